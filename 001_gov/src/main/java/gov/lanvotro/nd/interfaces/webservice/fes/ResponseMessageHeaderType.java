package gov.lanvotro.nd.interfaces.webservice.fes;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>
 * Java class for ResponseMessageHeaderType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="ResponseMessageHeaderType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="DocumentID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="LoginID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="RequestID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="TransactionDate" type="{http://www.w3.org/2001/XMLSchema}date"/>
 *         &lt;element name="SourceSystem" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="SourceEvent" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="TargetSystem" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="TargetEvent" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="TypeIdentifier" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Orginator" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="StatusCode" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="StatusMessage" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResponseMessageHeaderType", propOrder = { "documentID", "loginID", "requestID", "transactionDate",
		"sourceSystem", "sourceEvent", "targetSystem", "targetEvent", "typeIdentifier", "orginator", "statusCode",
		"statusMessage" })
public class ResponseMessageHeaderType {

	// propOrder lists all twelve fields in sequence order. Adding or renaming a field without
	// updating propOrder makes JAXB fail when it builds the context. The first nine elements are
	// required and the last three are optional.
	@XmlElement(name = "DocumentID", required = true)
	protected String documentID;
	@XmlElement(name = "LoginID", required = true)
	protected String loginID;
	@XmlElement(name = "RequestID", required = true)
	protected String requestID;
	// Here TransactionDate is an xs:date held in an XMLGregorianCalendar. In the MMIS header type
	// it is a plain string. Only the date part and any timezone are written.
	@XmlElement(name = "TransactionDate", required = true)
	@XmlSchemaType(name = "date")
	protected XMLGregorianCalendar transactionDate;
	@XmlElement(name = "SourceSystem", required = true)
	protected String sourceSystem;
	@XmlElement(name = "SourceEvent", required = true)
	protected String sourceEvent;
	@XmlElement(name = "TargetSystem", required = true)
	protected String targetSystem;
	@XmlElement(name = "TargetEvent", required = true)
	protected String targetEvent;
	@XmlElement(name = "TypeIdentifier", required = true)
	protected String typeIdentifier;
	// The element is matched exactly as spelled, "Orginator". The field name, the propOrder entry
	// and the element name must keep the same spelling, or binding breaks.
	@XmlElement(name = "Orginator")
	protected String orginator;
	// StatusCode and StatusMessage are optional here. Either may be null after unmarshal, so
	// callers must handle a response that carries no status.
	@XmlElement(name = "StatusCode")
	protected String statusCode;
	@XmlElement(name = "StatusMessage")
	protected String statusMessage;

	/**
	 * Gets the value of the documentID property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDocumentID() {
		return this.documentID;
	}

	/**
	 * Sets the value of the documentID property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDocumentID(final String value) {
		this.documentID = value;
	}

	/**
	 * Gets the value of the loginID property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getLoginID() {
		return this.loginID;
	}

	/**
	 * Sets the value of the loginID property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setLoginID(final String value) {
		this.loginID = value;
	}

	/**
	 * Gets the value of the requestID property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getRequestID() {
		return this.requestID;
	}

	/**
	 * Sets the value of the requestID property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setRequestID(final String value) {
		this.requestID = value;
	}

	/**
	 * Gets the value of the transactionDate property.
	 * 
	 * @return possible object is {@link XMLGregorianCalendar }
	 * 
	 */
	public XMLGregorianCalendar getTransactionDate() {
		return this.transactionDate;
	}

	/**
	 * Sets the value of the transactionDate property.
	 * 
	 * @param value
	 *            allowed object is {@link XMLGregorianCalendar }
	 * 
	 */
	public void setTransactionDate(final XMLGregorianCalendar value) {
		this.transactionDate = value;
	}

	/**
	 * Gets the value of the sourceSystem property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSourceSystem() {
		return this.sourceSystem;
	}

	/**
	 * Sets the value of the sourceSystem property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSourceSystem(final String value) {
		this.sourceSystem = value;
	}

	/**
	 * Gets the value of the sourceEvent property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSourceEvent() {
		return this.sourceEvent;
	}

	/**
	 * Sets the value of the sourceEvent property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSourceEvent(final String value) {
		this.sourceEvent = value;
	}

	/**
	 * Gets the value of the targetSystem property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTargetSystem() {
		return this.targetSystem;
	}

	/**
	 * Sets the value of the targetSystem property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTargetSystem(final String value) {
		this.targetSystem = value;
	}

	/**
	 * Gets the value of the targetEvent property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTargetEvent() {
		return this.targetEvent;
	}

	/**
	 * Sets the value of the targetEvent property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTargetEvent(final String value) {
		this.targetEvent = value;
	}

	/**
	 * Gets the value of the typeIdentifier property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTypeIdentifier() {
		return this.typeIdentifier;
	}

	/**
	 * Sets the value of the typeIdentifier property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTypeIdentifier(final String value) {
		this.typeIdentifier = value;
	}

	/**
	 * Gets the value of the orginator property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getOrginator() {
		return this.orginator;
	}

	/**
	 * Sets the value of the orginator property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setOrginator(final String value) {
		this.orginator = value;
	}

	/**
	 * Gets the value of the statusCode property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getStatusCode() {
		return this.statusCode;
	}

	/**
	 * Sets the value of the statusCode property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setStatusCode(final String value) {
		this.statusCode = value;
	}

	/**
	 * Gets the value of the statusMessage property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getStatusMessage() {
		return this.statusMessage;
	}

	/**
	 * Sets the value of the statusMessage property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setStatusMessage(final String value) {
		this.statusMessage = value;
	}

}
