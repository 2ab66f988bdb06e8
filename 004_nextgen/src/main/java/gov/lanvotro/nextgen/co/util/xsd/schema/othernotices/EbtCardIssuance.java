package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ebtCardIssuance complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ebtCardIssuance">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="scheduleDay" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="scheduleDate" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="scheduleTime" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="isSNAP" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ebtCardIssuance", propOrder = {
    "scheduleDay",
    "scheduleDate",
    "scheduleTime",
    "isSNAP"
})
public class EbtCardIssuance {

    // With field access, JAXB reads and writes these fields directly, so the element names come
    // from the field names and the accessors below play no part in binding. Output order follows
    // propOrder, and every entry there must name one of these fields. A null field is left out
    // when marshalled, even though it is marked required.
    @XmlElement(required = true)
    protected String scheduleDay;
    @XmlElement(required = true)
    protected String scheduleDate;
    @XmlElement(required = true)
    protected String scheduleTime;
    // The element is "isSNAP", spelled exactly as the field. XML names are case-sensitive, so it
    // does not match the "isSnap" element of ebtExcessCard. The value is free text, with no
    // boolean conversion.
    @XmlElement(required = true)
    protected String isSNAP;

    /**
     * Gets the value of the scheduleDay property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getScheduleDay() {
        return scheduleDay;
    }

    /**
     * Sets the value of the scheduleDay property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setScheduleDay(String value) {
        this.scheduleDay = value;
    }

    /**
     * Gets the value of the scheduleDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getScheduleDate() {
        return scheduleDate;
    }

    /**
     * Sets the value of the scheduleDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setScheduleDate(String value) {
        this.scheduleDate = value;
    }

    /**
     * Gets the value of the scheduleTime property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getScheduleTime() {
        return scheduleTime;
    }

    /**
     * Sets the value of the scheduleTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setScheduleTime(String value) {
        this.scheduleTime = value;
    }

    /**
     * Gets the value of the isSNAP property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIsSNAP() {
        return isSNAP;
    }

    /**
     * Sets the value of the isSNAP property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIsSNAP(String value) {
        this.isSNAP = value;
    }

}
