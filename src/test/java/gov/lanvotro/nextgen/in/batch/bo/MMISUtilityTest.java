/*
 * Checks two parts of MMISUtility: processList sorting and merging living arrangement segments,
 * and getTheCalendarOfNextMonth giving the last day of the month after a given year and month.
 */
package gov.lanvotro.nextgen.in.batch.bo;

import static org.junit.Assert.assertEquals;

import gov.nd.dhs.interfaces.v1.memberrequest.LivingArrangementType;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * Living arrangement segments sent to MMIS, and the end of the hospital presumptive eligibility
 * segment.
 */
public class MMISUtilityTest {

	/**
	 * Builds one segment, with dates given as yyyy-MM-dd strings.
	 */
	private static LivingArrangementType la(String code, String start, String end) {
		LivingArrangementType la = new LivingArrangementType();
		la.setLivingArrangementTypeCode(code);
		la.setStartDate(start);
		la.setEndDate(end);
		return la;
	}

	@Test
	public void mergesTouchingSegmentsOfTheSameArrangementOnly() {
		// The segments arrive out of order. The result is sorted by start date. The January and
		// February IH segments touch (01-31, then 02-01) and become one segment from 01-01 to
		// 02-15. The NH segment stays apart because its code differs. The March IH segment stays
		// separate from that merged segment.
		List<LivingArrangementType> merged = new MMISUtility().processList(Arrays.asList(
				la("IH", "2024-03-01", "9999-12-31"), la("IH", "2024-01-01", "2024-01-31"),
				la("IH", "2024-02-01", "2024-02-15"), la("NH", "2024-02-16", "2024-02-29")));
		assertEquals(3, merged.size());
		assertEquals("2024-01-01", merged.get(0).getStartDate());
		assertEquals("2024-02-15", merged.get(0).getEndDate());
		assertEquals("NH", merged.get(1).getLivingArrangementTypeCode());
		assertEquals("2024-03-01", merged.get(2).getStartDate());
	}

	@Test
	public void segmentEndsOnTheLastDayOfTheFollowingMonth() {
		// January 2024 gives February 29, so leap years count; December rolls over into January of
		// the next year.
		assertEquals("2024-02-29", new MMISUtility().getTheCalendarOfNextMonth("2024", "01"));
		assertEquals("2025-01-31", new MMISUtility().getTheCalendarOfNextMonth("2024", "12"));
	}
}
