/*
 * Sends log messages under the category "childsupport" to one ILog shared by the whole class,
 * created on first use through FwServiceFactory. Each method asks isLoggable for its level first
 * and logs only when that returns true.
 */
package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;

public class CsDebugger
{
	/**
	 * Stays null until getLogger first runs; every method reaches it through getLogger, never
	 * directly.
	 */
	private static ILog logger = null;
	public static ILog getLogger()
    {
        if (logger == null)
        {
            logger = FwServiceFactory.getInstance().create( ILog.class );
        }
        return logger;
    }

	/**
	 * Each method has a fixed level: 7 here, 4 for debugException, 5 for debugWarning and 6 for
	 * debugInformation. logWithLevel takes any level.
	 */
	public static void debugMessage(String message)
    {
    	if(getLogger().isLoggable("childsupport",7) == true)
    	{
    		getLogger().log("childsupport",7,message);
    	}

    }

    public static void debugException(String message, Throwable exception)
    {
    	if(getLogger().isLoggable("childsupport",4) == true)
    	{
    		getLogger().log("childsupport",4,message,exception);
    	}

    }
    public static void debugWarning(String message)
    {
    	if(getLogger().isLoggable("childsupport",5) == true)
    	{
    		getLogger().log("childsupport",5,message);
    	}

    }
    public static void debugInformation(String message)
    {
    	if(getLogger().isLoggable("childsupport",6) == true)
    	{
    		getLogger().log("childsupport",6,message);
    	}

    }

    public static void logWithLevel(String message, int level){
       	if(getLogger().isLoggable("childsupport",level) == true)
    	{
    		getLogger().log("childsupport", level,message);
    	}

    }

}
