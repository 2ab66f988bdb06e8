package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *          Furnace/Chimney Authorization Notice
 *       
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "furnaceChimneyCleaningAuth", propOrder = {
    "isFurnaceCleaning",
    "isChimneyCleaning",
    "authStartDate",
    "authEndDate",
    "billingNumber",
    "clientTelephoneNum",
    "clientName",
    "clientAddrLine1",
    "clientAddrLine2"
})
public class FurnaceChimneyCleaningAuth {

    // isFurnaceCleaning and isChimneyCleaning are independent string flags. Nothing here keeps
    // them consistent with each other or limits their values, so both, one or neither may be set.
    @XmlElement(required = true)
    protected String isFurnaceCleaning;
    @XmlElement(required = true)
    protected String isChimneyCleaning;
    // authStartDate and authEndDate are plain strings. There is no check that the end follows the
    // start, and no date format is imposed.
    @XmlElement(required = true)
    protected String authStartDate;
    @XmlElement(required = true)
    protected String authEndDate;
    // The billing number is text, so leading zeros and punctuation pass through unchanged.
    @XmlElement(required = true)
    protected String billingNumber;
    // The telephone number is also stored as text, so formatting characters survive as set.
    @XmlElement(required = true)
    protected String clientTelephoneNum;
    // Output order is the two flags, the two authorisation dates, the billing number, the phone,
    // then the name and address lines, as propOrder sets it rather than as the accessors appear.
    @XmlElement(required = true)
    protected String clientName;
    @XmlElement(required = true)
    protected String clientAddrLine1;
    // A null second address line is omitted from the XML rather than emitted empty, like every
    // other null field here.
    @XmlElement(required = true)
    protected String clientAddrLine2;

    /**
     * Gets the value of the isFurnaceCleaning property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIsFurnaceCleaning() {
        return isFurnaceCleaning;
    }

    /**
     * Sets the value of the isFurnaceCleaning property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIsFurnaceCleaning(String value) {
        this.isFurnaceCleaning = value;
    }

    /**
     * Gets the value of the isChimneyCleaning property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIsChimneyCleaning() {
        return isChimneyCleaning;
    }

    /**
     * Sets the value of the isChimneyCleaning property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIsChimneyCleaning(String value) {
        this.isChimneyCleaning = value;
    }

    /**
     * Gets the value of the authStartDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAuthStartDate() {
        return authStartDate;
    }

    /**
     * Sets the value of the authStartDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAuthStartDate(String value) {
        this.authStartDate = value;
    }

    /**
     * Gets the value of the authEndDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAuthEndDate() {
        return authEndDate;
    }

    /**
     * Sets the value of the authEndDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAuthEndDate(String value) {
        this.authEndDate = value;
    }

    /**
     * Gets the value of the billingNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBillingNumber() {
        return billingNumber;
    }

    /**
     * Sets the value of the billingNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBillingNumber(String value) {
        this.billingNumber = value;
    }

    /**
     * Gets the value of the clientTelephoneNum property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getClientTelephoneNum() {
        return clientTelephoneNum;
    }

    /**
     * Sets the value of the clientTelephoneNum property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setClientTelephoneNum(String value) {
        this.clientTelephoneNum = value;
    }

    /**
     * Gets the value of the clientName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getClientName() {
        return clientName;
    }

    /**
     * Sets the value of the clientName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setClientName(String value) {
        this.clientName = value;
    }

    /**
     * Gets the value of the clientAddrLine1 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getClientAddrLine1() {
        return clientAddrLine1;
    }

    /**
     * Sets the value of the clientAddrLine1 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setClientAddrLine1(String value) {
        this.clientAddrLine1 = value;
    }

    /**
     * Gets the value of the clientAddrLine2 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getClientAddrLine2() {
        return clientAddrLine2;
    }

    /**
     * Sets the value of the clientAddrLine2 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setClientAddrLine2(String value) {
        this.clientAddrLine2 = value;
    }

}
