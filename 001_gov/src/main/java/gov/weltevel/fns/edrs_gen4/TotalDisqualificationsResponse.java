package gov.weltevel.fns.edrs_gen4;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.datacontract.schemas._2004._07.usda_fns_edrs.ArrayOfTotalDisqualifications;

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
 *         &lt;element name="TotalDisqualificationsResult" type="{http://schemas.datacontract.org/2004/07/USDA_FNS_EDRS}ArrayOfTotalDisqualifications" minOccurs="0"/>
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
    "totalDisqualificationsResult"
})
@XmlRootElement(name = "TotalDisqualificationsResponse")
public class TotalDisqualificationsResponse {

    // Null when TotalDisqualificationsResult was missing. A nil element gives a wrapper with
    // isNil() true and a null value, so check both before reading the array.
    @XmlElementRef(name = "TotalDisqualificationsResult", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<ArrayOfTotalDisqualifications> totalDisqualificationsResult;

    /**
     * Gets the value of the totalDisqualificationsResult property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link ArrayOfTotalDisqualifications }{@code >}
     *     
     */
    public JAXBElement<ArrayOfTotalDisqualifications> getTotalDisqualificationsResult() {
        // Returns the stored wrapper itself, so changing its value changes this response too.
        return totalDisqualificationsResult;
    }

    /**
     * Sets the value of the totalDisqualificationsResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link ArrayOfTotalDisqualifications }{@code >}
     *     
     */
    public void setTotalDisqualificationsResult(JAXBElement<ArrayOfTotalDisqualifications> value) {
        this.totalDisqualificationsResult = value;
    }

}
