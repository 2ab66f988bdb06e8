/*
 * Holds shared codes for the MMIS interface as compile-time constants: job identifiers, response
 * text, inbox and exchange status letters, event trigger codes and default dates.
 */
package gov.lanvotro.nd.interfaces.webservice.mmis;

/**
 * Fields in an interface are implicitly public static final, so any class that implements it can
 * use these names unqualified.
 */
public interface MMISConstants {

	// MMAS Interface Code
	public static final String INTERFACE_NAME_CD = "MMAS";
	public static final String DEFAULT_JOB_ID = "IN-SDMMI-DLY";
	public static final String DEFAULT_NEW_JOB_ID = "IN-SMMIS-DLY";
	public static final String FW_BATCH_CYC = "FW-BATCH-CYC";

	public static final String STATUS_CODE = "ND-MSG-01-1215";

	/**
	 * Matches the namespace and service local name that MMISInboundService uses to build its
	 * service QName.
	 */
	public static final String MMIS_INBOUND_NAMESPACE = "http://webservice.interfaces.nd.lanvotro.gov/MMIS/";
	public static final String MMIS_INBOUND_SVC_NAME = "MMISInboundService";
	public static final String SUCCESS = "SUCCESS";
	public static final String FAILURE = "FAILED";
	public static final String EVENT_SERVICE_SUCCESS = "0000";

	// Inbox status codes
	public static final char PROCESS = 'P';
	/**
	 * The inbox letters overlap the exchange letters below: 'P', 'R' and 'E' each appear in both
	 * sets, so a status char means nothing unless you know which set it belongs to.
	 */
	public static final char REPEAT = 'R';
	public static final char ERROR = 'E';
	public static final char SUCCESSFULLY_SENT_TO_HUB_STATUS = 'H';

	// MMIS Event Codes
	public static final String TRIGGER_ELE30 = "ELE30";
	public static final String TRIGGER_ELE35 = "ELE35";
	public static final String TRIGGER_ELE40 = "ELE40";
	public static final String TRIGGER_ELE50 = "ELE50";

	public static final String TRIGGER_CDI10 = "CDI10";

	public static final String TRIGGER_DMC10 = "DMC10";
	public static final String TRIGGER_DMC20 = "DMC20";

	public static final String TRIGGER_DMI10 = "DMI10";
	public static final String TRIGGER_DMI80 = "DMI80";

	public static final String TRIGGER_DCI10 = "DCI10";
	public static final String TRIGGER_DCI20 = "DCI20";
	public static final String TRIGGER_DCI30 = "DCI30";
	public static final String TRIGGER_DCI40 = "DCI40";
	public static final String TRIGGER_DCI50 = "DCI50";
	public static final String TRIGGER_DCI51 = "DCI51";
	public static final String TRIGGER_DCI60 = "DCI60";
	public static final String TRIGGER_DCI80 = "DCI80";
	public static final String TRIGGER_DCI90 = "DCI90";

	// Exchange status codes
	public static final char SUCCESS_STATUS = 'P';
	public static final char SENT_STATUS = 'S';
	public static final char DUPLICATE_STATUS = 'D';
	public static final char DO_NOT_PROCESS_STATUS = 'X';
	public static final char RETRY_STATUS = 'R';
	public static final char ERROR_STATUS = 'E';

	// Default date
	public static final String DEFAULT_DATE = "9999-12-31";
	/**
	 * Like DEFAULT_DATE above, this is kept as yyyy-MM-dd text rather than a date type, so it must
	 * be parsed before any date comparison.
	 */
	public static final String DEFAULT_ELE35_CLOSURE_START_DATE = "2016-02-01";

}
