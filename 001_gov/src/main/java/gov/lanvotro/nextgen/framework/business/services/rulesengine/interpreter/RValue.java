package gov.lanvotro.nextgen.framework.business.services.rulesengine.interpreter;

import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntityFactory;

import java.io.Serializable;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * A single value of the decision-table engine: a String, a whole number (Long), a number
 * (Double), a Boolean or a date (Timestamp). The two booleans are shared instances, so a value
 * can be compared with == to what the factory gives for true or false.
 */
public final class RValue implements IRObject, Serializable
{
	private static final long serialVersionUID = 1L;

	public static final RValue TRUE = new RValue(Boolean.TRUE);
	public static final RValue FALSE = new RValue(Boolean.FALSE);

	/** Format of a date given or read as a string. */
	public static final String DATE_FORMAT = "MM/dd/yyyy";

	private final Object value;

	private RValue(Object value)
	{
		this.value = value;
	}

	public static RValue of(String value)
	{
		return value == null ? null : new RValue(value);
	}

	public static RValue of(long value)
	{
		return new RValue(Long.valueOf(value));
	}

	public static RValue of(double value)
	{
		return new RValue(Double.valueOf(value));
	}

	public static RValue of(boolean value)
	{
		return value ? TRUE : FALSE;
	}

	public static RValue of(Date value)
	{
		if (value == null)
		{
			return null;
		}
		return new RValue(value instanceof Timestamp ? value : new Timestamp(value.getTime()));
	}

	/**
	 * @return the value itself when it is an engine value, the engine value of a string, number,
	 *         boolean, character or date, and null for null or any other type
	 */
	public static IRObject valueOf(Object value)
	{
		if (value instanceof IRObject)
		{
			return (IRObject) value;
		}
		if (value instanceof String || value instanceof Character)
		{
			return of(value.toString());
		}
		if (value instanceof Boolean)
		{
			return of(((Boolean) value).booleanValue());
		}
		if (value instanceof Double || value instanceof Float || value instanceof java.math.BigDecimal)
		{
			return of(((Number) value).doubleValue());
		}
		if (value instanceof Number)
		{
			return of(((Number) value).longValue());
		}
		if (value instanceof Date)
		{
			return of((Date) value);
		}
		return null;
	}

	public String stringValue()
	{
		if (value instanceof Timestamp)
		{
			return new SimpleDateFormat(DATE_FORMAT).format((Timestamp) value);
		}
		return value.toString();
	}

	public long longValue()
	{
		if (value instanceof Number)
		{
			return ((Number) value).longValue();
		}
		if (value instanceof Boolean)
		{
			return ((Boolean) value).booleanValue() ? 1 : 0;
		}
		if (value instanceof Timestamp)
		{
			return ((Timestamp) value).getTime();
		}
		String s = ((String) value).trim();
		return s.indexOf('.') >= 0 ? (long) Double.parseDouble(s) : Long.parseLong(s);
	}

	public int intValue()
	{
		return (int) longValue();
	}

	public double doubleValue()
	{
		if (value instanceof String)
		{
			return Double.parseDouble(((String) value).trim());
		}
		return value instanceof Number ? ((Number) value).doubleValue() : longValue();
	}

	public boolean booleanValue()
	{
		if (value instanceof Boolean)
		{
			return ((Boolean) value).booleanValue();
		}
		if (value instanceof Number)
		{
			return ((Number) value).doubleValue() != 0;
		}
		String s = value.toString().trim();
		return s.equalsIgnoreCase("true") || s.equalsIgnoreCase("y") || s.equalsIgnoreCase("yes");
	}

	public char charValue()
	{
		String s = stringValue();
		return s.length() == 0 ? ' ' : s.charAt(0);
	}

	public char toUpperChar()
	{
		return Character.toUpperCase(charValue());
	}

	public Timestamp timeValue(IEntityFactory ef)
	{
		if (value instanceof Timestamp)
		{
			return (Timestamp) value;
		}
		if (value instanceof String)
		{
			try
			{
				SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT);
				format.setLenient(false);
				return new Timestamp(format.parse(((String) value).trim()).getTime());
			}
			catch (ParseException e)
			{
				throw new IllegalStateException("Not a date (" + DATE_FORMAT + "): " + value, e);
			}
		}
		throw new IllegalStateException("Not a date: " + value);
	}

	@Override
	public boolean equals(Object other)
	{
		return other instanceof RValue && value.equals(((RValue) other).value);
	}

	@Override
	public int hashCode()
	{
		return value.hashCode();
	}

	@Override
	public String toString()
	{
		return stringValue();
	}
}
