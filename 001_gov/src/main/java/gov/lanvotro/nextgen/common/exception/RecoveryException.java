/*
 * Checked exception with severity and origin fields that also hosts static helpers writing to the
 * recovery log channel through one lazily created ILog. The message-only constructor logs its
 * message through debugMessage, while the five-argument constructor stores fields without logging.
 * Each helper checks isLoggable before calling log, so a disabled level skips the write.
 */
package gov.lanvotro.nextgen.common.exception;

import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;

public class RecoveryException extends Exception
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

	/**
	 * Shared by all instances and the static helpers, it is filled from FwServiceFactory on the
	 * first getLogger call and reused after that.
	 */
	private static ILog logger = null;
	public static ILog getLogger() {
		if (logger == null) {
			logger = FwServiceFactory.getInstance().create(ILog.class);
		}
		return logger;
	}
	
    public RecoveryException()
    {
        super () ;
    }
    public RecoveryException(String s)
    {
        super (s) ;
        debugMessage(s);
    }

	/**
	 * Levels are fixed per helper: debugMessage uses 7, debugInformation 6, debugWarning 5 and
	 * debugException 4, while logWithLevel takes any level from the caller.
	 */
	public static void debugMessage(String message) {
		if (getLogger().isLoggable("recovery", 7)) 
			getLogger().log("recovery", 7, message);
	}

	public static void debugException(String message, Throwable exception) {
		if (getLogger().isLoggable("recovery", 4)) 
			getLogger().log("recovery", 4, message, exception);
	}

	public static void debugWarning(String message) {
		if (getLogger().isLoggable("recovery", 5)) 
			getLogger().log("recovery", 5, message);
	}

	public static void debugInformation(String message) {
		if (getLogger().isLoggable("recovery", 6)) 
			getLogger().log("recovery", 6, message);
	}
	public static void logWithLevel(String message, int level) {
		if (getLogger().isLoggable("recovery", level)) 
			getLogger().log("recovery", level, message);
	}
	public RecoveryException(
		int iServerityCode,
		String sModuleOfOrigin,
		String sMethodOfOrigin,
		String sExceptionDescription,
		Exception eExceptionCaught)
	{
		super(sExceptionDescription) ;

		iSeverityCode = iServerityCode ;
		this.sModuleOfOrigin = sModuleOfOrigin ;
		this.sMethodOfOrigin = sMethodOfOrigin ;
		this.sExceptionDescription = sExceptionDescription ;
		this.eExceptionCaught = eExceptionCaught ;

	}
}
