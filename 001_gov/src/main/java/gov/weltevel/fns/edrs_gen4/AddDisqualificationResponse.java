package gov.weltevel.fns.edrs_gen4;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Reply to Add_Disqualification, holding a single result code.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "addDisqualificationResult"
})
@XmlRootElement(name = "Add_DisqualificationResponse")
public class AddDisqualificationResponse {

    // Integer rather than int, so a reply without this element leaves the field null instead of 0.
    // Check for null before unboxing, because a nil element and an absent one both read as null.
    @XmlElement(name = "Add_DisqualificationResult")
    protected Integer addDisqualificationResult;

    /**
     * Gets the value of the addDisqualificationResult property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getAddDisqualificationResult() {
        return addDisqualificationResult;
    }

    /**
     * Sets the value of the addDisqualificationResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setAddDisqualificationResult(Integer value) {
        this.addDisqualificationResult = value;
    }

}
