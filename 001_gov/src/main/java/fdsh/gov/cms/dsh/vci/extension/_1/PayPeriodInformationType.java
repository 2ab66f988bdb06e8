package fdsh.gov.cms.dsh.vci.extension._1;

import fdsh.gov.niem.niem.structures._2.ComplexObjectType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PayPeriodInformationType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="PayPeriodInformationType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://galdatro.gov/niem/structures/2.0}ComplexObjectType">
 *       &lt;sequence>
 *         &lt;element name="PayPeriodEndDate" type="{http://vci.dsh.cms.gov/extension/1.0}DateOnlyDateType"/>
 *         &lt;element name="IncomeDetail" type="{http://vci.dsh.cms.gov/extension/1.0}IncomeDetailRestrictionType"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PayPeriodInformationType", propOrder = {
    "payPeriodEndDate",
    "incomeDetail"
})
public class PayPeriodInformationType
    extends ComplexObjectType
{

    // The element is marked required in the schema, but the setter does not check for null. A null
    // value is not rejected here and only fails if the output is validated against the schema.
    @XmlElement(name = "PayPeriodEndDate", required = true)
    protected DateOnlyDateType payPeriodEndDate;
    // XML order comes from propOrder, not field order, so PayPeriodEndDate is written before
    // IncomeDetail. Renaming either field means updating propOrder as well.
    @XmlElement(name = "IncomeDetail", required = true)
    protected IncomeDetailRestrictionType incomeDetail;

    /**
     * Gets the value of the payPeriodEndDate property.
     * 
     * @return
     *     possible object is
     *     {@link DateOnlyDateType }
     *     
     */
    public DateOnlyDateType getPayPeriodEndDate() {
        return payPeriodEndDate;
    }

    /**
     * Sets the value of the payPeriodEndDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateOnlyDateType }
     *     
     */
    public void setPayPeriodEndDate(DateOnlyDateType value) {
        // Any value is stored as given, including null.
        this.payPeriodEndDate = value;
    }

    /**
     * Gets the value of the incomeDetail property.
     * 
     * @return
     *     possible object is
     *     {@link IncomeDetailRestrictionType }
     *     
     */
    public IncomeDetailRestrictionType getIncomeDetail() {
        return incomeDetail;
    }

    /**
     * Sets the value of the incomeDetail property.
     * 
     * @param value
     *     allowed object is
     *     {@link IncomeDetailRestrictionType }
     *     
     */
    public void setIncomeDetail(IncomeDetailRestrictionType value) {
        // Any value is stored as given, including null.
        this.incomeDetail = value;
    }

}
