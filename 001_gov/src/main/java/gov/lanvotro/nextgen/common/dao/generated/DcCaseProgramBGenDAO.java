/*
 * Maps DcCaseProgramCargo onto DC_CASE_PROGRAM_B. It shares its cargo class, history type and full
 * column list with DcCaseProgramAGenDAO and DcCaseProgramGenDAO; only the table name passed to the
 * base class differs.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_CASE_PROGRAM_B, the base rows of DC_CASE_PROGRAM (history type 2, key ROWID).
 */
public class DcCaseProgramBGenDAO extends FwTableDAO<DcCaseProgramCargo>
{
	/**
	 * All configuration lives in this constructor; there is nothing for callers to set.
	 */
	public DcCaseProgramBGenDAO()
	{
		// No key column is passed. Program dates, reason codes and switches come first, then
		// CHIP_REFERRAL_SW, then the audit columns, then the dated set from UNIQUE_TRANS_ID to
		// DISCOVERY_DT. The order and spelling must match the other two program DAOs.
		super(DcCaseProgramCargo.class, "DC_CASE_PROGRAM_B", 2,
				new String[] {  },
				new String[] { "APPLICATION_DT", "APPLICATION_RECEIVED_DT", "ARCHIVE_DT", "CASE_NUM", "CLOSURE_REASON_CD",
						"CONVERSION_DT", "CV_MODE_SW", "DELAY_RSN_CD", "DELAY_RSN_DT", "DENIAL_DT",
						"DENIAL_REASON_CD", "DIVERSION_SW", "EXPEDITED_SW", "FIRST_EXP_SCREEN_RESULT_SW",
						"HPE_APP_NUMBER", "INTERVIEW_DT", "KINSHIP_SW", "LATEST_EXP_SCREEN_DT",
						"LATEST_EXP_SCREEN_RESULT_SW", "LIHEAP_FUEL_REQ_SW", "LIHEAP_MONTHS", "MEDICAID_TYPE_CD",
						"OP_BENEFIT_AMT", "OTTANF_REQUESTED_SW", "PRIOR_MA_SEQ_NUM", "PRIOR_MEDICAID_CD",
						"PROCESS_ID", "PROG_CD", "PROG_REQ_DT", "PROG_RESCIND_CD", "PROG_RESCIND_DT",
						"PROG_SRC_CD", "PROG_STATUS_CD", "PROG_STATUS_CHANGE_DT", "PROG_STATUS_DT",
						"PROG_WITHDRAW_CD", "RECERT_REVIEW_DUE_DT", "REQUEST_DT", "REQUEST_DUE_DT",
						"SER_SERVICE_CD", "SHORT_TERM_NEED_SW", "VOID_SW", "WAITLIST_SCREENING_DT",
						"WAITLIST_SCREENING_SW", "WITHDRAW_DT", "WITHDRAW_SW", "CHIP_REFERRAL_SW", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ", "EFF_BEGIN_DT",
						"EFF_END_DT", "HIST_NAV_IND", "REPORT_DT", "DISCOVERY_DT" });
	}
}
