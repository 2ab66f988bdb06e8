/*
 * Carries one earned-income record as plain fields with getters and setters and no logic of its
 * own, so each value comes back exactly as it was last set. Audit state is inherited from
 * AuditType1Cargo, and the ICaseDataChangeCargo check always answers false.
 */
package gov.lanvotro.nextgen.common.cargo.custom.dynatable;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.ICaseDataChangeCargo;

import java.io.Serializable;
import java.sql.Timestamp;

public class EarnedIncomeSummaryCustomCargo extends AuditType1Cargo implements
		Serializable, ICaseDataChangeCargo{

	/**
	 * With this serialization id held fixed, a stream written before a field was added can still
	 * be read, and the new field keeps its default.
	 */
	private static final long serialVersionUID = 1178591132873283812L;
	private String name;
	private String type;
	private String incomeSource;
	private String payIntFor;
	private String frequency;
	private String incomeSeasonal;
	 /**
	  * This is a primitive double, so an instance whose amount was never set reads 0.0 and looks
	  * the same as a real zero, while finalPayDt below stays null instead.
	  */
	 private double recurringLumpSumAmnt;
	 private Timestamp finalPayDt;
	 
	public double getRecurringLumpSumAmnt() {
		return recurringLumpSumAmnt;
	}
	public void setRecurringLumpSumAmnt(double recurringLumpSumAmnt) {
		this.recurringLumpSumAmnt = recurringLumpSumAmnt;
	}
	public Timestamp getFinalPayDt() {
		return finalPayDt;
	}
	public void setFinalPayDt(Timestamp finalPayDt) {
		this.finalPayDt = finalPayDt;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getType() {
		return type;
	}
	
	public String getIncomeSource() {
		return incomeSource;
	}
	public void setIncomeSource(String incomeSource) {
		this.incomeSource = incomeSource;
	}
	
	public String getPayIntFor() {
		return payIntFor;
	}
	public void setPayIntFor(String payIntFor) {
		this.payIntFor = payIntFor;
	}
	
	public String getFrequency() {
		return frequency;
	}
	public void setFrequency(String frequency) {
		this.frequency = frequency;
	}
	public String getIncomeSeasonal() {
		return incomeSeasonal;
	}
	public void setIncomeSeasonal(String incomeSeasonal) {
		this.incomeSeasonal = incomeSeasonal;
	}
	
	/**
	 * The argument is never read, so the result is false for any cargo, including null.
	 */
	public boolean isCaseDataChanged(ICaseDataChangeCargo arg0) {
		return false;
	}
}
