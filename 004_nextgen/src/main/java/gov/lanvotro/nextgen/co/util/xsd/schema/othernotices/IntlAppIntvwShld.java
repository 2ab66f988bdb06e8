package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for intlAppIntvwShld complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="intlAppIntvwShld">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="appmntDts" type="programAppRcvdTable"/>
 *         &lt;element name="interviewMethod" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="displayLocation" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="location" type="officeDtls"/>
 *         &lt;element name="interviewDate" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="interviewTime" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="displayCashAmt" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="epfiaDueDate" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "intlAppIntvwShld", propOrder = {
    "appmntDts",
    "interviewMethod",
    "displayLocation",
    "location",
    "interviewDate",
    "interviewTime",
    "displayCashAmt",
    "epfiaDueDate"
})
public class IntlAppIntvwShld {

    // appmntDts and location are nested objects. A null one leaves the whole element out on
    // marshal. The accessors hand out the same instance, so edits to it change this object's
    // output.
    @XmlElement(required = true)
    protected ProgramAppRcvdTable appmntDts;
    @XmlElement(required = true)
    protected String interviewMethod;
    // displayLocation is a primitive boolean, so it is always written as true or false. It reads
    // as false when the element is absent on unmarshal, so "not set" and "false" cannot be told
    // apart.
    protected boolean displayLocation;
    @XmlElement(required = true)
    protected OfficeDtls location;
    // interviewDate, interviewTime and epfiaDueDate are plain strings with no format check. Null
    // omits the element despite required=true.
    @XmlElement(required = true)
    protected String interviewDate;
    @XmlElement(required = true)
    protected String interviewTime;
    // Like displayLocation, this is always marshalled and defaults to false when absent on input.
    protected boolean displayCashAmt;
    @XmlElement(required = true)
    protected String epfiaDueDate;

    /**
     * Gets the value of the appmntDts property.
     * 
     * @return
     *     possible object is
     *     {@link ProgramAppRcvdTable }
     *     
     */
    public ProgramAppRcvdTable getAppmntDts() {
        return appmntDts;
    }

    /**
     * Sets the value of the appmntDts property.
     * 
     * @param value
     *     allowed object is
     *     {@link ProgramAppRcvdTable }
     *     
     */
    public void setAppmntDts(ProgramAppRcvdTable value) {
        this.appmntDts = value;
    }

    /**
     * Gets the value of the interviewMethod property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInterviewMethod() {
        return interviewMethod;
    }

    /**
     * Sets the value of the interviewMethod property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInterviewMethod(String value) {
        this.interviewMethod = value;
    }

    /**
     * Gets the value of the displayLocation property.
     * 
     */
    public boolean isDisplayLocation() {
        return displayLocation;
    }

    /**
     * Sets the value of the displayLocation property.
     * 
     */
    public void setDisplayLocation(boolean value) {
        this.displayLocation = value;
    }

    /**
     * Gets the value of the location property.
     * 
     * @return
     *     possible object is
     *     {@link OfficeDtls }
     *     
     */
    public OfficeDtls getLocation() {
        return location;
    }

    /**
     * Sets the value of the location property.
     * 
     * @param value
     *     allowed object is
     *     {@link OfficeDtls }
     *     
     */
    public void setLocation(OfficeDtls value) {
        // Stores the reference itself, not a copy, so later changes to the OfficeDtls object show
        // in this object's output.
        this.location = value;
    }

    /**
     * Gets the value of the interviewDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInterviewDate() {
        return interviewDate;
    }

    /**
     * Sets the value of the interviewDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInterviewDate(String value) {
        this.interviewDate = value;
    }

    /**
     * Gets the value of the interviewTime property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInterviewTime() {
        return interviewTime;
    }

    /**
     * Sets the value of the interviewTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInterviewTime(String value) {
        this.interviewTime = value;
    }

    /**
     * Gets the value of the displayCashAmt property.
     * 
     */
    public boolean isDisplayCashAmt() {
        return displayCashAmt;
    }

    /**
     * Sets the value of the displayCashAmt property.
     * 
     */
    public void setDisplayCashAmt(boolean value) {
        this.displayCashAmt = value;
    }

    /**
     * Gets the value of the epfiaDueDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEpfiaDueDate() {
        return epfiaDueDate;
    }

    /**
     * Sets the value of the epfiaDueDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEpfiaDueDate(String value) {
        this.epfiaDueDate = value;
    }

}
