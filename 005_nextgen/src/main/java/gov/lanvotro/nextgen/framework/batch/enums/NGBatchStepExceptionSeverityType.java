/*
 * Ranks step exception severities from INFORMATIONAL at 1 up to CRITICAL at 4, each with a display
 * name.
 */
package gov.lanvotro.nextgen.framework.batch.enums;

public enum NGBatchStepExceptionSeverityType {

    /**
     * Declared highest first, so ordinal() and compareTo run opposite to getSeverityLevel.
     */
    CRITICAL("Critical", 4), 
	MAJOR("Major", 3), 
	MINOR("Minor", 2),
    INFORMATIONAL("Informational", 1);

    private int severityLevel = 0;
    private String severityLevelName = null;

    NGBatchStepExceptionSeverityType(String severityLevelName, int severitylevel) {
   	this.severityLevel = severitylevel;
   	this.severityLevelName = severityLevelName;
    }

    public int getSeverityLevel() {
        return severityLevel;
    }
    public String getSeverityLevelName() {
        return severityLevelName;
    }

}
