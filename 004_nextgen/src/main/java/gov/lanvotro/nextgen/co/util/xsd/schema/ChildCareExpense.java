package gov.lanvotro.nextgen.co.util.xsd.schema;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for childCareExpense complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="childCareExpense"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="childCareExpPaidFor" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="providerName" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "childCareExpense", propOrder = {
    "childCareExpPaidFor",
    "providerName"
})
public class ChildCareExpense {

    // This is written before providerName because of propOrder on the class. Reordering the fields
    // here changes nothing in the XML.
    @XmlElement(required = true)
    protected String childCareExpPaidFor;
    // This is plain text with no length or content check. A null value omits the element when
    // marshalling, despite required, while an empty string writes an empty element.
    @XmlElement(required = true)
    protected String providerName;

    /**
     * Gets the value of the childCareExpPaidFor property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getChildCareExpPaidFor() {
        return childCareExpPaidFor;
    }

    /**
     * Sets the value of the childCareExpPaidFor property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setChildCareExpPaidFor(String value) {
        this.childCareExpPaidFor = value;
    }

    /**
     * Gets the value of the providerName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProviderName() {
        return providerName;
    }

    /**
     * Sets the value of the providerName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProviderName(String value) {
        this.providerName = value;
    }

}
