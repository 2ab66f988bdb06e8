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
 *         &lt;element name="req_from_date" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="req_to_date" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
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
    "reqFromDate",
    "reqToDate"
})
@XmlRootElement(name = "TotalDisqualifications")
public class TotalDisqualifications {

    // Field access binds these fields directly, and propOrder writes them as ID, password, system
    // ID, from date, then to date. propOrder holds field names, so renaming a field without
    // updating it breaks the binding. Every element has minOccurs 0, so a null field omits its
    // element.
    @XmlElementRef(name = "req_StateAuthorization_ID", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<String> reqStateAuthorizationID;
    @XmlElementRef(name = "req_StateAuthorization_PW", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<String> reqStateAuthorizationPW;
    @XmlElementRef(name = "req_StateSystemID", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<String> reqStateSystemID;
    // Both dates are xs:string, not xs:date. No parsing, format check or from-before-to ordering
    // happens in this class. The text is sent exactly as set, and the service decides what it
    // accepts.
    @XmlElementRef(name = "req_from_date", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<String> reqFromDate;
    // Despite the req_ prefix, required is false. Nothing here stops a request going out without a
    // to date.
    @XmlElementRef(name = "req_to_date", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<String> reqToDate;

    /**
     * Gets the value of the reqStateAuthorizationID property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getReqStateAuthorizationID() {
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
     * Gets the value of the reqFromDate property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getReqFromDate() {
        // Returns the wrapper. The date text is in getValue(), which may be null if the element
        // arrived as nil.
        return reqFromDate;
    }

    /**
     * Sets the value of the reqFromDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setReqFromDate(JAXBElement<String> value) {
        // Stores the wrapper unchecked. Its QName must be req_from_date in the edrs-gen4
        // namespace, or a different element is written.
        this.reqFromDate = value;
    }

    /**
     * Gets the value of the reqToDate property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getReqToDate() {
        return reqToDate;
    }

    /**
     * Sets the value of the reqToDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setReqToDate(JAXBElement<String> value) {
        // Passing null omits req_to_date from the next marshalled request.
        this.reqToDate = value;
    }

}
