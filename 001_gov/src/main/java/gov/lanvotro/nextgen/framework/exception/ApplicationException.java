/*
 * Checked business exception whose four constructors pass the message and cause straight to
 * Exception, so callers must catch or declare it.
 */
package gov.lanvotro.nextgen.framework.exception;

/**
 * Checked exception for business (application) failures.
 */
public class ApplicationException extends Exception
{
	/**
	 * A fixed serial version keeps serialized instances compatible.
	 */
	private static final long serialVersionUID = 1L;

	public ApplicationException()
	{
		super();
	}

	public ApplicationException(String message)
	{
		super(message);
	}

	public ApplicationException(Throwable cause)
	{
		super(cause);
	}

	public ApplicationException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
