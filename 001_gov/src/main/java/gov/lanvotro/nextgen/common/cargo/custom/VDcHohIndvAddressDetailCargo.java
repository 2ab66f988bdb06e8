/*
 * Carries one head-of-household address detail row in eight String fields, each with a plain
 * getter and setter. Because every field is a String, an unset value reads as null. No field is
 * numeric, and nothing is parsed or validated.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of V_DC_HOH_INDV_ADDRESS_DETAIL: a property per column, named as the column in camel case.
 */
public class VDcHohIndvAddressDetailCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VDcHohIndvAddressDetail";

	private String addrTypeCd;
	private String caseModeCd;
	private String caseStatusCd;
	/**
	 * The effective begin and end dates are plain text, so the class neither checks that begin
	 * precedes end nor that either value is a valid date.
	 */
	private String effBeginDt;
	private String effEndDt;
	/**
	 * The office number is a String here, while VDcCasesIndividualProgramCargo holds officeNum as
	 * a long, so moving values between the two needs a conversion.
	 */
	private String officeNum;
	private String t1CaseNum;
	private String userActionCd;

	/**
	 * Returns the static TYPE constant, which is the same for every instance.
	 */
	public String getTYPE()
	{
		return TYPE;
	}

	public String getAddrTypeCd()
	{
		return addrTypeCd;
	}

	public void setAddrTypeCd(String addrTypeCd)
	{
		this.addrTypeCd = addrTypeCd;
	}

	public String getCaseModeCd()
	{
		return caseModeCd;
	}

	public void setCaseModeCd(String caseModeCd)
	{
		this.caseModeCd = caseModeCd;
	}

	public String getCaseStatusCd()
	{
		return caseStatusCd;
	}

	public void setCaseStatusCd(String caseStatusCd)
	{
		this.caseStatusCd = caseStatusCd;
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

	public String getOfficeNum()
	{
		return officeNum;
	}

	public void setOfficeNum(String officeNum)
	{
		this.officeNum = officeNum;
	}

	public String getT1CaseNum()
	{
		return t1CaseNum;
	}

	public void setT1CaseNum(String t1CaseNum)
	{
		this.t1CaseNum = t1CaseNum;
	}

	public String getUserActionCd()
	{
		return userActionCd;
	}

	public void setUserActionCd(String userActionCd)
	{
		this.userActionCd = userActionCd;
	}
}
