/*
 * Configures FwTableDAO for the SH_STAND_BY_LIST_A table with ShStandByListCargo, the cargo class
 * also used by ShStandByListGenDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.ShStandByListCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table SH_STAND_BY_LIST_A (history type 1, key ROWID).
 */
public class ShStandByListAGenDAO extends FwTableDAO<ShStandByListCargo>
{
	public ShStandByListAGenDAO()
	{
		// Passes the same fifteen columns as ShStandByListGenDAO with an empty key array. The list
		// ends with the audit columns followed by UNIQUE_TRANS_ID and HISTORY_SEQ.
		super(ShStandByListCargo.class, "SH_STAND_BY_LIST_A", 1,
				new String[] { },
				new String[] { "STANDBY_SEQ_NUM", "ACTION_DATE", "APP_NUM", "APPT_ID", "CARRYOVER_SW", "CASE_NUM",
						"OFFICE_NUM", "STAND_BY_DT", "STANDBY_PRIORITY_CD", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
