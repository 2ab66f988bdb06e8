package https.www_uscis_gov.save.api._37;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for RetrieveThirdResolutionResp37 complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre><code class="US-ASCII">&lt;complexType name="RetrieveThirdResolutionResp37"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="UserField" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/&gt;
 *         &lt;element name="ResponseDate" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/&gt;
 *         &lt;element name="VersionId" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/&gt;
 *         &lt;element name="MajorCd" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/&gt;
 *         &lt;element name="MajorStatement" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/&gt;
 *         &lt;element name="MinorCd" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/&gt;
 *         &lt;element name="MinorStatement" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/&gt;
 *         &lt;element name="SponsoredInd" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/&gt;
 *         &lt;element name="ServiceReceiptDate" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/&gt;
 *         &lt;element name="LprStatusDate" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/&gt;
 *         &lt;element name="SponsorshipData" type="{https://www.uscis.gov/save/api/37}ArrayOfSponsorshipData34" nillable="true"/&gt;
 *         &lt;element name="GrantDate" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/&gt;
 *         &lt;element name="NoEmpAuthDataInd" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/&gt;
 *         &lt;element name="EmpAuthData" type="{https://www.uscis.gov/save/api/37}ArrayOfEmpAuthData34" nillable="true"/&gt;
 *         &lt;element name="AncillaryData" type="{https://www.uscis.gov/save/api/37}AncillaryData37" nillable="true"/&gt;
 *         &lt;element name="WebServSftwrVer" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/&gt;
 *         &lt;element name="ReturnStatus" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/&gt;
 *         &lt;element name="ReturnStatusMsg" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/&gt;
 *         &lt;element name="ValidationErrors" type="{https://www.uscis.gov/save/api/37}ArrayOfErrors" nillable="true"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </code></pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RetrieveThirdResolutionResp37", propOrder = {
	"userField",
	"responseDate",
	"versionId",
	"majorCd",
	"majorStatement",
	"minorCd",
	"minorStatement",
	"sponsoredInd",
	"serviceReceiptDate",
	"lprStatusDate",
	"sponsorshipData",
	"grantDate",
	"noEmpAuthDataInd",
	"empAuthData",
	"ancillaryData",
	"webServSftwrVer",
	"returnStatus",
	"returnStatusMsg",
	"validationErrors"
})
public class RetrieveThirdResolutionResp37 {

	// Reference fields are required and nillable, so null values are written as xsi:nil instead of
	// being dropped. There is no XmlRootElement, so this type cannot be marshalled alone without a
	// JAXBElement wrapper. JAXB sets the fields directly and skips the setters.
	@XmlElement(name = "UserField", required = true, nillable = true)
	protected String userField;
	@XmlElement(name = "ResponseDate", required = true, nillable = true)
	protected String responseDate;
	@XmlElement(name = "VersionId", required = true, nillable = true)
	protected String versionId;
	@XmlElement(name = "MajorCd", required = true, nillable = true)
	protected String majorCd;
	@XmlElement(name = "MajorStatement", required = true, nillable = true)
	protected String majorStatement;
	@XmlElement(name = "MinorCd", required = true, nillable = true)
	protected String minorCd;
	@XmlElement(name = "MinorStatement", required = true, nillable = true)
	protected String minorStatement;
	// This indicator stays as raw text with no boolean mapping, so compare the string and allow
	// for null.
	@XmlElement(name = "SponsoredInd", required = true, nillable = true)
	protected String sponsoredInd;
	@XmlElement(name = "ServiceReceiptDate", required = true, nillable = true)
	protected String serviceReceiptDate;
	// Date fields are unparsed strings, and any format is accepted without error.
	@XmlElement(name = "LprStatusDate", required = true, nillable = true)
	protected String lprStatusDate;
	// A nil element unmarshals to null rather than an empty wrapper.
	@XmlElement(name = "SponsorshipData", required = true, nillable = true)
	protected ArrayOfSponsorshipData34 sponsorshipData;
	@XmlElement(name = "GrantDate", required = true, nillable = true)
	protected String grantDate;
	@XmlElement(name = "NoEmpAuthDataInd", required = true, nillable = true)
	protected String noEmpAuthDataInd;
	// This field is null when the element is nil, which is different from a wrapper with no
	// entries.
	@XmlElement(name = "EmpAuthData", required = true, nillable = true)
	protected ArrayOfEmpAuthData34 empAuthData;
	@XmlElement(name = "AncillaryData", required = true, nillable = true)
	protected AncillaryData37 ancillaryData;
	@XmlElement(name = "WebServSftwrVer", required = true, nillable = true)
	protected String webServSftwrVer;
	// The schema allows this element to be absent, but the field is a primitive int. It is always
	// marshalled, as 0 when unset, and stays 0 when the element is missing on unmarshal. A 0 is
	// therefore ambiguous, and only a switch to Integer would make absence visible.
	@XmlElement(name = "ReturnStatus")
	protected int returnStatus;
	@XmlElement(name = "ReturnStatusMsg", required = true, nillable = true)
	protected String returnStatusMsg;
	// This field is null when validation errors were sent as nil.
	@XmlElement(name = "ValidationErrors", required = true, nillable = true)
	protected ArrayOfErrors validationErrors;

	/**
	 * Gets the value of the userField property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getUserField() {
		return userField;
	}

	/**
	 * Sets the value of the userField property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setUserField(String value) {
		this.userField = value;
	}

	/**
	 * Gets the value of the responseDate property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getResponseDate() {
		return responseDate;
	}

	/**
	 * Sets the value of the responseDate property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setResponseDate(String value) {
		this.responseDate = value;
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
		this.versionId = value;
	}

	/**
	 * Gets the value of the majorCd property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getMajorCd() {
		return majorCd;
	}

	/**
	 * Sets the value of the majorCd property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setMajorCd(String value) {
		this.majorCd = value;
	}

	/**
	 * Gets the value of the majorStatement property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getMajorStatement() {
		return majorStatement;
	}

	/**
	 * Sets the value of the majorStatement property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setMajorStatement(String value) {
		this.majorStatement = value;
	}

	/**
	 * Gets the value of the minorCd property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getMinorCd() {
		return minorCd;
	}

	/**
	 * Sets the value of the minorCd property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setMinorCd(String value) {
		this.minorCd = value;
	}

	/**
	 * Gets the value of the minorStatement property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getMinorStatement() {
		return minorStatement;
	}

	/**
	 * Sets the value of the minorStatement property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setMinorStatement(String value) {
		this.minorStatement = value;
	}

	/**
	 * Gets the value of the sponsoredInd property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getSponsoredInd() {
		return sponsoredInd;
	}

	/**
	 * Sets the value of the sponsoredInd property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setSponsoredInd(String value) {
		this.sponsoredInd = value;
	}

	/**
	 * Gets the value of the serviceReceiptDate property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getServiceReceiptDate() {
		return serviceReceiptDate;
	}

	/**
	 * Sets the value of the serviceReceiptDate property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setServiceReceiptDate(String value) {
		this.serviceReceiptDate = value;
	}

	/**
	 * Gets the value of the lprStatusDate property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getLprStatusDate() {
		return lprStatusDate;
	}

	/**
	 * Sets the value of the lprStatusDate property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setLprStatusDate(String value) {
		this.lprStatusDate = value;
	}

	/**
	 * Gets the value of the sponsorshipData property.
	 *
	 * @return
	 *     possible object is
	 *     {@link ArrayOfSponsorshipData34 }
	 *
	 */
	public ArrayOfSponsorshipData34 getSponsorshipData() {
		// May return null, so check before iterating.
		return sponsorshipData;
	}

	/**
	 * Sets the value of the sponsorshipData property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link ArrayOfSponsorshipData34 }
	 *
	 */
	public void setSponsorshipData(ArrayOfSponsorshipData34 value) {
		this.sponsorshipData = value;
	}

	/**
	 * Gets the value of the grantDate property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getGrantDate() {
		return grantDate;
	}

	/**
	 * Sets the value of the grantDate property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setGrantDate(String value) {
		this.grantDate = value;
	}

	/**
	 * Gets the value of the noEmpAuthDataInd property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getNoEmpAuthDataInd() {
		return noEmpAuthDataInd;
	}

	/**
	 * Sets the value of the noEmpAuthDataInd property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setNoEmpAuthDataInd(String value) {
		this.noEmpAuthDataInd = value;
	}

	/**
	 * Gets the value of the empAuthData property.
	 *
	 * @return
	 *     possible object is
	 *     {@link ArrayOfEmpAuthData34 }
	 *
	 */
	public ArrayOfEmpAuthData34 getEmpAuthData() {
		// May return null, so guard before use.
		return empAuthData;
	}

	/**
	 * Sets the value of the empAuthData property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link ArrayOfEmpAuthData34 }
	 *
	 */
	public void setEmpAuthData(ArrayOfEmpAuthData34 value) {
		this.empAuthData = value;
	}

	/**
	 * Gets the value of the ancillaryData property.
	 *
	 * @return
	 *     possible object is
	 *     {@link AncillaryData37 }
	 *
	 */
	public AncillaryData37 getAncillaryData() {
		return ancillaryData;
	}

	/**
	 * Sets the value of the ancillaryData property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link AncillaryData37 }
	 *
	 */
	public void setAncillaryData(AncillaryData37 value) {
		this.ancillaryData = value;
	}

	/**
	 * Gets the value of the webServSftwrVer property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getWebServSftwrVer() {
		return webServSftwrVer;
	}

	/**
	 * Sets the value of the webServSftwrVer property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setWebServSftwrVer(String value) {
		this.webServSftwrVer = value;
	}

	/**
	 * Gets the value of the returnStatus property.
	 *
	 */
	public int getReturnStatus() {
		// Returns 0 both for a missing element and for an explicit 0.
		return returnStatus;
	}

	/**
	 * Sets the value of the returnStatus property.
	 *
	 */
	public void setReturnStatus(int value) {
		// Any int is accepted without a range check and is always written out.
		this.returnStatus = value;
	}

	/**
	 * Gets the value of the returnStatusMsg property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getReturnStatusMsg() {
		return returnStatusMsg;
	}

	/**
	 * Sets the value of the returnStatusMsg property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setReturnStatusMsg(String value) {
		this.returnStatusMsg = value;
	}

	/**
	 * Gets the value of the validationErrors property.
	 *
	 * @return
	 *     possible object is
	 *     {@link ArrayOfErrors }
	 *
	 */
	public ArrayOfErrors getValidationErrors() {
		// Returns null when sent as nil, which is not the same as an empty list.
		return validationErrors;
	}

	/**
	 * Sets the value of the validationErrors property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link ArrayOfErrors }
	 *
	 */
	public void setValidationErrors(ArrayOfErrors value) {
		this.validationErrors = value;
	}

}
