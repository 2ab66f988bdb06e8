/*
 * Carries five String values with a getter and setter apiece, each of which only reads or assigns
 * its field, on top of whatever AuditType0Cargo supplies.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of BI_SUPP_SERVICE_DETAIL: a property per column, named as the column in camel case.
 */
public class BiSuppServiceDetailCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Package plus the class name without its Cargo suffix; getTYPE returns this shared constant
	 * unchanged.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.BiSuppServiceDetail";

	private String benefitNum;
	private String caseNum;
	/**
	 * All three dates are plain Strings that nothing here parses, so their format is the caller's;
	 * text order matches date order only when the year comes first.
	 */
	private String issueDt;
	private String paymentBeginDt;
	private String paymentEndDt;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getBenefitNum()
	{
		return benefitNum;
	}

	public void setBenefitNum(String benefitNum)
	{
		this.benefitNum = benefitNum;
	}

	public String getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(String caseNum)
	{
		this.caseNum = caseNum;
	}

	public String getIssueDt()
	{
		return issueDt;
	}

	public void setIssueDt(String issueDt)
	{
		this.issueDt = issueDt;
	}

	public String getPaymentBeginDt()
	{
		return paymentBeginDt;
	}

	public void setPaymentBeginDt(String paymentBeginDt)
	{
		this.paymentBeginDt = paymentBeginDt;
	}

	public String getPaymentEndDt()
	{
		return paymentEndDt;
	}

	public void setPaymentEndDt(String paymentEndDt)
	{
		this.paymentEndDt = paymentEndDt;
	}
}
