package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for explanationOfBenefits complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="explanationOfBenefits">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ExplanationHeader" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ExplanationValue" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "explanationOfBenefits", propOrder = {
    "explanationHeader",
    "explanationValue"
})
public class ExplanationOfBenefits {

    // The XML names start with capitals, unlike the fields. propOrder lists the field names, not
    // the element names. If a field is renamed, propOrder must follow, while these annotations
    // keep the element names fixed.
    @XmlElement(name = "ExplanationHeader", required = true)
    protected String explanationHeader;
    @XmlElement(name = "ExplanationValue", required = true)
    protected String explanationValue;

    /**
     * Gets the value of the explanationHeader property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getExplanationHeader() {
        return explanationHeader;
    }

    /**
     * Sets the value of the explanationHeader property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setExplanationHeader(String value) {
        this.explanationHeader = value;
    }

    /**
     * Gets the value of the explanationValue property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getExplanationValue() {
        return explanationValue;
    }

    /**
     * Sets the value of the explanationValue property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setExplanationValue(String value) {
        this.explanationValue = value;
    }

}
