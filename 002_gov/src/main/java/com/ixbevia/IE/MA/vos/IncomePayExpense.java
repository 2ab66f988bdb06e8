/*
 * Holds one income, pay or expense record as a serializable value object: identifiers, type and
 * verification codes, effective, report, discovery and payment dates, a payment amount, and
 * several boolean switches and enum codes. No method computes or checks anything, since every
 * accessor reads or writes only its own field. Callers can therefore set values in any order, and
 * a field never set keeps its Java default (null, false or 0), except the one enum field that is
 * given a starting constant. Date fields are stored and returned by reference, so a caller that
 * changes a Date it passed in or got back changes the value held here.
 */
package com.ixbevia.IE.MA.vos;

import com.ixbevia.IE.MA.codeValues.EnumTypes;

import java.io.Serializable;
import java.util.Date;

public class IncomePayExpense implements Serializable{
	/**
	 * The serial version is fixed so that streams written by this class stay readable after
	 * compatible field changes; changing the number makes instances serialized earlier fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 3601355383133741058L;
	
	private Date incomeEffBeginDt;
	private Date incomeVerfReceivedDt;
	private boolean verifiedSw;

	public Date getIncomeEffBeginDt() {
		return incomeEffBeginDt;
	}

	public void setIncomeEffBeginDt(Date incomeEffBeginDt) {
		this.incomeEffBeginDt = incomeEffBeginDt;
	}

	public Date getIncomeVerfReceivedDt() {
		return incomeVerfReceivedDt;
	}

	public void setIncomeVerfReceivedDt(Date incomeVerfReceivedDt) {
		this.incomeVerfReceivedDt = incomeVerfReceivedDt;
	}

	public boolean isVerifiedSw() {
		return verifiedSw;
	}

	public void setVerifiedSw(boolean verifiedSw) {
		this.verifiedSw = verifiedSw;
	}
	
	/**
	 * These public flags have no accessors and are read or assigned directly as fields; like the
	 * private fields they default to false and are part of the serialized state.
	 */
	public boolean var7000_420;
	public boolean var7000_423;
	public boolean var7000_430;
	private long incomePayExpenseIndvId;
	/**
	 * Left null until set, unlike isActualOrAnticipatedAvailable below, so readers of getVclCode
	 * must allow for null.
	 */
	private EnumTypes.EnumVCLCode vclCode;
	private String incomePayExpenseDetailRef;
	private String incomePayExpenseVrfCd;
	private Date effectiveEndDt;
	/**
	 * Holds an EnumRiskLevel value rather than a boolean despite the Sw suffix, and is null until
	 * set.
	 */
	private EnumTypes.EnumRiskLevel riskLevelSw;
	/**
	 * Kept separately from validVerificationSource; nothing in this class copies or links the two,
	 * so each must be set on its own.
	 */
	private boolean copyValidVerificationSourceSw;
	private String validVerificationSource;
	private String incomePayExpenseTypeCd;
	private boolean timelySw;
	private Date incomePayExpenseReportDt;
	private Date incomePayExpenseDiscoveryDt;
	public boolean var7000_510;
	private Date paymentDate;
	private double paymentAmount;

	
	public long getIncomePayExpenseIndvId() {
		return incomePayExpenseIndvId;
	}
	public void setIncomePayExpenseIndvId(long incomePayExpenseIndvId) {
		this.incomePayExpenseIndvId = incomePayExpenseIndvId;
	}
	
	public EnumTypes.EnumVCLCode getVclCode() {
		return vclCode;
	}
	public void setVclCode(EnumTypes.EnumVCLCode vclCode) {
		this.vclCode = vclCode;
	}
	public String getIncomePayExpenseDetailRef() {
		return incomePayExpenseDetailRef;
	}
	public void setIncomePayExpenseDetailRef(String incomePayExpenseDetailRef) {
		this.incomePayExpenseDetailRef = incomePayExpenseDetailRef;
	}
	
	public EnumTypes.EnumRiskLevel getRiskLevelSw() {
		return riskLevelSw;
	}
	public void setRiskLevelSw(EnumTypes.EnumRiskLevel riskLevelSw) {
		this.riskLevelSw = riskLevelSw;
	}
	public boolean isCopyValidVerificationSourceSw() {
		return copyValidVerificationSourceSw;
	}
	public void setCopyValidVerificationSourceSw(
			boolean copyValidVerificationSourceSw) {
		this.copyValidVerificationSourceSw = copyValidVerificationSourceSw;
	}
	public String getValidVerificationSource() {
		return validVerificationSource;
	}
	public void setValidVerificationSource(String validVerificationSource) {
		this.validVerificationSource = validVerificationSource;
	}
	
	public void setIncomePayExpenseVrfCd(String incomePayExpenseVrfCd) {
	   this.incomePayExpenseVrfCd = incomePayExpenseVrfCd;
	}
	public String getIncomePayExpenseVrfCd() {
	   return incomePayExpenseVrfCd;
	}
	
	public void setIncomePayExpenseTypeCd(String incomePayExpenseTypeCd) {
	  this.incomePayExpenseTypeCd = incomePayExpenseTypeCd;
	}
	public String getIncomePayExpenseTypeCd() {
	   return incomePayExpenseTypeCd;
	}
	
	public void setEffectiveEndDt(Date effectiveEndDt) {
	  this.effectiveEndDt = effectiveEndDt;
	}
	public Date getEffectiveEndDt() {
	   return effectiveEndDt;
	}
	
	public void setTimelySw(boolean timelySw) {
	  this.timelySw = timelySw;
	}
	public boolean isTimelySw() {
	   return timelySw;
	}
	
	public void setIncomePayExpenseReportDt(Date incomePayExpenseReportDt) {
	  this.incomePayExpenseReportDt = incomePayExpenseReportDt;
	}
	public Date getIncomePayExpenseReportDt() {
	   return incomePayExpenseReportDt;
	}
	
	/**
	 * The parameter name differs from the field, but the value is stored in
	 * incomePayExpenseDiscoveryDt and read back by getIncomePayExpenseDiscoveryDt.
	 */
	public void setIncomePayExpenseDiscoveryDt(Date expenseDiscoveryDt) {
	  this.incomePayExpenseDiscoveryDt = expenseDiscoveryDt;
	}

	public Date getPaymentDate() {
		return paymentDate;
	}
	public void setPaymentDate(Date paymentDate) {
		this.paymentDate = paymentDate;
	}
	public double getPaymentAmount() {
		return paymentAmount;
	}
	public void setPaymentAmount(double paymentAmount) {
		this.paymentAmount = paymentAmount;
	}

	public Date getIncomePayExpenseDiscoveryDt() {
	   return incomePayExpenseDiscoveryDt;
	}

	public String getIncomeTypeCd() {
		return incomeTypeCd;
	}
	public void setIncomeTypeCd(String incomeTypeCd) {
		this.incomeTypeCd = incomeTypeCd;
	}
	/**
	 * Declared after its accessors, which Java allows; it is a separate field from
	 * incomePayExpenseTypeCd, and the two are never kept in step.
	 */
	private String incomeTypeCd;
	
	/**
	 * Starts as the EnumYesNo.NULL constant, so the getter returns an enum value rather than Java
	 * null before any set; the setter stores whatever it receives, including null.
	 */
	private EnumTypes.EnumYesNo isActualOrAnticipatedAvailable = EnumTypes.EnumYesNo.NULL;
	
	
	public EnumTypes.EnumYesNo getIsActualOrAnticipatedAvailable() {
		return isActualOrAnticipatedAvailable;
	}
	public void setIsActualOrAnticipatedAvailable(
			EnumTypes.EnumYesNo isActualOrAnticipatedAvailable) {
		this.isActualOrAnticipatedAvailable = isActualOrAnticipatedAvailable;
	}

	
}
