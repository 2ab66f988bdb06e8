/*
 * Holds one unearned income summary entry. Most fields are Strings stored as given, while the
 * contractual amount is a primitive double and the final pay date a Timestamp. Nothing links
 * terminationDate, finalPayDt or the worksheet start and end, so no ordering between them is
 * checked. Audit state comes from AuditType1Cargo, and the change check always returns false.
 */
package gov.lanvotro.nextgen.common.cargo.custom.dynatable;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.ICaseDataChangeCargo;

import java.io.Serializable;
import java.sql.Timestamp;

public class UnEarnedIncomeQuestionsSummaryCustomCargo extends AuditType1Cargo implements Serializable, ICaseDataChangeCargo {
	private static final long serialVersionUID = 1178591132873283812L;

	private String name;
	private String type;
	private String payFrequency;
	private String source;
	/**
	 * The worksheet bounds are plain text, not dates, so no parsing or format check happens here.
	 */
	private String worksheetStart;
	private String worksheetEnd;
	private String terminationDate;
	private String incomeSeasonal;
	/**
	 * An unset amount reads back as 0.0, the same as an explicit zero.
	 */
	private double contractualIncomeAmt;
  private Timestamp finalPayDt;
  
	public double getContractualIncomeAmt() {
		return contractualIncomeAmt;
	}

	public void setContractualIncomeAmt(double contractualIncomeAmt) {
		this.contractualIncomeAmt = contractualIncomeAmt;
	}

	/**
	 * Returns the stored Timestamp itself, so changes a caller makes to it also change this entry.
	 */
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
	
	public String getPayFrequency() {
		return payFrequency;
	}

	public void setPayFrequency(String payFrequency) {
		this.payFrequency = payFrequency;
	}
	
	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}
	
	public String getWorksheetStart() {
		return worksheetStart;
	}

	public void setWorksheetStart(String worksheetStart) {
		this.worksheetStart = worksheetStart;
	}
	
	public String getWorksheetEnd() {
		return worksheetEnd;
	}

	public void setWorksheetEnd(String worksheetEnd) {
		this.worksheetEnd = worksheetEnd;
	}
	
	public String getTerminationDate() {
		return terminationDate;
	}

	public void setTerminationDate(String terminationDate) {
		this.terminationDate = terminationDate;
	}
	
	public String getIncomeSeasonal() {
		return incomeSeasonal;
	}

	public void setIncomeSeasonal(String incomeSeasonal) {
		this.incomeSeasonal = incomeSeasonal;
	}
	
	/**
	 * Returns false for any argument without examining it.
	 */
	@Override
	public boolean isCaseDataChanged(ICaseDataChangeCargo other) {

		return false;
	}


}
