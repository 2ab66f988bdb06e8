package gov.lanvotro.nextgen.ws.lds;

import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.util.FwDateComparisons;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Conversions between the legacy data service's types (calendars, booleans) and the case data
 * (timestamps, Y/N switches), and the month boundaries the conversion uses.
 */
public class LDSUtility
{
	private static final int CLIENT_ID_MAX_LENGTH = 10;
	private final INUtility inUtility = new INUtility();

	public LDSUtility()
	{
	}

	// ------------------------------------------------------------------ conversions

	/** The calendar as a timestamp; null gives null. */
	public Timestamp calendarToTimeStamp(Calendar calendar)
	{
		return calendar == null ? null : new Timestamp(calendar.getTimeInMillis());
	}

	/** The XML date as a timestamp; null gives null. */
	public Timestamp calendarToTimeStamp(XMLGregorianCalendar calendar)
	{
		return calendar == null ? null : calendarToTimeStamp(calendar.toGregorianCalendar());
	}

	/** The date as a calendar; null gives null. */
	public Calendar dateToCalendar(Date date)
	{
		if (date == null) {
			return null;
		}
		Calendar cal = new GregorianCalendar();
		cal.setTime(date);
		return cal;
	}

	/** The date as a timestamp; null gives null. */
	public Timestamp dateToTimestamp(Date date)
	{
		return date == null ? null : new Timestamp(date.getTime());
	}

	/** The timestamp as a plain date; null gives null. */
	public Date timestampToDate(Timestamp timestamp)
	{
		return timestamp == null ? null : new Date(timestamp.getTime());
	}

	/** The calendar's date and time as yyyy-MM-dd HH:mm:ss; null gives null. */
	public String convertDatetoString(Calendar calendar)
	{
		return calendar == null ? null : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(calendar.getTime());
	}

	/** 'Y' for true, 'N' for false or absent. */
	public char convertBooleanToChar(Boolean value)
	{
		return Boolean.TRUE.equals(value) ? 'Y' : 'N';
	}

	/** True for 'Y' (either case). */
	public boolean convertCharToBoolean(char value)
	{
		return value == 'Y' || value == 'y';
	}

	/** True when the client id (or case number) is numeric and at most ten digits long. */
	public boolean validateCaseNumberOrClientId(String value)
	{
		return inUtility.isNumber(value) && value.trim().length() <= CLIENT_ID_MAX_LENGTH;
	}

	/** 1 when the first date is later, -1 when earlier, 0 when both are the same instant. */
	public int getDateDifference(Date first, Date second)
	{
		return Integer.signum(Long.compare(first.getTime(), second.getTime()));
	}

	// ------------------------------------------------------------------ month boundaries

	/** Midnight of the first day of the current month of the application calendar. */
	public Timestamp getFirstDayOfCurrentMonth()
	{
		return inUtility.getFirstDayOfMonth(FwDateComparisons.getLocalesDate());
	}

	/** Midnight of the first day of the current month of the application calendar. */
	public Timestamp getFirstDayOfCurrentMonthDate()
	{
		return getFirstDayOfCurrentMonth();
	}

	/** Midnight of the first day of the next month of the application calendar. */
	public Timestamp getFirstDayOfNextMonth()
	{
		return getFirstDayOfNextMonth(FwDateComparisons.getLocalesDate());
	}

	/** Midnight of the first day of the month after the date's month; null gives null. */
	public Timestamp getFirstDayOfNextMonth(Date date)
	{
		return date == null ? null : inUtility.getFirstDayOfMonth(date, 1);
	}

	/** Midnight of the first day of the month after the calendar's month; null gives null. */
	public Timestamp getFirstDayOfNextMonth(Calendar calendar)
	{
		return calendar == null ? null : getFirstDayOfNextMonth(calendar.getTime());
	}

	/** Midnight of the first day of the date's month; null gives null. */
	public Timestamp getFirstDayOfDate(Date date)
	{
		return date == null ? null : inUtility.getFirstDayOfMonth(date);
	}

	/** Midnight of the last day of the date's month; null gives null. */
	public Timestamp getLastDayOfDate(Date date)
	{
		return date == null ? null : inUtility.getLastDayOfMonth(date);
	}

	/** Midnight of the last day of the month after the date's month; null gives null. */
	public Timestamp getLastDayOfNextMonth(Date date)
	{
		return date == null ? null : inUtility.getLastDayOfMonth(date, 1);
	}

	/** Midnight of the 25th of the month before the date's month; null gives null. */
	public Timestamp getTwentyfifthOfPriorMnth(Date date)
	{
		if (date == null) {
			return null;
		}
		Calendar cal = dateToCalendar(inUtility.getFirstDayOfMonth(date, -1));
		cal.set(Calendar.DATE, 25);
		return new Timestamp(cal.getTimeInMillis());
	}
}
