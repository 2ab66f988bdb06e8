/*
 * Holds one medical bill or expense as a mutable, serializable value object for the spend down
 * calculation: its dates, amounts, person and filing unit, expense type and a set of switches.
 * Apart from plain getters and setters, only CheckBillExpenseTypeSetHospOutPatientType has logic.
 * It writes hospOutpatBillSw as a side effect of reading billExpType. Callers may set fields in
 * any order, and nothing here checks that the amounts agree with each other or that the dates are
 * set.
 */
package com.ixbevia.IE.vos;

import com.ixbevia.IE.codeValues.EnumTypes;

import java.io.Serializable;
import java.util.Date;

/**
 * This class represents details for medical bills and expenses which are
 * used for spend down calculation.
 */
public class Medical_Bill implements Serializable {
	/**
	 * Fixed stream version; changing it makes instances serialized under the old value fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 1845040713414265250L;

	/* Indicators 5040610 and 5050930 */
	public boolean var5040_610;
	public boolean var5050_930;
	private double remainingBillAmt;
	private Date billDate;

	/* Indicators 5040612 and 5050912 */
	public boolean var5040_612;
	public boolean var5050_912;

	/* Indicators 5040620, 5040640, 5040675, 5050920, 5050940 and 5050975 */
	public boolean var5040_620;
	public boolean var5040_640;
	public boolean var5040_675;
	public boolean var5050_920;
	public boolean var5050_940;
	public boolean var5050_975;

	/* Indicator 5050950 */
	public boolean var5050_950;

	private boolean eligibleForMA;
	private boolean liabilityExists;
	private boolean tpLikelyToPay;
	/**
	 * Null until set; CheckBillExpenseTypeSetHospOutPatientType calls equals on it, so it must be
	 * set before that method runs.
	 */
	private EnumTypes.EnumExpenseType billExpType;
	private double outsBillAmt;
	private boolean billProcessedPrev;
	private double cntblBillAmt;
	private boolean usedForAuth;
	/**
	 * Set to true by CheckBillExpenseTypeSetHospOutPatientType for a PC bill; that method never
	 * sets it back to false, so a true value stays even if billExpType is changed later.
	 */
	private boolean hospOutpatBillSw;
	/**
	 * Stored separately from billDate; setBillDate does not update it, so callers keep the two in
	 * step themselves.
	 */
	private Date billDatePlusOneDay;
	private Date reportDt;

	/* Spend down met switch */
	private boolean spendDownMetSw;

	public Date getReportDt() {
		return reportDt;
	}

	public void setReportDt(Date reportDt) {
		this.reportDt = reportDt;
	}

	public boolean isUsedForAuth() {
		return usedForAuth;
	}

	public void setUsedForAuth(boolean usedForAuth) {
		this.usedForAuth = usedForAuth;
	}

	public boolean isBillProcessedPrev() {
		return billProcessedPrev;
	}

	public void setBillProcessedPrev(boolean billProcessedPrev) {
		this.billProcessedPrev = billProcessedPrev;
	}

	public boolean isTpLikelyToPay() {
		return tpLikelyToPay;
	}

	public void setTpLikelyToPay(boolean tpLikelyToPay) {
		this.tpLikelyToPay = tpLikelyToPay;
	}

	public boolean isEligibleForMA() {
		return eligibleForMA;
	}

	public void setEligibleForMA(boolean eligibleForMA) {
		this.eligibleForMA = eligibleForMA;
	}

	public boolean isLiabilityExists() {
		return liabilityExists;
	}

	public void setLiabilityExists(boolean liabilityExists) {
		this.liabilityExists = liabilityExists;
	}

	public EnumTypes.EnumExpenseType getBillExpType() {
		return billExpType;
	}

	public void setBillExpType(EnumTypes.EnumExpenseType billExpType) {
		this.billExpType = billExpType;
	}

	public boolean isHospOutpatBillSw() {
		return hospOutpatBillSw;
	}

	public void setHospOutpatBillSw(boolean hospOutpatBillSw) {
		this.hospOutpatBillSw = hospOutpatBillSw;
	}

	public Date getBillDatePlusOneDay() {
		return billDatePlusOneDay;
	}

	public void setBillDatePlusOneDay(Date billDatePlusOneDay) {
		this.billDatePlusOneDay = billDatePlusOneDay;
	}

	public boolean isSpendDownMetSw() {
		return spendDownMetSw;
	}

	public void setSpendDownMetSw(boolean spendDownMetSw) {
		this.spendDownMetSw = spendDownMetSw;
	}

	/**
	 * Set the Bill Date for the Medical_Bill object
	 * 
	 * @param billDate
	 */
	public void setBillDate(Date billDate) {
		this.billDate = billDate;
	}

	/**
	 * Get the Bill Date from the Medical_Bill object
	 * 
	 * @return
	 */
	public Date getBillDate() {
		return billDate;
	}

	/**
	 * Set the remaining Bill amount for the Medical_Bill object
	 * 
	 * @param remainingBillAmt
	 */
	public void setRemainingBillAmt(double remainingBillAmt) {
		this.remainingBillAmt = remainingBillAmt;
	}

	/**
	 * Get the remainingBillAmt from the Medical_Bill object
	 * @return
	 */
	public double getRemainingBillAmt() {
		return remainingBillAmt;
	}
	
	/**
	 * Returns true and sets hospOutpatBillSw when billExpType is PC; any other type returns false
	 * and leaves the switch as it was. Example: with PC the call returns true and
	 * isHospOutpatBillSw then reads true, and a later call after switching to another type returns
	 * false while the switch still reads true. A null billExpType throws NullPointerException from
	 * the equals call.
	 */
	public boolean CheckBillExpenseTypeSetHospOutPatientType(){
		if(this !=null && (this.getBillExpType().equals(EnumTypes.EnumExpenseType.PC)|| this.getBillExpType().equals(EnumTypes.EnumExpenseType.PC) )){
			/*
			 * Sets the hospital outpatient bill switch to true if the bill expense type is 'PC'
			 *  */
			this.setHospOutpatBillSw(true);
			return true;
		}
		return false;
	}

	private long sequenceNumber;
	private double filingUnitNumber;
	/**
	 * Starts false; nothing in this class sets it, so it changes only through setProcessed.
	 */
	private boolean processed;
	private Date billEdm;
	private long personID;

	public long getSequenceNumber() {
		return sequenceNumber;
	}

	public void setSequenceNumber(long sequenceNumber) {
		this.sequenceNumber = sequenceNumber;
	}

	public double getFilingUnitNumber() {
		return filingUnitNumber;
	}

	public void setFilingUnitNumber(double filingUnitNumber) {
		this.filingUnitNumber = filingUnitNumber;
	}

	public void setProcessed(boolean processed) {
		this.processed = processed;
	}
	
	public boolean isProcessed() {
		return processed;
	}

	public void setBillEdm(Date billEdm) {
		this.billEdm = billEdm;
	}

	public Date getBillEdm() {
		return billEdm;
	}

	public void setCntblBillAmt(double cntblBillAmt) {
		this.cntblBillAmt = cntblBillAmt;
	}

	public double getCntblBillAmt() {
		return cntblBillAmt;
	}

	public void setOutsBillAmt(double outsBillAmt) {
		this.outsBillAmt = outsBillAmt;
	}

	public double getOutsBillAmt() {
		return outsBillAmt;
	}

	public long getPersonID() {
		return personID;
	}

	public void setPersonID(long personID) {
		this.personID = personID;
	}
}
