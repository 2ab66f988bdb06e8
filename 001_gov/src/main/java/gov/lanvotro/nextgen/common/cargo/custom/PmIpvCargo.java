/*
 * Carries a date range, a level string and a provider id as a plain mutable bean on
 * AuditType0Cargo. Setters keep their argument as given, and nothing checks that the begin date
 * comes before the end date.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of PM_IPV: a property per column, named as the column in camel case.
 */
public class PmIpvCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.PmIpv";

	/**
	 * Timestamp is mutable and the setter keeps the caller's reference, so changing that object
	 * later also changes what this bean returns.
	 */
	private Timestamp effBeginDt;
	private Timestamp effEndDt;
	private String ipvLevel;
	/**
	 * Primitive long, so an unset id reads as 0 rather than null.
	 */
	private long providerId;

	public String getTYPE()
	{
		return TYPE;
	}

	public Timestamp getEffBeginDt()
	{
		return effBeginDt;
	}

	public void setEffBeginDt(Timestamp effBeginDt)
	{
		this.effBeginDt = effBeginDt;
	}

	public Timestamp getEffEndDt()
	{
		return effEndDt;
	}

	public void setEffEndDt(Timestamp effEndDt)
	{
		this.effEndDt = effEndDt;
	}

	public String getIpvLevel()
	{
		return ipvLevel;
	}

	public void setIpvLevel(String ipvLevel)
	{
		this.ipvLevel = ipvLevel;
	}

	public long getProviderId()
	{
		return providerId;
	}

	public void setProviderId(long providerId)
	{
		this.providerId = providerId;
	}
}
