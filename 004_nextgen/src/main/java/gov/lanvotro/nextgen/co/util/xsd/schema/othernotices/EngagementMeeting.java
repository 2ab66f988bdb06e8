package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for engagementMeeting complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="engagementMeeting">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="displayManualGenText" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="appointmentDate" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="appointmentTime" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="displayAutomaticGenText" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="phoneNumber" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "engagementMeeting", propOrder = {
    "displayManualGenText",
    "appointmentDate",
    "appointmentTime",
    "displayAutomaticGenText",
    "phoneNumber"
})
public class EngagementMeeting {

    // This is a primitive flag with no @XmlElement, so it can never be null and is always written
    // as "true" or "false". If the element is absent on unmarshal, the field keeps its default of
    // false.
    protected boolean displayManualGenText;
    // Appointment date and time are separate strings with no parsing, so their format is entirely
    // up to the caller.
    @XmlElement(required = true)
    protected String appointmentDate;
    @XmlElement(required = true)
    protected String appointmentTime;
    // Like displayManualGenText, this defaults to false. The two flags are independent, and
    // nothing here prevents both being true or both false.
    protected boolean displayAutomaticGenText;
    // The phone number is text, so its formatting and leading zeros are kept as set.
    @XmlElement(required = true)
    protected String phoneNumber;

    /**
     * Gets the value of the displayManualGenText property.
     * 
     */
    public boolean isDisplayManualGenText() {
        return displayManualGenText;
    }

    /**
     * Sets the value of the displayManualGenText property.
     * 
     */
    public void setDisplayManualGenText(boolean value) {
        this.displayManualGenText = value;
    }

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
     * Gets the value of the displayAutomaticGenText property.
     * 
     */
    public boolean isDisplayAutomaticGenText() {
        return displayAutomaticGenText;
    }

    /**
     * Sets the value of the displayAutomaticGenText property.
     * 
     */
    public void setDisplayAutomaticGenText(boolean value) {
        this.displayAutomaticGenText = value;
    }

    /**
     * Gets the value of the phoneNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPhoneNumber() {
        return phoneNumber;
    }

    /**
     * Sets the value of the phoneNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPhoneNumber(String value) {
        this.phoneNumber = value;
    }

}
