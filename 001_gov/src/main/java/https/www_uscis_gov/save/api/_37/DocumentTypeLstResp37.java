package https.www_uscis_gov.save.api._37;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DocumentTypeLstResp37 complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DocumentTypeLstResp37"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="NumberOfDocumentTypes" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
 *         &lt;element name="DocumentList" type="{https://www.uscis.gov/save/api/37}ArrayOfDocument34"/&gt;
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
@XmlType(name = "DocumentTypeLstResp37", propOrder = {
    "numberOfDocumentTypes",
    "documentList",
    "returnStatus",
    "returnStatusMsg",
    "validationErrors"
})
public class DocumentTypeLstResp37 {

    // JAXB binds these fields directly and writes them in propOrder order. propOrder uses Java
    // field names, so renaming a field means editing it there too. As a primitive,
    // numberOfDocumentTypes is always written and reads 0 when absent.
    @XmlElement(name = "NumberOfDocumentTypes")
    protected int numberOfDocumentTypes;
    // Nothing here ties this list to numberOfDocumentTypes; each is set on its own, so a builder
    // must keep the count equal to the list size. A null is written as a nil DocumentList element.
    @XmlElement(name = "DocumentList", required = true, nillable = true)
    protected ArrayOfDocument34 documentList;
    // This is primitive, so a missing ReturnStatus is read as 0, the same as an explicit 0.
    @XmlElement(name = "ReturnStatus")
    protected int returnStatus;
    @XmlElement(name = "ReturnStatusMsg", required = true, nillable = true)
    protected String returnStatusMsg;
    // This can be null after reading a nil element, so check it before calling getError().
    @XmlElement(name = "ValidationErrors", required = true, nillable = true)
    protected ArrayOfErrors validationErrors;

    /**
     * Gets the value of the numberOfDocumentTypes property.
     * 
     */
    public int getNumberOfDocumentTypes() {
        return numberOfDocumentTypes;
    }

    /**
     * Sets the value of the numberOfDocumentTypes property.
     * 
     */
    public void setNumberOfDocumentTypes(int value) {
        this.numberOfDocumentTypes = value;
    }

    /**
     * Gets the value of the documentList property.
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfDocument34 }
     *     
     */
    public ArrayOfDocument34 getDocumentList() {
        // Because the element is nillable, a received response may hold no list, so null-check
        // before iterating.
        return documentList;
    }

    /**
     * Sets the value of the documentList property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfDocument34 }
     *     
     */
    public void setDocumentList(ArrayOfDocument34 value) {
        this.documentList = value;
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
