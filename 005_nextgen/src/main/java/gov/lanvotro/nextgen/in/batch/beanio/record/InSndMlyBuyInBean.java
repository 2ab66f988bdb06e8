/*
 * Maps one fixed-width buy-in record onto fields with BeanIO annotations, adding the eligibility,
 * agency, transaction and client-ID columns from offset 70 onward to those of
 * InRcvMlyBuyInBaseBean. BeanIO reads each annotated offset and length from the line and converts
 * the text to the field's Java type. The two yyyyMM columns become Date values, and the
 * transaction column becomes an int. Callers that work through the base type get this record's own
 * class from getRecordType. They get null from the billing-period, numeric client-ID,
 * record-identification and string transaction-code accessors, so any caller using those must
 * handle null.
 */
package gov.lanvotro.nextgen.in.batch.beanio.record;

import java.math.BigInteger;
import java.util.Date;

import org.beanio.annotation.Field;
import org.beanio.annotation.Record;

@Record
public class InSndMlyBuyInBean extends InRcvMlyBuyInBaseBean {

	@Field(at = 70, length = 2)
	public String buyInEligibilityCode;

	@Field(at = 72, length = 3)
	public String agencyCode;

	/**
	 * Declared as int, so two digits such as "07" are converted to 7 on read and the leading zero
	 * is lost.
	 */
	@Field(at = 75, length = 2)
	public int transactionCode;
	
	/**
	 * yyyyMM gives month precision only: six digits are parsed to the first day of that month, so
	 * day and time are never carried by this field.
	 */
	@Field(at = 82, length = 6, format = "yyyyMM")
	public Date transactionEffDate;
	
	@Field(at = 88, length = 6, format = "yyyyMM")
	public Date code75StopDate;
	
	@Field(at = 100, length = 20)
	public String agencyClientIDNumber;

	public String getBuyInEligibilityCode() {
		return buyInEligibilityCode;
	}

	public String getAgencyCode() {
		return agencyCode;
	}

	/**
	 * Overrides the base accessor so base-typed callers see the numeric code parsed from offset
	 * 75.
	 */
	@Override
	public int getTransactionCode() {
		return transactionCode;
	}

	public Date getTransactionEffDate() {
		return transactionEffDate;
	}

	public Date getCode75StopDate() {
		return code75StopDate;
	}

	public String getAgencyClientIDNumber() {
		return agencyClientIDNumber;
	}

	public void setBuyInEligibilityCode(String buyInEligibilityCode) {
		this.buyInEligibilityCode = buyInEligibilityCode;
	}

	public void setAgencyCode(String agencyCode) {
		this.agencyCode = agencyCode;
	}

	public void setTransactionCode(int transactionCode) {
		this.transactionCode = transactionCode;
	}

	public void setTransactionEffDate(Date transactionEffDate) {
		this.transactionEffDate = transactionEffDate;
	}

	public void setCode75StopDate(Date code75StopDate) {
		this.code75StopDate = code75StopDate;
	}

	public void setAgencyClientIDNumber(String agencyClientIDNumber) {
		this.agencyClientIDNumber = agencyClientIDNumber;
	}

	/**
	 * Returns the runtime class rather than a fixed literal, so a subclass reports its own type
	 * without overriding this method.
	 */
	@Override
	public Class<? extends InRcvMlyBuyInBaseBean> getRecordType() {
		return this.getClass();
	}

	@Override
	public Date getBillingPeriodStartDt() {
		return null;
	}

	@Override
	public Date getBillingPeriodEndDt() {
		return null;
	}

	@Override
	public BigInteger getAgencyClientIdentificationNumber() {
		return null;
	}

	@Override
	public Character getRecordIdentificationCode() {
		return null;
	}

	/**
	 * Unlike getTransactionCode, this returns null rather than a text form of the parsed code.
	 */
	@Override
	public String getTransactionCodeAsString() {
		return null;
	}
}
