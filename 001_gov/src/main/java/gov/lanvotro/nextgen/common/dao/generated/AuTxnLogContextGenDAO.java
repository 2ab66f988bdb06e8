/*
 * Configures FwTableDAO for AuTxnLogContextCargo rows under AU_TXN_LOG_CONTEXT, keyed on one
 * column and sharing its cargo class with AuTxnLogContextAGenDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.AuTxnLogContextCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table AU_TXN_LOG_CONTEXT (history type 1, key CONTEXT_ID).
 */
public class AuTxnLogContextGenDAO extends FwTableDAO<AuTxnLogContextCargo>
{
	/**
	 * Takes no arguments.
	 */
	public AuTxnLogContextGenDAO()
	{
		// CONTEXT_ID is the key and leads 10 columns that close with UNIQUE_TRANS_ID, HISTORY_SEQ
		// and ARCHIVE_DT.
		super(AuTxnLogContextCargo.class, "AU_TXN_LOG_CONTEXT", 1,
				new String[] { "CONTEXT_ID" },
				new String[] { "CONTEXT_ID", "CONTEXT_TYPE", "TXN_LOG_ID", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}
