package gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for em04ApprovedServices complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="em04ApprovedServices">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="serviceApproved" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="amount" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="vendor" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "em04ApprovedServices", propOrder = {
    "serviceApproved",
    "amount",
    "vendor"
})
public class Em04ApprovedServices {

    // Three required strings are written in propOrder order: serviceApproved, amount, vendor.
    // Moving the field declarations alone does not change the output; editing propOrder does.
    @XmlElement(required = true)
    protected String serviceApproved;
    // amount is text, not a number. No parsing, rounding or currency formatting happens here, so
    // "12.5" is written as "12.5" and non-numeric text is accepted.
    @XmlElement(required = true)
    protected String amount;
    // A null vendor is dropped from the output rather than rejected, although the schema lists it
    // as required.
    @XmlElement(required = true)
    protected String vendor;

    /**
     * Gets the value of the serviceApproved property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getServiceApproved() {
        return serviceApproved;
    }

    /**
     * Sets the value of the serviceApproved property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setServiceApproved(String value) {
        this.serviceApproved = value;
    }

    /**
     * Gets the value of the amount property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAmount() {
        return amount;
    }

    /**
     * Sets the value of the amount property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAmount(String value) {
        this.amount = value;
    }

    /**
     * Gets the value of the vendor property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVendor() {
        return vendor;
    }

    /**
     * Sets the value of the vendor property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVendor(String value) {
        this.vendor = value;
    }

}
