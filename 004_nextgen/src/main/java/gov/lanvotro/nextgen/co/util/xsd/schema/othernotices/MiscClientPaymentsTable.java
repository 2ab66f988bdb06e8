package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for miscClientPaymentsTable complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="miscClientPaymentsTable"&gt;
 * 	&lt;complexContent&gt;
 * 		&lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 * 			&lt;sequence&gt;
 * 				&lt;element name="paymentAmt" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 * 				&lt;element name="typeOfService" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 * 				&lt;element name="comment" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 * 				&lt;element name="paidTo" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 * 			&lt;/sequence&gt;
 * 		&lt;/restriction&gt;
 * 	&lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "miscClientPaymentsTable", propOrder = {
        "paymentAmt", "typeOfService", "comment", "paidTo"
})
public class MiscClientPaymentsTable {
    // The first three elements match MiscPaymentsTable and paidTo is added, but the two classes
    // share no type, so moving a row between them means copying it field by field.
    @XmlElement(required = true)
    protected String paymentAmt;
    @XmlElement(required = true)
    protected String typeOfService;
    // comment is an ordinary element named "comment" that holds free text; it is not an XML
    // comment.
    @XmlElement(required = true)
    protected String comment;
    @XmlElement(required = true)
    protected String paidTo;

    /**
     * Gets the value of the paymentAmt property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getPaymentAmt() {
        return paymentAmt;
    }

    /**
     * Sets the value of the paymentAmt property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setPaymentAmt(String value) {
        this.paymentAmt = value;
    }

    /**
     * Gets the value of the typeOfService property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getTypeOfService() {
        return typeOfService;
    }

    /**
     * Sets the value of the typeOfService property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setTypeOfService(String value) {
        this.typeOfService = value;
    }

    /**
     * Gets the value of the comment property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getComment() {
        return comment;
    }

    /**
     * Sets the value of the comment property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setComment(String value) {
        this.comment = value;
    }

    // paidTo is written last, after comment, as propOrder fixes.
    public String getPaidTo() {
        return paidTo;
    }

    // Accepts null, in which case the paidTo element is omitted.
    public void setPaidTo(String paidTo) {
        this.paidTo = paidTo;
    }
}
