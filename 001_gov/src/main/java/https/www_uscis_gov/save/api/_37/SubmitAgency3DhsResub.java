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
 *         &lt;element name="ClientSftwrVer" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="CaseNbr" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="SevisId" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
    "clientSftwrVer",
    "caseNbr",
    "sevisId"
})
@XmlRootElement(name = "SubmitAgency3DhsResub", namespace = "https://www.uscis.gov/save/api/37")
public class SubmitAgency3DhsResub {

    // Root request element for SubmitAgency3DhsResub. All three elements are required and
    // nillable, so each is written in propOrder order even when null, as xsi:nil="true".
    @XmlElement(name = "ClientSftwrVer", required = true, nillable = true)
    protected String clientSftwrVer;
    // The case number is a String, so any leading zeros or letters are kept exactly as given.
    @XmlElement(name = "CaseNbr", required = true, nillable = true)
    protected String caseNbr;
    // CaseNbr and SevisId are not cross-checked here; the object carries whatever is set.
    @XmlElement(name = "SevisId", required = true, nillable = true)
    protected String sevisId;

    /**
     * Gets the value of the clientSftwrVer property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getClientSftwrVer() {
        return clientSftwrVer;
    }

    /**
     * Sets the value of the clientSftwrVer property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setClientSftwrVer(String value) {
        // Stores the value unchanged; null is allowed and marshals as nil.
        this.clientSftwrVer = value;
    }

    /**
     * Gets the value of the caseNbr property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCaseNbr() {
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
     * Gets the value of the sevisId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSevisId() {
        return sevisId;
    }

    /**
     * Sets the value of the sevisId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSevisId(String value) {
        this.sevisId = value;
    }

}
