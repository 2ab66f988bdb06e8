package gov.lanvotro.nextgen.co.util.xsd.schema.childsupport.compliance;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for supportDetails complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="supportDetails">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="frequency" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="amount" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="freqPeriod" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="obligationType" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="dueDate" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "supportDetails", namespace = "http://www.example.org/EF", propOrder = {
    "frequency",
    "amount",
    "freqPeriod",
    "obligationType",
    "dueDate"
})
public class SupportDetails {

    // All five values are plain strings: amount has no numeric type, precision or sign check, and
    // dueDate has no date format. Callers must format them before setting. Output order follows
    // propOrder: frequency, amount, freqPeriod, obligationType, dueDate. The support order types
    // reuse this one type for several distinct amounts, so any change to its fields changes all of
    // them.
    @XmlElement(required = true)
    protected String frequency;
    // Because amount is text, a value such as 125.50 is written exactly as given, trailing zero
    // included. Any arithmetic on it needs parsing first.
    @XmlElement(required = true)
    protected String amount;
    @XmlElement(required = true)
    protected String freqPeriod;
    @XmlElement(required = true)
    protected String obligationType;
    @XmlElement(required = true)
    protected String dueDate;

    /**
     * Gets the value of the frequency property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFrequency() {
        return frequency;
    }

    /**
     * Sets the value of the frequency property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFrequency(String value) {
        this.frequency = value;
    }

    /**
     * Gets the value of the amount property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAmount() {
        return amount;
    }

    /**
     * Sets the value of the amount property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAmount(String value) {
        this.amount = value;
    }

    /**
     * Gets the value of the freqPeriod property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFreqPeriod() {
        return freqPeriod;
    }

    /**
     * Sets the value of the freqPeriod property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFreqPeriod(String value) {
        this.freqPeriod = value;
    }

    /**
     * Gets the value of the obligationType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getObligationType() {
        return obligationType;
    }

    /**
     * Sets the value of the obligationType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setObligationType(String value) {
        this.obligationType = value;
    }

    /**
     * Gets the value of the dueDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDueDate() {
        return dueDate;
    }

    /**
     * Sets the value of the dueDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDueDate(String value) {
        this.dueDate = value;
    }

}
