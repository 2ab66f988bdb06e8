/*
 * JAXB binding with two text child elements, Eligible and Receive, whose values are neither parsed
 * nor checked. DemographicType nests it as its IndianHealthServices element.
 */
package gov.nd.dhs.interfaces.v1.memberrequest;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IndianHealthServicesType", propOrder = {"eligible", "receive"})
public class IndianHealthServicesType {

	// A null value omits the element on output.
	@XmlElement(name = "Eligible")
	protected String eligible;
	@XmlElement(name = "Receive")
	protected String receive;

	public String getEligible() {
		return eligible;
	}

	public void setEligible(String value) {
		this.eligible = value;
	}

	public String getReceive() {
		return receive;
	}

	public void setReceive(String value) {
		this.receive = value;
	}
}
