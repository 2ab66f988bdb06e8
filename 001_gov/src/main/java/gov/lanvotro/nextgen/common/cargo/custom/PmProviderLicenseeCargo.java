/*
 * Holds a licensee's effective dates, ID, sequence number and tax ID as mutable properties with
 * plain getters and setters, on top of the audit fields of AuditType0Cargo.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of PM_PROVIDER_LICENSEE: a property per column, named as the column in camel case.
 */
public class PmProviderLicenseeCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.PmProviderLicensee";

	private String effBeginDt;
	private String effEndDt;
	/**
	 * A String here, while licenseeSeqNum and licenseeTaxId are longs, so only the ID keeps its
	 * exact text form.
	 */
	private String licenseeId;
	private long licenseeSeqNum;
	/**
	 * Stored as a number, so leading zeros are lost: the text 012345678 parsed into it reads back
	 * as 12345678.
	 */
	private long licenseeTaxId;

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

	public String getEffEndDt()
	{
		return effEndDt;
	}

	public void setEffEndDt(String effEndDt)
	{
		this.effEndDt = effEndDt;
	}

	public String getLicenseeId()
	{
		return licenseeId;
	}

	public void setLicenseeId(String licenseeId)
	{
		this.licenseeId = licenseeId;
	}

	public long getLicenseeSeqNum()
	{
		return licenseeSeqNum;
	}

	public void setLicenseeSeqNum(long licenseeSeqNum)
	{
		this.licenseeSeqNum = licenseeSeqNum;
	}

	public long getLicenseeTaxId()
	{
		return licenseeTaxId;
	}

	public void setLicenseeTaxId(long licenseeTaxId)
	{
		this.licenseeTaxId = licenseeTaxId;
	}
}
