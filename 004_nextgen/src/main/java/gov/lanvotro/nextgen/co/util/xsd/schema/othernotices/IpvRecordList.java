package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ipvRecordList complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ipvRecordList">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="personName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="program" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ipvReason" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ipvLevel" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ipvStartDate" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ipvEndDate" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ipvRecordList", propOrder = {
    "personName",
    "program",
    "ipvReason",
    "ipvLevel",
    "ipvStartDate",
    "ipvEndDate"
})
public class IpvRecordList {
    // Each instance holds one record, and IntentionalProgramViolation holds a list of them. Fields
    // are bound directly and written in propOrder: personName, program, ipvReason, ipvLevel,
    // ipvStartDate, ipvEndDate.
    @XmlElement(required = true)
    protected String personName;
    @XmlElement(required = true)
    protected String program;
    @XmlElement(required = true)
    protected String ipvReason;
    // ipvLevel is kept as text, so no ordering or numeric range is enforced here.
    @XmlElement(required = true)
    protected String ipvLevel;
    // Start and end dates are plain strings. Nothing checks that they parse or that the end falls
    // after the start.
    @XmlElement(required = true)
    protected String ipvStartDate;
    // A null end date leaves the element out on marshal despite required=true, unless a schema is
    // set on the marshaller.
    @XmlElement(required = true)
    protected String ipvEndDate;

    /**
     * Gets the value of the personName property.
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getPersonName() {
        return personName;
    }

    /**
     * Sets the value of the personName property.
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setPersonName(String value) {
        // Stores whatever is passed, null included; null then drops the element from the output.
        this.personName = value;
    }

    /**
     * Gets the value of the program property.
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getProgram() {
        return program;
    }

    /**
     * Sets the value of the program property.
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setProgram(String value) {
        this.program = value;
    }

    /**
     * Gets the value of the ipvReason property.
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getIpvReason() {
        return ipvReason;
    }

    /**
     * Sets the value of the ipvReason property.
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setIpvReason(String value) {
        this.ipvReason = value;
    }

    /**
     * Gets the value of the ipvLevel property.
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getIpvLevel() {
        return ipvLevel;
    }

    /**
     * Sets the value of the ipvLevel property.
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setIpvLevel(String value) {
        this.ipvLevel = value;
    }

    /**
     * Gets the value of the ipvStartDate property.
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getIpvStartDate() {
        return ipvStartDate;
    }

    /**
     * Sets the value of the ipvStartDate property.
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setIpvStartDate(String value) {
        this.ipvStartDate = value;
    }

    /**
     * Gets the value of the ipvEndDate property.
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getIpvEndDate() {
        return ipvEndDate;
    }

    /**
     * Sets the value of the ipvEndDate property.
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setIpvEndDate(String value) {
        this.ipvEndDate = value;
    }

}
