/*
 * Holds one month's state for a filing unit as a large mutable bean: identifying numbers, program
 * and status codes, dates, counts, money amounts and switches. Enum fields start at their NULL
 * constants, while Strings, Dates and the nested tempAuthEDM start as null, numbers at zero and
 * switches at false. A month can hold another FilingUnitMonth in tempAuthEDM and a list of
 * FilingUnitPerson entries, so serializing one month writes that whole object graph. No setter
 * validates its input or updates any other field.
 */
package com.peltelix.MT.authorization.vos;

import com.peltelix.MT.authorization.codeValues.EnumTypes.EnumBenefitTypeCode;
import com.peltelix.MT.authorization.codeValues.EnumTypes.EnumCGStatusCode;
import com.peltelix.MT.authorization.codeValues.EnumTypes.EnumCaseModeCode;
import com.peltelix.MT.authorization.codeValues.EnumTypes.EnumCombinedPaySw;
import com.peltelix.MT.authorization.codeValues.EnumTypes.EnumCoverageGroup;
import com.peltelix.MT.authorization.codeValues.EnumTypes.EnumCurrentEligibilityInd;
import com.peltelix.MT.authorization.codeValues.EnumTypes.EnumDIBenefitStatusCode;
import com.peltelix.MT.authorization.codeValues.EnumTypes.EnumPriorMedicalCode;
import com.peltelix.MT.authorization.codeValues.EnumTypes.EnumProgramCode;
import com.peltelix.MT.authorization.codeValues.EnumTypes.EnumProgramSubGroup;
import com.peltelix.MT.authorization.codeValues.EnumTypes.EnumTypeOfAssistanceCode;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

/**
 * One eligibility month of a filing unit (an EDG) as the disposition rules see it: the
 * authorized, pending, previous and history records of the case, with the flags the rules set
 * while authorizing it.
 */
public class FilingUnitMonth implements Serializable {

	/**
	 * Deserializing data written under a different value fails with InvalidClassException.
	 */
	private static final long serialVersionUID = 8143709921840472316L;

	/**
	 * Identifying numbers are plain longs defaulting to 0, so an unset case or EDG number reads as
	 * 0 rather than as absent.
	 */
	private long caseNum;
	private long edgNum;
	private long edgTraceId;
	private long targetPersonId;
	/**
	 * programCode and alternatePgmCd share the EnumProgramCode type but are independent; each
	 * starts at the NULL constant.
	 */
	private EnumProgramCode programCode = EnumProgramCode.NULL;
	private EnumProgramCode alternatePgmCd = EnumProgramCode.NULL;
	private EnumTypeOfAssistanceCode typeOfAssistanceCd = EnumTypeOfAssistanceCode.NULL;
	private EnumCGStatusCode cgStatusCd = EnumCGStatusCode.NULL;
	private EnumCurrentEligibilityInd currentEligibilityInd = EnumCurrentEligibilityInd.NULL;
	/**
	 * Typed as EnumCaseModeCode, so it takes that enum's constants.
	 */
	private EnumCaseModeCode activityTypeCd = EnumCaseModeCode.NULL;
	private EnumDIBenefitStatusCode benefitStatusCd = EnumDIBenefitStatusCode.NULL;
	private EnumPriorMedicalCode priorMedicaidCode = EnumPriorMedicalCode.NULL;
	private EnumProgramSubGroup programSubGroup = EnumProgramSubGroup.NULL;
	/**
	 * The enum coverageGroup and the String that follows are kept separately; setting one does not
	 * update the other.
	 */
	private EnumCoverageGroup coverageGroup = EnumCoverageGroup.NULL;
	private String coverageGroupInEdElig;
	private EnumBenefitTypeCode issanceType = EnumBenefitTypeCode.NULL;
	/**
	 * An enum rather than a boolean, read back through isCombinedPaymentSw.
	 */
	private EnumCombinedPaySw combinedPaymentSw = EnumCombinedPaySw.NULL;
	/**
	 * These String codes start as null, so a reader comparing them must allow for null before
	 * anything is set.
	 */
	private String coe;
	private String edbcActionCd;
	private String noticeReasons;
	private String simplifiedReportingGrpCd;
	private String spendDownInd;
	private String caseRunMode;
	private String emergencyAssistType;
	private String tempDBAction;
	private String tempDataSource;
	private String tempWorkerAction;
	private long claimNumber;
	/**
	 * Every Date here starts null and is stored by reference. Begin and end pairs are not checked
	 * against each other, so an end before its begin is accepted.
	 */
	private Date applicationDt;
	private Date requestDt;
	private Date edbcRunDt;
	private Date effectiveBeginDt;
	private Date effectiveEndDt;
	private Date paymentBeginDt;
	private Date paymentEndDt;
	private Date eligibilityBeginDt;
	private Date eligibilityEndDt;
	private Date estimatedEligEndDt;
	private Date certEndDt;
	private Date dispositnEligBegDt;
	private Date firstBisDayBeforeNegAction;
	private Date semiAnnualReviewDate;
	private Date tfReviewDate;
	/**
	 * Sequence numbers, the child identifier and the fiscal year are longs defaulting to 0.
	 */
	private long tfReviewSeqNum;
	private long priorMaSeqNum;
	private long idOfChldOfCstdlPrnt;
	private long fiscalYear;
	/**
	 * cgSize is a long while the adult and child counts are ints, and nothing keeps cgSize equal
	 * to their sum. For example, 2 adults and 3 children leave cgSize at 0 until it is set to 5.
	 */
	private long cgSize;
	private int countOfCgAdults;
	private int countOfCgChild;
	/**
	 * An int indicator with default 0; no range is enforced.
	 */
	private int hisTypeInd;
	/**
	 * Starts as the zero char until set.
	 */
	private char notCoveredSW;
	/**
	 * Money amounts are doubles starting at 0.0, and netBenefitAmt is stored, not computed from
	 * benefitAmt and the other amounts.
	 */
	private double benefitAmt;
	private double netBenefitAmt;
	private double offsetAmount;
	private double penaltyAmt;
	private double recoupmentAmount;
	private double spendDownAmt;
	/**
	 * supplementAmt and supplementalAmt are two distinct fields, so setting one leaves the other
	 * unchanged.
	 */
	private double supplementAmt;
	private double supplementalAmt;
	private double supplementRecoupAmt;
	private double SNAPstimulusAmt;
	/**
	 * May point to another month, whose own tempAuthEDM may point further. Serialization writes
	 * the whole chain, and it writes a repeated reference only once.
	 */
	private FilingUnitMonth tempAuthEDM;
	/**
	 * Starts empty. Serializing this month writes every element, so each FilingUnitPerson must be
	 * serializable or writeObject throws NotSerializableException.
	 */
	private ArrayList<FilingUnitPerson> fillingUnitPersonList = new ArrayList<FilingUnitPerson>();
	/**
	 * Every switch here starts false and is set independently, so flags such as noticeRequired and
	 * noticeInserted can hold any combination.
	 */
	private boolean abawdSw;
	private boolean adequateNoticeReqSw;
	private boolean adverseActionAllowedSw;
	private boolean benefitMatchSw;
	private boolean biBatchJobRun;
	private boolean certChnageSw;
	private boolean changeReporting;
	private boolean coCancelSw;
	private boolean edgSsiSw;
	private boolean edmIssued;
	private boolean gapFilledRecord;
	private boolean gilAttachmentRequired;
	private boolean inCEP;
	private boolean midCertificationShortenSw;
	private boolean migrantHouseHold;
	private boolean notCoveredPeriodForMedicaid;
	private boolean noticeInserted;
	private boolean noticeRequired;
	private boolean noticeSustianFlag;
	private boolean overrideSw;
	private boolean recoupmentAdviceSw;
	private boolean sameCoverageGroup;
	private boolean simplifiedReportRcvd;
	private boolean snapExpeditedSw;
	private boolean tempEdmIssued;
	private boolean tempEdmManualIssued;
	private boolean tempIssuanceTriggerExist;

	public long getCaseNum() {
		return caseNum;
	}

	public void setCaseNum(long caseNum) {
		this.caseNum = caseNum;
	}

	public long getEdgNum() {
		return edgNum;
	}

	public void setEdgNum(long edgNum) {
		this.edgNum = edgNum;
	}

	public long getEdgTraceId() {
		return edgTraceId;
	}

	public void setEdgTraceId(long edgTraceId) {
		this.edgTraceId = edgTraceId;
	}

	public long getTargetPersonId() {
		return targetPersonId;
	}

	public void setTargetPersonId(long targetPersonId) {
		this.targetPersonId = targetPersonId;
	}

	/**
	 * Returns the NULL constant, not null, on a new object.
	 */
	public EnumProgramCode getProgramCode() {
		return programCode;
	}

	/**
	 * Accepts Java null as well as the NULL constant, so readers checking for NULL may also need a
	 * null check.
	 */
	public void setProgramCode(EnumProgramCode programCode) {
		this.programCode = programCode;
	}

	public EnumProgramCode getAlternatePgmCd() {
		return alternatePgmCd;
	}

	public void setAlternatePgmCd(EnumProgramCode alternatePgmCd) {
		this.alternatePgmCd = alternatePgmCd;
	}

	public EnumTypeOfAssistanceCode getTypeOfAssistanceCd() {
		return typeOfAssistanceCd;
	}

	public void setTypeOfAssistanceCd(EnumTypeOfAssistanceCode typeOfAssistanceCd) {
		this.typeOfAssistanceCd = typeOfAssistanceCd;
	}

	public EnumCGStatusCode getCgStatusCd() {
		return cgStatusCd;
	}

	public void setCgStatusCd(EnumCGStatusCode cgStatusCd) {
		this.cgStatusCd = cgStatusCd;
	}

	public EnumCurrentEligibilityInd getCurrentEligibilityInd() {
		return currentEligibilityInd;
	}

	public void setCurrentEligibilityInd(EnumCurrentEligibilityInd currentEligibilityInd) {
		this.currentEligibilityInd = currentEligibilityInd;
	}

	public EnumCaseModeCode getActivityTypeCd() {
		return activityTypeCd;
	}

	public void setActivityTypeCd(EnumCaseModeCode activityTypeCd) {
		this.activityTypeCd = activityTypeCd;
	}

	public EnumDIBenefitStatusCode getBenefitStatusCd() {
		return benefitStatusCd;
	}

	public void setBenefitStatusCd(EnumDIBenefitStatusCode benefitStatusCd) {
		this.benefitStatusCd = benefitStatusCd;
	}

	public EnumPriorMedicalCode getPriorMedicaidCode() {
		return priorMedicaidCode;
	}

	public void setPriorMedicaidCode(EnumPriorMedicalCode priorMedicaidCode) {
		this.priorMedicaidCode = priorMedicaidCode;
	}

	public EnumProgramSubGroup getProgramSubGroup() {
		return programSubGroup;
	}

	public void setProgramSubGroup(EnumProgramSubGroup programSubGroup) {
		this.programSubGroup = programSubGroup;
	}

	/**
	 * Reflects only its own setter; coverageGroupInEdElig is not consulted.
	 */
	public EnumCoverageGroup getCoverageGroup() {
		return coverageGroup;
	}

	public void setCoverageGroup(EnumCoverageGroup coverageGroup) {
		this.coverageGroup = coverageGroup;
	}

	public String getCoverageGroupInEdElig() {
		return coverageGroupInEdElig;
	}

	public void setCoverageGroupInEdElig(String coverageGroupInEdElig) {
		this.coverageGroupInEdElig = coverageGroupInEdElig;
	}

	public EnumBenefitTypeCode getIssanceType() {
		return issanceType;
	}

	public void setIssanceType(EnumBenefitTypeCode issanceType) {
		this.issanceType = issanceType;
	}

	/**
	 * Returns the enum value, which starts at its NULL constant.
	 */
	public EnumCombinedPaySw isCombinedPaymentSw() {
		return combinedPaymentSw;
	}

	public void setCombinedPaymentSw(EnumCombinedPaySw combinedPaymentSw) {
		this.combinedPaymentSw = combinedPaymentSw;
	}

	public String getCoe() {
		return coe;
	}

	public void setCoe(String coe) {
		this.coe = coe;
	}

	public String getEdbcActionCd() {
		return edbcActionCd;
	}

	public void setEdbcActionCd(String edbcActionCd) {
		this.edbcActionCd = edbcActionCd;
	}

	public String getNoticeReasons() {
		return noticeReasons;
	}

	public void setNoticeReasons(String noticeReasons) {
		this.noticeReasons = noticeReasons;
	}

	public String getSimplifiedReportingGrpCd() {
		return simplifiedReportingGrpCd;
	}

	public void setSimplifiedReportingGrpCd(String simplifiedReportingGrpCd) {
		this.simplifiedReportingGrpCd = simplifiedReportingGrpCd;
	}

	public String getSpendDownInd() {
		return spendDownInd;
	}

	public void setSpendDownInd(String spendDownInd) {
		this.spendDownInd = spendDownInd;
	}

	public String getCaseRunMode() {
		return caseRunMode;
	}

	public void setCaseRunMode(String caseRunMode) {
		this.caseRunMode = caseRunMode;
	}

	public String getEmergencyAssistType() {
		return emergencyAssistType;
	}

	public void setEmergencyAssistType(String emergencyAssistType) {
		this.emergencyAssistType = emergencyAssistType;
	}

	public String getTempDBAction() {
		return tempDBAction;
	}

	public void setTempDBAction(String tempDBAction) {
		this.tempDBAction = tempDBAction;
	}

	public String getTempDataSource() {
		return tempDataSource;
	}

	public void setTempDataSource(String tempDataSource) {
		this.tempDataSource = tempDataSource;
	}

	public String getTempWorkerAction() {
		return tempWorkerAction;
	}

	public void setTempWorkerAction(String tempWorkerAction) {
		this.tempWorkerAction = tempWorkerAction;
	}

	public long getClaimNumber() {
		return claimNumber;
	}

	public void setClaimNumber(long claimNumber) {
		this.claimNumber = claimNumber;
	}

	/**
	 * Returns the stored Date itself, so calling setTime on it changes this month's value too.
	 */
	public Date getApplicationDt() {
		return applicationDt;
	}

	/**
	 * Keeps the caller's Date reference rather than a copy.
	 */
	public void setApplicationDt(Date applicationDt) {
		this.applicationDt = applicationDt;
	}

	public Date getRequestDt() {
		return requestDt;
	}

	public void setRequestDt(Date requestDt) {
		this.requestDt = requestDt;
	}

	public Date getEdbcRunDt() {
		return edbcRunDt;
	}

	public void setEdbcRunDt(Date edbcRunDt) {
		this.edbcRunDt = edbcRunDt;
	}

	public Date getEffectiveBeginDt() {
		return effectiveBeginDt;
	}

	public void setEffectiveBeginDt(Date effectiveBeginDt) {
		this.effectiveBeginDt = effectiveBeginDt;
	}

	public Date getEffectiveEndDt() {
		return effectiveEndDt;
	}

	public void setEffectiveEndDt(Date effectiveEndDt) {
		this.effectiveEndDt = effectiveEndDt;
	}

	public Date getPaymentBeginDt() {
		return paymentBeginDt;
	}

	public void setPaymentBeginDt(Date paymentBeginDt) {
		this.paymentBeginDt = paymentBeginDt;
	}

	public Date getPaymentEndDt() {
		return paymentEndDt;
	}

	public void setPaymentEndDt(Date paymentEndDt) {
		this.paymentEndDt = paymentEndDt;
	}

	public Date getEligibilityBeginDt() {
		return eligibilityBeginDt;
	}

	public void setEligibilityBeginDt(Date eligibilityBeginDt) {
		this.eligibilityBeginDt = eligibilityBeginDt;
	}

	public Date getEligibilityEndDt() {
		return eligibilityEndDt;
	}

	public void setEligibilityEndDt(Date eligibilityEndDt) {
		this.eligibilityEndDt = eligibilityEndDt;
	}

	public Date getEstimatedEligEndDt() {
		return estimatedEligEndDt;
	}

	public void setEstimatedEligEndDt(Date estimatedEligEndDt) {
		this.estimatedEligEndDt = estimatedEligEndDt;
	}

	public Date getCertEndDt() {
		return certEndDt;
	}

	public void setCertEndDt(Date certEndDt) {
		this.certEndDt = certEndDt;
	}

	public Date getDispositnEligBegDt() {
		return dispositnEligBegDt;
	}

	public void setDispositnEligBegDt(Date dispositnEligBegDt) {
		this.dispositnEligBegDt = dispositnEligBegDt;
	}

	public Date getFirstBisDayBeforeNegAction() {
		return firstBisDayBeforeNegAction;
	}

	public void setFirstBisDayBeforeNegAction(Date firstBisDayBeforeNegAction) {
		this.firstBisDayBeforeNegAction = firstBisDayBeforeNegAction;
	}

	public Date getSemiAnnualReviewDate() {
		return semiAnnualReviewDate;
	}

	public void setSemiAnnualReviewDate(Date semiAnnualReviewDate) {
		this.semiAnnualReviewDate = semiAnnualReviewDate;
	}

	public Date getTfReviewDate() {
		return tfReviewDate;
	}

	public void setTfReviewDate(Date tfReviewDate) {
		this.tfReviewDate = tfReviewDate;
	}

	public long getTfReviewSeqNum() {
		return tfReviewSeqNum;
	}

	public void setTfReviewSeqNum(long tfReviewSeqNum) {
		this.tfReviewSeqNum = tfReviewSeqNum;
	}

	public long getPriorMaSeqNum() {
		return priorMaSeqNum;
	}

	public void setPriorMaSeqNum(long priorMaSeqNum) {
		this.priorMaSeqNum = priorMaSeqNum;
	}

	public long getIdOfChldOfCstdlPrnt() {
		return idOfChldOfCstdlPrnt;
	}

	public void setIdOfChldOfCstdlPrnt(long idOfChldOfCstdlPrnt) {
		this.idOfChldOfCstdlPrnt = idOfChldOfCstdlPrnt;
	}

	public long getFiscalYear() {
		return fiscalYear;
	}

	public void setFiscalYear(long fiscalYear) {
		this.fiscalYear = fiscalYear;
	}

	/**
	 * Returns the last value set, or 0, with no link to the adult and child counts.
	 */
	public long getCgSize() {
		return cgSize;
	}

	public void setCgSize(long cgSize) {
		this.cgSize = cgSize;
	}

	public int getCountOfCgAdults() {
		return countOfCgAdults;
	}

	public void setCountOfCgAdults(int countOfCgAdults) {
		this.countOfCgAdults = countOfCgAdults;
	}

	public int getCountOfCgChild() {
		return countOfCgChild;
	}

	public void setCountOfCgChild(int countOfCgChild) {
		this.countOfCgChild = countOfCgChild;
	}

	public int getHisTypeInd() {
		return hisTypeInd;
	}

	public void setHisTypeInd(int hisTypeInd) {
		this.hisTypeInd = hisTypeInd;
	}

	/**
	 * Returns the zero char when never set.
	 */
	public char getNotCoveredSW() {
		return notCoveredSW;
	}

	public void setNotCoveredSW(char notCoveredSW) {
		this.notCoveredSW = notCoveredSW;
	}

	public double getBenefitAmt() {
		return benefitAmt;
	}

	public void setBenefitAmt(double benefitAmt) {
		this.benefitAmt = benefitAmt;
	}

	/**
	 * Returns whatever was last set; it is not recalculated when benefitAmt or any deduction
	 * changes.
	 */
	public double getNetBenefitAmt() {
		return netBenefitAmt;
	}

	public void setNetBenefitAmt(double netBenefitAmt) {
		this.netBenefitAmt = netBenefitAmt;
	}

	public double getOffsetAmount() {
		return offsetAmount;
	}

	public void setOffsetAmount(double offsetAmount) {
		this.offsetAmount = offsetAmount;
	}

	public double getPenaltyAmt() {
		return penaltyAmt;
	}

	public void setPenaltyAmt(double penaltyAmt) {
		this.penaltyAmt = penaltyAmt;
	}

	public double getRecoupmentAmount() {
		return recoupmentAmount;
	}

	public void setRecoupmentAmount(double recoupmentAmount) {
		this.recoupmentAmount = recoupmentAmount;
	}

	public double getSpendDownAmt() {
		return spendDownAmt;
	}

	public void setSpendDownAmt(double spendDownAmt) {
		this.spendDownAmt = spendDownAmt;
	}

	/**
	 * Reads supplementAmt only, never supplementalAmt.
	 */
	public double getSupplementAmt() {
		return supplementAmt;
	}

	public void setSupplementAmt(double supplementAmt) {
		this.supplementAmt = supplementAmt;
	}

	public double getSupplementalAmt() {
		return supplementalAmt;
	}

	public void setSupplementalAmt(double supplementalAmt) {
		this.supplementalAmt = supplementalAmt;
	}

	public double getSupplementRecoupAmt() {
		return supplementRecoupAmt;
	}

	public void setSupplementRecoupAmt(double supplementRecoupAmt) {
		this.supplementRecoupAmt = supplementRecoupAmt;
	}

	public double getSNAPstimulusAmt() {
		return SNAPstimulusAmt;
	}

	public void setSNAPstimulusAmt(double SNAPstimulusAmt) {
		this.SNAPstimulusAmt = SNAPstimulusAmt;
	}

	/**
	 * Returns null unless a month was set.
	 */
	public FilingUnitMonth getTempAuthEDM() {
		return tempAuthEDM;
	}

	/**
	 * Stores the given month as is, including null, without copying it.
	 */
	public void setTempAuthEDM(FilingUnitMonth tempAuthEDM) {
		this.tempAuthEDM = tempAuthEDM;
	}

	/**
	 * Returns the live list, so adding persons through it changes this month.
	 */
	public ArrayList<FilingUnitPerson> getFillingUnitPersonList() {
		return fillingUnitPersonList;
	}

	/**
	 * Stores the caller's list itself; passing null makes getFillingUnitPersonList return null.
	 */
	public void setFillingUnitPersonList(ArrayList<FilingUnitPerson> fillingUnitPersonList) {
		this.fillingUnitPersonList = fillingUnitPersonList;
	}

	public boolean isAbawdSw() {
		return abawdSw;
	}

	public void setAbawdSw(boolean abawdSw) {
		this.abawdSw = abawdSw;
	}

	public boolean isAdequateNoticeReqSw() {
		return adequateNoticeReqSw;
	}

	public void setAdequateNoticeReqSw(boolean adequateNoticeReqSw) {
		this.adequateNoticeReqSw = adequateNoticeReqSw;
	}

	public boolean isAdverseActionAllowedSw() {
		return adverseActionAllowedSw;
	}

	public void setAdverseActionAllowedSw(boolean adverseActionAllowedSw) {
		this.adverseActionAllowedSw = adverseActionAllowedSw;
	}

	public boolean isBenefitMatchSw() {
		return benefitMatchSw;
	}

	public void setBenefitMatchSw(boolean benefitMatchSw) {
		this.benefitMatchSw = benefitMatchSw;
	}

	public boolean isBiBatchJobRun() {
		return biBatchJobRun;
	}

	public void setBiBatchJobRun(boolean biBatchJobRun) {
		this.biBatchJobRun = biBatchJobRun;
	}

	public boolean isCertChnageSw() {
		return certChnageSw;
	}

	public void setCertChnageSw(boolean certChnageSw) {
		this.certChnageSw = certChnageSw;
	}

	public boolean isChangeReporting() {
		return changeReporting;
	}

	public void setChangeReporting(boolean changeReporting) {
		this.changeReporting = changeReporting;
	}

	public boolean isCoCancelSw() {
		return coCancelSw;
	}

	public void setCoCancelSw(boolean coCancelSw) {
		this.coCancelSw = coCancelSw;
	}

	public boolean isEdgSsiSw() {
		return edgSsiSw;
	}

	public void setEdgSsiSw(boolean edgSsiSw) {
		this.edgSsiSw = edgSsiSw;
	}

	/**
	 * edmIssued and tempEdmIssued are separate flags, and setting one does not set the other.
	 */
	public boolean isEdmIssued() {
		return edmIssued;
	}

	public void setEdmIssued(boolean edmIssued) {
		this.edmIssued = edmIssued;
	}

	public boolean isGapFilledRecord() {
		return gapFilledRecord;
	}

	public void setGapFilledRecord(boolean gapFilledRecord) {
		this.gapFilledRecord = gapFilledRecord;
	}

	public boolean isGilAttachmentRequired() {
		return gilAttachmentRequired;
	}

	public void setGilAttachmentRequired(boolean gilAttachmentRequired) {
		this.gilAttachmentRequired = gilAttachmentRequired;
	}

	public boolean isInCEP() {
		return inCEP;
	}

	public void setInCEP(boolean inCEP) {
		this.inCEP = inCEP;
	}

	public boolean isMidCertificationShortenSw() {
		return midCertificationShortenSw;
	}

	public void setMidCertificationShortenSw(boolean midCertificationShortenSw) {
		this.midCertificationShortenSw = midCertificationShortenSw;
	}

	public boolean isMigrantHouseHold() {
		return migrantHouseHold;
	}

	public void setMigrantHouseHold(boolean migrantHouseHold) {
		this.migrantHouseHold = migrantHouseHold;
	}

	public boolean isNotCoveredPeriodForMedicaid() {
		return notCoveredPeriodForMedicaid;
	}

	public void setNotCoveredPeriodForMedicaid(boolean notCoveredPeriodForMedicaid) {
		this.notCoveredPeriodForMedicaid = notCoveredPeriodForMedicaid;
	}

	public boolean isNoticeInserted() {
		return noticeInserted;
	}

	public void setNoticeInserted(boolean noticeInserted) {
		this.noticeInserted = noticeInserted;
	}

	public boolean isNoticeRequired() {
		return noticeRequired;
	}

	/**
	 * Independent of noticeInserted and adequateNoticeReqSw; each changes only through its own
	 * setter.
	 */
	public void setNoticeRequired(boolean noticeRequired) {
		this.noticeRequired = noticeRequired;
	}

	public boolean isNoticeSustianFlag() {
		return noticeSustianFlag;
	}

	public void setNoticeSustianFlag(boolean noticeSustianFlag) {
		this.noticeSustianFlag = noticeSustianFlag;
	}

	public boolean isOverrideSw() {
		return overrideSw;
	}

	public void setOverrideSw(boolean overrideSw) {
		this.overrideSw = overrideSw;
	}

	public boolean isRecoupmentAdviceSw() {
		return recoupmentAdviceSw;
	}

	public void setRecoupmentAdviceSw(boolean recoupmentAdviceSw) {
		this.recoupmentAdviceSw = recoupmentAdviceSw;
	}

	public boolean isSameCoverageGroup() {
		return sameCoverageGroup;
	}

	public void setSameCoverageGroup(boolean sameCoverageGroup) {
		this.sameCoverageGroup = sameCoverageGroup;
	}

	public boolean isSimplifiedReportRcvd() {
		return simplifiedReportRcvd;
	}

	public void setSimplifiedReportRcvd(boolean simplifiedReportRcvd) {
		this.simplifiedReportRcvd = simplifiedReportRcvd;
	}

	public boolean isSnapExpeditedSw() {
		return snapExpeditedSw;
	}

	public void setSnapExpeditedSw(boolean snapExpeditedSw) {
		this.snapExpeditedSw = snapExpeditedSw;
	}

	/**
	 * Separate from tempEdmManualIssued, so both can be true at once.
	 */
	public boolean isTempEdmIssued() {
		return tempEdmIssued;
	}

	public void setTempEdmIssued(boolean tempEdmIssued) {
		this.tempEdmIssued = tempEdmIssued;
	}

	public boolean isTempEdmManualIssued() {
		return tempEdmManualIssued;
	}

	public void setTempEdmManualIssued(boolean tempEdmManualIssued) {
		this.tempEdmManualIssued = tempEdmManualIssued;
	}

	public boolean isTempIssuanceTriggerExist() {
		return tempIssuanceTriggerExist;
	}

	/**
	 * Like every setter of this class, only stores the value; no other field is updated.
	 */
	public void setTempIssuanceTriggerExist(boolean tempIssuanceTriggerExist) {
		this.tempIssuanceTriggerExist = tempIssuanceTriggerExist;
	}
}
