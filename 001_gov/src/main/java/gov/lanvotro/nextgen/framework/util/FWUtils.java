package gov.lanvotro.nextgen.framework.util;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.lang.reflect.Array;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Helpers of the framework: array copies, date texts and timestamps.
 */
public final class FWUtils
{
	private FWUtils()
	{
	}

	/**
	 * @return a copy of the array (of any component type), or null for null
	 */
	@SuppressWarnings("unchecked")
	public static <T> T arrayCopy(T array)
	{
		if (array == null)
		{
			return null;
		}
		int length = Array.getLength(array);
		Object copy = Array.newInstance(array.getClass().getComponentType(), length);
		System.arraycopy(array, 0, copy, 0, length);
		return (T) copy;
	}

	/**
	 * @return the text parsed with the SimpleDateFormat pattern, as a timestamp; null for no text
	 *         (a date a record leaves blank, such as the release date of someone still confined)
	 */
	public static Timestamp getDateAsTimeStamp(String date, String pattern)
	{
		if (date == null || date.trim().isEmpty())
		{
			return null;
		}
		try
		{
			return new Timestamp(new SimpleDateFormat(pattern).parse(date.trim()).getTime());
		}
		catch (ParseException e)
		{
			throw new GenericRunTimeException("Cannot read " + date + " as " + pattern, e);
		}
	}

	/**
	 * @return the date formatted with the SimpleDateFormat pattern, or null for null
	 */
	public static String getDate(Date date, String pattern)
	{
		return date == null ? null : new SimpleDateFormat(pattern).format(date);
	}

	public static Timestamp getTimestampNow()
	{
		return FwCalendar.getInstance().getDate().getTimestamp();
	}

	/**
	 * @param date a date text (yyyy-MM-dd or MM/dd/yyyy, with or without the time)
	 */
	public static Timestamp formatStringToTimestamp(String date)
	{
		return date == null ? null : new FwDate(date).getTimestamp();
	}

	/**
	 * @return true when the text is not null and not blank
	 */
	public static boolean isNotEmpty(String text)
	{
		return text != null && text.trim().length() > 0;
	}
}
