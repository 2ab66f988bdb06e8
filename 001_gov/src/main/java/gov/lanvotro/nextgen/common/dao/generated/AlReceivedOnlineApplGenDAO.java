/*
 * Configures FwTableDAO for AlReceivedOnlineApplCargo rows under AL_RECEIVED_ONLINE_APPL; nothing
 * beyond the constructor is declared.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.AlReceivedOnlineApplCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table AL_RECEIVED_ONLINE_APPL (history type 0, key ROWID).
 */
public class AlReceivedOnlineApplGenDAO extends FwTableDAO<AlReceivedOnlineApplCargo>
{
	/**
	 * Takes no arguments.
	 */
	public AlReceivedOnlineApplGenDAO()
	{
		// Seven columns, ROWID among them as a plain column with an empty key array; history type
		// 0, so no UNIQUE_TRANS_ID or HISTORY_SEQ.
		super(AlReceivedOnlineApplCargo.class, "AL_RECEIVED_ONLINE_APPL", 0,
				new String[] {  },
				new String[] { "APP_NUM", "EMP_ID", "ROWID", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
