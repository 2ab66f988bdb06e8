package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for emergencyClientPaymentsTable complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="emergencyClientPaymentsTable">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="paymentAmt" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="typeOfService" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="comment" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="paidTo" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "emergencyClientPaymentsTable", propOrder = {
    "paymentAmt",
    "typeOfService",
    "comment",
    "paidTo"
})
public class EmergencyClientPaymentsTable {

    // The first three elements match emergencyPaymentsTable in name and order, and paidTo is added
    // at the end. The amount is a string written exactly as set, so its formatting is up to the
    // caller.
    @XmlElement(required = true)
    protected String paymentAmt;
    @XmlElement(required = true)
    protected String typeOfService;
    @XmlElement(required = true)
    protected String comment;
    // paidTo must stay last in propOrder to keep the order shown in the schema fragment above. A
    // null in any field omits that element on marshal, because the required flag is not checked
    // here.
    @XmlElement(required = true)
    protected String paidTo;

    /**
     * Gets the value of the paymentAmt property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPaymentAmt() {
        return paymentAmt;
    }

    /**
     * Sets the value of the paymentAmt property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPaymentAmt(String value) {
        this.paymentAmt = value;
    }

    /**
     * Gets the value of the typeOfService property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTypeOfService() {
        return typeOfService;
    }

    /**
     * Sets the value of the typeOfService property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTypeOfService(String value) {
        this.typeOfService = value;
    }

    /**
     * Gets the value of the comment property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getComment() {
        return comment;
    }

    /**
     * Sets the value of the comment property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setComment(String value) {
        this.comment = value;
    }

    /**
     * Gets the value of the paidTo property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getPaidTo() {
        return paidTo;
    }

    /**
     * Sets the value of the paidTo property.
     *
     * @param paidTo
     *     allowed object is
     *     {@link String }
     *
     */
    public void setPaidTo(String paidTo) {
        this.paidTo = paidTo;
    }
}
