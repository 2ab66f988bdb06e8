package gov.weltevel.fns.edrs_gen4;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "updateSecondaryVerificationStatusByLocalityContactResult"
})
@XmlRootElement(name = "UpdateSecondaryVerificationStatusByLocalityContactResponse")
public class UpdateSecondaryVerificationStatusByLocalityContactResponse {

    // The explicit name maps the capitalised element to the lower-case field. Without it JAXB
    // expects a differently cased name and leaves the field null.
    @XmlElement(name = "UpdateSecondaryVerificationStatusByLocalityContactResult")
    protected Integer updateSecondaryVerificationStatusByLocalityContactResult;

    /**
     * Gets the value of the updateSecondaryVerificationStatusByLocalityContactResult property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getUpdateSecondaryVerificationStatusByLocalityContactResult() {
        // Null if the response held no result element. Unboxing it directly then throws
        // NullPointerException.
        return updateSecondaryVerificationStatusByLocalityContactResult;
    }

    /**
     * Sets the value of the updateSecondaryVerificationStatusByLocalityContactResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setUpdateSecondaryVerificationStatusByLocalityContactResult(Integer value) {
        this.updateSecondaryVerificationStatusByLocalityContactResult = value;
    }

}
