/*
 * Binds MoRebalanceRequestCargo to MO_REBALANCE_REQUEST with history type 0. All behavior comes
 * from FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.MoRebalanceRequestCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table MO_REBALANCE_REQUEST (history type 0, key ROWID).
 */
public class MoRebalanceRequestGenDAO extends FwTableDAO<MoRebalanceRequestCargo>
{
	public MoRebalanceRequestGenDAO()
	{
		// Passes an empty key array, and only the four audit columns are listed for this table.
		super(MoRebalanceRequestCargo.class, "MO_REBALANCE_REQUEST", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
