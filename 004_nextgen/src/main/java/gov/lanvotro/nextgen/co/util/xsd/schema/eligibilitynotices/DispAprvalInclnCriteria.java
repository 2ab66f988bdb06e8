package gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for dispAprvalInclnCriteria complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="dispAprvalInclnCriteria">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="displayFlag" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element ref="{}approvalInclsnCriteria"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dispAprvalInclnCriteria", propOrder = {
    "displayFlag",
    "approvalInclsnCriteria"
})
public class DispAprvalInclnCriteria {

    // displayFlag is a primitive, so it is always written, as false unless set. An input document
    // lacking it reads back as false. It has no @XmlElement, yet field access still binds it as an
    // element named after the field.
    protected boolean displayFlag;
    // A null approvalInclsnCriteria is omitted on output even though it is marked required.
    @XmlElement(required = true)
    protected ApprovalInclsnCriteria approvalInclsnCriteria;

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
     * Gets the value of the approvalInclsnCriteria property.
     * 
     * @return
     *     possible object is
     *     {@link ApprovalInclsnCriteria }
     *     
     */
    public ApprovalInclsnCriteria getApprovalInclsnCriteria() {
        return approvalInclsnCriteria;
    }

    /**
     * Sets the value of the approvalInclsnCriteria property.
     * 
     * @param value
     *     allowed object is
     *     {@link ApprovalInclsnCriteria }
     *     
     */
    public void setApprovalInclsnCriteria(ApprovalInclsnCriteria value) {
        // The object is stored by reference, so later changes to it appear in the marshalled
        // output.
        this.approvalInclsnCriteria = value;
    }

}
