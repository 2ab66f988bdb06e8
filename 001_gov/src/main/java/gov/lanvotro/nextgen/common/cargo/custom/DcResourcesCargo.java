/*
 * Holds one DC_RESOURCES row as three properties over AuditType0Cargo, set and read through plain
 * accessors without checks.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of DC_RESOURCES: a property per column, named as the column in camel case.
 */
public class DcResourcesCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Fixed at 1; any change breaks deserializing earlier instances.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * A constant returned by getTYPE.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcResources";

	/**
	 * Both ids are primitive long, so an unset value is 0, not null, while resourceTypeCd starts
	 * null.
	 */
	private long indvId;
	private long resourceSeqNum;
	private String resourceTypeCd;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public long getResourceSeqNum()
	{
		return resourceSeqNum;
	}

	public void setResourceSeqNum(long resourceSeqNum)
	{
		this.resourceSeqNum = resourceSeqNum;
	}

	public String getResourceTypeCd()
	{
		return resourceTypeCd;
	}

	public void setResourceTypeCd(String resourceTypeCd)
	{
		this.resourceTypeCd = resourceTypeCd;
	}
}
