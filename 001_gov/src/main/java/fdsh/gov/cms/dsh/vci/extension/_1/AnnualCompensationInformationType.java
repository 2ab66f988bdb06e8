package fdsh.gov.cms.dsh.vci.extension._1;

import fdsh.gov.niem.niem.structures._2.ComplexObjectType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AnnualCompensationInformationType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnnualCompensationInformationType", propOrder = {
    "incomeYear",
    "baseCompensation",
    "totalCompensation"
})
public class AnnualCompensationInformationType
    extends ComplexObjectType
{

    // None of the three elements is marked required, so after unmarshalling any of them may be
    // null and callers must check each. Fields are bound directly, so unmarshalling does not call
    // these setters.
    @XmlElement(name = "IncomeYear")
    protected YearOnlyRestrictionType incomeYear;
    @XmlElement(name = "BaseCompensation")
    protected AmountRestrictionType baseCompensation;
    @XmlElement(name = "TotalCompensation")
    protected AmountRestrictionType totalCompensation;

    /**
     * Gets the value of the incomeYear property.
     * 
     * @return
     *     possible object is
     *     {@link YearOnlyRestrictionType }
     *     
     */
    public YearOnlyRestrictionType getIncomeYear() {
        // Returns null when the IncomeYear element was absent from the document.
        return incomeYear;
    }

    /**
     * Sets the value of the incomeYear property.
     * 
     * @param value
     *     allowed object is
     *     {@link YearOnlyRestrictionType }
     *     
     */
    public void setIncomeYear(YearOnlyRestrictionType value) {
        this.incomeYear = value;
    }

    /**
     * Gets the value of the baseCompensation property.
     * 
     * @return
     *     possible object is
     *     {@link AmountRestrictionType }
     *     
     */
    public AmountRestrictionType getBaseCompensation() {
        return baseCompensation;
    }

    /**
     * Sets the value of the baseCompensation property.
     * 
     * @param value
     *     allowed object is
     *     {@link AmountRestrictionType }
     *     
     */
    public void setBaseCompensation(AmountRestrictionType value) {
        this.baseCompensation = value;
    }

    /**
     * Gets the value of the totalCompensation property.
     * 
     * @return
     *     possible object is
     *     {@link AmountRestrictionType }
     *     
     */
    public AmountRestrictionType getTotalCompensation() {
        return totalCompensation;
    }

    /**
     * Sets the value of the totalCompensation property.
     * 
     * @param value
     *     allowed object is
     *     {@link AmountRestrictionType }
     *     
     */
    public void setTotalCompensation(AmountRestrictionType value) {
        // Passing null leaves TotalCompensation out of marshalled output. Element order stays
        // IncomeYear, BaseCompensation, TotalCompensation, as fixed by propOrder.
        this.totalCompensation = value;
    }

}
