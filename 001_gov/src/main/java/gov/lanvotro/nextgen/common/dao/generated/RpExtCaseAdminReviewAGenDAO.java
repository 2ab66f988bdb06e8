/*
 * Maps the history table RP_EXT_CASE_ADMIN_REVIEW_A onto RpExtCaseAdminReviewCargo, the cargo
 * RpExtCaseAdminReviewGenDAO also uses.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.RpExtCaseAdminReviewCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table RP_EXT_CASE_ADMIN_REVIEW_A (history type 1, key ROWID).
 */
public class RpExtCaseAdminReviewAGenDAO extends FwTableDAO<RpExtCaseAdminReviewCargo>
{
	public RpExtCaseAdminReviewAGenDAO()
	{
		// The key array is empty. The 13 columns match RpExtCaseAdminReviewGenDAO's list, starting
		// with SEQ_NUM and the review, case, change-date, employee and process columns.
		super(RpExtCaseAdminReviewCargo.class, "RP_EXT_CASE_ADMIN_REVIEW_A", 1,
				new String[] { },
				new String[] { "SEQ_NUM", "ADMIN_REVIEW_CD", "CASE_NUM", "CHANGE_DT", "EMP_ID", "PROCESS_IND",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ",
						"ARCHIVE_DT" });
	}
}
