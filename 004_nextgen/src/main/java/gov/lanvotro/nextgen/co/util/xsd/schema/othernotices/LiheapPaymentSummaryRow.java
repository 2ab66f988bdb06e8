/*
 * One row of the payment summary table: the amount, what it paid for and whom it paid, the payment
 * date and the bill date, all held as text and bound by JAXB through the fields.
 */
package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Elements are written as amount, paidFor, paidTo, datePaid, dateOfBill. Since every field is a
 * string, this class does no date or number formatting.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LiheapPaymentSummaryRow", propOrder = {
    "amount",
	"paidFor",
    "paidTo",
    "datePaid",
    "dateOfBill"
})
public class LiheapPaymentSummaryRow {

    @XmlElement(required = true)
    protected String amount;
    @XmlElement(required = true)
    protected String paidFor;
    @XmlElement(required = true)
    protected String paidTo;
    @XmlElement(required = true)
    protected String datePaid;
    @XmlElement(required = true)
    protected String dateOfBill;
    
    // The accessors are plain, and each setter replaces its value without checks, so null or empty
    // strings pass straight through.
    public String getAmount() {
		return amount;
	}

	public void setAmount(String value) {
		this.amount = value;
	}
	
    public String getPaidFor() {
		return paidFor;
	}

	public void setPaidFor(String value) {
		this.paidFor = value;
	}
	
	public String getPaidTo() {
		return paidTo;
	}

	public void setPaidTo(String value) {
		this.paidTo = value;
	}
	
	public String getDatePaid() {
		return datePaid;
	}

	public void setDatePaid(String value) {
		this.datePaid = value;
	}
	
	public String getDateOfBill() {
		return dateOfBill;
	}

	public void setDateOfBill(String value) {
		this.dateOfBill = value;
	}
}
