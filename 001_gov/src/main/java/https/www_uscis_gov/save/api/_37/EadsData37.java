package https.www_uscis_gov.save.api._37;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for EadsData37 complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="EadsData37"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="StartDate" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="ExpireDate" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="ProvisionOfLawCode" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EadsData37", propOrder = {
    "startDate",
    "expireDate",
    "provisionOfLawCode"
})
public class EadsData37 {

    // All three values are required and nillable strings, held exactly as sent. Nothing here
    // parses or checks the date format, so parse the dates before any ordering comparison.
    @XmlElement(name = "StartDate", required = true, nillable = true)
    protected String startDate;
    // This is set independently of startDate, and nothing here checks that it falls after the
    // start.
    @XmlElement(name = "ExpireDate", required = true, nillable = true)
    protected String expireDate;
    // The code is passed through as text; this class does no lookup or validation.
    @XmlElement(name = "ProvisionOfLawCode", required = true, nillable = true)
    protected String provisionOfLawCode;

    /**
     * Gets the value of the startDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStartDate() {
        // This is null when unset or when the received element was nil.
        return startDate;
    }

    /**
     * Sets the value of the startDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStartDate(String value) {
        this.startDate = value;
    }

    /**
     * Gets the value of the expireDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getExpireDate() {
        return expireDate;
    }

    /**
     * Sets the value of the expireDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setExpireDate(String value) {
        this.expireDate = value;
    }

    /**
     * Gets the value of the provisionOfLawCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProvisionOfLawCode() {
        return provisionOfLawCode;
    }

    /**
     * Sets the value of the provisionOfLawCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProvisionOfLawCode(String value) {
        this.provisionOfLawCode = value;
    }

}
