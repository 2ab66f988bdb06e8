/*
 * Binds BvCollectionClaimCargo to BV_COLLECTION_CLAIM by passing the table layout to FwTableDAO,
 * which supplies all behaviour since no methods are added here.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.BvCollectionClaimCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table BV_COLLECTION_CLAIM (history type 0, key COLLECTION_SEQ_NUM).
 */
public class BvCollectionClaimGenDAO extends FwTableDAO<BvCollectionClaimCargo>
{
	public BvCollectionClaimGenDAO()
	{
		// The key array holds one column, which is repeated first in the seven-name column list.
		super(BvCollectionClaimCargo.class, "BV_COLLECTION_CLAIM", 0,
				new String[] { "COLLECTION_SEQ_NUM" },
				new String[] { "COLLECTION_SEQ_NUM", "CLAIM_ID", "COLLECTION_BALANCE_AMT", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
