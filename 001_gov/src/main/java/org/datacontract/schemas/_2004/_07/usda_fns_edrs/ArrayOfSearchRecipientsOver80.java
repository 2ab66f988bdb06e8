package org.datacontract.schemas._2004._07.usda_fns_edrs;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArrayOfSearchRecipientsOver80 complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * <complexType name="ArrayOfSearchRecipientsOver80">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="SearchRecipientsOver80" type="{http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices}SearchRecipientsOver80" maxOccurs="unbounded" minOccurs="0"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfSearchRecipientsOver80", propOrder = {
    "searchRecipientsOver80"
})
public class ArrayOfSearchRecipientsOver80 {

    // The element is nillable, so null items are kept. A null item is marshalled as an element
    // with xsi:nil and unmarshals back to null. Any code reading the list should therefore guard
    // each item against null.
    @XmlElement(name = "SearchRecipientsOver80", nillable = true)
    protected List<SearchRecipientsOver80> searchRecipientsOver80;

    /**
     * Gets the value of the searchRecipientsOver80 property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the searchRecipientsOver80 property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSearchRecipientsOver80().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SearchRecipientsOver80 }
     * 
     * 
     * @return
     *     The value of the searchRecipientsOver80 property.
     */
    public List<SearchRecipientsOver80> getSearchRecipientsOver80() {
        // Because the field stays null until first use or until unmarshalling finds an entry, this
        // check is what keeps the getter from returning null. No entries in the message give an
        // empty list, and an empty list marshals as no elements.
        if (searchRecipientsOver80 == null) {
            searchRecipientsOver80 = new ArrayList<SearchRecipientsOver80>();
        }
        return this.searchRecipientsOver80;
    }

}
