package https.www_uscis_gov.save.api._37;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="AckReceiptOfResolutionResult" type="{https://www.uscis.gov/save/api/37}AckReceiptOfResolutionResp37"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "ackReceiptOfResolutionResult" })
@XmlRootElement(name = "AckReceiptOfResolutionResponse", namespace = "https://www.uscis.gov/save/api/37")
public class AckReceiptOfResolutionResponse {

	// Required but not nillable. A null result is left out entirely on marshal rather than written
	// as xsi:nil. A response missing the element unmarshals with this field still null.
	@XmlElement(name = "AckReceiptOfResolutionResult", required = true)
	protected AckReceiptOfResolutionResp37 ackReceiptOfResolutionResult;

	/**
	 * Gets the value of the ackReceiptOfResolutionResult property.
	 * 
	 * @return possible object is {@link AckReceiptOfResolutionResp37 }
	 * 
	 */
	public AckReceiptOfResolutionResp37 getAckReceiptOfResolutionResult() {
		// May be null when the wrapper element was absent. Check it before reading the status
		// inside.
		return ackReceiptOfResolutionResult;
	}

	/**
	 * Sets the value of the ackReceiptOfResolutionResult property.
	 * 
	 * @param value
	 *            allowed object is {@link AckReceiptOfResolutionResp37 }
	 * 
	 */
	public void setAckReceiptOfResolutionResult(AckReceiptOfResolutionResp37 value) {
		this.ackReceiptOfResolutionResult = value;
	}

}
