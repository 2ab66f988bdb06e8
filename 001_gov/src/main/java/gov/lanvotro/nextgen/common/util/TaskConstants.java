/*
 * Holds shared constant values for task handling: string keys, reference table and column names,
 * status, error and message codes, due-date codes, and dashboard keys and labels. The class is
 * final and has only static final fields, so it keeps no state and has no methods to call. String
 * and long fields set from literals are compile-time constants that Java copies into each class
 * that uses them, so changing a value means recompiling those classes. The Long fields are boxed
 * and are not compile-time constants.
 */
package gov.lanvotro.nextgen.common.util;

public final class TaskConstants {

	//Constants related to passing task ID and case app number list
	
	public static final String TASK_TYPE = "TASKTYPE";
	
	/**
	 * These key values are mixed case, unlike TASK_TYPE above; a string key matches only its exact
	 * spelling, so refer to the constant rather than retyping the text.
	 */
	public static final String TASK_ID = "TaskId";
	
	/**
	 * Shares its name but not its value with SelfServiceBrokerConstants.INDV_ID, which holds
	 * INDV_ID; static imports of both in one class make the name ambiguous.
	 */
	public static final String INDV_ID = "IndvId";
	
	public static final String CASE_APP_NUMBER = "CaseAppNumber";
	
	public static final String PRIORITY_VALUE = "Priority";
	
	public static final String TASK_DESCRIPTION_HOLDERS = "PlaceHolders";
	
	public static final String ASSIGNED_TO = "AssignedTo";
	
	public static final String REQUIRED_DATE = "RequiredDate";
	
	public static final String EFFECTIVE_BEGIN_DATE = "EffBeginDate";
	
	public static final String DUE_DATE = "DueDate";
	
	public static final String OFFICE_ID = "OfficeId";
	
	public static final String COMPLETED_BY = "CompletedBy";
		
	public static final String COMPLETED_DATE = "CompletedDate";
	
	public static final String LOGGED_IN_USER = "loggedInUser";
	
	public static final String TASK_ADDITIONAL_PARAM = "AdditionalParam";
	
	public static final String TASK_IDS = "TaskIds";
	
	public static final String ADDITIONAL_PARAM_LIST = "AdditionalParamList";
	
	public static final String CASE_HH_COMPOSITION = "HouseholdComposition";
	
	public static final String EXCLUDED_CASE_LIST = "ExcludedCaseList";
	
	
	/**
	 * Role IDs are long values, unlike the string constants around them, so compare them
	 * numerically.
	 */
	public static final long CASE_WORKER_ROLE = 500003; 
	public static final long SUPERVISOR_ROLE = 500005;
	
	/**
	 * Reference table names and column names.
	 */
	public static final String REF_TABLE_TASK_TYPE = "TASKTYPE";
	/**
	 * REF_TABLE_TASK_TYPE, REF_COLUMN_TASK_TYPE and TASK_TYPE all hold TASKTYPE, so by value alone
	 * the three cannot be told apart.
	 */
	public static final String REF_TABLE_TASK_NAME = "TASKCONTROL";
	public static final String REF_TABLE_TASK_STATUS = "TASKSTATUS";
	public static final String REF_TABLE_TASK_PRIORITY = "TASKPRIORITY";
	public static final String REF_TABLE_HH_COMPOSITION = "HHCOMPOSITION";
	
	public static final String REF_COLUMN_CLIENT = "ISCLIENTSW";
	public static final String REF_COLUMN_CASE = "ISCASESW";
	public static final String REF_COLUMN_TASK_DESCRIPTION = "TASKDESC";
	public static final String REF_COLUMN_TASK_TYPE = "TASKTYPE";
	public static final String REF_COLUMN_SECURITY_ROLE = "ROLE";
	public static final String REF_COLUMN_TASK_LOAD = "LOAD";
	public static final String REF_COLUMN_PRIORITY = "PRIORITY";
	public static final String REF_COLUMN_DUE_DATE = "DUEDATE";
	public static final String REF_COLUMN_PRIOR_AFTER = "PRIORFOLLOW";
	public static final String REF_COLUMN_CALENDAR_BUSINESS = "CALBUS";
	
	
	/**
	 * One-letter values, separate from DUE_CALENDAR_DAYS (CAL) and DUE_BUSINESS_DAYS (BUS) below;
	 * C never equals CAL, so the two sets are not interchangeable.
	 */
	public static final String REF_VALUE_CALENDAR = "C";
	public static final String REF_VALUE_BUSINESS = "B";
	
	public static final String MANUAL_TASK_CD = "MAN";
	/**
	 * The manual task ID is the string 202, not a number; compare it with equals and parse it
	 * where an int is needed.
	 */
	public static final String MANUAL_TASK_ID = "202";

	public static final String AUTOMATED_PROCESS_MGMT = "AP";
	public static final String CASE_MGMT = "CM";
	public static final String MANUAL_PROCESS_MGMT = "MP";
	
	public static final String TASK_TYPE_DOCUMENT_MGMT = "DOM";
	
	public static final String OFFICE_NUM_LIST = "officeNumList";
	public static final String OFFICE_NAME_LIST = "officeNameList";
	public static final String OFFICE_NUM = "officeNum";
	/*
	 *  Task Status values. NW - NEW AS - ASSIGNED CO - COMPLETE CA -
	 * CANCELED PE - PENDING IP - IN PROGRESS RP - READY TO PROCESS
	 */
	public static final String STATUS_NEW = "NW";
	public static final String STATUS_ASSIGNED = "AS";
	public static final String STATUS_IN_PROGRESS = "IP";
	public static final String STATUS_PENDING = "PE";
	public static final String STATUS_READY_TO_PROCESS = "RP";
	public static final String STATUS_COMPLETED = "CO";
	public static final String STATUS_CANCELED = "CA";
	public static final String DESCRIPTION = "DESCRIPTION";

	public static final String YES = "Y";
	public static final String NO = "N";
	/**
	 * YES is a String and YES_KEYWORD a char; YES.equals of a Character is always false, so
	 * compare a char with YES_KEYWORD.
	 */
	public static final char YES_KEYWORD = 'Y';

	public static final String ERROR_UNASSIGN_CANCELED_COMPLETED = "TM002";
	public static final String WARNING_STATUS_COMPLETED_CANCELED_TASK = "TM003";
	public static final String ERROR_STATUS_COMPLETED_CANCELED_TASK = "TM004";
	public static final String ERROR_STATUS_NEW_ASSIGNED_TASK = "TM005";
	public static final String ERROR_STATUS_ASSIGNED_READYPROCESS_UNASSIGNED = "TM006";
	public static final String ERROR_ASSIGN_COMPLETED_TASK = "TM007";
	public static final String ERROR_STATUS_NEW_INPROGRESS_TASK = "TM008";
	public static final String ERROR_STATUS_NEW_PENDING_TASK = "TM009";
	public static final String ERROR_STATUS_CANCELED_SYSTEM_GENERATED = "TM010";
	public static final String ERROR_STATUS_PENDING_ASSIGNED = "TM011";
	public static final String ERROR_DUEDATE_SYSTEM_GENERATED = "TM012";
	public static final String ERROR_PRIORITY_SYSTEM_GENERATED = "TM013";
	
	public static final String ERROR_UNASSIGN_UPDATE_STATUS_READY_PROCESS = "TM014";
	public static final String ERROR_UNASSIGN_UPDATE_STATUS_ASSIGNED = "TM015";
	public static final String ERROR_UNASSIGN_CASE_MANAGED_OFFICE = "TM023";
	
	public static final String TASK_SUCCESSFULLY_INSERTED = "TM10012";
	public static final String ERROR_VERIFY_USER_ACTION_PREVENTMANUAL = "TM10015";
	public static final String ERROR_INVALID_SECURITY_ACCESS = "TM10002";
	public static final String ERROR_MASS_COMPLETION = "TM021";

	/**
	 * TM003 and TM005 to TM011 repeat the values of the named codes above, e.g. TM005 equals
	 * ERROR_STATUS_NEW_ASSIGNED_TASK, so either name gives the same code and a change to one must
	 * be made to both.
	 */
	public static final String TM003 = "TM003";

	public static final String TM005 = "TM005";
	public static final String TM006 = "TM006";
	public static final String TM007 = "TM007";
	public static final String TM008 = "TM008";
	public static final String TM009 = "TM009";
	public static final String TM010 = "TM010";
	public static final String TM011 = "TM011";

	/**
	 * From here the values drop the TM prefix: TM145 holds 145, so it never equals a prefixed code
	 * such as TM003.
	 */
	public static final String TM145 = "145";
	public static final String TM146 = "146";
	public static final String TM147 = "147";
	public static final String TM148 = "148";
	public static final String TM149 = "149";
	public static final String TM150 = "150";
	public static final String TM151 = "151";
	public static final String TM152 = "152";
	public static final String TM153 = "153";
	public static final String TM154 = "154";
	public static final String TM155 = "155";
	public static final String TM156 = "156";
	public static final String TM157 = "157";
	public static final String TM158 = "158";
	public static final String TM159 = "159";
	public static final String TM160 = "160";
	public static final String TM161 = "161";
	public static final String TM162 = "162";
	public static final String TM163 = "163";
	public static final String TM164 = "164";
	public static final String TM165 = "165";
	public static final String TM166 = "166";
	public static final String TM167 = "167";
	public static final String TM168 = "168";
	public static final String TM169 = "169";
	public static final String TM344 = "344";
	public static final String TM345 = "345";
	public static final String TM307 = "307";
	public static final String TM308 = "308";
	public static final String TM321 = "321";
	public static final String TM322 = "322";
	public static final String TM323 = "323";
	
	/**
	 * As strings these compare by character, so 72 sorts after 108 because 7 follows 1; parse to
	 * int when numeric order matters.
	 */
	public static final String TM72 = "72";
	public static final String TM71 = "71";

	public static final String TM349 = "349";
	public static final String TM184 = "184";
	public static final String TM306 = "306";
	
	public static final String TM206 = "206";
	
	public static final String TM108 = "108";
	public static final String TM109 = "109";
	public static final String TM110 = "110";
	public static final String TM111 = "111";
	public static final String TM112 = "112";
	public static final String TM113 = "113";
	public static final String TM125 = "125";
	public static final String TM318 = "318";
	
	public static final String TM310 = "310";
	public static final String TM80 = "80";
	public static final String TM104 = "104";
	public static final String TM274 = "274";
	public static final String TM186 = "186";
	public static final String TM205 = "205";
	public static final String TM214 = "214";
	
	public static final String TM367 = "367";
	public static final String TM351 = "351";
	/**
	 * Same one-character value as SelfServiceBrokerConstants.TILDA; tilde has no special meaning
	 * in a regular expression, so String.split treats it literally.
	 */
	public static final String DESC_DELIMETER = "~";
	
	public static final String DUE_END_OF_MONTH = "EOM";
	public static final String DUE_CALENDAR_DAYS = "CAL";
	public static final String DUE_BUSINESS_DAYS = "BUS";
	public static final String DUE_CUSTOM = "SPC";
	public static final String DUE_APP_RECEIVED_DATE = "ARD";
	public static final String DUE_VERIFICATION_DUE_DATE = "VDD";
	public static final String DUE_DOCUMENT_RECEIVED_DATE = "DRD";
	public static final String DUE_RESPONSE_DUE_DATE = "PDD";
	public static final String DUE_END_OF_NEXT_MONTH = "EON";
	
	
	/**
	 * Plus is a quantifier in a regular expression, so wrap it with Pattern.quote before passing
	 * it to split or replaceAll; minus outside brackets is literal.
	 */
	public static final String OPERATION_ADDITION = "+" ; 
		
	public static final String OPERATION_SUBTRACTION = "-" ;
	
	public static final String HH_COMPOSITION_CHILDREN_FAMILIES = "CF";
	public static final String HH_COMPOSITION_ELDERLY_DISABLED = "ED";
	
	public static final String TASK_SEQ_NUM = "taskSeqNum";
	public static final String TASK_DETAILS_CARGO = "taskDetailsCargo";
	public static final String SYSTEM_GENERATED = "System Generated";
	
	/**
	 * EMP_IDS and EMP_NAMES hold upper-case values while REQ_EMP_IDS and REQ_EMP_NAMES hold
	 * camel-case ones; they are different keys.
	 */
	public static final String EMP_IDS = "EMP_IDS";
	public static final String EMP_NAMES = "EMP_NAMES";
		
	public static final String REQ_EMP_IDS = "empIds";
	public static final String REQ_EMP_NAMES = "empNames";
	public static final String MAGIC_CHAR = "#";
	/**
	 * A six-character string, not one char; none of its characters is special in a regular
	 * expression, so split uses it literally.
	 */
	public static final String MAGIC_CHARACTER_SEPERATOR = "--!@--";
	public static final String TARGET_PAGE_ID = "TARGETPAGE";
	
	public static final String TASK_NAME = "taskName";
	public static final String SUMMARY_VO = "summaryVo";
	/**
	 * A primitive long, so it cannot be null; it differs from DASH_UNASSIGNED_ID and
	 * UNASSIGNED_TASK_EMPID.
	 */
	public static final long DASH_GRAND_TOTAL_ID = 0;
	/**
	 * Holds null: unboxing it to long throws NullPointerException, so test it with == null or
	 * Objects.equals.
	 */
	public static final Long DASH_UNASSIGNED_ID = null;
	public static final String DASH_GRAND_TOTAL_HEADING ="Grand Total";
	public static final String DASH_UNASSIGNED_HEADING ="Unassigned";
	
	
	/**
	 * Values differ from names, e.g. DASH_EMPLOYEE_COUNT holds employeeCollection; lookups see
	 * only the value.
	 */
	public static final String DASH_SEARCH_CARGO = "dashSearchCriteria";
	public static final String DASH_EMPLOYEE_MAP = "dashEmployeeMap";
	public static final String DASH_EMPLOYEE_TASK_MAP = "dashEmployeeTaskMap";
	public static final String DASH_EMPLOYEE_COUNT = "employeeCollection";
	public static final String DASH_EMPLOYEE_TASK_COUNT = "employeeTasksCollection";
	
	/**
	 * A boxed Long: == on two Long objects compares identity, and though -1 lies in the
	 * Long.valueOf cache, equals or longValue gives a reliable comparison.
	 */
	public static final Long UNASSIGNED_TASK_EMPID = -1L;

	public static final String TASK_ADDITIONAL_PARAM_INBOX = "IN";
	
	public static final String IS_ESCALATED = "isEscalated";
	public static final String VENDOR_NAME = "vendorName";
	public static final String DOC_UPLOAD_DT = "docUploadDt";
	public static final String MONTH = "Month";
	/**
	 * Follows the unprefixed numbering of TM145 and the others above: it holds 343.
	 */
	public static final String TM343 = "343";

	/**
	 * These keys mix FirstName and LastName with camel-case liableClientID; each must be matched
	 * exactly.
	 */
	public static final String LIABLE_CLIENT_FIRST_NAME = "FirstName";
	public static final String LIABLE_CLIENT_LAST_NAME = "LastName";
	public static final String LIABLE_CLIENT_ID = "liableClientID";
	
	public static final String APPEND_REVIEW_TEXT = "appendReviewText";
	

}
