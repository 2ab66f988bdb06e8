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
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="RetrieveThirdResolutionResult" type="{https://www.uscis.gov/save/api/37}RetrieveThirdResolutionResp37"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "retrieveThirdResolutionResult"
})
@XmlRootElement(name = "RetrieveThirdResolutionResponse", namespace = "https://www.uscis.gov/save/api/37")
public class RetrieveThirdResolutionResponse {

    // Root wrapper for the RetrieveThirdResolution reply. Its type has no schema name, so it
    // appears only as this root element. Access is FIELD, so JAXB binds the field itself. The
    // element name comes from the annotation, but propOrder refers to the field name, so renaming
    // the field means updating propOrder too.
    @XmlElement(name = "RetrieveThirdResolutionResult", required = true)
    protected RetrieveThirdResolutionResp37 retrieveThirdResolutionResult;

    /**
     * Gets the value of the retrieveThirdResolutionResult property.
     * 
     * @return
     *     possible object is
     *     {@link RetrieveThirdResolutionResp37 }
     *     
     */
    public RetrieveThirdResolutionResp37 getRetrieveThirdResolutionResult() {
        // Null when the reply had no result element; unmarshalling does not enforce required
        // unless a schema is set on the unmarshaller.
        return retrieveThirdResolutionResult;
    }

    /**
     * Sets the value of the retrieveThirdResolutionResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link RetrieveThirdResolutionResp37 }
     *     
     */
    public void setRetrieveThirdResolutionResult(RetrieveThirdResolutionResp37 value) {
        this.retrieveThirdResolutionResult = value;
    }

}
