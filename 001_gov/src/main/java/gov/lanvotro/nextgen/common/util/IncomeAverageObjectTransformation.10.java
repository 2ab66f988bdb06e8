package gov.lanvotro.nextgen.common.util;

import com.ixbevia.ie.incomeaverage.vos.Case;
import com.ixbevia.ie.incomeaverage.vos.DateUtilities;
import com.ixbevia.ie.incomeaverage.vos.Income;
import com.ixbevia.ie.incomeaverage.vos.MonthlyPayment;
import com.ixbevia.ie.incomeaverage.vos.Person;

import gov.lanvotro.nextgen.common.bo.DcCaseProgramBO;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcForm1040NonAcaCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRoomAndBoardCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpIncomeBudgetCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

/**
 * Converts income-average data into self-employment budget records.
 */
public class IncomeAverageObjectTransformation {

	/**
	 * @param selfIncomeCargo
	 * @param dcForm1040NonAcaCargo
	 * @param dcRoomAndBoardCargo
	 * @return DcSelfEmpIncomeBudgetCollection
	 */
	@SuppressWarnings("boxing")
	public static DcSelfEmpIncomeBudgetCollection calculateSelfEmploymentNonACAIncome(
			DcSelfEmpIncomeCargo selfIncomeCargo, DcForm1040NonAcaCargo dcForm1040NonAcaCargo,
			DcRoomAndBoardCargo dcRoomAndBoardCargo, long caseNum) {
		boolean notReqForMA = false;

		DcSelfEmpIncomeBudgetCollection budgetCollection = new DcSelfEmpIncomeBudgetCollection();
		try {
			notReqForMA = isMAReq4Indv4SEIncome(caseNum, selfIncomeCargo);
			double nonACABudgetAmount = 0;
			double nonACAIncomeRelatedExpenses = 0;
			int monthsOfOperation = (int) dcForm1040NonAcaCargo.getMonthsOfOperation();
			// Zero months of operation is treated as one, so the per-month division below has a
			// nonzero divisor and at least one closed budget month is built.
			if (monthsOfOperation == 0) {
				monthsOfOperation = 1;
			}

			// Net income is averaged over the months of operation, not over twelve. For example,
			// 12000 with 6 months of operation gives 2000 per month. A positive net goes to the
			// budget amount; zero or a loss goes to expenses.
			if ("FI"
					.equals(selfIncomeCargo.getIncomeDocumentationSubCd().toUpperCase())) {
				if (dcForm1040NonAcaCargo.getAnnualNetincFi() > 0) {
					nonACABudgetAmount = nonACABudgetAmount
							+ (dcForm1040NonAcaCargo.getAnnualNetincFi() / (monthsOfOperation));
				} else {
					nonACAIncomeRelatedExpenses = nonACAIncomeRelatedExpenses
							+ Math.abs((dcForm1040NonAcaCargo.getAnnualNetincFi()) / (monthsOfOperation));
				}

			} else if ("BI"
					.equals(selfIncomeCargo.getIncomeDocumentationSubCd().toUpperCase())) {
				if ("NPG"
						.equals(dcForm1040NonAcaCargo.getBusincSubTyp().toUpperCase())) {
					if (dcForm1040NonAcaCargo.getAnnualNetincBid() > 0) {
						nonACABudgetAmount = nonACABudgetAmount
								+ (dcForm1040NonAcaCargo.getAnnualNetincBid() / (monthsOfOperation));
					} else {
						nonACAIncomeRelatedExpenses = nonACAIncomeRelatedExpenses
								+ ((dcForm1040NonAcaCargo.getAnnualNetincBid()) / (monthsOfOperation));
					}
				} else if ("POG"
						.equals(dcForm1040NonAcaCargo.getBusincSubTyp().toUpperCase())) {
					if (dcForm1040NonAcaCargo.getAnnualNetincBir() > 0) {
						nonACABudgetAmount = nonACABudgetAmount
								+ (dcForm1040NonAcaCargo.getAnnualNetincBir() / (monthsOfOperation));
					} else {
						nonACAIncomeRelatedExpenses = nonACAIncomeRelatedExpenses
								+ ((dcForm1040NonAcaCargo.getAnnualNetincBir()) / (monthsOfOperation));
					}

				} else if ("SBR"
						.equals(dcForm1040NonAcaCargo.getBusincSubTyp().toUpperCase())) {
					if (dcForm1040NonAcaCargo.getAnnualNetincS() > 0) {
						nonACABudgetAmount = nonACABudgetAmount
								+ (dcForm1040NonAcaCargo.getAnnualNetincS() / (monthsOfOperation));
					} else {
						nonACAIncomeRelatedExpenses = nonACAIncomeRelatedExpenses
								+ ((dcForm1040NonAcaCargo.getAnnualNetincS()) / (monthsOfOperation));
					}

				} else if ("RAB"
						.equals(dcForm1040NonAcaCargo.getBusincSubTyp().toUpperCase())) {
					if (dcRoomAndBoardCargo.getAnnualNetincRb() > 0) {
						nonACABudgetAmount = nonACABudgetAmount
								+ (dcRoomAndBoardCargo.getAnnualNetincRb() / (monthsOfOperation));
					} else {
						nonACAIncomeRelatedExpenses = nonACAIncomeRelatedExpenses
								+ ((dcRoomAndBoardCargo.getAnnualNetincRb()) / (monthsOfOperation));
					}
				}
			}
			// Expenses are stored as a positive amount whichever branch set them; only the FI
			// branch takes the absolute value itself.
			nonACAIncomeRelatedExpenses = Math.abs(nonACAIncomeRelatedExpenses);
			ArrayList<MonthlyPayment> monPayList = new ArrayList<MonthlyPayment>();
			int month = 0;
			MonthlyPayment firstMonpay = null;
			// Each month of operation becomes a full calendar month. For example, a begin date of
			// 15 March with 3 months gives March, April and May, each from the first to the last
			// day.
			for (month = 0; month < monthsOfOperation; month++) {
				firstMonpay = new MonthlyPayment();
				firstMonpay.setStartDate(DateUtilities.getFirstDayOfMonth(
						DateUtilities.addMonthsToDate(selfIncomeCargo.getEffBeginDt(),
								month)));
				firstMonpay.setEndDate(DateUtilities.getLastDayOfMonth(DateUtilities.addMonthsToDate(
						selfIncomeCargo.getEffBeginDt(), month)));
				monPayList.add(firstMonpay);
			}

			if (selfIncomeCargo.getFinalPayDt() == null) {
				// Open-ended budget month following the months of operation
				firstMonpay = new MonthlyPayment();
				// This entry gets no end date, so line 151 leaves its budget end date unset. Its
				// start is also not moved to the first of the month.
				firstMonpay.setStartDate(
						DateUtilities.addMonthsToDate(selfIncomeCargo.getEffBeginDt(),
								monthsOfOperation));
				monPayList.add(firstMonpay);
			} else {
				// A final pay date replaces the months-of-operation list entirely. The month count
				// then comes from the begin and final pay dates alone.
				monPayList = new ArrayList<MonthlyPayment>();
				int noOfMonth = DateUtilities.monthsBetweenInclusiveBothMonth(
						selfIncomeCargo.getEffBeginDt(), selfIncomeCargo.getFinalPayDt());
				MonthlyPayment monpaym = null;
				// One budget month per calendar month from the begin date through the final pay date.
				for (int i = 0;i < noOfMonth;i++) {
					monpaym = new MonthlyPayment();
					// Unlike the closed months above, the start date is not moved to the first of
					// the month, so it keeps the day of the effective begin date.
					monpaym.setStartDate(
							DateUtilities.addMonthsToDate(selfIncomeCargo.getEffBeginDt(),
									i));
					monpaym.setEndDate(DateUtilities.getLastDayOfMonth(
							DateUtilities.addMonthsToDate(selfIncomeCargo.getEffBeginDt(),
									i)));
					monPayList.add(monpaym);
				}
			}
			Iterator<MonthlyPayment> monthlyPaymentIterator = monPayList.iterator();
			MonthlyPayment monthlyPayment = null;
			while (monthlyPaymentIterator.hasNext()) {
				monthlyPayment = monthlyPaymentIterator.next();
				DcSelfEmpIncomeBudgetCargo selfEmpBudgetCargo = new DcSelfEmpIncomeBudgetCargo();
				selfEmpBudgetCargo
						.setBudgetBeginDt(new java.sql.Timestamp(monthlyPayment.getStartDate().getTime()));
				if (monthlyPayment.getEndDate() != null) {
					selfEmpBudgetCargo
							.setBudgetEndDt(new java.sql.Timestamp(monthlyPayment.getEndDate().getTime()));
				}
				selfEmpBudgetCargo.setIndvId(selfIncomeCargo.getIndvId());
				selfEmpBudgetCargo.setSelfEmpSeqNum(selfIncomeCargo.getSelfEmpSeqNum());
				// Every budget month carries the same averaged amount and expense; they are not
				// prorated per month.
				if (notReqForMA) {
					selfEmpBudgetCargo.setAbdBudgetAmt(0.0);
					selfEmpBudgetCargo.setAbdIncomeExpenses(0.0);
				} else {
					selfEmpBudgetCargo.setAbdBudgetAmt(nonACABudgetAmount);
					selfEmpBudgetCargo.setAbdIncomeExpenses(nonACAIncomeRelatedExpenses);
				}

				budgetCollection.add(selfEmpBudgetCargo);
			}
		} catch (Exception e) {
			// Any failure, such as a null documentation or business subtype code reaching
			// toUpperCase, discards the partial result, and the caller gets a single empty budget
			// record instead of an exception.
			budgetCollection.clear();
			budgetCollection.add(new DcSelfEmpIncomeBudgetCargo());

		}
		return budgetCollection;
	}

	/**
	 * @param caseNum
	 * @param selfIncomeCargo
	 * @return boolean
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	private static boolean isMAReq4Indv4SEIncome(long caseNum, DcSelfEmpIncomeCargo selfIncomeCargo)
			throws ApplicationException, FrameworkException {
		boolean notReqForMA = false;
		DcCaseProgramIndvCargo dcCaseProgramIndvCargo = new DcCaseProgramIndvCargo();
		dcCaseProgramIndvCargo.setCaseNum(caseNum);
		dcCaseProgramIndvCargo.setIndvId(selfIncomeCargo.getIndvId());
		DcCaseProgramIndvCollection dcCaseProgramIndvCollection = new DcCaseProgramIndvCollection();
		dcCaseProgramIndvCollection.setCargo(dcCaseProgramIndvCargo);
		// Case-program rows are looked up for this case number and individual.
		DcCaseProgramIndvCargo[] dcCaseProgramIndvCargos = (DcCaseProgramIndvCargo[]) dcCaseProgramIndvCollection
				.select("findByIndvId");
		for (DcCaseProgramIndvCargo dcCaseProgramIndvCargo1 : dcCaseProgramIndvCargos) {
			if ("MA".equals(dcCaseProgramIndvCargo1.getProgCd())) {
				if ('N' == dcCaseProgramIndvCargo1.getAidRequestSw()) {
					notReqForMA = true;
				}
			}
		}
		return false;
	}

	private static ArrayList<String> converMonthsIncomeCoverCode(String monthsIncomeCoverCd) {
		// Consecutive pipes yield no empty entries, because StringTokenizer skips empty tokens.
		// For example, "a||b" gives [a, b].
		StringTokenizer tokens = new StringTokenizer(monthsIncomeCoverCd, "|");
		ArrayList returnList = new ArrayList(tokens.countTokens());
		while (tokens.hasMoreTokens()) {
			returnList.add(tokens.nextToken());
		}
		return returnList;
	}

	/*****************************************************************************
	 * This method will transform the XOM MonthlyPayment object to
	 * DcSelfEmpIncomeBudgetCollection
	 * @param theCase
	 * @param selfIncomeCargo
	 * @return DcSelfEmpIncomeBudgetCollection
	 */
	public static DcSelfEmpIncomeBudgetCollection transformXOMObjectToSelfEmpIncomeBudgetObject(
			Case theCase, long caseNum, DcSelfEmpIncomeCargo selfIncomeCargo) throws Exception {
		DcEmploymentBudgetCargo dcEmploymentBudgetCargo = new DcEmploymentBudgetCargo();
		DcSelfEmpIncomeBudgetCollection budgetCollection = new DcSelfEmpIncomeBudgetCollection();
		boolean notReqForMA = false;
		// Only the first person on the case is read, so an empty person list fails here.
		Person person = (Person) theCase.getPersonList().get(0);
		Income income = person.getIncome();
		// A null or empty monthly payment list produces an empty collection with no lookups done.
		if (person.getIncome().getMonthlyPaymentList() != null) {
			if (person.getIncome().getMonthlyPaymentList().size() > 0) {
				DcCaseProgramBO caseProgramBO = new DcCaseProgramBO();
				DcCaseProgramCollection casePrgColl = caseProgramBO.getProgRequestDates(caseNum);
				casePrgColl.getResults();
				MonthlyPayment monthlyPayment = null;
				java.util.Date date1;
				List<java.util.Date> retroMonthList = new ArrayList<java.util.Date>();
				notReqForMA = isMAReq4Indv4SEIncome(caseNum, selfIncomeCargo);

				DcCaseProgramIndvCargo dcCaseProgramIndvCargo = new DcCaseProgramIndvCargo();
				dcCaseProgramIndvCargo.setCaseNum(caseNum);
				dcCaseProgramIndvCargo.setIndvId(selfIncomeCargo.getIndvId());
				DcCaseProgramIndvCollection dcCaseProgramIndvCollection = new DcCaseProgramIndvCollection();
				dcCaseProgramIndvCollection.setCargo(dcCaseProgramIndvCargo);
				DcCaseProgramIndvCargo[] dcCaseProgramIndvCargos = (DcCaseProgramIndvCargo[]) dcCaseProgramIndvCollection
						.select("findByIndvId");
				for (DcCaseProgramIndvCargo dcCaseProgramIndvCargo1 : dcCaseProgramIndvCargos) {
					// Each MA row whose prior Medicaid code is anything other than P0 (in any
					// case) adds its begin date as a retro month.
					if ("MA".equals(dcCaseProgramIndvCargo1.getProgCd()) && !"P0".equalsIgnoreCase(dcCaseProgramIndvCargo1.getPriorMedicaidCd())) {
						date1 = dcCaseProgramIndvCargo1.getEffBeginDt();
						retroMonthList.add(date1);
					}
				}
				if (!retroMonthList.isEmpty()) {
					for (java.util.Date retroDate : retroMonthList) {
						for (Iterator<MonthlyPayment> paymentIterator = income.getMonthlyPaymentList()
								.iterator();paymentIterator.hasNext();) {
							monthlyPayment = paymentIterator.next();
							// The flag is set on the caller's own MonthlyPayment objects. A
							// payment matches when its start date falls in the same month as a
							// retro date.
							if (DateUtilities.compareInMonthsEqualTo(monthlyPayment.getStartDate(),
									retroDate)) {
								monthlyPayment.setTHMPFlag(true);
							}
						}
					}
				}

				Iterator<MonthlyPayment> monthlyPaymentIterator = person.getIncome()
						.getMonthlyPaymentList().iterator();
				DcSelfEmpIncomeBudgetCargo selfEmpBudgetCargo = null;
				while (monthlyPaymentIterator.hasNext()) {
					monthlyPayment = monthlyPaymentIterator.next();
					selfEmpBudgetCargo = new DcSelfEmpIncomeBudgetCargo();
					selfEmpBudgetCargo
							.setBudgetBeginDt(new java.sql.Timestamp(monthlyPayment.getStartDate().getTime()));
					if (monthlyPayment.getEndDate() != null) {
						selfEmpBudgetCargo
								.setBudgetEndDt(new java.sql.Timestamp(monthlyPayment.getEndDate().getTime()));
					}
					selfEmpBudgetCargo.setIndvId(person.getPersonID());
					selfEmpBudgetCargo.setSelfEmpSeqNum(income.getSequenceNum());
					selfEmpBudgetCargo.setAbdIncomeExpenses(0.0);
					selfEmpBudgetCargo.setSnapBudgetAmt(monthlyPayment.getAverageSelfEmploymentIncomeSNAP());
					selfEmpBudgetCargo
							.setSnapIncomeExpenses(monthlyPayment.getAverageSelfEmploymentExpenseSNAP());
					selfEmpBudgetCargo.setCashBudgetAmt(monthlyPayment.getAverageSelfEmploymentIncomeCASH());
					selfEmpBudgetCargo
							.setCashIncomeExpenses(monthlyPayment.getAverageSelfEmploymentExpenseCASH());
					selfEmpBudgetCargo
							.setAbdIncomeExpenses(monthlyPayment.getAverageSelfEmploymentExpenseABD());
					selfEmpBudgetCargo.setLiheapBudgetAmt(monthlyPayment.getAverageSelfEmploymentIncomeLIHEAP());
					selfEmpBudgetCargo
							.setLiheapIncomeExpenses(monthlyPayment.getAverageSelfEmploymentExpenseLIHEAP());
					selfEmpBudgetCargo.setCcapBudgetAmt(monthlyPayment.getAverageSelfEmploymentIncomeCCAP());
					selfEmpBudgetCargo.setCcapIncomeExpenses(monthlyPayment.getAverageSelfEmploymentExpenseCCAP());
					selfEmpBudgetCargo.setAbdBudgetAmt(monthlyPayment.getAverageSelfEmploymentIncomeABD());
					// Retro amounts default to zero, so only flagged months carry them.
					selfEmpBudgetCargo.setRetroExpenseBudgetAmt(0.0);
					selfEmpBudgetCargo.setRetroBudgetAmt(0.0);
					selfEmpBudgetCargo
							.setAcaIncomeExpenses(monthlyPayment.getAverageSelfEmploymentExpenseMA());
					selfEmpBudgetCargo.setAcaBudgetAmt(monthlyPayment.getAverageSelfEmploymentIncomeMA());
					// In a retro month, the MA income and expense move into the retro fields and
					// the ACA fields are zeroed, so the same amount is not budgeted twice.
					if (monthlyPayment.isTHMPFlag()) {
						selfEmpBudgetCargo
								.setRetroBudgetAmt(monthlyPayment.getAverageSelfEmploymentIncomeMA());
						selfEmpBudgetCargo
								.setRetroExpenseBudgetAmt(monthlyPayment.getAverageSelfEmploymentExpenseMA());
						selfEmpBudgetCargo.setAcaIncomeExpenses(0.0);
						selfEmpBudgetCargo.setAcaBudgetAmt(0.0);
						selfEmpBudgetCargo.setAbdBudgetAmt(monthlyPayment.getAverageSelfEmploymentIncomeABD());
					}
					/**
					 * When MA was not requested, the retro, MA and ABD amounts
					 * are sent as 0.
					 */
					if (notReqForMA) {
						selfEmpBudgetCargo.setRetroBudgetAmt(0.0);
						selfEmpBudgetCargo.setRetroExpenseBudgetAmt(0.0);
						selfEmpBudgetCargo.setAcaIncomeExpenses(0.0);
						selfEmpBudgetCargo.setAcaBudgetAmt(0.0);
						selfEmpBudgetCargo.setAbdBudgetAmt(0.0);
						selfEmpBudgetCargo.setAbdIncomeExpenses(0.0);
					}
					budgetCollection.add(selfEmpBudgetCargo);
				}
			}
		}
		return budgetCollection;
	}
}
