package com.ixbevia.IE.MA.vos;

import com.ixbevia.IE.MA.codeValues.EnumTypes;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * Per-person data object for eligibility rules. Because it is Serializable, every field type added
 * here has to be serializable as well, or writing a Person will fail at run time.
 */
public class Person implements Serializable, Cloneable {

	/**
	 * Most enum fields here start at the enum's NULL constant instead of Java null. Calls such as
	 * equals() on them then work before any setter has run.
	 */
	private EnumTypes.EnumStudentStatusType studentStatusType = EnumTypes.EnumStudentStatusType.NULL;
	private EnumTypes.EnumDisabilityDeterminedByType disabilityDetermineType = EnumTypes.EnumDisabilityDeterminedByType.NULL;
	private ArrayList<EnumTypes.EnumTypeOfAssistance> changeReportingFilingUnitList = new ArrayList<>();
	private boolean hasDeniedIncomeMainAllowanceToCommSpouse = false ;
	private boolean hasCsrmaAmount = false ;
	private double csrmaAmount;
	private double commSpouseAssetMaintAllowance;
	private double deemedIncomeDisregard;
	private String reviewPendingCd;
	private Date graduationDate;

	public String getReviewPendingCd() {
		return reviewPendingCd;
	}

	public void setReviewPendingCd(String reviewPendingCd) {
		this.reviewPendingCd = reviewPendingCd;
	}

	private EnumTypes.EnumEnrollmentStatus enrollmentStatus = EnumTypes.EnumEnrollmentStatus.NULL;
	private Date formRecievedDate;

	/**
	 * Date is mutable and the stored reference is returned as is. A caller that changes the
	 * returned Date changes this Person's value. The other Date accessors work the same way.
	 */
	public Date getFormRecievedDate() {
		return formRecievedDate;
	}

	public void setFormRecievedDate(Date formRecievedDate) {
		this.formRecievedDate = formRecievedDate;
	}

	private boolean isMECSuccessful = false;
	private double assetLimitIncrease;
	private String indvRelToApplicantCd;
	/**
	 * These lists have no initializer and stay null until a setter stores one. The lists from
	 * resourceList onward start empty.
	 */
	private ArrayList<Waiver> waivers;
	private ArrayList<ThirdPartyLongTermCare> thirdPartyLTC;
	private ArrayList<ThirdPartyNursingHomeCoverage> thirdPartyNH;
	private ArrayList<Institution> institutionList;
	private ArrayList<Relationship> relationshipList;
	private ArrayList<Disability> disabilityList;
	private ArrayList<FIMAllowance> fimaList;
	private ArrayList<LivingArrangement> livingArrngments;
	private ArrayList<LivingArrangement> birthLivingArrngments;
	private ArrayList<Medicare> medicares;
	private ArrayList<QualifyingWorkActivity> qualifyingWorkActivities;
	private ArrayList<DackPickle> dacPickle;
	private ArrayList<FosterCare> fosterCares;
	private ArrayList<Cancer> cancers;
	private ArrayList<Resource> resourceList = new ArrayList<Resource>();
	private ArrayList<Income> incomeList = new ArrayList<Income>();
	private ArrayList<Expense> expenseList = new ArrayList<Expense>();
	private ArrayList<Verification> verificationList = new ArrayList<Verification>();
	private ArrayList<OverrideDetails> overrideDetails = new ArrayList<OverrideDetails>();
	private boolean overrideDetailsSW = false;
	private EnumTypes.EnumYesNo employerHasAtLeast75Employees = EnumTypes.EnumYesNo.NULL;
	private EnumTypes.EnumYesNo premiumDeterminedCostEffective = EnumTypes.EnumYesNo.NULL;
	private EnumTypes.EnumEmancipationStatusType emancipationStatusType = EnumTypes.EnumEmancipationStatusType.NULL;
	private ArrayList<PreAdmissionScreening> preadmissionScreenings = new ArrayList<PreAdmissionScreening>();
	private EnumTypes.EnumDisabilityType disabilityType = EnumTypes.EnumDisabilityType.NULL ;
	private HashSet<Long> individualReceivingPCR3of6months;
	private double homeEquityValue;
	/**
	 * Unlike most enum fields, this one has no initializer and starts as Java null. The same holds
	 * for citizenDocViewedCd, citizenReasonableOpportunityCd, caretakerSwitch and
	 * ongoingFamilyTrasOrExtnToa.
	 */
	private EnumTypes.EnumCitizenStatusVerificationCode citizenStsDeclaredVrfCd;
	private EnumTypes.EnumCitizenDocTypeCode citizenDocTypeCd = EnumTypes.EnumCitizenDocTypeCode.NULL;
	private Date citizenDocViewedDt;
	private EnumTypes.EnumCitizenshipDOCViewCD citizenDocViewedCd;
	private EnumTypes.EnumCitizenshipReasonableOpportunity citizenReasonableOpportunityCd;

	public EnumTypes.EnumCitizenshipReasonableOpportunity getCitizenReasonableOpportunityCd() {
		return citizenReasonableOpportunityCd;
	}

	public void setCitizenReasonableOpportunityCd(
			EnumTypes.EnumCitizenshipReasonableOpportunity citizenReasonableOpportunityCd) {
		this.citizenReasonableOpportunityCd = citizenReasonableOpportunityCd;
	}

	private EnumTypes.EnumYesNo medicareDtlsExists = EnumTypes.EnumYesNo.NULL;
	private Date usEntryDt;
	private EnumTypes.Enum40QuarterVerification quarters40VrfCd = EnumTypes.Enum40QuarterVerification.NULL;
	private EnumTypes.EnumMedicarePartTypeCode medicarePartTypeCd = EnumTypes.EnumMedicarePartTypeCode.NULL;
	private Date serviceOfferedDate;
	private EnumTypes.EnumYesNo caretakerSwitch;
	private Date currAddrReportedDate;
	private boolean childSupoortDependent;
	private boolean indivMeetsPremiumRequirement;
	private boolean indivFailsPremiumRequirement;
	private boolean hasLifeThreateningCondition = false;
	private boolean annuityPymtsReceived;

	/**
	 * Raw Map with no type arguments, so callers have to cast whatever they read back.
	 */
	private Map statusOfPrevEdm;
	private Map mapForMAxRunTOA;
	private double standardShelterAllowance;
	private double basicNeedsStandard;
	private double cashOptionPayment;
	private double MonthlyMaximum;
	private double peIncomeAmount;
	private double medExpCarryOverForPrsnFromPrevMnth;
	private boolean vaDependent = false;
	private double parentDeemedEarnedIncomeDisregard;
	private String tribalEnrollmentNum;
	private String tribalEnrolmentName;
	private boolean relocRsnCd;
	private Date ssnApprovalDt;
	private EnumTypes.EnumYesNo emergencyAlienApplied = EnumTypes.EnumYesNo.NULL;
	private EnumTypes.EnumYesNo ssnSw = EnumTypes.EnumYesNo.NULL;
	private boolean refusedSsnRsnCd;
	private boolean medHcChk = false;

	private boolean individualInInstitution;
	private boolean complianceChkSw;
	private ArrayList<MACompliance> maComplianceList = new ArrayList<MACompliance>();
	private Date pregDeliveryDate;
	private EnumTypes.EnumRace race = EnumTypes.EnumRace.NULL;
	private String exceptionCode;
	/**
	 * Starts at N, not NULL like most EnumYesNo fields, so a new Person already reads as an
	 * explicit No here.
	 */
	private EnumTypes.EnumYesNo insDelaySpanCheckSw = EnumTypes.EnumYesNo.N;
	private Date indvPgmReqDt;
	private ArrayList<NonFinData> nonFinDataList;
	private String personName;

	private boolean InstitutionalizedSW;
	private boolean waiverSW;
	private boolean preadmissionScreeningSw;
	private double yearToDateRemAmount;
	private EnumTypes.EnumRelationshipType relationshipTypeCd = EnumTypes.EnumRelationshipType.NULL;
	private String medicaidStsCd;
	private EnumTypes.EnumAbsenceReason absenceReason = EnumTypes.EnumAbsenceReason.NULL;
	private boolean ssiSwitch = false;

	private ArrayList<MissingInfoDetails> missingInfoDetailsList = new ArrayList<MissingInfoDetails>();
	private boolean isTrioinHousehold;

	private EnumTypes.EnumYesNo isNCPInfoPresent = EnumTypes.EnumYesNo.NULL;
	private EnumTypes.EnumYesNo dependentSw = EnumTypes.EnumYesNo.NULL;

	private Date redeterminateFormSentDate;
	private Date idViewedDate;
	private EnumTypes.EnumIdDocTypeCode idDocTypeCode = EnumTypes.EnumIdDocTypeCode.NULL;
	private EnumTypes.EnumIdVerificationCode idDocVerificationCode = EnumTypes.EnumIdVerificationCode.NULL;
	private String idDocViewedCd;
	private boolean recvdSSIBnftsFor3MonthsIn6Months;

	private Date transitionalSpanBeginDt;
	private Date transitionalSpanEndDt;

	private Date extendedSpanBeginDt;
	private Date extendedSpanEndDt;

	private Date familyTransOrExtSpanBeginDt;
	private Date familyTransOrExtSpanEndDt;

	private EnumTypes.EnumTypeOfAssistance ongoingFamilyTrasOrExtnToa;

	private boolean incurmentMet=false;
	/**
	 * These flags are public and are read and written directly. No accessors for them appear here.
	 */
	public boolean var9000_300_HMK=false;
	public boolean var9000_300_MSP =false;
	public boolean var9000_300_3 = false;
	private boolean var9000_300_4 = false;
	private Date prevAuthorizedDate;

	private boolean colaDecSw = false;	
	/**
	 * The only switch in this class that starts true, so it stays on until setCoPaySw(false) is
	 * called.
	 */
	private boolean coPaySw = true;
	private boolean ssiSt1619BType=false;

	/**
	 * Starts at ND rather than a NULL constant.
	 */
	private EnumTypes.EnumDeprivationType deprivationType = EnumTypes.EnumDeprivationType.ND;
	private boolean isInManagedCare = false;

	private boolean recvdPregBenefits = false;
	private EnumTypes.EnumYesNo onNDMedicaidOn18thBday = EnumTypes.EnumYesNo.NULL;
	/**
	 * Starts as an empty array rather than null, so length is 0 and loops over it run zero times.
	 */
	private double[] hrsWorkedPerWeekForMonths = new double[0];

	/**
	 * Starts at N rather than NULL.
	 */
	private EnumTypes.EnumYesNo otherStateBenefits = EnumTypes.EnumYesNo.N;

	private EnumTypes.EnumYesNo northDakotaResident = EnumTypes.EnumYesNo.NULL;
	private boolean var9000_300_2 = false;
	private boolean var9000_300_1 = false;

	private boolean isReceivingMedicaid = false;

	private List <EnumTypes.EnumNoticeReason> previousNoticeReasons;
	/**
	 * Keys are Dates, so a lookup matches only a key with the same millisecond value. A Date key
	 * changed after it is put in the map can no longer be found in its bucket.
	 */
	private HashMap<Date, ArrayList<EnumTypes.EnumNoticeReason>> previousAuthNoticeReasons;
	private Date oneTimeEnrollmentVclDueDate;
	private String oneTimeEnrollmentVclCd;
	public boolean var4000_450;
	private boolean failForClientShareExceedsNeed = false;
	private boolean isIntentToReturn;

	public boolean isFailForClientShareExceedsNeed() {
		return failForClientShareExceedsNeed;
	}

	public void setFailForClientShareExceedsNeed(boolean failForClientShareExceedsNeed) {
		this.failForClientShareExceedsNeed = failForClientShareExceedsNeed;
	}

	public Date getOneTimeEnrollmentVclDueDate() {
		return oneTimeEnrollmentVclDueDate;
	}

	public void setOneTimeEnrollmentVclDueDate(Date oneTimeEnrollmentVclDueDate) {
		this.oneTimeEnrollmentVclDueDate = oneTimeEnrollmentVclDueDate;
	}

	private Date otherStateBenefitsEndDate;


	public Date getOtherStateBenefitsEndDate() {
		return otherStateBenefitsEndDate;
	}

	public void setOtherStateBenefitsEndDate(Date otherStateBenefitsEndDate) {
		this.otherStateBenefitsEndDate = otherStateBenefitsEndDate;
	}

	private EnumTypes.EnumYesNo personChoosingToBeDisabled = EnumTypes.EnumYesNo.NULL;

	/**
	 * Boxed Boolean set to false, so it is non-null from the start. Only an explicit null
	 * assignment could make unboxing throw.
	 */
	private Boolean isPersonPotentiallyCommonChild = false;

	private EnumTypes.EnumTypeOfAssistance 	reviewDueDateTOA = EnumTypes.EnumTypeOfAssistance.NULL;

	public EnumTypes.EnumTypeOfAssistance getReviewDueDateTOA() {
		return reviewDueDateTOA;
	}

	public void setReviewDueDateTOA(EnumTypes.EnumTypeOfAssistance reviewDueDateTOA) {
		this.reviewDueDateTOA = reviewDueDateTOA;
	}

	private boolean isReviewFailure  = false;
	private Date pregVclDueDate;

	public Date getPregVclDueDate() {
		return pregVclDueDate;
	}

	public void setPregVclDueDate(Date pregVclDueDate) {
		this.pregVclDueDate = pregVclDueDate;
	}

	public HashMap<Date, ArrayList<EnumTypes.EnumNoticeReason>> getPreviousAuthNoticeReasons() {
		return previousAuthNoticeReasons;
	}

	public void setPreviousAuthNoticeReasons(HashMap<Date, ArrayList<EnumTypes.EnumNoticeReason>> previousAuthNoticeReasons) {
		this.previousAuthNoticeReasons = previousAuthNoticeReasons;
	}

	public EnumTypes.EnumDisabilityDeterminedByType getDisabilityDetermineType() {
		return disabilityDetermineType;
	}

	public void setDisabilityDetermineType(EnumTypes.EnumDisabilityDeterminedByType disabilityDetermineType) {
		this.disabilityDetermineType = disabilityDetermineType;
	}

	private  boolean isNewBorn = false;

	private Date insuranceTerminationDate;
	private char individualCoopWithTprSw;
	private Date requiredChangeDate = null;
	private boolean isLivingArrangementChangedForEDM=false;
	private ArrayList<EnumTypes.EnumRace> secondaryRaceArr ;
	private Date emergency_service_start_dt;
	private Date emergency_service_end_dt;
	private String approvalType;
	private String firstName;
	private String lastName;
	/**
	 * Primitive long, so it cannot be null and holds 0 until setSsn is called.
	 */
	private long ssn;
	private String suffix;
	private boolean isAlreadyReceivingMedicaid = false ;
	private boolean isIndvInManagedCare = false;
	private Date otherStateBenefitsBeginDate;
	private Date outOfStateEffBeginDate;




	public boolean isIndvInManagedCare() {
		return isIndvInManagedCare;
	}

	public void setIndvInManagedCare(boolean isIndvInManagedCare) {
		this.isIndvInManagedCare = isIndvInManagedCare;
	}

	/**
	 * Has no initializer here, so this returns null until a set has been stored.
	 */
	public HashSet<Long> getIndividualReceivingPCR3of6months() {
		return individualReceivingPCR3of6months;
	}

	public void setIndividualReceivingPCR3of6months(HashSet<Long> individualReceivingPCR3of6months) {
		this.individualReceivingPCR3of6months = individualReceivingPCR3of6months;
	}

	private boolean isIndvEligForTransitional = false;

	public boolean isIndvEligForTransitional() {
		return isIndvEligForTransitional;
	}

	public void setIndvEligForTransitional(boolean isIndvEligForTransitional) {
		this.isIndvEligForTransitional = isIndvEligForTransitional;
	}

	public Date getOtherStateBenefitsBeginDate() {
		return otherStateBenefitsBeginDate;
	}

	public void setOtherStateBenefitsBeginDate(Date otherStateBenefitsBeginDate) {
		this.otherStateBenefitsBeginDate = otherStateBenefitsBeginDate;
	}

	/**
	 * Returns the live list, not a copy, so adding to or removing from it changes this Person.
	 */
	public ArrayList<EnumTypes.EnumTypeOfAssistance> getChangeReportingFilingUnitList() {
		return changeReportingFilingUnitList;
	}

	/**
	 * Stores the caller's list as is. Later changes the caller makes to that list show up here,
	 * and a null argument replaces the empty default.
	 */
	public void setChangeReportingFilingUnitList(ArrayList<EnumTypes.EnumTypeOfAssistance> changeReportingFilingUnitList) {
		this.changeReportingFilingUnitList = changeReportingFilingUnitList;
	}

	public 	Date getOutOfStateEffBeginDate() {
		return outOfStateEffBeginDate;
	}

	public void setOutOfStateEffBeginDate(Date outOfStateEffBeginDate) {
		this.outOfStateEffBeginDate = outOfStateEffBeginDate;
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public long getSsn() {
		return ssn;
	}

	public void setSsn(long ssn) {
		this.ssn = ssn;
	}

	public String getSuffix() {
		return suffix;
	}

	public void setSuffix(String suffix) {
		this.suffix = suffix;
	}

	public boolean isAlreadyReceivingMedicaid() {
		return isAlreadyReceivingMedicaid;
	}

	public void setAlreadyReceivingMedicaid(boolean isAlreadyReceivingMedicaid) {
		this.isAlreadyReceivingMedicaid = isAlreadyReceivingMedicaid;
	}

	public String getApprovalType() {
		return approvalType;
	}

	public void setApprovalType(String approvalType) {
		this.approvalType = approvalType;
	}

	public Date getEmergency_service_start_dt() {
		return emergency_service_start_dt;
	}

	public void setEmergency_service_start_dt(Date emergency_service_start_dt) {
		this.emergency_service_start_dt = emergency_service_start_dt;
	}

	public Date getEmergency_service_end_dt() {
		return emergency_service_end_dt;
	}

	public void setEmergency_service_end_dt(Date emergency_service_end_dt) {
		this.emergency_service_end_dt = emergency_service_end_dt;
	}




	public boolean isLivingArrangementChangedForEDM() {
		return isLivingArrangementChangedForEDM;
	}

	public void setLivingArrangementChangedForEDM(
			boolean isLivingArrangementChangedForEDM) {
		this.isLivingArrangementChangedForEDM = isLivingArrangementChangedForEDM;
	}

	public Date getRequiredChangeDate() {
		return requiredChangeDate;
	}

	public void setRequiredChangeDate(Date requiredChangeDate) {
		this.requiredChangeDate = requiredChangeDate;
	}


	public Date getInsuranceTerminationDate() {
		return insuranceTerminationDate;
	}

	public void setInsuranceTerminationDate(Date insuranceTerminationDate) {
		this.insuranceTerminationDate = insuranceTerminationDate;
	}

	public char getIndividualCoopWithTprSw() {
		return individualCoopWithTprSw;
	}

	public void setIndividualCoopWithTprSw(char aindividualCoopWithTprSw) {
		individualCoopWithTprSw = aindividualCoopWithTprSw;
	}

	private boolean terminationGoodReasonSw = false;
	private Date moveDate ;

	public boolean isTerminationGoodReasonSw() {
		return terminationGoodReasonSw;
	}

	public void setTerminationGoodReasonSw(boolean terminationGoodReasonSw) {
		this.terminationGoodReasonSw = terminationGoodReasonSw;
	}

	/**
	 * True only when northDakotaResident is Y and moveDate falls between the two dates, with both
	 * ends counted. The && chain stops at the residency test, so moveDate is read only for a Y
	 * resident. In that case moveDate, beg_date and end_date must all be non-null. Date.compareTo
	 * works on milliseconds, so time of day matters. With a range of Mar 1 to Mar 31 at midnight,
	 * a move at noon on Mar 31 gives false, while a move at midnight on Mar 31 gives true.
	 */
	public boolean isPersonMovingInState(Date beg_date, Date end_date){

		return northDakotaResident.equals(EnumTypes.EnumYesNo.Y) && moveDate.compareTo(beg_date) >= 0
				&&  moveDate.compareTo(end_date) <= 0;
	}

	public Date getMoveDate() {
		return moveDate;
	}

	public void setMoveDate(Date moveDate) {
		this.moveDate = moveDate;
	}

	public boolean isReceivingMedicaid() {
		return isReceivingMedicaid;
	}

	public void setReceivingMedicaid(boolean isReceivingMedicaid) {
		this.isReceivingMedicaid = isReceivingMedicaid;
	}

	public boolean isCoPaySw() {
		return coPaySw;
	}

	public void setCoPaySw(boolean coPaySw) {
		this.coPaySw = coPaySw;
	}
	public EnumTypes.EnumTypeOfAssistance getOngoingFamilyTrasOrExtnToa() {
		return ongoingFamilyTrasOrExtnToa;
	}

	public void setOngoingFamilyTrasOrExtnToa(
			EnumTypes.EnumTypeOfAssistance ongoingFamilyTrasOrExtnToa) {
		this.ongoingFamilyTrasOrExtnToa = ongoingFamilyTrasOrExtnToa;
	}

	public Date getFamilyTransOrExtSpanBeginDt() {
		return familyTransOrExtSpanBeginDt;
	}

	public void setFamilyTransOrExtSpanBeginDt(Date familyTransOrExtSpanBeginDt) {
		this.familyTransOrExtSpanBeginDt = familyTransOrExtSpanBeginDt;
	}

	public Date getFamilyTransOrExtSpanEndDt() {
		return familyTransOrExtSpanEndDt;
	}

	public void setFamilyTransOrExtSpanEndDt(Date familyTransOrExtSpanEndDt) {
		this.familyTransOrExtSpanEndDt = familyTransOrExtSpanEndDt;
	}

	public boolean isIncurmentMet() {
		return incurmentMet;
	}

	public void setIncurmentMet(boolean incurmentMet) {
		this.incurmentMet = incurmentMet;
	}


	public boolean isRecvdSSIBnftsFor3MonthsIn6Months() {
		return recvdSSIBnftsFor3MonthsIn6Months;
	}

	public void setRecvdSSIBnftsFor3MonthsIn6Months(
			boolean recvdSSIBnftsFor3MonthsIn6Months) {
		this.recvdSSIBnftsFor3MonthsIn6Months = recvdSSIBnftsFor3MonthsIn6Months;
	}

	/**
	 * Returns the live list, which starts empty rather than null.
	 */
	public ArrayList<MissingInfoDetails> getMissingInfoDetailsList() {
		return missingInfoDetailsList;
	}

	public void setMissingInfoDetailsList(
			ArrayList<MissingInfoDetails> missingInfoDetailsList) {
		this.missingInfoDetailsList = missingInfoDetailsList;
	}


	private boolean assetTransferSw = false;

	private boolean isIndvFailedForImmigration;

	public  void setAssetTransferSw(boolean assetTransferSw){
		this.assetTransferSw = assetTransferSw;
	}

	public boolean isAssetTransferSw(){
		return assetTransferSw;
	}

	public String getPersonName() {
		return personName;
	}

	public void setPersonName(String personName) {
		this.personName = personName;
	}

	public EnumTypes.EnumYesNo getInsDelaySpanCheckSw() {
		return insDelaySpanCheckSw;
	}

	public void setInsDelaySpanCheckSw(EnumTypes.EnumYesNo insDelaySpanCheckSw) {
		this.insDelaySpanCheckSw = insDelaySpanCheckSw;
	}

	public EnumTypes.EnumRace getRace() {
		return race;
	}

	public void setRace(EnumTypes.EnumRace race) {
		this.race = race;
	}

	public double getParentDeemedEarnedIncomeDisregard() {
		return parentDeemedEarnedIncomeDisregard;
	}

	public String getIndvRelToApplicantCd() {
		return indvRelToApplicantCd;
	}

	public void setIndvRelToApplicantCd(String indvRelToApplicantCd) {
		this.indvRelToApplicantCd = indvRelToApplicantCd;
	}

	public void setParentDeemedEarnedIncomeDisregard(double parentDeemedEarnedIncomeDisregard) {
		this.parentDeemedEarnedIncomeDisregard = parentDeemedEarnedIncomeDisregard;
	}

	public boolean isHasDeniedIncomeMainAllowanceToCommSpouse() {
		return hasDeniedIncomeMainAllowanceToCommSpouse;
	}

	public void setHasDeniedIncomeMainAllowanceToCommSpouse(
			boolean hasDeniedIncomeMainAllowanceToCommSpouse) {
		this.hasDeniedIncomeMainAllowanceToCommSpouse = hasDeniedIncomeMainAllowanceToCommSpouse;
	}

	public boolean isHasLifeThreateningCondition() {
		return hasLifeThreateningCondition;
	}

	public void setHasLifeThreateningCondition(boolean hasLifeThreateningCondition) {
		this.hasLifeThreateningCondition = hasLifeThreateningCondition;
	}

	public boolean isChildSupoortDependent() {
		return childSupoortDependent;
	}

	public void setChildSupoortDependent(boolean childSupoortDependent) {
		this.childSupoortDependent = childSupoortDependent;
	}

	public EnumTypes.EnumStudentStatusType getStudentStatusType() {
		return studentStatusType;
	}

}
