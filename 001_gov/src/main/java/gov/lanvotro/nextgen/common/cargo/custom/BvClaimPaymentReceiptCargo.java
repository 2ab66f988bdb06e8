/*
 * Holds one payment-receipt record: an address split into parts, payer name parts, case and
 * individual numbers, check and collection identifiers, amounts and dates, each moved in and out
 * through plain accessors with no checks or conversions. Nothing here joins the address parts into
 * one line or validates them, so a caller wanting a formatted address must assemble it from the
 * separate fields. getTYPE returns a fixed type string, and the class is Serializable with a fixed
 * serialVersionUID.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of BV_CLAIM_PAYMENT_RECEIPT: a property per column, named as the column in camel case.
 */
public class BvClaimPaymentReceiptCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.BvClaimPaymentReceipt";

	/**
	 * Every address part, including the street number, its fraction and both ZIP parts, is a
	 * String, so leading zeros such as in 01234 survive, which a numeric type would drop.
	 */
	private String addrAptNum;
	private String addrCity;
	private String addrCountyCd;
	private String addrDwellingTypeCd;
	private String addrLine;
	private String addrStDirCd;
	private String addrStNm;
	private String addrStNum;
	private String addrStNumFrac;
	private String addrStTypeCd;
	private String addrStateCd;
	private String addrTypeCd;
	private String addrZip4;
	private String addrZip5;
	/**
	 * caseNum, collectionSeqNum and indvId are primitive long and read 0 when never set.
	 */
	private long caseNum;
	/**
	 * The check, payment and reversal dates are Timestamp objects stored and returned by
	 * reference, so the caller and this record share one mutable object; a null date is simply
	 * held as null.
	 */
	private Timestamp checkDt;
	/**
	 * checkNum is text, so its leading zeros and any non-digit characters are kept exactly as
	 * given.
	 */
	private String checkNum;
	private String collectionBatchNum;
	private long collectionSeqNum;
	/**
	 * countyCd sits beside addrCountyCd; the two are independent fields and nothing here copies
	 * one into the other.
	 */
	private String countyCd;
	private long indvId;
	/**
	 * Payer name parts are stored separately, and no method here trims or joins them.
	 */
	private String payerFirstName;
	private String payerLastName;
	private String payerMidName;
	/**
	 * Amounts are double, which cannot hold most decimal fractions exactly: 0.10 plus 0.20 gives
	 * 0.30000000000000004, so sums of paymentAmt and unpostedAmt need rounding or a tolerance
	 * before an equality test.
	 */
	private double paymentAmt;
	private Timestamp paymentDt;
	private String paymentMethodCd;
	private String paymentTypeCd;
	private String programCd;
	private String receiptNum;
	/**
	 * receiptRecId and receiptNum are separate String fields; neither is derived from the other in
	 * this class.
	 */
	private String receiptRecId;
	private String receiptStatusCd;
	private Timestamp reversalDt;
	/**
	 * unpostedAmt is stored independently of paymentAmt; nothing here keeps it at or below the
	 * payment.
	 */
	private double unpostedAmt;

	/**
	 * Returns ...custom.BvClaimPaymentReceipt, not the class name ending in Cargo.
	 */
	public String getTYPE()
	{
		return TYPE;
	}

	public String getAddrAptNum()
	{
		return addrAptNum;
	}

	public void setAddrAptNum(String addrAptNum)
	{
		this.addrAptNum = addrAptNum;
	}

	public String getAddrCity()
	{
		return addrCity;
	}

	public void setAddrCity(String addrCity)
	{
		this.addrCity = addrCity;
	}

	public String getAddrCountyCd()
	{
		return addrCountyCd;
	}

	public void setAddrCountyCd(String addrCountyCd)
	{
		this.addrCountyCd = addrCountyCd;
	}

	public String getAddrDwellingTypeCd()
	{
		return addrDwellingTypeCd;
	}

	public void setAddrDwellingTypeCd(String addrDwellingTypeCd)
	{
		this.addrDwellingTypeCd = addrDwellingTypeCd;
	}

	public String getAddrLine()
	{
		return addrLine;
	}

	public void setAddrLine(String addrLine)
	{
		this.addrLine = addrLine;
	}

	public String getAddrStDirCd()
	{
		return addrStDirCd;
	}

	public void setAddrStDirCd(String addrStDirCd)
	{
		this.addrStDirCd = addrStDirCd;
	}

	public String getAddrStNm()
	{
		return addrStNm;
	}

	public void setAddrStNm(String addrStNm)
	{
		this.addrStNm = addrStNm;
	}

	public String getAddrStNum()
	{
		return addrStNum;
	}

	public void setAddrStNum(String addrStNum)
	{
		this.addrStNum = addrStNum;
	}

	public String getAddrStNumFrac()
	{
		return addrStNumFrac;
	}

	public void setAddrStNumFrac(String addrStNumFrac)
	{
		this.addrStNumFrac = addrStNumFrac;
	}

	public String getAddrStTypeCd()
	{
		return addrStTypeCd;
	}

	public void setAddrStTypeCd(String addrStTypeCd)
	{
		this.addrStTypeCd = addrStTypeCd;
	}

	public String getAddrStateCd()
	{
		return addrStateCd;
	}

	public void setAddrStateCd(String addrStateCd)
	{
		this.addrStateCd = addrStateCd;
	}

	public String getAddrTypeCd()
	{
		return addrTypeCd;
	}

	public void setAddrTypeCd(String addrTypeCd)
	{
		this.addrTypeCd = addrTypeCd;
	}

	public String getAddrZip4()
	{
		return addrZip4;
	}

	public void setAddrZip4(String addrZip4)
	{
		this.addrZip4 = addrZip4;
	}

	public String getAddrZip5()
	{
		return addrZip5;
	}

	public void setAddrZip5(String addrZip5)
	{
		this.addrZip5 = addrZip5;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public Timestamp getCheckDt()
	{
		return checkDt;
	}

	public void setCheckDt(Timestamp checkDt)
	{
		this.checkDt = checkDt;
	}

	public String getCheckNum()
	{
		return checkNum;
	}

	public void setCheckNum(String checkNum)
	{
		this.checkNum = checkNum;
	}

	public String getCollectionBatchNum()
	{
		return collectionBatchNum;
	}

	public void setCollectionBatchNum(String collectionBatchNum)
	{
		this.collectionBatchNum = collectionBatchNum;
	}

	public long getCollectionSeqNum()
	{
		return collectionSeqNum;
	}

	public void setCollectionSeqNum(long collectionSeqNum)
	{
		this.collectionSeqNum = collectionSeqNum;
	}

	public String getCountyCd()
	{
		return countyCd;
	}

	public void setCountyCd(String countyCd)
	{
		this.countyCd = countyCd;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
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

	public String getPayerMidName()
	{
		return payerMidName;
	}

	public void setPayerMidName(String payerMidName)
	{
		this.payerMidName = payerMidName;
	}

	public double getPaymentAmt()
	{
		return paymentAmt;
	}

	/**
	 * Takes any double as given, including negative values and NaN.
	 */
	public void setPaymentAmt(double paymentAmt)
	{
		this.paymentAmt = paymentAmt;
	}

	public Timestamp getPaymentDt()
	{
		return paymentDt;
	}

	public void setPaymentDt(Timestamp paymentDt)
	{
		this.paymentDt = paymentDt;
	}

	public String getPaymentMethodCd()
	{
		return paymentMethodCd;
	}

	public void setPaymentMethodCd(String paymentMethodCd)
	{
		this.paymentMethodCd = paymentMethodCd;
	}

	public String getPaymentTypeCd()
	{
		return paymentTypeCd;
	}

	public void setPaymentTypeCd(String paymentTypeCd)
	{
		this.paymentTypeCd = paymentTypeCd;
	}

	public String getProgramCd()
	{
		return programCd;
	}

	public void setProgramCd(String programCd)
	{
		this.programCd = programCd;
	}

	public String getReceiptNum()
	{
		return receiptNum;
	}

	public void setReceiptNum(String receiptNum)
	{
		this.receiptNum = receiptNum;
	}

	public String getReceiptRecId()
	{
		return receiptRecId;
	}

	public void setReceiptRecId(String receiptRecId)
	{
		this.receiptRecId = receiptRecId;
	}

	public String getReceiptStatusCd()
	{
		return receiptStatusCd;
	}

	public void setReceiptStatusCd(String receiptStatusCd)
	{
		this.receiptStatusCd = receiptStatusCd;
	}

	public Timestamp getReversalDt()
	{
		return reversalDt;
	}

	public void setReversalDt(Timestamp reversalDt)
	{
		this.reversalDt = reversalDt;
	}

	public double getUnpostedAmt()
	{
		return unpostedAmt;
	}

	public void setUnpostedAmt(double unpostedAmt)
	{
		this.unpostedAmt = unpostedAmt;
	}
}
