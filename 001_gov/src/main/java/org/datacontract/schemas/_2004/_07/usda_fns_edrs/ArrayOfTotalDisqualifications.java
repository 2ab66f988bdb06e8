package org.datacontract.schemas._2004._07.usda_fns_edrs;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArrayOfTotalDisqualifications complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * <complexType name="ArrayOfTotalDisqualifications">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="TotalDisqualifications" type="{http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices}TotalDisqualifications" maxOccurs="unbounded" minOccurs="0"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfTotalDisqualifications", propOrder = {
    "totalDisqualifications"
})
public class ArrayOfTotalDisqualifications {

    // The element is nillable, so a null item is written as an xsi:nil element and comes back as
    // null rather than disappearing. Code that iterates this list should check each item for null
    // before using it.
    @XmlElement(name = "TotalDisqualifications", nillable = true)
    protected List<TotalDisqualifications> totalDisqualifications;

    /**
     * Gets the value of the totalDisqualifications property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the totalDisqualifications property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTotalDisqualifications().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TotalDisqualifications }
     * 
     * 
     * @return
     *     The value of the totalDisqualifications property.
     */
    public List<TotalDisqualifications> getTotalDisqualifications() {
        // Building the list lazily means this getter never returns null, including when the
        // message held no entries (minOccurs is 0). The field is otherwise null until
        // unmarshalling finds an entry. An empty list and a null field both marshal to nothing.
        if (totalDisqualifications == null) {
            totalDisqualifications = new ArrayList<TotalDisqualifications>();
        }
        return this.totalDisqualifications;
    }

}
