/*
 * Holds per-child details: two parallel sets of referral start date, stop date, closing reason and
 * case number (one plain, one ME-suffixed), a client number, a paternity code, two boolean flags
 * and a list of LDSReportTPLTO entries. Every value is stored and returned unchanged with no
 * checks.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.util.ArrayList;
import java.util.List;

public class LDSReportChildTypeTO   {
	
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.LDSReportChildTypeTO" ;
	
	public String getTYPE() {
		return TYPE;
	}
	
	private String referralStartDate;
	private String referralStopDate;
	private String referralclosingReason;
	private String referralcaseNumber;
	/**
	 * The ME-suffixed fields are separate storage from the unsuffixed ones; setting one set never
	 * changes the other.
	 */
	private String referralStartDateME;
	private String referralStopDateME;
	private String referralclosingReasonME;
	private String referralcaseNumberME;
	private String clientNumber;
	/**
	 * The paternity code is a free String; no allowed values are enforced here.
	 */
	private String paternityCd;
	/**
	 * Primitive booleans default to false and cannot be null, so an unset flag cannot be told
	 * apart from an explicit false.
	 */
	private boolean bornOutOfWedlock;
	private boolean heathInsurance;
	
	public String getReferralStartDate() {
		return referralStartDate;
	}
	public void setReferralStartDate(String referralStartDate) {
		this.referralStartDate = referralStartDate;
	}
	public String getReferralStopDate() {
		return referralStopDate;
	}
	public void setReferralStopDate(String referralStopDate) {
		this.referralStopDate = referralStopDate;
	}
	public String getReferralclosingReason() {
		return referralclosingReason;
	}
	public void setReferralclosingReason(String referralclosingReason) {
		this.referralclosingReason = referralclosingReason;
	}
	public String getReferralcaseNumber() {
		return referralcaseNumber;
	}
	public void setReferralcaseNumber(String referralcaseNumber) {
		this.referralcaseNumber = referralcaseNumber;
	}
	public String getReferralStartDateME() {
		return referralStartDateME;
	}
	public void setReferralStartDateME(String referralStartDateME) {
		this.referralStartDateME = referralStartDateME;
	}
	public String getReferralStopDateME() {
		return referralStopDateME;
	}
	public void setReferralStopDateME(String referralStopDateME) {
		this.referralStopDateME = referralStopDateME;
	}
	public String getReferralclosingReasonME() {
		return referralclosingReasonME;
	}
	public void setReferralclosingReasonME(String referralclosingReasonME) {
		this.referralclosingReasonME = referralclosingReasonME;
	}
	public String getReferralcaseNumberME() {
		return referralcaseNumberME;
	}
	public void setReferralcaseNumberME(String referralcaseNumberME) {
		this.referralcaseNumberME = referralcaseNumberME;
	}
	public String getClientNumber() {
		return clientNumber;
	}
	public void setClientNumber(String clientNumber) {
		this.clientNumber = clientNumber;
	}
	public String getPaternityCd() {
		return paternityCd;
	}
	public void setPaternityCd(String paternityCd) {
		this.paternityCd = paternityCd;
	}
	public boolean isBornOutOfWedlock() {
		return bornOutOfWedlock;
	}
	public void setBornOutOfWedlock(boolean bornOutOfWedlock) {
		this.bornOutOfWedlock = bornOutOfWedlock;
	}
	/**
	 * The accessor name follows the field spelling heathInsurance, so bean tools that derive
	 * property names see it under that spelling.
	 */
	public boolean isHeathInsurance() {
		return heathInsurance;
	}
	public void setHeathInsurance(boolean heathInsurance) {
		this.heathInsurance = heathInsurance;
	}
	
	/**
	 * Starts empty so entries can be added through getTplInfo; setTplInfo swaps in the caller's
	 * list by reference, and passing null there makes the getter return null.
	 */
	private List<LDSReportTPLTO> tplInfo = new ArrayList<>();

	public List<LDSReportTPLTO> getTplInfo() {
		return tplInfo;
	}

	public void setTplInfo(List<LDSReportTPLTO> tplInfo) {
		this.tplInfo = tplInfo;
	}
	

}
