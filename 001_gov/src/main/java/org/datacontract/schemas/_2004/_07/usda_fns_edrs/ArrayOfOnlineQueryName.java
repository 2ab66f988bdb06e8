package org.datacontract.schemas._2004._07.usda_fns_edrs;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArrayOfOnlineQueryName complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * <complexType name="ArrayOfOnlineQueryName">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="OnlineQueryName" type="{http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices}OnlineQueryName" maxOccurs="unbounded" minOccurs="0"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfOnlineQueryName", propOrder = {
    "onlineQueryName"
})
public class ArrayOfOnlineQueryName {

    // The element is nillable, so a null item survives a round trip as an xsi:nil element instead
    // of vanishing. Readers of the list must expect null items among the entries.
    @XmlElement(name = "OnlineQueryName", nillable = true)
    protected List<OnlineQueryName> onlineQueryName;

    /**
     * Gets the value of the onlineQueryName property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the onlineQueryName property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getOnlineQueryName().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link OnlineQueryName }
     * 
     * 
     * @return
     *     The value of the onlineQueryName property.
     */
    public List<OnlineQueryName> getOnlineQueryName() {
        // Created here on demand, because there is no setter and the field is null until
        // unmarshalling adds an entry. The getter therefore never returns null. An empty sequence
        // gives an empty list, which marshals the same as a null field.
        if (onlineQueryName == null) {
            onlineQueryName = new ArrayList<OnlineQueryName>();
        }
        return this.onlineQueryName;
    }

}
