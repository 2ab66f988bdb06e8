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
 *         &lt;element name="CaseNumber" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/&gt;
 *         &lt;element name="AlienNumber" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/&gt;
 *         &lt;element name="I94Number" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/&gt;
 *         &lt;element name="SevisId" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/&gt;
 *         &lt;element name="PassportNumber" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/&gt;
 *         &lt;element name="CountryOfIssuance" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/&gt;
 *         &lt;element name="VisaNumber" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/&gt;
 *         &lt;element name="ReceiptNumber" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/&gt;
 *         &lt;element name="NaturalizationNumber" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/&gt;
 *         &lt;element name="CitizenshipNumber" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/&gt;
 *         &lt;element name="DocLastName" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/&gt;
 *         &lt;element name="DocFirstName" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/&gt;
 *         &lt;element name="DocMiddleName" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/&gt;
 *         &lt;element name="DocBirthDate" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </code></pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
	"clientSftwrVer",
	"caseNumber",
	"alienNumber",
	"i94Number",
	"sevisId",
	"passportNumber",
	"countryOfIssuance",
	"visaNumber",
	"receiptNumber",
	"naturalizationNumber",
	"citizenshipNumber",
	"docLastName",
	"docFirstName",
	"docMiddleName",
	"docBirthDate"
})
@XmlRootElement(name = "ReVerifyAgency3InitVerif", namespace = "https://www.uscis.gov/save/api/37")
public class ReVerifyAgency3InitVerif {

	// Every field is required and nillable, so a null value is still written as an empty element
	// with xsi:nil="true" and the receiver always gets all fifteen elements. With FIELD access,
	// JAXB reads and writes these fields directly and never calls the setters while unmarshalling,
	// so a check placed in a setter does not run for parsed XML.
	@XmlElement(name = "ClientSftwrVer", required = true, nillable = true)
	protected String clientSftwrVer;
	@XmlElement(name = "CaseNumber", required = true, nillable = true)
	protected String caseNumber;
	@XmlElement(name = "AlienNumber", required = true, nillable = true)
	protected String alienNumber;
	@XmlElement(name = "I94Number", required = true, nillable = true)
	protected String i94Number;
	@XmlElement(name = "SevisId", required = true, nillable = true)
	protected String sevisId;
	@XmlElement(name = "PassportNumber", required = true, nillable = true)
	protected String passportNumber;
	// CountryOfIssuance is a plain xs:string, so no code list is enforced here and any text set is
	// sent unchanged.
	@XmlElement(name = "CountryOfIssuance", required = true, nillable = true)
	protected String countryOfIssuance;
	@XmlElement(name = "VisaNumber", required = true, nillable = true)
	protected String visaNumber;
	@XmlElement(name = "ReceiptNumber", required = true, nillable = true)
	protected String receiptNumber;
	@XmlElement(name = "NaturalizationNumber", required = true, nillable = true)
	protected String naturalizationNumber;
	@XmlElement(name = "CitizenshipNumber", required = true, nillable = true)
	protected String citizenshipNumber;
	@XmlElement(name = "DocLastName", required = true, nillable = true)
	protected String docLastName;
	@XmlElement(name = "DocFirstName", required = true, nillable = true)
	protected String docFirstName;
	@XmlElement(name = "DocMiddleName", required = true, nillable = true)
	protected String docMiddleName;
	// DocBirthDate is an xs:string, not a date type, so no format is checked on either side. The
	// caller must format the value the way the receiver expects.
	@XmlElement(name = "DocBirthDate", required = true, nillable = true)
	protected String docBirthDate;

	/**
	 * Gets the value of the clientSftwrVer property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getClientSftwrVer() {
		// Returns null both when the element arrived as xsi:nil and when it was never set. Callers
		// cannot tell these two cases apart.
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
		// Passing null does not drop the element. It is marshalled as a nil element.
		this.clientSftwrVer = value;
	}

	/**
	 * Gets the value of the caseNumber property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getCaseNumber() {
		return caseNumber;
	}

	/**
	 * Sets the value of the caseNumber property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setCaseNumber(String value) {
		// No format or length check is made on the case number here.
		this.caseNumber = value;
	}

	/**
	 * Gets the value of the alienNumber property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getAlienNumber() {
		return alienNumber;
	}

	/**
	 * Sets the value of the alienNumber property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setAlienNumber(String value) {
		this.alienNumber = value;
	}

	/**
	 * Gets the value of the i94Number property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getI94Number() {
		return i94Number;
	}

	/**
	 * Sets the value of the i94Number property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setI94Number(String value) {
		this.i94Number = value;
	}

	/**
	 * Gets the value of the sevisId property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getSevisId() {
		return sevisId;
	}

	/**
	 * Sets the value of the sevisId property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setSevisId(String value) {
		this.sevisId = value;
	}

	/**
	 * Gets the value of the passportNumber property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getPassportNumber() {
		return passportNumber;
	}

	/**
	 * Sets the value of the passportNumber property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setPassportNumber(String value) {
		this.passportNumber = value;
	}

	/**
	 * Gets the value of the countryOfIssuance property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getCountryOfIssuance() {
		return countryOfIssuance;
	}

	/**
	 * Sets the value of the countryOfIssuance property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setCountryOfIssuance(String value) {
		this.countryOfIssuance = value;
	}

	/**
	 * Gets the value of the visaNumber property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getVisaNumber() {
		return visaNumber;
	}

	/**
	 * Sets the value of the visaNumber property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setVisaNumber(String value) {
		this.visaNumber = value;
	}

	/**
	 * Gets the value of the receiptNumber property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getReceiptNumber() {
		return receiptNumber;
	}

	/**
	 * Sets the value of the receiptNumber property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setReceiptNumber(String value) {
		this.receiptNumber = value;
	}

	/**
	 * Gets the value of the naturalizationNumber property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getNaturalizationNumber() {
		return naturalizationNumber;
	}

	/**
	 * Sets the value of the naturalizationNumber property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setNaturalizationNumber(String value) {
		this.naturalizationNumber = value;
	}

	/**
	 * Gets the value of the citizenshipNumber property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getCitizenshipNumber() {
		return citizenshipNumber;
	}

	/**
	 * Sets the value of the citizenshipNumber property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setCitizenshipNumber(String value) {
		this.citizenshipNumber = value;
	}

	/**
	 * Gets the value of the docLastName property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getDocLastName() {
		return docLastName;
	}

	/**
	 * Sets the value of the docLastName property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setDocLastName(String value) {
		this.docLastName = value;
	}

	/**
	 * Gets the value of the docFirstName property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getDocFirstName() {
		return docFirstName;
	}

	/**
	 * Sets the value of the docFirstName property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setDocFirstName(String value) {
		this.docFirstName = value;
	}

	/**
	 * Gets the value of the docMiddleName property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getDocMiddleName() {
		return docMiddleName;
	}

	/**
	 * Sets the value of the docMiddleName property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setDocMiddleName(String value) {
		this.docMiddleName = value;
	}

	/**
	 * Gets the value of the docBirthDate property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getDocBirthDate() {
		return docBirthDate;
	}

	/**
	 * Sets the value of the docBirthDate property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setDocBirthDate(String value) {
		// Any string is accepted, including an empty one, which marshals as an empty element
		// rather than a nil one.
		this.docBirthDate = value;
	}

}
