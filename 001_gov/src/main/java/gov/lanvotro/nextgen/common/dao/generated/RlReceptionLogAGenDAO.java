/*
 * Configures an FwTableDAO over RlReceptionLogCargo for the RL_RECEPTION_LOG_A table with history
 * type 1 through one superclass call.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.RlReceptionLogCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table RL_RECEPTION_LOG_A (history type 1, key ROWID).
 */
public class RlReceptionLogAGenDAO extends FwTableDAO<RlReceptionLogCargo>
{
	public RlReceptionLogAGenDAO()
	{
		// No key entries; RL_LOG_ID and RECEIPT_SW come before the audit columns and the closing
		// UNIQUE_TRANS_ID, HISTORY_SEQ and ARCHIVE_DT columns.
		super(RlReceptionLogCargo.class, "RL_RECEPTION_LOG_A", 1,
				new String[] { },
				new String[] { "RL_LOG_ID", "RECEIPT_SW", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT",
						"UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}
