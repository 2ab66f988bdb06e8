package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Same helpers as EDBCLogger, but under the "edbcMAPerformance" category, and exceptions also log
 * their message.
 */
public class EDBCMAPERFORMANCELogger {
	/**
	 * Created once at class load; getLogger asks the factory again on each call instead.
	 */
	private static ILog logger = FwServiceFactory.getInstance().create(ILog.class);;	
		
	public static ILog getLogger(){
		return FwServiceFactory.getInstance().create(ILog.class);
	}
	
	public static void log(String category, int mode, String message) {
		if (logger.isLoggable(category, mode)) {
			logger.log(category, mode, message);
		}
	}

	/**
	 * Logs the exception message, then an entry under the given category
	 * 
	 * @param category
	 *            the log category
	 * @param mode
	 *            the log severity
	 * @param exc
	 *            the exception
	 */
	
	public static void writeExceptionStackTrace(String category, int mode, Exception exc) {
		try {
			if (logger.isLoggable(category, mode)) {
				StringWriter stringWriter = new StringWriter();
				exc.printStackTrace(new PrintWriter(stringWriter));
				
				// Runs only when the category and mode pass isLoggable. The message goes first,
				// under this fixed text at mode 7, before the entry under the caller's category.
				log("Exception in writeExceptionStackTrace() : ", 7, exc.getMessage());
				
				StringBuffer stackTrace = new StringBuffer();
				stackTrace.append(stringWriter.toString());
				stringWriter.close();
				log(category, mode, stackTrace.toString());
			}
		} catch (IOException e) {
			log("Exception in writeExceptionStackTrace() : ", 7, e.getMessage());
		}
	}
	
	/**
	 * Log the execution time of EdData Methods
	 * @param diffTime
	 * @param iLength
	 * @param stLogCategory
	 * @param methodName
	 * @param sbLogMessage
	 */
	public static void writeEdDataTimerLog(float diffTime, long iLength,String stLogCategory, String methodName, StringBuffer sbLogMessage){
		// Clears the caller's reusable buffer before use. Example: "load", 12, 0.5f gives
		// "load(12) in seconds : 0.5".
		if ( sbLogMessage.length() > 0 ) {
			sbLogMessage.delete(0, sbLogMessage.length() );						
		}
		sbLogMessage.append(methodName);
		sbLogMessage.append("(");
		sbLogMessage.append(iLength);
		sbLogMessage.append(") in seconds : ");		
		sbLogMessage.append(diffTime);		
		log(stLogCategory, 7, sbLogMessage.toString());
	}
	
	/**
	 * This method will write the  rules engine time to log
	 * @param diffTime
	 * @param stLogCategory
	 * @param methodName
	 * @param sbLogMessage
	 */
	public static void writeRulesEngineTimerLog(float diffTime, String stLogCategory, String methodName, StringBuffer sbLogMessage){
		if ( sbLogMessage.length() > 0 ) {
			sbLogMessage.delete(0, sbLogMessage.length() );						
		}
		sbLogMessage.append(methodName);
		// No separator: "rules" and 1.25 give "rules1.25".
		sbLogMessage.append(diffTime);		
		log(stLogCategory, 7, sbLogMessage.toString());
	}
	
	/**
	 * This method will write the  rules engine time to log for edbc process
	 * @param totalTimelist
	 * @param stLogCategory
	 * @param methodName
	 * @param sbLogMessage
	 */
	public static void writeRulesEngineTimerLogForEdbcProcess(StringBuffer totalTimelist, String stLogCategory, String methodName, StringBuffer sbLogMessage){
		if ( sbLogMessage.length() > 0 ) {
			sbLogMessage.delete(0, sbLogMessage.length() );						
		}
		sbLogMessage.append(methodName);
		sbLogMessage.append(totalTimelist);		
		log(stLogCategory, 7, sbLogMessage.toString());
	}

	public static void debug(String message) {
		// Always category "edbcMAPerformance" at mode 7.
		EDBCMAPERFORMANCELogger.log("edbcMAPerformance", 7, message);	
	}

}
