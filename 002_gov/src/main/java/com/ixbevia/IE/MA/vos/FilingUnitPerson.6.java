package com.ixbevia.IE.MA.vos;

import com.ixbevia.IE.MA.codeValues.EnumTypes;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumExpenseCategory;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumNoticeReason;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumResult;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumYesNo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;

/*
 * Holds the income, expense, threshold and eligibility-span handling for one
 * person in a filing unit.
 */
public class FilingUnitPerson implements Serializable {
	private long personID;
	private Person person;
	private double totalMedExpForLiab;
	private double totalCountableEarnedIncome;
	private double subtotalNetIncForLiabilityAfterExp;
	private double totalProjectedYearlyUnearnedIncomeAmount;
	private double totalProjectedYearlyEarnedIncomeAmount;
	private double unearnedIncThreshold;
	private double grossIncomeThreshold;
	private boolean considerIncome = false;
	private EnumYesNo meetsExisitingHealthCovRequirement = EnumYesNo.NULL;
	private double reverseGeneralIncomeDisregard;
	private double personalNeedAllowance;
	private String indvRelToApplicantCd;
	private double totalCostOfCareForMonth;
	private ArrayList<EnumNoticeReason> personNoticeReasonList = new ArrayList<EnumTypes.EnumNoticeReason>();

	private ArrayList<Span> spanList = new ArrayList();
	private ArrayList<Span> deniedSpanList = new ArrayList();
	private boolean reviewSuccessfull = false;
	private boolean reviewInitiated = false;
	private Date tempReviewDate;
	private double totalGrossChildSpprtExpforApplicant;
	private double totalGrossAlimonyExpenseforApplicant;
	public boolean var7100_210;
	private EnumResult complianceTestResultOfFUP = EnumResult.NA;
	private double carryOvertoNextMonth;
	private ArrayList<MissingInfoDetails> missingInfoDetailsList = new ArrayList<MissingInfoDetails>();
	private String ineligibiltyReasonForAssetTransfer;
	private boolean child = false;

	public EnumYesNo meetsContactRequirement = EnumYesNo.NULL;
	private double maxUnearnedGrossIncThreshold = 0;
	private double maxEarnedIncThreshold = 0;
	private double excessGrossEarnedIncThreshold = 0;
	private double totalProjYearlySSAIncAmt = 0;
	private double ssaIncThreshold = 0;

	public ArrayList<MissingInfoDetails> getMissingInfoDetailsList() {
		return missingInfoDetailsList;
	}

	public void setMissingInfoDetailsList(ArrayList<MissingInfoDetails> missingInfoDetailsList) {
		this.missingInfoDetailsList = missingInfoDetailsList;
	}

	public void setTotalGrossChildSpprtExpforApplicant(double totalGrossChildSpprtExpforApplicant) {
		this.totalGrossChildSpprtExpforApplicant = totalGrossChildSpprtExpforApplicant;
	}

	public double getTotalGrossChildSpprtExpforApplicant() {
		return totalGrossChildSpprtExpforApplicant;
	}

	public void setTotalGrossAlimonyExpenseforApplicant(double totalGrossAlimonyExpenseforApplicant) {
		this.totalGrossAlimonyExpenseforApplicant = totalGrossAlimonyExpenseforApplicant;
	}

	public double getTotalGrossAlimonyExpenseforApplicant() {
		return totalGrossAlimonyExpenseforApplicant;
	}

	public void setReverseGeneralIncomeDisregard(double reverseGeneralIncomeDisregard) {
		this.reverseGeneralIncomeDisregard = reverseGeneralIncomeDisregard;
	}

	public double getReverseGeneralIncomeDisregard() {
		return reverseGeneralIncomeDisregard;
	}

	public void setPersonalNeedAllowance(double personalNeedAllowance) {
		this.personalNeedAllowance = personalNeedAllowance;
	}

	public double getPersonalNeedAllowance() {
		return personalNeedAllowance;
	}

	public void setTotalMedExpForLiab(double totalMedExpForLiab) {
		this.totalMedExpForLiab = totalMedExpForLiab;
	}

	public double getTotalMedExpForLiab() {
		return totalMedExpForLiab;
	}

	public void setTotalCostOfCareForMonth(double totalCostOfCareForMonth) {
		this.totalCostOfCareForMonth = totalCostOfCareForMonth;
	}

	public double getTotalCostOfCareForMonth() {
		return totalCostOfCareForMonth;
	}

	public void setIndvRelToApplicantCd(String indvRelToApplicantCd) {
		this.indvRelToApplicantCd = indvRelToApplicantCd;
	}

	public String getIndvRelToApplicantCd() {
		return indvRelToApplicantCd;
	}

	public EnumYesNo getMeetsExisitingHealthCovRequirement() {
		return meetsExisitingHealthCovRequirement;
	}

	public void setMeetsExisitingHealthCovRequirement(EnumYesNo meetsExisitingHealthCovRequirement) {
		this.meetsExisitingHealthCovRequirement = meetsExisitingHealthCovRequirement;
	}

	public double getTotalCountableEarnedIncome() {
		return totalCountableEarnedIncome;
	}

	public void setTotalCountableEarnedIncome(double totalCountableEarnedIncome) {
		this.totalCountableEarnedIncome = totalCountableEarnedIncome;
	}

	public double getCarryOvertoNextMonth() {
		return carryOvertoNextMonth;
	}

	public void setCarryOvertoNextMonth(double carryOvertoNextMonth) {
		this.carryOvertoNextMonth = carryOvertoNextMonth;
	}

	/***
	 * sets the ineligibility reason for asset transfer
	 */
	public void setIneligibiltyReasonForAssetTransfer(String ineligibiltyReasonForAssetTransfer) {
		this.ineligibiltyReasonForAssetTransfer = ineligibiltyReasonForAssetTransfer;
	}

	/***
	 * gets ineligibility reason for asset transfer
	 */
	public String getIneligibiltyReasonForAssetTransfer() {
		return ineligibiltyReasonForAssetTransfer;
	}

	public boolean isChild() {
		return child;
	}

	public void setChild(boolean child) {
		this.child = child;
	}

	public EnumYesNo getMeetsContactRequirement() {
		return meetsContactRequirement;
	}

	public void setMeetsContactRequirement(EnumYesNo meetsContactRequirement) {
		this.meetsContactRequirement = meetsContactRequirement;
	}

	/**
	 * True only when the income belongs to this person, the person is not a child support
	 * dependent and considerIncome is set. considerIncome defaults to false.
	 */
	public boolean isConsiderInocmeForCSI(Income income) {

		if (income.getIncomePersonID() == this.getPersonID() && !this.getPerson().isChildSupoortDependent()
				&& considerIncome) {
			return true;
		}
		return false;
	}

	public void setComplianceTestResultOfFUP(EnumResult complianceTestResultOfFUP) {
		this.complianceTestResultOfFUP = complianceTestResultOfFUP;
	}

	public EnumResult getComplianceTestResultOfFUP() {
		return complianceTestResultOfFUP;
	}

	public void removeComplianceNoticeReason() {
		ArrayList<EnumNoticeReason> noticeReasonList = new ArrayList<>();
		if (null != this.personNoticeReasonList && !this.personNoticeReasonList.isEmpty()) {
			noticeReasonList.removeAll(noticeReasonList);
		}
	}

	public void printVariables() {
	}

	/**
	 * Applies IM-category, non-exempt expenses in list order against the remaining net income.
	 * Each expense uses as much as the income left allows, and any remainder is recorded as
	 * unused. Returns the total used in this pass only. A null or empty list returns 0 and leaves
	 * the subtotal unchanged.
	 */
	public double calculateSubtotalIncAfterIMExp(ArrayList<Expense> expenseList) {

		double totalUsedAmtForFU = 0d;
		double subTotalIncome = subtotalNetIncForLiabilityAfterExp;
		if (expenseList != null) {
			for (Expense expense : expenseList) {
				// shared & unused available medical expense is used here
				if (subTotalIncome > 0d && !expense.isExemptExpense()
						&& EnumExpenseCategory.IM.equals(expense.getExpenseCategory())) {
					// When income equals the expense amount, this takes the else branch. The
					// result is the same: the full amount is used, nothing is unused and income
					// becomes 0.
					if (subTotalIncome > expense.getCountableExpenseAmount()) {
						expense.setUnusedAmount(0d);
						expense.setUsedAmount(expense.getCountableExpenseAmount());
						subTotalIncome -= expense.getUsedAmount();
					} else {
						expense.setUnusedAmount(expense.getCountableExpenseAmount() - subTotalIncome);
						expense.setUsedAmount(subTotalIncome);
						subTotalIncome = 0d;
					}
					totalUsedAmtForFU += expense.getUsedAmount();
					// The prior used amount is added only after the total is taken. The return
					// value therefore excludes amounts used earlier, while the expense keeps the
					// running total.
					expense.setUsedAmount(expense.getUsedAmount() + expense.getPrevUsedAmt());
				}
				subtotalNetIncForLiabilityAfterExp = subTotalIncome;
			}
		}
		return totalUsedAmtForFU;
	}

	public boolean isReviewSuccessfull() {
		return reviewSuccessfull;
	}

	public void setReviewSuccessfull(boolean reviewSuccessfull) {
		this.reviewSuccessfull = reviewSuccessfull;
	}

	/**
	 * Takes the redetermination due date from another person in the unit. If several have one, the
	 * last in list order wins. If none do, tempReviewDate is left unchanged.
	 */
	public void determineReviewInitiatedDueDate(ArrayList<FilingUnitPerson> filingUnitPersons) {
		for (FilingUnitPerson filingPerson : filingUnitPersons) {
			if (null != filingPerson.getPerson().getRedeterminationDueDate()
					&& this.personID != filingPerson.personID) {
				setTempReviewDate(filingPerson.getPerson().getRedeterminationDueDate());
			}
		}
	}

	public boolean isReviewInitiated() {
		return reviewInitiated;
	}

	public void setReviewInitiated(boolean reviewInitiated) {
		this.reviewInitiated = reviewInitiated;
	}

	public Date getTempReviewDate() {
		return tempReviewDate;
	}

	public void setTempReviewDate(Date tempReviewDate) {
		this.tempReviewDate = tempReviewDate;
	}

	public boolean isVar7100_210() {
		return var7100_210;
	}

	/**
	 * The gross income threshold is max(MUGIT, EGEIT-if-positive + min(MEIT, projected yearly
	 * earned income)). For example, with EGEIT 500, MEIT 2000, earned 1500 and MUGIT 1800, temp is
	 * 500 + 1500 = 2000 and the threshold is 2000.
	 */
	public void calcGrossIncomeThreshold(long code, ReferenceValue ref) {
		maxUnearnedGrossIncThreshold = ref.lookupReferenceDataForLongCD("ACATHRESHOLDS", "MUGIT",
				code);
		maxEarnedIncThreshold = ref.lookupReferenceDataForLongCD("ACATHRESHOLDS", "MEIT", code);
		excessGrossEarnedIncThreshold = ref.lookupReferenceDataForLongCD("ACATHRESHOLDS",
				"EGEIT", code);
		ssaIncThreshold = ref.lookupReferenceDataForLongCD("ACATHRESHOLDS", "SSAIT", code);

		double temp = 0;
		if (excessGrossEarnedIncThreshold > 0)
			temp = excessGrossEarnedIncThreshold;

		// The threshold is set only when MEIT is positive and projected earned income is
		// non-negative. Otherwise grossIncomeThreshold keeps its previous value, although the four
		// looked-up values are still stored.
		if (maxEarnedIncThreshold > 0 & this.totalProjectedYearlyEarnedIncomeAmount >= 0) {

			if (maxEarnedIncThreshold < this.totalProjectedYearlyEarnedIncomeAmount)
				temp += maxEarnedIncThreshold;
			else
				temp += this.totalProjectedYearlyEarnedIncomeAmount;

			if (maxUnearnedGrossIncThreshold > temp)
				grossIncomeThreshold = maxUnearnedGrossIncThreshold;
			else
				grossIncomeThreshold = temp;
		}
	}

	public double getMaxUnearnedGrossIncThreshold() {
		return maxUnearnedGrossIncThreshold;
	}

	public void setMaxUnearnedGrossIncThreshold(double maxUnearnedGrossIncThreshold) {
		this.maxUnearnedGrossIncThreshold = maxUnearnedGrossIncThreshold;
	}

	public double getMaxEarnedIncThreshold() {
		return maxEarnedIncThreshold;
	}

	public void setMaxEarnedIncThreshold(double maxEarnedIncThreshold) {
		this.maxEarnedIncThreshold = maxEarnedIncThreshold;
	}

	public double getExcessGrossEarnedIncThreshold() {
		return excessGrossEarnedIncThreshold;
	}

	public void setVar7100_210(boolean var7100_210) {
		this.var7100_210 = var7100_210;
	}

	public void setExcessGrossEarnedIncThreshold(double excessGrossEarnedIncThreshold) {
		this.excessGrossEarnedIncThreshold = excessGrossEarnedIncThreshold;
	}

	public double getTotalProjYearlySSAIncAmt() {
		return totalProjYearlySSAIncAmt;
	}

	public void setTotalProjYearlySSAIncAmt(double totalProjYearlySSAIncAmt) {
		this.totalProjYearlySSAIncAmt = totalProjYearlySSAIncAmt;
	}

	public double getSsaIncThreshold() {
		return ssaIncThreshold;
	}

	public void setSsaIncThreshold(double ssaIncThreshold) {
		this.ssaIncThreshold = ssaIncThreshold;
	}

	public void excludeIncomeForFinance(FilingUnitPerson fup) {

		// SS income is exempted when the SSA threshold exceeds earned plus unearned income plus
		// half the SSA income. For example, with 1000 earned, 2000 unearned and 6000 SSA, the sum
		// is 6000, so a threshold of 7000 exempts it.
		if (this.ssaIncThreshold > (this.totalProjectedYearlyEarnedIncomeAmount
				+ this.totalProjectedYearlyUnearnedIncomeAmount + this.totalProjYearlySSAIncAmt / 2)) {
			if (null != this.getPerson()) {
				Person per = this.person;
				if (null != per.getIncomeList()) {
					ArrayList<Income> incList = per.getIncomeList();
					for (int i = 0; i < incList.size(); i++) {
						Income inc = incList.get(i);
						if (inc.getIncomeType() == EnumTypes.EnumIncomeType.SS) {
							inc.setExemptIncome(true);
							inc.setIncomeIdentifier(EnumTypes.EnumRulesIncomeCategory.UI);
						}
					}
				}
			}
		}

		// This check runs independently of the SS check above. When it passes, every income is
		// exempted, and its identifier is reset by category, overwriting the UI set above for SS
		// items.
		if (this.unearnedIncThreshold > totalProjectedYearlyUnearnedIncomeAmount) {

			if (null != this.getPerson()) {
				Person per = this.person;
				if (null != per.getIncomeList()) {
					ArrayList<Income> incList = per.getIncomeList();
					for (int i = 0; i < incList.size(); i++) {
						Income inc = incList.get(i);
						inc.setExemptIncome(true);
						if (inc.getIncomeCategory().equals(EnumTypes.EnumIncomeCategory.UN)) {
							inc.setIncomeIdentifier(EnumTypes.EnumRulesIncomeCategory.UI);
						} else if (inc.getIncomeCategory().equals(EnumTypes.EnumIncomeCategory.EA)) {
							inc.setIncomeIdentifier(EnumTypes.EnumRulesIncomeCategory.EI);
						} else if (inc.getIncomeCategory().equals(EnumTypes.EnumIncomeCategory.SE)) {
							inc.setIncomeIdentifier(EnumTypes.EnumRulesIncomeCategory.SEI);
						}

						else {
							inc.setIncomeIdentifier(EnumTypes.EnumRulesIncomeCategory.NULL);
						}
					}
				}
			}
		}
	}

	/**
	 * Makes every income fully countable at its gross amount. Null entries are skipped.
	 */
	public void incomeForFinance(FilingUnitPerson fup) {
		if (null != this.getPerson()) {
			Person per = this.getPerson();
			if (null != per.getIncomeList()) {
				ArrayList<Income> incList = per.getIncomeList();
				for (int i = 0; i < incList.size(); i++) {
					Income inc = incList.get(i);
					if (inc != null) {
						inc.setCountableIncomeAmount(inc.getIncomeAmount());
					}
				}
			}
		}
	}

	public ArrayList<Span> getSpanList() {
		return spanList;
	}

	public void setSpanList(ArrayList<Span> spanList) {
		this.spanList = spanList;
	}

	public ArrayList<Span> getDeniedSpanList() {
		return deniedSpanList;
	}

	public void setDeniedSpanList(ArrayList<Span> deniedSpanList) {
		this.deniedSpanList = deniedSpanList;
	}

	// add start and end date to eligible span
	public Span addStrtAndEndDateToEligibleSpan(Person persForDate, Case caseObj) {
		Span eligibleSpan = new Span();
		eligibleSpan.setSpanStartDate(DateUtilities.getFirstDayOfMonth(caseObj.getEdmDate()));
		if (null != persForDate.getDateOfDeath() && EnumYesNo.Y.equals(
				DateUtilities.compareInMonthsEqualTo(persForDate.getDateOfDeath(), caseObj.getEdmDate())))
			eligibleSpan.setSpanEndDate(persForDate.getDateOfDeath());
		else
			eligibleSpan.setSpanEndDate(DateUtilities.getLastDayOfMonth(caseObj.getEdmDate()));
		return eligibleSpan;
	}

	/**
	 * Covers the day after death through the end of the EDM month with reason ED0020. When there
	 * is no death in that month, the returned Span has no dates or reason.
	 */
	public Span addStrtAndEndDateToDeniedSpan(Person persForDate, Case caseObj) {
		Span deniedSpan = new Span();
		if (null != persForDate.getDateOfDeath() && EnumYesNo.Y.equals(
				DateUtilities.compareInMonthsEqualTo(persForDate.getDateOfDeath(), caseObj.getEdmDate()))) {
			deniedSpan.setSpanStartDate(DateUtilities.addDaysToDate(persForDate.getDateOfDeath(), 1));
			deniedSpan.setSpanEndDate(DateUtilities.getLastDayOfMonth(caseObj.getEdmDate()));
			deniedSpan.setSpanDenialReason(EnumNoticeReason.ED0020);
		}
		return deniedSpan;
	}

	// Add eligible span list for person
	public void eligibleSpanList(Person persForDate, Case caseObj) {
		Span earlierDeniedSpan = new Span();
		// Denied spans are sorted by start date so each gap between one denied span and the next
		// becomes one eligible span. Every denied span must therefore have a start date.
		Collections.sort(deniedSpanList, new Comparator<Span>() {
			@Override
			public int compare(Span o1, Span o2) {
				return o1.getSpanStartDate().compareTo(o2.getSpanStartDate());
			}
		});
		for (Span deniedSpan : deniedSpanList) {

			Span eligibleSpan = new Span();
			if (spanList.isEmpty() && !deniedSpan.getSpanStartDate().equals(caseObj.getEdmDate())) {

				if (earlierDeniedSpan != null) {
					// adding 1 to earlier denied span .i.e it becomes first
					// eligible date
					eligibleSpan.setSpanStartDate(DateUtilities.addDaysToDate(earlierDeniedSpan.getSpanEndDate(), 1));
					// end date becomes subsequent denied span
					eligibleSpan.setSpanEndDate(DateUtilities.addDaysToDate(deniedSpan.getSpanStartDate(), -1));
				} else {
					eligibleSpan.setSpanStartDate(caseObj.getEdmDate());
					eligibleSpan.setSpanEndDate(DateUtilities.addDaysToDate(deniedSpan.getSpanStartDate(), -1));
				}
			}
			// A gap exists only when this denied span starts after the previous one ends. The
			// eligible span runs from the day after the previous end to the day before this start.
			// For example, denied 1st–10th and then 20th–25th gives eligible 11th–19th.
			if (earlierDeniedSpan.getSpanStartDate() != null
					&& deniedSpan.getSpanStartDate().after(earlierDeniedSpan.getSpanEndDate())) {
				eligibleSpan.setSpanStartDate(DateUtilities.addDaysToDate(earlierDeniedSpan.getSpanEndDate(), 1));
				eligibleSpan.setSpanEndDate(DateUtilities.addDaysToDate(deniedSpan.getSpanStartDate(), -1));
			}

			// The span is added only if it is not already listed and its end is on or after its
			// start. Touching or overlapping denied spans therefore add nothing.
			if (!spanList.contains(eligibleSpan)) {
				if (eligibleSpan.getSpanStartDate() != null && EnumYesNo.Y.equals(DateUtilities.compareDatesGreaterThanEqualTo(eligibleSpan.getSpanEndDate(), eligibleSpan.getSpanStartDate())))
					spanList.add(eligibleSpan);
			}
			// This is never null. Before the first pass it is an empty Span whose dates are null.
			earlierDeniedSpan = deniedSpan;
		}

		// After the last denied span, the rest of the EDM month is eligible. For example, a last
		// denial ending on the 25th of a 30-day month adds the 26th–30th. If there were no denied
		// spans, the end date is null and nothing is added.
		if (earlierDeniedSpan.getSpanEndDate() != null
				&& DateUtilities.getLastDayOfMonth(caseObj.getEdmDate()).after(earlierDeniedSpan.getSpanEndDate())) {
			Span elig = new Span();
			elig.setSpanStartDate(DateUtilities.addDaysToDate(earlierDeniedSpan.getSpanEndDate(), 1));
			elig.setSpanEndDate(DateUtilities.getLastDayOfMonth(caseObj.getEdmDate()));
			spanList.add(elig);
		}
	}

}
