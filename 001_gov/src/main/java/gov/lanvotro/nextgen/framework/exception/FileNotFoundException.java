package gov.lanvotro.nextgen.framework.exception;

/**
 * Batch failure: a batch file has no entry (or no physical file) in the batch file control.
 */
public class FileNotFoundException extends GenericBatchException
{
	private static final long serialVersionUID = 1L;

	public FileNotFoundException(String message)
	{
		super(message);
	}
}
