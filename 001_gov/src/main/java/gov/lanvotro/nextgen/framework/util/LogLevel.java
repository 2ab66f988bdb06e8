package gov.lanvotro.nextgen.framework.util;

/**
 * Levels of the framework Logger, each with its level in the framework log (see ILog).
 */
public enum LogLevel
{
	FATAL(1), ERROR(3), EXCEPTION(4), WARNING(5), INFO(6), DEBUG(7);

	private final int level;

	LogLevel(int level)
	{
		this.level = level;
	}

	public int getLevel()
	{
		return level;
	}
}
