/*
 * Carries one head-of-household record, with name parts, a date of birth, a gender code, a case
 * number and an individual id, in mutable fields with plain getters and setters. No accessor
 * validates or converts its value.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of V_DC_INDV_CASE_HOH: a property per column, named as the column in camel case.
 */
public class VDcIndvCaseHohCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VDcIndvCaseHoh";

	/**
	 * The date of birth is a String, unlike the Timestamp dobDt in VDcCvMciIndvSscnCargo, so no
	 * parsing or range check happens here.
	 */
	private String dobDt;
	private String firstName;
	private String genderCd;
	private String lastName;
	private String midName;
	private String sufxName;
	/**
	 * Both t1CaseNum and t2IndvId are primitive longs that read 0 until set; here t2IndvId is a
	 * long, while VDcCaseInfoCargo holds t2IndvId as a String.
	 */
	private long t1CaseNum;
	private long t2IndvId;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getDobDt()
	{
		return dobDt;
	}

	public void setDobDt(String dobDt)
	{
		this.dobDt = dobDt;
	}

	public String getFirstName()
	{
		return firstName;
	}

	public void setFirstName(String firstName)
	{
		this.firstName = firstName;
	}

	public String getGenderCd()
	{
		return genderCd;
	}

	public void setGenderCd(String genderCd)
	{
		this.genderCd = genderCd;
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

	public String getSufxName()
	{
		return sufxName;
	}

	public void setSufxName(String sufxName)
	{
		this.sufxName = sufxName;
	}

	public long getT1CaseNum()
	{
		return t1CaseNum;
	}

	public void setT1CaseNum(long t1CaseNum)
	{
		this.t1CaseNum = t1CaseNum;
	}

	public long getT2IndvId()
	{
		return t2IndvId;
	}

	public void setT2IndvId(long t2IndvId)
	{
		this.t2IndvId = t2IndvId;
	}
}
