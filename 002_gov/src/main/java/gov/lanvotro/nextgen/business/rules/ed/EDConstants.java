/*
 * Holds the fixed values shared by the rules code in this package: string override codes "1" to
 * "57", string keys for maps, requests and sessions, code-table and finder names, display labels,
 * separators, single-character flags and three long codes. As interface fields they are all
 * implicitly public static final, and an implementing class can use the names unqualified. Each
 * String, char and long here is a compile-time constant that the compiler copies into every class
 * that reads it, so changing a value means recompiling those classes; DENIED_CLOSED_PENDING and
 * TANF_RETRO_MONTH are instead built when the interface is first initialized.
 */
package gov.lanvotro.nextgen.business.rules.ed;

import com.ixbevia.IE.codeValues.EnumTypes;

import java.util.Arrays;
import java.util.List;

/**
 * This class will have all the Constants related to ED
 *
 *
 */

public interface EDConstants {

	/** The Constant OVRRD_POLICY_EXCEPTION. */
	public final static String OVRRD_POLICY_EXCEPTION = "1";

	/** The Constant OVRRD_SYSTEM_ERROR. */
	public final static String OVRRD_SYSTEM_ERROR = "2";

	/** The Constant OVRRD_BENEFIT_AMOUNT. */
	public final static String OVRRD_BENEFIT_AMOUNT = "3";

	/** The Constant OVRRD_BENEFIT_STATUS. */
	public final static String OVRRD_BENEFIT_STATUS = "4";

	/** The Constant OVRRD_EDG_STATUS. */
	public final static String OVRRD_EDG_STATUS = "5";

	/** The Constant OVRRD_OVERRIDE_REASON. */
	public final static String OVRRD_OVERRIDE_REASON = "6";

	/** The Constant OVRRD_PARTICIPATION_STATUS. */
	public final static String OVRRD_PARTICIPATION_STATUS = "7";

	/** The Constant OVRRD_Scope. */
	public final static String OVRRD_SCOPE = "8";

	/** The Constant OVRRD_Coverage. */
	public final static String OVRRD_COVERAGE = "9";

	/** The Constant OVRRD_Work Participation Status. */
	public final static String OVRRD_WORK_PARTICIPATION_STATUS = "10";

	/** The Constant OVRRD_Work Participation Reason. */
	public final static String OVRRD_WORK_PARTICIPATION_REASON = "11";

	/** The Constant OVRRD_REMAINING_DEDUCTIBLE_AMOUNT. */
	public final static String OVRRD_REMAINING_DEDUCTIBLE_AMOUNT = "12";

	/** The Constant OVRRD_DEDUCTIBLE_MET_DATE. */
	public final static String OVRRD_DEDUCTIBLE_MET_DATE = "13";

	/** The Constant OVRRD_TMAP_PREMIUM_AMOUNT. */
	public final static String OVRRD_TMAP_PREMIUM_AMOUNT = "14";

	/**
	 * The override codes are numbers held as strings, each one higher than the previous; compare
	 * them with equals, and don't sort them as text, where "15" comes before "2" because the first
	 * characters compare 1 against 2.
	 */
	public final static String OVRRD_FTW_PREMIUM_AMOUNT = "15";

	public final static String OVRRD_PATIENT_PAY_AMOUNT = "16";

	public final static String OVRRD_ELIGIBILITY_NEED_REASON = "17";

	public final static String OVRRD_AUTHORIZED_HOURS = "18";

	public final static String OVRRD_DEPARTMENT_PAY_PERCENTAGE = "19";

	public final static String OVRRD_SER_SERVICE_ELIGIBILITY_STATUS = "20";

	public final static String OVRRD_REQUEST_AMOUNT = "21";

	public final static String OVRRD_SHORTFALL_AMOUNT = "22";

	public final static String OVRRD_COPAYMENT_AMOUNT = "23";

	public final static String OVRRD_CLIENT_CONTRIBUTION_AMOUNT = "24";

	public final static String OVRRD_PRORATED_AMOUNT = "25";

	public final static String OVRRD_FINAL_PAYMENT_AMOUNT = "26";

	public final static String OVRRD_CDC_SERVICE_ELIGIBILITY_STATUS = "27";

	public final static String OVRRD_SPECIALIST_APPROVED_STATUS = "28";

	public final static String OVRRD_GROUP_FUNDING_SOURCE = "29";

	public final static String OVRRD_SERVICE_RESULT = "30";

	public final static String OVRRD_TYPE_OF_ASSISTANCE = "31";

	public final static String OVRRD_EMERGENCY_RESOLVED = "32";

	public final static String OVRRD_CENTRAL_OFFICE_COMMENTS = "33";

	public final static String OVRRD_OVERRIDE_AMOUNT = "34";

	public final static String OVRRD_OVERRIDE_SERVICE_CODE = "35";

	public final static String OVRRD_SERVICE_PAYMENT_AMOUNT = "36";

	public final static String OVRRD_FUNDING_SOURCE = "37";

	public final static String OVRRD_EFIP_INDICATOR = "38";

	public final static String OVRRD_ELIGIBILITY_STATUS = "39";

	public final static String OVRRD_ELIGIBLE_AMOUNT = "40";

	public final static String OVRRD_OOUTCOME = "41";

	public final static String OVRRD_WORC_PARTICIPATION_STATUS = "42";

	public final static String OVRRD_WORC_PARTICIPATION_REASON = "43";

	public final static String OVRRD_POST_TANF_EMPLOYMENT_INDICATOR = "44";

	public final static String OVRRD_INCURMENT_AMOUNT = "45";

	public final static String OVRRD_NH_OBLIGATION_AMOUNT = "46";

	public final static String OVRRD_NET_BENEFIT_AMOUNT = "47";

	public final static String OVRRD_SPECIAL_ITEM_OF_NEED = "48";

	public final static String OVRRD_SUPPORT_SERVICES = "49";

	public final static String OVRRD_NET_BENEFIT_AMOUNT_SNAP = "50";

	public final static String OVRRD_COPAY_CCAP = "51";

	public final static String OVRRD_SHARE_PERCENTAGE = "52";

	public final static String OVRRD_RENTER_BENEFITS = "53";

	public final static String OVRRD_LUMP_SUM_BENEFITS = "54";

	public final static String OVRRD_GRANT_TYPE = "55";

	public final static String OVRRD_DISQ_DATE = "56";

	/**
	 * With this entry the override codes cover "1" through "57" with no gap and no repeat, so each
	 * value picks out exactly one constant.
	 */
	public final static String OVRRD_LVL_OF_CARE = "57";

	public final static String PREVIOUS = "previous";

	public final static String DENIED_CODE = "DN";

	public final static String INCOME_ALLOCATED = "incomeAllocated";

	public final static String APPROVAL_STATUS = "approvalStatus";

	public final static String MESSAGE_EA001 = "EA001";

	public final static String MESSAGE_EA002 = "EA002";

	public final static String MESSAGE_EA003 = "EA003";

	public final static String MESSAGE_EA004 = "EA004";

	public final static String PREVIOUS_SUMMARY = "previousOrSummary";

	/**
	 * The request key and the session key are different strings, so a collection stored under one
	 * is not found by a lookup under the other.
	 */
	public static final String REQUEST_EA_RESULTS_COLL = "ResultsColl";

	public static final String SESSION_EA_RESULTS_COLL = "SESSION_RESULTS_COLL";

	public static final String REQUEST_INCOME = "INCOME";

	public static final String FIND_BY_CASE_NUM_EDGTRACEID = "findByCaseNumEdgTraceId";

	public static final String FIND_BY_CASE_NUMBER = "findByCaseNumber";

	/**
	 * These codes are long numbers, unlike the string codes above: compare them with == against a
	 * long, since a boxed Long never equals a String or an Integer.
	 */
	public final static long ALERT_TANF_CLOSE = 404;

	public final static long ALERT_POST_TANF_EMP_CLOSE = 405;

	public final static long BATCH_CASE_CLOSE = 401;
	
	/* Trigger code sent from SSI for batch processing */
	
	public final static String SSI_BATCH_TRIGGER_CODE_SSR = "SSR"; 
	
	
	
	/*constants for storing SSI eligibility span date details sent from SSI*/
	public final static String SSI_BATCH_ELIGIBILITY_START_DT="SSI_BATCH_ELIGIBILITY_START_DT"; 
	public final static String SSI_BATCH_ELIGIBILITY_END_DT="SSI_BATCH_ELIGIBILITY_END_DT"; 
	public final static String SSI_BATCH_ELIGIBILITY_PRESENT="SSI_BATCH_ELIGIBILITY_PRESENT"; 
	/**
	 * Unlike its neighbours, this is a flag value, not a key; it has the same text as STRING_Y and
	 * YES, so any of them matches it with equals.
	 */
	public final static String SSI_BATCH_ELIGIBILITY_RETRO_SWITCH="Y";
	
	// for Re Run MA ED

	public static final String FIN_INC_FAIL_SW = "finincfailsw";

	/**
	 * Values in this group differ in case: marerunsw and finincfailsw are lower case while
	 * FIRSTRUNSW is upper case, and map lookups are case-sensitive, so always look up through the
	 * constant.
	 */
	public static final String MA_RE_RUN_SW = "marerunsw";
	// For determining the first Run of doproces

	public static final String First_RUN_SW = "FIRSTRUNSW";

	public static final String EVAL_MED_NEEDY_PROG_CHECK = " EVAL_MED_NEEDY_PROG_CHECK";

	public static final String SS001 = "SS001";

	/**
	 * Label text only; the formula it shows reads, for A = 500, B = 100, C = 0 and D = 50, E = 500
	 * + 100 + 0 - 50 = 550, which ACABUDGETLABEL6 states must be at most F.
	 */
	public static final String ACABUDGETLABEL1 = "ACA Income: (E = A + B + C - D)";

	public static final String ACABUDGETLABEL2 = "Filing Unit Size:";

	public static final String ACABUDGETLABEL3 = "ACA FPL Percentage Range:";

	public static final String ACABUDGETLABEL4 = "ACA FPL Percentage Based on 100% FPL:";

	public static final String ACABUDGETLABEL5 = "ACA FPL Standard (F)";

	public static final String ACABUDGETLABEL6 = "ACA Income <= ACA FPL Standard (E <= F)";

	public static final String COPAYLABEL7 = "ACA Gross Income: (A + B + C )";

	/**
	 * Label text only; for a gross income of 2000, the figure it names is 100.
	 */
	public static final String COPAYLABEL8 = "5% Of ACA Gross Income";

	public static final String PENDING_INTAKE = "PE_IN";

	public static final String APPROVED_INTAKE = "AP_IN";

	public static final String APPROVED_ADDPROGRAM = "AP_AddProg";

	public static final String EEED = "EST_ELG_END_DT_MA";

	public static final String CASE_MODE_CD_INTAKE = "IN";

	public static final String CASE_MODE_CD_CASE_CHANGE = "IR";

	/**
	 * Booleans in string form: Boolean.parseBoolean reads both, but "true".equals(Boolean.TRUE) is
	 * false, so compare these only with other strings.
	 */
	public static final String TRUE = "true";

	public static final String FALSE = "false";

	/**
	 * Same text as CODE_TABLE_EDEDBCACTION further down; the two constants are equal under equals,
	 * and either one finds the same entry.
	 */
	public static final String EDEDBCACTION = "EDEDBCACTION";

	public static final String EDTSS = "EDTSS";

	public final static String BI_SUPPORTIVE_SERVICES_COLLECTION = "biSupportiveServicesCollection";

	public final static String LATEST_STATUS = "LATEST_STATUS";

	public final static String LATEST_MONTH = "LATEST_MONTH";

	public final static String BENEFIT_PERIODS = "benefitPeriods";

	public static final String BI_SUPPORTIVE_SERVICES_COLLECTION_FOR_ED = "biSupportiveServicesCollectionForED";

	public final static String ED_ELIGIBILITY_COLLECTION = "edEligibilityCollection";

	public final static String DESCRIPTION = "Description";

	public final static String HOH_NAME = "HOH_NAME";

	/**
	 * Three tildes, not two like SEPERATOR_DOUBLE_TILDA: String.split treats ~ literally, so
	 * "a~~~b".split("~~~") gives a and b, but "a~~~b".split("~~") gives a and ~b, leaving a stray
	 * tilde.
	 */
	public final static String TILDA_SEPERATOR = "~~~";

	public final static String FROM_ED_FLOW = "FROM_ED_FLOW";

	/**
	 * Pattern for java.text date formatting: MM is the two-digit month, dd the day and yyyy the
	 * year; lower-case mm would mean minutes, not months.
	 */
	public static final String DATE_FORMAT_MMDDYYYY = "MM/dd/yyyy";

	/**
	 * These are char values, not Strings: 'Y' == STRING_Y.charAt(0) holds, but
	 * STRING_Y.equals('Y') is false because the char boxes to a Character.
	 */
	public static final char CHAR_VALUE_N = 'N';

	public static final char CHAR_VALUE_Y = 'Y';

	public static final char CHAR_VALUE_X = 'X';

	public static final char CHAR_VALUE_A = 'A';

	/**
	 * Upper-case P; CHAR_P near the end of the interface is lower-case p, and the two do not
	 * compare equal with ==.
	 */
	public static final char CURRENT_ELIG_IND_P = 'P';

	public static final char CURRENT_ELIG_IND_V = 'V';

	public static final String PROCESS_DI = "DI";

	public static final String CVR_GRP_POST_TANF = "PO";

	public static final String SS_TYPE_EMERGENCY_HOUSEHOLD = "EH";

	public static final String SS_CATEGORY_DIVERSION = "DSS";

	public static final String TANFSSLIMITS = "TANFSSLIMITS";

	public final static String MAX_VALUE = "MAXVALUE";

	/**
	 * Built once at interface initialization by turning each enum value into its String form, in
	 * the order closed, denied, pending. Arrays.asList gives a fixed-size list: add or remove
	 * throws UnsupportedOperationException, while set succeeds and changes the one list that every
	 * user of this field shares.
	 */
	public static final List<String> DENIED_CLOSED_PENDING = Arrays.asList(

	String.valueOf(EnumTypes.EnumEDBCActionCode.CLOSED.getValue()),

	String.valueOf(EnumTypes.EnumEDBCActionCode.DENIED.getValue()),

	String.valueOf(EnumTypes.EnumEDBCActionCode.PENDING.getValue()));

	/**
	 * -2 represents the number of months->DO retro->Tanf to do retro for last
	 * 2 months
	 */
	public static final Integer TANF_RETRO_MONTH = -2;

	public final static String DISNB = "DISNB";

	public final static String DCELE = "DCELE";

	public final static String ACTION = "ACTION";

	/**
	 * Action values differ in case style: Return and Save are capitalized, PROCESS is upper case
	 * and initialize is lower case, and matching is case-sensitive.
	 */
	public final static String RETURN = "Return";
	public final static String SAVE = "Save";

	public static final String DICDB = "DICDB";

	/**
	 * CaseNum and caseNum differ only in the case of the first letter, so they are two separate
	 * keys in any string-keyed map.
	 */
	public final static String CASE_NUM = "CaseNum";
	public final static String CASE_NUM_REQUEST = "caseNum";
	public final static String ACTION_PROCESS = "PROCESS";

	public final static String CASE_NUM_HASH = "caseNumberHash";

	public final static String CVG_GRP = "coverageGroup";

	public final static String ELIG_STATUS = "eligStatus";

	/**
	 * Each pre key has a curr partner for the same income or expense kind; swapping the two
	 * constants still compiles but reads the partner's entry.
	 */
	public final static String PRE_EARNED_INCOME = "preEarnedIncome";

	public final static String CURR_EARNED_INCOME = "currEarnedIncome";

	public final static String PRE_SELF_EMP_INCOME = "preSelfEmpIncome";

	public final static String CURR_SELF_EMP_INCOME = "currSelfEmpIncome";

	public final static String PRE_UNEARNED_INCOME = "preUnearnedIncome";

	public final static String CURR_UNEARNED_INCOME = "currUnearnedIncome";

	public final static String PRE_EXPENSE_INCOME = "preExpenseIncome";

	public final static String CURR_EXPENSE_INCOME = "currExpenseIncome";

	public final static String ED_ELIGIBILITY_CARGO = "edEligibilityCargo";

	public final static String PREV_ED_ELIGIBILITY_CARGO = "prevEdEligibilityCargo";

	public final static String DIFF_COPAY = "hasDiffCoPay";

	public final static String PREV_ED_ELIG_CDC_BUDGET = "prevEdEligCdcBudget";

	public final static String EARNED_INCOME_COLL = "earnedIncomeCustomColl";

	public final static String SELF_EMPLOYMENT_INCOME_COLL = "selfEmploymentIncomeCustomColl";

	public final static String UNEARNED_INCOME_COLL = "unearnedIncomeCustomColl";

	public final static String CHILD_SUPPORT_EXPENSE_COLL = "childSupportExpenseCustomColl";

	public static final String ED_INDV_INC_DTLS_ARR = "allIncCollection";

	public static final String PREV_ED_INDV_INC_DTLS_ARR = "prevAllIncCollection";

	// for ccapbudget cal starts
	public final static String ACTIVITY_CHILDCARE_NEEDS_COLL = "activityChildCareNeedsCustomColl";

	public final static String LVL_OF_CARE_COLL = "lvlOfCareCustomColl";

	public final static String CODE_TABLE_EDRESULT = "EDRESULT";

	public final static String CODE_TABLE_EDEDBCACTION = "EDEDBCACTION";

	public final static String CODE_TABLE_EDCCAPTYPE = "EDCCAPTYPE";

	public final static String CODE_TABLE_ALLOWABLEACTIVITIES = "ALLOWABLEACTIVITIES";

	/**
	 * A fully qualified class name held as plain text, so moving or renaming that class is not
	 * caught by the compiler and the string must be updated by hand.
	 */
	public static final String CCAP_BUDGET_CARGO = "gov.lanvotro.nextgen.common.cargo.custom.CCAPBudgetCalculatorCustomCargo";

	public static final String USE_PREV_COUNTABLE_AMT = "usePrevCountableAmt";

	// end ccap budget

	public final static String NEW_DYNA_ID = "newdynaid";

	public final static String XJSON0 = "X-JSON0";

	public final static String XJSON1 = "X-JSON1";

	public final static String XJSON2 = "X-JSON2";

	public final static String XJSON3 = "X-JSON3";

	public final static String XJSON4 = "X-JSON4";

	public final static String XJSON5 = "X-JSON5";

	public static final String CHECKBOX_MAP_FOR_DYNA = "checkboxMapForDyna";

	/**
	 * Short type codes are case-sensitive: CHILDCARE_EXPENSE is lower-case ch, so it never equals
	 * an upper-case CH, and it differs from CHILDCARE_NEEDS, which is CC.
	 */
	public static final String SELF_EMPLOYMENT_INC = "SE";

	public static final String EARNED_INC = "EA";

	public static final String UNEARNED_INC = "UN";

	public static final String CHILDCARE_EXPENSE = "ch";

	public static final String CHILDCARE_NEEDS = "CC";

	public static final String ALLOWABLE_ACTIVITY_TYPE = "AL";

	public static final String STRING_Y = "Y";

	public static final String STRING_S = "S";

	public static final String STRING_N = "N";

	public static final String STRING_C = "C";

	/**
	 * The char twin of STRING_S; as with the Y flags, the char and the String are never equal
	 * under equals.
	 */
	public static final char CHAR_S = 'S';

	public static final String CONSTANT_DESC_CHILDCARE_NEED = "Child Care Need";

	public static final String PART_STATUS_CD_EC = "EC";

	public static final String PREV_ED_ELIGIBILITY_MAP = "prevEdEligMap";

	public static final String PREV_ED_INC_DTLS_MAP = "prevEdIncDtlsMap";

	public static final String SEPERATOR_COLON = ":";

	public static final String SEPERATOR_DOUBLE_TILDA = "~~";


	public static final String YES = "Y";

	public static final String CCAPSMILIMITS = "CCAPSMILIMITS";
	
	public static final String PERIODIC_REVIEW = "PR";
	
	public static final String SMI_LEVEL_PERCENT = "SMI_LEVEL_PERCENT";
	
	public static final String SMI_COPAY_LOOKUP = "SMI_COPAY_LOOKUP";
	
	public static final String SMI_UPPER_LIMIT = "SMI_UPPER_LIMIT";

	public static final String FIN_TEST_RESULT = "FIN_TEST_RESULT";

	public static final String INDV_ID_TO_LVL_OF_CARE_MAP = "INDV_ID_TO_LVL_OF_CARE_MAP";

	public static final String ED_ELIG_NOTICE_REASONS = "ED_ELIG_NOTICE_REASONS";

	public static final String ED_INDV_ELIG = "ED_INDV_ELIG";

	public static final String ELIGIBILITY_SCREEN_FROM = "EligSummaryPageIdForNavigation";

	public static final String ACTION_INITIALIZE = "initialize";

	public static final String ENABLE_SUBMIT_BUTTON = "submitButtonEnable";

	public static final String READ_ONLY_MODE = "readOnlyMode";

	public static final String CASE_NOTES_TEXT = "caseNotesText";

	public static final String ALL_CHANGES_SELECTED = "allChangesSelected";

	public static final String AUTH_CARGO_ARR =  "authCargoArr";

	public static final String TITLE_DECSRIPTION =  "CCAP Custom Benefit Calculation";


	public  static final String ED_INDV_INC_DTLS_ARR_AFTER_RULE_RUN = "edIndvIncDtlsAfterBudgeting";



	/**
	 * The value findByCaseNumberEdgTraceIds differs from FIND_BY_CASE_NUM_EDGTRACEID's
	 * findByCaseNumEdgTraceId in spelling and in the trailing s, so the two never match.
	 */
	public static final String FINDER_FIND_BY_EDG_TRACE_ID_LIST = "findByCaseNumberEdgTraceIds";
	public static final String FIELD_EDG_TRACE_ID = "edgTraceId";
	public static final char CHAR_P = 'p';
	public static final String IS_ONCE_AUTHORIZATION_DONE = "onceAuthorized";
	public static final String LATE_REVIEW_RECORDS_ARR = "lateReviewRecords";

	public static final String BLANK = "";

}// end of EDConstants Class
