package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for member complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="member"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="otherBenefits" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "member", propOrder = {
        "name",
        "otherBenefits"
})
public class Member {

    // Both elements are required by the schema, but null is not rejected here; a null field is
    // omitted from the output.
    @XmlElement(required = true)
    protected String name;
    // otherBenefits is one string, not a list, so any multiple values have to fit into this single
    // text.
    @XmlElement(required = true)
    protected String otherBenefits;

    /**
     * Gets the value of the name property.
     * 
     * @return
     *         possible object is {@link String }
     * 
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *            allowed object t {@link String }
     * 
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the otherBenefits property.
     * 
     * @return
     *         possible object is {@link String }
     * 
     */
    public String getOtherBenefits() {
        return otherBenefits;
    }

    /**
     * Sets the value of the otherBenefits property.
     * 
     * @param value
     *            allowed object t {@link String }
     * 
     */
    public void setOtherBenefits(String value) {
        this.otherBenefits = value;
    }

}
