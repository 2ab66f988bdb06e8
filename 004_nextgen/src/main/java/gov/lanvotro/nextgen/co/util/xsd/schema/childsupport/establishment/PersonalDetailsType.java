package gov.lanvotro.nextgen.co.util.xsd.schema.childsupport.establishment;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             This property is used to capture details about the persons consent in the 
 *             automatic order of support.
 *         
 * 
 * <p>Java class for personalDetailsType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>{@code
 * <complexType name="personalDetailsType">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element ref="{}indvInformation" minOccurs="0"/>
 *         <element ref="{}mailingAddress" minOccurs="0"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "personalDetailsType", propOrder = {
    "indvInformation",
    "mailingAddress"
})
public class PersonalDetailsType {

    // Both elements are optional, so an instance with both fields null marshals to an empty
    // element. propOrder writes indvInformation before mailingAddress.
    protected IndvInformationType indvInformation;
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
        // Null when indvInformation was absent from the input or never set.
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
        // Stores the reference without copying; passing null drops the element on marshal.
        this.mailingAddress = value;
    }

}
