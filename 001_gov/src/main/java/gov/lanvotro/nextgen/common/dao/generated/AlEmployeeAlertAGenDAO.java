/*
 * Maps AL_EMPLOYEE_ALERT_A to AlEmployeeAlertCargo, the cargo class also used by
 * AlEmployeeAlertGenDAO. The column list matches that DAO's entry for entry. What differs is the
 * table name and the empty key array in place of EMP_ID and SEQ_NUM.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table AL_EMPLOYEE_ALERT_A (history type 1, key ROWID).
 */
public class AlEmployeeAlertAGenDAO extends FwTableDAO<AlEmployeeAlertCargo>
{
	public AlEmployeeAlertAGenDAO()
	{
		// History type 1 is the same value AlEmployeeAlertGenDAO passes; the list ends with
		// UNIQUE_TRANS_ID, HISTORY_SEQ and ARCHIVE_DT after the audit columns.
		super(AlEmployeeAlertCargo.class, "AL_EMPLOYEE_ALERT_A", 1,
				new String[] { },
				new String[] { "EMP_ID", "SEQ_NUM", "ACTIONTAKEN", "ALERT_DUE_DT", "ALERT_DUE_DT_FROM", "ALERT_DUE_DT_TO",
						"ALERT_ID", "ALERT_TEXT", "ALERT_TYPE", "APP_NUM", "APP_NUM_CS", "CASE_NUM", "CASE_NUM_CS",
						"CASE_WORKER_ID", "CASE_WORKER_NAME", "CLIENT_NAME", "CURRENT_EMP_NUM", "DELETE_IND",
						"DIFF_AMOUNT", "DISPOSITION_REASON_CD", "EDG_NUM", "ESCALATE_EMP_ID", "ESCALATE_IND",
						"ESCALATED_EMP_NUM", "ESCALATED_EMP_USER_ID", "FFM_REFERRAL", "INDV_ID", "INTAKE_ID",
						"IS_TASK_SWITCH", "ISSUE_DT", "ISSUED_EMP_NUM", "OVERUNDER", "PRIORITY_CD", "PROCESS_ID",
						"PROCESSED_DT", "STATUS", "TASK_ID", "TYPE_OF_ASSISTANCE_CD", "USER_ID", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}
