package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for LIHEAPReferralVendor complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="LIHEAPReferralVendor">
 * 	&lt;complexContent>
 * 		&lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 * 			&lt;sequence>
 * 				&lt;element name="CustomerName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *              &lt;element name="customerAddressline1" type="{http://www.w3.org/2001/XMLSchema}string"/>
 * 				&lt;element name="customerAddressline2" type="{http://www.w3.org/2001/XMLSchema}string"/>
 * 				&lt;element name="BillingNumber" type="{http://www.w3.org/2001/XMLSchema}string"/>
 * 				&lt;element name="isSubmitted" type="{http://www.w3.org/2001/XMLSchema}string"/>
 * 				&lt;element name="isLiheap" type="{http://www.w3.org/2001/XMLSchema}string"/>
 * 				&lt;element name="isLIHEAP" type="{http://www.w3.org/2001/XMLSchema}string"/>
 * 				&lt;element name="submissionCheck" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *              &lt;element name="AdditionalServices" type="AdditionalServices" minOccurs="0" maxOccurs="unbounded">
 * 			&lt;/sequence>
 * 		&lt;/restriction>
 * 	&lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LIHEAPReferralVendor", propOrder = { "customerName",
      "customerAddressline1",
		"customerAddressline2", "billingNumber", "isSubmitted", "isLiheap",
		"isLIHEAP", "submissionCheck", "additionalServices" })
public class LIHEAPReferralVendor {
    // The XML names CustomerName and BillingNumber start with a capital letter while the fields do
    // not. propOrder uses the Java field names, so it lists customerName and billingNumber.
    @XmlElement(name = "CustomerName", required = true)
    protected String customerName;
    @XmlElement(name = "customerAddressline1", required = true)
    protected String customerAddressline1;
    @XmlElement(name = "customerAddressline2", required = true)
    protected String customerAddressline2;
    @XmlElement(name = "BillingNumber", required = true)
    protected String billingNumber;
    @XmlElement(required = true)
    protected String isSubmitted;
    // isLiheap and isLIHEAP are two separate fields and two separate elements, because XML names
    // are case-sensitive. Each has its own accessors, and setting one leaves the other unchanged.
    @XmlElement(required = true)
    protected String isLiheap;
    @XmlElement(required = true)
    protected String isLIHEAP;
    @XmlElement(required = true)
    protected String submissionCheck;
    // This field is not required. A null or empty list writes no AdditionalServices elements,
    // matching minOccurs="0", and each entry becomes one element in list order.
    @XmlElement(name = "AdditionalServices")
    protected List<Services> additionalServices;

    /**
     * Gets the value of the CustomerName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getCustomerName() {
       return customerName;
    }

    /**
     * Sets the value of the CustomerName property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setCustomerName(String value) {
       this.customerName = value;
    }

    /**
     * Gets the value of the customerAddressline1 property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getcustomerAddressline1() {
       // getcustomerAddressline1 and getCustomerAddressline1 both read the same field. Under field
       // access JAXB uses neither, so either may be called with the same result.
       return customerAddressline1;
    }

    /**
     * Gets the value of the customerAddressline2 property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getcustomerAddressline2() {
       return customerAddressline2;
    }

    /**
     * Sets the value of the customerAddressline1 property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setcustomerAddressline1(String value) {
       // This setter and setCustomerAddressline1 write the same field, so whichever is called last
       // wins. The same holds for the two Addressline2 setters.
       this.customerAddressline1  = value;
    }

    /**
     * Sets the value of the customerAddressline2 property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setcustomerAddressline2(String value) {
       this.customerAddressline2 = value;
    }

    /**
     * Gets the value of the billingNumber property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getBillingNumber() {
       return billingNumber;
    }

    /**
     * Sets the value of the billingNumber property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setBillingNumber(String value) {
       this.billingNumber = value;
    }

    /**
     * Gets the value of the isSubmitted property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getIsSubmitted() {
       return isSubmitted;
    }

    /**
     * Sets the value of the isSubmitted property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setIsSubmitted(String value) {
       this.isSubmitted = value;
    }

    /**
     * Gets the value of the isLiheap property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getIsLiheap() {
       return isLiheap;
    }

    /**
     * Sets the value of the isLiheap property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setIsLiheap(String value) {
       this.isLiheap = value;
    }

    /**
     * Gets the value of the isLIHEAP property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getIsLIHEAP() {
       return isLIHEAP;
    }

    /**
     * Sets the value of the isLIHEAP property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setIsLIHEAP(String value) {
       this.isLIHEAP = value;
    }

    /**
     * Gets the value of the submissionCheck property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSubmissionCheck() {
       return submissionCheck;
    }

    /**
     * Sets the value of the submissionCheck property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setSubmissionCheck(String value) {
       this.submissionCheck = value;
    }

    public String getCustomerAddressline1() {
       return customerAddressline1;
    }

    public void setCustomerAddressline1(String customerAddressline1) {
       this.customerAddressline1 = customerAddressline1;
    }

    public String getCustomerAddressline2() {
       return customerAddressline2;
    }

    public void setCustomerAddressline2(String customerAddressline2) {
       this.customerAddressline2 = customerAddressline2;
    }

    // Stores the caller's list itself, so later changes to that list show up here. Passing null is
    // allowed, and the getter then replaces it with a new empty list.
    public void setAdditionalServices(List<Services> additionalServices) {
        this.additionalServices = additionalServices;
    }

    public List<Services> getAdditionalServices() {
        // The list is created lazily so callers can add to it directly. This method never returns
        // null.
        if (additionalServices == null) {
           additionalServices = new ArrayList<Services>();
        }
        return this.additionalServices;
    }

}
