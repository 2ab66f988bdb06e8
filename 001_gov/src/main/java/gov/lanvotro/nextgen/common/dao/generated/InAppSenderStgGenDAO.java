/*
 * Ties InAppSenderStgCargo to IN_APP_SENDER_STG with a fixed description.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InAppSenderStgCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_APP_SENDER_STG (history type 0, key ROWID).
 */
public class InAppSenderStgGenDAO extends FwTableDAO<InAppSenderStgCargo>
{
	public InAppSenderStgGenDAO()
	{
		// The key array is empty, and only the four create and update columns are listed.
		super(InAppSenderStgCargo.class, "IN_APP_SENDER_STG", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
