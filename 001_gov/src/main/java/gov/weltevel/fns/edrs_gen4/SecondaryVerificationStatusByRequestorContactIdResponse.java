package gov.weltevel.fns.edrs_gen4;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.datacontract.schemas._2004._07.usda_fns_edrs.ArrayOfSecondaryVerificationStatusByRequestorContactId;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="SecondaryVerificationStatusByRequestorContactIdResult" type="{http://schemas.datacontract.org/2004/07/USDA_FNS_EDRS}ArrayOfSecondaryVerificationStatusByRequestorContactId" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "secondaryVerificationStatusByRequestorContactIdResult"
})
@XmlRootElement(name = "SecondaryVerificationStatusByRequestorContactIdResponse")
public class SecondaryVerificationStatusByRequestorContactIdResponse {

    // Null when the result element was missing from the response. A nil element gives a wrapper
    // whose isNil() is true and whose getValue() is null, so test both before using the array.
    @XmlElementRef(name = "SecondaryVerificationStatusByRequestorContactIdResult", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<ArrayOfSecondaryVerificationStatusByRequestorContactId> secondaryVerificationStatusByRequestorContactIdResult;

    /**
     * Gets the value of the secondaryVerificationStatusByRequestorContactIdResult property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link ArrayOfSecondaryVerificationStatusByRequestorContactId }{@code >}
     *     
     */
    public JAXBElement<ArrayOfSecondaryVerificationStatusByRequestorContactId> getSecondaryVerificationStatusByRequestorContactIdResult() {
        // Returns the stored wrapper itself; changes to its value show through this response.
        return secondaryVerificationStatusByRequestorContactIdResult;
    }

    /**
     * Sets the value of the secondaryVerificationStatusByRequestorContactIdResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link ArrayOfSecondaryVerificationStatusByRequestorContactId }{@code >}
     *     
     */
    public void setSecondaryVerificationStatusByRequestorContactIdResult(JAXBElement<ArrayOfSecondaryVerificationStatusByRequestorContactId> value) {
        this.secondaryVerificationStatusByRequestorContactIdResult = value;
    }

}
