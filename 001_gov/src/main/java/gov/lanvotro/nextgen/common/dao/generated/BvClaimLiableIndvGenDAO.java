/*
 * Maps BV_CLAIM_LIABLE_INDV rows onto BvClaimLiableIndvCargo through FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.BvClaimLiableIndvCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table BV_CLAIM_LIABLE_INDV (history type 0, key INDV_ID).
 */
public class BvClaimLiableIndvGenDAO extends FwTableDAO<BvClaimLiableIndvCargo>
{
	public BvClaimLiableIndvGenDAO()
	{
		// INDV_ID alone is the key; CLAIM_ID is only a plain column, so the key array holds one
		// name, not the pair.
		super(BvClaimLiableIndvCargo.class, "BV_CLAIM_LIABLE_INDV", 0,
				new String[] { "INDV_ID" },
				new String[] { "INDV_ID", "CASE_INDV_SW", "CHANGE_REASON_DT", "CLAIM_ID", "CONVERSION_SW", "LIABLE_SW",
						"REFER_TO_COLLECTION_SW", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
