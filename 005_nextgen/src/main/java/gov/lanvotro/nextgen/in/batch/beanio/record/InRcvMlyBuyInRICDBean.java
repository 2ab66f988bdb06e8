/*
 * Maps a receive-file line with "D" at position 75 onto a bean through BeanIO positional
 * annotations. It shares the agency code, transaction code, sub code and billing-period positions
 * with the B record. In place of the premium amounts it carries two one-character indicators, a
 * reply date and residence data. Billing-period dates are passed through INUtility helpers on
 * read. The transaction code is derived from its text by the inherited getTransactionCodeToProcess
 * and cached in a plain field. The client id text is parsed into a BigInteger on each call.
 */
package gov.lanvotro.nextgen.in.batch.beanio.record;

import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.util.FwUtil;

import java.math.BigInteger;
import java.util.Date;

import org.beanio.annotation.Field;
import org.beanio.annotation.Record;

@Record
public class InRcvMlyBuyInRICDBean extends InRcvMlyBuyInBaseBean{

	
	/**
	 * Lines with "D" at position 75 are bound here; required means a line lacking it fails as this
	 * record.
	 */
	@Field(at=75, length=1, rid=true, literal="D", required=true)
	public Character recordIdentificationCode;
	
	/**
	 * Positions 70 and 71 are split into two one-character indicators, where the B and C records
	 * read one two-character eligibility code.
	 */
	@Field(at=70, length=1)
	public String reducedPartAIndicator;
	
	@Field(at=71, length=1)
	public String PartAsurchargeIndicator;
	
	@Field(at=72, length=3)
	public String agencyCode;
	
	@Field(at=76, length=4)
	public String transactionCodeAsString;
	
	public int transactionCode;
			
	@Field(at=80, length=1)
	public String transactionSubCode;
	
	/**
	 * Both billing dates are month-only; "202401" parses to January 1, 2024 before the getters
	 * adjust it.
	 */
	@Field(at=81, length=6, format="yyyyMM")
	public Date billingPeriodStartDt;
	
	@Field(at=87, length=6, format="yyyyMM")
	public Date billingPeriodEndDt;

		
	/**
	 * Covers positions 93 to 117, the stretch that the B record fills with premium amounts and the
	 * bill month.
	 */
	@Field(at=93, length=25)
	public String filler;
	
	@Field(at=118, length=8, format="yyyyMMdd")
	public Date replyDate;
	
	/**
	 * Nine characters parsed into an Integer; a non-numeric zip makes BeanIO report a type error
	 * for the line.
	 */
	@Field(at=126, length=9)
	public Integer zIPCodeofResidence;
		
	@Field(at=135, length=3)
	public String countyCodeofResidence;
	
	@Field(at=138, length=1)
	public String filler1;
	
	@Field(at=139, length=1)
	public String sSIStatusCodeSISC;
	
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
	public BigInteger getAgencyClientIdentificationNumber() {
		if(!FwUtil.isNothing(agencyClientIdNumStr))
			return new BigInteger(agencyClientIdNumStr);
		return null;
	}

	public void setAgencyClientIdentificationNumber(
			BigInteger agencyClientIdentificationNumber) {
		this.agencyClientIdentificationNumber = agencyClientIdentificationNumber;
	}

	@Override
	public Character getRecordIdentificationCode() {
		return recordIdentificationCode;
	}

	public String getReducedPartAIndicator() {
		return reducedPartAIndicator;
	}

	public String getPartAsurchargeIndicator() {
		return PartAsurchargeIndicator;
	}

	public String getAgencyCode() {
		return agencyCode;
	}

	/**
	 * Each call re-derives the code from transactionCodeAsString and refreshes the cached
	 * transactionCode field.
	 */
	@Override
	public int getTransactionCode() {
		return getTransCodeAsInteger(transactionCodeAsString);		
	}

	public String getTransactionSubCode() {
		return transactionSubCode;
	}

	/**
	 * Returns the stored date after passing it through INUtility.getFirstDayofMonth. The end-date
	 * getter below uses getLastDayofMonth.
	 */
	@Override
	public Date getBillingPeriodStartDt() {
		return INUtility.getFirstDayofMonth(billingPeriodStartDt);
	}


	@Override
	public Date getBillingPeriodEndDt() {
		return INUtility.getLastDayofMonth(billingPeriodEndDt);
	}

	public Date getReplyDate() {
		return replyDate;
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

	public void setReducedPartAIndicator(String reducedPartAIndicator) {
		this.reducedPartAIndicator = reducedPartAIndicator;
	}

	public void setPartAsurchargeIndicator(String partAsurchargeIndicator) {
		PartAsurchargeIndicator = partAsurchargeIndicator;
	}

	public void setAgencyCode(String agencyCode) {
		this.agencyCode = agencyCode;
	}

	/**
	 * The argument is ignored, so the code can only change through transactionCodeAsString.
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


	public void setReplyDate(Date replyDate) {
		this.replyDate = replyDate;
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
	

	public String getAgencyClientIdNumStr() {
		return agencyClientIdNumStr;
	}

	public void setAgencyClientIdNumStr(String agencyClientIdNumStr) {
		this.agencyClientIdNumStr = agencyClientIdNumStr;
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
	


	/**
	 * Reads fields directly, so transactionCode shows 0 and agencyClientIdentificationNumber shows
	 * null unless a getter or setter has set them.
	 */
	@Override
	public String toString() {
		return "InRcvMlyBuyInRICDBean [recordIdentificationCode="
				+ recordIdentificationCode + ", reducedPartAIndicator="
				+ reducedPartAIndicator + ", PartAsurchargeIndicator="
				+ PartAsurchargeIndicator + ", agencyCode=" + agencyCode
				+ ", transactionCodeAsString=" + transactionCodeAsString
				+ ", transactionCode=" + transactionCode
				+ ", transactionSubCode=" + transactionSubCode
				+ ", billingPeriodStartDt=" + billingPeriodStartDt
				+ ", billingPeriodEndDt=" + billingPeriodEndDt + ", filler="
				+ filler + ", replyDate=" + replyDate + ", zIPCodeofResidence="
				+ zIPCodeofResidence + ", countyCodeofResidence="
				+ countyCodeofResidence + ", filler1=" + filler1
				+ ", sSIStatusCodeSISC=" + sSIStatusCodeSISC
				+ ", agencyClientIdNumStr=" + agencyClientIdNumStr
				+ ", agencyClientIdentificationNumber="
				+ agencyClientIdentificationNumber + "]";
	}

	/**
	 * For D records no record class is reported; callers get null here.
	 */
	@Override
	public Class<? extends InRcvMlyBuyInBaseBean> getRecordType() {		
		return null;
	}
	
	  /**
	   * Runs the inherited getTransactionCodeToProcess on the raw text, stores the result in
	   * transactionCode and returns it.
	   */
	  public int getTransCodeAsInteger(String transCodeFromReceiveFile){
	    transactionCode =  getTransactionCodeToProcess(transCodeFromReceiveFile);
	    return transactionCode;
	  }
	

}
