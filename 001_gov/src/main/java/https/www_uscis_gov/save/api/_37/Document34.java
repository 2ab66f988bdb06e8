package https.www_uscis_gov.save.api._37;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Document34 complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Document34"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="Id" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
 *         &lt;element name="Type" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="Desc" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="OtherDescInd" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="ExpirationDateRequiredInd" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Document34", propOrder = {
    "id",
    "type",
    "desc",
    "otherDescInd",
    "expirationDateRequiredInd"
})
public class Document34 {

    // Fields are bound directly and written in propOrder order, and propOrder names the Java
    // fields. id is a primitive int: it is always written and reads 0 when unset or absent, so 0
    // is not a reliable sign of a missing id.
    @XmlElement(name = "Id")
    protected int id;
    // The four strings below are required and nillable. A null is sent as an element marked
    // xsi:nil="true", which keeps all five elements present and in order.
    @XmlElement(name = "Type", required = true, nillable = true)
    protected String type;
    @XmlElement(name = "Desc", required = true, nillable = true)
    protected String desc;
    // This indicator is held as a string, not a boolean. Values pass through unchecked, and this
    // class converts nothing.
    @XmlElement(name = "OtherDescInd", required = true, nillable = true)
    protected String otherDescInd;
    // Like otherDescInd, this is a string indicator that may be null and is not converted.
    @XmlElement(name = "ExpirationDateRequiredInd", required = true, nillable = true)
    protected String expirationDateRequiredInd;

    /**
     * Gets the value of the id property.
     * 
     */
    public int getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     */
    public void setId(int value) {
        this.id = value;
    }

    /**
     * Gets the value of the type property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setType(String value) {
        this.type = value;
    }

    /**
     * Gets the value of the desc property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDesc() {
        return desc;
    }

    /**
     * Sets the value of the desc property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDesc(String value) {
        this.desc = value;
    }

    /**
     * Gets the value of the otherDescInd property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOtherDescInd() {
        return otherDescInd;
    }

    /**
     * Sets the value of the otherDescInd property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOtherDescInd(String value) {
        this.otherDescInd = value;
    }

    /**
     * Gets the value of the expirationDateRequiredInd property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getExpirationDateRequiredInd() {
        return expirationDateRequiredInd;
    }

    /**
     * Sets the value of the expirationDateRequiredInd property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setExpirationDateRequiredInd(String value) {
        this.expirationDateRequiredInd = value;
    }

}
