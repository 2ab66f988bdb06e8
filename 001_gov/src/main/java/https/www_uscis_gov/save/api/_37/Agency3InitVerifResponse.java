package https.www_uscis_gov.save.api._37;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Root element that wraps the reply, with an anonymous type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "agency3InitVerifResult"
})
@XmlRootElement(name = "Agency3InitVerifResponse", namespace = "https://www.uscis.gov/save/api/37")
public class Agency3InitVerifResponse {

    // Required but not nillable: a null result is left out of the XML, and a reply without it
    // reads as null.
    @XmlElement(name = "Agency3InitVerifResult", required = true)
    protected Agency3InitVerResp37 agency3InitVerifResult;

    /**
     * Gets the value of the agency3InitVerifResult property.
     * 
     * @return
     *     possible object is
     *     {@link Agency3InitVerResp37 }
     *     
     */
    public Agency3InitVerResp37 getAgency3InitVerifResult() {
        return agency3InitVerifResult;
    }

    /**
     * Sets the value of the agency3InitVerifResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link Agency3InitVerResp37 }
     *     
     */
    public void setAgency3InitVerifResult(Agency3InitVerResp37 value) {
        this.agency3InitVerifResult = value;
    }

}
