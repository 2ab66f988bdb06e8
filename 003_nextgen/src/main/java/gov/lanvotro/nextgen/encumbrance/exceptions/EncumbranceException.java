package gov.lanvotro.nextgen.encumbrance.exceptions;

import gov.lanvotro.nextgen.encumbrance.util.LoggerUtil;

/**
 * This class implements a new type of exception, a custom one.
 *
 */
public class EncumbranceException extends Exception {
	
	/**
	 * this constructor creates the exception without printing or logging anything.
	 *
	 */
	public EncumbranceException() {
		super();
	}

	/**
	 * this constructor prints the stack trace information to the standard error stream
	 * and to the LoggerUtil logger.
	 * 
	 * @param message aditional information to print to the output.
	 */
	public EncumbranceException(String message) {
		// Every instance built from a message prints its stack trace to standard error and logs
		// the message when it is constructed, even if it is never thrown.
		super(message);
		printStackTrace();
		logException(message);
	}

	/**
	 * this constructor prints the stack trace information to the standard error stream
	 * and to the LoggerUtil logger.
	 * @param e a standard Exception
	 */	public EncumbranceException(Exception e) {
		// Only the wrapped exception's message is carried over and logged. e is not set as the
		// cause, and a null message is passed through as is.
		super(e.getMessage());
		printStackTrace();
		logException(e.getMessage());
	}

	/**
	 * this method prints the stack trace to the standard error stream.
	 */
	@Override
	public void printStackTrace() {
		super.printStackTrace();
	}

	/**
	 * this method abstracts the way the exception messages are posted to the 
	 * default log output. In this particular case, we delegate this to the
	 * LoggerUtil singleton
	 * 
	 * @param message a meanigful exception message
	 */
	private void logException(String message) {
		LoggerUtil logger = LoggerUtil.getInstance();
		logger.log(message);
	}
}
