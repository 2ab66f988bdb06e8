package gov.lanvotro.nextgen.common.exception;

import gov.lanvotro.nextgen.common.util.CoDebugger;

/**
 * Checked exception with an optional numeric code, 0 by default.
 */
public class CoException extends Exception {
	
	int errorCode = 0;
	
	public CoException() {
		super();
	}

	/**
	 * Logs through CoDebugger as it is built; the no-argument constructor does not log.
	 */
	public CoException(String errorMessage) {
		super(errorMessage);
		CoDebugger.debugException(errorMessage, this);
	}
	
	/**
	 * Creates a new CoException with an errorCode and an errorMessage.
	 * @param	errorMessage	- to indicate the exception message.
	 * @param	eCode		- to indicate the exception errorCode.
	 */
	public CoException(String errorMessage, int eCode) {
		// Goes through the logging constructor first, then records the code.
		this(errorMessage);
		errorCode = eCode;
	}
	
	/**
	 * gets the errorCode.
	 * @return	errorCode
	 */
	public int getErrorCode()
	{
		return errorCode;
	}

}
