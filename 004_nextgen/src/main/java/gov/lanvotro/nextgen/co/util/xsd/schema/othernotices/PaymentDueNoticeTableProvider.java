/*
 * Holds one row of the provider form of the payment-due table: five text values, each bound by
 * field and given accessors by Lombok.
 */
package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import lombok.Getter;
import lombok.Setter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "paymentDueNoticeTableProvider", propOrder = { "paymentClaimNumber", "paymentBenefitPeriod", "paymentAmt", "paymentDueDate", "paymentExplanation" })
@Getter
@Setter
public class PaymentDueNoticeTableProvider {

	// A null here produces no paymentClaimNumber element when marshalling, because required=true
	// does not stop that.
	@XmlElement(required = true)
	protected String paymentClaimNumber;
	@XmlElement(required = true)
	protected String paymentBenefitPeriod;
	@XmlElement(required = true)
	protected String paymentAmt;
	@XmlElement(required = true)
	protected String paymentDueDate;
	@XmlElement(required = true)
	protected String paymentExplanation;
	
}
