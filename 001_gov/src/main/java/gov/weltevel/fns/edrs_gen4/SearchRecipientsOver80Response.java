package gov.weltevel.fns.edrs_gen4;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.datacontract.schemas._2004._07.usda_fns_edrs.ArrayOfSearchRecipientsOver80;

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
 *         &lt;element name="SearchRecipientsOver80Result" type="{http://schemas.datacontract.org/2004/07/USDA_FNS_EDRS}ArrayOfSearchRecipientsOver80" minOccurs="0"/>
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
    "searchRecipientsOver80Result"
})
@XmlRootElement(name = "SearchRecipientsOver80Response")
public class SearchRecipientsOver80Response {

    // Null when SearchRecipientsOver80Result was missing. A nil element gives a wrapper with
    // isNil() true and a null value, so test both before reading the array.
    @XmlElementRef(name = "SearchRecipientsOver80Result", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<ArrayOfSearchRecipientsOver80> searchRecipientsOver80Result;

    /**
     * Gets the value of the searchRecipientsOver80Result property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link ArrayOfSearchRecipientsOver80 }{@code >}
     *     
     */
    public JAXBElement<ArrayOfSearchRecipientsOver80> getSearchRecipientsOver80Result() {
        // Returns the stored wrapper itself; changes to its value are visible through this
        // response.
        return searchRecipientsOver80Result;
    }

    /**
     * Sets the value of the searchRecipientsOver80Result property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link ArrayOfSearchRecipientsOver80 }{@code >}
     *     
     */
    public void setSearchRecipientsOver80Result(JAXBElement<ArrayOfSearchRecipientsOver80> value) {
        this.searchRecipientsOver80Result = value;
    }

}
