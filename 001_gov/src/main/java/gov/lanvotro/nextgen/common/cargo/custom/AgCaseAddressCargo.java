/*
 * Holds three values, a case number, a case address sequence number and an address type code, each
 * with a plain getter and setter and no checks.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of AG_CASE_ADDRESS: a property per column, named as the column in camel case.
 */
public class AgCaseAddressCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.AgCaseAddress";

	private String addrTypeCd;
	/**
	 * Both numbers are primitive longs, so an unset one reads as 0 and cannot be told apart from a
	 * stored 0.
	 */
	private long caseAddrSeqNum;
	private long caseNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAddrTypeCd()
	{
		return addrTypeCd;
	}

	public void setAddrTypeCd(String addrTypeCd)
	{
		this.addrTypeCd = addrTypeCd;
	}

	public long getCaseAddrSeqNum()
	{
		return caseAddrSeqNum;
	}

	public void setCaseAddrSeqNum(long caseAddrSeqNum)
	{
		this.caseAddrSeqNum = caseAddrSeqNum;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}
}
