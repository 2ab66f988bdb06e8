package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for expenseList complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="expenseList">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="expenseType" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "expenseList", propOrder = {
        "expenseType"
})
public class ExpenseList {

    // maxOccurs="unbounded" maps to a list. On unmarshal, JAXB fills the list through the field,
    // so the field stays null when no expenseType element is present.
    @XmlElement(required = true)
    protected List<String> expenseType;

    /**
     * Gets the value of the expenseType property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the expenseType property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getExpenseType().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     *
     *
     */
    public List<String> getExpenseType() {
        // The list is created on first access, so callers never get null. The returned list is the
        // field itself, and items added to it are marshalled. An empty list produces no
        // expenseType elements.
        if (expenseType == null) {
            expenseType = new ArrayList<>();
        }
        return this.expenseType;
    }

}
