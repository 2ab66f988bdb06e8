/*
 * Maps DC_ALIEN_SAVE_RESPONSE rows onto DcAlienSaveResponseCargo through FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcAlienSaveResponseCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_ALIEN_SAVE_RESPONSE (history type 0, key SAVE_ID).
 */
public class DcAlienSaveResponseGenDAO extends FwTableDAO<DcAlienSaveResponseCargo>
{
	public DcAlienSaveResponseGenDAO()
	{
		// Five columns: the key SAVE_ID and the four create and update audit columns, with no
		// other data column.
		super(DcAlienSaveResponseCargo.class, "DC_ALIEN_SAVE_RESPONSE", 0,
				new String[] { "SAVE_ID" },
				new String[] { "SAVE_ID", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
