package gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for snap02SnapProration complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="snap02SnapProration">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="displayFlag" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="benefitMonth" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "snap02SnapProration", propOrder = {
    "displayFlag",
    "benefitMonth"
})
public class Snap02SnapProration {

    // JAXB reads and writes these fields directly, so each field name is its element name and must
    // stay in propOrder. Being primitive, displayFlag defaults to false and is always written,
    // even if never set.
    protected boolean displayFlag;
    // The marshaller does not check this; a null benefitMonth is left out, giving output the
    // schema rejects.
    @XmlElement(required = true)
    protected String benefitMonth;

    /**
     * Gets the value of the displayFlag property.
     * 
     */
    public boolean isDisplayFlag() {
        return displayFlag;
    }

    /**
     * Sets the value of the displayFlag property.
     * 
     */
    public void setDisplayFlag(boolean value) {
        this.displayFlag = value;
    }

    /**
     * Gets the value of the benefitMonth property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBenefitMonth() {
        return benefitMonth;
    }

    /**
     * Sets the value of the benefitMonth property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBenefitMonth(String value) {
        this.benefitMonth = value;
    }

}
