/*
 * Holds two text values, a client SSN and a sequence number, on top of what AuditType0Cargo
 * supplies, with get/set pairs that store and return each value unchanged.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of IN_PARIS_VA_OUTPUT: a property per column, named as the column in camel case.
 */
public class InParisVaOutputCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * getTYPE returns this constant, which is the class's own qualified name without the Cargo
	 * suffix.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InParisVaOutput";

	private String clientSsn;
	private String parisVaSeqNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getClientSsn()
	{
		return clientSsn;
	}

	public void setClientSsn(String clientSsn)
	{
		this.clientSsn = clientSsn;
	}

	public String getParisVaSeqNum()
	{
		return parisVaSeqNum;
	}

	public void setParisVaSeqNum(String parisVaSeqNum)
	{
		this.parisVaSeqNum = parisVaSeqNum;
	}
}
