package ws.eligibility.program.services.elig.dhs.apps.itd.state.nd.us;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * This class contains information about a single Individual who's
 * program eligibility should be checked.
 *
 *
 * <p>Java class for ProgramEligibilityIndividualType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="ProgramEligibilityIndividualType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="PersonSSN" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="PersonName" type="{http://us.nd.state.itd.apps.dhs.elig.services.program.eligibility.ws}PersonNameType"/>
 *         &lt;element name="PersonDateOfBirth" type="{http://www.w3.org/2001/XMLSchema}date"/>
 *         &lt;element name="PersonGender" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="PersonClientID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="PersonCaseID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="RequestedEligibilityPeriod" type="{http://us.nd.state.itd.apps.dhs.elig.services.program.eligibility.ws}DatePeriodType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProgramEligibilityIndividualType", propOrder = {
    "personSSN",
    "personName",
    "personDateOfBirth",
    "personGender",
    "personClientID",
    "personCaseID",
    "requestedEligibilityPeriod"
})
public class ProgramEligibilityIndividualType {

    // This element is optional, as are gender, client ID and case ID. A null value leaves the
    // element out of the XML entirely rather than writing an empty one. No format is checked for
    // any of these strings.
    @XmlElement(name = "PersonSSN")
    protected String personSSN;
    // The seven elements are written in the propOrder sequence, which names these fields. A field
    // missing from that list stops the JAXB context from being created.
    @XmlElement(name = "PersonName", required = true)
    protected PersonNameType personName;
    // The schema type is xs:date. The calendar is written in the lexical form that matches the
    // fields it has set. Year 1980, month 2, day 29 with no time or timezone gives 1980-02-29.
    // Setting hour, minute and second as well produces a date-time form instead.
    @XmlElement(name = "PersonDateOfBirth", required = true)
    protected XMLGregorianCalendar personDateOfBirth;
    @XmlElement(name = "PersonGender")
    protected String personGender;
    @XmlElement(name = "PersonClientID")
    protected String personClientID;
    @XmlElement(name = "PersonCaseID")
    protected String personCaseID;
    // This is required, like name and date of birth. Unmarshalling does not reject input that
    // lacks any of the three, so each may be null.
    @XmlElement(name = "RequestedEligibilityPeriod", required = true)
    protected DatePeriodType requestedEligibilityPeriod;

    /**
     * Gets the value of the personSSN property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getPersonSSN() {
        return personSSN;
    }

    /**
     * Sets the value of the personSSN property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setPersonSSN(String value) {
        this.personSSN = value;
    }

    /**
     * Gets the value of the personName property.
     *
     * @return possible object is {@link PersonNameType }
     *
     */
    public PersonNameType getPersonName() {
        return personName;
    }

    /**
     * Sets the value of the personName property.
     *
     * @param value allowed object is {@link PersonNameType }
     *
     */
    public void setPersonName(PersonNameType value) {
        this.personName = value;
    }

    /**
     * Gets the value of the personDateOfBirth property.
     *
     * @return possible object is {@link XMLGregorianCalendar }
     *
     */
    public XMLGregorianCalendar getPersonDateOfBirth() {
        return personDateOfBirth;
    }

    /**
     * Sets the value of the personDateOfBirth property.
     *
     * @param value allowed object is {@link XMLGregorianCalendar }
     *
     */
    public void setPersonDateOfBirth(XMLGregorianCalendar value) {
        // The calendar is kept by reference, and XMLGregorianCalendar is mutable, so changing it
        // after this call changes the request.
        this.personDateOfBirth = value;
    }

    /**
     * Gets the value of the personGender property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getPersonGender() {
        return personGender;
    }

    /**
     * Sets the value of the personGender property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setPersonGender(String value) {
        this.personGender = value;
    }

    /**
     * Gets the value of the personClientID property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getPersonClientID() {
        return personClientID;
    }

    /**
     * Sets the value of the personClientID property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setPersonClientID(String value) {
        this.personClientID = value;
    }

    /**
     * Gets the value of the personCaseID property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getPersonCaseID() {
        return personCaseID;
    }

    /**
     * Sets the value of the personCaseID property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setPersonCaseID(String value) {
        this.personCaseID = value;
    }

    /**
     * Gets the value of the requestedEligibilityPeriod property.
     *
     * @return possible object is {@link DatePeriodType }
     *
     */
    public DatePeriodType getRequestedEligibilityPeriod() {
        return requestedEligibilityPeriod;
    }

    /**
     * Sets the value of the requestedEligibilityPeriod property.
     *
     * @param value allowed object is {@link DatePeriodType }
     *
     */
    public void setRequestedEligibilityPeriod(DatePeriodType value) {
        this.requestedEligibilityPeriod = value;
    }

}
