package https.www_uscis_gov.save.api._37;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ResolutionData37 complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre><code class="US-ASCII">&lt;complexType name="ResolutionData37"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="AdditionalFields" type="{https://www.uscis.gov/save/api/37}AdditionalFields37" nillable="true"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </code></pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResolutionData37", propOrder = {
	"additionalFields"
})
public class ResolutionData37 {

	// This is the only element. When null it is written as xsi:nil, so the wrapper element always
	// appears. With no XmlRootElement, this type cannot be marshalled on its own without a
	// JAXBElement wrapper.
	@XmlElement(name = "AdditionalFields", required = true, nillable = true)
	protected AdditionalFields37 additionalFields;

	/**
	 * Gets the value of the additionalFields property.
	 *
	 * @return
	 *     possible object is
	 *     {@link AdditionalFields37 }
	 *
	 */
	public AdditionalFields37 getAdditionalFields() {
		// May return null, so check before reading the nested fields.
		return additionalFields;
	}

	/**
	 * Sets the value of the additionalFields property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link AdditionalFields37 }
	 *
	 */
	public void setAdditionalFields(AdditionalFields37 value) {
		this.additionalFields = value;
	}

}
