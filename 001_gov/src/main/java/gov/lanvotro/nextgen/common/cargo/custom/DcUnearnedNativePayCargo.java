/*
 * Holds one payment amount, with its expense date and a verification code, for an individual and
 * an unearned sequence number, through plain getters and setters with no checks.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_UNEARNED_NATIVE_PAY: a property per column, named as the column in camel case.
 */
public class DcUnearnedNativePayCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedNativePay";

	private Timestamp expenseDt;
	/**
	 * indvId and unearnedSeqNum are Strings here, not longs, so they can be null and compare as
	 * text: "12" and "012" are unequal, and matching them to long ids needs Long.parseLong, which
	 * throws on non-digits.
	 */
	private String indvId;
	/**
	 * A primitive double that defaults to 0.0, so an unset payment reads as zero.
	 */
	private double paymentAmt;
	private String unearnedIncVrfCd;
	private String unearnedSeqNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public Timestamp getExpenseDt()
	{
		return expenseDt;
	}

	public void setExpenseDt(Timestamp expenseDt)
	{
		this.expenseDt = expenseDt;
	}

	public String getIndvId()
	{
		return indvId;
	}

	public void setIndvId(String indvId)
	{
		this.indvId = indvId;
	}

	public double getPaymentAmt()
	{
		return paymentAmt;
	}

	public void setPaymentAmt(double paymentAmt)
	{
		this.paymentAmt = paymentAmt;
	}

	public String getUnearnedIncVrfCd()
	{
		return unearnedIncVrfCd;
	}

	public void setUnearnedIncVrfCd(String unearnedIncVrfCd)
	{
		this.unearnedIncVrfCd = unearnedIncVrfCd;
	}

	public String getUnearnedSeqNum()
	{
		return unearnedSeqNum;
	}

	public void setUnearnedSeqNum(String unearnedSeqNum)
	{
		this.unearnedSeqNum = unearnedSeqNum;
	}
}
