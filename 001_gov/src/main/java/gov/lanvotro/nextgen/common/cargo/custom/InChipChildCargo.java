/*
 * Holds four values for one child record through plain getters and setters with no conversion. The
 * two identifiers and childMedEndDt are Strings, and only effBeginDt is a Timestamp.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of IN_CHIP_CHILD: a property per column, named as the column in camel case.
 */
public class InChipChildCargo extends AbstractType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InChipChild";

	private String childId;
	/**
	 * childMedEndDt is text, not a date, so it is neither parsed nor validated. Compared as a
	 * String it orders by characters, so "9" comes after "10".
	 */
	private String childMedEndDt;
	private Timestamp effBeginDt;
	/**
	 * indvId is a String here but a long in InChipEligStgCargo. Moving it between the two needs
	 * Long.parseLong, which throws NumberFormatException on null or non-digit text.
	 */
	private String indvId;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getChildId()
	{
		return childId;
	}

	public void setChildId(String childId)
	{
		this.childId = childId;
	}

	public String getChildMedEndDt()
	{
		return childMedEndDt;
	}

	public void setChildMedEndDt(String childMedEndDt)
	{
		this.childMedEndDt = childMedEndDt;
	}

	public Timestamp getEffBeginDt()
	{
		return effBeginDt;
	}

	public void setEffBeginDt(Timestamp effBeginDt)
	{
		this.effBeginDt = effBeginDt;
	}

	public String getIndvId()
	{
		return indvId;
	}

	public void setIndvId(String indvId)
	{
		this.indvId = indvId;
	}
}
