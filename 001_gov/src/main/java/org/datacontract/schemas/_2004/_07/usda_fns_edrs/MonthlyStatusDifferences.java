package org.datacontract.schemas._2004._07.usda_fns_edrs;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for MonthlyStatusDifferences complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * <complexType name="MonthlyStatusDifferences">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="add_count" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="change_count" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="delete_count" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="region_name" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="state_name" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MonthlyStatusDifferences", propOrder = {
    "addCount",
    "changeCount",
    "deleteCount",
    "regionName",
    "stateName"
})
public class MonthlyStatusDifferences {

    // Wrapping each field in JAXBElement separates three states: null omits the element, a
    // JAXBElement flagged nil writes xsi:nil, and one with a string writes the value. The
    // namespace URI must match the service's exactly or nothing binds on reading. The alphabetical
    // field order matches propOrder and the schema sequence; changing it writes elements out of
    // order.
    @XmlElementRef(name = "add_count", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
    protected JAXBElement<String> addCount;
    // The add, change and delete counts are all xs:string, so callers must parse them before
    // comparing or summing. An empty or non-numeric value is not rejected here, and
    // Integer.parseInt throws NumberFormatException on it.
    @XmlElementRef(name = "change_count", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
    protected JAXBElement<String> changeCount;
    @XmlElementRef(name = "delete_count", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
    protected JAXBElement<String> deleteCount;
    @XmlElementRef(name = "region_name", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
    protected JAXBElement<String> regionName;
    @XmlElementRef(name = "state_name", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
    protected JAXBElement<String> stateName;

    /**
     * Gets the value of the addCount property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getAddCount() {
        // Returns null when the element was absent. A nil element gives a JAXBElement with isNil()
        // true and getValue() null, so test both before reading the count.
        return addCount;
    }

    /**
     * Sets the value of the addCount property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setAddCount(JAXBElement<String> value) {
        // Passing null drops the element from the output. To send xsi:nil instead, pass a
        // JAXBElement with its nil flag set and the matching local name in this namespace.
        this.addCount = value;
    }

    /**
     * Gets the value of the changeCount property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getChangeCount() {
        return changeCount;
    }

    /**
     * Sets the value of the changeCount property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setChangeCount(JAXBElement<String> value) {
        this.changeCount = value;
    }

    /**
     * Gets the value of the deleteCount property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getDeleteCount() {
        return deleteCount;
    }

    /**
     * Sets the value of the deleteCount property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setDeleteCount(JAXBElement<String> value) {
        this.deleteCount = value;
    }

    /**
     * Gets the value of the regionName property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getRegionName() {
        // Like the other getters, this returns null for an absent element, and a JAXBElement with
        // a null value for a nil one.
        return regionName;
    }

    /**
     * Sets the value of the regionName property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setRegionName(JAXBElement<String> value) {
        this.regionName = value;
    }

    /**
     * Gets the value of the stateName property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getStateName() {
        return stateName;
    }

    /**
     * Sets the value of the stateName property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setStateName(JAXBElement<String> value) {
        this.stateName = value;
    }

}
