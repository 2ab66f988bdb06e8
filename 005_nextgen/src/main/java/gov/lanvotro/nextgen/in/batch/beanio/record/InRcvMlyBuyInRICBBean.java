/*
 * Maps one fixed-width line of a monthly buy-in receive file whose position 75 holds "B" onto a
 * bean, using BeanIO annotations to place each field by character position. Money amounts and the
 * client id arrive as text and are parsed into BigInteger only when their getters run. The
 * transaction code is likewise worked out on demand by the inherited getTransactionCodeToProcess.
 * Billing-period dates are passed through INUtility helpers on the way out. The C and D beans in
 * this package share the agency code, transaction code and client id positions with this one.
 */
package gov.lanvotro.nextgen.in.batch.beanio.record;

import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.util.FwUtil;

import java.math.BigInteger;
import java.util.Date;

import org.beanio.annotation.Field;
import org.beanio.annotation.Record;

/**
 * The annotated fields cover positions 70 through 159 with no gaps or overlaps (for example 93+8
 * ends where billMonth starts at 101). Widening or moving one field means shifting the at values
 * of every field after it, including the fillers. This class maps nothing below position 70.
 */
@Record
public class InRcvMlyBuyInRICBBean extends InRcvMlyBuyInBaseBean{
	
	/**
	 * Marked rid with literal "B", so BeanIO picks this bean only for lines carrying B at position
	 * 75. Declaration order does not matter here because every field gives an explicit position.
	 */
	@Field(at=75, length=1, rid=true, literal="B", required=true)
	public Character recordIdentificationCode;
	
	@Field(at=70, length=2)
	public String buyInEligibilityCode;
	
	@Field(at=72, length=3)
	public String agencyCode;
	
	@Field(at=76, length=4)
	public String transactionCodeAsString;
	
	/**
	 * Not read from the line; it is filled only as a side effect of getTransactionCode or
	 * getTransCodeAsInteger, so it stays 0 until one of them runs.
	 */
	public int transactionCode;
	
	@Field(at=80, length=1)
	public String transactionSubCode;
	
	/**
	 * The pattern has no day, so the parsed Date lands on the first day of the month; for example
	 * "202403" parses to March 1, 2024.
	 */
	@Field(at=81, length=6, format="yyyyMM")
	public Date billingPeriodStartDt;
	
	@Field(at=87, length=6, format="yyyyMM")
	public Date billingPeriodEndDt;
	
	/**
	 * The raw eight characters are kept as text. getPremiumDueOrRefund parses them on each call,
	 * and the BigInteger field below is not read by that getter.
	 */
	@Field(at=93, length=8)
	public String premiumDueOrRefundStr;
	
	public BigInteger premiumDueOrRefund;
	
	@Field(at=101, length=6, format="yyyyMM")
	public Date billMonth;
	
	@Field(at=107, length=6)
	public String currentMlyPremiumRateStr;
	
	public BigInteger currentMlyPremiumRate;
	
	@Field(at=113, length=6)
	public String reducedMlyPremiumAmtStr;
	
	public BigInteger reducedMlyPremiumAmt;
	
	@Field(at=119, length=3)
	public String filler;
	
	/**
	 * Being required, a line whose position 122 is empty is reported by BeanIO instead of being
	 * mapped.
	 */
	@Field(at=122, length=1, padding=0, required=true)
	public String creditIndicator;
	
	@Field(at=123, length=3)
	public String filler1;
	
	/**
	 * Nine digits always fit an Integer: 999999999 is below the int limit of 2147483647.
	 */
	@Field(at=126, length=9)
	public Integer zIPCodeofResidence;
	
	@Field(at=135, length=3)
	public String countyCodeofResidence;
	
	@Field(at=138, length=1)
	public String filler2;
	
	@Field(at=139, length=1)
	public String sSIStatusCodeSISC;
		
	/**
	 * Twenty digits can exceed a long, whose maximum 9223372036854775807 has nineteen, which is
	 * why the text is parsed into a BigInteger.
	 */
	@Field(at=140, length=20)
	public String agencyClientIdNumStr;
		
	public BigInteger agencyClientIdentificationNumber;
		
	@Override
	public String getTransactionCodeAsString() {
		return transactionCodeAsString;
	}

	public void setTransactionCodeAsString(String transactionCodeAsString) {
		this.transactionCodeAsString = transactionCodeAsString;
	}

	@Override
	public Character getRecordIdentificationCode() {
		return recordIdentificationCode;
	}
 	 
	public String getBuyInEligibilityCode() {
		return buyInEligibilityCode;
	}


	public String getAgencyCode() {
		return agencyCode;
	}

	/**
	 * Each call recomputes the code from the raw text and also overwrites the transactionCode
	 * field.
	 */
	@Override
	public int getTransactionCode() {		
		return getTransCodeAsInteger(transactionCodeAsString);		
	}

	public String getTransactionSubCode() {
		return transactionSubCode;
	}


	/**
	 * Returns the stored yyyyMM date after passing it through INUtility.getFirstDayofMonth. The
	 * end date below goes through getLastDayofMonth instead.
	 */
	@Override
	public Date getBillingPeriodStartDt() {
		return INUtility.getFirstDayofMonth(billingPeriodStartDt);
	}


	@Override
	public Date getBillingPeriodEndDt() {
		return INUtility.getLastDayofMonth(billingPeriodEndDt);
	}

	/**
	 * Returns null when FwUtil.isNothing reports the text as nothing; otherwise "00001500" gives
	 * 1500 and "-0000150" gives -150. Text with embedded spaces or letters makes new BigInteger
	 * throw NumberFormatException.
	 */
	public BigInteger getPremiumDueOrRefund() {
		if(!FwUtil.isNothing(premiumDueOrRefundStr))
			return new BigInteger(premiumDueOrRefundStr);
		return null;
	}

	public Date getBillMonth() {
		return billMonth;
	}

	public BigInteger getCurrentMlyPremiumRate() {
		if(!FwUtil.isNothing(currentMlyPremiumRateStr))
			return new BigInteger(currentMlyPremiumRateStr);
		return null;
	}

	public BigInteger getReducedMlyPremiumAmt() {
		if(!FwUtil.isNothing(reducedMlyPremiumAmtStr))
			return new BigInteger(reducedMlyPremiumAmtStr);
		return null;
	}

	

	public String getCreditIndicator() {
		return creditIndicator;
	}



	public Integer getzIPCodeofResidence() {
		return zIPCodeofResidence;
	}

	

	public String getCountyCodeofResidence() {
		return countyCodeofResidence;
	}

	public String getsSIStatusCodeSISC() {
		return sSIStatusCodeSISC;
	}
	
	

	public void setRecordIdentificationCode(Character recordIdentificationCode) {
		this.recordIdentificationCode = recordIdentificationCode;
	}


	public void setBuyInEligibilityCode(String buyInEligibilityCode) {
		this.buyInEligibilityCode = buyInEligibilityCode;
	}

	public void setAgencyCode(String agencyCode) {
		this.agencyCode = agencyCode;
	}

	/**
	 * The argument is ignored; the code is always derived from transactionCodeAsString.
	 */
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

	/**
	 * Stores into the separate BigInteger field only. getPremiumDueOrRefund still reads
	 * premiumDueOrRefundStr, so a value set here shows up only in toString.
	 */
	public void setPremiumDueOrRefund(BigInteger premiumDueOrRefund) {
		this.premiumDueOrRefund = premiumDueOrRefund;
	}

	public void setBillMonth(Date billMonth) {
		this.billMonth = billMonth;
	}

	public void setCurrentMlyPremiumRate(BigInteger currentMlyPremiumRate) {
		this.currentMlyPremiumRate = currentMlyPremiumRate;
	}

	public void setReducedMlyPremiumAmt(BigInteger reducedMlyPremiumAmt) {
		this.reducedMlyPremiumAmt = reducedMlyPremiumAmt;
	}

	public void setCreditIndicator(String creditIndicator) {
		this.creditIndicator = creditIndicator;
	}

	public void setzIPCodeofResidence(Integer zIPCodeofResidence) {
		this.zIPCodeofResidence = zIPCodeofResidence;
	}

	
	public void setCountyCodeofResidence(String countyCodeofResidence) {
		this.countyCodeofResidence = countyCodeofResidence;
	}

	public void setsSIStatusCodeSISC(String sSIStatusCodeSISC) {
		this.sSIStatusCodeSISC = sSIStatusCodeSISC;
	}
	

	/**
	 * Parses agencyClientIdNumStr on each call with the same null-or-BigInteger rule as the
	 * premium getters. A value set through setAgencyClientIdentificationNumber does not change the
	 * result.
	 */
	@Override
	public BigInteger getAgencyClientIdentificationNumber() {
		if(!FwUtil.isNothing(agencyClientIdNumStr))
			return new BigInteger(agencyClientIdNumStr);
		return null;
	}

	public void setAgencyClientIdentificationNumber(
			BigInteger agencyClientIdentificationNumber) {
		this.agencyClientIdentificationNumber = agencyClientIdentificationNumber;
	}
	
	public String getAgencyClientIdNumStr() {
		return agencyClientIdNumStr;
	}

	public void setAgencyClientIdNumStr(String agencyClientIdNumStr) {
		this.agencyClientIdNumStr = agencyClientIdNumStr;
	}
	
	public String getPremiumDueOrRefundStr() {
		return premiumDueOrRefundStr;
	}

	public void setPremiumDueOrRefundStr(String premiumDueOrRefundStr) {
		this.premiumDueOrRefundStr = premiumDueOrRefundStr;
	}

	public String getCurrentMlyPremiumRateStr() {
		return currentMlyPremiumRateStr;
	}

	public void setCurrentMlyPremiumRateStr(String currentMlyPremiumRateStr) {
		this.currentMlyPremiumRateStr = currentMlyPremiumRateStr;
	}

	public String getReducedMlyPremiumAmtStr() {
		return reducedMlyPremiumAmtStr;
	}

	public void setReducedMlyPremiumAmtStr(String reducedMlyPremiumAmtStr) {
		this.reducedMlyPremiumAmtStr = reducedMlyPremiumAmtStr;
	}
	
	public String getFiller() {
		return filler;
	}

	public void setFiller(String filler) {
		this.filler = filler;
	}

	public String getFiller1() {
		return filler1;
	}

	public void setFiller1(String filler1) {
		this.filler1 = filler1;
	}

	public String getFiller2() {
		return filler2;
	}

	public void setFiller2(String filler2) {
		this.filler2 = filler2;
	}
	
	

	/**
	 * Prints the raw fields directly, so transactionCode and the BigInteger fields show whatever
	 * was last stored in them, not the values the getters would compute.
	 */
	@Override
	public String toString() {
		return "InRcvMlyBuyInRICBBean [recordIdentificationCode="
				+ recordIdentificationCode + ", buyInEligibilityCode="
				+ buyInEligibilityCode + ", agencyCode=" + agencyCode
				+ ", transactionCodeAsString=" + transactionCodeAsString
				+ ", transactionCode=" + transactionCode
				+ ", transactionSubCode=" + transactionSubCode
				+ ", billingPeriodStartDt=" + billingPeriodStartDt
				+ ", billingPeriodEndDt=" + billingPeriodEndDt
				+ ", premiumDueOrRefundStr=" + premiumDueOrRefundStr
				+ ", premiumDueOrRefund=" + premiumDueOrRefund + ", billMonth="
				+ billMonth + ", currentMlyPremiumRateStr="
				+ currentMlyPremiumRateStr + ", currentMlyPremiumRate="
				+ currentMlyPremiumRate + ", reducedMlyPremiumAmtStr="
				+ reducedMlyPremiumAmtStr + ", reducedMlyPremiumAmt="
				+ reducedMlyPremiumAmt + ", filler=" + filler
				+ ", creditIndicator=" + creditIndicator + ", filler1="
				+ filler1 + ", zIPCodeofResidence=" + zIPCodeofResidence
				+ ", countyCodeofResidence=" + countyCodeofResidence
				+ ", filler2=" + filler2 + ", sSIStatusCodeSISC="
				+ sSIStatusCodeSISC + ", agencyClientIdNumStr="
				+ agencyClientIdNumStr + ", agencyClientIdentificationNumber="
				+ agencyClientIdentificationNumber + "]";
	}

	@Override
	public Class<? extends InRcvMlyBuyInBaseBean> getRecordType() {		
		return this.getClass();
	}
	
	/**
	 * Delegates to the inherited getTransactionCodeToProcess and caches the result in
	 * transactionCode before returning it.
	 */
	public int getTransCodeAsInteger(String transCodeFromReceiveFile){
		transactionCode =  getTransactionCodeToProcess(transCodeFromReceiveFile);
		return transactionCode;
	}

}
