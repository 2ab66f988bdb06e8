/*
 * Holds one claim-recovery transaction record: claim and case keys, sequence numbers, switches,
 * codes, amounts, refund data and dates, all moved in and out through plain accessors with no
 * computation, validation or cross-field checks. It is the one record in this group that extends
 * AuditType1Cargo rather than AuditType0Cargo. getTYPE returns a fixed type string, and the class
 * is Serializable with a fixed serialVersionUID.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of BV_CLAIM_RECOVERY: a property per column, named as the column in camel case.
 */
public class BvClaimRecoveryCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.BvClaimRecovery";

	/**
	 * activeSw, conversionSw, currentInd, deleteSw and fundingSourceCd are char primitives that
	 * read as the char value 0 until set; deleteSw is only a stored value, and setting it removes
	 * nothing.
	 */
	private char activeSw;
	private String adjustmentReasonCd;
	/**
	 * Keeps a full date and time; any year must be taken out of it by the caller.
	 */
	private Timestamp appropriationYearDt;
	/**
	 * beginDt and transactionDt are Timestamp objects held by reference, so changing the caller's
	 * object after the set call changes this record too.
	 */
	private Timestamp beginDt;
	private String benefitNum;
	private long caseNum;
	private String claimErrorTypeCd;
	private String claimId;
	private String collectionCheckNum;
	/**
	 * seqNum, originalSeqNum and collectionSeqNum are independent longs; nothing here assigns or
	 * links them, and each reads 0 until set.
	 */
	private long collectionSeqNum;
	private String comments;
	private char conversionSw;
	private String countyCd;
	private char currentInd;
	private char deleteSw;
	/**
	 * edgNum and edgTraceId are separate longs with no relation enforced in this class.
	 */
	private long edgNum;
	private long edgTraceId;
	private String errorReasonCd;
	private char fundingSourceCd;
	private String indexCd;
	/**
	 * initiateRefundSw is a String, unlike the char switches, so it can be null and of any length.
	 */
	private String initiateRefundSw;
	private String objectCd;
	private long originalSeqNum;
	/**
	 * outstandingBalanceAmt, overCollectionAmt and transactionAmt are stored independently; no
	 * method recomputes the balance from a transaction, so callers must update each field they
	 * change. As doubles, 0.1 times 3 gives 0.30000000000000004, so totals need rounding before
	 * comparison.
	 */
	private double outstandingBalanceAmt;
	private double overCollectionAmt;
	private String paymentMethodCd;
	private String paymentNum;
	private String pcaCd;
	private String programCd;
	private String receiptRecId;
	private String recoveryMethod;
	/**
	 * refundAmt and refundResDt are held as text, not as a number or Timestamp, so arithmetic or
	 * date comparison on them needs parsing first, and any text at all is accepted.
	 */
	private String refundAmt;
	private String refundResDt;
	private String refundStatus;
	private long seqNum;
	/**
	 * serviceReqSeqNum is an int while the other sequence numbers are long, so its range stops at
	 * 2147483647.
	 */
	private int serviceReqSeqNum;
	/**
	 * Stored and returned unchanged, with no formatting or checks on length.
	 */
	private String ssn;
	private String statusCd;
	private double transactionAmt;
	private String transactionCd;
	private Timestamp transactionDt;
	private String typeOfAssistanceCd;
	/**
	 * userRecoupmentPercent is text, so a value such as 25 is stored as the string "25" and must
	 * be parsed before use; no range check is made here.
	 */
	private String userRecoupmentPercent;

	/**
	 * Returns ...custom.BvClaimRecovery, not the class name ending in Cargo.
	 */
	public String getTYPE()
	{
		return TYPE;
	}

	public char getActiveSw()
	{
		return activeSw;
	}

	public void setActiveSw(char activeSw)
	{
		this.activeSw = activeSw;
	}

	public String getAdjustmentReasonCd()
	{
		return adjustmentReasonCd;
	}

	public void setAdjustmentReasonCd(String adjustmentReasonCd)
	{
		this.adjustmentReasonCd = adjustmentReasonCd;
	}

	public Timestamp getAppropriationYearDt()
	{
		return appropriationYearDt;
	}

	public void setAppropriationYearDt(Timestamp appropriationYearDt)
	{
		this.appropriationYearDt = appropriationYearDt;
	}

	public Timestamp getBeginDt()
	{
		return beginDt;
	}

	public void setBeginDt(Timestamp beginDt)
	{
		this.beginDt = beginDt;
	}

	public String getBenefitNum()
	{
		return benefitNum;
	}

	public void setBenefitNum(String benefitNum)
	{
		this.benefitNum = benefitNum;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public String getClaimErrorTypeCd()
	{
		return claimErrorTypeCd;
	}

	public void setClaimErrorTypeCd(String claimErrorTypeCd)
	{
		this.claimErrorTypeCd = claimErrorTypeCd;
	}

	public String getClaimId()
	{
		return claimId;
	}

	public void setClaimId(String claimId)
	{
		this.claimId = claimId;
	}

	public String getCollectionCheckNum()
	{
		return collectionCheckNum;
	}

	public void setCollectionCheckNum(String collectionCheckNum)
	{
		this.collectionCheckNum = collectionCheckNum;
	}

	public long getCollectionSeqNum()
	{
		return collectionSeqNum;
	}

	public void setCollectionSeqNum(long collectionSeqNum)
	{
		this.collectionSeqNum = collectionSeqNum;
	}

	public String getComments()
	{
		return comments;
	}

	public void setComments(String comments)
	{
		this.comments = comments;
	}

	public char getConversionSw()
	{
		return conversionSw;
	}

	public void setConversionSw(char conversionSw)
	{
		this.conversionSw = conversionSw;
	}

	public String getCountyCd()
	{
		return countyCd;
	}

	public void setCountyCd(String countyCd)
	{
		this.countyCd = countyCd;
	}

	public char getCurrentInd()
	{
		return currentInd;
	}

	public void setCurrentInd(char currentInd)
	{
		this.currentInd = currentInd;
	}

	public char getDeleteSw()
	{
		return deleteSw;
	}

	public void setDeleteSw(char deleteSw)
	{
		this.deleteSw = deleteSw;
	}

	public long getEdgNum()
	{
		return edgNum;
	}

	public void setEdgNum(long edgNum)
	{
		this.edgNum = edgNum;
	}

	public long getEdgTraceId()
	{
		return edgTraceId;
	}

	public void setEdgTraceId(long edgTraceId)
	{
		this.edgTraceId = edgTraceId;
	}

	public String getErrorReasonCd()
	{
		return errorReasonCd;
	}

	public void setErrorReasonCd(String errorReasonCd)
	{
		this.errorReasonCd = errorReasonCd;
	}

	public char getFundingSourceCd()
	{
		return fundingSourceCd;
	}

	public void setFundingSourceCd(char fundingSourceCd)
	{
		this.fundingSourceCd = fundingSourceCd;
	}

	public String getIndexCd()
	{
		return indexCd;
	}

	public void setIndexCd(String indexCd)
	{
		this.indexCd = indexCd;
	}

	public String getInitiateRefundSw()
	{
		return initiateRefundSw;
	}

	public void setInitiateRefundSw(String initiateRefundSw)
	{
		this.initiateRefundSw = initiateRefundSw;
	}

	public String getObjectCd()
	{
		return objectCd;
	}

	public void setObjectCd(String objectCd)
	{
		this.objectCd = objectCd;
	}

	public long getOriginalSeqNum()
	{
		return originalSeqNum;
	}

	public void setOriginalSeqNum(long originalSeqNum)
	{
		this.originalSeqNum = originalSeqNum;
	}

	public double getOutstandingBalanceAmt()
	{
		return outstandingBalanceAmt;
	}

	public void setOutstandingBalanceAmt(double outstandingBalanceAmt)
	{
		this.outstandingBalanceAmt = outstandingBalanceAmt;
	}

	public double getOverCollectionAmt()
	{
		return overCollectionAmt;
	}

	public void setOverCollectionAmt(double overCollectionAmt)
	{
		this.overCollectionAmt = overCollectionAmt;
	}

	public String getPaymentMethodCd()
	{
		return paymentMethodCd;
	}

	public void setPaymentMethodCd(String paymentMethodCd)
	{
		this.paymentMethodCd = paymentMethodCd;
	}

	public String getPaymentNum()
	{
		return paymentNum;
	}

	public void setPaymentNum(String paymentNum)
	{
		this.paymentNum = paymentNum;
	}

	public String getPcaCd()
	{
		return pcaCd;
	}

	public void setPcaCd(String pcaCd)
	{
		this.pcaCd = pcaCd;
	}

	public String getProgramCd()
	{
		return programCd;
	}

	public void setProgramCd(String programCd)
	{
		this.programCd = programCd;
	}

	public String getReceiptRecId()
	{
		return receiptRecId;
	}

	public void setReceiptRecId(String receiptRecId)
	{
		this.receiptRecId = receiptRecId;
	}

	public String getRecoveryMethod()
	{
		return recoveryMethod;
	}

	public void setRecoveryMethod(String recoveryMethod)
	{
		this.recoveryMethod = recoveryMethod;
	}

	public String getRefundAmt()
	{
		return refundAmt;
	}

	public void setRefundAmt(String refundAmt)
	{
		this.refundAmt = refundAmt;
	}

	public String getRefundResDt()
	{
		return refundResDt;
	}

	public void setRefundResDt(String refundResDt)
	{
		this.refundResDt = refundResDt;
	}

	public String getRefundStatus()
	{
		return refundStatus;
	}

	public void setRefundStatus(String refundStatus)
	{
		this.refundStatus = refundStatus;
	}

	public long getSeqNum()
	{
		return seqNum;
	}

	public void setSeqNum(long seqNum)
	{
		this.seqNum = seqNum;
	}

	public int getServiceReqSeqNum()
	{
		return serviceReqSeqNum;
	}

	public void setServiceReqSeqNum(int serviceReqSeqNum)
	{
		this.serviceReqSeqNum = serviceReqSeqNum;
	}

	public String getSsn()
	{
		return ssn;
	}

	public void setSsn(String ssn)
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

	public double getTransactionAmt()
	{
		return transactionAmt;
	}

	public void setTransactionAmt(double transactionAmt)
	{
		this.transactionAmt = transactionAmt;
	}

	public String getTransactionCd()
	{
		return transactionCd;
	}

	public void setTransactionCd(String transactionCd)
	{
		this.transactionCd = transactionCd;
	}

	public Timestamp getTransactionDt()
	{
		return transactionDt;
	}

	public void setTransactionDt(Timestamp transactionDt)
	{
		this.transactionDt = transactionDt;
	}

	public String getTypeOfAssistanceCd()
	{
		return typeOfAssistanceCd;
	}

	public void setTypeOfAssistanceCd(String typeOfAssistanceCd)
	{
		this.typeOfAssistanceCd = typeOfAssistanceCd;
	}

	public String getUserRecoupmentPercent()
	{
		return userRecoupmentPercent;
	}

	public void setUserRecoupmentPercent(String userRecoupmentPercent)
	{
		this.userRecoupmentPercent = userRecoupmentPercent;
	}
}
