package gov.lanvotro.nextgen.co.util.xsd.schema.childcare;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for officeHrsAndPhoneType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="officeHrsAndPhoneType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="officeHrs">
 *           &lt;simpleType>
 *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *               &lt;minLength value="1"/>
 *             &lt;/restriction>
 *           &lt;/simpleType>
 *         &lt;/element>
 *         &lt;element name="officePhone" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "officeHrsAndPhoneType", propOrder = { "officeHrs", "officePhone" })
public class OfficeHrsAndPhoneType {

    // With FIELD access, JAXB reads and writes these fields directly and does not go through the
    // accessors. officeHrs is a required element whose type needs at least one character. Neither
    // a null nor an empty string gives a document that matches the schema.
    @XmlElement(required = true)
    protected String officeHrs;
    // Optional. A null phone is left out of the output rather than written as an empty element.
    protected String officePhone;

    /**
     * Gets the value of the officeHrs property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getOfficeHrs() {
        return officeHrs;
    }

    /**
     * Sets the value of the officeHrs property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setOfficeHrs(String value) {
        this.officeHrs = value;
    }

    /**
     * Gets the value of the officePhone property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getOfficePhone() {
        return officePhone;
    }

    /**
     * Sets the value of the officePhone property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setOfficePhone(String value) {
        this.officePhone = value;
    }

}
