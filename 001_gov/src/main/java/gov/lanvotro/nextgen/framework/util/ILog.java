package gov.lanvotro.nextgen.framework.util;

/**
 * Logging service of the framework. A category is a name (for example "edbc", "framework") or an
 * object, whose class name is then the category. Levels: 0 to 3 errors and worse, 4 exceptions,
 * 5 warnings, 6 information, 7 debug.
 */
public interface ILog
{
	/**
	 * Writes the message (a Throwable is written with its stack trace) under the category.
	 */
	void log(Object category, int level, Object message);

	void log(Object category, int level, String message, Throwable throwable);

	boolean isLoggable(Object category, int level);
}
