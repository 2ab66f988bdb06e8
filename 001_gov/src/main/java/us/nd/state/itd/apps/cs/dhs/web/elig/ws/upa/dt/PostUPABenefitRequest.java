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
 * Request that posts benefits for one case across the listed benefit periods. Its first eleven
 * elements match PostDirectRecoupmentRequest in name and order. The names in propOrder must match
 * the field names or the JAXBContext fails to build.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "postUPABenefitRequest", propOrder = {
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
    "benefitPeriod"
})
public class PostUPABenefitRequest {

	@XmlElement(required = true)
	protected String transactionID;
	@XmlElement(required = true)
	protected String caseNumber;
	// Written in xs:dateTime form. Parts left undefined on the calendar, such as the timezone, are
	// omitted from the text.
	@XmlElement(required = true)
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar timestamp;
	@XmlElement(required = true)
	protected String primaryIndividualID;
	@XmlElement(required = true)
	protected String primaryIndividualFirstName;
	@XmlElement(required = true)
	protected String primaryIndividualLastName;
	// A JAXBElement separates "not sent" (field null) from "sent but empty". The element name
	// comes from the ObjectFactory declaration scoped to this class.
	@XmlElementRef(name = "primaryIndividualMiddleName", type = JAXBElement.class, required = false)
	protected JAXBElement<String> primaryIndividualMiddleName;
	// required shapes the schema only. An empty list marshals with no clientSource elements.
	@XmlElement(required = true)
	protected List<String> clientSource;
	@XmlElement(required = true)
	protected String source;
	@XmlElement(required = true)
	protected String createdBy;
	// Optional in the same way as the middle name. A null field writes no comment element.
	@XmlElementRef(name = "comment", type = JAXBElement.class, required = false)
	protected JAXBElement<String> comment;
	// Each period carries its own month, amount and clients. required affects the schema only, so
	// an empty list marshals with no benefitPeriod elements.
	@XmlElement(required = true)
	protected List<BenefitPeriodType> benefitPeriod;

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
		// The cast has no runtime effect. Null removes the element from the output. Build values
		// with ObjectFactory.createPostUPABenefitRequestPrimaryIndividualMiddleName so the
		// JAXBElement carries the expected name.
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
		// Created on first read, so this never returns null. Additions to the returned list go
		// straight into the request.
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
		// Null drops comment from the XML. Create values with
		// ObjectFactory.createPostUPABenefitRequestComment.
		this.comment = (value);
	}

	/**
	 * Gets the value of the benefitPeriod property.
	 *
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is no set method for the benefitPeriod property.</p>
	 *
	 * <p>
	 * For example, to add a new item, do as follows:</p>
	 *
	 * <pre>
	 *    getBenefitPeriod().add(newItem);
	 * </pre>
	 *
	 * <p>Objects of the following type(s) are allowed in the list
	 * {@link BenefitPeriodType }
	 * </p>
	 */
	public List<BenefitPeriodType> getBenefitPeriod() {
		// Lazily created, so callers add periods through this getter rather than a setter. The
		// list is shared with the request, not copied.
		if (benefitPeriod == null) {
			benefitPeriod = new ArrayList<BenefitPeriodType>();
		}
		return this.benefitPeriod;
	}

}
