package gov.weltevel.fns.edrs_gen4;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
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
 *         &lt;element name="req_StateAuthorization_ID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="req_StateAuthorization_PW" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="req_StateSystemID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="req_email" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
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
    "reqStateAuthorizationID",
    "reqStateAuthorizationPW",
    "reqStateSystemID",
    "reqEmail"
})
@XmlRootElement(name = "FindContactId")
public class FindContactId {

    // Fields are written in propOrder order, matching the schema sequence. A renamed field must be
    // renamed in propOrder too. All four elements are optional on the wire.
    @XmlElementRef(name = "req_StateAuthorization_ID", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<String> reqStateAuthorizationID;
    // The password is an ordinary string element in the request body.
    @XmlElementRef(name = "req_StateAuthorization_PW", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<String> reqStateAuthorizationPW;
    // A null field omits the element, while a nil JAXBElement sends it with xsi:nil.
    @XmlElementRef(name = "req_StateSystemID", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<String> reqStateSystemID;
    // The email is a plain xs:string, so no format check happens on this side.
    @XmlElementRef(name = "req_email", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<String> reqEmail;

    /**
     * Gets the value of the reqStateAuthorizationID property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getReqStateAuthorizationID() {
        // Returns the stored wrapper itself. Returns null when the element was absent.
        return reqStateAuthorizationID;
    }

    /**
     * Sets the value of the reqStateAuthorizationID property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setReqStateAuthorizationID(JAXBElement<String> value) {
        this.reqStateAuthorizationID = value;
    }

    /**
     * Gets the value of the reqStateAuthorizationPW property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getReqStateAuthorizationPW() {
        return reqStateAuthorizationPW;
    }

    /**
     * Sets the value of the reqStateAuthorizationPW property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setReqStateAuthorizationPW(JAXBElement<String> value) {
        this.reqStateAuthorizationPW = value;
    }

    /**
     * Gets the value of the reqStateSystemID property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getReqStateSystemID() {
        return reqStateSystemID;
    }

    /**
     * Sets the value of the reqStateSystemID property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setReqStateSystemID(JAXBElement<String> value) {
        this.reqStateSystemID = value;
    }

    /**
     * Gets the value of the reqEmail property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getReqEmail() {
        return reqEmail;
    }

    /**
     * Sets the value of the reqEmail property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setReqEmail(JAXBElement<String> value) {
        this.reqEmail = value;
    }

}
