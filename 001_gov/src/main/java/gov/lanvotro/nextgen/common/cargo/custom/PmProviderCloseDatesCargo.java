/*
 * Carries a provider ID and a from date, both as Strings with a plain getter and setter each, on
 * top of the audit fields inherited from AuditType0Cargo.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of PM_PROVIDER_CLOSE_DATES: a property per column, named as the column in camel case.
 */
public class PmProviderCloseDatesCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.PmProviderCloseDates";

	/**
	 * Kept as text, so no date format or range is enforced here.
	 */
	private String fromDt;
	private String providerId;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getFromDt()
	{
		return fromDt;
	}

	public void setFromDt(String fromDt)
	{
		this.fromDt = fromDt;
	}

	public String getProviderId()
	{
		return providerId;
	}

	public void setProviderId(String providerId)
	{
		this.providerId = providerId;
	}
}
