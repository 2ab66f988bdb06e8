/*
 * Maps one fixed-width line of the monthly buy-in receive file, marked by an F at offset 75, onto
 * public fields through BeanIO annotations. The line carries an eligibility code, agency code, a
 * four-character transaction code, billing period months and reply details. Reading the
 * transaction code converts its text through the inherited getTransactionCodeToProcess and caches
 * the result in transactionCode. Billing dates are stored as parsed month values and passed
 * through INUtility helpers on each read. The agency client number is parsed from text on demand.
 */
package gov.lanvotro.nextgen.in.batch.beanio.record;

import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.util.FwUtil;

import java.math.BigInteger;
import java.util.Date;

import org.beanio.annotation.Field;
import org.beanio.annotation.Record;

/**
 * InRcvMlyBuyInRICFBean.
 * 
 * 
 */
@Record
public class InRcvMlyBuyInRICFBean extends InRcvMlyBuyInBaseBean {

	@Field(at = 75, length = 1, rid = true, literal = "F", required = true)
	public Character recordIdentificationCode;

	@Field(at = 70, length = 2)
	public String buyInEligibilityCode;

	@Field(at = 72, length = 3)
	public String agencyCode;

	/**
	 * Raw transaction code text; the int form comes from getTransactionCode, not from BeanIO.
	 */
	@Field(at = 76, length = 4)
	public String transactionCodeAsString;

	// Stores the transaction member variables(incoming message) to
	// corresponding integer numbers
	public int transactionCode;

	@Field(at = 80, length = 1)
	public String transactionSubCode;

	/**
	 * Six characters in yyyyMM form. With no day in the pattern, the parsed Date falls on the
	 * first of that month before the getter adjusts it.
	 */
	@Field(at = 81, length = 6, format = "yyyyMM")
	public Date billingPeriodStartDt;

	@Field(at = 87, length = 6, format = "yyyyMM")
	public Date billingPeriodEndDt;

	// Filler
	@Field(at = 93, length = 3)
	public String filler;

	@Field(at = 96, length = 6, format = "yyyyMM")
	public Date additionalDate;

	// Filler
	@Field(at = 102, length = 16)
	public String filler1;

	@Field(at = 118, length = 8, format = "yyyyMMdd")
	public Date replyDate;

	// Filler
	@Field(at = 126, length = 14)
	public String filler2;

	@Field(at = 140, length = 20)
	public String agencyClientIdNumStr;

	public BigInteger agencyClientIdentificationNumber;

	@Override
	public String getTransactionCodeAsString() {
		return this.transactionCodeAsString;
	}

	public void setTransactionCodeAsString(String transactionCodeAsString) {
		this.transactionCodeAsString = transactionCodeAsString;
	}
	
	/**
	 * Parses agencyClientIdNumStr afresh on each call and ignores the stored
	 * agencyClientIdentificationNumber. Non-numeric or space-padded text throws
	 * NumberFormatException, and text that FwUtil.isNothing rejects gives null.
	 */
	@Override
	public BigInteger getAgencyClientIdentificationNumber() {

		if (!FwUtil.isNothing(agencyClientIdNumStr))
			return new BigInteger(this.agencyClientIdNumStr);
		return null;
	}

	public void setAgencyClientIdentificationNumber(
			BigInteger agencyClientIdentificationNumber) {
		this.agencyClientIdentificationNumber = agencyClientIdentificationNumber;
	}

	@Override
	public Character getRecordIdentificationCode() {

		return this.recordIdentificationCode;
	}

	public String getBuyInEligibilityCode() {
		return this.buyInEligibilityCode;
	}

	public String getAgencyCode() {
		return this.agencyCode;
	}

	/**
	 * Recomputes the integer from the current text on every call and, through
	 * getTransCodeAsInteger, overwrites the transactionCode field as a side effect.
	 */
	@Override
	public int getTransactionCode() {
		return getTransCodeAsInteger(this.transactionCodeAsString);
	}

	public String getTransactionSubCode() {

		return this.transactionSubCode;
	}

	/**
	 * Returns the stored month passed through INUtility.getFirstDayofMonth rather than the raw
	 * field, so toString and this getter may show different values.
	 */
	@Override
	public Date getBillingPeriodStartDt() {

		return INUtility.getFirstDayofMonth(this.billingPeriodStartDt);
	}

	/**
	 * Passes the end month through INUtility.getLastDayofMonth in the same way; the field itself
	 * keeps the value BeanIO parsed.
	 */
	@Override
	public Date getBillingPeriodEndDt() {

		return INUtility.getLastDayofMonth(this.billingPeriodEndDt);
	}

	public Date getAdditionalDate() {

		return this.additionalDate;
	}

	public Date getReplyDate() {

		return this.replyDate;
	}

	/**
	 *  Sets the recordIdentificationCode.
	 * @param recordIdentificationCode
	 *            the new recordIdentificationCode
	 */
	public void setRecordIdentificationCode(Character recordIdentificationCode) {

		this.recordIdentificationCode = recordIdentificationCode;
	}

	/**
	 * Sets the buyInEligibilityCode.
	 * 
	 * @param buyInEligibilityCode
	 *            the new buyInEligibilityCode
	 */
	public void setBuyInEligibilityCode(String buyInEligibilityCode) {

		this.buyInEligibilityCode = buyInEligibilityCode;
	}

	public void setAgencyCode(String agencyCode) {
		this.agencyCode = agencyCode;
	}

	public void setTransactionCode(int transactionCode) {
		
	}

	public void setTransactionSubCode(String transactionSubCode) {

		this.transactionSubCode = transactionSubCode;
	}

	public void setBillingPeriodStartDt(Date billingPeriodStartDt) {
		this.billingPeriodStartDt = billingPeriodStartDt;
	}

	public void setBillingPeriodEndDt(Date billingPeriodEndDt) {

		this.billingPeriodEndDt = billingPeriodEndDt;
	}

	public void setAdditionalDate(Date additionalDate) {

		this.additionalDate = additionalDate;
	}

	public void setReplyDate(Date replyDate) {
		this.replyDate = replyDate;
	}

	public String getAgencyClientIdNumStr() {
		return this.agencyClientIdNumStr;
	}

	public void setAgencyClientIdNumStr(String agencyClientIdNumStr) {
		this.agencyClientIdNumStr = agencyClientIdNumStr;
	}

	/**
	 * @return the filler
	 */
	public String getFiller() {
		return filler;
	}

	/**
	 * @param filler
	 *            the filler to set
	 */
	public void setFiller(String filler) {
		this.filler = filler;
	}

	/**
	 * @return the filler1
	 */
	public String getFiller1() {
		return filler1;
	}

	/**
	 * @param filler1
	 *            the filler1 to set
	 */
	public void setFiller1(String filler1) {
		this.filler1 = filler1;
	}

	/**
	 * @return the filler2
	 */
	public String getFiller2() {
		return filler2;
	}

	/**
	 * @param filler2
	 *            the filler2 to set
	 */
	public void setFiller2(String filler2) {
		this.filler2 = filler2;
	}

	/**
	 * transactionCode prints 0 until getTransactionCode or getTransCodeAsInteger has run on this
	 * object, since BeanIO does not fill it and only those calls in this class assign it.
	 */
	@Override
	public String toString() {
		return "InRcvMlyBuyInRICFBean [recordIdentificationCode="
				+ recordIdentificationCode + ", buyInEligibilityCode="
				+ buyInEligibilityCode + ", agencyCode=" + agencyCode
				+ ", transactionCodeAsString=" + transactionCodeAsString
				+ ", transactionCode=" + transactionCode
				+ ", transactionSubCode=" + transactionSubCode
				+ ", billingPeriodStartDt=" + billingPeriodStartDt
				+ ", billingPeriodEndDt=" + billingPeriodEndDt + ", filler="
				+ filler + ", additionalDate=" + additionalDate + ", filler1="
				+ filler1 + ", replyDate=" + replyDate + ", filler2=" + filler2
				+ ", agencyClientIdNumStr=" + agencyClientIdNumStr
				+ ", agencyClientIdentificationNumber="
				+ agencyClientIdentificationNumber + "]";
	}

	@Override
	public Class<? extends InRcvMlyBuyInBaseBean> getRecordType() {
		return this.getClass();
	}
	
	/**
	 * Takes the code text as an argument instead of reading the field, so it can convert any
	 * value. The result of the inherited getTransactionCodeToProcess is stored in transactionCode
	 * and also returned, so the field reflects the last conversion made here.
	 */
	public int getTransCodeAsInteger(String transCodeFromReceiveFile) {
		this.transactionCode = getTransactionCodeToProcess(transCodeFromReceiveFile);
		return this.transactionCode;

	}

}
