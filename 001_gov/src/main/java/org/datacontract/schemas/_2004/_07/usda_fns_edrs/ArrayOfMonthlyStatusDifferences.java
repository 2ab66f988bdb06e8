package org.datacontract.schemas._2004._07.usda_fns_edrs;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArrayOfMonthlyStatusDifferences complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * <complexType name="ArrayOfMonthlyStatusDifferences">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="MonthlyStatusDifferences" type="{http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices}MonthlyStatusDifferences" maxOccurs="unbounded" minOccurs="0"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfMonthlyStatusDifferences", propOrder = {
    "monthlyStatusDifferences"
})
public class ArrayOfMonthlyStatusDifferences {

    // Nillable entries mean the list may hold nulls. A null item is marshalled as an element
    // carrying xsi:nil, and the same element unmarshals back to a null item. It is not dropped on
    // either pass.
    @XmlElement(name = "MonthlyStatusDifferences", nillable = true)
    protected List<MonthlyStatusDifferences> monthlyStatusDifferences;

    /**
     * Gets the value of the monthlyStatusDifferences property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the monthlyStatusDifferences property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getMonthlyStatusDifferences().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link MonthlyStatusDifferences }
     * 
     * 
     * @return
     *     The value of the monthlyStatusDifferences property.
     */
    public List<MonthlyStatusDifferences> getMonthlyStatusDifferences() {
        // With no setter, this is the only way a caller gets a list to fill. It is created on
        // demand, so an absent or empty sequence yields an empty, modifiable list rather than
        // null. The list is the same one JAXB writes from.
        if (monthlyStatusDifferences == null) {
            monthlyStatusDifferences = new ArrayList<MonthlyStatusDifferences>();
        }
        return this.monthlyStatusDifferences;
    }

}
