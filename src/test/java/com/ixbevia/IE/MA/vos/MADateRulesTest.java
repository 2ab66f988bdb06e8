/*
 * Feeds hand-built expenses to Utilities.GroupRecordMonthWise and reads the resulting
 * MonthlyPayment list back sorted by start date, so the checks do not depend on the order it comes
 * in. It also checks Person.isPregnant just inside and just outside the window around a delivery
 * date. The helpers take one-based months.
 */
package com.ixbevia.IE.MA.vos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ixbevia.IE.MA.codeValues.EnumTypes;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.Test;

/**
 * Date rules of the MA model that rest on its DateUtilities: the month-wise grouping of payment
 * records that income averaging starts from, and the pregnancy window before the delivery month.
 */
public class MADateRulesTest {

	@Test
	public void paymentsAreGroupedByMonthWithinTheWorksheet() {
		// Weekly income whose worksheet runs from the 10th of the first month to the 20th of the
		// second.
		Expense income = expense(EnumTypes.EnumFrequencyType.WK, day(2017, 1, 10), day(2017, 2, 20));
		income.getExpensePaymentRecord().add(payment(day(2017, 1, 13), 100, EnumTypes.EnumExcludeFromAverageReason.NULL));
		income.getExpensePaymentRecord().add(payment(day(2017, 1, 27), 120, EnumTypes.EnumExcludeFromAverageReason.NULL));
		// Reason II keeps this 90 out of the total: the first month sums 100 + 120 = 220 over two
		// payments, and the second has 110 from one payment.
		income.getExpensePaymentRecord().add(payment(day(2017, 2, 3), 90, EnumTypes.EnumExcludeFromAverageReason.II));
		income.getExpensePaymentRecord().add(payment(day(2017, 2, 10), 110, EnumTypes.EnumExcludeFromAverageReason.NULL));

		Utilities.GroupRecordMonthWise(income, true, day(2017, 1, 5), EnumTypes.EnumPriorMedicaidCode.P0);

		List<MonthlyPayment> months = byStartDate(income.getMonthlyPaymentList());
		assertEquals(2, months.size());
		// The months are clipped to the worksheet: the first starts on the 10th, not the 1st, and
		// the second ends on the 20th.
		assertMonth(months.get(0), day(2017, 1, 10), day(2017, 1, 31), 220, 2);
		assertMonth(months.get(1), day(2017, 2, 1), day(2017, 2, 20), 110, 1);
		// The last payment date is the 10th, the counted payment, not the excluded one on the 3rd.
		assertEquals(day(2017, 2, 10), months.get(1).getLastPaymentDate());
	}

	@Test
	public void quarterlyIncomeCountsFromTheMonthOfAPaymentMadeSinceApplication() {
		// A quarterly worksheet of three whole months, November to January, with a single 900
		// payment in December.
		Expense income = expense(EnumTypes.EnumFrequencyType.QU, day(2016, 11, 1), day(2017, 1, 31));
		income.setTotalPaymentAmount(900);
		income.getExpensePaymentRecord().add(payment(day(2016, 12, 5), 900, EnumTypes.EnumExcludeFromAverageReason.NULL));

		Utilities.GroupRecordMonthWise(income, true, day(2016, 11, 20), EnumTypes.EnumPriorMedicaidCode.P0);

		List<MonthlyPayment> months = byStartDate(income.getMonthlyPaymentList());
		// The asserts expect November at 0, December ending on its last day, and the 900 reported
		// in January rather than in December, where it was paid.
		assertEquals(3, months.size());
		assertEquals(0, months.get(0).getTotalMonthlyAmount(), 0);
		assertEquals(day(2016, 12, 31), months.get(1).getEndDate());
		assertEquals(900, months.get(2).getTotalMonthlyAmount(), 0);
	}

	@Test
	public void pregnancyRunsFromNineMonthsBeforeTheDeliveryMonthToItsFirstDay() {
		Person mother = new Person();
		// Delivery falls in October, so the window runs from 1 January, nine months before,
		// through 1 October: 31 December and 2 October both fall outside it.
		mother.setExpectedDeliveryDate(day(2024, 10, 15));
		mother.setNoOfFetuses(1);
		assertFalse(mother.isPregnant(day(2023, 12, 31)));
		assertTrue(mother.isPregnant(day(2024, 1, 1)));
		assertTrue(mother.isPregnant(day(2024, 10, 1)));
		assertFalse(mother.isPregnant(day(2024, 10, 2)));
	}

	/**
	 * A delta of 0 demands exact equality for the total, and the counter is compared as a long.
	 */
	private static void assertMonth(MonthlyPayment month, Date start, Date end, double total, long payments) {
		assertEquals(start, month.getStartDate());
		assertEquals(end, month.getEndDate());
		assertEquals(total, month.getTotalMonthlyAmount(), 0);
		assertEquals(payments, month.getAvailableMonthlyPayCounter());
	}

	/**
	 * Sorts a copy so that the expense's own list keeps its order.
	 */
	private static List<MonthlyPayment> byStartDate(List<MonthlyPayment> months) {
		List<MonthlyPayment> sorted = new ArrayList<MonthlyPayment>(months);
		Collections.sort(sorted, new Comparator<MonthlyPayment>() {
			public int compare(MonthlyPayment month1, MonthlyPayment month2) {
				return month1.getStartDate().compareTo(month2.getStartDate());
			}
		});
		return sorted;
	}

	private static Expense expense(EnumTypes.EnumFrequencyType frequency, Date worksheetStart, Date worksheetEnd) {
		Expense expense = new Expense();
		expense.setFrequency(frequency);
		expense.setWorkSheetStartDate(worksheetStart);
		expense.setWorkSheetEndDate(worksheetEnd);
		expense.setExpensePaymentRecord(new ArrayList<PaymentRecord>());
		return expense;
	}

	private static PaymentRecord payment(Date date, double amount, EnumTypes.EnumExcludeFromAverageReason excluded) {
		PaymentRecord payment = new PaymentRecord();
		payment.setPaymentDate(date);
		payment.setPaymentAmount(amount);
		payment.setExcludeFromAverageReason(excluded);
		return payment;
	}

	/**
	 * Subtracts one because GregorianCalendar months start at 0; the time is midnight.
	 */
	private static Date day(int year, int month, int day) {
		return new GregorianCalendar(year, month - 1, day).getTime();
	}
}
