/*
 * Configures the inherited FwTableDAO for VPtRecvbAccSearchCargo under the table name
 * V_PT_RECVB_ACC_SEARCH, and adds no methods of its own.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VPtRecvbAccSearchCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_PT_RECVB_ACC_SEARCH (history type 0, key ROWID).
 */
public class VPtRecvbAccSearchGenDAO extends FwTableDAO<VPtRecvbAccSearchCargo>
{
	public VPtRecvbAccSearchGenDAO()
	{
		// No key column is passed, and the column list carries just the four create and update
		// audit columns.
		super(VPtRecvbAccSearchCargo.class, "V_PT_RECVB_ACC_SEARCH", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
