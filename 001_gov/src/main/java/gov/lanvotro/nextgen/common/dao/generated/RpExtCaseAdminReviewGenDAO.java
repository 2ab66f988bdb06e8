/*
 * Configures FwTableDAO for RP_EXT_CASE_ADMIN_REVIEW with RpExtCaseAdminReviewCargo.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.RpExtCaseAdminReviewCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table RP_EXT_CASE_ADMIN_REVIEW (history type 1, key SEQ_NUM).
 */
public class RpExtCaseAdminReviewGenDAO extends FwTableDAO<RpExtCaseAdminReviewCargo>
{
	public RpExtCaseAdminReviewGenDAO()
	{
		// SEQ_NUM is the single key and the first of 13 columns. ADMIN_REVIEW_CD, CASE_NUM,
		// CHANGE_DT, EMP_ID and PROCESS_IND follow, then the audit and history columns.
		super(RpExtCaseAdminReviewCargo.class, "RP_EXT_CASE_ADMIN_REVIEW", 1,
				new String[] { "SEQ_NUM" },
				new String[] { "SEQ_NUM", "ADMIN_REVIEW_CD", "CASE_NUM", "CHANGE_DT", "EMP_ID", "PROCESS_IND",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ",
						"ARCHIVE_DT" });
	}
}
