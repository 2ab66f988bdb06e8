/*
 * Holds one eligibility result as a flat set of fields for passing between layers, with no logic
 * of its own: each setter stores its argument as given and each getter returns it. Field types
 * differ from column to column, so switch-like values appear as both char and String, amounts as
 * int, double and String, and identifiers as long and String. Callers must check each accessor's
 * type before comparing or computing with values taken from different fields.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of V_RP_ELIG_DETAILS: a property per column, named as the column in camel case.
 */
public class VRpEligDetailsCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Serialization checks only this fixed number for compatibility, so a stream written by an
	 * instance with a different field list still reads back: fields missing from the stream keep
	 * their defaults and extra stream fields are skipped. Changing the type of a primitive field,
	 * however, makes reading an older stream fail.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The value is the package plus the class name without its Cargo suffix, and getTYPE returns
	 * this same constant for every instance, whatever its field values.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VRpEligDetails";

	private char abawdMeetWrkReqSw;
	private String activityType;
	/**
	 * adequateNoticeReqSw is a String although most switches here are char, so it can be null and
	 * must be compared with equals.
	 */
	private String adequateNoticeReqSw;
	/**
	 * ageInMonths is the only boxed number field here, so it can be null; assigning
	 * getAgeInMonths() to a long unboxes it and throws NullPointerException when no value was set.
	 */
	private Long ageInMonths;
	private String alienTypeCd;
	/**
	 * applicationDt is a String, unlike the Timestamp dates in this class, so ordering or date
	 * arithmetic needs parsing first; compared as text, "10" sorts before "9".
	 */
	private String applicationDt;
	private long associatedEdgTraceId;
	/**
	 * benefitAmt is an int while netBenefitAmt is a double, so combining them promotes the result
	 * to double, and this int field cannot carry a fractional part.
	 */
	private int benefitAmt;
	private String benefitStatus;
	private Timestamp certEndDt;
	private String cgStatusCd;
	private char considerIncomeSw;
	private char considerResourceSw;
	private String coverageGroup;
	private char currentEligInd;
	private String delayReasonCd;
	private String diActionDt;
	private String dispositionTransId;
	private char edChipSkipInd;
	private String edbcActionCd;
	private Timestamp edbcRunDt;
	/**
	 * edgNum and the other primitive long and int identifiers read as 0 until set, so 0 cannot
	 * mark a missing value apart from a real zero.
	 */
	private long edgNum;
	private char edgOverrideSw;
	private String edgPartStatusCd;
	private String edgTransactionId;
	private char efipEligSw;
	private String efipToFipSw;
	private char emergencySw;
	private Timestamp estimatedEligEndDt;
	private String fsCatEligCd;
	private char groupInd;
	private char hearingOverrideSw;
	private char hospitalLtcSw;
	private char incExclTargetSw;
	private String inclusionRsnCd;
	private long indvId;
	private String indvRelToApplicantCd;
	private int ispId;
	private char midCertificationShortenSw;
	/**
	 * Amounts held as double use binary fractions, so 0.1 + 0.2 gives 0.30000000000000004; exact
	 * cents need rounding whenever these fields are added or compared.
	 */
	private double netBenefitAmt;
	private String partStatusCd;
	private Timestamp paymentBegDt;
	private Timestamp paymentEndDt;
	private char potentialGranteeSw;
	private String primaryMedCoverageCd;
	private long primaryWorkerId;
	private String priorMedicalCd;
	private char priorityStatusSw;
	private String programCd;
	private char protResAssessSw;
	/**
	 * recBeginDt and recEndDt are typed Object, so any value can be stored and a reader must check
	 * or cast it; a wrong cast throws ClassCastException at the reader, not at the setter.
	 */
	private Object recBeginDt;
	private Object recEndDt;
	private double recoupmentAmt;
	private char resTrfSw;
	private String rscEligRsltCd;
	private long secondPartyReviewerId;
	private char servicesSw;
	private String simplifiedReportingGrpCd;
	private int spendDownAmt;
	private String spendDownInd;
	private Timestamp spendDownMetDt;
	private String stateFundingInd;
	/**
	 * Subtracting one of the double offset or recoupment amounts from this int yields a double,
	 * for example 100 - 12.5 gives 87.5, and casting that back to int to store here truncates it
	 * to 87.
	 */
	private int supplementAmt;
	private double supplementOffsetAmt;
	private double supplementRecoupmentAmt;
	private char suspendBenefitSw;
	private char t1AbawdSw;
	private long t1CaseNum;
	private char t1ChipReferralSw;
	private int t1CopayAmt;
	private long t1EdgTraceId;
	/**
	 * Begin and end dates are independent fields; nothing here checks that a begin date precedes
	 * its end date, so any order is accepted.
	 */
	private Timestamp t1EligibilityBegDt;
	private Timestamp t1EligibilityEndDt;
	private String t1FundingSourceCd;
	private char t1MidMonthSw;
	/**
	 * t2CaseNum is a String while t1CaseNum is a long, so matching the two needs a conversion, and
	 * an unset t2CaseNum is null where an unset t1CaseNum is 0.
	 */
	private String t2CaseNum;
	private char t2ChipReferralSw;
	/**
	 * t2CopayAmt is a String while t1CopayAmt is an int; joining them with + concatenates text, so
	 * 5 + "10" gives "510", not 15.
	 */
	private String t2CopayAmt;
	/**
	 * t2EdgTraceId is text while t1EdgTraceId is a long, so the two trace ids cannot be compared
	 * directly.
	 */
	private String t2EdgTraceId;
	private Timestamp t2EligibilityBegDt;
	private Timestamp t2EligibilityEndDt;
	private char targetSw;
	private String tlExtendHardshipRsnCd;
	private String typeOfAssistanceCd;
	private String verificationStatusCd;

	public String getTYPE()
	{
		return TYPE;
	}

	public char getAbawdMeetWrkReqSw()
	{
		return abawdMeetWrkReqSw;
	}

	public void setAbawdMeetWrkReqSw(char abawdMeetWrkReqSw)
	{
		this.abawdMeetWrkReqSw = abawdMeetWrkReqSw;
	}

	public String getActivityType()
	{
		return activityType;
	}

	public void setActivityType(String activityType)
	{
		this.activityType = activityType;
	}

	public String getAdequateNoticeReqSw()
	{
		return adequateNoticeReqSw;
	}

	public void setAdequateNoticeReqSw(String adequateNoticeReqSw)
	{
		this.adequateNoticeReqSw = adequateNoticeReqSw;
	}

	/**
	 * Returns the stored Long as is, which is null for a row that never had this value set.
	 */
	public Long getAgeInMonths()
	{
		return ageInMonths;
	}

	public void setAgeInMonths(Long ageInMonths)
	{
		this.ageInMonths = ageInMonths;
	}

	public String getAlienTypeCd()
	{
		return alienTypeCd;
	}

	public void setAlienTypeCd(String alienTypeCd)
	{
		this.alienTypeCd = alienTypeCd;
	}

	public String getApplicationDt()
	{
		return applicationDt;
	}

	public void setApplicationDt(String applicationDt)
	{
		this.applicationDt = applicationDt;
	}

	public long getAssociatedEdgTraceId()
	{
		return associatedEdgTraceId;
	}

	public void setAssociatedEdgTraceId(long associatedEdgTraceId)
	{
		this.associatedEdgTraceId = associatedEdgTraceId;
	}

	public int getBenefitAmt()
	{
		return benefitAmt;
	}

	public void setBenefitAmt(int benefitAmt)
	{
		this.benefitAmt = benefitAmt;
	}

	public String getBenefitStatus()
	{
		return benefitStatus;
	}

	public void setBenefitStatus(String benefitStatus)
	{
		this.benefitStatus = benefitStatus;
	}

	public Timestamp getCertEndDt()
	{
		return certEndDt;
	}

	/**
	 * Keeps the caller's Timestamp object itself, so later changes made through the caller's
	 * reference show up here; the same holds for every Timestamp setter in this class.
	 */
	public void setCertEndDt(Timestamp certEndDt)
	{
		this.certEndDt = certEndDt;
	}

	public String getCgStatusCd()
	{
		return cgStatusCd;
	}

	public void setCgStatusCd(String cgStatusCd)
	{
		this.cgStatusCd = cgStatusCd;
	}

	public char getConsiderIncomeSw()
	{
		return considerIncomeSw;
	}

	public void setConsiderIncomeSw(char considerIncomeSw)
	{
		this.considerIncomeSw = considerIncomeSw;
	}

	public char getConsiderResourceSw()
	{
		return considerResourceSw;
	}

	public void setConsiderResourceSw(char considerResourceSw)
	{
		this.considerResourceSw = considerResourceSw;
	}

	public String getCoverageGroup()
	{
		return coverageGroup;
	}

	public void setCoverageGroup(String coverageGroup)
	{
		this.coverageGroup = coverageGroup;
	}

	public char getCurrentEligInd()
	{
		return currentEligInd;
	}

	public void setCurrentEligInd(char currentEligInd)
	{
		this.currentEligInd = currentEligInd;
	}

	public String getDelayReasonCd()
	{
		return delayReasonCd;
	}

	public void setDelayReasonCd(String delayReasonCd)
	{
		this.delayReasonCd = delayReasonCd;
	}

	public String getDiActionDt()
	{
		return diActionDt;
	}

	public void setDiActionDt(String diActionDt)
	{
		this.diActionDt = diActionDt;
	}

	public String getDispositionTransId()
	{
		return dispositionTransId;
	}

	public void setDispositionTransId(String dispositionTransId)
	{
		this.dispositionTransId = dispositionTransId;
	}

	public char getEdChipSkipInd()
	{
		return edChipSkipInd;
	}

	public void setEdChipSkipInd(char edChipSkipInd)
	{
		this.edChipSkipInd = edChipSkipInd;
	}

	public String getEdbcActionCd()
	{
		return edbcActionCd;
	}

	public void setEdbcActionCd(String edbcActionCd)
	{
		this.edbcActionCd = edbcActionCd;
	}

	public Timestamp getEdbcRunDt()
	{
		return edbcRunDt;
	}

	public void setEdbcRunDt(Timestamp edbcRunDt)
	{
		this.edbcRunDt = edbcRunDt;
	}

	public long getEdgNum()
	{
		return edgNum;
	}

	public void setEdgNum(long edgNum)
	{
		this.edgNum = edgNum;
	}

	public char getEdgOverrideSw()
	{
		return edgOverrideSw;
	}

	public void setEdgOverrideSw(char edgOverrideSw)
	{
		this.edgOverrideSw = edgOverrideSw;
	}

	public String getEdgPartStatusCd()
	{
		return edgPartStatusCd;
	}

	public void setEdgPartStatusCd(String edgPartStatusCd)
	{
		this.edgPartStatusCd = edgPartStatusCd;
	}

	public String getEdgTransactionId()
	{
		return edgTransactionId;
	}

	public void setEdgTransactionId(String edgTransactionId)
	{
		this.edgTransactionId = edgTransactionId;
	}

	public char getEfipEligSw()
	{
		return efipEligSw;
	}

	public void setEfipEligSw(char efipEligSw)
	{
		this.efipEligSw = efipEligSw;
	}

	public String getEfipToFipSw()
	{
		return efipToFipSw;
	}

	public void setEfipToFipSw(String efipToFipSw)
	{
		this.efipToFipSw = efipToFipSw;
	}

	public char getEmergencySw()
	{
		return emergencySw;
	}

	public void setEmergencySw(char emergencySw)
	{
		this.emergencySw = emergencySw;
	}

	public Timestamp getEstimatedEligEndDt()
	{
		return estimatedEligEndDt;
	}

	public void setEstimatedEligEndDt(Timestamp estimatedEligEndDt)
	{
		this.estimatedEligEndDt = estimatedEligEndDt;
	}

	public String getFsCatEligCd()
	{
		return fsCatEligCd;
	}

	public void setFsCatEligCd(String fsCatEligCd)
	{
		this.fsCatEligCd = fsCatEligCd;
	}

	public char getGroupInd()
	{
		return groupInd;
	}

	public void setGroupInd(char groupInd)
	{
		this.groupInd = groupInd;
	}

	public char getHearingOverrideSw()
	{
		return hearingOverrideSw;
	}

	public void setHearingOverrideSw(char hearingOverrideSw)
	{
		this.hearingOverrideSw = hearingOverrideSw;
	}

	public char getHospitalLtcSw()
	{
		return hospitalLtcSw;
	}

	public void setHospitalLtcSw(char hospitalLtcSw)
	{
		this.hospitalLtcSw = hospitalLtcSw;
	}

	public char getIncExclTargetSw()
	{
		return incExclTargetSw;
	}

	public void setIncExclTargetSw(char incExclTargetSw)
	{
		this.incExclTargetSw = incExclTargetSw;
	}

	public String getInclusionRsnCd()
	{
		return inclusionRsnCd;
	}

	public void setInclusionRsnCd(String inclusionRsnCd)
	{
		this.inclusionRsnCd = inclusionRsnCd;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getIndvRelToApplicantCd()
	{
		return indvRelToApplicantCd;
	}

	public void setIndvRelToApplicantCd(String indvRelToApplicantCd)
	{
		this.indvRelToApplicantCd = indvRelToApplicantCd;
	}

	public int getIspId()
	{
		return ispId;
	}

	public void setIspId(int ispId)
	{
		this.ispId = ispId;
	}

	public char getMidCertificationShortenSw()
	{
		return midCertificationShortenSw;
	}

	public void setMidCertificationShortenSw(char midCertificationShortenSw)
	{
		this.midCertificationShortenSw = midCertificationShortenSw;
	}

	/**
	 * Returns the double exactly as stored, with no rounding applied.
	 */
	public double getNetBenefitAmt()
	{
		return netBenefitAmt;
	}

	public void setNetBenefitAmt(double netBenefitAmt)
	{
		this.netBenefitAmt = netBenefitAmt;
	}

	public String getPartStatusCd()
	{
		return partStatusCd;
	}

	public void setPartStatusCd(String partStatusCd)
	{
		this.partStatusCd = partStatusCd;
	}

	public Timestamp getPaymentBegDt()
	{
		return paymentBegDt;
	}

	public void setPaymentBegDt(Timestamp paymentBegDt)
	{
		this.paymentBegDt = paymentBegDt;
	}

	public Timestamp getPaymentEndDt()
	{
		return paymentEndDt;
	}

	public void setPaymentEndDt(Timestamp paymentEndDt)
	{
		this.paymentEndDt = paymentEndDt;
	}

	public char getPotentialGranteeSw()
	{
		return potentialGranteeSw;
	}

	public void setPotentialGranteeSw(char potentialGranteeSw)
	{
		this.potentialGranteeSw = potentialGranteeSw;
	}

	public String getPrimaryMedCoverageCd()
	{
		return primaryMedCoverageCd;
	}

	public void setPrimaryMedCoverageCd(String primaryMedCoverageCd)
	{
		this.primaryMedCoverageCd = primaryMedCoverageCd;
	}

	public long getPrimaryWorkerId()
	{
		return primaryWorkerId;
	}

	public void setPrimaryWorkerId(long primaryWorkerId)
	{
		this.primaryWorkerId = primaryWorkerId;
	}

	public String getPriorMedicalCd()
	{
		return priorMedicalCd;
	}

	public void setPriorMedicalCd(String priorMedicalCd)
	{
		this.priorMedicalCd = priorMedicalCd;
	}

	public char getPriorityStatusSw()
	{
		return priorityStatusSw;
	}

	public void setPriorityStatusSw(char priorityStatusSw)
	{
		this.priorityStatusSw = priorityStatusSw;
	}

	public String getProgramCd()
	{
		return programCd;
	}

	public void setProgramCd(String programCd)
	{
		this.programCd = programCd;
	}

	public char getProtResAssessSw()
	{
		return protResAssessSw;
	}

	public void setProtResAssessSw(char protResAssessSw)
	{
		this.protResAssessSw = protResAssessSw;
	}

	public Object getRecBeginDt()
	{
		return recBeginDt;
	}

	/**
	 * Accepts any object without a type check, so a value of the wrong type is only caught where
	 * it is later cast.
	 */
	public void setRecBeginDt(Object recBeginDt)
	{
		this.recBeginDt = recBeginDt;
	}

	public Object getRecEndDt()
	{
		return recEndDt;
	}

	public void setRecEndDt(Object recEndDt)
	{
		this.recEndDt = recEndDt;
	}

	public double getRecoupmentAmt()
	{
		return recoupmentAmt;
	}

	public void setRecoupmentAmt(double recoupmentAmt)
	{
		this.recoupmentAmt = recoupmentAmt;
	}

	public char getResTrfSw()
	{
		return resTrfSw;
	}

	public void setResTrfSw(char resTrfSw)
	{
		this.resTrfSw = resTrfSw;
	}

	public String getRscEligRsltCd()
	{
		return rscEligRsltCd;
	}

	public void setRscEligRsltCd(String rscEligRsltCd)
	{
		this.rscEligRsltCd = rscEligRsltCd;
	}

	public long getSecondPartyReviewerId()
	{
		return secondPartyReviewerId;
	}

	public void setSecondPartyReviewerId(long secondPartyReviewerId)
	{
		this.secondPartyReviewerId = secondPartyReviewerId;
	}

	public char getServicesSw()
	{
		return servicesSw;
	}

	public void setServicesSw(char servicesSw)
	{
		this.servicesSw = servicesSw;
	}

	public String getSimplifiedReportingGrpCd()
	{
		return simplifiedReportingGrpCd;
	}

	public void setSimplifiedReportingGrpCd(String simplifiedReportingGrpCd)
	{
		this.simplifiedReportingGrpCd = simplifiedReportingGrpCd;
	}

	/**
	 * Returns a whole number only, since the field is an int.
	 */
	public int getSpendDownAmt()
	{
		return spendDownAmt;
	}

	public void setSpendDownAmt(int spendDownAmt)
	{
		this.spendDownAmt = spendDownAmt;
	}

	public String getSpendDownInd()
	{
		return spendDownInd;
	}

	public void setSpendDownInd(String spendDownInd)
	{
		this.spendDownInd = spendDownInd;
	}

	/**
	 * Returns null when no met date was set, so callers must check before calling methods on the
	 * result.
	 */
	public Timestamp getSpendDownMetDt()
	{
		return spendDownMetDt;
	}

	public void setSpendDownMetDt(Timestamp spendDownMetDt)
	{
		this.spendDownMetDt = spendDownMetDt;
	}

	public String getStateFundingInd()
	{
		return stateFundingInd;
	}

	public void setStateFundingInd(String stateFundingInd)
	{
		this.stateFundingInd = stateFundingInd;
	}

	public int getSupplementAmt()
	{
		return supplementAmt;
	}

	public void setSupplementAmt(int supplementAmt)
	{
		this.supplementAmt = supplementAmt;
	}

	public double getSupplementOffsetAmt()
	{
		return supplementOffsetAmt;
	}

	public void setSupplementOffsetAmt(double supplementOffsetAmt)
	{
		this.supplementOffsetAmt = supplementOffsetAmt;
	}

	public double getSupplementRecoupmentAmt()
	{
		return supplementRecoupmentAmt;
	}

	public void setSupplementRecoupmentAmt(double supplementRecoupmentAmt)
	{
		this.supplementRecoupmentAmt = supplementRecoupmentAmt;
	}

	public char getSuspendBenefitSw()
	{
		return suspendBenefitSw;
	}

	public void setSuspendBenefitSw(char suspendBenefitSw)
	{
		this.suspendBenefitSw = suspendBenefitSw;
	}

	public char getT1AbawdSw()
	{
		return t1AbawdSw;
	}

	public void setT1AbawdSw(char t1AbawdSw)
	{
		this.t1AbawdSw = t1AbawdSw;
	}

	public long getT1CaseNum()
	{
		return t1CaseNum;
	}

	public void setT1CaseNum(long t1CaseNum)
	{
		this.t1CaseNum = t1CaseNum;
	}

	public char getT1ChipReferralSw()
	{
		return t1ChipReferralSw;
	}

	public void setT1ChipReferralSw(char t1ChipReferralSw)
	{
		this.t1ChipReferralSw = t1ChipReferralSw;
	}

	/**
	 * Returns 0 both for a real zero copay and for a row where the value was never set.
	 */
	public int getT1CopayAmt()
	{
		return t1CopayAmt;
	}

	public void setT1CopayAmt(int t1CopayAmt)
	{
		this.t1CopayAmt = t1CopayAmt;
	}

	public long getT1EdgTraceId()
	{
		return t1EdgTraceId;
	}

	public void setT1EdgTraceId(long t1EdgTraceId)
	{
		this.t1EdgTraceId = t1EdgTraceId;
	}

	public Timestamp getT1EligibilityBegDt()
	{
		return t1EligibilityBegDt;
	}

	/**
	 * Stores the begin date without comparing it to t1EligibilityEndDt, so setting the two in
	 * either order gives the same result.
	 */
	public void setT1EligibilityBegDt(Timestamp t1EligibilityBegDt)
	{
		this.t1EligibilityBegDt = t1EligibilityBegDt;
	}

	public Timestamp getT1EligibilityEndDt()
	{
		return t1EligibilityEndDt;
	}

	public void setT1EligibilityEndDt(Timestamp t1EligibilityEndDt)
	{
		this.t1EligibilityEndDt = t1EligibilityEndDt;
	}

	public String getT1FundingSourceCd()
	{
		return t1FundingSourceCd;
	}

	public void setT1FundingSourceCd(String t1FundingSourceCd)
	{
		this.t1FundingSourceCd = t1FundingSourceCd;
	}

	public char getT1MidMonthSw()
	{
		return t1MidMonthSw;
	}

	public void setT1MidMonthSw(char t1MidMonthSw)
	{
		this.t1MidMonthSw = t1MidMonthSw;
	}

	public String getT2CaseNum()
	{
		return t2CaseNum;
	}

	public void setT2CaseNum(String t2CaseNum)
	{
		this.t2CaseNum = t2CaseNum;
	}

	public char getT2ChipReferralSw()
	{
		return t2ChipReferralSw;
	}

	public void setT2ChipReferralSw(char t2ChipReferralSw)
	{
		this.t2ChipReferralSw = t2ChipReferralSw;
	}

	public String getT2CopayAmt()
	{
		return t2CopayAmt;
	}

	public void setT2CopayAmt(String t2CopayAmt)
	{
		this.t2CopayAmt = t2CopayAmt;
	}

	public String getT2EdgTraceId()
	{
		return t2EdgTraceId;
	}

	public void setT2EdgTraceId(String t2EdgTraceId)
	{
		this.t2EdgTraceId = t2EdgTraceId;
	}

	public Timestamp getT2EligibilityBegDt()
	{
		return t2EligibilityBegDt;
	}

	public void setT2EligibilityBegDt(Timestamp t2EligibilityBegDt)
	{
		this.t2EligibilityBegDt = t2EligibilityBegDt;
	}

	public Timestamp getT2EligibilityEndDt()
	{
		return t2EligibilityEndDt;
	}

	public void setT2EligibilityEndDt(Timestamp t2EligibilityEndDt)
	{
		this.t2EligibilityEndDt = t2EligibilityEndDt;
	}

	public char getTargetSw()
	{
		return targetSw;
	}

	public void setTargetSw(char targetSw)
	{
		this.targetSw = targetSw;
	}

	public String getTlExtendHardshipRsnCd()
	{
		return tlExtendHardshipRsnCd;
	}

	public void setTlExtendHardshipRsnCd(String tlExtendHardshipRsnCd)
	{
		this.tlExtendHardshipRsnCd = tlExtendHardshipRsnCd;
	}

	public String getTypeOfAssistanceCd()
	{
		return typeOfAssistanceCd;
	}

	public void setTypeOfAssistanceCd(String typeOfAssistanceCd)
	{
		this.typeOfAssistanceCd = typeOfAssistanceCd;
	}

	public String getVerificationStatusCd()
	{
		return verificationStatusCd;
	}

	/**
	 * Overwrites the previous value unconditionally, so passing null clears the field.
	 */
	public void setVerificationStatusCd(String verificationStatusCd)
	{
		this.verificationStatusCd = verificationStatusCd;
	}
}
