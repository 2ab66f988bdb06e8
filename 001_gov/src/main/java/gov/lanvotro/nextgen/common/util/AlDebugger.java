/*
 * Static logging helpers that write every message to the "alerts" category of one shared ILog.
 * Each helper checks isLoggable at a fixed level before logging: 4 for exceptions, 5 warnings, 6
 * information, 7 debug; logWithLevel takes the level from the caller.
 */
package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;

public class AlDebugger {
	private static ILog logger = null;
	/**
	 * Creates the logger through the service factory on first call and reuses the stored instance
	 * after that.
	 */
	public static ILog getLogger(){
		if(logger == null)
			logger = FwServiceFactory.getInstance().create(ILog.class);
		
		return logger;
	}
	public static void debugMessage(String message){
		if (getLogger().isLoggable("alerts",7)) {
			getLogger().log("alerts",7,message );
		}
	}
	public static void debugException(String message, Throwable exception){
		if (getLogger().isLoggable("alerts",4)) {
			getLogger().log("alerts",4,message , exception);
		}
	}
	public static void debugWarning(String message){
		if (getLogger().isLoggable("alerts",5)) {
			getLogger().log("alerts",5,message);
		}
	}
	public static void debugInformation(String message){
		if (getLogger().isLoggable("alerts",6)) {
			getLogger().log("alerts",6,message );
		}
	}
	public static void logWithLevel(String message, int level){
				
		if (getLogger().isLoggable("alerts", level)) {
					
			getLogger().log("alerts",level,message);
		}
	}
}
