/*
 * Checks the static month-key and date helpers of EdDateComparisons. Keys are built in the
 * separated and the plain form, a null date raises EDRulesException, comparisons drop the time of
 * day, and month arithmetic stays within the month.
 */
package gov.lanvotro.nextgen.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import gov.lanvotro.nextgen.common.exception.EDRulesException;

import java.sql.Timestamp;

import org.junit.Test;

/**
 * Month keys and date-only comparisons the issuance and mass-update rules use to match
 * eligibility with issuances.
 */
public class EdDateComparisonsTest {

	private static Timestamp ts(String s) {
		return Timestamp.valueOf(s);
	}

	@Test
	public void monthKeyIsYearAndMonth() throws Exception {
		// the month-range finders parse the separated form as yyyy/MM
		assertEquals("2024/03", EdDateComparisons.getStringYYYYMM(ts("2024-03-31 23:59:00"), true));
		// The time of day does not move the key: 23:59 on Mar 31 above and midnight on Mar 1 here
		// both give March.
		assertEquals("202403", EdDateComparisons.getStringYYYYMM(ts("2024-03-01 00:00:00"), false));
	}

	@Test(expected = EDRulesException.class)
	public void missingMonthIsARulesError() throws Exception {
		// A null date raises EDRulesException instead of returning an empty key.
		EdDateComparisons.getStringYYYYMM(null, true);
	}

	@Test
	public void comparisonsIgnoreTheTimeOfDay() {
		// 18:00 and 08:00 on the same day compare as equal dates, so less-or-equal holds and
		// greater-than does not.
		assertTrue(EdDateComparisons.dateLTEQDateInTimestamp(ts("2024-03-05 18:00:00"), ts("2024-03-05 08:00:00")));
		assertFalse(EdDateComparisons.dateGTDateInTimestamp(ts("2024-03-05 18:00:00"), ts("2024-03-05 08:00:00")));
		// Apr 1 is in a later month than Mar 31, one day apart, while Mar 31 and Mar 1 are in the
		// same month.
		assertTrue(EdDateComparisons.compareInMonthsGreaterThan(ts("2024-04-01 00:00:00"), ts("2024-03-31 00:00:00")));
		assertFalse(EdDateComparisons.compareInMonthsGreaterThan(ts("2024-03-31 00:00:00"), ts("2024-03-01 00:00:00")));
	}

	@Test
	public void monthArithmeticKeepsWithinTheMonth() {
		// Mar 31, 2024 minus one month clamps to Feb 29 because 2024 is a leap year. The first-day
		// helper also drops the time, and the days between Mar 10 and Mar 7 come out as 3 with the
		// later date passed first.
		assertEquals(ts("2024-02-29 00:00:00"), EdDateComparisons.subMonths(ts("2024-03-31 00:00:00"), 1));
		assertEquals(ts("2024-02-01 00:00:00"), EdDateComparisons.getFirstDayOfDate(ts("2024-02-17 13:30:00")));
		assertEquals(3L, EdDateComparisons.getDaysBetween(ts("2024-03-10 00:00:00"), ts("2024-03-07 00:00:00")));
		assertEquals(ts("2024-03-15 00:00:00"), EdDateComparisons.getTimeStampFromString("2024-03-15"));
	}
}
