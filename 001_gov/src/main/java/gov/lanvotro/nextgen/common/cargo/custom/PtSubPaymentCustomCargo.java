/*
 * Carries sub-payment amounts as doubles: calcCopayAmt, fdCareAmt, pdCareAmt, manualAdjmtAmt,
 * regFeeAmt and totalPaymentAmt. The total is a separate field set by callers. Nothing here
 * computes it from the other amounts, so it holds whatever was last set.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of PT_SUB_PAYMENT_CUSTOM: a property per column, named as the column in camel case.
 */
public class PtSubPaymentCustomCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.PtSubPaymentCustom";

	/**
	 * Unlike the String-typed amounts with the same names in the sub-payment row cargo, these are
	 * numeric and default to 0.0.
	 */
	private double calcCopayAmt;
	private double fdCareAmt;
	private double manualAdjmtAmt;
	private double pdCareAmt;
	private double regFeeAmt;
	/**
	 * Defaults to 0.0. As binary floating point, summing amounts such as 0.1 and 0.2 gives
	 * 0.30000000000000004, so round before comparing totals.
	 */
	private double totalPaymentAmt;

	public String getTYPE()
	{
		return TYPE;
	}

	public double getCalcCopayAmt()
	{
		return calcCopayAmt;
	}

	public void setCalcCopayAmt(double calcCopayAmt)
	{
		this.calcCopayAmt = calcCopayAmt;
	}

	public double getFdCareAmt()
	{
		return fdCareAmt;
	}

	public void setFdCareAmt(double fdCareAmt)
	{
		this.fdCareAmt = fdCareAmt;
	}

	public double getManualAdjmtAmt()
	{
		return manualAdjmtAmt;
	}

	public void setManualAdjmtAmt(double manualAdjmtAmt)
	{
		this.manualAdjmtAmt = manualAdjmtAmt;
	}

	public double getPdCareAmt()
	{
		return pdCareAmt;
	}

	public void setPdCareAmt(double pdCareAmt)
	{
		this.pdCareAmt = pdCareAmt;
	}

	public double getRegFeeAmt()
	{
		return regFeeAmt;
	}

	public void setRegFeeAmt(double regFeeAmt)
	{
		this.regFeeAmt = regFeeAmt;
	}

	public double getTotalPaymentAmt()
	{
		return totalPaymentAmt;
	}

	public void setTotalPaymentAmt(double totalPaymentAmt)
	{
		this.totalPaymentAmt = totalPaymentAmt;
	}
}
