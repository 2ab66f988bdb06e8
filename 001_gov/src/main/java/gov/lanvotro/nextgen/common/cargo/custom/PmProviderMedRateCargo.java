/*
 * Holds a provider ID and location ID as ints with plain getters and setters, plus the audit
 * fields of AuditType0Cargo.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of PM_PROVIDER_MED_RATE: a property per column, named as the column in camel case.
 */
public class PmProviderMedRateCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.PmProviderMedRate";

	/**
	 * Primitive ints default to 0, so an unset ID reads as 0.
	 */
	private int providerId;
	private int providerLocId;

	public String getTYPE()
	{
		return TYPE;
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
