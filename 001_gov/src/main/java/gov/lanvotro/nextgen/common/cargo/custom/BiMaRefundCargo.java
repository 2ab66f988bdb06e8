/*
 * Carries one refund record as a mutable bean with unchecked setters; getTYPE reports a fixed type
 * string.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.util.Date;

/**
 * One row of BI_MA_REFUND: a property per column, named as the column in camel case.
 */
public class BiMaRefundCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.BiMaRefund";

	private Date benefitMonth;
	private long caseNum;
	/**
	 * A boxed Long, so unlike caseNum and seqId it can be left null; code that unboxes it while
	 * unset gets a NullPointerException.
	 */
	private Long indvId;
	/**
	 * Kept as a binary double, so an amount such as 0.10 is held as its nearest double and sums
	 * can drift in the last digits.
	 */
	private double premiumPaid;
	/**
	 * Reads as the zero char until set.
	 */
	private char refund;
	/**
	 * Defaults to 0 like the other primitives.
	 */
	private long seqId;
	private String typeOfAssistanceCd;

	public String getTYPE()
	{
		return TYPE;
	}

	public Date getBenefitMonth()
	{
		return benefitMonth;
	}

	public void setBenefitMonth(Date benefitMonth)
	{
		this.benefitMonth = benefitMonth;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public Long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(Long indvId)
	{
		this.indvId = indvId;
	}

	public double getPremiumPaid()
	{
		return premiumPaid;
	}

	public void setPremiumPaid(double premiumPaid)
	{
		this.premiumPaid = premiumPaid;
	}

	public char getRefund()
	{
		return refund;
	}

	public void setRefund(char refund)
	{
		this.refund = refund;
	}

	public long getSeqId()
	{
		return seqId;
	}

	public void setSeqId(long seqId)
	{
		this.seqId = seqId;
	}

	public String getTypeOfAssistanceCd()
	{
		return typeOfAssistanceCd;
	}

	public void setTypeOfAssistanceCd(String typeOfAssistanceCd)
	{
		this.typeOfAssistanceCd = typeOfAssistanceCd;
	}
}
