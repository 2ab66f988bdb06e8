package gov.weltevel.fns.edrs_gen4;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.datacontract.schemas._2004._07.usda_fns_edrs.ArrayOfOnlineQueryName;

/**
 * Response wrapper holding only the OnlineQueryNameResult list. The JAXBElement lets an absent
 * result be told apart from an xsi:nil one.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "onlineQueryNameResult"
})
@XmlRootElement(name = "OnlineQueryNameResponse")
public class OnlineQueryNameResponse {

    @XmlElementRef(name = "OnlineQueryNameResult", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<ArrayOfOnlineQueryName> onlineQueryNameResult;

    /**
     * Gets the value of the onlineQueryNameResult property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link ArrayOfOnlineQueryName }{@code >}
     *     
     */
    public JAXBElement<ArrayOfOnlineQueryName> getOnlineQueryNameResult() {
        // Null when the element was missing. Otherwise check isNil() before calling getValue().
        return onlineQueryNameResult;
    }

    /**
     * Sets the value of the onlineQueryNameResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link ArrayOfOnlineQueryName }{@code >}
     *     
     */
    public void setOnlineQueryNameResult(JAXBElement<ArrayOfOnlineQueryName> value) {
        this.onlineQueryNameResult = value;
    }

}
