package gov.lanvotro.nextgen.framework.exception;

/**
 * Batch failure: no record exists for what a batch program looks up.
 */
public class RecordNotExistsException extends GenericBatchException
{
	private static final long serialVersionUID = 1L;

	public RecordNotExistsException(String message)
	{
		super(message);
	}
}
