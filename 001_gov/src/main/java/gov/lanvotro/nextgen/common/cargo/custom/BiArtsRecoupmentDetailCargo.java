/*
 * Keeps recoupment detail for one claim and edgNum: begin date, claim type, payment method,
 * remaining balance and percentage. Values pass through the accessors unchanged, and the balance
 * is never computed from the percentage here.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of BI_ARTS_RECOUPMENT_DETAIL: a property per column, named as the column in camel case.
 */
public class BiArtsRecoupmentDetailCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.BiArtsRecoupmentDetail";

	/**
	 * The begin date is a String stored as passed, with no parsing into a date and no format
	 * check.
	 */
	private String claimBeginDt;
	private long claimNum;
	/**
	 * claimTypeInd and paymentMthd are primitive ints that read 0 until set.
	 */
	private int claimTypeInd;
	private long edgNum;
	private int paymentMthd;
	/**
	 * Both are doubles and accept any value, including negatives and NaN. Sums built from them
	 * round in binary, so 0.1 + 0.2 gives 0.30000000000000004.
	 */
	private double recupBalance;
	private double recupPercentage;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getClaimBeginDt()
	{
		return claimBeginDt;
	}

	public void setClaimBeginDt(String claimBeginDt)
	{
		this.claimBeginDt = claimBeginDt;
	}

	public long getClaimNum()
	{
		return claimNum;
	}

	public void setClaimNum(long claimNum)
	{
		this.claimNum = claimNum;
	}

	public int getClaimTypeInd()
	{
		return claimTypeInd;
	}

	public void setClaimTypeInd(int claimTypeInd)
	{
		this.claimTypeInd = claimTypeInd;
	}

	public long getEdgNum()
	{
		return edgNum;
	}

	public void setEdgNum(long edgNum)
	{
		this.edgNum = edgNum;
	}

	public int getPaymentMthd()
	{
		return paymentMthd;
	}

	public void setPaymentMthd(int paymentMthd)
	{
		this.paymentMthd = paymentMthd;
	}

	public double getRecupBalance()
	{
		return recupBalance;
	}

	public void setRecupBalance(double recupBalance)
	{
		this.recupBalance = recupBalance;
	}

	public double getRecupPercentage()
	{
		return recupPercentage;
	}

	public void setRecupPercentage(double recupPercentage)
	{
		this.recupPercentage = recupPercentage;
	}
}
