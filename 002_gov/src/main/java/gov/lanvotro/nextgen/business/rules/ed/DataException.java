/*
 * Unchecked exception that records a severity code, the class and method where the error arose, a
 * description and an optional caught exception, and renders them as one text block through
 * getErrorProfile. The caught exception is only kept in a field, not passed to the superclass as a
 * cause, so getCause() does not return it.
 */
package gov.lanvotro.nextgen.business.rules.ed;

import java.util.Date;

public class DataException extends RuntimeException {

	// Defining Severity Code
	public static final int CRITICAL = 1;

	/**
	 * Codes run CRITICAL 1, MINOR 2, MAJOR 3, so number order does not follow the names; test them
	 * with ==, not with < or >.
	 */
	public static final int MINOR = 2;

	public static final int MAJOR = 3;

	// Defining the error details
	protected int iSeverityCode = 0;

	protected String sModuleOfOrigin = null;

	protected String sMethodOfOrigin = null;

	protected String sExceptionDescription = null;

	// stores the caught exception
	protected Exception eExceptionCaught = null;

	/**
	 * Leaves iSeverityCode at 0, which matches none of the three codes.
	 */
	public DataException() {
		super();
	}

	public DataException(int iServerityCode, String sModuleOfOrigin,
			String sMethodOfOrigin, Exception eExceptionCaught) {
		super();

		this.iSeverityCode = iServerityCode;
		this.sModuleOfOrigin = sModuleOfOrigin;
		this.sMethodOfOrigin = sMethodOfOrigin;
		this.eExceptionCaught = eExceptionCaught;

	} // end of constructor

	public DataException(int iServerityCode, String sModuleOfOrigin,
			String sMethodOfOrigin, String sExceptionDescription,
			Exception eExceptionCaught) {
		super();

		this.iSeverityCode = iServerityCode;
		this.sModuleOfOrigin = sModuleOfOrigin;
		this.sMethodOfOrigin = sMethodOfOrigin;
		this.sExceptionDescription = sExceptionDescription;
		this.eExceptionCaught = eExceptionCaught;

	} // end of constructor

	public DataException(int iServerityCode, String sModuleOfOrigin,
			String sMethodOfOrigin, String sExceptionDescription) {
		super();

		this.iSeverityCode = iServerityCode;
		this.sModuleOfOrigin = sModuleOfOrigin;
		this.sMethodOfOrigin = sMethodOfOrigin;
		this.sExceptionDescription = sExceptionDescription;

	} // end of constructor

	/**
	 * The timestamp is taken when this method is called, not when the exception was built, and any
	 * unset field appears as the text null.
	 */
	public String getErrorProfile() {
		// Initializing variables
		Date currDate = new Date();
		String sReturn = null;

		// Formatting the string with error
		sReturn = currDate.toString() + ":" + "\n Error in class : "
				+ this.sModuleOfOrigin + "\n method : " + this.sMethodOfOrigin
				+ "\n Severity of exception :"
				+ String.valueOf(this.iSeverityCode)
				+ "\n Exception Desc as provided by module of origin : "
				+ this.sExceptionDescription;

		if (eExceptionCaught != null)
			sReturn = sReturn + "\n Error trace description "
					+ this.eExceptionCaught.toString();

		return sReturn;

	} // end of getErrorProfile method

	/**
	 * If no description was set, the result begins with null; for example, appending x gives
	 * null:x.
	 */
	public void appendToDescription(String sDesc) {
		this.sExceptionDescription = this.sExceptionDescription + ":" + sDesc;
	} // end of appendToDescription

	/**
	 * @param s
	 */
	public DataException(String s) {
		// Stores s only as the superclass message, which getErrorProfile does not print.
		super(s);
	}

}
