/*
 * Holds the twelve text fields of a message header, running from the document and request ids
 * through the source and target systems and events to a status code and message. Each field is
 * bound to an element with the same name, capitalised. Every value is a plain string, so dates and
 * codes get no format check here, and whatever text the caller sets is written as is.
 */
package gov.nd.dhs.interfaces.v1.memberrequest;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder fixes the element order; a field added without a propOrder entry, or an entry without
 * its field, makes JAXB reject the class when the context is built.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MessageHeaderType", propOrder = {"documentID", "requestID", "loginID", "transactionDate", "sourceSystem", "targetSystem", "sourceEvent", "targetEvent", "typeIdentifier", "originator", "statusCode", "statusMessage"})
public class MessageHeaderType {

	@XmlElement(name = "DocumentID")
	protected String documentID;
	@XmlElement(name = "RequestID")
	protected String requestID;
	@XmlElement(name = "LoginID")
	protected String loginID;
	// TransactionDate is text, not a date type, so its format is whatever the caller supplies.
	@XmlElement(name = "TransactionDate")
	protected String transactionDate;
	@XmlElement(name = "SourceSystem")
	protected String sourceSystem;
	@XmlElement(name = "TargetSystem")
	protected String targetSystem;
	@XmlElement(name = "SourceEvent")
	protected String sourceEvent;
	@XmlElement(name = "TargetEvent")
	protected String targetEvent;
	@XmlElement(name = "TypeIdentifier")
	protected String typeIdentifier;
	@XmlElement(name = "Originator")
	protected String originator;
	// The status code and message sit last in the header; either one left null is omitted on
	// output.
	@XmlElement(name = "StatusCode")
	protected String statusCode;
	@XmlElement(name = "StatusMessage")
	protected String statusMessage;

	public String getDocumentID() {
		return documentID;
	}

	public void setDocumentID(String value) {
		this.documentID = value;
	}

	public String getRequestID() {
		return requestID;
	}

	public void setRequestID(String value) {
		this.requestID = value;
	}

	public String getLoginID() {
		return loginID;
	}

	public void setLoginID(String value) {
		this.loginID = value;
	}

	public String getTransactionDate() {
		return transactionDate;
	}

	public void setTransactionDate(String value) {
		this.transactionDate = value;
	}

	public String getSourceSystem() {
		return sourceSystem;
	}

	public void setSourceSystem(String value) {
		this.sourceSystem = value;
	}

	public String getTargetSystem() {
		return targetSystem;
	}

	public void setTargetSystem(String value) {
		this.targetSystem = value;
	}

	public String getSourceEvent() {
		return sourceEvent;
	}

	public void setSourceEvent(String value) {
		this.sourceEvent = value;
	}

	public String getTargetEvent() {
		return targetEvent;
	}

	public void setTargetEvent(String value) {
		this.targetEvent = value;
	}

	public String getTypeIdentifier() {
		return typeIdentifier;
	}

	public void setTypeIdentifier(String value) {
		this.typeIdentifier = value;
	}

	public String getOriginator() {
		return originator;
	}

	public void setOriginator(String value) {
		this.originator = value;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String value) {
		this.statusCode = value;
	}

	public String getStatusMessage() {
		return statusMessage;
	}

	public void setStatusMessage(String value) {
		this.statusMessage = value;
	}
}
