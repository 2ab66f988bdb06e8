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

	private String calcCopayAmt;
	private String fdCareAmt;
	private String manualAdjmtAmt;
	private String pdCareAmt;
	private double regFeeAmt;
	private double totalPaymentAmt;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getCalcCopayAmt()
	{
		return calcCopayAmt;
	}

	public void setCalcCopayAmt(String calcCopayAmt)
	{
		this.calcCopayAmt = calcCopayAmt;
	}

	public String getFdCareAmt()
	{
		return fdCareAmt;
	}

	public void setFdCareAmt(String fdCareAmt)
	{
		this.fdCareAmt = fdCareAmt;
	}

	public String getManualAdjmtAmt()
	{
		return manualAdjmtAmt;
	}

	public void setManualAdjmtAmt(String manualAdjmtAmt)
	{
		this.manualAdjmtAmt = manualAdjmtAmt;
	}

	public String getPdCareAmt()
	{
		return pdCareAmt;
	}

	public void setPdCareAmt(String pdCareAmt)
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
