package fdsh.gov.cms.hix._0_1.hix_core;

import fdsh.gov.cms.dsh.vci.extension._1.HoursWorkedType;
import fdsh.gov.cms.dsh.vci.extension._1.IncomeDetailRestrictionType;
import fdsh.gov.cms.dsh.vci.extension._1.PayRateRestrictionType;
import fdsh.gov.niem.niem.niem_core._2.AmountType;
import fdsh.gov.niem.niem.niem_core._2.DateType;
import fdsh.gov.niem.niem.structures._2.ComplexObjectType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for IncomeType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="IncomeType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://galdatro.gov/niem/structures/2.0}ComplexObjectType">
 *       &lt;sequence>
 *         &lt;element name="IncomeAmount" type="{http://galdatro.gov/niem/niem-core/2.0}AmountType" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="IncomeHoursPerWeekMeasure" type="{http://vci.dsh.cms.gov/extension/1.0}HoursWorkedType" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="IncomeDate" type="{http://galdatro.gov/niem/niem-core/2.0}DateType" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="IncomeNetPaymentAmount" type="{http://galdatro.gov/niem/niem-core/2.0}AmountType" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * @see PayRateRestrictionType
 * @see IncomeDetailRestrictionType
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IncomeType", propOrder = {
    "incomeAmount",
    "incomeHoursPerWeekMeasure",
    "incomeDate",
    "incomeNetPaymentAmount"
})
@XmlSeeAlso({
    // Both restriction subclasses become known to any JAXBContext that loads IncomeType. Instances
    // of them can then be marshalled where an IncomeType is declared, marked with xsi:type.
    PayRateRestrictionType.class,
    IncomeDetailRestrictionType.class
})
public class IncomeType
    extends ComplexObjectType
{

    // All four lists are optional and repeatable (minOccurs 0, maxOccurs unbounded). A null field
    // and an empty list both produce no elements in the output.
    @XmlElement(name = "IncomeAmount")
    protected List<AmountType> incomeAmount;
    @XmlElement(name = "IncomeHoursPerWeekMeasure")
    protected List<HoursWorkedType> incomeHoursPerWeekMeasure;
    @XmlElement(name = "IncomeDate")
    protected List<DateType> incomeDate;
    // IncomeAmount and IncomeNetPaymentAmount share AmountType, so only the element name tells
    // them apart. Adding to the wrong list changes the meaning without any error.
    @XmlElement(name = "IncomeNetPaymentAmount")
    protected List<AmountType> incomeNetPaymentAmount;

    /**
     * Gets the value of the incomeAmount property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the incomeAmount property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getIncomeAmount().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link AmountType }
     * 
     * 
     * @return
     *     The value of the incomeAmount property.
     */
    public List<AmountType> getIncomeAmount() {
        // The list is created on first read, so this getter never returns null. Callers add to the
        // returned list directly because there is no setter.
        if (incomeAmount == null) {
            incomeAmount = new ArrayList<AmountType>();
        }
        return this.incomeAmount;
    }

    /**
     * Gets the value of the incomeHoursPerWeekMeasure property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the incomeHoursPerWeekMeasure property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getIncomeHoursPerWeekMeasure().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link HoursWorkedType }
     * 
     * 
     * @return
     *     The value of the incomeHoursPerWeekMeasure property.
     */
    public List<HoursWorkedType> getIncomeHoursPerWeekMeasure() {
        // Same lazy creation as the other lists: the result is never null and changes to it change
        // this object.
        if (incomeHoursPerWeekMeasure == null) {
            incomeHoursPerWeekMeasure = new ArrayList<HoursWorkedType>();
        }
        return this.incomeHoursPerWeekMeasure;
    }

    /**
     * Gets the value of the incomeDate property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the incomeDate property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getIncomeDate().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link DateType }
     * 
     * 
     * @return
     *     The value of the incomeDate property.
     */
    public List<DateType> getIncomeDate() {
        // Same lazy creation as the other lists: the result is never null and changes to it change
        // this object.
        if (incomeDate == null) {
            incomeDate = new ArrayList<DateType>();
        }
        return this.incomeDate;
    }

    /**
     * Gets the value of the incomeNetPaymentAmount property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the incomeNetPaymentAmount property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getIncomeNetPaymentAmount().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link AmountType }
     * 
     * 
     * @return
     *     The value of the incomeNetPaymentAmount property.
     */
    public List<AmountType> getIncomeNetPaymentAmount() {
        // Same lazy creation as the other lists: the result is never null and changes to it change
        // this object.
        if (incomeNetPaymentAmount == null) {
            incomeNetPaymentAmount = new ArrayList<AmountType>();
        }
        return this.incomeNetPaymentAmount;
    }

}
