package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.Period;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * The date arithmetic of the eligibility determination. Comparisons look at the calendar day
 * only (the time of day is ignored); the first and last days of a month or year are given at
 * midnight; month arithmetic keeps the day, or takes the last day of a shorter month. Counts
 * between two dates do not depend on which comes first. The run date is the "as of" date of the
 * current eligibility run, set by the one who starts it.
 */
public class DateComparisons
{
	private static Timestamp runDate = null;

	private static Calendar calendar(Date date)
	{
		Calendar cal = new GregorianCalendar();
		cal.setTime(date);
		return cal;
	}

	private static Calendar day(Date date)
	{
		Calendar cal = calendar(date);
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

	private static LocalDate localDate(Timestamp ts)
	{
		return ts.toLocalDateTime().toLocalDate();
	}

	private static EDBCException failure(String method, Object value, Exception e)
	{
		return new EDBCException(EDBCException.MAJOR, "DateComparisons", method, "Date " + value + ": " + e, e);
	}

	private static int compare(String method, Timestamp ts1, Timestamp ts2) throws EDBCException
	{
		try
		{
			return day(ts1).compareTo(day(ts2));
		}
		catch (RuntimeException e)
		{
			throw failure(method, ts1 + ", " + ts2, e);
		}
	}

	public static boolean dateGTDateInTimestamp(Timestamp ts1, Timestamp ts2) throws EDBCException
	{
		return compare("dateGTDateInTimestamp", ts1, ts2) > 0;
	}

	public static boolean dateGTEQDateInTimestamp(Timestamp ts1, Timestamp ts2) throws EDBCException
	{
		return compare("dateGTEQDateInTimestamp", ts1, ts2) >= 0;
	}

	public static boolean dateLTDateInTimestamp(Timestamp ts1, Timestamp ts2) throws EDBCException
	{
		return compare("dateLTDateInTimestamp", ts1, ts2) < 0;
	}

	public static boolean dateLTEQDateInTimestamp(Timestamp ts1, Timestamp ts2) throws EDBCException
	{
		return compare("dateLTEQDateInTimestamp", ts1, ts2) <= 0;
	}

	public static boolean dateEqualsDateInTimestamp(Timestamp ts1, Timestamp ts2) throws EDBCException
	{
		return compare("dateEqualsDateInTimestamp", ts1, ts2) == 0;
	}

	private static Timestamp parse(String method, String date, String pattern) throws EDBCException
	{
		try
		{
			return new Timestamp(new SimpleDateFormat(pattern).parse(date.trim()).getTime());
		}
		catch (Exception e)
		{
			throw failure(method, date, e);
		}
	}

	/**
	 * @param date a date as MM/dd/yyyy
	 */
	public static Timestamp getTimestamp(String date) throws EDBCException
	{
		return parse("getTimestamp", date, "MM/dd/yyyy");
	}

	/** @return the same instant as a Timestamp; null for null */
	public static Timestamp getTimestamp(Date date)
	{
		return date == null ? null : new Timestamp(date.getTime());
	}

	/**
	 * @param date a date as MM/dd/yyyy
	 */
	public static Timestamp getDate(String date) throws EDBCException
	{
		return parse("getDate", date, "MM/dd/yyyy");
	}

	/** @return the same instant as a java.util.Date; null for null */
	public static Date getDate(Date date)
	{
		return date == null ? null : new Date(date.getTime());
	}

	/**
	 * @param date a date as yyyy-MM-dd (what follows the day is ignored)
	 */
	public static Timestamp getTimeStampFromString(String date) throws EDBCException
	{
		return parse("getTimeStampFromString", date, "yyyy-MM-dd");
	}

	/**
	 * @param date a date entered on a page, as MM/dd/yyyy
	 */
	public static Timestamp getTimestampFromCustomTags(String date) throws EDBCException
	{
		return parse("getTimestampFromCustomTags", date, "MM/dd/yyyy");
	}

	private static String format(Date date, String pattern)
	{
		return date == null ? null : new SimpleDateFormat(pattern).format(date);
	}

	private static String format(String method, Date date, String pattern) throws EDBCException
	{
		if (date == null)
		{
			throw failure(method, null, new NullPointerException());
		}
		return format(date, pattern);
	}

	/** @return M/d/yyyy (no leading zeros); null for null */
	public static String getStringDate(Timestamp ts)
	{
		return format(ts, "M/d/yyyy");
	}

	/** @return MM/dd/yyyy; null for null */
	public static String getStringDateWithZero(Timestamp ts)
	{
		return format(ts, "MM/dd/yyyy");
	}

	/** @return MM/dd */
	public static String getStringMMDD(Timestamp ts) throws EDBCException
	{
		return format("getStringMMDD", ts, "MM/dd");
	}

	/** @return MM/yyyy */
	public static String getStringMMYYYY(Timestamp ts) throws EDBCException
	{
		return format("getStringMMYYYY", ts, "MM/yyyy");
	}

	/** @return yyyyMM, the key of a month in the reference tables */
	public static String getStringYYYYMM(Timestamp ts) throws EDBCException
	{
		return getStringYYYYMM(ts, false);
	}

	/** @return yyyy/MM with the separator, else yyyyMM */
	public static String getStringYYYYMM(Timestamp ts, boolean withSeparator) throws EDBCException
	{
		return format("getStringYYYYMM", ts, withSeparator ? "yyyy/MM" : "yyyyMM");
	}

	/** @return yyyy/MM/dd */
	public static String getStringYYYYMMDD(Timestamp ts) throws EDBCException
	{
		return format("getStringYYYYMMDD", ts, "yyyy/MM/dd");
	}

	/** @return the day before, as MM/dd/yyyy */
	public static String getPreviousTimeStamp(Timestamp ts)
	{
		return getStringDateWithZero(addDays(ts, -1));
	}

	/** @return the first day of the month before, as MM/dd/yyyy */
	public static String getPreviousMonth(Timestamp ts)
	{
		return getStringDateWithZero(getFirstDayOfDate(subMonths(ts, 1)));
	}

	public static int getYYYY(Timestamp ts)
	{
		return calendar(ts).get(Calendar.YEAR);
	}

	/** @return the month, 1 to 12 */
	public static int getMM(Timestamp ts)
	{
		return calendar(ts).get(Calendar.MONTH) + 1;
	}

	/** @return the day of the month */
	public static int getDD(Timestamp ts)
	{
		return calendar(ts).get(Calendar.DAY_OF_MONTH);
	}

	public static Timestamp getFirstDayOfDate(Timestamp ts)
	{
		Calendar cal = day(ts);
		cal.set(Calendar.DAY_OF_MONTH, 1);
		return timestamp(cal);
	}

	/** @return the benefit month of the date: the first day of its month */
	public static Timestamp resetDate(Timestamp ts)
	{
		return getFirstDayOfDate(ts);
	}

	public static Timestamp getLastDayOfDate(Timestamp ts)
	{
		Calendar cal = day(ts);
		cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
		return timestamp(cal);
	}

	public static Timestamp getFirstDayOfNextMonth(Timestamp ts)
	{
		return addMonths(getFirstDayOfDate(ts), 1);
	}

	public static Timestamp getLastDayOfNextMonth(Timestamp ts)
	{
		return getLastDayOfDate(getFirstDayOfNextMonth(ts));
	}

	public static Timestamp getLastDayOfPreviousMonth(Timestamp ts)
	{
		return addDays(getFirstDayOfDate(ts), -1);
	}

	public static Timestamp getFirstDayOfYear(Timestamp ts)
	{
		Calendar cal = day(ts);
		cal.set(Calendar.DAY_OF_YEAR, 1);
		return timestamp(cal);
	}

	public static Timestamp getLastDayOfYear(Timestamp ts)
	{
		Calendar cal = day(ts);
		cal.set(Calendar.MONTH, Calendar.DECEMBER);
		cal.set(Calendar.DAY_OF_MONTH, 31);
		return timestamp(cal);
	}

	private static Timestamp add(Timestamp ts, int field, int amount)
	{
		Calendar cal = calendar(ts);
		cal.add(field, amount);
		return timestamp(cal);
	}

	public static Timestamp addDays(Timestamp ts, int days)
	{
		return add(ts, Calendar.DATE, days);
	}

	public static Timestamp subDays(Timestamp ts, int days)
	{
		return add(ts, Calendar.DATE, -days);
	}

	public static Timestamp addMonths(Timestamp ts, int months)
	{
		return add(ts, Calendar.MONTH, months);
	}

	public static Timestamp subMonths(Timestamp ts, int months)
	{
		return add(ts, Calendar.MONTH, -months);
	}

	public static Timestamp addYears(Timestamp ts, int years)
	{
		return add(ts, Calendar.YEAR, years);
	}

	public static Timestamp subYears(Timestamp ts, int years)
	{
		return add(ts, Calendar.YEAR, -years);
	}

	/** @return the calendar days between the two dates */
	public static int getDaysBetween(Timestamp ts1, Timestamp ts2)
	{
		return (int) Math.abs(ChronoUnit.DAYS.between(localDate(ts1), localDate(ts2)));
	}

	/**
	 * @return the months between the months of the two dates; the days are not looked at (31
	 *         January and 1 February are one month apart, two dates of one month none)
	 */
	public static int getMonthsBetween(Timestamp ts1, Timestamp ts2)
	{
		return Math.abs((getYYYY(ts2) - getYYYY(ts1)) * 12 + getMM(ts2) - getMM(ts1));
	}

	/** @return the months from the month of the one date to that of the other, both counted */
	public static int getMonthsIncludedBetween(Timestamp ts1, Timestamp ts2)
	{
		return getMonthsBetween(ts1, ts2) + 1;
	}

	/** @return the whole years between the two dates (an age in years) */
	public static int getYearsBetween(Timestamp ts1, Timestamp ts2)
	{
		LocalDate d1 = localDate(ts1);
		LocalDate d2 = localDate(ts2);
		return (d1.isBefore(d2) ? Period.between(d1, d2) : Period.between(d2, d1)).getYears();
	}

	/** @return every month (MM/yyyy) from that of the earlier date to that of the later, both included */
	public static List getMonthsArrayBetween(Timestamp ts1, Timestamp ts2)
	{
		Timestamp month = getFirstDayOfDate(ts1.before(ts2) ? ts1 : ts2);
		Timestamp last = getFirstDayOfDate(ts1.before(ts2) ? ts2 : ts1);
		List<String> months = new ArrayList<String>();
		while (!month.after(last))
		{
			months.add(format(month, "MM/yyyy"));
			month = addMonths(month, 1);
		}
		return months;
	}

	/** @return the latest of the timestamps (nulls skipped); null when there is none */
	public static Timestamp getMaxTimestamp(List timestamps)
	{
		Timestamp max = null;
		for (Object o : timestamps)
		{
			Timestamp ts = (Timestamp) o;
			if (ts != null && (max == null || ts.after(max)))
			{
				max = ts;
			}
		}
		return max;
	}

	/** @return today, at midnight */
	public static Timestamp getLocalesDate()
	{
		return nullifyTime(getLocalesTimestamp());
	}

	/** @return the current date and time */
	public static Timestamp getLocalesTimestamp()
	{
		return new Timestamp(System.currentTimeMillis());
	}

	/**
	 * @return the run date set by setRunDate
	 * @throws EDBCException when no run date is set
	 */
	public static Timestamp getRunDate() throws EDBCException
	{
		if (runDate == null)
		{
			throw new EDBCException(EDBCException.MAJOR, "DateComparisons", "getRunDate", "No run date set");
		}
		return runDate;
	}

	public static void setRunDate(Timestamp ts)
	{
		runDate = ts;
	}

	/** @return the date at midnight; null for null */
	public static Timestamp nullifyTime(Timestamp ts)
	{
		return ts == null ? null : timestamp(day(ts));
	}

	/** @return the date at midnight; null for null */
	public static Date nullifyTime(Date date)
	{
		return date == null ? null : day(date).getTime();
	}

	/**
	 * @return true for a Saturday, a Sunday, or a day with an entry (any Description) in the
	 *         HOLIDAY reference table, keyed MM/dd/yyyy
	 */
	public static boolean isNonWorkingDay(Timestamp ts) throws EDBCException
	{
		int dayOfWeek = calendar(ts).get(Calendar.DAY_OF_WEEK);
		if (dayOfWeek == Calendar.SATURDAY || dayOfWeek == Calendar.SUNDAY)
		{
			return true;
		}
		try
		{
			String holiday = ReferenceTableManager.getValueByColumn(true, "HOLIDAY", getStringDateWithZero(ts), "Description");
			return holiday != null && holiday.trim().length() > 0;
		}
		catch (RuntimeException e)
		{
			throw failure("isNonWorkingDay", ts, e);
		}
	}
}
