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
 * <pre><code class="US-ASCII">&lt;complexType&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="RetrieveAdditResolutionResult" type="{https://www.uscis.gov/save/api/37}RetrieveAdditResolutionResp37"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </code></pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
	"retrieveAdditResolutionResult"
})
@XmlRootElement(name = "RetrieveAdditResolutionResponse", namespace = "https://www.uscis.gov/save/api/37")
public class RetrieveAdditResolutionResponse {

	// This element is required but not nillable. A null result is omitted on marshal rather than
	// written as nil, and a body missing it leaves the field null.
	@XmlElement(name = "RetrieveAdditResolutionResult", required = true)
	protected RetrieveAdditResolutionResp37 retrieveAdditResolutionResult;

	/**
	 * Gets the value of the retrieveAdditResolutionResult property.
	 *
	 * @return
	 *     possible object is
	 *     {@link RetrieveAdditResolutionResp37 }
	 *
	 */
	public RetrieveAdditResolutionResp37 getRetrieveAdditResolutionResult() {
		// May return null, so check before reading the status or codes.
		return retrieveAdditResolutionResult;
	}

	/**
	 * Sets the value of the retrieveAdditResolutionResult property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link RetrieveAdditResolutionResp37 }
	 *
	 */
	public void setRetrieveAdditResolutionResult(RetrieveAdditResolutionResp37 value) {
		this.retrieveAdditResolutionResult = value;
	}

}
