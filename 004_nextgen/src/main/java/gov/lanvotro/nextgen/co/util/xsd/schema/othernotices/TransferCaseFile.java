package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * County contact details are followed by four program flags, written in exactly this propOrder
 * sequence. Every field must be listed here and every listed name must match a field, or JAXB
 * fails when the context is built.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "transferCaseFile", propOrder = {
    "countyName",
    "countyAddressLine1",
    "countyAddressLine2",
    "countyPhone",
    "countyZip",
    "isSNAP",
    "isOnlyLHEAP",
    "isTANF",
    "isMedicad"
})
public class TransferCaseFile {

    // The address parts are kept separate; nothing here joins or validates them. A null line is
    // left out of the output.
    @XmlElement(required = true)
    protected String countyName;
    @XmlElement(required = true)
    protected String countyAddressLine1;
    @XmlElement(required = true)
    protected String countyAddressLine2;
    // Phone and ZIP are text, so leading zeros and punctuation are kept as set.
    @XmlElement(required = true)
    protected String countyPhone;
    @XmlElement(required = true)
    protected String countyZip;
    // The program flags are Strings, not booleans. The XML holds the text as given, and an unset
    // flag is omitted rather than written as false. The isMedicad element name follows the field
    // spelling, so renaming the field renames the element.
    @XmlElement(required = true)
    protected String isSNAP;
    // This flag is independent of the other three; nothing here keeps them consistent.
    @XmlElement(required = true)
    protected String isOnlyLHEAP;
    @XmlElement(required = true)
    protected String isTANF;
    @XmlElement(required = true)
    protected String isMedicad;

    /**
     * Gets the value of the countyName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCountyName() {
        return countyName;
    }

    /**
     * Sets the value of the countyName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCountyName(String value) {
        this.countyName = value;
    }

    /**
     * Gets the value of the countyAddressLine1 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCountyAddressLine1() {
        return countyAddressLine1;
    }

    /**
     * Sets the value of the countyAddressLine1 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCountyAddressLine1(String value) {
        this.countyAddressLine1 = value;
    }

    /**
     * Gets the value of the countyAddressLine2 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCountyAddressLine2() {
        return countyAddressLine2;
    }

    /**
     * Sets the value of the countyAddressLine2 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCountyAddressLine2(String value) {
        this.countyAddressLine2 = value;
    }

    /**
     * Gets the value of the countyPhone property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCountyPhone() {
        return countyPhone;
    }

    /**
     * Sets the value of the countyPhone property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCountyPhone(String value) {
        this.countyPhone = value;
    }

    /**
     * Gets the value of the countyZip property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCountyZip() {
        return countyZip;
    }

    /**
     * Sets the value of the countyZip property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCountyZip(String value) {
        this.countyZip = value;
    }

    /**
     * Gets the value of the isSNAP property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIsSNAP() {
        return isSNAP;
    }

    /**
     * Sets the value of the isSNAP property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIsSNAP(String value) {
        this.isSNAP = value;
    }

    /**
     * Gets the value of the isOnlyLHEAP property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIsOnlyLHEAP() {
        return isOnlyLHEAP;
    }

    /**
     * Sets the value of the isOnlyLHEAP property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIsOnlyLHEAP(String value) {
        this.isOnlyLHEAP = value;
    }

    /**
     * Gets the value of the isTANF property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIsTANF() {
        return isTANF;
    }

    /**
     * Sets the value of the isTANF property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIsTANF(String value) {
        this.isTANF = value;
    }

    /**
     * Gets the value of the isMedicad property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIsMedicad() {
        return isMedicad;
    }

    /**
     * Sets the value of the isMedicad property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIsMedicad(String value) {
        this.isMedicad = value;
    }

}
