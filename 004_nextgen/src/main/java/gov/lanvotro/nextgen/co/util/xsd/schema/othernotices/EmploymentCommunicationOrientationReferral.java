package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for EmploymentCommunicationOrientationReferral complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="EmploymentCommunicationOrientationReferral">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ecorFullName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ecorDob" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ecorSessionDate" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ecorTime" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ecorWeekDay" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ecorLocation" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ecorAddressLine1" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ecorAddressLine2" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ecorAddressCity" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ecorAddressStateCode" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ecorAddressPinCode" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ecorContactPersonName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ecorContactPersonNumber" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EmploymentCommunicationOrientationReferral", propOrder = {
        "ecorFullName",
        "ecorDob",
        "ecorSessionDate",
        "ecorTime",
        "ecorWeekDay",
        "ecorLocation",
        "ecorAddressLine1",
        "ecorAddressLine2",
        "ecorAddressCity",
        "ecorAddressStateCode",
        "ecorAddressPinCode",
        "ecorContactPersonName",
        "ecorContactPersonNumber"
})
public class EmploymentCommunicationOrientationReferral {

    // With field access, the element names are these field names and the order is the one in
    // propOrder. The order of the accessors below has no effect on the XML. Every propOrder entry
    // must match one of these thirteen fields, or the JAXBContext cannot be created.
    @XmlElement(required = true)
    protected String ecorFullName;
    // Date of birth, session date and time are kept as text. No date or time parsing occurs, so
    // the written format is whatever the caller supplies.
    @XmlElement(required = true)
    protected String ecorDob;
    @XmlElement(required = true)
    protected String ecorSessionDate;
    @XmlElement(required = true)
    protected String ecorTime;
    // The week day is stored separately from ecorSessionDate and is not derived from it. Both are
    // set independently, and nothing here keeps them consistent.
    @XmlElement(required = true)
    protected String ecorWeekDay;
    @XmlElement(required = true)
    protected String ecorLocation;
    // Each address part is its own field and is marked required, including ecorAddressLine2. A
    // null line is omitted on marshal rather than written as an empty element.
    @XmlElement(required = true)
    protected String ecorAddressLine1;
    @XmlElement(required = true)
    protected String ecorAddressLine2;
    @XmlElement(required = true)
    protected String ecorAddressCity;
    @XmlElement(required = true)
    protected String ecorAddressStateCode;
    // The postal code is held as a string, so leading zeros survive.
    @XmlElement(required = true)
    protected String ecorAddressPinCode;
    @XmlElement(required = true)
    protected String ecorContactPersonName;
    // The contact number is also text, which keeps its punctuation and leading zeros as set.
    @XmlElement(required = true)
    protected String ecorContactPersonNumber;

    /**
     * Gets the value of the ecorFullName property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getEcorFullName() {
        return ecorFullName;
    }

    /**
     * Sets the value of the ecorFullName property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setEcorFullName(String value) {
        this.ecorFullName = value;
    }

    /**
     * Gets the value of the ecorDob property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getEcorDob() {
        return ecorDob;
    }

    /**
     * Sets the value of the ecorDob property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setEcorDob(String value) {
        this.ecorDob = value;
    }

    /**
     * Gets the value of the ecorSessionDate property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getEcorSessionDate() {
        return ecorSessionDate;
    }

    /**
     * Sets the value of the ecorSessionDate property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setEcorSessionDate(String value) {
        this.ecorSessionDate = value;
    }

    /**
     * Gets the value of the ecorTime property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getEcorTime() {
        return ecorTime;
    }

    /**
     * Sets the value of the ecorTime property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setEcorTime(String value) {
        this.ecorTime = value;
    }

    /**
     * Gets the value of the ecorLocation property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getEcorLocation() {
        return ecorLocation;
    }

    /**
     * Sets the value of the ecorLocation property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setEcorLocation(String value) {
        this.ecorLocation = value;
    }

    /**
     * Gets the value of the ecorContactPersonName property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getEcorContactPersonName() {
        return ecorContactPersonName;
    }

    /**
     * Sets the value of the ecorContactPersonName property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setEcorContactPersonName(String value) {
        this.ecorContactPersonName = value;
    }

    /**
     * Gets the value of the ecorContactPersonNumber property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getEcorContactPersonNumber() {
        return ecorContactPersonNumber;
    }

    /**
     * Sets the value of the ecorContactPersonNumber property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setEcorContactPersonNumber(String value) {
        this.ecorContactPersonNumber = value;
    }

    /**
     * Gets the value of the ecorWeekDay property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getEcorWeekDay() {
        return ecorWeekDay;
    }

    /**
     * Sets the value of the ecorWeekDay property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setEcorWeekDay(String value) {
        this.ecorWeekDay = value;
    }

    // These address accessors follow the same plain get/set pattern as the rest. JAXB does not
    // call them, because binding goes through the fields.
    public String getEcorAddressLine1() {
        return ecorAddressLine1;
    }

    public void setEcorAddressLine1(String ecorAddressLine1) {
        this.ecorAddressLine1 = ecorAddressLine1;
    }

    public String getEcorAddressLine2() {
        return ecorAddressLine2;
    }

    public void setEcorAddressLine2(String ecorAddressLine2) {
        this.ecorAddressLine2 = ecorAddressLine2;
    }

    public String getEcorAddressCity() {
        return ecorAddressCity;
    }

    public void setEcorAddressCity(String ecorAddressCity) {
        this.ecorAddressCity = ecorAddressCity;
    }

    public String getEcorAddressStateCode() {
        return ecorAddressStateCode;
    }

    public void setEcorAddressStateCode(String ecorAddressStateCode) {
        this.ecorAddressStateCode = ecorAddressStateCode;
    }

    public String getEcorAddressPinCode() {
        return ecorAddressPinCode;
    }

    public void setEcorAddressPinCode(String ecorAddressPinCode) {
        this.ecorAddressPinCode = ecorAddressPinCode;
    }
}
