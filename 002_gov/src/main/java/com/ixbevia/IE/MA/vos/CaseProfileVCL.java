/*
 * Holds one case profile record for an individual as a serializable value object: the data type
 * and detail reference strings, the individual id, a VCL code, a verified switch, begin, end and
 * verification-received dates, and a verification source. Each private field is reached only
 * through its plain getter and setter, which store and return values as given with no checks.
 */
package com.ixbevia.IE.MA.vos;

import com.ixbevia.IE.MA.codeValues.EnumTypes;

import java.io.Serializable;
import java.util.Date;

public class CaseProfileVCL implements Serializable{
	private static final long serialVersionUID = 6105638967592026590L;
	private String caseProfileDataType;
	private long caseProfileIndvId;
	private String caseProfileDetailRef;
	/**
	 * Starts at the enum's NULL constant rather than Java null, so calling equals on it works for
	 * a record never given a code; only an explicit setVclCode(null) makes it null.
	 */
	private EnumTypes.EnumVCLCode vclCode = EnumTypes.EnumVCLCode.NULL;
	private boolean verifiedSw;
	private Date caseProfileBegindt;
	/**
	 * These two switches are public with no accessors, so callers read and write them directly;
	 * both start false.
	 */
	public boolean caseProfileFlag;
	public boolean var7000_850;
	private Date caseProfileEndDt;
	private Date dcCaseProfileVerfReceivedDt;
	private String validVerificationSource;
		
	public String getCaseProfileDataType() {
		return caseProfileDataType;
	}
	public void setCaseProfileDataType(String caseProfileDataType) {
		this.caseProfileDataType = caseProfileDataType;
	}
	public String getValidVerificationSource() {
		return validVerificationSource;
	}
	public void setValidVerificationSource(String validVerificationSource) {
		this.validVerificationSource = validVerificationSource;
	}
	public long getCaseProfileIndvId() {
		return caseProfileIndvId;
	}
	public void setCaseProfileIndvId(long caseProfileIndvId) {
		this.caseProfileIndvId = caseProfileIndvId;
	}
	public String getCaseProfileDetailRef() {
		return caseProfileDetailRef;
	}
	public void setCaseProfileDetailRef(String caseProfileDetailRef) {
		this.caseProfileDetailRef = caseProfileDetailRef;
	}
	public EnumTypes.EnumVCLCode getVclCode() {
		return vclCode;
	}
	public void setVclCode(EnumTypes.EnumVCLCode vclCode) {
		this.vclCode = vclCode;
	}
	public Date getCaseProfileBegindt() {
		return caseProfileBegindt;
	}
	public void setCaseProfileBegindt(Date caseProfileBegindt) {
		this.caseProfileBegindt = caseProfileBegindt;
	}
	public Date getCaseProfileEndDt() {
		return caseProfileEndDt;
	}
	public void setCaseProfileEndDt(Date caseProfileEndDt) {
		this.caseProfileEndDt = caseProfileEndDt;
	}
	public boolean isVerifiedSw() {
		return verifiedSw;
	}
	public void setVerifiedSw(boolean verifiedSw) {
		this.verifiedSw = verifiedSw;
	}
	public Date getDcCaseProfileVerfReceivedDt() {
		return dcCaseProfileVerfReceivedDt;
	}
	public void setDcCaseProfileVerfReceivedDt(Date dcCaseProfileVerfReceivedDt) {
		this.dcCaseProfileVerfReceivedDt = dcCaseProfileVerfReceivedDt;
	}

	
}
