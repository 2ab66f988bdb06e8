/*
 * Holds an effective begin date, an email address and provider and location IDs, all as Strings
 * with plain getters and setters, plus the audit fields of AuditType0Cargo.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of PM_PROVIDER_LOC_CNTC: a property per column, named as the column in camel case.
 */
public class PmProviderLocCntcCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.PmProviderLocCntc";

	private String effBeginDt;
	/**
	 * Stored as given with no format check.
	 */
	private String email;
	/**
	 * Both IDs are Strings here but ints in PmProviderLocInfoCargo, so copying needs
	 * Integer.parseInt, which throws NumberFormatException on non-numeric text.
	 */
	private String providerId;
	private String providerLocId;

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

	public String getEmail()
	{
		return email;
	}

	public void setEmail(String email)
	{
		this.email = email;
	}

	public String getProviderId()
	{
		return providerId;
	}

	public void setProviderId(String providerId)
	{
		this.providerId = providerId;
	}

	public String getProviderLocId()
	{
		return providerLocId;
	}

	public void setProviderLocId(String providerLocId)
	{
		this.providerLocId = providerLocId;
	}
}
