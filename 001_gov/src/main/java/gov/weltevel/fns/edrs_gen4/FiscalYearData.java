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
@XmlRootElement(name = "FiscalYearData")
public class FiscalYearData {

    // Fields are written in propOrder order, matching the schema sequence. A renamed field must be
    // renamed in propOrder too. All five elements are optional on the wire.
    @XmlElementRef(name = "req_StateAuthorization_ID", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<String> reqStateAuthorizationID;
    // The password is an ordinary string element in the request body.
    @XmlElementRef(name = "req_StateAuthorization_PW", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<String> reqStateAuthorizationPW;
    // A null field omits the element, while a nil JAXBElement sends it with xsi:nil.
    @XmlElementRef(name = "req_StateSystemID", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<String> reqStateSystemID;
    // Both bounds are xs:string, not xs:date. The text is sent as set, with no parsing, and
    // nothing here checks that the from date comes before the to date.
    @XmlElementRef(name = "req_from_date", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<String> reqFromDate;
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
        // Passing null omits the element from the next request.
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
        this.reqToDate = value;
    }

}
