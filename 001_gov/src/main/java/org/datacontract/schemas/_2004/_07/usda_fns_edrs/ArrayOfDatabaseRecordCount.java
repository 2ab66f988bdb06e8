package org.datacontract.schemas._2004._07.usda_fns_edrs;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArrayOfDatabaseRecordCount complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * <complexType name="ArrayOfDatabaseRecordCount">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="DatabaseRecordCount" type="{http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices}DatabaseRecordCount" maxOccurs="unbounded" minOccurs="0"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfDatabaseRecordCount", propOrder = {
    "databaseRecordCount"
})
public class ArrayOfDatabaseRecordCount {

    // Because the element is nillable, a null entry in this list is written as an empty element
    // marked xsi:nil rather than skipped. Such an entry reads back as null, so code walking the
    // list must allow null items.
    @XmlElement(name = "DatabaseRecordCount", nillable = true)
    protected List<DatabaseRecordCount> databaseRecordCount;

    /**
     * Gets the value of the databaseRecordCount property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the databaseRecordCount property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDatabaseRecordCount().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DatabaseRecordCount }
     * 
     * 
     * @return
     *     The value of the databaseRecordCount property.
     */
    public List<DatabaseRecordCount> getDatabaseRecordCount() {
        // The field stays null until this first call or until unmarshalling meets an entry.
        // Creating it here means the getter never returns null. A response with no entries
        // (minOccurs is 0) gives an empty list, and a null field and an empty list both marshal to
        // no entries.
        if (databaseRecordCount == null) {
            databaseRecordCount = new ArrayList<DatabaseRecordCount>();
        }
        return this.databaseRecordCount;
    }

}
