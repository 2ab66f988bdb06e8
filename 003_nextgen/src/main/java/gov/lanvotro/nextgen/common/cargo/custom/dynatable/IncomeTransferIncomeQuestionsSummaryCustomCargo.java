/*
 * Holds one row of a transfer summary: name, type, transfer date, the nonRecurLumpSum text,
 * monthly and lump sum amounts, and penStartDate and penEndDate. Every field is set and read
 * through plain accessors with no checks. The class answers ICaseDataChangeCargo with a fixed
 * false.
 */
package gov.lanvotro.nextgen.common.cargo.custom.dynatable;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.ICaseDataChangeCargo;

import java.io.Serializable;

public class IncomeTransferIncomeQuestionsSummaryCustomCargo extends AuditType1Cargo 
implements Serializable,ICaseDataChangeCargo{
	/**
	 * Changing this value makes instances serialized before the change fail to deserialize with an
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 1178591132873283812L;
	private String name;
	private String type;
	/**
	 * Dates here are Strings, so their format is whatever the caller supplies, and this class does
	 * no parsing.
	 */
	private String transferDate;
	private String nonRecurLumpSum;
	/**
	 * Both amounts default to 0.0, so an amount that was never set cannot be told apart from a
	 * zero amount.
	 */
	private double monthlyAmt;
	private double lumpSumAmt;
	private String penStartDate;
	private String penEndDate;
	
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
	
	public String getTransferDate() {
		return transferDate;
	}
	public void setTransferDate(String transferDate) {
		this.transferDate = transferDate;
	}
	public String getNonRecurLumpSum() {
		return nonRecurLumpSum;
	}
	public void setNonRecurLumpSum(String nonRecurLumpSum) {
		this.nonRecurLumpSum = nonRecurLumpSum;
	}
	
	
	public double getMonthlyAmt() {
		return monthlyAmt;
	}
	public void setMonthlyAmt(double monthlyAmt) {
		this.monthlyAmt = monthlyAmt;
	}
	public double getLumpSumAmt() {
		return lumpSumAmt;
	}
	public void setLumpSumAmt(double lumpSumAmt) {
		this.lumpSumAmt = lumpSumAmt;
	}
	public String getPenStartDate() {
		return penStartDate;
	}
	public void setPenStartDate(String penStartDate) {
		this.penStartDate = penStartDate;
	}
	public String getPenEndDate() {
		return penEndDate;
	}
	public void setPenEndDate(String penEndDate) {
		this.penEndDate = penEndDate;
	}
	
	
	public boolean isCaseDataChanged(ICaseDataChangeCargo obj) {
		return false;
	}

}
