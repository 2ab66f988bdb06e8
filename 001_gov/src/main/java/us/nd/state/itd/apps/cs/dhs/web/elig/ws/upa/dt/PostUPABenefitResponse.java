package us.nd.state.itd.apps.cs.dhs.web.elig.ws.upa.dt;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Same three elements and order as PostDirectRecoupmentResponse. It has no amounts list, unlike
 * GetUPAAmountResponse.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "postUPABenefitResponse", propOrder = {
    "statusCode",
    "statusDescription",
    "transactionID"
})
public class PostUPABenefitResponse {

	// Bound without annotation under FIELD access. As an int it is always written, and it reads 0
	// if never set.
	protected int statusCode;
	@XmlElement(required = true)
	protected String statusDescription;
	// required affects the schema only. A null transactionID is omitted when marshalled rather
	// than rejected.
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
