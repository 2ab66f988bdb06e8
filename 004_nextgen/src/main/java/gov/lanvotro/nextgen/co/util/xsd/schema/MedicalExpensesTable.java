package gov.lanvotro.nextgen.co.util.xsd.schema;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for medicalExpensesTable complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="medicalExpensesTable"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="medicalExpenses" type="{}medicalExpenses" maxOccurs="unbounded"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "medicalExpensesTable", propOrder = {
    "medicalExpenses"
})
public class MedicalExpensesTable {

    // Each entry in the list becomes one medicalExpenses element, in list order. An empty list
    // writes no medicalExpenses elements.
    @XmlElement(required = true)
    protected List<MedicalExpenses> medicalExpenses;

    /**
     * Gets the value of the medicalExpenses property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the medicalExpenses property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getMedicalExpenses().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link MedicalExpenses }
     * 
     * 
     */
    public List<MedicalExpenses> getMedicalExpenses() {
        // The list is created on first access, so this getter never returns null. With no setter,
        // the list can only be filled through this getter.
        if (medicalExpenses == null) {
            medicalExpenses = new ArrayList<MedicalExpenses>();
        }
        return this.medicalExpenses;
    }

}
