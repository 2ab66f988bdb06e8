/*
 * Binds InSearchsNcpInfoSendCargo to IN_SEARCHS_NCP_INFO_SEND by configuring FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InSearchsNcpInfoSendCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_SEARCHS_NCP_INFO_SEND (history type 0, key ROWID).
 */
public class InSearchsNcpInfoSendGenDAO extends FwTableDAO<InSearchsNcpInfoSendCargo>
{
	public InSearchsNcpInfoSendGenDAO()
	{
		// The key array is empty, unlike the _RCV table, and only the four CREATE_ and UPDATE_
		// columns are listed.
		super(InSearchsNcpInfoSendCargo.class, "IN_SEARCHS_NCP_INFO_SEND", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
