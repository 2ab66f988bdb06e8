/*
 * Carries the data of one on-line referral: case, client and payee identity, overpayment details,
 * income source and resource details, destination and worker codes, and nine raw Maps of grouped
 * data sets. Each field has a plain getter and setter. Nothing here computes, checks or copies
 * values, so what a caller sets is exactly what the next reader gets. Most amounts and dates are
 * text. The numeric ids and the client and payee SSNs are primitive long and read 0 when unset.
 * clientDOB is the only Timestamp.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Map;

/**
 * Value object: the properties its callers read and write.
 */
public class INSndOnReferralVO implements Serializable
{
	/**
	 * Fixed at 1, so added or removed fields do not stop older serialized forms from loading;
	 * missing fields read null or 0.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The overpayment months, like most dates in this class, are held as text in whatever format
	 * the caller set, so ordering or comparing them needs parsing first.
	 */
	private String beginOverpaymentMonth;
	private String benefitTypeCd;
	private String bpCd;
	/**
	 * Primitive long: an unset case number reads 0, so 0 cannot mean "no case given" apart from a
	 * real 0.
	 */
	private long caseNum;
	private String caseStatus;
	private String categoryCd;
	/**
	 * The one Timestamp field, kept by reference, so a caller changing the object after setting it
	 * changes what the getter returns.
	 */
	private Timestamp clientDOB;
	private String clientFName;
	private String clientLName;
	private String clientMiddleName;
	/**
	 * Held as a number, so leading zeros are lost: the text "012345678" parsed into this field
	 * reads back as 12345678. Any code that needs nine digits must pad it again. workerSsn, by
	 * contrast, is text.
	 */
	private long clientSSN;
	private String completionDt;
	/**
	 * Raw Maps with no key or value types, so the compiler checks nothing that is put in or read
	 * out. Each setter keeps the caller's map, not a copy. Serializing this object fails with
	 * NotSerializableException if a map, or anything in it, is not Serializable.
	 */
	private Map dataSetCaseInfo;
	private Map dataSetClientInfo;
	private Map dataSetComments;
	private Map dataSetDeductions;
	private Map dataSetFinancialPenalty;
	private Map dataSetHHParticipations;
	private Map dataSetIncomeSources;
	private Map dataSetReferralInfo;
	private Map dataSetResources;
	/**
	 * The destination fields are all text codes with no fixed set of allowed values checked here.
	 */
	private String destinationMailCd;
	private String destinationRegion;
	private String destinationUnit;
	private String discoveryCd;
	private String discoveryDt;
	/**
	 * Primitive long, 0 when unset, like indvId and payeeIndvId.
	 */
	private long edgNum;
	private String endOverPaymentMonth;
	private String errorTypeCd;
	private String financialPenaltyCd;
	/**
	 * The getter names differ in case, getHouseHoldIODate and getHouseholdIOCd, so their bean
	 * properties are houseHoldIODate and householdIOCd. Any lookup by property name must match
	 * each exactly.
	 */
	private String houseHoldIODate;
	private String houseHoldReportedDt;
	private String householdIOCd;
	private String incomeVerfiCd;
	private long indvId;
	/**
	 * The amount is text, like restoredBenefitAmt, resourceAmount and sourceAmt, so "12.50" keeps
	 * its exact digits. Summing or comparing amounts needs them parsed first.
	 */
	private String overPaymentAmt;
	private String overPaymentReasonCd;
	private String payeeAddressLine1;
	private String payeeAddressLine2;
	private String payeeCity;
	private String payeeCountyCd;
	private String payeeFirstName;
	/**
	 * A payee can be a different person from the client, so the payee has its own id, name, SSN
	 * and address fields.
	 */
	private long payeeIndvId;
	private String payeeLastName;
	private String payeeMiddleName;
	/**
	 * A number, like clientSSN: leading zeros are dropped and an unset value reads 0.
	 */
	private long payeeSSN;
	private String payeeState;
	private String payeeZipCd;
	/**
	 * The ZIP extension is separate from payeeZipCd, so "46204" and "1234" are set apart and
	 * joined only by the caller.
	 */
	private String payeeZipCdExt;
	private String phNum;
	private String referralComments;
	/**
	 * The resource amount and both its dates are text, set and read unchanged.
	 */
	private String resourceAmount;
	private String resourceChangeDt;
	private String resourceReportedDt;
	private String resourceTypeCd;
	private String restoredBenefitAmt;
	private String sigCd;
	/**
	 * The income source's address is split into two lines, city, state, ZIP and ZIP extension, all
	 * text.
	 */
	private String sourceAddress1;
	private String sourceAddress2;
	private String sourceAddressCity;
	private String sourceAddressState;
	private String sourceAddressZipCd;
	private String sourceAddressZipExt;
	/**
	 * The source amount and both source dates are text, as elsewhere in this class.
	 */
	private String sourceAmt;
	private String sourceFirstCheckDt;
	private String sourceHireDate;
	private String sourceName;
	private String sourceReportedDt;
	private String sourceVerficationMethod;
	/**
	 * Free text; no set of transaction values is enforced here.
	 */
	private String transaction;
	private String typeProgram;
	private String workerBjn;
	private String workerCounty;
	private String workerMailCd;
	/**
	 * Text, unlike clientSSN and payeeSSN, so leading zeros survive and nothing checks the format.
	 */
	private String workerSsn;

	public String getBeginOverpaymentMonth()
	{
		return beginOverpaymentMonth;
	}

	public void setBeginOverpaymentMonth(String beginOverpaymentMonth)
	{
		this.beginOverpaymentMonth = beginOverpaymentMonth;
	}

	public String getBenefitTypeCd()
	{
		return benefitTypeCd;
	}

	public void setBenefitTypeCd(String benefitTypeCd)
	{
		this.benefitTypeCd = benefitTypeCd;
	}

	public String getBpCd()
	{
		return bpCd;
	}

	public void setBpCd(String bpCd)
	{
		this.bpCd = bpCd;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public String getCaseStatus()
	{
		return caseStatus;
	}

	public void setCaseStatus(String caseStatus)
	{
		this.caseStatus = caseStatus;
	}

	public String getCategoryCd()
	{
		return categoryCd;
	}

	public void setCategoryCd(String categoryCd)
	{
		this.categoryCd = categoryCd;
	}

	/**
	 * The bean property is clientDOB, because only the first letter of "ClientDOB" is lowercased.
	 */
	public Timestamp getClientDOB()
	{
		return clientDOB;
	}

	public void setClientDOB(Timestamp clientDOB)
	{
		this.clientDOB = clientDOB;
	}

	public String getClientFName()
	{
		return clientFName;
	}

	public void setClientFName(String clientFName)
	{
		this.clientFName = clientFName;
	}

	public String getClientLName()
	{
		return clientLName;
	}

	public void setClientLName(String clientLName)
	{
		this.clientLName = clientLName;
	}

	public String getClientMiddleName()
	{
		return clientMiddleName;
	}

	public void setClientMiddleName(String clientMiddleName)
	{
		this.clientMiddleName = clientMiddleName;
	}

	public long getClientSSN()
	{
		return clientSSN;
	}

	/**
	 * Takes a primitive long, so a caller holding the SSN as text must parse it first, and a null
	 * Long fails on unboxing.
	 */
	public void setClientSSN(long clientSSN)
	{
		this.clientSSN = clientSSN;
	}

	public String getCompletionDt()
	{
		return completionDt;
	}

	public void setCompletionDt(String completionDt)
	{
		this.completionDt = completionDt;
	}

	/**
	 * Returns the stored map itself, so a caller's changes to it change this object's data too.
	 */
	public Map getDataSetCaseInfo()
	{
		return dataSetCaseInfo;
	}

	/**
	 * Keeps the given map without copying it, and null is accepted; later getters return null
	 * until a map is set.
	 */
	public void setDataSetCaseInfo(Map dataSetCaseInfo)
	{
		this.dataSetCaseInfo = dataSetCaseInfo;
	}

	public Map getDataSetClientInfo()
	{
		return dataSetClientInfo;
	}

	public void setDataSetClientInfo(Map dataSetClientInfo)
	{
		this.dataSetClientInfo = dataSetClientInfo;
	}

	public Map getDataSetComments()
	{
		return dataSetComments;
	}

	public void setDataSetComments(Map dataSetComments)
	{
		this.dataSetComments = dataSetComments;
	}

	public Map getDataSetDeductions()
	{
		return dataSetDeductions;
	}

	public void setDataSetDeductions(Map dataSetDeductions)
	{
		this.dataSetDeductions = dataSetDeductions;
	}

	public Map getDataSetFinancialPenalty()
	{
		return dataSetFinancialPenalty;
	}

	public void setDataSetFinancialPenalty(Map dataSetFinancialPenalty)
	{
		this.dataSetFinancialPenalty = dataSetFinancialPenalty;
	}

	public Map getDataSetHHParticipations()
	{
		return dataSetHHParticipations;
	}

	public void setDataSetHHParticipations(Map dataSetHHParticipations)
	{
		this.dataSetHHParticipations = dataSetHHParticipations;
	}

	public Map getDataSetIncomeSources()
	{
		return dataSetIncomeSources;
	}

	public void setDataSetIncomeSources(Map dataSetIncomeSources)
	{
		this.dataSetIncomeSources = dataSetIncomeSources;
	}

	public Map getDataSetReferralInfo()
	{
		return dataSetReferralInfo;
	}

	public void setDataSetReferralInfo(Map dataSetReferralInfo)
	{
		this.dataSetReferralInfo = dataSetReferralInfo;
	}

	public Map getDataSetResources()
	{
		return dataSetResources;
	}

	public void setDataSetResources(Map dataSetResources)
	{
		this.dataSetResources = dataSetResources;
	}

	public String getDestinationMailCd()
	{
		return destinationMailCd;
	}

	public void setDestinationMailCd(String destinationMailCd)
	{
		this.destinationMailCd = destinationMailCd;
	}

	public String getDestinationRegion()
	{
		return destinationRegion;
	}

	public void setDestinationRegion(String destinationRegion)
	{
		this.destinationRegion = destinationRegion;
	}

	public String getDestinationUnit()
	{
		return destinationUnit;
	}

	public void setDestinationUnit(String destinationUnit)
	{
		this.destinationUnit = destinationUnit;
	}

	public String getDiscoveryCd()
	{
		return discoveryCd;
	}

	public void setDiscoveryCd(String discoveryCd)
	{
		this.discoveryCd = discoveryCd;
	}

	public String getDiscoveryDt()
	{
		return discoveryDt;
	}

	public void setDiscoveryDt(String discoveryDt)
	{
		this.discoveryDt = discoveryDt;
	}

	public long getEdgNum()
	{
		return edgNum;
	}

	public void setEdgNum(long edgNum)
	{
		this.edgNum = edgNum;
	}

	public String getEndOverPaymentMonth()
	{
		return endOverPaymentMonth;
	}

	public void setEndOverPaymentMonth(String endOverPaymentMonth)
	{
		this.endOverPaymentMonth = endOverPaymentMonth;
	}

	public String getErrorTypeCd()
	{
		return errorTypeCd;
	}

	public void setErrorTypeCd(String errorTypeCd)
	{
		this.errorTypeCd = errorTypeCd;
	}

	public String getFinancialPenaltyCd()
	{
		return financialPenaltyCd;
	}

	public void setFinancialPenaltyCd(String financialPenaltyCd)
	{
		this.financialPenaltyCd = financialPenaltyCd;
	}

	/**
	 * Returns the date as text exactly as set; only the name's capitalization separates it from
	 * getHouseholdIOCd below.
	 */
	public String getHouseHoldIODate()
	{
		return houseHoldIODate;
	}

	public void setHouseHoldIODate(String houseHoldIODate)
	{
		this.houseHoldIODate = houseHoldIODate;
	}

	public String getHouseHoldReportedDt()
	{
		return houseHoldReportedDt;
	}

	public void setHouseHoldReportedDt(String houseHoldReportedDt)
	{
		this.houseHoldReportedDt = houseHoldReportedDt;
	}

	public String getHouseholdIOCd()
	{
		return householdIOCd;
	}

	public void setHouseholdIOCd(String householdIOCd)
	{
		this.householdIOCd = householdIOCd;
	}

	public String getIncomeVerfiCd()
	{
		return incomeVerfiCd;
	}

	public void setIncomeVerfiCd(String incomeVerfiCd)
	{
		this.incomeVerfiCd = incomeVerfiCd;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getOverPaymentAmt()
	{
		return overPaymentAmt;
	}

	public void setOverPaymentAmt(String overPaymentAmt)
	{
		this.overPaymentAmt = overPaymentAmt;
	}

	public String getOverPaymentReasonCd()
	{
		return overPaymentReasonCd;
	}

	public void setOverPaymentReasonCd(String overPaymentReasonCd)
	{
		this.overPaymentReasonCd = overPaymentReasonCd;
	}

	public String getPayeeAddressLine1()
	{
		return payeeAddressLine1;
	}

	public void setPayeeAddressLine1(String payeeAddressLine1)
	{
		this.payeeAddressLine1 = payeeAddressLine1;
	}

	public String getPayeeAddressLine2()
	{
		return payeeAddressLine2;
	}

	public void setPayeeAddressLine2(String payeeAddressLine2)
	{
		this.payeeAddressLine2 = payeeAddressLine2;
	}

	public String getPayeeCity()
	{
		return payeeCity;
	}

	public void setPayeeCity(String payeeCity)
	{
		this.payeeCity = payeeCity;
	}

	public String getPayeeCountyCd()
	{
		return payeeCountyCd;
	}

	public void setPayeeCountyCd(String payeeCountyCd)
	{
		this.payeeCountyCd = payeeCountyCd;
	}

	public String getPayeeFirstName()
	{
		return payeeFirstName;
	}

	public void setPayeeFirstName(String payeeFirstName)
	{
		this.payeeFirstName = payeeFirstName;
	}

	public long getPayeeIndvId()
	{
		return payeeIndvId;
	}

	public void setPayeeIndvId(long payeeIndvId)
	{
		this.payeeIndvId = payeeIndvId;
	}

	public String getPayeeLastName()
	{
		return payeeLastName;
	}

	public void setPayeeLastName(String payeeLastName)
	{
		this.payeeLastName = payeeLastName;
	}

	public String getPayeeMiddleName()
	{
		return payeeMiddleName;
	}

	public void setPayeeMiddleName(String payeeMiddleName)
	{
		this.payeeMiddleName = payeeMiddleName;
	}

	public long getPayeeSSN()
	{
		return payeeSSN;
	}

	public void setPayeeSSN(long payeeSSN)
	{
		this.payeeSSN = payeeSSN;
	}

	public String getPayeeState()
	{
		return payeeState;
	}

	public void setPayeeState(String payeeState)
	{
		this.payeeState = payeeState;
	}

	public String getPayeeZipCd()
	{
		return payeeZipCd;
	}

	public void setPayeeZipCd(String payeeZipCd)
	{
		this.payeeZipCd = payeeZipCd;
	}

	public String getPayeeZipCdExt()
	{
		return payeeZipCdExt;
	}

	public void setPayeeZipCdExt(String payeeZipCdExt)
	{
		this.payeeZipCdExt = payeeZipCdExt;
	}

	public String getPhNum()
	{
		return phNum;
	}

	public void setPhNum(String phNum)
	{
		this.phNum = phNum;
	}

	public String getReferralComments()
	{
		return referralComments;
	}

	public void setReferralComments(String referralComments)
	{
		this.referralComments = referralComments;
	}

	public String getResourceAmount()
	{
		return resourceAmount;
	}

	public void setResourceAmount(String resourceAmount)
	{
		this.resourceAmount = resourceAmount;
	}

	public String getResourceChangeDt()
	{
		return resourceChangeDt;
	}

	public void setResourceChangeDt(String resourceChangeDt)
	{
		this.resourceChangeDt = resourceChangeDt;
	}

	public String getResourceReportedDt()
	{
		return resourceReportedDt;
	}

	public void setResourceReportedDt(String resourceReportedDt)
	{
		this.resourceReportedDt = resourceReportedDt;
	}

	public String getResourceTypeCd()
	{
		return resourceTypeCd;
	}

	public void setResourceTypeCd(String resourceTypeCd)
	{
		this.resourceTypeCd = resourceTypeCd;
	}

	public String getRestoredBenefitAmt()
	{
		return restoredBenefitAmt;
	}

	public void setRestoredBenefitAmt(String restoredBenefitAmt)
	{
		this.restoredBenefitAmt = restoredBenefitAmt;
	}

	public String getSigCd()
	{
		return sigCd;
	}

	public void setSigCd(String sigCd)
	{
		this.sigCd = sigCd;
	}

	public String getSourceAddress1()
	{
		return sourceAddress1;
	}

	public void setSourceAddress1(String sourceAddress1)
	{
		this.sourceAddress1 = sourceAddress1;
	}

	public String getSourceAddress2()
	{
		return sourceAddress2;
	}

	public void setSourceAddress2(String sourceAddress2)
	{
		this.sourceAddress2 = sourceAddress2;
	}

	public String getSourceAddressCity()
	{
		return sourceAddressCity;
	}

	public void setSourceAddressCity(String sourceAddressCity)
	{
		this.sourceAddressCity = sourceAddressCity;
	}

	public String getSourceAddressState()
	{
		return sourceAddressState;
	}

	public void setSourceAddressState(String sourceAddressState)
	{
		this.sourceAddressState = sourceAddressState;
	}

	public String getSourceAddressZipCd()
	{
		return sourceAddressZipCd;
	}

	public void setSourceAddressZipCd(String sourceAddressZipCd)
	{
		this.sourceAddressZipCd = sourceAddressZipCd;
	}

	public String getSourceAddressZipExt()
	{
		return sourceAddressZipExt;
	}

	public void setSourceAddressZipExt(String sourceAddressZipExt)
	{
		this.sourceAddressZipExt = sourceAddressZipExt;
	}

	public String getSourceAmt()
	{
		return sourceAmt;
	}

	public void setSourceAmt(String sourceAmt)
	{
		this.sourceAmt = sourceAmt;
	}

	public String getSourceFirstCheckDt()
	{
		return sourceFirstCheckDt;
	}

	public void setSourceFirstCheckDt(String sourceFirstCheckDt)
	{
		this.sourceFirstCheckDt = sourceFirstCheckDt;
	}

	public String getSourceHireDate()
	{
		return sourceHireDate;
	}

	public void setSourceHireDate(String sourceHireDate)
	{
		this.sourceHireDate = sourceHireDate;
	}

	public String getSourceName()
	{
		return sourceName;
	}

	public void setSourceName(String sourceName)
	{
		this.sourceName = sourceName;
	}

	public String getSourceReportedDt()
	{
		return sourceReportedDt;
	}

	public void setSourceReportedDt(String sourceReportedDt)
	{
		this.sourceReportedDt = sourceReportedDt;
	}

	public String getSourceVerficationMethod()
	{
		return sourceVerficationMethod;
	}

	public void setSourceVerficationMethod(String sourceVerficationMethod)
	{
		this.sourceVerficationMethod = sourceVerficationMethod;
	}

	public String getTransaction()
	{
		return transaction;
	}

	public void setTransaction(String transaction)
	{
		this.transaction = transaction;
	}

	public String getTypeProgram()
	{
		return typeProgram;
	}

	public void setTypeProgram(String typeProgram)
	{
		this.typeProgram = typeProgram;
	}

	public String getWorkerBjn()
	{
		return workerBjn;
	}

	public void setWorkerBjn(String workerBjn)
	{
		this.workerBjn = workerBjn;
	}

	public String getWorkerCounty()
	{
		return workerCounty;
	}

	public void setWorkerCounty(String workerCounty)
	{
		this.workerCounty = workerCounty;
	}

	public String getWorkerMailCd()
	{
		return workerMailCd;
	}

	public void setWorkerMailCd(String workerMailCd)
	{
		this.workerMailCd = workerMailCd;
	}

	public String getWorkerSsn()
	{
		return workerSsn;
	}

	/**
	 * Stores the text as given, with no length or digit check, so an empty or partial value is
	 * kept too.
	 */
	public void setWorkerSsn(String workerSsn)
	{
		this.workerSsn = workerSsn;
	}
}
