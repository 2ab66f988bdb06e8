/*
 * Holds one location status row: effective begin and end dates, a file number, license expiration
 * date and type, provider ID and a status type code. Getters and setters store values unchecked,
 * with audit fields from AuditType0Cargo.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of PM_PROVIDER_LOC_STATUS: a property per column, named as the column in camel case.
 */
public class PmProviderLocStatusCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.PmProviderLocStatus";

	/**
	 * A Timestamp while effEndDt and licenseExpirationDt are Strings, so comparing the dates needs
	 * a conversion first.
	 */
	private Timestamp effBeginDt;
	private String effEndDt;
	/**
	 * A primitive int defaulting to 0 when unset.
	 */
	private int fileNum;
	private String licenseExpirationDt;
	private String licenseType;
	private int providerId;
	private String statusTypeCd;

	public String getTYPE()
	{
		return TYPE;
	}

	public Timestamp getEffBeginDt()
	{
		return effBeginDt;
	}

	/**
	 * Keeps the caller's Timestamp object, not a copy, so the caller's later changes show through.
	 */
	public void setEffBeginDt(Timestamp effBeginDt)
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

	public int getFileNum()
	{
		return fileNum;
	}

	public void setFileNum(int fileNum)
	{
		this.fileNum = fileNum;
	}

	public String getLicenseExpirationDt()
	{
		return licenseExpirationDt;
	}

	public void setLicenseExpirationDt(String licenseExpirationDt)
	{
		this.licenseExpirationDt = licenseExpirationDt;
	}

	public String getLicenseType()
	{
		return licenseType;
	}

	public void setLicenseType(String licenseType)
	{
		this.licenseType = licenseType;
	}

	public int getProviderId()
	{
		return providerId;
	}

	public void setProviderId(int providerId)
	{
		this.providerId = providerId;
	}

	public String getStatusTypeCd()
	{
		return statusTypeCd;
	}

	public void setStatusTypeCd(String statusTypeCd)
	{
		this.statusTypeCd = statusTypeCd;
	}
}
