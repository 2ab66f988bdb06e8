package gov.lanvotro.nextgen.framework.util;

import java.util.Enumeration;

import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * ILog on log4j: each category is a log4j logger of that name, and the framework's levels map to
 * log4j levels (0-2 FATAL, 3-4 ERROR, 5 WARN, 6 INFO, 7 and above DEBUG). When nothing has
 * configured log4j (the batch launcher does, from batch/log4j.properties), a console appender is
 * set up.
 */
public class FwLogger4J implements ILog
{
	private static final FwLogger4J INSTANCE = new FwLogger4J();

	private FwLogger4J()
	{
		Enumeration<?> appenders = Logger.getRootLogger().getAllAppenders();
		if (appenders == null || !appenders.hasMoreElements())
		{
			BasicConfigurator.configure();
		}
	}

	public static FwLogger4J getInstance()
	{
		return INSTANCE;
	}

	/**
	 * @return the log4j level of a framework level
	 */
	static Level toLevel(int level)
	{
		if (level <= 2)
		{
			return Level.FATAL;
		}
		if (level <= 4)
		{
			return Level.ERROR;
		}
		if (level == 5)
		{
			return Level.WARN;
		}
		if (level == 6)
		{
			return Level.INFO;
		}
		return Level.DEBUG;
	}

	private static Logger getLogger(Object category)
	{
		String name;
		if (category == null)
		{
			name = "DEFAULT";
		}
		else if (category instanceof String)
		{
			name = (String) category;
		}
		else if (category instanceof Class)
		{
			name = ((Class<?>) category).getName();
		}
		else
		{
			name = category.getClass().getName();
		}
		return Logger.getLogger(name);
	}

	@Override
	public void log(Object category, int level, Object message)
	{
		if (message instanceof Throwable)
		{
			Throwable t = (Throwable) message;
			getLogger(category).log(toLevel(level), t.getMessage(), t);
		}
		else
		{
			getLogger(category).log(toLevel(level), message);
		}
	}

	@Override
	public void log(Object category, int level, String message, Throwable throwable)
	{
		getLogger(category).log(toLevel(level), message, throwable);
	}

	@Override
	public boolean isLoggable(Object category, int level)
	{
		return getLogger(category).isEnabledFor(toLevel(level));
	}
}
