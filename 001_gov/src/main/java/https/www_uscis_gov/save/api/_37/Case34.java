package https.www_uscis_gov.save.api._37;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Case34 complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Case34"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="CaseNbr" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="CaseType" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Case34", propOrder = {
    "caseNbr",
    "caseType"
})
public class Case34 {

    // Both elements are required and nillable. A null caseNbr or caseType is still written, as an
    // element marked xsi:nil="true", so the pair always appears in the order CaseNbr, CaseType.
    @XmlElement(name = "CaseNbr", required = true, nillable = true)
    protected String caseNbr;
    // The case type is held as free text, and nothing here checks it against a set of values.
    @XmlElement(name = "CaseType", required = true, nillable = true)
    protected String caseType;

    /**
     * Gets the value of the caseNbr property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCaseNbr() {
        // This returns null both when the value was never set and when the element arrived nil.
        return caseNbr;
    }

    /**
     * Sets the value of the caseNbr property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCaseNbr(String value) {
        this.caseNbr = value;
    }

    /**
     * Gets the value of the caseType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCaseType() {
        return caseType;
    }

    /**
     * Sets the value of the caseType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCaseType(String value) {
        this.caseType = value;
    }

}
