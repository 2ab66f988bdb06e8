package com.ixbevia.NI.vos;

import com.ixbevia.NI.codeValues.EnumTypes;

import java.io.Serializable;

public class Expense implements Serializable {

	private static final long serialVersionUID = -8111150614768720325L;

	public Expense() {
		super();
	}

	/**
	 * Public, so it can be assigned without the setter. It starts null because EnumExpenseType has
	 * no NULL constant.
	 */
	public EnumTypes.EnumExpenseType expenseType;
	/**
	 * A binary double: 0.1 + 0.2 sums to 0.30000000000000004, so totals of monthly amounts need
	 * rounding before comparison with cent values.
	 */
	private double monthlyAmt;
	private long memberID;

	/**
	 * @param expenseType The expenseType to set.
	 */
	public void setExpenseType(EnumTypes.EnumExpenseType expenseType) {
		this.expenseType = expenseType;
	}

	/**
	 * @return Returns the expenseType.
	 */
	public EnumTypes.EnumExpenseType getExpenseType() {
		return(this.expenseType);
	}

	/**
	 * @param monthlyAmt The monthlyAmt to set.
	 */
	public void setMonthlyAmt(double monthlyAmt) {
		this.monthlyAmt = monthlyAmt;
	}

	/**
	 * @return Returns the monthlyAmt.
	 */
	public double getMonthlyAmt() {
		return(monthlyAmt);
	}

	/**
	 * @param memberID The memberID to set.
	 */
	public void setMemberID(long memberID) {
		this.memberID = memberID;
	}

	/**
	 * @return Returns the memberID.
	 */
	public long getMemberID() {
		return(memberID);
	}
}
