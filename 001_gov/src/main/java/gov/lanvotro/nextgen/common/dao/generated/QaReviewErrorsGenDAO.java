/*
 * Configures an FwTableDAO over QaReviewErrorsCargo for QA_REVIEW_ERRORS by supplying the table
 * settings to the superclass when constructed.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.QaReviewErrorsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table QA_REVIEW_ERRORS (history type 0, key ROWID).
 */
public class QaReviewErrorsGenDAO extends FwTableDAO<QaReviewErrorsCargo>
{
	public QaReviewErrorsGenDAO()
	{
		// Because the key array is empty, REVIEW_NUM is passed only as an ordinary column, after
		// ERR_AMT, ERR_SUB_TYP and ERR_TYP.
		super(QaReviewErrorsCargo.class, "QA_REVIEW_ERRORS", 0,
				new String[] {  },
				new String[] { "ERR_AMT", "ERR_SUB_TYP", "ERR_TYP", "REVIEW_NUM", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
