/*
 * Holds fixed values that other code shares: role identifiers, business-function numbers, request
 * and session attribute keys, page identifiers, reference-table and column names, status and type
 * codes, date patterns and separators. The class has only public static final fields and no
 * methods, so it keeps no state and needs no calls in any order. Several names hold the same
 * string, so a value stored under one of them is read back under the other. Every field except the
 * role-id array is a compile-time constant, which the Java compiler copies into each class that
 * uses it, so changing a value means recompiling those classes.
 */
package gov.lanvotro.nextgen.common.util;

/**
 * Declared abstract and with no constructor written, so new WcConstants() does not compile; a
 * subclass could still be declared and would see these fields by simple name.
 */
public abstract class WcConstants {

	/* ---------------- Begin WoRC role constants ------------------------------- */
	public static final String ROLE_COUNTY_ELIGIBILITY_WORKER = "500003";
	/**
	 * Role ids are Strings, not numbers, so compare them with equals; the text 500068 never equals
	 * the int or long 500068, and compareTo orders by character, not numeric value.
	 */
	public static final String ROLE_LEAD_WORKER = "500068";
	public static final String ROLE_ELIGIBILITY_SUPERVISOR = "500005";
	public static final String ROLE_HELPDESK_WORKER = "500031";
	public static final String ROLE_SNAP_POLICY = "500051";
	public static final String ROLE_TANF_POLICY = "500052";

	/**
	 * Nothing in this class groups these ids with the ones above, so a check for any of them must
	 * list the constants it accepts.
	 */
	public static final String ROLE_ITD = "500057";
	public static final String ROLE_DELOITTE = "500058";
	public static final String ROLE_DELOITTE_FTI = "500061";
	public static final String ROLE_HPEADMIN = "500059";
	public static final String ROLE_STATE_REVIEW_TEAM = "500060";

	/**
	 * These four ids are gathered into ROLE_IDS_WORC further down, in this order. The array names
	 * the fields explicitly, so a new role joins that group only if it is added there too.
	 */
	public static final String ROLE_JOBS_WORKER = "500069";
	public static final String ROLE_JOBS_SUPERVISOR = "500070";
	public static final String ROLE_BEST_WORKER = "500071";
	public static final String ROLE_BEST_SUPERVISOR = "500072";
	/**
	 * From here the role values are mixed-case words rather than digit strings; String.equals is
	 * case-sensitive, so a value arriving as worcsupervisor does not match ROLE_SUPERVISOR.
	 */
	public static final String ROLE_SUPERVISOR = "WoRCsupervisor";
	public static final String ROLE_MONITOR = "WoRCmonitor";
	public static final String ROLE_OPA = "WoRCOPA";
	/**
	 * The value must be matched character for character exactly as written here.
	 */
	public static final String ROLE_REVIEW_COMMITTEE_ACTION = "WoRReviewCommitte";
	public static final String ROLE_CASE_MANAGER = "WoRCaseManager";

	/**
	 * These ids share the six-digit form of the ids above but are separate values; none of them
	 * repeats an earlier role id.
	 */
	public static final String ROLE_ID_MONITOR = "500041";
	public static final String ROLE_ID_SUPERVISOR = "500042";
	public static final String ROLE_ID_CASE_MGR = "500043";

	// Business functions for Supervisor Review approvals
	public static final long BUS_FN_ACCOMODATION_APPROVED = 550038l;
	/**
	 * Business-function numbers are long; the trailing lowercase l marks a long literal just as L
	 * does. ROLE_ID_REVIEW_COMMITTEE_ACTION just below is a String, so it cannot be compared with
	 * these without converting one side.
	 */
	public static final long BUS_FN_INCAPACITY_APPROVED = 550039l;
	public static final String ROLE_ID_REVIEW_COMMITTEE_ACTION = "550049";

	// HIPPA role
	public static final String ROLE_ID_HIPPA = "500008";

	// List of WoRC roles
	public static final String[] ROLE_IDS_WORC = { ROLE_JOBS_WORKER, ROLE_JOBS_SUPERVISOR, ROLE_BEST_WORKER,
			ROLE_BEST_SUPERVISOR };

	/**
	 * The value is identical to the constant's name, so a search for either finds the same uses.
	 */
	public static final String WORC_USER_FLAG = "WORC_USER_FLAG";

	/**
	 * These two hold different strings, so they name separate entries wherever they are used as
	 * keys.
	 */
	public static final String ERROR_PERSON_ASSIGNMENT = "loadPersonAssignment";
	public static final String REQUEST_PERSON_ASSIGNMENT = "personAssignmentCustomColl";

	// WoRC Barrier Reduction Summary
	public static final String BARRIER_REDUCTION_SUMMARY = "Barrier Reduction - Summary";
	/**
	 * These labels contain spaces and a slash; when placed in a query string they are URL-encoded,
	 * so they must be decoded before being compared with these values.
	 */
	public static final String FAMILY_COMPOSITION = "Family Composition";
	public static final String HOUSING_TRANSPOTATION_LEGAL = "Housing/Transportation/Legal";
	public static final String FINANCIAL_EDUCATION = "Financial/Education";
	public static final String EMPLOYMENT = "Employment";
	public static final String ADD_MED_MENT = "Health Assessment";
	/**
	 * YES holds the same text as YES_STRING further down. Both differ from YES_CONSTANT, which is
	 * the char 'Y', and a char never equals a String under equals.
	 */
	public static final String YES = "Yes";

	public static final String BARRIER_REDUCTION_SEQ_NUM = "Barrier_Red_Seq_Num";

	/**
	 * Pattern letters follow java.text.SimpleDateFormat: MM is a zero-padded month, dd a
	 * zero-padded day and yyyy the year. Month 3, day 7 prints as 03/07/ plus the year here and as
	 * the year plus -03-07 under the next pattern, and text written in one pattern does not parse
	 * with the other.
	 */
	public static final String DATE_STRING_FORMAT = "MM/dd/yyyy";
	public static final String DATE_REQUEST_PARAM_FORMAT = "yyyy-MM-dd";
	/**
	 * Under SimpleDateFormat four or more M letters give the full month name, so March prints as
	 * March/ followed by the year. Under java.time DateTimeFormatter five M letters give the
	 * narrow form instead, a single letter such as M.
	 */
	public static final String MONTH_YEAR_DT_FORMAT = "MMMMM/yyyy";

	/**
	 * Like several keys below, these values repeat their own names.
	 */
	public static final String STORED_OBJECT = "STORED_OBJECT";
	public static final String REQUESTED_ACTION = "REQUESTED_ACTION";
	public static final String CANCEL = "CancelAction";
	/**
	 * As char values these compare with ==. "Y".equals('Y') is false because the char is boxed to
	 * a Character, so a String flag must be tested with charAt(0) or against YES instead.
	 */
	public static final char YES_CONSTANT = 'Y';
	public static final char NO_CONSTANT = 'N';
	/**
	 * WORC_CPH and WORC_CNP hold the same text as ACTIVITY_PROGRESS_ON_TRACK and
	 * ACTIVITY_PROGRESS_OFF_TRACK further down, so a value matched by one pair is also matched by
	 * the other.
	 */
	public static final String WORC_CMA = "CMA";
	public static final String WORC_CMN = "CMN";
	public static final String WORC_CMP = "CMP";
	public static final String WORC_CPH = "CPH";
	public static final String WORC_CNP = "CNP";
	public static final String ADD_PA = "PA";
	public static final String ADD_MA = "MA";

	public static final String ACTIVITY_CODE_HALF = "HALF";

	/**
	 * PERSON_ID is mixed case and CASE_NUMBER all upper case; map and attribute keys are
	 * case-sensitive, so each must be written exactly as shown.
	 */
	public static final String PERSON_ID = "Person_Id";
	public static final String CASE_NUMBER = "CASE_NUMBER";

	public static final String TP01 = "TP01";
	public static final String TP09 = "TP09";

	/**
	 * ENROLLED_THROUGH_WORC is upper-case WORC while WORC_VIEW below is WoRC, so the two never
	 * match under equals. ENROLLED_THROUGH_SNAP and SNAP_VIEW both hold SNAPET and do match.
	 */
	public static final String ENROLLED_THROUGH_WORC = "WORC";
	public static final String ENROLLED_THROUGH_SNAP = "SNAPET";
	public static final String ENROLLED_THROUGH_TRIBAL = "NEW";
	public static final String BEST = "BEST";
	public static final String JOBS = "JOBS";

	public static final String KEY_WoRC_SESSION_VALUE = "wcSessionValues";
	public static final String KEY_INDV_DETAILS = "indvDetails";

	/**
	 * WC_PAGE_MODE_0 is a byte. Stored in an Object map it is boxed as Byte, and a Byte never
	 * equals an Integer 0 or the String READ_ONLY_MODE.
	 */
	public static final String KEY_WC_PAGE_MODE = "WoRCPageMode";

	public static final byte WC_PAGE_MODE_0 = 0;

	// key to specify whether the page is loaded in read only mode or in read/write mode
	public static final String KEY_CURRENT_PAGE_MODE = "CURRENT_PAGE_MODE";
	// Read only and read write options
	public static final String READ_ONLY_MODE = "0";
	/**
	 * The modes are the strings 0 and 1, not numbers or booleans. Any other value, including null,
	 * matches neither under equals, so callers decide which mode applies by default.
	 */
	public static final String READ_WRITE_MODE = "1";

	// key to specify while submit/update what type of action is being performed
	public static final String KEY_EDIT_MODE = "editMode";

	public static final String KEY_REQUESTED_PAGE_ID = "REQUESTED_PAGE_ID";
	public static final String KEY_NEXT_PAGE_ID = "NEXT_PAGE_ID";

	/**
	 * Every page id in this class is five upper-case letters beginning with WC, as in the search
	 * and review ids below.
	 */
	public static final String WC_START_PAGE_ID = "WCINI";

	/**
	 * The collection keys differ in the case of the word after Results_: Item here and item
	 * further down. The two prefixes are different keys.
	 */
	public static final String FAMILY_DETAILS_COLLECTION = "Results_Item_FamilyDetails_Coll";

	public static final String FAMILY_DETAILS_INFO_CARGO = "Results_Item_FamilyInfo_Cargo";

	public static final String EMPLOYMENT_INFO_COLLECTION = "Results_Item_EmploymentDtls_Coll";

	public static final String EMPLOYMENT_INFO_CARGO = "wcEmploymentInfoCargo";
	public static final String FINANCIAL_INFO_CARGO = "wcFinancialEduCargo";

	/**
	 * FORM and NOTICE, further down, are chars, like YES_CONSTANT, and compare with ==.
	 */
	public static final char FORM = 'F';

	public static final String INITIALIZE = "initialize";
	/**
	 * REQUESTED_PAGE_ID holds the same text as KEY_REQUESTED_PAGE_ID above, so either name reaches
	 * the same attribute.
	 */
	public static final String REQUESTED_PAGE_ID = "REQUESTED_PAGE_ID";
	public static final String REQUESTED_PAGE_ACTION = "REQUESTED_PAGE_ACTION";

	public static final String HOUSE_TRANS_LEGAL_INFO_CARGO = "wcHouseTransLegalInfoCargo";
	public static final String HOUSE_TRANS_LEGAL_DETAILS_COLLECTION = "wcHouseTransLegalDetlCollection";
	public static final String MEDICAL_INFO_CARGO = "wcMedicalInfoCargo";

	public static final String EMP_PLAN = "empPlanCargo";
	public static final String EMP_PLAN_COLLECTION = "Results_item_Emp_Coll";

	public static final String ACTIVITY_COLLECTION = "Results_item_Activity_Coll";
	public static final String DC_WORC_COLLECTION = "Results_item_DCWorc_Coll";
	public static final String WC_INDV_COLLECTION = "Results_item_Indv_Coll";
	public static final String ED_ELIGIBILITY_COLLECTION = "Results_item_EdElg_Coll";

	/**
	 * The full words and the three-letter codes below them are different strings; a status held as
	 * RFD does not equal REFERRED.
	 */
	public static final String REFERRED = "REFERRED";
	public static final String ENROLLED = "ENROLLED";
	public static final String REFERRAL_DT = "REFERRAL_DT";
	public static final String REFERRED_CD = "RFD";
	public static final String ENROLLED_CD = "ENR";
	public static final String EDIT = "EDIT";
	public static final String ADD = "ADD";
	/**
	 * READ_ONLY is the word READ_ONLY, unlike READ_ONLY_MODE, which is the string 0; the two are
	 * not interchangeable.
	 */
	public static final String READ_ONLY = "READ_ONLY";
	public static final String EDITADDMODE = "EDITADDMODE";

	public static final String MONTH_SELECTED = "Month_Selected";
	public static final String ENROLLMENT_DATE = "ENROLLMENT_DATE";
	public static final String IS_3_BUSINESS_DAYS_PAST_WORC_START_DT = "IS_3_BUSINESS_DAYS_PAST_WORC_START_DT";

	/**
	 * ACTIVITY_TYPE_PRIMARY holds the same P as SANCTION_PENDING further down, so a bare P cannot
	 * tell the two apart.
	 */
	public static final String ACTIVITY_TYPE_PRIMARY = "P";
	public static final String ACTIVITY_TYPE_SECONDARY = "S";

	/**
	 * The value contains a space and must be matched including it.
	 */
	public static final String WORC_SYSTEM = "WORC SYSTEM";

	public static final String DC_CASE_INDV_CARGO = "dcIndvCargo";

	public static final String WC_PAYMENT_DETAILS_CARGO = "wcPaymentDetailsCargo";

	public static final String DC_CASE_ADDRESS = "dcCaseAddCargo";

	public static final String EXPENSE_CD_LIST = "expenseCdList";

	public static final String EXPENSE_CD_SIZE = "expenseCdSize";

	public static final String EXPENSE_TELEPHONE_AMT = "expTelephoneAmt";

	public static final String EXPENSE_BASIC_AMT = "expBasicAmt";

	public static final String WORC_SNAP_MODE = "worcSnapMode";

	public static final String OWNER_FLAG = "ownerFlag";
	/**
	 * The value must be matched exactly as spelled here, not as the constant name reads.
	 */
	public static final String PARTICIPANT_FLAG = "partcipantFlag";
	public static final String REMAINING_AMT_ACTUAL = "remainingAmtActual";
	public static final String WORC_VIEW = "WoRC";
	public static final String SNAP_VIEW = "SNAPET";
	public static final String AVL_ACTIVITY_VIEW = "viewMode";

	/**
	 * Expense types are two-letter upper-case codes, each distinct from the others.
	 */
	public static final String FE_EXPENSE_TYPE = "FE";
	public static final String EM_EXPENSE_TYPE = "EM";
	public static final String GA_EXPENSE_TYPE = "GA";
	public static final String TR_EXPENSE_TYPE = "TR";
	public static final String CH_EXPENSE_TYPE = "CH";
	public static final String SH_EXPENSE_TYPE = "SH";

	public static final String PENDING_PAYMENT_STATUS = "PND";

	public static final String VENDOR_NAME = "vendorNameStr";

	public static final String WC_ACTIVITY_ASSIGNMENT_CARGO = "wcActivityAssignmentCargo";
	public static final String WC_RECON_PART_HRS_CARGO = "wcReconPartHrsCargo";
	public static final String WC_RECON_PART_HRS_CARGO_OLD = "wcReconPartHrsCargoOld";
	/**
	 * The key text differs from the constant name: the value is federalHolidayCollection.
	 */
	public static final String WC_FEDERAL_HRS_CARGO = "federalHolidayCollection";

	public static final String REPORTING_MONTH = "repMonth";
	public static final String FED_HOLIDAY_FLAG = "fedHolidayFlag";
	public static final String TOTAL_EXCUSED_HOURS = "totalExcusedRollingPeriodHrs";

	public static final String OUTCOME_ALLOWED_FLAG = "outcomeAllowedFlag";
	public static final String EXC_ABS_ALLOWED_FLAG = "excAbsAllowedFlag";
	public static final String ACTIVITY_ALLOWED_FLAG = "activityAllowedFlag";
	public static final String AUTO_RECONCILE_FLAG = "autoReconcileFlag";
	public static final String HOLIDAY_ALLOWED_FLAG = "holidayAllowedFlag";

	/**
	 * WCPHS has the same five-letter WC form as the page ids.
	 */
	public static final String WORC_MANAGED_HRS_SUMMARY = "WCPHS";
	public static final String FEDERAL_MONTH_HOLIDAY = "totalMonthFedHolidays";

	public static final String WC_PAYMENT_DETAILS_COLLECTION = "wcPaymentDetailsCollection";

	/**
	 * Household codes are four upper-case letters and must be matched as written.
	 */
	public static final String HOUSEHOLD_SINGLE_PARENT = "OPRT";
	public static final String HOUSEHOLD_TWO_PARENT = "TPRT";
	public static final String HOUSEHOLD_NON_PARENT_TEEN = "NPRT";

	// String constants for cash payments/vouchers tabs
	public static final String ADD_PAYMENT_DETAILS_COLLECTION = "addCollection";
	public static final String HOLD_PAYMENT_DETAILS_COLLECTION = "holdCollection";
	public static final String PENDING_PAYMENT_DETAILS_COLLECTION = "pendingCollection";
	public static final String CANCEL_PAYMENT_DETAILS_COLLECTION = "cancelCollection";
	public static final String V_PAYMENT_DETAILS_COLLECTION = "vPaymentCollection";

	/**
	 * SUPERVISOR differs from ROLE_SUPERVISOR, so a role check against one never matches the
	 * other.
	 */
	public static final String SUPERVISOR = "supervisior";
	public static final String WORCMONITOR = "worcMonitor";

	// Page ids and constants for Supervisor Monitor Review
	public static final String SEARCH_PAGE_ID = "WCSRS";
	public static final String SEARCH_RESULTS_PAGE_ID = "WCSRR";
	public static final String SANCTION_PAGE_ID = "WCPSR";
	public static final String REVIEW_PAGE_ID = "WCRAC";
	public static final String ACT_COLL_CHKD_SANCTION = "wcActivityCollSanctionChecked";
	public static final String ACT_COLL_UNCHKD_SANCTION = "wcActivityCollSanctionUnChecked";
	public static final String SANCTION_CASE_MANAGER_NAME = "caseManagerName";
	public static final String SANCTION_ORIGINATOR = "originatorName";
	public static final String SANCTION_CARGO = "wcSanctionCargo";
	/**
	 * MONITOR_REVIEW_COLLECTION, SUPERVISOR_REVIEW__SUMMARY_COLLECTION and
	 * SUPERVISOR_REVIEW_COLLECTION all hold Results_Review_coll, so they name one slot; writing
	 * under any of them replaces what another stored.
	 */
	public static final String MONITOR_REVIEW_COLLECTION = "Results_Review_coll";
	public static final String MONITOR_REVIEW_CARGO = "wcMonitorReviewCargo";
	public static final String SANCTION_EDIT_FLAG = "sanctionEditFlag";
	public static final String SANCTION_STATUS_FLAG = "sanctionStatusFlag";
	public static final String START_MONTH = "STARTMONTH";
	public static final String END_MONTH = "ENDMONTH";
	public static final String SANCTION_SEARCH_COLL = "sanctionCollection";
	/**
	 * SANCTION_SEARCH_TRUE holds the same text as SANCTION_SEARCH_COLL, so both name one entry.
	 */
	public static final String SANCTION_SEARCH_TRUE = "sanctionCollection";
	/**
	 * Boolean.parseBoolean(TRUE) yields true and any other text, including FALSE and null, yields
	 * false. equals against TRUE, by contrast, is case-sensitive.
	 */
	public static final String TRUE = "true";
	public static final String FALSE = "false";
	public static final String ACTIVITY_SANCTIONS = "activitySanctions";
	/**
	 * In a single switch on String, two case labels with equal values do not compile, so
	 * SANCTION_PENDING and ACTIVITY_TYPE_PRIMARY cannot both label cases there.
	 */
	public static final String SANCTION_PENDING = "P";
	public static final String SANCTION_COMPLETE = "C";
	public static final String DEFAULT_SEARCH = "appNum";
	public static final String NOT_NULL = "notNull";

	public static final String DEFAULT_COUNTY = "DEFAULT_COUNTY";
	public static final String SUP_ALLOW_FLAG = "supervisorApprovAllowFlag";
	public static final String OPA_ALLOW_FLAG = "OPAApprovAllowFlag";
	public static final String CASEMANAGER_ALLOW_FLAG = "caseManagerApprovAllowFlag";
	public static final String DISABLE_SUBMIT = "disableSubmit";
	public static final String SANCTION_SEARCH_CARGO = "sanctionCargo";
	public static final String DISABLE_SUBMIT_ROLE_BASED = "disableSubmitOnRole";

	// Constants for Supervisor Review Summary pages
	public static final String MONITOR_REVIEW_CHECKLIST_CARGO = "wcMonitorReviewChecklistCargo";
	/**
	 * KEY_INDV_ID further down holds this same MONITOR_SEQ_NUM text, so the two keys read and
	 * write one entry.
	 */
	public static final String KEY_MONITOR_REVIEW_SEQ_NUM = "MONITOR_SEQ_NUM";
	public static final String SUP_REV_SUMM_PAGE_ID = "WCSSR";
	public static final String SUP_REV_DETAILS_PAGE_ID = "WCSSD";
	public static final String SUP_REV_CHKLIST_PAGE_ID = "WCSRC";
	public static final String SUP_REV_CHKLIST_DTLS_PAGE_ID = "WCSRA";
	public static final String SUP_REV_CHKLST_CARGO = "wcSupRevChkListCargo";
	public static final String SUPERVISOR_REVIEW__SUMMARY_COLLECTION = "Results_Review_coll";
	public static final String SUPERVISOR_REVIEW_COLLECTION = "Results_Review_coll";
	public static final String SUPERVISOR_REVIEW__SUMMARY_CARGO = "vSuppReviewSummaryCargo";
	public static final String WC_ICM_INFO_COLLECTION = "Results_Icm_Info_Coll";
	public static final String WC_ICM_CLIENT_DETAILS_COLLECTION = "Results_Icm_Client_Details_Coll";
	public static final String WC_ICM_INFO_CARGO = "wcIcmInfoCargo";
	/**
	 * WC_INDV_ID is indvId, a different key from KEY_INDV_ID.
	 */
	public static final String WC_INDV_ID = "indvId";
	public static final String KEY_INDV_ID = "MONITOR_SEQ_NUM";

	public static final String ENROLL_SEARCH_PAGE_ID = "WCENS";
	public static final String ENROLL_SEARCH_RESULTS_PAGE_ID = "WCESR";
	public static final String ENROLL_SEARCH_COLLECTION = "vEnrollmentSearchCollection";
	public static final String ACTVY_PART_SEARCH_PAGE_ID = "WCAPS";
	public static final String ACTVY_SEARCH_RESULTS_PAGE_ID = "WCASR";
	public static final String ACT_PARTICIPATION_SEARCH_COLLECTION = "vActvtyPartSearchCollection";

	// Activity progress on track and off track
	public static final String ACTIVITY_PROGRESS_ON_TRACK = "CPH";
	public static final String ACTIVITY_PROGRESS_OFF_TRACK = "CNP";
	public static final String BR_MASTER_RECORD = "barrierReductionMasterCargo";

	// Category types in the Summary screen
	public static final String FAMILY_COMPOSITION_CAT = "FAM";
	/**
	 * These short codes are separate strings from the longer display labels near the top of the
	 * class; one does not equal the other.
	 */
	public static final String HOUSING_TRANSPOST_CAT = "HOUS";
	public static final String FIN_EDUCATION_CAT = "FIN";
	public static final String EMPLOYMENT_CAT = "EMP";
	public static final String ADDICTION_MENTAL_CAT = "ADDT";

	// Pre OPA rules
	public static final String PAYMENT_CANCEL = "CAN";
	/**
	 * These codes are compared as exact strings; CAN, DSR and NA share no value with the other
	 * status codes here.
	 */
	public static final String REFERRAL_STATUS_DISENROLLED = "DSR";
	public static final String ACTIVITY_VERIFICATION_NA = "NA";

	// Notices and Forms constants
	public static final String CLIENT_STMT = "CS";
	/**
	 * NOTICE is the same char as NO_CONSTANT, so == cannot tell which of them a value came from.
	 */
	public static final char NOTICE = 'N';

	public static final String LOGGED_IN_USER_PROGRAM = "loggedInUserProgram";

	// Reconciliation and office lookups
	public static final String OFFICE_NUM = "officeNumList";
	public static final String OFFICE_NAME = "officeNameList";
	public static final String OFFICE_REF_TABLE_MAP = "officeMap";
	public static final String RECON_HEADER = "reconIndvDetails";
	public static final String VENDOR_CARGO = "vendorCargo";

	// Alert map keys
	public static final String ALERT_MAP_INDV_ID = "INDV_ID";
	public static final String ALERT_MAP_ALERT_ID = "ALERT_ID";
	public static final String ALERT_MAP_CREATE_USER = "CREATE_USER";
	public static final String ALERT_MAP_EMP_ID = "EMP_ID";
	public static final String ALERT_MAP_CURRENT_DATE = "CURRENT_DATE";
	public static final String ALERT_MAP_DUE_DATE = "DUE_DATE";
	public static final String ALERT_MAP_ADDITIONAL_PARA = "ADDITIONAL_ALERT_PARA";
	public static final long ALERT_ID_MODIFIED_PLAN_REVIEW_DT = 1205L;

	public static final String CASE_MANAGER = "Case Manager";

	public static final String EMPLOYMENT_HISTORY_DETL = "wcEmploymentHistoryDetl";

	/**
	 * COUNTY holds the same text as RT_COUNTY further down.
	 */
	public static final String COUNTY_CODES = "countyCdList";
	public static final String COUNTY_DISPLAY = "countyDisplayList";
	public static final String COUNTY = "COUNTY";

	public static final String INIT_WORK_AJAX_ERROR_CD = "WC8005";

	/**
	 * These values are plain strings shaped like lookup names. Changing the text changes what
	 * every referencing class passes once it is recompiled.
	 */
	public static final String DAO_OTHER_CARETAKER = "findOtherCaretaker";
	public static final String DAO_MAX_PEN_DIS_LEVEL_NUM = "findForMaxPenDisLevelNum";
	public static final String DAO_AR_APP_INIT_WORK = "findForInitiateWorkPrograms";
	public static final String RT_APPLICATION_STATUS = "APPLICATIONSTATUS";
	public static final String DESCRIPTION = "Description";

	public static final String DAO_EDG_TRACE_ID = "findByEdgTraceId";
	public static final String DAO_BENEFIT_MONTH_INDV = "findBenefitMonthForIndvs";

	public static final String DAO_INDV_ID = "findByIndvId";
	public static final String RT_GENDER = "GENDER";
	public static final String DAO_CASE_ADDRESS = "findBySASCaseCurRow";

	/**
	 * The value is an HTML tag, so text joined with it is meant for HTML output, where it renders
	 * as a line break.
	 */
	public static final String HTML_LINE_BREAK = "<br>";

	/**
	 * Each code is followed by its display text in a separate field. Nothing here maps one to the
	 * other, so code must pair them itself.
	 */
	public static final String CMUN = "CMUN";
	public static final String CMUN_DESC = "Unable to Complete Questionnaire";
	public static final String DECL = "DECL";
	public static final String DECL_DESC = "Declined to Complete Questionnaire";
	public static final String CMDR = "CMDR";
	public static final String CMDR_DESC = "Declined Referrals";
	public static final String CMAR = "CMAR";
	public static final String CMAR_DESC = "Accepted Referrals";
	/**
	 * EMPTY_STRING is one space, not zero characters, so isEmpty() returns false for it while
	 * isBlank() returns true.
	 */
	public static final String EMPTY_STRING = " ";
	/**
	 * DESCRIPTION_RT_COL is upper case while DESCRIPTION above is Description; they are different
	 * keys.
	 */
	public static final String DESCRIPTION_RT_COL = "DESCRIPTION";
	public static final String RT_COUNTY = "COUNTY";

	public static final String YES_STRING = "Yes";
	public static final String NO_STRING = "No";
	public static final String DAO_CASE_TRANSFER = "findByCaseNumberForIQ";

	/**
	 * Task ids are Strings, so the text 331 is not equal to the number 331, and comparisons must
	 * use equals.
	 */
	public static final String PAP_MONTH_MET_TASK_ID = "331";
	public static final String PAP_MONTH_NOT_MET_TASK_ID = "332";
	public static final String CONCILIATION_NOTICE_SENT_TASK_ID = "347";
	public static final String CURRENT_PAP_MET = "initPapMet";

	public static final String RT_SUPPSERVEXPTYPE = "SUPPSERVEXPTYPE";
	public static final String RT_SUPPSERVEXPCATEGORY = "SUPPSERVEXPCATEGORY";
	public static final String RT_SUPPSERVAMT = "SUPPSERVAMT";
	public static final String RANK_RT_COL = "RANK";
	public static final String EXPCATEGORY_RT_COL = "EXPCATEGORY";
	public static final String MONITORAPPROVAL_RT_COL = "MONITORAPPROVAL";
	public static final String INDVHH_RT_COL = "INDVHH";
	public static final String EXP_LIMIT_PERIOD_RT_COL = "EXPLIMPRD";
	public static final String INDV_TYPE = "IN";
	public static final String HH_TYPE = "HH";
	public static final String MONTHLY_TYPE = "MT";
	public static final String FY_TYPE = "FY";
	public static final String HOUSING_SHELTER_TYPE = "HOSH";
	/**
	 * When passed to String.split, PIPE_STRING is read as a regex alternation of two empty
	 * patterns, so it splits between every character; Pattern.quote keeps it literal. The
	 * semicolon and comma carry no special regex meaning.
	 */
	public static final String SEMICOLON_STRING = ";";
	public static final String PIPE_STRING = "|";
	public static final String COMMA_STRING = ",";
	/**
	 * Holds a single apostrophe character.
	 */
	public static final String APOSTROPHE_ESCAPED = "'";
	public static final String DAO_EXP_LAST_ISSUE_DT = "findLastIssuedDateForAllExpenses";
	public static final String EXPENSE_INFO = "ExpenseInfo";
	public static final String OUTPUT_TEXT = "outputText";
	public static final String VALUE_MAP = "VALUE_MAP";
	public static final String NO_INFO = "NO_INFO";
	public static final String PREFIX = "PREFIX";
	public static final String DAO_EXP_CATEG_MAX_AMT_PERIOD = "findExpenseCategoryMaxAmountForPeriod";
	/**
	 * The value REMAININGAMT is distinct from the REMAINING_AMT_ACTUAL key above.
	 */
	public static final String REMAINING_AMT_MAP = "REMAININGAMT";
	public static final String EXP_CATEG_ARRAY = "expCategArr";

	public static final String POST_TANF_TPT_APP_TASK_ID = "333";
	public static final String POST_TANF_DISCRTY_APP_TASK_ID = "334";
	public static final String PMNT_APPROVE_TASK_ID = "348";
	/**
	 * POST_TANF_TPT and POST_TANF_DISCRTY are four-letter codes, separate from the numeric task
	 * ids beside them.
	 */
	public static final String POST_TANF_TPT = "PTTR";
	public static final String POST_TANF_DISCRTY = "PTDC";
	public static final String PAYMENT_TYPE_VENDOR = "VEN";

	public static final String DEFAULT_INDV_ID = "DEFAULT_INDV_ID";
	public static final String PERSON_ID_SESSION = "personIdInSession";
	public static final String SUPERVISOR_SERVICES_CATEGORY = "supServicesCategory";
	public static final String TYPE_OF_PURCHASE = "typeofPur";
	public static final String MILEAGE = "Mileage";
	public static final String ENABLE_RECEIPT_SW = "enableReceiptSw";

	/**
	 * GCDM_TASK_ID is a String like the other task ids above and must be compared with equals.
	 */
	public static final String GCDM_TASK_ID = "335";
	public static final String GENERATE_GCDM_TASK_SW = "generateTaskSw";
	public static final String ENROLLED_THRU_STR = "enrolledThru";

	public static final String CIRCUMSTANCE_START_DATE = "wCCircumstancesStrtChangeDate";

	/**
	 * TASK_338 and the TASK_ constants below carry only their digits as values.
	 */
	public static final String TASK_338 = "338";

	/**
	 * Each status key is camel case and must be matched with that exact case.
	 */
	public static final String FIN_EDU_STATUS = "financialEduStatus";
	public static final String EDU_LEARNING_STATUS = "eduLearningStatus";
	public static final String FAMILY_COMP_STATUS = "familyCompositionStatus";
	public static final String EMPLOYMENT_STATUS = "employmentStatus";
	public static final String HOUSING_STATUS = "housingStatus";
	public static final String TRANSPORTATION_STATUS = "transportationStatus";
	public static final String LEGAL_MATTERS_STATUS = "legalMattersStatus";
	public static final String MMH_STATUS = "mMHStatus";
	public static final String TS_RCVD_STATUS = "tSRecvdStatus";

	// SNAP/TANF policy business function
	public static final long BUS_FN_SNAP_TANF_POLICY = 555095L;
	/**
	 * DISPLAY_FOR_SNAP_TANF_POLICY and DISABLE_FOR_BEST are keys, not switches; their meaning
	 * comes from the values stored under them.
	 */
	public static final String DISPLAY_FOR_SNAP_TANF_POLICY = "displayForSNAPTANFPolicy";
	public static final String DISABLE_FOR_BEST = "disableForBEST";
	public static final String DOMESTIC_QUESTIONAIRE_STATUS = "domesticQuestionnaireStatus";

	public static final String TASK_363 = "363";

	public static final String TASK_364 = "364";

	public static final String TASK_365 = "365";

	public static final String TASK_371 = "371";

	public static final String REFERRED_TO_CD = "referredToCd";
	public static final String GOODCAUSE_CODE_LIST = "goodCauseCodeList";
	public static final String GOODCAUSE_DESC_LIST = "goodCauseDescList";
	public static final String DAO_AR_APP_STATUS = "findByCaseNumOrderbyReceivedDt";
	/**
	 * DISENROLLMENT_CODE is DISEN, a different string from REFERRAL_STATUS_DISENROLLED above.
	 */
	public static final String DISENROLLMENT_CODE = "DISEN";

}
