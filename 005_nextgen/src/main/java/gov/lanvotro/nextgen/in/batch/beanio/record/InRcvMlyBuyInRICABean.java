package gov.lanvotro.nextgen.in.batch.beanio.record;

import gov.lanvotro.nextgen.common.util.INUtility;

import java.math.BigInteger;
import java.util.Date;

import org.beanio.annotation.Field;
import org.beanio.annotation.Record;

/**
 * The A record of the buy-in receive file. Its fields run from position 70 to 159, so the full
 * record is 160 characters (140 + 20).
 */
@Record
public class InRcvMlyBuyInRICABean extends InRcvMlyBuyInBaseBean{
	/**
	 * BeanIO uses this field as the record identifier. Only lines with "A" at position 75 map to
	 * this class, and the field is required.
	 */
	@Field(at=75, length=1, rid=true, literal="A", required=true)
	public Character recordIdentificationCode;
	@Field(at=70, length=2)
	public String buyInEligibilityCode;
	@Field(at=72, length=3)
	public String agencyCode;
	
	@Field(at=76, length=2)
	public String transactionCodeAsString;
	
	/**
	 * Not a mapped field. It stays 0 until getTransactionCode or getTransCodeAsInteger stores the
	 * parsed code here, and toString prints whatever was stored last.
	 */
	public int transactionCode;
	@Field(at=78, length=3)
	public String filler;
	/**
	 * Parsed from yyyyMM, so the day within the month comes from the parser, not the file. The
	 * getters below move it to a month boundary.
	 */
	@Field(at=81,length=6, format = "yyyyMM")
	public Date sSIStartDate;
	@Field(at=87,length=6, format = "yyyyMM")
	public Date sSIStopDate;
	@Field(at=93,length=6, format="yyyyMM")	
	public Date medicareEntitlementDate;
	@Field(at=99, length=27)
	public String filler1;
	
	/**
	 * Nine digits fit in an Integer because the maximum 999999999 is below 2147483647. Leading
	 * zeros are not kept in the value.
	 */
	@Field(at=126, length=9)	
	public Integer zIPCodeofResidence;
	@Field(at=135,length=3)
	public String countyCodeofResidence;
	@Field(at=138,length=1)
	public String sSILivingArrangementCode;
	@Field(at=139,length=1)
	public String sSIStatusCodeSISC;
	@Field(at=140, length=20)
	public String filler2;
	
	/**
	 * @return the recordIdentificationCode
	 */
	@Override
	public Character getRecordIdentificationCode() {
		return recordIdentificationCode;
	}

	/**
	 * @param recordIdentificationCode the recordIdentificationCode to set
	 */
	public void setRecordIdentificationCode(Character recordIdentificationCode) {
		this.recordIdentificationCode = recordIdentificationCode;
	}
	/**
	 * @return the transactionCodeAsString
	 */
	@Override
	public String getTransactionCodeAsString() {
		return transactionCodeAsString;
	}

	/**
	 * @param transactionCodeAsString the transactionCodeAsString to set
	 */
	public void setTransactionCodeAsString(String transactionCodeAsString) {
		this.transactionCodeAsString = transactionCodeAsString;
	}
	/**
	 * This record carries no agency client identification number.
	 */
	@Override
	public BigInteger getAgencyClientIdentificationNumber() {
		return null;
	}

		
	/**
	 * @return the buyInEligibilityCode
	 */
	public String getBuyInEligibilityCode() {
		return buyInEligibilityCode;
	}

	/**
	 * @return the agencyCode
	 */
	public String getAgencyCode() {
		return agencyCode;
	}
	
	/**
	 * @return the transactionCode
	 */
	@Override
	public int getTransactionCode() {
		// Parses the mapped string on every call and overwrites the transactionCode field as a
		// side effect.
		return getTransCodeAsInteger(this.transactionCodeAsString);
	}
	
	/**
	 * @return the sSIStartDate
	 */
	public Date getsSIStartDate() {
		// Widens the stored value to the first day of its month. The field itself keeps the parsed
		// value.
		return INUtility.getFirstDayofMonth(sSIStartDate);
	}
	
	/**
	 * @return the sSIStopDate
	 */
	public Date getsSIStopDate() {
		// Widens the stored value to the last day of its month so the stop month is fully covered.
		// toString still shows the unadjusted field.
		return INUtility.getLastDayofMonth(sSIStopDate);
	}
	
	/**
	 * @return the medicareEntitlementDate
	 */
	public Date getMedicareEntitlementDate() {
		// Returned as parsed, with no month-boundary adjustment, unlike the two SSI dates.
		return medicareEntitlementDate;
	}
	
	/**
	 * @return the zIPCodeofResidence
	 */
	public Integer getzIPCodeofResidence() {
		return zIPCodeofResidence;
	}
	
	/**
	 * @return the countyCodeofResidence
	 */
	public String getCountyCodeofResidence() {
		return countyCodeofResidence;
	}

	/**
	 * @return the sSILivingArrangementCode
	 */
	public String getsSILivingArrangementCode() {
		return sSILivingArrangementCode;
	}
	/**
	 * @return the sSIStatusCodeSISC
	 */
	public String getsSIStatusCodeSISC() {
		return sSIStatusCodeSISC;
	}

	/**
	 * @param buyInEligibilityCode the buyInEligibilityCode to set
	 */
	public void setBuyInEligibilityCode(String buyInEligibilityCode) {
		this.buyInEligibilityCode = buyInEligibilityCode;
	}

	/**
	 * @param agencyCode the agencyCode to set
	 */
	public void setAgencyCode(String agencyCode) {
		this.agencyCode = agencyCode;
	}

	/**
	 * Ignored; the transaction code is derived from transactionCodeAsString.
	 */
	public void setTransactionCode(int transactionCode) {
	}

	/**
	 * @param sSIStartDate the sSIStartDate to set
	 */
	public void setsSIStartDate(Date sSIStartDate) {
		this.sSIStartDate = sSIStartDate;
	}

	/**
	 * @param sSIStopDate the sSIStopDate to set
	 */
	public void setsSIStopDate(Date sSIStopDate) {
		this.sSIStopDate = sSIStopDate;
	}

	/**
	 * @param medicareEntitlementDate the medicareEntitlementDate to set
	 */
	public void setMedicareEntitlementDate(Date medicareEntitlementDate) {
		this.medicareEntitlementDate = medicareEntitlementDate;
	}

	/**
	 * @param zIPCodeofResidence the zIPCodeofResidence to set
	 */
	public void setzIPCodeofResidence(Integer zIPCodeofResidence) {
		this.zIPCodeofResidence = zIPCodeofResidence;
	}

	/**
	 * @param countyCodeofResidence the countyCodeofResidence to set
	 */
	public void setCountyCodeofResidence(String countyCodeofResidence) {
		this.countyCodeofResidence = countyCodeofResidence;
	}

	/**
	 * @param sSILivingArrangementCode the sSILivingArrangementCode to set
	 */
	public void setsSILivingArrangementCode(String sSILivingArrangementCode) {
		this.sSILivingArrangementCode = sSILivingArrangementCode;
	}

	/**
	 * @param sSIStatusCodeSISC the sSIStatusCodeSISC to set
	 */
	public void setsSIStatusCodeSISC(String sSIStatusCodeSISC) {
		this.sSIStatusCodeSISC = sSIStatusCodeSISC;
	}

	/**
	 * @return the filler
	 */
	public String getFiller() {
		return filler;
	}

	/**
	 * @param filler the filler to set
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
	 * @param filler1 the filler1 to set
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
	 * @param filler2 the filler2 to set
	 */
	public void setFiller2(String filler2) {
		this.filler2 = filler2;
	}

	@Override
	public String toString() {
		// Prints the raw fields only. The base-class fields are not included, and the SSI dates
		// appear before any month adjustment.
		return new StringBuilder() 
				.append("InRcvMlyBuyInRICABean [")
				.append("recordIdentificationCode=")
				.append(recordIdentificationCode)
				.append(", buyInEligibilityCode=")
				.append(buyInEligibilityCode)
				.append(", agencyCode=")
				.append(agencyCode)
				.append(", transactionCodeAsString=")
				.append(transactionCodeAsString)
				.append(", transactionCode=")
				.append(transactionCode)
				.append(", filler=")
				.append(filler)
				.append(", sSIStartDate=")
				.append(sSIStartDate)
				.append(", sSIStopDate=")
				.append(sSIStopDate)
				.append(", medicareEntitlementDate=")
				.append(medicareEntitlementDate)
				.append(", filler1=")
				.append(filler1)
				.append(", zIPCodeofResidence=")
				.append(zIPCodeofResidence)
				.append(", countyCodeofResidence=")
				.append(countyCodeofResidence)
				.append(", sSILivingArrangementCode=")
				.append(sSILivingArrangementCode)
				.append(", sSIStatusCodeSISC=")
				.append(sSIStatusCodeSISC)
				.append(", agencyClientIdNumStr=")
				.append(", agencyClientIdentificationNumber=")
				.append(", filler2=")
				.append(filler2)
				.append("]")
				.toString();
	}
	
	@Override
	public Class<? extends InRcvMlyBuyInBaseBean> getRecordType() {
		 // Returns the runtime class, so a subclass reports its own type rather than this one.
		 return this.getClass(); 
	}

	@Override
	public Date getBillingPeriodStartDt() {
		// This record carries no billing period, so both billing period dates are null.
		return null;
	}

	@Override
	public Date getBillingPeriodEndDt() {
		return null;
	}
	
	/**
	 * Stores the parsed code in transactionCode before returning it, so calling this with an
	 * arbitrary string also changes what getTransactionCode's field holds.
	 */
	public int getTransCodeAsInteger(String transCodeFromReceiveFile) {
		transactionCode = getTransactionCodeToProcess(transCodeFromReceiveFile);
		
		return transactionCode;
	}
	
}
