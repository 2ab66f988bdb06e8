package gov.lanvotro.nextgen.ws.lds;

/**
 * Constants class with values for the Legacy Data Service webservice
 * 
 */
public class LDSConstants {
		
	/* Web service constants */
	public static final String LEGACYDATASERVICE = "LegacyDataService";
	public static final String INVALID_CLIENT_ID = "Invalid Client Id";
	public static final String LDS_NAME_SPACE = "http://ws.web.legacydata.services.elig.dhs.apps.itd.state.nd.us/";
	/**
	 * Holds the same text as LEGACYDATASERVICE. Both are compile-time constants, so the compiler
	 * copies their values into every class that reads them, and a change here takes effect only
	 * once those classes are recompiled.
	 */
	public static final String LDS_SVC_NAME = "LegacyDataService";
	public static final String LDS_MULE_URL = "lds_mule_url";
	public static final String LOGGING_CATEGORY_LEGACY = "Legacy Data Service";
	
	/**
	 * REVIEW_FLAG_Y, TIMELY_SW, EFIP_ELIG_SW and CHAR_Y all hold 'Y' as a primitive char, while
	 * STRING_Y holds "Y" as a String. Calling "Y".equals('Y') boxes the char to a Character and
	 * returns false, so mixing the two kinds needs a conversion such as String.valueOf.
	 */
	public static final char REVIEW_FLAG_Y = 'Y';
	public static final char REVIEW_FLAG_N = 'N';
	public static final char TIMELY_SW = 'Y';
	public static final char EFIP_ELIG_SW = 'Y';
	public static final String PROCESS_ID = "CV";//Process ID for LDS conversion
	public static final String DISABILITY_BOTH = "BOTH";
	public static final String DISABILITY_SSA = "SSA";
	public static final String DISABILITY_SSI = "SSI";
	public static final String DISABILITY_NONE = "NONE";
	public static final String COVG_TYPE_CWD = "CWD";
	public static final String PRIOR_MEDICAID_CD = "P0";
	public static final String CREATE_USER_ID = "conversion";
	/**
	 * Declared as long, so an int compared against it is widened first; its value is 1.
	 */
	public static final long PRIOR_SEQ_NUM = 1;
	
	
	/* Success Codes */
	public static final String BUSINESS_TXN_UNSUCCESSFUL_CODE = "199991";
	/**
	 * Built only from literals and a char, so concatenation folds it into one constant: "Failure -
	 * LDS Conversion Data Load into SPACES failed with ". The trailing space lets a reason be
	 * appended directly.
	 */
	public static final String BUSINESS_TXN_UNSUCCESSFUL_DESC = "Failure " + '-' + " LDS Conversion " + "Data Load into SPACES failed with ";
	
	
	public static final String BUSINESS_TXN_SUCCESSFUL_CODE = "100001";
	/**
	 * Folds in the same way to "Success - LDS Data Load into SPACES successfully for ", which also
	 * ends with a space before whatever is appended.
	 */
	public static final String BUSINESS_TXN_SUCCESSFUL_DESC = "Success " + '-' + " LDS Data Load into " + "SPACES successfully for ";
	
	public static final String LDS_NULL_DATA_MESSAGE_CODE = "2000";
	/**
	 * Starts with a space, so LDS_NULL_DATA_MESSAGE_CODE followed by this gives "2000 There is no
	 * Data in Legacy Systems for this Case Number" with no extra separator.
	 */
	public static final String LDS_NULL_DATA_MESSAGE_DESC = " There " + "is no Data in Legacy Systems for this Case Number";
	
	public static final String NO_CASE_NUM_1000 = "1000";
	public static final String NO_CASE_NUM_DESC_1000 = "Case Number is Required.";
	
	/**
	 * Codes are kept as Strings so their leading zeros survive. Parsed as int, "0000" and "0401"
	 * would become 0 and 401, and as text they are not equal to "0" or "401".
	 */
	public static final String SUCCESS_CODE_0000 = "0000";
	public static final String SUCCESS_DESC_0000 = "Success";


	/* Error Codes */
	public static final String UNAUTH_USER_CODE = "0401";
	/**
	 * Contains the literal placeholder "<Status Code>". Nothing in this class substitutes it, so
	 * the description reads exactly that way unless the caller replaces it.
	 */
	public static final String UNAUTH_USER_DESC = "LDS Conversion Failed with <Status Code> - Unauthorized User.";

	public static final String INVALID_CLIENT_CODE = "1010";
	public static final String INVALID_CLIENT_DESC = "At least one client is required.";
	
	public static final String NULL_CLIENT_AND_SSN = "1020";
	/**
	 * This description, like those for 2070, 2080, 2090 and 3000, already embeds its own number
	 * and the help-desk sentence. Changing the code constant alone leaves the old number in the
	 * text.
	 */
	public static final String NULL_CLIENT_AND_SSN_DESC = "LDS Conversion failed with 1020-Client ID or SSN is Required.  Contact Help Desk.";
	
	public static final String INVALID_PI_CODE = "2010";
	public static final String INVALID_PI_DESC = "Primary Individual Indicator is Required.";
	
	public static final String INVALID_PROGRAM_CODE = "2020";
	public static final String INVALID_PROGRAM_DESC = "At least one program is required.";
	
	public static final String INVALID_CASE_NUM_DATA_OR_LENGTH_2030 = "2030";
	/**
	 * This is message text only; nothing in this class checks that a case number is numeric or at
	 * most 10 characters long.
	 */
	public static final String INVALID_CASE_NUM_DATA_OR_LENGTH_2030_DESC = "Case Number must be numeric and have a length of 10 characters or less.";
	
	public static final String INVALID_SSN_DATA_OR_LENGTH = "2070";
	public static final String INVALID_SSN_DATA_OR_LENGTH_DESC = "LDS Conversion failed with 2070-SSN must be numeric and 9 digits or less.  Contact Help Desk.";
	
	public static final String INVALID_CLIENT_DATA_OR_LENGTH = "2080";
	public static final String INVALID_CLIENT_DATA_OR_LENGTH_DESC = "LDS Conversion failed with 2080-Client ID must be numeric and have a length of 10 characters or less.  Contact Help Desk.";
	
	public static final String NO_PRIMARY_INDIVIDUAL = "2090";
	public static final String NO_PRIMARY_INDIVIDUAL_DESC = "LDS Conversion failed with 2090-No Primary Individual.  Contact Help Desk.";
	
	public static final String MULTIPLE_PRIMARY_INDIVIDUAL = "3000";
	public static final String MULTIPLE_PRIMARY_INDIVIDUAL_DESC = "LDS Conversion failed with 3000-More than one Primary Individual.  Contact Help Desk.";
	
	public static final String INVALID_PROGRAM_TYPE_CODE = "3010";
	public static final String INVALID_PROGRAM_TYPE_DESC="Program is not a valid type";

	/**
	 * Joining LDS_FAILED, a code, DESC_CHAR, a description and HELP_DESK in that order builds a
	 * full message. With 2010 this gives "LDS Conversion Failed with 2010-Primary Individual
	 * Indicator is Required. Contact Help Desk." HELP_DESK carries one leading space, while the
	 * pre-built descriptions above use two.
	 */
	public static final String LDS_FAILED = "LDS Conversion Failed with ";
	public static final String DESC_CHAR = "-";
	public static final String HELP_DESK = " Contact Help Desk.";

	public static final String FAILURE_CODE = "9999";

	public static final String PROG_TF = "TANF";
	public static final String PROG_MA = "Medicaid";
	public static final String PROG_FS = "SNAP";
	public static final String PROG_CD = "Child Care";
	public static final String PROG_LI = "LIHEAP";

	public static final String STATUS_OPEN = "Open";
	public static final String STATUS_CLOSED = "Closed";
	public static final String STATUS_DENIED = "Denied";

	public static final String BENEFIT_NUM = "F50071980";

	/**
	 * STATUS_PE and DECISION_PE share the value "PE", so a value read back cannot show which
	 * constant produced it. Values arriving at runtime are not interned constants, so compare them
	 * with equals rather than ==.
	 */
	public static final String STATUS_AP = "AP";
	public static final String STATUS_DN = "DN";
	public static final String STATUS_TN = "TN";
	public static final String STATUS_PE = "PE";

	public static final String DECISION_DE = "DE";
	public static final String DECISION_PE = "PE";

	public static final char CHAR_Y = 'Y';
	public static final char CHAR_P = 'P';
	public static final char CHAR_R = 'R';
	public static final char CHAR_N = 'N';
	public static final char CHAR_C = 'C';
	public static final char CHAR_X = 'X';
	public static final char CHAR_A = 'A';

	public static final String STRING_N = "N";
	public static final String STRING_Y = "Y";

	public static final String CURR_IND_A = "A";

	public static final String PENS_DIS_IND = "D";

	public static final String COVG_TYPE_W = "W";
	public static final String COVG_TYPE_C = "C";

	public static final String RESOURCE_CATCD_VH = "VH";
	
	public static final String RESOURCE_CATCD_LQ = "LQ";

	public static final String RESOURCE_TYP_TRUCK = "TRUCK";
	public static final String RESOURCE_TYP_TRLR = "TRLR";
	public static final String RESOURCE_TYP_SM = "SM";
	public static final String RESOURCE_TYP_MC = "MC";
	public static final String RESOURCE_TYP_CAR = "CAR";
	public static final String CODE_MSP = "MSP";
	
	public static final String FS_TOA = "TP09";
	public static final String TF_TOA = "TP01";
	public static final String CD_TOA = "CDCS";
	/**
	 * CD_CG has the same value, "CDCS", as CD_TOA.
	 */
	public static final String CD_CG = "CDCS";
	public static final String TF_CG_TF = "TF";
	public static final String TF_CG_DV = "DV";
	public static final String TF_CG_KC = "KC";
	public static final String TF_CG_TR = "TR";
	public static final String FS_CG = "FS";

	/**
	 * "MA" also appears as CODE_MA and CVG_GRP_MA, and TF_CG_DV matches CODE_DV. Equality checks
	 * treat these groups as the same code.
	 */
	public static final String PROGCD_MA = "MA";
	public static final String PROGCD_TF = "TF";
	public static final String PROGCD_FS = "FS";
	public static final String PROGCD_CD = "CD";
	public static final String PROGCD_LI = "LI";
	
	//Control Reason Code Mapping
	public static final String CODE_SU = "SU";
	public static final String CODE_MA = "MA";
	public static final String CODE_PS = "PS";
	public static final String CODE_NR = "NR";
	public static final String CODE_ND = "ND";
	public static final String CODE_AS = "AS";
	public static final String CODE_SE = "SE";
	public static final String CODE_NF = "NF";
	public static final String CODE_FL = "FL";
	public static final String CODE_DN = "DN";
	public static final String CODE_PROS = "PROS";
	public static final String CODE_RETR = "RETR";
	
	//Interview Cd mapping
	public static final String CODE_DS = "DS";
	public static final String CODE_IN = "IN";
	public static final String CODE_OG = "OG";
	public static final String CODE_PI = "PI";
	public static final String INTERVIEW_CODE_SH = "SH";
	public static final String INTERVIEW_CND_FR_CODE_A = "A";
	//Doc Cd Mapping
	public static final String CODE_HC = "HC";
	public static final String CODE_DV = "DV";
	public static final String CODE_CV = "CV";
	public static final String CODE_CC = "CC";
	public static final String CODE_IR = "IR";
	public static final String CODE_NA = "NA";
	public static final String CODE_11 = "11";
	public static final String CODE_12 = "12";
	public static final String CODE_13 = "13";
	
	//Comp per period Cd Mapping
	public static final String CODE_PR = "PR";
	public static final String CODE_AR = "AR";
	public static final String CODE_LC = "LC";
	public static final String CODE_AD = "AD";
	public static final String CODE_01 = "01";
	public static final String CODE_03 = "03";
	
	//FSP Status CD
	public static final String CODE_SA = "SA";
	public static final String CODE_PA = "PA";
	
	//abawd Cd Mapping
	public static final String ABAWD_EE = "EE";
	public static final String ABAWD_NE = "NE";
	
	
	
	
	/**
	 * CODE_P and CODE_R are Strings, but CODE_A just below is a char. Comparisons must match each
	 * constant's type: a String field compared to CODE_A with equals never matches.
	 */
	public static final String CODE_P = "P";
	public static final String CODE_R = "R";
	public static final char CODE_A = 'A';
	public static final String CODE_EA = "EA";
	public static final String CODE_ET = "ET";
	public static final String CODE_RQA = "RQA";
	public static final String CODE_EC = "EC";
	public static final String CODE_RQC = "RQC";
	public static final String CODE_XA = "XA";
	public static final String CODE_XT = "XT";
	public static final String CODE_XC = "XC";
	
	public static final String RESULT_CD_OP = "OP";
	
	//Location Code Mapping
	public static final String LOC_HR = "HR";
	public static final String LOC_FT = "FT";
	public static final String LOC_HT = "HT";
	public static final String LOC_PT = "PT";
	
	public static final String APPROVED = "Approved";
	public static final String PENDING = "Pending";
	public static final String DISABILITY = "Disability";
	public static final String INCAPACITY = "Incapcity";
	
	public static final String CODE_UNKNOWN = "Unknown";
	public static final char GENDER_U = 'U';
	
	//Claim Items Mapping
	public static final String CLAIM_TYPE_AG = "AG";
	public static final String CLAIM_TYPE_FR = "FR";
	public static final String CLAIM_TYPE_CL = "CL";
	public static final String ERROR_TYPE_AE = "AE";
	public static final String ERROR_TYPE_FR = "FR";
	public static final String ERROR_TYPE_CE = "CE";
	/**
	 * ERROR_TYPE_CV holds "CE", the same value as ERROR_TYPE_CE two lines up. Code that compares
	 * by value cannot tell the two apart.
	 */
	public static final String ERROR_TYPE_CV = "CE";
	public static final String CLIENT_ERR_AG = "AG";
	public static final String CLIENT_ERR_QC = "QC";
	public static final String CLIENT_ERR_IV = "IV";
	public static final String CLIENT_ERR_OS = "OS";
	public static final String ERR_SRC_AG = "AG";
	public static final String ERR_SRC_QC = "QC";
	public static final String ERR_SRC_IS = "IS";
	public static final String ERR_SRC_OTH = "OTH";
	public static final String ERR_SRC_CV = "CV";
	
	//Status CD Mapping
	public static final String STATUS_CD_SP = "SP";
	public static final String STATUS_CD_SU = "SU";
	public static final String STATUS_CD_OP = "OP";
	public static final String STATUS_CD_PO = "PO";
	//Plan Type
	public static final String LEGACY_PLAN_TYP_A = "A";
	public static final String LEGACY_PLAN_TYP_P = "P";
	public static final String SPACES_PLAN_TYP_RCA = "RCA";
	public static final String SPACES_PLAN_TYP_RCP = "RCP";
	
	//Overpayment Type Mapping
	public static final String OVERPAYMENT_DIVERSION = "Diversion";
	public static final String OVERPAYMENT_TANF = "TANF";
	public static final String OVERPAYMENT_DS = "DS";
	public static final String OVERPAYMENT_TF = "TF";
	
	public static final String PLAN_STATUS_ACTIVE = "Active";
	//Transaction Code
	public static final String TRANSACTION_CD_NC = "NC";
	//Program Eligibility Cd Mapping
	public static final String STATUS_5040 = "5040";
	/**
	 * These eligibility statuses are numeric-looking Strings; compare them with equals, because
	 * parsing them to numbers changes how they match.
	 */
	public static final String STATUS_5050 = "5050";
	public static final String STATUS_5060 = "5060";
	public static final String STATUS_5070 = "5070";
	public static final String STATUS_4000 = "4000";
	public static final String STATUS_4010 = "4010";
	public static final String STATUS_4020 = "4020";
	public static final String STATUS_4030 = "4030";
	
	//Issuance Method mapping
	public static final String ISS_METHOD_EP = "EP";
	public static final String ISS_METHOD_EB = "EB";
	public static final String ISS_METHOD_WT = "WT";
	//NULL
	public static final String NULL = "NULL";
	
	//Trigger Code
	public static final String TRIGGER_CD_ELE30 = "ELE30";
	//Office number column in case
	public static final String OFFICE_NUMBER_IN_CASE = "OFFICE_NUMBER";
	
	//Task Names
	public static final String TASK_NAME_372 = "Conversion Load Failed - System Support Update";
	/**
	 * The numbers in TASK_NAME_372 and TASK_NAME_373 appear only in the constant names; the task
	 * text itself carries no number.
	 */
	public static final String TASK_NAME_373 = "Conversion Load Failed - Manual Update";
	
	//Closure Reason
	public static final String CLOSURE_REASON_ED0130 = "ED0130";
    //Interface Name CD
    public static final String INTERFACE_NAME_CD_MMAS = "MMAS";
    //Reference Table name
    public static final String REF_TABLE_CVALLCODES_VALUE = "VALUE";
    /**
     * REF_TABLE_CVALLCODES_VALUE and REF_TABLE_CVALLCODES are separate upper-case identifiers;
     * each value is used exactly as written, with no prefix or case change applied here.
     */
    public static final String REF_TABLE_CVALLCODES = "CVALLCODES";
    //Coverage Group
    public static final String CVG_GRP_MA = "MA";
    public static final String CVG_GRP_MS = "MS";

    //Cause of Eligibilty value
  	public static final String COE_7NSA = "7NSA";
  	public static final String COE_7SAI = "7SAI";
  	public static final String COE_7SAO = "7SAO";
  	/**
  	 * COE_03 has the same text as CODE_03, and COE_NA further down matches CODE_NA, so a value
  	 * alone does not reveal which group it came from.
  	 */
  	public static final String COE_03 = "03";
  	public static final String COE_09 = "09";
  	public static final String COE_28 = "28";
  	public static final String COE_29 = "29";
  	public static final String COE_30 = "30";
  	public static final String COE_31 = "31";
  	public static final String COE_52 = "52";
  	public static final String COE_53 = "53";
  	public static final String COE_36A = "36A";
  	public static final String COE_36B = "36B";
  	public static final String COE_36D = "36D";
  	public static final String COE_41A = "41A";
  	public static final String COE_41B = "41B";
  	public static final String COE_41D = "41D";
  	public static final String COE_7FCI = "7FCI";
  	public static final String COE_7FCO = "7FCO";
  	
  	public static final String COE_10C = "10C";
  	public static final String COE_10P = "10P";
  	public static final String COE_06R = "06R";
  	public static final String COE_11E ="11E";
  	public static final String COE_20F = "20F";
    public static final String COE_M072 = "M072";
  	public static final String COE_M073 = "M073";
  	public static final String COE_7TFC = "7TFC";
  	  	
  	//NA
  	public static final String COE_NA = "NA";
  	//TitleCD
  	public static final String TITLECD_MN = "MN";
  	//TOACd
  	public static final String TOA_OT40 = "OT40";
  	
  	//ParticipationCode WorcState
  	public static final String WORC_STATE = "WORC";
  	public static final String WORC_TRIBAL = "NEW";
  	
  	//ET Code Mapping
  	public static final Character ET_REG_IND_VOLUNTARY = 'V';
  	public static final Character ET_REG_IND_EXEMPT_DEFERRED = 'D';
  	public static final Character ET_REG_IND_NA = 'N';
  	public static final Character ET_REG_IND_MANDATORY = 'M';
  	
  	//Employment Contractor
  	public static final String EMPLOYMENT_CONTRACTOR = "Employmentcontractor";
  	public static final String EXEMPTION_GOODCAUSE_REASON = "Exemptiongoodcausereason";
  	public static final String UPFRONTELIGIBILITYIND = "Upfronteligibilityind";
  	
  	//WorcState Mapping
  	public static final String WORC_STATE_S = "S";
  	/**
  	 * WORC_TRIBAL_T and WORC_STATE_S are single letters, while WORC_STATE and WORC_TRIBAL above
  	 * hold "WORC" and "NEW"; the two pairs are distinct values and do not compare equal.
  	 */
  	public static final String WORC_TRIBAL_T = "T";
  	
  	//ExemptionGoodCauseReason Mapping
  	public static final String EXEMPTION_GOODCAUSE_REASON_YO = "YO";
  	public static final String EXEMPTION_GOODCAUSE_REASON_DI = "DI";
  	
  	//ExemptionStatus Mapping
  	public static final String EXEMPTION_STATUS_E = "E";
  	public static final String EXEMPTION_STATUS_V = "V";
  	public static final String EXEMPTION_STATUS_Z = "Z";
  	public static final String EXEMPTION_STATUS_N = "N";
  	public static final String SUCCESS_CV350 = "CV350";
  	
  	//Flag marking an individual (not organizational) provider
  	public static final Character INDV_PROVIDER_FLAG='I';
    public static final String PAGE_ID_DCPAE = "DCPAE";
    public static final String PAGE_ID_DCPAI = "DCPAI";
    public static final String ACTION = "ACTION";
	/**
	 * CASE_ACTION_AP repeats the text of STATUS_AP, and CASE_ACTION_PI repeats CODE_PI.
	 */
	public static final String CASE_ACTION_AP = "AP";
	public static final String CASE_ACTION_PI = "PI";
	public static final String CASE_ACTION_CO = "CO";
    /**
     * Mixed case, unlike most codes here, so it matches only the exact text "Next".
     */
    public static final String NEXT ="Next";
}
