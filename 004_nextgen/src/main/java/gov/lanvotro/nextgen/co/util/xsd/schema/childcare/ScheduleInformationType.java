package gov.lanvotro.nextgen.co.util.xsd.schema.childcare;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for scheduleInformationType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="scheduleInformationType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ChildName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="EffBeginDt" minOccurs="0">
 *           &lt;simpleType>
 *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *               &lt;minLength value="1"/>
 *             &lt;/restriction>
 *           &lt;/simpleType>
 *         &lt;/element>
 *         &lt;element name="scheduleUnitsPerMonth" type="{}scheduleUnitsPerMonthType" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "scheduleInformationType", propOrder = { "childName", "effBeginDt", "scheduleUnitsPerMonth" })
public class ScheduleInformationType {

    // ChildName and EffBeginDt start with a capital letter in the XML, which is why the names are
    // given explicitly. propOrder lists the Java field names.
    @XmlElement(name = "ChildName")
    protected String childName;
    // EffBeginDt is optional, but when present it must be non-empty. It is text, not a parsed
    // date.
    @XmlElement(name = "EffBeginDt")
    protected String effBeginDt;
    // Each entry becomes one scheduleUnitsPerMonth element, written in list order.
    protected List<ScheduleUnitsPerMonthType> scheduleUnitsPerMonth;

    /**
     * Gets the value of the childName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getChildName() {
        return childName;
    }

    /**
     * Sets the value of the childName property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setChildName(String value) {
        this.childName = value;
    }

    /**
     * Gets the value of the effBeginDt property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getEffBeginDt() {
        return effBeginDt;
    }

    /**
     * Sets the value of the effBeginDt property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setEffBeginDt(String value) {
        this.effBeginDt = value;
    }

    /**
     * Gets the value of the scheduleUnitsPerMonth property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to
     * the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for
     * the scheduleUnitsPerMonth property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getScheduleUnitsPerMonth().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link ScheduleUnitsPerMonthType }
     * 
     * 
     */
    public List<ScheduleUnitsPerMonthType> getScheduleUnitsPerMonth() {
        // Lazy creation keeps the getter from returning null. Adding to the returned list is the
        // only way to set this property.
        if (scheduleUnitsPerMonth == null) {
            scheduleUnitsPerMonth = new ArrayList<ScheduleUnitsPerMonthType>();
        }
        return this.scheduleUnitsPerMonth;
    }

}
