/*
 * Maps BV_CLAIM_RECOVERY_PLAN rows onto BvClaimRecoveryPlanCargo through FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.BvClaimRecoveryPlanCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table BV_CLAIM_RECOVERY_PLAN (history type 0, key REC_SEQ).
 */
public class BvClaimRecoveryPlanGenDAO extends FwTableDAO<BvClaimRecoveryPlanCargo>
{
	public BvClaimRecoveryPlanGenDAO()
	{
		// REC_SEQ is the key and first column; CLAIM_ID is a plain column, followed by the plan
		// start, status and recoupment settings.
		super(BvClaimRecoveryPlanCargo.class, "BV_CLAIM_RECOVERY_PLAN", 0,
				new String[] { "REC_SEQ" },
				new String[] { "REC_SEQ", "CLAIM_ID", "PLAN_START_DT", "PLAN_STATUS", "RECOVERY_METHOD_CD",
						"USER_DET_RECOUP_PERCENT", "USER_RECOUPMENT_AMT", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
