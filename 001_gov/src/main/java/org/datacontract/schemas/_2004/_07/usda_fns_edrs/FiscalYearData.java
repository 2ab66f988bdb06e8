package org.datacontract.schemas._2004._07.usda_fns_edrs;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FiscalYearData complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * <complexType name="FiscalYearData">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="region_name" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="state_name" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="state_total" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FiscalYearData", propOrder = {
    "regionName",
    "stateName",
    "stateTotal"
})
public class FiscalYearData {

    // JAXBElement wrapping keeps an absent element (null field) apart from an explicit xsi:nil (a
    // JAXBElement flagged nil) and from a real value. The namespace string must match the
    // service's exactly for elements to bind. Field order follows propOrder, which mirrors the
    // schema sequence.
    @XmlElementRef(name = "region_name", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
    protected JAXBElement<String> regionName;
    @XmlElementRef(name = "state_name", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
    protected JAXBElement<String> stateName;
    // The total is declared xs:string, so it must be parsed before use. An empty or non-numeric
    // value passes through unchecked, and Integer.parseInt throws NumberFormatException on it.
    @XmlElementRef(name = "state_total", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
    protected JAXBElement<String> stateTotal;

    /**
     * Gets the value of the regionName property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getRegionName() {
        // Returns null if the element was not in the message. If the element was sent as nil, a
        // JAXBElement with isNil() true and a null value comes back instead.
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
        // A null argument omits the element when marshalling. An explicit nil needs a JAXBElement
        // with its nil flag set.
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

    /**
     * Gets the value of the stateTotal property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getStateTotal() {
        return stateTotal;
    }

    /**
     * Sets the value of the stateTotal property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setStateTotal(JAXBElement<String> value) {
        this.stateTotal = value;
    }

}
