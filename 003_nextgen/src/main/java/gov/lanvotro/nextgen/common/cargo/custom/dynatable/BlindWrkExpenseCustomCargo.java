/*
 * Holds one blind work expense row: a person, an expense type, a monthly amount, and a start date
 * and end date kept as text. Nothing parses the dates or checks their range against each other.
 */
package gov.lanvotro.nextgen.common.cargo.custom.dynatable;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.ICaseDataChangeCargo;

import java.io.Serializable;

public class BlindWrkExpenseCustomCargo extends AuditType1Cargo implements
Serializable, ICaseDataChangeCargo {
	private static final long serialVersionUID = 1178591132873283812L;

	private String personName;
	private String expenseType;
	private double monthlyAmt;
	private String startDate;
	private String endDate;
	
	public String getPersonName() {
		return personName;
	}

	public void setPersonName(String personName) {
		this.personName = personName;
	}

	public String getExpenseType() {
		return expenseType;
	}

	public void setExpenseType(String expenseType) {
		this.expenseType = expenseType;
	}

	public double getMonthlyAmt() {
		return monthlyAmt;
	}

	/**
	 * The parameter actAlloc is stored unchanged as the monthly amount; a row where it was never
	 * set reads 0.0.
	 */
	public void setMonthlyAmt(double actAlloc) {
		this.monthlyAmt = actAlloc;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public String getStartDate() {
		return startDate;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}
	/**
	 * Always reports no change whatever cargo is passed, so comparisons never flag this row as
	 * altered.
	 */
	@Override
	public boolean isCaseDataChanged(ICaseDataChangeCargo other) {
		return false;
	}
}
