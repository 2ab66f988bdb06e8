/*
 * Holds a licensee ID, licensee sequence number, provider ID and service begin date as mutable
 * properties with plain getters and setters, on top of the audit fields of AuditType0Cargo.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of PM_PROVIDER_LIC_ADDRESS_EXTND: a property per column, named as the column in camel case.
 */
public class PmProviderLicAddressExtndCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.PmProviderLicAddressExtnd";

	/**
	 * A primitive long defaulting to 0, while PmProviderLicenseeCargo holds licenseeId as a
	 * String, so copying between the two needs an explicit conversion.
	 */
	private long licenseeId;
	private String licenseeSeqNum;
	private String providerId;
	/**
	 * Stored as text, so no date format is checked.
	 */
	private String serviceBeginDt;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getLicenseeId()
	{
		return licenseeId;
	}

	public void setLicenseeId(long licenseeId)
	{
		this.licenseeId = licenseeId;
	}

	public String getLicenseeSeqNum()
	{
		return licenseeSeqNum;
	}

	public void setLicenseeSeqNum(String licenseeSeqNum)
	{
		this.licenseeSeqNum = licenseeSeqNum;
	}

	public String getProviderId()
	{
		return providerId;
	}

	public void setProviderId(String providerId)
	{
		this.providerId = providerId;
	}

	public String getServiceBeginDt()
	{
		return serviceBeginDt;
	}

	public void setServiceBeginDt(String serviceBeginDt)
	{
		this.serviceBeginDt = serviceBeginDt;
	}
}
