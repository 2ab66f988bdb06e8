package gov.weltevel.fns.edrs_gen4;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.datacontract.schemas._2004._07.usda_fns_edrs.ArrayOfSearchLocalityContacts;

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
 *         &lt;element name="SearchLocalityContactsResult" type="{http://schemas.datacontract.org/2004/07/USDA_FNS_EDRS}ArrayOfSearchLocalityContacts" minOccurs="0"/>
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
    "searchLocalityContactsResult"
})
@XmlRootElement(name = "SearchLocalityContactsResponse")
public class SearchLocalityContactsResponse {

    // A null field means the result element was missing from the response. If the element was
    // present but nil, the wrapper's isNil() is true and getValue() returns null. Check both
    // before using the array.
    @XmlElementRef(name = "SearchLocalityContactsResult", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<ArrayOfSearchLocalityContacts> searchLocalityContactsResult;

    /**
     * Gets the value of the searchLocalityContactsResult property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link ArrayOfSearchLocalityContacts }{@code >}
     *     
     */
    public JAXBElement<ArrayOfSearchLocalityContacts> getSearchLocalityContactsResult() {
        // Returns the stored wrapper itself, so changing its value changes this response object as
        // well.
        return searchLocalityContactsResult;
    }

    /**
     * Sets the value of the searchLocalityContactsResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link ArrayOfSearchLocalityContacts }{@code >}
     *     
     */
    public void setSearchLocalityContactsResult(JAXBElement<ArrayOfSearchLocalityContacts> value) {
        this.searchLocalityContactsResult = value;
    }

}
