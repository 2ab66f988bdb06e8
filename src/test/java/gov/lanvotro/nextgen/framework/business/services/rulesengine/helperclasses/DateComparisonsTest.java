/*
 * Checks the rules date helpers on java.sql.Timestamp values. Month arithmetic clamps to the end
 * of a shorter month, month bounds fall at midnight, and comparisons use only the date. Month
 * counts come out the same in either order, and an impossible date string is refused.
 */
package gov.lanvotro.nextgen.framework.business.services.rulesengine.helperclasses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.sql.Timestamp;

import org.junit.Test;

public class DateComparisonsTest
{
	private static Timestamp ts(String dateTime)
	{
		return Timestamp.valueOf(dateTime);
	}

	@Test
	public void monthArithmeticClampsToTheEndOfAShorterMonthAndKeepsTheTime()
	{
		// January 31 plus one month has no 31st to land on, so it clamps to February 29 in the
		// leap year 2024 and keeps 10:30.
		assertEquals(ts("2024-02-29 10:30:00"), DateComparisons.addMonths(ts("2024-01-31 10:30:00"), 1));
		// 2023 is no leap year, so the clamp gives February 28.
		assertEquals(ts("2023-02-28 00:00:00"), DateComparisons.subMonths(ts("2023-03-31 00:00:00"), 1));
		// February 29 counts as a day, so two days after the 28th is March 1.
		assertEquals(ts("2024-03-01 08:00:00"), DateComparisons.addDays(ts("2024-02-28 08:00:00"), 2));
	}

	@Test
	public void monthBoundsAreAtMidnight()
	{
		assertEquals(ts("2024-02-01 00:00:00"), DateComparisons.getFirstDayOfDate(ts("2024-02-17 13:45:00")));
		// The last day comes back at midnight, not at the end of the day.
		assertEquals(ts("2024-02-29 00:00:00"), DateComparisons.getLastDayOfDate(ts("2024-02-17 13:45:00")));
		assertEquals(ts("2024-01-01 00:00:00"), DateComparisons.getFirstDayOfNextMonth(ts("2023-12-15 09:00:00")));
		// The next month of December 31 2023 is January 2024, so the year rolls over.
		assertEquals(ts("2024-01-31 00:00:00"), DateComparisons.getLastDayOfNextMonth(ts("2023-12-31 23:59:59")));
	}

	@Test
	public void comparisonsIgnoreTheTimeOfDay()
	{
		Timestamp morning = ts("2024-05-10 08:00:00");
		Timestamp evening = ts("2024-05-10 22:00:00");
		assertTrue(DateComparisons.dateEqualsDateInTimestamp(morning, evening));
		// Same date, so evening is not greater than morning despite the later time.
		assertFalse(DateComparisons.dateGTDateInTimestamp(evening, morning));
		assertTrue(DateComparisons.dateGTEQDateInTimestamp(morning, evening));
		// May 10 evening is still before May 11 midnight.
		assertTrue(DateComparisons.dateLTDateInTimestamp(evening, ts("2024-05-11 00:00:00")));
	}

	@Test
	public void monthsBetweenCountsWholeMonthsInEitherOrder()
	{
		// January 15 to March 14 is one day short of two months, so only one whole month counts.
		assertEquals(1, DateComparisons.getMonthsBetween(ts("2024-01-15 00:00:00"), ts("2024-03-14 00:00:00")));
		// With the later date first, the count is still 2, and the hours are ignored.
		assertEquals(2, DateComparisons.getMonthsBetween(ts("2024-03-15 09:00:00"), ts("2024-01-15 18:00:00")));
		// January 31 to February 28 counts as one month because February has no 31st.
		assertEquals(1, DateComparisons.getMonthsBetween(ts("2023-01-31 00:00:00"), ts("2023-02-28 00:00:00")));
		assertEquals(23, DateComparisons.getMonthsBetween(ts("2024-01-01 00:00:00"), ts("2025-12-01 00:00:00")));
		// March back to January 15 includes January, February and March, which is 3.
		assertEquals(3, DateComparisons.getMonthsIncludedBetween(ts("2024-03-01 00:00:00"), ts("2024-01-15 00:00:00")));
	}

	@Test(expected = IllegalArgumentException.class)
	public void anImpossibleDateIsRejected()
	{
		// February 30 is refused rather than rolled over to March 1.
		DateComparisons.getTimestamp("02/30/2024");
	}
}
