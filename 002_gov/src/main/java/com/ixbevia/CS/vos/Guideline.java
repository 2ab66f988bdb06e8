/*
 * Holds the figures of one guideline calculation as plain mutable state: monetary doubles, child
 * and member counts, a spousal-support indicator, one split-custody budget and a list of
 * shared-custody budgets. Each accessor only reads or overwrites its own field, with no
 * computation, rounding or validation, so nothing here derives one field from another. Whatever
 * code fills the object must keep related values consistent, such as a raw amount and its rounded
 * counterpart. No call order is needed, since every field already has a usable starting value
 * except the indicator, which starts null.
 */
package com.ixbevia.CS.vos;

import com.ixbevia.CS.codeValues.EnumTypes;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serialization writes every non-transient field, including the nested budget objects and the list
 * elements, so writing an instance succeeds only if those objects are themselves Serializable at
 * runtime.
 */
public class Guideline implements Serializable
{
	/**
	 * The fixed version id keeps previously serialized instances readable after recompiling;
	 * changing it makes those stored forms fail to deserialize with an InvalidClassException.
	 */
	private static final long serialVersionUID = -1441448425641038184L;
	/**
	 * Amounts are binary doubles, so a sum such as 0.1 + 0.2 computed by a caller and stored here
	 * reads back as 0.30000000000000004; exact equality tests on these values can fail where a
	 * tolerance or rounding would not.
	 */
	private double netIncomeAmount = 0;
	private double defendantNetIncomeAmt = 0;
	private double defendantTotalAdjustment = 0;
	private double plaintiffNetIncomeAmt = 0;
	private double plaintiffTotalAdjustment = 0;
	/**
	 * The rounded fields are independent of their unrounded counterparts: setting netIncomeAmount
	 * to 1234.56 leaves roundedNetIncomeAmount unchanged until its own setter is called.
	 */
	private double roundedDefendantNetIncomeAmt = 0;
	private double roundedNetIncomeAmount = 0;
	private double monthlySupportOrder = 0;
	/**
	 * The two share percentages are stored separately and are never checked against each other, so
	 * nothing here makes them sum to any total or keeps them on one scale.
	 */
	private double defendantIncomeSharePercent = 0;
	private double plaintiffIncomeSharePercent = 0;
	private double totalObligationAmount = 0;
	private double defendantOrderShare = 0;
	private double plaintiffOrderShare = 0;
	private double totalHealtInsurancePremiumAmount = 0;
	private double totalMonthlyChildCareAmt = 0;
	private double totalMonthlyChildCareTaxCredit = 0;
	private double netMonthlyChildCareAmt = 0;
	private double monthlyChildCareAdj = 0;
	private double monthlyHealthInsuranceAdj = 0;
	private double additionalIncomeForSupport = 0;
	private double perChildAdditionalSupport = 0;
	private double netSsBenefit = 0;
	private double ssBenefitAdj = 0;
	private double netIncomeAmtWithDefBenefits = 0;
	private double netIncomeAmtWithPltBenefits = 0;
	private double roundedNetIncomeAmtWithDefBenefits = 0;
	private double roundedNetIncomeAmtWithPltBenefits = 0;
	private double monthlySupportWithoutAdj = 0;
	private double defPropRedAmtWithSplitAdj = 0;
	private double pltPropRedAmtWithSplitAdj = 0;
	private double incAvailforSpsSupport = 0;
	private double spousalDifference = 0;
	private double spousalMultiplier = 0;
	private double spousalSupport = 0;
	private double remainingSpousalSupport = 0;
	private double spousalAdjForHealthInsurance = 0;
	private double spousalAdjForMedicalExpense = 0;
	private double otherChildSupportsForCase = 0;
	/**
	 * Fields without an initializer still start at 0.0, because Java zero-fills instance fields;
	 * the explicit "= 0" on the fields above makes no difference to their starting values.
	 */
	private double totalAnnualEligibleAmount;
	private double totalAnnualAmount;
	private double medicalExpAmtIncludedInBasicSupport;
	private double adjustmentForSharedCustody;
	private double monthlyApportionedExpense;
	private double totalMedicalExpense;
	private double totalEligibleMedicalExpense;
	private double totalApportionedExpense;
	private double totalAdditionalNeedAmount;
	private double additionalNeedAdjustment;
	private double remainingChildSupportDue = 0;
	private double defendantSocialSecurityBenefits = 0;
	private double plaintiffSocialSecurityBenefits = 0;
	private double plaintiffSharedCustodyOrderReduction = 0;
	private double plaintiffOwesDefSharedCustody = 0;
	private double lessSupportForCurrentCase = 0;
	private double propRedSpousalSupportAmt = 0;
	/**
	 * The total child count is an int while the two per-party counts are longs, and no code here
	 * relates them, so a total of 3 can sit beside per-party counts of 1 and 1.
	 */
	private int countOfChildren = 0;
	private long defendantChildCount = 0;
	private long plaintiffChildCount = 0;
	/**
	 * Starts at 0 until set; this class assigns no number and enforces no uniqueness.
	 */
	private long guidelineNumber;
	private long medicalExpenseEligibleMemberCount;
	/**
	 * Left null by the constructor, so code that reads it before setSpousalSupportInd is called
	 * gets null and must handle that case.
	 */
	private EnumTypes.EnumSpousalSupportInd spousalSupportInd;
	/**
	 * Because this field has the same name as its type, a bare SplitCustodyBudget used as an
	 * expression inside this class refers to the field, while in declarations and after "new" it
	 * names the type.
	 */
	private SplitCustodyBudget SplitCustodyBudget = new SplitCustodyBudget();
	/**
	 * Starts as an empty list, so callers can add entries through the getter without first
	 * assigning a list.
	 */
	private ArrayList<SharedCustodyBudget> sharedCustodyBudgetList = new ArrayList<SharedCustodyBudget>();
	/**
	 * These flags are public and have no accessors, so they are read and written directly; they
	 * start false and are serialized with the rest of the state.
	 */
	public boolean var5000_015;
	public boolean var5000_025;
	public boolean var5000_020;
	public boolean var5000_035;
	public boolean var5000_030;
	private double medicalExpenseAdjustmentAmount;
	
	/**
	 * The constructor does no work: doubles and counts start at zero, flags start false, the list
	 * starts empty, the split-custody budget starts as a fresh instance and the indicator starts
	 * null.
	 */
	public Guideline()
	{
		
	}
	
	/**
	 * @return the defendantSocialSecurityBenefits
	 */
	public double getDefendantSocialSecurityBenefits()
	{
		return defendantSocialSecurityBenefits;
	}

	/**
	 * @param defendantSocialSecurityBenefits the defendantSocialSecurityBenefits to set
	 */
	public void setDefendantSocialSecurityBenefits(
			double defendantSocialSecurityBenefits)
	{
		// The value is stored as given; negative, zero or NaN amounts are accepted unchanged, and
		// the same holds for every numeric setter in this class.
		this.defendantSocialSecurityBenefits = defendantSocialSecurityBenefits;
	}

	/**
	 * @return the plaintiffSocialSecurityBenefits
	 */
	public double getPlaintiffSocialSecurityBenefits()
	{
		return plaintiffSocialSecurityBenefits;
	}

	/**
	 * @param plaintiffSocialSecurityBenefits the plaintiffSocialSecurityBenefits to set
	 */
	public void setPlaintiffSocialSecurityBenefits(
			double plaintiffSocialSecurityBenefits)
	{
		this.plaintiffSocialSecurityBenefits = plaintiffSocialSecurityBenefits;
	}

	/**
	 * @return the spousalMultiplier
	 */
	public double getSpousalMultiplier()
	{
		return spousalMultiplier;
	}

	/**
	 * @param spousalMultiplier the spousalMultiplier to set
	 */
	public void setSpousalMultiplier(double spousalMultiplier)
	{
		this.spousalMultiplier = spousalMultiplier;
	}

	/**
	 * @return the spousalSupport
	 */
	public double getSpousalSupport()
	{
		return spousalSupport;
	}

	/**
	 * @param spousalSupport the spousalSupport to set
	 */
	public void setSpousalSupport(double spousalSupport)
	{
		this.spousalSupport = spousalSupport;
	}

	/**
	 * @return the remainingSpousalSupport
	 */
	public double getRemainingSpousalSupport()
	{
		return remainingSpousalSupport;
	}

	/**
	 * @param remainingSpousalSupport the remainingSpousalSupport to set
	 */
	public void setRemainingSpousalSupport(double remainingSpousalSupport)
	{
		this.remainingSpousalSupport = remainingSpousalSupport;
	}

	/**
	 * @return the spousalAdjForHealthInsurance
	 */
	public double getSpousalAdjForHealthInsurance()
	{
		return spousalAdjForHealthInsurance;
	}

	/**
	 * @param spousalAdjForHealthInsurance the spousalAdjForHealthInsurance to set
	 */
	public void setSpousalAdjForHealthInsurance(double spousalAdjForHealthInsurance)
	{
		this.spousalAdjForHealthInsurance = spousalAdjForHealthInsurance;
	}

	/**
	 * @return the spousalAdjForMedicalExpense
	 */
	public double getSpousalAdjForMedicalExpense()
	{
		return spousalAdjForMedicalExpense;
	}

	/**
	 * @param spousalAdjForMedicalExpense the spousalAdjForMedicalExpense to set
	 */
	public void setSpousalAdjForMedicalExpense(double spousalAdjForMedicalExpense)
	{
		this.spousalAdjForMedicalExpense = spousalAdjForMedicalExpense;
	}

	/**
	 * @return the sharedCustodyBudgetList
	 */
	public ArrayList<SharedCustodyBudget> getSharedCustodyBudgetList()
	{
		// Returns the live list rather than a copy, so adding or removing entries through the
		// result changes this object's state directly.
		return sharedCustodyBudgetList;
	}

	/**
	 * @param sharedCustodyBudgetList the sharedCustodyBudgetList to set
	 */
	public void setSharedCustodyBudgetList(
			ArrayList<SharedCustodyBudget> sharedCustodyBudgetList)
	{
		// Stores the caller's list reference itself, so later changes the caller makes to that
		// list show up here; passing null makes the getter return null rather than an empty list.
		this.sharedCustodyBudgetList = sharedCustodyBudgetList;
	}

	/**
	 * @return the plaintiffSharedCustodyOrderReduction
	 */
	public double getPlaintiffSharedCustodyOrderReduction()
	{
		return plaintiffSharedCustodyOrderReduction;
	}

	/**
	 * @param plaintiffSharedCustodyOrderReduction the plaintiffSharedCustodyOrderReduction to set
	 */
	public void setPlaintiffSharedCustodyOrderReduction(
			double plaintiffSharedCustodyOrderReduction)
	{
		this.plaintiffSharedCustodyOrderReduction = plaintiffSharedCustodyOrderReduction;
	}

	/**
	 * @return the monthlyApportionedExpense
	 */
	public double getMonthlyApportionedExpense()
	{
		return monthlyApportionedExpense;
	}

	/**
	 * @param monthlyApportionedExpense the monthlyApportionedExpense to set
	 */
	public void setMonthlyApportionedExpense(double monthlyApportionedExpense)
	{
		this.monthlyApportionedExpense = monthlyApportionedExpense;
	}

	/**
	 * @return the totalMedicalExpense
	 */
	public double getTotalMedicalExpense()
	{
		return totalMedicalExpense;
	}

	/**
	 * @param totalMedicalExpense the totalMedicalExpense to set
	 */
	public void setTotalMedicalExpense(double totalMedicalExpense)
	{
		this.totalMedicalExpense = totalMedicalExpense;
	}

	/**
	 * @return the totalEligibleMedicalExpense
	 */
	public double getTotalEligibleMedicalExpense()
	{
		return totalEligibleMedicalExpense;
	}

	/**
	 * @param totalEligibleMedicalExpense the totalEligibleMedicalExpense to set
	 */
	public void setTotalEligibleMedicalExpense(double totalEligibleMedicalExpense)
	{
		this.totalEligibleMedicalExpense = totalEligibleMedicalExpense;
	}

	/**
	 * @return the totalApportionedExpense
	 */
	public double getTotalApportionedExpense()
	{
		return totalApportionedExpense;
	}

	/**
	 * @param totalApportionedExpense the totalApportionedExpense to set
	 */
	public void setTotalApportionedExpense(double totalApportionedExpense)
	{
		this.totalApportionedExpense = totalApportionedExpense;
	}

	/**
	 * @return the totalAnnualEligibleAmount
	 */
	public double getTotalAnnualEligibleAmount()
	{
		return totalAnnualEligibleAmount;
	}

	/**
	 * @param totalAnnualEligibleAmount the totalAnnualEligibleAmount to set
	 */
	public void setTotalAnnualEligibleAmount(double totalAnnualEligibleAmount)
	{
		this.totalAnnualEligibleAmount = totalAnnualEligibleAmount;
	}

	/**
	 * @return the totalAnnualAmount
	 */
	public double getTotalAnnualAmount()
	{
		return totalAnnualAmount;
	}

	/**
	 * @param totalAnnualAmount the totalAnnualAmount to set
	 */
	public void setTotalAnnualAmount(double totalAnnualAmount)
	{
		this.totalAnnualAmount = totalAnnualAmount;
	}

	public double getMedicalExpAmtIncludedInBasicSupport()
	{
		return medicalExpAmtIncludedInBasicSupport;
	}

	public void setMedicalExpAmtIncludedInBasicSupport(
			double medicalExpAmtIncludedInBasicSupport)
	{
		this.medicalExpAmtIncludedInBasicSupport = medicalExpAmtIncludedInBasicSupport;
	}

	/**
	 * Member counts are held as long; this class does not tie this count to the number of entries
	 * in any list.
	 */
	public long getMedicalExpenseEligibleMemberCount()
	{
		return medicalExpenseEligibleMemberCount;
	}

	public void setMedicalExpenseEligibleMemberCount(
			long medicalExpenseEligibleMemberCount)
	{
		this.medicalExpenseEligibleMemberCount = medicalExpenseEligibleMemberCount;
	}

	/**
	 * @return the netIncomeAmount
	 */
	public double getNetIncomeAmount()
	{
		return netIncomeAmount;
	}
	/**
	 * @param netIncomeAmount the netIncomeAmount to set
	 */
	public void setNetIncomeAmount(double netIncomeAmount)
	{
		this.netIncomeAmount = netIncomeAmount;
	}
	/**
	 * @return the defendantNetIncomeAmt
	 */
	public double getDefendantNetIncomeAmt()
	{
		return defendantNetIncomeAmt;
	}
	/**
	 * @param defendantNetIncomeAmt the defendantNetIncomeAmt to set
	 */
	public void setDefendantNetIncomeAmt(double defendantNetIncomeAmt)
	{
		this.defendantNetIncomeAmt = defendantNetIncomeAmt;
	}
	/**
	 * @return the roundedDefendantNetIncomeAmt
	 */
	public double getRoundedDefendantNetIncomeAmt()
	{
		return roundedDefendantNetIncomeAmt;
	}
	/**
	 * @param roundedDefendantNetIncomeAmt the roundedDefendantNetIncomeAmt to set
	 */
	public void setRoundedDefendantNetIncomeAmt(double roundedDefendantNetIncomeAmt)
	{
		// No rounding happens here; the caller must supply an already rounded figure.
		this.roundedDefendantNetIncomeAmt = roundedDefendantNetIncomeAmt;
	}
	/**
	 * @return the roundedNetIncomeAmount
	 */
	public double getRoundedNetIncomeAmount()
	{
		return roundedNetIncomeAmount;
	}
	/**
	 * @param roundedNetIncomeAmount the roundedNetIncomeAmount to set
	 */
	public void setRoundedNetIncomeAmount(double roundedNetIncomeAmount)
	{
		// Like the other rounded setters, this one stores the argument exactly as passed.
		this.roundedNetIncomeAmount = roundedNetIncomeAmount;
	}
	/**
	 * @return the countOfChildren
	 */
	public int getCountOfChildren()
	{
		return countOfChildren;
	}
	/**
	 * @param countOfChildren the countOfChildren to set
	 */
	public void setCountOfChildren(int countOfChildren)
	{
		// Not cross-checked against defendantChildCount or plaintiffChildCount, which are set
		// separately.
		this.countOfChildren = countOfChildren;
	}
	/**
	 * @return the totalObligationAmount
	 */
	public double getTotalObligationAmount()
	{
		return totalObligationAmount;
	}
	/**
	 * @param totalObligationAmount the totalObligationAmount to set
	 */
	public void setTotalObligationAmount(double totalObligationAmount)
	{
		this.totalObligationAmount = totalObligationAmount;
	}
	/**
	 * @return the monthlySupportOrder
	 */
	public double getMonthlySupportOrder()
	{
		return monthlySupportOrder;
	}
	/**
	 * @param monthlySupportOrder the monthlySupportOrder to set
	 */
	public void setMonthlySupportOrder(double monthlySupportOrder)
	{
		this.monthlySupportOrder = monthlySupportOrder;
	}
	/**
	 * @return the defendantOrderShare
	 */
	public double getDefendantOrderShare()
	{
		return defendantOrderShare;
	}
	/**
	 * @param defendantOrderShare the defendantOrderShare to set
	 */
	public void setDefendantOrderShare(double defendantOrderShare)
	{
		this.defendantOrderShare = defendantOrderShare;
	}
	
	public long getGuidelineNumber()
	{
		return guidelineNumber;
	}
	public void setGuidelineNumber(long guidelineNumber)
	{
		this.guidelineNumber = guidelineNumber;
	}
	/**
	 * The accessor names keep the field's spelling, so callers must use
	 * totalHealtInsurancePremiumAmount exactly as written here.
	 */
	public void setTotalHealtInsurancePremiumAmount(
			double totalHealtInsurancePremiumAmount)
	{
		this.totalHealtInsurancePremiumAmount = totalHealtInsurancePremiumAmount;
	}
	public double getTotalHealtInsurancePremiumAmount()
	{
		return totalHealtInsurancePremiumAmount;
	}
	public double getPlaintiffNetIncomeAmt()
	{
		return plaintiffNetIncomeAmt;
	}
	public void setPlaintiffNetIncomeAmt(double plaintiffNetIncomeAmt)
	{
		this.plaintiffNetIncomeAmt = plaintiffNetIncomeAmt;
	}
	public long getDefendantChildCount()
	{
		return defendantChildCount;
	}
	public void setDefendantChildCount(long defendantChildCount)
	{
		this.defendantChildCount = defendantChildCount;
	}
	public long getPlaintiffChildCount()
	{
		return plaintiffChildCount;
	}
	public void setPlaintiffChildCount(long plaintiffChildCount)
	{
		this.plaintiffChildCount = plaintiffChildCount;
	}
	public double getTotalMonthlyChildCareAmt()
	{
		return totalMonthlyChildCareAmt;
	}
	public void setTotalMonthlyChildCareAmt(double totalMonthlyChildCareAmt)
	{
		this.totalMonthlyChildCareAmt = totalMonthlyChildCareAmt;
	}
	public double getTotalMonthlyChildCareTaxCredit()
	{
		return totalMonthlyChildCareTaxCredit;
	}
	public void setTotalMonthlyChildCareTaxCredit(
			double totalMonthlyChildCareTaxCredit)
	{
		this.totalMonthlyChildCareTaxCredit = totalMonthlyChildCareTaxCredit;
	}
	public double getNetMonthlyChildCareAmt()
	{
		return netMonthlyChildCareAmt;
	}
	public void setNetMonthlyChildCareAmt(double netMonthlyChildCareAmt)
	{
		this.netMonthlyChildCareAmt = netMonthlyChildCareAmt;
	}
	/**
	 * The parameter name differs from the field name, but the argument is stored in
	 * monthlyChildCareAdj.
	 */
	public void setMonthlyChildCareAdj(double monthChildCareAdj)
	{
		this.monthlyChildCareAdj = monthChildCareAdj;
	}
	public double getMonthlyChildCareAdj()
	{
		return monthlyChildCareAdj;
	}
	public void setMonthlyHealthInsuranceAdj(double monthlyHealthInsuranceAdj)
	{
		this.monthlyHealthInsuranceAdj = monthlyHealthInsuranceAdj;
	}
	public double getMonthlyHealthInsuranceAdj()
	{
		return monthlyHealthInsuranceAdj;
	}
	/**
	 * Any scale is accepted: 0.6 and 60 are both stored as given, so every caller must agree on a
	 * single convention.
	 */
	public void setDefendantIncomeSharePercent(double defendantIncomeSharePercent)
	{
		this.defendantIncomeSharePercent = defendantIncomeSharePercent;
	}
	public double getDefendantIncomeSharePercent()
	{
		return defendantIncomeSharePercent;
	}
	public void setPerChildAdditionalSupport(double perChildAdditionalSupport)
	{
		this.perChildAdditionalSupport = perChildAdditionalSupport;
	}
	public double getPerChildAdditionalSupport()
	{
		return perChildAdditionalSupport;
	}
	public void setAdditionalIncomeForSupport(double additionalIncomeForSupport)
	{
		this.additionalIncomeForSupport = additionalIncomeForSupport;
	}
	public double getAdditionalIncomeForSupport()
	{
		return additionalIncomeForSupport;
	}
	public void setPlaintiffIncomeSharePercent(double plaintiffIncomeSharePercent)
	{
		this.plaintiffIncomeSharePercent = plaintiffIncomeSharePercent;
	}
	public double getPlaintiffIncomeSharePercent()
	{
		return plaintiffIncomeSharePercent;
	}
	/**
	 * Replaces the instance created at construction; passing null leaves getSplitCustodyBudget
	 * returning null.
	 */
	public void setSplitCustodyBudget(SplitCustodyBudget splitCustodyBudget)
	{
		this.SplitCustodyBudget = splitCustodyBudget;
	}
	/**
	 * Returns the held instance itself, so changing it through the result changes the budget
	 * stored in this object.
	 */
	public SplitCustodyBudget getSplitCustodyBudget()
	{
		return SplitCustodyBudget;
	}
	public void setAdjustmentForSharedCustody(double adjustmentForSharedCustody)
	{
		this.adjustmentForSharedCustody = adjustmentForSharedCustody;
	}
	public double getAdjustmentForSharedCustody()
	{
		return adjustmentForSharedCustody;
	}
	public void setNetSsBenefit(double netSsBenefit)
	{
		this.netSsBenefit = netSsBenefit;
	}
	public double getNetSsBenefit()
	{
		return netSsBenefit;
	}
	public void setSsBenefitAdj(double ssBenefitAdj)
	{
		this.ssBenefitAdj = ssBenefitAdj;
	}
	public double getSsBenefitAdj()
	{
		return ssBenefitAdj;
	}
	public void setMonthlySupportWithoutAdj(double monthlySupportWithoutAdj)
	{
		this.monthlySupportWithoutAdj = monthlySupportWithoutAdj;
	}
	public double getMonthlySupportWithoutAdj()
	{
		return monthlySupportWithoutAdj;
	}
	public void setMedicalExpenseAdjustmentAmount(
			double medicalExpenseAdjustmentAmount)
	{
		this.medicalExpenseAdjustmentAmount = medicalExpenseAdjustmentAmount;
	}
	public double getMedicalExpenseAdjustmentAmount()
	{
		return medicalExpenseAdjustmentAmount;
	}
	public void setPlaintiffOrderShare(double plaintiffOrderShare)
	{
		this.plaintiffOrderShare = plaintiffOrderShare;
	}
	public double getPlaintiffOrderShare()
	{
		return plaintiffOrderShare;
	}
	public void setDefendantTotalAdjustment(double defendantTotalAdjustment)
	{
		this.defendantTotalAdjustment = defendantTotalAdjustment;
	}
	public double getDefendantTotalAdjustment()
	{
		return defendantTotalAdjustment;
	}
	public void setAdditionalNeedAdjustment(double additionalNeedAdjustment)
	{
		this.additionalNeedAdjustment = additionalNeedAdjustment;
	}
	public double getAdditionalNeedAdjustment()
	{
		return additionalNeedAdjustment;
	}
	public void setTotalAdditionalNeedAmount(double totalAdditionalNeedAmount)
	{
		this.totalAdditionalNeedAmount = totalAdditionalNeedAmount;
	}
	public double getTotalAdditionalNeedAmount()
	{
		return totalAdditionalNeedAmount;
	}
	/**
	 * Null is accepted and restores the starting state of this field.
	 */
	public void setSpousalSupportInd(
			EnumTypes.EnumSpousalSupportInd spousalSupportInd)
	{
		this.spousalSupportInd = spousalSupportInd;
	}
	public EnumTypes.EnumSpousalSupportInd getSpousalSupportInd()
	{
		return spousalSupportInd;
	}
	public void setSpousalDifference(double spousalDifference)
	{
		this.spousalDifference = spousalDifference;
	}
	public double getSpousalDifference()
	{
		return spousalDifference;
	}
	public void setIncAvailforSpsSupport(double incAvailforSpsSupport)
	{
		this.incAvailforSpsSupport = incAvailforSpsSupport;
	}
	public double getIncAvailforSpsSupport()
	{
		return incAvailforSpsSupport;
	}
	public void setOtherChildSupportsForCase(double otherChildSupportsForCase)
	{
		this.otherChildSupportsForCase = otherChildSupportsForCase;
	}
	public double getOtherChildSupportsForCase()
	{
		return otherChildSupportsForCase;
	}
	public void setPlaintiffTotalAdjustment(double plaintiffTotalAdjustment)
	{
		this.plaintiffTotalAdjustment = plaintiffTotalAdjustment;
	}
	public double getPlaintiffTotalAdjustment()
	{
		return plaintiffTotalAdjustment;
	}
	public void setDefPropRedAmtWithSplitAdj(double defPropRedAmtWithSplitAdj)
	{
		this.defPropRedAmtWithSplitAdj = defPropRedAmtWithSplitAdj;
	}
	public double getDefPropRedAmtWithSplitAdj()
	{
		return defPropRedAmtWithSplitAdj;
	}
	public void setPltPropRedAmtWithSplitAdj(double pltPropRedAmtWithSplitAdj)
	{
		this.pltPropRedAmtWithSplitAdj = pltPropRedAmtWithSplitAdj;
	}
	public double getPltPropRedAmtWithSplitAdj()
	{
		return pltPropRedAmtWithSplitAdj;
	}
	public double getPlaintiffOwesDefSharedCustody()
	{
		return plaintiffOwesDefSharedCustody;
	}
	public void setPlaintiffOwesDefSharedCustody(
			double plaintiffOwesDefSharedCustody)
	{
		this.plaintiffOwesDefSharedCustody = plaintiffOwesDefSharedCustody;
	}
	public void setRemainingChildSupportDue(double remainingChildSupportDue)
	{
		this.remainingChildSupportDue = remainingChildSupportDue;
	}
	public double getRemainingChildSupportDue()
	{
		return remainingChildSupportDue;
	}
	public void setLessSupportForCurrentCase(double lessSupportForCurrentCase)
	{
		this.lessSupportForCurrentCase = lessSupportForCurrentCase;
	}
	public double getLessSupportForCurrentCase()
	{
		return lessSupportForCurrentCase;
	}
	/**
	 * Stored separately from netIncomeAmtWithDefBenefits; neither setter updates the other.
	 */
	public void setRoundedNetIncomeAmtWithDefBenefits(
			double roundedNetIncomeAmtWithDefBenefits)
	{
		this.roundedNetIncomeAmtWithDefBenefits = roundedNetIncomeAmtWithDefBenefits;
	}
	public double getRoundedNetIncomeAmtWithDefBenefits()
	{
		return roundedNetIncomeAmtWithDefBenefits;
	}
	public void setRoundedNetIncomeAmtWithPltBenefits(
			double roundedNetIncomeAmtWithPltBenefits)
	{
		this.roundedNetIncomeAmtWithPltBenefits = roundedNetIncomeAmtWithPltBenefits;
	}
	public double getRoundedNetIncomeAmtWithPltBenefits()
	{
		return roundedNetIncomeAmtWithPltBenefits;
	}

	public void setNetIncomeAmtWithDefBenefits(double netIncomeAmtWithDefBenefits)
	{
		this.netIncomeAmtWithDefBenefits = netIncomeAmtWithDefBenefits;
	}

	public double getNetIncomeAmtWithDefBenefits()
	{
		return netIncomeAmtWithDefBenefits;
	}

	public void setNetIncomeAmtWithPltBenefits(double netIncomeAmtWithPltBenefits)
	{
		this.netIncomeAmtWithPltBenefits = netIncomeAmtWithPltBenefits;
	}

	public double getNetIncomeAmtWithPltBenefits()
	{
		return netIncomeAmtWithPltBenefits;
	}

	/**
	 * Like every other setter here, it stores the value only and updates no related total.
	 */
	public void setPropRedSpousalSupportAmt(double propRedSpousalSupportAmt)
	{
		this.propRedSpousalSupportAmt = propRedSpousalSupportAmt;
	}

	public double getPropRedSpousalSupportAmt()
	{
		return propRedSpousalSupportAmt;
	}	
}
