/*
 * JAXB binding for one expense row: member name, expense type, frequency and amount, all required
 * strings written in that order through field access.
 */
package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "ccExpenseTable", propOrder = {
			"memberName",
			"expenseType",
			"frequency",
			"expenseAmount"})
	
public class CcExpenseTable {
	
	@XmlElement(required = true)
	protected String memberName;
	@XmlElement(required = true)
	protected String expenseType;
	// Frequency is also free text, with no check against any set of values.
	@XmlElement(required = true)
	protected String frequency; 
	// The amount is stored as text, so nothing here parses, rounds or range-checks it; a value
	// such as "25.00" is marshalled as given.
	@XmlElement(required = true)
	protected String expenseAmount;
	public String getMemberName() {
		return memberName;
	}
	public void setMemberName(String memberName) {
		this.memberName = memberName;
	}
	public String getExpenseType() {
		return expenseType;
	}
	public void setExpenseType(String expenseType) {
		this.expenseType = expenseType;
	}
	public String getFrequency() {
		return frequency;
	}
	public void setFrequency(String frequency) {
		this.frequency = frequency;
	}
	public String getExpenseAmount() {
		return expenseAmount;
	}
	public void setExpenseAmount(String expenseAmount) {
		this.expenseAmount = expenseAmount;
	}
			}
