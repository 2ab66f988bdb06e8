/*
 * Carries one case's waitlist figures as a mutable bean: a case number and seven amounts. Each
 * value has a getter and a setter that store and return it unchanged. It extends AuditType0Cargo
 * and exposes a fixed TYPE string.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of DC_CASE_PROGRAM_WAITLIST: a property per column, named as the column in camel case.
 */
public class DcCaseProgramWaitlistCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramWaitlist";

	/**
	 * Amounts are primitive doubles that read 0.0 when unset, so a missing amount and a real zero
	 * look alike.
	 */
	private double benefitAmt;
	/**
	 * A boxed Long, unlike the double amounts, so it stays null until set. Assigning getCaseNum()
	 * to a long before then throws NullPointerException on unboxing.
	 */
	private Long caseNum;
	private double childSupportAmt;
	private double childSupportDedAmt;
	private double empAmt;
	private double otherDeductionAmt;
	private double otherIncomeAmt;
	private double ssAmt;

	public String getTYPE()
	{
		return TYPE;
	}

	public double getBenefitAmt()
	{
		return benefitAmt;
	}

	public void setBenefitAmt(double benefitAmt)
	{
		this.benefitAmt = benefitAmt;
	}

	public Long getCaseNum()
	{
		return caseNum;
	}

	/**
	 * Accepts null, which puts the case number back to unset.
	 */
	public void setCaseNum(Long caseNum)
	{
		this.caseNum = caseNum;
	}

	public double getChildSupportAmt()
	{
		return childSupportAmt;
	}

	public void setChildSupportAmt(double childSupportAmt)
	{
		this.childSupportAmt = childSupportAmt;
	}

	public double getChildSupportDedAmt()
	{
		return childSupportDedAmt;
	}

	public void setChildSupportDedAmt(double childSupportDedAmt)
	{
		this.childSupportDedAmt = childSupportDedAmt;
	}

	public double getEmpAmt()
	{
		return empAmt;
	}

	public void setEmpAmt(double empAmt)
	{
		this.empAmt = empAmt;
	}

	public double getOtherDeductionAmt()
	{
		return otherDeductionAmt;
	}

	public void setOtherDeductionAmt(double otherDeductionAmt)
	{
		this.otherDeductionAmt = otherDeductionAmt;
	}

	public double getOtherIncomeAmt()
	{
		return otherIncomeAmt;
	}

	public void setOtherIncomeAmt(double otherIncomeAmt)
	{
		this.otherIncomeAmt = otherIncomeAmt;
	}

	public double getSsAmt()
	{
		return ssAmt;
	}

	public void setSsAmt(double ssAmt)
	{
		this.ssAmt = ssAmt;
	}
}
