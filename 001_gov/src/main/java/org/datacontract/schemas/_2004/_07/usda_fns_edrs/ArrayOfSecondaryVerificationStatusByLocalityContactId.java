package org.datacontract.schemas._2004._07.usda_fns_edrs;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArrayOfSecondaryVerificationStatusByLocalityContactId complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * <complexType name="ArrayOfSecondaryVerificationStatusByLocalityContactId">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="SecondaryVerificationStatusByLocalityContactId" type="{http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices}SecondaryVerificationStatusByLocalityContactId" maxOccurs="unbounded" minOccurs="0"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfSecondaryVerificationStatusByLocalityContactId", propOrder = {
    "secondaryVerificationStatusByLocalityContactId"
})
public class ArrayOfSecondaryVerificationStatusByLocalityContactId {

    // Because this element is nillable, the list may contain null items. Each one is written as an
    // element marked xsi:nil and read back as null, not dropped. That keeps positions in the list
    // stable across a round trip, but every consumer must check items for null.
    @XmlElement(name = "SecondaryVerificationStatusByLocalityContactId", nillable = true)
    protected List<SecondaryVerificationStatusByLocalityContactId> secondaryVerificationStatusByLocalityContactId;

    /**
     * Gets the value of the secondaryVerificationStatusByLocalityContactId property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the secondaryVerificationStatusByLocalityContactId property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSecondaryVerificationStatusByLocalityContactId().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SecondaryVerificationStatusByLocalityContactId }
     * 
     * 
     * @return
     *     The value of the secondaryVerificationStatusByLocalityContactId property.
     */
    public List<SecondaryVerificationStatusByLocalityContactId> getSecondaryVerificationStatusByLocalityContactId() {
        // There is no setter, and the field is null until first use or until unmarshalling adds an
        // entry. Creating the list here means callers always get a non-null, modifiable list, even
        // when the sequence was empty (minOccurs is 0). An empty list and a null field marshal the
        // same way.
        if (secondaryVerificationStatusByLocalityContactId == null) {
            secondaryVerificationStatusByLocalityContactId = new ArrayList<SecondaryVerificationStatusByLocalityContactId>();
        }
        return this.secondaryVerificationStatusByLocalityContactId;
    }

}
