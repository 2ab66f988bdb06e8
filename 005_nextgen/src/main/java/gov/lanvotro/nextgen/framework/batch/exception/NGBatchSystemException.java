/*
 * Checked exception for system-level batch failures, kept separate from business ones. It adds
 * nothing of its own and hands message, cause and exception data to NGBatchException.
 */
package gov.lanvotro.nextgen.framework.batch.exception;

public class NGBatchSystemException extends NGBatchException {

	private static final long serialVersionUID = -3930362672965683574L;

	public NGBatchSystemException(String message, Throwable cause) {
		super(message, cause);
	}

	public NGBatchSystemException(String message, NGBatchExceptionData batchExceptionData) {
		super(message, batchExceptionData);
	}

	public NGBatchSystemException(String message, Throwable cause, NGBatchExceptionData batchExceptionData) {
		super(message, cause, batchExceptionData);
	}
}
