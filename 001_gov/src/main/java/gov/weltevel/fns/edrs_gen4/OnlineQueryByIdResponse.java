package gov.weltevel.fns.edrs_gen4;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.datacontract.schemas._2004._07.usda_fns_edrs.ArrayOfOnlineQueryById;

/**
 * Response wrapper whose only content is the OnlineQueryByIdResult list. It is bound through a
 * JAXBElement so that an absent result and an xsi:nil result can be told apart.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "onlineQueryByIdResult"
})
@XmlRootElement(name = "OnlineQueryByIdResponse")
public class OnlineQueryByIdResponse {

    @XmlElementRef(name = "OnlineQueryByIdResult", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<ArrayOfOnlineQueryById> onlineQueryByIdResult;

    /**
     * Gets the value of the onlineQueryByIdResult property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link ArrayOfOnlineQueryById }{@code >}
     *     
     */
    public JAXBElement<ArrayOfOnlineQueryById> getOnlineQueryByIdResult() {
        // Null when the element was missing. Otherwise check isNil() before calling getValue().
        return onlineQueryByIdResult;
    }

    /**
     * Sets the value of the onlineQueryByIdResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link ArrayOfOnlineQueryById }{@code >}
     *     
     */
    public void setOnlineQueryByIdResult(JAXBElement<ArrayOfOnlineQueryById> value) {
        this.onlineQueryByIdResult = value;
    }

}
