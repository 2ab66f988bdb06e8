/*
 * Stores one child-care expense entry as a serializable value object: a member ID, a child ID, an
 * amount with a free-text frequency and a separate childCareExpense figure, none of them converted
 * or checked here.
 */
package com.ixbevia.CS.vos;

import java.io.Serializable;

public class MemberChildCareExpense implements Serializable {
	/**
	 * Declared before the fields it reads, which Java allows; it returns amount, not
	 * childCareExpense.
	 */
	public double getAmount() {
		return amount;
	}

	private static final long serialVersionUID = -3344643768726450414L;
	private double childCareExpense = 0.00;
	private long memberID = 0;
	private double amount = 0.00;
	private long childId = 0;
	private String frequency;

	public void setAmount(double amount) {
		this.amount = amount;
	}

	public long getChildId() {
		return childId;
	}

	public void setChildId(long childId) {
		this.childId = childId;
	}

	public String getFrequency() {
		return frequency;
	}

	public void setFrequency(String frequency) {
		this.frequency = frequency;
	}

	public void setChildCareExpense(double childCareExpense) {
		this.childCareExpense = childCareExpense;
	}

	public double getChildCareExpense() {
		return childCareExpense;
	}

	public void setMemberID(long memberID) {
		this.memberID = memberID;
	}

	public long getMemberID() {
		return memberID;
	}


}
