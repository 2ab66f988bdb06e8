/*
 * Links an employee and an office to a content tag code for an effective period, added to
 * AuditType0Cargo's fields. Every property, including the dates and ids, is a String stored
 * exactly as given.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of MO_EMPLOYEE_DM_DOC_TAG: a property per column, named as the column in camel case.
 */
public class MoEmployeeDmDocTagCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeDmDocTag";

	private String contentTagCd;
	/**
	 * The begin and end dates are Strings here, not Timestamps as in the other employee cargo
	 * classes, so ordering or range checks need parsing first. A plain text comparison matches
	 * date order only for fixed-width text with the year first.
	 */
	private String effBeginDt;
	private String effEndDt;
	/**
	 * A String, unlike the long empId in the other employee classes; moving it across needs
	 * Long.parseLong, which throws NumberFormatException for null or non-numeric text.
	 */
	private String empId;
	private String officeNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getContentTagCd()
	{
		return contentTagCd;
	}

	public void setContentTagCd(String contentTagCd)
	{
		this.contentTagCd = contentTagCd;
	}

	public String getEffBeginDt()
	{
		return effBeginDt;
	}

	public void setEffBeginDt(String effBeginDt)
	{
		this.effBeginDt = effBeginDt;
	}

	public String getEffEndDt()
	{
		return effEndDt;
	}

	public void setEffEndDt(String effEndDt)
	{
		this.effEndDt = effEndDt;
	}

	public String getEmpId()
	{
		return empId;
	}

	public void setEmpId(String empId)
	{
		this.empId = empId;
	}

	public String getOfficeNum()
	{
		return officeNum;
	}

	public void setOfficeNum(String officeNum)
	{
		this.officeNum = officeNum;
	}
}
