/*
 * Summarizes one individual's payments for a monthly reporting period: the income and total
 * amounts, a counter, the first and last payment dates, the period's start and end, and a switch
 * for a month in which a payment starts or ends. The two check methods take a pay frequency and
 * judge whether the month leaves room for one more payment before firstPaymentDate or after
 * lastPaymentDate. The matching date must therefore be set before either method is called.
 */
package com.ixbevia.IE.vos;

import com.ixbevia.IE.codeValues.EnumTypes;

import java.io.Serializable;
import java.util.Date;

public class MonthlyPayment implements Serializable {

	private static final long serialVersionUID = -3035801702324036401L;

	private double monthlyIncome;

	private double totalMonthlyAmount;

	private long availableMonthlyPayCounter;

	private Date firstPaymentDate;

	private Date lastPaymentDate;

	/** Tells the monthly period this payment is reported on */
	private Date startDate;

	private Date endDate;

	/**
	 * Tells if at least one payment for this individual starts or ends in the
	 * month
	 */
	private boolean partialPaymentMonth;

	public Date getEndDate() {
		return endDate;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	public Date getFirstPaymentDate() {
		return firstPaymentDate;
	}

	public void setFirstPaymentDate(Date firstPaymentDate) {
		this.firstPaymentDate = firstPaymentDate;
	}

	public Date getLastPaymentDate() {
		return lastPaymentDate;
	}

	public void setLastPaymentDate(Date lastPaymentDate) {
		this.lastPaymentDate = lastPaymentDate;
	}

	public Date getStartDate() {
		return startDate;
	}

	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	public double getTotalMonthlyAmount() {
		return totalMonthlyAmount;
	}

	public void setTotalMonthlyAmount(double totalMonthlyAmount) {
		this.totalMonthlyAmount = totalMonthlyAmount;
	}

	public long getAvailableMonthlyPayCounter() {
		return availableMonthlyPayCounter;
	}

	public void setAvailableMonthlyPayCounter(long availableMonthlyPayCounter) {
		this.availableMonthlyPayCounter = availableMonthlyPayCounter;
	}

	public boolean isPartialPaymentMonth() {
		return partialPaymentMonth;
	}

	public void setPartialPaymentMonth(boolean partialPaymentMonth) {
		this.partialPaymentMonth = partialPaymentMonth;
	}

	public double getMonthlyIncome() {
		return monthlyIncome;
	}

	public void setMonthlyIncome(double monthlyIncome) {
		this.monthlyIncome = monthlyIncome;
	}
	
	// Checks whether the gap between the start of the month and the first payment date exceeds one pay period
	public boolean checkIfPayRecordCanExistsBeforeFirstPayDate(EnumTypes.EnumExpensePayFrequency payFrequency){
		 Date firstDayOfMonth;
		 long difference = 0;
		 boolean returnVal = false;
		 // The gap is measured from the first day of the month that contains firstPaymentDate, so
		 // it depends only on that date's position in its own month as DateUtilities counts it.
		 // Example: for weekly pay a gap of 10 days gives 10 > 7, so true; a gap of exactly 7
		 // gives false.
		 firstDayOfMonth = DateUtilities.getFirstDayOfMonth(firstPaymentDate);
		 difference = DateUtilities.daysBetween(firstDayOfMonth, firstPaymentDate);
		 // Thresholds per frequency are WK 7, BI 14, DA 1 and TM 15, each compared with strict
		 // greater-than; any other frequency, or null, matches no branch and the method returns
		 // false.
		 if (payFrequency
					== EnumTypes.EnumExpensePayFrequency.WK) {
				if (difference > 7) {
					returnVal = true;
				} else {
					returnVal = false;
				}
			} else if (payFrequency
					== EnumTypes.EnumExpensePayFrequency.BI) {
				if (difference > 14) {
					returnVal = true;
				} else {
					returnVal = false;
				}
			} else if (payFrequency
					== EnumTypes.EnumExpensePayFrequency.DA) {
				if (difference > 1) {
					returnVal = true;
				} else {
					returnVal = false;
				}
			}
			else if (payFrequency
					== EnumTypes.EnumExpensePayFrequency.TM) {
				if (difference > 15) {
					returnVal = true;
				} else {
					returnVal = false;
				}
			}
		return returnVal;
	}
	// Checks whether the gap between the last payment date and the end of the month exceeds one pay period
	public boolean checkIfPayRecordCanExistsAfterFinalPayDate(EnumTypes.EnumExpensePayFrequency payFrequency){
		 Date lastDayOfMonth;
		 long difference = 0;
		 boolean returnVal = false;
		 // Mirror of the check above, measuring forward from lastPaymentDate to the last day of
		 // its month with the same thresholds and the same false result for unlisted or null
		 // frequencies. Example: biweekly pay with a gap of 14 days returns false, while 15
		 // returns true.
		 lastDayOfMonth = DateUtilities.getLastDayOfMonth(lastPaymentDate);
		 difference = DateUtilities.daysBetween(lastPaymentDate, lastDayOfMonth);
		 if (payFrequency
					== EnumTypes.EnumExpensePayFrequency.WK) {
				if (difference > 7) {
					returnVal = true;
				} else {
					returnVal = false;
				}
			} else if (payFrequency
					== EnumTypes.EnumExpensePayFrequency.BI) {
				if (difference > 14) {
					returnVal = true;
				} else {
					returnVal = false;
				}
			} else if (payFrequency
					== EnumTypes.EnumExpensePayFrequency.DA) {
				if (difference > 1) {
					returnVal = true;
				} else {
					returnVal = false;
				}
			}
			else if (payFrequency
					== EnumTypes.EnumExpensePayFrequency.TM) {
				if (difference > 15) {
					returnVal = true;
				} else {
					returnVal = false;
				}
			}
		return returnVal;
	}
}
