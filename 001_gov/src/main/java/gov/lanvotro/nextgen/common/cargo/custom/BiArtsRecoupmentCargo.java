/*
 * Keeps a claim number, a claim client number and an edgNum, all as Strings, in a mutable bean
 * with pass-through accessors.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of BI_ARTS_RECOUPMENT: a property per column, named as the column in camel case.
 */
public class BiArtsRecoupmentCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.BiArtsRecoupment";

	/**
	 * claimNum and edgNum are Strings here but longs in BiArtsRecoupmentDetailCargo. Moving a
	 * value across needs a parse such as Long.parseLong, which throws NumberFormatException on
	 * non-digit text.
	 */
	private String claimNum;
	private String clmClientNum;
	private String edgNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getClaimNum()
	{
		return claimNum;
	}

	public void setClaimNum(String claimNum)
	{
		this.claimNum = claimNum;
	}

	public String getClmClientNum()
	{
		return clmClientNum;
	}

	public void setClmClientNum(String clmClientNum)
	{
		this.clmClientNum = clmClientNum;
	}

	public String getEdgNum()
	{
		return edgNum;
	}

	public void setEdgNum(String edgNum)
	{
		this.edgNum = edgNum;
	}
}
