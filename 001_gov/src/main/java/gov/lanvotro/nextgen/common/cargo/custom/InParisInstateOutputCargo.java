/*
 * Carries three text values through getter and setter pairs that store and return them unchanged;
 * every field starts as null and nothing is validated.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of IN_PARIS_INSTATE_OUTPUT: a property per column, named as the column in camel case.
 */
public class InParisInstateOutputCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * getTYPE returns this same string for every instance; it ends with the table name, so it
	 * differs from getClass().getName(), which ends in Cargo.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InParisInstateOutput";

	private String clientSsn;
	/**
	 * Text here, unlike the long indvId of InParisMatchCargo, so a value keeps any leading zeros
	 * and can be null.
	 */
	private String indvId;
	private String parisInstateSeqNum;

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

	public String getIndvId()
	{
		return indvId;
	}

	public void setIndvId(String indvId)
	{
		this.indvId = indvId;
	}

	public String getParisInstateSeqNum()
	{
		return parisInstateSeqNum;
	}

	public void setParisInstateSeqNum(String parisInstateSeqNum)
	{
		this.parisInstateSeqNum = parisInstateSeqNum;
	}
}
