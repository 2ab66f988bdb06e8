package gov.lanvotro.nextgen.co.util.xsd.schema;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for dynamicVariables complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="dynamicVariables"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="appointmentDate" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="appointmentTime" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="employmentTrainingAddressPhone" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="program" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="refugeeCoordinator" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="returnDate" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="resettlementCaseManagementAddressPhone" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="snapFoodStampDisqualificationReason" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="tanfDisqualificationReason" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="workerPhoneNo" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dynamicVariables", propOrder = {
    "appointmentDate",
    "appointmentTime",
    "employmentTrainingAddressPhone",
    "program",
    "refugeeCoordinator",
    "returnDate",
    "resettlementCaseManagementAddressPhone",
    "snapFoodStampDisqualificationReason",
    "tanfDisqualificationReason",
    "workerPhoneNo"
})
public class DynamicVariables {

    // The date is held as text and never parsed, so no format or range is checked. The value
    // appears in the XML exactly as set.
    @XmlElement(required = true)
    protected String appointmentDate;
    // The time is also plain text, and nothing here relates it to appointmentDate.
    @XmlElement(required = true)
    protected String appointmentTime;
    // Address and phone share a single string, so any separator between them is part of the value
    // itself.
    @XmlElement(required = true)
    protected String employmentTrainingAddressPhone;
    // No fixed list of program values is checked here; any string is accepted.
    @XmlElement(required = true)
    protected String program;
    @XmlElement(required = true)
    protected String refugeeCoordinator;
    // Like appointmentDate, this is text with no date parsing or ordering check against the other
    // dates.
    @XmlElement(required = true)
    protected String returnDate;
    @XmlElement(required = true)
    protected String resettlementCaseManagementAddressPhone;
    // The disqualification reasons are free text. A null reason is omitted from the output despite
    // required, while an empty string writes an empty element.
    @XmlElement(required = true)
    protected String snapFoodStampDisqualificationReason;
    @XmlElement(required = true)
    protected String tanfDisqualificationReason;
    // This element is separate from workerPhone in CoverSheetDetail, and nothing here links the
    // two values.
    @XmlElement(required = true)
    protected String workerPhoneNo;

    /**
     * Gets the value of the appointmentDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAppointmentDate() {
        return appointmentDate;
    }

    /**
     * Sets the value of the appointmentDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAppointmentDate(String value) {
        this.appointmentDate = value;
    }

    /**
     * Gets the value of the appointmentTime property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAppointmentTime() {
        return appointmentTime;
    }

    /**
     * Sets the value of the appointmentTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAppointmentTime(String value) {
        this.appointmentTime = value;
    }

    /**
     * Gets the value of the employmentTrainingAddressPhone property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEmploymentTrainingAddressPhone() {
        return employmentTrainingAddressPhone;
    }

    /**
     * Sets the value of the employmentTrainingAddressPhone property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEmploymentTrainingAddressPhone(String value) {
        this.employmentTrainingAddressPhone = value;
    }

    /**
     * Gets the value of the program property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProgram() {
        return program;
    }

    /**
     * Sets the value of the program property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProgram(String value) {
        this.program = value;
    }

    /**
     * Gets the value of the refugeeCoordinator property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRefugeeCoordinator() {
        return refugeeCoordinator;
    }

    /**
     * Sets the value of the refugeeCoordinator property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRefugeeCoordinator(String value) {
        this.refugeeCoordinator = value;
    }

    /**
     * Gets the value of the returnDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getReturnDate() {
        return returnDate;
    }

    /**
     * Sets the value of the returnDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setReturnDate(String value) {
        this.returnDate = value;
    }

    /**
     * Gets the value of the resettlementCaseManagementAddressPhone property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getResettlementCaseManagementAddressPhone() {
        return resettlementCaseManagementAddressPhone;
    }

    /**
     * Sets the value of the resettlementCaseManagementAddressPhone property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setResettlementCaseManagementAddressPhone(String value) {
        this.resettlementCaseManagementAddressPhone = value;
    }

    /**
     * Gets the value of the snapFoodStampDisqualificationReason property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSnapFoodStampDisqualificationReason() {
        return snapFoodStampDisqualificationReason;
    }

    /**
     * Sets the value of the snapFoodStampDisqualificationReason property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSnapFoodStampDisqualificationReason(String value) {
        this.snapFoodStampDisqualificationReason = value;
    }

    /**
     * Gets the value of the tanfDisqualificationReason property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTanfDisqualificationReason() {
        return tanfDisqualificationReason;
    }

    /**
     * Sets the value of the tanfDisqualificationReason property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTanfDisqualificationReason(String value) {
        this.tanfDisqualificationReason = value;
    }

    /**
     * Gets the value of the workerPhoneNo property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWorkerPhoneNo() {
        return workerPhoneNo;
    }

    /**
     * Sets the value of the workerPhoneNo property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWorkerPhoneNo(String value) {
        this.workerPhoneNo = value;
    }

}
