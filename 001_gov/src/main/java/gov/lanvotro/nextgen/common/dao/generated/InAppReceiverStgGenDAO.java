/*
 * Ties InAppReceiverStgCargo to IN_APP_RECEIVER_STG through constant constructor arguments.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InAppReceiverStgCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_APP_RECEIVER_STG (history type 0, key ROWID).
 */
public class InAppReceiverStgGenDAO extends FwTableDAO<InAppReceiverStgCargo>
{
	public InAppReceiverStgGenDAO()
	{
		// The key array is empty, and the columns are only the four stamps.
		super(InAppReceiverStgCargo.class, "IN_APP_RECEIVER_STG", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
