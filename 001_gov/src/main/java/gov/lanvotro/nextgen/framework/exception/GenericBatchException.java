/*
 * Base of the batch failures RecordNotExistsException and RunningProcessException; it adds no
 * state, and each constructor hands its message and cause unchanged to GenericException.
 */
package gov.lanvotro.nextgen.framework.exception;

/**
 * Checked application exception for failures of batch programs.
 */
public class GenericBatchException extends GenericException
{
	private static final long serialVersionUID = 1L;

	public GenericBatchException()
	{
		super();
	}

	public GenericBatchException(String message)
	{
		super(message);
	}

	public GenericBatchException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
