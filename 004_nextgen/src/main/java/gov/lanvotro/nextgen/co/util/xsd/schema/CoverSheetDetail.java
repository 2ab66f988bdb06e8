package gov.lanvotro.nextgen.co.util.xsd.schema;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for coverSheetDetail complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="coverSheetDetail"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="caseNum" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="workerPhone" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="recipientName" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="recipientOrg" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="recipientAddLine1" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="recipientAddLine2" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="recipientAddLine3" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="recipientAddLine4" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="senderName" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="senderAddLine1" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="senderAddLine2" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="senderAddLine3" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="senderAddLine4" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "coverSheetDetail", propOrder = {
    "caseNum",
    "workerPhone",
    "recipientName",
    "recipientOrg",
    "recipientAddLine1",
    "recipientAddLine2",
    "recipientAddLine3",
    "recipientAddLine4",
    "senderName",
    "senderAddLine1",
    "senderAddLine2",
    "senderAddLine3",
    "senderAddLine4"
})
public class CoverSheetDetail {

    // These thirteen elements are written in the propOrder sequence on the class, not in field
    // order. If a propOrder entry has no matching field, or a field is missing from propOrder,
    // JAXB context creation fails.
    @XmlElement(required = true)
    protected String caseNum;
    // The phone number is kept as text, so its format is not checked and the value is written
    // exactly as set.
    @XmlElement(required = true)
    protected String workerPhone;
    // required only shapes the schema. A null here leaves the element out of the output instead of
    // raising an error.
    @XmlElement(required = true)
    protected String recipientName;
    @XmlElement(required = true)
    protected String recipientOrg;
    // The four recipient address lines are separate elements. A null line is omitted entirely,
    // while an empty string still writes an empty element, so the two do not produce the same XML.
    @XmlElement(required = true)
    protected String recipientAddLine1;
    @XmlElement(required = true)
    protected String recipientAddLine2;
    @XmlElement(required = true)
    protected String recipientAddLine3;
    @XmlElement(required = true)
    protected String recipientAddLine4;
    // The sender fields follow the same rules as the recipient fields. Each is an independent
    // string, and nothing here requires the address lines to be filled in order.
    @XmlElement(required = true)
    protected String senderName;
    @XmlElement(required = true)
    protected String senderAddLine1;
    @XmlElement(required = true)
    protected String senderAddLine2;
    @XmlElement(required = true)
    protected String senderAddLine3;
    @XmlElement(required = true)
    protected String senderAddLine4;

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
        // No trimming or validation happens in any setter of this class; each value is stored and
        // later written as given.
        this.caseNum = value;
    }

    /**
     * Gets the value of the workerPhone property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWorkerPhone() {
        return workerPhone;
    }

    /**
     * Sets the value of the workerPhone property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWorkerPhone(String value) {
        this.workerPhone = value;
    }

    /**
     * Gets the value of the recipientName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRecipientName() {
        return recipientName;
    }

    /**
     * Sets the value of the recipientName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRecipientName(String value) {
        this.recipientName = value;
    }

    /**
     * Gets the value of the recipientOrg property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRecipientOrg() {
        return recipientOrg;
    }

    /**
     * Sets the value of the recipientOrg property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRecipientOrg(String value) {
        this.recipientOrg = value;
    }

    /**
     * Gets the value of the recipientAddLine1 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRecipientAddLine1() {
        return recipientAddLine1;
    }

    /**
     * Sets the value of the recipientAddLine1 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRecipientAddLine1(String value) {
        this.recipientAddLine1 = value;
    }

    /**
     * Gets the value of the recipientAddLine2 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRecipientAddLine2() {
        return recipientAddLine2;
    }

    /**
     * Sets the value of the recipientAddLine2 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRecipientAddLine2(String value) {
        this.recipientAddLine2 = value;
    }

    /**
     * Gets the value of the recipientAddLine3 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRecipientAddLine3() {
        return recipientAddLine3;
    }

    /**
     * Sets the value of the recipientAddLine3 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRecipientAddLine3(String value) {
        this.recipientAddLine3 = value;
    }

    /**
     * Gets the value of the recipientAddLine4 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRecipientAddLine4() {
        return recipientAddLine4;
    }

    /**
     * Sets the value of the recipientAddLine4 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRecipientAddLine4(String value) {
        this.recipientAddLine4 = value;
    }

    /**
     * Gets the value of the senderName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSenderName() {
        return senderName;
    }

    /**
     * Sets the value of the senderName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSenderName(String value) {
        this.senderName = value;
    }

    /**
     * Gets the value of the senderAddLine1 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSenderAddLine1() {
        return senderAddLine1;
    }

    /**
     * Sets the value of the senderAddLine1 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSenderAddLine1(String value) {
        this.senderAddLine1 = value;
    }

    /**
     * Gets the value of the senderAddLine2 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSenderAddLine2() {
        return senderAddLine2;
    }

    /**
     * Sets the value of the senderAddLine2 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSenderAddLine2(String value) {
        this.senderAddLine2 = value;
    }

    /**
     * Gets the value of the senderAddLine3 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSenderAddLine3() {
        return senderAddLine3;
    }

    /**
     * Sets the value of the senderAddLine3 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSenderAddLine3(String value) {
        this.senderAddLine3 = value;
    }

    /**
     * Gets the value of the senderAddLine4 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSenderAddLine4() {
        return senderAddLine4;
    }

    /**
     * Sets the value of the senderAddLine4 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSenderAddLine4(String value) {
        this.senderAddLine4 = value;
    }

}
