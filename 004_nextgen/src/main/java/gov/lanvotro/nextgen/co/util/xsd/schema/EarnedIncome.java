package gov.lanvotro.nextgen.co.util.xsd.schema;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for earnedIncome complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="earnedIncome"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="earnedIncomeOwner" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="earnedIncomeType" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="earnedIncomeSrc" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "earnedIncome", propOrder = {
    "earnedIncomeOwner",
    "earnedIncomeType",
    "earnedIncomeSrc"
})
public class EarnedIncome {

    // Output order is earnedIncomeOwner, earnedIncomeType, earnedIncomeSrc, as fixed by propOrder
    // on the class. Renaming a field without updating propOrder makes JAXB context creation fail.
    @XmlElement(required = true)
    protected String earnedIncomeOwner;
    // This is plain text, and no set of allowed types is checked here.
    @XmlElement(required = true)
    protected String earnedIncomeType;
    // Each of these three elements is required in the schema, but the setters accept null, and a
    // null value is dropped from the output rather than rejected.
    @XmlElement(required = true)
    protected String earnedIncomeSrc;

    /**
     * Gets the value of the earnedIncomeOwner property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEarnedIncomeOwner() {
        return earnedIncomeOwner;
    }

    /**
     * Sets the value of the earnedIncomeOwner property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEarnedIncomeOwner(String value) {
        this.earnedIncomeOwner = value;
    }

    /**
     * Gets the value of the earnedIncomeType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEarnedIncomeType() {
        return earnedIncomeType;
    }

    /**
     * Sets the value of the earnedIncomeType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEarnedIncomeType(String value) {
        this.earnedIncomeType = value;
    }

    /**
     * Gets the value of the earnedIncomeSrc property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEarnedIncomeSrc() {
        return earnedIncomeSrc;
    }

    /**
     * Sets the value of the earnedIncomeSrc property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEarnedIncomeSrc(String value) {
        this.earnedIncomeSrc = value;
    }

}
