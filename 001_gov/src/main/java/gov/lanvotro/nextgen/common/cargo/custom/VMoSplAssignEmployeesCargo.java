/*
 * Carries one row's values as plain fields with getters and setters that store and return them
 * unchanged. Every field is a String except officeNum. officeNum is a primitive long and reads 0
 * until set, while the String fields read null until set. Each Cd field has a matching Desc field,
 * and empId sits beside empIdDesc and empIdStr. All of these are separate Strings, and nothing
 * here keeps them in step.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of V_MO_SPL_ASSIGN_EMPLOYEES: a property per column, named as the column in camel case.
 */
public class VMoSplAssignEmployeesCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VMoSplAssignEmployees";

	/**
	 * Held as a String here, so comparing it with the long empId of other cargo classes in this
	 * package needs a conversion first.
	 */
	private String empId;
	private String empIdDesc;
	private String empIdStr;
	private String firstName;
	private String lastName;
	private long officeNum;
	private String spAssignTypeCd;
	private String spAssignTypeDesc;
	private String spEntityTypeCd;
	private String spEntityTypeDesc;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getEmpId()
	{
		return empId;
	}

	/**
	 * Only empId changes; empIdDesc and empIdStr keep their old values, so a caller changing the
	 * id must set those as well.
	 */
	public void setEmpId(String empId)
	{
		this.empId = empId;
	}

	public String getEmpIdDesc()
	{
		return empIdDesc;
	}

	public void setEmpIdDesc(String empIdDesc)
	{
		this.empIdDesc = empIdDesc;
	}

	public String getEmpIdStr()
	{
		return empIdStr;
	}

	public void setEmpIdStr(String empIdStr)
	{
		this.empIdStr = empIdStr;
	}

	public String getFirstName()
	{
		return firstName;
	}

	public void setFirstName(String firstName)
	{
		this.firstName = firstName;
	}

	public String getLastName()
	{
		return lastName;
	}

	public void setLastName(String lastName)
	{
		this.lastName = lastName;
	}

	public long getOfficeNum()
	{
		return officeNum;
	}

	public void setOfficeNum(long officeNum)
	{
		this.officeNum = officeNum;
	}

	public String getSpAssignTypeCd()
	{
		return spAssignTypeCd;
	}

	public void setSpAssignTypeCd(String spAssignTypeCd)
	{
		this.spAssignTypeCd = spAssignTypeCd;
	}

	public String getSpAssignTypeDesc()
	{
		return spAssignTypeDesc;
	}

	public void setSpAssignTypeDesc(String spAssignTypeDesc)
	{
		this.spAssignTypeDesc = spAssignTypeDesc;
	}

	public String getSpEntityTypeCd()
	{
		return spEntityTypeCd;
	}

	public void setSpEntityTypeCd(String spEntityTypeCd)
	{
		this.spEntityTypeCd = spEntityTypeCd;
	}

	public String getSpEntityTypeDesc()
	{
		return spEntityTypeDesc;
	}

	public void setSpEntityTypeDesc(String spEntityTypeDesc)
	{
		this.spEntityTypeDesc = spEntityTypeDesc;
	}
}
