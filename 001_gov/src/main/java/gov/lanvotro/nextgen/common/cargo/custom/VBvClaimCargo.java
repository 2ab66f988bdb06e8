package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of V_BV_CLAIM: a property per column, named as the column in camel case.
 */
public class VBvClaimCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Fixed at 1L, so Java serialization treats every field layout of this class as compatible. A
	 * stream written before fields were added or removed still reads back, with absent fields left
	 * at their defaults and unknown ones dropped, instead of failing with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The same for every instance; it is the package name plus VBvClaim, without the Cargo suffix
	 * of the class name, so it does not equal getClass().getName().
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VBvClaim";

	private String adjustmentReasonCd;
	private Timestamp agreementSignedDt;
	private char agreementSignedSw;
	private String benefitNum;
	private String caseName;
	private String claimErrorTypeCd;
	private String collectionCheckNum;
	private String collectionReferralCd;
	/**
	 * long fields default to 0, so an unset value and a stored 0 read back the same.
	 */
	private long collectionSeqNum;
	private String commentText;
	private String courtOrderNum;
	private Timestamp creationDt;
	private Timestamp delinquencyDt;
	private String discrepancyTypeCd;
	private Timestamp endDt;
	private String errorReasonCd;
	private String errorTypeCd;
	private Timestamp establishmentDt;
	private Timestamp ipvRepayDt;
	private String liableIndividuals;
	private Timestamp noticeSentDt;
	/**
	 * A String, while the amounts next to it are double, so no parsing or rounding happens here
	 * and the text comes back exactly as it was set.
	 */
	private String outstandingAmtForTOP;
	/**
	 * double amounts are binary floating point: 0.1 + 0.2 gives 0.30000000000000004, so sums of
	 * these values may need rounding before they are compared or shown.
	 */
	private double outstandingBalanceAmt;
	private double overCollectionAmt;
	private String paymentMethodCd;
	private long providerId;
	private String receiptRecId;
	/**
	 * An int, unlike the double amounts and the long recoupmentPercent, so it holds whole numbers
	 * up to 2,147,483,647. A caller holding a double must cast it before setRecoupmentAmt, which
	 * drops the fraction, so 12.75 becomes 12.
	 */
	private int recoupmentAmt;
	private long recoupmentPercent;
	private String recoveryMethod;
	private String sourceCd;
	private Timestamp statusDt;
	private String supervisorCommentTxt;
	/**
	 * From here to t3TypeOfAssistanceCd the fields fall into groups by the prefixes t1, t2 and t3,
	 * and several names repeat across groups, such as t1ClaimId, t2ClaimId and t3ClaimId. Each
	 * copy is set and read on its own, so changing one never updates the others.
	 */
	private Timestamp t1BeginDt;
	private String t1ClaimId;
	private char t1ConversionSw;
	private String t1CountyCd;
	private char t1CurrentInd;
	private char t1DeleteSw;
	/**
	 * A single char, unlike the String codes around it, so a code longer than one character cannot
	 * be held here; t3FundingSourceCd has the same type.
	 */
	private char t1FundingSourceCd;
	private String t1IndexCd;
	private String t1ObjectCd;
	private String t1PcaCd;
	private String t1ProgramCd;
	private String t1StatusCd;
	private String t1TypeOfAssistanceCd;
	private long t2CaseNum;
	private String t2ClaimId;
	private long t2EdgNum;
	private Timestamp t3BeginDt;
	private long t3CaseNum;
	private String t3ClaimId;
	private String t3CountyCd;
	private char t3CurrentInd;
	private long t3EdgNum;
	private char t3FundingSourceCd;
	private String t3IndexCd;
	private String t3ObjectCd;
	private String t3PcaCd;
	private String t3ProgramCd;
	private String t3StatusCd;
	private String t3TypeOfAssistanceCd;
	private String topIndicator;
	private Timestamp topReferralDt;
	/**
	 * Has a date-like name but is a String, unlike Timestamp dates such as topReferralDt, so no
	 * date parsing or format check happens and the text comes back as set.
	 */
	private String tpoBalanceDueNoticeDt;
	private double transactionAmt;
	private String transactionCd;
	private Timestamp transactionDt;
	/**
	 * Stored and returned like every other field, with nothing in this class building, checking or
	 * using the text.
	 */
	private String whereClause;

	/**
	 * An instance getter over the static TYPE, so every object returns the same string. Under the
	 * JavaBeans naming rule this shows up as a read-only property named TYPE, because a name whose
	 * first two letters are upper case keeps its case.
	 */
	public String getTYPE()
	{
		return TYPE;
	}

	public String getAdjustmentReasonCd()
	{
		return adjustmentReasonCd;
	}

	/**
	 * Setters like this one assign the argument as given, so a null or an empty string is kept and
	 * the getter returns it as is.
	 */
	public void setAdjustmentReasonCd(String adjustmentReasonCd)
	{
		this.adjustmentReasonCd = adjustmentReasonCd;
	}

	/**
	 * Returns null until a value is set, so a caller comparing dates has to check for null first.
	 */
	public Timestamp getAgreementSignedDt()
	{
		return agreementSignedDt;
	}

	/**
	 * Keeps the caller's Timestamp itself, not a copy. Timestamp is mutable, so a later setTime
	 * call on that object changes what getAgreementSignedDt returns.
	 */
	public void setAgreementSignedDt(Timestamp agreementSignedDt)
	{
		this.agreementSignedDt = agreementSignedDt;
	}

	public char getAgreementSignedSw()
	{
		return agreementSignedSw;
	}

	public void setAgreementSignedSw(char agreementSignedSw)
	{
		this.agreementSignedSw = agreementSignedSw;
	}

	public String getBenefitNum()
	{
		return benefitNum;
	}

	public void setBenefitNum(String benefitNum)
	{
		this.benefitNum = benefitNum;
	}

	public String getCaseName()
	{
		return caseName;
	}

	public void setCaseName(String caseName)
	{
		this.caseName = caseName;
	}

	public String getClaimErrorTypeCd()
	{
		return claimErrorTypeCd;
	}

	public void setClaimErrorTypeCd(String claimErrorTypeCd)
	{
		this.claimErrorTypeCd = claimErrorTypeCd;
	}

	public String getCollectionCheckNum()
	{
		return collectionCheckNum;
	}

	public void setCollectionCheckNum(String collectionCheckNum)
	{
		this.collectionCheckNum = collectionCheckNum;
	}

	public String getCollectionReferralCd()
	{
		return collectionReferralCd;
	}

	public void setCollectionReferralCd(String collectionReferralCd)
	{
		this.collectionReferralCd = collectionReferralCd;
	}

	public long getCollectionSeqNum()
	{
		return collectionSeqNum;
	}

	public void setCollectionSeqNum(long collectionSeqNum)
	{
		this.collectionSeqNum = collectionSeqNum;
	}

	public String getCommentText()
	{
		return commentText;
	}

	public void setCommentText(String commentText)
	{
		this.commentText = commentText;
	}

	public String getCourtOrderNum()
	{
		return courtOrderNum;
	}

	public void setCourtOrderNum(String courtOrderNum)
	{
		this.courtOrderNum = courtOrderNum;
	}

	public Timestamp getCreationDt()
	{
		return creationDt;
	}

	public void setCreationDt(Timestamp creationDt)
	{
		this.creationDt = creationDt;
	}

	public Timestamp getDelinquencyDt()
	{
		return delinquencyDt;
	}

	public void setDelinquencyDt(Timestamp delinquencyDt)
	{
		this.delinquencyDt = delinquencyDt;
	}

	public String getDiscrepancyTypeCd()
	{
		return discrepancyTypeCd;
	}

	public void setDiscrepancyTypeCd(String discrepancyTypeCd)
	{
		this.discrepancyTypeCd = discrepancyTypeCd;
	}

	public Timestamp getEndDt()
	{
		return endDt;
	}

	public void setEndDt(Timestamp endDt)
	{
		this.endDt = endDt;
	}

	public String getErrorReasonCd()
	{
		return errorReasonCd;
	}

	public void setErrorReasonCd(String errorReasonCd)
	{
		this.errorReasonCd = errorReasonCd;
	}

	public String getErrorTypeCd()
	{
		return errorTypeCd;
	}

	public void setErrorTypeCd(String errorTypeCd)
	{
		this.errorTypeCd = errorTypeCd;
	}

	public Timestamp getEstablishmentDt()
	{
		return establishmentDt;
	}

	public void setEstablishmentDt(Timestamp establishmentDt)
	{
		this.establishmentDt = establishmentDt;
	}

	public Timestamp getIpvRepayDt()
	{
		return ipvRepayDt;
	}

	public void setIpvRepayDt(Timestamp ipvRepayDt)
	{
		this.ipvRepayDt = ipvRepayDt;
	}

	public String getLiableIndividuals()
	{
		return liableIndividuals;
	}

	public void setLiableIndividuals(String liableIndividuals)
	{
		this.liableIndividuals = liableIndividuals;
	}

	public Timestamp getNoticeSentDt()
	{
		return noticeSentDt;
	}

	public void setNoticeSentDt(Timestamp noticeSentDt)
	{
		this.noticeSentDt = noticeSentDt;
	}

	public String getOutstandingAmtForTOP()
	{
		return outstandingAmtForTOP;
	}

	public void setOutstandingAmtForTOP(String outstandingAmtForTOP)
	{
		this.outstandingAmtForTOP = outstandingAmtForTOP;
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

	public long getProviderId()
	{
		return providerId;
	}

	public void setProviderId(long providerId)
	{
		this.providerId = providerId;
	}

	public String getReceiptRecId()
	{
		return receiptRecId;
	}

	public void setReceiptRecId(String receiptRecId)
	{
		this.receiptRecId = receiptRecId;
	}

	public int getRecoupmentAmt()
	{
		return recoupmentAmt;
	}

	public void setRecoupmentAmt(int recoupmentAmt)
	{
		this.recoupmentAmt = recoupmentAmt;
	}

	/**
	 * A whole number, so a percentage such as 12.5 cannot be held. There is no range check, so
	 * values below 0 or above 100 are kept and returned as set.
	 */
	public long getRecoupmentPercent()
	{
		return recoupmentPercent;
	}

	public void setRecoupmentPercent(long recoupmentPercent)
	{
		this.recoupmentPercent = recoupmentPercent;
	}

	public String getRecoveryMethod()
	{
		return recoveryMethod;
	}

	public void setRecoveryMethod(String recoveryMethod)
	{
		this.recoveryMethod = recoveryMethod;
	}

	public String getSourceCd()
	{
		return sourceCd;
	}

	public void setSourceCd(String sourceCd)
	{
		this.sourceCd = sourceCd;
	}

	public Timestamp getStatusDt()
	{
		return statusDt;
	}

	public void setStatusDt(Timestamp statusDt)
	{
		this.statusDt = statusDt;
	}

	public String getSupervisorCommentTxt()
	{
		return supervisorCommentTxt;
	}

	public void setSupervisorCommentTxt(String supervisorCommentTxt)
	{
		this.supervisorCommentTxt = supervisorCommentTxt;
	}

	public Timestamp getT1BeginDt()
	{
		return t1BeginDt;
	}

	public void setT1BeginDt(Timestamp t1BeginDt)
	{
		this.t1BeginDt = t1BeginDt;
	}

	public String getT1ClaimId()
	{
		return t1ClaimId;
	}

	public void setT1ClaimId(String t1ClaimId)
	{
		this.t1ClaimId = t1ClaimId;
	}

	public char getT1ConversionSw()
	{
		return t1ConversionSw;
	}

	public void setT1ConversionSw(char t1ConversionSw)
	{
		this.t1ConversionSw = t1ConversionSw;
	}

	public String getT1CountyCd()
	{
		return t1CountyCd;
	}

	public void setT1CountyCd(String t1CountyCd)
	{
		this.t1CountyCd = t1CountyCd;
	}

	public char getT1CurrentInd()
	{
		return t1CurrentInd;
	}

	public void setT1CurrentInd(char t1CurrentInd)
	{
		this.t1CurrentInd = t1CurrentInd;
	}

	public char getT1DeleteSw()
	{
		return t1DeleteSw;
	}

	public void setT1DeleteSw(char t1DeleteSw)
	{
		this.t1DeleteSw = t1DeleteSw;
	}

	public char getT1FundingSourceCd()
	{
		return t1FundingSourceCd;
	}

	public void setT1FundingSourceCd(char t1FundingSourceCd)
	{
		this.t1FundingSourceCd = t1FundingSourceCd;
	}

	public String getT1IndexCd()
	{
		return t1IndexCd;
	}

	public void setT1IndexCd(String t1IndexCd)
	{
		this.t1IndexCd = t1IndexCd;
	}

	public String getT1ObjectCd()
	{
		return t1ObjectCd;
	}

	public void setT1ObjectCd(String t1ObjectCd)
	{
		this.t1ObjectCd = t1ObjectCd;
	}

	public String getT1PcaCd()
	{
		return t1PcaCd;
	}

	public void setT1PcaCd(String t1PcaCd)
	{
		this.t1PcaCd = t1PcaCd;
	}

	public String getT1ProgramCd()
	{
		return t1ProgramCd;
	}

	public void setT1ProgramCd(String t1ProgramCd)
	{
		this.t1ProgramCd = t1ProgramCd;
	}

	public String getT1StatusCd()
	{
		return t1StatusCd;
	}

	public void setT1StatusCd(String t1StatusCd)
	{
		this.t1StatusCd = t1StatusCd;
	}

	public String getT1TypeOfAssistanceCd()
	{
		return t1TypeOfAssistanceCd;
	}

	public void setT1TypeOfAssistanceCd(String t1TypeOfAssistanceCd)
	{
		this.t1TypeOfAssistanceCd = t1TypeOfAssistanceCd;
	}

	public long getT2CaseNum()
	{
		return t2CaseNum;
	}

	public void setT2CaseNum(long t2CaseNum)
	{
		this.t2CaseNum = t2CaseNum;
	}

	public String getT2ClaimId()
	{
		return t2ClaimId;
	}

	public void setT2ClaimId(String t2ClaimId)
	{
		this.t2ClaimId = t2ClaimId;
	}

	public long getT2EdgNum()
	{
		return t2EdgNum;
	}

	public void setT2EdgNum(long t2EdgNum)
	{
		this.t2EdgNum = t2EdgNum;
	}

	public Timestamp getT3BeginDt()
	{
		return t3BeginDt;
	}

	public void setT3BeginDt(Timestamp t3BeginDt)
	{
		this.t3BeginDt = t3BeginDt;
	}

	public long getT3CaseNum()
	{
		return t3CaseNum;
	}

	public void setT3CaseNum(long t3CaseNum)
	{
		this.t3CaseNum = t3CaseNum;
	}

	public String getT3ClaimId()
	{
		return t3ClaimId;
	}

	public void setT3ClaimId(String t3ClaimId)
	{
		this.t3ClaimId = t3ClaimId;
	}

	public String getT3CountyCd()
	{
		return t3CountyCd;
	}

	public void setT3CountyCd(String t3CountyCd)
	{
		this.t3CountyCd = t3CountyCd;
	}

	public char getT3CurrentInd()
	{
		return t3CurrentInd;
	}

	public void setT3CurrentInd(char t3CurrentInd)
	{
		this.t3CurrentInd = t3CurrentInd;
	}

	public long getT3EdgNum()
	{
		return t3EdgNum;
	}

	public void setT3EdgNum(long t3EdgNum)
	{
		this.t3EdgNum = t3EdgNum;
	}

	public char getT3FundingSourceCd()
	{
		return t3FundingSourceCd;
	}

	public void setT3FundingSourceCd(char t3FundingSourceCd)
	{
		this.t3FundingSourceCd = t3FundingSourceCd;
	}

	public String getT3IndexCd()
	{
		return t3IndexCd;
	}

	public void setT3IndexCd(String t3IndexCd)
	{
		this.t3IndexCd = t3IndexCd;
	}

	public String getT3ObjectCd()
	{
		return t3ObjectCd;
	}

	public void setT3ObjectCd(String t3ObjectCd)
	{
		this.t3ObjectCd = t3ObjectCd;
	}

	public String getT3PcaCd()
	{
		return t3PcaCd;
	}

	public void setT3PcaCd(String t3PcaCd)
	{
		this.t3PcaCd = t3PcaCd;
	}

	public String getT3ProgramCd()
	{
		return t3ProgramCd;
	}

	public void setT3ProgramCd(String t3ProgramCd)
	{
		this.t3ProgramCd = t3ProgramCd;
	}

	public String getT3StatusCd()
	{
		return t3StatusCd;
	}

	public void setT3StatusCd(String t3StatusCd)
	{
		this.t3StatusCd = t3StatusCd;
	}

	public String getT3TypeOfAssistanceCd()
	{
		return t3TypeOfAssistanceCd;
	}

	public void setT3TypeOfAssistanceCd(String t3TypeOfAssistanceCd)
	{
		this.t3TypeOfAssistanceCd = t3TypeOfAssistanceCd;
	}

	public String getTopIndicator()
	{
		return topIndicator;
	}

	public void setTopIndicator(String topIndicator)
	{
		this.topIndicator = topIndicator;
	}

	public Timestamp getTopReferralDt()
	{
		return topReferralDt;
	}

	public void setTopReferralDt(Timestamp topReferralDt)
	{
		this.topReferralDt = topReferralDt;
	}

	public String getTpoBalanceDueNoticeDt()
	{
		return tpoBalanceDueNoticeDt;
	}

	public void setTpoBalanceDueNoticeDt(String tpoBalanceDueNoticeDt)
	{
		this.tpoBalanceDueNoticeDt = tpoBalanceDueNoticeDt;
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

	public String getWhereClause()
	{
		return whereClause;
	}

	public void setWhereClause(String whereClause)
	{
		this.whereClause = whereClause;
	}
}
