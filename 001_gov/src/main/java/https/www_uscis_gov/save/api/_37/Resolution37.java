package https.www_uscis_gov.save.api._37;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Resolution37 complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre><code class="US-ASCII">&lt;complexType name="Resolution37"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="DhsResponseDateTime" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/&gt;
 *         &lt;element name="MajorResolutionStatement" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/&gt;
 *         &lt;element name="MajorResolutionCode" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/&gt;
 *         &lt;element name="MinorResolutionStatement" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/&gt;
 *         &lt;element name="MinorResolutionCode" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/&gt;
 *         &lt;element name="VersionId" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </code></pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Resolution37", propOrder = {
	"dhsResponseDateTime",
	"majorResolutionStatement",
	"majorResolutionCode",
	"minorResolutionStatement",
	"minorResolutionCode",
	"versionId"
})
public class Resolution37 {

	// All six elements are required and nillable, so null fields go out as xsi:nil rather than
	// being omitted. The class has no XmlRootElement, so it can only be marshalled nested in
	// another element or wrapped in a JAXBElement. Marshalling it directly throws.
	@XmlElement(name = "DhsResponseDateTime", required = true, nillable = true)
	protected String dhsResponseDateTime;
	@XmlElement(name = "MajorResolutionStatement", required = true, nillable = true)
	protected String majorResolutionStatement;
	// Resolution codes are strings and are compared as text. Leading zeros and surrounding
	// whitespace are kept exactly as received.
	@XmlElement(name = "MajorResolutionCode", required = true, nillable = true)
	protected String majorResolutionCode;
	@XmlElement(name = "MinorResolutionStatement", required = true, nillable = true)
	protected String minorResolutionStatement;
	@XmlElement(name = "MinorResolutionCode", required = true, nillable = true)
	protected String minorResolutionCode;
	@XmlElement(name = "VersionId", required = true, nillable = true)
	protected String versionId;

	/**
	 * Gets the value of the dhsResponseDateTime property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getDhsResponseDateTime() {
		// Returns null when the element was nil or missing.
		return dhsResponseDateTime;
	}

	/**
	 * Sets the value of the dhsResponseDateTime property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setDhsResponseDateTime(String value) {
		this.dhsResponseDateTime = value;
	}

	/**
	 * Gets the value of the majorResolutionStatement property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getMajorResolutionStatement() {
		return majorResolutionStatement;
	}

	/**
	 * Sets the value of the majorResolutionStatement property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setMajorResolutionStatement(String value) {
		this.majorResolutionStatement = value;
	}

	/**
	 * Gets the value of the majorResolutionCode property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getMajorResolutionCode() {
		return majorResolutionCode;
	}

	/**
	 * Sets the value of the majorResolutionCode property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setMajorResolutionCode(String value) {
		this.majorResolutionCode = value;
	}

	/**
	 * Gets the value of the minorResolutionStatement property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getMinorResolutionStatement() {
		return minorResolutionStatement;
	}

	/**
	 * Sets the value of the minorResolutionStatement property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setMinorResolutionStatement(String value) {
		this.minorResolutionStatement = value;
	}

	/**
	 * Gets the value of the minorResolutionCode property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getMinorResolutionCode() {
		return minorResolutionCode;
	}

	/**
	 * Sets the value of the minorResolutionCode property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setMinorResolutionCode(String value) {
		this.minorResolutionCode = value;
	}

	/**
	 * Gets the value of the versionId property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getVersionId() {
		return versionId;
	}

	/**
	 * Sets the value of the versionId property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setVersionId(String value) {
		// Any string is accepted, and null marshals as a nil element.
		this.versionId = value;
	}

}
