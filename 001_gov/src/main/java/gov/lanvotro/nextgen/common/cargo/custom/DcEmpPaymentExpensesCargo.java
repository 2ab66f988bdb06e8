/*
 * Carries one employment payment or expense record as a mutable bean: amounts, hours and hourly
 * wage, frequency and verification codes, several dates and char switches. It is keyed by
 * employment and payment sequence numbers plus an individual id. Getters return and setters
 * overwrite fields without checks, and the payment amount has two setters, one boxed and one
 * primitive, that both write the same Double field. getTYPE returns a fixed name string.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_EMP_PAYMENT_EXPENSES: a property per column, named as the column in camel case.
 */
public class DcEmpPaymentExpensesCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcEmpPaymentExpenses";

	/**
	 * Stored as given; no list of allowed codes is checked here.
	 */
	private String actualAnticipatedCd;
	private Timestamp changeActionDt;
	private Timestamp discoveryDt;
	private long empSeqNum;
	private String excludeFrmAvgRsnCd;
	/**
	 * finalPaymentSw, timelySw and voidSw are chars that read the char value 0 until set.
	 */
	private char finalPaymentSw;
	/**
	 * hrsWorked, paymentExpenseAmt and payrollDeductionAmt are boxed Double and may be null, while
	 * wagesPerHour is a primitive double that reads 0.0 when unset.
	 */
	private Double hrsWorked;
	private long indvId;
	private long payExpSeqNum;
	private Double paymentExpenseAmt;
	private Timestamp paymentExpenseDt;
	private String paymentExpenseFrequencyCd;
	private String paymentExpenseVrfCd;
	private Double payrollDeductionAmt;
	private Timestamp reportDt;
	private char timelySw;
	private char voidSw;
	private double wagesPerHour;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getActualAnticipatedCd()
	{
		return actualAnticipatedCd;
	}

	public void setActualAnticipatedCd(String actualAnticipatedCd)
	{
		this.actualAnticipatedCd = actualAnticipatedCd;
	}

	public Timestamp getChangeActionDt()
	{
		return changeActionDt;
	}

	public void setChangeActionDt(Timestamp changeActionDt)
	{
		this.changeActionDt = changeActionDt;
	}

	public Timestamp getDiscoveryDt()
	{
		return discoveryDt;
	}

	public void setDiscoveryDt(Timestamp discoveryDt)
	{
		this.discoveryDt = discoveryDt;
	}

	public long getEmpSeqNum()
	{
		return empSeqNum;
	}

	public void setEmpSeqNum(long empSeqNum)
	{
		this.empSeqNum = empSeqNum;
	}

	public String getExcludeFrmAvgRsnCd()
	{
		return excludeFrmAvgRsnCd;
	}

	public void setExcludeFrmAvgRsnCd(String excludeFrmAvgRsnCd)
	{
		this.excludeFrmAvgRsnCd = excludeFrmAvgRsnCd;
	}

	public char getFinalPaymentSw()
	{
		return finalPaymentSw;
	}

	public void setFinalPaymentSw(char finalPaymentSw)
	{
		this.finalPaymentSw = finalPaymentSw;
	}

	public Double getHrsWorked()
	{
		return hrsWorked;
	}

	public void setHrsWorked(Double hrsWorked)
	{
		this.hrsWorked = hrsWorked;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public long getPayExpSeqNum()
	{
		return payExpSeqNum;
	}

	public void setPayExpSeqNum(long payExpSeqNum)
	{
		this.payExpSeqNum = payExpSeqNum;
	}

	/**
	 * Returns null until one of the two setters runs, so unboxing the result to double can throw
	 * NullPointerException.
	 */
	public Double getPaymentExpenseAmt()
	{
		return paymentExpenseAmt;
	}

	/**
	 * Picked when the argument is a Double or null; null clears the amount.
	 */
	public void setPaymentExpenseAmt(Double paymentExpenseAmt)
	{
		this.paymentExpenseAmt = paymentExpenseAmt;
	}

	/**
	 * Picked for a primitive argument, since Java tries primitive matches before boxing:
	 * setPaymentExpenseAmt(12.5) lands here and stores Double.valueOf(12.5), so
	 * getPaymentExpenseAmt then returns 12.5. An int such as 40 widens to 40.0 and also lands
	 * here.
	 */
	public void setPaymentExpenseAmt(double paymentExpenseAmt)
	{
		this.paymentExpenseAmt = Double.valueOf(paymentExpenseAmt);
	}

	public Timestamp getPaymentExpenseDt()
	{
		return paymentExpenseDt;
	}

	public void setPaymentExpenseDt(Timestamp paymentExpenseDt)
	{
		this.paymentExpenseDt = paymentExpenseDt;
	}

	public String getPaymentExpenseFrequencyCd()
	{
		return paymentExpenseFrequencyCd;
	}

	public void setPaymentExpenseFrequencyCd(String paymentExpenseFrequencyCd)
	{
		this.paymentExpenseFrequencyCd = paymentExpenseFrequencyCd;
	}

	public String getPaymentExpenseVrfCd()
	{
		return paymentExpenseVrfCd;
	}

	public void setPaymentExpenseVrfCd(String paymentExpenseVrfCd)
	{
		this.paymentExpenseVrfCd = paymentExpenseVrfCd;
	}

	public Double getPayrollDeductionAmt()
	{
		return payrollDeductionAmt;
	}

	public void setPayrollDeductionAmt(Double payrollDeductionAmt)
	{
		this.payrollDeductionAmt = payrollDeductionAmt;
	}

	public Timestamp getReportDt()
	{
		return reportDt;
	}

	public void setReportDt(Timestamp reportDt)
	{
		this.reportDt = reportDt;
	}

	public char getTimelySw()
	{
		return timelySw;
	}

	public void setTimelySw(char timelySw)
	{
		this.timelySw = timelySw;
	}

	public char getVoidSw()
	{
		return voidSw;
	}

	public void setVoidSw(char voidSw)
	{
		this.voidSw = voidSw;
	}

	public double getWagesPerHour()
	{
		return wagesPerHour;
	}

	/**
	 * Negative, NaN or infinite wages are stored as given; no range check is made.
	 */
	public void setWagesPerHour(double wagesPerHour)
	{
		this.wagesPerHour = wagesPerHour;
	}
}
