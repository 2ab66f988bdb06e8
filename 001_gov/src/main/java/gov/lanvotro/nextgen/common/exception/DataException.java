/*
 * Unchecked exception that records a severity code, the class and method where a failure arose, a
 * description and an optional caught exception. The constructors only fill fields. getErrorProfile
 * later turns them into text stamped with the time from FwCalendar, and appendToDescription grows
 * the description in place.
 */
package gov.lanvotro.nextgen.common.exception;

import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.util.Date;

public class DataException extends RuntimeException {

    /**
     * Severity values stored in iSeverityCode are labels only, since MINOR is 2 and MAJOR is 3.
     */
    public static final int CRITICAL = 1;
    public static final int MINOR = 2;
    public static final int MAJOR = 3;

    /**
     * Stays 0, matching no constant, when the no-argument or message-only constructor is used.
     */
    protected int iSeverityCode = 0;
    protected String sModuleOfOrigin = null;
    protected String sMethodOfOrigin = null;
    protected String sExceptionDescription = null;
    protected Exception eExceptionCaught = null;

    // No argument constructor
    public DataException() {
        super();
    }

    /**
     * This constructor and the next two pass no message to RuntimeException, so getMessage returns
     * null and the details reach callers only through getErrorProfile.
     */
    public DataException(
            int iServerityCode,
            String sModuleOfOrigin,
            String sMethodOfOrigin,
            Exception eExceptionCaught) {

        iSeverityCode = iServerityCode;
        this.sModuleOfOrigin = sModuleOfOrigin;
        this.sMethodOfOrigin = sMethodOfOrigin;
        this.eExceptionCaught = eExceptionCaught;
    }

    public DataException(
            int iServerityCode,
            String sModuleOfOrigin,
            String sMethodOfOrigin,
            String sExceptionDescription,
            Exception eExceptionCaught) {

        iSeverityCode = iServerityCode;
        this.sModuleOfOrigin = sModuleOfOrigin;
        this.sMethodOfOrigin = sMethodOfOrigin;
        this.sExceptionDescription = sExceptionDescription;
        this.eExceptionCaught = eExceptionCaught;

    }

    public DataException(
            int iServerityCode,
            String sModuleOfOrigin,
            String sMethodOfOrigin,
            String sExceptionDescription) {

        iSeverityCode = iServerityCode;
        this.sModuleOfOrigin = sModuleOfOrigin;
        this.sMethodOfOrigin = sMethodOfOrigin;
        this.sExceptionDescription = sExceptionDescription;

    }

    /**
     * getErrorProfile
     * returns the description of the exception with the trace
     * description if a Exception inherited object was
     * provided as the caught exception.
     * @return a String description of error
     */
    public String getErrorProfile() {

        Date currDate = new Date(FwCalendar.getInstance().getDate().getTimestamp().getTime());
        String sReturn = currDate.toString() + ":" +
                "\n Error in class : " + sModuleOfOrigin +
                "\n method : " + sMethodOfOrigin +
                "\n Severity of exception :" + String.valueOf(iSeverityCode) +
                "\n Exception Desc as provided by module of origin : " + sExceptionDescription;

        // Null fields above print as the word null; only the trace line is left out when no
        // exception was caught.
        if (eExceptionCaught != null) {
            sReturn += "\n Error trace description " + eExceptionCaught.toString();
        }

        return sReturn;
    }

    public void appendToDescription(String sDesc) {
        // A null description gives text starting with null, so appending x to it yields null:x.
        this.sExceptionDescription = sExceptionDescription + ":" + sDesc;
    }

    public DataException(String excepMessage) {
    	super(excepMessage);
    }

}
