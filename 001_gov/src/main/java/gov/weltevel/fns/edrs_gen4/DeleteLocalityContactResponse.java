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
 *         &lt;element name="DeleteLocalityContactResult" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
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
    "deleteLocalityContactResult"
})
@XmlRootElement(name = "DeleteLocalityContactResponse")
public class DeleteLocalityContactResponse {

    // A plain Integer, so an absent element and a nil element both end up as null. Check for null
    // before unboxing, or a NullPointerException follows. The element name differs from the field
    // name and is set here.
    @XmlElement(name = "DeleteLocalityContactResult")
    protected Integer deleteLocalityContactResult;

    /**
     * Gets the value of the deleteLocalityContactResult property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getDeleteLocalityContactResult() {
        return deleteLocalityContactResult;
    }

    /**
     * Sets the value of the deleteLocalityContactResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setDeleteLocalityContactResult(Integer value) {
        this.deleteLocalityContactResult = value;
    }

}
