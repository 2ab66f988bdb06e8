/*
 * Holds, as a plain mutable bean, the intermediate and final figures of one filing unit's benefit
 * budget: income totals and splits, farm-loss shares, deductions, shelter and utility costs,
 * income limits, allotment amounts, test results and a few counts. Each private field has a getter
 * and setter that only read or overwrite it, with no validation, rounding or derivation from other
 * fields. Any relation between fields, such as a post-deduction amount following from an earlier
 * amount, holds only if the code filling the object writes consistent values. Numeric fields start
 * at zero, booleans at false, allowanceType at null and the three test results at EnumResult.NA,
 * and toString renders almost every field on one line.
 */
package com.ixbevia.IE.vos;

import com.ixbevia.IE.codeValues.EnumTypes;
import com.ixbevia.IE.codeValues.EnumTypes.EnumResult;

import java.io.Serializable;

/**
 * Instances carry no logic beyond storage and no synchronization, so one instance filled by
 * several threads at once would need coordination outside this class.
 */
public class FilingUnit_SNAPBudget implements Serializable{

	/**
	 * Fixed version id lets Java serialization read streams written by earlier builds of this
	 * class as long as field changes stay compatible. Adding a field leaves it at its default when
	 * older data is read. Removing a field or changing its type, for example from double to long,
	 * makes older streams fail to deserialize.
	 */
	private static final long serialVersionUID = -7937045654956283831L;
	
	
	/**
	 * Held as a double, unlike the long counts further down, so fractional values are accepted and
	 * nothing here rounds or truncates them.
	 */
	private double prorationCertifiedGroupCount;
	/**
	 * Also a double, so a caller multiplying it by a per-member amount gets no integer rounding
	 * from this class. For example, 2 members times 100 gives 200.0 only if the caller does that
	 * multiplication.
	 */
	private double additionalHouseholdMembers;
	/**
	 * Base and maximum gross limits are separate fields. The class never adds
	 * snapAdditionalGrossIncomeLimit into maximumSNAPGrossIncomeLimit, so the maximum is whatever
	 * the caller last stored.
	 */
	private double snapAdditionalGrossIncomeLimit;
	private double maximumSNAPGrossIncomeLimit;
	/**
	 * Farm-loss figures form a chain of independent fields: the total, the shares taken against
	 * self-employment, earned and unearned income, and the remainders. Nothing checks that the
	 * parts add back to the total. For example, a total of 500 split as 300 from self-employment
	 * must be paired with a remainder of 200 set separately.
	 */
	private double totalFarmLossAmount;
	/**
	 * Stored as given. No part of it is added into countableGrossIncomeAmount or
	 * totalUnearnedIncomeAmount here.
	 */
	private double countableTANFGrantAmount;
	private double ssiIncomeAmount;
	private double farmLossDeductionFromSelfEmp;
	private double netSelfEmpIncomeAmount;
	/**
	 * Self-employment and earned income are each split into an eligible and an ineligible part
	 * across four fields. The class does not sum them into totalEarnedIncomeAmount or
	 * countableGrossIncomeAmount.
	 */
	private double selfEmpIncomeEligibleForEIDAmount;
	private double selfEmpIncomeIneligibleForEIDAmount;
	/**
	 * Set directly by callers rather than computed, so it can disagree with the income fields
	 * around it if they are updated later without rewriting this one.
	 */
	private double countableGrossIncomeAmount;
	private double earnedIncomeIneligibleForEIDAmount;
	private double earnedIncomeEligibleForEIDAmount;
	private double totalUnearnedIncomeAmount;
	/**
	 * Two remainder fields exist: this general one and remainderFarmLossAmountFromSE below.
	 * Writing one leaves the other unchanged, so each stage of the loss can keep its own leftover.
	 */
	private double remainderFarmLossAmount;
	private double remainderFarmLossAmountFromSE;
	/**
	 * Kept apart from farmLossDeductionFromEarnedIncomeAmount, so a total applied and a single
	 * deduction can differ without either overwriting the other.
	 */
	private double totalFarmLossAmountAppliedToEarnedIncome;
	private double farmLossDeductionFromEarnedIncomeAmount;
	private double farmLossDeductionFromUnearnedIncomeAmount;
	/**
	 * An additional gross limit value, independent of maximumSNAPGrossIncomeLimit and
	 * snap130GrossIncomeLimit. No comparison against countableGrossIncomeAmount happens here, and
	 * the outcome of such a test is stored separately in snapGrossIncomeTestResult.
	 */
	private double countableSNAPGrossIncomeLimit;
	/**
	 * Net eligible amounts sit beside the gross eligible amounts above and are not computed from
	 * them. Subtracting a farm-loss share is the caller's job.
	 */
	private double netSelfEmpIncomeEligibleForEIDAmount;
	private double netEarnedIncomeEligibleForEIDAmount;
	/**
	 * Not recomputed when either net eligible amount changes. A caller that later edits
	 * netEarnedIncomeEligibleForEIDAmount must also rewrite this total.
	 */
	private double totalIncomeEligibleForEIDAmount;
	/**
	 * The deduction and the resulting postEIDIncomeAmount are both stored values. With 1000 of
	 * eligible income and a 200 deduction, the 800 result exists only if a caller sets
	 * postEIDIncomeAmount to 800.
	 */
	private double earnedIncomeDeductionAmount;
	private double postEIDIncomeAmount;
	/**
	 * Like the other post- amounts, this is a snapshot of income after one stage. The class does
	 * not order or enforce the stages.
	 */
	private double postFarmLossIncomeAmount;
	/**
	 * The setter for this field takes a parameter named dependentCareDeductionAmount. The value
	 * still lands here, in the total field.
	 */
	private double totalDependentCareDeductionAmount;
	/**
	 * The setter for this field takes a parameter named totalMonthlyDependentCareAmount. The value
	 * is stored as the allowed amount, with no capping applied in this class.
	 */
	private double allowedDependentCareExpenseAmount;
	private double postDependentCareIncomeAmount;
	
	/**
	 * The standard deduction and the allowed standard deduction are two fields, so a capped or
	 * adjusted figure can be kept alongside the unadjusted one.
	 */
	private double standardDeductionAmount;
	private double allowedStandardDeductionAmount;
	private double postStandardDeductionIncomeAmount;
	/**
	 * Three medical fields plus totalMedicalExpenseAmount and tempMedicalDeductibleAmt further
	 * down are all independent. None is derived from another here, and only
	 * tempMedicalDeductibleAmt is left out of toString.
	 */
	private double allowableMedicalExpenseAmount;
	private double netMedicalExpenseDeduction;
	private double postMedicalDeductionIncomeAmount;
	/**
	 * A deduction amount stored as given. It is not subtracted from any post-deduction income
	 * field by this class.
	 */
	private double childSupportExpenseDeduction;
	/**
	 * Shelter inputs: housing, actual utility and standard utility amounts are kept apart.
	 * totalShelterCostAmount is not their sum unless the caller stores it that way.
	 */
	private double totalMonthlyHousingExpenseAmount;
	private double actualUtilityExpenseAmount;
	private double totalShelterCostAmount;
	private double standardUtilityAmount;
	/**
	 * Stored as a separate value. This class never takes any share of adjustedGrossIncomeAmount
	 * itself.
	 */
	private double adjustedGrossIncome50PcAmount;
	/**
	 * Adjusted excess shelter cost and its maximum, plus a maximum limit, are three separate
	 * fields. Any capping of one by another is done by the caller.
	 */
	private double adjustedExcessShelterCosts;
	private double maximumExcessShelterCosts;
	private double maximumExcessShelterLimit;
	/**
	 * The additional net limit is not added into maximumNetIncomeLimit here. The pass or fail
	 * outcome lives in netIncomeTestResult.
	 */
	private double additionalNetIncomeLimit;
	private double maximumNetIncomeLimit;
	/**
	 * The group maximum, an additional amount and a monthly maximum are stored independently, so
	 * the monthly maximum does not follow changes to the other two.
	 */
	private double maximumGroupAllotmentAmount;
	private double additionalAllotmentAmount;
	private double maximumMonthlyAllotmentAmount;
	/**
	 * The adjusted amount and its rounded form are separate fields. Rounding happens before the
	 * value is set, so the rounded field holds exactly the double passed in.
	 */
	private double netIncome30AdjustedAmount;
	private double rounded30AdjustedNetIncomeAmount;
	/**
	 * Several allotment stages follow, each in its own field: calculated, calculated monthly,
	 * actual monthly, interim, post-prorated and prorated-rounded. The class links none of them
	 * and never clamps any of them to a maximum.
	 */
	private double calculatedAllotmentAmount;
	private double calculatedMonthlyAllotmentAmount;
	private double actualMonthlyAllotmentAmount;
	/**
	 * Used with numberOfPrrtDays and prorationCertifiedGroupCount only by outside code. No
	 * proration arithmetic is done here.
	 */
	private double interimAllotmentAmount;
	private double postProratedAllotmentAmount;
	private double proratedRoundedAllotmentAmount;
	/**
	 * Three stimulus-related amounts are held in distinct fields: saveStimulusAmount,
	 * snapStimulusAmount and stimulusGrantAmount further down. The grant without stimulus is a
	 * fourth field, snapGrantWithoutStimulusAmount, not computed by subtraction here.
	 */
	private double saveStimulusAmount;
	private double snapStimulusAmount;
	
	/**
	 * The maximum and monthly IPV allotment amounts are separate fields, and ipvSize is a long
	 * count stored independently of both.
	 */
	private double maximumIPVAllotmentAmount;
	private double interimRecoupmentAmount;
	/**
	 * A double with no scale fixed by this class. Check how its writer stores a rate before using
	 * it in arithmetic.
	 */
	private double arsRecoupmentPercentage;
	private double stimulusGrantAmount;
	
	/**
	 * One of several gross limits on this object. It is not compared with any income amount here.
	 */
	private double snap130GrossIncomeLimit;
	
	/**
	 * The snap165 group fields duplicate the unit-level income and farm-loss fields under their
	 * own names. Writing either set leaves the other untouched, so the two totals can be kept side
	 * by side.
	 */
	private double maximumSNAP165IncomeLimit;
	private double snap165GroupTotalGrossIncomeAmount;
	private double snap165GroupSelfEmpIncomeEligibleForEIDAmount;
	private double snap165GroupFarmLossAmount;
	private double snap165GroupNetSelfEmpIncomeAmount;
	private double snap165GroupEarnedIncomeIneligibleForEIDAmount;
	private double snap165GroupTotalUnearnedIncomeAmount;
	private double snap165GroupEarnedIncomeEligibleForEIDAmount;
	private double snap165GroupSelfEmpIncomeIneligibleForEIDAmount;
	
	private double netEarnedIncomeAmount;
	private double netUnearnedIncomeAmount;
	private double snapGrantWithoutStimulusAmount;
	private double monthlyIPVAllotmentAmount;
	
	private double totalEarnedIncomeAmount;
	
	/**
	 * Both flags default to false, so a budget never filled in reads as not disqualified and not
	 * all aged disqualified.
	 */
	private boolean disqualifiedIndividualPaidMedicalExpenses;
	private boolean allAgedDisqualified;
	
	
	/**
	 * Independent of netEarnedIncomeAmount and netUnearnedIncomeAmount. It is not their sum unless
	 * stored that way.
	 */
	private double netIncomeAmount;
	
	/**
	 * Counts are longs. They hold whole numbers only, unlike the double counts near the top of the
	 * field list.
	 */
	private long groupSizeAllotmentBasis;
	private long numberOfPrrtDays;
	private long ipvSize;
	private long sdvCount;
	
	/**
	 * Size used for the snap165 figures, kept apart from groupSizeAllotmentBasis so each can be
	 * set separately.
	 */
	private long snap165TestSize;
	/**
	 * Test results start at EnumResult.NA rather than null, so reading a result before any test
	 * runs gives NA. The setters still accept null and will store it.
	 */
	private EnumResult snap165TestResult = EnumTypes.EnumResult.NA;
	private EnumResult snapGrossIncomeTestResult = EnumTypes.EnumResult.NA;
	private EnumResult netIncomeTestResult = EnumTypes.EnumResult.NA;
	private double adjustedGrossIncomeAmount;
	private double totalMedicalExpenseAmount;
	/**
	 * Excluded from toString, so its value does not show in the logged text.
	 */
	private double tempMedicalDeductibleAmt;
	private double totalHeatingUtilityExpense;
	/**
	 * A flag kept next to the heating and utility totals. This class does not derive it from
	 * totalHeatingUtilityExpense.
	 */
	private boolean eligibleForHeatingUtilityStandard;
	private double totalMonthlyNonHeatElectricExpenseAmount;
	private double totalMonthlyActualUtilityExpense;
	
	/**
	 * Defaults to null and is printed as "null" by toString until set.
	 */
	private	String allowanceType;
	
	/**
	 * Getter and setter pairs below only read or overwrite one field each. They have no side
	 * effects, so the order in which they are called does not matter to this object.
	 */
	public double getTotalMedicalExpenseAmount() {
		return totalMedicalExpenseAmount;
	}

	public void setTotalMedicalExpenseAmount(double totalMedicalExpenseAmount) {
		this.totalMedicalExpenseAmount = totalMedicalExpenseAmount;
	}

	public double getTempMedicalDeductibleAmt() {
		return tempMedicalDeductibleAmt;
	}

	public void setTempMedicalDeductibleAmt(double tempMedicalDeductibleAmt) {
		this.tempMedicalDeductibleAmt = tempMedicalDeductibleAmt;
	}

	public double getTotalMonthlyActualUtilityExpense() {
		return totalMonthlyActualUtilityExpense;
	}

	public void setTotalMonthlyActualUtilityExpense(double totalMonthlyActualUtilityExpense) {
		this.totalMonthlyActualUtilityExpense = totalMonthlyActualUtilityExpense;
	}

	public double getTotalHeatingUtilityExpense() {
		return totalHeatingUtilityExpense;
	}



	public void setTotalHeatingUtilityExpense(double totalHeatingUtilityExpense) {
		this.totalHeatingUtilityExpense = totalHeatingUtilityExpense;
	}

	public double getProrationCertifiedGroupCount() {
		return prorationCertifiedGroupCount;
	}
	public void setProrationCertifiedGroupCount(double prorationCertifiedGroupCount) {
		this.prorationCertifiedGroupCount = prorationCertifiedGroupCount;
	}
	public double getAdditionalHouseholdMembers() {
		return additionalHouseholdMembers;
	}
	public void setAdditionalHouseholdMembers(double additionalHouseholdMembers) {
		this.additionalHouseholdMembers = additionalHouseholdMembers;
	}
	public double getSnapAdditionalGrossIncomeLimit() {
		return snapAdditionalGrossIncomeLimit;
	}
	public void setSnapAdditionalGrossIncomeLimit(double snapAdditionalGrossIncomeLimit) {
		this.snapAdditionalGrossIncomeLimit = snapAdditionalGrossIncomeLimit;
	}
	public double getMaximumSNAPGrossIncomeLimit() {
		return maximumSNAPGrossIncomeLimit;
	}
	public void setMaximumSNAPGrossIncomeLimit(double maximumSNAPGrossIncomeLimit) {
		this.maximumSNAPGrossIncomeLimit = maximumSNAPGrossIncomeLimit;
	}
	public double getTotalFarmLossAmount() {
		return totalFarmLossAmount;
	}
	public void setTotalFarmLossAmount(double totalFarmLossAmount) {
		this.totalFarmLossAmount = totalFarmLossAmount;
	}
	public double getCountableTANFGrantAmount() {
		return countableTANFGrantAmount;
	}
	public void setCountableTANFGrantAmount(double countableTANFGrantAmount) {
		this.countableTANFGrantAmount = countableTANFGrantAmount;
	}
	public double getSsiIncomeAmount() {
		return ssiIncomeAmount;
	}
	public void setSsiIncomeAmount(double ssiIncomeAmount) {
		this.ssiIncomeAmount = ssiIncomeAmount;
	}
	public double getFarmLossDeductionFromSelfEmp() {
		return farmLossDeductionFromSelfEmp;
	}
	public void setFarmLossDeductionFromSelfEmp(double farmLossDeductionFromSelfEmp) {
		this.farmLossDeductionFromSelfEmp = farmLossDeductionFromSelfEmp;
	}
	public double getNetSelfEmpIncomeAmount() {
		return netSelfEmpIncomeAmount;
	}
	public void setNetSelfEmpIncomeAmount(double netSelfEmpIncomeAmount) {
		this.netSelfEmpIncomeAmount = netSelfEmpIncomeAmount;
	}
	public double getSelfEmpIncomeEligibleForEIDAmount() {
		return selfEmpIncomeEligibleForEIDAmount;
	}
	public void setSelfEmpIncomeEligibleForEIDAmount(double selfEmpIncomeEligibleForEIDAmount) {
		this.selfEmpIncomeEligibleForEIDAmount = selfEmpIncomeEligibleForEIDAmount;
	}
	public double getSelfEmpIncomeIneligibleForEIDAmount() {
		return selfEmpIncomeIneligibleForEIDAmount;
	}
	public void setSelfEmpIncomeIneligibleForEIDAmount(double selfEmpIncomeIneligibleForEIDAmount) {
		this.selfEmpIncomeIneligibleForEIDAmount = selfEmpIncomeIneligibleForEIDAmount;
	}
	public double getCountableGrossIncomeAmount() {
		return countableGrossIncomeAmount;
	}
	public void setCountableGrossIncomeAmount(double countableGrossIncomeAmount) {
		this.countableGrossIncomeAmount = countableGrossIncomeAmount;
	}
	public double getEarnedIncomeIneligibleForEIDAmount() {
		return earnedIncomeIneligibleForEIDAmount;
	}
	public void setEarnedIncomeIneligibleForEIDAmount(double earnedIncomeIneligibleForEIDAmount) {
		this.earnedIncomeIneligibleForEIDAmount = earnedIncomeIneligibleForEIDAmount;
	}
	public double getEarnedIncomeEligibleForEIDAmount() {
		return earnedIncomeEligibleForEIDAmount;
	}
	public void setEarnedIncomeEligibleForEIDAmount(double earnedIncomeEligibleForEIDAmount) {
		this.earnedIncomeEligibleForEIDAmount = earnedIncomeEligibleForEIDAmount;
	}
	public double getTotalUnearnedIncomeAmount() {
		return totalUnearnedIncomeAmount;
	}
	public void setTotalUnearnedIncomeAmount(double totalUnearnedIncomeAmount) {
		this.totalUnearnedIncomeAmount = totalUnearnedIncomeAmount;
	}
	public double getRemainderFarmLossAmount() {
		return remainderFarmLossAmount;
	}
	public void setRemainderFarmLossAmount(double remainderFarmLossAmount) {
		this.remainderFarmLossAmount = remainderFarmLossAmount;
	}
	public double getTotalFarmLossAmountAppliedToEarnedIncome() {
		return totalFarmLossAmountAppliedToEarnedIncome;
	}
	public void setTotalFarmLossAmountAppliedToEarnedIncome(double totalFarmLossAmountAppliedToEarnedIncome) {
		this.totalFarmLossAmountAppliedToEarnedIncome = totalFarmLossAmountAppliedToEarnedIncome;
	}
	public double getFarmLossDeductionFromEarnedIncomeAmount() {
		return farmLossDeductionFromEarnedIncomeAmount;
	}
	public void setFarmLossDeductionFromEarnedIncomeAmount(double farmLossDeductionFromEarnedIncomeAmount) {
		this.farmLossDeductionFromEarnedIncomeAmount = farmLossDeductionFromEarnedIncomeAmount;
	}
	public double getFarmLossDeductionFromUnearnedIncomeAmount() {
		return farmLossDeductionFromUnearnedIncomeAmount;
	}
	public void setFarmLossDeductionFromUnearnedIncomeAmount(double farmLossDeductionFromUnearnedIncomeAmount) {
		this.farmLossDeductionFromUnearnedIncomeAmount = farmLossDeductionFromUnearnedIncomeAmount;
	}
	public double getCountableSNAPGrossIncomeLimit() {
		return countableSNAPGrossIncomeLimit;
	}
	public void setCountableSNAPGrossIncomeLimit(double countableSNAPGrossIncomeLimit) {
		this.countableSNAPGrossIncomeLimit = countableSNAPGrossIncomeLimit;
	}
	public double getNetSelfEmpIncomeEligibleForEIDAmount() {
		return netSelfEmpIncomeEligibleForEIDAmount;
	}
	public void setNetSelfEmpIncomeEligibleForEIDAmount(double netSelfEmpIncomeEligibleForEIDAmount) {
		this.netSelfEmpIncomeEligibleForEIDAmount = netSelfEmpIncomeEligibleForEIDAmount;
	}
	public double getNetEarnedIncomeEligibleForEIDAmount() {
		return netEarnedIncomeEligibleForEIDAmount;
	}
	public void setNetEarnedIncomeEligibleForEIDAmount(double netEarnedIncomeEligibleForEIDAmount) {
		this.netEarnedIncomeEligibleForEIDAmount = netEarnedIncomeEligibleForEIDAmount;
	}
	public double getTotalIncomeEligibleForEIDAmount() {
		return totalIncomeEligibleForEIDAmount;
	}
	public void setTotalIncomeEligibleForEIDAmount(double totalIncomeEligibleForEIDAmount) {
		this.totalIncomeEligibleForEIDAmount = totalIncomeEligibleForEIDAmount;
	}
	public double getEarnedIncomeDeductionAmount() {
		return earnedIncomeDeductionAmount;
	}
	public void setEarnedIncomeDeductionAmount(double earnedIncomeDeductionAmount) {
		this.earnedIncomeDeductionAmount = earnedIncomeDeductionAmount;
	}
	public double getPostEIDIncomeAmount() {
		return postEIDIncomeAmount;
	}
	public void setPostEIDIncomeAmount(double postEIDIncomeAmount) {
		this.postEIDIncomeAmount = postEIDIncomeAmount;
	}
	public double getPostFarmLossIncomeAmount() {
		return postFarmLossIncomeAmount;
	}
	public void setPostFarmLossIncomeAmount(double postFarmLossIncomeAmount) {
		this.postFarmLossIncomeAmount = postFarmLossIncomeAmount;
	}
	public double getTotalDependentCareDeductionAmount() {
		return totalDependentCareDeductionAmount;
	}
	/**
	 * The parameter name differs from the field, but the assignment writes
	 * totalDependentCareDeductionAmount.
	 */
	public void setTotalDependentCareDeductionAmount(double dependentCareDeductionAmount) {
		this.totalDependentCareDeductionAmount = dependentCareDeductionAmount;
	}
	

	public double getAllowedDependentCareExpenseAmount() {
		return allowedDependentCareExpenseAmount;
	}

	/**
	 * The value passed in becomes allowedDependentCareExpenseAmount as is, whatever total it came
	 * from.
	 */
	public void setAllowedDependentCareExpenseAmount(double totalMonthlyDependentCareAmount) {
		this.allowedDependentCareExpenseAmount = totalMonthlyDependentCareAmount;
	}

	public double getPostDependentCareIncomeAmount() {
		return postDependentCareIncomeAmount;
	}
	public void setPostDependentCareIncomeAmount(double postDependentCareIncomeAmount) {
		this.postDependentCareIncomeAmount = postDependentCareIncomeAmount;
	}
	public double getStandardDeductionAmount() {
		return standardDeductionAmount;
	}
	public void setStandardDeductionAmount(double standardDeductionAmount) {
		this.standardDeductionAmount = standardDeductionAmount;
	}
	public double getAllowedStandardDeductionAmount() {
		return allowedStandardDeductionAmount;
	}
	public void setAllowedStandardDeductionAmount(double allowedStandardDeductionAmount) {
		this.allowedStandardDeductionAmount = allowedStandardDeductionAmount;
	}
	public double getPostStandardDeductionIncomeAmount() {
		return postStandardDeductionIncomeAmount;
	}
	public void setPostStandardDeductionIncomeAmount(double postStandardDeductionIncomeAmount) {
		this.postStandardDeductionIncomeAmount = postStandardDeductionIncomeAmount;
	}
	public double getAllowableMedicalExpenseAmount() {
		return allowableMedicalExpenseAmount;
	}
	public void setAllowableMedicalExpenseAmount(double allowableMedicalExpenseAmount) {
		this.allowableMedicalExpenseAmount = allowableMedicalExpenseAmount;
	}
	public double getNetMedicalExpenseDeduction() {
		return netMedicalExpenseDeduction;
	}
	public void setNetMedicalExpenseDeduction(double netMedicalExpenseDeduction) {
		this.netMedicalExpenseDeduction = netMedicalExpenseDeduction;
	}
	public double getPostMedicalDeductionIncomeAmount() {
		return postMedicalDeductionIncomeAmount;
	}
	public void setPostMedicalDeductionIncomeAmount(double postMedicalDeductionIncomeAmount) {
		this.postMedicalDeductionIncomeAmount = postMedicalDeductionIncomeAmount;
	}


	public double getChildSupportExpenseDeduction() {
		return childSupportExpenseDeduction;
	}
	public void setChildSupportExpenseDeduction(double childSupportExpenseDeduction) {
		this.childSupportExpenseDeduction = childSupportExpenseDeduction;
	}
	public double getTotalMonthlyHousingExpenseAmount() {
		return totalMonthlyHousingExpenseAmount;
	}
	public void setTotalMonthlyHousingExpenseAmount(double totalMonthlyHousingExpenseAmount) {
		this.totalMonthlyHousingExpenseAmount = totalMonthlyHousingExpenseAmount;
	}
	public double getActualUtilityExpenseAmount() {
		return actualUtilityExpenseAmount;
	}
	public void setActualUtilityExpenseAmount(double actualUtilityExpenseAmount) {
		this.actualUtilityExpenseAmount = actualUtilityExpenseAmount;
	}
	public double getTotalShelterCostAmount() {
		return totalShelterCostAmount;
	}
	public void setTotalShelterCostAmount(double totalShelterCostAmount) {
		this.totalShelterCostAmount = totalShelterCostAmount;
	}
	public double getStandardUtilityAmount() {
		return standardUtilityAmount;
	}
	public void setStandardUtilityAmount(double standardUtilityAmount) {
		this.standardUtilityAmount = standardUtilityAmount;
	}
	public double getAdjustedGrossIncome50PcAmount() {
		return adjustedGrossIncome50PcAmount;
	}
	public void setAdjustedGrossIncome50PcAmount(double adjustedGrossIncome50PcAmount) {
		this.adjustedGrossIncome50PcAmount = adjustedGrossIncome50PcAmount;
	}
	public double getAdjustedExcessShelterCosts() {
		return adjustedExcessShelterCosts;
	}
	public void setAdjustedExcessShelterCosts(double adjustedExcessShelterCosts) {
		this.adjustedExcessShelterCosts = adjustedExcessShelterCosts;
	}
	public double getMaximumExcessShelterCosts() {
		return maximumExcessShelterCosts;
	}
	public void setMaximumExcessShelterCosts(double maximumExcessShelterCosts) {
		this.maximumExcessShelterCosts = maximumExcessShelterCosts;
	}
	public double getMaximumExcessShelterLimit() {
		return maximumExcessShelterLimit;
	}
	public void setMaximumExcessShelterLimit(double maximumExcessShelterLimit) {
		this.maximumExcessShelterLimit = maximumExcessShelterLimit;
	}
	public double getAdditionalNetIncomeLimit() {
		return additionalNetIncomeLimit;
	}
	public void setAdditionalNetIncomeLimit(double additionalNetIncomeLimit) {
		this.additionalNetIncomeLimit = additionalNetIncomeLimit;
	}
	public double getMaximumNetIncomeLimit() {
		return maximumNetIncomeLimit;
	}
	public void setMaximumNetIncomeLimit(double maximumNetIncomeLimit) {
		this.maximumNetIncomeLimit = maximumNetIncomeLimit;
	}
	public double getMaximumGroupAllotmentAmount() {
		return maximumGroupAllotmentAmount;
	}
	public void setMaximumGroupAllotmentAmount(double maximumGroupAllotmentAmount) {
		this.maximumGroupAllotmentAmount = maximumGroupAllotmentAmount;
	}
	public double getAdditionalAllotmentAmount() {
		return additionalAllotmentAmount;
	}
	public void setAdditionalAllotmentAmount(double additionalAllotmentAmount) {
		this.additionalAllotmentAmount = additionalAllotmentAmount;
	}
	public double getMaximumMonthlyAllotmentAmount() {
		return maximumMonthlyAllotmentAmount;
	}
	public void setMaximumMonthlyAllotmentAmount(double maximumMonthlyAllotmentAmount) {
		this.maximumMonthlyAllotmentAmount = maximumMonthlyAllotmentAmount;
	}
	public double getNetIncome30AdjustedAmount() {
		return netIncome30AdjustedAmount;
	}
	public void setNetIncome30AdjustedAmount(double netIncome30AdjustedAmount) {
		this.netIncome30AdjustedAmount = netIncome30AdjustedAmount;
	}
	public double getRounded30AdjustedNetIncomeAmount() {
		return rounded30AdjustedNetIncomeAmount;
	}
	public void setRounded30AdjustedNetIncomeAmount(double rounded30AdjustedNetIncomeAmount) {
		this.rounded30AdjustedNetIncomeAmount = rounded30AdjustedNetIncomeAmount;
	}
	public double getCalculatedAllotmentAmount() {
		return calculatedAllotmentAmount;
	}
	public void setCalculatedAllotmentAmount(double calculatedAllotmentAmount) {
		this.calculatedAllotmentAmount = calculatedAllotmentAmount;
	}
	public double getCalculatedMonthlyAllotmentAmount() {
		return calculatedMonthlyAllotmentAmount;
	}
	public void setCalculatedMonthlyAllotmentAmount(double calculatedMonthlyAllotmentAmount) {
		this.calculatedMonthlyAllotmentAmount = calculatedMonthlyAllotmentAmount;
	}
	public double getActualMonthlyAllotmentAmount() {
		return actualMonthlyAllotmentAmount;
	}
	public void setActualMonthlyAllotmentAmount(double actualMonthlyAllotmentAmount) {
		this.actualMonthlyAllotmentAmount = actualMonthlyAllotmentAmount;
	}
	public double getInterimAllotmentAmount() {
		return interimAllotmentAmount;
	}
	public void setInterimAllotmentAmount(double interimAllotmentAmount) {
		this.interimAllotmentAmount = interimAllotmentAmount;
	}
	public double getPostProratedAllotmentAmount() {
		return postProratedAllotmentAmount;
	}
	public void setPostProratedAllotmentAmount(double postProratedAllotmentAmount) {
		this.postProratedAllotmentAmount = postProratedAllotmentAmount;
	}
	public double getProratedRoundedAllotmentAmount() {
		return proratedRoundedAllotmentAmount;
	}
	public void setProratedRoundedAllotmentAmount(double proratedRoundedAllotmentAmount) {
		this.proratedRoundedAllotmentAmount = proratedRoundedAllotmentAmount;
	}
	public double getSaveStimulusAmount() {
		return saveStimulusAmount;
	}
	public void setSaveStimulusAmount(double saveStimulusAmount) {
		this.saveStimulusAmount = saveStimulusAmount;
	}
	public double getMaximumIPVAllotmentAmount() {
		return maximumIPVAllotmentAmount;
	}
	public void setMaximumIPVAllotmentAmount(double maximumIPVAllotmentAmount) {
		this.maximumIPVAllotmentAmount = maximumIPVAllotmentAmount;
	}
	public double getInterimRecoupmentAmount() {
		return interimRecoupmentAmount;
	}
	public void setInterimRecoupmentAmount(double interimRecoupmentAmount) {
		this.interimRecoupmentAmount = interimRecoupmentAmount;
	}
	public double getArsRecoupmentPercentage() {
		return arsRecoupmentPercentage;
	}
	public void setArsRecoupmentPercentage(double arsRecoupmentPercentage) {
		this.arsRecoupmentPercentage = arsRecoupmentPercentage;
	}
	public double getStimulusGrantAmount() {
		return stimulusGrantAmount;
	}
	public void setStimulusGrantAmount(double stimulusGrantAmount) {
		this.stimulusGrantAmount = stimulusGrantAmount;
	}
	public double getSnap130GrossIncomeLimit() {
		return snap130GrossIncomeLimit;
	}
	public void setSnap130GrossIncomeLimit(double snap130GrossIncomeLimit) {
		this.snap130GrossIncomeLimit = snap130GrossIncomeLimit;
	}
	public double getMaximumSNAP165IncomeLimit() {
		return maximumSNAP165IncomeLimit;
	}
	public void setMaximumSNAP165IncomeLimit(double maximumSNAP165IncomeLimit) {
		this.maximumSNAP165IncomeLimit = maximumSNAP165IncomeLimit;
	}
	public double getSnap165GroupTotalGrossIncomeAmount() {
		return snap165GroupTotalGrossIncomeAmount;
	}
	public void setSnap165GroupTotalGrossIncomeAmount(double snap165GroupTotalGrossIncomeAmount) {
		this.snap165GroupTotalGrossIncomeAmount = snap165GroupTotalGrossIncomeAmount;
	}
	public double getSnap165GroupSelfEmpIncomeEligibleForEIDAmount() {
		return snap165GroupSelfEmpIncomeEligibleForEIDAmount;
	}
	public void setSnap165GroupSelfEmpIncomeEligibleForEIDAmount(double snap165GroupSelfEmpIncomeEligibleForEIDAmount) {
		this.snap165GroupSelfEmpIncomeEligibleForEIDAmount = snap165GroupSelfEmpIncomeEligibleForEIDAmount;
	}
	public double getSnap165GroupFarmLossAmount() {
		return snap165GroupFarmLossAmount;
	}
	public void setSnap165GroupFarmLossAmount(double snap165GroupFarmLossAmount) {
		this.snap165GroupFarmLossAmount = snap165GroupFarmLossAmount;
	}
	public double getSnap165GroupNetSelfEmpIncomeAmount() {
		return snap165GroupNetSelfEmpIncomeAmount;
	}
	public void setSnap165GroupNetSelfEmpIncomeAmount(double snap165GroupNetSelfEmpIncomeAmount) {
		this.snap165GroupNetSelfEmpIncomeAmount = snap165GroupNetSelfEmpIncomeAmount;
	}
	public double getSnap165GroupEarnedIncomeIneligibleForEIDAmount() {
		return snap165GroupEarnedIncomeIneligibleForEIDAmount;
	}
	public void setSnap165GroupEarnedIncomeIneligibleForEIDAmount(double snap165GroupEarnedIncomeIneligibleForEIDAmount) {
		this.snap165GroupEarnedIncomeIneligibleForEIDAmount = snap165GroupEarnedIncomeIneligibleForEIDAmount;
	}
	public double getSnap165GroupTotalUnearnedIncomeAmount() {
		return snap165GroupTotalUnearnedIncomeAmount;
	}
	public void setSnap165GroupTotalUnearnedIncomeAmount(double snap165GroupTotalUnearnedIncomeAmount) {
		this.snap165GroupTotalUnearnedIncomeAmount = snap165GroupTotalUnearnedIncomeAmount;
	}
	public double getSnap165GroupEarnedIncomeEligibleForEIDAmount() {
		return snap165GroupEarnedIncomeEligibleForEIDAmount;
	}
	public void setSnap165GroupEarnedIncomeEligibleForEIDAmount(double snap165GroupEarnedIncomeEligibleForEIDAmount) {
		this.snap165GroupEarnedIncomeEligibleForEIDAmount = snap165GroupEarnedIncomeEligibleForEIDAmount;
	}
	public double getSnap165GroupSelfEmpIncomeIneligibleForEIDAmount() {
		return snap165GroupSelfEmpIncomeIneligibleForEIDAmount;
	}
	public void setSnap165GroupSelfEmpIncomeIneligibleForEIDAmount(
			double snap165GroupSelfEmpIncomeIneligibleForEIDAmount) {
		this.snap165GroupSelfEmpIncomeIneligibleForEIDAmount = snap165GroupSelfEmpIncomeIneligibleForEIDAmount;
	}
	public double getNetEarnedIncomeAmount() {
		return netEarnedIncomeAmount;
	}
	public void setNetEarnedIncomeAmount(double netEarnedIncomeAmount) {
		this.netEarnedIncomeAmount = netEarnedIncomeAmount;
	}
	public double getNetUnearnedIncomeAmount() {
		return netUnearnedIncomeAmount;
	}
	public void setNetUnearnedIncomeAmount(double netUnearnedIncomeAmount) {
		this.netUnearnedIncomeAmount = netUnearnedIncomeAmount;
	}
	public double getSnapGrantWithoutStimulusAmount() {
		return snapGrantWithoutStimulusAmount;
	}
	public void setSnapGrantWithoutStimulusAmount(double snapGrantWithoutStimulusAmount) {
		this.snapGrantWithoutStimulusAmount = snapGrantWithoutStimulusAmount;
	}
	
	

	public void setSnapStimulusAmount(double snapStimulusAmount) {
		this.snapStimulusAmount = snapStimulusAmount;
	}

	
	public double getSnapStimulusAmount() {
		return snapStimulusAmount;
	}

	/**
	 * The if/return pair gives the same result as returning the field directly: true only when the
	 * flag is true.
	 */
	public boolean isDisqualifiedIndividualPaidMedicalExpenses() {
		if(disqualifiedIndividualPaidMedicalExpenses)
			return true;
		return false;	
	}
	
	public void setDisqualifiedIndividualPaidMedicalExpenses(boolean disqualifiedIndividualPaidMedicalExpenses) {
		this.disqualifiedIndividualPaidMedicalExpenses = disqualifiedIndividualPaidMedicalExpenses;
	}

	

	


	public boolean isEligibleForHeatingUtilityStandard() {
		return eligibleForHeatingUtilityStandard;
	}
	public void setEligibleForHeatingUtilityStandard(boolean eligibleForHeatingUtilityStandard) {
		this.eligibleForHeatingUtilityStandard = eligibleForHeatingUtilityStandard;
	}
	public boolean isAllAgedDisqualified() {
		return allAgedDisqualified;
	}

	

	public void setAllAgedDisqualified(boolean allAgedDisqualified) {
		this.allAgedDisqualified = allAgedDisqualified;
	}
	public double getNetIncomeAmount() {
		return netIncomeAmount;
	}
	public void setNetIncomeAmount(double netIncomeAmount) {
		this.netIncomeAmount = netIncomeAmount;
	}
	public long getGroupSizeAllotmentBasis() {
		return groupSizeAllotmentBasis;
	}
	public void setGroupSizeAllotmentBasis(long groupSizeAllotmentBasis) {
		this.groupSizeAllotmentBasis = groupSizeAllotmentBasis;
	}
	public long getNumberOfPrrtDays() {
		return numberOfPrrtDays;
	}
	public void setNumberOfPrrtDays(long numberOfPrrtDays) {
		this.numberOfPrrtDays = numberOfPrrtDays;
	}
	public long getIpvSize() {
		return ipvSize;
	}
	public void setIpvSize(long ipvSize) {
		this.ipvSize = ipvSize;
	}

	public long getSdvCount() {
		return sdvCount;
	}

	public void setSdvCount(long sdvCount) {
		this.sdvCount = sdvCount;
	}

	public void setSnap165TestSize(long snap165TestSize) {
		this.snap165TestSize = snap165TestSize;
	}

	public long getSnap165TestSize() {
		return snap165TestSize;
	}
	
	/**
	 * Replaces the NA default with the argument, null included.
	 */
	public void setSnap165TestResult(EnumResult snap165TestResult2) {
		this.snap165TestResult = snap165TestResult2;
	}

	public EnumResult getSnap165TestResult() {
		return snap165TestResult;
	}
	
	public void setSnapGrossIncomeTestResult(EnumResult snapGrossIncomeTestResult) {
		this.snapGrossIncomeTestResult = snapGrossIncomeTestResult;
	}
	
	public EnumResult getSnapGrossIncomeTestResult() {
		return snapGrossIncomeTestResult;
	}

	public void setNetIncomeTestResult(EnumResult netIncomeTestResult) {
		this.netIncomeTestResult = netIncomeTestResult;
	}

	public EnumResult getNetIncomeTestResult() {
		return netIncomeTestResult;
	}

	public void setMonthlyIPVAllotmentAmount(double monthlyIPVAllotmentAmount) {
		this.monthlyIPVAllotmentAmount = monthlyIPVAllotmentAmount;
	}

	public double getMonthlyIPVAllotmentAmount() {
		return monthlyIPVAllotmentAmount;
	}

	public void setTotalEarnedIncomeAmount(double totalEarnedIncomeAmount) {
		this.totalEarnedIncomeAmount = totalEarnedIncomeAmount;
	}

	public double getTotalEarnedIncomeAmount() {
		return totalEarnedIncomeAmount;
	}

	public double getTotalMonthlyNonHeatElectricExpenseAmount() {
		return totalMonthlyNonHeatElectricExpenseAmount;
	}

	public void setTotalMonthlyNonHeatElectricExpenseAmount(double totalMonthlyNonHeatElectricExpenseAmount) {
		this.totalMonthlyNonHeatElectricExpenseAmount = totalMonthlyNonHeatElectricExpenseAmount;
	}

	

	public String getAllowanceType() {
		return allowanceType;
	}

	/**
	 * Accepts null, which restores the initial state of this field.
	 */
	public void setAllowanceType(String allowanceType) {
		this.allowanceType = allowanceType;
	}

	public double getRemainderFarmLossAmountFromSE() {
		return remainderFarmLossAmountFromSE;
	}

	public void setRemainderFarmLossAmountFromSE(double remainderFarmLossAmountFromSE) {
		this.remainderFarmLossAmountFromSE = remainderFarmLossAmountFromSE;
	}

	public double getAdjustedGrossIncomeAmount() {
		return adjustedGrossIncomeAmount;
	}

	public void setAdjustedGrossIncomeAmount(double adjustedGrossIncomeAmount) {
		this.adjustedGrossIncomeAmount = adjustedGrossIncomeAmount;
	}

	/**
	 * Concatenates almost every field in declaration order, leaving out only
	 * tempMedicalDeductibleAmt. Doubles print through Java's default formatting, so an untouched
	 * amount shows as 0.0 and 1234.5 shows as 1234.5. The three enum results print through their
	 * own toString, and allowanceType prints as null until set. A new field appears here only if
	 * it is added to this string by hand.
	 */
	@Override
	public String toString() {
		return "FilingUnit_SNAPBudget [prorationCertifiedGroupCount=" + prorationCertifiedGroupCount
				+ ", additionalHouseholdMembers=" + additionalHouseholdMembers + ", snapAdditionalGrossIncomeLimit="
				+ snapAdditionalGrossIncomeLimit + ", maximumSNAPGrossIncomeLimit=" + maximumSNAPGrossIncomeLimit
				+ ", totalFarmLossAmount=" + totalFarmLossAmount + ", countableTANFGrantAmount="
				+ countableTANFGrantAmount + ", ssiIncomeAmount=" + ssiIncomeAmount + ", farmLossDeductionFromSelfEmp="
				+ farmLossDeductionFromSelfEmp + ", netSelfEmpIncomeAmount=" + netSelfEmpIncomeAmount
				+ ", selfEmpIncomeEligibleForEIDAmount=" + selfEmpIncomeEligibleForEIDAmount
				+ ", selfEmpIncomeIneligibleForEIDAmount=" + selfEmpIncomeIneligibleForEIDAmount
				+ ", countableGrossIncomeAmount=" + countableGrossIncomeAmount + ", earnedIncomeIneligibleForEIDAmount="
				+ earnedIncomeIneligibleForEIDAmount + ", earnedIncomeEligibleForEIDAmount="
				+ earnedIncomeEligibleForEIDAmount + ", totalUnearnedIncomeAmount=" + totalUnearnedIncomeAmount
				+ ", remainderFarmLossAmount=" + remainderFarmLossAmount + ", remainderFarmLossAmountFromSE="
				+ remainderFarmLossAmountFromSE + ", totalFarmLossAmountAppliedToEarnedIncome="
				+ totalFarmLossAmountAppliedToEarnedIncome + ", farmLossDeductionFromEarnedIncomeAmount="
				+ farmLossDeductionFromEarnedIncomeAmount + ", farmLossDeductionFromUnearnedIncomeAmount="
				+ farmLossDeductionFromUnearnedIncomeAmount + ", countableSNAPGrossIncomeLimit="
				+ countableSNAPGrossIncomeLimit + ", netSelfEmpIncomeEligibleForEIDAmount="
				+ netSelfEmpIncomeEligibleForEIDAmount + ", netEarnedIncomeEligibleForEIDAmount="
				+ netEarnedIncomeEligibleForEIDAmount + ", totalIncomeEligibleForEIDAmount="
				+ totalIncomeEligibleForEIDAmount + ", earnedIncomeDeductionAmount=" + earnedIncomeDeductionAmount
				+ ", postEIDIncomeAmount=" + postEIDIncomeAmount + ", postFarmLossIncomeAmount="
				+ postFarmLossIncomeAmount + ", totalDependentCareDeductionAmount=" + totalDependentCareDeductionAmount
				+ ", allowedDependentCareExpenseAmount=" + allowedDependentCareExpenseAmount
				+ ", postDependentCareIncomeAmount=" + postDependentCareIncomeAmount + ", standardDeductionAmount="
				+ standardDeductionAmount + ", allowedStandardDeductionAmount=" + allowedStandardDeductionAmount
				+ ", postStandardDeductionIncomeAmount=" + postStandardDeductionIncomeAmount
				+ ", allowableMedicalExpenseAmount=" + allowableMedicalExpenseAmount + ", netMedicalExpenseDeduction="
				+ netMedicalExpenseDeduction + ", postMedicalDeductionIncomeAmount=" + postMedicalDeductionIncomeAmount
				+ ", childSupportExpenseDeduction=" + childSupportExpenseDeduction
				+ ", totalMonthlyHousingExpenseAmount=" + totalMonthlyHousingExpenseAmount
				+ ", actualUtilityExpenseAmount=" + actualUtilityExpenseAmount + ", totalShelterCostAmount="
				+ totalShelterCostAmount + ", standardUtilityAmount=" + standardUtilityAmount
				+ ", adjustedGrossIncome50PcAmount=" + adjustedGrossIncome50PcAmount + ", adjustedExcessShelterCosts="
				+ adjustedExcessShelterCosts + ", maximumExcessShelterCosts=" + maximumExcessShelterCosts
				+ ", maximumExcessShelterLimit=" + maximumExcessShelterLimit + ", additionalNetIncomeLimit="
				+ additionalNetIncomeLimit + ", maximumNetIncomeLimit=" + maximumNetIncomeLimit
				+ ", maximumGroupAllotmentAmount=" + maximumGroupAllotmentAmount + ", additionalAllotmentAmount="
				+ additionalAllotmentAmount + ", maximumMonthlyAllotmentAmount=" + maximumMonthlyAllotmentAmount
				+ ", netIncome30AdjustedAmount=" + netIncome30AdjustedAmount + ", rounded30AdjustedNetIncomeAmount="
				+ rounded30AdjustedNetIncomeAmount + ", calculatedAllotmentAmount=" + calculatedAllotmentAmount
				+ ", calculatedMonthlyAllotmentAmount=" + calculatedMonthlyAllotmentAmount
				+ ", actualMonthlyAllotmentAmount=" + actualMonthlyAllotmentAmount + ", interimAllotmentAmount="
				+ interimAllotmentAmount + ", postProratedAllotmentAmount=" + postProratedAllotmentAmount
				+ ", proratedRoundedAllotmentAmount=" + proratedRoundedAllotmentAmount + ", saveStimulusAmount="
				+ saveStimulusAmount + ", snapStimulusAmount=" + snapStimulusAmount + ", maximumIPVAllotmentAmount="
				+ maximumIPVAllotmentAmount + ", interimRecoupmentAmount=" + interimRecoupmentAmount
				+ ", arsRecoupmentPercentage=" + arsRecoupmentPercentage + ", stimulusGrantAmount="
				+ stimulusGrantAmount + ", snap130GrossIncomeLimit=" + snap130GrossIncomeLimit
				+ ", maximumSNAP165IncomeLimit=" + maximumSNAP165IncomeLimit + ", snap165GroupTotalGrossIncomeAmount="
				+ snap165GroupTotalGrossIncomeAmount + ", snap165GroupSelfEmpIncomeEligibleForEIDAmount="
				+ snap165GroupSelfEmpIncomeEligibleForEIDAmount + ", snap165GroupFarmLossAmount="
				+ snap165GroupFarmLossAmount + ", snap165GroupNetSelfEmpIncomeAmount="
				+ snap165GroupNetSelfEmpIncomeAmount + ", snap165GroupEarnedIncomeIneligibleForEIDAmount="
				+ snap165GroupEarnedIncomeIneligibleForEIDAmount + ", snap165GroupTotalUnearnedIncomeAmount="
				+ snap165GroupTotalUnearnedIncomeAmount + ", snap165GroupEarnedIncomeEligibleForEIDAmount="
				+ snap165GroupEarnedIncomeEligibleForEIDAmount + ", snap165GroupSelfEmpIncomeIneligibleForEIDAmount="
				+ snap165GroupSelfEmpIncomeIneligibleForEIDAmount + ", netEarnedIncomeAmount=" + netEarnedIncomeAmount
				+ ", netUnearnedIncomeAmount=" + netUnearnedIncomeAmount + ", snapGrantWithoutStimulusAmount="
				+ snapGrantWithoutStimulusAmount + ", monthlyIPVAllotmentAmount=" + monthlyIPVAllotmentAmount
				+ ", totalEarnedIncomeAmount=" + totalEarnedIncomeAmount
				+ ", disqualifiedIndividualPaidMedicalExpenses=" + disqualifiedIndividualPaidMedicalExpenses
				+ ", allAgedDisqualified=" + allAgedDisqualified + ", netIncomeAmount=" + netIncomeAmount
				+ ", groupSizeAllotmentBasis=" + groupSizeAllotmentBasis + ", numberOfPrrtDays=" + numberOfPrrtDays
				+ ", ipvSize=" + ipvSize + ", sdvCount=" + sdvCount + ", snap165TestSize=" + snap165TestSize
				+ ", snap165TestResult=" + snap165TestResult + ", snapGrossIncomeTestResult="
				+ snapGrossIncomeTestResult + ", netIncomeTestResult=" + netIncomeTestResult
				+ ", adjustedGrossIncomeAmount=" + adjustedGrossIncomeAmount + ", totalMedicalExpenseAmount="
				+ totalMedicalExpenseAmount + ", totalHeatingUtilityExpense=" + totalHeatingUtilityExpense
				+ ", eligibleForHeatingUtilityStandard=" + eligibleForHeatingUtilityStandard
				+ ", totalMonthlyNonHeatElectricExpenseAmount=" + totalMonthlyNonHeatElectricExpenseAmount
				+ ", totalMonthlyActualUtilityExpense=" + totalMonthlyActualUtilityExpense + ", allowanceType="
				+ allowanceType + "]";
	}

	

		

}
