/*
 * Configures an FwTableDAO over QaSampleClaimStatusCargo for QA_SAMPLE_CLAIM_STATUS, giving the
 * superclass its settings from the constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.QaSampleClaimStatusCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table QA_SAMPLE_CLAIM_STATUS (history type 0, key SAMPLE_ID).
 */
public class QaSampleClaimStatusGenDAO extends FwTableDAO<QaSampleClaimStatusCargo>
{
	public QaSampleClaimStatusGenDAO()
	{
		// SAMPLE_ID is the single key and the first column; CLAIM_STATUS is the only column
		// between it and the audit fields.
		super(QaSampleClaimStatusCargo.class, "QA_SAMPLE_CLAIM_STATUS", 0,
				new String[] { "SAMPLE_ID" },
				new String[] { "SAMPLE_ID", "CLAIM_STATUS", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
