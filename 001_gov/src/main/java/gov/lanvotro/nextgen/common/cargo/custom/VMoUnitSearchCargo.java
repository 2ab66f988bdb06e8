/*
 * Carries one row's values as plain fields with getters and setters that store and return them
 * unchanged. The field types are mixed. empId is a boxed Long that may be null, and t2OfficeNum
 * and t4UnitNum are primitive longs that read 0 when unset. The rest, including t4PriOfficeNum and
 * t5OfficeNum, are Strings. VMoUnitSearchExtendCargo extends this class and overrides getTYPE, so
 * calling getTYPE on such an instance returns the subclass's own string.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of V_MO_UNIT_SEARCH: a property per column, named as the column in camel case.
 */
public class VMoUnitSearchCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VMoUnitSearch";

	/**
	 * Boxed, so it is null when no value was set, and unboxing it then throws
	 * NullPointerException.
	 */
	private Long empId;
	private String firstName;
	private String lastName;
	private String midName;
	private String prefixName;
	private String programCd;
	private String sufxName;
	private String t2OfficeName;
	private long t2OfficeNum;
	private String t3RegionCd;
	private String t4ActiveStatusCd;
	private String t4PriOfficeNum;
	/**
	 * VMoUnitSearchExtendCargo declares its own t4UnitNum and overrides both accessors. On an
	 * instance of that subclass, getT4UnitNum and setT4UnitNum use the subclass field, and this
	 * field keeps its default 0 through them.
	 */
	private long t4UnitNum;
	private String t5OfficeNum;
	private String unitName;

	public String getTYPE()
	{
		return TYPE;
	}

	public Long getEmpId()
	{
		return empId;
	}

	public void setEmpId(Long empId)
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

	public String getPrefixName()
	{
		return prefixName;
	}

	public void setPrefixName(String prefixName)
	{
		this.prefixName = prefixName;
	}

	public String getProgramCd()
	{
		return programCd;
	}

	public void setProgramCd(String programCd)
	{
		this.programCd = programCd;
	}

	public String getSufxName()
	{
		return sufxName;
	}

	public void setSufxName(String sufxName)
	{
		this.sufxName = sufxName;
	}

	public String getT2OfficeName()
	{
		return t2OfficeName;
	}

	public void setT2OfficeName(String t2OfficeName)
	{
		this.t2OfficeName = t2OfficeName;
	}

	/**
	 * t2OfficeNum is a primitive long while t4PriOfficeNum and t5OfficeNum are Strings, so
	 * comparing office numbers across these fields needs a conversion.
	 */
	public long getT2OfficeNum()
	{
		return t2OfficeNum;
	}

	public void setT2OfficeNum(long t2OfficeNum)
	{
		this.t2OfficeNum = t2OfficeNum;
	}

	public String getT3RegionCd()
	{
		return t3RegionCd;
	}

	public void setT3RegionCd(String t3RegionCd)
	{
		this.t3RegionCd = t3RegionCd;
	}

	public String getT4ActiveStatusCd()
	{
		return t4ActiveStatusCd;
	}

	public void setT4ActiveStatusCd(String t4ActiveStatusCd)
	{
		this.t4ActiveStatusCd = t4ActiveStatusCd;
	}

	public String getT4PriOfficeNum()
	{
		return t4PriOfficeNum;
	}

	public void setT4PriOfficeNum(String t4PriOfficeNum)
	{
		this.t4PriOfficeNum = t4PriOfficeNum;
	}

	public long getT4UnitNum()
	{
		return t4UnitNum;
	}

	public void setT4UnitNum(long t4UnitNum)
	{
		this.t4UnitNum = t4UnitNum;
	}

	public String getT5OfficeNum()
	{
		return t5OfficeNum;
	}

	public void setT5OfficeNum(String t5OfficeNum)
	{
		this.t5OfficeNum = t5OfficeNum;
	}

	public String getUnitName()
	{
		return unitName;
	}

	public void setUnitName(String unitName)
	{
		this.unitName = unitName;
	}
}
