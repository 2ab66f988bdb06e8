/*
 * Holds two String values for one record, both null until their setters run, and returns a
 * constant type string from getTYPE.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of T1005_APP_HSHL_RLT: a property per column, named as the column in camel case.
 */
public class T1005AppHshlRltCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.T1005AppHshlRlt";

	private String appNum;
	/**
	 * Kept as a String rather than a number, so it can be null and compares as text, where "10"
	 * sorts before "9".
	 */
	private String srcIndvSeqNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAppNum()
	{
		return appNum;
	}

	public void setAppNum(String appNum)
	{
		this.appNum = appNum;
	}

	public String getSrcIndvSeqNum()
	{
		return srcIndvSeqNum;
	}

	public void setSrcIndvSeqNum(String srcIndvSeqNum)
	{
		this.srcIndvSeqNum = srcIndvSeqNum;
	}
}
