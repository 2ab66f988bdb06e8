package gov.lanvotro.nd.interfaces.webservice.fes;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="FESCreateAlertRequest" type="{http://webservice.interfaces.nd.lanvotro.gov/FES/}FESCreateAlertRequestType"/>
 *         &lt;element name="MemberFESResponse" type="{http://webservice.interfaces.nd.lanvotro.gov/FES/}MemberFESResponseType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "fesCreateAlertRequest", "memberFESResponse" })
@XmlRootElement(name = "root")
public class Root {

	// The package-level schema gives only a namespace, so local elements default to unqualified.
	// This explicit namespace makes FESCreateAlertRequest namespace-qualified. Removing it changes
	// the element name on the wire.
	@XmlElement(name = "FESCreateAlertRequest", namespace = "http://webservice.interfaces.nd.lanvotro.gov/FES/",
			required = true)
	protected FESCreateAlertRequestType fesCreateAlertRequest;
	// MemberFESResponse is qualified the same way. Both children are required in the schema, but
	// either may still be null, and it is then omitted on marshal.
	@XmlElement(name = "MemberFESResponse", namespace = "http://webservice.interfaces.nd.lanvotro.gov/FES/",
			required = true)
	protected MemberFESResponseType memberFESResponse;

	/**
	 * Gets the value of the fesCreateAlertRequest property.
	 * 
	 * @return possible object is {@link FESCreateAlertRequestType }
	 * 
	 */
	public FESCreateAlertRequestType getFESCreateAlertRequest() {
		return this.fesCreateAlertRequest;
	}

	/**
	 * Sets the value of the fesCreateAlertRequest property.
	 * 
	 * @param value
	 *            allowed object is {@link FESCreateAlertRequestType }
	 * 
	 */
	public void setFESCreateAlertRequest(final FESCreateAlertRequestType value) {
		this.fesCreateAlertRequest = value;
	}

	/**
	 * Gets the value of the memberFESResponse property.
	 * 
	 * @return possible object is {@link MemberFESResponseType }
	 * 
	 */
	public MemberFESResponseType getMemberFESResponse() {
		return this.memberFESResponse;
	}

	/**
	 * Sets the value of the memberFESResponse property.
	 * 
	 * @param value
	 *            allowed object is {@link MemberFESResponseType }
	 * 
	 */
	public void setMemberFESResponse(final MemberFESResponseType value) {
		this.memberFESResponse = value;
	}

}
