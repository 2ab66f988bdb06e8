package com.ixbevia.IE.MA.vos;

import com.ixbevia.IE.MA.codeValues.EnumTypes;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumAdditionalCoverageLevelType;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumCoverageLevelType;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumEligibilityGroupIndicator;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumInclusionReason;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumNoticeReason;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumPartStatusCode;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumResult;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumTaxDesignationCode;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumYesNo;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Per-person record inside a filing unit, carrying eligibility flags, requirement results and
 * income and expense totals. A new instance has empty lists, every enum field at its NULL
 * constant, booleans false and amounts 0.0, so only person can be a Java null before any setter
 * runs. Because the class is Serializable, every field value reachable from it, including Person
 * and list elements, must itself be serializable or null, or writing the object throws
 * NotSerializableException.
 */
public class FilingUnitPerson implements Serializable {
	private long personID;
	/**
	 * Kept apart from personID, which setPerson does not update, so the two can disagree unless
	 * both are set together.
	 */
	private Person person;
	private double totalGrossMedicalExp;
	private double totalDeemedUnearnedIncome;
	private double totalDeemedGrossChildSupportIncome;
	private double totalDeemedGrossUnearnedIncome;
	private double totalDeemedEarnedIncome;
	private double totalDeemedSelfEmploymentIncome;
	private double totalDeemedGrossEarnedIncome;
	private double totalDeemedGrossChildSupportExpense;
	private double totalDeemedGrossAlimonyExpense;
	private double totalDeemedGrossDepCareOutsideExpense;
	private double totalDeemedCountableIncome;
	private double totalFIMAEarnedIncome;
	private double totalFIMACountableIncome;
	/**
	 * Enum fields start at the enum's own NULL constant rather than a Java null, so calling equals
	 * or switch on an unset field does not throw. None of the setters check their argument, so
	 * passing null replaces this default with a real null.
	 */
	private EnumEligibilityGroupIndicator eligibilityGroupIndicator=EnumEligibilityGroupIndicator.NULL;
	private EnumInclusionReason inclusionReason=EnumInclusionReason.NULL;
	private EnumPartStatusCode partStatusCode=EnumPartStatusCode.NULL;
	private boolean targetPerson=false;
	private boolean considerIncome=false;
	private boolean considerResource=false;
	private boolean considerVerification=false;
	private boolean disqualifyPerson=false;
	private EnumTaxDesignationCode taxDesignationCd=EnumTaxDesignationCode.NULL;
	private EnumYesNo meetsResRequirement=EnumYesNo.NULL;
	private EnumYesNo meetsCitizenShipRequirement=EnumYesNo.NULL;
	private EnumYesNo meetsMedicareRequirement=EnumYesNo.NULL;
	private EnumYesNo meetsDACRequirement=EnumYesNo.NULL;
	private EnumYesNo meetsFosterCareRequirement=EnumYesNo.NULL;
	private ArrayList<FilingUnitPersonIncDtl> filingUnitPersonIncDtlList=new ArrayList<FilingUnitPersonIncDtl>();
	private ArrayList<EnumNoticeReason> personNoticeReasonList=new ArrayList<EnumTypes.EnumNoticeReason>();
	/**
	 * A plain boolean that defaults to false and is independent of homeEquityCriteria; setting one
	 * never changes the other.
	 */
	private boolean meetsHomeEquityRequirement;
	private boolean pickAndChoose;
	private double totalMedicarePartACoinsurance;
	private double totalDisStudentUnderAge22EarnedIncExc;
	private double totalCountIncome;
	private double totalMAGIExpense;
	private double totalMAGIIncome;
	/**
	 * Three-state result starting at NULL, unlike the boolean meetsHomeEquityRequirement, so "not
	 * yet evaluated" can be told apart from a failed check here.
	 */
	private EnumResult homeEquityCriteria=EnumTypes.EnumResult.NULL;
	private EnumResult institutionalisedCriteria=EnumTypes.EnumResult.NULL;
	private EnumResult preadmissionScreeningCriteria=EnumTypes.EnumResult.NULL;
	private EnumResult waiverCriteria=EnumTypes.EnumResult.NULL;
	private double commSpouseUnearnedIncome;
	private double commSpouseEarnedIncome;
	private double commSpouseSelfEmpIncome;
	private double commSpouseChildSuppIncome;
	private double carryOvertoNextMonth;
	private ArrayList<MissingInfoDetails> missingInfoDetailsList=new ArrayList<MissingInfoDetails>();
	private String ineligibiltyReasonForAssetTransfer;
	/**
	 * Public fields with no accessors, read and assigned directly; they default to false.
	 */
	public boolean var7900_060;
	public boolean var7900_070;
	private boolean isNewborn=false;
	private boolean child=false;
	private boolean isTranExtChild=false;
	public boolean var2000_155;
	public boolean var2000_172;
	public boolean var2000_420;
	public boolean var2000_430;
	public boolean var2000_440;
	/**
	 * Public and without accessors, unlike the other EnumYesNo fields; it still starts at
	 * EnumYesNo.NULL.
	 */
	public EnumYesNo meetsContactRequirement=EnumYesNo.NULL;
	/**
	 * The field keeps an "is" prefix while its accessors are isCooperating and setCooperating, so
	 * bean-style tools see the property as "cooperating".
	 */
	private boolean isCooperating=false;
	private double maxUnearnedGrossIncThreshold=0.0;
	private double maxEarnedIncThreshold=0.0;
	private double excessGrossEarnedIncThreshold=0.0;
	private double totalProjYearlySSAIncAmt=0.0;
	private double ssaIncThreshold=0.0;
	public boolean var3000_072;
	public boolean var3000_074;
	public boolean var3000_070;
	private boolean goodCauseToNotCooperate=false;
	private boolean exemptFromCSC=false;
	/**
	 * Unlike the neighbouring flags it has no explicit initialiser, but as a boolean field it
	 * still starts false.
	 */
	private boolean exemptFromThirdPartyLiabilityCoop;
	public boolean isExemptFromThirdPartyLiabilityCoop() {
		return exemptFromThirdPartyLiabilityCoop;
	}

	public void setExemptFromThirdPartyLiabilityCoop(boolean exemptFromThirdPartyLiabilityCoop) {
		this.exemptFromThirdPartyLiabilityCoop = exemptFromThirdPartyLiabilityCoop;
	}

	public boolean isGoodCauseToNotCooperate() {
		return goodCauseToNotCooperate;
	}

	public void setGoodCauseToNotCooperate(boolean goodCauseToNotCooperate) {
		this.goodCauseToNotCooperate = goodCauseToNotCooperate;
	}

	public boolean isExemptFromCSC() {
		return exemptFromCSC;
	}

	public void setExemptFromCSC(boolean exemptFromCSC) {
		this.exemptFromCSC = exemptFromCSC;
	}

	public boolean isCooperating() {
		return isCooperating;
	}

	public void setCooperating(boolean isCooperating) {
		this.isCooperating = isCooperating;
	}

	public double getCommSpouseUnearnedIncome() {
		return commSpouseUnearnedIncome;
	}

	public void setCommSpouseUnearnedIncome(double commSpouseUnearnedIncome) {
		this.commSpouseUnearnedIncome = commSpouseUnearnedIncome;
	}

	public double getCommSpouseEarnedIncome() {
		return commSpouseEarnedIncome;
	}

	public void setCommSpouseEarnedIncome(double commSpouseEarnedIncome) {
		this.commSpouseEarnedIncome = commSpouseEarnedIncome;
	}

	public double getCommSpouseSelfEmpIncome() {
		return commSpouseSelfEmpIncome;
	}

	public void setCommSpouseSelfEmpIncome(double commSpouseSelfEmpIncome) {
		this.commSpouseSelfEmpIncome = commSpouseSelfEmpIncome;
	}

	public double getCommSpouseChildSuppIncome() {
		return commSpouseChildSuppIncome;
	}

	public void setCommSpouseChildSuppIncome(double commSpouseChildSuppIncome) {
		this.commSpouseChildSuppIncome = commSpouseChildSuppIncome;
	}

	public EnumResult getWaiverCriteria() {
		return waiverCriteria;
	}

	public void setWaiverCriteria(EnumResult waiverCriteria) {
		this.waiverCriteria = waiverCriteria;
	}

	public EnumResult getPreadmissionScreeningCriteria() {
		return preadmissionScreeningCriteria;
	}

	public void setPreadmissionScreeningCriteria(EnumResult preadmissionScreeningCriteria) {
		this.preadmissionScreeningCriteria = preadmissionScreeningCriteria;
	}

	public EnumResult getInstitutionalisedCriteria() {
		return institutionalisedCriteria;
	}

	public void setInstitutionalisedCriteria(EnumResult institutionalisedCriteria) {
		this.institutionalisedCriteria = institutionalisedCriteria;
	}

	public EnumResult getHomeEquityCriteria() {
		return homeEquityCriteria;
	}

	public void setHomeEquityCriteria(EnumResult homeEquityCriteria) {
		this.homeEquityCriteria = homeEquityCriteria;
	}

	/**
	 * Coverage level fields start at their NULL constants and are set independently; choosing one
	 * does not constrain or reset the other.
	 */
	private EnumCoverageLevelType coverageLevelType=EnumTypes.EnumCoverageLevelType.NULL;
	private EnumAdditionalCoverageLevelType additionalCoverageLevelType=EnumTypes.EnumAdditionalCoverageLevelType.NULL;
	private double ficaDeduction;
	private double sixtyFiveAndHalfIncomeDisregard;
	private double totalIncome;
	private double standardIncomeDisregard;
	private double standardDeductionRemaining;
	private double countableEarnedAndUnearnedIncome;
	private double postExpenseAdjustedNetIncome;
	private double totalServiceAnimalExpenses;
	private double adjustedNetIncome;
	private double countableUnearnedIncome;
	private double totalCountableNetEarnedAndUnearnedIncome;
	private double maximumSSISubsidy;
	private double balanceSSISubsidy;
	private double totalSSIIncome;
	private double ssiSubsidy;
	private double ficaSocialSecurityAndMedicareAmount;
	public boolean var2000_002;
	/**
	 * Package-private with no accessor, so only classes in this package can change it. It defaults
	 * to false.
	 */
	boolean perform_7100_140_burial;

	public EnumAdditionalCoverageLevelType getAdditionalCoverageLevelType() {
		return additionalCoverageLevelType;
	}

	public void setAdditionalCoverageLevelType(EnumAdditionalCoverageLevelType additionalCoverageLevelType) {
		this.additionalCoverageLevelType = additionalCoverageLevelType;
	}

	public EnumCoverageLevelType getCoverageLevelType() {
		return coverageLevelType;
	}

	public void setCoverageLevelType(EnumCoverageLevelType coverageLevelType) {
		this.coverageLevelType = coverageLevelType;
	}

	public double getTotalFIMAEarnedIncome() {
		return totalFIMAEarnedIncome;
	}

	public void setTotalFIMAEarnedIncome(double totalFIMAEarnedIncome) {
		this.totalFIMAEarnedIncome = totalFIMAEarnedIncome;
	}

	public double getTotalFIMACountableIncome() {
		return totalFIMACountableIncome;
	}

	public void setTotalFIMACountableIncome(double totalFIMACountableIncome) {
		this.totalFIMACountableIncome = totalFIMACountableIncome;
	}

	public double getTotalDeemedCountableIncome() {
		return totalDeemedCountableIncome;
	}

	public void setTotalDeemedCountableIncome(double totalDeemedCountableIncome) {
		this.totalDeemedCountableIncome = totalDeemedCountableIncome;
	}

	public double getTotalDeemedGrossChildSupportExpense() {
		return totalDeemedGrossChildSupportExpense;
	}

	public void setTotalDeemedGrossChildSupportExpense(double totalDeemedGrossChildSupportExpense) {
		this.totalDeemedGrossChildSupportExpense = totalDeemedGrossChildSupportExpense;
	}

	public double getTotalDeemedGrossAlimonyExpense() {
		return totalDeemedGrossAlimonyExpense;
	}

	public void setTotalDeemedGrossAlimonyExpense(double totalDeemedGrossAlimonyExpense) {
		this.totalDeemedGrossAlimonyExpense = totalDeemedGrossAlimonyExpense;
	}

	public double getTotalDeemedGrossDepCareOutsideExpense() {
		return totalDeemedGrossDepCareOutsideExpense;
	}

	public void setTotalDeemedGrossDepCareOutsideExpense(
			double totalDeemedGrossDepCareOutsideExpense) {
		this.totalDeemedGrossDepCareOutsideExpense = totalDeemedGrossDepCareOutsideExpense;
	}

	public double getTotalDeemedUnearnedIncome() {
		return totalDeemedUnearnedIncome;
	}

	public void setTotalDeemedUnearnedIncome(double totalDeemedUnearnedIncome) {
		this.totalDeemedUnearnedIncome = totalDeemedUnearnedIncome;
	}

	public double getTotalDeemedGrossChildSupportIncome() {
		return totalDeemedGrossChildSupportIncome;
	}

	public void setTotalDeemedGrossChildSupportIncome(
			double totalDeemedGrossChildSupportIncome) {
		this.totalDeemedGrossChildSupportIncome = totalDeemedGrossChildSupportIncome;
	}

	public double getTotalDeemedGrossUnearnedIncome() {
		return totalDeemedGrossUnearnedIncome;
	}

	public void setTotalDeemedGrossUnearnedIncome(
			double totalDeemedGrossUnearnedIncome) {
		this.totalDeemedGrossUnearnedIncome = totalDeemedGrossUnearnedIncome;
	}

	public double getTotalDeemedEarnedIncome() {
		return totalDeemedEarnedIncome;
	}

	public void setTotalDeemedEarnedIncome(double totalDeemedEarnedIncome) {
		this.totalDeemedEarnedIncome = totalDeemedEarnedIncome;
	}

	public double getTotalDeemedSelfEmploymentIncome() {
		return totalDeemedSelfEmploymentIncome;
	}

	public void setTotalDeemedSelfEmploymentIncome(
			double totalDeemedSelfEmploymentIncome) {
		this.totalDeemedSelfEmploymentIncome = totalDeemedSelfEmploymentIncome;
	}

	public double getTotalDeemedGrossEarnedIncome() {
		return totalDeemedGrossEarnedIncome;
	}

	public void setTotalDeemedGrossEarnedIncome(double totalDeemedGrossEarnedIncome) {
		this.totalDeemedGrossEarnedIncome = totalDeemedGrossEarnedIncome;
	}

	public double getTotalCountIncome() {
		return totalCountIncome;
	}

	public void setTotalCountIncome(double totalCountIncome) {
		this.totalCountIncome = totalCountIncome;
	}

	public double getTotalMAGIIncome() {
		return totalMAGIIncome;
	}

	public void setTotalMAGIIncome(double totalMAGIIncome) {
		this.totalMAGIIncome = totalMAGIIncome;
	}

	public double getTotalMAGIExpense() {
		return totalMAGIExpense;
	}

	public void setTotalMAGIExpense(double totalMAGIExpense) {
		this.totalMAGIExpense = totalMAGIExpense;
	}
	public double getTotalMedicarePartACoinsurance() {
		return totalMedicarePartACoinsurance;
	}

	public void setTotalMedicarePartACoinsurance(double totalMedicarePartACoinsurance) {
		this.totalMedicarePartACoinsurance = totalMedicarePartACoinsurance;
	}

	public double getTotalGrossMedicalExp() {
		return totalGrossMedicalExp;
	}

	public void setTotalGrossMedicalExp(double totalGrossMedicalExp) {
		this.totalGrossMedicalExp = totalGrossMedicalExp;
	}

	/**
	 * Returns the live list rather than a copy; appending to it adds detail rows to this person
	 * directly. It is never null unless the setter was given null.
	 */
	public ArrayList<FilingUnitPersonIncDtl> getFilingUnitPersonIncDtlList() {
		return filingUnitPersonIncDtlList;
	}

	/**
	 * Replaces the list reference without copying or checking for null, so the object and the
	 * caller share one list afterwards.
	 */
	public void setFilingUnitPersonIncDtlList(
			ArrayList<FilingUnitPersonIncDtl> filingUnitPersonIncDtlList) {
		this.filingUnitPersonIncDtlList = filingUnitPersonIncDtlList;
	}

	public double getTotalDisStudentUnderAge22EarnedIncExc() {
		return totalDisStudentUnderAge22EarnedIncExc;
	}

	public void setTotalDisStudentUnderAge22EarnedIncExc(
			double totalDisStudentUnderAge22EarnedIncExc) {
		this.totalDisStudentUnderAge22EarnedIncExc = totalDisStudentUnderAge22EarnedIncExc;
	}

	public boolean isPickAndChoose() {
		return pickAndChoose;
	}

	public void setPickAndChoose(boolean pickAndChoose) {
		this.pickAndChoose = pickAndChoose;
	}

	public boolean isMeetsHomeEquityRequirement() {
		return meetsHomeEquityRequirement;
	}

	public void setMeetsHomeEquityRequirement(boolean meetsHomeEquityRequirement) {
		this.meetsHomeEquityRequirement = meetsHomeEquityRequirement;
	}

	/**
	 * Defaults to 0 until setPersonID is called; nothing here keeps it equal to the person's own
	 * identifier.
	 */
	public long getPersonID() {
		return personID;
	}

	public EnumYesNo getMeetsDACRequirement() {
		return meetsDACRequirement;
	}

	public void setMeetsDACRequirement(EnumYesNo meetsDACRequirement) {
		this.meetsDACRequirement = meetsDACRequirement;
	}

	public EnumYesNo getMeetsFosterCareRequirement() {
		return meetsFosterCareRequirement;
	}

	public void setMeetsFosterCareRequirement(EnumYesNo meetsFosterCareRequirement) {
		this.meetsFosterCareRequirement = meetsFosterCareRequirement;
	}

	/**
	 * Sets the notice reason list to null rather than emptying it, so from here on
	 * getPersonNoticeReasonList returns null until setPersonNoticeReasonList supplies a list.
	 * Calling add on the result without a null check after this method throws
	 * NullPointerException. Despite the name, this clears the person-level list held in this
	 * object.
	 */
	public void clearFilingUnitNoticeReasonList() {
		personNoticeReasonList=null;
	}

	/**
	 * Only stores the number; it neither looks up nor checks the person field.
	 */
	public void setPersonID(long personID) {
		this.personID = personID;
	}

	/**
	 * May return null if setPerson has not been called, since this field has no default.
	 */
	public Person getPerson() {
		return person;
	}

	public void setPerson(Person person) {
		this.person = person;
	}

	public EnumEligibilityGroupIndicator getEligibilityGroupIndicator() {
		return eligibilityGroupIndicator;
	}

	public void setEligibilityGroupIndicator(
			EnumEligibilityGroupIndicator eligibilityGroupIndicator) {
		this.eligibilityGroupIndicator = eligibilityGroupIndicator;
	}

	public EnumInclusionReason getInclusionReason() {
		return inclusionReason;
	}

	public void setInclusionReason(EnumInclusionReason inclusionReason) {
		this.inclusionReason = inclusionReason;
	}

	public EnumPartStatusCode getPartStatusCode() {
		return partStatusCode;
	}

	public void setPartStatusCode(EnumPartStatusCode partStatusCode) {
		this.partStatusCode = partStatusCode;
	}

	public EnumYesNo getMeetsResRequirement() {
		return meetsResRequirement;
	}

	public void setMeetsResRequirement(EnumYesNo meetsResRequirement) {
		this.meetsResRequirement = meetsResRequirement;
	}

	public EnumYesNo getMeetsCitizenShipRequirement() {
		return meetsCitizenShipRequirement;
	}

	public void setMeetsCitizenShipRequirement(EnumYesNo meetsCitizenShipRequirement) {
		this.meetsCitizenShipRequirement = meetsCitizenShipRequirement;
	}

	public boolean isTargetPerson() {
		return targetPerson;
	}

	public void setTargetPerson(boolean targetPerson) {
		this.targetPerson = targetPerson;
	}

	public boolean isConsiderIncome() {
		return considerIncome;
	}

	public void setConsiderIncome(boolean considerIncome) {
		this.considerIncome = considerIncome;
	}

	public boolean isConsiderResource() {
		return considerResource;
	}

	public void setConsiderResource(boolean considerResource) {
		this.considerResource = considerResource;
	}

	public boolean isConsiderVerification() {
		return considerVerification;
	}

	public void setConsiderVerification(boolean considerVerification) {
		this.considerVerification = considerVerification;
	}

	public EnumTaxDesignationCode getTaxDesignationCd() {
		return taxDesignationCd;
	}

	public void setTaxDesignationCd(EnumTaxDesignationCode taxDesignationCd) {
		this.taxDesignationCd = taxDesignationCd;
	}

	/**
	 * Returns the live list, not a copy, so additions by the caller change this object. The result
	 * is a non-null empty list on a new instance, and null after clearFilingUnitNoticeReasonList
	 * or after a null was passed to the setter.
	 */
	public ArrayList<EnumNoticeReason> getPersonNoticeReasonList() {
		return personNoticeReasonList;
	}

	/**
	 * Stores the caller's list reference as is, so later changes the caller makes to that list
	 * show up here. Passing null is accepted and has the same effect as
	 * clearFilingUnitNoticeReasonList.
	 */
	public void setPersonNoticeReasonList(
			ArrayList<EnumNoticeReason> personNoticeReasonList) {
		this.personNoticeReasonList = personNoticeReasonList;
	}

	public boolean isDisqualifyPerson() {
		return disqualifyPerson;
	}

	public void setDisqualifyPerson(boolean disqualifyPerson) {
		this.disqualifyPerson = disqualifyPerson;
	}

	public EnumYesNo getMeetsMedicareRequirement() {
		return meetsMedicareRequirement;
	}

	public void setMeetsMedicareRequirement(EnumYesNo meetsMedicareRequirement) {
		this.meetsMedicareRequirement = meetsMedicareRequirement;
	}

}
