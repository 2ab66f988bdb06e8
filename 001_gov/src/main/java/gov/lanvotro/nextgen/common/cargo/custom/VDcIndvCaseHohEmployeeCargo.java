/*
 * Holds one case's status code, employee id, first name, program code and case number for a
 * head-of-household employee row. Each field has a plain getter and setter with no checks.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of V_DC_INDV_CASE_HOH_EMPLOYEE: a property per column, named as the column in camel case.
 */
public class VDcIndvCaseHohEmployeeCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VDcIndvCaseHohEmployee";

	private String caseStatusCd;
	/**
	 * empId and t1CaseNum are primitive longs, so each reads 0 until its setter runs.
	 */
	private long empId;
	private String firstName;
	/**
	 * The property is named programCd, whereas VDcCasesIndividualProgramCargo calls its program
	 * code progCd, so copying between them must map the names by hand.
	 */
	private String programCd;
	private long t1CaseNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getCaseStatusCd()
	{
		return caseStatusCd;
	}

	public void setCaseStatusCd(String caseStatusCd)
	{
		this.caseStatusCd = caseStatusCd;
	}

	public long getEmpId()
	{
		return empId;
	}

	public void setEmpId(long empId)
	{
		this.empId = empId;
	}

	public String getFirstName()
	{
		return firstName;
	}

	public void setFirstName(String firstName)
	{
		this.firstName = firstName;
	}

	public String getProgramCd()
	{
		return programCd;
	}

	public void setProgramCd(String programCd)
	{
		this.programCd = programCd;
	}

	public long getT1CaseNum()
	{
		return t1CaseNum;
	}

	public void setT1CaseNum(long t1CaseNum)
	{
		this.t1CaseNum = t1CaseNum;
	}
}
