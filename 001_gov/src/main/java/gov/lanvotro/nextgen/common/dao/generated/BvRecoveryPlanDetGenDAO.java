/*
 * Ties BvRecoveryPlanDetCargo to BV_RECOVERY_PLAN_DET through FwTableDAO, declaring only the
 * constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.BvRecoveryPlanDetCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table BV_RECOVERY_PLAN_DET (history type 0, key CLAIM_ID).
 */
public class BvRecoveryPlanDetGenDAO extends FwTableDAO<BvRecoveryPlanDetCargo>
{
	public BvRecoveryPlanDetGenDAO()
	{
		// CLAIM_ID is the one key column; DUE_DT and PLAN_REPAYMENT_AMOUNT sit between it and the
		// audit columns.
		super(BvRecoveryPlanDetCargo.class, "BV_RECOVERY_PLAN_DET", 0,
				new String[] { "CLAIM_ID" },
				new String[] { "CLAIM_ID", "DUE_DT", "PLAN_REPAYMENT_AMOUNT", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
