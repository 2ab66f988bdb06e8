package gov.weltevel.fns.edrs_gen4;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access means JAXB binds the field directly, so the getter and setter can change without
 * altering the XML this response maps to.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "modifyRecipientResult"
})
@XmlRootElement(name = "Modify_RecipientResponse")
public class ModifyRecipientResponse {

    // Boxed Integer, so a missing Modify_RecipientResult element unmarshals as null rather than
    // zero.
    @XmlElement(name = "Modify_RecipientResult")
    protected Integer modifyRecipientResult;

    /**
     * Gets the value of the modifyRecipientResult property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getModifyRecipientResult() {
        return modifyRecipientResult;
    }

    /**
     * Sets the value of the modifyRecipientResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setModifyRecipientResult(Integer value) {
        this.modifyRecipientResult = value;
    }

}
