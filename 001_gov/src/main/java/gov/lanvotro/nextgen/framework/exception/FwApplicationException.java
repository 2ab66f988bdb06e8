package gov.lanvotro.nextgen.framework.exception;

/**
 * Unchecked application exception of the framework's services (like FwException), for example
 * a failed reference table lookup.
 */
public class FwApplicationException extends RuntimeException
{
	private static final long serialVersionUID = 1L;

	public FwApplicationException(String message)
	{
		super(message);
	}
}
