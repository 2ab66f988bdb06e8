/*
 * Carries a household summary result: case number, track id, error code and message, and an array
 * of individual information wrappers. The array setter stores the value returned by
 * FWUtils.arrayCopy rather than the argument itself.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.RMBaseVO;
import gov.lanvotro.nextgen.framework.util.FWUtils;

public class RMCHouseHoldSummaryWrapper extends RMBaseVO {		
	
	String errorCode;
	String errorMsg;
	String caseNum;
	long rmcTrackId;		

	/**
	 * This field name starts with a capital letter; the getter and setter use it as named.
	 */
	RMCIndividualInformationWrapper[] RMCIndividualInformation;
		
	
	public String getErrorCode() {
		return errorCode;
	}
	
	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}
	public String getErrorMsg() {
		return errorMsg;
	}
	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}
	/**
	 * @return the rMCIndividualInformation
	 */
	public RMCIndividualInformationWrapper[] getRMCIndividualInformation() {
		return RMCIndividualInformation;
	}
	/**
	 * @param rmcIndividualInformation the rMCIndividualInformation to set
	 */
	public void setRMCIndividualInformation(
			RMCIndividualInformationWrapper[] rmcIndividualInformation) {
		// The value stored is whatever FWUtils.arrayCopy returns for the passed array.
		RMCIndividualInformationWrapper[] temp = 
		       FWUtils.arrayCopy(rmcIndividualInformation);
		this.RMCIndividualInformation = temp;
	}
	public String getCaseNum() {
		return caseNum;
	}
	public void setCaseNum(String caseNum) {
		this.caseNum = caseNum;
	}
	public long getRmcTrackId() {
		return rmcTrackId;
	}
	public void setRmcTrackId(long rmcTrackId) {
		this.rmcTrackId = rmcTrackId;
	}
	
	
		
}
