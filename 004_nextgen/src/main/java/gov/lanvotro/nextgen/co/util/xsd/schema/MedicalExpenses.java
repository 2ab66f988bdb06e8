package gov.lanvotro.nextgen.co.util.xsd.schema;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for medicalExpenses complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="medicalExpenses"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="medExpPaidFor" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="medExpType" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "medicalExpenses", propOrder = {
    "medExpPaidFor",
    "medExpType"
})
public class MedicalExpenses {

    // medExpPaidFor is written before medExpType because of propOrder on the class, not field
    // order. Both are plain text with no check on allowed values.
    @XmlElement(required = true)
    protected String medExpPaidFor;
    // Although required is set, a null value here leaves the element out of the output, while an
    // empty string writes an empty element.
    @XmlElement(required = true)
    protected String medExpType;

    /**
     * Gets the value of the medExpPaidFor property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMedExpPaidFor() {
        return medExpPaidFor;
    }

    /**
     * Sets the value of the medExpPaidFor property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMedExpPaidFor(String value) {
        this.medExpPaidFor = value;
    }

    /**
     * Gets the value of the medExpType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMedExpType() {
        return medExpType;
    }

    /**
     * Sets the value of the medExpType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMedExpType(String value) {
        this.medExpType = value;
    }

}
