/*
 * Maps DcCasesCargo onto DC_CASES by passing fixed table metadata to the generic table DAO base.
 * DcCasesAGenDAO binds the same cargo class and columns to DC_CASES_A.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_CASES (history type 0, key CASE_NUM).
 */
public class DcCasesGenDAO extends FwTableDAO<DcCasesCargo>
{
	/**
	 * All configuration is fixed in this constructor.
	 */
	public DcCasesGenDAO()
	{
		// CASE_NUM is the only key. Unlike most single-key DAOs in this group, the key is not the
		// first column, because the audit columns are listed first. HISTORY_SEQ is listed even
		// though the history type is 0.
		super(DcCasesCargo.class, "DC_CASES", 0,
				new String[] { "CASE_NUM" },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT",
						"ACTION_DT", "APP_MODE_CD", "APP_RECVD_DT", "APP_SIGNED_SW", "APP_SUBMITTED_BY",
						"AUDIT_DT", "AUTH_REP_SW", "CASE_CLOSED_DT", "CASE_MODE_CD", "CASE_NUM", "CASE_STATUS_CD",
						"CASE_STATUS_DT", "CONVERSION_DT", "DET_SUPP_ON_DEC_IN_INC_SW",
						"FAIL_PROVIDE_INFO_SNAP_SW", "FAIL_PROVIDE_INFO_TANF_SW", "HCC_FRAUD_SW", "INTERVIEW_DT",
						"INTERVIEW_TYPE_CD", "LAST_RUN_VIA_BATCH", "OFFICE_NUM", "OTHER_PH_NUM", "PH_NUM",
						"PROCESS_ID", "REACTIVATION_DT", "REACTIVATION_IND", "RELATIONSHIP_INDV_CD",
						"RUNNING_VIA_BATCH", "TANF_FRAUD_SW", "TRIBAL_CASE_SW", "UNABLE_TO_LOCATE_SW",
						"USER_ACTION_CD", "WORK_PH_NUM", "HISTORY_SEQ" });
	}
}
