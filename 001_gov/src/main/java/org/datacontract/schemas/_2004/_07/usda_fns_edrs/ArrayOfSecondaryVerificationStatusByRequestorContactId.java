package org.datacontract.schemas._2004._07.usda_fns_edrs;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArrayOfSecondaryVerificationStatusByRequestorContactId complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * <complexType name="ArrayOfSecondaryVerificationStatusByRequestorContactId">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="SecondaryVerificationStatusByRequestorContactId" type="{http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices}SecondaryVerificationStatusByRequestorContactId" maxOccurs="unbounded" minOccurs="0"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfSecondaryVerificationStatusByRequestorContactId", propOrder = {
    "secondaryVerificationStatusByRequestorContactId"
})
public class ArrayOfSecondaryVerificationStatusByRequestorContactId {

    // Null items are legal because the element is nillable. A null is marshalled as an element
    // carrying xsi:nil and unmarshalled back as a null item in the same position, so code that
    // walks this list must allow for nulls between real entries.
    @XmlElement(name = "SecondaryVerificationStatusByRequestorContactId", nillable = true)
    protected List<SecondaryVerificationStatusByRequestorContactId> secondaryVerificationStatusByRequestorContactId;

    /**
     * Gets the value of the secondaryVerificationStatusByRequestorContactId property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the secondaryVerificationStatusByRequestorContactId property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSecondaryVerificationStatusByRequestorContactId().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SecondaryVerificationStatusByRequestorContactId }
     * 
     * 
     * @return
     *     The value of the secondaryVerificationStatusByRequestorContactId property.
     */
    public List<SecondaryVerificationStatusByRequestorContactId> getSecondaryVerificationStatusByRequestorContactId() {
        // The list is made on demand since no setter exists and the field starts out null. This
        // guarantees a non-null return even for a response with no entries (minOccurs is 0). Items
        // added to the returned list are exactly what is marshalled; an empty list writes no
        // elements.
        if (secondaryVerificationStatusByRequestorContactId == null) {
            secondaryVerificationStatusByRequestorContactId = new ArrayList<SecondaryVerificationStatusByRequestorContactId>();
        }
        return this.secondaryVerificationStatusByRequestorContactId;
    }

}
