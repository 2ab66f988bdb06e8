package us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ClientType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClientType", propOrder = { "clientID", "ssn",
		"primaryIndividualInd" })
public class ClientType {

	// Neither value is marked required, so clientID and ssn may both be absent and stay null.
	protected String clientID;
	protected String ssn;
	// A primitive boolean: an absent element leaves it false, and it is always written. Output
	// cannot tell "not sent" apart from false.
	protected boolean primaryIndividualInd;

	/**
	 * Gets the value of the clientID property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getClientID() {
		return clientID;
	}

	/**
	 * Sets the value of the clientID property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setClientID(String value) {
		this.clientID = value;
	}

	/**
	 * Gets the value of the ssn property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSsn() {
		return ssn;
	}

	/**
	 * Sets the value of the ssn property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSsn(String value) {
		this.ssn = value;
	}

	/**
	 * Gets the value of the primaryIndividualInd property.
	 * 
	 */
	public boolean isPrimaryIndividualInd() {
		return primaryIndividualInd;
	}

	/**
	 * Sets the value of the primaryIndividualInd property.
	 * 
	 */
	public void setPrimaryIndividualInd(boolean value) {
		this.primaryIndividualInd = value;
	}

}
