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
 *         &lt;element name="ReVerifyAgency3InitVerifResult" type="{https://www.uscis.gov/save/api/37}ReVerifyAgency3InitVerResp37"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </code></pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
	"reVerifyAgency3InitVerifResult"
})
@XmlRootElement(name = "ReVerifyAgency3InitVerifResponse", namespace = "https://www.uscis.gov/save/api/37")
public class ReVerifyAgency3InitVerifResponse {

	// This element is required but not nillable. JAXB does not enforce required when marshalling,
	// so a null result is left out entirely instead of being written as nil. A response parsed
	// without this element leaves the field null.
	@XmlElement(name = "ReVerifyAgency3InitVerifResult", required = true)
	protected ReVerifyAgency3InitVerResp37 reVerifyAgency3InitVerifResult;

	/**
	 * Gets the value of the reVerifyAgency3InitVerifResult property.
	 *
	 * @return
	 *     possible object is
	 *     {@link ReVerifyAgency3InitVerResp37 }
	 *
	 */
	public ReVerifyAgency3InitVerResp37 getReVerifyAgency3InitVerifResult() {
		// May return null if the response body lacked the result element, so check before
		// dereferencing.
		return reVerifyAgency3InitVerifResult;
	}

	/**
	 * Sets the value of the reVerifyAgency3InitVerifResult property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link ReVerifyAgency3InitVerResp37 }
	 *
	 */
	public void setReVerifyAgency3InitVerifResult(ReVerifyAgency3InitVerResp37 value) {
		this.reVerifyAgency3InitVerifResult = value;
	}

}
