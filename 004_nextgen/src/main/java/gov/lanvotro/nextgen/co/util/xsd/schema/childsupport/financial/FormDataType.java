package gov.lanvotro.nextgen.co.util.xsd.schema.childsupport.financial;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * All five sections are optional here, and any left null is omitted from the output. propOrder
 * lists Java field names, so recepientDetails stays lower-case although the element is written as
 * RecepientDetails.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "formDataType", propOrder = {
		"recepientDetails",
		"caseDetails",
		"paymentDetails",
		"personalDetails",
		"financialReviewResults"
})
public class FormDataType {

	// The explicit element name RecepientDetails is spelled as written. The XML name and the field
	// name differ only in the initial letter.
	@XmlElement(name = "RecepientDetails")
	protected RecepientDetailsType recepientDetails;
	// caseDetails carries cseCaseNum and courtCaseNum. MetaDataType.caseNum is a separate field,
	// and nothing copies one into the other.
	protected CaseDetailsType caseDetails;
	protected PaymentDetailsType paymentDetails;
	protected PersonalDetailsType personalDetails;
	// This field is not created on demand, unlike the list inside it. Set a
	// FinancialReviewResultsType before adding results, or the getter returns null.
	protected FinancialReviewResultsType financialReviewResults;

	/**
	 * Gets the value of the recepientDetails property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link RecepientDetailsType }
	 *     
	 */
	public RecepientDetailsType getRecepientDetails() {
		return recepientDetails;
	}

	/**
	 * Sets the value of the recepientDetails property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link RecepientDetailsType }
	 *     
	 */
	public void setRecepientDetails(RecepientDetailsType value) {
		this.recepientDetails = value;
	}

	/**
	 * Gets the value of the caseDetails property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link CaseDetailsType }
	 *     
	 */
	public CaseDetailsType getCaseDetails() {
		return caseDetails;
	}

	/**
	 * Sets the value of the caseDetails property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link CaseDetailsType }
	 *     
	 */
	public void setCaseDetails(CaseDetailsType value) {
		this.caseDetails = value;
	}

	/**
	 * Gets the value of the paymentDetails property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link PaymentDetailsType }
	 *     
	 */
	public PaymentDetailsType getPaymentDetails() {
		return paymentDetails;
	}

	/**
	 * Sets the value of the paymentDetails property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link PaymentDetailsType }
	 *     
	 */
	public void setPaymentDetails(PaymentDetailsType value) {
		this.paymentDetails = value;
	}

	/**
	 * Gets the value of the personalDetails property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link PersonalDetailsType }
	 *     
	 */
	public PersonalDetailsType getPersonalDetails() {
		return personalDetails;
	}

	/**
	 * Sets the value of the personalDetails property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link PersonalDetailsType }
	 *     
	 */
	public void setPersonalDetails(PersonalDetailsType value) {
		this.personalDetails = value;
	}

	/**
	 * Gets the value of the financialReviewResults property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link FinancialReviewResultsType }
	 *     
	 */
	public FinancialReviewResultsType getFinancialReviewResults() {
		return financialReviewResults;
	}

	/**
	 * Sets the value of the financialReviewResults property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link FinancialReviewResultsType }
	 *     
	 */
	public void setFinancialReviewResults(FinancialReviewResultsType value) {
		this.financialReviewResults = value;
	}

}
