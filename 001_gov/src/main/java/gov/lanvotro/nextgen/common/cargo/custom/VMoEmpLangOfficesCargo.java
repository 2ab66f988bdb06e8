/*
 * Keeps one employee-language record as mutable properties: a language code, names, a job title
 * code, an experience level code, an effective begin date and identifiers. Every getter and setter
 * passes its value through unchanged with no checks. getTYPE returns a fixed type string.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of V_MO_EMP_LANG_OFFICES: a property per column, named as the column in camel case.
 */
public class VMoEmpLangOfficesCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VMoEmpLangOffices";

	/**
	 * effBeginDt is the only non-String field; it is a mutable Timestamp shared by reference with
	 * callers.
	 */
	private Timestamp effBeginDt;
	private String empLangCd;
	/**
	 * empNum is text, so any leading zeros or formatting are kept exactly as set.
	 */
	private String empNum;
	private String expLvlCd;
	private String firstName;
	private String jobTitleCd;
	private String lastName;
	private String midName;
	/**
	 * t1EmpId and unitNum are Strings here, whereas other classes in this package use long for
	 * them. They are null when unset, and numeric comparison needs parsing first.
	 */
	private String t1EmpId;
	private String unitNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public Timestamp getEffBeginDt()
	{
		return effBeginDt;
	}

	public void setEffBeginDt(Timestamp effBeginDt)
	{
		this.effBeginDt = effBeginDt;
	}

	public String getEmpLangCd()
	{
		return empLangCd;
	}

	public void setEmpLangCd(String empLangCd)
	{
		this.empLangCd = empLangCd;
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

	public String getT1EmpId()
	{
		return t1EmpId;
	}

	public void setT1EmpId(String t1EmpId)
	{
		this.t1EmpId = t1EmpId;
	}

	public String getUnitNum()
	{
		return unitNum;
	}

	public void setUnitNum(String unitNum)
	{
		this.unitNum = unitNum;
	}
}
