/*
 * Holds a set of per-member figures as a serializable value object: a member ID and nine double
 * amounts, each read and written through its own getter and setter pair. No method computes,
 * checks or links one figure to another, so any totals, shares or monthly amounts are worked out
 * by callers and stored here. A fresh instance reports zero for every field.
 */
package com.ixbevia.CS.vos;

import java.io.Serializable;

public class MedicalExpenseBudget implements Serializable{

	/**
	 * Fixed stream version for Java serialization; keeping it unchanged lets streams written
	 * before a field is added still load, with the new field left at its Java default, while
	 * changing it makes older streams fail with InvalidClassException.
	 */
	private static final long serialVersionUID = -1620945892457824220L;

	/**
	 * Zero until set; the class does not tie this ID to any Member object.
	 */
	private long memberID = 0;
	private double totalAnnualEligibleAmount = 0.00;
	private double totalAnnualAmount = 0.00;
	private double incomePercentage = 0.00;
	private double monthlyShare = 0.00;
	private double adjustmentAmt = 0.00;
	private double totalMedicalExpense = 0.00;
	private double totalEligibleMedicalExpense = 0.00;
	private double totalApportionedExpense = 0.00;
	private double monthlyApportionedExpense = 0.00;
	

	public double getTotalMedicalExpense() {
		return totalMedicalExpense;
	}

	public void setTotalMedicalExpense(double totalMedicalExpense) {
		this.totalMedicalExpense = totalMedicalExpense;
	}

	public double getTotalEligibleMedicalExpense() {
		return totalEligibleMedicalExpense;
	}

	public void setTotalEligibleMedicalExpense(double totalEligibleMedicalExpense) {
		this.totalEligibleMedicalExpense = totalEligibleMedicalExpense;
	}

	public double getTotalApportionedExpense() {
		return totalApportionedExpense;
	}

	public void setTotalApportionedExpense(double totalApportionedExpense) {
		this.totalApportionedExpense = totalApportionedExpense;
	}

	public double getMonthlyShare() {
		return monthlyShare;
	}

	public void setMonthlyShare(double monthlyShare) {
		this.monthlyShare = monthlyShare;
	}

	public double getAdjustmentAmt() {
		return adjustmentAmt;
	}

	public void setAdjustmentAmt(double adjustmentAmt) {
		this.adjustmentAmt = adjustmentAmt;
	}

	public long getMemberID() {
		return memberID;
	}

	public void setMemberID(long memberID) {
		this.memberID = memberID;
	}

	public double getTotalAnnualEligibleAmount() {
		return totalAnnualEligibleAmount;
	}

	public void setTotalAnnualEligibleAmount(double totalAnnualEligibleAmount) {
		this.totalAnnualEligibleAmount = totalAnnualEligibleAmount;
	}

	public void setTotalAnnualAmount(double totalAnnualAmount) {
		this.totalAnnualAmount = totalAnnualAmount;
	}

	public double getTotalAnnualAmount() {
		return totalAnnualAmount;
	}

	public void setIncomePercentage(double incomePercentage) {
		this.incomePercentage = incomePercentage;
	}

	public double getIncomePercentage() {
		return incomePercentage;
	}

	public void setMonthlyApportionedExpense(double monthlyApportionedExpense) {
		this.monthlyApportionedExpense = monthlyApportionedExpense;
	}

	public double getMonthlyApportionedExpense() {
		return monthlyApportionedExpense;
	}

	
	
}
