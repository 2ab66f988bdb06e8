package gov.lanvotro.nextgen.co.util.xsd.schema.childsupport.establishment;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for metaDataType complex type.
 * <p/>
 * The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="metaDataType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="templateId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="recipientId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="jobName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="mailDate" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="corrNum" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="watermark" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="securityFlag" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="formNo" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="formVersion" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="formTitle" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="envelopeId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="caseNum" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "metaDataType", propOrder = {
	"templateId",
	"recipientId",
	"jobName",
	"mailDate",
	"corrNum",
	"watermark",
	"securityFlag",
	"formNo",
	"formVersion",
	"formTitle",
	"envelopeId",
	"caseNum"
})
public class MetaDataType {

	// FIELD access binds these fields directly, and element order in the output follows propOrder.
	// Every value is a plain string. A null field is omitted from the XML, and an absent element
	// leaves its field null.
	protected String templateId;
	protected String recipientId;
	protected String jobName;
	// mailDate is not parsed as a date. Any format the caller supplies is written unchanged.
	protected String mailDate;
	// corrNum and caseNum are strings, so leading zeros survive a round trip. For example, "007"
	// stays "007" and does not become 7.
	protected String corrNum;
	protected String watermark;
	// securityFlag is kept as text, and this class never interprets it.
	protected String securityFlag;
	protected String formNo;
	// Because formVersion is a string, "01" and "1" stay distinct values, and comparisons on them
	// are textual.
	protected String formVersion;
	protected String formTitle;
	protected String envelopeId;
	protected String caseNum;

	/**
	 * Gets the value of the templateId property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getTemplateId() {
		// Returns null when the element was absent or never set.
		return templateId;
	}

	/**
	 * Sets the value of the templateId property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setTemplateId(final String value) {
		// Stores the value as given, and null removes the element on the next marshal.
		this.templateId = value;
	}

	/**
	 * Gets the value of the recipientId property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getRecipientId() {
		return recipientId;
	}

	/**
	 * Sets the value of the recipientId property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setRecipientId(final String value) {
		this.recipientId = value;
	}

	/**
	 * Gets the value of the jobName property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getJobName() {
		return jobName;
	}

	/**
	 * Sets the value of the jobName property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setJobName(final String value) {
		this.jobName = value;
	}

	/**
	 * Gets the value of the mailDate property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getMailDate() {
		return mailDate;
	}

	/**
	 * Sets the value of the mailDate property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setMailDate(final String value) {
		this.mailDate = value;
	}

	/**
	 * Gets the value of the corrNum property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getCorrNum() {
		return corrNum;
	}

	/**
	 * Sets the value of the corrNum property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setCorrNum(final String value) {
		this.corrNum = value;
	}

	/**
	 * Gets the value of the watermark property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getWatermark() {
		return watermark;
	}

	/**
	 * Sets the value of the watermark property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setWatermark(final String value) {
		this.watermark = value;
	}

	/**
	 * Gets the value of the securityFlag property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getSecurityFlag() {
		return securityFlag;
	}

	/**
	 * Sets the value of the securityFlag property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setSecurityFlag(final String value) {
		this.securityFlag = value;
	}

	/**
	 * Gets the value of the formNo property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getFormNo() {
		return formNo;
	}

	/**
	 * Sets the value of the formNo property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setFormNo(final String value) {
		this.formNo = value;
	}

	/**
	 * Gets the value of the formVersion property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getFormVersion() {
		return formVersion;
	}

	/**
	 * Sets the value of the formVersion property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setFormVersion(final String value) {
		this.formVersion = value;
	}

	/**
	 * Gets the value of the formTitle property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getFormTitle() {
		return formTitle;
	}

	/**
	 * Sets the value of the formTitle property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setFormTitle(final String value) {
		this.formTitle = value;
	}

	/**
	 * Gets the value of the envelopeId property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getEnvelopeId() {
		return envelopeId;
	}

	/**
	 * Sets the value of the envelopeId property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setEnvelopeId(final String value) {
		this.envelopeId = value;
	}

	/**
	 * Gets the value of the caseNum property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getCaseNum() {
		return caseNum;
	}

	/**
	 * Sets the value of the caseNum property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setCaseNum(final String value) {
		this.caseNum = value;
	}

}
