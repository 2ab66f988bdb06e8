package com.ixbevia.IE.MA.vos;

import com.ixbevia.IE.MA.codeValues.EnumTypes;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Holds per-person running totals for one filing unit's income, expense and allowance calculation.
 * Every setter stores its value as given, with no range check or rounding, and every double starts
 * at 0.0 until it is set. All fields, including the linked Person, are serialized with the object,
 * so serialization also depends on Person being serializable.
 */
public class FilingUnitPerson implements Serializable{
	/**
	 * The Income-based countability lookup reads this person's resource list and ID, so it must be
	 * non-null before that method is called, or the call throws NullPointerException.
	 */
	private Person person;
	private double totalRemEarnedIncome;
	private double totalGrossBlindDisabledWorkExp;
	private double totalEarnedIncAfter50PCTDisregard;
	private double totalEarnedIncAfterDisregard;
	private double totalEarnedIncAfterWorkExp;
	private double totalEarnedIncAfterGID;
	private double totalEarnedGeneralIncDisregard;
	private double totalNetEarnedIncRem;
	private double totalChildSuppOrAlimonyPayRem;
	private double totalCountableChildSupportIncome;
	private double totalVAAidAndAttendance;
	/**
	 * These three DAC fields start with a capital letter, so their setter parameters differ from
	 * the field names only in case. That is why the setters can assign without "this.". If a
	 * parameter were renamed to match its field exactly, the assignment would become a
	 * self-assignment and the field would stay unchanged.
	 */
	private double CurrDACBenefit;
	private double DACBenefitAmtReceivedinLastSSI;
	private double DACIncreaseAmt;
	private double totalRemainingEarnedIncAfterDisregard;
	private double totalRemainingEarnedIncAfter25PCTdisregard;
	private double totalRemainingEarnedIncome;
	private double totalGrossChildSpprtAlimonyExp;
	private double totalGrossDependentExp;
	private double totalGrossBlindDisabExp;
	private double remainingUnearnedIncomeAfterExp;
	private double totalUnearnedGeneralIncDisregard;
	private double totalNetUnearnedInc;
	private double totalDepStudentUnderAge21EarnedIncExc;
	private double totalCountableIncome;
	private double totalIneligChildAllocation;
	/**
	 * This stored flag is only read and written through the no-argument getter and its setter. It
	 * is separate from the result of the Income-based lookup, and neither one updates the other.
	 */
	private boolean isResourceForIncomeCountable = false;
	private double totalMedicareCovPartAForMnth;
	private double totalLongTermCareInsForMonth;
	private double totalThirdPartyLiabOthInsForMnth;
	
	private double totalMedicarePartACoverage;
	private double subtotalNetIncForLiabilityAfterExp;
	private double usedAmount;
	private double unusedAmount;
	private double homeMaintAllowance;
	
	private double totalCommSpouseGrossInc;
	private double totalCommSpouseShelterExp;
	private double totalCommSpouseUtilityAllowance;
	private double totalCommSpouseGrossShelterExp;
	private double totalCommSpouseAllowableShelterExp;
	private double totalCommSpouseExcessShelterExp;
	private double totalCommSpouseCalcSpousalAllowance;
	private double totalCommMaxSpousalAllowance;
	private double totalCommSpouseIncMaintAllowance;
	
	private double totalNetUnearnedInForLiability;
	private double totalNetEarnedIncForLiability;
	private double totalNetIncomeForLiability;
	private double subtotalNetIncForLiabilityAfterAllowance;
	
	private double medExpCarryOverFromPrevMnth;
	private double yearToDateBalanceRemaining;
	
	private double totalCalFamilyIncMaintAllowance;
	private double totalFamilyIncomeMaintAllowance;
	
	/**
	 * This defaults to the enum's NULL constant rather than a Java null, so the getter returns a
	 * non-null value unless a caller explicitly sets null.
	 */
	private EnumTypes.EnumDeemedPersonType deemedPersonType= EnumTypes.EnumDeemedPersonType.NULL;
	

	public double getTotalRemEarnedIncome() {
		return totalRemEarnedIncome;
	}
	
	public void setTotalGrossBlindDisabledWorkExp(
			double totalGrossBlindDisabledWorkExp) {
		this.totalGrossBlindDisabledWorkExp = totalGrossBlindDisabledWorkExp;
	}
	public double getTotalGrossBlindDisabledWorkExp() {
		return totalGrossBlindDisabledWorkExp;
	}
	public void setTotalEarnedIncAfter50PCTDisregard(
			double totalEarnedIncAfter50PCTDisregard) {
		this.totalEarnedIncAfter50PCTDisregard = totalEarnedIncAfter50PCTDisregard;
	}
	public double getTotalEarnedIncAfter50PCTDisregard() {
		return totalEarnedIncAfter50PCTDisregard;
	}
	public void setTotalEarnedIncAfterDisregard(
			double totalEarnedIncAfterDisregard) {
		this.totalEarnedIncAfterDisregard = totalEarnedIncAfterDisregard;
	}
	public double getTotalEarnedIncAfterDisregard() {
		return totalEarnedIncAfterDisregard;
	}
	public void setTotalEarnedIncAfterWorkExp(double totalEarnedIncAfterWorkExp) {
		this.totalEarnedIncAfterWorkExp = totalEarnedIncAfterWorkExp;
	}
	public double getTotalEarnedIncAfterWorkExp() {
		return totalEarnedIncAfterWorkExp;
	}
	public void setTotalEarnedIncAfterGID(double totalEarnedIncAfterGID) {
		this.totalEarnedIncAfterGID = totalEarnedIncAfterGID;
	}
	public double getTotalEarnedIncAfterGID() {
		return totalEarnedIncAfterGID;
	}
	public void setTotalEarnedGeneralIncDisregard(double totalEarnedGeneralIncDisregard) {
		this.totalEarnedGeneralIncDisregard = totalEarnedGeneralIncDisregard;
	}
	public double getTotalEarnedGeneralIncDisregard() {
		return totalEarnedGeneralIncDisregard;
	}
	public void setTotalNetEarnedIncRem(double totalNetEarnedIncRem) {
		this.totalNetEarnedIncRem = totalNetEarnedIncRem;
	}
	public double getTotalNetEarnedIncRem() {
		return totalNetEarnedIncRem;
	}
	public void setTotalChildSuppOrAlimonyPayRem(
			double totalChildSuppOrAlimonyPayRem) {
		this.totalChildSuppOrAlimonyPayRem = totalChildSuppOrAlimonyPayRem;
	}
	public double getTotalChildSuppOrAlimonyPayRem() {
		return totalChildSuppOrAlimonyPayRem;
	}
	public void setTotalCountableChildSupportIncome(
			double totalCountableChildSupportIncome) {
		this.totalCountableChildSupportIncome = totalCountableChildSupportIncome;
	}
	public double getTotalCountableChildSupportIncome() {
		return totalCountableChildSupportIncome;
	}
	public void setTotalVAAidAndAttendance(double totalVAAidAndAttendance) {
		this.totalVAAidAndAttendance = totalVAAidAndAttendance;
	}
	public double getTotalVAAidAndAttendance() {
		return totalVAAidAndAttendance;
	}
	/**
	 * The bare assignment works only because the parameter name differs in case from the field
	 * name.
	 */
	public void setCurrDACBenefit(double currDACBenefit) {
		CurrDACBenefit = currDACBenefit;
	}
	public double getCurrDACBenefit() {
		return CurrDACBenefit;
	}
	public void setDACBenefitAmtReceivedinLastSSI(
			double dACBenefitAmtReceivedinLastSSI) {
		DACBenefitAmtReceivedinLastSSI = dACBenefitAmtReceivedinLastSSI;
	}
	public double getDACBenefitAmtReceivedinLastSSI() {
		return DACBenefitAmtReceivedinLastSSI;
	}
	public void setDACIncreaseAmt(double dACIncreaseAmt) {
		DACIncreaseAmt = dACIncreaseAmt;
	}
	public double getDACIncreaseAmt() {
		return DACIncreaseAmt;
	}
	
	
	/**
	 * Returns whether the resource linked to the income is countable, that is, not exempt.
	 */
	public boolean isResourceForIncomeCountable(Income income) {
		// A null resource list skips the loop and yields false. An empty list does the same. The
		// income argument is dereferenced inside the loop, so it must be non-null whenever the
		// list has entries.
		ArrayList<Resource> personResources = person.getResourceList();
		boolean resourceForIncomeCountable = false;
		if (personResources != null) {
			for (Iterator iterator = personResources.iterator(); iterator
					.hasNext();) {
				Resource resource = (Resource) iterator
						.next();
				// The person-ID comparison does not depend on the resource being checked. When the
				// income belongs to another person ID, no resource can match, and the method falls
				// through to false. When the IDs agree, the first resource whose sequence number
				// equals the income's decides the result. Later resources with the same sequence
				// number are never examined.
				if(person.getPersonID() == income.getIncomePersonID() && resource.getResourceSeqNum() == income.getResSeqNum()){
					// For example, with resources [seq 1 exempt, seq 2 non-exempt] and an income
					// whose resource sequence number is 2, the seq 1 entry is skipped and seq 2
					// returns true. If seq 2 were exempt, the method would return false at once,
					// without looking any further.
					if(!resource.isExemptResource()){
						return true;
					}
					return false;
				}
			}
		}
		// This point is reached only when there was no list, the list was empty, or no resource
		// matched. The local is never changed, so the result here is always false.
		return resourceForIncomeCountable;
	}
	public void setTotalRemainingEarnedIncAfterDisregard(
			double totalRemainingEarnedIncAfterDisregard) {
		this.totalRemainingEarnedIncAfterDisregard = totalRemainingEarnedIncAfterDisregard;
	}
	public double getTotalRemainingEarnedIncAfterDisregard() {
		return totalRemainingEarnedIncAfterDisregard;
	}
	public void setTotalRemainingEarnedIncAfter25PCTdisregard(
			double totalRemainingEarnedIncAfter25PCTdisregard) {
		this.totalRemainingEarnedIncAfter25PCTdisregard = totalRemainingEarnedIncAfter25PCTdisregard;
	}
	public double getTotalRemainingEarnedIncAfter25PCTdisregard() {
		return totalRemainingEarnedIncAfter25PCTdisregard;
	}
	public void setTotalRemainingEarnedIncome(double totalRemainingEarnedIncome) {
		this.totalRemainingEarnedIncome = totalRemainingEarnedIncome;
	}
	public double getTotalRemainingEarnedIncome() {
		return totalRemainingEarnedIncome;
	}
	public void setTotalGrossChildSpprtAlimonyExp(
			double totalGrossChildSpprtAlimonyExp) {
		this.totalGrossChildSpprtAlimonyExp = totalGrossChildSpprtAlimonyExp;
	}
	public double getTotalGrossChildSpprtAlimonyExp() {
		return totalGrossChildSpprtAlimonyExp;
	}
	public void setTotalGrossDependentExp(double totalGrossDependentExp) {
		this.totalGrossDependentExp = totalGrossDependentExp;
	}
	public double getTotalGrossDependentExp() {
		return totalGrossDependentExp;
	}
	public void setTotalGrossBlindDisabExp(double totalGrossBlindDisabExp) {
		this.totalGrossBlindDisabExp = totalGrossBlindDisabExp;
	}
	public double getTotalGrossBlindDisabExp() {
		return totalGrossBlindDisabExp;
	}
	public void setRemainingUnearnedIncomeAfterExp(
			double remainingUnearnedIncomeAfterExp) {
		this.remainingUnearnedIncomeAfterExp = remainingUnearnedIncomeAfterExp;
	}
	public double getRemainingUnearnedIncomeAfterExp() {
		return remainingUnearnedIncomeAfterExp;
	}
	public void setTotalUnearnedGeneralIncDisregard(
			double totalUnearnedGeneralIncDisregard) {
		this.totalUnearnedGeneralIncDisregard = totalUnearnedGeneralIncDisregard;
	}
	public double getTotalUnearnedGeneralIncDisregard() {
		return totalUnearnedGeneralIncDisregard;
	}
	public void setTotalNetUnearnedInc(double totalNetUnearnedInc) {
		this.totalNetUnearnedInc = totalNetUnearnedInc;
	}
	public double getTotalNetUnearnedInc() {
		return totalNetUnearnedInc;
	}
	public void setTotalDepStudentUnderAge21EarnedIncExc(
			double totalDepStudentUnderAge21EarnedIncExc) {
		this.totalDepStudentUnderAge21EarnedIncExc = totalDepStudentUnderAge21EarnedIncExc;
	}
	public double getTotalDepStudentUnderAge21EarnedIncExc() {
		return totalDepStudentUnderAge21EarnedIncExc;
	}
	/**
	 * @param totalCountableIncome the totalCountableIncome to set
	 */
	public void setTotalCountableIncome(double totalCountableIncome) {
		this.totalCountableIncome = totalCountableIncome;
	}
	/**
	 * @return the totalCountableIncome
	 */
	public double getTotalCountableIncome() {
		return totalCountableIncome;
	}

	/**
	 * @param totalIneligChildAllocation the totalIneligChildAllocation to set
	 */
	public void setTotalIneligChildAllocation(double totalIneligChildAllocation) {
		this.totalIneligChildAllocation = totalIneligChildAllocation;
	}
	/**
	 * @return the totalIneligChildAllocation
	 */
	public double getTotalIneligChildAllocation() {
		return totalIneligChildAllocation;
	}
	/**
	 * @param isResourceForIncomeCountable the isResourceForIncomeCountable to set
	 */
	public void setResourceForIncomeCountable(boolean isResourceForIncomeCountable) {
		// Setting this flag has no effect on what isResourceForIncomeCountable(Income) computes
		// from the resource list.
		this.isResourceForIncomeCountable = isResourceForIncomeCountable;
	}
	/**
	 * @return the isResourceForIncomeCountable
	 */
	public boolean isResourceForIncomeCountable() {
		// This overload returns the stored flag. It does not search the person's resources.
		return isResourceForIncomeCountable;
	}
	/**
	 * @param deemedPersonType the deemedPersonType to set
	 */
	public void setDeemedPersonType(EnumTypes.EnumDeemedPersonType deemedPersonType) {
		this.deemedPersonType = deemedPersonType;
	}
	/**
	 * @return the deemedPersonType
	 */
	public EnumTypes.EnumDeemedPersonType getDeemedPersonType() {
		return deemedPersonType;
	}
	/**
	 * @param totalMedicareCovPartAForMnth the totalMedicareCovPartAForMnth to set
	 */
	public void setTotalMedicareCovPartAForMnth(double totalMedicareCovPartAForMnth) {
		this.totalMedicareCovPartAForMnth = totalMedicareCovPartAForMnth;
	}
	/**
	 * @return the totalMedicareCovPartAForMnth
	 */
	public double getTotalMedicareCovPartAForMnth() {
		return totalMedicareCovPartAForMnth;
	}
	/**
	 * @param totalLongTermCareInsForMonth the totalLongTermCareInsForMonth to set
	 */
	public void setTotalLongTermCareInsForMonth(double totalLongTermCareInsForMonth) {
		this.totalLongTermCareInsForMonth = totalLongTermCareInsForMonth;
	}
	/**
	 * @return the totalLongTermCareInsForMonth
	 */
	public double getTotalLongTermCareInsForMonth() {
		return totalLongTermCareInsForMonth;
	}
	/**
	 * @param totalThirdPartyLiabOthInsForMnth the totalThirdPartyLiabOthInsForMnth to set
	 */
	public void setTotalThirdPartyLiabOthInsForMnth(
			double totalThirdPartyLiabOthInsForMnth) {
		this.totalThirdPartyLiabOthInsForMnth = totalThirdPartyLiabOthInsForMnth;
	}
	/**
	 * @return the totalThirdPartyLiabOthInsForMnth
	 */
	public double getTotalThirdPartyLiabOthInsForMnth() {
		return totalThirdPartyLiabOthInsForMnth;
	}
	public void setTotalMedicarePartACoverage(double totalMedicarePartACoverage) {
		this.totalMedicarePartACoverage = totalMedicarePartACoverage;
	}
	public double getTotalMedicarePartACoverage() {
		return totalMedicarePartACoverage;
	}
	public void setSubtotalNetIncForLiabilityAfterExp(
			double subtotalNetIncForLiabilityAfterExp) {
		this.subtotalNetIncForLiabilityAfterExp = subtotalNetIncForLiabilityAfterExp;
	}
	public double getSubtotalNetIncForLiabilityAfterExp() {
		return subtotalNetIncForLiabilityAfterExp;
	}
	public void setUsedAmount(double usedAmount) {
		this.usedAmount = usedAmount;
	}
	public double getUsedAmount() {
		return usedAmount;
	}
	public void setUnusedAmount(double unusedAmount) {
		this.unusedAmount = unusedAmount;
	}
	public double getUnusedAmount() {
		return unusedAmount;
	}
	public void setHomeMaintAllowance(double homeMaintAllowance) {
		this.homeMaintAllowance = homeMaintAllowance;
	}
	public double getHomeMaintAllowance() {
		return homeMaintAllowance;
	}
	public void setTotalCommSpouseGrossInc(double totalCommSpouseGrossInc) {
		this.totalCommSpouseGrossInc = totalCommSpouseGrossInc;
	}
	public double getTotalCommSpouseGrossInc() {
		return totalCommSpouseGrossInc;
	}
	public void setTotalCommSpouseShelterExp(double totalCommSpouseShelterExp) {
		this.totalCommSpouseShelterExp = totalCommSpouseShelterExp;
	}
	public double getTotalCommSpouseShelterExp() {
		return totalCommSpouseShelterExp;
	}
	public void setTotalCommSpouseUtilityAllowance(
			double totalCommSpouseUtilityAllowance) {
		this.totalCommSpouseUtilityAllowance = totalCommSpouseUtilityAllowance;
	}
	public double getTotalCommSpouseUtilityAllowance() {
		return totalCommSpouseUtilityAllowance;
	}
	public void setTotalCommSpouseGrossShelterExp(
			double totalCommSpouseGrossShelterExp) {
		this.totalCommSpouseGrossShelterExp = totalCommSpouseGrossShelterExp;
	}
	public double getTotalCommSpouseGrossShelterExp() {
		return totalCommSpouseGrossShelterExp;
	}
	public void setTotalCommSpouseAllowableShelterExp(
			double totalCommSpouseAllowableShelterExp) {
		this.totalCommSpouseAllowableShelterExp = totalCommSpouseAllowableShelterExp;
	}
	public double getTotalCommSpouseAllowableShelterExp() {
		return totalCommSpouseAllowableShelterExp;
	}
	public void setTotalCommSpouseExcessShelterExp(
			double totalCommSpouseExcessShelterExp) {
		this.totalCommSpouseExcessShelterExp = totalCommSpouseExcessShelterExp;
	}
	public double getTotalCommSpouseExcessShelterExp() {
		return totalCommSpouseExcessShelterExp;
	}
	public void setTotalCommSpouseCalcSpousalAllowance(
			double totalCommSpouseCalcSpousalAllowance) {
		this.totalCommSpouseCalcSpousalAllowance = totalCommSpouseCalcSpousalAllowance;
	}
	public double getTotalCommSpouseCalcSpousalAllowance() {
		return totalCommSpouseCalcSpousalAllowance;
	}
	public void setTotalCommMaxSpousalAllowance(
			double totalCommMaxSpousalAllowance) {
		this.totalCommMaxSpousalAllowance = totalCommMaxSpousalAllowance;
	}
	public double getTotalCommMaxSpousalAllowance() {
		return totalCommMaxSpousalAllowance;
	}
	public void setTotalCommSpouseIncMaintAllowance(
			double totalCommSpouseIncMaintAllowance) {
		this.totalCommSpouseIncMaintAllowance = totalCommSpouseIncMaintAllowance;
	}
	public double getTotalCommSpouseIncMaintAllowance() {
		return totalCommSpouseIncMaintAllowance;
	}
	public void setTotalNetUnearnedInForLiability(
			double totalNetUnearnedInForLiability) {
		this.totalNetUnearnedInForLiability = totalNetUnearnedInForLiability;
	}
	public double getTotalNetUnearnedInForLiability() {
		return totalNetUnearnedInForLiability;
	}
	public void setTotalNetEarnedIncForLiability(
			double totalNetEarnedIncForLiability) {
		this.totalNetEarnedIncForLiability = totalNetEarnedIncForLiability;
	}
	public double getTotalNetEarnedIncForLiability() {
		return totalNetEarnedIncForLiability;
	}
	public void setTotalNetIncomeForLiability(double totalNetIncomeForLiability) {
		this.totalNetIncomeForLiability = totalNetIncomeForLiability;
	}
	public double getTotalNetIncomeForLiability() {
		return totalNetIncomeForLiability;
	}
	public void setSubtotalNetIncForLiabilityAfterAllowance(
			double subtotalNetIncForLiabilityAfterAllowance) {
		this.subtotalNetIncForLiabilityAfterAllowance = subtotalNetIncForLiabilityAfterAllowance;
	}
	public double getSubtotalNetIncForLiabilityAfterAllowance() {
		return subtotalNetIncForLiabilityAfterAllowance;
	}
	public void setMedExpCarryOverFromPrevMnth(double medExpCarryOverFromPrevMnth) {
		this.medExpCarryOverFromPrevMnth = medExpCarryOverFromPrevMnth;
	}
	public double getMedExpCarryOverFromPrevMnth() {
		return medExpCarryOverFromPrevMnth;
	}
	public void setYearToDateBalanceRemaining(double yearToDateBalanceRemaining) {
		this.yearToDateBalanceRemaining = yearToDateBalanceRemaining;
	}
	public double getYearToDateBalanceRemaining() {
		return yearToDateBalanceRemaining;
	}
	
	
	
	public void setTotalCalFamilyIncMaintAllowance(
			double totalCalFamilyIncMaintAllowance) {
		this.totalCalFamilyIncMaintAllowance = totalCalFamilyIncMaintAllowance;
	}
	public double getTotalCalFamilyIncMaintAllowance() {
		return totalCalFamilyIncMaintAllowance;
	}
	public void setTotalFamilyIncomeMaintAllowance(
			double totalFamilyIncomeMaintAllowance) {
		this.totalFamilyIncomeMaintAllowance = totalFamilyIncomeMaintAllowance;
	}
	public double getTotalFamilyIncomeMaintAllowance() {
		return totalFamilyIncomeMaintAllowance;
	}
	private double totalProjectedYearlyUnearnedIncomeAmount;
	private double numOfDaysForMedicareACoverage;
	/**
	 * Day counts are kept as doubles, so fractional values are stored as given. Negative values
	 * are also accepted unchanged.
	 */
	public void setNumOfDaysForMedicareACoverage(
			double numOfDaysForMedicareACoverage) {
		this.numOfDaysForMedicareACoverage = numOfDaysForMedicareACoverage;
	}
	public double getNumOfDaysForMedicareACoverage() {
		return numOfDaysForMedicareACoverage;
	}
	private double numOfDaysInFacility;
	/**
	 * Like the other setters, this stores the value unchanged. Any bounding against the month's
	 * length has to happen before this call.
	 */
	public void setNumOfDaysInFacility(double numOfDaysInFacility) {
		
		this.numOfDaysInFacility = numOfDaysInFacility;
	}
	public double getNumOfDaysInFacility() {
		return numOfDaysInFacility;
	}
	public double getTotalProjectedYearlyUnearnedIncomeAmount()
	{
		return totalProjectedYearlyUnearnedIncomeAmount;
	}
	
}
