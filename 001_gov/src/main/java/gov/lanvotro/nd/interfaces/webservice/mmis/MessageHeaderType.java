package gov.lanvotro.nd.interfaces.webservice.mmis;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for MessageHeaderType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="MessageHeaderType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="DocumentID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="LoginID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="RequestID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="TransactionDate" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="SourceSystem" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="SourceEvent" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="TargetSystem" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="TargetEvent" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="TypeIdentifier" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Originator" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="StatusCode" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="StatusMessage" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MessageHeaderType", propOrder = { "documentID", "loginID", "requestID", "transactionDate",
		"sourceSystem", "sourceEvent", "targetSystem", "targetEvent", "typeIdentifier", "originator", "statusCode",
		"statusMessage" })
public class MessageHeaderType {

	// Field order must match propOrder, since JAXB writes the elements in that sequence. Ten of
	// the twelve elements are required in the schema, yet any field may still be null and is then
	// omitted on marshal.
	@XmlElement(name = "DocumentID", required = true)
	protected String documentID;
	@XmlElement(name = "LoginID", required = true)
	protected String loginID;
	@XmlElement(name = "RequestID", required = true)
	protected String requestID;
	// TransactionDate is a plain string here, unlike the xs:date in the FES header. Whatever text
	// is set is sent verbatim with no format check.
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
	@XmlElement(name = "TypeIdentifier", required = true)
	protected String typeIdentifier;
	// The element here is spelled "Originator", so this type and the FES header do not share that
	// element name.
	@XmlElement(name = "Originator")
	protected String originator;
	// StatusCode and StatusMessage are required here, though they are optional in the FES response
	// header.
	@XmlElement(name = "StatusCode", required = true)
	protected String statusCode;
	@XmlElement(name = "StatusMessage", required = true)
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
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTransactionDate() {
		return this.transactionDate;
	}

	/**
	 * Sets the value of the transactionDate property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTransactionDate(final String value) {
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
	 * Gets the value of the originator property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getOriginator() {
		return this.originator;
	}

	/**
	 * Sets the value of the originator property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setOriginator(final String value) {
		this.originator = value;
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

	// Prints every header field in declaration order, and null fields appear as "null". The output
	// is for logging only and is not the XML form.
	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("MessageHeaderType [documentID=");
		builder.append(this.documentID);
		builder.append(", loginID=");
		builder.append(this.loginID);
		builder.append(", requestID=");
		builder.append(this.requestID);
		builder.append(", transactionDate=");
		builder.append(this.transactionDate);
		builder.append(", sourceSystem=");
		builder.append(this.sourceSystem);
		builder.append(", sourceEvent=");
		builder.append(this.sourceEvent);
		builder.append(", targetSystem=");
		builder.append(this.targetSystem);
		builder.append(", targetEvent=");
		builder.append(this.targetEvent);
		builder.append(", typeIdentifier=");
		builder.append(this.typeIdentifier);
		builder.append(", originator=");
		builder.append(this.originator);
		builder.append(", statusCode=");
		builder.append(this.statusCode);
		builder.append(", statusMessage=");
		builder.append(this.statusMessage);
		builder.append("]");
		return builder.toString();
	}
}
