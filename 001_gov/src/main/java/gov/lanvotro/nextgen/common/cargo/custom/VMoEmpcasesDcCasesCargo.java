/*
 * Keeps an employee identifier and an office number as mutable primitive long properties. Both
 * read as 0 until set, and getTYPE returns a fixed type string.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of V_MO_EMPCASES_DC_CASES: a property per column, named as the column in camel case.
 */
public class VMoEmpcasesDcCasesCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VMoEmpcasesDcCases";

	/**
	 * A primitive long cannot be null, so an unset empId and an employee id of 0 cannot be told
	 * apart.
	 */
	private long empId;
	private long officeNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getEmpId()
	{
		return empId;
	}

	public void setEmpId(long empId)
	{
		this.empId = empId;
	}

	public long getOfficeNum()
	{
		return officeNum;
	}

	public void setOfficeNum(long officeNum)
	{
		this.officeNum = officeNum;
	}
}
