/*
 * Holds a case number, a case type code and an employee id, each behind a plain getter and setter,
 * plus a fixed type string from getTYPE. No method validates or derives a value.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of IB_CASES: a property per column, named as the column in camel case.
 */
public class IbCasesCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.IbCases";

	/**
	 * caseNum is a primitive long that reads 0 until set, while caseTypeCd and empId are Strings
	 * that read null until set.
	 */
	private long caseNum;
	private String caseTypeCd;
	private String empId;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public String getCaseTypeCd()
	{
		return caseTypeCd;
	}

	public void setCaseTypeCd(String caseTypeCd)
	{
		this.caseTypeCd = caseTypeCd;
	}

	public String getEmpId()
	{
		return empId;
	}

	public void setEmpId(String empId)
	{
		this.empId = empId;
	}
}
