/*
 * Configures an FwTableDAO over QaReviewCargo for the QA_REVIEW table; the constructor's
 * superclass call carries the whole configuration.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.QaReviewCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table QA_REVIEW (history type 0, key REVIEW_NUM).
 */
public class QaReviewGenDAO extends FwTableDAO<QaReviewCargo>
{
	public QaReviewGenDAO()
	{
		// REVIEW_NUM is the single key and the first of ten columns, followed by FILE_NAME through
		// SECURITY_KEY and the audit columns.
		super(QaReviewCargo.class, "QA_REVIEW", 0,
				new String[] { "REVIEW_NUM" },
				new String[] { "REVIEW_NUM", "FILE_NAME", "READ_ONLY", "REVIEW_FORM_TYPE", "SAMPLE_TYPE_CD",
						"SECURITY_KEY", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
