package gov.lanvotro.nextgen.framework.util;

/**
 * Simple logging front of the framework log (FwLogger4J).
 */
public class Logger
{
	private static final Logger INSTANCE = new Logger();

	private static final String CATEGORY = "framework";

	private Logger()
	{
	}

	public static Logger getInstance()
	{
		return INSTANCE;
	}

	/**
	 * Writes a message under the given category at the information level.
	 */
	public void Log(String category, String message)
	{
		FwLogger4J.getInstance().log(category, LogLevel.INFO.getLevel(), message);
	}

	public void Log(LogLevel level, String message, Throwable throwable)
	{
		FwLogger4J.getInstance().log(CATEGORY, level.getLevel(), message, throwable);
	}

	public void Debug(String message, Throwable throwable)
	{
		FwLogger4J.getInstance().log(CATEGORY, LogLevel.DEBUG.getLevel(), message, throwable);
	}
}
