package gov.lanvotro.nextgen.wrapper.events;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Stands in for the event service client's response (not in the project): status code and
 * description of the create request.
 */
@XmlRootElement
public class CreateEventResponseWrapper {

	private String statusCode;
	private String statusDescription;

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	public String getStatusDescription() {
		return statusDescription;
	}

	public void setStatusDescription(String statusDescription) {
		this.statusDescription = statusDescription;
	}
}
