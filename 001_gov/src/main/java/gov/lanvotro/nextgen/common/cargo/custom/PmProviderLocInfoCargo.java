/*
 * Holds one location information entry, a locInfo value paired with its locInfoTypeCd, keyed by
 * legal entity, provider and location IDs and an effective begin date. Each field has a plain
 * getter and setter, and audit fields come from AuditType0Cargo.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of PM_PROVIDER_LOC_INFO: a property per column, named as the column in camel case.
 */
public class PmProviderLocInfoCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.PmProviderLocInfo";

	private String effBeginDt;
	private int legalEntityId;
	/**
	 * Free text whose meaning depends on locInfoTypeCd; neither is checked against the other here.
	 */
	private String locInfo;
	private String locInfoTypeCd;
	/**
	 * An int, while PmProviderLocCargo holds providerId as a long; casting a larger long down
	 * wraps, e.g. (int) 3000000000L gives -1294967296.
	 */
	private int providerId;
	private int providerLocId;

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

	public String getLocInfo()
	{
		return locInfo;
	}

	public void setLocInfo(String locInfo)
	{
		this.locInfo = locInfo;
	}

	public String getLocInfoTypeCd()
	{
		return locInfoTypeCd;
	}

	public void setLocInfoTypeCd(String locInfoTypeCd)
	{
		this.locInfoTypeCd = locInfoTypeCd;
	}

	public int getProviderId()
	{
		return providerId;
	}

	public void setProviderId(int providerId)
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
}
