/*
 * Configures an FwTableDAO over QaReviewAddDocCargo for QA_REVIEW_ADD_DOC with a single superclass
 * call made from the constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.QaReviewAddDocCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table QA_REVIEW_ADD_DOC (history type 0, key ROWID).
 */
public class QaReviewAddDocGenDAO extends FwTableDAO<QaReviewAddDocCargo>
{
	public QaReviewAddDocGenDAO()
	{
		// No key column is passed; REVIEW_NUM and SEQ_NUM come before the four audit columns.
		super(QaReviewAddDocCargo.class, "QA_REVIEW_ADD_DOC", 0,
				new String[] {  },
				new String[] { "REVIEW_NUM", "SEQ_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
