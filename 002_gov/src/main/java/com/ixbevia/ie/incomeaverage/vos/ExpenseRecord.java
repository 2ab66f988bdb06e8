/*
 * Keeps one expense amount with two independent booleans for whether it may count toward cash and
 * toward SNAP. Both flags start false, so a new record allows neither until a setter changes it,
 * and the amount starts at 0.0.
 */
package com.ixbevia.ie.incomeaverage.vos;

import java.io.Serializable;

/**
 * A self-employment expense, with the programs that allow it.
 */
public class ExpenseRecord implements Serializable {

	private static final long serialVersionUID = 2907416389513624475L;

	private double expenseAmount;
	private boolean cashAllowed;
	private boolean SNAPAllowed;

	public double getExpenseAmount() {
		return expenseAmount;
	}

	public void setExpenseAmount(double expenseAmount) {
		this.expenseAmount = expenseAmount;
	}

	public boolean isCashAllowed() {
		return cashAllowed;
	}

	public void setCashAllowed(boolean cashAllowed) {
		this.cashAllowed = cashAllowed;
	}

	public boolean isSNAPAllowed() {
		return SNAPAllowed;
	}

	public void setSNAPAllowed(boolean SNAPAllowed) {
		this.SNAPAllowed = SNAPAllowed;
	}
}
