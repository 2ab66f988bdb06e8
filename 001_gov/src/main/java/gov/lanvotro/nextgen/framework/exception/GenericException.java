/*
 * Adds no state to ApplicationException and is the parent of GenericBatchException and
 * GenericValidationException; each constructor forwards its arguments unchanged.
 */
package gov.lanvotro.nextgen.framework.exception;

/**
 * Checked general-purpose application exception.
 */
public class GenericException extends ApplicationException
{
	private static final long serialVersionUID = 1L;

	public GenericException()
	{
		super();
	}

	public GenericException(String message)
	{
		super(message);
	}

	public GenericException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
