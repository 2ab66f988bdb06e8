package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.common.exception.EDRulesException;
import gov.lanvotro.nextgen.framework.util.FwDateComparisons;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Date helpers of eligibility determination. Comparisons look at the date only; the time of day
 * is ignored. The run date is the as-of date a mass update or batch sets for the rules it runs.
 */
public final class EdDateComparisons {

	private static Timestamp runDate;

	private EdDateComparisons() {
	}

	public static void setRunDate(Timestamp date) {
		runDate = date;
	}

	/**
	 * @return the run date last set, or today when none has been set
	 */
	public static Timestamp getRunDate() {
		return runDate != null ? runDate : getLocalesDate();
	}

	/**
	 * @return today's date of the application calendar, at midnight
	 */
	public static Timestamp getLocalesDate() {
		return getFirstDayOfDate(FwDateComparisons.getLocalesDate(), false);
	}

	/**
	 * @param date a date as MM/dd/yyyy
	 */
	public static Timestamp getTimestamp(String date) {
		return FwDateComparisons.getTimestamp(date);
	}

	public static Timestamp getTimestamp(Date date) {
		return new Timestamp(date.getTime());
	}

	/**
	 * @param date a date as yyyy-MM-dd, with or without a time of day
	 */
	public static Timestamp getTimeStampFromString(String date) {
		String text = date.trim();
		return Timestamp.valueOf(text.length() > 10 ? text : text + " 00:00:00");
	}

	public static boolean dateGTDateInTimestamp(Timestamp ts1, Timestamp ts2) {
		return FwDateComparisons.dateGTDateInTimestamp(ts1, ts2);
	}

	public static boolean dateGTEQDateInTimestamp(Timestamp ts1, Timestamp ts2) {
		return FwDateComparisons.dateGTEQDateInTimestamp(ts1, ts2);
	}

	public static boolean dateLTDateInTimestamp(Timestamp ts1, Timestamp ts2) {
		return FwDateComparisons.dateLTDateInTimestamp(ts1, ts2);
	}

	public static boolean dateLTEQDateInTimestamp(Timestamp ts1, Timestamp ts2) {
		return !FwDateComparisons.dateGTDateInTimestamp(ts1, ts2);
	}

	public static boolean dateEqualsDateInTimestamp(Timestamp ts1, Timestamp ts2) {
		return FwDateComparisons.dateEqualsDateInTimestamp(ts1, ts2);
	}

	public static boolean compareDatesGreaterThan(Date date1, Date date2) {
		return dateGTDateInTimestamp(getTimestamp(date1), getTimestamp(date2));
	}

	public static boolean compareDatesGreaterThanEqualTo(Date date1, Date date2) {
		return dateGTEQDateInTimestamp(getTimestamp(date1), getTimestamp(date2));
	}

	public static boolean compareDatesEqualTo(Date date1, Date date2) {
		return dateEqualsDateInTimestamp(getTimestamp(date1), getTimestamp(date2));
	}

	/**
	 * @return true when the month of ts1 is later than the month of ts2, whatever the days
	 */
	public static boolean compareInMonthsGreaterThan(Timestamp ts1, Timestamp ts2) {
		return getYYYY(ts1) * 12 + getMM(ts1) > getYYYY(ts2) * 12 + getMM(ts2);
	}

	public static Timestamp addDays(Timestamp ts, int days) {
		return FwDateComparisons.addDays(ts, days);
	}

	public static Timestamp addDaysToDate(Timestamp ts, int days) {
		return addDays(ts, days);
	}

	/**
	 * @return the timestamp moved back by the given months; the day is kept, or becomes the last
	 *         day of a shorter month
	 */
	public static Timestamp subMonths(Timestamp ts, int months) {
		return FwDateComparisons.addMonths(ts, -months);
	}

	/**
	 * @return the number of whole days between the two dates, whichever is earlier
	 */
	public static long getDaysBetween(Timestamp ts1, Timestamp ts2) {
		return Math.abs((long) FwDateComparisons.getDaysBetween(ts1, ts2));
	}

	/**
	 * @return the first day of the timestamp's month, at midnight
	 */
	public static Timestamp getFirstDayOfDate(Timestamp ts) {
		return getFirstDayOfDate(ts, true);
	}

	/**
	 * @return the timestamp at midnight, moved to the first of its month when firstOfMonth
	 */
	private static Timestamp getFirstDayOfDate(Timestamp ts, boolean firstOfMonth) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(ts);
		if (firstOfMonth) {
			cal.set(Calendar.DAY_OF_MONTH, 1);
		}
		cal.set(Calendar.HOUR_OF_DAY, 0);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MILLISECOND, 0);
		return new Timestamp(cal.getTimeInMillis());
	}

	/**
	 * @return the last day of the timestamp's month
	 */
	public static Timestamp getLastDayOfDate(Timestamp ts) {
		return FwDateComparisons.getLastDayOfDate(ts);
	}

	public static int getYYYY(Timestamp ts) {
		return FwDateComparisons.getYYYY(ts);
	}

	/** @return the month, 1 to 12 */
	public static int getMM(Timestamp ts) {
		return FwDateComparisons.getMM(ts);
	}

	/** @return MM/dd/yyyy */
	public static String getStringDate(Timestamp ts) {
		return FwDateComparisons.getStringDate(ts);
	}

	/**
	 * @param withSeparator whether the month is written as yyyy/MM rather than yyyyMM
	 * @return the timestamp's month, e.g. "2024/03" or "202403"
	 * @throws EDRulesException when there is no date
	 */
	public static String getStringYYYYMM(Timestamp ts, boolean withSeparator) throws EDRulesException {
		if (ts == null) {
			throw new EDRulesException(EDRulesException.MINOR, "EdDateComparisons", "getStringYYYYMM", "No date to take the month of");
		}
		return new SimpleDateFormat(withSeparator ? "yyyy/MM" : "yyyyMM").format(ts);
	}
}
