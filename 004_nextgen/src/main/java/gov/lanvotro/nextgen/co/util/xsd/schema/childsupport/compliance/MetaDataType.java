package gov.lanvotro.nextgen.co.util.xsd.schema.childsupport.compliance;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for metaDataType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="metaDataType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="templateId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="recipientId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="jobName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="mailDate" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="corrNum" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="watermark" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="securityFlag" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="formNo" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="formVersion" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="formTitle" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="envelopeId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="caseNum" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "metaDataType", namespace = "http://www.example.org/EF", propOrder = {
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

    // Field access is in effect, so JAXB reads and writes these fields directly and never calls
    // the accessors below. Each field name becomes its element name and must also be listed in
    // propOrder, or building the JAXB context fails. propOrder fixes the output to the schema
    // sequence, from templateId first to caseNum last. required = true only marks the element as
    // mandatory in a generated schema. The marshaller does not enforce it: a null field is left
    // out of the output, and a missing element on input leaves the field null.
    @XmlElement(required = true)
    protected String templateId;
    @XmlElement(required = true)
    protected String recipientId;
    @XmlElement(required = true)
    protected String jobName;
    // mailDate is a plain string with no date type or pattern, so any text passes through
    // unchanged in both directions, an empty string included.
    @XmlElement(required = true)
    protected String mailDate;
    // corrNum is held as text, so leading zeros survive and no numeric range applies.
    @XmlElement(required = true)
    protected String corrNum;
    @XmlElement(required = true)
    protected String watermark;
    // securityFlag is free text; this class enforces no fixed set of values.
    @XmlElement(required = true)
    protected String securityFlag;
    @XmlElement(required = true)
    protected String formNo;
    @XmlElement(required = true)
    protected String formVersion;
    @XmlElement(required = true)
    protected String formTitle;
    @XmlElement(required = true)
    protected String envelopeId;
    // caseNum closes the sequence. A new element must go into propOrder at the same position it
    // has in the schema, not simply after this one.
    @XmlElement(required = true)
    protected String caseNum;

    /**
     * Gets the value of the templateId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTemplateId() {
        // Returns null until a value is set or unmarshalled; no default is supplied.
        return templateId;
    }

    /**
     * Sets the value of the templateId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTemplateId(String value) {
        // Accepts null without complaint. The marshaller then omits the element even though it is
        // marked required.
        this.templateId = value;
    }

    /**
     * Gets the value of the recipientId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRecipientId() {
        return recipientId;
    }

    /**
     * Sets the value of the recipientId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRecipientId(String value) {
        this.recipientId = value;
    }

    /**
     * Gets the value of the jobName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getJobName() {
        return jobName;
    }

    /**
     * Sets the value of the jobName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setJobName(String value) {
        this.jobName = value;
    }

    /**
     * Gets the value of the mailDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMailDate() {
        return mailDate;
    }

    /**
     * Sets the value of the mailDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMailDate(String value) {
        this.mailDate = value;
    }

    /**
     * Gets the value of the corrNum property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCorrNum() {
        return corrNum;
    }

    /**
     * Sets the value of the corrNum property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCorrNum(String value) {
        this.corrNum = value;
    }

    /**
     * Gets the value of the watermark property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWatermark() {
        return watermark;
    }

    /**
     * Sets the value of the watermark property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWatermark(String value) {
        this.watermark = value;
    }

    /**
     * Gets the value of the securityFlag property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSecurityFlag() {
        return securityFlag;
    }

    /**
     * Sets the value of the securityFlag property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSecurityFlag(String value) {
        this.securityFlag = value;
    }

    /**
     * Gets the value of the formNo property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFormNo() {
        return formNo;
    }

    /**
     * Sets the value of the formNo property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFormNo(String value) {
        this.formNo = value;
    }

    /**
     * Gets the value of the formVersion property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFormVersion() {
        return formVersion;
    }

    /**
     * Sets the value of the formVersion property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFormVersion(String value) {
        this.formVersion = value;
    }

    /**
     * Gets the value of the formTitle property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFormTitle() {
        return formTitle;
    }

    /**
     * Sets the value of the formTitle property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFormTitle(String value) {
        this.formTitle = value;
    }

    /**
     * Gets the value of the envelopeId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEnvelopeId() {
        return envelopeId;
    }

    /**
     * Sets the value of the envelopeId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEnvelopeId(String value) {
        this.envelopeId = value;
    }

    /**
     * Gets the value of the caseNum property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCaseNum() {
        return caseNum;
    }

    /**
     * Sets the value of the caseNum property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCaseNum(String value) {
        this.caseNum = value;
    }

}
