/*
 * Pairs an edgNum with a recoupment indicator in a mutable bean with pass-through accessors.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of BI_ARTS_RECOUPMENT_FLAG: a property per column, named as the column in camel case.
 */
public class BiArtsRecoupmentFlagCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.BiArtsRecoupmentFlag";

	private long edgNum;
	/**
	 * The indicator is a String, not a char, so it can be null, empty or several characters long.
	 * An unset indicator reads null, while an unset edgNum reads 0.
	 */
	private String recoupmentInd;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getEdgNum()
	{
		return edgNum;
	}

	public void setEdgNum(long edgNum)
	{
		this.edgNum = edgNum;
	}

	public String getRecoupmentInd()
	{
		return recoupmentInd;
	}

	public void setRecoupmentInd(String recoupmentInd)
	{
		this.recoupmentInd = recoupmentInd;
	}
}
