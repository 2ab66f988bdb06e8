/*
 * Holds three String columns as JavaBean properties on an AbstractType1Cargo base.
 * In1701NotesInfoCargo declares the same three fields but extends AuditType0Cargo instead, so the
 * two are not interchangeable where the base type matters.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;

import java.io.Serializable;

/**
 * One row of IN1701_CHILD_INFO: a property per column, named as the column in camel case.
 */
public class In1701ChildInfoCargo extends AbstractType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Package-qualified class name minus the Cargo suffix, returned by getTYPE.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.In1701ChildInfo";

	private String caseNum;
	/**
	 * Text here, but a Long in In1701RptOfCoopCargo. Copying it there needs Long.valueOf, which
	 * throws NumberFormatException on non-numeric text.
	 */
	private String childTraceId;
	private String edgNum;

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

	public String getChildTraceId()
	{
		return childTraceId;
	}

	public void setChildTraceId(String childTraceId)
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
}
