/*
 * Configures an FwTableDAO over QaSampleClaimReasonCargo for QA_SAMPLE_CLAIM_REASON, with the full
 * table setup given in one superclass call.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.QaSampleClaimReasonCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table QA_SAMPLE_CLAIM_REASON (history type 0, key SAMPLE_ID).
 */
public class QaSampleClaimReasonGenDAO extends FwTableDAO<QaSampleClaimReasonCargo>
{
	public QaSampleClaimReasonGenDAO()
	{
		// SAMPLE_ID is the only key and leads the column list, followed by CLAIM_REASON and the
		// four audit columns.
		super(QaSampleClaimReasonCargo.class, "QA_SAMPLE_CLAIM_REASON", 0,
				new String[] { "SAMPLE_ID" },
				new String[] { "SAMPLE_ID", "CLAIM_REASON", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
