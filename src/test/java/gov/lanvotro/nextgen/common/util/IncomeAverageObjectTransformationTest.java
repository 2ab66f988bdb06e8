/*
 * Builds income model objects by hand, with a frequency, a conversion factor, an application date
 * and monthly slots, and runs them through IncomeAverageObjectTransformation. The helpers below
 * create one person's case, payment records and the monthly slot list that the transformation
 * fills in place. The tests check the CCAP amount written into each month slot and, for the final
 * pay month, the CCAP and LIHEAP budget amounts of the first result.
 */
package gov.lanvotro.nextgen.common.util;

import static org.junit.Assert.assertEquals;

import com.ixbevia.ie.incomeaverage.codeValues.AverageCalculationMethod;
import com.ixbevia.ie.incomeaverage.codeValues.ExcludeFromAverageReason;
import com.ixbevia.ie.incomeaverage.codeValues.PaymentFrequency;
import com.ixbevia.ie.incomeaverage.vos.Case;
import com.ixbevia.ie.incomeaverage.vos.Income;
import com.ixbevia.ie.incomeaverage.vos.MonthlyPayment;
import com.ixbevia.ie.incomeaverage.vos.PaymentRecord;
import com.ixbevia.ie.incomeaverage.vos.Person;

import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.junit.Test;

/**
 * CCAP income averaging through the income average model: a quarterly payment is spread over the
 * months it covers and a month it does not cover carries the last amount; other frequencies get
 * the mean of the payments that count, scaled to a month, from the application month on.
 */
public class IncomeAverageObjectTransformationTest {

	/**
	 * Quarterly with factor 3 over January to July 2024. The Jan 15 payment of 900 gives 300 for
	 * January to March, and April, not covered by any payment, carries 300. The May 10 payment of
	 * 1200 gives 400 for May to July. The Feb 1 payment of 3000 has an exclusion reason and is
	 * ignored. Payments are added out of date order, and the expected amounts follow their dates.
	 */
	@Test
	public void quarterlyPaymentsAreSpreadOverTheMonthsTheyCoverAndGapsCarryTheLastAmount() throws Exception {
		Income income = income(PaymentFrequency.QU, 3, date(2024, 1, 1), date(2024, 1, 1), 7);
		income.getCopyIncomePaymentRecord().add(payment(date(2024, 5, 10), 1200.0, null, false));
		income.getCopyIncomePaymentRecord().add(payment(date(2024, 2, 1), 3000.0, ExcludeFromAverageReason.UH, false));
		income.getCopyIncomePaymentRecord().add(payment(date(2024, 1, 15), 900.0, null, false));

		IncomeAverageObjectTransformation.calculateCCAPEarnedIncome(caseOf(income));

		assertEquals("[300.0, 300.0, 300.0, 300.0, 400.0, 400.0, 400.0]", ccapAmounts(income));
	}

	@Test
	public void otherFrequenciesAverageThePaymentsThatCountScaledToAMonth() throws Exception {
		// Biweekly with factor 2, with slots from December 2023 and the application in January
		// 2024. December comes before the application month and gets 0. The expected 1000 is (400
		// + 600) / 2 × 2. This shows that the 5000 payment with a reason, the 50 flagged as
		// missing and the 800 paid after the Jan 31 final pay date do not count.
		Income income = income(PaymentFrequency.BI, 2, date(2024, 1, 1), date(2023, 12, 1), 3);
		income.setFinalPayDate(date(2024, 1, 31));
		income.getCopyIncomePaymentRecord().add(payment(date(2024, 1, 5), 400.0, null, false));
		income.getCopyIncomePaymentRecord().add(payment(date(2024, 1, 19), 600.0, null, false));
		income.getCopyIncomePaymentRecord().add(payment(date(2024, 1, 26), 5000.0, ExcludeFromAverageReason.II, false));
		income.getCopyIncomePaymentRecord().add(payment(date(2024, 1, 12), 50.0, null, true));
		income.getCopyIncomePaymentRecord().add(payment(date(2024, 2, 2), 800.0, null, false));

		IncomeAverageObjectTransformation.calculateCCAPEarnedIncome(caseOf(income));

		assertEquals("[0.0, 1000.0, 1000.0]", ccapAmounts(income));
	}

	@Test
	public void finalPayMonthCcapAmountLeavesOutExcludedPaymentsThatLiheapCounts() throws Exception {
		// No averaging method and a final pay date of Mar 20. The first result of the
		// transformation is the final pay month, where CCAP takes only the 500 payment while
		// LIHEAP takes both payments, 800.
		Income income = new Income();
		income.setAverageCalculationMethod(AverageCalculationMethod.NO);
		income.setWorkSheetStartDate(date(2024, 3, 1));
		income.setFinalPayDate(date(2024, 3, 20));
		income.setIncomePaymentRecord(new ArrayList<PaymentRecord>());
		income.getIncomePaymentRecord().add(payment(date(2024, 3, 8), 500.0, null, false));
		income.getIncomePaymentRecord().add(payment(date(2024, 3, 15), 300.0, ExcludeFromAverageReason.UH, false));
		DcUnearnedIncomeCargo unearnedIncome = new DcUnearnedIncomeCargo();
		unearnedIncome.setFinalPayDt(new Timestamp(date(2024, 3, 20).getTime()));

		DcUnearnedIncomeBudgetCargo finalMonth = IncomeAverageObjectTransformation
				.transformXOMObjectToUnearnedIncomeBudgetObject(false, false, false, true, true, caseOf(income), 0L,
						unearnedIncome).getResults(0);

		assertEquals(500.0, finalMonth.getCcapBudgetAmt(), 0.0);
		assertEquals(800.0, finalMonth.getLiBudgetAmt(), 0.0);
	}

	/**
	 * Creates an income with an empty payment list and one month slot per month, each starting a
	 * calendar month after the one before from firstMonth.
	 */
	private static Income income(PaymentFrequency frequency, double conversionFactor, Date applicationDt,
			Date firstMonth, int months) {
		Income income = new Income();
		income.setIncomePayFrequency(frequency);
		income.setConversionFactor(conversionFactor);
		income.setApplicationDtCCAP(applicationDt);
		income.setCopyIncomePaymentRecord(new ArrayList<PaymentRecord>());
		ArrayList<MonthlyPayment> monthlyPayments = new ArrayList<MonthlyPayment>();
		// getInstance starts from the current time, but setTime replaces it with firstMonth before
		// any slot is built.
		Calendar start = Calendar.getInstance();
		start.setTime(firstMonth);
		for (int i = 0; i < months; i++) {
			MonthlyPayment monthlyPayment = new MonthlyPayment();
			monthlyPayment.setStartDate(start.getTime());
			monthlyPayments.add(monthlyPayment);
			start.add(Calendar.MONTH, 1);
		}
		income.setMonthlyPaymentList(monthlyPayments);
		return income;
	}

	/**
	 * A null reason means the payment counts. missingAmount flags a payment whose amount is
	 * missing.
	 */
	private static PaymentRecord payment(Date paymentDate, Double amount, ExcludeFromAverageReason reason,
			boolean missingAmount) {
		PaymentRecord payment = new PaymentRecord();
		payment.setPaymentDate(paymentDate);
		payment.setPaymentAmount(amount);
		payment.setExcludeFromAverageReason(reason);
		payment.setMissingPayAmount(missingAmount);
		return payment;
	}

	/**
	 * Wraps the income in a case of one person, the shape the transformation reads.
	 */
	private static Case caseOf(Income income) {
		Person person = new Person();
		person.setIncome(income);
		ArrayList<Person> persons = new ArrayList<Person>();
		persons.add(person);
		Case theCase = new Case();
		theCase.setPersonList(persons);
		return theCase;
	}

	/**
	 * The amounts are compared as a list string, so slot order and the rendering of each double,
	 * such as 300.0, are both part of the assertion.
	 */
	private static String ccapAmounts(Income income) {
		ArrayList<Double> amounts = new ArrayList<Double>();
		for (MonthlyPayment monthlyPayment : income.getMonthlyPaymentList()) {
			amounts.add(monthlyPayment.getCCAPMonthlyAmount());
		}
		return amounts.toString();
	}

	/**
	 * clear() zeroes the time fields, so each date is local midnight. The month is 1-based here
	 * and shifted to Calendar's 0-based month.
	 */
	private static Date date(int year, int month, int day) {
		Calendar calendar = Calendar.getInstance();
		calendar.clear();
		calendar.set(year, month - 1, day);
		return calendar.getTime();
	}
}
