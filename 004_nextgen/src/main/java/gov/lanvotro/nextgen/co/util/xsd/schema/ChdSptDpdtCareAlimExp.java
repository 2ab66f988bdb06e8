package gov.lanvotro.nextgen.co.util.xsd.schema;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for chdSptDpdtCareAlimExp complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="chdSptDpdtCareAlimExp"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="expenseOwner" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="expenseType" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="expensePaidFor" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "chdSptDpdtCareAlimExp", propOrder = {
    "expenseOwner",
    "expenseType",
    "expensePaidFor"
})
public class ChdSptDpdtCareAlimExp {

    // propOrder on the class sets the output order, not the order of these fields. Each propOrder
    // entry must match a field name exactly, or building the JAXB context fails.
    @XmlElement(required = true)
    protected String expenseOwner;
    // This is held as plain text, and no set of allowed values is checked here.
    @XmlElement(required = true)
    protected String expenseType;
    // All three elements are required in the schema, yet every setter accepts null, and a null
    // value drops that element from the output. An empty string still writes an empty element.
    @XmlElement(required = true)
    protected String expensePaidFor;

    /**
     * Gets the value of the expenseOwner property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getExpenseOwner() {
        return expenseOwner;
    }

    /**
     * Sets the value of the expenseOwner property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setExpenseOwner(String value) {
        this.expenseOwner = value;
    }

    /**
     * Gets the value of the expenseType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getExpenseType() {
        return expenseType;
    }

    /**
     * Sets the value of the expenseType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setExpenseType(String value) {
        this.expenseType = value;
    }

    /**
     * Gets the value of the expensePaidFor property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getExpensePaidFor() {
        return expensePaidFor;
    }

    /**
     * Sets the value of the expensePaidFor property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setExpensePaidFor(String value) {
        this.expensePaidFor = value;
    }

}
