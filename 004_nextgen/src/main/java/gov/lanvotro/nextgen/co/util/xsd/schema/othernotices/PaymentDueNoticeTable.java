/*
 * Holds one row of a payment-due table, with five text values from claim number to explanation;
 * Lombok generates each getter and setter.
 */
package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import lombok.Getter;
import lombok.Setter;

/**
 * Declares the same five elements in the same order as PaymentDueNoticeTableProvider, but under
 * its own XML type name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "paymentDueNoticeTable", propOrder = { "paymentClaimNumber", "paymentBenefitPeriod", "paymentAmt", "paymentDueDate", "paymentExplanation" })
@Getter
@Setter
public class PaymentDueNoticeTable {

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
