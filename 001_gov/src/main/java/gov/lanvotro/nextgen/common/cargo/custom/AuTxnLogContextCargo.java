/*
 * Keeps a contextType and contextId pair for the log entry numbered by txnLogId, with pass-through
 * accessors and no checks.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;

import java.io.Serializable;

/**
 * One row of AU_TXN_LOG_CONTEXT: a property per column, named as the column in camel case.
 */
public class AuTxnLogContextCargo extends AbstractType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.AuTxnLogContext";

	private String contextId;
	private String contextType;
	/**
	 * Same type as AuTxnLogCargo's txnLogId. It reads 0 until set, and nothing in this class looks
	 * up or loads the matching entry.
	 */
	private long txnLogId;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getContextId()
	{
		return contextId;
	}

	public void setContextId(String contextId)
	{
		this.contextId = contextId;
	}

	public String getContextType()
	{
		return contextType;
	}

	public void setContextType(String contextType)
	{
		this.contextType = contextType;
	}

	public long getTxnLogId()
	{
		return txnLogId;
	}

	public void setTxnLogId(long txnLogId)
	{
		this.txnLogId = txnLogId;
	}
}
