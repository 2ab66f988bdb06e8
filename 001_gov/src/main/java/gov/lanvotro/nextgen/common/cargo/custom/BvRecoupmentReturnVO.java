/*
 * Holds a claim error type and eight double amounts, among them offset, overpayment, recoupment,
 * supplement and outstanding totals, as a serializable bean. Setters store values as given, and
 * nothing here computes or checks how the amounts relate.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.io.Serializable;

/**
 * Value object: the properties its callers read and write.
 */
public class BvRecoupmentReturnVO implements Serializable
{
	/**
	 * Fixed, so serialized copies stay readable after fields are added.
	 */
	private static final long serialVersionUID = 1L;

	private String claimErrorType;
	/**
	 * All amounts are doubles, so sums of them can carry binary rounding, such as 0.1 + 0.2 giving
	 * 0.30000000000000004; callers comparing totals need a tolerance or rounding.
	 */
	private double offsetAmount;
	private double overPayAmount;
	private double providerRecoupmentAmt;
	private double recoupmentAmount;
	/**
	 * A double here, while BvRecoupmentVO keeps its recoupmentPercentage as a long; moving a value
	 * from this bean into that one needs a cast that drops the fraction, so 12.75 becomes 12.
	 */
	private double recoupmentPercentage;
	private double supplementAmount;
	private double supplementRecoupmentAmount;
	/**
	 * Not derived from the other amounts; whatever the caller sets is returned, and an unset value
	 * reads 0.0.
	 */
	private double totalOutstandingAmount;

	public String getClaimErrorType()
	{
		return claimErrorType;
	}

	public void setClaimErrorType(String claimErrorType)
	{
		this.claimErrorType = claimErrorType;
	}

	public double getOffsetAmount()
	{
		return offsetAmount;
	}

	public void setOffsetAmount(double offsetAmount)
	{
		this.offsetAmount = offsetAmount;
	}

	public double getOverPayAmount()
	{
		return overPayAmount;
	}

	public void setOverPayAmount(double overPayAmount)
	{
		this.overPayAmount = overPayAmount;
	}

	public double getProviderRecoupmentAmt()
	{
		return providerRecoupmentAmt;
	}

	public void setProviderRecoupmentAmt(double providerRecoupmentAmt)
	{
		this.providerRecoupmentAmt = providerRecoupmentAmt;
	}

	public double getRecoupmentAmount()
	{
		return recoupmentAmount;
	}

	public void setRecoupmentAmount(double recoupmentAmount)
	{
		this.recoupmentAmount = recoupmentAmount;
	}

	public double getRecoupmentPercentage()
	{
		return recoupmentPercentage;
	}

	public void setRecoupmentPercentage(double recoupmentPercentage)
	{
		this.recoupmentPercentage = recoupmentPercentage;
	}

	public double getSupplementAmount()
	{
		return supplementAmount;
	}

	public void setSupplementAmount(double supplementAmount)
	{
		this.supplementAmount = supplementAmount;
	}

	public double getSupplementRecoupmentAmount()
	{
		return supplementRecoupmentAmount;
	}

	public void setSupplementRecoupmentAmount(double supplementRecoupmentAmount)
	{
		this.supplementRecoupmentAmount = supplementRecoupmentAmount;
	}

	public double getTotalOutstandingAmount()
	{
		return totalOutstandingAmount;
	}

	public void setTotalOutstandingAmount(double totalOutstandingAmount)
	{
		this.totalOutstandingAmount = totalOutstandingAmount;
	}
}
