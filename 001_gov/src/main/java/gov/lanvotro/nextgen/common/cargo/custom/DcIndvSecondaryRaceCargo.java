/*
 * Stores four mutable values, one per getter and setter pair. Nothing is checked or converted, so
 * a caller may set them in any order and reads back exactly what it stored.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;

/**
 * One row of DC_INDV_SECONDARY_RACE: a property per column, named as the column in camel case.
 */
public class DcIndvSecondaryRaceCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcIndvSecondaryRace";

	private long indvId;
	private String rowid;
	private String secondaryRaceCd;
	private char voidSw;

	/**
	 * Returns the same constant for every instance. Under JavaBeans naming this is a read-only
	 * property called TYPE, since a name starting with two capitals is kept as is and there is no
	 * setter.
	 */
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

	public String getRowid()
	{
		return rowid;
	}

	public void setRowid(String rowid)
	{
		this.rowid = rowid;
	}

	public String getSecondaryRaceCd()
	{
		return secondaryRaceCd;
	}

	public void setSecondaryRaceCd(String secondaryRaceCd)
	{
		this.secondaryRaceCd = secondaryRaceCd;
	}

	public char getVoidSw()
	{
		return voidSw;
	}

	public void setVoidSw(char voidSw)
	{
		this.voidSw = voidSw;
	}
}
