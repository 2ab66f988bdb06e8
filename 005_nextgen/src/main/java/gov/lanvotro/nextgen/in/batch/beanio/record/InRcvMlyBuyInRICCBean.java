/*
 * Maps a receive-file line with "C" at position 75 onto a bean through BeanIO positional
 * annotations. The layout keeps only a few data fields between fillers: an active claim number, a
 * reply date and the agency client id. Claim number and client id stay as text and are parsed into
 * BigInteger on each getter call. The transaction code is derived on demand through the inherited
 * getTransactionCodeToProcess. The billing-period getters are required by the base type but return
 * null because this record carries no such dates.
 */
package gov.lanvotro.nextgen.in.batch.beanio.record;

import gov.lanvotro.nextgen.framework.util.FwUtil;

import java.math.BigInteger;
import java.util.Date;

import org.beanio.annotation.Field;
import org.beanio.annotation.Record;

@Record
public class InRcvMlyBuyInRICCBean extends InRcvMlyBuyInBaseBean {
	
	/**
	 * The rid literal "C" at position 75 is what routes a line to this bean rather than to the B
	 * or D beans.
	 */
	@Field(at=75, length=1, rid=true,  literal="C", required=true)
	public Character recordIdentificationCode;
			
	@Field(at=70, length=2)
	public String buyInEligibilityCode;
	
	@Field(at=72, length=3)
	public String agencyCode;
	
	@Field(at=76, length=4)
	public String transactionCodeAsString;
	
	public int transactionCode;
		
	/**
	 * Occupies positions 80 to 92, the range the B and D records use for the sub code and the two
	 * billing-period dates.
	 */
	@Field(at=80, length=13)
	public String filler;
	
	/**
	 * Twelve characters kept as text; getActiveMedicareClaimNumber parses them, so any non-digit
	 * other than a leading sign makes that getter throw NumberFormatException.
	 */
	@Field(at=93, length=12)
	public String activeMedicareClaimNumberStr;
	
	public BigInteger activeMedicareClaimNumber;
		
	@Field(at=105, length=13)
	public String filler1;
	
	/**
	 * A full yyyyMMdd date in positions 118 to 125, unlike the month-only dates of the other
	 * records.
	 */
	@Field(at=118, length=8,format="yyyyMMdd")
	public Date replyDate;
	
	@Field(at=126, length=14)
	public String filler2;
	
	/**
	 * Same position and width as in the B and D records, so shared code can read the client id
	 * from any of the three.
	 */
	@Field(at=140, length=20)
	public String agencyClientIdNumStr;
	
	public BigInteger agencyClientIdentificationNumber;

	

	@Override
	public Character getRecordIdentificationCode() {
		return recordIdentificationCode;
	}


	public void setRecordIdentificationCode(Character recordIdentificationCode) {
		this.recordIdentificationCode = recordIdentificationCode;
	}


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


	public String getBuyInEligibilityCode() {
		return buyInEligibilityCode;
	}


	public String getAgencyCode() {
		return agencyCode;
	}


	/**
	 * Recomputes the code from the text on every call and overwrites the transactionCode field as
	 * it goes.
	 */
	@Override
	public int getTransactionCode() {
		return getTransCodeAsInteger(transactionCodeAsString);
	}


	/**
	 * Returns null for text FwUtil.isNothing treats as nothing; otherwise "000012345678" yields
	 * 12345678 with the leading zeros dropped.
	 */
	public BigInteger getActiveMedicareClaimNumber() {
		if(!FwUtil.isNothing(activeMedicareClaimNumberStr))
			return new BigInteger(activeMedicareClaimNumberStr);
		return null;
	}


	public Date getReplyDate() {
		return replyDate;
	}

	public void setBuyInEligibilityCode(String buyInEligibilityCode) {
		this.buyInEligibilityCode = buyInEligibilityCode;
	}


	public void setAgencyCode(String agencyCode) {
		this.agencyCode = agencyCode;
	}


	public void setTransactionCode(int transactionCode) {	
		
	}


	public void setActiveMedicareClaimNumber(BigInteger activeMedicareClaimNumber) {
		this.activeMedicareClaimNumber = activeMedicareClaimNumber;
	}


	public void setReplyDate(Date replyDate) {
		this.replyDate = replyDate;
	}

	public String getActiveMedicareClaimNumberStr() {
		return activeMedicareClaimNumberStr;
	}


	public void setActiveMedicareClaimNumberStr(String activeMedicareClaimNumberStr) {
		this.activeMedicareClaimNumberStr = activeMedicareClaimNumberStr;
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

	public String getFiller2() {
		return filler2;
	}

	public void setFiller2(String filler2) {
		this.filler2 = filler2;
	}

	

	@Override
	public String toString() {
		return "InRcvMlyBuyInRICCBean [recordIdentificationCode="
				+ recordIdentificationCode + ", buyInEligibilityCode="
				+ buyInEligibilityCode + ", agencyCode=" + agencyCode
				+ ", transactionCodeAsString=" + transactionCodeAsString
				+ ", transactionCode=" + transactionCode + ", filler=" + filler
				+ ", activeMedicareClaimNumberStr="
				+ activeMedicareClaimNumberStr + ", activeMedicareClaimNumber="
				+ activeMedicareClaimNumber + ", filler1=" + filler1
				+ ", replyDate=" + replyDate + ", filler2=" + filler2
				+ ", agencyClientIdNumStr=" + agencyClientIdNumStr
				+ ", agencyClientIdentificationNumber="
				+ agencyClientIdentificationNumber + "]";
	}


	@Override
	public Class<? extends InRcvMlyBuyInBaseBean> getRecordType() {
		return this.getClass();
	}

  /**
   * Both billing-period getters return null for C records, so callers must handle a null period.
   */
  @Override
  public Date getBillingPeriodStartDt() {
    return null;
  }

  @Override
  public Date getBillingPeriodEndDt() {
    return null;
  }
  
  /**
   * Stores the inherited getTransactionCodeToProcess result in transactionCode and returns it;
   * toString shows 0 for that field until this runs.
   */
  public int getTransCodeAsInteger(String transCodeFromReceiveFile){
	    transactionCode =  getTransactionCodeToProcess(transCodeFromReceiveFile);
	    return transactionCode;
	  }

}
