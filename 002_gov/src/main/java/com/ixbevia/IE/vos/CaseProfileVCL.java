/*
 * Serializable holder for one case-profile entry: a data-type string, individual id, detail
 * reference, VCL code, begin, end and received dates, flags and a verification source string. Its
 * one method with logic, compareCaseInsensitiveCaseProfileDataType, matches the stored data type
 * against a caller's string regardless of letter case. The rest are plain accessors plus five
 * public boolean fields that callers read and write directly.
 */
package com.ixbevia.IE.vos;

import com.ixbevia.IE.codeValues.EnumTypes;

import java.io.Serializable;
import java.util.Date;

public class CaseProfileVCL implements Serializable {

	private static final long serialVersionUID = -5760254324831744329L;

	private String caseProfileDataType;
	private boolean verifiedSw;
	private long caseProfileIndvId;
	private String caseProfileDetailRef;
	/**
	 * Starts at the NULL constant rather than Java null; setVclCode stores any value, null
	 * included.
	 */
	private EnumTypes.EnumVCLCode vclCode = EnumTypes.EnumVCLCode.NULL;
	private Date caseProfileBegindt;
	private Date caseProfileEndDt;
	private Date dcCaseProfileVerfReceivedDt;
	/**
	 * Like verifiedSw, this flag starts false until a setter changes it.
	 */
	private boolean donotPerformEffDatesCheck;
	
	private String validVerificationSource;
	
	public String getValidVerificationSource() {
		return validVerificationSource;
	}

	public void setValidVerificationSource(String validVerificationSource) {
		this.validVerificationSource = validVerificationSource;
	}
	
	/**
	 * True only when the argument is non-null and equals caseProfileDataType ignoring case:
	 * "Income" against a stored "INCOME" gives true. A null argument returns false without reading
	 * the field, and a null stored type also gives false, because equalsIgnoreCase(null) returns
	 * false.
	 */
	public boolean compareCaseInsensitiveCaseProfileDataType(String compareWithDataType ) {
		if(compareWithDataType!=null){
			return compareWithDataType.equalsIgnoreCase(caseProfileDataType);
		}
		return false;
	}

	public String getCaseProfileDataType() {
		return caseProfileDataType;
	}

	public void setCaseProfileDataType(String caseProfileDataType) {
		this.caseProfileDataType = caseProfileDataType;
	}

	public EnumTypes.EnumVCLCode getVclCode() {
		return vclCode;
	}

	public void setVclCode(EnumTypes.EnumVCLCode vclCode) {
		this.vclCode = vclCode;
	}

	public boolean isVerifiedSw() {
		return verifiedSw;
	}

	public void setVerifiedSw(boolean verifiedSw) {
		this.verifiedSw = verifiedSw;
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

	public Date getDcCaseProfileVerfReceivedDt() {
		return dcCaseProfileVerfReceivedDt;
	}

	public void setDcCaseProfileVerfReceivedDt(Date dcCaseProfileVerfReceivedDt) {
		this.dcCaseProfileVerfReceivedDt = dcCaseProfileVerfReceivedDt;
	}

	public boolean isDonotPerformEffDatesCheck() {
		return donotPerformEffDatesCheck;
	}

	public void setDonotPerformEffDatesCheck(boolean donotPerformEffDatesCheck) {
		this.donotPerformEffDatesCheck = donotPerformEffDatesCheck;
	}

	/**
	 * Five public fields with no accessors, all false by default; callers set and read them
	 * directly, and they are serialized along with the private fields.
	 */
	public boolean var6000_805;
	public boolean var6000_850;
	public boolean var6000_810;
	public boolean var6000_820;
	public boolean var6000_856;
}
