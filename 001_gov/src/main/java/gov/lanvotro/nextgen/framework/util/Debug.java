package gov.lanvotro.nextgen.framework.util;

/**
 * Debug trace of the framework: writes to the "debug" category of the framework log at the debug
 * level (7).
 */
public final class Debug
{
	private static final String CATEGORY = "debug";
	private static final int LEVEL = 7;

	/** True when the debug trace is written (the "debug" category logs at the debug level). */
	public static boolean deBugOn = FwLogger4J.getInstance().isLoggable(CATEGORY, LEVEL);

	private Debug()
	{
	}

	public static void println(Object message)
	{
		FwLogger4J.getInstance().log(CATEGORY, LEVEL, message);
	}

	public static void println(String message, Throwable throwable)
	{
		FwLogger4J.getInstance().log(CATEGORY, LEVEL, message, throwable);
	}

	public static void println(Throwable throwable, String message)
	{
		FwLogger4J.getInstance().log(CATEGORY, LEVEL, message, throwable);
	}

	public static void print(Object message)
	{
		println(message);
	}
}
