/*
 * Maps DC_ALT_IDENTIFIER rows onto DcAltIdentifierCargo through FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcAltIdentifierCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_ALT_IDENTIFIER (history type 0, key CAPS_ID).
 */
public class DcAltIdentifierGenDAO extends FwTableDAO<DcAltIdentifierCargo>
{
	public DcAltIdentifierGenDAO()
	{
		// Seven columns: key CAPS_ID, INDV_ID and SEARCHS_ID, then the four audit columns, with no
		// UNIQUE_TRANS_ID or HISTORY_SEQ.
		super(DcAltIdentifierCargo.class, "DC_ALT_IDENTIFIER", 0,
				new String[] { "CAPS_ID" },
				new String[] { "CAPS_ID", "INDV_ID", "SEARCHS_ID", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
