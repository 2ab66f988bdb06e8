package gov.lanvotro.nextgen.co.util.xsd.schema.childsupport.compliance;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for incomeInformationType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "incomeInformationType", namespace = "http://www.example.org/EF", propOrder = {
    "monthlyNetIncome",
    "percentOfParentCombinedNetIncome",
    "incomeType"
})
public class IncomeInformationType {

    // Amounts are strings, so no rounding or numeric parsing happens here. A value of "1234.50" is
    // written exactly as set.
    @XmlElement(required = true)
    protected String monthlyNetIncome;
    // This percentage is held as text. Nothing checks that it lies between 0 and 100, or that the
    // values for the two parents add up to 100.
    @XmlElement(required = true)
    protected String percentOfParentCombinedNetIncome;
    // Although it is named incomeType, the field is typed WageType. The element name still comes
    // from the field name.
    @XmlElement(required = true)
    protected WageType incomeType;

    /**
     * Gets the value of the monthlyNetIncome property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getMonthlyNetIncome() {
        return monthlyNetIncome;
    }

    /**
     * Sets the value of the monthlyNetIncome property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setMonthlyNetIncome(String value) {
        this.monthlyNetIncome = value;
    }

    /**
     * Gets the value of the percentOfParentCombinedNetIncome property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getPercentOfParentCombinedNetIncome() {
        return percentOfParentCombinedNetIncome;
    }

    /**
     * Sets the value of the percentOfParentCombinedNetIncome property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setPercentOfParentCombinedNetIncome(String value) {
        this.percentOfParentCombinedNetIncome = value;
    }

    /**
     * Gets the value of the incomeType property.
     * 
     * @return possible object is {@link WageType }
     * 
     */
    public WageType getIncomeType() {
        return incomeType;
    }

    /**
     * Sets the value of the incomeType property.
     * 
     * @param value
     *            allowed object is {@link WageType }
     * 
     */
    public void setIncomeType(WageType value) {
        this.incomeType = value;
    }

}
