package gov.lanvotro.nextgen.framework.business.entities.cargo.custom;

/**
 * Base of the cargos of audited tables (history type 1): each change is also kept in the table's
 * audit table (X_A, read through the audit DAO registered under the stem + "A"), told apart by
 * UNIQUE_TRANS_ID and HISTORY_SEQ.
 */
public abstract class AuditType1Cargo extends AuditType0Cargo
{
	private static final long serialVersionUID = 1L;

	private long uniqueTransId;
	private long historySeq;

	public long getUniqueTransId()
	{
		return uniqueTransId;
	}

	public void setUniqueTransId(long uniqueTransId)
	{
		this.uniqueTransId = uniqueTransId;
	}

	public long getHistorySeq()
	{
		return historySeq;
	}

	public void setHistorySeq(long historySeq)
	{
		this.historySeq = historySeq;
	}
}
