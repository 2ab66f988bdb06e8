package gov.nd.dhs.eligibility.services.common.client.web.ws;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Stands in for the response type of the state's client index (MCI ES100000) getClientNumber
 * operation (not in the project): status code (0 when found) and the client number found.
 */
@XmlRootElement
public class GetClientNumberResponse {

	private int statusCode;
	private Integer clientNumber;

	public int getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(int statusCode) {
		this.statusCode = statusCode;
	}

	public Integer getClientNumber() {
		return clientNumber;
	}

	public void setClientNumber(Integer clientNumber) {
		this.clientNumber = clientNumber;
	}
}
