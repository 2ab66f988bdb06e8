package gov.lanvotro.nextgen.common.cargo.custom.dynatable;

import gov.lanvotro.nextgen.common.cargo.custom.IndividualCargo;

/**
 * This custom cargo is used to hold results of case and application search.
 * It has been made such that it can specifically hold record info of member.  
 *
 */
public class SearchCaseAppDynaCustomCargo extends IndividualCargo{
	
	/**
	 * Status text and status code are set separately. Nothing here keeps caseStatus in step with
	 * caseStatusCd, or appStatus with appStatusCd.
	 */
	private String caseNum;
	private String caseStatus;
	
	private String caseStatusCd;
	/**
	 * Case and application numbers are both Strings, and either may be null on a given row.
	 */
	private String appNum;
	
	private String appStatus;
	private String appStatusCd;
	
	
	public String getCaseNum() {
		return caseNum;
	}
	public void setCaseNum(String caseNum) {
		this.caseNum = caseNum;
	}
	
	public String getCaseStatusCd() {
		return caseStatusCd;
	}
	public void setCaseStatusCd(String caseStatusCd) {
		this.caseStatusCd = caseStatusCd;
	}
	
	public String getAppNum() {
		return appNum;
	}
	public void setAppNum(String appNum) {
		this.appNum = appNum;
	}
	
	public String getAppStatusCd() {
		return appStatusCd;
	}
	public void setAppStatusCd(String appStatusCd) {
		this.appStatusCd = appStatusCd;
	}
	
	public String getCaseStatus() {
		return caseStatus;
	}
	public void setCaseStatus(String caseStatus) {
		this.caseStatus = caseStatus;
	}
	public String getAppStatus() {
		return appStatus;
	}
	public void setAppStatus(String appStatus) {
		this.appStatus = appStatus;
	}
	
	

}
