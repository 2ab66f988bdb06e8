package gov.weltevel.fns.edrs_gen4;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.datacontract.schemas._2004._07.usda_fns_edrs.ArrayOfRecentDisqualifications;

/**
 * Response wrapper for the RecentDisqualificationsResult list. Through the JAXBElement, an absent
 * element reads as null and an xsi:nil one as a nil wrapper.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "recentDisqualificationsResult"
})
@XmlRootElement(name = "RecentDisqualificationsResponse")
public class RecentDisqualificationsResponse {

    @XmlElementRef(name = "RecentDisqualificationsResult", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<ArrayOfRecentDisqualifications> recentDisqualificationsResult;

    /**
     * Gets the value of the recentDisqualificationsResult property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link ArrayOfRecentDisqualifications }{@code >}
     *     
     */
    public JAXBElement<ArrayOfRecentDisqualifications> getRecentDisqualificationsResult() {
        // Check for null and for isNil() before reading the array from getValue().
        return recentDisqualificationsResult;
    }

    /**
     * Sets the value of the recentDisqualificationsResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link ArrayOfRecentDisqualifications }{@code >}
     *     
     */
    public void setRecentDisqualificationsResult(JAXBElement<ArrayOfRecentDisqualifications> value) {
        this.recentDisqualificationsResult = value;
    }

}
