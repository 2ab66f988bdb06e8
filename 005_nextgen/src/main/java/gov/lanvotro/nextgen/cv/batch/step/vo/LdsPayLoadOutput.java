/*
 * Collects the outcome of handling one LDS payload: the legacy-data conversion request and
 * response, the payload cargo, the case and individual ids, and an error code and message. It is a
 * plain mutable bean with accessors only and no equality or checks, and every field is null until
 * its setter is called.
 */
package gov.lanvotro.nextgen.cv.batch.step.vo;

import gov.lanvotro.nextgen.common.cargo.custom.InLdsXmlPayloadCargo;

import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ConvertLegacyDataRequest;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ConvertLegacyDataResponse;

public class LdsPayLoadOutput {

	/**
	 * Request and response are held next to the case and individual ids of the same item.
	 */
	private ConvertLegacyDataRequest convertLegacyDataRequest;
	
	private ConvertLegacyDataResponse convertLegacyDataResponse;

	private InLdsXmlPayloadCargo payloadcargo;

	private Long caseNum;

	private Long indvId;
	
	/**
	 * Error code and message are set independently, and neither is derived from the stored
	 * response here.
	 */
	private String errorCode;
	
	private String errorMsg;

    public LdsPayLoadOutput() {
    }

	public Long getCaseNum() {
		return caseNum;
	}

	public void setCaseNum(Long caseNum) {
		this.caseNum = caseNum;
	}

	public Long getIndvId() {
		return indvId;
	}

	public void setIndvId(Long indvId) {
		this.indvId = indvId;
	}

	public ConvertLegacyDataResponse getConvertLegacyDataResponse() {
		return convertLegacyDataResponse;
	}

	public void setConvertLegacyDataResponse(
			ConvertLegacyDataResponse convertLegacyDataResponse) {
		this.convertLegacyDataResponse = convertLegacyDataResponse;
	}

	public ConvertLegacyDataRequest getConvertLegacyDataRequest() {
		return convertLegacyDataRequest;
	}

	public void setConvertLegacyDataRequest(
			ConvertLegacyDataRequest convertLegacyDataRequest) {
		this.convertLegacyDataRequest = convertLegacyDataRequest;
	}

	public InLdsXmlPayloadCargo getPayloadcargo() {
		return payloadcargo;
	}

	public void setPayloadcargo(InLdsXmlPayloadCargo payloadcargo) {
		this.payloadcargo = payloadcargo;
	}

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

}
