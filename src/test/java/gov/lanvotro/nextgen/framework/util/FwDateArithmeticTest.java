package gov.lanvotro.nextgen.framework.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Timestamp;

import org.junit.Test;

/**
 * Business-day and age arithmetic that the eligibility and issuance rules rest on (the HCC date
 * three business days after disposition, the next business day after a denial, the infant age
 * limit of two and a half years).
 */
public class FwDateArithmeticTest
{
	@Test
	public void businessDaysSkipTheWeekend()
	{
		Timestamp friday = Timestamp.valueOf("2024-03-01 10:00:00");
		assertEquals(Timestamp.valueOf("2024-03-04 10:00:00"), FwCalendar.getTimestampAfterNBusinessDays(friday, 1));
		assertEquals(Timestamp.valueOf("2024-03-06 10:00:00"), FwCalendar.getTimestampAfterNBusinessDays(friday, 3));
	}

	@Test
	public void ageCountsCompletedMonthsAsFractionOfYear()
	{
		Timestamp dob = Timestamp.valueOf("2021-09-15 00:00:00");
		assertEquals(2.5f, FwDateComparisons.getAgeInYearsNMonths(dob, Timestamp.valueOf("2024-03-15 00:00:00")), 0.0001f);
		assertTrue(FwDateComparisons.getAgeInYearsNMonths(dob, Timestamp.valueOf("2024-03-14 00:00:00")) < 2.5f);
	}
}
