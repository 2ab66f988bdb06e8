package gov.lanvotro.nextgen.framework.business.services.rulesengine.helperclasses;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Date arithmetic and comparisons of the rules. Comparisons are by calendar day (the time of day
 * is ignored); month and day arithmetic keeps the time of day and clamps to the end of a shorter
 * month (31 January plus one month is the last day of February). The first and last days of a
 * month are given at midnight. Dates as text are MM/dd/yyyy.
 */
public final class DateComparisons
{
	public static final String DATE_FORMAT = "MM/dd/yyyy";

	private DateComparisons()
	{
	}

	private static Calendar calendar(Date date)
	{
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		return cal;
	}

	private static Calendar midnight(Calendar cal)
	{
		cal.set(Calendar.HOUR_OF_DAY, 0);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MILLISECOND, 0);
		return cal;
	}

	private static Timestamp timestamp(Calendar cal)
	{
		return new Timestamp(cal.getTimeInMillis());
	}

	/** Day number of the date (year * 10000 + month * 100 + day), for comparing by day. */
	private static int day(Date date)
	{
		Calendar cal = calendar(date);
		return cal.get(Calendar.YEAR) * 10000 + (cal.get(Calendar.MONTH) + 1) * 100 + cal.get(Calendar.DAY_OF_MONTH);
	}

	/** Month number of the date (year * 12 + month), for counting months. */
	private static int month(Date date)
	{
		Calendar cal = calendar(date);
		return cal.get(Calendar.YEAR) * 12 + cal.get(Calendar.MONTH);
	}

	private static String format(Date date, String pattern)
	{
		return date == null ? null : new SimpleDateFormat(pattern).format(date);
	}

	/** @return the first day of the date's month, at midnight */
	public static Timestamp getFirstDayOfDate(Date date)
	{
		Calendar cal = midnight(calendar(date));
		cal.set(Calendar.DAY_OF_MONTH, 1);
		return timestamp(cal);
	}

	/** @return the last day of the date's month, at midnight */
	public static Timestamp getLastDayOfDate(Date date)
	{
		Calendar cal = midnight(calendar(date));
		cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
		return timestamp(cal);
	}

	/** @return the first day of the month after the date's, at midnight */
	public static Timestamp getFirstDayOfNextMonth(Date date)
	{
		Calendar cal = midnight(calendar(date));
		cal.set(Calendar.DAY_OF_MONTH, 1);
		cal.add(Calendar.MONTH, 1);
		return timestamp(cal);
	}

	/** @return the last day of the month after the date's, at midnight */
	public static Timestamp getLastDayOfNextMonth(Date date)
	{
		return getLastDayOfDate(getFirstDayOfNextMonth(date));
	}

	/** @return the benefit month of the date: the first day of its month, at midnight */
	public static Timestamp resetDate(Date date)
	{
		return getFirstDayOfDate(date);
	}

	/** @return true when first falls on a later day than second */
	public static boolean dateGTDateInTimestamp(Date first, Date second)
	{
		return day(first) > day(second);
	}

	/** @return true when first falls on the same day as second or later */
	public static boolean dateGTEQDateInTimestamp(Date first, Date second)
	{
		return day(first) >= day(second);
	}

	/** @return true when first falls on an earlier day than second */
	public static boolean dateLTDateInTimestamp(Date first, Date second)
	{
		return day(first) < day(second);
	}

	/** @return true when first falls on the same day as second or earlier */
	public static boolean dateLTEQDateInTimestamp(Date first, Date second)
	{
		return day(first) <= day(second);
	}

	/** @return true when both fall on the same day */
	public static boolean dateEqualsDateInTimestamp(Date first, Date second)
	{
		return day(first) == day(second);
	}

	/** @return the date moved by the number of months (negative moves back) */
	public static Timestamp addMonths(Date date, int months)
	{
		Calendar cal = calendar(date);
		cal.add(Calendar.MONTH, months);
		return timestamp(cal);
	}

	/** @return the date moved back by the number of months */
	public static Timestamp subMonths(Date date, int months)
	{
		return addMonths(date, -months);
	}

	/** @return the date moved by the number of days (negative moves back) */
	public static Timestamp addDays(Date date, int days)
	{
		Calendar cal = calendar(date);
		cal.add(Calendar.DAY_OF_MONTH, days);
		return timestamp(cal);
	}

	/**
	 * @return the whole months from the earlier date to the later one: 15 January to 14 March is
	 *         1, to 15 March 2; a later date on the last day of its month completes the month (31
	 *         January to 28 February is 1)
	 */
	public static int getMonthsBetween(Date first, Date second)
	{
		Calendar early = calendar(day(first) <= day(second) ? first : second);
		Calendar late = calendar(day(first) <= day(second) ? second : first);
		int months = month(late.getTime()) - month(early.getTime());
		if (late.get(Calendar.DAY_OF_MONTH) < early.get(Calendar.DAY_OF_MONTH)
				&& late.get(Calendar.DAY_OF_MONTH) < late.getActualMaximum(Calendar.DAY_OF_MONTH))
		{
			months--;
		}
		return months;
	}

	/**
	 * @return the number of calendar months from the earlier date's month to the later's, both
	 *         counted: 15 January to 1 March is 3
	 */
	public static int getMonthsIncludedBetween(Date first, Date second)
	{
		return Math.abs(month(second) - month(first)) + 1;
	}

	public static int getYYYY(Date date)
	{
		return calendar(date).get(Calendar.YEAR);
	}

	/**
	 * @param date a date as MM/dd/yyyy
	 * @return that day at midnight, or null for null
	 * @throws IllegalArgumentException for text that is not such a date
	 */
	public static Timestamp getTimestamp(String date)
	{
		if (date == null)
		{
			return null;
		}
		SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT);
		format.setLenient(false);
		try
		{
			return new Timestamp(format.parse(date.trim()).getTime());
		}
		catch (ParseException e)
		{
			throw new IllegalArgumentException("Not a date (" + DATE_FORMAT + "): " + date, e);
		}
	}

	/** @return the same instant as a Timestamp, or null for null */
	public static Timestamp getTimestamp(Date date)
	{
		if (date == null || date instanceof Timestamp)
		{
			return (Timestamp) date;
		}
		return new Timestamp(date.getTime());
	}

	/** @return the date as MM/dd/yyyy, or null for null */
	public static String getStringDate(Date date)
	{
		return format(date, DATE_FORMAT);
	}

	/** @return the date as MM/dd/yyyy with leading zeros, or null for null */
	public static String getStringDateWithZero(Date date)
	{
		return format(date, DATE_FORMAT);
	}

	/** @return the date's month as MM/yyyy, or null for null */
	public static String getStringMMYYYY(Date date)
	{
		return format(date, "MM/yyyy");
	}

	/** @return today at midnight */
	public static Timestamp getLocalesDate()
	{
		return timestamp(midnight(Calendar.getInstance()));
	}

	/** @return the current date and time */
	public static Timestamp getLocalesTimestamp()
	{
		return new Timestamp(System.currentTimeMillis());
	}
}
