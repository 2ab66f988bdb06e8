/*
 * Carries a payer sequence number, an unearned income amount and a text indicator for that amount,
 * each stored and returned unchanged by its accessor pair. The class doesn't tie the indicator to
 * the amount, so setting one never changes the other.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of IN_UI_AMOUNT_FTI: a property per column, named as the column in camel case.
 */
public class InUiAmountFtiCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InUiAmountFti";

	/**
	 * This is a long here, whereas InUiAmountCargo keeps payerSequenceNum as a String and
	 * InUiPayerFtiCargo keeps it as a nullable Long, so moving it between them needs an explicit
	 * conversion.
	 */
	private long payerSequenceNum;
	/**
	 * Held as a binary double, so a decimal amount such as 0.1 is stored only approximately.
	 */
	private double unearnedIncomeAmt;
	private String unearnedIncomeAmtInd;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getPayerSequenceNum()
	{
		return payerSequenceNum;
	}

	public void setPayerSequenceNum(long payerSequenceNum)
	{
		this.payerSequenceNum = payerSequenceNum;
	}

	public double getUnearnedIncomeAmt()
	{
		return unearnedIncomeAmt;
	}

	public void setUnearnedIncomeAmt(double unearnedIncomeAmt)
	{
		this.unearnedIncomeAmt = unearnedIncomeAmt;
	}

	public String getUnearnedIncomeAmtInd()
	{
		return unearnedIncomeAmtInd;
	}

	public void setUnearnedIncomeAmtInd(String unearnedIncomeAmtInd)
	{
		this.unearnedIncomeAmtInd = unearnedIncomeAmtInd;
	}
}
