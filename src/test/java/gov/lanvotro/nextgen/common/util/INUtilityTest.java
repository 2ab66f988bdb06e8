/*
 * Exercises INUtility's pure helpers with fixed dates at midnight: message markers, whole-month
 * and age counts, quarter and month-end dates, fixed-width number and text fields, past reporting
 * months, and date masks. No database is involved.
 */
package gov.lanvotro.nextgen.common.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.sql.Timestamp;
import java.util.Arrays;

import org.junit.Test;

/**
 * The interface file rules of INUtility the batch jobs build their records and date windows with.
 */
public class INUtilityTest
{
	/**
	 * One instance serves the non-static helpers; decodeMessage and strDateToTimestamp are called
	 * statically.
	 */
	private final INUtility util = new INUtility();

	private static Timestamp ts(String date)
	{
		return Timestamp.valueOf(date + " 00:00:00");
	}

	@Test
	public void decodeMessageFillsMarkersInOrderAndKeepsTheRest()
	{
		// Each ~ takes the next value in order. A marker with no value left stays as ~, and
		// surplus values such as c are dropped.
		assertEquals("Indv 12 trigger ~ left", INUtility.decodeMessage(Arrays.asList("12"), "Indv ~ trigger ~ left"));
		assertEquals("a-b", INUtility.decodeMessage(Arrays.asList("a", "b", "c"), "~-~"));
	}

	@Test
	public void monthsBetweenCountsWholeMonthsWhicheverDateComesFirst()
	{
		// Jun 15, 2005 to May 15, 2024 is 18 years and 11 months, 227, in either argument order.
		// Ending on May 14 is one day short of the 227th month, so only 226 whole months count.
		assertEquals(227, util.getNumberOfMonthsBetween(ts("2024-05-15"), ts("2005-06-15")));
		assertEquals(226, util.getNumberOfMonthsBetween(ts("2005-06-15"), ts("2024-05-14")));
		assertEquals(3, util.getNumberOfMonthsBetween(ts("2024-01-15"), ts("2024-04-15")));
		// Born May 15, 2005, the person is still 18 on May 14, 2024. Born May 14, they turn 19
		// that day.
		assertEquals(18, util.getAge(ts("2005-05-15"), ts("2024-05-14")));
		assertEquals(19, util.getAge(ts("2005-05-14"), ts("2024-05-14")));
	}

	@Test
	public void quarterBeforeTheGivenDate()
	{
		// Feb 17, 2024 lies in the first quarter, so the quarter before starts Oct 1, 2023.
		// Feeding that back gives Jul 1, 2023, and Jan 15 plus five months ends on Jun 30.
		assertEquals(ts("2023-10-01"), util.getFirstDayOfLastQuarterByGivDt(ts("2024-02-17")));
		assertEquals(ts("2023-07-01"), util.getFirstDayOfLastQuarterByGivDt(util.getFirstDayOfLastQuarterByGivDt(ts("2024-02-17"))));
		assertEquals(ts("2024-06-30"), util.getLastDayOfMonth(ts("2024-01-15"), 5));
	}

	@Test
	public void fixedWidthFields()
	{
		// Keeps only the last 7 digits, so 912345678 loses its leading 91, and pads shorter
		// numbers with leading zeros. formatString pads with spaces on the right or cuts to
		// length.
		assertEquals("0001234", util.adjustLengthFromLeastSignificantDigit(1234L, 7));
		assertEquals("2345678", util.adjustLengthFromLeastSignificantDigit(912345678L, 7));
		assertEquals("000000123", util.formatNumber(123L, 9));
		assertEquals("AB  ", util.formatString("AB", 4));
		assertEquals("ABC", util.formatString("ABCDEF", 3));
	}

	@Test
	public void reportingMonthsOfTheTanfReport()
	{
		// Two months ending with the given month, January 2024, are 202312 and 202401. Month 5
		// maps to 3, 4 and 5, and 202403 splits into 2024 and 3.
		assertArrayEquals(new int[] {202312, 202401}, util.getPastMonthsWithYear(2, ts("2024-01-20")));
		assertEquals(Arrays.asList(3, 4, 5), util.findQuarterForGivenMonth(5));
		assertArrayEquals(new int[] {2024, 3}, util.spiltYearAndMonth(202403));
	}

	@Test
	public void dateMasksAreReadAsTheOtherUtilitiesReadThem()
	{
		// The lower-case mm mask still reads 03 as the month. A blank string gives null instead of
		// a parse error.
		assertEquals(ts("2024-03-15"), INUtility.strDateToTimestamp("2024-03-15", "yyyy-mm-dd"));
		assertEquals(ts("2024-03-15"), INUtility.strDateToTimestamp("03/15/2024", "MM/dd/yyyy"));
		assertEquals(null, INUtility.strDateToTimestamp(" ", "yyyy-mm-dd"));
	}
}
