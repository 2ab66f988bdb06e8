package gov.lanvotro.nextgen.in.batch.vo;

import org.beanio.annotation.Field;
import org.beanio.annotation.Record;

/**
 * Maps one DT benefit response line. No occurrence limits are set on this record.
 */
@Record
public class InRcvEBTDlyBenifitResponseDetailsInput {

	@Field(at = 0, length = 2, rid = true, literal = "DT")
	private String recordType;
	/**
	 * Parsed as an int, so a code written as 01 comes back as 1.
	 */
	@Field(at = 2, length = 2)
	private int actionCode;
	@Field(at = 4, length = 6)
	private String benifitType;
	@Field(at = 10, length = 2)
	private String crDbIndicator;
	@Field(at = 12, length = 14)
	private String stateUniqueNumber;
	/**
	 * Kept as text, so leading zeros and the exact seven characters are preserved, and callers
	 * convert the amount themselves.
	 */
	@Field(at = 26, length = 7)
	private String benefitAmount;
	/**
	 * Both dates stay as 8-character text, not parsed Dates.
	 */
	@Field(at = 33, length = 8)
	private String availableDate;
	@Field(at = 41, length = 8)
	private String benifitPeriodDate;
	@Field(at = 49, length = 17)
	private String atpNumber;
	@Field(at = 66, length = 2)
	private String countryCode;
	/**
	 * Covers positions 68 to 88. Positions 89 to 112 are not mapped to any field, so softEditError
	 * starts at 113.
	 */
	@Field(at = 68, length = 21)
	private String reservedForState;
	@Field(at = 113, length = 4)
	private String softEditError;
	@Field(at = 117, length = 4)
	private String reservedForContractor;
	/**
	 * Last mapped field; the mapped part of the line ends at position 125.
	 */
	@Field(at = 121, length = 4)
	private String responseCode;

	/**
	 * @return the recordType
	 */
	public String getRecordType() {
		return recordType;
	}

	/**
	 * @param recordType
	 *            the recordType to set
	 */
	public void setRecordType(String recordType) {
		this.recordType = recordType;
	}

	/**
	 * @return the actionCode
	 */
	public int getActionCode() {
		return actionCode;
	}

	/**
	 * @param actionCode
	 *            the actionCode to set
	 */
	public void setActionCode(int actionCode) {
		this.actionCode = actionCode;
	}

	/**
	 * @return the benifitType
	 */
	public String getBenifitType() {
		return benifitType;
	}

	/**
	 * @param benifitType
	 *            the benifitType to set
	 */
	public void setBenifitType(String benifitType) {
		this.benifitType = benifitType;
	}

	/**
	 * @return the crDbIndicator
	 */
	public String getCrDbIndicator() {
		return crDbIndicator;
	}

	/**
	 * @param crDbIndicator
	 *            the crDbIndicator to set
	 */
	public void setCrDbIndicator(String crDbIndicator) {
		this.crDbIndicator = crDbIndicator;
	}

	/**
	 * @return the stateUniqueNumber
	 */
	public String getStateUniqueNumber() {
		return stateUniqueNumber;
	}

	/**
	 * @param stateUniqueNumber
	 *            the stateUniqueNumber to set
	 */
	public void setStateUniqueNumber(String stateUniqueNumber) {
		this.stateUniqueNumber = stateUniqueNumber;
	}

	/**
	 * @return the benefitAmount
	 */
	public String getBenefitAmount() {
		return benefitAmount;
	}

	/**
	 * @param benefitAmount
	 *            the benefitAmount to set
	 */
	public void setBenefitAmount(String benefitAmount) {
		this.benefitAmount = benefitAmount;
	}

	/**
	 * @return the atpNumber
	 */
	public String getAtpNumber() {
		return atpNumber;
	}

	/**
	 * @return the availableDate
	 */
	public String getAvailableDate() {
		return availableDate;
	}

	/**
	 * @return the benifitPeriodDate
	 */
	public String getBenifitPeriodDate() {
		return benifitPeriodDate;
	}

	/**
	 * @param availableDate
	 *            the availableDate to set
	 */
	public void setAvailableDate(String availableDate) {
		this.availableDate = availableDate;
	}

	/**
	 * @param benifitPeriodDate
	 *            the benifitPeriodDate to set
	 */
	public void setBenifitPeriodDate(String benifitPeriodDate) {
		this.benifitPeriodDate = benifitPeriodDate;
	}

	/**
	 * @param atpNumber
	 *            the atpNumber to set
	 */
	public void setAtpNumber(String atpNumber) {
		this.atpNumber = atpNumber;
	}

	/**
	 * @return the countryCode
	 */
	public String getCountryCode() {
		return countryCode;
	}

	/**
	 * @param countryCode
	 *            the countryCode to set
	 */
	public void setCountryCode(String countryCode) {
		this.countryCode = countryCode;
	}

	/**
	 * @return the reservedForState
	 */
	public String getReservedForState() {
		return reservedForState;
	}

	/**
	 * @param reservedForState
	 *            the reservedForState to set
	 */
	public void setReservedForState(String reservedForState) {
		this.reservedForState = reservedForState;
	}

	/**
	 * @return the softEditError
	 */
	public String getSoftEditError() {
		return softEditError;
	}

	/**
	 * @param softEditError
	 *            the softEditError to set
	 */
	public void setSoftEditError(String softEditError) {
		this.softEditError = softEditError;
	}

	/**
	 * @return the reservedForContractor
	 */
	public String getReservedForContractor() {
		return reservedForContractor;
	}

	/**
	 * @param reservedForContractor
	 *            the reservedForContractor to set
	 */
	public void setReservedForContractor(String reservedForContractor) {
		this.reservedForContractor = reservedForContractor;
	}

	/**
	 * @return the responseCode
	 */
	public String getResponseCode() {
		return responseCode;
	}

	/**
	 * @param responseCode
	 *            the responseCode to set
	 */
	public void setResponseCode(String responseCode) {
		this.responseCode = responseCode;
	}

	@Override
	public String toString() {
		return "InRcvEBTDlyBenifitResponseDetailsInput [recordType=" + recordType + ", actionCode=" + actionCode
				+ ", benifitType=" + benifitType + ", crDbIndicator=" + crDbIndicator + ", stateUniqueNumber="
				+ stateUniqueNumber + ", benefitAmount=" + benefitAmount + ", availableDate=" + availableDate
				+ ", benifitPeriodDate=" + benifitPeriodDate + ", atpNumber=" + atpNumber + ", countryCode="
				+ countryCode + ", reservedForState=" + reservedForState + ", softEditError=" + softEditError
				+ ", reservedForContractor=" + reservedForContractor + ", responseCode=" + responseCode + "]";
	}

}
