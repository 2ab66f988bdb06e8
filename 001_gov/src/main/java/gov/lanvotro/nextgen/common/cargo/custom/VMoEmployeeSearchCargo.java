/*
 * Keeps one employee search record as mutable properties: names, codes, office and unit numbers,
 * an availability time and four lists. The lists are stored and returned by reference, so a caller
 * that edits a returned list changes this object's contents. No accessor validates, copies or
 * derives a value, and getTYPE returns a fixed type string.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

/**
 * One row of V_MO_EMPLOYEE_SEARCH: a property per column, named as the column in camel case.
 */
public class VMoEmployeeSearchCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VMoEmployeeSearch";

	private String empNum;
	private String expLvlCd;
	private String firstName;
	private String jobTitleCd;
	private String lastName;
	private String midName;
	/**
	 * nextAvailableTime is a mutable Timestamp shared with callers by reference, and it is null
	 * until set.
	 */
	private Timestamp nextAvailableTime;
	private String officeName;
	/**
	 * officeNum, t1EmpId, t1UnitNum and t5UnitNum are primitive long and read as 0 when unset.
	 */
	private long officeNum;
	private String preferredName;
	private String sufxName;
	/**
	 * supEmpId uses the Long wrapper, so it can be null to mean no value, while
	 * VMoEmployeeSearchExtendCargo holds it as primitive long. Unboxing a null here throws
	 * NullPointerException.
	 */
	private Long supEmpId;
	private String t1ActiveStatusCd;
	private Timestamp t1EffBeginDt;
	private long t1EmpId;
	private long t1UnitNum;
	private long t5UnitNum;
	private String userId;
	/**
	 * The list fields use raw types, so the compiler does not check element types. A wrong element
	 * type shows up only as a ClassCastException where a reader casts it.
	 */
	private List vjobTitleCd;
	/**
	 * vlangCd, voffNum and vprogCd are declared as ArrayList, so their setters reject other List
	 * implementations at compile time, while vjobTitleCd accepts any List.
	 */
	private ArrayList vlangCd;
	private ArrayList voffNum;
	private ArrayList vprogCd;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getEmpNum()
	{
		return empNum;
	}

	public void setEmpNum(String empNum)
	{
		this.empNum = empNum;
	}

	public String getExpLvlCd()
	{
		return expLvlCd;
	}

	public void setExpLvlCd(String expLvlCd)
	{
		this.expLvlCd = expLvlCd;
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

	public Timestamp getNextAvailableTime()
	{
		return nextAvailableTime;
	}

	public void setNextAvailableTime(Timestamp nextAvailableTime)
	{
		this.nextAvailableTime = nextAvailableTime;
	}

	public String getOfficeName()
	{
		return officeName;
	}

	public void setOfficeName(String officeName)
	{
		this.officeName = officeName;
	}

	public long getOfficeNum()
	{
		return officeNum;
	}

	public void setOfficeNum(long officeNum)
	{
		this.officeNum = officeNum;
	}

	public String getPreferredName()
	{
		return preferredName;
	}

	public void setPreferredName(String preferredName)
	{
		this.preferredName = preferredName;
	}

	public String getSufxName()
	{
		return sufxName;
	}

	public void setSufxName(String sufxName)
	{
		this.sufxName = sufxName;
	}

	public Long getSupEmpId()
	{
		return supEmpId;
	}

	public void setSupEmpId(Long supEmpId)
	{
		this.supEmpId = supEmpId;
	}

	public String getT1ActiveStatusCd()
	{
		return t1ActiveStatusCd;
	}

	public void setT1ActiveStatusCd(String t1ActiveStatusCd)
	{
		this.t1ActiveStatusCd = t1ActiveStatusCd;
	}

	public Timestamp getT1EffBeginDt()
	{
		return t1EffBeginDt;
	}

	public void setT1EffBeginDt(Timestamp t1EffBeginDt)
	{
		this.t1EffBeginDt = t1EffBeginDt;
	}

	public long getT1EmpId()
	{
		return t1EmpId;
	}

	public void setT1EmpId(long t1EmpId)
	{
		this.t1EmpId = t1EmpId;
	}

	public long getT1UnitNum()
	{
		return t1UnitNum;
	}

	public void setT1UnitNum(long t1UnitNum)
	{
		this.t1UnitNum = t1UnitNum;
	}

	public long getT5UnitNum()
	{
		return t5UnitNum;
	}

	public void setT5UnitNum(long t5UnitNum)
	{
		this.t5UnitNum = t5UnitNum;
	}

	public String getUserId()
	{
		return userId;
	}

	public void setUserId(String userId)
	{
		this.userId = userId;
	}

	public List getVjobTitleCd()
	{
		return vjobTitleCd;
	}

	/**
	 * The argument is kept as the same list object, so later changes the caller makes to it also
	 * change what getVjobTitleCd returns.
	 */
	public void setVjobTitleCd(List vjobTitleCd)
	{
		this.vjobTitleCd = vjobTitleCd;
	}

	public ArrayList getVlangCd()
	{
		return vlangCd;
	}

	public void setVlangCd(ArrayList vlangCd)
	{
		this.vlangCd = vlangCd;
	}

	public ArrayList getVoffNum()
	{
		return voffNum;
	}

	public void setVoffNum(ArrayList voffNum)
	{
		this.voffNum = voffNum;
	}

	public ArrayList getVprogCd()
	{
		return vprogCd;
	}

	public void setVprogCd(ArrayList vprogCd)
	{
		this.vprogCd = vprogCd;
	}
}
