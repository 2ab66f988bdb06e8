package https.www_uscis_gov.save.api._37;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SponsorshipDataObject37 complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SponsorshipDataObject37">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="DoesSponsorshipDataExist" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="LprStatusGrantDate" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ServiceReceiptDate" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="SponsorshipDataList" type="{https://www.uscis.gov/save/api/37}ArrayOfSponsorshipData37"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SponsorshipDataObject37", propOrder = {
    "doesSponsorshipDataExist",
    "lprStatusGrantDate",
    "serviceReceiptDate",
    "sponsorshipDataList"
})
public class SponsorshipDataObject37 {

    // Sponsorship lookup result. The existence flag is a String, not a boolean. Its value is
    // passed through unconverted, so compare it as text rather than expecting a parsed flag.
    @XmlElement(name = "DoesSponsorshipDataExist", required = true, nillable = true)
    protected String doesSponsorshipDataExist;
    // Both dates are plain strings. No date parsing or time zone handling happens here, so the
    // format is whatever the XML carried.
    @XmlElement(name = "LprStatusGrantDate", required = true, nillable = true)
    protected String lprStatusGrantDate;
    @XmlElement(name = "ServiceReceiptDate", required = true, nillable = true)
    protected String serviceReceiptDate;
    // A nil or absent list gives null, which is distinct from a list object with no entries;
    // callers need to handle both.
    @XmlElement(name = "SponsorshipDataList", required = true, nillable = true)
    protected ArrayOfSponsorshipData37 sponsorshipDataList;

    /**
     * Gets the value of the doesSponsorshipDataExist property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDoesSponsorshipDataExist() {
        return doesSponsorshipDataExist;
    }

    /**
     * Sets the value of the doesSponsorshipDataExist property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDoesSponsorshipDataExist(String value) {
        this.doesSponsorshipDataExist = value;
    }

    /**
     * Gets the value of the lprStatusGrantDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLprStatusGrantDate() {
        return lprStatusGrantDate;
    }

    /**
     * Sets the value of the lprStatusGrantDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLprStatusGrantDate(String value) {
        this.lprStatusGrantDate = value;
    }

    /**
     * Gets the value of the serviceReceiptDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getServiceReceiptDate() {
        return serviceReceiptDate;
    }

    /**
     * Sets the value of the serviceReceiptDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setServiceReceiptDate(String value) {
        this.serviceReceiptDate = value;
    }

    /**
     * Gets the value of the sponsorshipDataList property.
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfSponsorshipData37 }
     *     
     */
    public ArrayOfSponsorshipData37 getSponsorshipDataList() {
        // Returns the held object itself, so changes made through it show up in this object.
        return sponsorshipDataList;
    }

    /**
     * Sets the value of the sponsorshipDataList property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfSponsorshipData37 }
     *     
     */
    public void setSponsorshipDataList(ArrayOfSponsorshipData37 value) {
        this.sponsorshipDataList = value;
    }

}
