package gov.weltevel.fns.edrs_gen4;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "updateSecondaryVerificationStatusByRequestorResult"
})
@XmlRootElement(name = "UpdateSecondaryVerificationStatusByRequestorResponse")
public class UpdateSecondaryVerificationStatusByRequestorResponse {

    // The name attribute maps the element's capital U onto the field. Without it, unmarshalling
    // would leave this field null.
    @XmlElement(name = "UpdateSecondaryVerificationStatusByRequestorResult")
    protected Integer updateSecondaryVerificationStatusByRequestorResult;

    /**
     * Gets the value of the updateSecondaryVerificationStatusByRequestorResult property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getUpdateSecondaryVerificationStatusByRequestorResult() {
        // Null when the result element is missing. Check before unboxing to avoid
        // NullPointerException.
        return updateSecondaryVerificationStatusByRequestorResult;
    }

    /**
     * Sets the value of the updateSecondaryVerificationStatusByRequestorResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setUpdateSecondaryVerificationStatusByRequestorResult(Integer value) {
        this.updateSecondaryVerificationStatusByRequestorResult = value;
    }

}
