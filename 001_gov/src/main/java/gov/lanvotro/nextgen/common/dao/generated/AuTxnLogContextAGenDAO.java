/*
 * Configures FwTableDAO for AuTxnLogContextCargo rows under AU_TXN_LOG_CONTEXT_A; only a
 * constructor is declared.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.AuTxnLogContextCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table AU_TXN_LOG_CONTEXT_A (history type 1, key ROWID).
 */
public class AuTxnLogContextAGenDAO extends FwTableDAO<AuTxnLogContextCargo>
{
	/**
	 * No-argument constructor.
	 */
	public AuTxnLogContextAGenDAO()
	{
		// Ten columns identical to AU_TXN_LOG_CONTEXT's, CONTEXT_ID first; here it is not passed
		// as a key.
		super(AuTxnLogContextCargo.class, "AU_TXN_LOG_CONTEXT_A", 1,
				new String[] { },
				new String[] { "CONTEXT_ID", "CONTEXT_TYPE", "TXN_LOG_ID", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}
