package us.nd.state.itd.apps.cs.dhs.web.elig.ws.upa.dt;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Request that posts a direct recoupment. It shares its first eleven elements and their order with
 * PostUPABenefitRequest, then ends in a single transactionAmount where that type has a list of
 * benefit periods. With FIELD access the names in propOrder must match the field names, and that
 * list fixes element order on the wire.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "postDirectRecoupmentRequest", propOrder = {
    "transactionID",
    "caseNumber",
    "timestamp",
    "primaryIndividualID",
    "primaryIndividualFirstName",
    "primaryIndividualLastName",
    "primaryIndividualMiddleName",
    "clientSource",
    "source",
    "createdBy",
    "comment",
    "transactionAmount"
})
public class PostDirectRecoupmentRequest {

	@XmlElement(required = true)
	protected String transactionID;
	@XmlElement(required = true)
	protected String caseNumber;
	// Written in xs:dateTime form. Undefined calendar fields, such as the timezone, are left out
	// of the text.
	@XmlElement(required = true)
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar timestamp;
	@XmlElement(required = true)
	protected String primaryIndividualID;
	@XmlElement(required = true)
	protected String primaryIndividualFirstName;
	@XmlElement(required = true)
	protected String primaryIndividualLastName;
	// Held as a JAXBElement so that an absent element (field null) can be told apart from one that
	// is present but empty. The element name comes from the ObjectFactory declaration scoped to
	// this class.
	@XmlElementRef(name = "primaryIndividualMiddleName", type = JAXBElement.class, required = false)
	protected JAXBElement<String> primaryIndividualMiddleName;
	// required marks the element as mandatory in the schema only. An empty list still marshals,
	// writing no clientSource elements.
	@XmlElement(required = true)
	protected List<String> clientSource;
	@XmlElement(required = true)
	protected String source;
	@XmlElement(required = true)
	protected String createdBy;
	@XmlElementRef(name = "comment", type = JAXBElement.class, required = false)
	protected JAXBElement<String> comment;
	// Kept as text rather than a number, so the value goes out exactly as set. No parsing or
	// rounding happens here.
	@XmlElement(required = true)
	protected String transactionAmount;

	/**
	 * Gets the value of the transactionID property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getTransactionID() {
		return transactionID;
	}

	/**
	 * Sets the value of the transactionID property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setTransactionID(String value) {
		this.transactionID = value;
	}

	/**
	 * Gets the value of the caseNumber property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getCaseNumber() {
		return caseNumber;
	}

	/**
	 * Sets the value of the caseNumber property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setCaseNumber(String value) {
		this.caseNumber = value;
	}

	/**
	 * Gets the value of the timestamp property.
	 *
	 * @return possible object is {@link XMLGregorianCalendar }
	 */
	public XMLGregorianCalendar getTimestamp() {
		return timestamp;
	}

	/**
	 * Sets the value of the timestamp property.
	 *
	 * @param value allowed object is {@link XMLGregorianCalendar }
	 */
	public void setTimestamp(XMLGregorianCalendar value) {
		this.timestamp = value;
	}

	/**
	 * Gets the value of the primaryIndividualID property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getPrimaryIndividualID() {
		return primaryIndividualID;
	}

	/**
	 * Sets the value of the primaryIndividualID property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setPrimaryIndividualID(String value) {
		this.primaryIndividualID = value;
	}

	/**
	 * Gets the value of the primaryIndividualFirstName property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getPrimaryIndividualFirstName() {
		return primaryIndividualFirstName;
	}

	/**
	 * Sets the value of the primaryIndividualFirstName property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setPrimaryIndividualFirstName(String value) {
		this.primaryIndividualFirstName = value;
	}

	/**
	 * Gets the value of the primaryIndividualLastName property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getPrimaryIndividualLastName() {
		return primaryIndividualLastName;
	}

	/**
	 * Sets the value of the primaryIndividualLastName property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setPrimaryIndividualLastName(String value) {
		this.primaryIndividualLastName = value;
	}

	/**
	 * Gets the value of the primaryIndividualMiddleName property.
	 *
	 * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
	 */
	public JAXBElement<String> getPrimaryIndividualMiddleName() {
		return primaryIndividualMiddleName;
	}

	/**
	 * Sets the value of the primaryIndividualMiddleName property.
	 *
	 * @param value allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
	 */
	public void setPrimaryIndividualMiddleName(JAXBElement<String> value) {
		// The cast changes nothing at runtime. Pass null to drop the element from the output.
		// Build values with
		// ObjectFactory.createPostDirectRecoupmentRequestPrimaryIndividualMiddleName so they carry
		// the expected element name.
		this.primaryIndividualMiddleName = (value);
	}

	/**
	 * Gets the value of the clientSource property.
	 *
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is no set method for the clientSource property.</p>
	 *
	 * <p>
	 * For example, to add a new item, do as follows:</p>
	 *
	 * <pre>
	 *    getClientSource().add(newItem);
	 * </pre>
	 *
	 * <p>Objects of the following type(s) are allowed in the list
	 * {@link String }
	 * </p>
	 */
	public List<String> getClientSource() {
		// Created on first read, so this never returns null. The returned list is the object's own
		// list, not a copy.
		if (clientSource == null) {
			clientSource = new ArrayList<String>();
		}
		return this.clientSource;
	}

	/**
	 * Gets the value of the source property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getSource() {
		return source;
	}

	/**
	 * Sets the value of the source property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setSource(String value) {
		this.source = value;
	}

	/**
	 * Gets the value of the createdBy property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getCreatedBy() {
		return createdBy;
	}

	/**
	 * Sets the value of the createdBy property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setCreatedBy(String value) {
		this.createdBy = value;
	}

	/**
	 * Gets the value of the comment property.
	 *
	 * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
	 */
	public JAXBElement<String> getComment() {
		return comment;
	}

	/**
	 * Sets the value of the comment property.
	 *
	 * @param value allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
	 */
	public void setComment(JAXBElement<String> value) {
		// As with the middle name, null leaves comment out of the XML. Create values with
		// ObjectFactory.createPostDirectRecoupmentRequestComment.
		this.comment = (value);
	}

	/**
	 * Gets the value of the transactionAmount property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getTransactionAmount() {
		return transactionAmount;
	}

	/**
	 * Sets the value of the transactionAmount property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setTransactionAmount(String value) {
		this.transactionAmount = value;
	}

}
