package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;

/**
 * Wraps the framework ILog, created on first use through FwServiceFactory.
 */
public class DcLogger {
    private ILog logger;

        /**
         * Public constructor
         */
        public DcLogger() {
        }

        /**
         * Logs a debug message to the logfile
         *
         * @param message The message to be recorded to the logfile
         */
        public void debug(String message) {

            // Check to see if ILog is loggable for the message category and log level
          if(getLogger().isLoggable(null,7)) {
        		// The gate checks level 7 with a null category, while the write goes to the
        		// presentation category.
        		getLogger().log("presentation", 7, message);

                     }//end
        }

        /**
         * Logs a debug message to the logfile
         *
         * @param message The message to be recorded to the logfile
         */
        public void debug(String message, Throwable exception)
        {

                    // Check to see if ILog is loggable for the message category and log level
          if(getLogger().isLoggable(null,7)) {

               			getLogger().log("exception", 7, message,
         						    exception);
                         }//end
        }

        /**
         * There is no synchronization, so two threads calling this at once may each create an
         * ILog, and the last assignment wins.
         */
        protected   ILog getLogger() {
          if(logger == null) {
            this.logger = FwServiceFactory.getInstance().create(ILog.class);
          }//end if

          return logger;
        }

        /**
         * Logs a message at the given level to the logfile
         *
         * @param level The logging level of the logfile
         * @param message The message to be recorded to the logfile
         */
        public void log(int level, String message) {
        	 // Passes this DcLogger as the category argument and skips the isLoggable check.
        	 getLogger().log(this, level, message);
        }

        /**
         * Logs a message at the given level to the logfile
         *
         * @param category The log category of the message
         * @param level The logging level of the logfile
         * @param message The message to be recorded to the logfile
         */
        public void log(String category, int level, String message) {

           if(getLogger().isLoggable(category,level)) {
              // Blank or null messages are replaced only after the level check passes.
              if ((message == null) || ((message.trim()).length() == 0)) {
                        message = "No error message";
                     }//end if
           		getLogger().log(category, level, message);
            }//end if
         }

        /**
         * Logs an info message to the logfile
         *
         * @param category The log category of the message
         * @param message The message to be recorded to the logfile
         */
        public void log(String category, String message) {
        	if(getLogger().isLoggable(category,7)){

        		// Gated at level 7 but written at level 6.
        		getLogger().log(category, 6, message);
        	}//end if
        }

        /**
         * Logs a message with a throwable to the logfile
         *
         * @param level The logging level of the logfile
         * @param message The message to be recorded to the logfile
         * @param throwable A throwable object to be recorded to the logfile
         */
        public void log(int level, String message, Throwable throwable) {
        	// No isLoggable check; always written under presentation.
        	getLogger().log("presentation", level, message, throwable);
        }

        /**
         * Logs an info message to the default logfile
         *
         * @param message The message to be recorded to the logfile
         */
        public void info(String message)
        {
        	if(getLogger().isLoggable(null,7)) {
        		// As in log(category, message), this is checked at 7 and written at 6, here under
        		// presentation.
        		getLogger().log("presentation", 6, message);
        	}//end if

         }
}
