package gov.lanvotro.nextgen.co.util.xsd.schema.childcare;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for scheduleUnitsPerMonthType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="scheduleUnitsPerMonthType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="FullDay">
 *           &lt;simpleType>
 *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *               &lt;minLength value="1"/>
 *             &lt;/restriction>
 *           &lt;/simpleType>
 *         &lt;/element>
 *         &lt;element name="PartDay">
 *           &lt;simpleType>
 *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *               &lt;minLength value="1"/>
 *             &lt;/restriction>
 *           &lt;/simpleType>
 *         &lt;/element>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "scheduleUnitsPerMonthType", propOrder = { "fullDay", "partDay" })
public class ScheduleUnitsPerMonthType {

    // FullDay and PartDay are both required and need at least one character. The explicit names
    // supply the capitalised XML element names, which differ from the field names.
    @XmlElement(name = "FullDay", required = true)
    protected String fullDay;
    // The values are text, so a value of zero must be set as "0" rather than left null or empty.
    @XmlElement(name = "PartDay", required = true)
    protected String partDay;

    /**
     * Gets the value of the fullDay property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getFullDay() {
        return fullDay;
    }

    /**
     * Sets the value of the fullDay property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setFullDay(String value) {
        this.fullDay = value;
    }

    /**
     * Gets the value of the partDay property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getPartDay() {
        return partDay;
    }

    /**
     * Sets the value of the partDay property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setPartDay(String value) {
        this.partDay = value;
    }

}
