/*
 * Holds one withholding line, a payment id, provider id, withholding amount and type code, in a
 * serializable bean on AuditType0Cargo with pass-through accessors.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of WITHHOLDING_SUMMARY: a property per column, named as the column in camel case.
 */
public class WithholdingSummaryCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.WithholdingSummary";

	/**
	 * Both ids are primitive longs that read 0 until set.
	 */
	private long paymentId;
	/**
	 * A double, so decimal amounts are held approximately in binary; for example 0.1 + 0.2 gives
	 * 0.30000000000000004.
	 */
	private double pmWithholdingAmt;
	/**
	 * Any string, including null, is accepted as the type code.
	 */
	private String pmWithholdingTypeCd;
	private long providerId;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getPaymentId()
	{
		return paymentId;
	}

	public void setPaymentId(long paymentId)
	{
		this.paymentId = paymentId;
	}

	public double getPmWithholdingAmt()
	{
		return pmWithholdingAmt;
	}

	public void setPmWithholdingAmt(double pmWithholdingAmt)
	{
		this.pmWithholdingAmt = pmWithholdingAmt;
	}

	public String getPmWithholdingTypeCd()
	{
		return pmWithholdingTypeCd;
	}

	public void setPmWithholdingTypeCd(String pmWithholdingTypeCd)
	{
		this.pmWithholdingTypeCd = pmWithholdingTypeCd;
	}

	public long getProviderId()
	{
		return providerId;
	}

	public void setProviderId(long providerId)
	{
		this.providerId = providerId;
	}
}
