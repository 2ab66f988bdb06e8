package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 			 Payer and recipient details of the form sent to a provider
 *       
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "formToProvider", propOrder = {
    "providerProviderLicenseNum",
    "providerPayerName",
    "providerPayerAddress1",
    "providerPayerAddress2",
    "providerPayerAddress3",
    "providerPayerId",
    "providerRecipientId",
    "providerNonCompAmt",
    "providerAccountNum",
    "providerRecipientName",
    "providerRecipientAddress1",
    "providerRecipientAddress2",
    "providerRecipientAddress3",
    "providerRecipientAddress4",
    "providerId",
    "paymentYear"
})
public class FormToProvider {

    // Element names are the field names verbatim, including the doubled "providerProvider" prefix
    // here, so renaming a field changes the XML. A new field must be added to propOrder at its
    // intended position, or creating the JAXBContext fails.
    @XmlElement(required = true)
    protected String providerProviderLicenseNum;
    @XmlElement(required = true)
    protected String providerPayerName;
    // The payer address has three line fields and the recipient address has four. Each line is a
    // separate element, and a null line is left out rather than written empty, so there are no
    // blank placeholders.
    @XmlElement(required = true)
    protected String providerPayerAddress1;
    @XmlElement(required = true)
    protected String providerPayerAddress2;
    @XmlElement(required = true)
    protected String providerPayerAddress3;
    // IDs and account numbers are Strings, so leading zeros and any separators are kept exactly as
    // set.
    @XmlElement(required = true)
    protected String providerPayerId;
    @XmlElement(required = true)
    protected String providerRecipientId;
    // providerNonCompAmt is a string amount. No numeric check, rounding or formatting is applied
    // before it is written.
    @XmlElement(required = true)
    protected String providerNonCompAmt;
    // Output order places the account number between the amount and the recipient name, as
    // propOrder fixes it. The field declaration order matches that sequence, so keep the two
    // aligned when editing.
    @XmlElement(required = true)
    protected String providerAccountNum;
    @XmlElement(required = true)
    protected String providerRecipientName;
    @XmlElement(required = true)
    protected String providerRecipientAddress1;
    @XmlElement(required = true)
    protected String providerRecipientAddress2;
    @XmlElement(required = true)
    protected String providerRecipientAddress3;
    @XmlElement(required = true)
    protected String providerRecipientAddress4;
    // providerId is a separate element from providerPayerId and providerRecipientId. Nothing here
    // links or compares the three values.
    @XmlElement(required = true)
    protected String providerId;
    // paymentYear is free text. No range or format is enforced, so a value such as "24" or "2024"
    // is written exactly as given.
    @XmlElement(required = true)
    protected String paymentYear;

    /**
     * Gets the value of the providerProviderLicenseNum property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProviderProviderLicenseNum() {
        // All setters and getters in this type store and return the value unchanged, with no
        // trimming, null check or validation.
        return providerProviderLicenseNum;
    }

    /**
     * Sets the value of the providerProviderLicenseNum property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProviderProviderLicenseNum(String value) {
        this.providerProviderLicenseNum = value;
    }

    /**
     * Gets the value of the providerPayerName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProviderPayerName() {
        return providerPayerName;
    }

    /**
     * Sets the value of the providerPayerName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProviderPayerName(String value) {
        this.providerPayerName = value;
    }

    /**
     * Gets the value of the providerPayerAddress1 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProviderPayerAddress1() {
        return providerPayerAddress1;
    }

    /**
     * Sets the value of the providerPayerAddress1 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProviderPayerAddress1(String value) {
        this.providerPayerAddress1 = value;
    }

    /**
     * Gets the value of the providerPayerAddress2 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProviderPayerAddress2() {
        return providerPayerAddress2;
    }

    /**
     * Sets the value of the providerPayerAddress2 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProviderPayerAddress2(String value) {
        this.providerPayerAddress2 = value;
    }

    /**
     * Gets the value of the providerPayerAddress3 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProviderPayerAddress3() {
        return providerPayerAddress3;
    }

    /**
     * Sets the value of the providerPayerAddress3 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProviderPayerAddress3(String value) {
        this.providerPayerAddress3 = value;
    }

    /**
     * Gets the value of the providerPayerId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProviderPayerId() {
        return providerPayerId;
    }

    /**
     * Sets the value of the providerPayerId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProviderPayerId(String value) {
        this.providerPayerId = value;
    }

    /**
     * Gets the value of the providerRecipientId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProviderRecipientId() {
        return providerRecipientId;
    }

    /**
     * Sets the value of the providerRecipientId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProviderRecipientId(String value) {
        this.providerRecipientId = value;
    }

    /**
     * Gets the value of the providerNonCompAmt property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProviderNonCompAmt() {
        return providerNonCompAmt;
    }

    /**
     * Sets the value of the providerNonCompAmt property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProviderNonCompAmt(String value) {
        this.providerNonCompAmt = value;
    }

    /**
     * Gets the value of the providerAccountNum property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProviderAccountNum() {
        return providerAccountNum;
    }

    /**
     * Sets the value of the providerAccountNum property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProviderAccountNum(String value) {
        this.providerAccountNum = value;
    }

    /**
     * Gets the value of the providerRecipientName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProviderRecipientName() {
        return providerRecipientName;
    }

    /**
     * Sets the value of the providerRecipientName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProviderRecipientName(String value) {
        this.providerRecipientName = value;
    }

    /**
     * Gets the value of the providerRecipientAddress1 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProviderRecipientAddress1() {
        return providerRecipientAddress1;
    }

    /**
     * Sets the value of the providerRecipientAddress1 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProviderRecipientAddress1(String value) {
        this.providerRecipientAddress1 = value;
    }

    /**
     * Gets the value of the providerRecipientAddress2 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProviderRecipientAddress2() {
        return providerRecipientAddress2;
    }

    /**
     * Sets the value of the providerRecipientAddress2 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProviderRecipientAddress2(String value) {
        this.providerRecipientAddress2 = value;
    }

    /**
     * Gets the value of the providerRecipientAddress3 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProviderRecipientAddress3() {
        return providerRecipientAddress3;
    }

    /**
     * Sets the value of the providerRecipientAddress3 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProviderRecipientAddress3(String value) {
        this.providerRecipientAddress3 = value;
    }

    /**
     * Gets the value of the providerRecipientAddress4 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProviderRecipientAddress4() {
        return providerRecipientAddress4;
    }

    /**
     * Sets the value of the providerRecipientAddress4 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProviderRecipientAddress4(String value) {
        this.providerRecipientAddress4 = value;
    }

    /**
     * Gets the value of the providerId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProviderId() {
        return providerId;
    }

    /**
     * Sets the value of the providerId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProviderId(String value) {
        this.providerId = value;
    }

    /**
     * Gets the value of the paymentYear property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPaymentYear() {
        return paymentYear;
    }

    /**
     * Sets the value of the paymentYear property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPaymentYear(String value) {
        this.paymentYear = value;
    }

}
