package gov.weltevel.fns.edrs_gen4;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "updateLocalityContactResult"
})
@XmlRootElement(name = "UpdateLocalityContactResponse")
public class UpdateLocalityContactResponse {

    // The name attribute is needed because the element starts with a capital U and the field does
    // not. The element is in the edrs-gen4 namespace through the package-level QUALIFIED setting.
    @XmlElement(name = "UpdateLocalityContactResult")
    protected Integer updateLocalityContactResult;

    /**
     * Gets the value of the updateLocalityContactResult property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getUpdateLocalityContactResult() {
        // Null when the response carried no result element, so unboxing to int without a check
        // throws NullPointerException.
        return updateLocalityContactResult;
    }

    /**
     * Sets the value of the updateLocalityContactResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setUpdateLocalityContactResult(Integer value) {
        this.updateLocalityContactResult = value;
    }

}
