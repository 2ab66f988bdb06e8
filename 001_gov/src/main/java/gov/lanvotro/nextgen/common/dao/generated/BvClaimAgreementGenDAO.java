/*
 * Maps BV_CLAIM_AGREEMENT rows onto BvClaimAgreementCargo through FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.BvClaimAgreementCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table BV_CLAIM_AGREEMENT (history type 0, key CLAIM_ID).
 */
public class BvClaimAgreementGenDAO extends FwTableDAO<BvClaimAgreementCargo>
{
	public BvClaimAgreementGenDAO()
	{
		// CLAIM_ID is the sole key and first column; PROVIDER_ID and PROGRAM_CD are plain columns,
		// followed by the repayment fields and audit columns.
		super(BvClaimAgreementCargo.class, "BV_CLAIM_AGREEMENT", 0,
				new String[] { "CLAIM_ID" },
				new String[] { "CLAIM_ID", "AGREEMENT_RECEIVE_DT", "PROGRAM_CD", "PROVIDER_ID", "REPAY_AMT",
						"REPAY_PERCENT", "REPAY_TYPE_CD", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
