package gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for tanf10NativeAmericanLanguage complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="tanf10NativeAmericanLanguage">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="eligibilityEndDate" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="fbic" type="{}display"/>
 *         &lt;element name="cskt" type="{}display"/>
 *         &lt;element name="blackfeet" type="{}display"/>
 *         &lt;element name="chippewa" type="{}display"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tanf10NativeAmericanLanguage", propOrder = {
    "eligibilityEndDate",
    "fbic",
    "cskt",
    "blackfeet",
    "chippewa"
})
public class Tanf10NativeAmericanLanguage {

    // This type has no displayFlag of its own. Each of the four following parts is a separate
    // Display object. The end date is kept as text and is written exactly as supplied.
    @XmlElement(required = true)
    protected String eligibilityEndDate;
    // Element names come from the field names as written, so fbic, cskt, blackfeet and chippewa
    // must match the schema spelling exactly. Their output order follows propOrder, not field
    // order.
    @XmlElement(required = true)
    protected Display fbic;
    @XmlElement(required = true)
    protected Display cskt;
    @XmlElement(required = true)
    protected Display blackfeet;
    // required = true is not enforced on marshal. A null Display is omitted. On unmarshal without
    // schema validation, an absent element leaves the field null, so callers should check each
    // getter.
    @XmlElement(required = true)
    protected Display chippewa;

    /**
     * Gets the value of the eligibilityEndDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEligibilityEndDate() {
        return eligibilityEndDate;
    }

    /**
     * Sets the value of the eligibilityEndDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEligibilityEndDate(String value) {
        this.eligibilityEndDate = value;
    }

    /**
     * Gets the value of the fbic property.
     * 
     * @return
     *     possible object is
     *     {@link Display }
     *     
     */
    public Display getFbic() {
        // Returns the stored Display itself, so changes made through it affect this object.
        return fbic;
    }

    /**
     * Sets the value of the fbic property.
     * 
     * @param value
     *     allowed object is
     *     {@link Display }
     *     
     */
    public void setFbic(Display value) {
        this.fbic = value;
    }

    /**
     * Gets the value of the cskt property.
     * 
     * @return
     *     possible object is
     *     {@link Display }
     *     
     */
    public Display getCskt() {
        return cskt;
    }

    /**
     * Sets the value of the cskt property.
     * 
     * @param value
     *     allowed object is
     *     {@link Display }
     *     
     */
    public void setCskt(Display value) {
        this.cskt = value;
    }

    /**
     * Gets the value of the blackfeet property.
     * 
     * @return
     *     possible object is
     *     {@link Display }
     *     
     */
    public Display getBlackfeet() {
        return blackfeet;
    }

    /**
     * Sets the value of the blackfeet property.
     * 
     * @param value
     *     allowed object is
     *     {@link Display }
     *     
     */
    public void setBlackfeet(Display value) {
        this.blackfeet = value;
    }

    /**
     * Gets the value of the chippewa property.
     * 
     * @return
     *     possible object is
     *     {@link Display }
     *     
     */
    public Display getChippewa() {
        return chippewa;
    }

    /**
     * Sets the value of the chippewa property.
     * 
     * @param value
     *     allowed object is
     *     {@link Display }
     *     
     */
    public void setChippewa(Display value) {
        this.chippewa = value;
    }

}
