/*
 * Checked exception carrying a severity code, the origin class and method, a description and an
 * optional caught exception, which getErrorProfile formats on demand. The cause-only constructor
 * hands the cause to Exception, while the description constructors hand over the description as
 * the message. appendToDescription changes the description field but not the message that
 * getMessage returns.
 */
package gov.lanvotro.nextgen.common.exception;

import java.util.Date;

public class EDRulesException extends Exception
{

	public static final int CRITICAL = 1 ;
	public static final int MINOR = 2 ;
	public static final int MAJOR = 3 ;
	public static final int TIERSVALIDATION = 4 ;

	protected int iSeverityCode = 0;
	protected String sModuleOfOrigin = null ;
	protected String sMethodOfOrigin = null ;
	protected String sExceptionDescription = null ;
	protected Exception eExceptionCaught = null ;

    public EDRulesException()
    {
        super () ;
    }

	public EDRulesException(
		int iServerityCode,
		String sModuleOfOrigin,
		String sMethodOfOrigin,
		Exception eExceptionCaught)
	{
		// Throwable sets the message to the cause's toString, or to null for a null cause, and
		// returns the cause from getCause.
		super(eExceptionCaught) ;

		iSeverityCode = iServerityCode ;
		this.sModuleOfOrigin = sModuleOfOrigin ;
		this.sMethodOfOrigin = sMethodOfOrigin ;
		this.eExceptionCaught = eExceptionCaught ;
	}

	public EDRulesException(
		int iServerityCode,
		String sModuleOfOrigin,
		String sMethodOfOrigin,
		String sExceptionDescription,
		Exception eExceptionCaught)
	{
		// The caught exception is kept only in eExceptionCaught here and is not set as the
		// Throwable cause, so getCause returns null.
		super(sExceptionDescription) ;

		iSeverityCode = iServerityCode ;
		this.sModuleOfOrigin = sModuleOfOrigin ;
		this.sMethodOfOrigin = sMethodOfOrigin ;
		this.sExceptionDescription = sExceptionDescription ;
		this.eExceptionCaught = eExceptionCaught ;

	}

	public EDRulesException(
		int iServerityCode,
		String sModuleOfOrigin,
		String sMethodOfOrigin,
		String sExceptionDescription)
	{
		super(sExceptionDescription) ;

		iSeverityCode = iServerityCode ;
		this.sModuleOfOrigin = sModuleOfOrigin ;
		this.sMethodOfOrigin = sMethodOfOrigin ;
		this.sExceptionDescription = sExceptionDescription ;

	}



	/**
	 * getErrorProfile
	 * returns the description of the exception with the trace
	 * description if a Exception inherited object was
	 * provided as the caught exception.
	 * @return a String description of error
	 */
	public String getErrorProfile()
	{

		// Takes the system clock when the profile is built, not when the exception was created.
		Date currDate = new Date() ;
		String sReturn = currDate.toString() + ":" +
			"\n Error in class : " + sModuleOfOrigin +
			"\n method : " + sMethodOfOrigin +
			"\n Severity of exception :" + String.valueOf(iSeverityCode)
			+ "\n Exception Desc as provided by module of origin : " + sExceptionDescription ;

		if( eExceptionCaught != null )
		{
			sReturn += "\n Error trace description " + eExceptionCaught.toString() ;
		}

		return sReturn ;
	}

	public void appendToDescription (String sDesc)
	{
		this.sExceptionDescription = sExceptionDescription + ":" + sDesc ;
	}

	/**
	 * @return Returns the iSeverityCode.
	 */
	public int getSeverityCode() {
		return iSeverityCode;
	}
	/**
	 * @return Returns the sExceptionDescription.
	 */
	public String getDescription() {
		return sExceptionDescription;
	}
}
