/*
 * Holds the figures for one month span, from startDate to endDate, as plain settable fields: hours
 * worked, monthly amounts per program and, for six program groups, an averaged self-employment
 * income and expense. Income sorts its list of these by startDate, so each month placed in that
 * list needs a non-null start date before the sort runs. No field is derived from another here.
 * Every amount starts at 0.0, each flag at false and both dates at null until set.
 */
package com.ixbevia.ie.incomeaverage.vos;

import java.io.Serializable;
import java.util.Date;

/**
 * The income of one month as the averaging works it out: the amounts for each program and the
 * self-employment income and expenses averaged over the month.
 */
public class MonthlyPayment implements Serializable {

	/**
	 * A different value makes deserialization of previously written instances throw
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 5228373519409657441L;

	/**
	 * Compared by Income.sortAllMonthlyRecordsOnStartDate; a null here makes that sort throw
	 * NullPointerException.
	 */
	private Date startDate;
	/**
	 * Not checked against startDate, so an end before the start is accepted, and the month sort
	 * never reads it.
	 */
	private Date endDate;
	private boolean THMPFlag;
	/**
	 * averageWeeklyHours is stored, not computed from totalHoursWorked, so the two agree only if
	 * the caller sets both.
	 */
	private double totalHoursWorked;
	private double averageWeeklyHours;
	/**
	 * Each program amount is its own double and no total is kept; a program with nothing set keeps
	 * 0.0.
	 */
	private double SNAPMonthlyAmount;
	private double TANFMonthlyAmount;
	private double LIHEAPMonthlyAmount;
	private double CCAPMonthlyAmount;
	/**
	 * The current and retro incomes are independent, so setting one leaves the other unchanged.
	 */
	private double ACAMonthlyIncome;
	private double ACARetroMonthlyIncome;
	private double ABDMonthlyIncome;
	/**
	 * incomeWOExtraPay and its switch are set separately; the switch starts as the zero char, and
	 * its value is not checked.
	 */
	private double incomeWOExtraPay;
	private char incomeWOExtraPaySW;
	/**
	 * The income averages pair with the expense averages that follow by suffix (SNAP, CASH, MA,
	 * ABD, LIHEAP, CCAP). Each of the twelve values is set on its own, and no net figure is
	 * computed here.
	 */
	private double averageSelfEmploymentIncomeSNAP;
	private double averageSelfEmploymentIncomeCASH;
	private double averageSelfEmploymentIncomeMA;
	private double averageSelfEmploymentIncomeABD;
	private double averageSelfEmploymentIncomeLIHEAP;
	private double averageSelfEmploymentIncomeCCAP;
	private double averageSelfEmploymentExpenseSNAP;
	private double averageSelfEmploymentExpenseCASH;
	private double averageSelfEmploymentExpenseMA;
	private double averageSelfEmploymentExpenseABD;
	private double averageSelfEmploymentExpenseLIHEAP;
	private double averageSelfEmploymentExpenseCCAP;

	/**
	 * Returns the stored Date reference. Calling setTime on it changes this month's position in a
	 * later sort.
	 */
	public Date getStartDate() {
		return startDate;
	}

	/**
	 * Keeps the given reference rather than a copy, so a Date shared by two months moves both if
	 * it is modified later.
	 */
	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	public Date getEndDate() {
		return endDate;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	/**
	 * Starts false, and it is not linked to the PaymentRecord field of the same name.
	 */
	public boolean isTHMPFlag() {
		return THMPFlag;
	}

	public void setTHMPFlag(boolean THMPFlag) {
		this.THMPFlag = THMPFlag;
	}

	public double getTotalHoursWorked() {
		return totalHoursWorked;
	}

	public void setTotalHoursWorked(double totalHoursWorked) {
		this.totalHoursWorked = totalHoursWorked;
	}

	public double getAverageWeeklyHours() {
		return averageWeeklyHours;
	}

	public void setAverageWeeklyHours(double averageWeeklyHours) {
		this.averageWeeklyHours = averageWeeklyHours;
	}

	public double getSNAPMonthlyAmount() {
		return SNAPMonthlyAmount;
	}

	public void setSNAPMonthlyAmount(double SNAPMonthlyAmount) {
		this.SNAPMonthlyAmount = SNAPMonthlyAmount;
	}

	public double getTANFMonthlyAmount() {
		return TANFMonthlyAmount;
	}

	public void setTANFMonthlyAmount(double TANFMonthlyAmount) {
		this.TANFMonthlyAmount = TANFMonthlyAmount;
	}

	public double getLIHEAPMonthlyAmount() {
		return LIHEAPMonthlyAmount;
	}

	public void setLIHEAPMonthlyAmount(double LIHEAPMonthlyAmount) {
		this.LIHEAPMonthlyAmount = LIHEAPMonthlyAmount;
	}

	public double getCCAPMonthlyAmount() {
		return CCAPMonthlyAmount;
	}

	public void setCCAPMonthlyAmount(double CCAPMonthlyAmount) {
		this.CCAPMonthlyAmount = CCAPMonthlyAmount;
	}

	public double getACAMonthlyIncome() {
		return ACAMonthlyIncome;
	}

	public void setACAMonthlyIncome(double ACAMonthlyIncome) {
		this.ACAMonthlyIncome = ACAMonthlyIncome;
	}

	public double getACARetroMonthlyIncome() {
		return ACARetroMonthlyIncome;
	}

	public void setACARetroMonthlyIncome(double ACARetroMonthlyIncome) {
		this.ACARetroMonthlyIncome = ACARetroMonthlyIncome;
	}

	public double getABDMonthlyIncome() {
		return ABDMonthlyIncome;
	}

	public void setABDMonthlyIncome(double ABDMonthlyIncome) {
		this.ABDMonthlyIncome = ABDMonthlyIncome;
	}

	public double getIncomeWOExtraPay() {
		return incomeWOExtraPay;
	}

	public void setIncomeWOExtraPay(double incomeWOExtraPay) {
		this.incomeWOExtraPay = incomeWOExtraPay;
	}

	/**
	 * Returns the zero char if never set.
	 */
	public char getIncomeWOExtraPaySW() {
		return incomeWOExtraPaySW;
	}

	public void setIncomeWOExtraPaySW(char incomeWOExtraPaySW) {
		this.incomeWOExtraPaySW = incomeWOExtraPaySW;
	}

	public double getAverageSelfEmploymentIncomeSNAP() {
		return averageSelfEmploymentIncomeSNAP;
	}

	public void setAverageSelfEmploymentIncomeSNAP(double averageSelfEmploymentIncomeSNAP) {
		this.averageSelfEmploymentIncomeSNAP = averageSelfEmploymentIncomeSNAP;
	}

	public double getAverageSelfEmploymentIncomeCASH() {
		return averageSelfEmploymentIncomeCASH;
	}

	public void setAverageSelfEmploymentIncomeCASH(double averageSelfEmploymentIncomeCASH) {
		this.averageSelfEmploymentIncomeCASH = averageSelfEmploymentIncomeCASH;
	}

	public double getAverageSelfEmploymentIncomeMA() {
		return averageSelfEmploymentIncomeMA;
	}

	public void setAverageSelfEmploymentIncomeMA(double averageSelfEmploymentIncomeMA) {
		this.averageSelfEmploymentIncomeMA = averageSelfEmploymentIncomeMA;
	}

	public double getAverageSelfEmploymentIncomeABD() {
		return averageSelfEmploymentIncomeABD;
	}

	public void setAverageSelfEmploymentIncomeABD(double averageSelfEmploymentIncomeABD) {
		this.averageSelfEmploymentIncomeABD = averageSelfEmploymentIncomeABD;
	}

	public double getAverageSelfEmploymentIncomeLIHEAP() {
		return averageSelfEmploymentIncomeLIHEAP;
	}

	public void setAverageSelfEmploymentIncomeLIHEAP(double averageSelfEmploymentIncomeLIHEAP) {
		this.averageSelfEmploymentIncomeLIHEAP = averageSelfEmploymentIncomeLIHEAP;
	}

	public double getAverageSelfEmploymentIncomeCCAP() {
		return averageSelfEmploymentIncomeCCAP;
	}

	public void setAverageSelfEmploymentIncomeCCAP(double averageSelfEmploymentIncomeCCAP) {
		this.averageSelfEmploymentIncomeCCAP = averageSelfEmploymentIncomeCCAP;
	}

	public double getAverageSelfEmploymentExpenseSNAP() {
		return averageSelfEmploymentExpenseSNAP;
	}

	public void setAverageSelfEmploymentExpenseSNAP(double averageSelfEmploymentExpenseSNAP) {
		this.averageSelfEmploymentExpenseSNAP = averageSelfEmploymentExpenseSNAP;
	}

	public double getAverageSelfEmploymentExpenseCASH() {
		return averageSelfEmploymentExpenseCASH;
	}

	public void setAverageSelfEmploymentExpenseCASH(double averageSelfEmploymentExpenseCASH) {
		this.averageSelfEmploymentExpenseCASH = averageSelfEmploymentExpenseCASH;
	}

	public double getAverageSelfEmploymentExpenseMA() {
		return averageSelfEmploymentExpenseMA;
	}

	public void setAverageSelfEmploymentExpenseMA(double averageSelfEmploymentExpenseMA) {
		this.averageSelfEmploymentExpenseMA = averageSelfEmploymentExpenseMA;
	}

	public double getAverageSelfEmploymentExpenseABD() {
		return averageSelfEmploymentExpenseABD;
	}

	public void setAverageSelfEmploymentExpenseABD(double averageSelfEmploymentExpenseABD) {
		this.averageSelfEmploymentExpenseABD = averageSelfEmploymentExpenseABD;
	}

	public double getAverageSelfEmploymentExpenseLIHEAP() {
		return averageSelfEmploymentExpenseLIHEAP;
	}

	public void setAverageSelfEmploymentExpenseLIHEAP(double averageSelfEmploymentExpenseLIHEAP) {
		this.averageSelfEmploymentExpenseLIHEAP = averageSelfEmploymentExpenseLIHEAP;
	}

	/**
	 * Like every getter here, returns the last value set, or 0.0.
	 */
	public double getAverageSelfEmploymentExpenseCCAP() {
		return averageSelfEmploymentExpenseCCAP;
	}

	/**
	 * Like every setter here, accepts any value, including negatives and NaN, without checking it.
	 */
	public void setAverageSelfEmploymentExpenseCCAP(double averageSelfEmploymentExpenseCCAP) {
		this.averageSelfEmploymentExpenseCCAP = averageSelfEmploymentExpenseCCAP;
	}
}
