/*
 * Gathers the literal codes, name strings, lookup names, summary message texts and numeric role
 * and business function ids that other classes share, each as a public static final field, so the
 * class holds no changing state and needs no call order. Most fields are String, char, int or long
 * with literal initializers, which Java treats as compile-time constants and copies into every
 * class that reads them, so a changed value only takes effect once those classes are recompiled.
 * The SP_REVIEW_ALERT_* fields are Long objects built with new Long, so they are not inlined, and
 * == on them tests identity rather than value. Several literals repeat across groups ("TF", "AP",
 * "CC", "PW", "IN" and "PR" each appear under two names), so a raw value only has meaning together
 * with the field or column it came from.
 */
package gov.lanvotro.nextgen.common.util;

/**
 * This is a class which holds constants used in the project. 
 * 
 */
public final class AlConstants 
{
	// BEGIN GENERAL CONSTANTS
	///////
	// Program Code constants
	/**
	 * PROGRAM CODE FOR FOOD STAMPS
	 */
	public static final String PROGRAM_CD_FOOD_STAMP = "FS";
	/**
	 * PROGRAM CODE FOR Temporary Assistance for Needy Families (TANF)
	 */
	public static final String PROGRAM_CD_TEMPORARY_ASSISTANCE_FOR_NEEDY = "TF";
	/**
	 * PROGRAM CODE FOR Family Medical Assistance
	 */
	public static final String PROGRAM_CD_FAMILY_MEDICAL_ASSISTANCE = "MA";
	/**
	 * PROGRAM CODE FOR REFUGEE CASH ASSISTANCE
	 */
	public static final String PROGRAM_CD_REFUGEE_CASH_ASSISTANCE = "RC";
	/**
	 * PROGRAM CODE FOR COMMUNITY CARE
	 */
	public static final String PROGRAM_CD_COMMUNITY_CARE = "CC";
	/**
	 * PROGRAM CODE FOR MEDICAID
	 */
	public static final String PROGRAM_CD_MEDICAID = "ME";
	/**
	 * PROGRAM CODE FOR "MEMC"
	 */
	public static final String PROGRAM_CD_MEDICAID_MEMC = "MEMC"; 
    
	/**
	 * program_cd type of assistance code for TANF
	 */
	public static final String PROGRAM_CD_TYPE_OF_ASSISTANCE_CODE_01 = "TA";
	/**
	 * program_cd type of assistance code for TANF FOR REFUGEE
	 */
	public static final String PROGRAM_CD_TYPE_OF_ASSISTANCE_CODE_61 = "TU";

	///////
	// Application Status Code constants
	/**
	 * APPLICATION_STATUS_CD_APPLICATION_PENDING
	 */
	public static final String APPLICATION_STATUS_CD_APPLICATION_PENDING = "AP";
	
	/**
	 * APPLICATION_STATUS_CD_CASE_PENDING
	 */

	public static final String APPLICATION_STATUS_CD_CASE_PENDING = "CP";

	/**
	 * APPLICATION_STATUS_CD_DENIED
	 */
	public static final String APPLICATION_STATUS_CD_DENIED = "DE";

	/**
	 * APPLICATION_STATUS_CD_DISPOSED
	 */
	public static final String APPLICATION_STATUS_CD_DISPOSED = "DI";

	/**
	 * APPLICATION_STATUS_CD_APPLICATION_COMPLETE
	 */
	public static final String APPLICATION_STATUS_CD_APPLICATION_COMPLETE = "AC";

	///////
	// Time Limit Type Code constants
	/**
	 * TIME_LIMIT_TYPE_CD_FEDERAL
	 */
	public static final String TIME_LIMIT_TYPE_CD_FEDERAL = "TF";
	/**
	 * TIME_LIMIT_TYPE_CD_STATE_TS
	 */
	public static final String TIME_LIMIT_TYPE_CD_STATE_TS = "TS";
	/**
	 * TIME_LIMIT_TYPE_CD_STATE_TP
	 */
	public static final String TIME_LIMIT_TYPE_CD_STATE_TP = "TP";

	//////////
	// Program-case Status Code constants
	/**
	 * CG_STATUS_CD_APPROVED 
	 */
	public static final String CG_STATUS_CD_APPROVED = "AP";
	/**
	 * CG_STATUS_CD_DENIED
	 */
	public static final String CG_STATUS_CD_DENIED = "DN";
	/**
	 * CG_STATUS_CD_TERMINATED
	 */
	public static final String CG_STATUS_CD_TERMINATED = "TN";
	/**
	 * CG_STATUS_CD_PENDING
	 */
	public static final String CG_STATUS_CD_PENDING = "PE";

	//////////
	// Eligibility Program Line constants
	/**
	 * CURRENT_ELIGIBILITY_IND_DISPOSED
	 */
	public static final char CURRENT_ELIGIBILITY_IND_DISPOSED = 'A';
	/**
	 * CURRENT_ELIGIBILITY_IND_HOLD
	 */
	public static final char CURRENT_ELIGIBILITY_IND_HOLD = 'H';
	/**
	 * CURRENT_ELIGIBILITY_IND_CANCELLED
	 */
	public static final char CURRENT_ELIGIBILITY_IND_CANCELLED = 'C';

	//////////
	// Eligibility Program Line - Program Line - Budget Span constants
	/**
	 * OVERRIDE_SPAN_CD
	 */
	public static final char OVERRIDE_SPAN_CD = 'c';

	//////////
	// Eligibilty Program Line - Program Line - Participation constants
	/**
	 * PART_STATUS_CD_CHILD  = "EC"; child  
	 */
	public static final String PART_STATUS_CD_CHILD  = "EC";
	/**
	 * PART_STATUS_CD_ADULT = "EA"; 
	 */
	public static final String PART_STATUS_CD_ADULT = "EA";

	//////////
	// Special Review Code constants
	/**
	 * SP_REVIEW_CD_STATE_OFF_ASSIGNED	= "0";
	 */
	public static final String SP_REVIEW_CD_STATE_OFF_ASSIGNED	= "0";
	/**
	 * SP_REVIEW_CD_EMP_SERVICES_WRK_REG = "1";
	 */
	public static final String SP_REVIEW_CD_EMP_SERVICES_WRK_REG = "1";
	/**
	 * SP_REVIEW_CD_SCHOOL_ATTENDANCE	= "2";
	 */
	public static final String SP_REVIEW_CD_SCHOOL_ATTENDANCE = "2"; 
	/**
	 * SP_REVIEW_CD_MANAGEMENT	= "4";
	 */
	public static final String SP_REVIEW_CD_MANAGEMENT	= "4";
	/**
	 * SP_REVIEW_CD_INC_EXP_CHG_ANTICIPATED  = "5";
	 */
	public static final String SP_REVIEW_CD_INC_EXP_CHG_ANTICIPATED = "5";
	/**
	 * SP_REVIEW_CD_LIVING_ARR_CHG_ANTICIPATED = "6";
	 */
	public static final String SP_REVIEW_CD_LIVING_ARR_CHG_ANTICIPATED = "6"; 
	/**
	 * SP_REVIEW_CD_MEDICAL	= "7";
	 */
	public static final String SP_REVIEW_CD_MEDICAL	= "7";
	/**
	 * SP_REVIEW_CD_HOUSEHOLD_CHG_ANTICIPATED = "8";
	 */
	public static final String SP_REVIEW_CD_HOUSEHOLD_CHG_ANTICIPATED = "8";
	/**
	 * SP_REVIEW_CD_OTHER = "9"
	 */
	public static final String SP_REVIEW_CD_OTHER = "9"; 
	/**
	 * SP_REVIEW_CD_EXPECTED_DELIVERY_DATE = "10";
	 */
	public static final String SP_REVIEW_CD_EXPECTED_DELIVERY_DATE = "10";
	/**
	 * SP_REVIEW_CD_EXPECTED_GRAD_DATE = "12";
	 */
	public static final String SP_REVIEW_CD_EXPECTED_GRAD_DATE = "12";
	/**
	 * SP_REVIEW_CD_FS_ANTICIPATED_INC_CHANGE = "13";
	 */
	public static final String SP_REVIEW_CD_FS_ANTICIPATED_INC_CHANGE = "13";
	/**
	 * SP_REVIEW_CD_ANNUAL	= "14";
	 */
	public static final String SP_REVIEW_CD_ANNUAL	= "14";
	/**
	 * SP_REVIEW_CD_SIX_MONTH	= "15";
	 */
	public static final String SP_REVIEW_CD_SIX_MONTH = "15";
	/**
	 * SP_REVIEW_CD_ELIG_ADULT_STATE_TL_EXEMPT = "Q";
	 */
	public static final String SP_REVIEW_CD_ELIG_ADULT_STATE_TL_EXEMPT	= "Q";

	//////////
	// SP_REVIEW_ALERTS 	
	/**
	 * SP_REVIEW_ALERT_111	
	 */
	public static final Long SP_REVIEW_ALERT_111 = new Long(111);
	/**
	 * SP_REVIEW_ALERT_112
	 */
	public static final Long SP_REVIEW_ALERT_112 = new Long(112);
	/**
	 * SP_REVIEW_ALERT_113
	 */
	public static final Long SP_REVIEW_ALERT_113 = new Long(113);
	/**
	 * SP_REVIEW_ALERT_114
	 */
	public static final Long SP_REVIEW_ALERT_114 = new Long(114);
	/**
	 * SP_REVIEW_ALERT_115
	 */
	public static final Long SP_REVIEW_ALERT_115 = new Long(115);
	/**
	 * SP_REVIEW_ALERT_116
	 */
	public static final Long SP_REVIEW_ALERT_116 = new Long(116);
	/**
	 * SP_REVIEW_ALERT_117
	 */
	public static final Long SP_REVIEW_ALERT_117 = new Long(117);
	/**
	 * SP_REVIEW_ALERT_118
	 */
	public static final Long SP_REVIEW_ALERT_118 = new Long(118);
	/**
	 * SP_REVIEW_ALERT_119
	 */
	public static final Long SP_REVIEW_ALERT_119 = new Long(119);
	/**
	 * SP_REVIEW_ALERT_122
	 */
	public static final Long SP_REVIEW_ALERT_122 = new Long(122);
	/**
	 * SP_REVIEW_ALERT_283
	 */
	public static final Long SP_REVIEW_ALERT_283 = new Long(283);
	/**
	 * SP_REVIEW_ALERT_284
	 */
	public static final Long SP_REVIEW_ALERT_284 = new Long(284);
	/**
	 * SP_REVIEW_ALERT_285
	 */
	public static final Long SP_REVIEW_ALERT_285 = new Long(285);
	/**
	 * SP_REVIEW_ALERT_532
	 */
	public static final Long SP_REVIEW_ALERT_532 = new Long(532);

	//////////	
	// Verification Case Line Type Code constants
	public static final String VCL_TYPE_CD_108 = "V108"; //Total Unearned Income   
	/**
	 * From here through VCL_TYPE_CD_261 the values run from V250 to V261 with no gaps, each being
	 * "V" followed by the number in the field's name, while VCL_TYPE_CD_108 above stands apart
	 * from that run.
	 */
	public static final String VCL_TYPE_CD_250 = "V250"; //SSA
	public static final String VCL_TYPE_CD_251 = "V251"; //SSA Title II
	public static final String VCL_TYPE_CD_252 = "V252"; //SSA Other
	public static final String VCL_TYPE_CD_253 = "V253"; //SSI
	/**
	 * "V254" belongs to the verification line type codes and is a different value from
	 * PROGRAM_CD_TEMPORARY_ASSISTANCE_FOR_NEEDY ("TF"), so the two codes cannot be used in place
	 * of each other.
	 */
	public static final String VCL_TYPE_CD_254 = "V254"; //TANF
	public static final String VCL_TYPE_CD_255 = "V255"; //Unemployment comp. rfbtl
	public static final String VCL_TYPE_CD_256 = "V256"; //Unemployment comp. rfbl
	public static final String VCL_TYPE_CD_257 = "V257"; //Workers comp. rfbtl
	public static final String VCL_TYPE_CD_258 = "V258"; //Workers comp. rfbl
	public static final String VCL_TYPE_CD_259 = "V259"; //Child support
	/**
	 * A separate code from VCL_TYPE_CD_259 one line up, so each of the two child support entries
	 * has its own value and matches only itself.
	 */
	public static final String VCL_TYPE_CD_260 = "V260"; //Child support retro
	public static final String VCL_TYPE_CD_261 = "V261"; //EBT card activity

	/**
	 * The Primary Worker
	 */
	public static final String PRIMARY_WORKER = "PW";

	/**
	 * The case periodic review
	 */
	public static final String CASE_PERIODIC_REVIEW = "PR";

	/**
	 * The case ongoing
	 */
	public static final String CASE_ONGOING = "OG";

	/**
	 * The case initial
	 */
	public static final String CASE_INITIAL = "IN";

	/**
	 * The TEXAS hierarchy for hirarchy security service calls
	 */
	public static final String TEXAS_HIERARCHY = "TXHIER"; 

	/**
	 * The WAIVER hierarchy for hirarchy security service calls 
	 */ 
	public static final String WAIVER_HIERARCHY = "WAIVERHIER";

	/**
	 * The COMMUNITY_CARE hierarchy for hirarchy security service calls  
	 */ 
	public static final String COMMUNITY_CARE_HIERARCHY = "CCHIER";

	/**
	 * The LONG_TERM_CARE hierarchy for hirarchy security service calls  
	 */ 
	public static final String LONG_TERM_CARE_HIERARCHY = "LTCHIER";
	/**
	 * The ALL hierarchy for hirarchy security service calls  
	 */ 
	public static final String  ALL_HIERARCHY = "ALLHIER";

	/**
	 * Alert Type Code
	 */
	public static final String  ALERT_TYPE_CLIENT_REQUESTED_CHANGE = "CC";

	/**
	 * Batch mode for no 
	 */
	public static final String BATCH_MODE_NO = "N";

	/**
	 * Batch mode for yes 
	 */
	public static final String BATCH_MODE_YES = "Y";
	/**
	 * Empty String
	 */
	public static final String EMPTY_STRING = "";

	/**
	 * Space
	 */
	public static final String SPACE = " ";

	/**
	 * Hypen
	 */
	public static final String HYPEN = "-";

	/**
	 * Comma
	 */
	public static final String COMMA = ",";

	/**
	 * : 
	 */
	public static final String COLON = ":";

	/**
	 * . 
	 */
	public static final String DOT = ".";
	
	/**
	 * Single Quote
	 */
	public static final String SINGLE_QUOTE = "'";

	/**
	 * Equal To '='
	 */
	public static final String EQUAL_TO = "=";

	/**
	 * Zero = "0";                                             
	 */
	public static final String ZERO = "0";

	/**
	 * A single line-feed character, not the platform separator from System.lineSeparator(), so
	 * text joined with it uses the same line ending on every platform.
	 */
	public static final String NEWLINE = "\n";
	
	/**
	 * SEPARATOR_CHAR = /; 
	 */
	public static final char SEPARATOR_CHAR = '/';
 
	/**
	 * A char, whereas BATCH_MODE_NO holds the same letter as a String;
	 * Character.valueOf('N').equals("N") is false, so use the constant whose type matches the
	 * field being checked.
	 */
	public static final char NO = 'N';

	/**
	 * Pairs with NO. A char flag compares with == against this constant, while a String flag needs
	 * BATCH_MODE_YES or String.valueOf(YES) to match.
	 */
	public static final char YES = 'Y';

	//Coverage Codes
	public static final String PRIMARY_WORKER_ID = "PW";

	//Type of assistance Codes

	public static final String TYPE_OF_ASSISTANCE_CODE_01 = "TP01";

	/**
	 * Each TYPE_OF_ASSISTANCE_CODE_nn value is "TP" followed by the two digits nn, so _02 gives
	 * "TP02". These four-character codes differ from the two-character
	 * PROGRAM_CD_TYPE_OF_ASSISTANCE_CODE_01 ("TA") and _61 ("TU") above, even though both sets use
	 * the numbers 01 and 61 in their names.
	 */
	public static final String TYPE_OF_ASSISTANCE_CODE_02 = "TP02";

	public static final String TYPE_OF_ASSISTANCE_CODE_06 = "TP06";

	public static final String TYPE_OF_ASSISTANCE_CODE_07 = "TP07";

	public static final String TYPE_OF_ASSISTANCE_CODE_08 = "TP08";

	public static final String TYPE_OF_ASSISTANCE_CODE_09 = "TP09";

	public static final String TYPE_OF_ASSISTANCE_CODE_13 = "TP13";

	public static final String TYPE_OF_ASSISTANCE_CODE_20 = "TP20";

	public static final String TYPE_OF_ASSISTANCE_CODE_21 = "TP21";   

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

	public static final String TYPE_OF_ASSISTANCE_CODE_60 = "TP60";

	/**
	 * Holds "TP61", not "TU". The _61 suffix is shared with PROGRAM_CD_TYPE_OF_ASSISTANCE_CODE_61
	 * in name only.
	 */
	public static final String TYPE_OF_ASSISTANCE_CODE_61 = "TP61";

	public static final String TYPE_OF_ASSISTANCE_CODE_71 = "TP71";	

	public static final String TYPE_OF_ASSISTANCE_CODE_72 = "TP72";

	public static final String TYPE_OF_ASSISTANCE_CODE_93 = "TP93";

	/**
	 * From here the numbers leave ascending order (93, then 63, 64, 62, 67, 68, 86, 05, 18, 19,
	 * 22), so search the whole block by name before adding a code, or a duplicate field can slip
	 * in.
	 */
	public static final String TYPE_OF_ASSISTANCE_CODE_63 = "TP63";

	public static final String TYPE_OF_ASSISTANCE_CODE_64 = "TP64";

	public static final String TYPE_OF_ASSISTANCE_CODE_62 = "TP62";

	public static final String TYPE_OF_ASSISTANCE_CODE_67 = "TP67";

	public static final String TYPE_OF_ASSISTANCE_CODE_68 = "TP68";

	public static final String TYPE_OF_ASSISTANCE_CODE_86 = "TP86";

	public static final String TYPE_OF_ASSISTANCE_CODE_05 = "TP05";

	public static final String TYPE_OF_ASSISTANCE_CODE_18 = "TP18";

	public static final String TYPE_OF_ASSISTANCE_CODE_19 = "TP19";

	public static final String TYPE_OF_ASSISTANCE_CODE_22 = "TP22";

	/**
	 * The last three entries break the "TP" plus two digits pattern. Their value is the name's
	 * suffix itself, still four characters long like the rest.
	 */
	public static final String TYPE_OF_ASSISTANCE_CODE_CCAD = "CCAD";
	
	public static final String TYPE_OF_ASSISTANCE_CODE_G2UM = "G2UM";
	
	public static final String TYPE_OF_ASSISTANCE_CODE_RAPC = "RAPC";

	//Type of Assisstance Codes for CC Inclusion
	public static final String TOA_CD_ALZHEIMERS_II = "TA14";

	/**
	 * None of the "TP" values in this group (TP04, TP65, TP66, TP75, TP49, TP69) also appears
	 * among the TYPE_OF_ASSISTANCE_CODE_nn fields, so these codes can be reached only through
	 * their TOA_CD_ names.
	 */
	public static final String TOA_CD_ALZHEIMERS_III = "TP04";

	/**
	 * "TA13" and "TA14" (the first entry in this group) begin with the same two letters as
	 * PROGRAM_CD_TYPE_OF_ASSISTANCE_CODE_01 ("TA"). A prefix test on "TA" matches all three, while
	 * equals matches only the exact code.
	 */
	public static final String TOA_CD_MRLA = "TA13";

	public static final String TOA_CD_HCS = "TP65";

	public static final String TOA_CD_HCSO = "TP66";

	public static final String TOA_CD_CMPAS = "TP75";

	public static final String TOA_CD_REHAB_SERVICES = "TP49";

	public static final String TOA_CD_TLC = "TP69";

	//Activity Type Codes
	public static final String ACTIVITY_TYPE_INITIAL = "IN";

	/**
	 * Holds the same literal as CASE_PERIODIC_REVIEW, just as ACTIVITY_TYPE_INITIAL equals
	 * CASE_INITIAL ("IN"), so an activity type and a case value can hold equal strings.
	 */
	public static final String ACTIVITY_TYPE_PERIODIC_REVIEW = "PR";

	/**
	 * "RE" has no CASE_ counterpart in this class, and CASE_ONGOING ("OG") has no ACTIVITY_TYPE_
	 * counterpart, so the two groups match only for initial and periodic review.
	 */
	public static final String ACTIVITY_TYPE_REOPEN = "RE";

	//Inclusion reason code for caretaker
	public static final String INCLUSION_REASON_CODE_CARETAKER = "OCT";

	//Prior month medical codes
	public static final String PRIOR_ONE_MONTH_MEDICAL = "P1";

	/**
	 * The prior month codes are "P" followed by the month count. One month gives "P1" and three
	 * give "P3", and only counts 1 to 3 have a constant.
	 */
	public static final String PRIOR_TWO_MONTH_MEDICAL = "P2";

	public static final String PRIOR_THREE_MONTH_MEDICAL = "P3";


	//Appointment 
	public static final String PHYSICIAL_ADDRESS = "PA";

	/**
	 * "1" and "2" are also the values of SP_REVIEW_CD_EMP_SERVICES_WRK_REG and
	 * SP_REVIEW_CD_SCHOOL_ATTENDANCE, and "2" is also
	 * EXMPT_RSN_CD_REGD_WORKING_UNDER_30_HRS_PER_WEEK, so these values only mean a case assignment
	 * when read from an assignment field.
	 */
	public static final String CASE_ASSIGNMENT_CASEBANK = "1";

	public static final String CASE_ASSIGNMENT_CASELOAD = "2";

	//Appointments Status
	public static final String APPOINTMENT_STATUS_SHOW = "SH";

	/**
	 * The statuses are two-letter codes: "SH", "NS", "RS" and "SC". None of them matches another
	 * status, so each status can be told apart by equals.
	 */
	public static final String APPOINTMENT_STATUS_NO_SHOW = "NS";

	public static final String APPOINTMENT_STATUS_RESCHEDULED = "RS";	

	public static final String APPOINTMENT_STATUS_SCHEDULED = "SC";

	/**
	 * Appointment types are single letters, unlike the two-letter statuses above, so a type value
	 * can never equal a status value.
	 */
	public static final String APPOINTMENT_TYPE_APPLICATION = "A";

	public static final String APPOINTMENT_TYPE_EXPEDITED = "E";

	public static final String APPOINTMENT_TYPE_REVIEW = "R";

	//Alert Status
	public static final char PRINT_MODE_BATCH = 'B';

	/**
	 * The same char as CURRENT_ELIGIBILITY_IND_CANCELLED, and PRINT_MODE_BATCH ('B') equals
	 * APPEAL_NATURE_OF_DECISION_BENEFITS_DUE, so a bare char only has meaning next to the field it
	 * was read from.
	 */
	public static final char CASE_APP_FLAG = 'C';

	/**
	 * The five-letter word EMPTY used as a marker. Since it is not blank, "EMPTY".isEmpty()
	 * returns false, and it does not equal EMPTY_STRING.
	 */
	public static final String FILE_EMPTY = "EMPTY";
	
	// Appeals
	public static final char APPEAL_NATURE_OF_DECISION_NO_BENEFITS_DUE = 'N';
	
	/**
	 * 'B' matches PRINT_MODE_BATCH, and 'N' above matches NO, so these decision chars mean a
	 * decision only when read from a decision field.
	 */
	public static final char APPEAL_NATURE_OF_DECISION_BENEFITS_DUE = 'B';
	
	public static final char APPEAL_NATURE_OF_DECISION_INFORMATION_NEEDED = 'I';
	
	/**
	 * The four decision codes 'N', 'B', 'I' and 'F' are all different, so a single char field can
	 * hold any one of them without ambiguity.
	 */
	public static final char APPEAL_NATURE_OF_DECISION_INFORMATION_RECEIVED = 'F';
	
	/*Alerts*/
 	
 	public static final String FUNCTIONAL_AREA = "al" ;
	
	/**
	 * Each name string here holds its own field name as its text, for example PRIMARY_INDV_ID is
	 * "PRIMARY_INDV_ID". The exceptions are MISCELLANEOUS ("MISC") and DATA ("data").
	 */
	public static final String PRIMARY_INDV_ID = "PRIMARY_INDV_ID";
	
	public static final String  SECONDARY_INDV_ID  = "SECONDARY_INDV_ID";
	
	public static final String USER_ID = "USER_ID";
	
	public static final String UPDATE_DT = "UPDATE_DT";

	public static final String CASE_NUM = "CASE_NUM";
	
	public static final String APP_NUM = "APP_NUM";
	
	public static final String EMP_NUM = "EMP_NUM";
	
	public static final String EDG_NUMBER = "EDG_NUMBER";
		
	public static final String ALERT_ID = "ALERT_ID";
	
	public static final String INDV_ID = "INDV_ID";
	
	public static final String CALLING_PG_ID = "CALLING_PG_ID";
	
	public static final String CURRENT_DATE = "CURRENT_DATE";

	public static final String CREATE_DT = "CREATE_DT";

	public static final String CREATE_USER = "CREATE_USER";

	public static final String IF_EMP_EXISTS = "IF_EMP_EXISTS";

	public static final String ADDITIONAL_ALERT_TEXT = "ADDITIONAL_ALERT_TEXT";
	
	public static final String CONNECTION = "CONNECTION";
	
	/**
	 * The value is shorter than the field name: it holds "MISC", so anything matching on the text
	 * "MISCELLANEOUS" finds nothing.
	 */
	public static final String MISCELLANEOUS = "MISC";
	
	public static final String TOA = "TOA";

	public static final String COMPLIANCE_DT = "COMPLIANCE_DT";	
	
	public static final String VERF_DUE_DT = "VERF_DUE_DT";
	
	public static final String CHOICES = "CHOICES";		
	
	/**
	 * Lower case, unlike its neighbours. String equals is case-sensitive, so "DATA" would not
	 * match this value.
	 */
	public static final String DATA = "data";
		
	public static final String METHOD = "METHOD";
	
	/**
	 * An int count of characters, not a name string like its neighbours. A 30-character name
	 * exceeds it by 5.
	 */
	public static final int DISPLAY_NAME_LENGTH = 25;
	/**
	 * Mixed-case text, unlike the upper-case name strings above it, and equals matches only this
	 * exact spelling.
	 */
	public static final String DEL_CASE_TYPE_PROGRAM = "CaseTypeProgram";
	
	/**
	 *  Alert mass update codes
	 */
	public static final String ALERT_MASS_UPDATE_001 = "AL001";
	/**
	 * Each value is "AL" followed by the three digits in the name. The numbers skip 011 to 013,
	 * 022, 023, 025, 032 to 040, 047 to 050, 056 to 061, 063 to 070, 073 and 074, so no field
	 * exists for those codes.
	 */
	public static final String ALERT_MASS_UPDATE_002 = "AL002";
	public static final String ALERT_MASS_UPDATE_003 = "AL003";
	public static final String ALERT_MASS_UPDATE_004 = "AL004";
	public static final String ALERT_MASS_UPDATE_005 = "AL005";
	public static final String ALERT_MASS_UPDATE_006 = "AL006";
	public static final String ALERT_MASS_UPDATE_007 = "AL007";
	public static final String ALERT_MASS_UPDATE_008 = "AL008";
	public static final String ALERT_MASS_UPDATE_009 = "AL009";
	public static final String ALERT_MASS_UPDATE_010 = "AL010";
	/**
	 * The numbering jumps here from 010 to 014. "AL014" follows "AL010" directly.
	 */
	public static final String ALERT_MASS_UPDATE_014 = "AL014";
	public static final String ALERT_MASS_UPDATE_015 = "AL015";
	public static final String ALERT_MASS_UPDATE_016 = "AL016";
	public static final String ALERT_MASS_UPDATE_017 = "AL017";
	public static final String ALERT_MASS_UPDATE_018 = "AL018";
	public static final String ALERT_MASS_UPDATE_019 = "AL019";
	public static final String ALERT_MASS_UPDATE_020 = "AL020";
	public static final String ALERT_MASS_UPDATE_021 = "AL021";
	public static final String ALERT_MASS_UPDATE_024 = "AL024";	
	public static final String ALERT_MASS_UPDATE_026 = "AL026";
	public static final String ALERT_MASS_UPDATE_027 = "AL027";
	public static final String ALERT_MASS_UPDATE_028 = "AL028";
	public static final String ALERT_MASS_UPDATE_029 = "AL029";
	public static final String ALERT_MASS_UPDATE_030 = "AL030";
	public static final String ALERT_MASS_UPDATE_031 = "AL031";
	/**
	 * A jump from 031 to 041. The codes in between have no constant in this class.
	 */
	public static final String ALERT_MASS_UPDATE_041 = "AL041";
	public static final String ALERT_MASS_UPDATE_042 = "AL042";
	public static final String ALERT_MASS_UPDATE_043 = "AL043";
	public static final String ALERT_MASS_UPDATE_044 = "AL044";	
	public static final String ALERT_MASS_UPDATE_045 = "AL045";
	public static final String ALERT_MASS_UPDATE_046 = "AL046";	
	public static final String ALERT_MASS_UPDATE_051 = "AL051";
	public static final String ALERT_MASS_UPDATE_052 = "AL052";
	public static final String ALERT_MASS_UPDATE_053 = "AL053";
	public static final String ALERT_MASS_UPDATE_054 = "AL054";
	public static final String ALERT_MASS_UPDATE_055 = "AL055";	
	public static final String ALERT_MASS_UPDATE_062 = "AL062";	
	public static final String ALERT_MASS_UPDATE_071 = "AL071";	
	public static final String ALERT_MASS_UPDATE_072 = "AL072";
	
	/**
	 * The last of the "AL" codes. It comes after 072 with 073 and 074 skipped.
	 */
	public static final String ALERT_MASS_UPDATE_075 = "AL075";	
	
	/*SP and ED alert mass update codes*/
	public static final String SP_ALERT_MASS_UPDATE_001 = "SP001";
	/**
	 * Values are "SP" followed by the three digits of the name, so _002 gives "SP002". They share
	 * digits with ALERT_MASS_UPDATE_ codes such as "AL002" but differ in the prefix, so the two
	 * sets never compare equal.
	 */
	public static final String SP_ALERT_MASS_UPDATE_002 = "SP002";
	public static final String SP_ALERT_MASS_UPDATE_013 = "SP013";
	public static final String SP_ALERT_MASS_UPDATE_014 = "SP014";
	/**
	 * From _020 on the values carry the prefix "ED" even though the field names still begin with
	 * SP_, so SP_ALERT_MASS_UPDATE_020 holds "ED020". The stored code shows the value's prefix,
	 * not the name's.
	 */
	public static final String SP_ALERT_MASS_UPDATE_020 = "ED020";
	public static final String SP_ALERT_MASS_UPDATE_021 = "ED021";
	public static final String SP_ALERT_MASS_UPDATE_022 = "ED022";	

	/**
	 *  Trigger status indicators
	 */
	public static final char TRIGGER_STATUS_IND_TO_PROCESS = 'T';
	/**
	 * 'T' above, 'P' and 'E' are all different, and no other char constant in this class uses any
	 * of them, so a trigger status char matches exactly one of the three.
	 */
	public static final char TRIGGER_STATUS_IND_PROCESSED = 'P';		
	public static final char TRIGGER_STATUS_IND_EXCEPTION = 'E';	

	/**
	 * The value equals the name's suffix after IN_TRIGGER_CD_, "TLI10", and no other field here
	 * holds it.
	 */
	public static final String IN_TRIGGER_CD_TLI10 = "TLI10";

	/*manual reeval constants*/
	public static final String EXMPT_RSN_CD_REGD_WORKING_UNDER_30_HRS_PER_WEEK = "2";
	/**
	 * Numeric reason codes kept as Strings. "2" matches "2" but neither the int 2 nor "02", so
	 * compare them as text.
	 */
	public static final String EXMPT_RSN_CD_REGD_NOT_WORKING = "3";
	public static final String EXMPT_RSN_CD_REGD_TEMPORARILY_LAID_OFF = "4";
	/**
	 * The same "Q" as SP_REVIEW_CD_ELIG_ADULT_STATE_TL_EXEMPT, so the two constants compare equal
	 * to each other even though they sit in different groups.
	 */
	public static final String EXMPT_RSN_CD_TIME_LIMITED_HARDSHIP = "Q";
	public static final String EXMPT_RSN_CD_GRNDPRNT_OVR_50_CHILD_UNDER_3 = "U";
	public static final String EXMPT_RSN_CD_RESIDENCE_TOO_REMOTE = "X";
	public static final String EXMPT_RSN_CD_MIGRANT_IN_WORKSTREAM = "Y";
	
	/*Reference table constants*/
	public static final String REF_TABLE_COL_DESCRIPTION = "DESCRIPTION";
	/**
	 * Column names come first (DESCRIPTION, PROGRAM), then table names. All are upper-case text,
	 * matched exactly as written.
	 */
	public static final String REF_TABLE_COL_PROGRAM = "PROGRAM";
	public static final String REF_TABLE_APPEALPROGRAM = "APPEALPROGRAM";
	public static final String REF_TABLE_BICUTOFFDATE = "BICUTOFFDATE";
	public static final String REF_TABLE_DISPECIALREVIEWREASONS = "DISPECIALREVIEWREASONS";
	
	/*finder constants*/
	
	/*Regsitration*/
	public static final String FINDER_findByProgramStatus = "findByProgramStatus";
	/**
	 * Each FINDER_ value equals the part of its name after FINDER_, so FINDER_findByProgramCode is
	 * "findByProgramCode". These values keep the camel case of the names.
	 */
	public static final String FINDER_findByProgramCode = "findByProgramCode";
	
	/*Verification*/
	public static final String FINDER_findByNumOpenCases = "findByNumOpenCases";
	public static final String FINDER_findByOpenCases = "findByOpenCases";
	/**
	 * Distinct from FINDER_findByTriggerInd below. The two differ only by the word Status, and
	 * equals tells them apart.
	 */
	public static final String FINDER_findByTriggerStatusInd = "findByTriggerStatusInd";
	
	/*Penalties */
	public static final String FINDER_findByTriggerInd = "findByTriggerInd";
	public static final String FINDER_findByEligOpenCases = "findByEligOpenCases";
	public static final String FINDER_findByPayForPerformance = "findByPayForPerformance";
	public static final String FINDER_findCaseModeByCaseNum = "findCaseModeByCaseNum";
	public static final String FINDER_findByInterviewDate = "findByInterviewDate";
	public static final String FINDER_findByOpenPenalties = "findByOpenPenalties";
	
	/*Food Stamp Recertification*/
	public static final String FINDER_findRecertReviewDueDtByCaseAndEdgNum = "findRecertReviewDueDtByCaseAndEdgNum"; 
	/*Enforcement Action*/
	public static final String FINDER_findByCaseNumber = "findByCaseNumber";
	/**
	 * "findByCaseNum" is a prefix of "findByCaseNumber" on the line above. A startsWith test
	 * matches both, while equals keeps them apart.
	 */
	public static final String FINDER_findByCaseNum = "findByCaseNum";
	
	/* Incapacity And Accomodation */
	public static final String FINDER_findByOfficeNumber = "findByOfficeNumber";
	
	/* Good Cause Alert */
	public static final String FINDER_findPrimaryOfficeNumByEmpId =  "findPrimaryOfficeNumByEmpId";
	
	/* Alerts */
	public static final  String FINDER_findByIndividual =   "findByIndividual";
	public static final  String FINDER_findGraduationDatesByIndvId =   "findGraduationDatesByIndvId";
	public static final  String FINDER_findByIndvId =   "findByIndvId";
	/**
	 * "findByIndividual" is a prefix of this value, so only exact comparison separates the two
	 * finders.
	 */
	public static final  String FINDER_findByIndividualId =   "findByIndividualId";
	
	public static final String FINDER_findByValidSrcDate = "findByValidSrcDate";
	public static final String FINDER_findByCaseNumIndvId = "findByCaseNumIndvId" ;
	
	public static final  String FINDER_findByIndvFacilityDt =   "findByIndvFacilityDt";
	public static final  String FINDER_findByIndvIdEffEndDt =   "findByIndvIdEffEndDt";
	/**
	 * Differs from FINDER_findByIndvId only in the case of the final letter. The two are different
	 * Strings, so pick the exact spelling the lookup expects.
	 */
	public static final  String FINDER_findByIndvID =   "findByIndvID";
	public static final  String FINDER_findByCaseNumVclTypeCd =   "findByCaseNumVclTypeCd";
	public static final  String FINDER_findByAppDueDtStatusCd =   "findByAppDueDtStatusCd";
	public static final  String FINDER_findByJustIndvProgramCd =   "findByJustIndvProgramCd";
	public static final  String FINDER_findByCaseNumberEdgNumber =   "findByCaseNumberEdgNumber";
	public static final  String FINDER_findByFairHearingAlerts =   "findByFairHearingAlerts";
	public static final  String FINDER_findByExpeditedCases =   "findByExpeditedCases";
	public static final  String FINDER_findByExpeditedEdgCases = "findByExpeditedEdgCases";
	public static final  String FINDER_findByStatusCdTpCd = "findByStatusCdTpCd";
	public static final  String FINDER_findByReviewDate = "findByReviewDate";
	public static final  String FINDER_findByReviewDueDt = "findByReviewDueDt";
	public static final  String FINDER_findByActiveEDGOpenRecords = "findByActiveEDGOpenRecords";
	public static final  String FINDER_findByMEIndvPenalities = "findByMEIndvPenalities";
	public static final  String FINDER_findByAppRecdDt = "findByAppRecdDt";
	public static final  String FINDER_findByPenDisEndDt = "findByPenDisEndDt";
	public static final  String FINDER_findByCaseNumEdgTraceId = "findByCaseNumEdgTraceId";
	public static final  String FINDER_findByPrintDt = "findByPrintDt";
	/**
	 * The text "SP002" inside this value is its own literal, separate from
	 * SP_ALERT_MASS_UPDATE_002. Changing one does not change the other.
	 */
	public static final  String FINDER_findByRpMuTrigSP002 = "findByRpMuTrigSP002";
		
	/* Edit flags*/
	public static final  String EDIT_FLAG = "EDIT_FLAG" ;
	

	/* Constants for MESSAGE Routing Purposes */
	/*Constants for names*/
	public static final String AL_NAME = "alerts";
	/*Constants for ACTIVITY_TYPE_CD = IAC / IAC ends(MonthlyJob) */
	public static final String AL_IACTR_MLY_SUMMARY_TITLE = "Resources Inactivity Review Alerts";
	/**
	 * Each summary pairs a title with a body that ends in ": ", so appending a count directly
	 * gives, for example, "Total number of resources with inactivity review date this month: 12".
	 */
	public static final String AL_IACTR_MLY_SUMMARY_BODY = "Total number of resources with inactivity review date this month: ";
		
	/*Constants for ACTIVITY_TYPE_CD = TLF of TLTRL(DailyJob) */
	public static final String AL_TLFAT_DLY_SUMMARY_TITLE = "Abawd Time Limit Trigger";
	/**
	 * The 3 months and 30 days appear only as fixed wording in this body. Nothing in this class
	 * computes them.
	 */
	public static final String AL_TLFAT_DLY_SUMMARY_BODY = "Total number of ABAWD records for SNAP that are for 3 months and have 30 days left to expire: ";
	
	/*Constants for CM1 and CM / CMCCS Monthly Job*/
	public static final String AL_CMCCS_MLY_SUMMARY_TITLE = "CMCCS Monthly Job";
	public static final String AL_CMCCS_MLY_SUMMARY_BODY = "Total number of CMCCS cases for CMCCS Monthly Job: ";
  
	/* Resource types */	
	public static final String RESOURCE_TYPE_LIQUID_RESOURCE = "resource (Liquid Asset)";
	/**
	 * Each value is the word resource followed by a type in parentheses, for example "resource
	 * (Burial Plot)", and is used as text exactly as written.
	 */
	public static final String RESOURCE_TYPE_BURIAL_RESOURCE = "resource (Burial Plot)";
	public static final String RESOURCE_TYPE_LIFE_INSURANCE = "resource (Life Insurance)";
	public static final String RESOURCE_TYPE_LIVESTOCK = "resource (Livestock)";
	public static final String RESOURCE_TYPE_OIL_MINERAL = "resource (Oil and Mineral Rights)";
	public static final String RESOURCE_TYPE_REAL_PROPERTY = "resource (Real Property / Contract for Deed)";
	public static final String RESOURCE_TYPE_TRUST = "resource (Trust)";
	public static final String RESOURCE_TYPE_OTHER_RESOURCES = "resource (Other Resources)";
	public static final String RESOURCE_TYPE_VEHICLE = "resource (Vehicle)"; 
	/**
	 * The only resource type without the "resource (…)" wrapper, so a test for that prefix misses
	 * this one.
	 */
	public static final String RESOURCE_TYPE_FARM_EQUIPMENT = "Equipment - Farm, Business and Other"; 
	
	public static final String AL_IACCR_MLY_SUMMARY_TITLE = "Resources Inaccessibility Review Alerts";
	public static final String AL_IACCR_MLY_SUMMARY_BODY = "Total number of resources with inaccessibility review date this month: ";
	
	public static final String AL_PRGAL_MLY_SUMMARY_TITLE = "Baby is due Alerts";
	public static final String AL_PRGAL_MLY_SUMMARY_BODY = "Total number of Individuals with pregnancy due date is after 7 days: ";
	
	public static final String AL_ROP90_DLY_SUMMARY_TITLE = "ROP 90 Days Alert";
	public static final String AL_ROP90_DLY_SUMMARY_BODY = "Total number of Individuals whose ROP will reach 90 days: ";
	
	public static final String AL_ROP150_DLY_SUMMARY_TITLE = "ROP 150 Days Alert";
	public static final String AL_ROP150_DLY_SUMMARY_BODY = "Total number of Individuals whose ROP will reach 150 days: ";
	
	public static final String AL_RCVOA_DLY_SUMMARY_TITLE = "Received Online Application Alert";
	/**
	 * This body ends in " : " with a space before the colon. Its trailing ": " still lets a count
	 * be appended like the others.
	 */
	public static final String AL_RCVOA_DLY_SUMMARY_BODY = "Total number of Individuals whose application has not been registered within 2 business days : ";
	
	public static final String AL_CLOAP_DLY_SUMMARY_TITLE = "Close Application Alert";
	/**
	 * The single quotes around Pending are part of the text itself.
	 */
	public static final String AL_CLOAP_DLY_SUMMARY_BODY = "Total number of Individuals whose application has been in 'Pending' status for 45 business days: ";
	
	public static final String AL_TEBRC_DLY_SUMMARY_TITLE = "Re-evaluate TANF Extended Benefit Referral Form Alerts";
	public static final String AL_TEBRC_DLY_SUMMARY_BODY = "Total number of TANF extended benefit referral forms re-evaluation due 45 days from today: ";
	
	
  /*Screening Alert*/
  
  public static final String AL_BRADD_DLY_SUMMARY_TITLE = "Barrier Reduction Assessment Due Alerts";
  public static final String AL_BRADD_DLY_SUMMARY_BODY = "Total number of Individuals for whom Barrier Reduction Assessment is Due : ";
  
  /*Incapacity and Accomodation Alerts*/
  
   /*Incapacity  Alert*/  
   public static final String AL_BRRIC_DLY_SUMMARY_TITLE_INCAPACITY = "Incapacity Review Alerts";
   /**
    * The Incapacity and Accomodation summaries share BRRIC in their names and differ only by
    * suffix, so each title goes with the body that has the same suffix.
    */
   public static final String AL_BRRIC_DLY_SUMMARY_BODY_INCAPACITY = "Total number of Individuals for whom Incapacity Review is Due : ";
   
   /*Accomodation  Alert*/  
   public static final String AL_BRRIC_DLY_SUMMARY_TITLE_ACCOMODATION = "Accomodation Review Alerts";
   public static final String AL_BRRIC_DLY_SUMMARY_BODY_ACCOMODATION = "Total number of Individuals for whom Accomodation Review is Due : ";
   
   //Monthly summary alert for good cause or activity verification
	public static final String AL_WRCSV_MLY_SUMMARY_TITLE = "Good Cause or Activity verification alerts";
	/**
	 * One title, AL_WRCSV_MLY_SUMMARY_TITLE, serves two bodies, _GC and _AV below, and each body
	 * still ends in ": " for a count.
	 */
	public static final String AL_WRCSV_MLY_SUMMARY_BODY_GC = "Total number of Individuals for whom the good cause verification is still 'Client Statement': ";
	public static final String AL_WRCSV_MLY_SUMMARY_BODY_AV= "Total number of Individuals for whom the activity verification is still 'Client Statement': ";

		/**
		 * Business function ids are long literals. 550034 to 550037 run consecutively and pair by
		 * name with the role texts below, while 550050 pairs with MANUAL_ISSUANCE_EXCEPTION_USER.
		 */
		public static final long SSS_BUSFUNC = 550034L; //SSS security for BEX users
		public static final long MANUAL_ISSUANCE_EXCEPTION_USER_BUSFUNC = 550050L; // Manual Issuance Exception User security for BEX users
		public static final String MANUAL_ISSUANCE_EXCEPTION_USER = "Manual Issuance Exception User";
		/**
		 * No _BUSFUNC constant in this class shares this role text's name, unlike the other role
		 * texts.
		 */
		public static final String PAB_TANF_STATEWIDE_UPDATE_ROLE = "PAB TANF Statewide Update Add on Role";
		public static final long WoRC_CASE_MANAGER_BUSFUNC = 550035L;//WorC Case Manager security for BEX users
		public static final long COUNTY_DIRECTOR_DESIGNEE_BUSFUNC = 550036L;//County Director/Designee security for BEX users
		public static final long PAB_CENTRAL_OFFICE_BUSFUNC = 550037L;//PAB Central Office security for BEX users
		
		/**
		 * The text is "OPA Case Manager" and does not contain the SSS in the field's name, so
		 * match on the value, not the name.
		 */
		public static final String SSS_ROLE = "OPA Case Manager";
		public static final String WoRC_CASE_MANAGER_ROLE = "WoRC Case Manager";
		public static final String COUNTY_DIRECTOR_DESIGNEE_ROLE = "County Director/Designee";
		public static final String PAB_CENTRAL_OFFICE_ROLE = "PAB Central Office";
		
		/**
		 * Role id constants
		 */
		public static final long ELIGIBILITY_WORKER_ROLEID = 500004;
		/**
		 * Role ids are written as int literals and widened to long. ELIGIBILITY_WORKER (500004),
		 * ELIGIBILITY_SUPERVISOR (500005), COUNTY_DIRECTOR (500006) and PAB_CENTRAL_OFC (500007)
		 * run consecutively even though they are not declared in that order.
		 */
		public static final long ELIGIBILITY_SUPERVISOR_ROLEID = 500005;
		public static final long WORC_MONTIOR_ROLEID = 500041;
		public static final long WORC_SUPERVISOR_ROLEID = 500042;
		/**
		 * WORC_CASE_MANAGER_ROLEID (500043) and WoRC_CASE_MANAGER_BUSFUNC (550035) are different
		 * numbers, so role ids and business function ids cannot be used in place of each other.
		 */
		public static final long WORC_CASE_MANAGER_ROLEID = 500043;
		public static final long COUNTY_DIRECTOR_ROLEID = 500006;
		public static final long PAB_CENTRAL_OFC_ROLEID = 500007;
		
		/**
		 * camelCase text, unlike most values in this class, so comparisons must match its exact
		 * case.
		 */
		public static final String TANF_TCLK_MODE = "tanfMode";
}
