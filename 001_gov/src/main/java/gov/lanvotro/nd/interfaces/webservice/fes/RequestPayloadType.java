package gov.lanvotro.nd.interfaces.webservice.fes;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>
 * Java class for RequestPayloadType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="RequestPayloadType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="MemberID" type="{http://www.w3.org/2001/XMLSchema}integer"/>
 *         &lt;element name="ActionCode" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ProviderName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="FacilityAdmissionDate" type="{http://www.w3.org/2001/XMLSchema}date"/>
 *         &lt;element name="LOCBeginDate" type="{http://www.w3.org/2001/XMLSchema}date"/>
 *         &lt;element name="LOCEndDate" type="{http://www.w3.org/2001/XMLSchema}date"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RequestPayloadType", propOrder = { "memberID", "actionCode", "providerName", "facilityAdmissionDate",
		"locBeginDate", "locEndDate" })
public class RequestPayloadType {

	// Fields are bound directly, so the element names come from these annotations and the
	// accessors play no part in the mapping. propOrder must list these Java field names in schema
	// order. MemberID is xs:integer, which has no upper bound, so BigInteger holds any value the
	// wire carries without overflow.
	@XmlElement(name = "MemberID", required = true)
	protected BigInteger memberID;
	// Required only marks the element as mandatory in a generated schema. A null field is left out
	// when marshalled, not written as an empty element.
	@XmlElement(name = "ActionCode", required = true)
	protected String actionCode;
	@XmlElement(name = "ProviderName", required = true)
	protected String providerName;
	// Marshalled as xs:date, so only the year-month-day part and any timezone set on the calendar
	// are written. Time-of-day fields are dropped.
	@XmlElement(name = "FacilityAdmissionDate", required = true)
	@XmlSchemaType(name = "date")
	protected XMLGregorianCalendar facilityAdmissionDate;
	// The accessors are named getLOCBeginDate/getLOCEndDate, but binding goes through these
	// fields, so the field names must stay in step with propOrder.
	@XmlElement(name = "LOCBeginDate", required = true)
	@XmlSchemaType(name = "date")
	protected XMLGregorianCalendar locBeginDate;
	// Nothing here checks that the end date falls on or after the begin date; both are taken as
	// given.
	@XmlElement(name = "LOCEndDate", required = true)
	@XmlSchemaType(name = "date")
	protected XMLGregorianCalendar locEndDate;

	/**
	 * Gets the value of the memberID property.
	 * 
	 * @return possible object is {@link BigInteger }
	 * 
	 */
	public BigInteger getMemberID() {
		return this.memberID;
	}

	/**
	 * Sets the value of the memberID property.
	 * 
	 * @param value
	 *            allowed object is {@link BigInteger }
	 * 
	 */
	public void setMemberID(final BigInteger value) {
		this.memberID = value;
	}

	/**
	 * Gets the value of the actionCode property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getActionCode() {
		return this.actionCode;
	}

	/**
	 * Sets the value of the actionCode property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setActionCode(final String value) {
		this.actionCode = value;
	}

	/**
	 * Gets the value of the providerName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getProviderName() {
		return this.providerName;
	}

	/**
	 * Sets the value of the providerName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setProviderName(final String value) {
		this.providerName = value;
	}

	/**
	 * Gets the value of the facilityAdmissionDate property.
	 * 
	 * @return possible object is {@link XMLGregorianCalendar }
	 * 
	 */
	public XMLGregorianCalendar getFacilityAdmissionDate() {
		return this.facilityAdmissionDate;
	}

	/**
	 * Sets the value of the facilityAdmissionDate property.
	 * 
	 * @param value
	 *            allowed object is {@link XMLGregorianCalendar }
	 * 
	 */
	public void setFacilityAdmissionDate(final XMLGregorianCalendar value) {
		this.facilityAdmissionDate = value;
	}

	/**
	 * Gets the value of the locBeginDate property.
	 * 
	 * @return possible object is {@link XMLGregorianCalendar }
	 * 
	 */
	public XMLGregorianCalendar getLOCBeginDate() {
		return this.locBeginDate;
	}

	/**
	 * Sets the value of the locBeginDate property.
	 * 
	 * @param value
	 *            allowed object is {@link XMLGregorianCalendar }
	 * 
	 */
	public void setLOCBeginDate(final XMLGregorianCalendar value) {
		this.locBeginDate = value;
	}

	/**
	 * Gets the value of the locEndDate property.
	 * 
	 * @return possible object is {@link XMLGregorianCalendar }
	 * 
	 */
	public XMLGregorianCalendar getLOCEndDate() {
		return this.locEndDate;
	}

	/**
	 * Sets the value of the locEndDate property.
	 * 
	 * @param value
	 *            allowed object is {@link XMLGregorianCalendar }
	 * 
	 */
	public void setLOCEndDate(final XMLGregorianCalendar value) {
		this.locEndDate = value;
	}

}
