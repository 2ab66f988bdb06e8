/*
 * Configures an FwTableDAO over QaReviewResultCargo for QA_REVIEW_RESULT by passing the table
 * name, history type 0, an empty key array and seventeen column names to the superclass.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.QaReviewResultCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table QA_REVIEW_RESULT (history type 0, key ROWID).
 */
public class QaReviewResultGenDAO extends FwTableDAO<QaReviewResultCargo>
{
	public QaReviewResultGenDAO()
	{
		// REVIEW_NUM sits among the thirteen result columns rather than in the key array, so it is
		// passed here only as a plain column.
		super(QaReviewResultCargo.class, "QA_REVIEW_RESULT", 0,
				new String[] {  },
				new String[] { "COR_REVIEW_COMMENTS_CD", "COR_REVIEW_TIMELINESS_CD", "DROP_CASE_CD", "ERR_AMT",
						"ERR_POLICY_SPL_COMMENT_CD", "ERROR_YN", "NON_COMPLIANCE_HOUSEHOLD_CD",
						"OTHER_REV_COMMENTS", "REVIEW_NUM", "REVIEW_REOPEN_COMMENTS", "REVIEW_RESPONSE_DUE_DT",
						"REVIEW_RESULT_CD", "REVIEW_TYPE", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
