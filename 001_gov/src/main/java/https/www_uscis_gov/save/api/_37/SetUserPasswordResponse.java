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
 *         &lt;element name="SetUserPasswordResult" type="{https://www.uscis.gov/save/api/37}SetUserPasswordResp37"/>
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
    "setUserPasswordResult"
})
@XmlRootElement(name = "SetUserPasswordResponse", namespace = "https://www.uscis.gov/save/api/37")
public class SetUserPasswordResponse {

    // Root wrapper for the SetUserPassword reply. The element is not nillable, so a null result is
    // omitted on marshal rather than written as nil. The required flag only shapes the schema and
    // is not checked at runtime.
    @XmlElement(name = "SetUserPasswordResult", required = true)
    protected SetUserPasswordResp37 setUserPasswordResult;

    /**
     * Gets the value of the setUserPasswordResult property.
     * 
     * @return
     *     possible object is
     *     {@link SetUserPasswordResp37 }
     *     
     */
    public SetUserPasswordResp37 getSetUserPasswordResult() {
        // Can return null if the reply lacked the result element.
        return setUserPasswordResult;
    }

    /**
     * Sets the value of the setUserPasswordResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link SetUserPasswordResp37 }
     *     
     */
    public void setSetUserPasswordResult(SetUserPasswordResp37 value) {
        this.setUserPasswordResult = value;
    }

}
