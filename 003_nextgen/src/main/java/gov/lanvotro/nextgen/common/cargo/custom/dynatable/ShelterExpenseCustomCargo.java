/*
 * Holds one shelter expense entry as a serializable data holder. Every field, including the
 * monthly amount and final expense date, is a String stored and returned unchanged, so this class
 * does no amount parsing, frequency conversion or date check. Audit state comes from
 * AuditType1Cargo, and the change check always answers false.
 */
package gov.lanvotro.nextgen.common.cargo.custom.dynatable;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.ICaseDataChangeCargo;

import java.io.Serializable;

public class ShelterExpenseCustomCargo extends AuditType1Cargo implements Serializable, ICaseDataChangeCargo {
	private static final long serialVersionUID = 1178591132873283812L;

	/**
	 * Null until set, like every field here; no getter substitutes a default.
	 */
	private String personIncurringExpense;
	private String occupiedByHousehold;
	private String expenseTypeCd;
	private String frequency;
	private String verification;
	private String finalExpenseDate;
    /**
     * Text rather than a number, unlike the double monthlyAmt in UtilityExpenseCustomCargo, so
     * whatever text a caller sets comes back untouched.
     */
    private String monthlyAmt;
   
   
  /**
	 * @return the personIncurringExpense
	 */
	public String getPersonIncurringExpense() {
		return personIncurringExpense;
	}
	/**
	 * @param personIncurringExpense the personIncurringExpense to set
	 */
	public void setPersonIncurringExpense(String personIncurringExpense) {
		this.personIncurringExpense = personIncurringExpense;
	}
	public void setOccupiedByHousehold(String occupiedByHousehold) {
		this.occupiedByHousehold = occupiedByHousehold;
	}	
	public String getOccupiedByHousehold() {
		return occupiedByHousehold;
	}
	public String getExpenseTypeCd() {
		return expenseTypeCd;
	}
	public void setExpenseTypeCd(String expenseTypeCd) {
		this.expenseTypeCd = expenseTypeCd;
	}
	public String getFrequency() {
		return frequency;
	}
	public void setFrequency(String frequency) {
		this.frequency = frequency;
	}
	public String getVerification() {
		return verification;
	}
	public void setVerification(String verification) {
		this.verification = verification;
	}
	public String getFinalExpenseDate() {
		return finalExpenseDate;
	}
	public void setFinalExpenseDate(String finalExpenseDate) {
		this.finalExpenseDate = finalExpenseDate;
	}
	public String getMonthlyAmt() {
		return monthlyAmt;
	}
	public void setMonthlyAmt(String monthlyAmt) {
		this.monthlyAmt = monthlyAmt;
	}
	
	
	/**
	 * Returns false for every argument, null included, without reading it.
	 */
	@Override
	public boolean isCaseDataChanged(ICaseDataChangeCargo other) {

		return false;
	}


}
