/*
 * Unchecked batch exception holding only a message and an optional cause, for failures that
 * callers need not declare.
 */
package gov.lanvotro.nextgen.framework.batch.exception;

public class NGBatchRuntimeException extends RuntimeException {

	private static final long serialVersionUID = -3930362672965683574L;

	public NGBatchRuntimeException(String message, Throwable cause) {
		super(message, cause);
	}

	public NGBatchRuntimeException(String message) {
		super(message);
	}
}
