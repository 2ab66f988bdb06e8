/*
 * Carries one IN_WORKNUM_RESPONSE_CUSTOM record: a case number, an individual id and a response
 * sequence number, plus an employee's first and last name and date of birth. Each value passes
 * through a plain getter/setter pair with no conversion.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of IN_WORKNUM_RESPONSE_CUSTOM: a property per column, named as the column in camel case.
 */
public class InWorknumResponseCustomCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InWorknumResponseCustom";

	/**
	 * caseNum, indvId, responseSeqNum and ssn are all primitive ints: each reads 0 until set, and
	 * no value above 2147483647 can be stored.
	 */
	private int caseNum;
	/**
	 * The date of birth is held as a String, so no format or calendar check is applied to it.
	 */
	private String employeeDobDt;
	private String employeeFirstName;
	private String employeeLastName;
	private int indvId;
	private int responseSeqNum;
	/**
	 * A nine-digit value fits, since 999999999 is below the int limit of 2147483647, but any
	 * leading zeros are lost.
	 */
	private int ssn;

	public String getTYPE()
	{
		return TYPE;
	}

	public int getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(int caseNum)
	{
		this.caseNum = caseNum;
	}

	public String getEmployeeDobDt()
	{
		return employeeDobDt;
	}

	public void setEmployeeDobDt(String employeeDobDt)
	{
		this.employeeDobDt = employeeDobDt;
	}

	public String getEmployeeFirstName()
	{
		return employeeFirstName;
	}

	public void setEmployeeFirstName(String employeeFirstName)
	{
		this.employeeFirstName = employeeFirstName;
	}

	public String getEmployeeLastName()
	{
		return employeeLastName;
	}

	public void setEmployeeLastName(String employeeLastName)
	{
		this.employeeLastName = employeeLastName;
	}

	public int getIndvId()
	{
		return indvId;
	}

	public void setIndvId(int indvId)
	{
		this.indvId = indvId;
	}

	public int getResponseSeqNum()
	{
		return responseSeqNum;
	}

	public void setResponseSeqNum(int responseSeqNum)
	{
		this.responseSeqNum = responseSeqNum;
	}

	public int getSsn()
	{
		return ssn;
	}

	public void setSsn(int ssn)
	{
		this.ssn = ssn;
	}
}
