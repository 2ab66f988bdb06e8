package gov.lanvotro.nextgen.common.util;

import static org.junit.Assert.assertEquals;

import java.sql.Timestamp;
import java.util.Calendar;

import org.junit.Test;

/**
 * Notices print MONTH as read from PrintDate, so it must be the month as printed (1 to 12).
 */
public class PrintDateTest
{
	@Test
	public void monthIsPrintedOneBasedAndMonthArithmeticStaysInTheMonth()
	{
		PrintDate date = new PrintDate(Timestamp.valueOf("2024-01-31 10:00:00")).addMonths(1);
		assertEquals(2, date.get(Calendar.MONTH));
		assertEquals(29, date.getDate());
		assertEquals("February", date.getMonth());
		assertEquals("Thursday", date.getDay());
	}
}
