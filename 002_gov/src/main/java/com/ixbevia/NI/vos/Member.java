/*
 * Holds one member's inputs for an income and tax calculation: filing unit status, lists of income
 * and expense entries, an income budget, state and local tax rates, spousal income, an exception
 * count and an id. It is a plain serializable bean with no logic, and every getter returns the
 * stored field itself.
 */
package com.ixbevia.NI.vos;

import com.ixbevia.NI.codeValues.EnumTypes;

import java.io.Serializable;
import java.util.ArrayList;

public class Member implements Serializable{

	private static final long serialVersionUID = -2202249916741917546L;
	private EnumTypes.EnumFilingUnitStatus filingUnitStatus;
	/**
	 * Starts as an empty list, so getIncome and getExpense never return null unless a setter
	 * stores null. Callers that add to the returned list change this member.
	 */
	private ArrayList<Income> income = new ArrayList<Income>();
	private ArrayList<Expense> expense = new ArrayList<Expense>();
	private IncomeBudget incomeBudget = new IncomeBudget();
	private double stateTaxRate;
	private double localTaxRate;
	private double spousalIncome;
	private long memberID;
	
	public EnumTypes.EnumFilingUnitStatus getFilingUnitStatus() {
		return filingUnitStatus;
	}
	public void setFilingUnitStatus(EnumTypes.EnumFilingUnitStatus filingUnitStatus) {
		this.filingUnitStatus = filingUnitStatus;
	}
	public ArrayList<Income> getIncome() {
		return income;
	}
	public void setIncome(ArrayList<Income> income) {
		this.income = income;
	}
	public ArrayList<Expense> getExpense() {
		return expense;
	}
	public void setExpense(ArrayList<Expense> expense) {
		this.expense = expense;
	}
	public void setIncomeBudget(IncomeBudget incomeBudget) {
		this.incomeBudget = incomeBudget;
	}
	public IncomeBudget getIncomeBudget() {
		return incomeBudget;
	}
	public void setStateTaxRate(double stateTaxRate) {
		this.stateTaxRate = stateTaxRate;
	}
	public double getStateTaxRate() {
		return stateTaxRate;
	}
	public void setLocalTaxRate(double localTaxRate) {
		this.localTaxRate = localTaxRate;
	}
	public double getLocalTaxRate() {
		return localTaxRate;
	}
	public void setSpousalIncome(double spousalIncome) {
		this.spousalIncome = spousalIncome;
	}
	public double getSpousalIncome() {
		return spousalIncome;
	}
	public void setNoOfException(long noOfException) {
		this.noOfException = noOfException;
	}
	public long getNoOfException() {
		return noOfException;
	}
	/**
	 * Declared below its accessors; field order in Java does not affect them.
	 */
	private long noOfException;
	public void setMemberID(long memberID) {
		this.memberID = memberID;
	}
	public long getMemberID() {
		return memberID;
	}
}
