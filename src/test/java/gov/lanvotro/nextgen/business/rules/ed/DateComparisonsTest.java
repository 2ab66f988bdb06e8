/*
 * Exercises the static helpers of DateComparisons on Timestamp values. It covers month, year and
 * day counts, month boundaries, day-only comparisons, text formats and parsing, the run date held
 * between calls, and the weekend check.
 */
package gov.lanvotro.nextgen.business.rules.ed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Timestamp;

import org.junit.Test;

/**
 * The date arithmetic the eligibility rules rest on: month counts between benefit months and
 * birth dates, day gaps between spans, benefit-month boundaries and the month keys of the
 * reference tables.
 */
public class DateComparisonsTest
{
	/**
	 * Timestamp.valueOf reads the JDBC escape form yyyy-mm-dd hh:mm:ss.
	 */
	private static Timestamp ts(String s)
	{
		return Timestamp.valueOf(s);
	}

	@Test
	public void monthsBetweenCountCalendarMonthsEitherWay()
	{
		// a span within one month counts 0, so its inclusive count is 1
		assertEquals(0, DateComparisons.getMonthsBetween(ts("2024-03-01 00:00:00"), ts("2024-03-31 00:00:00")));
		// Worked: the last day of one month and the first of the next are a single day apart, yet
		// they count as 1 month because the count goes by the month fields.
		assertEquals(1, DateComparisons.getMonthsBetween(ts("2024-01-31 00:00:00"), ts("2024-02-01 00:00:00")));
		// age in months: EDM first, birth date second, or the other way
		assertEquals(12, DateComparisons.getMonthsBetween(ts("2021-03-01 00:00:00"), ts("2020-03-15 00:00:00")));
		// Worked: the two dates are twelve months apart by month fields even though the later
		// date's day of month is smaller. Swapping the arguments does not change the result.
		assertEquals(12, DateComparisons.getMonthsBetween(ts("2020-03-15 00:00:00"), ts("2021-03-01 00:00:00")));
		// Worked: January through December counts 12, which is the 11 months between plus the
		// month the span ends in.
		assertEquals(12, DateComparisons.getMonthsIncludedBetween(ts("2024-01-01 00:00:00"), ts("2024-12-31 00:00:00")));
		// Worked: the anniversary falls one day after the first date, so the count stays at 18 and
		// does not reach 19.
		assertEquals(18, DateComparisons.getYearsBetween(ts("2024-06-01 00:00:00"), ts("2005-06-02 00:00:00")));
	}

	@Test
	public void daysBetweenIgnoreOrderAndTimeOfDay()
	{
		// The 23:00 and 01:00 times are dropped, so the last and first day of March are 30 days
		// apart, in either order.
		assertEquals(30, DateComparisons.getDaysBetween(ts("2024-03-31 23:00:00"), ts("2024-03-01 01:00:00")));
		assertEquals(31, DateComparisons.getDaysBetween(ts("2024-03-01 00:00:00"), ts("2024-04-01 00:00:00")));
	}

	@Test
	public void benefitMonthBoundaries()
	{
		// Adding one month to January 31 is clamped to the last day of a leap-year February.
		assertEquals(ts("2024-02-29 00:00:00"), DateComparisons.addMonths(ts("2024-01-31 00:00:00"), 1));
		// Both boundary helpers return midnight and drop the 15:45 time.
		assertEquals(ts("2024-02-29 00:00:00"), DateComparisons.getLastDayOfDate(ts("2024-02-10 15:45:00")));
		assertEquals(ts("2024-02-01 00:00:00"), DateComparisons.getFirstDayOfDate(ts("2024-02-10 15:45:00")));
		assertEquals(ts("2024-02-29 00:00:00"), DateComparisons.getLastDayOfPreviousMonth(ts("2024-03-15 08:00:00")));
		assertEquals(ts("2025-01-01 00:00:00"), DateComparisons.getFirstDayOfNextMonth(ts("2024-12-31 00:00:00")));
	}

	@Test
	public void comparisonsLookAtTheDayOnly() throws EDBCException
	{
		assertTrue(DateComparisons.dateEqualsDateInTimestamp(ts("2024-03-05 18:00:00"), ts("2024-03-05 08:00:00")));
		// A later time on the same day is not greater, because only the day is compared.
		assertFalse(DateComparisons.dateGTDateInTimestamp(ts("2024-03-05 18:00:00"), ts("2024-03-05 08:00:00")));
		assertTrue(DateComparisons.dateLTEQDateInTimestamp(ts("2024-03-05 18:00:00"), ts("2024-03-05 08:00:00")));
		assertTrue(DateComparisons.dateLTDateInTimestamp(ts("2024-03-04 23:59:00"), ts("2024-03-05 00:00:00")));
	}

	@Test(expected = EDBCException.class)
	public void aMissingDateIsAnEligibilityError() throws EDBCException
	{
		// A null second date makes the comparison throw EDBCException instead of returning false.
		DateComparisons.dateEqualsDateInTimestamp(ts("2024-03-05 00:00:00"), null);
	}

	@Test
	public void monthKeysAndDateTexts() throws EDBCException
	{
		assertEquals("202403", DateComparisons.getStringYYYYMM(ts("2024-03-31 00:00:00")));
		assertEquals("2024/03", DateComparisons.getStringYYYYMM(ts("2024-03-31 00:00:00"), true));
		assertEquals("03/2024", DateComparisons.getStringMMYYYY(ts("2024-03-31 00:00:00")));
		// getStringDate drops leading zeros from month and day, and getStringDateWithZero keeps
		// them.
		assertEquals("3/5/2024", DateComparisons.getStringDate(ts("2024-03-05 00:00:00")));
		assertEquals("03/05/2024", DateComparisons.getStringDateWithZero(ts("2024-03-05 00:00:00")));
		// getPreviousTimeStamp returns text: the day before, in MM/dd/yyyy form, here crossing
		// back into a leap-year February.
		assertEquals("02/29/2024", DateComparisons.getPreviousTimeStamp(ts("2024-03-01 00:00:00")));
		// The parser accepts a one-digit month.
		assertEquals(ts("2016-03-01 00:00:00"), DateComparisons.getTimeStampFromString("2016-3-01"));
		assertEquals(ts("2024-03-05 00:00:00"), DateComparisons.getTimestamp("3/5/2024"));
	}

	@Test
	public void runDateMustBeSetBeforeItIsRead() throws EDBCException
	{
		// The run date is static state shared by every caller. Clearing it first makes the read
		// below fail whatever earlier tests set.
		DateComparisons.setRunDate(null);
		try
		{
			DateComparisons.getRunDate();
			throw new AssertionError("no run date set, none may be read");
		}
		catch (EDBCException e)
		{
			// expected
		}
		DateComparisons.setRunDate(ts("2024-03-05 00:00:00"));
		// Once the run date is set, the same timestamp is returned.
		assertEquals(ts("2024-03-05 00:00:00"), DateComparisons.getRunDate());
	}

	@Test
	public void weekendsAreNonWorkingDays() throws EDBCException
	{
		// These dates are a Saturday and the Sunday after it. Only weekend days are checked here.
		assertTrue(DateComparisons.isNonWorkingDay(ts("2024-03-09 00:00:00")));
		assertTrue(DateComparisons.isNonWorkingDay(ts("2024-03-10 00:00:00")));
	}
}
