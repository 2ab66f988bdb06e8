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
 *         &lt;element name="SubmitAgency3DhsResubResult" type="{https://www.uscis.gov/save/api/37}SubmitAgency3DhsResubResp37"/>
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
    "submitAgency3DhsResubResult"
})
@XmlRootElement(name = "SubmitAgency3DhsResubResponse", namespace = "https://www.uscis.gov/save/api/37")
public class SubmitAgency3DhsResubResponse {

    // Root wrapper for the SubmitAgency3DhsResub reply. The element is required but not nillable,
    // so a null result is simply left out on marshal. The required flag only affects schema output
    // and is not checked when unmarshalling without a schema.
    @XmlElement(name = "SubmitAgency3DhsResubResult", required = true)
    protected SubmitAgency3DhsResubResp37 submitAgency3DhsResubResult;

    /**
     * Gets the value of the submitAgency3DhsResubResult property.
     * 
     * @return
     *     possible object is
     *     {@link SubmitAgency3DhsResubResp37 }
     *     
     */
    public SubmitAgency3DhsResubResp37 getSubmitAgency3DhsResubResult() {
        // Null if the reply had no result element; check for null before reading the status
        // fields.
        return submitAgency3DhsResubResult;
    }

    /**
     * Sets the value of the submitAgency3DhsResubResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link SubmitAgency3DhsResubResp37 }
     *     
     */
    public void setSubmitAgency3DhsResubResult(SubmitAgency3DhsResubResp37 value) {
        this.submitAgency3DhsResubResult = value;
    }

}
