/*
 * Three text values are stored and returned through getters and setters with no checks or
 * conversions. Each getter returns exactly the String last stored, or null if none was.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of DC_IVD_EMP_ASSIGNMENT: a property per column, named as the column in camel case.
 */
public class DcIvdEmpAssignmentCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcIvdEmpAssignment";

	private String absentParentSeqNum;
	/**
	 * The ids are kept as Strings, so any text is accepted and nothing checks that it is numeric.
	 * Comparing two of them compares text, so "007" and "7" differ.
	 */
	private String childIndvId;
	private String custodialParentIndvId;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAbsentParentSeqNum()
	{
		return absentParentSeqNum;
	}

	public void setAbsentParentSeqNum(String absentParentSeqNum)
	{
		this.absentParentSeqNum = absentParentSeqNum;
	}

	public String getChildIndvId()
	{
		return childIndvId;
	}

	public void setChildIndvId(String childIndvId)
	{
		this.childIndvId = childIndvId;
	}

	public String getCustodialParentIndvId()
	{
		return custodialParentIndvId;
	}

	public void setCustodialParentIndvId(String custodialParentIndvId)
	{
		this.custodialParentIndvId = custodialParentIndvId;
	}
}
