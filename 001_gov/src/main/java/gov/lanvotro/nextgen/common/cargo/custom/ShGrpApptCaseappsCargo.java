/*
 * Holds one row pairing an appointment id with an app number, a case number, their status code and
 * an employee id, plus an existsSw, as bean properties that store and return values unchanged.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;

/**
 * One row of SH_GRP_APPT_CASEAPPS: a property per column, named as the column in camel case.
 */
public class ShGrpApptCaseappsCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.ShGrpApptCaseapps";

	/**
	 * appNum is a String while caseNum is a long, so an unset appNum reads null but an unset
	 * caseNum reads 0.
	 */
	private String appNum;
	private long apptId;
	private long caseNum;
	private String caseappStatusCd;
	private long empId;
	private char existsSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAppNum()
	{
		return appNum;
	}

	public void setAppNum(String appNum)
	{
		this.appNum = appNum;
	}

	public long getApptId()
	{
		return apptId;
	}

	public void setApptId(long apptId)
	{
		this.apptId = apptId;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public String getCaseappStatusCd()
	{
		return caseappStatusCd;
	}

	public void setCaseappStatusCd(String caseappStatusCd)
	{
		this.caseappStatusCd = caseappStatusCd;
	}

	public long getEmpId()
	{
		return empId;
	}

	public void setEmpId(long empId)
	{
		this.empId = empId;
	}

	public char getExistsSw()
	{
		return existsSw;
	}

	public void setExistsSw(char existsSw)
	{
		this.existsSw = existsSw;
	}
}
