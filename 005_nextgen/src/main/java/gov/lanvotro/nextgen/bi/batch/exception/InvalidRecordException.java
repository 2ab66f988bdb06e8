package gov.lanvotro.nextgen.bi.batch.exception;

/**
 * This exception class will be used when a particular record processing
 * needs to be stopped.
 */
public class InvalidRecordException extends Exception {

	public InvalidRecordException(String message) {
		super(message);
	}

	/**
	 * Keeps the cause, so its stack trace travels with the message.
	 */
	public InvalidRecordException(String message, Throwable t) {
		super(message, t);
	}

}
