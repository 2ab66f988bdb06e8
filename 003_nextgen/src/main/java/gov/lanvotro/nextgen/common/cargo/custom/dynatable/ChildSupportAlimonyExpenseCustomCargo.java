/*
 * Carries one child support or alimony expense row: the person paying, the person the payment
 * covers, the payee, a type and a final expense date. All five are strings and are stored as
 * given.
 */
package gov.lanvotro.nextgen.common.cargo.custom.dynatable;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.ICaseDataChangeCargo;

import java.io.Serializable;

public class ChildSupportAlimonyExpenseCustomCargo extends AuditType1Cargo implements
Serializable, ICaseDataChangeCargo {
	private static final long serialVersionUID = 1178591132873283812L;

	private String personPayingExp;
	private String personCovByPay;
	private String paidTo;
	private String type;
	/**
	 * Kept as text, so any format the caller supplies comes back unchanged, and a row with no
	 * final date set reads null.
	 */
	private String finalExpenseDate;
	
	public String getPersonPayingExp() {
		return personPayingExp;
	}

	public void setPersonPayingExp(String personPayingExp) {
		this.personPayingExp = personPayingExp;
	}

	public void setPersonCovByPay(String personCovByPay) {
		this.personCovByPay = personCovByPay;
	}

	public String getPersonCovByPay() {
		return personCovByPay;
	}

	public String getPaidTo() {
		return paidTo;
	}

	public void setPaidTo(String paidTo) {
		this.paidTo = paidTo;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getFinalExpenseDate() {
		return finalExpenseDate;
	}

	public void setFinalExpenseDate(String finalExpenseDate) {
		this.finalExpenseDate = finalExpenseDate;
	}
	
	/**
	 * Returns false without reading other, so null or an identical row gets the same answer.
	 */
	@Override
	public boolean isCaseDataChanged(ICaseDataChangeCargo other) {
		return false;
	}
}
