package gov.lanvotro.nextgen.encumbrance.util;

import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the messages the encumbrance engine logs during a run, so the run can hand them back
 * to its caller, and writes each to the debug log.
 */
public final class LoggerUtil
{
	private static final LoggerUtil INSTANCE = new LoggerUtil();

	private final List<String> loggerList = new ArrayList<String>();

	private LoggerUtil()
	{
	}

	public static LoggerUtil getInstance()
	{
		return INSTANCE;
	}

	/** Keeps the message and writes it to the debug log. */
	public synchronized void log(String message)
	{
		loggerList.add(message);
		Debug.println(message);
	}

	/** The messages logged so far. */
	public synchronized List<String> getLoggerList()
	{
		return new ArrayList<String>(loggerList);
	}
}
