package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for incomeDeductions complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="incomeDeductions">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="incomeDeductionType" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="incomeDeductionAmount" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "incomeDeductions", propOrder = {
        "name",
        "incomeDeductionType",
        "incomeDeductionAmount"
})
public class IncomeDeductions {

    // This type has the same content as IncomeDeductionDetails, but with lowercase element names
    // taken from the fields and name in place of MemberName. The two types are not interchangeable
    // in the XML. Renaming a field here renames its element.
    @XmlElement(required = true)
    protected String name;
    @XmlElement(required = true)
    protected String incomeDeductionType;
    // The amount is text and is written exactly as set.
    @XmlElement(required = true)
    protected String incomeDeductionAmount;

    /**
     * @return the name
     */
    public String getName() {
        // Returns null until set or unmarshalled.
        return name;
    }

    /**
     * @param name the name to set
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Gets the value of the incomeDeductionType property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getIncomeDeductionType() {
        return incomeDeductionType;
    }

    /**
     * Sets the value of the incomeDeductionType property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setIncomeDeductionType(String value) {
        this.incomeDeductionType = value;
    }

    /**
     * Gets the value of the incomeDeductionAmount property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getIncomeDeductionAmount() {
        return incomeDeductionAmount;
    }

    /**
     * Sets the value of the incomeDeductionAmount property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setIncomeDeductionAmount(String value) {
        this.incomeDeductionAmount = value;
    }

}
