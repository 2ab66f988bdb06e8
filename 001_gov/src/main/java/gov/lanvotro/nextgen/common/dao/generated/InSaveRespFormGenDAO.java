/*
 * Binds InSaveRespFormCargo to IN_SAVE_RESP_FORM by configuring FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InSaveRespFormCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_SAVE_RESP_FORM (history type 0, key ROWID).
 */
public class InSaveRespFormGenDAO extends FwTableDAO<InSaveRespFormCargo>
{
	public InSaveRespFormGenDAO()
	{
		// The key array is empty. The six columns are INDV_ID and STEP_NUM plus the four CREATE_
		// and UPDATE_ columns.
		super(InSaveRespFormCargo.class, "IN_SAVE_RESP_FORM", 0,
				new String[] {  },
				new String[] { "INDV_ID", "STEP_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
