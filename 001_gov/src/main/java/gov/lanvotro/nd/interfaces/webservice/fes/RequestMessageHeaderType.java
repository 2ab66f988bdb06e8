package gov.lanvotro.nd.interfaces.webservice.fes;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * propOrder fixes the XML element order and lists field names. A field added to the class must be
 * listed here too, or JAXB rejects the class when building its context.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RequestMessageHeaderType", propOrder = { "documentID", "loginID", "requestID", "transactionDate", "sourceSystem", "sourceEvent", "targetSystem", "targetEvent", "typeIdentifier", "orginator", "statusCode", "statusMessage" })
public class RequestMessageHeaderType {

	// On unmarshalling, required is not checked. A missing element leaves its field null, so every
	// getter here may return null.
	@XmlElement(name = "DocumentID", required = true)
	protected String documentID;
	@XmlElement(name = "LoginID", required = true)
	protected String loginID;
	@XmlElement(name = "RequestID", required = true)
	protected String requestID;
	// Bound as xs:date. FESUtils.toXmlDate sets only year, month and day, which fits this type.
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
	// The element is spelled Orginator, like the field and the propOrder entry. A rename must keep
	// this element name and update propOrder. This field and the two below are optional and may be
	// null.
	@XmlElement(name = "Orginator")
	protected String orginator;
	@XmlElement(name = "StatusCode")
	protected String statusCode;
	@XmlElement(name = "StatusMessage")
	protected String statusMessage;

	/**
	 * 
	 * @return returns java.lang.String
	 */
	public String getDocumentID() {
		return documentID;
	}

	/**
	 * 
	 * @param value
	 *            allowed object is java.lang.String
	 */
	public void setDocumentID(String value) {
		this.documentID = value;
	}

	/**
	 * 
	 * @return returns java.lang.String
	 */
	public String getLoginID() {
		return loginID;
	}

	/**
	 * 
	 * @param value
	 *            allowed object is java.lang.String
	 */
	public void setLoginID(String value) {
		this.loginID = value;
	}

	/**
	 * 
	 * @return returns java.lang.String
	 */
	public String getRequestID() {
		return requestID;
	}

	/**
	 * 
	 * @param value
	 *            allowed object is java.lang.String
	 */
	public void setRequestID(String value) {
		this.requestID = value;
	}

	/**
	 * 
	 * @return returns javax.xml.datatype.XMLGregorianCalendar
	 */
	public XMLGregorianCalendar getTransactionDate() {
		return transactionDate;
	}

	/**
	 * 
	 * @param value
	 *            allowed object is javax.xml.datatype.XMLGregorianCalendar
	 */
	public void setTransactionDate(XMLGregorianCalendar value) {
		this.transactionDate = value;
	}

	/**
	 * 
	 * @return returns java.lang.String
	 */
	public String getSourceSystem() {
		return sourceSystem;
	}

	/**
	 * 
	 * @param value
	 *            allowed object is java.lang.String
	 */
	public void setSourceSystem(String value) {
		this.sourceSystem = value;
	}

	/**
	 * 
	 * @return returns java.lang.String
	 */
	public String getSourceEvent() {
		return sourceEvent;
	}

	/**
	 * 
	 * @param value
	 *            allowed object is java.lang.String
	 */
	public void setSourceEvent(String value) {
		this.sourceEvent = value;
	}

	/**
	 * 
	 * @return returns java.lang.String
	 */
	public String getTargetSystem() {
		return targetSystem;
	}

	/**
	 * 
	 * @param value
	 *            allowed object is java.lang.String
	 */
	public void setTargetSystem(String value) {
		this.targetSystem = value;
	}

	/**
	 * 
	 * @return returns java.lang.String
	 */
	public String getTargetEvent() {
		return targetEvent;
	}

	/**
	 * 
	 * @param value
	 *            allowed object is java.lang.String
	 */
	public void setTargetEvent(String value) {
		this.targetEvent = value;
	}

	/**
	 * 
	 * @return returns java.lang.String
	 */
	public String getTypeIdentifier() {
		return typeIdentifier;
	}

	/**
	 * 
	 * @param value
	 *            allowed object is java.lang.String
	 */
	public void setTypeIdentifier(String value) {
		this.typeIdentifier = value;
	}

	/**
	 * 
	 * @return returns java.lang.String
	 */
	public String getOrginator() {
		return orginator;
	}

	/**
	 * 
	 * @param value
	 *            allowed object is java.lang.String
	 */
	public void setOrginator(String value) {
		this.orginator = value;
	}

	/**
	 * 
	 * @return returns java.lang.String
	 */
	public String getStatusCode() {
		return statusCode;
	}

	/**
	 * 
	 * @param value
	 *            allowed object is java.lang.String
	 */
	public void setStatusCode(String value) {
		this.statusCode = value;
	}

	/**
	 * 
	 * @return returns java.lang.String
	 */
	public String getStatusMessage() {
		return statusMessage;
	}

	/**
	 * 
	 * @param value
	 *            allowed object is java.lang.String
	 */
	public void setStatusMessage(String value) {
		this.statusMessage = value;
	}

}
