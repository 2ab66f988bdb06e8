package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for missedInitEgmtMeet complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="missedInitEgmtMeet"&gt;
 * 	&lt;complexContent&gt;
 * 		&lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 * 			&lt;sequence&gt;
 * 				&lt;element name="displayManualGenText" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 * 				&lt;element name="appointmentDate" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 * 				&lt;element name="appointmentTime" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 * 				&lt;element name="displayAutomaticGenText" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 * 				&lt;element name="phoneNumber" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 * 			&lt;/sequence&gt;
 * 		&lt;/restriction&gt;
 * 	&lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "missedInitEgmtMeet", propOrder = {
        "displayManualGenText", "appointmentDate", "appointmentTime", "displayAutomaticGenText", "phoneNumber"
})
public class MissedInitEgmtMeet {

    // The manual and automatic display texts are separate strings. Nothing here stops both from
    // being set, so the consumer of the XML decides which one applies.
    @XmlElement(required = true)
    protected String displayManualGenText;
    // Appointment date and time are kept as two strings and are never combined or validated here.
    @XmlElement(required = true)
    protected String appointmentDate;
    @XmlElement(required = true)
    protected String appointmentTime;
    @XmlElement(required = true)
    protected String displayAutomaticGenText;
    // phoneNumber is free text, so any formatting or extension is kept exactly as set.
    @XmlElement(required = true)
    protected String phoneNumber;

    /**
     * Gets the value of the displayManualGenText property.
     *
     * @return possible object is {@link String }
     */
    public String getDisplayManualGenText() {
        // Returns null when unset; no default text is supplied.
        return displayManualGenText;
    }

    /**
     * Sets the value of the displayManualGenText property.
     *
     * @param value allowed object is {@link String }
     */
    public void setDisplayManualGenText(String value) {
        this.displayManualGenText = value;
    }

    /**
     * Gets the value of the appointmentDate property.
     *
     * @return possible object is {@link String }
     */
    public String getAppointmentDate() {
        return appointmentDate;
    }

    /**
     * Sets the value of the appointmentDate property.
     *
     * @param value allowed object is {@link String }
     */
    public void setAppointmentDate(String value) {
        this.appointmentDate = value;
    }

    /**
     * Gets the value of the appointmentTime property.
     *
     * @return possible object is {@link String }
     */
    public String getAppointmentTime() {
        return appointmentTime;
    }

    /**
     * Sets the value of the appointmentTime property.
     *
     * @param value allowed object is {@link String }
     */
    public void setAppointmentTime(String value) {
        this.appointmentTime = value;
    }

    /**
     * Gets the value of the displayAutomaticGenText property.
     *
     * @return possible object is {@link String }
     */
    public String getDisplayAutomaticGenText() {
        return displayAutomaticGenText;
    }

    /**
     * Sets the value of the displayAutomaticGenText property.
     *
     * @param value allowed object is {@link String }
     */
    public void setDisplayAutomaticGenText(String value) {
        this.displayAutomaticGenText = value;
    }

    /**
     * Gets the value of the phoneNumber property.
     *
     * @return possible object is {@link String }
     */
    public String getPhoneNumber() {
        return phoneNumber;
    }

    /**
     * Sets the value of the phoneNumber property.
     *
     * @param value allowed object is {@link String }
     */
    public void setPhoneNumber(String value) {
        this.phoneNumber = value;
    }

}
