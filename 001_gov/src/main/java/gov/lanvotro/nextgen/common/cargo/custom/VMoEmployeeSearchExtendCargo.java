/*
 * Keeps one extended employee search record as mutable properties: names, codes, supervisor,
 * reviewer and other employee identifiers, office and unit numbers, a void switch and several
 * lists. Every accessor passes values through by reference or by value with no checks, copying or
 * defaulting. getTYPE returns a fixed type string.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

/**
 * One row of V_MO_EMPLOYEE_SEARCH_EXTEND: a property per column, named as the column in camel case.
 */
public class VMoEmployeeSearchExtendCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Fixed string returned by getTYPE; it lacks the Cargo suffix of this class's name.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VMoEmployeeSearchExtend";

	/**
	 * The list fields use raw types with no element type checked at compile time. Readers must
	 * cast each element, and a mismatch fails only at that cast.
	 */
	private List associatedOfficeNum;
	private String empNum;
	private String employeeTypeCd;
	private String expLvlCd;
	private String firstName;
	private String jobTitleCd;
	private String lastName;
	private String midName;
	private String officeName;
	/**
	 * pmEmpId, reviewEmpId, supEmpId and t1EmpId are primitive long and read as 0 when unset.
	 * Unlike the Long supEmpId in VMoEmployeeSearchCargo, they cannot express no value except
	 * through 0.
	 */
	private long pmEmpId;
	private String preferredName;
	private long reviewEmpId;
	private String secondPartyReviewCd;
	/**
	 * supEmpId and supName are stored independently; nothing here derives the name from the id or
	 * keeps them matched.
	 */
	private long supEmpId;
	private String supName;
	private String t1ActiveStatusCd;
	private Timestamp t1EffBeginDt;
	private long t1EmpId;
	/**
	 * t1PriOfficeNum is a long independent of associatedOfficeNum and voffNum; nothing checks that
	 * it appears in either list.
	 */
	private long t1PriOfficeNum;
	private long t1UnitNum;
	/**
	 * t5UnitNum is an int while t1UnitNum is a long. Copying a long into it needs a cast that
	 * wraps values above 2147483647; for example 3000000000 becomes -1294967296.
	 */
	private int t5UnitNum;
	private String unitName;
	private String userId;
	/**
	 * vlangCd is declared as ArrayList, so its setter rejects other List implementations at
	 * compile time. voffNum and vprogCd accept any List.
	 */
	private ArrayList vlangCd;
	private List voffNum;
	/**
	 * voidSw is a primitive char and starts as the null character, not a letter such as Y or N,
	 * until it is set.
	 */
	private char voidSw;
	private List vprogCd;

	public String getTYPE()
	{
		return TYPE;
	}

	public List getAssociatedOfficeNum()
	{
		return associatedOfficeNum;
	}

	public void setAssociatedOfficeNum(List associatedOfficeNum)
	{
		this.associatedOfficeNum = associatedOfficeNum;
	}

	public String getEmpNum()
	{
		return empNum;
	}

	public void setEmpNum(String empNum)
	{
		this.empNum = empNum;
	}

	public String getEmployeeTypeCd()
	{
		return employeeTypeCd;
	}

	public void setEmployeeTypeCd(String employeeTypeCd)
	{
		this.employeeTypeCd = employeeTypeCd;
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

	public String getOfficeName()
	{
		return officeName;
	}

	public void setOfficeName(String officeName)
	{
		this.officeName = officeName;
	}

	public long getPmEmpId()
	{
		return pmEmpId;
	}

	public void setPmEmpId(long pmEmpId)
	{
		this.pmEmpId = pmEmpId;
	}

	public String getPreferredName()
	{
		return preferredName;
	}

	public void setPreferredName(String preferredName)
	{
		this.preferredName = preferredName;
	}

	public long getReviewEmpId()
	{
		return reviewEmpId;
	}

	public void setReviewEmpId(long reviewEmpId)
	{
		this.reviewEmpId = reviewEmpId;
	}

	public String getSecondPartyReviewCd()
	{
		return secondPartyReviewCd;
	}

	public void setSecondPartyReviewCd(String secondPartyReviewCd)
	{
		this.secondPartyReviewCd = secondPartyReviewCd;
	}

	public long getSupEmpId()
	{
		return supEmpId;
	}

	public void setSupEmpId(long supEmpId)
	{
		this.supEmpId = supEmpId;
	}

	public String getSupName()
	{
		return supName;
	}

	public void setSupName(String supName)
	{
		this.supName = supName;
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

	public long getT1PriOfficeNum()
	{
		return t1PriOfficeNum;
	}

	public void setT1PriOfficeNum(long t1PriOfficeNum)
	{
		this.t1PriOfficeNum = t1PriOfficeNum;
	}

	public long getT1UnitNum()
	{
		return t1UnitNum;
	}

	public void setT1UnitNum(long t1UnitNum)
	{
		this.t1UnitNum = t1UnitNum;
	}

	public int getT5UnitNum()
	{
		return t5UnitNum;
	}

	public void setT5UnitNum(int t5UnitNum)
	{
		this.t5UnitNum = t5UnitNum;
	}

	public String getUnitName()
	{
		return unitName;
	}

	public void setUnitName(String unitName)
	{
		this.unitName = unitName;
	}

	public String getUserId()
	{
		return userId;
	}

	public void setUserId(String userId)
	{
		this.userId = userId;
	}

	public ArrayList getVlangCd()
	{
		return vlangCd;
	}

	public void setVlangCd(ArrayList vlangCd)
	{
		this.vlangCd = vlangCd;
	}

	public List getVoffNum()
	{
		return voffNum;
	}

	/**
	 * The given list is kept by reference, so later changes to it by the caller show through
	 * getVoffNum.
	 */
	public void setVoffNum(List voffNum)
	{
		this.voffNum = voffNum;
	}

	public char getVoidSw()
	{
		return voidSw;
	}

	public void setVoidSw(char voidSw)
	{
		this.voidSw = voidSw;
	}

	public List getVprogCd()
	{
		return vprogCd;
	}

	public void setVprogCd(List vprogCd)
	{
		this.vprogCd = vprogCd;
	}
}
