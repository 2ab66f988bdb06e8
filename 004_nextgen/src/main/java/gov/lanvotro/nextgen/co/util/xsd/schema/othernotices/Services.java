package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for services complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="services">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="AdditionalServicesList" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "services", propOrder = {"additionalServicesList"})
public class Services {

    // The name attribute writes the capitalised AdditionalServicesList element, while propOrder
    // refers to the field name. Despite the name, this is a single string, not a repeated element,
    // and a null value is omitted on output.
    @XmlElement(name = "AdditionalServicesList", required = true)
    protected String additionalServicesList;

    /**
     * Gets the value of the additionalServicesList property.
     *
     * @return possible object is {@link String }
     */
    public String getAdditionalServicesList() {
        return additionalServicesList;
    }

    /**
     * Sets the value of the additionalServicesList property.
     *
     * @param value allowed object is {@link String }
     */
    public void setAdditionalServicesList(String value) {
        this.additionalServicesList = value;
    }

}
