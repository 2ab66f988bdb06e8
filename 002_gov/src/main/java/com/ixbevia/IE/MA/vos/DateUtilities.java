package com.ixbevia.IE.MA.vos;

import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumYesNo;

import java.io.Serializable;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Date arithmetic and comparisons of the rule models. The compare methods answer Y or N, and NULL
 * when either date is null. The eligibility (EA), authorization and income average models reuse
 * these methods through their own DateUtilities and Utilities classes.
 */
public class DateUtilities implements Serializable {

	private static final long serialVersionUID = -5530967254810339912L;

	private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

	/**
	 * Parses a MM/dd/yyyy string; a two-digit year such as "08/02/06" is read as 2006. Returns
	 * null when the text cannot be parsed.
	 */
	public static Date inititalizeDate(String mmddyyyy) {
		if (mmddyyyy == null) {
			return null;
		}
		try {
			return new SimpleDateFormat("MM/dd/yy").parse(mmddyyyy.trim());
		} catch (ParseException e) {
			return null;
		}
	}

	/**
	 * Same parse as inititalizeDate, as a Timestamp; null for an empty or unparseable string.
	 */
	public static Timestamp getTimeStampFromString(String mmddyyyy) {
		Date date = inititalizeDate(mmddyyyy);
		return date == null ? null : new Timestamp(date.getTime());
	}

	/**
	 * The same day at midnight.
	 */
	public static Date nullifyTime(Date date) {
		if (date == null) {
			return null;
		}
		Calendar cal = calendar(date);
		cal.set(Calendar.HOUR_OF_DAY, 0);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MILLISECOND, 0);
		return cal.getTime();
	}

	public static Date addDaysToDate(Date date, int days) {
		return add(date, Calendar.DATE, days);
	}

	/**
	 * Adds calendar months; a day past the end of the target month becomes its last day.
	 */
	public static Date addMonthsToDate(Date date, int months) {
		return add(date, Calendar.MONTH, months);
	}

	public static Date addYearsToDate(Date date, int years) {
		return add(date, Calendar.YEAR, years);
	}

	/**
	 * The first day of the date's month, at midnight.
	 */
	public static Date getFirstDayOfMonth(Date date) {
		if (date == null) {
			return null;
		}
		Calendar cal = calendar(nullifyTime(date));
		cal.set(Calendar.DATE, 1);
		return cal.getTime();
	}

	/**
	 * The last day of the date's month, at midnight.
	 */
	public static Date getLastDayOfMonth(Date date) {
		if (date == null) {
			return null;
		}
		Calendar cal = calendar(nullifyTime(date));
		cal.set(Calendar.DATE, cal.getActualMaximum(Calendar.DATE));
		return cal.getTime();
	}

	public static int daysInMonth(Date date) {
		return calendar(date).getActualMaximum(Calendar.DATE);
	}

	/**
	 * Whole days from the first date to the second, negative when the second is earlier. The
	 * time of day is ignored.
	 */
	public static long daysBetween(Date from, Date to) {
		return Math.round((nullifyTime(to).getTime() - nullifyTime(from).getTime()) / (double) DAY_MILLIS);
	}

	/**
	 * Number of whole periods of periodDays days from the first date to the second.
	 */
	public static long getWeeksBetweenDates(Date from, Date to, int periodDays) {
		return daysBetween(from, to) / periodDays;
	}

	/**
	 * Calendar months from the first date to the second; the day of month is ignored. 0 when
	 * either date is null.
	 */
	public static long numberOfMonthsBetween(Date from, Date to) {
		return from == null || to == null ? 0 : monthIndex(to) - monthIndex(from);
	}

	/**
	 * Months from the first date's month to the second's, counting both, so January to March is 3.
	 */
	public static int monthsBetweenInclusiveBothMonth(Date from, Date to) {
		return monthIndex(to) - monthIndex(from) + 1;
	}

	/**
	 * Zero-based month of the date, as Calendar.MONTH.
	 */
	public static int inMonths(Date date) {
		return calendar(date).get(Calendar.MONTH);
	}

	public static int inYear(Date date) {
		return calendar(date).get(Calendar.YEAR);
	}

	/**
	 * Month number without padding followed by the four-digit year, e.g. "22017" for February 2017.
	 */
	public static String getMonthAndYear(Date date) {
		return String.valueOf(inMonths(date) + 1) + inYear(date);
	}

	/**
	 * Abbreviated English month name, e.g. "Jan".
	 */
	public static String getAlphaMonthOfTheDate(Date date) {
		return new SimpleDateFormat("MMM", Locale.US).format(date);
	}

	/**
	 * The later of two dates; when one is null, the other.
	 */
	public static Date getGreaterDate(Date date1, Date date2) {
		if (date1 == null || date2 == null) {
			return date1 == null ? date2 : date1;
		}
		return date1.getTime() >= date2.getTime() ? date1 : date2;
	}

	/**
	 * The earlier of two dates; when one is null, the other.
	 */
	public static Date getSmallerDate(Date date1, Date date2) {
		if (date1 == null || date2 == null) {
			return date1 == null ? date2 : date1;
		}
		return date1.getTime() <= date2.getTime() ? date1 : date2;
	}

	/**
	 * Earliest non-null date of the list; null when there is none.
	 */
	public static Date getEarliestDate(List<? extends Date> dates) {
		Date earliest = null;
		if (dates != null) {
			for (Date date : dates) {
				earliest = getSmallerDate(earliest, date);
			}
		}
		return earliest;
	}

	/**
	 * Latest non-null date of the list; null when there is none.
	 */
	public static Date getLatestDate(List<? extends Date> dates) {
		Date latest = null;
		if (dates != null) {
			for (Date date : dates) {
				latest = getGreaterDate(latest, date);
			}
		}
		return latest;
	}

	public static EnumYesNo compareDatesEqualTo(Date date1, Date date2) {
		return answer(compare(date1, date2), 0, 0);
	}

	public static EnumYesNo compareDatesGreaterThan(Date date1, Date date2) {
		return answer(compare(date1, date2), 1, 1);
	}

	public static EnumYesNo compareDatesGreaterThanEqualTo(Date date1, Date date2) {
		return answer(compare(date1, date2), 0, 1);
	}

	public static EnumYesNo compareDatesLessThan(Date date1, Date date2) {
		return answer(compare(date1, date2), -1, -1);
	}

	public static EnumYesNo compareDatesLessThanEqualTo(Date date1, Date date2) {
		return answer(compare(date1, date2), -1, 0);
	}

	/*
	 * The InMonths comparisons look at the year and month only.
	 */
	public static EnumYesNo compareInMonthsEqualTo(Date date1, Date date2) {
		return answer(compareMonths(date1, date2), 0, 0);
	}

	public static EnumYesNo compareInMonthsGreaterThan(Date date1, Date date2) {
		return answer(compareMonths(date1, date2), 1, 1);
	}

	public static EnumYesNo compareInMonthsGreaterThanEqualTo(Date date1, Date date2) {
		return answer(compareMonths(date1, date2), 0, 1);
	}

	public static EnumYesNo compareInMonthsLessThanEqualTo(Date date1, Date date2) {
		return answer(compareMonths(date1, date2), -1, 0);
	}

	private static Calendar calendar(Date date) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		return cal;
	}

	private static Date add(Date date, int field, int amount) {
		if (date == null) {
			return null;
		}
		Calendar cal = calendar(date);
		cal.add(field, amount);
		return cal.getTime();
	}

	private static int monthIndex(Date date) {
		Calendar cal = calendar(date);
		return cal.get(Calendar.YEAR) * 12 + cal.get(Calendar.MONTH);
	}

	private static Integer compare(Date date1, Date date2) {
		if (date1 == null || date2 == null) {
			return null;
		}
		return Long.compare(date1.getTime(), date2.getTime());
	}

	private static Integer compareMonths(Date date1, Date date2) {
		if (date1 == null || date2 == null) {
			return null;
		}
		return Integer.compare(monthIndex(date1), monthIndex(date2));
	}

	/**
	 * Y when the comparison result lies within [low, high], N otherwise, NULL for no result.
	 */
	private static EnumYesNo answer(Integer result, int low, int high) {
		if (result == null) {
			return EnumYesNo.NULL;
		}
		return result >= low && result <= high ? EnumYesNo.Y : EnumYesNo.N;
	}
}
