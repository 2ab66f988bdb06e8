package org.datacontract.schemas._2004._07.usda_fns_edrs;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArrayOfRecentDisqualifications complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * <complexType name="ArrayOfRecentDisqualifications">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="RecentDisqualifications" type="{http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices}RecentDisqualifications" maxOccurs="unbounded" minOccurs="0"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfRecentDisqualifications", propOrder = {
    "recentDisqualifications"
})
public class ArrayOfRecentDisqualifications {

    // Items may be null because the element is nillable. Each null is written as an element marked
    // xsi:nil, and such an element reads back as a null item, so any loop over the list needs a
    // per-item null check.
    @XmlElement(name = "RecentDisqualifications", nillable = true)
    protected List<RecentDisqualifications> recentDisqualifications;

    /**
     * Gets the value of the recentDisqualifications property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the recentDisqualifications property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getRecentDisqualifications().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link RecentDisqualifications }
     * 
     * 
     * @return
     *     The value of the recentDisqualifications property.
     */
    public List<RecentDisqualifications> getRecentDisqualifications() {
        // The field is null until something needs it. Building it here keeps the getter from
        // returning null when the response carried no entries (minOccurs is 0). Changes to the
        // returned list are what gets marshalled; an empty list writes nothing.
        if (recentDisqualifications == null) {
            recentDisqualifications = new ArrayList<RecentDisqualifications>();
        }
        return this.recentDisqualifications;
    }

}
