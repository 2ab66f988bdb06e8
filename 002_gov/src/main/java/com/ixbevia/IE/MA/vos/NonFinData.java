/*
 * Holds one non-financial data item for an individual as a serializable value object: its type and
 * detail reference, verification code, flags and source, report, discovery and
 * verification-received dates, an effective date range, a risk level and a list of
 * SsiVerificationDetails. Almost every member is a plain accessor. alienCSTDWithinEDM is the one
 * check; it tests whether the effective range covers the whole EDM month of a Case.
 */
package com.ixbevia.IE.MA.vos;

import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumRiskLevel;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumVCLCode;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * NonFinData VO object
 * 
 *
 */
public class NonFinData implements Serializable {

	/**
	 * Serial Version UID
	 */
	private static final long serialVersionUID = 5101676680989513218L;

	/**
	 * Public field with no accessor, so callers read and write it directly; it defaults to false.
	 */
	public boolean var7000_410;

	private long nonFinIndvId;

	/**
	 * vclCode starts at its NULL constant, while riskLevelSw below starts as Java null, so the two
	 * enums show an unset value differently.
	 */
	private EnumVCLCode vclCode = EnumVCLCode.NULL;

	private String nonFinDataType;

	private String nonFinDetailRef;

	/**
	 * Boolean switches default to false; the Date and String fields default to null.
	 */
	private boolean verifiedSw;

	private boolean timelySw;

	private Date nonFinReportDt;

	private Date nonFinDiscoveryDt;

	private Date effectiveEndDt;

	private Date effectiveBeginDt;

	private Date nonFinVerfReceivedDt;

	private String nonFinVrfCd;

	private EnumRiskLevel riskLevelSw;

	private boolean copyValidVerificationSourceSw;

	private String validVerificationSource;
	
	/**
	 * Null until setSsiSpanVerificationDetailsList is called; the getter returns this same list
	 * reference.
	 */
	private List<SsiVerificationDetails> ssiSpanVerificationDetailsList;

	public long getNonFinIndvId() {
		return nonFinIndvId;
	}

	public void setNonFinIndvId(long nonFinIndvId) {
		this.nonFinIndvId = nonFinIndvId;
	}

	public EnumVCLCode getVclCode() {
		return vclCode;
	}

	public void setVclCode(EnumVCLCode vclCode) {
		this.vclCode = vclCode;
	}

	public String getNonFinDetailRef() {
		return nonFinDetailRef;
	}

	public void setNonFinDetailRef(String nonFinDetailRef) {
		this.nonFinDetailRef = nonFinDetailRef;
	}

	public boolean isVerifiedSw() {
		return verifiedSw;
	}

	public void setVerifiedSw(boolean verifiedSw) {
		this.verifiedSw = verifiedSw;
	}

	public Date getEffectiveBeginDt() {
		return effectiveBeginDt;
	}

	public void setEffectiveBeginDt(Date effectiveBeginDt) {
		this.effectiveBeginDt = effectiveBeginDt;
	}

	public Date getNonFinVerfReceivedDt() {
		return nonFinVerfReceivedDt;
	}

	public void setNonFinVerfReceivedDt(Date nonFinVerfReceivedDt) {
		this.nonFinVerfReceivedDt = nonFinVerfReceivedDt;
	}

	public String getNonFinVrfCd() {
		return nonFinVrfCd;
	}

	public void setNonFinVrfCd(String nonFinVrfCd) {
		this.nonFinVrfCd = nonFinVrfCd;
	}

	public EnumRiskLevel getRiskLevelSw() {
		return riskLevelSw;
	}

	public void setRiskLevelSw(EnumRiskLevel riskLevelSw) {
		this.riskLevelSw = riskLevelSw;
	}

	public boolean isCopyValidVerificationSourceSw() {
		return copyValidVerificationSourceSw;
	}

	public void setCopyValidVerificationSourceSw(boolean copyValidVerificationSourceSw) {
		this.copyValidVerificationSourceSw = copyValidVerificationSourceSw;
	}

	public String getValidVerificationSource() {
		return validVerificationSource;
	}

	public void setValidVerificationSource(String validVerificationSource) {
		this.validVerificationSource = validVerificationSource;
	}

	public void setNonFinDataType(String nonFinDataType) {
		this.nonFinDataType = nonFinDataType;
	}

	public String getNonFinDataType() {
		return nonFinDataType;
	}

	public void setSsiSpanVerificationDetailsList(List<SsiVerificationDetails> ssiSpanVerificationDetailsList) {
		this.ssiSpanVerificationDetailsList = ssiSpanVerificationDetailsList;
	}

	public List<SsiVerificationDetails> getSsiSpanVerificationDetailsList() {
		return ssiSpanVerificationDetailsList;
	}

	public Date getEffectiveEndDt() {
		return effectiveEndDt;
	}

	public void setEffectiveEndDt(Date effectiveEndDt) {
		this.effectiveEndDt = effectiveEndDt;
	}

	public boolean isTimelySw() {
		return timelySw;
	}

	public void setTimelySw(boolean timelySw) {
		this.timelySw = timelySw;
	}

	public Date getNonFinReportDt() {
		return nonFinReportDt;
	}

	public void setNonFinReportDt(Date nonFinReportDt) {
		this.nonFinReportDt = nonFinReportDt;
	}

	public Date getNonFinDiscoveryDt() {
		return nonFinDiscoveryDt;
	}

	public void setNonFinDiscoveryDt(Date nonFinDiscoveryDt) {
		this.nonFinDiscoveryDt = nonFinDiscoveryDt;
	}

	/**
	 * Returns true when effectiveBeginDt is on or before the case EDM date, and effectiveEndDt is
	 * either null, meaning open-ended, or on or after the last-day-of-month date DateUtilities
	 * gives for the EDM date. For example, an EDM date of the 10th with a begin on the 1st of that
	 * month and a null end gives true. A begin equal to the EDM date also passes, since compareTo
	 * returns 0. effectiveBeginDt, cs and its EDM date are dereferenced unchecked, so they must be
	 * non-null.
	 */
	public boolean alienCSTDWithinEDM(Case cs) {
		if (getEffectiveBeginDt().compareTo(cs.getEdmDate()) <= 0
				&& (getEffectiveEndDt() == null || getEffectiveEndDt().compareTo(
						DateUtilities.getLastDayOfMonth(cs.getEdmDate())) >= 0)) {
			return true;
		}
		return false;
	}
}
