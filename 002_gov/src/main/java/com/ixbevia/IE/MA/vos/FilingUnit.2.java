package com.ixbevia.IE.MA.vos;

import com.ixbevia.IE.MA.codeValues.EnumTypes;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

/**
 * Holds the per-unit figures that the eligibility calculation reads and writes: income, deeming,
 * disregards and expenses, plus status flags and benefit dates. It is Serializable, so renaming or
 * retyping a field changes the serialized form. Setters store the given Date and list references
 * directly. The same objects are handed back by the getters, so changes made by a caller show up
 * here.
 */
public class FilingUnit implements Serializable {
	private boolean wwdEnrolledFlag=false;
	private double totalGrossMedicalExp;
	private double totalGrossChildSuppFamDeemedExp;	
	private double totalGrossAlimonyFamDeemedExp;
	private double totalGrossDepCareOutsideFamDeemedExpense;
	private double totalFamDeemedIncDet;
	private double totalGrossUnearnedSponsorDeemedInc;
 	private double sponsorHalfSPAAllocation;
	private double allocationForSponsorDep;
	private double sponsorRemDeemedUnearnedInc;
	private double sponsorRemDeemedAllocationForSponsorDep;
	private double sponsorRemGenIncDisregard;
	private double sponsorRemDeemedEarnedInc;
	private double totalSponsorDeemedNetEarnedInc;
	private double sponsorRemDeemedEarnedIncAfterDisregard;
	private double totalDeemedIncFromAlienSponsor;
	private double sponsorTotalDeemedCountEarnedInc;
	/**
	 * A household size held as an int. It stays 0 until set.
	 */
	private int sponsorDeemedHhSize;
	private double totalParentDeemedNetEarnedIncome;
	private double parentRemDeemedEarnedInc;
	private double parentRemDeemedEarnedIncAfterDisregard;
	private double totalDeemedIncParentAfterAllowance;
	private double parentTotalDeemedCountUnearnedInc;
	private double parentTotalDeemedCountEarnedInc;
	private double totalDeemedIncomeFromParents;
	private double spouseRemDeemedUnearnedInc;
	private double spouseRemDeemedEarnedInc;
	/**
	 * Unlike the other enum fields, this one has no NULL-constant default. It is Java null until
	 * setSpouseDeemingTest is called, so callers must check for null before calling methods on it.
	 */
	private EnumTypes.EnumResult spouseDeemingTest;
	private double totalDeemedUnearnedIncFromSpouse;
	private double totalDeemedEarnedIncFromSpouse;
	private double totalNetEarnedIncComp;
	private double totalNetEarnedIncome;
	private double totalRemEarnedIncome;
	private double generalIncomeDisregard;
	private double totalNetUnearnedIncome; // after unearned disregard
	private double totalGrossUnearnedIncome; // before disregard
	private double colaDisregard;
	private double parentRemDeemedEarnedIncAfter50PCTDisregard;
	private double parentGenIncDisregard;
	private double totalDeemedIncSpouseAfterAllowance;
	private double totalGrossExpense;
	private double allocationForSponsors;
	/**
	 * These MAGI totals and limits start at 0. A unit never processed for them reports zero rather
	 * than a missing value.
	 */
	private double totalMAGIExpense=0;
	private double totalMAGIIncome=0;
	private double adjustedGrossIncAmt=0;
	private double minimumGrossIncomeLimit =0;
	
	/**
	 * Starts true, so a unit carries the copay indicator unless it is explicitly turned off.
	 */
	private boolean copayIndSw=true;
	private double totalGrossIncome;
	private boolean suspendBenefitsForMonth;
	
	public void setSuspendBenefitsForMonth(boolean suspendBenefitsForMonth) {
		this.suspendBenefitsForMonth = suspendBenefitsForMonth;
	}

	/**
	 * Public and also exposed through accessors, so a direct write and the setter change the same
	 * value.
	 */
	public double almonyIncome=0;
	public double getAlmonyIncome() {
		return almonyIncome;
	}

	public void setAlmonyIncome(double almonyIncome) {
		this.almonyIncome = almonyIncome;
	}

	/**
	 * The three income failure flags start true. A reader sees failure until something explicitly
	 * clears each flag with its setter. The flags are also public fields, so direct writes skip
	 * the setters.
	 */
	public boolean earnedIncomeFailure=true;
	public boolean isEarnedIncomeFailure() {
		return earnedIncomeFailure;
	}

	public void setEarnedIncomeFailure(boolean earnedIncomeFailure) {
		this.earnedIncomeFailure = earnedIncomeFailure;
	}
	public boolean alimonyIncomeFailure=true;
	public boolean isAlimonyIncomeFailure() {
		return alimonyIncomeFailure;
	}

	public void setAlimonyIncomeFailure(boolean alimonyIncomeFailure) {
		this.alimonyIncomeFailure = alimonyIncomeFailure;
	}
	public boolean unearnedIncomeFailure=true;
	public boolean isUnearnedIncomeFailure() {
		return unearnedIncomeFailure;
	}

	public void setUnearnedIncomeFailure(boolean unearnedIncomeFailure) {
		this.unearnedIncomeFailure = unearnedIncomeFailure;
	}


	/**
	 * Starts false and is changed only through its setter.
	 */
	private boolean processedByRules = false;
	public boolean isProcessedByRules() {
		return processedByRules;
	}

	public void setProcessedByRules(boolean processedByRules) {
		this.processedByRules = processedByRules;
	}
	private boolean adultExpansionMEC=false;
	public boolean isAdultExpansionMEC() {
		return adultExpansionMEC;
	}

	public void setAdultExpansionMEC(boolean adultExpansionMEC) {
		this.adultExpansionMEC = adultExpansionMEC;
	}
	/**
	 * Starts false and is changed only through its setter. Nothing in this class reacts to it.
	 */
	private boolean deleteFU =false;
	public boolean isDeleteFU() {
		return deleteFU;
	}

	public void setDeleteFU(boolean deleteFU) {
		this.deleteFU = deleteFU;
	}
	/**
	 * Benefit dates start null. minimumDate and maximumDate take no null checks for two dates, so
	 * both must be set before they are passed there.
	 */
	private Date benefitBegDate;
	private Date benefitEndDate;
	private boolean adequateActionSw;
	public Date getBenefitBegDate() {
		return benefitBegDate;
	}

	public void setBenefitBegDate(Date benefitBegDate) {
		this.benefitBegDate = benefitBegDate;
	}

	public Date getBenefitEndDate() {
		return benefitEndDate;
	}

	public void setBenefitEndDate(Date benefitEndDate) {
		this.benefitEndDate = benefitEndDate;
	}

	public boolean isAdequateActionSw() {
		return adequateActionSw;
	}

	public void setAdequateActionSw(boolean adequateActionSw) {
		this.adequateActionSw = adequateActionSw;
	}


	/**
	 * Returns the earliest of four dates by sorting a new list, so the arguments are not
	 * reordered. All four must be non-null, because sorting compares every element and a null
	 * raises a NullPointerException. For equal earliest values the instance returned is whichever
	 * the stable sort keeps first, which is the earlier argument.
	 */
	public Date minimumDate(Date date1, Date date2, Date date3, Date date4) {
		ArrayList<Date> begDatesList = new ArrayList<Date>();
		begDatesList.add(date1);
		begDatesList.add(date2);
		begDatesList.add(date3);
		begDatesList.add(date4);
		Collections.sort(begDatesList);
		return begDatesList.get(0);
	}

	/**
	 * Returns the earliest of three dates. date1 and date2 may be null and are then skipped, but
	 * date3 is the fallback and must be non-null whenever it gets compared. With date1 on day 5,
	 * date2 on day 1 and date3 on day 10, the first test fails (5 is not before 1), the else
	 * branch finds 1 before 10, and date2 is returned.
	 */
	public Date minimumDate(Date date1, Date date2, Date date3) {
		Date temp_date = null;
		// date1 wins this test only when it is strictly earlier than date2. If they are equal, the
		// else branch decides between date2 and date3.
		if (null != date1 && date2 != null
				&& (date1.compareTo(date2) < 0)) {
			// If date1 and date3 are equal, date3 is returned.
			if (date1.compareTo(date3) < 0) {
				temp_date = date1;
			} else {
				temp_date = date3;
			}
		} else {
			// A null date2 makes the result date3, whatever date1 holds. If date2 and date3 are
			// equal, date3 is returned.
			if (null != date2 && ((date2.compareTo(date3) < 0))) {
				temp_date = date2;
			} else {
				temp_date = date3;
			}
		}
		return temp_date;
	}

	/**
	 * Both dates must be non-null. Equal values return date2, because the test is a strict <.
	 */
	public Date minimumDate(Date date1, Date date2) {
		if ((date1.compareTo(date2) < 0))
			return date1;
		else
			return date2;
	}

	/**
	 * Both dates must be non-null. Equal values return date2, because the test is <=. Since
	 * minimumDate also returns date2 on a tie, both helpers hand back the same mutable Date
	 * instance when the values match.
	 */
	public Date maximumDate(Date date1, Date date2) {
		if ((date1.compareTo(date2) <= 0))
			return date2;
		else
			return date1;
	}
	/**
	 * Enum fields start as their NULL constants rather than Java null. Comparisons such as equals
	 * on these fields therefore work before any setter has run.
	 */
	private EnumTypes.EnumVerificationStatusCd verificationStatusCd = EnumTypes.EnumVerificationStatusCd.NULL;
	/**
	 * Public flags with no accessors. They are read and written directly and default to false.
	 */
	public boolean var7000_100;
	public boolean var7000_200;
	public boolean var7000_250;
	public boolean var7000_300_1;
	public boolean var7000_495;
	public boolean var7000_800;
	public boolean var7000_810;
	public boolean var7000_820;
	public boolean var7000_830;
	public boolean var7000_500;
	public boolean var7000_195;
	public boolean var6000_300;

	private EnumTypes.EnumYesNo elHistSw = EnumTypes.EnumYesNo.NULL;
	private EnumTypes.EnumEDBCActionCode elActionCd = EnumTypes.EnumEDBCActionCode.NULL;
	private EnumTypes.EnumCurrentEligibilityInd elIndictor = EnumTypes.EnumCurrentEligibilityInd.NULL;
	private Date redeterminateFormSentDate;
	private boolean financeRetestRequired = false;
	/**
	 * A count of days held as a long, defaulting to 0. The full-month flag below is set separately
	 * and is not derived from this count.
	 */
	private long assetTransferPenaltyDays;
	private boolean assetTransferPenaltyForFullMonth = false;
	/**
	 * Starts as an empty list, so it is never null on a new instance.
	 */
	private ArrayList<Penalty> penaltyList = new ArrayList<Penalty>();
	public boolean var9000_850;
	public boolean var9000_780;
	public boolean var3000_001;
	private boolean genericMASwForFU = false;
	private double usedAmount=0;
	private boolean deleteMedNeedyWithIncurment=false;
	private boolean overrideFUSW=false;
	private boolean filingUnitClosure=false;
	private EnumTypes.EnumProgGrpIdentificationCd progGrpIdentificationCd = EnumTypes.EnumProgGrpIdentificationCd.NULL;
	private boolean emergencyServiceEligible = false;
	
	public boolean isWwdEnrolledFlag() {
		return wwdEnrolledFlag;
	}

	public void setWwdEnrolledFlag(boolean wwdEnrolledFlag) {
		this.wwdEnrolledFlag = wwdEnrolledFlag;
	}
	public boolean isGenericMASwForFU() {
		return genericMASwForFU;
	}

	public void setGenericMASwForFU(boolean genericMASwForFU) {
		this.genericMASwForFU = genericMASwForFU;
	}

	public boolean isFinanceRetestRequired() {
		return financeRetestRequired;
	}

	public void setFinanceRetestRequired(boolean financeRetestRequired) {
		this.financeRetestRequired = financeRetestRequired;
	}

	public long getAssetTransferPenaltyDays() {
		return assetTransferPenaltyDays;
	}

	public void setAssetTransferPenaltyDays(long assetTransferPenaltyDays) {
		this.assetTransferPenaltyDays = assetTransferPenaltyDays;
	}

	public boolean isAssetTransferPenaltyForFullMonth() {
		return assetTransferPenaltyForFullMonth;
	}

	public void setAssetTransferPenaltyForFullMonth(
			boolean assetTransferPenaltyForFullMonth) {
		this.assetTransferPenaltyForFullMonth = assetTransferPenaltyForFullMonth;
	}

	public double getAllocationForSponsors() {
		return allocationForSponsors;
	}

	public void setAllocationForSponsors(double allocationForSponsors) {
		this.allocationForSponsors = allocationForSponsors;
	}

	public double getTotalMAGIIncome() {
		return totalMAGIIncome;
	}

	public void setTotalMAGIIncome(double totalMAGIIncome) {
		this.totalMAGIIncome = totalMAGIIncome;
	}

	public double getColaDisregard() {
		return colaDisregard;
	}

	public void setColaDisregard(double colaDisregard) {
		this.colaDisregard = colaDisregard;
	}

	public double getTotalGrossIncome() {
		return totalGrossIncome;
	}

	public void setTotalGrossIncome(double totalGrossIncome) {
		this.totalGrossIncome = totalGrossIncome;
	}

	public boolean isCopayIndSw() {
		return copayIndSw;
	}

	public void setCopayIndSw(boolean copayIndSw) {
		this.copayIndSw = copayIndSw;
	}

	public double getMinimumGrossIncomeLimit() {
		return minimumGrossIncomeLimit;
	}

	public void setMinimumGrossIncomeLimit(double minimumGrossIncomeLimit) {
		this.minimumGrossIncomeLimit = minimumGrossIncomeLimit;
	}

	public double getAdjustedGrossIncAmt() {
		return adjustedGrossIncAmt;
	}

	public void setAdjustedGrossIncAmt(double adjustedGrossIncAmt) {
		this.adjustedGrossIncAmt = adjustedGrossIncAmt;
	}

	public double getTotalMAGIExpense() {
		return totalMAGIExpense;
	}

	public void setTotalMAGIExpense(double totalMAGIExpense) {
		this.totalMAGIExpense = totalMAGIExpense;
	}

	public double getTotalGrossMedicalExp() {
		return totalGrossMedicalExp;
	}

	public void setTotalGrossMedicalExp(double totalGrossMedicalExp) {
		this.totalGrossMedicalExp = totalGrossMedicalExp;
	}

	public double getTotalDeemedIncSpouseAfterAllowance() {
		return totalDeemedIncSpouseAfterAllowance;
	}

	public void setTotalDeemedIncSpouseAfterAllowance(
			double totalDeemedIncSpouseAfterAllowance) {
		this.totalDeemedIncSpouseAfterAllowance = totalDeemedIncSpouseAfterAllowance;
	}

	public double getTotalGrossChildSuppFamDeemedExp() {
		return totalGrossChildSuppFamDeemedExp;
	}

	public void setTotalGrossChildSuppFamDeemedExp(
			double totalGrossChildSuppFamDeemedExp) {
		this.totalGrossChildSuppFamDeemedExp = totalGrossChildSuppFamDeemedExp;
	}

	public double getParentGenIncDisregard() {
		return parentGenIncDisregard;
	}

	public void setParentGenIncDisregard(double parentGenIncDisregard) {
		this.parentGenIncDisregard = parentGenIncDisregard;
	}

	public double getTotalGrossAlimonyFamDeemedExp() {
		return totalGrossAlimonyFamDeemedExp;
	}

	public void setTotalGrossAlimonyFamDeemedExp(double totalGrossAlimonyFamDeemedExp) {
		this.totalGrossAlimonyFamDeemedExp = totalGrossAlimonyFamDeemedExp;
	}

	public double getTotalGrossDepCareOutsideFamDeemedExpense() {
		return totalGrossDepCareOutsideFamDeemedExpense;
	}

	public void setTotalGrossDepCareOutsideFamDeemedExpense(
			double totalGrossDepCareOutsideFamDeemedExpense) {
		this.totalGrossDepCareOutsideFamDeemedExpense = totalGrossDepCareOutsideFamDeemedExpense;
	}

	public double getTotalGrossExpense() {
		return totalGrossExpense;
	}

	public void setTotalGrossExpense(double totalGrossExpense) {
		this.totalGrossExpense = totalGrossExpense;
	}

	public double getTotalFamDeemedIncDet() {
		return totalFamDeemedIncDet;
	}

	public void setTotalFamDeemedIncDet(double totalFamDeemedIncDet) {
		this.totalFamDeemedIncDet = totalFamDeemedIncDet;
	}

	public double getTotalGrossUnearnedSponsorDeemedInc() {
		return totalGrossUnearnedSponsorDeemedInc;
	}

	public void setTotalGrossUnearnedSponsorDeemedInc(
			double totalUnearnedSponsorDeemedInc) {
		this.totalGrossUnearnedSponsorDeemedInc = totalUnearnedSponsorDeemedInc;
	}

	public double getSponsorHalfSPAAllocation() {
		return sponsorHalfSPAAllocation;
	}

	public void setSponsorHalfSPAAllocation(double sponsorHalfSPAAllocation) {
		this.sponsorHalfSPAAllocation = sponsorHalfSPAAllocation;
	}

	public double getAllocationForSponsorDep() {
		return allocationForSponsorDep;
	}

	public void setAllocationForSponsorDep(double allocationForSponsorDep) {
		this.allocationForSponsorDep = allocationForSponsorDep;
	}

	public double getParentRemDeemedEarnedIncAfter50PCTDisregard() {
		return parentRemDeemedEarnedIncAfter50PCTDisregard;
	}

	public void setParentRemDeemedEarnedIncAfter50PCTDisregard(
			double parentRemDeemedEarnedIncAfter50PCTDisregard) {
		this.parentRemDeemedEarnedIncAfter50PCTDisregard = parentRemDeemedEarnedIncAfter50PCTDisregard;
	}

	public double getSponsorRemDeemedUnearnedInc() {
		return sponsorRemDeemedUnearnedInc;
	}

	public void setSponsorRemDeemedUnearnedInc(
			double sponsorRemDeemedUnearnedInc) {
		this.sponsorRemDeemedUnearnedInc = sponsorRemDeemedUnearnedInc;
	}

	public double getSponsorRemDeemedAllocationForSponsorDep() {
		return sponsorRemDeemedAllocationForSponsorDep;
	}

	public void setSponsorRemDeemedAllocationForSponsorDep(
			double sponsorRemDeemedAllocationForSponsorDep) {
		this.sponsorRemDeemedAllocationForSponsorDep = sponsorRemDeemedAllocationForSponsorDep;
	}

	public double getSponsorRemGenIncDisregard() {
		return sponsorRemGenIncDisregard;
	}

	public void setSponsorRemGenIncDisregard(double sponsorRemGenIncDisregard) {
		this.sponsorRemGenIncDisregard = sponsorRemGenIncDisregard;
	}

	public double getSponsorRemDeemedEarnedInc() {
		return sponsorRemDeemedEarnedInc;
	}

	public void setSponsorRemDeemedEarnedInc(double sponsorRemDeemedEarnedInc) {
		this.sponsorRemDeemedEarnedInc = sponsorRemDeemedEarnedInc;
	}

	public double getTotalSponsorDeemedNetEarnedInc() {
		return totalSponsorDeemedNetEarnedInc;
	}

	public void setTotalSponsorDeemedNetEarnedInc(
			double totalSponsorDeemedNetEarnedInc) {
		this.totalSponsorDeemedNetEarnedInc = totalSponsorDeemedNetEarnedInc;
	}

	public double getSponsorRemDeemedEarnedIncAfterDisregard() {
		return sponsorRemDeemedEarnedIncAfterDisregard;
	}

	public void setSponsorRemDeemedEarnedIncAfterDisregard(
			double sponsorRemDeemedEarnedIncAfterDisregard) {
		this.sponsorRemDeemedEarnedIncAfterDisregard = sponsorRemDeemedEarnedIncAfterDisregard;
	}

	public double getTotalDeemedIncFromAlienSponsor() {
		return totalDeemedIncFromAlienSponsor;
	}

	public void setTotalDeemedIncFromAlienSponsor(
			double totalDeemedIncFromAlienSponsor) {
		this.totalDeemedIncFromAlienSponsor = totalDeemedIncFromAlienSponsor;
	}

	public double getSponsorTotalDeemedCountEarnedInc() {
		return sponsorTotalDeemedCountEarnedInc;
	}

	public void setSponsorTotalDeemedCountEarnedInc(
			double sponsorTotalDeemedCountEarnedInc) {
		this.sponsorTotalDeemedCountEarnedInc = sponsorTotalDeemedCountEarnedInc;
	}

	public int getSponsorDeemedHhSize() {
		return sponsorDeemedHhSize;
	}

	public void setSponsorDeemedHhSize(int sponsorDeemedHhSize) {
		this.sponsorDeemedHhSize = sponsorDeemedHhSize;
	}

	public double getTotalParentDeemedNetEarnedIncome() {
		return totalParentDeemedNetEarnedIncome;
	}

	public void setTotalParentDeemedNetEarnedIncome(
			double totalParentDeemedNetEarnedIncome) {
		this.totalParentDeemedNetEarnedIncome = totalParentDeemedNetEarnedIncome;
	}

	public double getParentRemDeemedEarnedInc() {
		return parentRemDeemedEarnedInc;
	}

	public void setParentRemDeemedEarnedInc(double parentRemDeemedEarnedInc) {
		this.parentRemDeemedEarnedInc = parentRemDeemedEarnedInc;
	}

	public double getParentRemDeemedEarnedIncAfterDisregard() {
		return parentRemDeemedEarnedIncAfterDisregard;
	}

	public void setParentRemDeemedEarnedIncAfterDisregard(
			double parentRemDeemedEarnedIncAfterDisregard) {
		this.parentRemDeemedEarnedIncAfterDisregard = parentRemDeemedEarnedIncAfterDisregard;
	}

	public double getTotalDeemedIncParentAfterAllowance() {
		return totalDeemedIncParentAfterAllowance;
	}

	public void setTotalDeemedIncParentAfterAllowance(
			double totalDeemedIncParentAfterAllowance) {
		this.totalDeemedIncParentAfterAllowance = totalDeemedIncParentAfterAllowance;
	}

	public double getParentTotalDeemedCountUnearnedInc() {
		return parentTotalDeemedCountUnearnedInc;
	}

	public void setParentTotalDeemedCountUnearnedInc(
			double parentTotalDeemedCountUnearnedInc) {
		this.parentTotalDeemedCountUnearnedInc = parentTotalDeemedCountUnearnedInc;
	}

	public double getParentTotalDeemedCountEarnedInc() {
		return parentTotalDeemedCountEarnedInc;
	}

	public void setParentTotalDeemedCountEarnedInc(
			double parentTotalDeemedCountEarnedInc) {
		this.parentTotalDeemedCountEarnedInc = parentTotalDeemedCountEarnedInc;
	}

	public double getTotalDeemedIncomeFromParents() {
		return totalDeemedIncomeFromParents;
	}

	public void setTotalDeemedIncomeFromParents(
			double totalDeemedIncomeFromParents) {
		this.totalDeemedIncomeFromParents = totalDeemedIncomeFromParents;
	}

	public double getSpouseRemDeemedUnearnedInc() {
		return spouseRemDeemedUnearnedInc;
	}

	public void setSpouseRemDeemedUnearnedInc(double spouseRemDeemedUnearnedInc) {
		this.spouseRemDeemedUnearnedInc = spouseRemDeemedUnearnedInc;
	}

	public double getSpouseRemDeemedEarnedInc() {
		return spouseRemDeemedEarnedInc;
	}

	public void setSpouseRemDeemedEarnedInc(double spouseRemDeemedEarnedInc) {
		this.spouseRemDeemedEarnedInc = spouseRemDeemedEarnedInc;
	}

	public EnumTypes.EnumResult getSpouseDeemingTest() {
		return spouseDeemingTest;
	}

	public void setSpouseDeemingTest(EnumTypes.EnumResult spouseDeemingTest) {
		this.spouseDeemingTest = spouseDeemingTest;
	}

	public double getTotalDeemedUnearnedIncFromSpouse() {
		return totalDeemedUnearnedIncFromSpouse;
	}

	public void setTotalDeemedUnearnedIncFromSpouse(
			double totalDeemedUnearnedIncFromSpouse) {
		this.totalDeemedUnearnedIncFromSpouse = totalDeemedUnearnedIncFromSpouse;
	}

	public double getTotalDeemedEarnedIncFromSpouse() {
		return totalDeemedEarnedIncFromSpouse;
	}

	public void setTotalDeemedEarnedIncFromSpouse(
			double totalDeemedEarnedIncFromSpouse) {
		this.totalDeemedEarnedIncFromSpouse = totalDeemedEarnedIncFromSpouse;
	}

	public double getTotalNetEarnedIncComp() {
		return totalNetEarnedIncComp;
	}

	public void setTotalNetEarnedIncComp(double totalNetEarnedIncComp) {
		this.totalNetEarnedIncComp = totalNetEarnedIncComp;
	}

	public double getTotalNetEarnedIncome() {
		return totalNetEarnedIncome;
	}

	public void setTotalNetEarnedIncome(double totalNetEarnedIncome) {
		this.totalNetEarnedIncome = totalNetEarnedIncome;
	}

	public double getTotalRemEarnedIncome() {
		return totalRemEarnedIncome;
	}

	public void setTotalRemEarnedIncome(double totalRemEarnedIncome) {
		this.totalRemEarnedIncome = totalRemEarnedIncome;
	}

	public double getGeneralIncomeDisregard() {
		return generalIncomeDisregard;
	}

	public void setGeneralIncomeDisregard(double generalIncomeDisregard) {
		this.generalIncomeDisregard = generalIncomeDisregard;
	}

	public double getTotalNetUnearnedIncome() {
		return totalNetUnearnedIncome;
	}

	public double getTotalGrossUnearnedIncome() {
		return totalGrossUnearnedIncome;
	}

}
