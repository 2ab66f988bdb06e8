package gov.lanvotro.nextgen.business.rules.eligibility.ea;

import com.ixbevia.IE.codeValues.EnumTypes;
import com.ixbevia.IE.vos.Case;
import com.ixbevia.IE.vos.DateUtilities;
import com.ixbevia.IE.vos.Expense;
import com.ixbevia.IE.vos.Income;
import com.ixbevia.IE.vos.Person;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmpPaymentExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class EgFinEntityLoader {

	/** Object containing all the required data which is fetched from data-cargos */
	private EgDataBO dataBO;

	/** Individual Id */
	private long lIndvId;

	private EgDataHandler dataHandler;

	private Case caseObj;

	private class ExpenseCalc {
		public long indvId;
		public long sequenceNum;
		public Date expBeginDate;
		public Double monthlyAmount;

		public ExpenseCalc(long indvId, long sequenceNum, Date expBeginDate, Double monthlyAmount) {
			super();
			this.indvId = indvId;
			this.sequenceNum = sequenceNum;
			this.expBeginDate = expBeginDate;
			this.monthlyAmount = monthlyAmount;
		}

		@Override
		public String toString() {
			return "ExpenseCalc [indvId=" + indvId + ", sequenceNum=" + sequenceNum + ", expBeginDate=" + expBeginDate
					+ ", monthlyAmount=" + monthlyAmount + "]";
		}

	}

	/**
	 * This method populates the passed Unearned Income object's Liheap Gross
	 * Annualized Income & Liheap Method of Annualization by ussing the different
	 * income values and parameters based on the LIHEAP annualizing Unearned
	 * Income specification.
	 *
	 * @param income Unearned Income object
	 */

	private void populateLiheapAnnualizedUnearnedIncome(Income income) {

		EDBCLogger.debug("----------- LIHEAP Unearned income annualization START --------------");

		if (income == null) {
			EDBCLogger.debug("income is null");
			return;
		}

		Date applicationDate = caseObj.getApplicationDate();
		Date terminationDate = income.getFinalIncomePayDate();
		Double previousMonthIncome = null;
		Double appMonthIncome = null;
		Double nextMonthIncome = null;
		String paymentFrequencyCode = "";
		boolean isContractual = false;
		double contractualAmount = 0.0;
		double totalIrregularIncomeAmount = 0.0;
		// This flag is set to true if app month is not in Heating season
		boolean appMonthNotInHeatingSeason = false;
		// If income terminated before app month then true
		boolean incomeTerminatedBeforeAppMonth = true;
		boolean incomeIrregular = false;
		// True if more than one payment falls in the application month
		boolean multiplePayCheckInAppMonth = false;
		// Check if the app month income is nil
		boolean appMonthIncomeNil = false;
		// Check if the income is regular earned income
		boolean isRegularEarnedIncome = true;
		/*
		 * Check if the difference between two consecutive month amounts is $400 or
		 * more
		 */
		boolean diffBetweenTwoMonthMoreThan400 = false;
		/*
		 * Check if the difference of $400 or more is due to an extra paycheck
		 */
		boolean incomeMoreThan400DueToExtraPaycheck = false;

		boolean isIWEPSPrev = false, isIWEPSApp = false, isIWEPSNext = false;
		double iWEPPrevAmount = 0, iWEPAppAmount = 0, iWEPNextAmount = 0;

		boolean averaging = false;

		boolean conversion = false;

		boolean mulBy12 = false;

		boolean addAllIrr = false;

		long sequenceNo = income.getSequenceNumber();

		Map emplIncHm = dataBO.getHmDcUnearnedIncomeEOM();
		if (emplIncHm == null || emplIncHm.isEmpty()) {
			EDBCLogger.debug("emplIncHm is null");
			return;
		}

		DcUnearnedIncomeCargo[] empIncCargoArr = null;
		empIncCargoArr = (DcUnearnedIncomeCargo[]) emplIncHm.get(lIndvId);

		DcUnearnedIncomeBudgetCargo[] dcEmpBudCargoArr = null;
		dcEmpBudCargoArr = (DcUnearnedIncomeBudgetCargo[]) dataBO.getHmDcUnearnedIncmBudget().get(lIndvId);

		if (empIncCargoArr == null || empIncCargoArr.length == 0) {
			EDBCLogger.debug("empIncCargoArr is null");
			return;
		}

		if (dcEmpBudCargoArr == null || dcEmpBudCargoArr.length == 0) {
			EDBCLogger.debug("dcEmpBudCargoArr is null");
			return;
		}

		for (DcUnearnedIncomeCargo dcEmpIncCargo : empIncCargoArr) {

			if (dcEmpIncCargo == null) {
				continue;
			}

			if (sequenceNo == dcEmpIncCargo.getUnearnedSeqNum()) {

				paymentFrequencyCode = dcEmpIncCargo.getPaymentFrequencyCd();

				/*
				 * Special Conditions
				 *
				 * One Time payment
				 */
				if (paymentFrequencyCode.equalsIgnoreCase("OT")) {
					EDBCLogger.debug("One Time payment");
					income.setLiheapGrossAnnualizedIncome(dcEmpIncCargo.getFinalPayAmt());
					income.setLiheapMethodOfAnnualization("N");
					return;
				}

				for (DcUnearnedIncomeBudgetCargo dcEmpBudCargo : dcEmpBudCargoArr) {

					if (dcEmpBudCargo == null) {
						continue;
					}

					if (sequenceNo == dcEmpBudCargo.getUnearnedSeqNum()) {

						if (dcEmpBudCargo.getBudgetBeginDt() != null) {
							/*
							 * For irregular income, total the budget amounts that count for the
							 * heating season
							 */
							if (paymentFrequencyCode.equalsIgnoreCase("IR")
									&& DateUtilities.liheapExpenseToBeCounted(caseObj.getHeatingSeason(),
											dcEmpBudCargo.getBudgetBeginDt())) {
								totalIrregularIncomeAmount += dcEmpBudCargo.getLiBudgetAmt();
							}

							if (DateUtilities.compareInMonthsEqualTo(dcEmpBudCargo.getBudgetBeginDt(),
									DateUtilities.addMonthsToDate(applicationDate, -1))
									.equals(EnumTypes.EnumYesNo.Y)) {
								previousMonthIncome = getLiheapCountableIncome(dcEmpIncCargo.getPaymentFrequencyCd(),
										dcEmpBudCargo.getIncomeWoExtraPaySw(), dcEmpBudCargo.getLiBudgetAmt(),
										dcEmpBudCargo.getIncomeWoExtraPay());
								if (dcEmpBudCargo.getIncomeWoExtraPaySw() == 'Y') {
									iWEPPrevAmount = dcEmpBudCargo.getIncomeWoExtraPay();
									isIWEPSPrev = true;
								}
							}

							if (DateUtilities.compareInMonthsEqualTo(dcEmpBudCargo.getBudgetBeginDt(), applicationDate)
									.equals(EnumTypes.EnumYesNo.Y)) {

								int payExpCount = 0;
								DcEmpPaymentExpensesCargo[] arrDCEmpPayExp = dataHandler.getEgDataEntity().getIndvFinInfo()
										.getDcEmpPaymentExpensesCargo();
								for (DcEmpPaymentExpensesCargo payExpcargo : arrDCEmpPayExp) {
									if (DateUtilities.compareInMonthsEqualTo(caseObj.getApplicationDate(),
											payExpcargo.getPaymentExpenseDt()).equals(EnumTypes.EnumYesNo.Y)) {
										payExpCount++;
									}
								}
								if (payExpCount > 1) {
									multiplePayCheckInAppMonth = true;
								}

								if (dcEmpBudCargo.getLiBudgetAmt() == 0) {
									appMonthIncomeNil = true;
								}
								appMonthIncome = getLiheapCountableIncome(dcEmpIncCargo.getPaymentFrequencyCd(),
										dcEmpBudCargo.getIncomeWoExtraPaySw(), dcEmpBudCargo.getLiBudgetAmt(),
										dcEmpBudCargo.getIncomeWoExtraPay());
								if (dcEmpBudCargo.getIncomeWoExtraPaySw() == 'Y') {
									iWEPAppAmount = dcEmpBudCargo.getIncomeWoExtraPay();
									isIWEPSApp = true;
								}
							}

							if (DateUtilities.compareInMonthsEqualTo(dcEmpBudCargo.getBudgetBeginDt(),
									DateUtilities.addMonthsToDate(applicationDate, 1)).equals(EnumTypes.EnumYesNo.Y)) {
								nextMonthIncome = getLiheapCountableIncome(dcEmpIncCargo.getPaymentFrequencyCd(),
										dcEmpBudCargo.getIncomeWoExtraPaySw(), dcEmpBudCargo.getLiBudgetAmt(),
										dcEmpBudCargo.getIncomeWoExtraPay());
								if (dcEmpBudCargo.getIncomeWoExtraPaySw() == 'Y') {
									iWEPNextAmount = dcEmpBudCargo.getIncomeWoExtraPay();
									isIWEPSNext = true;
								}
							}

							/*
							 * Determine whether the income is designated by the client as contractual
							 */
							if (dcEmpIncCargo.getIncomeSeasonalSw() != '\u0000') {
								isContractual = (dcEmpIncCargo.getIncomeSeasonalSw() == 'Y') ? true : false;
								contractualAmount = 0.0;
							}
						}

						if (dcEmpBudCargo.getBudgetBeginDt() != null && dcEmpBudCargo.getBudgetEndDt() == null) {

							if (DateUtilities
									.compareInMonthsGreaterThanEqualTo(
											DateUtilities.addMonthsToDate(applicationDate, -1),
											dcEmpBudCargo.getBudgetBeginDt())
									.equals(EnumTypes.EnumYesNo.Y)) {
								previousMonthIncome = dcEmpBudCargo.getLiBudgetAmt();
							}

							if (DateUtilities
									.compareInMonthsGreaterThanEqualTo(applicationDate, dcEmpBudCargo.getBudgetBeginDt())
									.equals(EnumTypes.EnumYesNo.Y)) {
								appMonthIncome = dcEmpBudCargo.getLiBudgetAmt();
								multiplePayCheckInAppMonth = false;
								if (appMonthIncome == 0) {
									appMonthIncomeNil = true;
								}

							}

							if (DateUtilities
									.compareInMonthsGreaterThanEqualTo(
											DateUtilities.addMonthsToDate(applicationDate, 1),
											dcEmpBudCargo.getBudgetBeginDt())
									.equals(EnumTypes.EnumYesNo.Y)) {
								nextMonthIncome = dcEmpBudCargo.getLiBudgetAmt();
							}
						}
					}
				}
			}

		}

		if (paymentFrequencyCode.equalsIgnoreCase("IR")) {
			incomeIrregular = true;
		}
		if (isContractual || paymentFrequencyCode.equalsIgnoreCase("IR")) {
			isRegularEarnedIncome = false;
		}
		if (previousMonthIncome != null && appMonthIncome != null
				&& (Math.abs(previousMonthIncome - appMonthIncome) >= 400)) {
			diffBetweenTwoMonthMoreThan400 = true;
			if ((isIWEPSPrev || isIWEPSApp) && Math.abs(iWEPPrevAmount - iWEPAppAmount) >= 400) {
				incomeMoreThan400DueToExtraPaycheck = true;
			}
		}

		if (appMonthIncome != null && nextMonthIncome != null
				&& (Math.abs(appMonthIncome - nextMonthIncome) >= 400)) {
			diffBetweenTwoMonthMoreThan400 = true;
			if ((isIWEPSNext || isIWEPSApp) && Math.abs(iWEPNextAmount - iWEPAppAmount) >= 400) {
				incomeMoreThan400DueToExtraPaycheck = true;
			}
		}

		/* Row 1 */
		if (applicationDate.after(DateUtilities.getLiheapSpanStartDate(caseObj.getHeatingSeason()))
				&& applicationDate.before(DateUtilities.getLiheapStartDate(caseObj.getHeatingSeason()))) {
			appMonthNotInHeatingSeason = true;
		}

		/* Row 7, 8 & 9 */
		boolean row8 = diffBetweenTwoMonthMoreThan400 || appMonthIncomeNil;

		/* Row 10 */
		if (terminationDate == null
				|| DateUtilities.compareInMonthsGreaterThan(terminationDate, applicationDate).equals(EnumTypes.EnumYesNo.Y)) {
			incomeTerminatedBeforeAppMonth = false;
		}

		EDBCLogger.debug("appMonthNotInHeatingSeason: " + appMonthNotInHeatingSeason);
		EDBCLogger.debug("incomeTerminatedBeforeAppMonth: " + incomeTerminatedBeforeAppMonth);
		EDBCLogger.debug("incomeIrregular: " + incomeIrregular);
		EDBCLogger.debug("multiplePayCheckInAppMonth: " + multiplePayCheckInAppMonth);
		EDBCLogger.debug("row8: " + row8);
		EDBCLogger.debug("appMonthIncomeNil: " + appMonthIncomeNil);
		EDBCLogger.debug("isRegularEarnedIncome: " + isRegularEarnedIncome);
		EDBCLogger.debug("incomeMoreThan400DueToExtraPaycheck: " + incomeMoreThan400DueToExtraPaycheck);
		/* Process LIHEAP of unearned income */
		// Row1
		if (appMonthNotInHeatingSeason) {
			if (incomeIrregular) {
				income.setLiheapGrossAnnualizedIncome(appMonthIncome);
				income.setLiheapMethodOfAnnualization("A");
				EDBCLogger.debug("annualizedIncome: " + appMonthIncome);
				EDBCLogger.debug("methodOfAnnualization: A");
				return;
			}
			conversion = true;
		}
		
		// Row10
		if (!appMonthNotInHeatingSeason && incomeTerminatedBeforeAppMonth) {
			averaging = true;
		}
		
		if (!appMonthNotInHeatingSeason && !incomeTerminatedBeforeAppMonth) {
			// Row11
			if (incomeIrregular && multiplePayCheckInAppMonth && row8) {
				averaging = true;
			}
			// Row12
			if (incomeIrregular && multiplePayCheckInAppMonth && !row8) {
				mulBy12 = true;
			}
			// Row13
			if (incomeIrregular && !multiplePayCheckInAppMonth && appMonthIncomeNil) {
				addAllIrr = true;
			}
			// Row14
			if (incomeIrregular && !multiplePayCheckInAppMonth && !appMonthIncomeNil) {
				addAllIrr = true;
			}
			// Row15
			if (!incomeIrregular && isRegularEarnedIncome && row8 && incomeMoreThan400DueToExtraPaycheck) {
				conversion = true;
			}
			// Row16
			if (!incomeIrregular && isRegularEarnedIncome && row8 && !incomeMoreThan400DueToExtraPaycheck) {
				averaging = true;
			}
			// Row17
			if (!incomeIrregular && isRegularEarnedIncome && !row8) {
				conversion = true;
			}
			// Row18
			if (!incomeIrregular && !isRegularEarnedIncome) {
				conversion = true;
			}
		}

		double annualizedIncome = 0;
		String methodOfAnnualization = null;
		if (conversion) {
			annualizedIncome = calculateLiheapConvertedIncome(appMonthIncome, isRegularEarnedIncome, isContractual,
					contractualAmount, paymentFrequencyCode,true);
			methodOfAnnualization = "C";
		} else if (averaging) {
			annualizedIncome = calculateLiheapAveragedIncome(previousMonthIncome, appMonthIncome, nextMonthIncome);
			methodOfAnnualization = "A";
		} else if (mulBy12) {
			annualizedIncome = appMonthIncome * 12;
			methodOfAnnualization = "M";
		} else if (addAllIrr) {
			annualizedIncome = totalIrregularIncomeAmount;
			methodOfAnnualization = "T";
		}

		EDBCLogger.debug("annualizedIncome: " + annualizedIncome);
		EDBCLogger.debug("methodOfAnnualization: " + methodOfAnnualization);

		income.setLiheapGrossAnnualizedIncome(annualizedIncome);
		income.setLiheapMethodOfAnnualization(methodOfAnnualization);

		EDBCLogger.debug("xxxxxxxxxxxxxxxx LIHEAP Unearned income annualization END xxxxxxxxxxxxxxxxx");

	}

	/**
	 * Annualizes self-employment income by multiplying the monthly income
	 * amount by 12.
	 *
	 * @param income the income
	 */

	private void populateLiheapAnnualizedSelfEmpIncome(Income income) {

		if (income == null) {
			return;
		}

		// Multiply client's regular monthly pay by 12
		income.setLiheapGrossAnnualizedIncome(income.getIncomeAmount() * 12);
		income.setLiheapMethodOfAnnualization("M");
	}

	/**
	 * Populates the deduction expenses of a Client and sets them on the person
	 *
	 * @param person the person whose expense list is set
	 * @param egVCLLoader the VCL entity loader
	 * @throws Exception
	 */
	public void populateDeductionIL(Person person, EgVCLEntityLoader egVCLLoader) throws Exception {

		ArrayList<Expense> expenses = new ArrayList<Expense>();

		// retrieve and set the deduction amount to the expense list
		populateSupportDedIL(expenses, lIndvId, egVCLLoader);
		populateDCDedIL(expenses, lIndvId, egVCLLoader);
		populateShelterDedIL(expenses, lIndvId, egVCLLoader);
		populateMedDedIL(expenses, lIndvId, egVCLLoader);
		populateEduExpIL(expenses, lIndvId, egVCLLoader);
		populateUtilDedIL(expenses, lIndvId, egVCLLoader);
		populateAdditionalDedIL(expenses, lIndvId, egVCLLoader);

		person.setExpenseList(expenses);
	}

	/*
	 * Returns the number of payments per year for the given frequency
	 *
	 */
	private double getConversionFactor(EnumTypes.EnumExpensePayFrequency payFrequency) {

		switch (payFrequency) {
		case BI:
			return 26D;
		case WK:
			return 52D;
		case TM:
			return 24D;
		case MO:
			return 12D;
		case QU:
			return 4D;
		case OT:
			return 1;
		case AN:
			return 1;
		case SA:
			return 2D;

		default:
			return 12D;
		}
	}

	public void populateLiheapAnnualizedExpenseAmount(List<ExpenseCalc> expenseCalcList, Expense expense, double dedCargoMonthlyAmount) {

		if (expenseCalcList == null || expense == null) {
			return;
		}

		double annualizedAmount = 0.0;

		if (expense.getPayFrequency() != null) {

			if (expense.getPayFrequency().equals(EnumTypes.EnumExpensePayFrequency.IR)) {

				double totalExpense = 0.0;
				for (ExpenseCalc expCal : expenseCalcList) {
					if (expCal != null) {
						Date expenseBeginDate = expCal.expBeginDate;
						/*
						 * Add the expenses that count for the heating season
						 */
						if (DateUtilities.liheapExpenseToBeCounted(caseObj.getHeatingSeason(), expenseBeginDate)
								&& expCal.monthlyAmount != null) {

							totalExpense += expCal.monthlyAmount;

						}
					}

				}

				annualizedAmount = totalExpense;

			} else {

				double multiplicationFactor;

				if (expense.getPayFrequency().equals(EnumTypes.EnumExpensePayFrequency.OT)) {
					multiplicationFactor = 1;
				} else {
					multiplicationFactor = 12;
				}
				annualizedAmount = dedCargoMonthlyAmount * multiplicationFactor;
			}

		}

		expense.setLiheapAnnualizedExpense(annualizedAmount);

	}

}
