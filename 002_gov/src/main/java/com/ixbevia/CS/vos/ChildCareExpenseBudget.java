package com.ixbevia.CS.vos;

import java.io.Serializable;

/**
 * VO to capture ChildCare Expense  budget details
 */
public class ChildCareExpenseBudget implements Serializable 
{

	/**
	 * Default serial version UID
	 */
	private static final long serialVersionUID = -1294962061533594509L;

	private long memberID = 0;           // member ID of the owner member
	/**
	 * Accepts any long. Nothing here rejects a count of 0 or a negative count.
	 */
	private long numberOfChildren = 0; 		// number of children

	/**
	 * Annual and monthly figures sit side by side and nothing converts between them. An annual
	 * 12000 matches 1000 a month only if the caller sets both. Changing an annual value leaves the
	 * monthly ones stale.
	 */
	private double totalAnnualChildCareExpense = 0; 	    // total annual amount
	private double amountEligibleForTaxCredit = 0; 	    // amount eligible for tax credit
	/**
	 * No scale is fixed here, so whether twenty percent is stored as 20 or 0.2 is up to the caller
	 * and must match whoever reads it.
	 */
	private double taxCreditPercent = 0; 			        // tax credit percent
	/**
	 * taxCredit and monthlyTaxCredit are separate fields. Setting one leaves the other at its
	 * previous value.
	 */
	private double taxCredit = 0; 					        // tax credit
	/**
	 * Same scale rule as taxCreditPercent. Nothing here ties it to totalIncomeAmount or
	 * annualAdjustedGrossIncome.
	 */
	private double incomePercentage = 0;			        // income percentage
	private double annualAdjustedGrossIncome = 0; 			// annual adjusted gross income
	private double childCareAdjustment = 0; 				// childcare adjustment
	private double monthlyShare = 0; 						// Monthly share
	private double monthlyApportionedAmt = 0; 				// Monthly apportioned amount
	private double monthlyTaxCredit = 0; 					// Monthly tax credit
	/**
	 * Every amount defaults to 0 and is never computed here, so a 0 can mean either unset or a
	 * real zero.
	 */
	private double totalIncomeAmount = 0; 				    // total income amount
	

	/**
     * set method for number of children
     * @param numberOfChildren 
     */
    public void setNumberOfChildren(long numberOfChildren) {
        this.numberOfChildren = numberOfChildren;
    }

    /**
     * @return number of children
     */
    public long getNumberOfChildren() {
        return numberOfChildren;
    }
	
	
	/**
     * set method for total annual child care Expense
     * @param totalAnnualChildCareExpense
     */
    public void setTotalAnnualChildCareExpense(double totalAnnualChildCareExpense) {
        this.totalAnnualChildCareExpense = totalAnnualChildCareExpense;
    }

    /**
     * @return Total annual childCare EXpense
     */
    public double getTotalAnnualChildCareExpense() {
        return totalAnnualChildCareExpense;
    }

	/**
     * set method for amount eligible for tax credit
     * @param amountEligibleForTaxCredit
     */
    public void setAmountEligibleForTaxCredit(double amountEligibleForTaxCredit) {
        this.amountEligibleForTaxCredit = amountEligibleForTaxCredit;
    }

    /**
     * @return Amount eligible for tax credit
     */
    public double getAmountEligibleForTaxCredit() {
        return amountEligibleForTaxCredit;
    }

	/**
     * set method for tax credit percent
     * @param taxCreditPercent
     */
    public void setTaxCreditPercent(double taxCreditPercent) {
        this.taxCreditPercent = taxCreditPercent;
    }

    /**
     * @return Tax credit percent
     */
    public double getTaxCreditPercent() {
        return taxCreditPercent;
    }
	
	
	/**
     * set method for tax credit
     * @param taxCredit
     */
    public void setTaxCredit(double taxCredit) {
        this.taxCredit = taxCredit;
    }

    /**
     * @return Tax credit
     */
    public double getTaxCredit() {
        return taxCredit;
    }
	
	/**
     * set method for Annual Adjusted Gross Income
     * @param annualAdjustedGrossIncome
     */
    public void setAnnualAdjustedGrossIncome(double annualAdjustedGrossIncome) {
        this.annualAdjustedGrossIncome = annualAdjustedGrossIncome;
    }

    /**
     * @return Annual Adjusted Gross Income
     */
    public double getAnnualAdjustedGrossIncome() {
        return annualAdjustedGrossIncome;
    }
	
	/**
     * set method for childcare adjustment
     * @param childCareAdjustment
     */
    public void setChildCareAdjustment(double childCareAdjustment) {
        this.childCareAdjustment = childCareAdjustment;
    }

    /**
     * @return childcare adjustment
     */
    public double getChildCareAdjustment() {
        return childCareAdjustment;
    }	

	
	/**
     * set method for Monthly share
     * @param monthlyShare
     */
    public void setMonthlyShare(double monthlyShare) {
        this.monthlyShare = monthlyShare;
    }

    /**
     * @return Monthly Share
     */
    public double getMonthlyShare() {
        return monthlyShare;
    }
	
	/**
     * set method for Monthly apportioned amount
     * @param monthlyApportionedAmt
     */
    public void setMonthlyApportionedAmt(double monthlyApportionedAmt) {
        this.monthlyApportionedAmt = monthlyApportionedAmt;
    }

    /**
     * @return Monthly apportioned Amount
     */
    public double getMonthlyApportionedAmt() {
        return monthlyApportionedAmt;
    }	
	
	/**
     * set method for Monthly tax credit
     * @param monthlyTaxCredit
     */
    public void setMonthlyTaxCredit(double monthlyTaxCredit) {
        this.monthlyTaxCredit = monthlyTaxCredit;
    }

    /**
     * @return Monthly tax credit
     */
    public double getMonthlyTaxCredit() {
        return monthlyTaxCredit;
    }
		
	
	/**
     * set method for Member id
     * @param memberID
     */
    public void setMemberID(long memberID) {
        this.memberID = memberID;
    }

    /**
     * @return Member ID
     */
    public long getMemberID() {
        return memberID;
    }

	/**
     * set method for totalIncomeAmount
     * @param totalIncomeAmount
     */
    public void setTotalIncomeAmount(double totalIncomeAmount) {
        this.totalIncomeAmount = totalIncomeAmount;
    }

    /**
     * @return totalIncomeAmount
     */
    public double getTotalIncomeAmount() {
        return totalIncomeAmount;
    }
	
	/**
     * set method for incomePercentage
     * @param incomePercentage
     */
    public void setIncomePercentage(double incomePercentage) {
        this.incomePercentage = incomePercentage;
    }

    /**
     * @return incomePercentage
     */
    public double getIncomePercentage() {
        return incomePercentage;
    }	
	
}
