package gov.lanvotro.nextgen.co.util.xsd.schema.childsupport.financial;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields bind directly and are written in exactly this propOrder. Each entry is the Java field
 * name, not the XML element name, so helpRefund stays lower-case here although it is written as
 * HelpRefund. Adding, removing or renaming a field without updating this list makes JAXBContext
 * creation fail.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "financialResultsType", propOrder = {
		"monthOrYear", "caseType", "currentSupport", "ncpPayment", "adjustment", "refundedToNcp",
		"supportPastDue", "supportArrears", "paidToCp", "retained", "futurePay", "overPaymentRecovery",
		"otherStateCostRecovery", "supportOwed", "paymentRecieved", "helpRefund", "paidRefund",
		"totalSupportBalance", "costDue", "costPaid"
})
public class FinancialResultsType {

	// Every amount and label in this type is a String. No numeric parsing, rounding or currency
	// formatting happens here, so values go out exactly as set. A null field is omitted from the
	// output rather than written empty.
	protected String monthOrYear;
	protected String caseType;
	protected String currentSupport;
	protected String ncpPayment;
	// Any text is accepted, including a sign. This class applies no sign or format rule.
	protected String adjustment;
	protected String refundedToNcp;
	// supportPastDue, supportArrears and overPaymentRecovery are written as nested child elements
	// with their own fields. A null reference drops the whole element.
	protected SupportPastDueType supportPastDue;
	protected SupportArrearsType supportArrears;
	// paidToCp, retained and futurePay are separate text values. Nothing here checks that they add
	// up to ncpPayment.
	protected String paidToCp;
	protected String retained;
	protected String futurePay;
	protected OverPaymentRecoveryType overPaymentRecovery;
	protected String otherStateCostRecovery;
	protected String supportOwed;
	// The element name follows the field spelling, paymentRecieved. Changing the spelling changes
	// both the XML element name and the propOrder entry.
	protected String paymentRecieved;
	// This is the only field in this type with an explicit element name. The output element is
	// HelpRefund, while the Java name and propOrder entry stay helpRefund.
	@XmlElement(name = "HelpRefund")
	protected String helpRefund;
	protected String paidRefund;
	// totalSupportBalance is not computed from the other amounts. It holds whatever the caller
	// sets, and nothing keeps it consistent with them.
	protected String totalSupportBalance;
	// costDue and costPaid are independent values. No difference or balance is derived from them
	// here.
	protected String costDue;
	protected String costPaid;

	/**
	 * Gets the value of the monthOrYear property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getMonthOrYear() {
		return monthOrYear;
	}

	/**
	 * Sets the value of the monthOrYear property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setMonthOrYear(String value) {
		this.monthOrYear = value;
	}

	/**
	 * Gets the value of the caseType property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getCaseType() {
		return caseType;
	}

	/**
	 * Sets the value of the caseType property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setCaseType(String value) {
		this.caseType = value;
	}

	/**
	 * Gets the value of the currentSupport property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getCurrentSupport() {
		return currentSupport;
	}

	/**
	 * Sets the value of the currentSupport property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setCurrentSupport(String value) {
		this.currentSupport = value;
	}

	/**
	 * Gets the value of the ncpPayment property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getNcpPayment() {
		return ncpPayment;
	}

	/**
	 * Sets the value of the ncpPayment property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setNcpPayment(String value) {
		this.ncpPayment = value;
	}

	/**
	 * Gets the value of the adjustment property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getAdjustment() {
		return adjustment;
	}

	/**
	 * Sets the value of the adjustment property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setAdjustment(String value) {
		this.adjustment = value;
	}

	/**
	 * Gets the value of the refundedToNcp property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getRefundedToNcp() {
		return refundedToNcp;
	}

	/**
	 * Sets the value of the refundedToNcp property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setRefundedToNcp(String value) {
		this.refundedToNcp = value;
	}

	/**
	 * Gets the value of the supportPastDue property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link SupportPastDueType }
	 *     
	 */
	public SupportPastDueType getSupportPastDue() {
		return supportPastDue;
	}

	/**
	 * Sets the value of the supportPastDue property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link SupportPastDueType }
	 *     
	 */
	public void setSupportPastDue(SupportPastDueType value) {
		this.supportPastDue = value;
	}

	/**
	 * Gets the value of the supportArrears property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link SupportArrearsType }
	 *     
	 */
	public SupportArrearsType getSupportArrears() {
		return supportArrears;
	}

	/**
	 * Sets the value of the supportArrears property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link SupportArrearsType }
	 *     
	 */
	public void setSupportArrears(SupportArrearsType value) {
		this.supportArrears = value;
	}

	/**
	 * Gets the value of the paidToCp property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getPaidToCp() {
		return paidToCp;
	}

	/**
	 * Sets the value of the paidToCp property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setPaidToCp(String value) {
		this.paidToCp = value;
	}

	/**
	 * Gets the value of the retained property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getRetained() {
		return retained;
	}

	/**
	 * Sets the value of the retained property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setRetained(String value) {
		this.retained = value;
	}

	/**
	 * Gets the value of the futurePay property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getFuturePay() {
		return futurePay;
	}

	/**
	 * Sets the value of the futurePay property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setFuturePay(String value) {
		this.futurePay = value;
	}

	/**
	 * Gets the value of the overPaymentRecovery property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link OverPaymentRecoveryType }
	 *     
	 */
	public OverPaymentRecoveryType getOverPaymentRecovery() {
		return overPaymentRecovery;
	}

	/**
	 * Sets the value of the overPaymentRecovery property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link OverPaymentRecoveryType }
	 *     
	 */
	public void setOverPaymentRecovery(OverPaymentRecoveryType value) {
		this.overPaymentRecovery = value;
	}

	/**
	 * Gets the value of the otherStateCostRecovery property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getOtherStateCostRecovery() {
		return otherStateCostRecovery;
	}

	/**
	 * Sets the value of the otherStateCostRecovery property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setOtherStateCostRecovery(String value) {
		this.otherStateCostRecovery = value;
	}

	/**
	 * Gets the value of the supportOwed property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getSupportOwed() {
		return supportOwed;
	}

	/**
	 * Sets the value of the supportOwed property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setSupportOwed(String value) {
		this.supportOwed = value;
	}

	/**
	 * Gets the value of the paymentRecieved property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getPaymentRecieved() {
		return paymentRecieved;
	}

	/**
	 * Sets the value of the paymentRecieved property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setPaymentRecieved(String value) {
		this.paymentRecieved = value;
	}

	/**
	 * Gets the value of the helpRefund property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getHelpRefund() {
		return helpRefund;
	}

	/**
	 * Sets the value of the helpRefund property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setHelpRefund(String value) {
		// The value is stored as given with no check. Setting null removes the HelpRefund element
		// from the output.
		this.helpRefund = value;
	}

	/**
	 * Gets the value of the paidRefund property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getPaidRefund() {
		return paidRefund;
	}

	/**
	 * Sets the value of the paidRefund property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setPaidRefund(String value) {
		this.paidRefund = value;
	}

	/**
	 * Gets the value of the totalSupportBalance property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getTotalSupportBalance() {
		return totalSupportBalance;
	}

	/**
	 * Sets the value of the totalSupportBalance property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setTotalSupportBalance(String value) {
		this.totalSupportBalance = value;
	}

	/**
	 * Gets the value of the costDue property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getCostDue() {
		return costDue;
	}

	/**
	 * Sets the value of the costDue property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setCostDue(String value) {
		this.costDue = value;
	}

	/**
	 * Gets the value of the costPaid property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getCostPaid() {
		return costPaid;
	}

	/**
	 * Sets the value of the costPaid property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setCostPaid(String value) {
		this.costPaid = value;
	}

}
