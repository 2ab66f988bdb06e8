/*
 * Maps EdCaseRecertDatesCargo onto ED_CASE_RECERT_DATES_A through FwTableDAO, with the flag 1 and
 * no key columns. Its column list is the same one EdCaseRecertDatesGenDAO passes, so one cargo
 * class serves as the type for both tables.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table ED_CASE_RECERT_DATES_A (history type 1, key ROWID).
 */
public class EdCaseRecertDatesAGenDAO extends FwTableDAO<EdCaseRecertDatesCargo>
{
	/**
	 * No arguments, so every instance gets the same configuration.
	 */
	public EdCaseRecertDatesAGenDAO()
	{
		// The list opens with RECERT_REVIEW_SEQ_NUM, then gives the case columns in alphabetical
		// order, and ends with the audit columns, UNIQUE_TRANS_ID, HISTORY_SEQ and ARCHIVE_DT.
		// RECERT_REVIEW_SEQ_NUM is the base table's key but is a plain column here, and no
		// sequence is registered.
		super(EdCaseRecertDatesCargo.class, "ED_CASE_RECERT_DATES_A", 1,
				new String[] { },
				new String[] { "RECERT_REVIEW_SEQ_NUM", "APPOINTMENT_SCHED_SW", "CASE_NUM", "CERT_OVERRIDE_SW",
						"EDG_CLOSURE_APPROVAL_SW", "EDG_NUM", "EFF_BEGIN_DT", "EFF_END_DT", "FORM_1046_DUE_DT",
						"FORM_1046_PRINT_DT", "FORM_1046_RECEIVED_DT", "FORM_1830_DUE_DT", "FORM_1830_PRINT_DT",
						"FORM_1830_PRINT_IND", "FORM_2240_DUE_DT", "FORM_2240_PRINT_DT", "FORM_2240_RECEIVED_DT",
						"FS_DA_EDG_SW", "HIST_NAV_IND", "INTERVIEW_DUE_DT", "INTERVIEW_STATUS_CD",
						"MID_CERT_END_DT", "OVERRIDE_IND", "PROCESS_ID", "PROGRAM_CD", "RD_FORM_DOC_CD",
						"RECERT_REVIEW_APP_FILE_DT", "RECERT_REVIEW_COMP_DT", "RECERT_REVIEW_DUE_DT",
						"RECERT_REVIEW_START_DT", "RECERT_REVIEW_TIMELY_SW", "RESCH_INTERVIEW_DT",
						"REVIEW_PACKET_RECEIVED_DT", "REVIEW_PACKET_RECEIVED_SW", "REVIEW_PENDING_CD",
						"SCH_INTERVIEW_DT", "SCH_INTV_METHOD_CD", "SEMI_ANNUAL_REVIEW_DT",
						"SYS_EST_ELIG_END_DT_OVR", "USER", "VOID_SW", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}
