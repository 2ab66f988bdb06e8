/*
 * Adds five column properties to AbstractType1Cargo, plus a fixed type name exposed through
 * getTYPE. The accessors only store and return values.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;

import java.io.Serializable;

/**
 * One row of RL_ENTRY_PURPOSE: a property per column, named as the column in camel case.
 */
public class RlEntryPurposeCargo extends AbstractType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Static and final, so every instance reports the same name: this package plus the class name
	 * without its Cargo suffix.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.RlEntryPurpose";

	/**
	 * Primitive long ids read as 0 until set, so 0 cannot signal a missing worker or log.
	 */
	private long associatedWorkerId;
	private String detailPurposeCd;
	private String otherDesc;
	private String purposeCd;
	/**
	 * A property with the same name and long type appears in RlReceptionLogCargo.
	 */
	private long rlLogId;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getAssociatedWorkerId()
	{
		return associatedWorkerId;
	}

	public void setAssociatedWorkerId(long associatedWorkerId)
	{
		this.associatedWorkerId = associatedWorkerId;
	}

	public String getDetailPurposeCd()
	{
		return detailPurposeCd;
	}

	public void setDetailPurposeCd(String detailPurposeCd)
	{
		this.detailPurposeCd = detailPurposeCd;
	}

	public String getOtherDesc()
	{
		return otherDesc;
	}

	public void setOtherDesc(String otherDesc)
	{
		this.otherDesc = otherDesc;
	}

	public String getPurposeCd()
	{
		return purposeCd;
	}

	public void setPurposeCd(String purposeCd)
	{
		this.purposeCd = purposeCd;
	}

	public long getRlLogId()
	{
		return rlLogId;
	}

	public void setRlLogId(long rlLogId)
	{
		this.rlLogId = rlLogId;
	}
}
