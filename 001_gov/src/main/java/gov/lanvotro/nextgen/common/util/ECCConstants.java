/*
 * Collects shared constants: String codes for dataset types, event types and event and dataset
 * statuses, reference-data and column keys, operation names, Y/N flag chars, log prefixes, a date
 * pattern and int person-role codes. There is no state and there are no methods; each member is a
 * public static final compile-time constant. Java inlines such values into the classes that use
 * them, so a changed value takes effect only once those classes are recompiled as well.
 */
package gov.lanvotro.nextgen.common.util;

/**
 * Library of common constants for ECC/ECL .
 */


public class ECCConstants {

	/* ****************************************************** */
	/* Data set Attributes */
	/* ****************************************************** */
	public static final String DATASET_TYPE_VENDOR = "V";
	public static final String DATASET_TYPE_PERSON = "P";
	public static final String DATASET_TYPE_CASE = "C";
	/**
	 * "CP" begins with the case code "C", so a prefix test for "C" would also match it; compare
	 * whole values with equals.
	 */
	public static final String DATASET_TYPE_CASEPERSON = "CP";

	/**
	 * These dataset types use longer codes, none equal to the four entity codes above.
	 */
	public static final String DATASET_TYPE_AUTHORIZATION_STATUS = "AST";
	public static final String DATASET_TYPE_AUTHORIZATION_SCHEDULE = "ASC";
	public static final String DATASET_TYPE_HOLIDAY_SCHEDULE = "HS";
	public static final String DATASET_TYPE_PAYMENT_CALENDAR = "PC";

	/* ****************************************************** */
	/* Event Attributes */
	/* ****************************************************** */
	public static final String EVENT_TYPE_ADD_VENDOR_THROUGH_VACMS = "AV";
	/**
	 * Each event code in this group is distinct, but several share leading letters, such as
	 * "UAST", "UASC", "UAP" and "UAT", so match the full string and never a prefix.
	 */
	public static final String EVENT_TYPE_UPDATE_VENDOR_THROUGH_VACMS = "UV";

	public static final String EVENT_TYPE_CREATE_AUTHORIZATION = "CA";

	public static final String EVENT_TYPE_UPDATE_AUTHORIZATION_SCHEDULE = "UASC";
	public static final String EVENT_TYPE_UPDATE_AUTHORIZATION_STATUS = "UAST";

	public static final String EVENT_TYPE_UPDATE_AUTHORIZATION_PERIOD = "UAP";

	public static final String EVENT_TYPE_UPDATE_AUTHORIZED_CASE_ADDRESS = "UCA";
	public static final String EVENT_TYPE_UPDATE_CASE_CONTACT_INFORMATION = "UCCI";
	public static final String EVENT_TYPE_ADD_CHILD_CARDHOLDER_TO_AUTHORIZED_CASE ="ANCAC";
	public static final String EVENT_TYPE_UPDATE_PERSON_DEMOGRAPHIC_INFORMATION = "UCIC";

	public static final String EVENT_TYPE_CHANGE_SECONDARY_CARDHOLDER_TO_AUTHORIZED_CASE = "USCAC";
	public static final String EVENT_TYPE_CHANGE_SECONDARY_CARDHOLDER_ACCESS_TO_AUTHORIZED_CASE = "USCAAC";
	public static final String EVENT_TYPE_CHANGE_IN_AUTHORIZED_CASE_STATUS = "CACS";
	public static final String EVENT_TYPE_NEW_HOLIDAY_SCHEDULE = "AHS";
	public static final String EVENT_TYPE_UPDATE_HOLIDAY_SCHEDULE = "UHS";
	public static final String EVENT_TYPE_ADD_PAYMENT_CALENDAR= "APC";
	public static final String EVENT_TYPE_UPDATE_PAYMENT_CALENDAR= "UPC";
	public static final String EVENT_TYPE_UPDATE_AUTHORIZATION = "UAT";
	public static final String EVENT_TYPE_REMOVE_SECONDARY_CARDHOLDER_TO_AUTHORIZED_CASE = "RAT";

	public static final String EVENT_TYPE_UPDATE_VENDOR_STATUS_BATCH = "UVSB";
	
	public static final String EVENT_TYPE_DOLPHIN_VENDOR_BATCH = "DVB";

	/* ****************************************************** */
	/* Payment reference data fields */
	/* ****************************************************** */
	public static final String REFERENCE_DATA_FIELD_ACHPAYMENTDATE="ACHPAYMENTDATE";
	/**
	 * Upper-case keys without separators; a lookup must use exactly this text and case.
	 */
	public static final String REFERENCE_DATA_FIELD_PAYMENTRUNDATE="PAYMENTRUNDATE";
	public static final String REFERENCE_DATE_CODE="CODE";
	public static final String REFERENCE_DATE_DESCRIPTION="DESCRIPTION";
	public static final String REFERENCE_DATE_DISPLAYDESC="DISPLAYDESC";

	/* ****************************************************** */
	/* Event Status */
	/* ****************************************************** */
	public static final String REFERENCE_DATA_EVENT_STATUS_CD_PENDING = "PEND";
	/**
	 * The status codes are four letters each, and the same strings appear in the dataset status
	 * group below.
	 */
	public static final String REFERENCE_DATA_EVENT_STATUS_CD_COMPLETE = "COMP";
	public static final String REFERENCE_DATA_EVENT_STATUS_CD_FAIL = "FAIL";
	public static final String REFERENCE_DATA_EVENT_STATUS_CD_SENT = "SENT";
	public static final String REFERENCE_DATA_EVENT_STATUS_CD_DATACHECK_FAILURE = "DCFL";


	/* ****************************************************** */
	/* Dataset Status */
	/* ****************************************************** */

	public static final String REFERENCE_DATA_DATASET_STATUS_CD_PENDING = "PEND";
	/**
	 * Separate constants with the same values as the event statuses; editing one group leaves the
	 * other unchanged.
	 */
	public static final String REFERENCE_DATA_DATASET_STATUS_CD_COMPLETE = "COMP";
	public static final String REFERENCE_DATA_DATASET_STATUS_CD_FAIL = "FAIL";
	public static final String REFERENCE_DATA_DATASET_STATUS_CD_SENT = "SENT";
	public static final String REFERENCE_DATA_DATASET_STATUS_CD_DATACHECK_FAILURE = "DCFL";



	/* ****************************************************** */
	/* Methods */
	/* ****************************************************** */
	public static final String METHOD_FIND_BY_ENRLMNT_ID="findByEnrlmntId";
	/**
	 * Operation names kept as exact strings, in the style of the select names DriverHelperBO
	 * passes to its collections. METHOD_FIND_BY_ENRLMNT_ID and METHOD_FIND_BY_ENRLMNTID hold the
	 * same value, as do METHOD_FIND_PENDING_SEGMENTS_BY_ID and METHOD_FIND_PENDING_SEGEMENTS.
	 */
	public static final String METHOD_FIND_FIRST_ENRLMNT_BY_ID="findFirstRecordForEnrlmntId";
	public static final String METHOD_FIND_BY_PRIMARY_KEY="findByPrimaryKey";
	public static final String METHOD_FIND_BY_ENORLMENT_ID="findByEnrolmentId";
	public static final String METHOD_FIND_PENDING_SEGMENTS_BY_ID="findPendingSegementsByEnrolmentId";
	public static final String METHOD_FIND_BY_LASTUPDATEDT_ENRLMNT_ID="findByLastUpdatedDtAndEnrlmntId";
	public static final String METHOD_FIND_BY_ENRLMNTID="findByEnrlmntId";
	public static final String METHOD_FIND_BY_CASE_NUM="findActiveCaseByCaseNum";
	public static final String METHOD_FIND_EVENTS_BY_TYPE_STATUS_AND_ATTR ="findEventsByTypeStatusAndDatasetAttr";
	public static final String METHOD_FIND_DATASET_BY_TYPE_STATUS_AND_ATTRS ="findByDatasetByTypeStatusAndAttrs";
	public static final String METHOD_FIND_UNCOMPLETED_EVENTS_BY_TYPE_AND_ATTR ="findUncompletedEventsByTypeAndDatasetAttr";
	public static final String METHOD_FIND_AUTHORIZATION_EVENT_BY_ENRLMENTID ="findAuthorizationEventByEnrlmntId";
	public static final String METHOD_GET_STANDARD_SCHEDULE= "getUpdatedStdSchedule";
	public static final String METHOD_GET_NONSTANDARD_SCHEDULE= "getStdScheduleOrderedByCreateDt";
	public static final String METHOD_FIND_PENDING_SEGEMENTS= "findPendingSegementsByEnrolmentId";
	public static final String METHOD_FIND_PERSON_DATASET= "findPersonDataset";
	public static final String METHOD_FIND_DATASET_BY_EVENT_SEQ_NUM = "findByEventSeqNum";

	/* ****************************************************** */
	/* Values */
	/* ****************************************************** */
	public static final char CHAR_Y = 'Y';
	/**
	 * These flags are char, not String: compare them with == against a char, since
	 * "Y".equals(CHAR_Y) is false once CHAR_Y is boxed to Character.
	 */
	public static final char CHAR_N = 'N';

	/* ****************************************************** */
	/* Debug */
	/* ****************************************************** */
	public static final String LOGGING_METHOD_ENTER = "ENTERING METHOD : ";
	/**
	 * Each prefix ends with ": ", so a method name can be appended directly; LOGGING_METHOD_ENTER
	 * + "save" gives "ENTERING METHOD : save".
	 */
	public static final String LOGGING_METHOD_EXIT = "EXITING METHOD : ";
	public static final String LOGGING_METHOD_EXCEPTION = "THROWING EXCEPTION FROM METHOD : ";

	/* ************************************************************** */
	/* Fiscal year code **** Begin Date and End Date */
	/* ************************************************************** */
	public static final String REFERENCEN_TABLE_FISCALYEAR = "R00302FISICALYR";
	/**
	 * SimpleDateFormat pattern with a two-digit month, a two-digit day and a four-digit year
	 * separated by slashes; lower-case mm would mean minutes instead of month.
	 */
	public static final String DATE_FORMAT_MMddyyyy = "MM/dd/yyyy";
	/**
	 * Exact upper-case column keys, grouped with the fiscal-year table name above.
	 */
	public static final String FISCAL_YEAR_BEGINDATE_COLUMN = "BEGINDT";
	public static final String FISCAL_YEAR_ENDDATE_COLUMN = "ENDDT";
	
	/* ************************************************************** */
	/* Unsorted LiST and SemiColon */
	/* ************************************************************** */
	
	public static final String STRNG_UNSORTEDDATA="unsorteddata";
	/**
	 * A String rather than a char, so it can go to String.split or join; ";" has no special
	 * meaning in a regex, so split needs no escaping.
	 */
	public static final String SEMICOLON_STRING =";";
	public static final int EXCEPTION_DETAIL_LENGTH=2000;

	/* ****************************************************** */
	/* Business Specific Values */
	/* ****************************************************** */
	public static final int PERSON_CHILD = 1;
	/**
	 * The person roles are int codes 1 to 3, unlike the String dataset codes above, so they never
	 * equal DATASET_TYPE_PERSON or any other dataset code.
	 */
	public static final int PERSON_PRIMARY_CARDHOLDER = 2;
	public static final int PERSON_SECONDARY_CARDHOLDER = 3;
}
