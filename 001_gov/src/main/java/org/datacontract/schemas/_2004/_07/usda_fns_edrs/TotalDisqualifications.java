package org.datacontract.schemas._2004._07.usda_fns_edrs;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TotalDisqualifications complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="TotalDisqualifications">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="dqlen_12" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="dqlen_120" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="dqlen_24" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="dqlen_6" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="dqlen_other" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="dqlen_perm" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="dqnum_0" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="dqnum_1" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="dqnum_2" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="dqnum_3" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="dqnum_over3" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="region_name" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="state_name" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TotalDisqualifications", propOrder = {
    "dqlen12",
    "dqlen120",
    "dqlen24",
    "dqlen6",
    "dqlenOther",
    "dqlenPerm",
    "dqnum0",
    "dqnum1",
    "dqnum2",
    "dqnum3",
    "dqnumOver3",
    "regionName",
    "stateName"
})
public class TotalDisqualifications {

    // Every value is a JAXBElement so that an absent element (null field) and xsi:nil stay
    // distinct. All values are text, and the binding does not check that they are numeric. The
    // name and namespace must match the schema element exactly.
    @XmlElementRef(name = "dqlen_12", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
    protected JAXBElement<String> dqlen12;
    // propOrder and the schema sequence sort these names as strings, not numbers: dqlen_12 <
    // dqlen_120 < dqlen_24 < dqlen_6. Comparison goes character by character, '1' < '2' < '6', and
    // "12" is a prefix of "120", so it sorts first. Putting them in numeric order would change the
    // order the elements are written in. A receiver that reads the sequence in order could then
    // drop or reject them.
    @XmlElementRef(name = "dqlen_120", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
    protected JAXBElement<String> dqlen120;
    @XmlElementRef(name = "dqlen_24", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
    protected JAXBElement<String> dqlen24;
    @XmlElementRef(name = "dqlen_6", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
    protected JAXBElement<String> dqlen6;
    // dqlen_other and dqlen_perm come after dqlen_6 because lowercase letters sort after digits:
    // 'o' is 0x6F and 'p' is 0x70, against 0x36 for '6'.
    @XmlElementRef(name = "dqlen_other", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
    protected JAXBElement<String> dqlenOther;
    @XmlElementRef(name = "dqlen_perm", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
    protected JAXBElement<String> dqlenPerm;
    // The same ordinal rule applies to the dqnum_ elements: 0, 1, 2, 3, then over3, since 'o'
    // (0x6F) follows '3' (0x33).
    @XmlElementRef(name = "dqnum_0", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
    protected JAXBElement<String> dqnum0;
    @XmlElementRef(name = "dqnum_1", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
    protected JAXBElement<String> dqnum1;
    @XmlElementRef(name = "dqnum_2", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
    protected JAXBElement<String> dqnum2;
    @XmlElementRef(name = "dqnum_3", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
    protected JAXBElement<String> dqnum3;
    // Kept as text like the others. Parse before summing or comparing, and expect failures on
    // empty or non-numeric content.
    @XmlElementRef(name = "dqnum_over3", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
    protected JAXBElement<String> dqnumOver3;
    // region_name and state_name close the sequence because 'r' and 's' sort after 'd'.
    @XmlElementRef(name = "region_name", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
    protected JAXBElement<String> regionName;
    @XmlElementRef(name = "state_name", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
    protected JAXBElement<String> stateName;

    /**
     * Gets the value of the dqlen12 property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getDqlen12() {
        // Returns the stored reference, not a copy. Null means dqlen_12 was absent. A non-null
        // element can still be nil, and then getValue() returns null.
        return dqlen12;
    }

    /**
     * Sets the value of the dqlen12 property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setDqlen12(JAXBElement<String> value) {
        // Field access means unmarshalling bypasses this setter. Null omits the element; for
        // xsi:nil, pass an element with setNil(true). The name written comes from the
        // JAXBElement's own QName, so it must be dqlen_12 in the service namespace.
        this.dqlen12 = value;
    }

    /**
     * Gets the value of the dqlen120 property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getDqlen120() {
        return dqlen120;
    }

    /**
     * Sets the value of the dqlen120 property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setDqlen120(JAXBElement<String> value) {
        this.dqlen120 = value;
    }

    /**
     * Gets the value of the dqlen24 property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getDqlen24() {
        return dqlen24;
    }

    /**
     * Sets the value of the dqlen24 property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setDqlen24(JAXBElement<String> value) {
        this.dqlen24 = value;
    }

    /**
     * Gets the value of the dqlen6 property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getDqlen6() {
        return dqlen6;
    }

    /**
     * Sets the value of the dqlen6 property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setDqlen6(JAXBElement<String> value) {
        this.dqlen6 = value;
    }

    /**
     * Gets the value of the dqlenOther property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getDqlenOther() {
        return dqlenOther;
    }

    /**
     * Sets the value of the dqlenOther property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setDqlenOther(JAXBElement<String> value) {
        this.dqlenOther = value;
    }

    /**
     * Gets the value of the dqlenPerm property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getDqlenPerm() {
        return dqlenPerm;
    }

    /**
     * Sets the value of the dqlenPerm property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setDqlenPerm(JAXBElement<String> value) {
        this.dqlenPerm = value;
    }

    /**
     * Gets the value of the dqnum0 property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getDqnum0() {
        // The text "0", an empty string, nil and an absent element are four different inputs here.
        // The binding treats none of them as the same.
        return dqnum0;
    }

    /**
     * Sets the value of the dqnum0 property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setDqnum0(JAXBElement<String> value) {
        this.dqnum0 = value;
    }

    /**
     * Gets the value of the dqnum1 property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getDqnum1() {
        return dqnum1;
    }

    /**
     * Sets the value of the dqnum1 property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setDqnum1(JAXBElement<String> value) {
        this.dqnum1 = value;
    }

    /**
     * Gets the value of the dqnum2 property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getDqnum2() {
        return dqnum2;
    }

    /**
     * Sets the value of the dqnum2 property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setDqnum2(JAXBElement<String> value) {
        this.dqnum2 = value;
    }

    /**
     * Gets the value of the dqnum3 property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getDqnum3() {
        return dqnum3;
    }

    /**
     * Sets the value of the dqnum3 property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setDqnum3(JAXBElement<String> value) {
        this.dqnum3 = value;
    }

    /**
     * Gets the value of the dqnumOver3 property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getDqnumOver3() {
        return dqnumOver3;
    }

    /**
     * Sets the value of the dqnumOver3 property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setDqnumOver3(JAXBElement<String> value) {
        this.dqnumOver3 = value;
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
        // Returned as received, with no check against any list of names.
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
