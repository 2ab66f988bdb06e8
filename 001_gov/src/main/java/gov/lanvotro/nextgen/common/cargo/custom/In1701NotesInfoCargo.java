/*
 * Holds caseNum, childTraceId and edgNum as String bean properties on an AuditType0Cargo base. The
 * accessors store and return values unchanged, with no checks on any of them.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of IN1701_NOTES_INFO: a property per column, named as the column in camel case.
 */
public class In1701NotesInfoCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Package-qualified class name without the Cargo suffix, constant for all instances.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.In1701NotesInfo";

	private String caseNum;
	/**
	 * A String here, as in In1701ChildInfoCargo, but a Long in In1701RptOfCoopCargo. Values moved
	 * between these classes need conversion.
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
