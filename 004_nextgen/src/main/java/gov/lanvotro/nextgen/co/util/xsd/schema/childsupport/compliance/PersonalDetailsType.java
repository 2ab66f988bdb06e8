package gov.lanvotro.nextgen.co.util.xsd.schema.childsupport.compliance;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for personalDetailsType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="personalDetailsType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="indvInformation" type="{http://www.example.org/EF}indvInformationType"/>
 *         &lt;element name="mailingAddress" type="{http://www.example.org/EF}mailingAddressType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "personalDetailsType", namespace = "http://www.example.org/EF", propOrder = {
    "indvInformation",
    "mailingAddress"
})
public class PersonalDetailsType {

    // Both children are bound by field in a fixed order, indvInformation before mailingAddress.
    // Though marked required, either may be null, and the marshaller then omits that element
    // instead of failing.
    @XmlElement(required = true)
    protected IndvInformationType indvInformation;
    @XmlElement(required = true)
    protected MailingAddressType mailingAddress;

    /**
     * Gets the value of the indvInformation property.
     * 
     * @return
     *     possible object is
     *     {@link IndvInformationType }
     *     
     */
    public IndvInformationType getIndvInformation() {
        return indvInformation;
    }

    /**
     * Sets the value of the indvInformation property.
     * 
     * @param value
     *     allowed object is
     *     {@link IndvInformationType }
     *     
     */
    public void setIndvInformation(IndvInformationType value) {
        // Stores the given object itself, so later changes made through that reference show up
        // here.
        this.indvInformation = value;
    }

    /**
     * Gets the value of the mailingAddress property.
     * 
     * @return
     *     possible object is
     *     {@link MailingAddressType }
     *     
     */
    public MailingAddressType getMailingAddress() {
        return mailingAddress;
    }

    /**
     * Sets the value of the mailingAddress property.
     * 
     * @param value
     *     allowed object is
     *     {@link MailingAddressType }
     *     
     */
    public void setMailingAddress(MailingAddressType value) {
        // Stores the reference as given, with no copy and no null check.
        this.mailingAddress = value;
    }

}
