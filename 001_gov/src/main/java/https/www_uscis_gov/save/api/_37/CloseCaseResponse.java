package https.www_uscis_gov.save.api._37;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="CloseCaseResult" type="{https://www.uscis.gov/save/api/37}CloseCaseResp37"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "closeCaseResult"
})
@XmlRootElement(name = "CloseCaseResponse", namespace = "https://www.uscis.gov/save/api/37")
public class CloseCaseResponse {

    // This element is required but, unlike the nested fields, not nillable. A null result is left
    // out entirely when marshalling, which the schema's single mandatory CloseCaseResult does not
    // allow, so set it before writing.
    @XmlElement(name = "CloseCaseResult", required = true)
    protected CloseCaseResp37 closeCaseResult;

    /**
     * Gets the value of the closeCaseResult property.
     * 
     * @return
     *     possible object is
     *     {@link CloseCaseResp37 }
     *     
     */
    public CloseCaseResp37 getCloseCaseResult() {
        // This returns null if the response carried no CloseCaseResult element.
        return closeCaseResult;
    }

    /**
     * Sets the value of the closeCaseResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link CloseCaseResp37 }
     *     
     */
    public void setCloseCaseResult(CloseCaseResp37 value) {
        this.closeCaseResult = value;
    }

}
