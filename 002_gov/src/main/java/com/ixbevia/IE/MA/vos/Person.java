package com.ixbevia.IE.MA.vos;

import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumAlienStatus;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumBurialProvisionType;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumCitizenSvesStsCode;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumCitizenship;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumCoverageGroup;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumDeprivationType;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumDisabilityDeterminedByType;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumGender;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumHouseholdStatus;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumLivingArrangement;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumMaritalStatusType;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumPEAuthorizationStatus;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumPEEligibilityStatus;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumPresumptiveEligCat;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumPriorMedicaidCode;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumSSNRefusalReason;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumSpousalDetermination;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumStudentStatusType;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumSubAdoptType;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumTypeOfAssistance;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumTypeOfLivingArrangement;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumYesNo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * Instances are Serializable, so every field's runtime value must be too. The element types held
 * in the lists and maps, and whatever Map implementation is stored, must also be Serializable, or
 * writing a Person throws NotSerializableException.
 */
public class Person implements Serializable, Cloneable{
	
	/**
	 * This field has no initializer, so the getter returns null until the setter is called, unlike
	 * the other lists, which start empty.
	 */
	private ArrayList<LivingArrangement> birthLivingArrngments;

	 /**
	  * Changing this value makes previously serialized Person objects fail to deserialize with
	  * InvalidClassException.
	  */
	 private static final long serialVersionUID = -1636997986601276532L;
	 private boolean medNeedy=false;
	 /**
	  * This has no initializer and starts false, the same as the explicitly initialized flags
	  * around it.
	  */
	 private boolean isPeApplicant;
	 private boolean isIndvEligForTransitional=false;
	 private boolean isDependentOnApplicantFIMA=false;
	 private boolean isStudent=false;
	 private boolean changeRptOptOut=false;
	 private boolean appealsBenefit=false;
	 private boolean nonSuffFunds=false;
	 private EnumDeprivationType deprivationTypeForNeedy=EnumDeprivationType.ND;
     /**
      * Numeric fields without initializers start at 0.
      */
     private long personID;
     private long peSeqNum;
     private long noOfFetuses; 
     private long sizeOfPregTerminateAndDeliveryDates;
     private double maxNeedsStandard;
     /**
      * Most enum fields start at their NULL constant rather than Java null, so an unset value can
      * be compared without a null check. The setters do not enforce this, so a caller can still
      * store Java null.
      */
     private EnumHouseholdStatus householdStatus=EnumHouseholdStatus.NULL;
     private EnumMaritalStatusType maritalSattus=EnumMaritalStatusType.NULL;
     private EnumStudentStatusType studentStatusType=EnumStudentStatusType.NULL;
     private EnumGender gender=EnumGender.NULL;
     private EnumYesNo requestingAssistance=EnumYesNo.NULL;
     /**
      * These start at N, not NULL, so an unset tax filer or dependent value reads the same as an
      * explicit No.
      */
     private EnumYesNo isTaxFiler=EnumYesNo.N;
     private EnumYesNo isTaxDependent=EnumYesNo.N;
     private EnumAlienStatus immigrationStatus=EnumAlienStatus.NULL;
     private EnumCoverageGroup coverageGroup=EnumCoverageGroup.NULL;
     private EnumYesNo isTransitioningSw=EnumYesNo.NULL;
     private EnumYesNo isReceivingHmkBefore=EnumYesNo.NULL;
     private EnumYesNo isReceivingMedicare=EnumYesNo.NULL;
     private EnumYesNo excludeHealthCovInsuranceSw=EnumYesNo.NULL;
     private char emergencyVerifiedSw;
     private EnumTypeOfLivingArrangement individualLaType=EnumTypeOfLivingArrangement.NULL;
     private EnumYesNo requestingMsp=EnumYesNo.NULL;
     private EnumYesNo receivedCashAssistance=EnumYesNo.NULL;
     private EnumDisabilityDeterminedByType disabilityDetermineType=EnumDisabilityDeterminedByType.NULL;
     private EnumSpousalDetermination spousalType=EnumSpousalDetermination.NULL;
     private ArrayList<EnumTypeOfAssistance> changeReportingFilingUnitList=new ArrayList<EnumTypeOfAssistance>();
     private boolean bypassLocSw=false;
     private boolean oneTimeEnrollmentFeePaid;
     private boolean gainfullyEmployed;
	 private double burialExclusionLimit=0.0;
	 private double allMedicalPayments=0.0;
	 /**
	  * This field has no initializer, so it starts as Java null rather than a NULL constant like
	  * the other enum fields.
	  */
	 private EnumTypeOfAssistance typeOfAssistanceOfPriorCase;
	 private boolean isPriorCaseFosterCare=false;
	 private boolean isPriorCaseNotFosterCare=false;
	/**
	 * This starts as an empty string rather than null, so it can be read without a null check
	 * until the setter stores null.
	 */
	private String spousesInEdm="";
	private boolean minorParent=false;
	/**
	 * This is a boxed Double, so the setter accepts null. Unboxing a null result from the getter
	 * into a double throws NullPointerException.
	 */
	private Double clientShareAmount = 0.0;
	private boolean metForPast7Months=false;
	private Date mspReqStrtDt;
	private boolean dontCreateDummyFilingUnit=false;
	/**
	 * This set starts null rather than empty.
	 */
	private HashSet<EnumLivingArrangement> personlivingArrSet=null;
	private EnumTypeOfLivingArrangement pastLivingArrangementType=EnumTypeOfLivingArrangement.NULL;
	private boolean isPersonPregnant=false;
	
	
	/**
	 * For boolean fields named with an "is" prefix, the accessors drop the prefix. Bean-based
	 * tools therefore see a property named personPregnant, not isPersonPregnant.
	 */
	public boolean isPersonPregnant() {
		return isPersonPregnant;
	}


	public void setPersonPregnant(boolean isPersonPregnant) {
		this.isPersonPregnant = isPersonPregnant;
	}


	private boolean reqSwFromBatch=false;
	private double premiumAmountForCurrentMonth;
	
	private long nbrOfBirthsExpected;
	/**
	 * This field is public and also has accessors. Direct writes and setter calls change the same
	 * field, so code that depends on the setter is bypassed by direct writes.
	 */
	public boolean disregardedForAssetsAndIncome;
	
	
	public boolean isReqSwFromBatch() {
		return reqSwFromBatch;
	}


	public void setReqSwFromBatch(boolean reqSwFromBatch) {
		this.reqSwFromBatch = reqSwFromBatch;
	}


	public EnumTypeOfLivingArrangement getPastLivingArrangementType() {
		return pastLivingArrangementType;
	}


	public void setPastLivingArrangementType(EnumTypeOfLivingArrangement pastLivingArrangementType) {
		this.pastLivingArrangementType = pastLivingArrangementType;
	}


	public double getPremiumAmountForCurrentMonth() {
		return premiumAmountForCurrentMonth;
	}


	public void setPremiumAmountForCurrentMonth(double premiumAmountForCurrentMonth) {
		this.premiumAmountForCurrentMonth = premiumAmountForCurrentMonth;
	}


	public boolean isDisregardedForAssetsAndIncome() {
		return disregardedForAssetsAndIncome;
	}


	public void setDisregardedForAssetsAndIncome(boolean disregardedForAssetsAndIncome) {
		this.disregardedForAssetsAndIncome = disregardedForAssetsAndIncome;
	}


	public long getNbrOfBirthsExpected() {
		return nbrOfBirthsExpected;
	}


	public void setNbrOfBirthsExpected(long nbrOfBirthsExpected) {
		this.nbrOfBirthsExpected = nbrOfBirthsExpected;
	}


	private boolean runNonACARules=false;
	 private EnumYesNo fesRespRecvd=EnumYesNo.N;
	 /**
	  * This starts as an empty list, but the setter can replace it with null.
	  */
	 private List<FES> fesLivArngmnt=new ArrayList<FES>();
	 private EnumYesNo fesMatchesLaSpan=EnumYesNo.N;
	
	
	 public EnumYesNo getFesMatchesLaSpan() {
		return fesMatchesLaSpan;
	}



	public void setFesMatchesLaSpan(EnumYesNo fesMatchesLaSpan) {
		this.fesMatchesLaSpan = fesMatchesLaSpan;
	}



	/**
	 * The getter returns the stored list itself, so callers that add or remove entries change this
	 * person's state. The setter keeps the caller's reference without copying it, and may store
	 * null.
	 */
	public List<FES> getFesLivArngmnt() {
		return fesLivArngmnt;
	}



	public void setFesLivArngmnt(List<FES> fesLivArngmnt) {
		this.fesLivArngmnt = fesLivArngmnt;
	}



	public EnumYesNo getFesRespRecvd() {
		return fesRespRecvd;
	}



	public void setFesRespRecvd(EnumYesNo fesRespRecvd) {
		this.fesRespRecvd = fesRespRecvd;
	}



	public boolean isDontCreateDummyFilingUnit() {
		return dontCreateDummyFilingUnit;
	}



	public void setDontCreateDummyFilingUnit(boolean dontCreateDummyFilingUnit) {
		this.dontCreateDummyFilingUnit = dontCreateDummyFilingUnit;
	}



	public boolean isMetForPast7Months() {
		return metForPast7Months;
	}



	public void setMetForPast7Months(boolean metForPast7Months) {
		this.metForPast7Months = metForPast7Months;
	}



	public Double getClientShareAmount() {
		return clientShareAmount;
	}



	public void setClientShareAmount(Double clientShareAmount) {
		this.clientShareAmount = clientShareAmount;
	}



	public boolean isMinorParent() {
		return minorParent;
	}



	public void setMinorParent(boolean minorParent) {
		this.minorParent = minorParent;
	}



	public String getSpousesInEdm() {
		return spousesInEdm;
	}



	public void setSpousesInEdm(String spousesInEdm) {
		this.spousesInEdm = spousesInEdm;
	}



	public double getAllMedicalPayments() {
		return allMedicalPayments;
	}



	public void setAllMedicalPayments(double allMedicalPayments) {
		this.allMedicalPayments = allMedicalPayments;
	}



	private boolean isRequestingMSPOnly=false;
	 private double longTermCarePartnershipInsurance;
	 
	
	 public boolean isRequestingMSPOnly() {
		return isRequestingMSPOnly;
	}



	public void setRequestingMSPOnly(boolean isRequestingMSPOnly) {
		this.isRequestingMSPOnly = isRequestingMSPOnly;
	}



	public double getBurialExclusionLimit() {
		return burialExclusionLimit;
	}



	public void setBurialExclusionLimit(double burialExclusionLimit) {
		this.burialExclusionLimit = burialExclusionLimit;
	}



	private boolean deprivation=false;
	 /**
	  * Keyed by mutable Date, so key objects must not be changed after insertion. The map stays
	  * null until the setter is called.
	  */
	 private Map<Date,EnumTypeOfAssistance> mapForMarkFinal;
	 
	 
	 public boolean isDeprivation() {
		return deprivation;
	}



	public void setDeprivation(boolean deprivation) {
		this.deprivation = deprivation;
	}



	public Map<Date, EnumTypeOfAssistance> getMapForMarkFinal() {
		return mapForMarkFinal;
	}



	public void setMapForMarkFinal(Map<Date, EnumTypeOfAssistance> mapForMarkFinal) {
		this.mapForMarkFinal = mapForMarkFinal;
	}
	 
	 
	 private EnumYesNo employerInsuranceSwitch=EnumYesNo.NULL;
	 private EnumYesNo employerPremiumPolicySwitch=EnumYesNo.NULL;
	 private EnumYesNo childInsuranceSwitch=EnumYesNo.NULL;
	 /**
	  * This is a boxed Boolean. It starts false, but the setter can store null, and unboxing that
	  * throws NullPointerException.
	  */
	 private Boolean employerMtsInsReq=false;
	 /**
	  * This field has no initializer, so it is Java null until set.
	  */
	 private EnumBurialProvisionType burialProvisionType;
	 


	public Boolean getEmployerMtsInsReq() {
		return employerMtsInsReq;
	}



	public void setEmployerMtsInsReq(Boolean employerMtsInsReq) {
		this.employerMtsInsReq = employerMtsInsReq;
	}



	public EnumYesNo getEmployerInsuranceSwitch() {
		return employerInsuranceSwitch;
	}



	public void setEmployerInsuranceSwitch(EnumYesNo employerInsuranceSwitch) {
		this.employerInsuranceSwitch = employerInsuranceSwitch;
	}



	public EnumYesNo getEmployerPremiumPolicySwitch() {
		return employerPremiumPolicySwitch;
	}



	public void setEmployerPremiumPolicySwitch(EnumYesNo employerPremiumPolicySwitch) {
		this.employerPremiumPolicySwitch = employerPremiumPolicySwitch;
	}



	public EnumYesNo getChildInsuranceSwitch() {
		return childInsuranceSwitch;
	}



	public void setChildInsuranceSwitch(EnumYesNo childInsuranceSwitch) {
		this.childInsuranceSwitch = childInsuranceSwitch;
	}



	private boolean ffmApplicant=false;
     
	 private boolean deceased=false;
	 private boolean areParentsFilingJointly=false;
	 private boolean emancipatedMinor=false;
	 private boolean personAlienStatus=false;
	 private boolean recvdACAOrPriorMABnftsFor3Mon=false;
	 private boolean receivingSSI=false;
	 private boolean hasSSN=false;
	 private boolean receivingPreACAMABenefitsInOtherCase=false;
	 private boolean receivingNonPreACABenefitsInOtherCase=false;
	 private boolean receivingNonPreSLMBQMBBenefitsInOtherCase=false;
	 private boolean receivingNonMedBenefits=false;
	 private boolean meet40WorkQuarters=false;
	 private boolean met40qualifyingWorkQuarters=false;
	 private boolean hasDeniedIncomeMainAllowanceToCommSpouse=false;
	 private boolean estimatedEligFlg=false;
	 private Date DOB;
    private Date pregTerminationDate;
    private Date expectedDeliveryDate;
    private Date familySpanBeginDt;
    private Date familySpanEndDt;
    private Date dateOfDeath;
    private Date coverageRequestDt;
    private Date sSIBeginDt;
    private Date sSIEndDt;
    private Date peDeterminationDate;
    private Date peClosureDate;
    private Date legalDateOfEntry;
    private Date pregConceptionDt;
    private Date healthCovEndDt;
    private Date eligSpanBegDt;
    private Date eligSpanEndDt;
    private Date changeReportingPacketRecievedDt;
    
    
	public boolean isEstimatedEligFlg() {
		return estimatedEligFlg;
	}



	public void setEstimatedEligFlg(boolean estimatedEligFlg) {
		this.estimatedEligFlg = estimatedEligFlg;
	}



	private EnumPriorMedicaidCode priorMedicaidCode=EnumPriorMedicaidCode.NULL;
    private long priorMaSeqNum=0;
    /**
     * This field is package-private with no initializer, so it is null until assigned from the
     * same package.
     */
    ArrayList<Relationship> relationships;
    private boolean inpatientPrisonerSw=false;
    private boolean indvDoesNotMeetNeeds;
    private boolean indvHasClientShare;
    private boolean closureIsOverriddenForCurrMonth;
    private boolean indvNotMetClientShareIn7Months;
    private boolean notPaidPremiumFor3Months;
    private boolean allPremiumsPaid;
    private boolean onlyPregWomenMedNeedy=false;
    private boolean markForChangeReporting=false;
    private Date changeReportingDueDate;
    private boolean changeReportComplete=false;
    private boolean refundMedicarePremium=false;
    private EnumPresumptiveEligCat peCategory=EnumPresumptiveEligCat.NULL;
    private EnumYesNo inFosterCareRecievingBenefitsOn18thBday=EnumYesNo.NULL;
    private EnumYesNo healthCoverageExist=EnumYesNo.NULL;
    private EnumYesNo recvPEBenefitDuringPreg=EnumYesNo.NULL;
    private EnumYesNo recvPEBenefitLast12Months=EnumYesNo.NULL;
    private EnumYesNo recvMedPEBenefitLast12Months=EnumYesNo.NULL;
    private EnumYesNo montanaResident=EnumYesNo.NULL;
    private EnumYesNo SRTApproval=EnumYesNo.NULL;
    private EnumYesNo markedAsOptOut=EnumYesNo.NULL;
    private EnumYesNo requestingCWD=EnumYesNo.NULL;
    private EnumYesNo requestingWWD=EnumYesNo.NULL;
    private boolean ssiDisabled=false;
    private double unpaidMedAmount=0.0;
    private Date unpaidMedAmountStartDate;
    private EnumYesNo hasUnpaidBills=EnumYesNo.NULL;
    private Date semiAnnualDueDate;
    
    
	/**
	 * Date fields are returned and stored by reference. Calling setTime on a returned Date changes
	 * the value this person holds.
	 */
	public Date getSemiAnnualDueDate() {
		return semiAnnualDueDate;
	}



	public void setSemiAnnualDueDate(Date semiAnnualDueDate) {
		this.semiAnnualDueDate = semiAnnualDueDate;
	}



	public EnumYesNo getHasUnpaidBills() {
		return hasUnpaidBills;
	}



	public void setHasUnpaidBills(EnumYesNo hasUnpaidBills) {
		this.hasUnpaidBills = hasUnpaidBills;
	}



	public Date getUnpaidMedAmountStartDate() {
		return unpaidMedAmountStartDate;
	}



	public void setUnpaidMedAmountStartDate(Date unpaidMedAmountStartDate) {
		this.unpaidMedAmountStartDate = unpaidMedAmountStartDate;
	}



	public double getUnpaidMedAmount() {
		return unpaidMedAmount;
	}



	public void setUnpaidMedAmount(double unpaidMedAmount) {
		this.unpaidMedAmount = unpaidMedAmount;
	}



	private ArrayList<IncomeTransfer> incomeTransferList=new ArrayList<IncomeTransfer>();

	
	/**
	 * The same list object is returned and stored, so changes made through either reference are
	 * visible on both sides.
	 */
	public ArrayList<IncomeTransfer> getIncomeTransferList() {
		return incomeTransferList;
	}

	public void setIncomeTransferList(ArrayList<IncomeTransfer> incomeTransferList) {
		this.incomeTransferList = incomeTransferList;
	}

	
	private ArrayList<Penalty> penaltyListForPerson=new ArrayList<Penalty>();

	/**
	 * The returned list is the live field, so changes to it go straight into this person's
	 * penalties.
	 */
	public ArrayList<Penalty> getPenaltyListForPerson() {
		return penaltyListForPerson;
	}



	public void setPenaltyListForPerson(ArrayList<Penalty> penaltyListForPerson) {
		this.penaltyListForPerson = penaltyListForPerson;
	}
	
	private ArrayList<Penalty> penaltyListForPersonIncome=new ArrayList<Penalty>();

	/**
	 * The returned list is the live field, so changes to it go straight into this person's income
	 * penalties.
	 */
	public ArrayList<Penalty> getPenaltyListForPersonIncome() {
		return penaltyListForPersonIncome;
	}



	public void setPenaltyListForPersonIncome(ArrayList<Penalty> penaltyListForPersonIncome) {
		this.penaltyListForPersonIncome = penaltyListForPersonIncome;
	}
	
	private EnumYesNo treatedAsChild=EnumYesNo.NULL;
	
	private Date lookBackDate=null;
	private Date lookBackDateForIncome=null;
	
	
	public Date getLookBackDateForIncome() {
		return lookBackDateForIncome;
	}



	public void setLookBackDateForIncome(Date lookBackDateForIncome) {
		this.lookBackDateForIncome = lookBackDateForIncome;
	}



	public Date getLookBackDate() {
		return lookBackDate;
	}



	public void setLookBackDate(Date lookBackDate) {
		this.lookBackDate = lookBackDate;
	}



	private boolean isTransExtendChild=false;
	private char isPersonSSIDisabled;
	private EnumYesNo isPersonBlind=EnumYesNo.N;
	


	public boolean isTransExtendChild() {
		return isTransExtendChild;
	}



	public void setTransExtendChild(boolean isTransExtendChild) {
		this.isTransExtendChild = isTransExtendChild;
	}



	public EnumYesNo getTreatedAsChild() {
		return treatedAsChild;
	}



	public void setTreatedAsChild(EnumYesNo treatedAsChild) {
		this.treatedAsChild = treatedAsChild;
	}



	/**
	 * The stored list is returned as is, so this returns null before the setter runs.
	 */
	public ArrayList<LivingArrangement> getBirthLivingArrngments() {
		return birthLivingArrngments;
	}



	public void setBirthLivingArrngments(ArrayList<LivingArrangement> birthLivingArrngments) {
		this.birthLivingArrngments = birthLivingArrngments;
	}



	private boolean onGoingInSameCase=false;
	private boolean receivingPCRInPrevMonth=false;

private boolean isAnyIndvReceivedPCRBnft3TimesIn6Months=false;
	
	
	public boolean isReceivingPCRInPrevMonth() {
		return receivingPCRInPrevMonth;
	}



	public void setReceivingPCRInPrevMonth(boolean receivingPCRInPrevMonth) {
		this.receivingPCRInPrevMonth = receivingPCRInPrevMonth;
	}



	public boolean isOnGoingInSameCase() {
		return onGoingInSameCase;
	}



	/**
	 * The parameter name differs from the field name, so it writes onGoingInSameCase without
	 * needing this.
	 */
	public void setOnGoingInSameCase(boolean isOnGoingInSameCase) {
		this.onGoingInSameCase = isOnGoingInSameCase;
	}



	public boolean isAnyIndvReceivedPCRBnft3TimesIn6Months() {
		return isAnyIndvReceivedPCRBnft3TimesIn6Months;
	}



	public void setAnyIndvReceivedPCRBnft3TimesIn6Months(boolean isAnyIndvReceivedPCRBnft3TimesIn6Months) {
		this.isAnyIndvReceivedPCRBnft3TimesIn6Months = isAnyIndvReceivedPCRBnft3TimesIn6Months;
	}



	private boolean isChildClaimedOutHH=false;
	private boolean isNotCoverdNewBorn;
	
	
	public boolean isChildClaimedOutHH() {
		return isChildClaimedOutHH;
	}



	public void setChildClaimedOutHH(boolean isChildClaimedOutHH) {
		this.isChildClaimedOutHH = isChildClaimedOutHH;
	}



	public boolean isNotCoverdNewBorn() {
		return isNotCoverdNewBorn;
	}



	public void setNotCoverdNewBorn(boolean isNotCoverdNewBorn) {
		this.isNotCoverdNewBorn = isNotCoverdNewBorn;
	}



	public EnumYesNo getSRTApproval() {
		return SRTApproval;
	}



	/**
	 * The parameter differs from the field only in the case of its first letter, so the plain
	 * assignment targets the field.
	 */
	public void setSRTApproval(EnumYesNo sRTApproval) {
		SRTApproval = sRTApproval;
	}



	private ArrayList<EnumTypeOfAssistance> previousPEBenefits=new ArrayList<EnumTypeOfAssistance>();
     private EnumCitizenship citizen=EnumCitizenship.NULL;
     private EnumTypeOfAssistance hifaCategory=EnumTypeOfAssistance.NULL;
     private EnumTypeOfAssistance ffmDeterminedToa = EnumTypeOfAssistance.NULL;
     private EnumTypeOfAssistance ongoingAuthorizedTOA = EnumTypeOfAssistance.NULL;
     /**
      * The keys are mutable Dates. Changing a Date after it is put in the map changes its hash,
      * and lookups for that entry then miss. This field starts null, not empty.
      */
     private HashMap<Date, EnumTypeOfAssistance> toaOnDeliveryMonth = null;
     private EnumPEEligibilityStatus peMedicaidEligStatus = EnumPEEligibilityStatus.NULL;
     private EnumPEEligibilityStatus peMedicareEligStatus=EnumPEEligibilityStatus.NULL;
	 private EnumPEAuthorizationStatus peMedicaidAuthStatus=EnumPEAuthorizationStatus.NULL;
	 private EnumPEAuthorizationStatus peMedicareAuthStatus=EnumPEAuthorizationStatus.NULL;
	
	 private EnumCitizenSvesStsCode citizenSvesStsCd=EnumCitizenSvesStsCode.NULL;
	 private EnumSSNRefusalReason SSNRefusalReason=EnumSSNRefusalReason.NULL;
	 private Date SSNApplicationDate;
	 
	private Date redeterminationDueDate;
	private boolean isRedeterminationCompleteCheckbox;
	private Date redeterminationStartDate;

	 private boolean medQSw=false;
	 private boolean studentStatus=false;
	 private boolean adoptionQSw=false;
	 private EnumSubAdoptType adoptionType=EnumSubAdoptType.NULL;
	 private Date adoptionDate;
   
}
