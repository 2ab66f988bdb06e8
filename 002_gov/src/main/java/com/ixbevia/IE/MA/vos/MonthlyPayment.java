package com.ixbevia.IE.MA.vos;

import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumFrequencyType;

import java.io.Serializable;
import java.util.Date;

/**
 * MonthlyPayment VO Object
 * 
 *
 */
public class MonthlyPayment implements Serializable {

	/**
	 * Serial Version UID
	 */
	private static final long serialVersionUID = -3035801702324036401L;

	private Date endDate;

	private Date firstPaymentDate;

	private Date lastPaymentDate;

	private Date startDate;

	/**
	 * Amounts and the counter start at zero until set.
	 */
	private double totalMonthlyAmount = 0D;

	private long availableMonthlyPayCounter = 0;

	private boolean partialPaymentMonth;
	
	private double monthlyIncome = 0;

	/**
	 * monthlyABDIncome and ABDMonthlyIncome are separate fields with separate accessors. Setting
	 * one does not change the other.
	 */
	private double monthlyABDIncome = 0D;
	
	private double ABDMonthlyIncome = 0D;

	private double ACARetroMonthlyExpense = 0D;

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

	/**
	 * This method is used to check if the number of pay records can exist
	 * before the initial pay record. Initial pay record meaning in case this is
	 * the first payment of the month. This is done based on the frequency type
	 * 
	 * @param payFrequency
	 */
	public boolean checkIfPayRecordCanExistsBeforeFirstPayDate(EnumFrequencyType payFrequency) {
		// Compares the days from the first of the month to firstPaymentDate against one pay
		// interval: WK 7, BI 14, DA 1, TM 15. Only a gap strictly larger than the interval gives
		// true. For weekly pay, a gap of 9 gives true and a gap of 7 gives false. firstPaymentDate
		// must be set.
		boolean returnVal = false;
		Date firstDayOfMonth = DateUtilities.getFirstDayOfMonth(firstPaymentDate);
		long difference = DateUtilities.daysBetween(firstDayOfMonth, firstPaymentDate);
		// Any other frequency, or null, matches no branch and returns false.
		if (payFrequency == EnumFrequencyType.WK) {
			if (difference > 7) {
				returnVal = true;
			} else {
				returnVal = false;
			}
		} else if (payFrequency == EnumFrequencyType.BI) {
			if (difference > 14) {
				returnVal = true;
			} else {
				returnVal = false;
			}
		} else if (payFrequency == EnumFrequencyType.DA) {
			if (difference > 1) {
				returnVal = true;
			} else {
				returnVal = false;
			}
		} else if (payFrequency == EnumFrequencyType.TM) {
			if (difference > 15) {
				returnVal = true;
			} else {
				returnVal = false;
			}
		}
		return returnVal;
	}

	/**
	 * This method is used to check if the number of pay records can exist
	 * before the end of the month. Final Pay date for eg the pay date can be
	 * 15* but the last pay record can exist beyond it to the end of the month
	 * 
	 * @param payFrequency
	 */
	public boolean checkIfPayRecordCanExistsAfterFinalPayDate(EnumFrequencyType payFrequency) {
		// Mirror of the check above. It uses the days from lastPaymentDate to the last day of its
		// month, with the same intervals and strict comparison. For biweekly pay, a gap of 15
		// gives true and 14 gives false. lastPaymentDate must be set.
		boolean returnVal = false;
		Date lastDayOfMonth = DateUtilities.getLastDayOfMonth(lastPaymentDate);
		long difference = DateUtilities.daysBetween(lastPaymentDate, lastDayOfMonth);
		if (payFrequency == EnumFrequencyType.WK) {
			if (difference > 7) {
				returnVal = true;
			} else {
				returnVal = false;
			}
		} else if (payFrequency == EnumFrequencyType.BI) {
			if (difference > 14) {
				returnVal = true;
			} else {
				returnVal = false;
			}
		} else if (payFrequency == EnumFrequencyType.DA) {
			if (difference > 1) {
				returnVal = true;
			} else {
				returnVal = false;
			}
		} else if (payFrequency == EnumFrequencyType.TM) {
			if (difference > 15) {
				returnVal = true;
			} else {
				returnVal = false;
			}
		}
		return returnVal;
	}

	public void setABDMonthlyIncome(double aBDMonthlyIncome) {
		ABDMonthlyIncome = aBDMonthlyIncome;
	}

	public double getABDMonthlyIncome() {
		return ABDMonthlyIncome;
	}

	public void setMonthlyABDIncome(double monthlyABDIncome) {
		this.monthlyABDIncome = monthlyABDIncome;
	}

	public double getMonthlyABDIncome() {
		return monthlyABDIncome;
	}

	public void setACARetroMonthlyExpense(double aCARetroMonthlyExpense) {
		ACARetroMonthlyExpense = aCARetroMonthlyExpense;
	}

	public double getACARetroMonthlyExpense() {
		return ACARetroMonthlyExpense;
	}

}
