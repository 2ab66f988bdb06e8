package gov.lanvotro.nextgen.framework.util;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

/**
 * Emptiness tests of the framework.
 */
public final class FwUtil
{
	private FwUtil()
	{
	}

	/**
	 * @return true when the value is null or its text is blank
	 */
	public static boolean isNothing(Object value)
	{
		return value == null || value.toString().trim().length() == 0;
	}

	/**
	 * @return true when the value is null, a blank text, or an empty collection, map or array
	 */
	public static boolean isEmpty(Object value)
	{
		if (value == null)
		{
			return true;
		}
		if (value instanceof Collection)
		{
			return ((Collection) value).isEmpty();
		}
		if (value instanceof Map)
		{
			return ((Map) value).isEmpty();
		}
		if (value.getClass().isArray())
		{
			return Array.getLength(value) == 0;
		}
		return value.toString().trim().length() == 0;
	}
}
