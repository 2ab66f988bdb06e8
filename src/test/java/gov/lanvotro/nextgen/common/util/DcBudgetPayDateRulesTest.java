/*
 * Calls the date helpers of DcDateComparisions and DcIncBudgetingRulesRepository directly through
 * their shared instances, using dates built at local midnight. The helpers are checked on a
 * monthly walk with a fixed pay day, on the complete-month test and on whether monthly pay dates
 * follow on from one another.
 */
package gov.lanvotro.nextgen.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * The pay-date rules income budgeting (INUtility.populateBudgetingTables, run by the interface
 * jobs) rests on: the months a monthly pay walks through, a complete calendar month and whether
 * monthly payments follow each other.
 */
public class DcBudgetPayDateRulesTest {

	/**
	 * Timestamp is not imported, so it is this package's own class, built from the milliseconds of
	 * local midnight of the given date.
	 */
	private static Timestamp ts(String date) {
		return new Timestamp(java.sql.Timestamp.valueOf(date + " 00:00:00").getTime());
	}

	@Test
	public void monthlyWalkFromThe29thKeepsFebruary() throws Exception {
		List payDts = new ArrayList();
		List months = new ArrayList();
		// A monthly walk from Jan 29 to Apr 15, 2026 with pay day 29 lists January to April.
		// February's pay date falls back to the 28th because 2026 is not a leap year. The April
		// pay date, the 29th, is listed even though it falls after the Apr 15 end.
		DcDateComparisions.getDateComparisionsInstance().findFixedPeriodsForBetweenMonths(ts("2026-01-29"), "MO", 1,
				months, payDts, true, ts("2026-04-15"), true, true, ts("2026-01-29"), false, new ArrayList(), false, 29,
				false, null);
		assertEquals(Arrays.asList("1/2026", "2/2026", "3/2026", "4/2026"), months);
		assertEquals(Arrays.asList(ts("2026-01-29"), ts("2026-02-28"), ts("2026-03-29"), ts("2026-04-29")), payDts);
	}

	@Test
	public void firstToLastDayIsACompleteCalendarMonth() throws Exception {
		DcDateComparisions dates = DcDateComparisions.getDateComparisionsInstance();
		// In 2026 February runs from the 1st to the 28th, so that span is complete, while one
		// ending on the 20th is not.
		assertTrue(dates.isCompleteCalendarMonth(ts("2026-02-01"), ts("2026-02-28")));
		assertFalse(dates.isCompleteCalendarMonth(ts("2026-02-01"), ts("2026-02-20")));
	}

	@Test
	public void monthlyPaymentsWithAMonthBetweenAreNotContinuous() throws Exception {
		DcIncBudgetingRulesRepository rules = DcIncBudgetingRulesRepository.getInstance();
		// Jan 15 and Mar 15 leave February without a payment, so they are not continuous. Feb 15
		// to Mar 15 is continuous.
		assertFalse(rules.isMonthlyContinuous(new ArrayList(Arrays.asList(ts("2026-01-15"), ts("2026-03-15"))),
				ts("2026-03-15")));
		assertTrue(rules.isMonthlyContinuous(new ArrayList(Arrays.asList(ts("2026-02-15"), ts("2026-03-15"))),
				ts("2026-03-15")));
	}
}
