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
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="RequestSecondaryVerificationResult" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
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
    "requestSecondaryVerificationResult"
})
@XmlRootElement(name = "RequestSecondaryVerificationResponse")
public class RequestSecondaryVerificationResponse {

    // Integer rather than int, so a response without the optional result element leaves this null
    // instead of 0. Field access means JAXB reads and writes this field directly and never calls
    // the accessors below.
    @XmlElement(name = "RequestSecondaryVerificationResult")
    protected Integer requestSecondaryVerificationResult;

    /**
     * Gets the value of the requestSecondaryVerificationResult property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getRequestSecondaryVerificationResult() {
        // Returns null when the element was absent from the response; unboxing that straight into
        // an int throws NullPointerException.
        return requestSecondaryVerificationResult;
    }

    /**
     * Sets the value of the requestSecondaryVerificationResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setRequestSecondaryVerificationResult(Integer value) {
        this.requestSecondaryVerificationResult = value;
    }

}
