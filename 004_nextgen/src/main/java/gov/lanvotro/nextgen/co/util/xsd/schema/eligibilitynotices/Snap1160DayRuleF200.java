package gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for snap1160DayRuleF200 complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="snap1160DayRuleF200">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="displayFlag" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="sixtyDayFollAppDate" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="appReceivedDate" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "snap1160DayRuleF200", propOrder = {
    "displayFlag",
    "sixtyDayFollAppDate",
    "appReceivedDate"
})
public class Snap1160DayRuleF200 {

    // Fields map straight to elements in propOrder order, so sixtyDayFollAppDate is written before
    // appReceivedDate. displayFlag is false until set.
    protected boolean displayFlag;
    // The value is stored as given. Nothing here derives it from appReceivedDate, so the caller
    // sets the two independently.
    @XmlElement(required = true)
    protected String sixtyDayFollAppDate;
    // Dates are xs:string, so any text passes. A null value is omitted on marshal rather than
    // rejected.
    @XmlElement(required = true)
    protected String appReceivedDate;

    /**
     * Gets the value of the displayFlag property.
     * 
     */
    public boolean isDisplayFlag() {
        return displayFlag;
    }

    /**
     * Sets the value of the displayFlag property.
     * 
     */
    public void setDisplayFlag(boolean value) {
        this.displayFlag = value;
    }

    /**
     * Gets the value of the sixtyDayFollAppDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSixtyDayFollAppDate() {
        return sixtyDayFollAppDate;
    }

    /**
     * Sets the value of the sixtyDayFollAppDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSixtyDayFollAppDate(String value) {
        this.sixtyDayFollAppDate = value;
    }

    /**
     * Gets the value of the appReceivedDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAppReceivedDate() {
        return appReceivedDate;
    }

    /**
     * Sets the value of the appReceivedDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAppReceivedDate(String value) {
        this.appReceivedDate = value;
    }

}
