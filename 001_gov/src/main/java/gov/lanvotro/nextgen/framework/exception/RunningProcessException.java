package gov.lanvotro.nextgen.framework.exception;

/**
 * Batch failure: the same batch process is already running.
 */
public class RunningProcessException extends GenericBatchException
{
	private static final long serialVersionUID = 1L;

	public RunningProcessException(String message)
	{
		super(message);
	}
}
