package us.nd.state.itd.apps.cs.dhs.web.elig.ws.upa.dt;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This has the same three elements and order as PostUPABenefitResponse. Like the other message
 * types, it needs an ObjectFactory wrapper to be marshalled as a root.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "postDirectRecoupmentResponse", propOrder = {
    "statusCode",
    "statusDescription",
    "transactionID"
})
public class PostDirectRecoupmentResponse {

	// Always written because it is a primitive. It reads 0 if never set, which cannot be told
	// apart from an explicit 0.
	protected int statusCode;
	@XmlElement(required = true)
	protected String statusDescription;
	// required affects the schema only. A null value here is simply left out when marshalled.
	@XmlElement(required = true)
	protected String transactionID;

	/**
	 * Gets the value of the statusCode property.
	 *
	 */
	public int getStatusCode() {
		return statusCode;
	}

	/**
	 * Sets the value of the statusCode property.
	 *
	 */
	public void setStatusCode(int value) {
		this.statusCode = value;
	}

	/**
	 * Gets the value of the statusDescription property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getStatusDescription() {
		return statusDescription;
	}

	/**
	 * Sets the value of the statusDescription property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setStatusDescription(String value) {
		this.statusDescription = value;
	}

	/**
	 * Gets the value of the transactionID property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getTransactionID() {
		return transactionID;
	}

	/**
	 * Sets the value of the transactionID property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setTransactionID(String value) {
		this.transactionID = value;
	}

}
