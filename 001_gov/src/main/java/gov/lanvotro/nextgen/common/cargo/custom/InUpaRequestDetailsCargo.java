/*
 * Carries one IN_UPA_REQUEST_DETAILS record: a benefit amount for a benefit month, tied to a case
 * number and a transaction id. The plain getter/setter pairs neither check nor change any value.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of IN_UPA_REQUEST_DETAILS: a property per column, named as the column in camel case.
 */
public class InUpaRequestDetailsCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InUpaRequestDetails";

	private double benefitAmt;
	private String benefitMonth;
	/**
	 * caseNum and transactionId are Long wrappers and start as null; assigning a null return to a
	 * primitive, as in long c = getCaseNum(), throws NullPointerException on unboxing.
	 */
	private Long caseNum;
	private Long transactionId;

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

	public String getBenefitMonth()
	{
		return benefitMonth;
	}

	public void setBenefitMonth(String benefitMonth)
	{
		this.benefitMonth = benefitMonth;
	}

	public Long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(Long caseNum)
	{
		this.caseNum = caseNum;
	}

	public Long getTransactionId()
	{
		return transactionId;
	}

	public void setTransactionId(Long transactionId)
	{
		this.transactionId = transactionId;
	}
}
