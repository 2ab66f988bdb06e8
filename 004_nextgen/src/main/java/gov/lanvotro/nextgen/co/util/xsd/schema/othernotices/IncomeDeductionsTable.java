package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for incomeDeductionsTable complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="incomeDeductionsTable">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="incomeDeductions" type="incomeDeductions" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "incomeDeductionsTable", propOrder = {
        "incomeDeductions"
})
public class IncomeDeductionsTable {

    // Each entry is written as one incomeDeductions element, in list order; an empty list writes
    // none.
    @XmlElement(required = true)
    protected List<IncomeDeductions> incomeDeductions;

    /**
     * Gets the value of the incomeDeductions property.
     * <p/>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the incomeDeductions property.
     * <p/>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getIncomeDeductions().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link IncomeDeductions }
     */
    public List<IncomeDeductions> getIncomeDeductions() {
        // Created on first access, so this getter never returns null and callers can add to the
        // result directly. Since there is no setter, replacing the contents means clearing and
        // refilling this list.
        if (incomeDeductions == null) {
            incomeDeductions = new ArrayList<IncomeDeductions>();
        }
        return this.incomeDeductions;
    }

}
