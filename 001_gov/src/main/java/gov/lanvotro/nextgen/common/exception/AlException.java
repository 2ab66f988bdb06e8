package gov.lanvotro.nextgen.common.exception;

import gov.lanvotro.nextgen.common.util.AlDebugger;

/**
 * This is the  generic exception class.
 */
public class AlException extends Exception 
{
	/**
	 * Stays 0 unless the two-argument constructor supplies a code.
	 */
	int errorCode = 0;
	
	public AlException() {
		super();
	}

	/**
	 * Logs through AlDebugger as it is built; the no-argument constructor does not log.
	 */
	public AlException(String errorMessage) {
		super(errorMessage);
		AlDebugger.debugException(errorMessage, this);
	}
	
	/**
	 * Creates a new AlException with an errorCode and an errorMessage.
	 * @param	errorMessage	- to indicate the exception message.
	 * @param	eCode		- to indicate the exception errorCode.
	 */
	public AlException(String errorMessage, int eCode) {
		// Chains to the message constructor so this path is logged too, before the code is set.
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
