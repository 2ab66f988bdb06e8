package gov.lanvotro.nextgen.co.util.xsd.schema.childcare;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for paymentDetailsType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="paymentDetailsType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="socialSecurityInc" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="pensionsInc" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="interestsDividendsInc" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="rentalInc" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="alimonyInc" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="childSupportInc" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="unemploymentInc" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="otherInc" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "paymentDetailsType", propOrder = { "socialSecurityInc", "pensionsInc", "interestsDividendsInc",
        "rentalInc", "alimonyInc", "childSupportInc", "unemploymentInc", "otherInc" })
public class PaymentDetailsType {

    // All eight income fields are optional strings that JAXB reads directly as fields. A null
    // field is left out when marshalling, and a field absent from the input stays null after
    // unmarshalling. The amounts are kept as text with no numeric type, so any format check or
    // arithmetic is up to the caller. An empty string also satisfies the schema.
    protected String socialSecurityInc;
    protected String pensionsInc;
    protected String interestsDividendsInc;
    protected String rentalInc;
    protected String alimonyInc;
    protected String childSupportInc;
    protected String unemploymentInc;
    // Output order follows propOrder, not the order of the field declarations. A new field must be
    // named in propOrder, or JAXB fails to build the context for this class.
    protected String otherInc;

    /**
     * Gets the value of the socialSecurityInc property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSocialSecurityInc() {
        return socialSecurityInc;
    }

    /**
     * Sets the value of the socialSecurityInc property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSocialSecurityInc(String value) {
        this.socialSecurityInc = value;
    }

    /**
     * Gets the value of the pensionsInc property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPensionsInc() {
        return pensionsInc;
    }

    /**
     * Sets the value of the pensionsInc property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPensionsInc(String value) {
        this.pensionsInc = value;
    }

    /**
     * Gets the value of the interestsDividendsInc property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInterestsDividendsInc() {
        return interestsDividendsInc;
    }

    /**
     * Sets the value of the interestsDividendsInc property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInterestsDividendsInc(String value) {
        this.interestsDividendsInc = value;
    }

    /**
     * Gets the value of the rentalInc property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRentalInc() {
        return rentalInc;
    }

    /**
     * Sets the value of the rentalInc property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRentalInc(String value) {
        this.rentalInc = value;
    }

    /**
     * Gets the value of the alimonyInc property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAlimonyInc() {
        return alimonyInc;
    }

    /**
     * Sets the value of the alimonyInc property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAlimonyInc(String value) {
        this.alimonyInc = value;
    }

    /**
     * Gets the value of the childSupportInc property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getChildSupportInc() {
        return childSupportInc;
    }

    /**
     * Sets the value of the childSupportInc property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setChildSupportInc(String value) {
        this.childSupportInc = value;
    }

    /**
     * Gets the value of the unemploymentInc property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUnemploymentInc() {
        return unemploymentInc;
    }

    /**
     * Sets the value of the unemploymentInc property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUnemploymentInc(String value) {
        this.unemploymentInc = value;
    }

    /**
     * Gets the value of the otherInc property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOtherInc() {
        return otherInc;
    }

    /**
     * Sets the value of the otherInc property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOtherInc(String value) {
        this.otherInc = value;
    }

}
