/*
 * Carries caseAppNumber and empId for one row through plain accessors with no validation; getTYPE
 * returns a constant string shared by all instances.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of V_TM_TASK_STATUS: a property per column, named as the column in camel case.
 */
public class VTmTaskStatusCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VTmTaskStatus";

	/**
	 * Held as text, so leading zeros and any letters are kept exactly as set, and null is stored
	 * without complaint.
	 */
	private String caseAppNumber;
	private long empId;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getCaseAppNumber()
	{
		return caseAppNumber;
	}

	public void setCaseAppNumber(String caseAppNumber)
	{
		this.caseAppNumber = caseAppNumber;
	}

	public long getEmpId()
	{
		return empId;
	}

	public void setEmpId(long empId)
	{
		this.empId = empId;
	}
}
