/*
 * Maps the history table RP_APP_DENIAL_TRIGGER_A onto RpAppDenialTriggerCargo, the cargo
 * RpAppDenialTriggerGenDAO also uses.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.RpAppDenialTriggerCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table RP_APP_DENIAL_TRIGGER_A (history type 1, key ROWID).
 */
public class RpAppDenialTriggerAGenDAO extends FwTableDAO<RpAppDenialTriggerCargo>
{
	public RpAppDenialTriggerAGenDAO()
	{
		// The key array is empty, and the 17 columns match RpAppDenialTriggerGenDAO's list entry
		// for entry, ending with the audit and history columns.
		super(RpAppDenialTriggerCargo.class, "RP_APP_DENIAL_TRIGGER_A", 1,
				new String[] { },
				new String[] { "APP_NUM", "CASE_NUM", "DENIAL_REASON_CD", "EMP_ID", "EXPEDITED_SW", "PRIOR_MEDICAID_CD",
						"PROG_STATUS_CD", "PROG_STATUS_DT", "PROGRAM_CD", "REQUEST_DT", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}
