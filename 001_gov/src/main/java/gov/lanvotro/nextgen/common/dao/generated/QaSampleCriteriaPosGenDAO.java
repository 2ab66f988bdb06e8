/*
 * Configures an FwTableDAO over QaSampleCriteriaPosCargo for QA_SAMPLE_CRITERIA_POS through a
 * single superclass constructor call.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.QaSampleCriteriaPosCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table QA_SAMPLE_CRITERIA_POS (history type 0, key SAMPLE_ID).
 */
public class QaSampleCriteriaPosGenDAO extends FwTableDAO<QaSampleCriteriaPosCargo>
{
	public QaSampleCriteriaPosGenDAO()
	{
		// SAMPLE_ID is the sole key; unlike the NEG criteria mapping, this list carries only
		// SEQ_NUM before the audit columns.
		super(QaSampleCriteriaPosCargo.class, "QA_SAMPLE_CRITERIA_POS", 0,
				new String[] { "SAMPLE_ID" },
				new String[] { "SAMPLE_ID", "SEQ_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
