package gov.weltevel.fns.edrs_gen4;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 * &lt;complexContent>
 * &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 * &lt;sequence>
 * &lt;element name="Modify_DisqualificationResult" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 * &lt;/sequence>
 * &lt;/restriction>
 * &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "modifyDisqualificationResult"
})
@XmlRootElement(name = "Modify_DisqualificationResponse")
public class ModifyDisqualificationResponse {

    // Boxed Integer, so a message without Modify_DisqualificationResult leaves this null. Unboxing
    // it to int without a check throws NullPointerException.
    @XmlElement(name = "Modify_DisqualificationResult")
    protected Integer modifyDisqualificationResult;

    /**
     * Gets the value of the modifyDisqualificationResult property.
     * 
     * @return
     *         possible object is
     *         {@link Integer }
     * 
     */
    public Integer getModifyDisqualificationResult() {
        // Returned as read. JAXB sets the field directly, so neither accessor adds any conversion
        // or check.
        return modifyDisqualificationResult;
    }

    /**
     * Sets the value of the modifyDisqualificationResult property.
     * 
     * @param value
     *            allowed object is
     *            {@link Integer }
     * 
     */
    public void setModifyDisqualificationResult(Integer value) {
        this.modifyDisqualificationResult = value;
    }

}
