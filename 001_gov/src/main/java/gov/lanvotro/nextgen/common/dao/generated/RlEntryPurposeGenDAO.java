/*
 * Configures an FwTableDAO over RlEntryPurposeCargo for RL_ENTRY_PURPOSE with history type 1 and
 * ASSOCIATED_WORKER_ID as its key.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.RlEntryPurposeCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table RL_ENTRY_PURPOSE (history type 1, key ASSOCIATED_WORKER_ID).
 */
public class RlEntryPurposeGenDAO extends FwTableDAO<RlEntryPurposeCargo>
{
	public RlEntryPurposeGenDAO()
	{
		// ASSOCIATED_WORKER_ID is the only key entry, while RL_LOG_ID is passed only as a plain
		// column; the list is otherwise identical to the RL_ENTRY_PURPOSE_A list.
		super(RlEntryPurposeCargo.class, "RL_ENTRY_PURPOSE", 1,
				new String[] { "ASSOCIATED_WORKER_ID" },
				new String[] { "ASSOCIATED_WORKER_ID", "DETAIL_PURPOSE_CD", "OTHER_DESC", "PURPOSE_CD", "RL_LOG_ID",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ", "ARCHIVE_DT" });
	}
}
