package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.BvClaimCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table BV_CLAIM (history type 0, key ROWID).
 */
public class BvClaimGenDAO extends FwTableDAO<BvClaimCargo>
{
	public BvClaimGenDAO()
	{
		super(BvClaimCargo.class, "BV_CLAIM", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
