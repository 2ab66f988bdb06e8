/*
 * Carries one premium-payment line as mutable properties: a benefit month as a Timestamp, an
 * individual id and four amounts. Each setter stores its argument unchecked, so premiumAmt,
 * amountApplied, refundAmt and creditBalance are never reconciled here. For example, a caller that
 * sets premiumAmt to 100.0 and amountApplied to 60.0 still reads creditBalance as 0.0 unless it
 * sets that too.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of BV_MA_PREMIUM_PYMT_DTLS: a property per column, named as the column in camel case.
 */
public class BvMaPremiumPymtDtlsCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.BvMaPremiumPymtDtls";

	private double amountApplied;
	/**
	 * The Timestamp is held by reference, and no rounding to a day of the month or a time of day
	 * is applied to it.
	 */
	private Timestamp benefitMonth;
	private double creditBalance;
	private long indvId;
	private double premiumAmt;
	private double refundAmt;

	public String getTYPE()
	{
		return TYPE;
	}

	public double getAmountApplied()
	{
		return amountApplied;
	}

	public void setAmountApplied(double amountApplied)
	{
		this.amountApplied = amountApplied;
	}

	public Timestamp getBenefitMonth()
	{
		return benefitMonth;
	}

	public void setBenefitMonth(Timestamp benefitMonth)
	{
		this.benefitMonth = benefitMonth;
	}

	public double getCreditBalance()
	{
		return creditBalance;
	}

	public void setCreditBalance(double creditBalance)
	{
		this.creditBalance = creditBalance;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public double getPremiumAmt()
	{
		return premiumAmt;
	}

	public void setPremiumAmt(double premiumAmt)
	{
		this.premiumAmt = premiumAmt;
	}

	public double getRefundAmt()
	{
		return refundAmt;
	}

	public void setRefundAmt(double refundAmt)
	{
		this.refundAmt = refundAmt;
	}
}
