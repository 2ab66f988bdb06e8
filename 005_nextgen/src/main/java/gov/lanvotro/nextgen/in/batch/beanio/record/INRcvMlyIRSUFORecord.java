/*
 * Holds one received record as a flat set of text fields, each reached through a plain getter and
 * setter with no checks, conversion or trimming, so what a caller sets is exactly what later reads
 * return. Every field starts as null. The class declares no constructor, so only the implicit
 * no-argument one exists and a reader fills an instance field by field through the setters.
 * toString prints each field as name=value in declaration order, which makes it the one place that
 * lists the whole layout at once.
 */
package gov.lanvotro.nextgen.in.batch.beanio.record;

import java.io.Serializable;

/**
 * Only String fields are declared, so an instance can go through Java serialization without any
 * custom handling.
 */
public class INRcvMlyIRSUFORecord implements Serializable{

	/**
	 * Fixed at 1L; Java serialization compares this value when reading an instance back, so
	 * changing it makes instances written before the change fail with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Every field is kept as String, including amounts and the year, so text such as an amount
	 * with leading zeros stays exactly as given and no parse error can arise here; any conversion
	 * to numbers happens in callers.
	 */
	private String requestingAgencyInfo;
	/**
	 * payeeName, payeeNameLine1 and payeeNameLine2 are independent fields; setting one never fills
	 * or changes the others.
	 */
	private String payeeSSN;
	private String payeeName;
	private String agencyCode;
	/**
	 * taxYear is text, so comparisons go by characters rather than by number: "9".compareTo("10")
	 * is positive, and values of different widths do not sort numerically.
	 */
	private String taxYear;
	private String payeeAccntNo;
	private String payeeNameLine1;
	private String payeeNameLine2;
	private String payeeAddress;
	private String payeeCity;
	private String payeeState;
	private String zipCode;
	
	/**
	 * The payer block mirrors the payee block but holds city, state and zip together in
	 * payerCitySTZipCode, so there are no separate payer parts to set or read.
	 */
	private String payerSSN;
	private String payerNameLine1;
	private String payerNameLine2;
	private String payerAddress;
	private String payerCitySTZipCode;
	private String documentSource;
	private String documentCode;
	/**
	 * filler and filler2 are ordinary fields with accessors and are printed by toString like any
	 * other field, so whatever text they hold appears in that output.
	 */
	private String filler;
	private String amendedReturnId;
	private String selectSSN;
	
	private String assistanceCodes;
	/**
	 * nameControl1 and nameControl2 are stored separately with no link between them; neither is
	 * derived from the name fields.
	 */
	private String nameControl1;
	private String nameControl2;
	private String filler2;
	/**
	 * errorCode is only stored and returned; nothing in this class reads it or behaves differently
	 * when it is set.
	 */
	private String errorCode;
	private String requestOutput;
	/**
	 * Income comes as nine indicator and amount pairs numbered 1 to 9, held as separate fields
	 * rather than a list, so an extra pair needs a new field, a getter, a setter and a toString
	 * entry.
	 */
	private String incomeIND1;
	private String incomeAmt1;
	private String incomeIND2;
	private String incomeAmt2;
	private String incomeIND3;
	
	private String incomeAmt3;
	private String incomeIND4;
	private String incomeAmt4;
	private String incomeIND5;
	private String incomeAmt5;
	private String incomeIND6;
	private String incomeAmt6;
	private String incomeIND7;
	private String incomeAmt7;
	private String incomeIND8;
	
	private String incomeAmt8;
	private String incomeIND9;
	private String incomeAmt9;
	/**
	 * The two nonPaymtIND fields stand apart from the numbered income pairs and have no amount
	 * field beside them.
	 */
	private String nonPaymtIND1;
	private String nonPaymtIND2;

	

	/**
	 * Built by string concatenation, so an unset field prints as null instead of throwing. The
	 * order follows field declaration, not the order of the accessors below, and every field,
	 * payeeSSN, payerSSN and selectSSN included, appears in full.
	 */
	@Override
	public String toString() {
		return "INRcvMlyIRSUFORecord [requestingAgencyInfo=" + requestingAgencyInfo + ", payeeSSN="
				+ payeeSSN + ", payeeName=" + payeeName + ", agencyCode=" + agencyCode + ", taxYear=" + taxYear
				+ ", payeeAccntNo=" + payeeAccntNo + ", payeeNameLine1=" + payeeNameLine1 + ", payeeNameLine2="
				+ payeeNameLine2 + ", payeeAddress=" + payeeAddress + ", payeeCity=" + payeeCity + ", payeeState="
				+ payeeState + ", zipCode=" + zipCode + ", payerSSN=" + payerSSN + ", payerNameLine1=" + payerNameLine1
				+ ", payerNameLine2=" + payerNameLine2 + ", payerAddress=" + payerAddress + ", payerCitySTZipCode="
				+ payerCitySTZipCode + ", documentSource=" + documentSource + ", documentCode=" + documentCode
				+ ", filler=" + filler + ", amendedReturnId=" + amendedReturnId + ", selectSSN=" + selectSSN
				+ ", assistanceCodes=" + assistanceCodes + ", nameControl1=" + nameControl1 + ", nameControl2="
				+ nameControl2 + ", filler2=" + filler2 + ", errorCode=" + errorCode + ", requestOutput="
				+ requestOutput + ", incomeIND1=" + incomeIND1 + ", incomeAmt1=" + incomeAmt1 + ", incomeIND2="
				+ incomeIND2 + ", incomeAmt2=" + incomeAmt2 + ", incomeIND3=" + incomeIND3 + ", incomeAmt3="
				+ incomeAmt3 + ", incomeIND4=" + incomeIND4 + ", incomeAmt4=" + incomeAmt4 + ", incomeIND5="
				+ incomeIND5 + ", incomeAmt5=" + incomeAmt5 + ", incomeIND6=" + incomeIND6 + ", incomeAmt6="
				+ incomeAmt6 + ", incomeIND7=" + incomeIND7 + ", incomeAmt7=" + incomeAmt7 + ", incomeIND8="
				+ incomeIND8 + ", incomeAmt8=" + incomeAmt8 + ", incomeIND9=" + incomeIND9 + ", incomeAmt9="
				+ incomeAmt9 + ", nonPaymtIND1=" + nonPaymtIND1 + ", nonPaymtIND2=" + nonPaymtIND2 + "]";
	}


	/**
	 * The accessors follow no fixed order: payeeSSN and requestingAgencyInfo come last. Each
	 * getter returns the stored reference unchanged, null included.
	 */
	public String getPayeeName() {
		return payeeName;
	}


	public void setPayeeName(String payeeName) {
		this.payeeName = payeeName;
	}


	public String getAgencyCode() {
		return agencyCode;
	}


	public void setAgencyCode(String agencyCode) {
		this.agencyCode = agencyCode;
	}


	public String getTaxYear() {
		return taxYear;
	}


	public void setTaxYear(String taxYear) {
		this.taxYear = taxYear;
	}


	public String getPayeeAccntNo() {
		return payeeAccntNo;
	}


	public void setPayeeAccntNo(String payeeAccntNo) {
		this.payeeAccntNo = payeeAccntNo;
	}


	public String getPayeeNameLine1() {
		return payeeNameLine1;
	}


	public void setPayeeNameLine1(String payeeNameLine1) {
		this.payeeNameLine1 = payeeNameLine1;
	}


	public String getPayeeNameLine2() {
		return payeeNameLine2;
	}


	public void setPayeeNameLine2(String payeeNameLine2) {
		this.payeeNameLine2 = payeeNameLine2;
	}


	public String getPayeeAddress() {
		return payeeAddress;
	}


	public void setPayeeAddress(String payeeAddress) {
		this.payeeAddress = payeeAddress;
	}


	public String getPayeeCity() {
		return payeeCity;
	}


	public void setPayeeCity(String payeeCity) {
		this.payeeCity = payeeCity;
	}


	public String getPayeeState() {
		return payeeState;
	}


	public void setPayeeState(String payeeState) {
		this.payeeState = payeeState;
	}


	public String getZipCode() {
		return zipCode;
	}


	public void setZipCode(String zipCode) {
		this.zipCode = zipCode;
	}


	public String getPayerSSN() {
		return payerSSN;
	}


	public void setPayerSSN(String payerSSN) {
		this.payerSSN = payerSSN;
	}


	public String getPayerNameLine1() {
		return payerNameLine1;
	}


	public void setPayerNameLine1(String payerNameLine1) {
		this.payerNameLine1 = payerNameLine1;
	}


	public String getPayerNameLine2() {
		return payerNameLine2;
	}


	public void setPayerNameLine2(String payerNameLine2) {
		this.payerNameLine2 = payerNameLine2;
	}


	public String getPayerAddress() {
		return payerAddress;
	}


	public void setPayerAddress(String payerAddress) {
		this.payerAddress = payerAddress;
	}


	public String getPayerCitySTZipCode() {
		return payerCitySTZipCode;
	}


	public void setPayerCitySTZipCode(String payerCitySTZipCode) {
		this.payerCitySTZipCode = payerCitySTZipCode;
	}


	public String getDocumentSource() {
		return documentSource;
	}


	public void setDocumentSource(String documentSource) {
		this.documentSource = documentSource;
	}


	public String getDocumentCode() {
		return documentCode;
	}


	public void setDocumentCode(String documentCode) {
		this.documentCode = documentCode;
	}


	public String getFiller() {
		return filler;
	}


	public void setFiller(String filler) {
		this.filler = filler;
	}


	public String getAmendedReturnId() {
		return amendedReturnId;
	}


	public void setAmendedReturnId(String amendedReturnId) {
		this.amendedReturnId = amendedReturnId;
	}


	public String getSelectSSN() {
		return selectSSN;
	}


	public void setSelectSSN(String selectSSN) {
		this.selectSSN = selectSSN;
	}


	public String getAssistanceCodes() {
		return assistanceCodes;
	}


	public void setAssistanceCodes(String assistanceCodes) {
		this.assistanceCodes = assistanceCodes;
	}


	public String getNameControl1() {
		return nameControl1;
	}


	public void setNameControl1(String nameControl1) {
		this.nameControl1 = nameControl1;
	}


	public String getNameControl2() {
		return nameControl2;
	}


	public void setNameControl2(String nameControl2) {
		this.nameControl2 = nameControl2;
	}


	public String getFiller2() {
		return filler2;
	}


	public void setFiller2(String filler2) {
		this.filler2 = filler2;
	}


	public String getErrorCode() {
		return errorCode;
	}


	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}


	public String getRequestOutput() {
		return requestOutput;
	}


	public void setRequestOutput(String requestOutput) {
		this.requestOutput = requestOutput;
	}


	/**
	 * Each numbered pair has its own getter and setter; setting incomeAmt1 never touches
	 * incomeIND1, so callers keep the two halves of a pair consistent themselves.
	 */
	public String getIncomeIND1() {
		return incomeIND1;
	}


	public void setIncomeIND1(String incomeIND1) {
		this.incomeIND1 = incomeIND1;
	}


	public String getIncomeAmt1() {
		return incomeAmt1;
	}


	public void setIncomeAmt1(String incomeAmt1) {
		this.incomeAmt1 = incomeAmt1;
	}


	public String getIncomeIND2() {
		return incomeIND2;
	}


	public void setIncomeIND2(String incomeIND2) {
		this.incomeIND2 = incomeIND2;
	}


	public String getIncomeAmt2() {
		return incomeAmt2;
	}


	public void setIncomeAmt2(String incomeAmt2) {
		this.incomeAmt2 = incomeAmt2;
	}


	public String getIncomeIND3() {
		return incomeIND3;
	}


	public void setIncomeIND3(String incomeIND3) {
		this.incomeIND3 = incomeIND3;
	}


	public String getIncomeAmt3() {
		return incomeAmt3;
	}


	public void setIncomeAmt3(String incomeAmt3) {
		this.incomeAmt3 = incomeAmt3;
	}


	public String getIncomeIND4() {
		return incomeIND4;
	}


	public void setIncomeIND4(String incomeIND4) {
		this.incomeIND4 = incomeIND4;
	}


	public String getIncomeAmt4() {
		return incomeAmt4;
	}


	public void setIncomeAmt4(String incomeAmt4) {
		this.incomeAmt4 = incomeAmt4;
	}


	public String getIncomeIND5() {
		return incomeIND5;
	}


	public void setIncomeIND5(String incomeIND5) {
		this.incomeIND5 = incomeIND5;
	}


	public String getIncomeAmt5() {
		return incomeAmt5;
	}


	public void setIncomeAmt5(String incomeAmt5) {
		this.incomeAmt5 = incomeAmt5;
	}


	public String getIncomeIND6() {
		return incomeIND6;
	}


	public void setIncomeIND6(String incomeIND6) {
		this.incomeIND6 = incomeIND6;
	}


	public String getIncomeAmt6() {
		return incomeAmt6;
	}


	public void setIncomeAmt6(String incomeAmt6) {
		this.incomeAmt6 = incomeAmt6;
	}


	public String getIncomeIND7() {
		return incomeIND7;
	}


	public void setIncomeIND7(String incomeIND7) {
		this.incomeIND7 = incomeIND7;
	}


	public String getIncomeAmt7() {
		return incomeAmt7;
	}


	public void setIncomeAmt7(String incomeAmt7) {
		this.incomeAmt7 = incomeAmt7;
	}


	public String getIncomeIND8() {
		return incomeIND8;
	}


	public void setIncomeIND8(String incomeIND8) {
		this.incomeIND8 = incomeIND8;
	}


	public String getIncomeAmt8() {
		return incomeAmt8;
	}


	public void setIncomeAmt8(String incomeAmt8) {
		this.incomeAmt8 = incomeAmt8;
	}


	public String getIncomeIND9() {
		return incomeIND9;
	}


	public void setIncomeIND9(String incomeIND9) {
		this.incomeIND9 = incomeIND9;
	}


	public String getIncomeAmt9() {
		return incomeAmt9;
	}


	public void setIncomeAmt9(String incomeAmt9) {
		this.incomeAmt9 = incomeAmt9;
	}


	/**
	 * These accessors return and store the value as given; an unset indicator reads as null, not
	 * as an empty string.
	 */
	public String getNonPaymtIND1() {
		return nonPaymtIND1;
	}


	public void setNonPaymtIND1(String nonPaymtIND1) {
		this.nonPaymtIND1 = nonPaymtIND1;
	}


	public String getNonPaymtIND2() {
		return nonPaymtIND2;
	}


	public void setNonPaymtIND2(String nonPaymtIND2) {
		this.nonPaymtIND2 = nonPaymtIND2;
	}


	/**
	 * payeeSSN is the second field but its accessors sit near the end; the value is stored as
	 * given, so any dashes or spaces in the text stay.
	 */
	public String getPayeeSSN() {
		return payeeSSN;
	}


	public void setPayeeSSN(String payeeSSN) {
		this.payeeSSN = payeeSSN;
	}


	public String getRequestingAgencyInfo() {
		return requestingAgencyInfo;
	}


	public void setRequestingAgencyInfo(String requestingAgencyInfo) {
		this.requestingAgencyInfo = requestingAgencyInfo;
	}


	/**
	 * Static, so it needs no instance and simply returns the constant 1L; it belongs to no single
	 * record's data.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}




	
}
