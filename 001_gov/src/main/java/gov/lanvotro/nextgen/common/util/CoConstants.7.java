package gov.lanvotro.nextgen.common.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 
 * This file contains constansts values
 *  
 *
 */
public final class CoConstants {
	
	/**
	 * Filled with four codes by the static block at the end of the class. Any read of this field
	 * initialises the class first, so callers always see the entries. The list is one modifiable
	 * ArrayList shared by the whole JVM, so an add or remove by one caller is seen by all.
	 */
	public static final List nodTFsList = new ArrayList();

	public static final String DOC_NDTANF078 = "NDTANF078";
	public static final String HOUSEHOLD = "Household";
	public static final String T_NDHCC118 = "T-NDHCC118";
	public static final String DOC_ID_NDHCC118 = "NDHCC118";
	public static final String LIHEAPReqForPayment = "ATH031";
	
	public static final String HOURLY = "HR";
	public static final String PART_TIME = "PT";
	public static final String PART_TIME_VAL = "Part Time";
	public static final String FULL_TIME_VAL = "Full Time";
	public static final String FULL_TIME = "FT";
	public static final String HALF_TIME = "HT";
	public static final String HO = "HO";
	/**
	 * Declared as a double, so the literal 153 is widened to 153.0 and arithmetic with it is
	 * floating point.
	 */
	public static final double CCAP_HOURLY_SMR = 153;
	public static final String CASE_NOTES_TEXT = "CaseNotesText";
	/**
	 * The trailing space separates this text from the name appended after it.
	 */
	public static final String RECIPIENT_NAME_WHEN_DECEASED = "Estate Of ";
	public static final String T_NDLIN0109 = "T-NDLIN0109";
	public static final String DOC_ID_NDLIN0109 = "NDLIN0109";
	/**
	 * Day and month only, with no year. THIRTYFIRST_MAY below carries the same day in numeric
	 * form.
	 */
	public static final String LIHEAP_END_DT = "31-MAY";
	public static final String Liheap =  "LIHEAP";
	public static final String Premium_LIHEAP = "Premium LIHEAP";
	public static final String Emergency_LIHEAP = "Emergency LIHEAP";
	public static final String REF_TABLE_VENDORERROR = "VENDORERROR";
	/**
	 * Full month name, a comma with no space, then a four-digit year. The month name depends on
	 * the locale given to the formatter.
	 */
	public static final String DATE_FORMAT_MONTHYEAR = "MMMM,yyyy";
	public static final String NDHCFSF83 = "NDHCFSF83";
	public static final String T_NDHCFSF83 = "T-NDHCFSF83";
	public static final String Children_Name = "childrenName";
	public static final String Service_month = "serviceMonth";
	public static final String ERROR_CODE_FIVE = "5";
	/**
	 * Leading and trailing spaces let this sit between two values without extra padding.
	 */
	public static final String AS_OF = " as of ";
	
	/**
	 * The trailing slash means a year is appended after this text to form a full date string.
	 */
	public static final String THIRTYFIRST_MAY = "5/31/";

	public static final String DOC_NDTANFN119 = "NDTANFN119";
	public static final String T_NDTANFN119 = "T-NDTANFN119";
	public static final String JOB_WORKER_CODE = "JOB";
	public static final String DATE_FORMAT_DAY_OF_WEEK = "EEEE";
	public static final String DATE_FORMAT_DATE_OF_MONTH = "dd";
	public static final String DATE_FORMAT_MONTH = "MMMM";
	/**
	 * hh runs 01 to 12, so the aaa AM/PM marker is the only thing that separates morning from
	 * afternoon.
	 */
	public static final String DATE_FORMAT_TIME = "hh:mm aaa";
	public static final String DOC_NDTANFN120 = "NDTANFN120";
	public static final String T_NDTANFN120 = "T-NDTANFN120";
	public static final String MEETING_ATTENDED = "did";
	public static final String MEETING_NOT_ATTENDED = "did not";
	public static final String SANCTION_RECOMENDED = "Y";
	public static final String SANCTION_NOT_RECOMENDED = "N";
	public static final String JOB_SERVICE_WORKER_TYPE = "Job Service";
	public static final String DOCID_NCH0057 = "NDFS0057";
	public static final String TOP60_TRIGGER_CD = "TOP60";
	public static final String TOP60_IN_NM_CD = "TOP";
	public static final String CLAIM_ID = "ClaimId";
	public final static String CLAIM_AMOUNT = "ClaimAmt";
	public final static String TOP_IN_BATCH_SUMMARY = "TOP_IN_BATCH_SUMMARY";
	/**
	 * The TOP 60 labels end in a colon with no space, unlike the BATCH_CO_GNPDF_DLY lines, which
	 * end in ": ".
	 */
	public final static String TOP60_NOTICE_MESSAGE1 = "Total Number of TOP 60 Records to be processed:";
	public final static String TOP60_NOTICE_MESSAGE2 = "Number of TOP 60 Records processed successfully:";
	public final static String TOP60_NOTICE_MESSAGE3 = "Number of TOP 60 Records failed:";
	public final static String INDIVIDUAL_NAME = "IndividualName";
	public final static String DATE_OF_ORIENTATION = "DateOfOrientation";
	public final static String TIME_OF_ORIENTATION = "TimeOfOrientation";
	public final static String NAME_AND_LOC_OF_CONTACTPERSON ="NameandLocationOfContactPerson";
	public final static String RTTABLE_BESTORIENTATION="BESTORIENTATION";
	public final static String HH="hh";
	public final static String MM="mm";
	public final static String AMPM="AMPM";
	public static final String REQUEST_FOR_PAYMENT ="Request for Payment";
	
	public static final String LIHEAP_RENTERBENEFIT = "RB";
	
	public static final String LIHEAP_EMERGENCY = "EL";
	
	public static final String TRASFER_ASSETS_CD = "TF";
	public static final String REVERT_TO_OPEN="RE";
	/**
	 * Same value as CHANGE_IN_HH_INCREASE. The two cannot both be case labels in one switch, and a
	 * comparison cannot tell them apart.
	 */
	public static final String CHANGE_IN_HH = "CHS";
	public static final String CHANGE_IN_HH_INCREASE = "CHS";
	public static final String CHANGE_IN_HH_DECREASE = "DCHS";
	public static final String NO_CHANGE_TITLE_CD = "NCH";
	public static final String NO_LONGER_DISABLED = "NLD";
	/**
	 * Same value as OVER_PAYMENT. Code matching "DOPR" cannot tell which of the two meanings was
	 * intended.
	 */
	public static final String CLAIM_RECOVERY_TITLE_CD = "DOPR";
	public static final String WORKER_ERROR_TITLE_CD = "WE";
	public static final String WORK_REQUIREMENT = "WR";
	public static final String CHANGE_IN_INCOME = "II";
	public static final String DEC_IPV = "DDI";
	public static final String BEST_NON_COM_DC = "NCB";
	public static final String TANF_NON_COM = "TNC";
	public static final String PENDING_HEARING = "PHD";
	public static final String GIL = "GIL";
	public static final String OTHER_REASONS = "DOR";
	public static final String ABAWDS = "ANC";
	public static final String DEC_ALLOWABLE = "DAE";
	public static final String OVER_PAYMENT = "DOPR";
	public static final String BEST_NON_COM_IN = "IAE";
	public static final String BENEFITS_IN = "IDA";
	public static final String INCOME_DC = "DI";
	public static final String DEEFAULT_IN = "IDOR";
	public static final String EXTRA_BENEFITS = "EB";
	public static final String IDD = "IDD";
	public final static String DOC_NDTANFN121 = "NDTANFN121";
	public final static String T_NDTANFN121 = "T-NDTANFN121";
	/**
	 * Copied into an ArrayList, so this list can be added to or removed from, unlike a bare
	 * Arrays.asList. Its order is 119, 120, 121.
	 */
	public final static List<String> GOOD_CAUSE_JOBS_NOTICES = new ArrayList<String>(Arrays.asList(DOC_NDTANFN119, DOC_NDTANFN120, DOC_NDTANFN121));
	public final static String REF_TABLE_SUPPSERVAMT = "SUPPSERVAMT";
	public final static String FINPARAMETERS = "FINPARAMETERS";
	public final static String JOB_RETENTION_CODE = "JRTSS";
	public final static String HOUSING_EXPENSES_CODE = "PTDC";
	public final static String TRANSPORTATION_CODE = "PTTR";
	public final static String TANF_APPROVED_INCREASED = "increased";
	public final static String TANF_APPROVED_DECREASED = "decreased";
	
	public final static String LIHEAP_RFP_JOB_ID = "CO-N089T-WLY";
	public static final String PDF_SOURCE_FOLDER = "PDF_SOURCE_FOLDER";
	public static final String PDF_MERGED_XML_DATA_FIE = "PDF_MERGED_XML_DATA_FIE";
	public static final String PDF_BATCH_SUMMARY = "PDF_BATCH_SUMMARY";
	public static final String PDF_DESTINATION_FOLDER = "PDF_DESTINATION_FOLDER";
	public static final String PDF_HP_ENGINE_EXECUTION_FILE_PATH = "PDF_HP_ENGINE_EXECUTION_FILE_PATH";
	public static final String PDF_HP_ENGINE_PATH = "PDF_HP_ENGINE_PATH";
	public static final String PDF_CONTROL_FILE = "PDF_CONTROL_FILE";
	public static final String PDF_HP_MESSAGE_FILE_PATH = "PDF_HP_MESSAGE_FILE_PATH";
	public static final String BATCH_CO_GNPDF_DLY = "CO-GNPDF-DLY";
	public static final String BATCH_CO_GNPDF_DLY_LINE_1 = "XML Files to be merged: ";
	public static final String BATCH_CO_GNPDF_DLY_LINE_2 = "XML Files merged successfully: ";
	public static final String BATCH_CO_GNPDF_DLY_LINE_3 = "XML Files failed to be merged: ";
	public static final String BATCH_CO_GNPDF_DLY_LINE_4 = "Total PDF generated: ";
	public static final String BATCH_CO_GNPDF_DLY_HP_HEADLINE = "HP Engine execution - ";
	public static final String HP_CO_GNPDF_DLY_LINE_1 = "Program start";
	public static final String HP_CO_GNPDF_DLY_LINE_1_INIT = "Engine Execution Failed.";
	public static final String HP_CO_GNPDF_DLY_LINE_2 = "Number of customers processed";
	/**
	 * Each _INIT text for lines 2 to 4 is the matching label plus ": NA". Line 1's _INIT is a
	 * failure message, not a label with a value.
	 */
	public static final String HP_CO_GNPDF_DLY_LINE_2_INIT = "Number of customers processed: NA";
	public static final String HP_CO_GNPDF_DLY_LINE_3 = "Number of customer communications produced";
	public static final String HP_CO_GNPDF_DLY_LINE_3_INIT = "Number of customer communications produced: NA";
	public static final String HP_CO_GNPDF_DLY_LINE_4 = "Number of pages processed";
	public static final String HP_CO_GNPDF_DLY_LINE_4_INIT = "Number of pages processed: NA";
	
	public static final String RECOVERY_TYPE_RCP = "RCP"; 
	public static final String RECOVERY_TYPE_REP = "REP";
	public static final String RECOVERY_TYPE_RCA = "RCA";
	public static final String ERROR_CODE_FR = "FR";
	/**
	 * Used with EXPLANATION_TEXT_SUFFIX around a number, so 3 gives "See point 3 below".
	 */
	public static final String EXPLANATION_TEXT_PREFIX = "See point ";
	public static final String COMMA_CHAR = ",";
	public static final String EXPLANATION_TEXT_SUFFIX = " below";
	/**
	 * Arrays.asList gives a fixed-size list. add and remove throw UnsupportedOperationException;
	 * set is allowed and writes through to the backing array.
	 */
	public static final List<String> VENDOR_TYPE_LIST = Arrays.asList("PR","SE", "EM", "PM");
	public static final String VENDOR_TYPE_PREMIUM = "Premium";
	public static final String PROVIDER_COMMON_TYPE = "Provider";
	public static final String REVIEW_TYPE_RR = "RR";
	public static final String REVIEW_TYPE_RC = "RC";
	
	public final static String CHNG_RPT_CLSR =      "CHANGEREPORTCLOSURE";
	public final static String REF_TABLE_CCAPSMILIMITS = "CCAPSMILIMITS";
	public final static String CCAP85SMI = "FPL85UL";
	public final static String REF_TABLE_EDFSLIMITS = "EDFSLIMITS";
	public final static String ADDPR = "ADDPR";
	public static final String FS130PCTLIMIT = "FS130PCTLIMIT";
	/**
	 * Month counts kept as strings; they must be parsed before use in date arithmetic.
	 */
	public final static String IPV_2_MONTHS = "24";
	public final static String IPV_1_MONTHS = "12";
	/**
	 * EDBC action codes are stored as digit strings and compared as text, so "060" would not match
	 * "60".
	 */
	public final static String PIC_EDBC_ACTION_CODE = "60";
	/**
	 * For String.format. Always two decimals and no grouping, so 1234.5 becomes "1234.50". The
	 * decimal mark follows the default locale unless one is passed.
	 */
	public final static String DOUBLE_AMOUNT_FORMATTER = "%.2f";
	public final static String MEDICARE_TYPE = " are not entitled for Medicare Part A";
	public final static String COMMA_SPACE = ", ";
	public final static String TANF_NON_COMPLIANCE_REASON  = "TANF Work Requirements Non-Compliance";
	public final static String NDCCAP092_OFFICENAME = "Child Care Assistance Program";
	public final static String NDCCAP092_ADDR1 = "123 Sample Road, Unit 9";
	public final static String NDCCAP092_ADDR2 = "Exampleville XX 00000-0000";
	public final static String NDCCAP092_OFFICE_PHONE = "(555) 555-0100";
	public final static String NDCCAP092_OFFICE_FAX = "(555) 555-0101";
	
	public final static String IPV_FIRST_OFFENSE = "First Offense";
	public final static String IPV_SECOND_OFFENSE = "Second Offense";
	public final static String IPV_THIRD_OFFENSE = "Third Offense";
	public final static String REPAYMENT_AGRREMENT_DOC_NAME = "Repayment Agreement Form";
	public final static String NDCCTFLI51_DOC_ID = "NDCCTFLI51";
	public final static String ATTACH_TOA = "Telephone Assistance Certificate";
	public final static String ATTACH_GIL = "Household GIL Reporting Requirement";
	/**
	 * The comma sits after "No" here and before it in COMMA_NO, so a list can be joined at either
	 * end.
	 */
	public final static String NO_ATTACH_WITH_COMMA = "No,";
	public final static String COMMA_NO = ",No";

	public static final String UNDERPAYMENT_REASON_HOUSEHOLD_SIZE_CHANGE = "Change In Household Composition";
	public static final String UNDERPAYMENT_REASON_INCOME_CHANGE = "Change In Income";
	public static final String UNDERPAYMENT_REASON_EXPENSE_CHANGE = "Change In Expenses";
	
	public static final String T_NDCCAP124 = "T-NDCCAP124";
	public static final String DOC_ID_NDCCAP124 = "NDCCAP124";
	
	/**
	 * The three ALERT_502 message texts below spell the number out. Changing this id does not
	 * change them.
	 */
	public final static int REMINDER_TO_REPORT_CHANGES_ALERT_ID = 502;
	public final static String ALERT_502_BATCH_SUMMARY = "ALERT_502_BATCH_SUMMARY";
	public final static String ALERT_502_NOTICE_MESSAGE1 = "Total Number of ALERT 502 Records to be processed:";
	public final static String ALERT_502_NOTICE_MESSAGE2 = "Number of ALERT 502 Records processed successfully:";
	public final static String ALERT_502_NOTICE_MESSAGE3 = "Number of ALERT 502 Records failed:";
	public final static String BLANK = "Blank";
	
	public final static String SUPPRESSION_EXP_CD = "SUP01";
	public final static String DELAY_RSN_CD_INSTITUTE = "INST";

	public static final String RF_AGENCYADDRESSLINE1                = "AgencyAddressLine1";
	public static final String RF_AGENCYADDRESSLINE2                = "AgencyAddressLine2";
	public static final String RF_AGENCYCITY                        = "AgencyCity";
	public static final String RF_AGENCYSTATE                       = "AgencyState";
	public static final String RF_AGENCYZIP                      = "AgencyZip";
	
	public static final String ND                      = "ND";
	/**
	 * Zero-padded two-digit month numbers, so they compare equal to "MM" formatted output.
	 */
	public static final String JAN                      = "01";
	public static final String AUG                      = "08";
	/**
	 * Two-digit year. When SimpleDateFormat parses it, it picks the century that puts the date
	 * within 80 years before and 20 years after the present.
	 */
	public static final String DATE_FORMAT1                      = "dd-MMM-yy";
	public static final String TILL                      = "till";
	public static final String IS_DISQ_FROM = "is disqualified from";
	public static final String MULTIPLE_PROGRAM = "Multiple";
	
	public static final String VENDOR_STRING = "VENDOR";
	public static final String DOC_ID_NDCCAP126 = "NDCCAP126";
	public static final String TEMPLATE_ID_NDCCAP126 = "T-NDCCAP126";
	public static final String DOC_ID_NDCCAP127 = "NDCCAP127";
	public static final String TEMPLATE_ID_NDCCAP127 = "T-NDCCAP127";
	public static final String MANUAL_TRIGGER = "ManualTrigger";
	public static final String AUTO_TRIGGER = "AutoTrigger";
	public static final String CLAIM_CREATED_IN_ERROR = "IV";
	
	public static final String REF_TABLE_BVERRORREASON = "BVERRORREASON";
	public static final String REF_TABLE_BVERRORTYPE = "BVERRORTYPE";
	
	public final static String APPROVED_RELATIVES_STATUS = "ApprovedRelativesStatus";
	public static final String APPROVED_RELATIVE_NAME = "ApprovedRelativeName";
	public final static String CHILD = "Child";
	/**
	 * The keys for the first two children end in "AR" and the others do not, so building a key as
	 * "Child" plus a number only matches CHILD3 to CHILD5.
	 */
	public final static String CHILD1 = "Child1AR";
	public final static String CHILD2 = "Child2AR";
	public final static String CHILD3 = "Child3";
	public final static String CHILD4 = "Child4";
	public final static String CHILD5 = "Child5";
	public final static String AUTHORIZED = "Authorized";
	public final static String CoPROVIDERID = "COProviderId";
	public static final String RELATIVEDECISIONCOLL = "relativeDecisionColl";
	public static final String NDHCN0067_RELATIVE_DECISION_PROVIDER ="NDHCN0067_RELATIVE_DECISION_PROVIDER" ;
	public static final String COMMON_DYNA_TABLE = "COMMON_DYNA_TABLE";
	public static final String CO513 = "CO513";
	public static final String Insert_data = "Insert_data";
	public static final String Delete_data = "Delete_data";
	public static final String Update_data = "Update_data";
	public static final String NDHCN0067_STATUS = "NDHCN0067_STATUS";
	public static final String NDHCN0067_APPREL = "NDHCN0067_APPREL";
	/**
	 * Comma-separated with no spaces, so splitting on "," gives eleven codes with no trimming
	 * needed. Only seven of them have their own constants below; editing this string does not
	 * change those constants.
	 */
	public final static String FIN_VCL_CODES = "V211,V042,V224,V050,V120,V073,V093,V083,V993,V600,V085";
	public static final String RFV_CODE_TABLE_DESCRIPTION = "Description";
	public final static String LIQUIDRESOURCETYPE = "LIQUIDRESOURCETYPE";
	public final static String OTHERASSETTYPE = "OTHERASSETTYPE";
	public final static String VEHICLETYPE = "VEHICLETYPE";
	public final static String EARNEDINCTYPE = "EARNEDINCTYPE";
	public final static String UNEARNEDINCOMETYPE = "UNEARNEDINCOMETYPE";
	public final static String CCADCTYPE = "CCADCTYPE";
	public final static String MEDICALEXPENSETYPE = "MEDICALEXPENSETYPE";
	public final static String SHELTEREXPENSETYPE = "SHELTEREXPENSETYPE";
	public final static String ADDITIONALEXPENSETYPE = "ADDITIONALEXPENSETYPE";
	public static final String V211 = "V211";
	public static final String V042 = "V042";
	public static final String V224 = "V224";
	public static final String V050 = "V050";
	public static final String V120 = "V120";
	public static final String V993 = "V993";
	public static final String V600 = "V600";
	public static final String MA_AUTH_REP = "AM";
	public static final String FS_AUTH_REP = "AS";
	public static final String AUTHORIZED_REP = "Authorized Representative";

	public static final String REF_TABLE_EDEDBCACTION = "EDEDBCACTION";
	
	public static final char OVERPAYMENT_RECORD_IND = 'R';
	public static final char AUTHORIZED_RECORD_IND = 'A';
	public static final char NO_ISSUANCE_RECORD_IND = 'W';
	public static final char CANCELLED_RECORD_IND = 'C';
	public static final String NON_RETRO_MONTH_IND = "P0";
	public static final String RETRO_MONTH_IND = "P1";
	public static final String ELIGIBLE_CARETAKER = "ET";
	public static final String ELIGIBLE_CHILD = "EC";
	
	//eligibility status
	public static final String ELIGIBILITY_STATUS_RESTORED = "Restored";
	public static final String ELIGIBILITY_STATUS_NO_CHANGE = "No Change";
	public static final String ELIGIBILITY_STATUS_CHANGED = "Changed";	
	public static final String ELIGIBILITY_STATUS_SUSPENDED = "Suspended";	
	
	public static final String ELIGIBILITY_STATUS_ELIGIBLE = "Eligible";	
	public static final String ELIGIBILITY_STATUS_DENIED = "Denied";	
	public static final String ELIGIBILITY_STATUS_CLOSED = "Closed";
	
	public static final String DIVERSION_COVERAGE_GROUP = "DV";
	public static final String TANF_TRANSITION_COVERAGE_GROUP = "TR";
	public static final String TANF_KINSHIP_COVERAGE_GROUP = "KC";
	/**
	 * Same value as ELIGIBILITY_STATUS_SUSPENDED.
	 */
	public static final String SUSPENDED_STATUS = "Suspended";
	public static final String EDBC_ACTION_DN = "13";
	public static final String EDBC_ACTION_TN = "12";
	public static final String EDBC_ACTION_AP = "11";
	public static final String EDBC_ACTION_SP = "61";
	
	/**
	 * Newline, tab, newline; DISCRETE_LINE holds the same value. SINGLE_LINE is the same without
	 * the second newline.
	 */
	public final static String DOUBLE_NEW_LINE = "\n\t\n";
	public final static String TANF_CLOSED_INDV = "TANFTNIN";

	/**
	 * The suspended status code "SP" shares its value with EDBC action "61" only through the
	 * EDBC_ACTION_SP name; the values themselves differ.
	 */
	public static final String CG_STATUS_CD_SUSPENDED = "SP";
	public static final String EDBC_ACTION_CODE_UNDERPAYMENT = "32";
	public static final String TEXT_SUSPEND = "Suspend";
	public static final String TEXT_CHANGE = "Change";
	public final static String DISCRETE_LINE = "\n\t\n";
	public final static String SNAPCLOSED = "SNAPTN";
	public final static String NOTICEFIELDS_REF_TABLE = "NOTICEFIELDS";
	public final static String HELPLINE_NUMBER_COLUMN = "EBTCARDNUMBER";
	public final static String SNAP_EXPEDITED_ONE = "1";
	public final static String SNAP_EXPEDITED_TWO = "2";
	public final static String IS_EXPEDITED_TEXT = "isExpedited";
	public final static String EXPEDITED_MONTH_TEXT = "expeditedMonth";
	public final static String SS_TYPE_EH = "EH";
	public final static String SS_TYPE_TA = "TA";
	public final static String SS_TYPE_JR = "JR";
	public final static String SS_CATEGORY_DSS = "DSS";
	public final static String SS_CATEGORY_TSS = "TSS";
	public final static String SS_CATEGORY_JSS = "JSS";
	public final static String GENERAL_DELIVERY = "General Delivery";
	public final static String COUNTY_SERVICE = "County Social Service Office";
	public final static String COUNTY_SERVICE_RECIP_TYPE = "CS";
	public static final String GENERAL_DELIVERY_RECIP_TYPE = "GD";
	public static final String GENERAL_DELIVERY_ADDRESSES = "GENERAL DELIVERY";
	public static final String US_ADDRESS = "US";
	public final static String UTILITYEXPENSELIST = "UTILITYEXPENSELIST";
	public final static String CCAP_CERTIFICATES = "CCAPCertificates";
	/**
	 * Same format as FIN_VCL_CODES: sixteen codes split on a bare comma. V073, V085, V093 and V993
	 * also appear in FIN_VCL_CODES.
	 */
	public final static String EXPENSESVCLCODES = "V014,V073,V080,V085,V094,V093,V092,V111,V461,V488,V514,V528,V309,V982,V900,V993";
	public final static String RF = "TRF";
	/**
	 * Abbreviated month and two-digit year, joined by a hyphen. The same two-digit year rule as
	 * DATE_FORMAT1 applies when parsing.
	 */
	public final static String BENEFITMONTHFORMAT = "MMM-yy";
	
	public final static String NDHCREF09_TITLE_RF_TMR = "Review Form and TANF Monthly Report";
	public final static String CASE_MODE_INTAKE = "IN";
	public final static String CASE_MODE_REVIEW = "PR";
	public final static String T1 = "T1";
	public static final String ANNUAL_FREQ = "AN";
	public static final String BIWEEKLY_FREQ = "BI";
	public static final String IRREGULAR_FREQ = "IR";
	public static final String MONTHLY_FREQ = "MO";
	public static final String QUARTERLY_FREQ = "QU";
	public static final String SEMIANNUAL_FREQ = "SA";
	public static final String TWICEMONTHLY_FREQ = "TM";
	public static final String WEEKLY_FREQ = "WK";
	public static final String ONETIME_FREQ="OT";
	public static final String EARNED_INCOME_TYPE_TI = "TI";
	public static final String SINGLE_LINE = "\n\t";
	public static final String DOC_ID_NDFSN128 = "NDFSN128";
	public static final String T_NDFSN128 = "T-NDFSN128";
	public static final String COMPLIANCE_DUE_DATE = "ComplianceDueDate";
	public static final String YES_STRING = "Y";
	/**
	 * Holds "Y", the same value as YES_STRING.
	 */
	public static final String NO_STRING = "Y";

	static {
		// Runs once, after the field initialisers above, when the class is initialised. Reading a
		// compile-time String or int constant from this class is inlined and does not run this
		// block; only a non-constant field such as this list does.
		nodTFsList.add("TF0001");
		nodTFsList.add("TF0002");
		nodTFsList.add("TF0003");
		nodTFsList.add("TF0004");
	}
}
