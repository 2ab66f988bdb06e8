package gov.lanvotro.nextgen.common.util;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * A date as notices print it. Unlike a plain calendar, get(MONTH) gives the month as printed,
 * 1 to 12; the other fields are those of the calendar.
 */
public class PrintDate extends GregorianCalendar
{
	private static final long serialVersionUID = 1L;

	public PrintDate(Date date)
	{
		super();
		setTime(date);
	}

	/** MONTH is 1 to 12; any other field as the calendar holds it. */
	@Override
	public int get(int field)
	{
		return field == Calendar.MONTH ? super.get(Calendar.MONTH) + 1 : super.get(field);
	}

	/** The day of the month. */
	public int getDate()
	{
		return super.get(Calendar.DAY_OF_MONTH);
	}

	/** The name of the day of the week, for example "Monday". */
	public String getDay()
	{
		return new DateFormatSymbols(Locale.US).getWeekdays()[super.get(Calendar.DAY_OF_WEEK)];
	}

	/** The name of the month, for example "March". */
	public String getMonth()
	{
		return new DateFormatSymbols(Locale.US).getMonths()[super.get(Calendar.MONTH)];
	}

	/** Moves the date by the given days and returns it. */
	public PrintDate addDays(int days)
	{
		add(Calendar.DATE, days);
		return this;
	}

	/** Moves the date by the given months and returns it. */
	public PrintDate addMonths(int months)
	{
		add(Calendar.MONTH, months);
		return this;
	}

	/** Moves the date by the given years and returns it. */
	public PrintDate addYear(int years)
	{
		add(Calendar.YEAR, years);
		return this;
	}
}
