package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for nonReceiptOfMonthlyReport complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="nonReceiptOfMonthlyReport"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="caseHasDiversion" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "nonReceiptOfMonthlyReport", propOrder = {
        "caseHasDiversion"
})
public class NonReceiptOfMonthlyReport {

    // This field has no @XmlElement, so the element takes the field name and is optional
    // (minOccurs 0). A null value omits it and is still valid against the schema.
    protected String caseHasDiversion;

    /**
     * Gets the value of the caseHasDiversion property.
     * 
     * @return
     *         possible object is {@link String }
     * 
     */
    public String getCaseHasDiversion() {
        return caseHasDiversion;
    }

    /**
     * Sets the value of the caseHasDiversion property.
     * 
     * @param value
     *            allowed object t {@link String }
     * 
     */
    public void setCaseHasDiversion(String value) {
        // Any string is accepted; no fixed set of values is enforced for this field.
        this.caseHasDiversion = value;
    }

}
