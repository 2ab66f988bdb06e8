/*
 * Carries an EDBC failure with a severity code, the class and method it came from, a description
 * and a caught throwable. getErrorProfile joins these fields into one timestamped text.
 * appendToDescription extends only the stored description, never the message held by Exception.
 */
package gov.lanvotro.nextgen.framework.exception;

import java.util.Date;

/**
 * Checked exception of the eligibility determination (EDBC) that holds a severity, the class and
 * method of origin, a description and an optional caught exception.
 */
public class EDBCException extends Exception
{
	private static final long serialVersionUID = 1L;

	/**
	 * These numbers are labels, not ranks: MINOR is 2 and MAJOR is 3.
	 */
	public static final int CRITICAL = 1;
	public static final int MINOR = 2;
	public static final int MAJOR = 3;

	/**
	 * Stays 0 when no severity is given, as with the no-argument constructor.
	 */
	protected int iSeverityCode = 0;
	protected String sModuleOfOrigin = null;
	protected String sMethodOfOrigin = null;
	protected String sExceptionDescription = null;
	protected Throwable eExceptionCaught = null;

	public EDBCException()
	{
		super();
	}

	public EDBCException(int iServerityCode, String sModuleOfOrigin, String sMethodOfOrigin,
			Exception eExceptionCaught)
	{
		// The description stays null here, and the message becomes the cause's toString, or null
		// when the cause is null.
		super(eExceptionCaught);
		this.iSeverityCode = iServerityCode;
		this.sModuleOfOrigin = sModuleOfOrigin;
		this.sMethodOfOrigin = sMethodOfOrigin;
		this.eExceptionCaught = eExceptionCaught;
	}

	public EDBCException(int iServerityCode, String sModuleOfOrigin, String sMethodOfOrigin,
			String sExceptionDescription, Throwable eExceptionCaught)
	{
		super(sExceptionDescription, eExceptionCaught);
		this.iSeverityCode = iServerityCode;
		this.sModuleOfOrigin = sModuleOfOrigin;
		this.sMethodOfOrigin = sMethodOfOrigin;
		this.sExceptionDescription = sExceptionDescription;
		this.eExceptionCaught = eExceptionCaught;
	}

	public EDBCException(int iServerityCode, String sModuleOfOrigin, String sMethodOfOrigin,
			String sExceptionDescription)
	{
		super(sExceptionDescription);
		this.iSeverityCode = iServerityCode;
		this.sModuleOfOrigin = sModuleOfOrigin;
		this.sMethodOfOrigin = sMethodOfOrigin;
		this.sExceptionDescription = sExceptionDescription;
	}

	/**
	 * @return the description of the exception, with the trace description when a caught
	 *         exception was given
	 */
	public String getErrorProfile()
	{
		// Each field goes on its own line, and a null field prints as "null", as the description
		// does after the four-argument cause constructor.
		String sReturn = new Date().toString() + ":" +
			"\n Error in class : " + sModuleOfOrigin +
			"\n method : " + sMethodOfOrigin +
			"\n Severity of exception :" + String.valueOf(iSeverityCode) +
			"\n Exception Desc as provided by module of origin : " + sExceptionDescription;
		if (eExceptionCaught != null)
		{
			// Only toString is added, which is the class name and message, with no stack trace.
			sReturn += "\n Error trace description " + eExceptionCaught.toString();
		}
		return sReturn;
	}

	public void appendToDescription(String sDesc)
	{
		// If the description was null, the result starts with "null:"; getMessage keeps the
		// original text.
		this.sExceptionDescription = sExceptionDescription + ":" + sDesc;
	}

	public int getSeverityCode()
	{
		return iSeverityCode;
	}

	public String getDescription()
	{
		return sExceptionDescription;
	}
}
