/*
 * Configures the FwTableDAO base for V_BV_CLAIM_INDV rows in VBvClaimIndvCargo.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VBvClaimIndvCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_BV_CLAIM_INDV (history type 0, key CLAIM_ID).
 */
public class VBvClaimIndvGenDAO extends FwTableDAO<VBvClaimIndvCargo>
{
	public VBvClaimIndvGenDAO()
	{
		// CLAIM_ID is the only key, so T1_INDV_ID and T2_INDV_ID are ordinary columns among the
		// ten names.
		super(VBvClaimIndvCargo.class, "V_BV_CLAIM_INDV", 0,
				new String[] { "CLAIM_ID" },
				new String[] { "CLAIM_ID", "DEATH_DT", "DOB_DT", "LIABLE_SW", "T1_INDV_ID", "T2_INDV_ID",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
