package gov.lanvotro.nextgen.framework.exception;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Unchecked exception of the framework. Wraps a checked failure so that callers need not declare
 * it; keeps the wrapped exception, an optional exception code and the context (type and id) the
 * failure is logged under.
 */
public class GenericRunTimeException extends RuntimeException
{
	private static final long serialVersionUID = 1L;

	private String exceptionCode = null;
	private String exceptionMessage = null;
	private Throwable exception = null;
	private String contextType = null;
	private String contextId = null;

	public GenericRunTimeException()
	{
		super();
	}

	public GenericRunTimeException(String message)
	{
		super(message);
		this.exceptionMessage = message;
	}

	public GenericRunTimeException(Throwable cause)
	{
		super(cause);
		this.exception = cause;
		if (cause != null)
		{
			this.exceptionMessage = cause.getMessage();
		}
	}

	public GenericRunTimeException(String message, Throwable cause)
	{
		super(message, cause);
		this.exceptionMessage = message;
		this.exception = cause;
	}

	/**
	 * @param summary text naming where the failure happened
	 * @param detail the failure's own message
	 * @param cause the failure
	 */
	public GenericRunTimeException(String summary, String detail, Throwable cause)
	{
		super(summary + detail, cause);
		this.exceptionMessage = detail;
		this.exception = cause;
	}

	/**
	 * @return the message given to this exception, or the wrapped exception's message
	 */
	public String getExceptionMessage()
	{
		return exceptionMessage;
	}

	/**
	 * @return the stack trace of the wrapped exception (or of this one) as text
	 */
	public String getExceptionTrace()
	{
		StringWriter sw = new StringWriter();
		Throwable t = exception != null ? exception : this;
		t.printStackTrace(new PrintWriter(sw));
		return sw.toString();
	}

	public String getExceptionCode()
	{
		return exceptionCode;
	}

	public void setExceptionCode(String exceptionCode)
	{
		this.exceptionCode = exceptionCode;
	}

	/**
	 * @return the exception code, the same value as getExceptionCode
	 */
	public String getErrorCode()
	{
		return exceptionCode;
	}

	public Throwable getException()
	{
		return exception;
	}

	public void setException(Throwable exception)
	{
		this.exception = exception;
		if (exceptionMessage == null && exception != null)
		{
			exceptionMessage = exception.getMessage();
		}
	}

	/**
	 * Records the context (for example the entity type and its id) the failure belongs to.
	 */
	public void setErrorLogDetails(String contextType, String contextId)
	{
		this.contextType = contextType;
		this.contextId = contextId;
	}

	public String getContextType()
	{
		return contextType;
	}

	public String getContextId()
	{
		return contextId;
	}
}
