/*
 * Carries one case-action record: action, program and status codes, the case name and number, and
 * an employee ID. The record is exposed through plain accessors plus getTYPE, which returns a
 * constant type string. The class does no validation or conversion.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of CASE_ACTION_PROGRAM: a property per column, named as the column in camel case.
 */
public class CaseActionProgramCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * TYPE is static, so Java serialization does not write it. getTYPE returns the same string for
	 * every instance.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.CaseActionProgram";

	private String caseActionCD;
	private String caseName;
	/**
	 * caseNum is a long that reads 0 until it is set. employeeID is kept as a String, and no
	 * conversion to or from a numeric ID happens in this class.
	 */
	private long caseNum;
	private String caseProgramCD;
	private String caseStatusCD;
	private String employeeID;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getCaseActionCD()
	{
		return caseActionCD;
	}

	public void setCaseActionCD(String caseActionCD)
	{
		this.caseActionCD = caseActionCD;
	}

	public String getCaseName()
	{
		return caseName;
	}

	public void setCaseName(String caseName)
	{
		this.caseName = caseName;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public String getCaseProgramCD()
	{
		return caseProgramCD;
	}

	public void setCaseProgramCD(String caseProgramCD)
	{
		this.caseProgramCD = caseProgramCD;
	}

	public String getCaseStatusCD()
	{
		return caseStatusCD;
	}

	public void setCaseStatusCD(String caseStatusCD)
	{
		this.caseStatusCD = caseStatusCD;
	}

	public String getEmployeeID()
	{
		return employeeID;
	}

	public void setEmployeeID(String employeeID)
	{
		this.employeeID = employeeID;
	}
}
