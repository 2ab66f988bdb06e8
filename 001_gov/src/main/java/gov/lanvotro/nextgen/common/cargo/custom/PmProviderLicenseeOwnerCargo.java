/*
 * Holds an owner record of a licensee as four Strings, an effective begin date, two sequence
 * numbers and a licensed name, each with a plain getter and setter, plus the audit fields of
 * AuditType0Cargo.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of PM_PROVIDER_LICENSEE_OWNER: a property per column, named as the column in camel case.
 */
public class PmProviderLicenseeOwnerCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.PmProviderLicenseeOwner";

	private String effBeginDt;
	/**
	 * Sequence numbers held as Strings order by text, not value: "10".compareTo("9") is negative,
	 * so "10" sorts before "9".
	 */
	private String licenseeOwnerSeqNum;
	private String licenseeSeqNum;
	private String providerLicName;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getEffBeginDt()
	{
		return effBeginDt;
	}

	public void setEffBeginDt(String effBeginDt)
	{
		this.effBeginDt = effBeginDt;
	}

	public String getLicenseeOwnerSeqNum()
	{
		return licenseeOwnerSeqNum;
	}

	public void setLicenseeOwnerSeqNum(String licenseeOwnerSeqNum)
	{
		this.licenseeOwnerSeqNum = licenseeOwnerSeqNum;
	}

	public String getLicenseeSeqNum()
	{
		return licenseeSeqNum;
	}

	public void setLicenseeSeqNum(String licenseeSeqNum)
	{
		this.licenseeSeqNum = licenseeSeqNum;
	}

	public String getProviderLicName()
	{
		return providerLicName;
	}

	public void setProviderLicName(String providerLicName)
	{
		this.providerLicName = providerLicName;
	}
}
