package org.datacontract.schemas._2004._07.usda_fns_edrs;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArrayOfSearchLocalityContacts complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * <complexType name="ArrayOfSearchLocalityContacts">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="SearchLocalityContacts" type="{http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices}SearchLocalityContacts" maxOccurs="unbounded" minOccurs="0"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfSearchLocalityContacts", propOrder = {
    "searchLocalityContacts"
})
public class ArrayOfSearchLocalityContacts {

    // Since the element is nillable, null items are valid. They are written as xsi:nil elements
    // and read back as nulls rather than being skipped, so code using the list must test each item
    // before dereferencing it.
    @XmlElement(name = "SearchLocalityContacts", nillable = true)
    protected List<SearchLocalityContacts> searchLocalityContacts;

    /**
     * Gets the value of the searchLocalityContacts property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the searchLocalityContacts property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSearchLocalityContacts().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SearchLocalityContacts }
     * 
     * 
     * @return
     *     The value of the searchLocalityContacts property.
     */
    public List<SearchLocalityContacts> getSearchLocalityContacts() {
        // On-demand creation guarantees a non-null result even when no entries were received,
        // since the sequence has minOccurs 0. There is no setter; filling this list is how the
        // content is set, and an empty list writes no elements.
        if (searchLocalityContacts == null) {
            searchLocalityContacts = new ArrayList<SearchLocalityContacts>();
        }
        return this.searchLocalityContacts;
    }

}
