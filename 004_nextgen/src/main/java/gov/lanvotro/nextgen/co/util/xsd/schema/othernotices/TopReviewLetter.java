package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Two required text values written in propOrder sequence.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "topReviewLetter", propOrder = {
    "isClaimValid",
    "isSNAP"
})
public class TopReviewLetter {

    // Despite the is prefix these are Strings, so the getters are getIsClaimValid and getIsSNAP.
    // The XML carries whatever text is set, not true or false.
    @XmlElement(required = true)
    protected String isClaimValid;
    @XmlElement(required = true)
    protected String isSNAP;

    /**
     * Gets the value of the isClaimValid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIsClaimValid() {
        return isClaimValid;
    }

    /**
     * Sets the value of the isClaimValid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIsClaimValid(String value) {
        this.isClaimValid = value;
    }

    /**
     * Gets the value of the isSNAP property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIsSNAP() {
        return isSNAP;
    }

    /**
     * Sets the value of the isSNAP property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIsSNAP(String value) {
        this.isSNAP = value;
    }

}
