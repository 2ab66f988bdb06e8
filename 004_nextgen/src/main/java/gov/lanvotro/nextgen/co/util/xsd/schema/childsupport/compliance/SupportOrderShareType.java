package gov.lanvotro.nextgen.co.util.xsd.schema.childsupport.compliance;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for supportOrderShareType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="supportOrderShareType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="currentSupport" type="{http://www.example.org/EF}supportDetails"/>
 *         &lt;element name="retroArrear" type="{http://www.example.org/EF}supportDetails"/>
 *         &lt;element name="retroCredit" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="retroOwed" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="totalAmount" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "supportOrderShareType", namespace = "http://www.example.org/EF", propOrder = {
    "currentSupport",
    "retroArrear",
    "retroCredit",
    "retroOwed",
    "totalAmount"
})
public class SupportOrderShareType {

    // currentSupport and retroArrear share the SupportDetails type but are separate elements. The
    // setters store the passed object as is, so giving one instance to both makes later edits
    // appear under each.
    @XmlElement(required = true)
    protected SupportDetails currentSupport;
    @XmlElement(required = true)
    protected SupportDetails retroArrear;
    // retroCredit, retroOwed and totalAmount are plain strings, and this class does no arithmetic.
    // totalAmount is therefore not derived from the other values, and nothing keeps it consistent
    // with them.
    @XmlElement(required = true)
    protected String retroCredit;
    @XmlElement(required = true)
    protected String retroOwed;
    @XmlElement(required = true)
    protected String totalAmount;

    /**
     * Gets the value of the currentSupport property.
     * 
     * @return
     *     possible object is
     *     {@link SupportDetails }
     *     
     */
    public SupportDetails getCurrentSupport() {
        return currentSupport;
    }

    /**
     * Sets the value of the currentSupport property.
     * 
     * @param value
     *     allowed object is
     *     {@link SupportDetails }
     *     
     */
    public void setCurrentSupport(SupportDetails value) {
        this.currentSupport = value;
    }

    /**
     * Gets the value of the retroArrear property.
     * 
     * @return
     *     possible object is
     *     {@link SupportDetails }
     *     
     */
    public SupportDetails getRetroArrear() {
        return retroArrear;
    }

    /**
     * Sets the value of the retroArrear property.
     * 
     * @param value
     *     allowed object is
     *     {@link SupportDetails }
     *     
     */
    public void setRetroArrear(SupportDetails value) {
        // Stores the reference as given; null makes the element disappear on output.
        this.retroArrear = value;
    }

    /**
     * Gets the value of the retroCredit property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRetroCredit() {
        return retroCredit;
    }

    /**
     * Sets the value of the retroCredit property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRetroCredit(String value) {
        this.retroCredit = value;
    }

    /**
     * Gets the value of the retroOwed property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRetroOwed() {
        return retroOwed;
    }

    /**
     * Sets the value of the retroOwed property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRetroOwed(String value) {
        this.retroOwed = value;
    }

    /**
     * Gets the value of the totalAmount property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTotalAmount() {
        return totalAmount;
    }

    /**
     * Sets the value of the totalAmount property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTotalAmount(String value) {
        this.totalAmount = value;
    }

}
