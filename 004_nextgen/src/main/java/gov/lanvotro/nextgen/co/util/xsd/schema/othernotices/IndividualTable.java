package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for individualTable complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="individualTable">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="individualDetailTable" type="individualDetailTable" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "individualTable", propOrder = {
        "individualDetailTable"
})
public class IndividualTable {

    // Each entry is written as one individualDetailTable element, in list order.
    @XmlElement(required = true)
    protected List<IndividualDetailTable> individualDetailTable;

    /**
     * Gets the value of the individualDetailTable property.
     * <p/>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * <p/>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getIndividualDetailTable().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link IndividualDetailTable }
     */
    public List<IndividualDetailTable> getIndividualDetailTable() {
        // Created on first access, so the getter never returns null, even after the setter was
        // given null.
        if (individualDetailTable == null) {
            individualDetailTable = new ArrayList<IndividualDetailTable>();
        }
        return this.individualDetailTable;
    }


    // Stores the caller's list itself, so later changes the caller makes to that list show up here
    // too. Passing null resets the table, and the next getter call starts an empty list.
    public void setIndividualDetailTable(List<IndividualDetailTable> individualDetailTable) {
        this.individualDetailTable = individualDetailTable;
    }

}
