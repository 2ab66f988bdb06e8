/*
 * Configures an FwTableDAO over PtRecvbAccountDetailCargo for the PT_RECVB_ACCOUNT_DETAIL table,
 * with all setup done in the constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.PtRecvbAccountDetailCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table PT_RECVB_ACCOUNT_DETAIL (history type 0, key ROWID).
 */
public class PtRecvbAccountDetailGenDAO extends FwTableDAO<PtRecvbAccountDetailCargo>
{
	public PtRecvbAccountDetailGenDAO()
	{
		// Passes history type 0 and an empty key array; REPAY_AMT and REPAY_RECEIVED_DT come
		// before the four create and update audit columns.
		super(PtRecvbAccountDetailCargo.class, "PT_RECVB_ACCOUNT_DETAIL", 0,
				new String[] {  },
				new String[] { "REPAY_AMT", "REPAY_RECEIVED_DT", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
