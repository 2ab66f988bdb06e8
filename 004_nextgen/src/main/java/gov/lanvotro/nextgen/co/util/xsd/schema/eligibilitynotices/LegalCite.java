package gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for legalCite complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="legalCite">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="legalCite" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "legalCite", propOrder = {
    "legalCite"
})
public class LegalCite {

    // The type and its only element share the name legalCite. Used from LegalCiteTable, the output
    // nests legalCite inside legalCite around the text.
    @XmlElement(required = true)
    protected String legalCite;

    /**
     * Gets the value of the legalCite property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getLegalCite() {
        return legalCite;
    }

    /**
     * Sets the value of the legalCite property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setLegalCite(String value) {
        // The text is written as given; null drops the inner element.
        this.legalCite = value;
    }

}
