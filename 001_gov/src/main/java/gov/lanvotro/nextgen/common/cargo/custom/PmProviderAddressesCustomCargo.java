/*
 * Joins provider and location ids, a provider type, an address type, person and organization
 * names, an SSN and two phone numbers in one mutable AuditType0Cargo bean. Accessors pass values
 * through unchanged, and nothing here chooses between the person and organization names.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of PM_PROVIDER_ADDRESSES_CUSTOM: a property per column, named as the column in camel case.
 */
public class PmProviderAddressesCustomCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.PmProviderAddressesCustom";

	private String addrTypeCd;
	private String indvFirstName;
	/**
	 * Named indvLastName here, while PmLegalEntityCargo uses indLastName, so copying between the
	 * two needs the differing accessor names.
	 */
	private String indvLastName;
	private String indvSsn;
	/**
	 * A long here, but an int in PmLegalEntityCargo and a Long in PmLegalEntityInfoCargo. Casting
	 * a long above 2147483647 to int changes its value.
	 */
	private long legalEntityId;
	private String orgName;
	/**
	 * Phones are text, so leading zeros and separators are kept. There are two slots, with no rule
	 * on which is filled first.
	 */
	private String phoneNum1;
	private String phoneNum2;
	private long providerId;
	/**
	 * Primitive long, so an unset location id reads 0.
	 */
	private long providerLocId;
	private String providerTypeCd;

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

	public String getIndvFirstName()
	{
		return indvFirstName;
	}

	public void setIndvFirstName(String indvFirstName)
	{
		this.indvFirstName = indvFirstName;
	}

	public String getIndvLastName()
	{
		return indvLastName;
	}

	public void setIndvLastName(String indvLastName)
	{
		this.indvLastName = indvLastName;
	}

	public String getIndvSsn()
	{
		return indvSsn;
	}

	public void setIndvSsn(String indvSsn)
	{
		this.indvSsn = indvSsn;
	}

	public long getLegalEntityId()
	{
		return legalEntityId;
	}

	public void setLegalEntityId(long legalEntityId)
	{
		this.legalEntityId = legalEntityId;
	}

	public String getOrgName()
	{
		return orgName;
	}

	public void setOrgName(String orgName)
	{
		this.orgName = orgName;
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

	public long getProviderLocId()
	{
		return providerLocId;
	}

	public void setProviderLocId(long providerLocId)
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
}
