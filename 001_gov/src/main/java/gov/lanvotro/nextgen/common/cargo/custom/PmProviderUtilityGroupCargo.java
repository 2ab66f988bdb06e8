/*
 * Holds a provider's utility group assignment as plain properties with unchecked getters and
 * setters. It extends AuditType0Cargo and returns a fixed type string from getTYPE.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of PM_PROVIDER_UTILITY_GROUP: a property per column, named as the column in camel case.
 */
public class PmProviderUtilityGroupCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.PmProviderUtilityGroup";

	/**
	 * Stored as text, unlike the Timestamp dates in PmProviderStatusCargo; no format is checked on
	 * set.
	 */
	private String effBeginDt;
	private long providerId;
	private String utilityGroupCd;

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

	public long getProviderId()
	{
		return providerId;
	}

	public void setProviderId(long providerId)
	{
		this.providerId = providerId;
	}

	public String getUtilityGroupCd()
	{
		return utilityGroupCd;
	}

	public void setUtilityGroupCd(String utilityGroupCd)
	{
		this.utilityGroupCd = utilityGroupCd;
	}
}
