package gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for tanf02TanfExtension complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="tanf02TanfExtension">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="displayFlag" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="extnApprovalReasons" type="{}reasonTable"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tanf02TanfExtension", propOrder = {
    "displayFlag",
    "extnApprovalReasons"
})
public class Tanf02TanfExtension {

    // A primitive boolean defaults to false and is always marshalled. An absent element on
    // unmarshal leaves it false, not null.
    protected boolean displayFlag;
    // required = true is not enforced on marshal. A null table is left out of the output.
    @XmlElement(required = true)
    protected ReasonTable extnApprovalReasons;

    /**
     * Gets the value of the displayFlag property.
     * 
     */
    public boolean isDisplayFlag() {
        return displayFlag;
    }

    /**
     * Sets the value of the displayFlag property.
     * 
     */
    public void setDisplayFlag(boolean value) {
        this.displayFlag = value;
    }

    /**
     * Gets the value of the extnApprovalReasons property.
     * 
     * @return
     *     possible object is
     *     {@link ReasonTable }
     *     
     */
    public ReasonTable getExtnApprovalReasons() {
        // Returns the stored reference, not a copy, so changes to the table show up in this
        // object.
        return extnApprovalReasons;
    }

    /**
     * Sets the value of the extnApprovalReasons property.
     * 
     * @param value
     *     allowed object is
     *     {@link ReasonTable }
     *     
     */
    public void setExtnApprovalReasons(ReasonTable value) {
        this.extnApprovalReasons = value;
    }

}
