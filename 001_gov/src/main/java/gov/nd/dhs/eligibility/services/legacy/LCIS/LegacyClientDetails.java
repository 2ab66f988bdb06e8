package gov.nd.dhs.eligibility.services.legacy.LCIS;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>
 * Java class for legacyClientDetails complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * 
 * <pre>
 * &lt;complexType name="legacyClientDetails">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="clientNumber" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="dob" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *         &lt;element name="firstName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="lastName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="middleName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="suffix" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ssn" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="participationCode" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="participationEndDate" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *         &lt;element name="participationStartDate" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *         &lt;element name="primaryIndvidualIndicator" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "legacyClientDetails", namespace = "http://Inquiry.client.legacy.services.eligibility.dhs.nd.gov/", propOrder = {
    "clientNumber", "dob", "firstName", "lastName", "middleName", "suffix", "ssn",
    "participationCode", "participationEndDate", "participationStartDate", "primaryIndvidualIndicator"})
public class LegacyClientDetails {

    // FIELD access: element names come from the field names, and elements are written in propOrder
    // order. Renaming a field changes its XML element, and propOrder must be updated with it.
    protected String clientNumber;
    // dob and both participation dates map to xs:dateTime, so they can carry a time and a
    // timezone. When comparing them, XMLGregorianCalendar.compare can return INDETERMINATE if only
    // one side has a timezone.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar dob;
    protected String firstName;
    protected String lastName;
    protected String middleName;
    protected String suffix;
    // Kept as a string, so leading zeros and any formatting survive as received.
    protected String ssn;
    protected String participationCode;
    // The end date comes before the start date in the XML, following propOrder.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar participationEndDate;
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar participationStartDate;
    // The field name matches the XML element name and the propOrder entry exactly; changing its
    // spelling changes the element.
    protected String primaryIndvidualIndicator;

    /**
     * Gets the value of the clientNumber property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getClientNumber() {
        // Returns null when the element was absent from the XML.
        return clientNumber;
    }

    /**
     * Sets the value of the clientNumber property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setClientNumber(String value) {
        clientNumber = value;
    }

    /**
     * Gets the value of the dob property.
     * 
     * @return possible object is {@link XMLGregorianCalendar }
     * 
     */
    public XMLGregorianCalendar getDob() {
        // Returns the stored calendar itself, not a copy; changing it changes this record.
        return dob;
    }

    /**
     * Sets the value of the dob property.
     * 
     * @param value allowed object is {@link XMLGregorianCalendar }
     * 
     */
    public void setDob(XMLGregorianCalendar value) {
        // Keeps the given calendar by reference, so a caller that later changes it also changes
        // this record.
        dob = value;
    }

    /**
     * Gets the value of the firstName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getFirstName() {
        return firstName;
    }

    /**
     * Sets the value of the firstName property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setFirstName(String value) {
        firstName = value;
    }

    /**
     * Gets the value of the lastName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getLastName() {
        return lastName;
    }

    /**
     * Sets the value of the lastName property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setLastName(String value) {
        lastName = value;
    }

    /**
     * Gets the value of the middleName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getMiddleName() {
        return middleName;
    }

    /**
     * Sets the value of the middleName property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setMiddleName(String value) {
        middleName = value;
    }

    /**
     * Gets the value of the suffix property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSuffix() {
        return suffix;
    }

    /**
     * Sets the value of the suffix property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setSuffix(String value) {
        suffix = value;
    }

    /**
     * Gets the value of the ssn property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSsn() {
        return ssn;
    }

    /**
     * Sets the value of the ssn property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setSsn(String value) {
        ssn = value;
    }

    /**
     * Gets the value of the participationCode property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getParticipationCode() {
        return participationCode;
    }

    /**
     * Sets the value of the participationCode property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setParticipationCode(String value) {
        participationCode = value;
    }

    /**
     * Gets the value of the participationEndDate property.
     * 
     * @return possible object is {@link XMLGregorianCalendar }
     * 
     */
    public XMLGregorianCalendar getParticipationEndDate() {
        return participationEndDate;
    }

    /**
     * Sets the value of the participationEndDate property.
     * 
     * @param value allowed object is {@link XMLGregorianCalendar }
     * 
     */
    public void setParticipationEndDate(XMLGregorianCalendar value) {
        participationEndDate = value;
    }

    /**
     * Gets the value of the participationStartDate property.
     * 
     * @return possible object is {@link XMLGregorianCalendar }
     * 
     */
    public XMLGregorianCalendar getParticipationStartDate() {
        return participationStartDate;
    }

    /**
     * Sets the value of the participationStartDate property.
     * 
     * @param value allowed object is {@link XMLGregorianCalendar }
     * 
     */
    public void setParticipationStartDate(XMLGregorianCalendar value) {
        participationStartDate = value;
    }

    /**
     * Gets the value of the primaryIndvidualIndicator property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getPrimaryIndvidualIndicator() {
        return primaryIndvidualIndicator;
    }

    /**
     * Sets the value of the primaryIndvidualIndicator property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setPrimaryIndvidualIndicator(String value) {
        primaryIndvidualIndicator = value;
    }

}
