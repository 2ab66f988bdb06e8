/*
 * Holds one person's figures inside a budget unit: income totals, disregards, deductions,
 * expenses, SSI subsidy amounts and status flags, almost all kept as plain getter and setter pairs
 * with no calculation of their own. Two methods do real work. isPersonSSIOrBothDisable scans the
 * linked Person's disabilities. sortOrderForDeemingInAnotherBudgetUnit walks a FilingUnit's budget
 * units, collects spouse and child deemers from units of a different type into deemedIndvmap, and
 * flags each one with finanResSw. Other code must fill in person, budgetUnitType, unmetNeedsIncome
 * and finTestDisregard first, because these methods read them without checks.
 */
package com.ixbevia.IE.MA.vos;

import com.ixbevia.IE.MA.codeValues.EnumTypes;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

/**
 * Mutable per-person record. Callers fill its many amounts and flags through the accessors, so the
 * order in which those fields are set is up to the calling calculation code.
 */
public class BudgetUnitPerson implements Serializable {
	/**
	 * A fixed stream identifier keeps Java serialization compatible across recompiles; changing it
	 * makes previously serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 1324311706047675024L;

	/**
	 * Stored separately from person. The deeming pass keys deemedIndvmap by getPersonID() when
	 * adding entries but looks up by getPerson().getPersonID() when reordering, so the two must
	 * hold the same value.
	 */
	private long personID;
	/**
	 * Must be set before isPersonSSIOrBothDisable or the deeming pass runs; both dereference it
	 * without a null check.
	 */
	private Person person;
	private boolean targetPerson = false;
	/**
	 * When true, this person is skipped as a deemer by another person's
	 * sortOrderForDeemingInAnotherBudgetUnit call, whatever the unmet needs amount.
	 */
	private boolean finTestDisregard = false;
	private boolean medNeedy = false;
	/**
	 * Starts as the enum's NULL constant rather than a Java null, so comparing it with equals
	 * works until a caller sets it to null explicitly.
	 */
	private EnumTypes.EnumTypeOfLivingArrangement previousLivingArrangement = EnumTypes.EnumTypeOfLivingArrangement.NULL;
	
	public EnumTypes.EnumTypeOfLivingArrangement getPreviousLivingArrangement() {
		return previousLivingArrangement;
	}

	public void setPreviousLivingArrangement(EnumTypes.EnumTypeOfLivingArrangement previousLivingArrangement) {
		this.previousLivingArrangement = previousLivingArrangement;
	}

	public boolean isFinTestDisregard() {
		return finTestDisregard;
	}

	public void setFinTestDisregard(boolean finTestDisregard) {
		this.finTestDisregard = finTestDisregard;
	}

	/**
	 * Starts as an empty list, not null.
	 */
	private ArrayList<Long> deemingList = new ArrayList<Long>();

	/**
	 * Returns the live list, so adding to the result changes this object's state directly.
	 */
	public ArrayList<Long> getDeemingList() {
		return deemingList;
	}

	/**
	 * Replaces the reference rather than copying elements; passing null makes later getDeemingList
	 * calls return null.
	 */
	public void setDeemingList(ArrayList<Long> deemingList) {
		this.deemingList = deemingList;
	}

	public long getPersonID() {
		return personID;
	}

	public void setPersonID(long personID) {
		this.personID = personID;
	}

	public Person getPerson() {
		return person;
	}

	public void setPerson(Person person) {
		this.person = person;
	}

	public boolean isTargetPerson() {
		return targetPerson;
	}

	public void setTargetPerson(boolean targetPerson) {
		this.targetPerson = targetPerson;
	}

	/**
	 * All amounts below are plain doubles with no rounding or range checks here. Callers decide
	 * whether negative values are meaningful and at what precision to round.
	 */
	private double remainingIncomeLimit = 0.0;
	private double fivePerDisregard = 0.0;
	private double totalGrossIncome = 0.0;
	private double excessIncome = 0.0;
	/**
	 * Drives deeming. A person is collected as a deemer only when this value is strictly greater
	 * than 0, and deemers are ordered by it in ascending order.
	 */
	private double unmetNeedsIncome = 0.0;
	private double excessIncomePostDeeming = 0.0;
	private double deemedAwayAmount = 0.0;
	private double adjustedNetIncome = 0.0;
	private double totalMAGIExpense = 0.0;
	private double totalDeemedCountableIncome = 0.0;
	private double deemedInAmount=0.0;
	/**
	 * Has no initializer, so Java gives it false. longTermCareInsurancePremium and totalChildren
	 * likewise start at 0.0 and 0.
	 */
	private boolean netIncomeAppliedToMeetneeds;
	private double longTermCareInsurancePremium;
	/**
	 * Only stored and returned here; it starts at 0 and nothing in this class assigns it.
	 */
	private int orderToMeetNeed = 0;
	private double netIncome = 0.0;
	private boolean netIncomeApplied = false;
	private long totalChildren;
	private double monthlyChildSupportAmount = 0.0;
	private double childSupportIncomeAmountPerChild = 0.0;
	private double totalProjectedYearlyUnearnedIncomeAmount = 0.0;
	
	public int getOrderToMeetNeed() {
		return orderToMeetNeed;
	}

	public void setOrderToMeetNeed(int orderToMeetNeed) {
		this.orderToMeetNeed = orderToMeetNeed;
	}

	private double totalCountableIncome = 0.0;
	private double ficaDeduction = 0.0;
	private double sixtyFiveAndHalfIncomeDisregard = 0.0;
	private double totalIncome=0.0;
	private double standardIncomeDisregard=0.0;
	private double standardDeductionRemaining = 0.0;
	private double countableEarnedAndUnearnedIncome=0.0;
	private double postExpenseAdjustedNetIncome=0.0;
	private double totalServiceAnimalExpenses=0.0;
	private double countableUnearnedIncome=0.0;
	private double totalCountableNetEarnedAndUnearnedIncome=0.0;
	private double maximumSSISubsidy=0.0;
	private double balanceSSISubsidy=0.0;
	private double totalSSIIncome=0.0;
	private double ssiSubsidy=0.0;
	private double ficaSocialSecurityAndMedicareAmount = 0.0;
	private double totalEarnedIncAfter50PCTDisregard = 0.0;
	private double veteranBenefitsImprovedPension = 0.0;
	private double netEarnedIncome = 0.0;
	/**
	 * No initializer, so it defaults to 0.0 like the explicitly initialized amounts around it.
	 */
	private double medicalPayments;
	private double totalNetEarnedIncome=0.0;
	private double totalGrossEarnedIncome = 0.0;
	private double totalEarnedIncAfterGID = 0.0;
	private double totalChildCareExpense=0.0;
	private double totalAdultDependentCareExpense=0.0;
	private double guardianshipFees=0.0;
	private double unionDuesSelfPaid = 0.0;
	private double ficaUnionDuesWithheld = 0.0;
	private double mandatoryRetirement = 0.0;
	private double childSafetySeats = 0.0;
	private double mandatoryTaxes = 0.0;
	private double totalHealthInsurancePremiums=0.0;
	private double totalMedicalExpenses=0.0;
	private double totalMedicarePremiums=0.0;
	private double totalChildSpousalSupportExpense=0.0;
	private double totalUnearnedIncome = 0.0;
	/**
	 * These fields through vaHomeboundBenefitMedExp have no initializers; Java defaults them to
	 * 0.0, or to false for individualIsAbd.
	 */
	private double totalEarnedIncome;
	private double totalSelfEmploymentIncome;
	private boolean individualIsAbd;
	private double seventyFivePctDisregard;
	private double employmentAllowance;
	private double vetAidAttPayments;
	private double medicalCarePayments;
	private double assetSpenddownAmt;
	private double insurancePmntRcvd;
	private double vaReimUnusualMedExp;
	private double vaHomeboundBenefitMedExp;
	/**
	 * Like previousLivingArrangement, defaults to the enum's NULL constant instead of a Java null.
	 */
	private EnumTypes.EnumPartStatusCode participationCode = EnumTypes.EnumPartStatusCode.NULL;
	/**
	 * Defaults to false and is only stored and returned by its accessors.
	 */
	private boolean considerIncome = false;
	
	/**
	 * Public fields with no accessors, read and written directly by callers. All start as false.
	 */
	public boolean var5000_100_R2, var5000_150_R2, var5000_160_R2, var5000_170_R2, var5000_180_R2, var5000_190_R2, 
						 var5000_195_R2, var5000_210_R2, var5000_400_R2, var5000_310_R2,var5000_600_R2, var5000_610_R2, var5000_120_R2, 
						 var5000_620_R2;
	

	public double getFivePerDisregard() {
		return fivePerDisregard;
	}

	public void setFivePerDisregard(double fivePerDisregard) {
		this.fivePerDisregard = fivePerDisregard;
	}

	public double getTotalGrossIncome() {
		return totalGrossIncome;
	}

	public void setTotalGrossIncome(double totalGrossIncome) {
		this.totalGrossIncome = totalGrossIncome;
	}

	public double getExcessIncome() {
		return excessIncome;
	}

	public void setExcessIncome(double excessIncome) {
		this.excessIncome = excessIncome;
	}

	public double getUnmetNeedsIncome() {
		return unmetNeedsIncome;
	}

	public void setUnmetNeedsIncome(double unmetNeedsIncome) {
		this.unmetNeedsIncome = unmetNeedsIncome;
	}

	public double getExcessIncomePostDeeming() {
		return excessIncomePostDeeming;
	}

	public void setExcessIncomePostDeeming(double excessIncomePostDeeming) {
		this.excessIncomePostDeeming = excessIncomePostDeeming;
	}

	public double getDeemedAwayAmount() {
		return deemedAwayAmount;
	}

	public void setDeemedAwayAmount(double deemedAwayAmount) {
		this.deemedAwayAmount = deemedAwayAmount;
	}

	public double getAdjustedNetIncome() {
		return adjustedNetIncome;
	}

	public void setAdjustedNetIncome(double adjustedNetIncome) {
		this.adjustedNetIncome = adjustedNetIncome;
	}

	public double getTotalMAGIExpense() {
		return totalMAGIExpense;
	}

	public void setTotalMAGIExpense(double totalMAGIExpense) {
		this.totalMAGIExpense = totalMAGIExpense;
	}
	
	public double getTotalDeemedCountableIncome() {
		return totalDeemedCountableIncome;
	}

	public void setTotalDeemedCountableIncome(double totalDeemedCountableIncome) {
		this.totalDeemedCountableIncome = totalDeemedCountableIncome;
	}
	
	/**
	 * Separate from netIncomeApplied; the two flags are stored independently and nothing here
	 * keeps them in step.
	 */
	public boolean isNetIncomeAppliedToMeetneeds() {
		return netIncomeAppliedToMeetneeds;
	}

	public void setNetIncomeAppliedToMeetneeds(boolean netIncomeAppliedToMeetneeds) {
		this.netIncomeAppliedToMeetneeds = netIncomeAppliedToMeetneeds;
	}

	public double getTotalCountableIncome() {
		return totalCountableIncome;
	}

	public void setTotalCountableIncome(double totalCountableIncome) {
		this.totalCountableIncome = totalCountableIncome;
	}

	public double getFicaDeduction() {
		return ficaDeduction;
	}

	public void setFicaDeduction(double ficaDeduction) {
		this.ficaDeduction = ficaDeduction;
	}

	public double getSixtyFiveAndHalfIncomeDisregard() {
		return sixtyFiveAndHalfIncomeDisregard;
	}

	public void setSixtyFiveAndHalfIncomeDisregard(
			double sixtyFiveAndHalfIncomeDisregard) {
		this.sixtyFiveAndHalfIncomeDisregard = sixtyFiveAndHalfIncomeDisregard;
	}

	public double getTotalIncome() {
		return totalIncome;
	}

	public void setTotalIncome(double totalIncome) {
		this.totalIncome = totalIncome;
	}

	
	public double getStandardIncomeDisregard() {
		return standardIncomeDisregard;
	}

	public void setStandardIncomeDisregard(double standardIncomeDisregard) {
		this.standardIncomeDisregard = standardIncomeDisregard;
	}

	
	public double getStandardDeductionRemaining() {
		return standardDeductionRemaining;
	}

	public void setStandardDeductionRemaining(double standardDeductionRemaining) {
		this.standardDeductionRemaining = standardDeductionRemaining;
	}

	public double getCountableEarnedAndUnearnedIncome() {
		return countableEarnedAndUnearnedIncome;
	}

	public void setCountableEarnedAndUnearnedIncome(
			double countableEarnedAndUnearnedIncome) {
		this.countableEarnedAndUnearnedIncome = countableEarnedAndUnearnedIncome;
	}

	public double getPostExpenseAdjustedNetIncome() {
		return postExpenseAdjustedNetIncome;
	}

	public void setPostExpenseAdjustedNetIncome(double postExpenseAdjustedNetIncome) {
		this.postExpenseAdjustedNetIncome = postExpenseAdjustedNetIncome;
	}

	public double getTotalServiceAnimalExpenses() {
		return totalServiceAnimalExpenses;
	}
	
	public void setTotalServiceAnimalExpenses(double totalServiceAnimalExpenses) {
		this.totalServiceAnimalExpenses = totalServiceAnimalExpenses;
	}
	
	public double getCountableUnearnedIncome() {
		return countableUnearnedIncome;
	}

	public void setCountableUnearnedIncome(double countableUnearnedIncome) {
		this.countableUnearnedIncome = countableUnearnedIncome;
	}

	public double getTotalCountableNetEarnedAndUnearnedIncome() {
		return totalCountableNetEarnedAndUnearnedIncome;
	}

	public void setTotalCountableNetEarnedAndUnearnedIncome(
			double totalCountableNetEarnedAndUnearnedIncome) {
		this.totalCountableNetEarnedAndUnearnedIncome = totalCountableNetEarnedAndUnearnedIncome;
	}

	public double getMaximumSSISubsidy() {
		return maximumSSISubsidy;
	}

	public void setMaximumSSISubsidy(double maximumSSISubsidy) {
		this.maximumSSISubsidy = maximumSSISubsidy;
	}

	public double getBalanceSSISubsidy() {
		return balanceSSISubsidy;
	}

	public void setBalanceSSISubsidy(double balanceSSISubsidy) {
		this.balanceSSISubsidy = balanceSSISubsidy;
	}

	public double getTotalSSIIncome() {
		return totalSSIIncome;
	}

	public void setTotalSSIIncome(double totalSSIIncome) {
		this.totalSSIIncome = totalSSIIncome;
	}

	public double getSsiSubsidy() {
		return ssiSubsidy;
	}

	public void setSsiSubsidy(double ssiSubsidy) {
		this.ssiSubsidy = ssiSubsidy;
	}
	
	public double getFicaSocialSecurityAndMedicareAmount() {
		return ficaSocialSecurityAndMedicareAmount;
	}

	public void setFicaSocialSecurityAndMedicareAmount(
			double ficaSocialSecurityAndMedicareAmount) {
		this.ficaSocialSecurityAndMedicareAmount = ficaSocialSecurityAndMedicareAmount;
	}

	public double getNetEarnedIncome() {
		return netEarnedIncome;
	}

	public void setNetEarnedIncome(double netEarnedIncome) {
		this.netEarnedIncome = netEarnedIncome;
	}

	public double getTotalNetEarnedIncome() {
		return totalNetEarnedIncome;
	}

	public void setTotalNetEarnedIncome(double totalNetEarnedIncome) {
		this.totalNetEarnedIncome = totalNetEarnedIncome;
	}

	
	public double getTotalGrossEarnedIncome() {
		return totalGrossEarnedIncome;
	}

	public void setTotalGrossEarnedIncome(double totalGrossEarnedIncome) {
		this.totalGrossEarnedIncome = totalGrossEarnedIncome;
	}

	
	public double getTotalEarnedIncAfterGID() {
		return totalEarnedIncAfterGID;
	}

	public void setTotalEarnedIncAfterGID(double totalEarnedIncAfterGID) {
		this.totalEarnedIncAfterGID = totalEarnedIncAfterGID;
	}

	public double getTotalChildCareExpense() {
		return totalChildCareExpense;
	}

	public void setTotalChildCareExpense(double totalChildCareExpense) {
		this.totalChildCareExpense = totalChildCareExpense;
	}

	public double getTotalAdultDependentCareExpense() {
		return totalAdultDependentCareExpense;
	}

	public void setTotalAdultDependentCareExpense(double totalAdultDependentCareExpense) {
		this.totalAdultDependentCareExpense = totalAdultDependentCareExpense;
	}

	public double getGuardianshipFees() {
		return guardianshipFees;
	}

	public void setGuardianshipFees(double guardianshipFees) {
		this.guardianshipFees = guardianshipFees;
	}
	
	public double getUnionDuesSelfPaid() {
		return unionDuesSelfPaid;
	}

	public void setUnionDuesSelfPaid(double unionDuesSelfPaid) {
		this.unionDuesSelfPaid = unionDuesSelfPaid;
	}
	
	public double getFicaUnionDuesWithheld() {
		return ficaUnionDuesWithheld;
	}

	public void setFicaUnionDuesWithheld(double ficaUnionDuesWithheld) {
		this.ficaUnionDuesWithheld = ficaUnionDuesWithheld;
	}
	
	public double getMandatoryRetirement() {
		return mandatoryRetirement;
	}

	public void setMandatoryRetirement(double mandatoryRetirement) {
		this.mandatoryRetirement = mandatoryRetirement;
	}
	
	public double getChildSafetySeats() {
		return childSafetySeats;
	}

	public void setChildSafetySeats(double childSafetySeats) {
		this.childSafetySeats = childSafetySeats;
	}
	
	public double getMandatoryTaxes() {
		return mandatoryTaxes;
	}

	public void setMandatoryTaxes(double mandatoryTaxes) {
		this.mandatoryTaxes = mandatoryTaxes;
	}
	
	public double getTotalHealthInsurancePremiums() {
		return totalHealthInsurancePremiums;
	}

	public void setTotalHealthInsurancePremiums(double totalHealthInsurancePremiums) {
		this.totalHealthInsurancePremiums = totalHealthInsurancePremiums;
	}

	public double getTotalMedicalExpenses() {
		return totalMedicalExpenses;
	}

	public void setTotalMedicalExpenses(double totalMedicalExpenses) {
		this.totalMedicalExpenses = totalMedicalExpenses;
	}
	
	public double getTotalMedicarePremiums() {
		return totalMedicarePremiums;
	}

	public void setTotalMedicarePremiums(double totalMedicarePremiums) {
		this.totalMedicarePremiums = totalMedicarePremiums;
	}

	public double getTotalChildSpousalSupportExpense() {
		return totalChildSpousalSupportExpense;
	}

	public void setTotalChildSpousalSupportExpense(double totalChildSpousalSupportExpense) {
		this.totalChildSpousalSupportExpense = totalChildSpousalSupportExpense;
	}
	
	public double getTotalUnearnedIncome() {
		return totalUnearnedIncome;
	}

	public void setTotalUnearnedIncome(double totalUnearnedIncome) {
		this.totalUnearnedIncome = totalUnearnedIncome;
	}

	/**
	 * Distinct from totalGrossEarnedIncome and totalNetEarnedIncome; each is set on its own, so
	 * none is derived from another inside this class.
	 */
	public double getTotalEarnedIncome()
	{
		return totalEarnedIncome;
	}

	public void setTotalEarnedIncome(double totalEarnedIncome)
	{
		this.totalEarnedIncome = totalEarnedIncome;
	}

	public double getTotalSelfEmploymentIncome()
	{
		return totalSelfEmploymentIncome;
	}

	public void setTotalSelfEmploymentIncome(double totalSelfEmploymentIncome)
	{
		this.totalSelfEmploymentIncome = totalSelfEmploymentIncome;
	}

	public double getTotalEarnedIncAfter50PCTDisregard() {
		return totalEarnedIncAfter50PCTDisregard;
	}

	public void setTotalEarnedIncAfter50PCTDisregard(
			double totalEarnedIncAfter50PCTDisregard) {
		this.totalEarnedIncAfter50PCTDisregard = totalEarnedIncAfter50PCTDisregard;
	}

	public boolean isIndividualIsAbd()
	{
		return individualIsAbd;
	}

	public void setIndividualIsAbd(boolean individualIsAbd)
	{
		this.individualIsAbd = individualIsAbd;
	}
	public double getVeteranBenefitsImprovedPension() {
		return veteranBenefitsImprovedPension;
	}

	public void setVeteranBenefitsImprovedPension(
			double veteranBenefitsImprovedPension) {
		this.veteranBenefitsImprovedPension = veteranBenefitsImprovedPension;
	}

	public double getSeventyFivePctDisregard() {
		return seventyFivePctDisregard;
	}
	
	public void setSeventyFivePctDisregard(double seventyFivePctDisregard) {
		this.seventyFivePctDisregard = seventyFivePctDisregard;
	}

	public EnumTypes.EnumPartStatusCode getParticipationCode() {
		return participationCode;
	}

	public void setParticipationCode(EnumTypes.EnumPartStatusCode participationCode) {
		this.participationCode = participationCode;
	}

	public double getEmploymentAllowance() {
		return employmentAllowance;
	}

	public void setEmploymentAllowance(double employmentAllowance) {
		this.employmentAllowance = employmentAllowance;
	}

	public double getMedicalPayments() {
		return medicalPayments;
	}

	public void setMedicalPayments(double medicalPayments) {
		this.medicalPayments = medicalPayments;
	}

	public double getVetAidAttPayments() {
		return vetAidAttPayments;
	}

	public void setVetAidAttPayments(double vetAidAttPayments) {
		this.vetAidAttPayments = vetAidAttPayments;
	}

	public double getMedicalCarePayments() {
		return medicalCarePayments;
	}

	public void setMedicalCarePayments(double medicalCarePayments) {
		this.medicalCarePayments = medicalCarePayments;
	}

	public double getAssetSpenddownAmt() {
		return assetSpenddownAmt;
	}

	public void setAssetSpenddownAmt(double assetSpenddownAmt) {
		this.assetSpenddownAmt = assetSpenddownAmt;
	}

	public double getInsurancePmntRcvd() {
		return insurancePmntRcvd;
	}

	public void setInsurancePmntRcvd(double insurancePmntRcvd) {
		this.insurancePmntRcvd = insurancePmntRcvd;
	}

	public double getVaReimUnusualMedExp() {
		return vaReimUnusualMedExp;
	}

	public void setVaReimUnusualMedExp(double vaReimUnusualMedExp) {
		this.vaReimUnusualMedExp = vaReimUnusualMedExp;
	}

	public double getVaHomeboundBenefitMedExp() {
		return vaHomeboundBenefitMedExp;
	}

	public void setVaHomeboundBenefitMedExp(double vaHomeboundBenefitMedExp) {
		this.vaHomeboundBenefitMedExp = vaHomeboundBenefitMedExp;
	}
	
	/**
	 * Returns true when any disability on the linked Person was determined by SSI or by BOTH. A
	 * null or empty disability list, or no such entry, gives false.
	 */
	public boolean isPersonSSIOrBothDisable()
	{
		// A null person throws NullPointerException here, so setPerson must have run first.
		Person per = this.getPerson();
		if(per.getDisablityList()!=null)
		{
			java.util.ArrayList<Disability> disabilityListOfPerson = per.getDisablityList();
			for (Disability dis: disabilityListOfPerson)
			{
				// The enum constant is the receiver of equals, so a disability whose determined-by
				// type is null simply fails to match instead of throwing.
				if ((EnumTypes.EnumDisabilityDeterminedByType.SSI.equals(dis.getDisabilityDeterminedByType())|| (EnumTypes.EnumDisabilityDeterminedByType.BOTH.equals(dis.getDisabilityDeterminedByType()))))					
				    	{
					// Returns at the first match, so the order of the disability list never
					// changes the result.
					return true;
				}
			
			}
		}
		// Reached for a null list, an empty list, or a list whose entries are all determined by
		// something other than SSI or BOTH.
		return false;	
	}

	/**
	 * Defaults to false; only stored and returned here.
	 */
	public boolean isConsiderIncome()
	{
		return considerIncome;
	}

	public void setConsiderIncome(boolean considerIncome)
	{
		this.considerIncome = considerIncome;
	}

	public double getDeemedInAmount() {
		return deemedInAmount;
	}

	public void setDeemedInAmount(double deemedInAmount) {
		this.deemedInAmount = deemedInAmount;
	}
	
	public double getLongTermCareInsurancePremium() {
		return longTermCareInsurancePremium;
	}

	public void setLongTermCareInsurancePremium(double longTermCareInsurancePremium) {
		this.longTermCareInsurancePremium = longTermCareInsurancePremium;
	}

	public double getNetIncome() {
		return netIncome;
	}

	public void setNetIncome(double netIncome) {
		this.netIncome = netIncome;
	}

	public boolean isNetIncomeApplied() {
		return netIncomeApplied;
	}

	public void setNetIncomeApplied(boolean netIncomeApplied) {
		this.netIncomeApplied = netIncomeApplied;
	}

	/**
	 * A count held as long; it defaults to 0 and nothing here checks it against
	 * monthlyChildSupportAmount or childSupportIncomeAmountPerChild.
	 */
	public long getTotalChildren() {
		return totalChildren;
	}

	public void setTotalChildren(long totalChildren) {
		this.totalChildren = totalChildren;
	}

	public double getMonthlyChildSupportAmount() {
		return monthlyChildSupportAmount;
	}

	public void setMonthlyChildSupportAmount(double monthlyChildSupportAmount) {
		this.monthlyChildSupportAmount = monthlyChildSupportAmount;
	}

	public double getChildSupportIncomeAmountPerChild() {
		return childSupportIncomeAmountPerChild;
	}

	public void setChildSupportIncomeAmountPerChild(
			double childSupportIncomeAmountPerChild) {
		this.childSupportIncomeAmountPerChild = childSupportIncomeAmountPerChild;
	}

	public double getTotalProjectedYearlyUnearnedIncomeAmount() {
		return totalProjectedYearlyUnearnedIncomeAmount;
	}

	public void setTotalProjectedYearlyUnearnedIncomeAmount(
			double totalProjectedYearlyUnearnedIncomeAmount) {
		this.totalProjectedYearlyUnearnedIncomeAmount = totalProjectedYearlyUnearnedIncomeAmount;
	}

	public double getRemainingIncomeLimit() {
		return remainingIncomeLimit;
	}

	public void setRemainingIncomeLimit(double remainingIncomeLimit) {
		this.remainingIncomeLimit = remainingIncomeLimit;
	}

	/**
	 * Maps a deemer's person ID to a budget unit type number. It starts empty and is filled by
	 * sortOrderForDeemingInAnotherBudgetUnit, which never clears it before adding, so entries from
	 * an earlier call stay in it.
	 */
	private HashMap<Long,Integer> deemedIndvmap = new HashMap<Long,Integer>();
	/**
	 * Set to true on other people by their deeming pass. That pass never sets it back to false, so
	 * once raised it stays true until setFinanResSw(false) is called.
	 */
	private boolean finanResSw = false;

	/**
	 * Defaults to 0. The deeming pass compares it with each unit's type to skip units of the same
	 * type, so it must be set before that call.
	 */
	private int budgetUnitType = 0;
	
	public boolean isFinanResSw() {
		return finanResSw;
	}

	public void setFinanResSw(boolean finanResSw) {
		this.finanResSw = finanResSw;
	}

	/**
	 * Returns the live map, so callers see, and can change, what the deeming pass builds.
	 */
	public HashMap<Long, Integer> getDeemedIndvmap() {
		return deemedIndvmap;
	}

	/**
	 * Replaces the map reference. The next deeming pass adds into the new map, and a null here
	 * makes that pass throw at its first put.
	 */
	public void setDeemedIndvmap(HashMap<Long, Integer> deemedIndvmap) {
		this.deemedIndvmap = deemedIndvmap;
	}

	public int getBudgetUnitType() {
		return budgetUnitType;
	}

	public void setBudgetUnitType(int budgetUnitType) {
		this.budgetUnitType = budgetUnitType;
	}
	
	/**
	 * Sorting Deemers as per Unmet Needs based on their Budget Units.
	 * Populating the list of deemers found in the same filing unit but in different budget units.
	 * @param fu the filing unit
	 * @param cs the case
	 */
	public void sortOrderForDeemingInAnotherBudgetUnit(FilingUnit fu, Case cs){
		// Identify eligible spouse and child deemers in the other budget units
		if(fu.getBudgetUnitList()!=null)
		{
			// The null check above covers only this collection pass; the reorder step below calls
			// getBudgetUnitList() again without a check.
			for(BudgetUnit bu : fu.getBudgetUnitList())
			{
				// Units whose type equals this person's budgetUnitType are skipped, so deemers
				// come only from other types. For example, with this person in type 1, units of
				// types 2 and 3 are scanned and other units of type 1 are not.
				if(this.getBudgetUnitType() != bu.getBudgetUnitType())
				{
					for(BudgetUnitPerson bup : bu.getBudgetUnitPersonList())
					{
						// A spouse qualifies only if they are not financially disregarded, have
						// unmet needs above 0 and are not SSI-or-both disabled by their Person's
						// own check. An unmet needs value of exactly 0 excludes them.
						if((this.getPerson().personIsSpouse(bup.getPerson())) && !bup.isFinTestDisregard() && bup.getUnmetNeedsIncome()>0 && !bup.getPerson().isPersonSSIOrBothDisable())
						{
							// Keyed by person ID, so a person found again in a later unit
							// overwrites the earlier value with that later unit's type.
							this.deemedIndvmap.put(bup.getPersonID(),bu.getBudgetUnitType());
							// Marks the deemer itself, not this person, so the flag is written
							// into the other unit's BudgetUnitPerson.
							bup.setFinanResSw(true);
						}
					}
					
					// The child pass uses the same exclusions as the spouse pass. Someone matching
					// both tests is put twice with the same key and value, and so ends up as one
					// entry.
					for(BudgetUnitPerson bup : bu.getBudgetUnitPersonList())
					{
						if((this.getPerson().personIsChild(bup.getPerson(), cs)) && !bup.isFinTestDisregard() && bup.getUnmetNeedsIncome()>0 && !bup.getPerson().isPersonSSIOrBothDisable())
						{
							this.deemedIndvmap.put(bup.getPersonID(),bu.getBudgetUnitType());
							bup.setFinanResSw(true);
						}
					}
				}
			}
		}
			
		// Order the deemer spouses and children by lower unmet needs
		List<BudgetUnitPerson> sortedListByUnmet = new ArrayList<BudgetUnitPerson>();
			
			// Reordering runs only with at least two entries; with zero or one deemer there is
			// nothing to rank, and the map is left as collected.
			if(this.deemedIndvmap != null && this.deemedIndvmap.size() > 1)
				{
				// Scans every budget unit, including ones of this person's own type, and selects
				// people purely by whether their person ID is already a key in the map.
				for(BudgetUnit bu : fu.getBudgetUnitList())
				{
					for(BudgetUnitPerson bup : bu.getBudgetUnitPersonList()) 
					{
						if(this.deemedIndvmap.containsKey(bup.getPerson().getPersonID()))
						{
							sortedListByUnmet.add(bup);
						}
					}
				}
	        	// Sorts ascending by unmet needs. For example, deemers with 300.0, 120.0 and 250.0
	        	// end up in the list as 120.0, 250.0, 300.0; equal values keep their scan order,
	        	// because Collections.sort is stable.
	        	Collections.sort(sortedListByUnmet, new Comparator<BudgetUnitPerson>() {
		        public int compare(BudgetUnitPerson b1, BudgetUnitPerson b2) {
					return Double.compare(b1.getUnmetNeedsIncome(), b2.getUnmetNeedsIncome());
					}
				});
	            // The map is emptied so that it is rebuilt only from the people found in the
	            // sorted list. Any key whose person was not found in the scan above is dropped.
	            this.deemedIndvmap.clear();
	            for (BudgetUnitPerson bup : sortedListByUnmet) 
	            {
	            	this.deemedIndvmap.put(bup.getPerson().getPersonID(), bup.getBudgetUnitType());
	            }
	          }	
	}
	/**
	 * Defaults to false; only stored and returned, with no use inside this class.
	 */
	public boolean isMedNeedy() {
		return medNeedy;
	}

	public void setMedNeedy(boolean medNeedy) {
		this.medNeedy = medNeedy;
	}
	
}
