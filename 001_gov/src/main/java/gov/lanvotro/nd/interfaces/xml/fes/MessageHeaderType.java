package gov.lanvotro.nd.interfaces.xml.fes;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/*
 * <p>Java class for MessageHeaderType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="MessageHeaderType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="DocumentID" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="LoginID" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="RequestID" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="TransactionDate" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="SourceSystem" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="SourceEvent" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="TargetSystem" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="TargetEvent" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="TypeIdentifier" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="Originator" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="StatusCode" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="StatusMessage" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MessageHeaderType", propOrder = {
    "documentID",
    "loginID",
    "requestID",
    "transactionDate",
    "sourceSystem",
    "sourceEvent",
    "targetSystem",
    "targetEvent",
    "typeIdentifier",
    "originator",
    "statusCode",
    "statusMessage"
})
public class MessageHeaderType {

    // This class has no XmlRootElement, so it only appears nested inside the MemberFESRequest
    // message. The XML names are capitalised while the fields are not, so each field keeps an
    // explicit name. propOrder lists the Java field names and fixes the order the schema sequence
    // expects. Renaming a field means updating propOrder too.
    @XmlElement(name = "DocumentID", required = true)
    protected String documentID;
    // required = true shapes the schema and validation only. An unset field stays null and its
    // element is omitted on output, and that output does not satisfy the schema sequence.
    @XmlElement(name = "LoginID", required = true)
    protected String loginID;
    @XmlElement(name = "RequestID", required = true)
    protected String requestID;
    // Kept as a plain string, so no date format is parsed, checked or converted here. Whatever
    // text the caller sets is sent unchanged.
    @XmlElement(name = "TransactionDate", required = true)
    protected String transactionDate;
    @XmlElement(name = "SourceSystem", required = true)
    protected String sourceSystem;
    @XmlElement(name = "SourceEvent", required = true)
    protected String sourceEvent;
    @XmlElement(name = "TargetSystem", required = true)
    protected String targetSystem;
    @XmlElement(name = "TargetEvent", required = true)
    protected String targetEvent;
    // Plain string with no enumeration, so any value is accepted on this side.
    @XmlElement(name = "TypeIdentifier", required = true)
    protected String typeIdentifier;
    // Originator is the only optional header element (minOccurs 0). Null is a normal value here
    // and simply produces no Originator element.
    @XmlElement(name = "Originator")
    protected String originator;
    // StatusCode and StatusMessage are required by the schema as well, so they must be set on
    // every message built from this class.
    @XmlElement(name = "StatusCode", required = true)
    protected String statusCode;
    @XmlElement(name = "StatusMessage", required = true)
    protected String statusMessage;

    /**
     * Gets the value of the documentID property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getDocumentID() {
        // Returns null until set or unmarshalled. No default value is supplied for any header
        // field.
        return documentID;
    }

    /**
     * Sets the value of the documentID property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setDocumentID(String value) {
        this.documentID = value;
    }

    /**
     * Gets the value of the loginID property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getLoginID() {
        return loginID;
    }

    /**
     * Sets the value of the loginID property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setLoginID(String value) {
        this.loginID = value;
    }

    /**
     * Gets the value of the requestID property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getRequestID() {
        return requestID;
    }

    /**
     * Sets the value of the requestID property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setRequestID(String value) {
        this.requestID = value;
    }

    /**
     * Gets the value of the transactionDate property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getTransactionDate() {
        return transactionDate;
    }

    /**
     * Sets the value of the transactionDate property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setTransactionDate(String value) {
        this.transactionDate = value;
    }

    /**
     * Gets the value of the sourceSystem property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSourceSystem() {
        return sourceSystem;
    }

    /**
     * Sets the value of the sourceSystem property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSourceSystem(String value) {
        this.sourceSystem = value;
    }

    /**
     * Gets the value of the sourceEvent property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSourceEvent() {
        return sourceEvent;
    }

    /**
     * Sets the value of the sourceEvent property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSourceEvent(String value) {
        this.sourceEvent = value;
    }

    /**
     * Gets the value of the targetSystem property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getTargetSystem() {
        return targetSystem;
    }

    /**
     * Sets the value of the targetSystem property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setTargetSystem(String value) {
        this.targetSystem = value;
    }

    /**
     * Gets the value of the targetEvent property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getTargetEvent() {
        return targetEvent;
    }

    /**
     * Sets the value of the targetEvent property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setTargetEvent(String value) {
        this.targetEvent = value;
    }

    /**
     * Gets the value of the typeIdentifier property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getTypeIdentifier() {
        return typeIdentifier;
    }

    /**
     * Sets the value of the typeIdentifier property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setTypeIdentifier(String value) {
        this.typeIdentifier = value;
    }

    /**
     * Gets the value of the originator property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getOriginator() {
        return originator;
    }

    /**
     * Sets the value of the originator property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setOriginator(String value) {
        this.originator = value;
    }

    /**
     * Gets the value of the statusCode property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getStatusCode() {
        return statusCode;
    }

    /**
     * Sets the value of the statusCode property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setStatusCode(String value) {
        this.statusCode = value;
    }

    /**
     * Gets the value of the statusMessage property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getStatusMessage() {
        return statusMessage;
    }

    /**
     * Sets the value of the statusMessage property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setStatusMessage(String value) {
        this.statusMessage = value;
    }

}
