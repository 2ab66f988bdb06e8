package gov.lanvotro.nextgen.framework.util;

/**
 * String tests of the framework.
 */
public final class FwStringUtils
{
	private FwStringUtils()
	{
	}

	/**
	 * @return true when the text is null or blank
	 */
	public static boolean isEmpty(String text)
	{
		return text == null || text.trim().length() == 0;
	}

	public static boolean isNotEmpty(String text)
	{
		return !isEmpty(text);
	}
}
