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
 *         &lt;element name="ClientSftwrVer" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/&gt;
 *         &lt;element name="CaseNbr" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </code></pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
	"clientSftwrVer",
	"caseNbr"
})
@XmlRootElement(name = "RetrieveAdditResolution", namespace = "https://www.uscis.gov/save/api/37")
public class RetrieveAdditResolution {

	// This is a root element, so it can be marshalled directly as a request body. Both elements
	// are always sent, and null values go out as xsi:nil.
	@XmlElement(name = "ClientSftwrVer", required = true, nillable = true)
	protected String clientSftwrVer;
	// The element name is CaseNbr here, not CaseNumber. The name must match the schema exactly or
	// the receiver will not bind it.
	@XmlElement(name = "CaseNbr", required = true, nillable = true)
	protected String caseNbr;

	/**
	 * Gets the value of the clientSftwrVer property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getClientSftwrVer() {
		return clientSftwrVer;
	}

	/**
	 * Sets the value of the clientSftwrVer property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setClientSftwrVer(String value) {
		this.clientSftwrVer = value;
	}

	/**
	 * Gets the value of the caseNbr property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getCaseNbr() {
		// Returns null when the element was nil or never set.
		return caseNbr;
	}

	/**
	 * Sets the value of the caseNbr property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setCaseNbr(String value) {
		this.caseNbr = value;
	}

}
