package gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for householdMember complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="householdMember">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="individualName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "householdMember", propOrder = {
    "individualName"
})
public class HouseholdMember {

    // With field access JAXB reads and writes this field directly, so the XML element takes the
    // field's name; renaming the field renames the element.
    @XmlElement(required = true)
    protected String individualName;

    /**
     * Gets the value of the individualName property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getIndividualName() {
        return individualName;
    }

    /**
     * Sets the value of the individualName property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setIndividualName(String value) {
        // A null value leaves the element out when marshalling, while "" writes an empty element.
        // The required flag is only enforced when a schema is attached.
        this.individualName = value;
    }

}
