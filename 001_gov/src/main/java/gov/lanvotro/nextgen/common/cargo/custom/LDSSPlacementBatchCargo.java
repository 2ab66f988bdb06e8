/*
 * Carries one placement batch row: a care-hour count, location info and a provider ID, on top of
 * whatever AuditType0Cargo supplies.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of LDSS_PLACEMENT_BATCH: a property per column, named as the column in camel case.
 */
public class LDSSPlacementBatchCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * A fixed name returned by getTYPE; it is a literal, not getClass().getName(), so renaming the
	 * class leaves it unchanged.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.LDSSPlacementBatch";

	/**
	 * A count kept as text, so any arithmetic on it needs a parse first.
	 */
	private String careHourCnt;
	private String locInfo;
	private String providerId;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getCareHourCnt()
	{
		return careHourCnt;
	}

	public void setCareHourCnt(String careHourCnt)
	{
		this.careHourCnt = careHourCnt;
	}

	public String getLocInfo()
	{
		return locInfo;
	}

	public void setLocInfo(String locInfo)
	{
		this.locInfo = locInfo;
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
