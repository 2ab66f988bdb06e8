/*
 * Holds the case data the eligibility rules read and write, and answers a few derived questions
 * from it. Most members only store and return values: enum fields start at their NULL constants,
 * lists start empty, numbers and flags start at 0 and false, and the two previous-authorization
 * maps start null. The lookup methods walk one of four status maps through lookUp, which turns any
 * missing level into an empty string. The amount and date readers then turn that text into 0, a
 * number, null or a date. createUnderpaymentFUObject fills overPaymentFU or underpaymentFU, and
 * the new-member counts rescan the filing units through findNewMemberAdded on each call.
 */
package com.ixbevia.IE.vos;

import com.ixbevia.IE.codeValues.EnumTypes;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The case the eligibility (EA) rules run on: its persons and filing units, the run and
 * eligibility dates, the program request and the status of the previous and current eligibility
 * records. The status maps are keyed by type of assistance (or individual ID), then by record
 * kind (for example "PreviousOngoingAuthorizedRecord"), then by attribute; the values are text.
 */
public class Case implements Serializable, Cloneable {

	/**
	 * Serialization compares this value, not the field list, to decide whether a stream matches
	 * the class. A case written by a build with a different value fails to load.
	 */
	private static final long serialVersionUID = 3651129950870247729L;

	/**
	 * Set by the eligibility loader when the case has pending eligibility records.
	 */
	public boolean pendingRecordsExist;
	/**
	 * Free text with no default, so it is null until set, unlike the enum-typed fields that start
	 * at a NULL constant.
	 */
	private String activityType;
	/**
	 * Dates are held by reference: the getter returns this same mutable object. Calling setTime on
	 * it elsewhere changes the case's date as well.
	 */
	private Date applicationDate;
	private Date applicationReceivedDate;
	/**
	 * A primitive amount that is 0.0 until set, so a missing limit cannot be told from a limit of
	 * zero.
	 */
	private double applicationRecertificationFpil130LimitAmt;
	/**
	 * Starts at the NULL constant rather than null, so rules can call equals or other methods on
	 * it before any loader runs. The setter still accepts null, which would end that.
	 */
	private EnumTypes.EnumCaseMode caseMode = EnumTypes.EnumCaseMode.NULL;
	/**
	 * A long, so an unset case reads as case 0 rather than null.
	 */
	private long caseNumber;
	private Date disposition_elig_beg_dt;
	/**
	 * Kept with whatever day and time it is given; nothing in this class moves it to the first of
	 * the month.
	 */
	private Date eligibilityDeterminationMonth;
	private Date estimatedEligibilityEnddt;
	/**
	 * Starts empty, and the getter returns this same list, so rules that add units change the
	 * case. findNewMemberAdded(null) scans it in its list order.
	 */
	private ArrayList<FilingUnit> filingUnitList = new ArrayList<FilingUnit>();
	private Date formReceiveDate;
	private String heatingSeason;
	/**
	 * Intake and review interviews have separate statuses of the same enum type. Both start at
	 * NULL and are set independently.
	 */
	private EnumTypes.EnumInterviewStatus interviewIntakeStatus = EnumTypes.EnumInterviewStatus.NULL;
	private EnumTypes.EnumInterviewStatus interviewReviewStatus = EnumTypes.EnumInterviewStatus.NULL;
	private Date liheapCutOffDt;
	private double liheapHouseRentAmount;
	/**
	 * Starts empty. The setter stores the caller's list itself, so later changes the caller makes
	 * to that list show here.
	 */
	private ArrayList<Medical_Bill> medicalBillList = new ArrayList<Medical_Bill>();
	private Date minProgramDate;
	private Date monthlyReportReceivedDate;
	/**
	 * Null until createUnderpaymentFUObject is called with DE or the setter runs. Each later DE
	 * call replaces the unit, so only the latest pending overpayment is held.
	 */
	private FilingUnit overPaymentFU;
	private OverrideDetails overrideDetails;
	private Date paymentBegDt;
	private ArrayList<Person> personList = new ArrayList<Person>();
	private Date pgMaxMnth;
	private EnumTypes.EnumPriorMedicaidCd priorMedicaidCd = EnumTypes.EnumPriorMedicaidCd.NULL;
	private EnumTypes.EnumProgram programCd = EnumTypes.EnumProgram.NULL;
	private String programProcessCode;
	private ReferenceValue refValue;
	private Date reviewDueDate;
	private Date reviewPacketRecvdDate;
	private Date reviewStartDate;
	private Date runDate;
	private Date runFromDate;
	private Date task380StartDate;
	/**
	 * The temp amounts are plain doubles with no reset in this class; each keeps its last set
	 * value until it is set again.
	 */
	private double tempClientContributionAmt;
	private double tempCountablePercentage;
	private double tempOriginalCashValueAmt;
	/**
	 * Null until createUnderpaymentFUObject is called with IN or the setter runs. Each later IN
	 * call replaces the unit, so only the latest underpayment is held.
	 */
	private FilingUnit underpaymentFU;
	private ArrayList<Used_Bills> usedBillList = new ArrayList<Used_Bills>();
	private boolean alreadyReceivedLumpSum;
	private boolean benefitIssued;
	private boolean houseHoldFailedECE;
	private boolean houseHoldFailedECEResources;
	/**
	 * A plain flag kept apart from overrideDetails; setting one does not change the other.
	 */
	private boolean override;
	private boolean previouslyAuthorizedIsExpeditedSw;
	private boolean resExHeatCost;
	private boolean respForHeatCostOtherthanRent;
	private boolean rntFreeHmeSw;
	private boolean rntIncludeHeatingSw;
	private boolean tempTamperedWithSw;
	private String addrCountyCd;
	private boolean adverseActionAllowed;
	private EnumTypes.EnumResult appMonthFinTestResult = EnumTypes.EnumResult.NULL;
	private EnumTypes.EnumAppSubmittedBy appSubmittedBy = EnumTypes.EnumAppSubmittedBy.NULL;
	private Date authRepIDVerfDate;
	private double benefitsAmt;
	private boolean benefitsIssuedEDM;
	private boolean bestIndSw;
	private Date biCutOffDt;
	/**
	 * Has no initializer, so it stays null until setCancelledAuthMap runs. getPreviousEdbcAuthMap
	 * returns it, and getPreviousEdbcAuthDoubleValueFor treats a null map as every amount being 0.
	 * Keys are attribute names and values are their text, so amounts must be stored as parseable
	 * numbers.
	 */
	private Map<String, String> cancelledAuthMap;
	private Date caseConvDt;
	/**
	 * Stored on its own rather than derived from caseConvDt, so setting caseConvDt leaves it
	 * unchanged.
	 */
	private Date caseConvDtMinusOneMonth;
	private boolean caseConverted;
	private boolean caseDataChangePresent;
	private ArrayList<CaseProfileVCL> caseProfileVCLList = new ArrayList<CaseProfileVCL>();
	/**
	 * Separate from caseMode above despite the near-identical name. This one is a Yes/No value,
	 * read through getCasemode and written through setCasemode, and the two fields never affect
	 * each other.
	 */
	private EnumTypes.EnumYesNo casemode = EnumTypes.EnumYesNo.NULL;
	private Date cashConversionDate;
	private Date certificationEndDt;
	private boolean changeSubmittedBySelfMemberOrAr;
	private double childSupportDedAmt;
	private double childSupportReceivedAmt;
	private ArrayList<ChildSupportGoodCause> childsupportgoodcauses = new ArrayList<ChildSupportGoodCause>();
	private boolean clientMcReq;
	private boolean closedAsLumpsumRecieved;
	private boolean closedForReviewMRPostpndVerification;
	private boolean dataNotCollected;
	/**
	 * Stored as given, not worked out from applicationDate; 0 until set.
	 */
	private int dayOfAppMnth;
	private ArrayList<Ed_inactive_toa> ed_inactive_toas = new ArrayList<Ed_inactive_toa>();
	private Date edbcClosureDt;
	private boolean emergencyLiheap;
	private Date emergencyLiheapEndDate;
	private Date emergencyLiheapStartDate;
	private double employmentAmt;
	private double estimatedCostOfHeat;
	private boolean failedtoprovideinfo;
	private boolean failedtoprovideinfoTanF;
	private Date firstDiversionMonth;
	private boolean fmaReactivated;
	private boolean followUpNoticeSent;
	private boolean form3503SentDtSw;
	private Date formSentDate;
	private boolean hasAuthRep;
	private boolean houseHoldFailedECENonFin;
	private boolean householdTanffraud;
	private boolean immediatelyPreviousCertificationDenied;
	private boolean incomeDataNotCollected;
	private boolean ineligibleForTribalLiheap;
	private boolean instMeBuilt;
	private Date interviewDate;
	private EnumTypes.EnumInterviewMode interviewMode = EnumTypes.EnumInterviewMode.NULL;
	/**
	 * The start and end months are plain ints with no range check, and both start at 0.
	 */
	private int liheapEndMonth;
	private boolean liheapHomeSplitLevel;
	private int liheapNumberOfBedrooms;
	private EnumTypes.EnumPrimaryHeat liheapPrimaryHeatType = EnumTypes.EnumPrimaryHeat.NULL;
	private boolean liheapPriorMonthRequested;
	private int liheapStartMonth;
	private EnumTypes.EnumTypeOfHome liheapTypeOfHome = EnumTypes.EnumTypeOfHome.NULL;
	/**
	 * A Yes/No enum rather than a boolean, so besides its answers it can hold NULL. That tells a
	 * never-answered question apart from a No; the same holds for the other EnumYesNo fields.
	 */
	private EnumTypes.EnumYesNo livingOnReservation = EnumTypes.EnumYesNo.NULL;
	private boolean lostContactSw;
	private boolean manualCascade;
	/**
	 * Holds a type of assistance, whereas medicaidTypePrevApproved just below holds plain text.
	 */
	private EnumTypes.EnumTypeOfAssistance mcPrevApproved = EnumTypes.EnumTypeOfAssistance.NULL;
	private String medicaidTypeCd;
	private String medicaidTypePrevApproved;
	private boolean migrantOrSeasonalFarmWorker;
	private Date minCSCD;
	private boolean monthlyRepCompSw;
	private String monthlyRepReviewCd;
	private Date monthlyRepReviewCompDate;
	private Date monthlyRepReviewStartDate;
	private Date negativeActionDate;
	private boolean newIndvReqForAid;
	private boolean nonETCounty;
	/**
	 * Stored as given, not computed from the application date; 0 until set.
	 */
	private int numberOfDaysInApplicationMonth;
	private double otherDeductionAmt;
	private double otherIncomeAmt;
	private boolean ownRentHomeCd;
	private boolean postponedVerificationProvided;
	/**
	 * Has the same three levels as the status maps: individual ID, then a second-level key, then
	 * attribute name, with text values. It is typed rather than raw and starts null. Its getter is
	 * getPreviousEdbcAuthIndvMap and its setter setPrevCancelledIndvEDMStatusMap.
	 */
	private Map<Long, HashMap<String, HashMap<String, String>>> prevCancelledIndvEDMStatusMap;
	private double previousCountableTANFGrantAmount;
	private boolean previousExpedited;
	private double previousGrossIncome;
	private double previousGrossIncomeForTanf;
	private double previousNetIncomeForSnap;
	private double previousNetIncomeForTanf;
	private boolean previouslyAuthorizedSNAPIsExpeditedSw;
	private String progRescInd;
	private Date progStsDt;
	private EnumTypes.EnumProgramStatus programStatusCode = EnumTypes.EnumProgramStatus.NULL;
	private boolean protectivePayeeInf;
	private boolean rcvRentalAsstSw;
	private boolean reapplication;
	private boolean receiveReviewFormsNotices;
	private boolean receivingAssetForCCAP;
	private EnumTypes.EnumYesNo requestingDiversion = EnumTypes.EnumYesNo.NULL;
	private EnumTypes.EnumYesNo requestingKinship = EnumTypes.EnumYesNo.NULL;
	private boolean residenceIndianSw;
	private boolean reviewNeverHappened;
	private String reviewPendingCd;
	private boolean reviewStartedForAnyProgInCase;
	private EnumTypes.EnumRunMode runMode = EnumTypes.EnumRunMode.NULL;
	private boolean sameDayIssuanceTrigger;
	private Date semiAnnualDate;
	private EnumTypes.EnumYesNo shortTermNeed = EnumTypes.EnumYesNo.NULL;
	private Date snapETForSignedDate;
	private Date snapETFormSentDate;
	private double socialSecurityAmt;
	/**
	 * Held as an int rather than a Date, and 0 until set.
	 */
	private int startDateOfAid;
	/**
	 * A raw Map that starts empty, so lookUpStatusByTOACcap and the current-run readers answer an
	 * empty string or 0 before any data arrives. Each nested level must itself be a Map: lookUp
	 * casts every level and would throw ClassCastException on anything else.
	 */
	private Map statusOfCurrEdm = new HashMap();
	/**
	 * Outer keys must be Long objects, because lookUpStatusByIndvIdCcap boxes the ID with
	 * Long.valueOf and a Long never equals an Integer. An entry stored under Integer 42 is
	 * therefore not found for ID 42.
	 */
	private Map statusOfCurrIndvEdm = new HashMap();
	/**
	 * Read by lookUpStatusByTOA and lookupData. Outer keys must equal the type-of-assistance
	 * values the rules pass, so entries stored under some other key, such as the code's text, are
	 * not found.
	 */
	private Map statusOfPrevEdm = new HashMap();
	/**
	 * Read by lookUpStatusByIndvId with Long keys, under the same rule as statusOfCurrIndvEdm.
	 */
	private Map statusOfPrevIndvEdm = new HashMap();
	private boolean supplDueToOnDecInIncSw;
	/**
	 * The name starts with capitals. By the JavaBeans rule a name whose first two letters are
	 * capitals keeps them, so isTANFBenefitTimelyReported maps to a property named
	 * TANFBenefitTimelyReported, matching the field.
	 */
	private boolean TANFBenefitTimelyReported;
	/**
	 * Same capitalisation rule as above: isTMAGroupReq and setTMAGroupReq map to a property named
	 * TMAGroupReq.
	 */
	private boolean TMAGroupReq;
	private boolean tanfApprovedForSnap;
	private boolean taskActive;
	private boolean tp08Exists;
	private EnumTypes.EnumTriggerCode triggerCode = EnumTypes.EnumTriggerCode.NULL;
	private Date triggerSpanBegDt;
	private Date triggerSpanEndDt;
	private boolean unabletolocate;
	private ArrayList<VerificationPgm> verificationPgmList = new ArrayList<VerificationPgm>();
	private boolean waitlistScreeningSw;
	private boolean waiversw;
	private Date withdrawDate;
	/**
	 * A Yes/No enum rather than a boolean, so NULL marks a switch that was never set.
	 */
	private EnumTypes.EnumYesNo withdrawSwitch = EnumTypes.EnumYesNo.NULL;
	private EnumTypes.EnumWithdrawReasonCode withdrawlReason = EnumTypes.EnumWithdrawReasonCode.NULL;
	private Date workingDayMonthAfterReviewSentDt;

	public String getActivityType() {
		return activityType;
	}

	public void setActivityType(String activityType) {
		this.activityType = activityType;
	}

	public Date getApplicationDate() {
		return applicationDate;
	}

	public void setApplicationDate(Date applicationDate) {
		this.applicationDate = applicationDate;
	}

	public Date getApplicationReceivedDate() {
		return applicationReceivedDate;
	}

	public void setApplicationReceivedDate(Date applicationReceivedDate) {
		this.applicationReceivedDate = applicationReceivedDate;
	}

	public double getApplicationRecertificationFpil130LimitAmt() {
		return applicationRecertificationFpil130LimitAmt;
	}

	public void setApplicationRecertificationFpil130LimitAmt(double applicationRecertificationFpil130LimitAmt) {
		this.applicationRecertificationFpil130LimitAmt = applicationRecertificationFpil130LimitAmt;
	}

	public EnumTypes.EnumCaseMode getCaseMode() {
		return caseMode;
	}

	public void setCaseMode(EnumTypes.EnumCaseMode caseMode) {
		this.caseMode = caseMode;
	}

	public long getCaseNumber() {
		return caseNumber;
	}

	public void setCaseNumber(long caseNumber) {
		this.caseNumber = caseNumber;
	}

	public Date getDisposition_elig_beg_dt() {
		return disposition_elig_beg_dt;
	}

	public void setDisposition_elig_beg_dt(Date disposition_elig_beg_dt) {
		this.disposition_elig_beg_dt = disposition_elig_beg_dt;
	}

	public Date getEligibilityDeterminationMonth() {
		return eligibilityDeterminationMonth;
	}

	public void setEligibilityDeterminationMonth(Date eligibilityDeterminationMonth) {
		this.eligibilityDeterminationMonth = eligibilityDeterminationMonth;
	}

	public Date getEstimatedEligibilityEnddt() {
		return estimatedEligibilityEnddt;
	}

	public void setEstimatedEligibilityEnddt(Date estimatedEligibilityEnddt) {
		this.estimatedEligibilityEnddt = estimatedEligibilityEnddt;
	}

	public ArrayList<FilingUnit> getFilingUnitList() {
		return filingUnitList;
	}

	/**
	 * Accepts null. The getter then returns null, and findNewMemberAdded called without a unit
	 * finds nothing.
	 */
	public void setFilingUnitList(ArrayList<FilingUnit> filingUnitList) {
		this.filingUnitList = filingUnitList;
	}

	public Date getFormReceiveDate() {
		return formReceiveDate;
	}

	public void setFormReceiveDate(Date formReceiveDate) {
		this.formReceiveDate = formReceiveDate;
	}

	public String getHeatingSeason() {
		return heatingSeason;
	}

	public void setHeatingSeason(String heatingSeason) {
		this.heatingSeason = heatingSeason;
	}

	public EnumTypes.EnumInterviewStatus getInterviewIntakeStatus() {
		return interviewIntakeStatus;
	}

	public void setInterviewIntakeStatus(EnumTypes.EnumInterviewStatus interviewIntakeStatus) {
		this.interviewIntakeStatus = interviewIntakeStatus;
	}

	public EnumTypes.EnumInterviewStatus getInterviewReviewStatus() {
		return interviewReviewStatus;
	}

	public void setInterviewReviewStatus(EnumTypes.EnumInterviewStatus interviewReviewStatus) {
		this.interviewReviewStatus = interviewReviewStatus;
	}

	public Date getLiheapCutOffDt() {
		return liheapCutOffDt;
	}

	public void setLiheapCutOffDt(Date liheapCutOffDt) {
		this.liheapCutOffDt = liheapCutOffDt;
	}

	public double getLiheapHouseRentAmount() {
		return liheapHouseRentAmount;
	}

	public void setLiheapHouseRentAmount(double liheapHouseRentAmount) {
		this.liheapHouseRentAmount = liheapHouseRentAmount;
	}

	public ArrayList<Medical_Bill> getMedicalBillList() {
		return medicalBillList;
	}

	public void setMedicalBillList(ArrayList<Medical_Bill> medicalBillList) {
		this.medicalBillList = medicalBillList;
	}

	public Date getMinProgramDate() {
		return minProgramDate;
	}

	public void setMinProgramDate(Date minProgramDate) {
		this.minProgramDate = minProgramDate;
	}

	public Date getMonthlyReportReceivedDate() {
		return monthlyReportReceivedDate;
	}

	public void setMonthlyReportReceivedDate(Date monthlyReportReceivedDate) {
		this.monthlyReportReceivedDate = monthlyReportReceivedDate;
	}

	public FilingUnit getOverPaymentFU() {
		return overPaymentFU;
	}

	public void setOverPaymentFU(FilingUnit overPaymentFU) {
		this.overPaymentFU = overPaymentFU;
	}

	public OverrideDetails getOverrideDetails() {
		return overrideDetails;
	}

	public void setOverrideDetails(OverrideDetails overrideDetails) {
		this.overrideDetails = overrideDetails;
	}

	public Date getPaymentBegDt() {
		return paymentBegDt;
	}

	public void setPaymentBegDt(Date paymentBegDt) {
		this.paymentBegDt = paymentBegDt;
	}

	/**
	 * Returns the stored list itself, so callers that add or remove persons change the case.
	 */
	public ArrayList<Person> getPersonList() {
		return personList;
	}

	public void setPersonList(ArrayList<Person> personList) {
		this.personList = personList;
	}

	public Date getPgMaxMnth() {
		return pgMaxMnth;
	}

	public void setPgMaxMnth(Date pgMaxMnth) {
		this.pgMaxMnth = pgMaxMnth;
	}

	public EnumTypes.EnumPriorMedicaidCd getPriorMedicaidCd() {
		return priorMedicaidCd;
	}

	public void setPriorMedicaidCd(EnumTypes.EnumPriorMedicaidCd priorMedicaidCd) {
		this.priorMedicaidCd = priorMedicaidCd;
	}

	public EnumTypes.EnumProgram getProgramCd() {
		return programCd;
	}

	public void setProgramCd(EnumTypes.EnumProgram programCd) {
		this.programCd = programCd;
	}

	public String getProgramProcessCode() {
		return programProcessCode;
	}

	public void setProgramProcessCode(String programProcessCode) {
		this.programProcessCode = programProcessCode;
	}

	public ReferenceValue getRefValue() {
		return refValue;
	}

	public void setRefValue(ReferenceValue refValue) {
		this.refValue = refValue;
	}

	public Date getReviewDueDate() {
		return reviewDueDate;
	}

	public void setReviewDueDate(Date reviewDueDate) {
		this.reviewDueDate = reviewDueDate;
	}

	public Date getReviewPacketRecvdDate() {
		return reviewPacketRecvdDate;
	}

	public void setReviewPacketRecvdDate(Date reviewPacketRecvdDate) {
		this.reviewPacketRecvdDate = reviewPacketRecvdDate;
	}

	public Date getReviewStartDate() {
		return reviewStartDate;
	}

	public void setReviewStartDate(Date reviewStartDate) {
		this.reviewStartDate = reviewStartDate;
	}

	public Date getRunDate() {
		return runDate;
	}

	public void setRunDate(Date runDate) {
		this.runDate = runDate;
	}

	public Date getRunFromDate() {
		return runFromDate;
	}

	public void setRunFromDate(Date runFromDate) {
		this.runFromDate = runFromDate;
	}

	public Date getTask380StartDate() {
		return task380StartDate;
	}

	public void setTask380StartDate(Date task380StartDate) {
		this.task380StartDate = task380StartDate;
	}

	public double getTempClientContributionAmt() {
		return tempClientContributionAmt;
	}

	public void setTempClientContributionAmt(double tempClientContributionAmt) {
		this.tempClientContributionAmt = tempClientContributionAmt;
	}

	public double getTempCountablePercentage() {
		return tempCountablePercentage;
	}

	public void setTempCountablePercentage(double tempCountablePercentage) {
		this.tempCountablePercentage = tempCountablePercentage;
	}

	public double getTempOriginalCashValueAmt() {
		return tempOriginalCashValueAmt;
	}

	public void setTempOriginalCashValueAmt(double tempOriginalCashValueAmt) {
		this.tempOriginalCashValueAmt = tempOriginalCashValueAmt;
	}

	public FilingUnit getUnderpaymentFU() {
		return underpaymentFU;
	}

	public void setUnderpaymentFU(FilingUnit underpaymentFU) {
		this.underpaymentFU = underpaymentFU;
	}

	public ArrayList<Used_Bills> getUsedBillList() {
		return usedBillList;
	}

	public void setUsedBillList(ArrayList<Used_Bills> usedBillList) {
		this.usedBillList = usedBillList;
	}

	public boolean isAlreadyReceivedLumpSum() {
		return alreadyReceivedLumpSum;
	}

	public void setAlreadyReceivedLumpSum(boolean alreadyReceivedLumpSum) {
		this.alreadyReceivedLumpSum = alreadyReceivedLumpSum;
	}

	public boolean isBenefitIssued() {
		return benefitIssued;
	}

	public void setBenefitIssued(boolean benefitIssued) {
		this.benefitIssued = benefitIssued;
	}

	public boolean isHouseHoldFailedECE() {
		return houseHoldFailedECE;
	}

	public void setHouseHoldFailedECE(boolean houseHoldFailedECE) {
		this.houseHoldFailedECE = houseHoldFailedECE;
	}

	public boolean isHouseHoldFailedECEResources() {
		return houseHoldFailedECEResources;
	}

	public void setHouseHoldFailedECEResources(boolean houseHoldFailedECEResources) {
		this.houseHoldFailedECEResources = houseHoldFailedECEResources;
	}

	public boolean isOverride() {
		return override;
	}

	public void setOverride(boolean override) {
		this.override = override;
	}

	public boolean isPreviouslyAuthorizedIsExpeditedSw() {
		return previouslyAuthorizedIsExpeditedSw;
	}

	public void setPreviouslyAuthorizedIsExpeditedSw(boolean previouslyAuthorizedIsExpeditedSw) {
		this.previouslyAuthorizedIsExpeditedSw = previouslyAuthorizedIsExpeditedSw;
	}

	public boolean isResExHeatCost() {
		return resExHeatCost;
	}

	public void setResExHeatCost(boolean resExHeatCost) {
		this.resExHeatCost = resExHeatCost;
	}

	public boolean isRespForHeatCostOtherthanRent() {
		return respForHeatCostOtherthanRent;
	}

	public void setRespForHeatCostOtherthanRent(boolean respForHeatCostOtherthanRent) {
		this.respForHeatCostOtherthanRent = respForHeatCostOtherthanRent;
	}

	public boolean isRntFreeHmeSw() {
		return rntFreeHmeSw;
	}

	public void setRntFreeHmeSw(boolean rntFreeHmeSw) {
		this.rntFreeHmeSw = rntFreeHmeSw;
	}

	public boolean isRntIncludeHeatingSw() {
		return rntIncludeHeatingSw;
	}

	public void setRntIncludeHeatingSw(boolean rntIncludeHeatingSw) {
		this.rntIncludeHeatingSw = rntIncludeHeatingSw;
	}

	public boolean isTempTamperedWithSw() {
		return tempTamperedWithSw;
	}

	public void setTempTamperedWithSw(boolean tempTamperedWithSw) {
		this.tempTamperedWithSw = tempTamperedWithSw;
	}

	public String getAddrCountyCd() {
		return addrCountyCd;
	}

	public void setAddrCountyCd(String addrCountyCd) {
		this.addrCountyCd = addrCountyCd;
	}

	public boolean isAdverseActionAllowed() {
		return adverseActionAllowed;
	}

	public void setAdverseActionAllowed(boolean adverseActionAllowed) {
		this.adverseActionAllowed = adverseActionAllowed;
	}

	public EnumTypes.EnumResult getAppMonthFinTestResult() {
		return appMonthFinTestResult;
	}

	public void setAppMonthFinTestResult(EnumTypes.EnumResult appMonthFinTestResult) {
		this.appMonthFinTestResult = appMonthFinTestResult;
	}

	public EnumTypes.EnumAppSubmittedBy getAppSubmittedBy() {
		return appSubmittedBy;
	}

	public void setAppSubmittedBy(EnumTypes.EnumAppSubmittedBy appSubmittedBy) {
		this.appSubmittedBy = appSubmittedBy;
	}

	public Date getAuthRepIDVerfDate() {
		return authRepIDVerfDate;
	}

	public void setAuthRepIDVerfDate(Date authRepIDVerfDate) {
		this.authRepIDVerfDate = authRepIDVerfDate;
	}

	public double getBenefitsAmt() {
		return benefitsAmt;
	}

	public void setBenefitsAmt(double benefitsAmt) {
		this.benefitsAmt = benefitsAmt;
	}

	public boolean isBenefitsIssuedEDM() {
		return benefitsIssuedEDM;
	}

	public void setBenefitsIssuedEDM(boolean benefitsIssuedEDM) {
		this.benefitsIssuedEDM = benefitsIssuedEDM;
	}

	public boolean isBestIndSw() {
		return bestIndSw;
	}

	public void setBestIndSw(boolean bestIndSw) {
		this.bestIndSw = bestIndSw;
	}

	public Date getBiCutOffDt() {
		return biCutOffDt;
	}

	public void setBiCutOffDt(Date biCutOffDt) {
		this.biCutOffDt = biCutOffDt;
	}

	/**
	 * Returns cancelledAuthMap, the field written by setCancelledAuthMap. Because the getter and
	 * setter names differ, bean tools see a read-only previousEdbcAuthMap and a write-only
	 * cancelledAuthMap rather than one property.
	 */
	public Map<String, String> getPreviousEdbcAuthMap() {
		return cancelledAuthMap;
	}

	public void setCancelledAuthMap(Map<String, String> cancelledAuthMap) {
		this.cancelledAuthMap = cancelledAuthMap;
	}

	public Date getCaseConvDt() {
		return caseConvDt;
	}

	public void setCaseConvDt(Date caseConvDt) {
		this.caseConvDt = caseConvDt;
	}

	public Date getCaseConvDtMinusOneMonth() {
		return caseConvDtMinusOneMonth;
	}

	public void setCaseConvDtMinusOneMonth(Date caseConvDtMinusOneMonth) {
		this.caseConvDtMinusOneMonth = caseConvDtMinusOneMonth;
	}

	public boolean isCaseConverted() {
		return caseConverted;
	}

	public void setCaseConverted(boolean caseConverted) {
		this.caseConverted = caseConverted;
	}

	public boolean isCaseDataChangePresent() {
		return caseDataChangePresent;
	}

	public void setCaseDataChangePresent(boolean caseDataChangePresent) {
		this.caseDataChangePresent = caseDataChangePresent;
	}

	public ArrayList<CaseProfileVCL> getCaseProfileVCLList() {
		return caseProfileVCLList;
	}

	public void setCaseProfileVCLList(ArrayList<CaseProfileVCL> caseProfileVCLList) {
		this.caseProfileVCLList = caseProfileVCLList;
	}

	public EnumTypes.EnumYesNo getCasemode() {
		return casemode;
	}

	public void setCasemode(EnumTypes.EnumYesNo casemode) {
		this.casemode = casemode;
	}

	public Date getCashConversionDate() {
		return cashConversionDate;
	}

	public void setCashConversionDate(Date cashConversionDate) {
		this.cashConversionDate = cashConversionDate;
	}

	public Date getCertificationEndDt() {
		return certificationEndDt;
	}

	public void setCertificationEndDt(Date certificationEndDt) {
		this.certificationEndDt = certificationEndDt;
	}

	public boolean isChangeSubmittedBySelfMemberOrAr() {
		return changeSubmittedBySelfMemberOrAr;
	}

	public void setChangeSubmittedBySelfMemberOrAr(boolean changeSubmittedBySelfMemberOrAr) {
		this.changeSubmittedBySelfMemberOrAr = changeSubmittedBySelfMemberOrAr;
	}

	public double getChildSupportDedAmt() {
		return childSupportDedAmt;
	}

	public void setChildSupportDedAmt(double childSupportDedAmt) {
		this.childSupportDedAmt = childSupportDedAmt;
	}

	public double getChildSupportReceivedAmt() {
		return childSupportReceivedAmt;
	}

	public void setChildSupportReceivedAmt(double childSupportReceivedAmt) {
		this.childSupportReceivedAmt = childSupportReceivedAmt;
	}

	public ArrayList<ChildSupportGoodCause> getChildsupportgoodcauses() {
		return childsupportgoodcauses;
	}

	public void setChildsupportgoodcauses(ArrayList<ChildSupportGoodCause> childsupportgoodcauses) {
		this.childsupportgoodcauses = childsupportgoodcauses;
	}

	public boolean isClientMcReq() {
		return clientMcReq;
	}

	public void setClientMcReq(boolean clientMcReq) {
		this.clientMcReq = clientMcReq;
	}

	public boolean isClosedAsLumpsumRecieved() {
		return closedAsLumpsumRecieved;
	}

	public void setClosedAsLumpsumRecieved(boolean closedAsLumpsumRecieved) {
		this.closedAsLumpsumRecieved = closedAsLumpsumRecieved;
	}

	public boolean isClosedForReviewMRPostpndVerification() {
		return closedForReviewMRPostpndVerification;
	}

	public void setClosedForReviewMRPostpndVerification(boolean closedForReviewMRPostpndVerification) {
		this.closedForReviewMRPostpndVerification = closedForReviewMRPostpndVerification;
	}

	public boolean isDataNotCollected() {
		return dataNotCollected;
	}

	public void setDataNotCollected(boolean dataNotCollected) {
		this.dataNotCollected = dataNotCollected;
	}

	public int getDayOfAppMnth() {
		return dayOfAppMnth;
	}

	public void setDayOfAppMnth(int dayOfAppMnth) {
		this.dayOfAppMnth = dayOfAppMnth;
	}

	public ArrayList<Ed_inactive_toa> getEd_inactive_toas() {
		return ed_inactive_toas;
	}

	public void setEd_inactive_toas(ArrayList<Ed_inactive_toa> ed_inactive_toas) {
		this.ed_inactive_toas = ed_inactive_toas;
	}

	public Date getEdbcClosureDt() {
		return edbcClosureDt;
	}

	public void setEdbcClosureDt(Date edbcClosureDt) {
		this.edbcClosureDt = edbcClosureDt;
	}

	public boolean isEmergencyLiheap() {
		return emergencyLiheap;
	}

	public void setEmergencyLiheap(boolean emergencyLiheap) {
		this.emergencyLiheap = emergencyLiheap;
	}

	public Date getEmergencyLiheapEndDate() {
		return emergencyLiheapEndDate;
	}

	public void setEmergencyLiheapEndDate(Date emergencyLiheapEndDate) {
		this.emergencyLiheapEndDate = emergencyLiheapEndDate;
	}

	public Date getEmergencyLiheapStartDate() {
		return emergencyLiheapStartDate;
	}

	public void setEmergencyLiheapStartDate(Date emergencyLiheapStartDate) {
		this.emergencyLiheapStartDate = emergencyLiheapStartDate;
	}

	public double getEmploymentAmt() {
		return employmentAmt;
	}

	public void setEmploymentAmt(double employmentAmt) {
		this.employmentAmt = employmentAmt;
	}

	public double getEstimatedCostOfHeat() {
		return estimatedCostOfHeat;
	}

	public void setEstimatedCostOfHeat(double estimatedCostOfHeat) {
		this.estimatedCostOfHeat = estimatedCostOfHeat;
	}

	public boolean isFailedtoprovideinfo() {
		return failedtoprovideinfo;
	}

	public void setFailedtoprovideinfo(boolean failedtoprovideinfo) {
		this.failedtoprovideinfo = failedtoprovideinfo;
	}

	public boolean isFailedtoprovideinfoTanF() {
		return failedtoprovideinfoTanF;
	}

	public void setFailedtoprovideinfoTanF(boolean failedtoprovideinfoTanF) {
		this.failedtoprovideinfoTanF = failedtoprovideinfoTanF;
	}

	public Date getFirstDiversionMonth() {
		return firstDiversionMonth;
	}

	public void setFirstDiversionMonth(Date firstDiversionMonth) {
		this.firstDiversionMonth = firstDiversionMonth;
	}

	public boolean isFmaReactivated() {
		return fmaReactivated;
	}

	public void setFmaReactivated(boolean fmaReactivated) {
		this.fmaReactivated = fmaReactivated;
	}

	public boolean isFollowUpNoticeSent() {
		return followUpNoticeSent;
	}

	public void setFollowUpNoticeSent(boolean followUpNoticeSent) {
		this.followUpNoticeSent = followUpNoticeSent;
	}

	public boolean isForm3503SentDtSw() {
		return form3503SentDtSw;
	}

	public void setForm3503SentDtSw(boolean form3503SentDtSw) {
		this.form3503SentDtSw = form3503SentDtSw;
	}

	public Date getFormSentDate() {
		return formSentDate;
	}

	public void setFormSentDate(Date formSentDate) {
		this.formSentDate = formSentDate;
	}

	public boolean isHasAuthRep() {
		return hasAuthRep;
	}

	public void setHasAuthRep(boolean hasAuthRep) {
		this.hasAuthRep = hasAuthRep;
	}

	public boolean isHouseHoldFailedECENonFin() {
		return houseHoldFailedECENonFin;
	}

	public void setHouseHoldFailedECENonFin(boolean houseHoldFailedECENonFin) {
		this.houseHoldFailedECENonFin = houseHoldFailedECENonFin;
	}

	public boolean isHouseholdTanffraud() {
		return householdTanffraud;
	}

	public void setHouseholdTanffraud(boolean householdTanffraud) {
		this.householdTanffraud = householdTanffraud;
	}

	public boolean isImmediatelyPreviousCertificationDenied() {
		return immediatelyPreviousCertificationDenied;
	}

	public void setImmediatelyPreviousCertificationDenied(boolean immediatelyPreviousCertificationDenied) {
		this.immediatelyPreviousCertificationDenied = immediatelyPreviousCertificationDenied;
	}

	public boolean isIncomeDataNotCollected() {
		return incomeDataNotCollected;
	}

	public void setIncomeDataNotCollected(boolean incomeDataNotCollected) {
		this.incomeDataNotCollected = incomeDataNotCollected;
	}

	public boolean isIneligibleForTribalLiheap() {
		return ineligibleForTribalLiheap;
	}

	public void setIneligibleForTribalLiheap(boolean ineligibleForTribalLiheap) {
		this.ineligibleForTribalLiheap = ineligibleForTribalLiheap;
	}

	public boolean isInstMeBuilt() {
		return instMeBuilt;
	}

	public void setInstMeBuilt(boolean instMeBuilt) {
		this.instMeBuilt = instMeBuilt;
	}

	public Date getInterviewDate() {
		return interviewDate;
	}

	public void setInterviewDate(Date interviewDate) {
		this.interviewDate = interviewDate;
	}

	public EnumTypes.EnumInterviewMode getInterviewMode() {
		return interviewMode;
	}

	public void setInterviewMode(EnumTypes.EnumInterviewMode interviewMode) {
		this.interviewMode = interviewMode;
	}

	public int getLiheapEndMonth() {
		return liheapEndMonth;
	}

	public void setLiheapEndMonth(int liheapEndMonth) {
		this.liheapEndMonth = liheapEndMonth;
	}

	public boolean isLiheapHomeSplitLevel() {
		return liheapHomeSplitLevel;
	}

	public void setLiheapHomeSplitLevel(boolean liheapHomeSplitLevel) {
		this.liheapHomeSplitLevel = liheapHomeSplitLevel;
	}

	public int getLiheapNumberOfBedrooms() {
		return liheapNumberOfBedrooms;
	}

	public void setLiheapNumberOfBedrooms(int liheapNumberOfBedrooms) {
		this.liheapNumberOfBedrooms = liheapNumberOfBedrooms;
	}

	public EnumTypes.EnumPrimaryHeat getLiheapPrimaryHeatType() {
		return liheapPrimaryHeatType;
	}

	public void setLiheapPrimaryHeatType(EnumTypes.EnumPrimaryHeat liheapPrimaryHeatType) {
		this.liheapPrimaryHeatType = liheapPrimaryHeatType;
	}

	public boolean isLiheapPriorMonthRequested() {
		return liheapPriorMonthRequested;
	}

	public void setLiheapPriorMonthRequested(boolean liheapPriorMonthRequested) {
		this.liheapPriorMonthRequested = liheapPriorMonthRequested;
	}

	public int getLiheapStartMonth() {
		return liheapStartMonth;
	}

	public void setLiheapStartMonth(int liheapStartMonth) {
		this.liheapStartMonth = liheapStartMonth;
	}

	public EnumTypes.EnumTypeOfHome getLiheapTypeOfHome() {
		return liheapTypeOfHome;
	}

	public void setLiheapTypeOfHome(EnumTypes.EnumTypeOfHome liheapTypeOfHome) {
		this.liheapTypeOfHome = liheapTypeOfHome;
	}

	public EnumTypes.EnumYesNo getLivingOnReservation() {
		return livingOnReservation;
	}

	public void setLivingOnReservation(EnumTypes.EnumYesNo livingOnReservation) {
		this.livingOnReservation = livingOnReservation;
	}

	public boolean isLostContactSw() {
		return lostContactSw;
	}

	public void setLostContactSw(boolean lostContactSw) {
		this.lostContactSw = lostContactSw;
	}

	public boolean isManualCascade() {
		return manualCascade;
	}

	public void setManualCascade(boolean manualCascade) {
		this.manualCascade = manualCascade;
	}

	public EnumTypes.EnumTypeOfAssistance getMcPrevApproved() {
		return mcPrevApproved;
	}

	public void setMcPrevApproved(EnumTypes.EnumTypeOfAssistance mcPrevApproved) {
		this.mcPrevApproved = mcPrevApproved;
	}

	public String getMedicaidTypeCd() {
		return medicaidTypeCd;
	}

	public void setMedicaidTypeCd(String medicaidTypeCd) {
		this.medicaidTypeCd = medicaidTypeCd;
	}

	public String getMedicaidTypePrevApproved() {
		return medicaidTypePrevApproved;
	}

	public void setMedicaidTypePrevApproved(String medicaidTypePrevApproved) {
		this.medicaidTypePrevApproved = medicaidTypePrevApproved;
	}

	public boolean isMigrantOrSeasonalFarmWorker() {
		return migrantOrSeasonalFarmWorker;
	}

	public void setMigrantOrSeasonalFarmWorker(boolean migrantOrSeasonalFarmWorker) {
		this.migrantOrSeasonalFarmWorker = migrantOrSeasonalFarmWorker;
	}

	public Date getMinCSCD() {
		return minCSCD;
	}

	public void setMinCSCD(Date minCSCD) {
		this.minCSCD = minCSCD;
	}

	public boolean isMonthlyRepCompSw() {
		return monthlyRepCompSw;
	}

	public void setMonthlyRepCompSw(boolean monthlyRepCompSw) {
		this.monthlyRepCompSw = monthlyRepCompSw;
	}

	public String getMonthlyRepReviewCd() {
		return monthlyRepReviewCd;
	}

	public void setMonthlyRepReviewCd(String monthlyRepReviewCd) {
		this.monthlyRepReviewCd = monthlyRepReviewCd;
	}

	public Date getMonthlyRepReviewCompDate() {
		return monthlyRepReviewCompDate;
	}

	public void setMonthlyRepReviewCompDate(Date monthlyRepReviewCompDate) {
		this.monthlyRepReviewCompDate = monthlyRepReviewCompDate;
	}

	public Date getMonthlyRepReviewStartDate() {
		return monthlyRepReviewStartDate;
	}

	public void setMonthlyRepReviewStartDate(Date monthlyRepReviewStartDate) {
		this.monthlyRepReviewStartDate = monthlyRepReviewStartDate;
	}

	public Date getNegativeActionDate() {
		return negativeActionDate;
	}

	public void setNegativeActionDate(Date negativeActionDate) {
		this.negativeActionDate = negativeActionDate;
	}

	public boolean isNewIndvReqForAid() {
		return newIndvReqForAid;
	}

	public void setNewIndvReqForAid(boolean newIndvReqForAid) {
		this.newIndvReqForAid = newIndvReqForAid;
	}

	public boolean isNonETCounty() {
		return nonETCounty;
	}

	public void setNonETCounty(boolean nonETCounty) {
		this.nonETCounty = nonETCounty;
	}

	public int getNumberOfDaysInApplicationMonth() {
		return numberOfDaysInApplicationMonth;
	}

	public void setNumberOfDaysInApplicationMonth(int numberOfDaysInApplicationMonth) {
		this.numberOfDaysInApplicationMonth = numberOfDaysInApplicationMonth;
	}

	public double getOtherDeductionAmt() {
		return otherDeductionAmt;
	}

	public void setOtherDeductionAmt(double otherDeductionAmt) {
		this.otherDeductionAmt = otherDeductionAmt;
	}

	public double getOtherIncomeAmt() {
		return otherIncomeAmt;
	}

	public void setOtherIncomeAmt(double otherIncomeAmt) {
		this.otherIncomeAmt = otherIncomeAmt;
	}

	public boolean isOwnRentHomeCd() {
		return ownRentHomeCd;
	}

	public void setOwnRentHomeCd(boolean ownRentHomeCd) {
		this.ownRentHomeCd = ownRentHomeCd;
	}

	public boolean isPostponedVerificationProvided() {
		return postponedVerificationProvided;
	}

	public void setPostponedVerificationProvided(boolean postponedVerificationProvided) {
		this.postponedVerificationProvided = postponedVerificationProvided;
	}

	/**
	 * Returns prevCancelledIndvEDMStatusMap, which is null until its setter runs. Its name differs
	 * from the setter's, so bean tools see two separate properties.
	 */
	public Map<Long, HashMap<String, HashMap<String, String>>> getPreviousEdbcAuthIndvMap() {
		return prevCancelledIndvEDMStatusMap;
	}

	/**
	 * Stores the caller's map itself; later changes the caller makes to it show through the
	 * getter.
	 */
	public void setPrevCancelledIndvEDMStatusMap(Map<Long, HashMap<String, HashMap<String, String>>> prevCancelledIndvEDMStatusMap) {
		this.prevCancelledIndvEDMStatusMap = prevCancelledIndvEDMStatusMap;
	}

	public double getPreviousCountableTANFGrantAmount() {
		return previousCountableTANFGrantAmount;
	}

	public void setPreviousCountableTANFGrantAmount(double previousCountableTANFGrantAmount) {
		this.previousCountableTANFGrantAmount = previousCountableTANFGrantAmount;
	}

	public boolean isPreviousExpedited() {
		return previousExpedited;
	}

	public void setPreviousExpedited(boolean previousExpedited) {
		this.previousExpedited = previousExpedited;
	}

	public double getPreviousGrossIncome() {
		return previousGrossIncome;
	}

	public void setPreviousGrossIncome(double previousGrossIncome) {
		this.previousGrossIncome = previousGrossIncome;
	}

	public double getPreviousGrossIncomeForTanf() {
		return previousGrossIncomeForTanf;
	}

	public void setPreviousGrossIncomeForTanf(double previousGrossIncomeForTanf) {
		this.previousGrossIncomeForTanf = previousGrossIncomeForTanf;
	}

	public double getPreviousNetIncomeForSnap() {
		return previousNetIncomeForSnap;
	}

	public void setPreviousNetIncomeForSnap(double previousNetIncomeForSnap) {
		this.previousNetIncomeForSnap = previousNetIncomeForSnap;
	}

	public double getPreviousNetIncomeForTanf() {
		return previousNetIncomeForTanf;
	}

	public void setPreviousNetIncomeForTanf(double previousNetIncomeForTanf) {
		this.previousNetIncomeForTanf = previousNetIncomeForTanf;
	}

	public boolean isPreviouslyAuthorizedSNAPIsExpeditedSw() {
		return previouslyAuthorizedSNAPIsExpeditedSw;
	}

	public void setPreviouslyAuthorizedSNAPIsExpeditedSw(boolean previouslyAuthorizedSNAPIsExpeditedSw) {
		this.previouslyAuthorizedSNAPIsExpeditedSw = previouslyAuthorizedSNAPIsExpeditedSw;
	}

	public String getProgRescInd() {
		return progRescInd;
	}

	public void setProgRescInd(String progRescInd) {
		this.progRescInd = progRescInd;
	}

	public Date getProgStsDt() {
		return progStsDt;
	}

	public void setProgStsDt(Date progStsDt) {
		this.progStsDt = progStsDt;
	}

	public EnumTypes.EnumProgramStatus getProgramStatusCode() {
		return programStatusCode;
	}

	public void setProgramStatusCode(EnumTypes.EnumProgramStatus programStatusCode) {
		this.programStatusCode = programStatusCode;
	}

	public boolean isProtectivePayeeInf() {
		return protectivePayeeInf;
	}

	public void setProtectivePayeeInf(boolean protectivePayeeInf) {
		this.protectivePayeeInf = protectivePayeeInf;
	}

	public boolean isRcvRentalAsstSw() {
		return rcvRentalAsstSw;
	}

	public void setRcvRentalAsstSw(boolean rcvRentalAsstSw) {
		this.rcvRentalAsstSw = rcvRentalAsstSw;
	}

	public boolean isReapplication() {
		return reapplication;
	}

	public void setReapplication(boolean reapplication) {
		this.reapplication = reapplication;
	}

	public boolean isReceiveReviewFormsNotices() {
		return receiveReviewFormsNotices;
	}

	public void setReceiveReviewFormsNotices(boolean receiveReviewFormsNotices) {
		this.receiveReviewFormsNotices = receiveReviewFormsNotices;
	}

	public boolean isReceivingAssetForCCAP() {
		return receivingAssetForCCAP;
	}

	public void setReceivingAssetForCCAP(boolean receivingAssetForCCAP) {
		this.receivingAssetForCCAP = receivingAssetForCCAP;
	}

	public EnumTypes.EnumYesNo getRequestingDiversion() {
		return requestingDiversion;
	}

	public void setRequestingDiversion(EnumTypes.EnumYesNo requestingDiversion) {
		this.requestingDiversion = requestingDiversion;
	}

	public EnumTypes.EnumYesNo getRequestingKinship() {
		return requestingKinship;
	}

	public void setRequestingKinship(EnumTypes.EnumYesNo requestingKinship) {
		this.requestingKinship = requestingKinship;
	}

	public boolean isResidenceIndianSw() {
		return residenceIndianSw;
	}

	public void setResidenceIndianSw(boolean residenceIndianSw) {
		this.residenceIndianSw = residenceIndianSw;
	}

	public boolean isReviewNeverHappened() {
		return reviewNeverHappened;
	}

	public void setReviewNeverHappened(boolean reviewNeverHappened) {
		this.reviewNeverHappened = reviewNeverHappened;
	}

	public String getReviewPendingCd() {
		return reviewPendingCd;
	}

	public void setReviewPendingCd(String reviewPendingCd) {
		this.reviewPendingCd = reviewPendingCd;
	}

	public boolean isReviewStartedForAnyProgInCase() {
		return reviewStartedForAnyProgInCase;
	}

	public void setReviewStartedForAnyProgInCase(boolean reviewStartedForAnyProgInCase) {
		this.reviewStartedForAnyProgInCase = reviewStartedForAnyProgInCase;
	}

	public EnumTypes.EnumRunMode getRunMode() {
		return runMode;
	}

	public void setRunMode(EnumTypes.EnumRunMode runMode) {
		this.runMode = runMode;
	}

	public boolean isSameDayIssuanceTrigger() {
		return sameDayIssuanceTrigger;
	}

	public void setSameDayIssuanceTrigger(boolean sameDayIssuanceTrigger) {
		this.sameDayIssuanceTrigger = sameDayIssuanceTrigger;
	}

	public Date getSemiAnnualDate() {
		return semiAnnualDate;
	}

	public void setSemiAnnualDate(Date semiAnnualDate) {
		this.semiAnnualDate = semiAnnualDate;
	}

	public EnumTypes.EnumYesNo getShortTermNeed() {
		return shortTermNeed;
	}

	public void setShortTermNeed(EnumTypes.EnumYesNo shortTermNeed) {
		this.shortTermNeed = shortTermNeed;
	}

	public Date getSnapETForSignedDate() {
		return snapETForSignedDate;
	}

	public void setSnapETForSignedDate(Date snapETForSignedDate) {
		this.snapETForSignedDate = snapETForSignedDate;
	}

	public Date getSnapETFormSentDate() {
		return snapETFormSentDate;
	}

	public void setSnapETFormSentDate(Date snapETFormSentDate) {
		this.snapETFormSentDate = snapETFormSentDate;
	}

	public double getSocialSecurityAmt() {
		return socialSecurityAmt;
	}

	public void setSocialSecurityAmt(double socialSecurityAmt) {
		this.socialSecurityAmt = socialSecurityAmt;
	}

	public int getStartDateOfAid() {
		return startDateOfAid;
	}

	public void setStartDateOfAid(int startDateOfAid) {
		this.startDateOfAid = startDateOfAid;
	}

	/**
	 * Hands out the raw map by reference, so callers can put nested maps straight into it.
	 */
	public Map getStatusOfCurrEdm() {
		return statusOfCurrEdm;
	}

	/**
	 * Null is tolerated: lookUp treats a null map as holding nothing, so the lookups answer an
	 * empty string, 0 or null.
	 */
	public void setStatusOfCurrEdm(Map statusOfCurrEdm) {
		this.statusOfCurrEdm = statusOfCurrEdm;
	}

	public Map getStatusOfCurrIndvEdm() {
		return statusOfCurrIndvEdm;
	}

	public void setStatusOfCurrIndvEdm(Map statusOfCurrIndvEdm) {
		this.statusOfCurrIndvEdm = statusOfCurrIndvEdm;
	}

	public Map getStatusOfPrevEdm() {
		return statusOfPrevEdm;
	}

	public void setStatusOfPrevEdm(Map statusOfPrevEdm) {
		this.statusOfPrevEdm = statusOfPrevEdm;
	}

	public Map getStatusOfPrevIndvEdm() {
		return statusOfPrevIndvEdm;
	}

	public void setStatusOfPrevIndvEdm(Map statusOfPrevIndvEdm) {
		this.statusOfPrevIndvEdm = statusOfPrevIndvEdm;
	}

	public boolean isSupplDueToOnDecInIncSw() {
		return supplDueToOnDecInIncSw;
	}

	public void setSupplDueToOnDecInIncSw(boolean supplDueToOnDecInIncSw) {
		this.supplDueToOnDecInIncSw = supplDueToOnDecInIncSw;
	}

	public boolean isTANFBenefitTimelyReported() {
		return TANFBenefitTimelyReported;
	}

	/**
	 * The parameter has the field's capitalised name, so the this qualifier is what reaches the
	 * field.
	 */
	public void setTANFBenefitTimelyReported(boolean TANFBenefitTimelyReported) {
		this.TANFBenefitTimelyReported = TANFBenefitTimelyReported;
	}

	public boolean isTMAGroupReq() {
		return TMAGroupReq;
	}

	public void setTMAGroupReq(boolean TMAGroupReq) {
		this.TMAGroupReq = TMAGroupReq;
	}

	public boolean isTanfApprovedForSnap() {
		return tanfApprovedForSnap;
	}

	public void setTanfApprovedForSnap(boolean tanfApprovedForSnap) {
		this.tanfApprovedForSnap = tanfApprovedForSnap;
	}

	public boolean isTaskActive() {
		return taskActive;
	}

	public void setTaskActive(boolean taskActive) {
		this.taskActive = taskActive;
	}

	public boolean isTp08Exists() {
		return tp08Exists;
	}

	public void setTp08Exists(boolean tp08Exists) {
		this.tp08Exists = tp08Exists;
	}

	public EnumTypes.EnumTriggerCode getTriggerCode() {
		return triggerCode;
	}

	public void setTriggerCode(EnumTypes.EnumTriggerCode triggerCode) {
		this.triggerCode = triggerCode;
	}

	public Date getTriggerSpanBegDt() {
		return triggerSpanBegDt;
	}

	public void setTriggerSpanBegDt(Date triggerSpanBegDt) {
		this.triggerSpanBegDt = triggerSpanBegDt;
	}

	public Date getTriggerSpanEndDt() {
		return triggerSpanEndDt;
	}

	public void setTriggerSpanEndDt(Date triggerSpanEndDt) {
		this.triggerSpanEndDt = triggerSpanEndDt;
	}

	public boolean isUnabletolocate() {
		return unabletolocate;
	}

	public void setUnabletolocate(boolean unabletolocate) {
		this.unabletolocate = unabletolocate;
	}

	public ArrayList<VerificationPgm> getVerificationPgmList() {
		return verificationPgmList;
	}

	public void setVerificationPgmList(ArrayList<VerificationPgm> verificationPgmList) {
		this.verificationPgmList = verificationPgmList;
	}

	public boolean isWaitlistScreeningSw() {
		return waitlistScreeningSw;
	}

	public void setWaitlistScreeningSw(boolean waitlistScreeningSw) {
		this.waitlistScreeningSw = waitlistScreeningSw;
	}

	public boolean isWaiversw() {
		return waiversw;
	}

	public void setWaiversw(boolean waiversw) {
		this.waiversw = waiversw;
	}

	public Date getWithdrawDate() {
		return withdrawDate;
	}

	public void setWithdrawDate(Date withdrawDate) {
		this.withdrawDate = withdrawDate;
	}

	public EnumTypes.EnumYesNo getWithdrawSwitch() {
		return withdrawSwitch;
	}

	public void setWithdrawSwitch(EnumTypes.EnumYesNo withdrawSwitch) {
		this.withdrawSwitch = withdrawSwitch;
	}

	public EnumTypes.EnumWithdrawReasonCode getWithdrawlReason() {
		return withdrawlReason;
	}

	public void setWithdrawlReason(EnumTypes.EnumWithdrawReasonCode withdrawlReason) {
		this.withdrawlReason = withdrawlReason;
	}

	public Date getWorkingDayMonthAfterReviewSentDt() {
		return workingDayMonthAfterReviewSentDt;
	}

	public void setWorkingDayMonthAfterReviewSentDt(Date workingDayMonthAfterReviewSentDt) {
		this.workingDayMonthAfterReviewSentDt = workingDayMonthAfterReviewSentDt;
	}

	/**
	 * An amount of the previous (same-day cancelled) authorization, 0 when it is not recorded.
	 */
	public double getPreviousEdbcAuthDoubleValueFor(String attribute) {
		// A null map and a missing key both give 0. A stored value such as " 125.50 " is trimmed
		// and gives 125.5, while text that is not a number, such as "n/a", makes
		// Double.parseDouble throw NumberFormatException.
		return toDouble(cancelledAuthMap == null ? null : cancelledAuthMap.get(attribute));
	}

	/**
	 * An attribute of the previous run's record of the type of assistance; "" when not recorded.
	 */
	public String lookUpStatusByTOA(EnumTypes.EnumTypeOfAssistance toa, String cargoType, String attribute) {
		// Goes through lookUp, so callers can trim or compare the result without a null check. A
		// stored value that is not a String is turned into text with toString.
		return lookUp(statusOfPrevEdm, toa, cargoType, attribute);
	}

	/**
	 * An attribute of the current run's record of the type of assistance; "" when not recorded.
	 */
	public String lookUpStatusByTOACcap(EnumTypes.EnumTypeOfAssistance toa, String cargoType, String attribute) {
		// Same walk as lookUpStatusByTOA but over statusOfCurrEdm, the current run's map. Swapping
		// the two maps would read the other run's values without raising any error.
		return lookUp(statusOfCurrEdm, toa, cargoType, attribute);
	}

	/**
	 * Looks up by individual rather than by type of assistance. The ID is boxed to a Long key in
	 * statusOfPrevIndvEdm, and a missing level yields an empty string.
	 */
	public String lookUpStatusByIndvId(long indvId, String cargoType, String attribute) {
		return lookUp(statusOfPrevIndvEdm, Long.valueOf(indvId), cargoType, attribute);
	}

	/**
	 * Current-run counterpart of lookUpStatusByIndvId, reading statusOfCurrIndvEdm with the same
	 * Long key.
	 */
	public String lookUpStatusByIndvIdCcap(long indvId, String cargoType, String attribute) {
		return lookUp(statusOfCurrIndvEdm, Long.valueOf(indvId), cargoType, attribute);
	}

	/**
	 * An amount of the previous run's record, 0 when not recorded.
	 */
	public double lookupData(EnumTypes.EnumTypeOfAssistance toa, String cargoType, String attribute) {
		return toDouble(lookUpStatusByTOA(toa, cargoType, attribute));
	}

	/**
	 * Current-run counterpart of lookupData, reading statusOfCurrEdm with the same text-to-number
	 * rules.
	 */
	public double lookupDataForCurrentRun(EnumTypes.EnumTypeOfAssistance toa, String cargoType, String attribute) {
		return toDouble(lookUpStatusByTOACcap(toa, cargoType, attribute));
	}

	/**
	 * A date (MM/dd/yyyy) of the current run's record; null when not recorded.
	 */
	public Date lookupPayBegDateForCurrentRun(EnumTypes.EnumTypeOfAssistance toa, String cargoType, String attribute) {
		// lookUp never returns null, so the trim below needs no null check; a missing value
		// arrives as an empty string.
		String date = lookUpStatusByTOACcap(toa, cargoType, attribute);
		// Blank text, including text of spaces only, counts as not recorded and yields null before
		// any parse is tried.
		if (date.trim().isEmpty()) {
			return null;
		}
		// A new SimpleDateFormat is made per call because that class keeps parse state and is not
		// safe to share between threads. It is lenient by default, so "13/01/2020" rolls over to
		// January 1, 2021 rather than failing. Text left after a valid leading date is ignored.
		// "01/15/2020" gives January 15, 2020 at midnight, local time.
		try {
			return new SimpleDateFormat("MM/dd/yyyy").parse(date.trim());
		} catch (ParseException e) {
			return null;
		}
	}

	/**
	 * Records a change of the benefit against the previous authorization: an increase (IN) as an
	 * underpayment, a decrease (DE) as a pending overpayment. The filing unit made for it carries
	 * the new net benefit and, as its benefit amount, the previously authorized one.
	 */
	public void createUnderpaymentFUObject(double netBenefitAmt, double previouslyAuthorizedAmt, EnumTypes.EnumBenefitStatusCode benefitStatusCode) {
		// A fresh filing unit is made on each call, so a later call never edits a unit already
		// handed out through the getters.
		FilingUnit paymentFU = new FilingUnit();
		paymentFU.setBenefitStatusCode(benefitStatusCode);
		paymentFU.setNetBenefitAmount(netBenefitAmt);
		// The previously authorized amount goes into the benefit amount and the new one into the
		// net benefit. Nothing here compares them or computes a difference: net 300 with previous
		// 250 is kept as the two values 300 and 250.
		paymentFU.setBenefitAmount(previouslyAuthorizedAmt);
		// The status code alone chooses the kind, so IN with a net amount below the previous one
		// is still stored as an underpayment. Calling equals on the constant also lets a null code
		// fall through without an exception.
		if (EnumTypes.EnumBenefitStatusCode.IN.equals(benefitStatusCode)) {
			// UNDERPAYMENT is set as the unit's action; the amounts stay exactly as passed.
			paymentFU.setEdbcActionCode(EnumTypes.EnumEDBCActionCode.UNDERPAYMENT);
			// Replaces any underpayment unit from an earlier call.
			underpaymentFU = paymentFU;
		} else if (EnumTypes.EnumBenefitStatusCode.DE.equals(benefitStatusCode)) {
			// A decrease is recorded as a pending overpayment in overPaymentFU, replacing any
			// earlier one. A code other than IN or DE, or null, reaches neither branch: the unit
			// built above is dropped, and both fields keep their old values.
			paymentFU.setEdbcActionCode(EnumTypes.EnumEDBCActionCode.PENDING_OVERPAYMENT);
			overPaymentFU = paymentFU;
		}
	}

	/**
	 * Members of the filing unit (of every filing unit of the case when null) who are eligible
	 * now (part status ET or EC) and were not in the previous eligibility record; each person
	 * once.
	 */
	public List<FilingUnitPerson> findNewMemberAdded(FilingUnit filingUnit) {
		// The result list, plus the set of person IDs already taken. The set keeps a person from
		// being returned twice when they sit in more than one filing unit.
		List<FilingUnitPerson> added = new ArrayList<FilingUnitPerson>();
		Set<Long> seen = new HashSet<Long>();
		// Builds the units to scan. A given unit is scanned alone, even when filingUnitList is
		// null; otherwise every unit of the case is scanned in list order. With no unit passed and
		// a null filingUnitList, the result is an empty list.
		List<FilingUnit> units = new ArrayList<FilingUnit>();
		if (filingUnit != null) {
			units.add(filingUnit);
		} else if (filingUnitList != null) {
			units.addAll(filingUnitList);
		}
		for (FilingUnit unit : units) {
			// Units without a person list are skipped rather than causing a NullPointerException.
			if (unit.getFilingUnitPersonList() == null) {
				continue;
			}
			for (FilingUnitPerson fup : unit.getFilingUnitPersonList()) {
				// The checks run in order and stop at the first false. A null person is skipped
				// before its status is read, and seen.add runs last, so an ID is recorded only for
				// a member who qualifies. The previous status comes from the Person, shared across
				// units, while the current one comes from this unit's entry; a null previous
				// status counts as not eligible. A person who was ET before and is EC now is not
				// new; one with no previous status who is ET now is.
				if (fup.getPerson() != null && isEligible(fup.getPartStatusCode())
						&& !isEligible(fup.getPerson().getPrevEdPartStatusCd()) && seen.add(fup.getPerson().getPersonID())) {
					added.add(fup);
				}
			}
		}
		// Entries keep the order of the units and of their person lists. For a person in two
		// units, only the first qualifying entry is returned.
		return added;
	}

	/**
	 * Counts new members whose current part status is ET across every filing unit of the case.
	 * Each call rescans the case, so results reflect any change made since the last call.
	 */
	public int totalNewEligibleCaretakersAdded() {
		return countNewMembers(EnumTypes.EnumPartStatusCode.ET);
	}

	/**
	 * Counts new members whose current part status is EC across every filing unit. Since every
	 * entry of findNewMemberAdded(null) is ET or EC, this count plus the ET count equals the size
	 * of that list.
	 */
	public int totalNewEligibleChildrenAdded() {
		return countNewMembers(EnumTypes.EnumPartStatusCode.EC);
	}

	/**
	 * Filters findNewMemberAdded(null) by current part status. Each person appears once, so
	 * someone who is ET in one unit and EC in a later one is counted under ET only, the status of
	 * their first qualifying entry.
	 */
	private int countNewMembers(EnumTypes.EnumPartStatusCode partStatus) {
		int count = 0;
		for (FilingUnitPerson fup : findNewMemberAdded(null)) {
			// Calling equals on the requested constant means a null status could not match.
			if (partStatus.equals(fup.getPartStatusCode())) {
				count++;
			}
		}
		return count;
	}

	/**
	 * Only ET and EC count as eligible; any other code, or null, gives false.
	 */
	private static boolean isEligible(EnumTypes.EnumPartStatusCode partStatus) {
		return EnumTypes.EnumPartStatusCode.ET.equals(partStatus) || EnumTypes.EnumPartStatusCode.EC.equals(partStatus);
	}

	/**
	 * Walks three map levels: the outer key (a type of assistance or a boxed individual ID), then
	 * cargoType, then attribute. A null map or a missing key at any level short-circuits to an
	 * empty string, and a stored value of another type becomes text through toString. Each level
	 * below the top must be a Map, since the casts throw ClassCastException otherwise.
	 */
	private static String lookUp(Map statusMap, Object key, String cargoType, String attribute) {
		Map kindMap = statusMap == null ? null : (Map) statusMap.get(key);
		Map attributes = kindMap == null ? null : (Map) kindMap.get(cargoType);
		Object value = attributes == null ? null : attributes.get(attribute);
		return value == null ? "" : value.toString();
	}

	/**
	 * Null or blank text gives 0, so missing amounts count as zero. Other text is trimmed and
	 * parsed: "1200.00" gives 1200.0, while "1,200" with a comma throws NumberFormatException.
	 */
	private static double toDouble(String amount) {
		return amount == null || amount.trim().isEmpty() ? 0 : Double.parseDouble(amount.trim());
	}
}
