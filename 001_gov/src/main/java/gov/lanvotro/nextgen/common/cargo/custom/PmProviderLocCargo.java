/*
 * Holds one provider location record as mutable properties: effective begin date, legal entity,
 * provider and location IDs, two phone numbers, and organization, provider type and source codes.
 * Getters and setters store and return values without validation, and audit fields come from
 * AuditType0Cargo. Unset primitive IDs read as 0.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of PM_PROVIDER_LOC: a property per column, named as the column in camel case.
 */
public class PmProviderLocCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.PmProviderLoc";

	private String effBeginDt;
	/**
	 * An int, so values are limited to 2,147,483,647, while PmProviderLegalEntityInfCargo holds
	 * legalEntityId as a long.
	 */
	private int legalEntityId;
	private String orgTypeCd;
	/**
	 * Two independent phone slots held as text with no format check; either may be null or empty.
	 */
	private String phoneNum1;
	private String phoneNum2;
	/**
	 * A long, while providerLocId below is an int, so the two IDs have different ranges.
	 */
	private long providerId;
	private int providerLocId;
	private String providerTypeCd;
	private String sourceCd;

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

	public int getLegalEntityId()
	{
		return legalEntityId;
	}

	public void setLegalEntityId(int legalEntityId)
	{
		this.legalEntityId = legalEntityId;
	}

	public String getOrgTypeCd()
	{
		return orgTypeCd;
	}

	public void setOrgTypeCd(String orgTypeCd)
	{
		this.orgTypeCd = orgTypeCd;
	}

	public String getPhoneNum1()
	{
		return phoneNum1;
	}

	public void setPhoneNum1(String phoneNum1)
	{
		this.phoneNum1 = phoneNum1;
	}

	public String getPhoneNum2()
	{
		return phoneNum2;
	}

	public void setPhoneNum2(String phoneNum2)
	{
		this.phoneNum2 = phoneNum2;
	}

	public long getProviderId()
	{
		return providerId;
	}

	public void setProviderId(long providerId)
	{
		this.providerId = providerId;
	}

	public int getProviderLocId()
	{
		return providerLocId;
	}

	public void setProviderLocId(int providerLocId)
	{
		this.providerLocId = providerLocId;
	}

	public String getProviderTypeCd()
	{
		return providerTypeCd;
	}

	public void setProviderTypeCd(String providerTypeCd)
	{
		this.providerTypeCd = providerTypeCd;
	}

	public String getSourceCd()
	{
		return sourceCd;
	}

	public void setSourceCd(String sourceCd)
	{
		this.sourceCd = sourceCd;
	}
}
