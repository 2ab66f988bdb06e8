package gov.lanvotro.nextgen.framework.business.entities.cargo.custom;

import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.sql.Timestamp;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * A date and time of the framework: a Gregorian calendar with the framework's getters (month
 * counted from 0, four-digit year) and its text forms.
 */
public class FwDate extends GregorianCalendar
{
	private static final long serialVersionUID = 1L;

	/** Patterns tried, in order, when a date text is given without its pattern. */
	private static final String[] PATTERNS = { "yyyy-MM-dd HH:mm:ss.SSS", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd",
			"MM/dd/yyyy HH:mm:ss", "MM/dd/yyyy", "MMddyyyy", "yyyyMMdd" };

	/**
	 * The current date and time.
	 */
	public FwDate()
	{
		super();
	}

	public FwDate(long timeInMillis)
	{
		super();
		setTimeInMillis(timeInMillis);
	}

	/**
	 * @param date the date text
	 */
	public FwDate(String date)
	{
		this(date, null);
	}

	/**
	 * @param date the date text
	 * @param pattern its SimpleDateFormat pattern; null to accept the usual forms (yyyy-MM-dd,
	 *        MM/dd/yyyy, with or without the time)
	 */
	public FwDate(String date, String pattern)
	{
		super();
		setTime(parse(date, pattern));
	}

	public static FwDate getInstance()
	{
		return new FwDate();
	}

	private static Date parse(String date, String pattern)
	{
		if (date == null)
		{
			throw new GenericRunTimeException("No date given");
		}
		String[] patterns = pattern == null ? PATTERNS : new String[] { pattern };
		String text = date.trim();
		if (pattern == null)
		{
			try
			{
				// a timestamp's text form: its fraction is of a second (".5" is 500 ms), which the
				// pattern's SSS would read as a count of milliseconds
				return Timestamp.valueOf(text);
			}
			catch (IllegalArgumentException e)
			{
				// not that form: the patterns below
			}
		}
		for (String p : patterns)
		{
			SimpleDateFormat format = new SimpleDateFormat(p);
			format.setLenient(false);
			ParsePosition position = new ParsePosition(0);
			Date parsed = format.parse(text, position);
			if (position.getIndex() > 0 && (pattern != null || position.getIndex() == text.length()))
			{
				return parsed;
			}
		}
		throw new GenericRunTimeException("Not a date: " + date);
	}

	public Timestamp getTimestamp()
	{
		return new Timestamp(getTimeInMillis());
	}

	/** @return the four-digit year */
	public int getYear()
	{
		return get(Calendar.YEAR);
	}

	/** @return the month, counted from 0 as in Calendar */
	public int getMonth()
	{
		return get(Calendar.MONTH);
	}

	/** @return the day of the month */
	public int getDate()
	{
		return get(Calendar.DAY_OF_MONTH);
	}

	public int getHour()
	{
		return get(Calendar.HOUR_OF_DAY);
	}

	public int getMinute()
	{
		return get(Calendar.MINUTE);
	}

	public int getSecond()
	{
		return get(Calendar.SECOND);
	}

	public int getMillisecond()
	{
		return get(Calendar.MILLISECOND);
	}

	private String format(String pattern)
	{
		SimpleDateFormat format = new SimpleDateFormat(pattern);
		format.setTimeZone(getTimeZone());
		return format.format(getTime());
	}

	/** @return the date as MM/dd/yyyy */
	public String getFormattedDate()
	{
		return format("MM/dd/yyyy");
	}

	/** @return the time as HH:mm:ss */
	public String getFormattedTime()
	{
		return format("HH:mm:ss");
	}

	/** @return the date and time as MM/dd/yyyy HH:mm:ss */
	public String getFormattedDateTime()
	{
		return format("MM/dd/yyyy HH:mm:ss");
	}

	/** @return the date and time to the millisecond, as MM/dd/yyyy HH:mm:ss.SSS */
	public String getFormattedDetailDateTime()
	{
		return format("MM/dd/yyyy HH:mm:ss.SSS");
	}
}
