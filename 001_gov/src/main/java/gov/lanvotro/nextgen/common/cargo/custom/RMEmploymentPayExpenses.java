/*
 * Holds one pay or expense row for a job, keyed by empSeqNum and payExpSeqNum, with amounts, hours
 * and wage rate as doubles and type, frequency and indicator codes as strings. Instances live in
 * RMEmploymentIncome's payExp array. Numeric fields start at 0 and string fields at null, and no
 * field is computed from another. For example, 40 hours at 15.0 an hour gives 600.0, yet
 * grossPayPeriodAmt keeps whatever the caller set.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.io.Serializable;

/**
 * Value object: the properties its callers read and write.
 */
public class RMEmploymentPayExpenses implements Serializable
{
	private static final long serialVersionUID = 1L;

	private long empSeqNum;
	/**
	 * Amounts are binary doubles, so adding 0.1 and 0.2 gives 0.30000000000000004, and equality
	 * tests on sums of these fields can miss by tiny fractions.
	 */
	private double grossPayPeriodAmt;
	/**
	 * hoursPerWeek is a double while regularHours and otHours are Strings. Combining them needs
	 * Double.parseDouble, which throws NumberFormatException on non-numeric text and
	 * NullPointerException on null.
	 */
	private double hoursPerWeek;
	private String numberOfMonthsToCover;
	private String otHours;
	/**
	 * Together with empSeqNum this number identifies the row; nothing here stops two rows in one
	 * array from sharing the same pair.
	 */
	private long payExpSeqNum;
	private double paymentExpenseAmt;
	private String paymentExpenseDt;
	private String paymentExpenseFrequencyCd;
	private String paymentExpenseTypeCd;
	private String paymentIndCd;
	/**
	 * Stored apart from grossPayPeriodAmt, and nothing checks that deductions stay below gross
	 * pay.
	 */
	private double payrollDeductionAmt;
	private String regularHours;
	private String selfServiceChangeType;
	private double wagesPerHour;

	public long getEmpSeqNum()
	{
		return empSeqNum;
	}

	public void setEmpSeqNum(long empSeqNum)
	{
		this.empSeqNum = empSeqNum;
	}

	public double getGrossPayPeriodAmt()
	{
		return grossPayPeriodAmt;
	}

	public void setGrossPayPeriodAmt(double grossPayPeriodAmt)
	{
		this.grossPayPeriodAmt = grossPayPeriodAmt;
	}

	public double getHoursPerWeek()
	{
		return hoursPerWeek;
	}

	public void setHoursPerWeek(double hoursPerWeek)
	{
		this.hoursPerWeek = hoursPerWeek;
	}

	public String getNumberOfMonthsToCover()
	{
		return numberOfMonthsToCover;
	}

	public void setNumberOfMonthsToCover(String numberOfMonthsToCover)
	{
		this.numberOfMonthsToCover = numberOfMonthsToCover;
	}

	public String getOtHours()
	{
		return otHours;
	}

	public void setOtHours(String otHours)
	{
		this.otHours = otHours;
	}

	public long getPayExpSeqNum()
	{
		return payExpSeqNum;
	}

	public void setPayExpSeqNum(long payExpSeqNum)
	{
		this.payExpSeqNum = payExpSeqNum;
	}

	public double getPaymentExpenseAmt()
	{
		return paymentExpenseAmt;
	}

	public void setPaymentExpenseAmt(double paymentExpenseAmt)
	{
		this.paymentExpenseAmt = paymentExpenseAmt;
	}

	public String getPaymentExpenseDt()
	{
		return paymentExpenseDt;
	}

	public void setPaymentExpenseDt(String paymentExpenseDt)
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

	public String getPaymentExpenseTypeCd()
	{
		return paymentExpenseTypeCd;
	}

	public void setPaymentExpenseTypeCd(String paymentExpenseTypeCd)
	{
		this.paymentExpenseTypeCd = paymentExpenseTypeCd;
	}

	public String getPaymentIndCd()
	{
		return paymentIndCd;
	}

	public void setPaymentIndCd(String paymentIndCd)
	{
		this.paymentIndCd = paymentIndCd;
	}

	public double getPayrollDeductionAmt()
	{
		return payrollDeductionAmt;
	}

	public void setPayrollDeductionAmt(double payrollDeductionAmt)
	{
		this.payrollDeductionAmt = payrollDeductionAmt;
	}

	public String getRegularHours()
	{
		return regularHours;
	}

	public void setRegularHours(String regularHours)
	{
		this.regularHours = regularHours;
	}

	public String getSelfServiceChangeType()
	{
		return selfServiceChangeType;
	}

	public void setSelfServiceChangeType(String selfServiceChangeType)
	{
		this.selfServiceChangeType = selfServiceChangeType;
	}

	public double getWagesPerHour()
	{
		return wagesPerHour;
	}

	public void setWagesPerHour(double wagesPerHour)
	{
		this.wagesPerHour = wagesPerHour;
	}
}
