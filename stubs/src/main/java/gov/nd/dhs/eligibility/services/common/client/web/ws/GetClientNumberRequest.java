package gov.nd.dhs.eligibility.services.common.client.web.ws;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Stands in for the request type of the state's client index (MCI ES100000) getClientNumber
 * operation (not in the project): the person searched for, by SSN and date of birth (yyyyMMdd).
 */
@XmlRootElement
public class GetClientNumberRequest {

	private Integer ssn;
	private int dateOfBirth;

	public Integer getSsn() {
		return ssn;
	}

	public void setSsn(Integer ssn) {
		this.ssn = ssn;
	}

	public int getDateOfBirth() {
		return dateOfBirth;
	}

	public void setDateOfBirth(int dateOfBirth) {
		this.dateOfBirth = dateOfBirth;
	}
}
