/*
 * Carries one row's values as plain fields with getters and setters that store and return them
 * unchanged. The name, office and unit fields are all Strings, including the number-like
 * officeNum, unitsPriOfficeNum and unitsUnitNum. So they read null rather than 0 when unset, and
 * they compare as text, where "10" sorts before "9". supervisorEmpId is the only numeric field and
 * is a boxed Long that may be null.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of V_MO_UNIT_PROFILE: a property per column, named as the column in camel case.
 */
public class VMoUnitProfileCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VMoUnitProfile";

	private String firstName;
	private String lastName;
	private String midName;
	private String officeName;
	/**
	 * Stored as a String here, whereas VMoUnitsOfficesCargo and other classes in this package hold
	 * officeNum as a long, so moving a value between them needs parsing or formatting.
	 */
	private String officeNum;
	private String prefixName;
	private String sufxName;
	private Long supervisorEmpId;
	private String unitName;
	private String unitsActiveStatusCd;
	/**
	 * Separate from officeNum; setting one never changes the other.
	 */
	private String unitsPriOfficeNum;
	private String unitsUnitNum;

	public String getTYPE()
	{
		return TYPE;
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

	public String getMidName()
	{
		return midName;
	}

	public void setMidName(String midName)
	{
		this.midName = midName;
	}

	public String getOfficeName()
	{
		return officeName;
	}

	public void setOfficeName(String officeName)
	{
		this.officeName = officeName;
	}

	public String getOfficeNum()
	{
		return officeNum;
	}

	public void setOfficeNum(String officeNum)
	{
		this.officeNum = officeNum;
	}

	public String getPrefixName()
	{
		return prefixName;
	}

	public void setPrefixName(String prefixName)
	{
		this.prefixName = prefixName;
	}

	public String getSufxName()
	{
		return sufxName;
	}

	public void setSufxName(String sufxName)
	{
		this.sufxName = sufxName;
	}

	/**
	 * Null when unset; unboxing the result to a long then throws NullPointerException.
	 */
	public Long getSupervisorEmpId()
	{
		return supervisorEmpId;
	}

	public void setSupervisorEmpId(Long supervisorEmpId)
	{
		this.supervisorEmpId = supervisorEmpId;
	}

	public String getUnitName()
	{
		return unitName;
	}

	public void setUnitName(String unitName)
	{
		this.unitName = unitName;
	}

	public String getUnitsActiveStatusCd()
	{
		return unitsActiveStatusCd;
	}

	public void setUnitsActiveStatusCd(String unitsActiveStatusCd)
	{
		this.unitsActiveStatusCd = unitsActiveStatusCd;
	}

	public String getUnitsPriOfficeNum()
	{
		return unitsPriOfficeNum;
	}

	public void setUnitsPriOfficeNum(String unitsPriOfficeNum)
	{
		this.unitsPriOfficeNum = unitsPriOfficeNum;
	}

	public String getUnitsUnitNum()
	{
		return unitsUnitNum;
	}

	public void setUnitsUnitNum(String unitsUnitNum)
	{
		this.unitsUnitNum = unitsUnitNum;
	}
}
