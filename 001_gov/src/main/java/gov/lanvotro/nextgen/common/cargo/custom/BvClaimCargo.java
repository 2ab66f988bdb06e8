package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType2Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of BV_CLAIM: a property per column, named as the column in camel case.
 */
public class BvClaimCargo extends AbstractType2Cargo implements Serializable
{
	/**
	 * Fixed so that serialized instances stay readable after compatible member changes; altering
	 * it makes earlier serialized forms fail with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The package name plus the class name without its Cargo suffix, so it differs from
	 * getClass().getName(); it is read only through getTYPE.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.BvClaim";

	/**
	 * The setter keeps the caller's Timestamp and the getter returns that same object, so calling
	 * setTime on it elsewhere changes this claim's date too; the same holds for every Timestamp
	 * field below.
	 */
	private Timestamp agreementSignedDt;
	private char agreementSignedSw;
	private Timestamp appropriationYearDt;
	private String bankruptcyStatus;
	private Timestamp beginDt;
	/**
	 * Like caseNum and providerId, a long, so 0 stands both for unset and for an explicit zero.
	 */
	private long billingNum;
	private long caseNum;
	private String changeReasonCd;
	private String claimId;
	private String collectionReferralCd;
	/**
	 * Free text kept verbatim; no length limit or trimming is applied here.
	 */
	private String commentText;
	private char conversionSw;
	private String countyCd;
	private Timestamp creationDt;
	/**
	 * An indicator held as a String rather than a char like the switches, so it is compared with
	 * equals and may be null.
	 */
	private String currentInd;
	private char deleteSw;
	private Timestamp delinquencyDt;
	private char delinquencyTypeSw;
	private String discrepancyTypeCd;
	private String docId;
	private Timestamp endDt;
	private String errorReasonCd;
	private String errorTypeCd;
	private Timestamp establishmentDt;
	/**
	 * A year as a long, separate from appropriationYearDt, which is a Timestamp; this class does
	 * not keep the two in step.
	 */
	private long fiscalYear;
	private char fundingSourceCd;
	private String indexCd;
	private Timestamp initiateRecoupDt;
	private char initiateRecoupSw;
	private Timestamp ipvRepayDt;
	private String ipvTypeCd;
	private char manualClaimSw;
	private Timestamp noticeSentDt;
	private String objectCd;
	/**
	 * A double, so amounts are approximate: subtracting 0.1 from 0.3 gives 0.19999999999999998,
	 * and results should be rounded before they are shown or compared.
	 */
	private double overpayAmt;
	private Timestamp overrideDt;
	private String pcaCd;
	/**
	 * Despite its Sw suffix this is a String, so unlike the char switches it needs equals rather
	 * than == and can be null.
	 */
	private String potentialClaimSw;
	/**
	 * An int: values above 2,147,483,647 cannot be held, and casting a larger long into it wraps,
	 * so (int) 2147483648L gives -2147483648.
	 */
	private int priorityNum;
	private char processSw;
	private String programCd;
	private long providerId;
	/**
	 * Amount and percent are separate fields; setting one neither derives nor clears the other.
	 */
	private double recoupmentAmt;
	/**
	 * A long, so only whole numbers fit; a value such as 7.5 must be rounded or truncated by the
	 * caller before it is set.
	 */
	private long recoupmentPercent;
	private String recoveryMethodCd;
	/**
	 * An int like priorityNum, with the same 2,147,483,647 upper limit and wrap on a narrowing
	 * cast.
	 */
	private int serviceReqSeqNum;
	private String sourceCd;
	private String statusCd;
	/**
	 * setStatusCd leaves this date unchanged, so the status and its date stay in step only if
	 * callers set both.
	 */
	private Timestamp statusDt;
	/**
	 * Free text kept verbatim, separate from commentText; setting one does not affect the other.
	 */
	private String supervisorCommentTxt;
	private String suspensionReason;
	private String topIndicator;
	private String typeOfAssistanceCd;
	/**
	 * Stored as a String that nothing here parses or checks.
	 */
	private String rowid;

	public String getTYPE()
	{
		return TYPE;
	}

	public Timestamp getAgreementSignedDt()
	{
		return agreementSignedDt;
	}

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

	public Timestamp getAppropriationYearDt()
	{
		return appropriationYearDt;
	}

	public void setAppropriationYearDt(Timestamp appropriationYearDt)
	{
		this.appropriationYearDt = appropriationYearDt;
	}

	public String getBankruptcyStatus()
	{
		return bankruptcyStatus;
	}

	public void setBankruptcyStatus(String bankruptcyStatus)
	{
		this.bankruptcyStatus = bankruptcyStatus;
	}

	public Timestamp getBeginDt()
	{
		return beginDt;
	}

	public void setBeginDt(Timestamp beginDt)
	{
		this.beginDt = beginDt;
	}

	public long getBillingNum()
	{
		return billingNum;
	}

	public void setBillingNum(long billingNum)
	{
		this.billingNum = billingNum;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public String getChangeReasonCd()
	{
		return changeReasonCd;
	}

	public void setChangeReasonCd(String changeReasonCd)
	{
		this.changeReasonCd = changeReasonCd;
	}

	public String getClaimId()
	{
		return claimId;
	}

	public void setClaimId(String claimId)
	{
		this.claimId = claimId;
	}

	public String getCollectionReferralCd()
	{
		return collectionReferralCd;
	}

	public void setCollectionReferralCd(String collectionReferralCd)
	{
		this.collectionReferralCd = collectionReferralCd;
	}

	public String getCommentText()
	{
		return commentText;
	}

	public void setCommentText(String commentText)
	{
		this.commentText = commentText;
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

	public Timestamp getCreationDt()
	{
		return creationDt;
	}

	public void setCreationDt(Timestamp creationDt)
	{
		this.creationDt = creationDt;
	}

	public String getCurrentInd()
	{
		return currentInd;
	}

	public void setCurrentInd(String currentInd)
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

	public Timestamp getDelinquencyDt()
	{
		return delinquencyDt;
	}

	public void setDelinquencyDt(Timestamp delinquencyDt)
	{
		this.delinquencyDt = delinquencyDt;
	}

	public char getDelinquencyTypeSw()
	{
		return delinquencyTypeSw;
	}

	public void setDelinquencyTypeSw(char delinquencyTypeSw)
	{
		this.delinquencyTypeSw = delinquencyTypeSw;
	}

	public String getDiscrepancyTypeCd()
	{
		return discrepancyTypeCd;
	}

	public void setDiscrepancyTypeCd(String discrepancyTypeCd)
	{
		this.discrepancyTypeCd = discrepancyTypeCd;
	}

	public String getDocId()
	{
		return docId;
	}

	public void setDocId(String docId)
	{
		this.docId = docId;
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

	public long getFiscalYear()
	{
		return fiscalYear;
	}

	public void setFiscalYear(long fiscalYear)
	{
		this.fiscalYear = fiscalYear;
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

	public Timestamp getInitiateRecoupDt()
	{
		return initiateRecoupDt;
	}

	public void setInitiateRecoupDt(Timestamp initiateRecoupDt)
	{
		this.initiateRecoupDt = initiateRecoupDt;
	}

	public char getInitiateRecoupSw()
	{
		return initiateRecoupSw;
	}

	public void setInitiateRecoupSw(char initiateRecoupSw)
	{
		this.initiateRecoupSw = initiateRecoupSw;
	}

	public Timestamp getIpvRepayDt()
	{
		return ipvRepayDt;
	}

	public void setIpvRepayDt(Timestamp ipvRepayDt)
	{
		this.ipvRepayDt = ipvRepayDt;
	}

	public String getIpvTypeCd()
	{
		return ipvTypeCd;
	}

	public void setIpvTypeCd(String ipvTypeCd)
	{
		this.ipvTypeCd = ipvTypeCd;
	}

	public char getManualClaimSw()
	{
		return manualClaimSw;
	}

	public void setManualClaimSw(char manualClaimSw)
	{
		this.manualClaimSw = manualClaimSw;
	}

	public Timestamp getNoticeSentDt()
	{
		return noticeSentDt;
	}

	public void setNoticeSentDt(Timestamp noticeSentDt)
	{
		this.noticeSentDt = noticeSentDt;
	}

	public String getObjectCd()
	{
		return objectCd;
	}

	public void setObjectCd(String objectCd)
	{
		this.objectCd = objectCd;
	}

	public double getOverpayAmt()
	{
		return overpayAmt;
	}

	public void setOverpayAmt(double overpayAmt)
	{
		this.overpayAmt = overpayAmt;
	}

	public Timestamp getOverrideDt()
	{
		return overrideDt;
	}

	public void setOverrideDt(Timestamp overrideDt)
	{
		this.overrideDt = overrideDt;
	}

	public String getPcaCd()
	{
		return pcaCd;
	}

	public void setPcaCd(String pcaCd)
	{
		this.pcaCd = pcaCd;
	}

	public String getPotentialClaimSw()
	{
		return potentialClaimSw;
	}

	public void setPotentialClaimSw(String potentialClaimSw)
	{
		this.potentialClaimSw = potentialClaimSw;
	}

	public int getPriorityNum()
	{
		return priorityNum;
	}

	public void setPriorityNum(int priorityNum)
	{
		this.priorityNum = priorityNum;
	}

	public char getProcessSw()
	{
		return processSw;
	}

	public void setProcessSw(char processSw)
	{
		this.processSw = processSw;
	}

	public String getProgramCd()
	{
		return programCd;
	}

	public void setProgramCd(String programCd)
	{
		this.programCd = programCd;
	}

	public long getProviderId()
	{
		return providerId;
	}

	public void setProviderId(long providerId)
	{
		this.providerId = providerId;
	}

	public double getRecoupmentAmt()
	{
		return recoupmentAmt;
	}

	public void setRecoupmentAmt(double recoupmentAmt)
	{
		this.recoupmentAmt = recoupmentAmt;
	}

	public long getRecoupmentPercent()
	{
		return recoupmentPercent;
	}

	public void setRecoupmentPercent(long recoupmentPercent)
	{
		this.recoupmentPercent = recoupmentPercent;
	}

	public String getRecoveryMethodCd()
	{
		return recoveryMethodCd;
	}

	public void setRecoveryMethodCd(String recoveryMethodCd)
	{
		this.recoveryMethodCd = recoveryMethodCd;
	}

	public int getServiceReqSeqNum()
	{
		return serviceReqSeqNum;
	}

	public void setServiceReqSeqNum(int serviceReqSeqNum)
	{
		this.serviceReqSeqNum = serviceReqSeqNum;
	}

	public String getSourceCd()
	{
		return sourceCd;
	}

	public void setSourceCd(String sourceCd)
	{
		this.sourceCd = sourceCd;
	}

	public String getStatusCd()
	{
		return statusCd;
	}

	public void setStatusCd(String statusCd)
	{
		this.statusCd = statusCd;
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

	public String getSuspensionReason()
	{
		return suspensionReason;
	}

	public void setSuspensionReason(String suspensionReason)
	{
		this.suspensionReason = suspensionReason;
	}

	public String getTopIndicator()
	{
		return topIndicator;
	}

	public void setTopIndicator(String topIndicator)
	{
		this.topIndicator = topIndicator;
	}

	public String getTypeOfAssistanceCd()
	{
		return typeOfAssistanceCd;
	}

	public void setTypeOfAssistanceCd(String typeOfAssistanceCd)
	{
		this.typeOfAssistanceCd = typeOfAssistanceCd;
	}

	public String getRowid()
	{
		return rowid;
	}

	public void setRowid(String rowid)
	{
		this.rowid = rowid;
	}
}
