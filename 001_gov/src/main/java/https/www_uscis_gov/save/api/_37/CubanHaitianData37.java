package https.www_uscis_gov.save.api._37;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CubanHaitianData37 complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CubanHaitianData37"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="RequestIndicator" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="Response" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CubanHaitianData37", propOrder = {
    "requestIndicator",
    "response"
})
public class CubanHaitianData37 {

    // Both values travel as plain strings, and no allowed values are enforced here. Both are
    // required and nillable, so a null is written as xsi:nil rather than dropped, and the elements
    // always appear as RequestIndicator then Response.
    @XmlElement(name = "RequestIndicator", required = true, nillable = true)
    protected String requestIndicator;
    @XmlElement(name = "Response", required = true, nillable = true)
    protected String response;

    /**
     * Gets the value of the requestIndicator property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRequestIndicator() {
        // This is null either when never set or when the element arrived nil.
        return requestIndicator;
    }

    /**
     * Sets the value of the requestIndicator property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRequestIndicator(String value) {
        this.requestIndicator = value;
    }

    /**
     * Gets the value of the response property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getResponse() {
        // The same null rule applies as for requestIndicator. Compare with the constant on the
        // left to avoid a NullPointerException.
        return response;
    }

    /**
     * Sets the value of the response property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setResponse(String value) {
        this.response = value;
    }

}
