/*
 * Configures an FwTableDAO over RlEntryPurposeCargo for RL_ENTRY_PURPOSE_A with history type 1
 * through the superclass constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.RlEntryPurposeCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table RL_ENTRY_PURPOSE_A (history type 1, key ROWID).
 */
public class RlEntryPurposeAGenDAO extends FwTableDAO<RlEntryPurposeCargo>
{
	public RlEntryPurposeAGenDAO()
	{
		// Passes no key but the same twelve columns as the RL_ENTRY_PURPOSE mapping, ending with
		// UNIQUE_TRANS_ID, HISTORY_SEQ and ARCHIVE_DT.
		super(RlEntryPurposeCargo.class, "RL_ENTRY_PURPOSE_A", 1,
				new String[] { },
				new String[] { "ASSOCIATED_WORKER_ID", "DETAIL_PURPOSE_CD", "OTHER_DESC", "PURPOSE_CD", "RL_LOG_ID",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ", "ARCHIVE_DT" });
	}
}
