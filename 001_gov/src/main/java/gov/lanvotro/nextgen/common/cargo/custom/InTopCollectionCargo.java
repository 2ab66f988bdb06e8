/*
 * Collects one collection record, holding payer name and address, payment amounts and dates,
 * status and switch values, and sequence numbers, each as a plain field with a getter and setter.
 * No setter validates fields or links them to each other, so paymentAmt and collectionFeeAmt, for
 * instance, are stored independently and no total is kept. Most numbers are primitives that
 * default to 0 or 0.0; sequenceNum is the only boxed Long and can be null.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of IN_TOP_COLLECTION: a property per column, named as the column in camel case.
 */
public class InTopCollectionCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InTopCollection";

	private String addrLine1;
	private String addrLine2;
	private String addrZipCd;
	private String agencyNmCtrl;
	/**
	 * caseNum, indvId and ssn are primitive longs: they cannot be null, and a field that was never
	 * set reads as 0.
	 */
	private long caseNum;
	/**
	 * Held as text, so checkNum keeps any leading zeros and letters exactly as given.
	 */
	private String checkNum;
	private long collectionCycle;
	/**
	 * collectionDt keeps the caller's Timestamp reference, so later changes to that object are
	 * visible through the getter.
	 */
	private Timestamp collectionDt;
	/**
	 * Amounts are doubles with no rounding step here: a value such as 12.345 is stored and
	 * returned unchanged, and no two-decimal scale is imposed.
	 */
	private double collectionFeeAmt;
	private String collectionReferralId;
	private String countryCd;
	private long indvId;
	private String legacySw;
	private String payerFirstName;
	private String payerLastName;
	private double paymentAmt;
	private String paymentStat;
	private String paymentType;
	/**
	 * processSw here is a String, so it may be null or hold any text; no set of allowed values is
	 * enforced.
	 */
	private String processSw;
	/**
	 * Boxed, so null stays distinct from 0; unboxing a null read into a long throws
	 * NullPointerException.
	 */
	private Long sequenceNum;
	private long ssn;
	private String statusCd;
	/**
	 * In this class trailerSequenceNumber has no link to sequenceNum, and the class neither
	 * generates nor increments either one.
	 */
	private long trailerSequenceNumber;
	private char typeInd;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAddrLine1()
	{
		return addrLine1;
	}

	public void setAddrLine1(String addrLine1)
	{
		this.addrLine1 = addrLine1;
	}

	public String getAddrLine2()
	{
		return addrLine2;
	}

	public void setAddrLine2(String addrLine2)
	{
		this.addrLine2 = addrLine2;
	}

	public String getAddrZipCd()
	{
		return addrZipCd;
	}

	public void setAddrZipCd(String addrZipCd)
	{
		this.addrZipCd = addrZipCd;
	}

	public String getAgencyNmCtrl()
	{
		return agencyNmCtrl;
	}

	public void setAgencyNmCtrl(String agencyNmCtrl)
	{
		this.agencyNmCtrl = agencyNmCtrl;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public String getCheckNum()
	{
		return checkNum;
	}

	public void setCheckNum(String checkNum)
	{
		this.checkNum = checkNum;
	}

	public long getCollectionCycle()
	{
		return collectionCycle;
	}

	public void setCollectionCycle(long collectionCycle)
	{
		this.collectionCycle = collectionCycle;
	}

	public Timestamp getCollectionDt()
	{
		return collectionDt;
	}

	public void setCollectionDt(Timestamp collectionDt)
	{
		this.collectionDt = collectionDt;
	}

	public double getCollectionFeeAmt()
	{
		return collectionFeeAmt;
	}

	public void setCollectionFeeAmt(double collectionFeeAmt)
	{
		this.collectionFeeAmt = collectionFeeAmt;
	}

	public String getCollectionReferralId()
	{
		return collectionReferralId;
	}

	public void setCollectionReferralId(String collectionReferralId)
	{
		this.collectionReferralId = collectionReferralId;
	}

	public String getCountryCd()
	{
		return countryCd;
	}

	public void setCountryCd(String countryCd)
	{
		this.countryCd = countryCd;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getLegacySw()
	{
		return legacySw;
	}

	public void setLegacySw(String legacySw)
	{
		this.legacySw = legacySw;
	}

	public String getPayerFirstName()
	{
		return payerFirstName;
	}

	public void setPayerFirstName(String payerFirstName)
	{
		this.payerFirstName = payerFirstName;
	}

	public String getPayerLastName()
	{
		return payerLastName;
	}

	public void setPayerLastName(String payerLastName)
	{
		this.payerLastName = payerLastName;
	}

	public double getPaymentAmt()
	{
		return paymentAmt;
	}

	public void setPaymentAmt(double paymentAmt)
	{
		this.paymentAmt = paymentAmt;
	}

	public String getPaymentStat()
	{
		return paymentStat;
	}

	public void setPaymentStat(String paymentStat)
	{
		this.paymentStat = paymentStat;
	}

	public String getPaymentType()
	{
		return paymentType;
	}

	public void setPaymentType(String paymentType)
	{
		this.paymentType = paymentType;
	}

	public String getProcessSw()
	{
		return processSw;
	}

	public void setProcessSw(String processSw)
	{
		this.processSw = processSw;
	}

	public Long getSequenceNum()
	{
		return sequenceNum;
	}

	public void setSequenceNum(Long sequenceNum)
	{
		this.sequenceNum = sequenceNum;
	}

	public long getSsn()
	{
		return ssn;
	}

	public void setSsn(long ssn)
	{
		this.ssn = ssn;
	}

	public String getStatusCd()
	{
		return statusCd;
	}

	public void setStatusCd(String statusCd)
	{
		this.statusCd = statusCd;
	}

	public long getTrailerSequenceNumber()
	{
		return trailerSequenceNumber;
	}

	public void setTrailerSequenceNumber(long trailerSequenceNumber)
	{
		this.trailerSequenceNumber = trailerSequenceNumber;
	}

	public char getTypeInd()
	{
		return typeInd;
	}

	public void setTypeInd(char typeInd)
	{
		this.typeInd = typeInd;
	}
}
