/*
 * Configures an FwTableDAO over PtRecvbAccountCargo for the PT_RECVB_ACCOUNT table by passing the
 * table settings to the superclass constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.PtRecvbAccountCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table PT_RECVB_ACCOUNT (history type 0, key RECVB_ACCOUNT_ID).
 */
public class PtRecvbAccountGenDAO extends FwTableDAO<PtRecvbAccountCargo>
{
	public PtRecvbAccountGenDAO()
	{
		// RECVB_ACCOUNT_ID is the only key column and also the first of the five columns, ahead of
		// the four audit columns.
		super(PtRecvbAccountCargo.class, "PT_RECVB_ACCOUNT", 0,
				new String[] { "RECVB_ACCOUNT_ID" },
				new String[] { "RECVB_ACCOUNT_ID", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
