package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for extraBenefitsCCAPSection complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="extraBenefitsCCAPSection">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="underpaymentAmt" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="childName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="coPayApplied" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="amtRecouped" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="offsetAmt" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="amtPaidByProg" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *          &lt;element name="underpaymentReason" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *          &lt;element name="recipient" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "extraBenefitsCCAPSection", propOrder = {
        "underpaymentAmt",
        "childName",
        "coPayApplied",
        "amtRecouped",
        "offsetAmt",
        "amtPaidByProg",
        "underpaymentReason",
        "recipient"
})
public class ExtraBenefitsCCAPSection {

    // childName is declared first here but written second. propOrder, not declaration order,
    // decides the element sequence, and underpaymentAmt comes first.
    @XmlElement(required = true)
    protected String childName;
    // The amounts are plain strings. No arithmetic links underpaymentAmt, amtRecouped, offsetAmt
    // and amtPaidByProg, and nothing here checks that they add up.
    @XmlElement(required = true)
    protected String underpaymentAmt;
    // coPayApplied is also text, not a boolean or number, and is written as set.
    @XmlElement(required = true)
    protected String coPayApplied;
    @XmlElement(required = true)
    protected String amtRecouped;
    @XmlElement(required = true)
    protected String offsetAmt;
    @XmlElement(required = true)
    protected String amtPaidByProg;
    // underpaymentReason also appears in extraBenefitsLIHEAPSection under the same name. The
    // recipient that follows is called paidTo in that type.
    @XmlElement(required = true)
    protected String underpaymentReason;
    // A null in any of these fields omits that element when marshalled. required only affects the
    // schema, and the setters do not check it.
    @XmlElement(required = true)
    protected String recipient;

    /**
     * Gets the value of the childName property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getChildName() {
        return childName;
    }

    /**
     * Sets the value of the childName property.
     *
     * @param childName
     *     allowed object is
     *     {@link String }
     *
     */
    public void setChildName(String childName) {
        this.childName = childName;
    }


    /**
     * Gets the value of the underpaymentAmt property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getUnderpaymentAmt() {
        return underpaymentAmt;
    }

    /**
     * Sets the value of the underpaymentAmt property.
     *
     * @param underpaymentAmt
     *     allowed object is
     *     {@link String }
     *
     */
    public void setUnderpaymentAmt(String underpaymentAmt) {
        this.underpaymentAmt = underpaymentAmt;
    }


    /**
     * Gets the value of the coPayApplied property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCoPayApplied() {
        return coPayApplied;
    }

    /**
     * Sets the value of the coPayApplied property.
     *
     * @param coPayApplied
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCoPayApplied(String coPayApplied) {
        this.coPayApplied = coPayApplied;
    }


    /**
     * Gets the value of the amtRecouped property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getAmtRecouped() {
        return amtRecouped;
    }

    /**
     * Sets the value of the amtRecouped property.
     *
     * @param amtRecouped
     *     allowed object is
     *     {@link String }
     *
     */
    public void setAmtRecouped(String amtRecouped) {
        this.amtRecouped = amtRecouped;
    }


    /**
     * Gets the value of the offsetAmt property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getOffsetAmt() {
        return offsetAmt;
    }

    /**
     * Sets the value of the offsetAmt property.
     *
     * @param offsetAmt
     *     allowed object is
     *     {@link String }
     *
     */
    public void setOffsetAmt(String offsetAmt) {
        this.offsetAmt = offsetAmt;
    }


    /**
     * Gets the value of the amtPaidByProg property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getAmtPaidByProg() {
        return amtPaidByProg;
    }

    /**
     * Sets the value of the amtPaidByProg property.
     *
     * @param amtPaidByProg
     *     allowed object is
     *     {@link String }
     *
     */
    public void setAmtPaidByProg(String amtPaidByProg) {
        this.amtPaidByProg = amtPaidByProg;
    }


    /**
     * Gets the value of the underpaymentReason property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getUnderpaymentReason() {
        return underpaymentReason;
    }

    /**
     * Sets the value of the underpaymentReason property.
     *
     * @param underpaymentReason
     *     allowed object is
     *     {@link String }
     *
     */
    public void setUnderpaymentReason(String underpaymentReason) {
        this.underpaymentReason = underpaymentReason;
    }


    /**
     * Gets the value of the recipient property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getRecipient() {
        return recipient;
    }

    /**
     * Sets the value of the recipient property.
     *
     * @param recipient
     *     allowed object is
     *     {@link String }
     *
     */
    public void setRecipient(String recipient) {
        this.recipient = recipient;
    }
}
