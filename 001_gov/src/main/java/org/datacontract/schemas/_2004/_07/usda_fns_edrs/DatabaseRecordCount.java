package org.datacontract.schemas._2004._07.usda_fns_edrs;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DatabaseRecordCount complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * <complexType name="DatabaseRecordCount">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="disqual_count" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="locality_count" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="recipient_count" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="region_name" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="state_code" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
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
@XmlType(name = "DatabaseRecordCount", propOrder = {
    "disqualCount",
    "localityCount",
    "recipientCount",
    "regionName",
    "stateCode",
    "stateName"
})
public class DatabaseRecordCount {

    // Each field is a JAXBElement so that three cases stay distinct: a null field omits the
    // element, a JAXBElement with its nil flag set writes it with xsi:nil, and one holding a
    // string writes that value. The namespace URI must match the service's exactly, or the
    // elements will not be matched on reading. Fields follow the same alphabetical sequence as the
    // schema (see propOrder); reordering them writes elements out of sequence.
    @XmlElementRef(name = "disqual_count", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
    protected JAXBElement<String> disqualCount;
    // All three counts are carried as xs:string, not as numbers, so callers must parse them before
    // doing arithmetic. This class does not reject an empty or non-numeric value, and
    // Integer.parseInt throws NumberFormatException on one.
    @XmlElementRef(name = "locality_count", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
    protected JAXBElement<String> localityCount;
    @XmlElementRef(name = "recipient_count", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
    protected JAXBElement<String> recipientCount;
    @XmlElementRef(name = "region_name", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
    protected JAXBElement<String> regionName;
    // The state code and names are free strings. Nothing here checks their length, case or
    // content.
    @XmlElementRef(name = "state_code", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
    protected JAXBElement<String> stateCode;
    @XmlElementRef(name = "state_name", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
    protected JAXBElement<String> stateName;

    /**
     * Gets the value of the disqualCount property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getDisqualCount() {
        // Returns null when the element was absent from the message. A present but nil element
        // instead gives a JAXBElement whose isNil() is true and whose getValue() is null, so check
        // both before reading the text.
        return disqualCount;
    }

    /**
     * Sets the value of the disqualCount property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setDisqualCount(JAXBElement<String> value) {
        // Passing null removes the element from the output altogether. To send an explicit nil
        // instead, pass a JAXBElement with its nil flag set. Its name must be the matching local
        // name in this namespace.
        this.disqualCount = value;
    }

    /**
     * Gets the value of the localityCount property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getLocalityCount() {
        return localityCount;
    }

    /**
     * Sets the value of the localityCount property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setLocalityCount(JAXBElement<String> value) {
        this.localityCount = value;
    }

    /**
     * Gets the value of the recipientCount property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getRecipientCount() {
        return recipientCount;
    }

    /**
     * Sets the value of the recipientCount property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setRecipientCount(JAXBElement<String> value) {
        this.recipientCount = value;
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
     * Gets the value of the stateCode property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getStateCode() {
        return stateCode;
    }

    /**
     * Sets the value of the stateCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setStateCode(JAXBElement<String> value) {
        this.stateCode = value;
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
