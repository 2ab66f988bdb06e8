/*
 * Holds fixed code values and labels shared by report, extract batch and eligibility code:
 * single-letter char flags, short String codes grouped by field, summary titles and header lines,
 * extract file base names, and key and parameter names. It has no methods, and its only objects
 * are the two StringBuffer headers, which are built once when the class loads. Many values repeat
 * under different names (for example "AP", "EX", "IN", "TF", "PA"), so a bare value never shows
 * which group it came from. Callers must compare a field against the group that belongs to that
 * field.
 */
package gov.lanvotro.nextgen.common.util;

/**
 * RpReportConstant stores the RPModule relative Constants used by all the REPORTS Java 
 * Code as well as Java Code for the Eligibility/BIP Code.
 */
public class RpReportConstant {
	
	/**
	 * Frequency codes are three-character Strings except FREQUENCY_MONTH_TO_DATE, which has two;
	 * compare them with equals, since == on Strings tests identity rather than content.
	 */
	public static final String FREQUENCY_MONTHLY = "MON";
	public static final String FREQUENCY_CUTOFF = "BIP";
	public static final String FREQUENCY_DAILY = "DLY";
	public static final String FREQUENCY_WEEKLY = "MDY";
	public static final String FREQUENCY_QUATERLY = "QTR";
	public static final String FREQUENCY_ANNUALY = "ANN";
	public static final String FREQUENCY_FIRST_FULL_WEEK_FRIDAY = "FWF";
	public static final String FREQUENCY_FISCAL_YEAR_TO_DATE = "EOM";
	public static final String FREQUENCY_MONTH_TO_DATE = "MD";
	public static final String FREQUENCY_FIRST_15TH_OF_MONTH = "B15";
	public static final String FREQUENCY_MONTHLY_DAY_6 = "QCM";
	
	public static final String ISSUANCE_METHOD_CD_COUPON_CONVERSION = "CC";
	public static final String ISSUANCE_METHOD_CD_ELECTRONIC_BENEFIT_TRANSFER = "EB";
	public static final String ISSUANCE_METHOD_CD_WARRANTS = "WT";
	
	/**
	 * Nine benefit status codes; "PA" here is the same text as PHYSICIAL_ADDRESS, so a status must
	 * be checked only against this group.
	 */
	public static final String BENEFIT_STATUS_CD_ISSUED = "IS";
	public static final String BENEFIT_STATUS_CD_REPLACED = "RP";
	public static final String BENEFIT_STATUS_CD_CANCELLED = "CA";
	public static final String BENEFIT_STATUS_CD_PAID = "PA";
	public static final String BENEFIT_STATUS_CD_ACKNOWLEDGED = "AK";
	public static final String BENEFIT_STATUS_CD_NOT_ACCEPTED = "NA";
	public static final String BENEFIT_STATUS_CD_CANCEL_REQUESTED = "CR";
	public static final String BENEFIT_STATUS_CD_NOT_CANCELLED = "NC";
	public static final String BENEFIT_STATUS_CD_RETURNED = "RT";
	
	/**
	 * "EX" also equals PRIORITY_TYPE_CD_EXPEDITED, and "IN" also equals INITIAL_APP,
	 * IN_ACTIVITY_TYPE_CODE, BENEFIT_STATUS_INCREASE and SSN_CODE_IN, so equal values do not imply
	 * equal meaning.
	 */
	public static final String BENEFIT_TYPE_CD_ONGOING = "MN";
	public static final String BENEFIT_TYPE_CD_EXPEDITED = "EX";
	public static final String BENEFIT_TYPE_CD_RESTORATION_ISSUED = "ID";
	public static final String BENEFIT_TYPE_CD_INITIAL = "IN";
	
	public static final String PRIORITY_TYPE_CD_EXPEDITED = "EX";
	public static final String PRIORITY_TYPE_CD_TIMELINESS = "TL";
	
	/**
	 * Program codes are two letters except the four-letter "TFSP"; "TF" also equals
	 * TIME_LIMIT_TYPE_CD_FEDERAL, and "MA" and "TA" also equal the mailing and temporary address
	 * codes.
	 */
	public static final String PROGRAM_CD_FOOD_STAMP = "FS";
	public static final String PROGRAM_CD_TEMPORARY_ASSISTANCE_FOR_NEEDY = "TF";
	public static final String PROGRAM_CD_TEMPORARY_ASSISTANCE_FOR_NEEDY_ONE_TIME = "TFSP";
	public static final String PROGRAM_CD_FAMILY_MEDICAL_ASSISTANCE = "MA";
	public static final String PROGRAM_CD_REFUGEE_CASH_ASSISTANCE = "RC";
	/**
	 * These two hold "TA" and "TU", not the "TP01" and "TP61" forms that the
	 * TYPE_OF_ASSISTANCE_CODE_nn group uses for the same numbers.
	 */
	public static final String PROGRAM_CD_TYPE_OF_ASSISTANCE_CODE_01 = "TA";
	public static final String PROGRAM_CD_TYPE_OF_ASSISTANCE_CODE_61 = "TU";
	
	/**
	 * "AP" also equals CG_STATUS_CD_APPROVED and EDG_APPROVED, and "DE" also equals
	 * BENEFIT_STATUS_DECREASE.
	 */
	public static final String APPLICATION_STATUS_CD_APPLICATION_PENDING = "AP";
	public static final String APPLICATION_STATUS_CD_CASE_PENDING = "CP";
	public static final String APPLICATION_STATUS_CD_DENIED = "DE";
	public static final String APPLICATION_STATUS_CD_DISPOSED = "DI";
	public static final String APPLICATION_STATUS_CD_APPLICATION_COMPLETE = "AC";
	public static final String DENIED_IN_ERROR = "ER";
	
	/**
	 * Fourteen codes whose row number exists only in the constant name; Java gives no ordered view
	 * of them, so code that walks rows 1 to 14 has to name each constant in turn. Values are two
	 * or three characters long, e.g. "A5" versus "B7C".
	 */
	public static final String TP10Row1 = "A5";
	public static final String TP10Row2 = "A6";
	public static final String TP10Row3 = "B5";
	public static final String TP10Row4 = "B6";
	public static final String TP10Row5 = "B7C";
	public static final String TP10Row6 = "B7D";
	public static final String TP10Row7 = "B7E";
	public static final String TP10Row8 = "B7F";
	public static final String TP10Row9 = "B7G";
	public static final String TP10Row10 = "B7H";
	public static final String TP10Row11 = "B7I";
	public static final String TP10Row12 = "C5";
	public static final String TP10Row13 = "C6";
	public static final String TP10Row14 = "C7B";
	
	// get <all types> time limit extracts - state : TP, TS, TF 
	public static final String TIME_LIMIT_TYPE_CD_FEDERAL = "TF";
	public static final String TIME_LIMIT_TYPE_CD_STATE_TS = "TS";
	public static final String TIME_LIMIT_TYPE_CD_STATE_TP = "TP";
	
	/**
	 * "AP", "DN" and "TN" appear both here and among the EDG_ strings below.
	 */
	public static final String CG_STATUS_CD_APPROVED = "AP";
	public static final String CG_STATUS_CD_DENIED = "DN";
	public static final String CG_STATUS_CD_TERMINATED = "TN";
	public static final String CG_STATUS_CD_PENDING = "PE";

	/**
	 * These are chars, while EDG_AUTHORIZED, EDG_HOLD and EDG_CANCELLED hold the same letters as
	 * one-character Strings; a char never equals a String, so one side must be converted, e.g.
	 * String.valueOf('A').equals("A") is true.
	 */
	public static final char CURRENT_ELIGIBILITY_IND_DISPOSED = 'A';
	public static final char CURRENT_ELIGIBILITY_IND_HOLD = 'H';
	public static final char CURRENT_ELIGIBILITY_IND_CANCELLED = 'C';
	
	/**
	 * Category codes are kept as two-character Strings so the leading zero survives; "09" is not
	 * equal to "9".
	 */
	public static final String CATEGORY_CD_09 = "09";
	public static final String CATEGORY_CD_08 = "08";
	public static final String CATEGORY_CD_06 = "06";
	public static final String CATEGORY_CD_05 = "05";
	public static final String CATEGORY_CD_02 = "02";
	public static final char   NO = 'N';
	public static final char   YES = 'Y';
	public static final char   TRANS_PENDING = 'P' ;
	/**
	 * These are digit characters, not numbers: ZERO is the char '0', whose int value is 48, so
	 * comparing a char field to ZERO tests for the digit symbol, not for the number zero.
	 */
	public static final char    ZERO = '0';
	public static final char    ONE = '1';
	public static final char    THREE = '3';
	public static final char    FIVE = '5';
	public static final char    NINE = '9';
	public static final String  EMPTY_STRING = " ";
	public static final String COMMA = ",";	
	public static final String BACK_SLASH = "/";
	
	/**
	 * These are String forms of YES and NO, for fields held as text; "Y".equals(s) matches a
	 * String, whereas YES is compared with char fields using ==.
	 */
	public static final String Y = "Y";
	public static final String N = "N";

	public static final char SPACE = 0x00;
	/**
	 * NONE shares 'N' with NO, and ALL shares 'A' with A_ACTION_CD and
	 * CURRENT_ELIGIBILITY_IND_DISPOSED, so the field being tested decides the meaning.
	 */
	public static final char SOME = 'S';
	public static final char ALL = 'A';
	public static final char NONE = 'N';
	public static final String PRIMARY_WORKER_ID = "PW";
	
	/**
	 * As compile-time char constants these can serve as case labels in a switch on a char.
	 */
	public static final char A_ACTION_CD = 'A';
	public static final char C_ACTION_CD = 'C';
	public static final char D_ACTION_CD = 'D';
	
	public static final String EDG_AUTHORIZED = "A";
	public static final String EDG_HOLD = "H";
	public static final String EDG_CANCELLED = "C";
	public static final String EDG_DENIED = "DN";
	public static final String EDG_APPROVED = "AP";
	public static final String EDG_TERMINATED = "TN";
	
	public static final String SSN_CODE_VF = "VF";
	public static final String SSN_CODE_NV = "NV";
	public static final String SSN_CODE_SN = "SN";
	public static final String SSN_CODE_DB = "DB";
	public static final String SSN_CODE_NM = "NM";
	public static final String SSN_CODE_IN = "IN";
	public static final String SSN_CODE_FO = "FO";
	
	/**
	 * 'C' is also C_ACTION_CD, CURRENT_ELIGIBILITY_IND_CANCELLED, CONFIRMED_RECORD_TYPE and
	 * NON_COOP_REASONCD_C.
	 */
	public static final char INCLUDED_IN_CG = 'C';
	public static final char EXCLUDED_FROM_EDG = 'X';

	/**
	 * "RE" also equals RE_ACTIVITY_TYPE_CODE and ALIEN_207Refugee, and "IN" equals
	 * BENEFIT_TYPE_CD_INITIAL.
	 */
	public static final String REDETERMINATION  = "RD";
	public static final String INITIAL_APP = "IN";
	public static final String RECATIVATION = "RE";
	public static final String CASE_MAINTENANCE = "CM";
	
	/**
	 * Each value is "TP" followed by the two digits in the name, e.g. TYPE_OF_ASSISTANCE_CODE_31
	 * is "TP31". The numbers have gaps (no 02 to 05, no 10 to 19), so only the listed codes are
	 * defined here.
	 */
	public static final String TYPE_OF_ASSISTANCE_CODE_01 = "TP01";
	public static final String TYPE_OF_ASSISTANCE_CODE_06 = "TP06";
	public static final String TYPE_OF_ASSISTANCE_CODE_07 = "TP07";
	public static final String TYPE_OF_ASSISTANCE_CODE_08 = "TP08";
	public static final String TYPE_OF_ASSISTANCE_CODE_09 = "TP09";
	public static final String TYPE_OF_ASSISTANCE_CODE_20 = "TP20";
	public static final String TYPE_OF_ASSISTANCE_CODE_30 = "TP30";
	public static final String TYPE_OF_ASSISTANCE_CODE_31 = "TP31";
	public static final String TYPE_OF_ASSISTANCE_CODE_32 = "TP32";
	public static final String TYPE_OF_ASSISTANCE_CODE_33 = "TP33";
	public static final String TYPE_OF_ASSISTANCE_CODE_34 = "TP34";
	public static final String TYPE_OF_ASSISTANCE_CODE_35 = "TP35";
	public static final String TYPE_OF_ASSISTANCE_CODE_36 = "TP36";
	public static final String TYPE_OF_ASSISTANCE_CODE_37 = "TP37";
	public static final String TYPE_OF_ASSISTANCE_CODE_40 = "TP40";
	public static final String TYPE_OF_ASSISTANCE_CODE_42 = "TP42";
	public static final String TYPE_OF_ASSISTANCE_CODE_43 = "TP43";
	public static final String TYPE_OF_ASSISTANCE_CODE_44 = "TP44";
	public static final String TYPE_OF_ASSISTANCE_CODE_45 = "TP45";
	public static final String TYPE_OF_ASSISTANCE_CODE_46 = "TP46";
	public static final String TYPE_OF_ASSISTANCE_CODE_47 = "TP47";
	public static final String TYPE_OF_ASSISTANCE_CODE_48 = "TP48";
	public static final String TYPE_OF_ASSISTANCE_CODE_55 = "TP55";
	public static final String TYPE_OF_ASSISTANCE_CODE_56 = "TP56";
	public static final String TYPE_OF_ASSISTANCE_CODE_60 = "TP60";
	public static final String TYPE_OF_ASSISTANCE_CODE_61 = "TP61";
	public static final String TYPE_OF_ASSISTANCE_CODE_71 = "TP71";
	public static final String TYPE_OF_ASSISTANCE_CODE_72 = "TP72";

	public static final String SU_ACTIVITY_TYPE_CODE = "SU"; // Sustained Benefits
	public static final String IN_ACTIVITY_TYPE_CODE = "IN"; // Increased Benefits
	public static final String TN_ACTIVITY_TYPE_CODE = "TN"; // Terminated Benefits
	public static final String RA_ACTIVITY_TYPE_CODE = "RA"; // Reapplication
	public static final String PR_ACTIVITY_TYPE_CODE = "PR"; //Period Report
	public static final String IR_ACTIVITY_TYPE_CODE = "IR"; //Income Report
	public static final String RE_ACTIVITY_TYPE_CODE = "RE"; //Reactivation
	public static final String AR_ACTIVITY_TYPE_CODE = "AR"; //Address Report
	
	/**
	 * "IN" and "SU" match IN_ACTIVITY_TYPE_CODE and SU_ACTIVITY_TYPE_CODE, so a benefit status and
	 * an activity type can hold the same text.
	 */
	public static final String BENEFIT_STATUS_INCREASE = "IN";
	public static final String BENEFIT_STATUS_DECREASE = "DE";
	public static final String  BENEFIT_STATUS_LOW = "LO";
	public static final String BENEFIT_STATUS_SUSTAIN = "SU";
	
	/**
	 * The first letter separates eligible (E) from excluded (X), and the second separates adult
	 * (A) from child (C); among these four codes, charAt(1) == 'A' picks out both adult codes.
	 */
	public static final String PART_STATUS_CD_ELIGIBILE_ADULT = "EA";
	public static final String PART_STATUS_CD_ELIGIBILE_CHILD = "EC"; 
	public static final String PART_STATUS_CD_EXCLUDED_ADULT  = "XA";
	public static final String PART_STATUS_CD_EXCLUDED_CHILD  = "XC";
	
	public static final String  INCLUSION_REASON_CODE_CARETAKER = "OCT"; 
	
	/**
	 * Codes run "P1" to "P3", with the digit after P matching the month count in the name.
	 */
	public static final String  PRIOR_ONE_MONTH_MEDICAL   = "P1";
	public static final String  PRIOR_TWO_MONTH_MEDICAL   = "P2";
	public static final String  PRIOR_THREE_MONTH_MEDICAL = "P3";
	public static final String DOC_ID_FORM_4800 = "FXX001";
	public static final String DOC_ID_FORM_4800A = "FXX002";
	
	public static final char DISPOSITION_CD_OPEN = 'O';
	
	public static final String PHYSICIAL_ADDRESS      = "PA";
	public static final String MAILING_ADDRESS        = "MA";
	public static final String TEMPORARY_ADDRESS      = "TA";
	
	/**
	 * This is the String "1", not the int 1 or the char '1' held by ONE, so it must be compared
	 * with equals against a String.
	 */
	public static final String CASE_ASSIGNMENT_CASEBANK = "1";
	
	public static final char LOW = 'L';
	public static final char MEDIUM = 'M';
	public static final char HIGH = 'H';
	
	/**
	 * These are mixed case, and String.equals is case-sensitive, so "LOW" or "low" does not match
	 * RISK_LEVEL_CD_LOW. The single-char LOW, MEDIUM and HIGH above are the char forms.
	 */
	public static final String RISK_LEVEL_CD_LOW = "Low";
	public static final String RISK_LEVEL_CD_MEDIUM = "Medium";
	public static final String RISK_LEVEL_CD_HIGH = "High";
	
	public static final char WORKDONE_INDICATOR_CASELOAD = 'I';
	public static final char WORKDONE_INDICATOR_CASEBANK = 'O';
	
	/**
	 * REVERSED_NO_BENEFITS_DUE_CD shares 'N' with NO and NONE, and CONFIRMED_RECORD_TYPE shares
	 * 'C' with INCLUDED_IN_CG.
	 */
	public static final char TRANSACTION_RECORD_TYPE = 'T'; 
	public static final char CONFIRMED_RECORD_TYPE = 'C'; 	
	public static final char REVERSED_BENEFITS_DUE_CD = 'B'; 
	public static final char REVERSED_NO_BENEFITS_DUE_CD = 'N'; 
	public static final char REVERSED_INFORMATION_NEEDED = 'I'; 
	
	public static final String APPOINTMENT_STATUS_SHOW ="SH";
	public static final String APPOINTMENT_STATUS_NO_SHOW ="NS";
	public static final String APPOINTMENT_STATUS_RESCHEDULED ="RS";
	
	public static final String AL_TANF_ADJ_REASON_CD_DATA_CHANGE = "CU";
	public static final String AL_TANF_ADJ_REASON_CD_DATA_CONTROL_UNIT = "DC";
	
	public static final String ALIEN_207Refugee = "RE";
	public static final String ALIEN_274a12a3Refugee = "R2";
	public static final String ALIEN_A3Refugee = "R3";
	public static final String ALIEN_274a12a5Asylee = "A2";
	public static final String ALIEN_A5Asylee = "A3";
	
	/**
	 * These are zero-padded two-digit Strings from "01" to "06"; "02", "05" and "06" also equal
	 * CATEGORY_CD values.
	 */
	public static final String APPEAL_PROGRAM_CD_01 = "01";
	public static final String APPEAL_PROGRAM_CD_02 = "02";
	public static final String APPEAL_PROGRAM_CD_03 = "03";
	public static final String APPEAL_PROGRAM_CD_04 = "04";
	public static final String APPEAL_PROGRAM_CD_05 = "05";
	public static final String APPEAL_PROGRAM_CD_06 = "06";
	
	public static final String LOW_QUALITY  = "LQ";  
	public static final String UNABLE_TO_COME_TO_OFFICE   = "PD";
	public static final String CERTIFIED_OUTSIDE_OFFICE  = "OO";
	public static final String DISABLED_FINGER  = "DF";
	/**
	 * "AR" is the same text as AR_ACTIVITY_TYPE_CODE.
	 */
	public static final String APPEALING_FI_REQUIREMENT = "AR";
	public static final String CLAIMS_UNDUE_BURDEN = "UH";
	public static final String EQUIPMENT_FAILURE = "EQ";
	
	/**
	 * Six consecutive letters, A to F, each matching the last letter of its name.
	 */
	public static final char NON_COOP_REASONCD_A = 'A';
	public static final char NON_COOP_REASONCD_B = 'B';
	public static final char NON_COOP_REASONCD_C = 'C';
	public static final char NON_COOP_REASONCD_D = 'D';
	public static final char NON_COOP_REASONCD_E = 'E';
	public static final char NON_COOP_REASONCD_F = 'F';
	
	/**
	 * Declared long, so an expression like x * SIXTY is computed in long arithmetic even when x is
	 * an int; e.g. 40_000_000 * SIXTY gives 2_400_000_000 instead of overflowing int.
	 */
	public static final long SIXTY = 60;
	
	// Batch Job Summary Titles
    public static final String EXTRACT_SUMMARY_TITLE = "EXTRACT SUMMARY";
    public static final String ACF_SUMMARY_TITLE = "ACF SUMMARY";
    public static final String CLIENT_CLK_SUMMARY_TITLE = "Client Clock Summary";
    public static final String TF_CLIENT_CLK_SUMMARY_TITLE = "TANF Client Clock Summary";
    public static final String TF_MEDICAID_SUMMARY_TITLE = "TANF Medicaid Summary";
    public static final String TIERSCLIENT_CLK_SUMMARY_TITLE = "TIERS Client Summary";
    public static final String GPS_SUMMARY_TITLE = "GrandParent One Time Payment Summary";
    public static final String TF541_SUMMARY_TITLE = "Extract TF541 Summary";
    public static final String FAIRHEARING_SUMMARY_TITLE = "Extract Fair Hearing Summary";
    public static final String TIMELDEL_SUMMARY_TITLE = "Extract Timely Delinquent Summary";
    public static final String SHAPPTS_SUMMARY_TITLE = "Extract Scheduling Appointments Summary";
    /**
     * This is the two-space separator placed between column names in the two summary headers
     * below; changing it changes both.
     */
    public static final String BLANK_SPACE_BUFFER = "  ";
    /**
     * Built once at class load as seven column names joined by two spaces, "ELIGIBILITY_CASES
     * BICCDMI_CASES  ..." through "TOTAL_EXCEPTIONS", with no trailing separator. As a
     * StringBuffer its contents stay changeable behind the final reference, and the single
     * instance is shared by every reader.
     */
    public static final StringBuffer EXTRACT_SUMMARY_HEADER = 
				new StringBuffer().append("ELIGIBILITY_CASES")
				.append(BLANK_SPACE_BUFFER).append("BICCDMI_CASES")
				.append(BLANK_SPACE_BUFFER).append("WARRANT_CASES")
				.append(BLANK_SPACE_BUFFER).append("TOTAL_CASES")
				.append(BLANK_SPACE_BUFFER).append("TOTAL_APPS")
				.append(BLANK_SPACE_BUFFER).append("TOTAL_CASES/APPS")
				.append(BLANK_SPACE_BUFFER).append("TOTAL_EXCEPTIONS");
    /**
     * Unlike EXTRACT_SUMMARY_HEADER, this header ends with the separator, giving "TOTAL EDGS
     * TOTAL EXCEPTIONS  " with two trailing spaces; its column names use spaces rather than
     * underscores.
     */
    public static final StringBuffer ACF_SUMMARY_HEADER = 
		new StringBuffer().append("TOTAL EDGS")
		.append(BLANK_SPACE_BUFFER).append("TOTAL EXCEPTIONS")
		.append(BLANK_SPACE_BUFFER);
    /**
     * Extract file names are bare names with no directory or extension.
     */
    public static final String TANF_MEDICAID_FILE = "SndAnlTANFMedclientsDat";
    // Name of the TA112 extract file.
    public static final String TA112_FILE = "SndTA112Dat";
    public static final String GPS_CASE_FILE = "SndGPSCasesDat";
    public static final String GPS_CLIENTS_FILE = "SndGPSClientsDat";
    public static final String GPS_TRANS_FILE = "SndGPSTransDat";
    public static final String TIERS_CLIENT_FILE = "SndMonTIERSClientDetailsDat";
    public static final String CLIENTS_CLK_FILE = "SndBipClientsClkDetailsDat";
    public static final String TANF_CLIENTS_CLK_FILE = "SndBipTFClientsClkDetailsDat";
    
    /**
     * Each value repeats its constant name exactly, e.g. CASE_NUM is "CASE_NUM".
     */
    public static final String CASE_NUM = "CASE_NUM";
    public static final String ADMIN_REVIEW_CD = "ADMIN_REVIEW_CD";
    public static final String PROCESS_IND = "PROCESS_IND";
    public static final String CHANGE_DT = "CHANGE_DT";
    public static final String EMP_ID = "EMP_ID";
    public static final String CONNECTION = "CONNECTION";
    /**
     * "PE" is also CG_STATUS_CD_PENDING.
     */
    public static final String PENDING = "PE";
    public static final String COMPLETE = "CO";
    public static final String CASE_REVIEW_SUMMARY_TITLE ="Case Admin Review Extract";
    public static final String CASE_PENDING = "Case Pending Extract";
    public static final String CASE_DENIED = "Case Denied Extract";
    public static final String TP25_SUMMARY_TITLE ="TP 25 Extract";
    public static final String TG03_SUMMARY_TITLE ="TG 03 Extract";
    // Report Parameters Related Constants
	public static final String RP_MASTER_TEMPLATE_COLL  = "RPMasterTemplateCollection";
	public static final String RP_PARAM_EXTRACT_DATE  = "ExtractDate";
	public static final String RP_PARAM_REGION_CD  = "Region_CD";
	public static final String RP_PARAM_UNIT_NUMBER  = "Unit_Num";
	public static final String RP_PARAM_COUNTY_CD  = "County_CD";
	public static final String RP_PARAM_EMPLOYEE_ID  = "Employee_ID"; 
	public static final String RP_PARAM_CASE_NUM  = "Case_Num";
	public static final String RP_PARAM_CYCLE_IND  = "CycleInd";
	public static final String RP_PARAM_SAMPLE_MONTH = "SampleMonth";
	public static final String RP_PARAM_QC_STRATUM  = "QCStratum";
	public static final String RP_PARAM_QC_UNIT  = "QCUnit";
	public static final String RP_PARAM_JOB_ID  = "JobId";
	public static final String RP_PARAM_AS_OF_DATE  = "AsOfDate";
	public static final String RP_PARAM_RUN_NUMBER  = "RunNum";
	public static final String RP_PARAM_OFFICE_NUM ="Office_Num";
	public static final String RP_PARAM_BI_RUN_NUMBER  = "BiRunNum";


	/**
	 * As with CASE_NUM above, each value here repeats its constant name.
	 */
	public static final String APP_NUM ="APP_NUM" ;
	public static final String PROGRAM_CD ="PROGRAM_CD" ;
	public static final String SEQ_NUM ="SEQ_NUM" ;
	public static final String PRIOR_MEDICAID_CD ="PRIOR_MEDICAID_CD" ;
	public static final String REQUEST_DT ="REQUEST_DT" ;
	public static final String CREATE_USER_ID ="CREATE_USER_ID" ;
	public static final String CREATE_DT ="CREATE_DT" ;
	public static final String UNIQUE_TRANS_ID ="UNIQUE_TRANS_ID" ;
	public static final String EXPEDITED_SW ="EXPEDITED_SW" ;
	public static final String ARCHIVE_DT ="ARCHIVE_DT" ;
	
	public static final String PROG_STATUS_CD ="PROG_STATUS_CD" ;
	public static final String PROG_STATUS_DT ="PROG_STATUS_DT" ;
	public static final String DENIAL_REASON_CD ="DENIAL_REASON_CD" ;
	
	public static final String SSI_BENEFIT_CD= "SSI" ;
	
}
