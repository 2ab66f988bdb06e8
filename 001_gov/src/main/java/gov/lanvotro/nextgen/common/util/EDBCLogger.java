package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Static logging helpers for the "edbc" category. Each write is forwarded only when the category
 * and mode are loggable.
 */
public class EDBCLogger {
	/**
	 * Created once at class load and used by every static method. getLogger asks the factory again
	 * on each call instead.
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
	 * Logs an entry for the exception under the given category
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
				StringBuffer stackTrace = new StringBuffer();
				stackTrace.append(stringWriter.toString());
				stringWriter.close();
				log(category, mode, stackTrace.toString());
			}
		} catch (IOException e) {
			// An IOException from closing the writer is logged here, not rethrown, so callers
			// never see it.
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
		// sbLogMessage is a caller-owned scratch buffer. It is emptied first, so earlier content
		// is lost, and it still holds this message afterwards. Example: "load", 12, 0.5f gives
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
		// No separator is added: "rules" and 1.25 give "rules1.25".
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
	
	/**
	 * method which logs debug messages to edbc log file
	 * @param message 
	 */
	public static void debug(String message) {
		// Always category "edbc" at mode 7.
		EDBCLogger.log("edbc", 7, message);	
	}

}
