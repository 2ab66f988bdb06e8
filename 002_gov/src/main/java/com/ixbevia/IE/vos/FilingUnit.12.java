package com.ixbevia.IE.vos;

import com.ixbevia.IE.codeValues.EnumTypes.EnumFilingUnitStatus;
import com.ixbevia.IE.codeValues.EnumTypes.EnumProgram;
import com.ixbevia.IE.codeValues.EnumTypes.EnumProgramStatus;
import com.ixbevia.IE.codeValues.EnumTypes.EnumResult;
import com.ixbevia.IE.codeValues.EnumTypes.EnumSimplifiedReporting;
import com.ixbevia.IE.codeValues.EnumTypes.EnumYesNo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

/**
 * This class holds the per-unit state for one eligibility run. Enum fields start at their NULL
 * constants rather than Java null. The exceptions are simplifiedReportingTypeCode and the Date
 * fields, which start as null until set.
 */
public class FilingUnit implements Serializable {

	/**
	 * This has no accessor and is set only by the date-based constructor. It stays null when the
	 * other constructor is used.
	 */
	private Date eligibilityDeterminationMonth;
	private ArrayList<FilingUnitPerson> filingUnitPersonList = new ArrayList<FilingUnitPerson>();
	private ArrayList<EmergencyServiceRequest> emergencyServiceRequestList = new ArrayList<EmergencyServiceRequest>();
	private boolean filingUnitProcessed = false;
	/**
	 * This defaults to the NULL constant. Both constructors overwrite it with the program passed
	 * in, which may itself be null.
	 */
	private EnumProgram program = EnumProgram.NULL;
	private boolean volWithdrawal = false;
	private EnumYesNo EAChildLivingWithSpecifiedCaretakerRelative = EnumYesNo.NULL;
	private EnumYesNo EAPregnantWomanNeedOfServicesDeterminedByCFSD = EnumYesNo.NULL;
	/**
	 * This is set either directly by the seven-argument constructor or as income minus assistance
	 * by incomeSet. Whichever runs last wins.
	 */
	private long EAIncomeAvbToMeetNeed;
	
	private EnumProgramStatus programStatus = EnumProgramStatus.NULL;
	/**
	 * This default survives only the date-based constructor. The seven-argument constructor resets
	 * it to NULL, so code reading this status must handle both starting values.
	 */
	private EnumFilingUnitStatus filingUnitStatus = EnumFilingUnitStatus.AP;
	private boolean recievedEAServiceEarlier;
	private double earnedIncomeAmountforReporting;

	private boolean incomeTestResult;

	private double GCFiscalQtrCntblAmount;
	private double GCFiscalQtrCountedAmount;
	private double alienSponsorGroupAppliedIncomeAmount;
	private long alienSponsorGroupHouseholdSize;
	private long alienSponsorGroupPersonId;
	private long alienSponsorGroupSpousePersonId;
	private double alienSponsorGroupAmountActuallyContributed;
	private long numberOfSponsoredAliensInCertifiedGroup;
	private double alienSponsorGroupEarnedIncomeAmount;
	private double alienSponsorGroupWorkExpenseDeductionAmount;
	private double alienSponsorGroupPostWorkExpenseEarnedIncomeAmount;
	private double alienSponsorGroupNetIncomeAmount;
	private double alienSponsorGroupEarnedIncomeEligibleForEIDAmount;
	private double alienSponsorGroupEarnedIncomeIneligibleForEIDAmount;
	private double alienSponsorGroupUnearnedIncomeAmount;
	private long alienSponsorGroupNumOfSNAPSponsoredAliens;
	private double alienSponsorGroupNeedsDeductionAmount;
	private double alienSponsorGroupCountableIncomeAmount;
	private double alienSponsorGroupProratedIncomeAmount;
	private double alienSponsorGroupIncomeAmountAvailableToGroup;

	private boolean migrantCertifiedForSNAPInPreviousMonth;
	/**
	 * This is stored exactly as given. Nothing here derives it from eligibilityDeterminationMonth,
	 * so the two can disagree if callers set them separately.
	 */
	private long totalDaysOfMonth;
	private boolean immediatelyPreviousCertificationDenied;
	private boolean previouslyPostponedVerificationsProvided;
	private boolean expeditedCriteria;
	/**
	 * The recoupment amounts below are plain stored values. No setter here keeps them consistent
	 * with claimBalanceAmount or the allotment amounts, so callers must update them together.
	 */
	private double roundedRecoupmentAmount;
	private double claimBalanceAmount;
	private double postRecoupmentAllotmentAmount;
	private double adjustedRecoupmentAmount;
	private double recoupmentBalance;

	private long claimNumber;
	private long claimTypeIndicator;

	/**
	 * This pair is kept separate from claimNumber and claimTypeIndicator. Setting one pair never
	 * changes the other.
	 */
	private long biArtsClaimNumber;
	private long biArtsClaimTypeIndicator;

	private Date semiAnnualReviewMonth;

	/**
	 * Simplified reporting starts on, while its type code below starts as null. Callers must set
	 * the code before relying on it, because the flag being true does not imply a code is present.
	 */
	private boolean simplifiedReporting = true;

	private EnumSimplifiedReporting simplifiedReportingTypeCode;

	private boolean sdv;

	/**
	 * The result starts at the NULL constant rather than a pass or fail, so "not yet tested" can
	 * be told apart from a failed test.
	 */
	private EnumResult financialTestResult = EnumResult.NULL;
	private double netBenefitAmount;
	private double benefitAmount;
	private double previouslyCalculatedRecoupmentAmount;
	/**
	 * This pair is held alongside the current claim pair so both can be compared. Neither setter
	 * touches the other pair.
	 */
	private long previouslyAuthorisedClaimNumber;
	private long previouslyAuthorisedClaimTypeIndicator;
	/**
	 * The budget is created eagerly, so the getter returns a non-null object unless the setter is
	 * given null.
	 */
	private FilingUnit_SNAPBudget filingUnitSNAPBudget = new FilingUnit_SNAPBudget();

	private long householdSize;
	private boolean eligibleBeforeStrike;

	// Income available to meet need is the income less the assistance amount
	public void incomeSet(long incm, long asstAmt) {
		// The subtraction is not clamped, so an assistance amount above income gives a negative
		// result. For example, incm 300 and asstAmt 450 store -150. The value is a long, so any
		// cents must already be dropped by the caller.
		EAIncomeAvbToMeetNeed = incm - asstAmt;
	}

	public EnumYesNo getEAChildLivingWithSpecifiedCaretakerRelative() {
		return EAChildLivingWithSpecifiedCaretakerRelative;
	}

	public void setEAChildLivingWithSpecifiedCaretakerRelative(EnumYesNo childLivingWithSpecifiedCaretakerRelative) {
		EAChildLivingWithSpecifiedCaretakerRelative = childLivingWithSpecifiedCaretakerRelative;
	}

	public EnumYesNo getEAPregnantWomanNeedOfServicesDeterminedByCFSD() {
		return EAPregnantWomanNeedOfServicesDeterminedByCFSD;
	}

	public void setEAPregnantWomanNeedOfServicesDeterminedByCFSD(
			EnumYesNo pregnantWomanNeedOfServicesDeterminedByCFSD) {
		EAPregnantWomanNeedOfServicesDeterminedByCFSD = pregnantWomanNeedOfServicesDeterminedByCFSD;
	}
	
	/**
	 * The sort runs only when flag is true, and it reorders emergencyServiceRequestList in place.
	 * Because the constructor keeps the caller's list reference, the caller's list is reordered
	 * too. Collections.sort is stable, so records the comparator treats as equal keep their
	 * relative order. A null list throws NullPointerException.
	 */
	public void sortAllPaymentRecordsOnPaymentDate(boolean flag) {
		if(flag) {
			Collections.sort( emergencyServiceRequestList, new ValueObjectComparator());
		}
	}

	/**
	 * The lists are stored by reference, not copied, so later changes through either reference are
	 * seen by both. A null list replaces the empty default, and list operations here will then
	 * throw. This constructor sets filingUnitStatus to NULL, overriding the AP field default. It
	 * also stores income directly as the income available to meet need, with no assistance amount
	 * subtracted as incomeSet does.
	 */
	public FilingUnit(ArrayList<FilingUnitPerson> Fip, EnumProgram ProgEA, ArrayList<EmergencyServiceRequest> ESR,
			EnumProgramStatus Pend, EnumYesNo EACareRel, boolean fuProcessed, long income) {
		this.program = ProgEA;
		this.emergencyServiceRequestList = ESR;
		this.EAChildLivingWithSpecifiedCaretakerRelative = EACareRel;
		this.filingUnitProcessed = fuProcessed;
		this.filingUnitPersonList = Fip;
		this.programStatus = Pend;
		// This is set explicitly here even though false is already the field default, making this
		// constructor's starting state visible in one place.
		recievedEAServiceEarlier = false;
		filingUnitStatus = EnumFilingUnitStatus.NULL;
		EAIncomeAvbToMeetNeed = income;
	}

	public double getEarnedIncomeAmountforReporting() {
		return earnedIncomeAmountforReporting;
	}

	public void setEarnedIncomeAmountforReporting(double earnedIncomeAmountforReporting) {
		this.earnedIncomeAmountforReporting = earnedIncomeAmountforReporting;
	}

	public boolean isIncomeTestResult() {
		return incomeTestResult;
	}

	public void setIncomeTestResult(boolean incomeTestResult) {
		this.incomeTestResult = incomeTestResult;
	}

	public double getGCFiscalQtrCntblAmount() {
		return GCFiscalQtrCntblAmount;
	}

	public void setGCFiscalQtrCntblAmount(double fiscalQtrCntblAmount) {
		this.GCFiscalQtrCntblAmount = fiscalQtrCntblAmount;
	}

	public double getGCFiscalQtrCountedAmount() {
		return GCFiscalQtrCountedAmount;
	}

	public void setGCFiscalQtrCountedAmount(double fiscalQtrCountedAmount) {
		this.GCFiscalQtrCountedAmount = fiscalQtrCountedAmount;
	}

	/**
	 * This constructor keeps the field defaults for everything else. filingUnitStatus stays AP,
	 * programStatus stays NULL, and emergencyServiceRequestList stays an empty list, so sorting it
	 * is a no-op. A null filingUnitPersonList replaces the empty default.
	 */
	public FilingUnit(Date eligibilityDeterminationMonth, ArrayList<FilingUnitPerson> filingUnitPersonList,
			EnumProgram program) {
		this.eligibilityDeterminationMonth = eligibilityDeterminationMonth;
		this.filingUnitPersonList = filingUnitPersonList;
		this.program = program;
	}

	public boolean isVolWithdrawal() {
		return volWithdrawal;
	}

	public void setVolWithdrawal(boolean volWithdrawal) {
		this.volWithdrawal = volWithdrawal;
	}

	public double getAlienSponsorGroupAppliedIncomeAmount() {
		return alienSponsorGroupAppliedIncomeAmount;
	}

	public void setAlienSponsorGroupAppliedIncomeAmount(double alienSponsorGroupAppliedIncomeAmount) {
		this.alienSponsorGroupAppliedIncomeAmount = alienSponsorGroupAppliedIncomeAmount;
	}

	public long getAlienSponsorGroupHouseholdSize() {
		return alienSponsorGroupHouseholdSize;
	}

	public void setAlienSponsorGroupHouseholdSize(long alienSponsorGroupHouseholdSize) {
		this.alienSponsorGroupHouseholdSize = alienSponsorGroupHouseholdSize;
	}

	public long getAlienSponsorGroupPersonId() {
		return alienSponsorGroupPersonId;
	}

	public void setAlienSponsorGroupPersonId(long alienSponsorGroupPersonId) {
		this.alienSponsorGroupPersonId = alienSponsorGroupPersonId;
	}

	public long getAlienSponsorGroupSpousePersonId() {
		return alienSponsorGroupSpousePersonId;
	}

	public void setAlienSponsorGroupSpousePersonId(long alienSponsorGroupSpousePersonId) {
		this.alienSponsorGroupSpousePersonId = alienSponsorGroupSpousePersonId;
	}

	public double getAlienSponsorGroupAmountActuallyContributed() {
		return alienSponsorGroupAmountActuallyContributed;
	}

	public void setAlienSponsorGroupAmountActuallyContributed(double alienSponsorGroupAmountActuallyContributed) {
		this.alienSponsorGroupAmountActuallyContributed = alienSponsorGroupAmountActuallyContributed;
	}

	public long getNumberOfSponsoredAliensInCertifiedGroup() {
		return numberOfSponsoredAliensInCertifiedGroup;
	}

	public void setNumberOfSponsoredAliensInCertifiedGroup(long numberOfSponsoredAliensInCertifiedGroup) {
		this.numberOfSponsoredAliensInCertifiedGroup = numberOfSponsoredAliensInCertifiedGroup;
	}

	public double getAlienSponsorGroupEarnedIncomeAmount() {
		return alienSponsorGroupEarnedIncomeAmount;
	}

	public void setAlienSponsorGroupEarnedIncomeAmount(double alienSponsorGroupEarnedIncomeAmount) {
		this.alienSponsorGroupEarnedIncomeAmount = alienSponsorGroupEarnedIncomeAmount;
	}

	public double getAlienSponsorGroupWorkExpenseDeductionAmount() {
		return alienSponsorGroupWorkExpenseDeductionAmount;
	}

	public void setAlienSponsorGroupWorkExpenseDeductionAmount(double alienSponsorGroupWorkExpenseDeductionAmount) {
		this.alienSponsorGroupWorkExpenseDeductionAmount = alienSponsorGroupWorkExpenseDeductionAmount;
	}

	public double getAlienSponsorGroupPostWorkExpenseEarnedIncomeAmount() {
		return alienSponsorGroupPostWorkExpenseEarnedIncomeAmount;
	}

	public void setAlienSponsorGroupPostWorkExpenseEarnedIncomeAmount(
			double alienSponsorGroupPostWorkExpenseEarnedIncomeAmount) {
		this.alienSponsorGroupPostWorkExpenseEarnedIncomeAmount = alienSponsorGroupPostWorkExpenseEarnedIncomeAmount;
	}

	public double getAlienSponsorGroupNetIncomeAmount() {
		return alienSponsorGroupNetIncomeAmount;
	}

	public void setAlienSponsorGroupNetIncomeAmount(double alienSponsorGroupNetIncomeAmount) {
		this.alienSponsorGroupNetIncomeAmount = alienSponsorGroupNetIncomeAmount;
	}

	public double getAlienSponsorGroupEarnedIncomeEligibleForEIDAmount() {
		return alienSponsorGroupEarnedIncomeEligibleForEIDAmount;
	}

	public void setAlienSponsorGroupEarnedIncomeEligibleForEIDAmount(
			double alienSponsorGroupEarnedIncomeEligibleForEIDAmount) {
		this.alienSponsorGroupEarnedIncomeEligibleForEIDAmount = alienSponsorGroupEarnedIncomeEligibleForEIDAmount;
	}

	public double getAlienSponsorGroupEarnedIncomeIneligibleForEIDAmount() {
		return alienSponsorGroupEarnedIncomeIneligibleForEIDAmount;
	}

	public void setAlienSponsorGroupEarnedIncomeIneligibleForEIDAmount(
			double alienSponsorGroupEarnedIncomeIneligibleForEIDAmount) {
		this.alienSponsorGroupEarnedIncomeIneligibleForEIDAmount = alienSponsorGroupEarnedIncomeIneligibleForEIDAmount;
	}

	public double getAlienSponsorGroupUnearnedIncomeAmount() {
		return alienSponsorGroupUnearnedIncomeAmount;
	}

	public void setAlienSponsorGroupUnearnedIncomeAmount(double alienSponsorGroupUnearnedIncomeAmount) {
		this.alienSponsorGroupUnearnedIncomeAmount = alienSponsorGroupUnearnedIncomeAmount;
	}

	public long getAlienSponsorGroupNumOfSNAPSponsoredAliens() {
		return alienSponsorGroupNumOfSNAPSponsoredAliens;
	}

	public void setAlienSponsorGroupNumOfSNAPSponsoredAliens(long alienSponsorGroupNumOfSNAPSponsoredAliens) {
		this.alienSponsorGroupNumOfSNAPSponsoredAliens = alienSponsorGroupNumOfSNAPSponsoredAliens;
	}

	public double getAlienSponsorGroupNeedsDeductionAmount() {
		return alienSponsorGroupNeedsDeductionAmount;
	}

	public void setAlienSponsorGroupNeedsDeductionAmount(double alienSponsorGroupNeedsDeductionAmount) {
		this.alienSponsorGroupNeedsDeductionAmount = alienSponsorGroupNeedsDeductionAmount;
	}

	public double getAlienSponsorGroupCountableIncomeAmount() {
		return alienSponsorGroupCountableIncomeAmount;
	}

	public void setAlienSponsorGroupCountableIncomeAmount(double alienSponsorGroupCountableIncomeAmount) {
		this.alienSponsorGroupCountableIncomeAmount = alienSponsorGroupCountableIncomeAmount;
	}

	public double getAlienSponsorGroupProratedIncomeAmount() {
		return alienSponsorGroupProratedIncomeAmount;
	}

	public void setAlienSponsorGroupProratedIncomeAmount(double alienSponsorGroupProratedIncomeAmount) {
		this.alienSponsorGroupProratedIncomeAmount = alienSponsorGroupProratedIncomeAmount;
	}

	public double getAlienSponsorGroupIncomeAmountAvailableToGroup() {
		return alienSponsorGroupIncomeAmountAvailableToGroup;
	}

	public void setAlienSponsorGroupIncomeAmountAvailableToGroup(
			double alienSponsorGroupIncomeAmountAvailableToGroup) {
		this.alienSponsorGroupIncomeAmountAvailableToGroup = alienSponsorGroupIncomeAmountAvailableToGroup;
	}

	public void setFilingUnitSNAPBudget(FilingUnit_SNAPBudget filingUnitSNAPBudget) {
		this.filingUnitSNAPBudget = filingUnitSNAPBudget;
	}

	public FilingUnit_SNAPBudget getFilingUnitSNAPBudget() {
		return filingUnitSNAPBudget;
	}

	public void setHouseholdSize(long householdSize) {
		this.householdSize = householdSize;
	}

	public long getHouseholdSize() {
		return householdSize;
	}

	public void setEligibleBeforeStrike(boolean eligibleBeforeStrike) {
		this.eligibleBeforeStrike = eligibleBeforeStrike;
	}

	public boolean isEligibleBeforeStrike() {
		return eligibleBeforeStrike;
	}

	public void setMigrantCertifiedForSNAPInPreviousMonth(boolean migrantCertifiedForSNAPInPreviousMonth) {
		this.migrantCertifiedForSNAPInPreviousMonth = migrantCertifiedForSNAPInPreviousMonth;
	}

	public boolean isMigrantCertifiedForSNAPInPreviousMonth() {
		return migrantCertifiedForSNAPInPreviousMonth;
	}

	public void setTotalDaysOfMonth(long totalDaysOfMonth) {
		this.totalDaysOfMonth = totalDaysOfMonth;
	}

	public long getTotalDaysOfMonth() {
		return totalDaysOfMonth;
	}

	public void setImmediatelyPreviousCertificationDenied(boolean immediatelyPreviousCertificationDenied) {
		this.immediatelyPreviousCertificationDenied = immediatelyPreviousCertificationDenied;
	}

	public boolean isImmediatelyPreviousCertificationDenied() {
		return immediatelyPreviousCertificationDenied;
	}

	public boolean isPreviouslyPostponedVerificationsProvided() {
		return previouslyPostponedVerificationsProvided;
	}

	public void setExpeditedCriteria(boolean expeditedCriteria) {
		this.expeditedCriteria = expeditedCriteria;
	}

	public boolean isExpeditedCriteria() {
		return expeditedCriteria;
	}

	public void setRoundedRecoupmentAmount(double roundedRecoupmentAmount) {
		this.roundedRecoupmentAmount = roundedRecoupmentAmount;
	}

	public double getRoundedRecoupmentAmount() {
		return roundedRecoupmentAmount;
	}

	public void setClaimBalanceAmount(double claimBalanceAmount) {
		this.claimBalanceAmount = claimBalanceAmount;
	}

	public double getClaimBalanceAmount() {
		return claimBalanceAmount;
	}

	public void setPostRecoupmentAllotmentAmount(double postRecoupmentAllotmentAmount) {
		this.postRecoupmentAllotmentAmount = postRecoupmentAllotmentAmount;
	}

	public double getPostRecoupmentAllotmentAmount() {
		return postRecoupmentAllotmentAmount;
	}

	public void setPreviouslyPostponedVerificationsProvided(boolean previouslyPostponedVerificationsProvided) {
		this.previouslyPostponedVerificationsProvided = previouslyPostponedVerificationsProvided;
	}

	public void setAdjustedRecoupmentAmount(double adjustedRecoupmentAmount) {
		this.adjustedRecoupmentAmount = adjustedRecoupmentAmount;
	}

	public double getAdjustedRecoupmentAmount() {
		return adjustedRecoupmentAmount;
	}

	public void setRecoupmentBalance(double recoupmentBalance) {
		this.recoupmentBalance = recoupmentBalance;
	}

	public double getRecoupmentBalance() {
		return recoupmentBalance;
	}

	public void setClaimNumber(long claimNumber) {
		this.claimNumber = claimNumber;
	}

	public long getClaimNumber() {
		return claimNumber;
	}

	public void setClaimTypeIndicator(long claimTypeIndicator) {
		this.claimTypeIndicator = claimTypeIndicator;
	}

	public long getClaimTypeIndicator() {
		return claimTypeIndicator;
	}

	public void setBiArtsClaimNumber(long biArtsClaimNumber) {
		this.biArtsClaimNumber = biArtsClaimNumber;
	}

	public long getBiArtsClaimNumber() {
		return biArtsClaimNumber;
	}

	public void setBiArtsClaimTypeIndicator(long biArtsClaimTypeIndicator) {
		this.biArtsClaimTypeIndicator = biArtsClaimTypeIndicator;
	}

	public long getBiArtsClaimTypeIndicator() {
		return biArtsClaimTypeIndicator;
	}

	public void setSemiAnnualReviewMonth(Date semiAnnualReviewMonth) {
		this.semiAnnualReviewMonth = semiAnnualReviewMonth;
	}

	public Date getSemiAnnualReviewMonth() {
		return semiAnnualReviewMonth;
	}

	public void setSimplifiedReporting(boolean simplifiedReporting) {
		this.simplifiedReporting = simplifiedReporting;
	}

	public boolean isSimplifiedReporting() {
		return simplifiedReporting;
	}

	public void setSimplifiedReportingTypeCode(EnumSimplifiedReporting simplifiedReportingTypeCode) {
		this.simplifiedReportingTypeCode = simplifiedReportingTypeCode;
	}

	public EnumSimplifiedReporting getSimplifiedReportingTypeCode() {
		return simplifiedReportingTypeCode;
	}

	public void setSdv(boolean sdvSwitch) {
		this.sdv = sdvSwitch;
	}

	public boolean isSdv() {
		return sdv;
	}

	public void setFinancialTestResult(EnumResult financialTestResult) {
		this.financialTestResult = financialTestResult;
	}

	public EnumResult getFinancialTestResult() {
		return financialTestResult;
	}

	public void setNetBenefitAmount(double netBenefitAmount) {
		this.netBenefitAmount = netBenefitAmount;
	}

	public double getNetBenefitAmount() {
		return netBenefitAmount;
	}

	public void setBenefitAmount(double benefitAmount) {
		this.benefitAmount = benefitAmount;
	}

	public double getBenefitAmount() {
		return benefitAmount;
	}

	/**
	 * This ignores the stored benefitAmount and only parses the argument. For example, "12.50"
	 * gives 12.5, and surrounding whitespace is trimmed. Non-numeric text throws
	 * NumberFormatException, and null throws NullPointerException.
	 */
	public double getBenefitAmount(String amount) {
		return Double.valueOf(amount);
	}

	public void setPreviouslyCalculatedRecoupmentAmount(double previouslyCalculatedRecoupmentAmount) {
		this.previouslyCalculatedRecoupmentAmount = previouslyCalculatedRecoupmentAmount;
	}

	public double getPreviouslyCalculatedRecoupmentAmount() {
		return previouslyCalculatedRecoupmentAmount;
	}

	public void setPreviouslyAuthorisedClaimNumber(long previouslyAuthorisedClaimNumber) {
		this.previouslyAuthorisedClaimNumber = previouslyAuthorisedClaimNumber;
	}

	public long getPreviouslyAuthorisedClaimNumber() {
		return previouslyAuthorisedClaimNumber;
	}

	public void setPreviouslyAuthorisedClaimTypeIndicator(long previouslyAuthorisedClaimTypeIndicator) {
		this.previouslyAuthorisedClaimTypeIndicator = previouslyAuthorisedClaimTypeIndicator;
	}

	public long getPreviouslyAuthorisedClaimTypeIndicator() {
		return previouslyAuthorisedClaimTypeIndicator;
	}
}
