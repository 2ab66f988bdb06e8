package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SchoolVerificationForm complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="SchoolVerificationForm">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="childName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SchoolVerificationForm", propOrder =

        {"childName"

        })
public class SchoolVerificationForm {

    // This is the only element of the type, and JAXB binds it through the field, so the field name
    // is the element name. The setter does not reject null, and a null value is omitted when
    // marshalling.
    @XmlElement(required = true)
    protected String childName;

    /**
     * Gets the value of the childName property.
     *
     * @return possible object is {@link String }
     */
    public String getChildName() {
        return childName;
    }

    /**
     * Sets the value of the childName property.
     *
     * @param value allowed object is {@link String }
     */
    public void setChildName(String value) {
        this.childName = value;
    }

}
