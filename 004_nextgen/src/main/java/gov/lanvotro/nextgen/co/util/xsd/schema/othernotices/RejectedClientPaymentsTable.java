package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Despite the name, this holds one payment row, not a list. Each field is a single required
 * element written in propOrder order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "rejectedClientPaymentsTable", propOrder = {
    "paymentAmt",
    "typeOfService",
    "comment",
    "rejectionReason"
})
public class RejectedClientPaymentsTable {

    // paymentAmt is text, so any currency or decimal formatting must be done before it is set.
    @XmlElement(required = true)
    protected String paymentAmt;
    @XmlElement(required = true)
    protected String typeOfService;
    @XmlElement(required = true)
    protected String comment;
    // required only affects the schema; a null rejectionReason is omitted on marshalling, not
    // rejected.
    @XmlElement(required = true)
    protected String rejectionReason;

    /**
     * Gets the value of the paymentAmt property.
     * @return possible object is {@link String }
     */
    public String getPaymentAmt() {
        return paymentAmt;
    }

    /**
     * Sets the value of the paymentAmt property.
     * @param value allowed object is {@link String }
     */
    public void setPaymentAmt(String value) {
        this.paymentAmt = value;
    }

    /**
     * Gets the value of the typeOfService property.
     * @return possible object is {@link String }
     */
    public String getTypeOfService() {
        return typeOfService;
    }

    /**
     * Sets the value of the typeOfService property.
     * @param value allowed object is {@link String }
     */
    public void setTypeOfService(String value) {
        this.typeOfService = value;
    }

    /**
     * Gets the value of the comment property.
     * @return possible object is {@link String }
     */
    public String getComment() {
        return comment;
    }

    /**
     * Sets the value of the comment property.
     * @param value allowed object is {@link String }
     */
    public void setComment(String value) {
        this.comment = value;
    }

    /**
     * Gets the value of the rejectionReason property.
     * @return possible object is {@link String }
     */
    public String getRejectionReason() {
        return rejectionReason;
    }

    /**
     * Sets the value of the rejectionReason property.
     * @param rejectionReason allowed object is {@link String }
     */
    public void setRejectionReason(String rejectionReason) {
        this.rejectionReason = rejectionReason;
    }
}
