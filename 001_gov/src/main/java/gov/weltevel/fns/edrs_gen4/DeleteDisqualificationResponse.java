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
 *         &lt;element name="Delete_DisqualificationResult" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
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
    "deleteDisqualificationResult"
})
@XmlRootElement(name = "Delete_DisqualificationResponse")
public class DeleteDisqualificationResponse {

    // This field is a plain Integer, not a JAXBElement, so an absent element and a nil element
    // both leave it null. Callers that unbox to int get a NullPointerException when no result was
    // sent. The element name differs from the field name and is fixed here.
    @XmlElement(name = "Delete_DisqualificationResult")
    protected Integer deleteDisqualificationResult;

    /**
     * Gets the value of the deleteDisqualificationResult property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getDeleteDisqualificationResult() {
        return deleteDisqualificationResult;
    }

    /**
     * Sets the value of the deleteDisqualificationResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setDeleteDisqualificationResult(Integer value) {
        this.deleteDisqualificationResult = value;
    }

}
