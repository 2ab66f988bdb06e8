/*
 * Keeps one employee-and-office record as mutable properties: names, codes, a fax number, an
 * office end date and three numeric identifiers. Each getter returns its field as stored and each
 * setter assigns its argument with no checks. No method depends on another, so the properties can
 * be set in any order, and getTYPE exposes a fixed type string.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of V_MO_EMP_EMPOFFICE: a property per column, named as the column in camel case.
 */
public class VMoEmpEmpofficeCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Fixed at 1; changing it makes instances serialized before the change fail to deserialize
	 * with an InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VMoEmpEmpoffice";

	/**
	 * String fields start as null and the setters accept null or empty text unchanged, so readers
	 * must handle both.
	 */
	private String employeeTypeCd;
	private String faxNum;
	private String firstName;
	private String jobTitleCd;
	private String lastName;
	private String midName;
	/**
	 * Timestamp is mutable, and the getter and setter pass the same instance through, so changing
	 * the returned object changes the value held in this row.
	 */
	private Timestamp officeEndDt;
	/**
	 * officeNum, t1EmpId and unitNum are primitive long and read as 0 until set. Unlike the
	 * reference fields, they can never be null.
	 */
	private long officeNum;
	private long t1EmpId;
	private long unitNum;
	private String userId;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getEmployeeTypeCd()
	{
		return employeeTypeCd;
	}

	public void setEmployeeTypeCd(String employeeTypeCd)
	{
		this.employeeTypeCd = employeeTypeCd;
	}

	public String getFaxNum()
	{
		return faxNum;
	}

	public void setFaxNum(String faxNum)
	{
		this.faxNum = faxNum;
	}

	public String getFirstName()
	{
		return firstName;
	}

	public void setFirstName(String firstName)
	{
		this.firstName = firstName;
	}

	public String getJobTitleCd()
	{
		return jobTitleCd;
	}

	public void setJobTitleCd(String jobTitleCd)
	{
		this.jobTitleCd = jobTitleCd;
	}

	public String getLastName()
	{
		return lastName;
	}

	public void setLastName(String lastName)
	{
		this.lastName = lastName;
	}

	public String getMidName()
	{
		return midName;
	}

	public void setMidName(String midName)
	{
		this.midName = midName;
	}

	public Timestamp getOfficeEndDt()
	{
		return officeEndDt;
	}

	public void setOfficeEndDt(Timestamp officeEndDt)
	{
		this.officeEndDt = officeEndDt;
	}

	public long getOfficeNum()
	{
		return officeNum;
	}

	public void setOfficeNum(long officeNum)
	{
		this.officeNum = officeNum;
	}

	public long getT1EmpId()
	{
		return t1EmpId;
	}

	public void setT1EmpId(long t1EmpId)
	{
		this.t1EmpId = t1EmpId;
	}

	public long getUnitNum()
	{
		return unitNum;
	}

	public void setUnitNum(long unitNum)
	{
		this.unitNum = unitNum;
	}

	public String getUserId()
	{
		return userId;
	}

	public void setUserId(String userId)
	{
		this.userId = userId;
	}
}
