package gov.lanvotro.nextgen.co.util.xsd.schema.childcare;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Binding for benefitTypeCdType: three optional strings written in the order tanf, effEndDt,
 * effBeginDt. The end date comes before the begin date in propOrder, and reordering the list
 * changes the output element sequence.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "benefitTypeCdType", propOrder = {
    "tanf",
    "effEndDt",
    "effBeginDt"
})
public class BenefitTypeCdType {

    protected String tanf;
    // Neither date is parsed, and nothing checks that the end date falls after the begin date.
    protected String effEndDt;
    protected String effBeginDt;

    /**
     * Gets the value of the tanf property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTanf() {
        return tanf;
    }

    /**
     * Sets the value of the tanf property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTanf(String value) {
        this.tanf = value;
    }

    /**
     * Gets the value of the effEndDt property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEffEndDt() {
        return effEndDt;
    }

    /**
     * Sets the value of the effEndDt property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEffEndDt(String value) {
        this.effEndDt = value;
    }

    /**
     * Gets the value of the effBeginDt property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEffBeginDt() {
        return effBeginDt;
    }

    /**
     * Sets the value of the effBeginDt property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEffBeginDt(String value) {
        this.effBeginDt = value;
    }

}
