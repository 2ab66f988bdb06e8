package gov.lanvotro.nextgen.framework.business.bo;

import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.Connection;

/**
 * Base of the business objects: logging to the framework log and the connection the business
 * objects build their collections on.
 */
public abstract class AbstractBO
{
	/** Category of the business objects' log entries. */
	protected static final String BUSINESS = "business";

	/**
	 * The connection set by a business object for its collections; null when the collections use
	 * their own. Shared by all business objects.
	 */
	protected static Connection connection;

	private static ILog getFwLogger()
	{
		return FwServiceFactory.getInstance().create(ILog.class);
	}

	/**
	 * Logs a message under the business category.
	 */
	protected void log(int level, String message)
	{
		log(BUSINESS, level, message);
	}

	protected void log(String category, int level, String message)
	{
		ILog logger = getFwLogger();
		if (logger.isLoggable(category, level))
		{
			logger.log(category, level, message);
		}
	}

	protected void log(int level, String message, Throwable throwable)
	{
		log(BUSINESS, level, message, throwable);
	}

	protected void log(String category, int level, String message, Throwable throwable)
	{
		ILog logger = getFwLogger();
		if (logger.isLoggable(category, level))
		{
			logger.log(category, level, message, throwable);
		}
	}
}
