package us.nd.state.itd.apps.cs.dhs.web.elig.ws.upa.dt;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getUPAAmountResponse", propOrder = {
    "statusCode",
    "statusDescription",
    "transactionID",
    "upaAmounts"
})
public class GetUPAAmountResponse {

	// This field is not annotated but is still bound under FIELD access. As an int it is always
	// written and reads 0 when never set, so 0 cannot be told apart from an unset code.
	protected int statusCode;
	@XmlElement(required = true)
	protected String statusDescription;
	@XmlElement(required = true)
	protected String transactionID;
	// nillable lets a null entry in the list be written as an element with xsi:nil="true" instead
	// of being dropped. An empty or null list writes no upaAmounts elements at all.
	@XmlElement(nillable = true)
	protected List<UPAAmountsType> upaAmounts;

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

	/**
	 * Gets the value of the upaAmounts property.
	 *
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is no set method for the upaAmounts property.</p>
	 *
	 * <p>
	 * For example, to add a new item, do as follows:</p>
	 *
	 * <pre>
	 *    getUpaAmounts().add(newItem);
	 * </pre>
	 *
	 * <p>Objects of the following type(s) are allowed in the list
	 * {@link UPAAmountsType }
	 * </p>
	 */
	public List<UPAAmountsType> getUpaAmounts() {
		// Created on first read, so callers always get a list they can add to. The marshaller
		// reads the field itself, and it writes nothing both when the list was never touched and
		// when it is empty.
		if (upaAmounts == null) {
			upaAmounts = new ArrayList<UPAAmountsType>();
		}
		return this.upaAmounts;
	}

}
