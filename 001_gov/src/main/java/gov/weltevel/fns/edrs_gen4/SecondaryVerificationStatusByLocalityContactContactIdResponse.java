package gov.weltevel.fns.edrs_gen4;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.datacontract.schemas._2004._07.usda_fns_edrs.ArrayOfSecondaryVerificationStatusByLocalityContactId;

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
 *         &lt;element name="SecondaryVerificationStatusByLocalityContactContactIdResult" type="{http://schemas.datacontract.org/2004/07/USDA_FNS_EDRS}ArrayOfSecondaryVerificationStatusByLocalityContactId" minOccurs="0"/>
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
    "secondaryVerificationStatusByLocalityContactContactIdResult"
})
@XmlRootElement(name = "SecondaryVerificationStatusByLocalityContactContactIdResponse")
public class SecondaryVerificationStatusByLocalityContactContactIdResponse {

    // The element name says LocalityContactContactId while the array type says LocalityContactId;
    // both are used exactly as written. A null field means the result element was missing. A nil
    // element gives a wrapper whose isNil() is true and whose value is null.
    @XmlElementRef(name = "SecondaryVerificationStatusByLocalityContactContactIdResult", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<ArrayOfSecondaryVerificationStatusByLocalityContactId> secondaryVerificationStatusByLocalityContactContactIdResult;

    /**
     * Gets the value of the secondaryVerificationStatusByLocalityContactContactIdResult property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link ArrayOfSecondaryVerificationStatusByLocalityContactId }{@code >}
     *     
     */
    public JAXBElement<ArrayOfSecondaryVerificationStatusByLocalityContactId> getSecondaryVerificationStatusByLocalityContactContactIdResult() {
        // Returns the stored wrapper itself, so mutating its array value changes this response.
        return secondaryVerificationStatusByLocalityContactContactIdResult;
    }

    /**
     * Sets the value of the secondaryVerificationStatusByLocalityContactContactIdResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link ArrayOfSecondaryVerificationStatusByLocalityContactId }{@code >}
     *     
     */
    public void setSecondaryVerificationStatusByLocalityContactContactIdResult(JAXBElement<ArrayOfSecondaryVerificationStatusByLocalityContactId> value) {
        this.secondaryVerificationStatusByLocalityContactContactIdResult = value;
    }

}
