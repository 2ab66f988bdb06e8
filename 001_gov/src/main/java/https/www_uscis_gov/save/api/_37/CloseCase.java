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
 *         &lt;element name="ClientSftwrVer" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="CaseNbr" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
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
    "clientSftwrVer",
    "caseNbr"
})
@XmlRootElement(name = "CloseCase", namespace = "https://www.uscis.gov/save/api/37")
public class CloseCase {

    // This anonymous type is marked as a root element in the service namespace, so an instance is
    // marshalled directly as the CloseCase request element. Both strings are required and
    // nillable: leaving one null sends xsi:nil rather than dropping the element.
    @XmlElement(name = "ClientSftwrVer", required = true, nillable = true)
    protected String clientSftwrVer;
    // The case number is sent as plain text exactly as set; no format check happens in this class.
    @XmlElement(name = "CaseNbr", required = true, nillable = true)
    protected String caseNbr;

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

}
