package https.www_uscis_gov.save.api._37;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CloseCaseResp37 complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CloseCaseResp37"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="WebServSftwrVer" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="ReturnStatus" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
 *         &lt;element name="ReturnStatusMsg" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="ValidationErrors" type="{https://www.uscis.gov/save/api/37}ArrayOfErrors"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CloseCaseResp37", propOrder = {
    "webServSftwrVer",
    "returnStatus",
    "returnStatusMsg",
    "validationErrors"
})
public class CloseCaseResp37 {

    // This is the result body that CloseCaseResponse wraps. Fields are bound directly and written
    // in propOrder order. Because propOrder lists Java field names, keep it in step when renaming
    // a field.
    @XmlElement(name = "WebServSftwrVer", required = true, nillable = true)
    protected String webServSftwrVer;
    // As a primitive int, the element is always written. An absent element on reading leaves 0, so
    // 0 cannot be told apart from a missing status.
    @XmlElement(name = "ReturnStatus")
    protected int returnStatus;
    // A null message is written as a nil ReturnStatusMsg element, never omitted.
    @XmlElement(name = "ReturnStatusMsg", required = true, nillable = true)
    protected String returnStatusMsg;
    // This can be null after reading a nil element, so check it before calling getError().
    @XmlElement(name = "ValidationErrors", required = true, nillable = true)
    protected ArrayOfErrors validationErrors;

    /**
     * Gets the value of the webServSftwrVer property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWebServSftwrVer() {
        return webServSftwrVer;
    }

    /**
     * Sets the value of the webServSftwrVer property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWebServSftwrVer(String value) {
        this.webServSftwrVer = value;
    }

    /**
     * Gets the value of the returnStatus property.
     * 
     */
    public int getReturnStatus() {
        return returnStatus;
    }

    /**
     * Sets the value of the returnStatus property.
     * 
     */
    public void setReturnStatus(int value) {
        this.returnStatus = value;
    }

    /**
     * Gets the value of the returnStatusMsg property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getReturnStatusMsg() {
        return returnStatusMsg;
    }

    /**
     * Sets the value of the returnStatusMsg property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setReturnStatusMsg(String value) {
        this.returnStatusMsg = value;
    }

    /**
     * Gets the value of the validationErrors property.
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfErrors }
     *     
     */
    public ArrayOfErrors getValidationErrors() {
        return validationErrors;
    }

    /**
     * Sets the value of the validationErrors property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfErrors }
     *     
     */
    public void setValidationErrors(ArrayOfErrors value) {
        this.validationErrors = value;
    }

}
