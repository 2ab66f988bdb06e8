/*
 * Sends messages to a lazily created ILog under a fixed category. Each helper passes its own level
 * number and checks isLoggable first, so filtered messages are never built into log calls.
 */
package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;

public class CoDebugger {
	
	/*
	 * Singleton instance of Logger
	 */
	private static ILog logger = null;
	
	/**
	 * Created on first use through FwServiceFactory and reused by every helper afterwards.
	 */
	public static ILog getLogger(){
		if (logger == null)
            logger = FwServiceFactory.getInstance().create(ILog.class);
        return logger;
	}
	
	public static void debugMessage(String message){		
		if(getLogger().isLoggable("correspondence", 7)){
    		getLogger().log("correspondence", 7, message);
    	}
	}
	
	public static void debugException(String message, Throwable exception){		
		// Exceptions go out at level 4 with the throwable attached; the plain-message helpers use
		// 5, 6 or 7.
		if(getLogger().isLoggable("correspondence", 4)){
    		getLogger().log("correspondence", 4, message, exception);
    	}
	}
	
	public static void debugWarning(String message){		
		if(getLogger().isLoggable("correspondence", 5)){
    		getLogger().log("correspondence", 5, message);
    	}
	}
	
	public static void debugInformation(String message){		
		if(getLogger().isLoggable("correspondence", 6)){
    		getLogger().log("correspondence", 6, message);
    	}
	}
	
	public static void debugBlankNoticeMessage(String message){		
		// The only helper that uses the blankNotice category, at level 3.
		if(getLogger().isLoggable("blankNotice", 3)){		  
    		getLogger().log("blankNotice", 3, message);
    	}
	}
	
	/**
	 * The caller's level goes to the correspondence category unchanged.
	 */
	public static void logWithLevel(String message, int level){
		 if(getLogger().isLoggable("correspondence", level)){
      		getLogger().log("correspondence", level, message);
    	}
	}
	
	

}
