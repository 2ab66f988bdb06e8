/*
 * Configures an FwTableDAO over QaSampleClaimTypeCargo for QA_SAMPLE_CLAIM_TYPE through one
 * superclass constructor call.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.QaSampleClaimTypeCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table QA_SAMPLE_CLAIM_TYPE (history type 0, key SAMPLE_ID).
 */
public class QaSampleClaimTypeGenDAO extends FwTableDAO<QaSampleClaimTypeCargo>
{
	public QaSampleClaimTypeGenDAO()
	{
		// The key array holds SAMPLE_ID alone; the six columns add CLAIM_TYPE and the create and
		// update audit columns.
		super(QaSampleClaimTypeCargo.class, "QA_SAMPLE_CLAIM_TYPE", 0,
				new String[] { "SAMPLE_ID" },
				new String[] { "SAMPLE_ID", "CLAIM_TYPE", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
