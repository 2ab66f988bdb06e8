/*
 * Unchecked exception that keeps the class name of the object that raised it and an integer
 * severity, beside the usual message or cause.
 */
package gov.lanvotro.nextgen.framework.exception;

/**
 * Unchecked framework exception that records the object it was raised in and a severity.
 */
public class FwException extends RuntimeException
{
	private static final long serialVersionUID = 1L;

	private final String source;
	private final int severity;

	/**
	 * With no source given, the source is null and the severity is 0.
	 */
	public FwException(String message)
	{
		super(message);
		this.source = null;
		this.severity = 0;
	}

	public FwException(Object source, int severity, Throwable cause)
	{
		super(cause);
		// Only the class name is kept, not the object itself, and a null source gives a null name.
		this.source = source == null ? null : source.getClass().getName();
		this.severity = severity;
	}

	public FwException(Object source, int severity, String message)
	{
		super(message);
		this.source = source == null ? null : source.getClass().getName();
		this.severity = severity;
	}

	public String getSource()
	{
		return source;
	}

	public int getSeverity()
	{
		return severity;
	}
}
