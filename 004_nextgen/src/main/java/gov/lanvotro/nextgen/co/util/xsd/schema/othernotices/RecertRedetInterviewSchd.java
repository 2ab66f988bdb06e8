package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Element order follows propOrder, so displayIntvLocation is written first and displayIntvMethod
 * last, wherever their accessors sit in the class.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "recertRedetInterviewSchd", propOrder = {
    "displayIntvLocation",
    "program",
    "officeDetails",
    "interviewDate",
    "interviewTime",
    "interviewMethod",
    "displayIntvMethod"
})
public class RecertRedetInterviewSchd {

    // A primitive boolean is always written and defaults to false, so this element can never be
    // absent. A caller that never sets it sends false.
    protected boolean displayIntvLocation;
    @XmlElement(required = true)
    protected String program;
    // officeDetails is a nested OfficeDtls element; a null value is left out even though required
    // is set.
    @XmlElement(required = true)
    protected OfficeDtls officeDetails;
    // Date and time are separate strings that are not parsed here; their format is whatever the
    // caller supplies.
    @XmlElement(required = true)
    protected String interviewDate;
    @XmlElement(required = true)
    protected String interviewTime;
    @XmlElement(required = true)
    protected String interviewMethod;
    // Like displayIntvLocation, this is always present in the output and is false unless set.
    protected boolean displayIntvMethod;

    /**
     * Gets the value of the displayIntvLocation property.
     */
    public boolean isDisplayIntvLocation() {
        return displayIntvLocation;
    }

    /**
     * Sets the value of the displayIntvLocation property.
     */
    public void setDisplayIntvLocation(boolean value) {
        this.displayIntvLocation = value;
    }

    /**
     * Gets the value of the program property.
     * @return possible object is {@link String }
     */
    public String getProgram() {
        return program;
    }

    /**
     * Sets the value of the program property.
     * @param value allowed object is {@link String }
     */
    public void setProgram(String value) {
        this.program = value;
    }

    /**
     * Gets the value of the officeDetails property.
     * @return possible object is {@link OfficeDtls }
     */
    public OfficeDtls getOfficeDetails() {
        return officeDetails;
    }

    /**
     * Sets the value of the officeDetails property.
     * @param value allowed object is {@link OfficeDtls }
     */
    public void setOfficeDetails(OfficeDtls value) {
        this.officeDetails = value;
    }

    /**
     * Gets the value of the interviewDate property.
     * @return possible object is {@link String }
     */
    public String getInterviewDate() {
        return interviewDate;
    }

    /**
     * Sets the value of the interviewDate property.
     * @param value allowed object is {@link String }
     */
    public void setInterviewDate(String value) {
        this.interviewDate = value;
    }

    /**
     * Gets the value of the interviewTime property.
     * @return possible object is {@link String }
     */
    public String getInterviewTime() {
        return interviewTime;
    }

    /**
     * Sets the value of the interviewTime property.
     * @param value allowed object is {@link String }
     */
    public void setInterviewTime(String value) {
        this.interviewTime = value;
    }

    /**
     * Gets the value of the displayIntvMethod property.
     */
    public boolean isDisplayIntvMethod() {
        return displayIntvMethod;
    }

    /**
     * Sets the value of the displayIntvMethod property.
     */
    public void setDisplayIntvMethod(boolean value) {
        this.displayIntvMethod = value;
    }

    /**
     * Gets the value of the interviewMethod property.
     * @return possible object is {@link String }
     */
    public String getInterviewMethod() {
        return interviewMethod;
    }

    /**
     * Sets the value of the interviewMethod property.
     * @param value allowed object is {@link String }
     */
    public void setInterviewMethod(String value) {
        this.interviewMethod = value;
    }
}
