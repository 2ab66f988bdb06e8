/*
 * Holds one dependent care expense row: the person incurring it, summary text for the dependents
 * and the care type, verification, frequency, amount per frequency and a final expense date, all
 * kept as strings.
 */
package gov.lanvotro.nextgen.common.cargo.custom.dynatable;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.ICaseDataChangeCargo;

import java.io.Serializable;

public class DependentCareExpenseCustomCargo extends AuditType1Cargo implements
Serializable, ICaseDataChangeCargo {
	private static final long serialVersionUID = 1178591132873283812L;

	/**
	 * Each field starts as null, and the setters keep whatever reference they get, so an empty
	 * string and null stay distinct.
	 */
	private String personIncurringExpense;
	private String dependentSum;
	private String dependentCareTypeSum;
	private String verification;
	private String frequency;
	/**
	 * The amount is a string, not a number, so it is stored and returned exactly as supplied, with
	 * no rounding or numeric check; any arithmetic needs it parsed first.
	 */
	private String amountPerFrequency;
	private String finalExpenseDate;
	
	public String getPersonIncurringExpense() {
		return personIncurringExpense;
	}

	public void setPersonIncurringExpense(String personIncurringExpense) {
		this.personIncurringExpense = personIncurringExpense;
	}

	public void setDependentSum(String dependentSum) {
		this.dependentSum = dependentSum;
	}

	public String getDependentSum() {
		return dependentSum;
	}

	public String getDependentCareTypeSum() {
		return dependentCareTypeSum;
	}

	public void setDependentCareTypeSum(String dependentCareTypeSum) {
		this.dependentCareTypeSum = dependentCareTypeSum;
	}

	public String getVerification() {
		return verification;
	}

	public void setVerification(String verification) {
		this.verification = verification;
	}

	public String getFrequency() {
		return frequency;
	}

	public void setFrequency(String frequency) {
		this.frequency = frequency;
	}

	public String getAmountPerFrequency() {
		return amountPerFrequency;
	}

	public void setAmountPerFrequency(String amountPerFrequency) {
		this.amountPerFrequency = amountPerFrequency;
	}

	public void setFinalExpenseDate(String finalExpenseDate) {
		this.finalExpenseDate = finalExpenseDate;
	}

	public String getFinalExpenseDate() {
		return finalExpenseDate;
	}
	/**
	 * Returns false for every argument, null included, since other is never read.
	 */
	@Override
	public boolean isCaseDataChanged(ICaseDataChangeCargo other) {
		return false;
	}
}
