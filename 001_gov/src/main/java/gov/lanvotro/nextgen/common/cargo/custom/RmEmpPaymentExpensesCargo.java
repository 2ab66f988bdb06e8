/*
 * Holds one pay or expense entry as mutable fields with plain getters and setters. Its numbers use
 * three types: amounts, hours per week and wages are long, regularHours is double, and otHours and
 * monthsToCoverNum are String, so any conversion between them is done by the caller. empSeqNum has
 * the same name and type as the field in RmEmploymentCargo. Unlike five of the six classes here,
 * this one has no completionStatusCd.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of RM_EMP_PAYMENT_EXPENSES: a property per column, named as the column in camel case.
 */
public class RmEmpPaymentExpensesCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.RmEmpPaymentExpenses";

	private char actionCd;
	private long empSeqNum;
	/**
	 * Whole numbers only, so a fractional value must be cast first, and (long) 12.75 gives 12.
	 */
	private long grossPayPeriodAmt;
	private long hoursPerWk;
	private long indvId;
	/**
	 * Stored as text, so arithmetic needs a parse first; Long.parseLong throws
	 * NumberFormatException on null or on non-digit text such as 3 mo.
	 */
	private String monthsToCoverNum;
	/**
	 * otHours is text while regularHours is a double, so adding them needs Double.parseDouble on
	 * otHours first.
	 */
	private String otHours;
	private long payExpSeqNum;
	private long paymentExpenseAmt;
	private Timestamp paymentExpenseDt;
	private String paymentExpenseFrequencyCd;
	private String paymentExpenseTypeCd;
	/**
	 * One char, the zero char until set, unlike the String type codes beside it.
	 */
	private char paymentIndicatorCd;
	/**
	 * A double keeps fractions that hoursPerWk cannot: 37.5 fits here, but a cast to long for
	 * hoursPerWk gives 37.
	 */
	private double regularHours;
	private Timestamp reportDt;
	private long rmcChangeSeqNum;
	private long rmcTrackId;
	private String typeCd;
	/**
	 * Defaults to 0 like the other long fields; nothing multiplies it by hours to check
	 * grossPayPeriodAmt.
	 */
	private long wagesPerHour;

	public String getTYPE()
	{
		return TYPE;
	}

	public char getActionCd()
	{
		return actionCd;
	}

	public void setActionCd(char actionCd)
	{
		this.actionCd = actionCd;
	}

	public long getEmpSeqNum()
	{
		return empSeqNum;
	}

	public void setEmpSeqNum(long empSeqNum)
	{
		this.empSeqNum = empSeqNum;
	}

	public long getGrossPayPeriodAmt()
	{
		return grossPayPeriodAmt;
	}

	public void setGrossPayPeriodAmt(long grossPayPeriodAmt)
	{
		this.grossPayPeriodAmt = grossPayPeriodAmt;
	}

	public long getHoursPerWk()
	{
		return hoursPerWk;
	}

	public void setHoursPerWk(long hoursPerWk)
	{
		this.hoursPerWk = hoursPerWk;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getMonthsToCoverNum()
	{
		return monthsToCoverNum;
	}

	public void setMonthsToCoverNum(String monthsToCoverNum)
	{
		this.monthsToCoverNum = monthsToCoverNum;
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

	public long getPaymentExpenseAmt()
	{
		return paymentExpenseAmt;
	}

	public void setPaymentExpenseAmt(long paymentExpenseAmt)
	{
		this.paymentExpenseAmt = paymentExpenseAmt;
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

	public String getPaymentExpenseTypeCd()
	{
		return paymentExpenseTypeCd;
	}

	public void setPaymentExpenseTypeCd(String paymentExpenseTypeCd)
	{
		this.paymentExpenseTypeCd = paymentExpenseTypeCd;
	}

	public char getPaymentIndicatorCd()
	{
		return paymentIndicatorCd;
	}

	public void setPaymentIndicatorCd(char paymentIndicatorCd)
	{
		this.paymentIndicatorCd = paymentIndicatorCd;
	}

	public double getRegularHours()
	{
		return regularHours;
	}

	public void setRegularHours(double regularHours)
	{
		this.regularHours = regularHours;
	}

	/**
	 * Returns the same Timestamp object that was set, so a change the caller makes to it shows
	 * here.
	 */
	public Timestamp getReportDt()
	{
		return reportDt;
	}

	public void setReportDt(Timestamp reportDt)
	{
		this.reportDt = reportDt;
	}

	public long getRmcChangeSeqNum()
	{
		return rmcChangeSeqNum;
	}

	public void setRmcChangeSeqNum(long rmcChangeSeqNum)
	{
		this.rmcChangeSeqNum = rmcChangeSeqNum;
	}

	public long getRmcTrackId()
	{
		return rmcTrackId;
	}

	public void setRmcTrackId(long rmcTrackId)
	{
		this.rmcTrackId = rmcTrackId;
	}

	public String getTypeCd()
	{
		return typeCd;
	}

	public void setTypeCd(String typeCd)
	{
		this.typeCd = typeCd;
	}

	public long getWagesPerHour()
	{
		return wagesPerHour;
	}

	public void setWagesPerHour(long wagesPerHour)
	{
		this.wagesPerHour = wagesPerHour;
	}
}
