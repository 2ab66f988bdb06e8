package gov.lanvotro.nextgen.framework.util;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Date arithmetic and comparisons on timestamps. The comparisons look at the date only; the
 * time of day is ignored. Month texts are MM/yyyy.
 */
public final class FwDateComparisons
{
	private FwDateComparisons()
	{
	}

	private static FwDate toDate(Timestamp ts)
	{
		FwDate date = FwCalendar.getInstance().getDate();
		date.setTime(ts);
		return date;
	}

	private static FwDate dayOf(Timestamp ts)
	{
		FwDate date = toDate(ts);
		date.set(Calendar.HOUR_OF_DAY, 0);
		date.set(Calendar.MINUTE, 0);
		date.set(Calendar.SECOND, 0);
		date.set(Calendar.MILLISECOND, 0);
		return date;
	}

	private static int compareDates(Timestamp ts1, Timestamp ts2)
	{
		return dayOf(ts1).compareTo(dayOf(ts2));
	}

	public static boolean dateGTEQDateInTimestamp(Timestamp ts1, Timestamp ts2)
	{
		return compareDates(ts1, ts2) >= 0;
	}

	public static boolean dateGTDateInTimestamp(Timestamp ts1, Timestamp ts2)
	{
		return compareDates(ts1, ts2) > 0;
	}

	public static boolean dateLTDateInTimestamp(Timestamp ts1, Timestamp ts2)
	{
		return compareDates(ts1, ts2) < 0;
	}

	public static boolean dateEqualsDateInTimestamp(Timestamp ts1, Timestamp ts2)
	{
		return compareDates(ts1, ts2) == 0;
	}

	/**
	 * @param date a date as MM/dd/yyyy
	 */
	public static Timestamp getTimestamp(String date)
	{
		try
		{
			SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy");
			format.setLenient(false);
			return new Timestamp(format.parse(date).getTime());
		}
		catch (ParseException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * @return the timestamp moved by the given months; the day is kept, or becomes the last day
	 *         of a shorter month
	 */
	public static Timestamp addMonths(Timestamp ts, int months)
	{
		FwDate date = toDate(ts);
		date.add(Calendar.MONTH, months);
		return date.getTimestamp();
	}

	public static Timestamp addDays(Timestamp ts, int days)
	{
		FwDate date = toDate(ts);
		date.add(Calendar.DATE, days);
		return date.getTimestamp();
	}

	/**
	 * @return the last day of the timestamp's month
	 */
	public static Timestamp getLastDayOfDate(Timestamp ts)
	{
		FwDate date = toDate(ts);
		date.set(Calendar.DAY_OF_MONTH, date.getActualMaximum(Calendar.DAY_OF_MONTH));
		return date.getTimestamp();
	}

	/**
	 * @return the last day of the month before the timestamp's month
	 */
	public static Timestamp getLastDayOfPreviousMonth(Timestamp ts)
	{
		FwDate date = toDate(ts);
		date.set(Calendar.DAY_OF_MONTH, 1);
		date.add(Calendar.DATE, -1);
		return date.getTimestamp();
	}

	/**
	 * @return the current date and time
	 */
	public static Timestamp getLocalesDate()
	{
		return FwCalendar.getInstance().getDate().getTimestamp();
	}

	public static Timestamp getLocalesTimestamp()
	{
		return FwCalendar.getInstance().getDate().getTimestamp();
	}

	public static int getYYYY(Timestamp ts)
	{
		return toDate(ts).get(Calendar.YEAR);
	}

	/** @return the month, 1 to 12 */
	public static int getMM(Timestamp ts)
	{
		return toDate(ts).get(Calendar.MONTH) + 1;
	}

	private static String format(Timestamp ts, String pattern)
	{
		return new SimpleDateFormat(pattern).format(ts);
	}

	/** @return MM/dd */
	public static String getStringMMDD(Timestamp ts)
	{
		return format(ts, "MM/dd");
	}

	/** @return MM/yyyy */
	public static String getStringMMYYYY(Timestamp ts)
	{
		return format(ts, "MM/yyyy");
	}

	/** @return MM/dd/yyyy */
	public static String getStringDate(Timestamp ts)
	{
		return format(ts, "MM/dd/yyyy");
	}

	/**
	 * @return the days from ts1 to ts2 (negative when ts2 is earlier)
	 */
	public static int getDaysBetween(Timestamp ts1, Timestamp ts2)
	{
		return (int) FwCalendar.getInstance().getElapsedDays(toDate(ts1), toDate(ts2));
	}

	/**
	 * @return the whole months between the two dates, whichever is earlier
	 */
	public static int getMonthsBetween(Timestamp ts1, Timestamp ts2)
	{
		FwDate early = dayOf(ts1);
		FwDate late = dayOf(ts2);
		if (early.after(late))
		{
			FwDate swap = early;
			early = late;
			late = swap;
		}
		int months = (late.get(Calendar.YEAR) - early.get(Calendar.YEAR)) * 12
				+ late.get(Calendar.MONTH) - early.get(Calendar.MONTH);
		if (late.get(Calendar.DAY_OF_MONTH) < early.get(Calendar.DAY_OF_MONTH)
				&& late.get(Calendar.DAY_OF_MONTH) < late.getActualMaximum(Calendar.DAY_OF_MONTH))
		{
			months--;
		}
		return months;
	}

	/**
	 * @return every month (MM/yyyy) from the earlier to the later date, both included, ascending
	 */
	public static List getMonthsArrayBetween(Timestamp ts1, Timestamp ts2)
	{
		FwDate month = dayOf(ts1);
		FwDate last = dayOf(ts2 == null ? ts1 : ts2);
		if (month.after(last))
		{
			FwDate swap = month;
			month = last;
			last = swap;
		}
		month.set(Calendar.DAY_OF_MONTH, 1);
		last.set(Calendar.DAY_OF_MONTH, 1);
		List<String> months = new ArrayList<String>();
		while (!month.after(last))
		{
			months.add(getStringMMYYYY(month.getTimestamp()));
			month.add(Calendar.MONTH, 1);
		}
		return months;
	}

	/**
	 * @return the age on the given date in years, with the completed months as a fraction of a
	 *         year (2 years and 6 months give 2.5)
	 */
	public static Float getAgeInYearsNMonths(Timestamp dob, Timestamp onDate)
	{
		int months = getMonthsBetween(dob, onDate);
		return Float.valueOf(months / 12 + (months % 12) / 12f);
	}
}
