/*
 * Holds one expense payment record as a serializable set of fields: category, detail reference,
 * individual id, several dates, a verification code and source, and flags. No method computes or
 * checks anything. Each private data field has a plain getter and setter, and three boolean flags
 * are public fields read and written directly. Nothing checks that the begin date comes before the
 * end date, or that any date is set at all.
 */
package com.ixbevia.IE.vos;

import com.ixbevia.IE.codeValues.EnumTypes;

import java.io.Serializable;
import java.util.Date;

public class ExpensePayment implements Serializable {
	/**
	 * The fixed serialVersionUID keeps serialized instances readable after compatible field
	 * changes. Changing it makes Java serialization reject older streams with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = -1429848585129433627L;

	private String expensePaymentCategory;
	
	private String expensePaymentDetailRef;
	
	/**
	 * Every Date field here is stored by reference. The setter keeps the caller's object and the
	 * getter returns that same object, so mutating either one changes this record.
	 */
	private Date expensePaymentEffBeginDt;
	
	private Date expensePaymentEffEndDt;
	
	/**
	 * A primitive long, so it reads 0 until set and can never be null.
	 */
	private long expensePaymentIndvId;
	
	private Date expensePaymentReportDt;
	
	private Date expensePaymentVerfReceivedDt;
	
	private String expensePaymentVrfCd;
	
	/**
	 * This flag starts true while the other boolean flags start false. A fresh record counts as
	 * timely unless setTimelySw(false) is called.
	 */
	private boolean timelySw = true;
	
	/**
	 * Both enum fields start at the enum's NULL constant rather than Java null, so a fresh object
	 * compares equal to EnumVCLCode.NULL. A call such as setVclCode(null) still stores a real
	 * null.
	 */
	private EnumTypes.EnumVCLCode vclCode = EnumTypes.EnumVCLCode.NULL;
	private EnumTypes.EnumRiskLevel vclRiskLevel = EnumTypes.EnumRiskLevel.NULL;
	
	private boolean verifiedSw;
	
	/**
	 * This flag is only stored here. Any effect on a date check depends on code that reads
	 * isDonotPerformEffDatesCheck.
	 */
	private boolean donotPerformEffDatesCheck;
	
	private Date expensePaymentDiscoveryDt;

	public String getExpensePaymentCategory() {
		return expensePaymentCategory;
	}

	public void setExpensePaymentCategory(String expensePaymentCategory) {
		this.expensePaymentCategory = expensePaymentCategory;
	}

	public String getExpensePaymentDetailRef() {
		return expensePaymentDetailRef;
	}

	public void setExpensePaymentDetailRef(String expensePaymentDetailRef) {
		this.expensePaymentDetailRef = expensePaymentDetailRef;
	}

	public Date getExpensePaymentEffBeginDt() {
		return expensePaymentEffBeginDt;
	}

	public void setExpensePaymentEffBeginDt(Date expensePaymentEffBeginDt) {
		this.expensePaymentEffBeginDt = expensePaymentEffBeginDt;
	}

	public Date getExpensePaymentEffEndDt() {
		return expensePaymentEffEndDt;
	}

	public void setExpensePaymentEffEndDt(Date expensePaymentEffEndDt) {
		this.expensePaymentEffEndDt = expensePaymentEffEndDt;
	}

	public long getExpensePaymentIndvId() {
		return expensePaymentIndvId;
	}

	public void setExpensePaymentIndvId(long expensePaymentIndvId) {
		this.expensePaymentIndvId = expensePaymentIndvId;
	}

	public Date getExpensePaymentReportDt() {
		return expensePaymentReportDt;
	}

	public void setExpensePaymentReportDt(Date expensePaymentReportDt) {
		this.expensePaymentReportDt = expensePaymentReportDt;
	}

	public Date getExpensePaymentVerfReceivedDt() {
		return expensePaymentVerfReceivedDt;
	}

	public void setExpensePaymentVerfReceivedDt(Date expensePaymentVerfReceivedDt) {
		this.expensePaymentVerfReceivedDt = expensePaymentVerfReceivedDt;
	}

	public String getExpensePaymentVrfCd() {
		return expensePaymentVrfCd;
	}

	public void setExpensePaymentVrfCd(String expensePaymentVrfCd) {
		this.expensePaymentVrfCd = expensePaymentVrfCd;
	}

	public boolean isTimelySw() {
		return timelySw;
	}

	public void setTimelySw(boolean timelySw) {
		this.timelySw = timelySw;
	}

	public EnumTypes.EnumVCLCode getVclCode() {
		return vclCode;
	}

	public void setVclCode(EnumTypes.EnumVCLCode vclCode) {
		this.vclCode = vclCode;
	}

	public EnumTypes.EnumRiskLevel getVclRiskLevel() {
		return vclRiskLevel;
	}

	public void setVclRiskLevel(EnumTypes.EnumRiskLevel vclRiskLevel) {
		this.vclRiskLevel = vclRiskLevel;
	}

	public boolean isVerifiedSw() {
		return verifiedSw;
	}

	public void setVerifiedSw(boolean verifiedSw) {
		this.verifiedSw = verifiedSw;
	}

	public boolean isDonotPerformEffDatesCheck() {
		return donotPerformEffDatesCheck;
	}

	public void setDonotPerformEffDatesCheck(boolean donotPerformEffDatesCheck) {
		this.donotPerformEffDatesCheck = donotPerformEffDatesCheck;
	}

	private String validVerificationSource;
	/**
	 * These three flags have no accessors and default to false. Callers assign them directly.
	 */
	public boolean copyValidVerificationSourceSw;
	public boolean verificationSw766;
	public boolean verificationSw771;

	public String getValidVerificationSource() {
		return validVerificationSource;
	}

	public void setValidVerificationSource(String validVerificationSource) {
		this.validVerificationSource = validVerificationSource;
	}

	public Date getExpensePaymentDiscoveryDt() {
		return expensePaymentDiscoveryDt;
	}

	public void setExpensePaymentDiscoveryDt(Date expensePaymentDiscoveryDt) {
		this.expensePaymentDiscoveryDt = expensePaymentDiscoveryDt;
	}
}
