package gov.lanvotro.nextgen.co.util.xsd.schema;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for childCareExpenseTable complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="childCareExpenseTable"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="childCareExpense" type="{}childCareExpense" maxOccurs="unbounded"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "childCareExpenseTable", propOrder = {
    "childCareExpense"
})
public class ChildCareExpenseTable {

    // Each entry in the list becomes one childCareExpense element, in list order. An empty list
    // writes none.
    @XmlElement(required = true)
    protected List<ChildCareExpense> childCareExpense;

    /**
     * Gets the value of the childCareExpense property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the childCareExpense property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getChildCareExpense().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ChildCareExpense }
     * 
     * 
     */
    public List<ChildCareExpense> getChildCareExpense() {
        // Because of lazy creation this getter never returns null. There is no setter, so adding
        // to the returned list is the only way to fill it.
        if (childCareExpense == null) {
            childCareExpense = new ArrayList<ChildCareExpense>();
        }
        return this.childCareExpense;
    }

}
