package org.datacontract.schemas._2004._07.usda_fns_edrs;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArrayOfOnlineQueryById complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * <complexType name="ArrayOfOnlineQueryById">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="OnlineQueryById" type="{http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices}OnlineQueryById" maxOccurs="unbounded" minOccurs="0"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfOnlineQueryById", propOrder = {
    "onlineQueryById"
})
public class ArrayOfOnlineQueryById {

    // As the element is nillable, null is a legal item here. It travels as an xsi:nil element and
    // returns as null, so loops over this list need a null check per item.
    @XmlElement(name = "OnlineQueryById", nillable = true)
    protected List<OnlineQueryById> onlineQueryById;

    /**
     * Gets the value of the onlineQueryById property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the onlineQueryById property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getOnlineQueryById().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link OnlineQueryById }
     * 
     * 
     * @return
     *     The value of the onlineQueryById property.
     */
    public List<OnlineQueryById> getOnlineQueryById() {
        // The list is built on first use, so this getter never hands back null. Zero entries
        // (minOccurs is 0) read back as an empty list. Leaving the field null and leaving the list
        // empty marshal identically.
        if (onlineQueryById == null) {
            onlineQueryById = new ArrayList<OnlineQueryById>();
        }
        return this.onlineQueryById;
    }

}
