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
 *         &lt;element name="CpsVerifyConnectionResult" type="{https://www.uscis.gov/save/api/37}CpsVerifyConnectionResp37"/&gt;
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
    "cpsVerifyConnectionResult"
})
@XmlRootElement(name = "CpsVerifyConnectionResponse", namespace = "https://www.uscis.gov/save/api/37")
public class CpsVerifyConnectionResponse {

    // This element is not nillable, so a null result is simply omitted when marshalling even
    // though the schema makes CpsVerifyConnectionResult mandatory. Set it before writing.
    @XmlElement(name = "CpsVerifyConnectionResult", required = true)
    protected CpsVerifyConnectionResp37 cpsVerifyConnectionResult;

    /**
     * Gets the value of the cpsVerifyConnectionResult property.
     * 
     * @return
     *     possible object is
     *     {@link CpsVerifyConnectionResp37 }
     *     
     */
    public CpsVerifyConnectionResp37 getCpsVerifyConnectionResult() {
        // This is null when the response element held no CpsVerifyConnectionResult, so check it
        // before reading its status.
        return cpsVerifyConnectionResult;
    }

    /**
     * Sets the value of the cpsVerifyConnectionResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link CpsVerifyConnectionResp37 }
     *     
     */
    public void setCpsVerifyConnectionResult(CpsVerifyConnectionResp37 value) {
        this.cpsVerifyConnectionResult = value;
    }

}
