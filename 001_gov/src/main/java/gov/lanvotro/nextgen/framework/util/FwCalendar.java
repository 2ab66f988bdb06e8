package gov.lanvotro.nextgen.framework.util;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;

import java.sql.Timestamp;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

/**
 * The framework's calendar: hands out the current date (FwDate) and tells working days from
 * weekends.
 */
public class FwCalendar
{
	public static final String WEEKDAY = "WEEKDAY";
	public static final String WEEKEND = "WEEKEND";

	private static final FwCalendar INSTANCE = new FwCalendar();

	protected FwCalendar()
	{
	}

	public static FwCalendar getInstance()
	{
		return INSTANCE;
	}

	/**
	 * @return a new FwDate holding the current date and time
	 */
	public FwDate getDate()
	{
		return new FwDate();
	}

	/**
	 * @param date a date as MM/dd/yyyy (or yyyy-MM-dd)
	 * @return a new FwDate holding that date
	 */
	public FwDate getDate(String date)
	{
		return new FwDate(date);
	}

	/**
	 * @return WEEKEND for a Saturday or Sunday, else WEEKDAY
	 */
	public String getDayType(Calendar date)
	{
		int day = date.get(Calendar.DAY_OF_WEEK);
		return (day == Calendar.SATURDAY || day == Calendar.SUNDAY) ? WEEKEND : WEEKDAY;
	}

	/**
	 * @return true when the date is not a working day of the calendar (a weekend day); the
	 *         agency's holidays are kept in the HOLIDAY reference table, which callers read after
	 *         this check
	 */
	public boolean isHolidayOrWeekend(Calendar date)
	{
		return !WEEKDAY.equals(getDayType(date));
	}

	/**
	 * @return the number of calendar days from start to end (negative when end is earlier); the
	 *         time of day is ignored
	 */
	public long getElapsedDays(Calendar start, Calendar end)
	{
		return dayNumber(end) - dayNumber(start);
	}

	private static long dayNumber(Calendar date)
	{
		long millis = date.getTimeInMillis() + date.get(Calendar.ZONE_OFFSET) + date.get(Calendar.DST_OFFSET);
		return Math.floorDiv(millis, TimeUnit.DAYS.toMillis(1));
	}

	/**
	 * @return the date that lies the given number of working days after the timestamp
	 */
	public static Timestamp getTimestampAfterNBusinessDays(Timestamp timestamp, int businessDays)
	{
		FwCalendar calendar = getInstance();
		FwDate date = calendar.getDate();
		date.setTime(timestamp);
		int added = 0;
		while (added < businessDays)
		{
			date.add(Calendar.DATE, 1);
			if (!calendar.isHolidayOrWeekend(date))
			{
				added++;
			}
		}
		return date.getTimestamp();
	}
}
