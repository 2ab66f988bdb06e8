package com.ixbevia.IE.MA.vos;

import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumCaseMode;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumFilingUnitType;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumResult;

import java.io.Serializable;
import java.util.Date;

/**
 * @description This is VO class for FilingUnit.
 */
public class FilingUnit implements Serializable {

	/**
	 * Every field is a primitive, an enum or a Date, so the whole unit serializes; a field of a
	 * type that does not serialize would make writing it fail. The type starts as
	 * EnumFilingUnitType.NULL rather than a null reference, so an untouched unit can still be
	 * compared without a null check. The setter does not guard against null, so that default holds
	 * only until someone passes null.
	 */
	private EnumFilingUnitType filingUnitType = EnumFilingUnitType.NULL;
	private boolean delayIndSw = false;
	/**
	 * Numeric fields default to 0.0, so an amount that was never computed cannot be told apart
	 * from a computed zero.
	 */
	private double aBDResourceStandard;
	private double fMAResourceStandard;
	private double medSavingsResourceStandard;
	private double mWDResourceStandard;
	private double csrmaAmount;
	private double countableResourceAmount;
	/**
	 * Defaults to 0 until set.
	 */
	private int dmProrationSize;
	private boolean adverseActionSw;

	/**
	 * Unlike the enum fields above, this has no default and is null until set.
	 */
	private EnumCaseMode activityType;
	private Date closureMonth;
	/**
	 * The closure switch and closure month are independent, and setting one never sets or clears
	 * the other.
	 */
	private boolean closureSW;
	private Date paymentEndDt;


	/**
	 * All EnumResult outcomes start as EnumResult.NULL, so a test that has not run reads as NULL
	 * rather than as a null reference.
	 */
	private EnumResult grossMonthlyIncomeEligDettest = EnumResult.NULL;
	private EnumResult earnedIncDisregardComputation = EnumResult.NULL;
	private EnumResult totalNetEarnedIncComputation = EnumResult.NULL;
	private EnumResult countableIncComputation = EnumResult.NULL;
	private double totalCountableIncome;
	private EnumResult MonthlyIncEligTest = EnumResult.NULL;
	private double totalRemainingEarnedIncome;
	private double totalGrossChildSpprtExp;
	private double totalGrossAlimonyExp;
	/**
	 * Each expense total is stored on its own, and setting the child support or alimony total does
	 * not update this combined figure.
	 */
	private double totalGrossChildSpprtAlimonyExp;
	private double totalGrossDependentExp;
	private double totalGrossBlindDisabExp;
	private double totalIncomeMaintAllowance;
	private double CommSpouseIncMaintAllowance;

	private double categoricallyOrMedNeedyCompResult;
	private EnumResult categoricallyNeedyDetTest = EnumResult.NULL;
	private EnumResult medNeedyDetTest  = EnumResult.NULL;
	/**
	 * The incurment, adjusted incurment and final incurment are three separate values. Nothing
	 * here derives one from another, so each must be set on its own.
	 */
	private double incurment;
	private double adjustedIncurment;
	private double finalIncurment;
	private double vaAidAndAttendance;
	private double netCountableIncome;
	private EnumResult incomeEligDetResult = EnumResult.NULL;
	private double pickleCompResult;
	private EnumResult pickleDetResult = EnumResult.NULL;
	private double disabledAdultCalcResult;
	private EnumResult disabledAdultChildDetResult = EnumResult.NULL;

	// Deemed Income data
	private double netFamDeemedIncDet;
	private double totalGrossChildSpprtFamilyDeemedInc;
	private double totalGrossChildSpprtSponsorDeemedInc;
	private double totalGrossChildSpprtParentDeemedInc;
	private double totalGrossChildSpprtSpouseDeemedIn;
	private double totalUnearnedFamDeemedInc;
	private double totalUnearnedSponsorDeemedInc;
	private double totalUnearnedParentDeemedInc;
	private double totalUnearnedSpouseDeemedInc;
	private double totalGrossUnearnedFamDeemedInc;
	private double totalGrossUnearnedParentDeemedInc;
	private double totalGrossUnearnedSpouseDeemedInc;
	private double totalEarnedFamDeemedInc;
	private double totalEarnedSponsorDeemedInc;
	private double totalEarnedParentDeemedInc;
	private double totalEarnedSpouseDeemedInc;
	private double totalSelfEmpFamDeemedInc;
	private double totalSelfEmpSponsorDeemedInc;
	private double totalSelfEmpParentDeemedInc;
	private double totalSelfEmpSpouseDeemedInc;
	private double totalGrossEarnedFamDeemedInc;
	private double totalGrossEarnedSponsorDeemedInc;
	private double totalGrossEarnedParentDeemedInc;
	private double totalGrossEarnedSpouseDeemedInc;
	private double totalFamDeemedNetEarnedInc;
	private double totalFamDeemedGrossMnthInc;
	/**
	 * The value is stored exactly as given, and no disregard is applied in this class.
	 */
	private double sponsorRemDeemedEarnedIncAfter50PCTDisregard;

	/**
	 * Because the name after "set" starts with two capitals, the JavaBeans property name stays
	 * "ABDResourceStandard", not the field name "aBDResourceStandard". The same applies to the FMA
	 * and MWD standards below.
	 */
	public void setABDResourceStandard(double aBDResourceStandard) {
		this.aBDResourceStandard = aBDResourceStandard;
	}
	public double getABDResourceStandard() {
		return aBDResourceStandard;
	}
	public void setFMAResourceStandard(double fMAResourceStandard) {
		this.fMAResourceStandard = fMAResourceStandard;
	}
	public double getFMAResourceStandard() {
		return fMAResourceStandard;
	}
	public void setMedSavingsResourceStandard(double medSavingsResourceStandard) {
		this.medSavingsResourceStandard = medSavingsResourceStandard;
	}
	public double getMedSavingsResourceStandard() {
		return medSavingsResourceStandard;
	}
	public void setMWDResourceStandard(double mWDResourceStandard) {
		this.mWDResourceStandard = mWDResourceStandard;
	}
	public double getMWDResourceStandard() {
		return mWDResourceStandard;
	}

	public double getCsrmaAmount() {
		return csrmaAmount;
	}
	public void setCsrmaAmount(double csrmaAmount) {
		this.csrmaAmount = csrmaAmount;
	}

	public void setCountableResourceAmount(double countableResourceAmount) {
		this.countableResourceAmount = countableResourceAmount;
	}
	public double getCountableResourceAmount() {
		return countableResourceAmount;
	}
	public int getDmProrationSize() {
		return dmProrationSize;
	}
	public void setDmProrationSize(int dmProrationSize) {
		this.dmProrationSize = dmProrationSize;
	}
	public boolean isAdverseActionSw() {
		return adverseActionSw;
	}
	public void setAdverseActionSw(boolean adverseActionSw) {
		this.adverseActionSw = adverseActionSw;
	}
	public EnumCaseMode getActivityType() {
		return activityType;
	}
	public void setActivityType(EnumCaseMode activityType) {
		this.activityType = activityType;
	}
	/**
	 * This returns the stored instance itself, so mutating the result changes the unit.
	 */
	public Date getClosureMonth() {
		return closureMonth;
	}
	/**
	 * The given Date is kept by reference, so a caller that later mutates its Date also changes
	 * this unit's closure month.
	 */
	public void setClosureMonth(Date closureMonth) {
		this.closureMonth = closureMonth;
	}
	public boolean isClosureSW() {
		return closureSW;
	}
	public void setClosureSW(boolean closureSW) {
		this.closureSW = closureSW;
	}

	public Date getPaymentEndDt() {
		return paymentEndDt;
	}
	/**
	 * Stored by reference like closureMonth, so later mutation of the argument shows up here.
	 */
	public void setPaymentEndDt(Date paymentEndDt) {
		this.paymentEndDt = paymentEndDt;
	}


	public void setGrossMonthlyIncomeEligDettest(EnumResult grossMonthlyIncomeEligDettest) {
		this.grossMonthlyIncomeEligDettest = grossMonthlyIncomeEligDettest;
	}
	public EnumResult getGrossMonthlyIncomeEligDettest() {
		return grossMonthlyIncomeEligDettest;
	}
	public void setEarnedIncDisregardComputation(
			EnumResult earnedIncDisregardComputation) {
		this.earnedIncDisregardComputation = earnedIncDisregardComputation;
	}
	public EnumResult getEarnedIncDisregardComputation() {
		return earnedIncDisregardComputation;
	}
	public void setTotalNetEarnedIncComputation(
			EnumResult totalNetEarnedIncComputation) {
		this.totalNetEarnedIncComputation = totalNetEarnedIncComputation;
	}
	public EnumResult getTotalNetEarnedIncComputation() {
		return totalNetEarnedIncComputation;
	}
	public void setCountableIncComputation(EnumResult countableIncComputation) {
		this.countableIncComputation = countableIncComputation;
	}
	public EnumResult getCountableIncComputation() {
		return countableIncComputation;
	}
	public void setTotalCountableIncome(double totalCountableIncome) {
		this.totalCountableIncome = totalCountableIncome;
	}
	public double getTotalCountableIncome() {
		return totalCountableIncome;
	}
	public void setMonthlyIncEligTest(EnumResult monthlyIncEligTest) {
		// The field is capitalised and the parameter is not, so this plain assignment reaches the
		// field. If the parameter were renamed to match the field exactly, the line would assign
		// the parameter to itself and leave the field unchanged unless prefixed with this.
		MonthlyIncEligTest = monthlyIncEligTest;
	}
	public EnumFilingUnitType getFilingUnitType() {
		return filingUnitType;
	}
	public void setFilingUnitType(EnumFilingUnitType filingUnitType) {
		this.filingUnitType = filingUnitType;
	}
	/**
	 * Under the JavaBeans naming rule this accessor pair exposes the property
	 * "monthlyIncEligTest", while the field is "MonthlyIncEligTest". Field-based and
	 * property-based mapping will therefore see different names.
	 */
	public EnumResult getMonthlyIncEligTest() {
		return MonthlyIncEligTest;
	}
	public void setTotalRemainingEarnedIncome(double totalRemainingEarnedIncome) {
		this.totalRemainingEarnedIncome = totalRemainingEarnedIncome;
	}
	public double getTotalRemainingEarnedIncome() {
		return totalRemainingEarnedIncome;
	}
	public void setTotalGrossChildSpprtExp(double totalGrossChildSpprtExp) {
		this.totalGrossChildSpprtExp = totalGrossChildSpprtExp;
	}
	public double getTotalGrossChildSpprtExp() {
		return totalGrossChildSpprtExp;
	}
	public void setTotalGrossAlimonyExp(double totalGrossAlimonyExp) {
		this.totalGrossAlimonyExp = totalGrossAlimonyExp;
	}
	public double getTotalGrossAlimonyExp() {
		return totalGrossAlimonyExp;
	}
	public void setTotalGrossDependentExp(double totalGrossDependentExp) {
		this.totalGrossDependentExp = totalGrossDependentExp;
	}
	public double getTotalGrossDependentExp() {
		return totalGrossDependentExp;
	}
	public void setTotalGrossChildSpprtAlimonyExp(
			double totalGrossChildSpprtAlimonyExp) {
		this.totalGrossChildSpprtAlimonyExp = totalGrossChildSpprtAlimonyExp;
	}
	public double getTotalGrossChildSpprtAlimonyExp() {
		return totalGrossChildSpprtAlimonyExp;
	}
	public void setTotalGrossBlindDisabExp(double totalGrossBlindDisabExp) {
		this.totalGrossBlindDisabExp = totalGrossBlindDisabExp;
	}
	public double getTotalGrossBlindDisabExp() {
		return totalGrossBlindDisabExp;
	}
	public void setTotalIncomeMaintAllowance(double totalIncomeMaintAllowance) {
		this.totalIncomeMaintAllowance = totalIncomeMaintAllowance;
	}
	public double getTotalIncomeMaintAllowance() {
		return totalIncomeMaintAllowance;
	}
	public void setCommSpouseIncMaintAllowance(double commSpouseIncMaintAllowance) {
		// The parameter's case differs from the capitalised field, which is what makes this
		// assignment reach the field. Renaming it to the field's exact spelling would silently
		// turn the line into a self-assignment.
		CommSpouseIncMaintAllowance = commSpouseIncMaintAllowance;
	}
	public double getCommSpouseIncMaintAllowance() {
		return CommSpouseIncMaintAllowance;
	}
	public void setCategoricallyOrMedNeedyCompResult(
			double categoricallyOrMedNeedyCompResult) {
		this.categoricallyOrMedNeedyCompResult = categoricallyOrMedNeedyCompResult;
	}
	public double getCategoricallyOrMedNeedyCompResult() {
		return categoricallyOrMedNeedyCompResult;
	}
	public void setCategoricallyNeedyDetTest(EnumResult categoricallyNeedyDetTest) {
		this.categoricallyNeedyDetTest = categoricallyNeedyDetTest;
	}
	public EnumResult getCategoricallyNeedyDetTest() {
		return categoricallyNeedyDetTest;
	}
	public void setMedNeedyDetTest(EnumResult medNeedyDetTest) {
		this.medNeedyDetTest = medNeedyDetTest;
	}
	public EnumResult getMedNeedyDetTest() {
		return medNeedyDetTest;
	}
	public void setIncurment(double incurment) {
		this.incurment = incurment;
	}
	public double getIncurment() {
		return incurment;
	}
	public void setAdjustedIncurment(double adjustedIncurment) {
		this.adjustedIncurment = adjustedIncurment;
	}
	public double getAdjustedIncurment() {
		return adjustedIncurment;
	}
	public void setFinalIncurment(double finalIncurment) {
		this.finalIncurment = finalIncurment;
	}
	public double getFinalIncurment() {
		return finalIncurment;
	}
	public void setVaAidAndAttendance(double vaAidAndAttendance) {
		this.vaAidAndAttendance = vaAidAndAttendance;
	}
	public double getVaAidAndAttendance() {
		return vaAidAndAttendance;
	}
	public void setNetCountableIncome(double netCountableIncome) {
		this.netCountableIncome = netCountableIncome;
	}
	public double getNetCountableIncome() {
		return netCountableIncome;
	}
	public EnumResult getIncomeEligDetResult() {
		return incomeEligDetResult;
	}
	public void setIncomeEligDetResult(EnumResult incomeEligDetResult) {
		this.incomeEligDetResult = incomeEligDetResult;
	}
	public void setPickleCompResult(double pickleCompResult) {
		this.pickleCompResult = pickleCompResult;
	}
	public double getPickleCompResult() {
		return pickleCompResult;
	}
	public void setPickleDetResult(EnumResult pickleDetResult) {
		this.pickleDetResult = pickleDetResult;
	}
	public EnumResult getPickleDetResult() {
		return pickleDetResult;
	}
	public void setDisabledAdultCalcResult(double disabledAdultCalcResult) {
		this.disabledAdultCalcResult = disabledAdultCalcResult;
	}
	public double getDisabledAdultCalcResult() {
		return disabledAdultCalcResult;
	}
	public EnumResult getDisabledAdultChildDetResult() {
		return disabledAdultChildDetResult;
	}
	public void setDisabledAdultChildDetResult(
			EnumResult disabledAdultChildDetResult) {
		this.disabledAdultChildDetResult = disabledAdultChildDetResult;
	}

	public void setNetFamDeemedIncDet(double netFamDeemedIncDet) {
		this.netFamDeemedIncDet = netFamDeemedIncDet;
	}
	public double getNetFamDeemedIncDet() {
		return netFamDeemedIncDet;
	}
	public void setTotalGrossChildSpprtFamilyDeemedInc(
			double totalGrossChildSpprtFamilyDeemedInc) {
		this.totalGrossChildSpprtFamilyDeemedInc = totalGrossChildSpprtFamilyDeemedInc;
	}
	public double getTotalGrossChildSpprtFamilyDeemedInc() {
		return totalGrossChildSpprtFamilyDeemedInc;
	}
	public void setTotalGrossChildSpprtSponsorDeemedInc(
			double totalGrossChildSpprtSponsorDeemedInc) {
		this.totalGrossChildSpprtSponsorDeemedInc = totalGrossChildSpprtSponsorDeemedInc;
	}
	public double getTotalGrossChildSpprtSponsorDeemedInc() {
		return totalGrossChildSpprtSponsorDeemedInc;
	}
	public void setTotalGrossChildSpprtParentDeemedInc(
			double totalGrossChildSpprtParentDeemedInc) {
		this.totalGrossChildSpprtParentDeemedInc = totalGrossChildSpprtParentDeemedInc;
	}
	public double getTotalGrossChildSpprtParentDeemedInc() {
		return totalGrossChildSpprtParentDeemedInc;
	}
	/**
	 * The property name follows the field's spelling, "...DeemedIn". A rename has to change the
	 * field, setter and getter together to keep the pair matched.
	 */
	public void setTotalGrossChildSpprtSpouseDeemedIn(
			double totalGrossChildSpprtSpouseDeemedIn) {
		this.totalGrossChildSpprtSpouseDeemedIn = totalGrossChildSpprtSpouseDeemedIn;
	}
	public double getTotalGrossChildSpprtSpouseDeemedIn() {
		return totalGrossChildSpprtSpouseDeemedIn;
	}
	public void setTotalUnearnedFamDeemedInc(double totalUnearnedFamDeemedInc) {
		this.totalUnearnedFamDeemedInc = totalUnearnedFamDeemedInc;
	}
	public double getTotalUnearnedFamDeemedInc() {
		return totalUnearnedFamDeemedInc;
	}
	public void setTotalUnearnedSponsorDeemedInc(
			double totalUnearnedSponsorDeemedInc) {
		this.totalUnearnedSponsorDeemedInc = totalUnearnedSponsorDeemedInc;
	}
	public double getTotalUnearnedSponsorDeemedInc() {
		return totalUnearnedSponsorDeemedInc;
	}
	public void setTotalUnearnedParentDeemedInc(
			double totalUnearnedParentDeemedInc) {
		this.totalUnearnedParentDeemedInc = totalUnearnedParentDeemedInc;
	}
	public double getTotalUnearnedParentDeemedInc() {
		return totalUnearnedParentDeemedInc;
	}
	public void setTotalUnearnedSpouseDeemedInc(
			double totalUnearnedSpouseDeemedInc) {
		this.totalUnearnedSpouseDeemedInc = totalUnearnedSpouseDeemedInc;
	}
	public boolean isDelayIndSw() {
		return delayIndSw;
	}
	public void setDelayIndSw(boolean delayIndSw) {
		this.delayIndSw = delayIndSw;
	}
	public double getTotalUnearnedSpouseDeemedInc() {
		return totalUnearnedSpouseDeemedInc;
	}
	public void setTotalGrossUnearnedFamDeemedInc(
			double totalGrossUnearnedFamDeemedInc) {
		this.totalGrossUnearnedFamDeemedInc = totalGrossUnearnedFamDeemedInc;
	}
	public double getTotalGrossUnearnedFamDeemedInc() {

		return totalGrossUnearnedFamDeemedInc;
	}
	public void setTotalGrossUnearnedParentDeemedInc(
			double totalGrossUnearnedParentDeemedInc) {
		this.totalGrossUnearnedParentDeemedInc = totalGrossUnearnedParentDeemedInc;
	}
	public double getTotalGrossUnearnedParentDeemedInc() {
		return totalGrossUnearnedParentDeemedInc;
	}
	public void setTotalGrossUnearnedSpouseDeemedInc(
			double totalGrossUnearnedSpouseDeemedInc) {
		this.totalGrossUnearnedSpouseDeemedInc = totalGrossUnearnedSpouseDeemedInc;
	}
	public double getTotalGrossUnearnedSpouseDeemedInc() {
		return totalGrossUnearnedSpouseDeemedInc;
	}
	public void setTotalEarnedFamDeemedInc(double totalEarnedFamDeemedInc) {
		this.totalEarnedFamDeemedInc = totalEarnedFamDeemedInc;
	}
	public double getTotalEarnedFamDeemedInc() {
		return totalEarnedFamDeemedInc;
	}
	public void setTotalEarnedSponsorDeemedInc(double totalEarnedSponsorDeemedInc) {
		this.totalEarnedSponsorDeemedInc = totalEarnedSponsorDeemedInc;
	}
	public double getTotalEarnedSponsorDeemedInc() {
		return totalEarnedSponsorDeemedInc;
	}
	public void setTotalEarnedParentDeemedInc(double totalEarnedParentDeemedInc) {
		this.totalEarnedParentDeemedInc = totalEarnedParentDeemedInc;
	}
	public double getTotalEarnedParentDeemedInc() {
		return totalEarnedParentDeemedInc;
	}
	public void setTotalEarnedSpouseDeemedInc(double totalEarnedSpouseDeemedInc) {
		this.totalEarnedSpouseDeemedInc = totalEarnedSpouseDeemedInc;
	}
	public double getTotalEarnedSpouseDeemedInc() {
		return totalEarnedSpouseDeemedInc;
	}
	public void setTotalSelfEmpFamDeemedInc(double totalSelfEmpFamDeemedInc) {
		this.totalSelfEmpFamDeemedInc = totalSelfEmpFamDeemedInc;
	}
	public double getTotalSelfEmpFamDeemedInc() {
		return totalSelfEmpFamDeemedInc;
	}
	public void setTotalSelfEmpSponsorDeemedInc(
			double totalSelfEmpSponsorDeemedInc) {
		this.totalSelfEmpSponsorDeemedInc = totalSelfEmpSponsorDeemedInc;
	}
	public double getTotalSelfEmpSponsorDeemedInc() {
		return totalSelfEmpSponsorDeemedInc;
	}
	public void setTotalSelfEmpParentDeemedInc(
			double totalSelfEmpParentDemedInc) {
		this.totalSelfEmpParentDeemedInc = totalSelfEmpParentDemedInc;
	}
	public double getTotalSelfEmpParentDeemedInc() {
		return totalSelfEmpParentDeemedInc;
	}
	public void setTotalSelfEmpSpouseDeemedInc(
			double totalSelfEmpSpouseDeemedInc) {
		this.totalSelfEmpSpouseDeemedInc = totalSelfEmpSpouseDeemedInc;
	}
	public double getTotalSelfEmpSpouseDeemedInc() {
		return totalSelfEmpSpouseDeemedInc;
	}
	public void setTotalGrossEarnedFamDeemedInc(
			double totalGrossEarnedFamDeemedInc) {
		this.totalGrossEarnedFamDeemedInc = totalGrossEarnedFamDeemedInc;
	}
	public double getTotalGrossEarnedFamDeemedInc() {
		return totalGrossEarnedFamDeemedInc;
	}
	public void setTotalGrossEarnedSponsorDeemedInc(
			double totalGrossEarnedSponsorDeemedInc) {
		this.totalGrossEarnedSponsorDeemedInc = totalGrossEarnedSponsorDeemedInc;
	}
	public double getTotalGrossEarnedSponsorDeemedInc() {
		return totalGrossEarnedSponsorDeemedInc;
	}
	public void setTotalGrossEarnedParentDeemedInc(
			double totalGrossEarnedParentDemedInc) {
		this.totalGrossEarnedParentDeemedInc = totalGrossEarnedParentDemedInc;
	}
	public double getTotalGrossEarnedParentDeemedInc() {
		return totalGrossEarnedParentDeemedInc;
	}
	public void setTotalGrossEarnedSpouseDeemedInc(
			double totalGrossEarnedSpouseDeemedInc) {
		this.totalGrossEarnedSpouseDeemedInc = totalGrossEarnedSpouseDeemedInc;
	}
	public double getTotalGrossEarnedSpouseDeemedInc() {
		return totalGrossEarnedSpouseDeemedInc;
	}
	public void setTotalFamDeemedNetEarnedInc(double totalFamDeemedNetEarnedInc) {
		this.totalFamDeemedNetEarnedInc = totalFamDeemedNetEarnedInc;
	}
	public double getTotalFamDeemedNetEarnedInc() {
		return totalFamDeemedNetEarnedInc;
	}
	public void setTotalFamDeemedGrossMnthInc(double totalFamDeemedGrossMnthInc) {
		this.totalFamDeemedGrossMnthInc = totalFamDeemedGrossMnthInc;
	}
	public double getTotalFamDeemedGrossMnthInc() {
		return totalFamDeemedGrossMnthInc;
	}
	public void setSponsorRemDeemedEarnedIncAfter50PCTDisregard(
			double sponsorRemDeemedEarnedIncAfter50PCTDisregard) {
		this.sponsorRemDeemedEarnedIncAfter50PCTDisregard = sponsorRemDeemedEarnedIncAfter50PCTDisregard;
	}
	public double getSponsorRemDeemedEarnedIncAfter50PCTDisregard() {
		return sponsorRemDeemedEarnedIncAfter50PCTDisregard;
	}

}
