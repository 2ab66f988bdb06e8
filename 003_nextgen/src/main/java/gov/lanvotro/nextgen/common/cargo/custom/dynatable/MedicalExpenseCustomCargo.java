/*
 * Holds one medical expense row: the person incurring the expense, initial service due date, type,
 * frequency, net amount due per frequency, date the bill was paid, final expense date and a
 * standard deduction field. All eight fields are Strings that are set and read without parsing.
 * Amounts and dates therefore keep whatever text the caller gives, and no arithmetic happens here.
 */
package gov.lanvotro.nextgen.common.cargo.custom.dynatable;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.ICaseDataChangeCargo;

import java.io.Serializable;

public class MedicalExpenseCustomCargo extends AuditType1Cargo 
implements Serializable,ICaseDataChangeCargo{

	/**
	 * This value matches the serialVersionUID of other cargo classes in this package. It only has
	 * to stay the same within this class for instances serialized earlier to deserialize.
	 */
	private static final long serialVersionUID = 1178591132873283812L;
	private String personIncurringExpense;
	private String initialServiceDueDate;
	private String type;
	private String frequency;
	/**
	 * An amount held as text, such as "45.00", is returned exactly as stored, and turning it into
	 * a number is left to the caller.
	 */
	private String netAmountDueperFrequency;
	private String dateBillPaid;
	private String finalExpenseDate;
	private String standardDeduction;
	
	public String getPersonIncurringExpense() {
		return personIncurringExpense;
	}
	public void setPersonIncurringExpense(String personIncurringExpense) {
		this.personIncurringExpense = personIncurringExpense;
	}
	
	public String getStandardDeduction() {
		return standardDeduction;
	}
	public void setStandardDeduction(String standardDeduction) {
		this.standardDeduction = standardDeduction;
	}
	public void setInitialServiceDueDate(String initialServiceDueDate) {
		this.initialServiceDueDate = initialServiceDueDate;
	}
	public String getInitialServiceDueDate() {
		return initialServiceDueDate;
	}
	
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getFrequency() {
		return frequency;
	}
	public void setFrequency(String frequency) {
		this.frequency = frequency;
	}
	public String getNetAmountDueperFrequency() {
		return netAmountDueperFrequency;
	}
	public void setNetAmountDueperFrequency(String netAmountDueperFrequency) {
		this.netAmountDueperFrequency = netAmountDueperFrequency;
	}
	public String getDateBillPaid() {
		return dateBillPaid;
	}
	public void setDateBillPaid(String dateBillPaid) {
		this.dateBillPaid = dateBillPaid;
	}
	public String getFinalExpenseDate() {
		return finalExpenseDate;
	}
	public void setFinalExpenseDate(String finalExpenseDate) {
		this.finalExpenseDate = finalExpenseDate;
	}
	
	public boolean isCaseDataChanged(ICaseDataChangeCargo obj) {
		return false;
	}
	
	
}
