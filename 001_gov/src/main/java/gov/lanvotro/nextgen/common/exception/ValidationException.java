package gov.lanvotro.nextgen.common.exception;

/**
 * Message constructors log through CoDebugger; the code stays 0 unless one is given.
 */
public class ValidationException extends CoException {
	
public ValidationException() {
	super();
	}
	
/**
 * Creates a new ValidationException with an errorMessage.
 * @param	errorMessage	- to indicate the exception message.
 */
public ValidationException(String errorMessage) {
	super(errorMessage);
}

/**
 * Creates a new ValidationException with an errorMessage and errorCode.
 * @param	errorMessage	- to indicate the exception message.
 * @param	errorCode			- to indicate the error code.
 */
public ValidationException(String errorMessage, int errorCode) {
	super(errorMessage, errorCode);
}
}
