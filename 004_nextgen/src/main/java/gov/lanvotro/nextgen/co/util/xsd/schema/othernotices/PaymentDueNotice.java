package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import lombok.Getter;
import lombok.Setter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "paymentDueNotice", propOrder = { "paymentDueNoticeTable", "paymentFlag" })
@Getter
public class PaymentDueNotice {

	@XmlElement(required = true)
	protected List<PaymentDueNoticeTable> paymentDueNoticeTable;
	@XmlElement(required = true)
	@Setter
	protected String paymentFlag;

	/**
	 * Gets the value of the paymentDueNoticeTable property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the paymentDueNoticeTable property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getPaymentDueNoticeTable().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link PaymentDueNoticeTable }
	 * 
	 * 
	 */
	public List<PaymentDueNoticeTable> getPaymentDueNoticeTable() {
		// Lazy creation means callers never get null and can add rows directly. A list that is
		// never filled stays empty and writes no rows.
		if (paymentDueNoticeTable == null) {
			paymentDueNoticeTable = new ArrayList<PaymentDueNoticeTable>();
		}
		return this.paymentDueNoticeTable;
	}
	
}
