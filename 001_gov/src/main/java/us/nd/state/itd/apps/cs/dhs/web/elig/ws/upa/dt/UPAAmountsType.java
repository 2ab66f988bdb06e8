package us.nd.state.itd.apps.cs.dhs.web.elig.ws.upa.dt;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * With FIELD access, JAXB reads and writes the fields directly rather than calling the getters and
 * setters, so any logic added to the accessors is skipped when marshalling. propOrder fixes the
 * element order in the XML and must name every bound field.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UPAAmountsType", propOrder = {
    "requestedMonth",
    "upaBenefitAmt",
    "upaReductionAmt"
})
public class UPAAmountsType {

    // The month and both amounts are carried as text, not numbers. Any parsing or formatting is
    // the caller's job, since nothing here checks the content.
    @XmlElement(required = true)
    protected String requestedMonth;
    @XmlElement(required = true)
    protected String upaBenefitAmt;
    @XmlElement(required = true)
    protected String upaReductionAmt;

    /**
     * Gets the value of the requestedMonth property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRequestedMonth() {
        return requestedMonth;
    }

    /**
     * Sets the value of the requestedMonth property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRequestedMonth(String value) {
        this.requestedMonth = value;
    }

    /**
     * Gets the value of the upaBenefitAmt property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUpaBenefitAmt() {
        return upaBenefitAmt;
    }

    /**
     * Sets the value of the upaBenefitAmt property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUpaBenefitAmt(String value) {
        this.upaBenefitAmt = value;
    }

    /**
     * Gets the value of the upaReductionAmt property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUpaReductionAmt() {
        return upaReductionAmt;
    }

    /**
     * Sets the value of the upaReductionAmt property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUpaReductionAmt(String value) {
        this.upaReductionAmt = value;
    }

}
