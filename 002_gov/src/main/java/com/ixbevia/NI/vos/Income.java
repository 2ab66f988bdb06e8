/*
 * Records one income entry for a member: a monthly amount, an income code and type, and state and
 * local tax rates. Each value is set and read through plain accessors with no validation.
 */
package com.ixbevia.NI.vos;

import com.ixbevia.NI.codeValues.EnumTypes;

import java.io.Serializable;

public class Income implements Serializable {

	private static final long serialVersionUID = -3524842491969768782L;

	public Income() {
		super();
	}

	/**
	 * incomeCd and incomeType are public and start as Java null, not the NULL constant that
	 * EnumIncomeCode offers, so readers must check for null.
	 */
	public EnumTypes.EnumIncomeCode incomeCd;
	private double monthlyAmt;
	public EnumTypes.EnumIncomeType incomeType;
	/**
	 * Rates are stored as given; nothing here fixes their scale or range.
	 */
	private double stateTaxRate;
	private double localTaxRate;		
	private long memberID;

	public void setIncomeCd(EnumTypes.EnumIncomeCode incomeCd) {
		this.incomeCd = incomeCd;
	}

	public EnumTypes.EnumIncomeCode getIncomeCd() {
		return(this.incomeCd);
	}

	public void setMonthlyAmt(double monthlyAmt) {
		this.monthlyAmt = monthlyAmt;
	}

	public double getMonthlyAmt() {
		return(monthlyAmt);
	}

	public void setIncomeType(EnumTypes.EnumIncomeType incomeType) {
		this.incomeType = incomeType;
	}

	public EnumTypes.EnumIncomeType getIncomeType() {
		return(this.incomeType);
	}

	public void setStateTaxRate(double stateTaxRate) {
		this.stateTaxRate = stateTaxRate;
	}

	public double getStateTaxRate() {
		return(stateTaxRate);
	}

	public void setLocalTaxRate(double localTaxRate) {
		this.localTaxRate = localTaxRate;
	}

	public double getLocalTaxRate() {
		return(localTaxRate);
	}

	public void setMemberID(long memberID) {
		this.memberID = memberID;
	}

	public long getMemberID() {
		return(memberID);
	}
}
