/*
 * Holds a case number, a child trace id, an edg number, an effective begin timestamp and an
 * individual id as bean properties on an AbstractType1Cargo base. Setters store their arguments as
 * given, and getters return the stored values, with no checks on any field.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of IN1701_RPT_OF_COOP: a property per column, named as the column in camel case.
 */
public class In1701RptOfCoopCargo extends AbstractType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.In1701RptOfCoop";

	private String caseNum;
	/**
	 * A Long wrapper rather than a primitive, so it is null until set. Unboxing that null into a
	 * long throws NullPointerException.
	 */
	private Long childTraceId;
	private String edgNum;
	/**
	 * A mutable Timestamp that is shared with the caller, not copied. Changing the object passed
	 * in or returned also changes this cargo.
	 */
	private Timestamp effBeginDt;
	/**
	 * Kept as a String, with no format or numeric check applied.
	 */
	private String indvId;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(String caseNum)
	{
		this.caseNum = caseNum;
	}

	public Long getChildTraceId()
	{
		return childTraceId;
	}

	public void setChildTraceId(Long childTraceId)
	{
		this.childTraceId = childTraceId;
	}

	public String getEdgNum()
	{
		return edgNum;
	}

	public void setEdgNum(String edgNum)
	{
		this.edgNum = edgNum;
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
