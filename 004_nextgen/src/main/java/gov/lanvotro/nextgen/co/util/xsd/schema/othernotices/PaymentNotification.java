package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import lombok.Getter;
import lombok.Setter;

/**
 * Header for a payment notice: the rows come first, then the benefit month and total paid. The
 * total is a string and is not computed from the rows here.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "paymentNotification", propOrder = { "paymentNotificationTable", "pmtNotBenefitMonth", "pmtNotTotalAmtPaid" })
@Getter
public class PaymentNotification {

	@XmlElement(required = true)
	protected List<PaymentNotificationTable> paymentNotificationTable;
	@XmlElement(required = true)
	@Setter
	protected String pmtNotBenefitMonth;
	@XmlElement(required = true)
	@Setter
	protected String pmtNotTotalAmtPaid;

	/**
	 * Gets the value of the paymentNotificationTable property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the paymentNotificationTable property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getPaymentNotificationTable().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link PaymentNotificationTable }
	 * 
	 * 
	 */
	public List<PaymentNotificationTable> getPaymentNotificationTable() {
		// Created lazily so callers can add rows without a setter; it is never null once read.
		if (paymentNotificationTable == null) {
			paymentNotificationTable = new ArrayList<PaymentNotificationTable>();
		}
		return this.paymentNotificationTable;
	}

}
