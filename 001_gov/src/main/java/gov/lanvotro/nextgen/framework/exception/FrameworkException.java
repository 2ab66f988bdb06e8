package gov.lanvotro.nextgen.framework.exception;

/**
 * Checked exception for failures of the framework itself (data access, services, resources).
 */
public class FrameworkException extends Exception
{
	private static final long serialVersionUID = 1L;

	public FrameworkException()
	{
		super();
	}

	public FrameworkException(String message)
	{
		super(message);
	}

	public FrameworkException(Throwable cause)
	{
		super(cause);
	}

	public FrameworkException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
