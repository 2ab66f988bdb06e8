/*
 * Collects the string, char and number values that the interface and batch code matches fields
 * against: program, status and trigger codes, map and report keys, job IDs, file paths and alert
 * IDs. Code reaches them by implementing INConstants or by static import. Every field declared
 * directly in the interface is public, static and final, and most are compile-time constants that
 * the compiler copies into each class that reads them, so a changed value takes effect only in
 * classes recompiled after the change. The date format, the code lists and the two SEARCHS maps
 * are built by expressions instead, and are created when their enclosing type is initialized. Many
 * codes share one value across several names, so a value read at runtime cannot always be traced
 * back to one constant.
 */
package gov.lanvotro.nextgen.common.util;

import com.ibm.icu.text.SimpleDateFormat;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * This interface contains constant values used in this application.
 * 
 */
public interface INConstants {

	/**
	 * Held as a String, so it matches text through equals; the int 650, or text with leading zeros
	 * or spaces, would not match.
	 */
	public static final String IEVS_UFO_AGENCY_CODE = "650";

	/**
	 * FUNCTIONAL_AREA_ID, NEW_ISSUANCE and INTERFACE_VRF_CD all hold "IN", so a field holding "IN"
	 * cannot be traced back to one of these names by its value alone.
	 */
	public static final String FUNCTIONAL_AREA_ID = "IN";
	public static final String INTERFACE_EXCEPTION = "INTERFACE EXCEPTION REPORT";
	public static final String NULL_RESPONSE = "NULL_RESPONSE";
	public static final String AT_BATCH_E001 = "AT_BATCH_E001";
	public static final String SUMMARY_REPORT = "SummaryRpt";
	public static final String EXCEPTION_REPORT = "ExceptionRpt";

	/**
	 * The three SDX batch job IDs differ only in the part after the last hyphen, one each for the
	 * daily, monthly and annual runs.
	 */
	public static final String SDX_DAILY_BATCH_JOB_ID = "RCV-SDX-FD";
	public static final String SDX_MONTHLY_BATCH_JOB_ID = "RCV-SDX-MLY";
	public static final String SDX_ANNUAL_BATCH_JOB_ID = "RCV-SDX-YLY";
	
	// Associated Programs
	public static final String TANF = "TF";
	/**
	 * Same value as TANF, so the two names are interchangeable in equals checks, and a String
	 * switch cannot use both as case labels because duplicate labels do not compile.
	 */
	public static final String RAP_PROG_CD = "TF";
	/**
	 * "MA" is also held by MA_PGM, MAILING_ADDR, PROGRAM_CD_TYPE, ADDRESS_TYPE_IND_MA and
	 * MARITAL_STATUS_CD_MARRIED; only the field a value is compared against gives it a meaning.
	 */
	public static final String FMA = "MA";
	public static final String FOODSTAMP = "FS";
	public static final String FOST_CARE_ADOP_SUBS = "FCA";
	public static final String MA_PGM = "MA";
	public static final String PA_PROGRAM_CD = "PA";
	public static final String ME = "ME";
	public static final String CC = "CC";
	public static final String CDC = "CD";
	public static final String TP01 = "TP01";
	public static final String RAPC = "RAPC";
	public static final String REPC = "REPC";
	public static final String SDAC = "SDAC";
	public static final String TP09 = "TP09";
	public static final String CDCS = "CDCS";
	public static final String TP71 = "TP71";

	// Placeholders for exception reports.
	public static final String CASE_NUM = "CASE_NUM";
	/**
	 * Each placeholder holds its own name as text, so changing the string changes the token that
	 * gets matched, while renaming only the Java field does not.
	 */
	public static final String EDG_NUM = "EDG_NUM";
	public static final String PROGRAM_CD = "PROGRAM_CD";
	public static final String INDV_ID = "INDV_ID";
	public static final String ERROR_MESSAGE = "ERROR_MESSAGE";

	// Case Statuses
	public static final String APPROVED = "AP";
	public static final String TERMINATED = "TN";
	public static final String DENIED = "DN";
	public static final String PENDING = "PE";
	/**
	 * WF_PENDING is "PN" and PENDING is "PE", so a test for one never matches the other; "PE" is
	 * also the value of SSI_PENSION_INCOME_CD.
	 */
	public static final String WF_PENDING = "PN";
	public static final String WF_CLOSE = "CL";
	public static final String INACTIVE = "IA";
	public static final String EFIP = "EF";

	public static final String OTHER_MEMBER = "OM";

	// Void. Here 'Y' - Voided and 'N' - Normal.
	public static final String VOID_SW = "N";
	public static final String HIST_NAV_IND = "S";
	/**
	 * NO and YES are chars, while NO_STR and YES_STR hold the same letters as Strings.
	 * "Y".equals(YES) is false, because the char is boxed to a Character, so choose the constant
	 * whose type matches the value under test.
	 */
	public static final char NO = 'N';
	public static final char YES = 'Y';

	public static final char UNRESOLVED = 'U';
	public static final String SOLQ_ASYNC_CALL = "solq.async.call";

	public static final char SINGLE = 'S';
	public static final String MAILING_ADDR = "MA";
	public static final String PHYSICAL_ADDR = "PA";
	/**
	 * The eight TRGR_ status chars are all different letters, so a status char matches at most one
	 * of them. TRGR_NOT_PROCESSED and TRGR_PROCESSED equal NO and YES, so a test against NO or YES
	 * also matches those two states.
	 */
	public static final char TRGR_NOT_PROCESSED = 'N';
	public static final char TRGR_PROCESSED = 'Y';
	public static final char TRGR_DUPLICATE = 'D';
	public static final char TRGR_INVALID = 'X';
	public static final char TRGR_EXCEPTIONED = 'E';
	public static final char TRGR_PENDING = 'P';
	public static final char TRGR_SUCCESSFUL = 'S';
	public static final char TRGR_OPEN = 'O';
	public static final char SSI_COV_IND_A = 'A';
	public static final char SSI_COV_IND_I = 'I';
	public static final String ISSUED = "IS";
	public static final char PRE_STRIKE_IND = 'A';
	public static final char CERTIFIED = 'C';
	/**
	 * 'X' and 'E' are also TRGR_INVALID and TRGR_EXCEPTIONED, so the field being read decides
	 * which meaning applies.
	 */
	public static final char EXCLUDED_FROM_EDG = 'X';
	public static final char IN_THE_EDG = 'E';

	/**
	 * These amount codes are zero-padded two-digit Strings compared as text, so an int 5 must
	 * first become "05", for example through String.format("%02d", 5), before it equals
	 * RSDI_AMT_CD.
	 */
	public static final String RSDI_AMT_CD = "05";
	public static final String SSI_AMT_CD = "06";
	public static final String VA_AMT_CD = "07";
	public static final String GROSS_AMT_CD = "08";
	public static final String RETIRE_AMT_CD = "09";
	public static final String CHILD_SUPP_AMT_CD = "10";
	public static final String OTHER_AMT_CD = "11";
	public static final String SHELTER_AMT_CD = "12";
	public static final String EXCESS_SHELTER_AMT_CD = "13";
	public static final String FS_VALUE_AMT_CD = "14";
	public static final String NET_INCOME_AMT_CD = "16";
	public static final String ADJ_GROSS_AMT_CD = "17";
	public static final String TOT_AMT_CD = "18";
	public static final String MED_COSTS_AMT_CD = "21";
	/**
	 * The block is not in value order, with "01" and "04" placed last. All sixteen codes in it are
	 * different, so check the whole block before reusing a number.
	 */
	public static final String OTH_RSDI_AMT_CD = "01";
	public static final String GROSS_EARNED_CD = "04";

	// Disqualification Indicator codes
	public static final String FUGITIVE_DISQ = "EL1013";
	public static final String DRUG_CONVICTION_DISQ = "EL1065";
	public static final String ALIEN_DOC_DISQ = "EL1055";
	public static final String ALIEN_UNDOC_DISQ = "EL1054";
	public static final String SSN_REQ_DISQ = "EL1005";
	public static final String EMP_TRAINING_DISQ1 = "EL1017";
	public static final String EMP_TRAINING_DISQ2 = "EL1018";
	public static final String EMP_TRAINING_DISQ3 = "EL1019";
	public static final String WORK_FORCE_REG__DISQ = "EL1030";

	public static final String WORK_REQUIREMENT_DISQ1 = "EL1014";
	public static final String WORK_REQUIREMENT_DISQ2 = "EL1015";
	public static final String WORK_REQUIREMENT_DISQ3 = "EL1016";

	public static final String REPRESENTATIVE_PAYEE = "RP";
	public static final String PROTECTIVE_PAYEE = "PP";

	// For TANF Payment
	public static final String EXCLUDED_ADULT = "XA";
	public static final String EXCLUDED_CHILD = "XC";
	public static final String ELIGIBLE_ADULT = "EA";
	public static final String ELIGIBLE_CHILD = "EC";
	public static final String TANF_SAVERR_ACTIONCD = "TANFSVCODE";
	public static final String FS_SAVERR_ACTIONCD = "FSSVCODE";
	public static final String MA_SAVERR_ACTIONCD = "MASVCODE";
	public static final String MC_SAVERR_ACTIONCD = "MCSV";
	public static final String ME_SAVERR_ACTIONCD = "MESV";
	public static final String DISREGARD_INCOME_TYPECD = "DR";
	public static final String EXCESS_INCOME_TYPECD = "XS";

	public static final String SSI_PAYMENT_INCOME_CD = "SI";
	/**
	 * "PE" is also PENDING, the case status, so these income codes only mean income when compared
	 * against an income type field.
	 */
	public static final String SSI_PENSION_INCOME_CD = "PE";
	public static final String SSI_RSDI_INCOME_CD = "RS";
	public static final String SSI_RR_INCOME_CD = "RR";
	public static final String SSI_VA_INCOME_CD = "VC";
	public static final String RSDI_BENEFIT_TYPE_CD = "RSDI";
	public static final String SSI_BENEFIT_TYPE_CD = "SSI";
	public static final String PRISONER_JAIL_LIVING_LA_TYPE_CD = "PJ";
	public static final String SSI_MU_TRIGGER_CD = "IN007";
	public static final String SSI_VERIFICATION_CD = "SD";

	// SSA BENDEX triggers
	public static final String SSA_BENDEX_COLA_TRIGGER_CD = "IN005";
	public static final String SSA_BENDEX_TRIGGER_CD = "IN033";

	// SMIB trigger
	public static final String SMIB_MU_TRIGGER_CD = "IN036";

	// Match triggers
	public static final String DEATH_MATCH_TRIGGER_CD = "IN041";
	public static final String SDX_TRIGGER_CD = "IN051";
	public static final String SDX_COLA_TRIGGER_CD = "IN055";
	public static final String INCARCERATED_MATCH_TRIGGER_CD = "IN038";
	public static final String INLIHEAP_MATCH_TRIGGER_CD = "SP039";

	public static final String UIIN_MU_TRIGGER_CD = "ED002";

	public static final String PAYMENT_TYPE_CD = "P";

	// Relation Codes.
	public static final String DAUGHTER = "DA";
	public static final String SON = "SO";
	public static final String WIFE = "WI";
	public static final String HUSBAND = "HU";

	public static final String ADJ_REASON_CD = "CU";
	public static final String NEW_ISSUANCE = "IN";
	public static final String CHILD_SUPPORT = "OAG";
	public static final String TYPE_ASST_08 = "TP08";
	/**
	 * TYPE_ASST_08 holds "TP08" while TYPE_ASST_55 holds only "55", so the two take different text
	 * forms and neither can be built from the other's pattern.
	 */
	public static final String TYPE_ASST_55 = "55";
	/**
	 * The sanction error codes "01" to "04" equal Digits_01 to Digits_04, and "01" and "04" are
	 * also amount codes, so the value alone does not show which kind of code is meant.
	 */
	public static final String SANCTION_ERROR_CD_1 = "01";
	public static final String SANCTION_ERROR_CD_2 = "02";
	public static final String SANCTION_ERROR_CD_3 = "03";
	public static final String SANCTION_ERROR_CD_4 = "04";
	public static final String SANCTION_MU_TRIGGER_CD = "IN003";

	public static final String SANCTION_COMMENTS_PAGE_ID = "DCSQX";
	public static final String PAGE_ID_INDCR = "INDCR";
	public static final String PAGE_ID_INSDR = "INSDR";
	public static final String ACTION_INITIALIZE = "initialize";

	// Annual COLA percentage trigger
	public static final String ANNUALCOLA_PERCENTAGE_TRIGGER_CD = "IN034";

	// Human Care Organizations
	public static final String HCO_TRIG = "HCI10";
	public static final String HCO_SRC_CD = "TD";

	// Outbound Mapping triggers
	public static final String CASE_RES_ADDR_CHG_TRIG = "DMC10";
	public static final String CASE_MAIL_ADDR_CHG_TRIG = "DMC20";
	public static final String CASE_PHONE_CHG_TRIG = "DMC30";
	public static final String CASE_WORKER_CHG_TRIG = "DMC40";
	public static final String INDV_DEMO_CHG_TRIG = "DMI10";
	public static final String INDV_MRG_SEP_CHG_TRIG = "DMI20";
	public static final String INDV_SSN_VRFCD_CHG_TRIG = "DMI30";
	public static final String INDV_SSN_CHG_TRIG = "DMI50";
	public static final String NOT_RECEICE_DLEG_SERVICES_TRIG = "DMI60";

	public static final String INDV_MC_ADD_TRIG = "MCI10";
	public static final String INDV_MC_CHG_TRIG = "MCI20";
	public static final String INDV_REL_CHG_TRIG = "RLI10";
	public static final String INDV_EDUCATION_CHG_TRIG = "ECI10";
	public static final String INDV_SMIB_CHG_TRIG = "SMI10";
	public static final String INDV_SMIB_DEL_TRIG = "SMI20";
	public static final String INDV_MA_RUN_DT_TRIG = "STI10";
	public static final String INDV_SSCN_CHG_TRIG = "ALI50";
	
	
	
	
	public static final String CLIENT_DECEASED_TRIG = "CDI10";

	public static final String EDG_SP_DWN_MET_DT_CHG_TRIG = "ELE10";
	public static final String EDG_DISPOSED_TRIG = "ELE30";
	/**
	 * EDG_PENDING_TRIG and FIP_EDG_PENDING_TRIG both hold "ELE60", so at runtime they are one
	 * trigger, and a String switch cannot list both.
	 */
	public static final String EDG_PENDING_TRIG = "ELE60";
    public static final String FIP_EDG_PENDING_TRIG = "ELE60";
	public static final String EDG_CV_DISPOSED_TRIG = "ELE40";
	public static final String EDG_DC_RET_MEDID_CHG_TRIG = "RME10";
	public static final String EDG_PAYEE_CHG_TRIG = "ATE10";
	public static final String EDG_PRIM_PAYEE_CHG_TRIG = "ATE20";

	public static final String EDG_SSI_APP_TRIG = "IN039";
	public static final String DLEG_TERM_TRIG = "IN040";
	public static final String INDV_CDC_PROVIDER_ASSIGN = "PMI10";
	public static final String CDC_MANUAL_AUTH = "CCI10";
	public static final String IN_MANUAL_TRIGGER = "MTI10";
	/**
	 * Plain zero-based int indexes: ZEROTH_POS is the first slot and FIRST_IND_POS the second, as
	 * in List.get(1).
	 */
	public static final int ZEROTH_POS = 0;
	public static final int FIRST_IND_POS = 1;

	// Batch results..
	public static final String PASS = "PS";
	/**
	 * FAIL and RESULT_CD_FAILED both hold "FL", so either name matches the same stored result.
	 */
	public static final String FAIL = "FL";

	public static final String REFTBL_DESC_COL_NAME = "DESCRIPTION";
	public static final String REFTBL_CODE_COL_NAME = "CODE";
	public static final String HYPHEN = "-";
	public static final String SPACE = " ";

	public static final String YES_STR = "Y";
	public static final String NO_STR = "N";
	public static final String EMPTY_STRING = "";
	public static final String ZERO_STR = "0";
	public static final String ONE_STR = "1";

	// ARES,BRES Results...
	public static final char HI_ENTITLEMENT_REC = 88;
	public static final char SMI_ENTITLEMENT_REC = 89;
	public static final char TX_HL_STEP_PENALTY_REC = 69;
	public static final char IMMUN_PENALTY_REC = 71;
	public static final char HOLD_REC = 72;
	public static final char MC_STAR_REC = 49;
	public static final char MC_STAR_PLUS_REC = 50;
	public static final char MC_NORTH_STAR_REC = 51;
	public static final char MC_PCCM_REC = 52;

	/**
	 * STR_CH, STR_AS and STR_AA share values with entries in the race and ethnicity lists further
	 * down, and STR_PA shares one with PHYSICAL_ADDR, so equals alone cannot tell these uses
	 * apart.
	 */
	public static final String STR_NO = "NO";
	public static final String STR_NC = "NC";
	public static final String STR_NV = "NV";
	public static final String STR_UN = "UN";
	public static final String STR_US = "US";
	public static final String STR_CS = "CS";
	public static final String STR_CH = "CH";
	public static final String STR_OT = "OT";
	public static final String STR_DO = "DO";
	public static final String STR_DC = "DC";
	public static final String STR_AA = "AA";
	public static final String STR_AS = "AS";
	public static final String STR_RE = "RE";
	public static final String STR_DW = "DW";
	public static final String STR_I9 = "I9";
	public static final String STR_I5 = "I5";
	public static final String STR_PA = "PA";

	public static final String NURSING_FACILITY = "NF"; // Nursing Facility
	public static final String STATE_SCHOOL = "SS"; // State School
	public static final String ST_COMM_BAS_GRP_HOME = "IC"; // State Community Based Group Home
	/**
	 * "NC" is also STR_NC.
	 */
	public static final String NON_ST_COMM_BAS_GRP_HOME = "NC"; // Non State Community Based Group Home
	public static final String WORKFIRST = "WF";

	// Gender.

	public static final char FEMALE = 'F';
	/**
	 * FEMALE and MALE hold the same chars as CHAR_F and CHAR_M.
	 */
	public static final char MALE = 'M';

	/**
	 * ACTIVE is the two-letter "AC", while ACTIVE_MCI further down is the single letter "A", so
	 * the two are not interchangeable.
	 */
	public static final String ACTIVE = "AC";

	/**
	 * Both are long, from the l suffix, so they compare against a long count or ID without a cast.
	 * MINUS_ONE is the String form of -1, so Long.parseLong(MINUS_ONE) == MULTIPLE_CLIENTS_FOUND
	 * holds.
	 */
	public static final long MULTIPLE_CLIENTS_FOUND = -1l;

	public static final long ZERO_CLIENTS_FOUND = 0l;

	/**
	 * The delimiter is one colon, which is not a regex metacharacter, so
	 * "a:b".split(IRS_DELIMITTER) yields "a" and "b". IRS_TOA_RE_CODE and IRS_TOA_TF_CODE both
	 * hold "4", so mapping that code back to a name gives two answers.
	 */
	public static final String IRS_DELIMITTER = ":";
	public static final String IRS_TOA_SE_CODE = "1";
	public static final String IRS_TOA_RE_CODE = "4";
	public static final String IRS_TOA_TF_CODE = "4";
	public static final String IRS_TOA_MA_CODE = "2";
	public static final String IRS_TOA_FS_CODE = "6";

	public static final String BEGIN_DATE = "BEGIN_DATE";
	public static final String END_DATE = "END_DATE";

	// Place holder for the line ending characters.
	public static final String ENDOF_LINE = "\r\n";

	// CCUBS to CDCS CD get triggers
	public static final String CDCA_INTERFACE_CD = "CDCA";

	// CDCS Activation Read record Status
	public static final char ACTIVATION_RECEIVED = 'R';

	// CDCS Activation Read Record Activation Type
	public static final char MANUALLY_TRIGGERED_REFERRAL = 'S';

	public static final int DETAIL_LEN = 70;
	public static final int LEN_8 = 8;

	public static final String DEFAULT_PRIM_LANGUAGE_CD = "EN";
	// Rcv AT CINT batch...

	public static final String READER_OBJ = "readerObj";
	public static final String FUNCTION_NAME = "functionName";
	/**
	 * These are camel-case key names, not codes. SND_PROCESS_TYPE and RCV_PROCESS_TYPE start with
	 * a capital letter, and equals is case-sensitive, so "sndProcess" would not match.
	 */
	public static final String SND_PROCESS_TYPE = "SndProcess";
	public static final String RCV_PROCESS_TYPE = "RcvProcess";
	public static final String INVK_PROCESS = "InvkProcess";
	public static final String SOLQ = "solq";
	public static final String REQUEST_OBJ = "requestObj";

	// SSP Account Transfer address values
	public static final String ADDR_FORMAT_TYPE_US = "US";
	/**
	 * This block mixes two kinds of value: names such as ADDR_ST_NUM hold their own name as text,
	 * while ADDR_RES_TYPE_CD ("PA"), ADDR_AUTH_TYPE_CD ("AA"), ADDR_FORMAT_TYPE_US ("US") and
	 * INTERFACE_VRF_CD ("IN") hold short codes.
	 */
	public static final String ADDR_ST_NUM = "ADDR_ST_NUM";
	public static final String ADDR_RES_TYPE_CD = "PA";
	public static final String ADDR_AUTH_TYPE_CD = "AA";
	public static final String ADDR_DWELL_TYPE_CD = "ADDR_DWELL_TYPE_CD";
	public static final String ADDR_APT_NUM = "ADDR_APT_NUM";
	public static final String ADDR_ST_NM = "ADDR_ST_NM";
	public static final String ADDR_ST_NUM_FRAC = "ADDR_ST_NUM_FRAC";
	public static final String ADDR_ST_DIR_CD = "ADDR_ST_DIR_CD";
	public static final String ADDR_ST_TYPE_CD = "ADDR_ST_TYPE_CD";
	public static final String INTERFACE_VRF_CD = "IN";
	public static final String POST_DIR_CD = "POST_DIR_CD";
	public static final String IN_CARE_OF_LINE = "IN_CARE_OF_LINE";

	public static final String GET_SIGNATURE_DATE = "findAppSigDate";
	
	// INScreenUpdate for CCUBS get CC payment details
	public static final String CCUBS_INBOUND_FILENAME = "CCUBSCCPaymentInbound";
	public static final String CCUBS_FUNCTION_NAME = "ccubsccpymnt";
	
	// INScreenUpdate for CCUBS indv match
	public static final String CCUBS_TANF_MATCH_INBOUND_FILENAME = "CCUBSTANFMatchInbound";
	public static final String CCUBS_TANF_MATCH_FUNCTION_NAME = "ccubsindvmatchtanf";


	// Cargo Jaxb classes generated Namespace
	public static final String JAXB_NAMESPACE = "gov.lanvotro.nextgen.jaxb.cargo.generated";

	// Inbound response codes
	public static final String SUCCESS_CODE = "SUCCESS";
	/**
	 * SUCCESS_CODE and FAILURE_CODE are upper case, while SUCCESS_CODE_RESPONSE and
	 * FAILURE_CODE_RESPONSE further down are mixed case. equals treats them as different values
	 * and equalsIgnoreCase treats them as the same.
	 */
	public static final String FAILURE_CODE = "FAILURE";
	public static final String RECORD_INVALID = "RECORD_INVALID"; // for single record failure
	public static final String FILE_EMPTY = "FILE_EMPTY";
	public static final String FAILURE_JAXB = "FAILURE_JAXB";
	public static final String FILE_NOT_FOUND = "FILE_NOT_FOUND";
	public static final String FAILURE_FIELD_CHECK = "FAILURE_FIELD_CHECK"; // for single record failure
	public static final String FAILURE_IO = "FAILURE_IO";
	/**
	 * This is a different string from FILE_NOT_FOUND, so a check for one does not catch the other.
	 */
	public static final String FAILURE_FILE_NOT_FOUND = "FAILURE_FILE_NOT_FOUND";
	public static final String FAILURE_SERVICE = "FAILURE_SERVICE";

	public static final String DRSDEMO = "DDEMO";
	public static final String DRSUPD = "DUPD";
	public static final String DRSDEL = "DDEL";

	/**
	 * APP_MODE is "FM" while APP_MODE_CD_FM further down is "FFM", so the two cannot stand in for
	 * each other.
	 */
	public static final String APP_MODE = "FM";
	public static final String APP_TYPE = "A";
	// Application ID
	public static final String APPLICATION_ID = "CHIMES";
	

	public static final String CREATE_USER_EJB_INVOCATION = "createUserEJBInvocation";
	public static final String UNEARNED_INC_TYPE = "UNEARNED_INC_TYPE";
	public static final String TYPE_1_UNEARNED_INC = "TYPE_1_UNEARNED_INC";
	public static final String DC_UNEARNED = "DC_UNEARNED";
	public static final String TYPE_CS_UNEARNED_INC = "TYPE_CS_UNEARNED_INC";
	public static final String TYPE_2_UNEARNED_INC = "TYPE_2_UNEARNED_INC";
	public static final String DC_UNEARNED_PAY_EXP_COLL = "DC_UNEARNED_PAY_EXP_COLL";
	public static final String DC_EMPLOYMENT = "DC_EMPLOYMENT";
	public static final String DC_EMP_PAY_EXP_COLL = "DC_EMP_PAY_EXP_COLL";
	public static final String DC_SELF_EMPLOYMENT = "DC_SELF_EMPLOYMENT";
	public static final String DC_SELF_EMP_BUS_CARGO = "DC_SELF_EMP_BUS_CARGO";
	public static final String DC_SELF_EMP_PAY_EXP_CARGO_ARR = "DC_SELF_EMP_PAY_EXP_CARGO_ARR";
	
	public static final String PRCD_CD_SA = "SA";
	public static final String PRCD_CD_SD = "SD";
	public static final String PRCD_CD_MA01 = "MA01";
	public static final String PRCD_CD_MA02 = "MA02";
	
	public static final String ELIG_STATUS_CD_EL = "EL";
	public static final String ELIG_STATUS_CD_NE = "NE";
	
	//FFM Constants
	public static final String STATUS_OPEN = "O";
	public static final String VANS = "35BB5EN";
	public static final String STATE_DATA = "1IEDS";
	/**
	 * CHECK_VLP_POP ends in "PopUp" and OPEN_VLP_POP ends in "Popup"; matching is case-sensitive,
	 * so each works only with the exact spelling it holds.
	 */
	public static final String CHECK_VLP_POP = "checkVLPPopUp";
	public static final String RESULTS_RESPONSE_ALIEN = "Resultresponse_item";
	public static final String OPEN_VLP_POP = "openVLPPopup";
	public static final String REVERT_TO_OPEN = "RC";
	public static final String SREVICE_AUDIT_USER_ID = "Services";
	public static final String CCE_SERVICE_NAME = "checkCurrentEligibility";
	public static final String CCE_SERVICE_METHOD = "verifyNonESIMEC";
	public static final String CCE_SERVICE_DESC_SUCCESS = "successfully executed CCE service";
	public static final String CCE_SERVICE_DESC_FAILURE = "could not execute CCE service";
	public static final String VLP_DC_INDIVIDUAL = "vlpdcindividual";
	/**
	 * This is not a compile-time constant, so it is built when INConstants is initialized and is
	 * one instance shared by every caller. The pattern gives a two-digit month, a two-digit day
	 * and a four-digit year, so month 3, day 5 formats as 03/05 followed by the year, and parsing
	 * expects that order, month first.
	 */
	public static final SimpleDateFormat INTERFACES_DATE_FORMAT_VLP = new SimpleDateFormat("MM/dd/yyyy");
    public static final String TRANSFER_STATUS_SUCCESSFUL = "Successful";
    public static final String TRANSFER_STATUS_UNSUCCESSFUL = "Unsuccessful";
    
    //State UDO
    public static final String STATE_CD_ND = "ND";
    public static final String SUCCESS_CODE_RESPONSE = "Success";
    public static final String FAILURE_CODE_RESPONSE = "Failure";
    
    public static final String HIGHER_FILE_CLEARANCE_SCORE = "HFC";
    public static final String LOWER_FILE_CLEARANCE_SCORE = "LFC";
    public static final String RANGE_FILE_CLEARANCE_SCORE = "RFC";
    
    /**
     * These FFM alert IDs are long literals, while the SSA Bendex alert IDs further down are int;
     * int widens to long on its own, but putting one of these into an int needs a cast.
     */
    public static final long ALERT_ID_FFM = 2462684l;
    public static final long ELIGIBILITY_RUNALERT_ID_FFM = 2460156l;
    public static final long ELIGIBILITY_NOT_RUN_ALERT_ID_FFM = 2460746l;
    
    public static final long ALERT_ID_ADDRESS_CHANGE_FFM = 2460774l;
	public static final String CREATE_USER_ID = "batch";
	/**
	 * APP_STATUS_IND, APP_STATUS_CD and REQUEST_STATUS_IND all hold 'N', the same char as NO.
	 */
	public static final char APP_STATUS_IND = 'N';
	public static final char APP_STATUS_CD = 'N';
	public static final String ADDRESS_TYPE_HOME= "HOME";
	public static final String ADDRESS_TYPE_MAILING = "MAILING";
	public static final char MA_RQST_SW = 'Y';
	public static final char REQUEST_STATUS_IND = 'N';
	public static final String PROGRAM_CD_TYPE= "MA";
	public static final String ADDRESS_TYPE_IND_PA = "PA";
	public static final String ADDRESS_TYPE_IND_MA = "MA";
	/**
	 * YES_IND is the word "Yes", not YES_STR's "Y", so the two never compare equal.
	 */
	public static final String YES_IND = "Yes";
	
	//Account Transfer Constants
	public static final String SERVICE_NAME_SEND_ACCNT_TRANSFR = "AccountTransferService";
	public static final String OPERATION_NAME_TRANSFER_ACCOUNT = "transferAccount";
	public static final String USER_ID_EXCHANGE = "EXHANGE";
	public static final String CREATE_FFM_USER_ID = "INRCVATDLY";
	/**
	 * Versions are Strings, so compare them with equals; compareTo orders them as text, which
	 * matches number order only while each part stays one digit, since "2.10" sorts before "2.4".
	 */
	public static final String ACCOUNT_TRANSFER_VERSION_2_3 = "2.3";
	public static final String ACCOUNT_TRANSFER_VERSION = "2.4";
	public static final String QNAME_SEND_ACCNT_TRANSFR = "http://at.dsh.cms.gov/exchange/1.0";
	/**
	 * The send and receive sides use the same service name and the same operation name, so only
	 * the constant's name shows which side is meant.
	 */
	public static final String SERVICE_NAME_RECV_ACCNT_TRANSFR = "AccountTransferService";
	public static final String OPERATION_NAME_RECV_TRANSFER_ACCOUNT = "transferAccount";
	public static final String STATE_CD_MT = "MT";
	public static final String APP_MODE_CD_FM = "FFM";
	/**
	 * Holds the same text as APPLICATION_ID.
	 */
	public static final String APP_MODE_CD_CHIMES = "CHIMES";
	public static final String FIND_BY_CASE_NUMBER = "findByCaseNumber";
	public static final String GET_NEXT_APPLICATION_ID = "getNextApplicationId";
	public static final String GET_NEXT_TRANSFER_ID = "getNextTransferId";
	public static final String GET_NEXT_REFERRAL_ID = "getNextReferralId";
	public static final String MEDICAID_IND = "M";
	public static final String CHIP_IND = "C";
	public static final String MEDICAID_CHIP_IND = "B";
	public static final char CURRENT_ELIG_CD_AUTHORIZED = 'A';
	public static final String RESULT_CD_FAILED = "FL";
	public static final String STR_X = "X"; 
	
	//Phone Type
	public static final String PHN_TYPE_HOME = "H"; 
	public static final String PHN_TYPE_WORK = "W";
	public static final String PHN_TYPE_FRIEND = "F";
	public static final String PHN_TYPE_MAILING = "M";
	
	//UnEarned Income
	public static final String UNEARNED_INCOME_TYPE_CD_NAPC = "NAPC";
	public static final String UNEARNED_INCOME_TYPE_CD_NA = "NA";
	public static final String UNEARNED_INCOME_TYPE_CD_UI = "UI";
	
	//Income Documentation
	public static final String INCOME_DOCUMENTATION_CD_SCHEDULE_C = "SC";
	public static final String INCOME_DOCUMENTATION_CD_SCHEDULE_F = "SF";
	public static final String INCOME_DOCUMENTATION_CD_BUSINESS = "BR";
	
	//Earned Income
	public static final String EARNED_INCOME_TYPE_CD_WAGES = "WA";
	/**
	 * INCOME_FREQ_CD_DAILY is a two-letter code, while the annual and monthly values are whole
	 * words in mixed case, so a field holding "AN" or "ANNUALLY" matches none of them.
	 */
	public static final String INCOME_FREQ_CD_DAILY = "DA";
	public static final String INCOME_FREQ_CD_ANNUALLY = "Annually";
	public static final String INCOME_FREQ_CD_MONTHLY = "Monthly";
	public static final String PRCD_CD_HMK = "HMK";
	public static final String PRCD_CD_MA40 = "MA40";
	
	//Marital Status
	public static final String MARITAL_STATUS_CD_MARRIED = "MA";
	
	//Type Codes
	public static final String TYPE_CD_EXPENSE = "E";
	/**
	 * TYPE_CD_ALIMONY is the code "AL", while DEDUCTION_CATEGORY_ALIMONY further down is the word
	 * "Alimony"; the two never compare equal.
	 */
	public static final String TYPE_CD_ALIMONY = "AL";
	
	public static final String ADD_CITY_CD = "ADD_CITY_CD";
	public static final String ADD_STATE_CD = "ADD_STATE_CD";
	
	//VLP MEc error codes
	public static final String SSN_ERROR_CODE = "VI001";
	public static final String FIRST_NAME_ERROR_CODE = "VI002";
	public static final String LAST_NAME_ERROR_CODE = "VI003";
	public static final String DOB_ERROR_CODE = "VI004";
	public static final String GENDER_ERROR_CODE = "VI005";
	public static final String REQ_START_DATE_ERROR_CODE = "VI006";
	public static final String REQ_END_DATE_ERROR_CODE = "VI007";
	public static final String ORG_ERROR_CODE = "VI008";
	public static final String INVALID_SSN_ERROR_CODE = "7304";
	public static final String REQ_DATE_COMPARE_ERROR_CODE = "5600";
	
	public static final String DUPLICATE_SSN_ERROR_CODE = "7777";
	public static final String FIRST_NAME_MATCH_ERROR_CODE = "7312";
	public static final String LAST_NAME_MATCH_ERROR_CODE = "7311";
	public static final String DOB_MATCH_ERROR_CODE = "7100";
	public static final String GENDER_MATCH_ERROR_CODE = "7000";
	public static final String MAGI_PLAN = "MAGI";
	public static final String MEDICAID_PLAN = "MEDICAID";
	public static final String PENDING_CASE = "P";
	public static final String VLP_PERSON_ID = "personId";
	//Deductions
	public static final String DEDUCTION_CATEGORY_ALIMONY = "Alimony";
	public static final String CREATE_SSP_USER_ID= "IN-SSPAT-DLY";
	public static final String DEDUCTION_CATEGORY_STUDENT_LOAN = "StudentLoanInterest";
	public static final String CAPITAL_GAINS = "CapitalGains";
	public static final String INTEREST = "Interest";
	//Identification Number
	public static final String IDENTIFICATION_NUMBER_TYPE_1 = "Alien Number"; 
	/**
	 * These seven identification types are labels with spaces and, in one case, a hyphen, so only
	 * an exact, case-sensitive match such as "I-94 Number" succeeds.
	 */
	public static final String IDENTIFICATION_NUMBER_TYPE_2 = "I-94 Number";
	public static final String IDENTIFICATION_NUMBER_TYPE_3 = "Visa Number";
	public static final String IDENTIFICATION_NUMBER_TYPE_4 = "Passport Number";
	public static final String IDENTIFICATION_NUMBER_TYPE_5 = "Naturalization Certificate Number";
	public static final String IDENTIFICATION_NUMBER_TYPE_6 = "Certificate Of Citizenship";
	public static final String IDENTIFICATION_NUMBER_TYPE_7 = "Card";
    // Marital Status
	public static final String ISMARRIED = "Married";
	public static final String ISUNMARRIED = "Single-Never Married";
	
	//SDX conversion
	public static final String PRE_SDX_DLY_JOB = "IN-RSXUP-ONR";
	/**
	 * Each PRE_SDX_ job pairs with the SDX_ job of the same period (DLY, MLY, ALY), and all six
	 * names take the form IN-, five letters, -ONR.
	 */
	public static final String PRE_SDX_MLY_JOB = "IN-RSXUM-ONR";
	public static final String PRE_SDX_ALY_JOB = "IN-RCOLU-ONR";
	public static final String SDX_DLY_JOB = "IN-RSDXV-ONR";
	public static final String SDX_MLY_JOB = "IN-RSXVM-ONR";
	public static final String SDX_ALY_JOB = "IN-RCOLT-ONR";
	//ALERT 
	public static final String ALERT_TEXT = "SPACES active client is now SSI approved";
	public static final String SRCCODE = "DHS-ME";
	
	public static final String PRIM_ADDR_CODE = "PRIMADDR";
	public static final String HOME_ADDR_CODE = "HOMEADDR";
	public static final String MAIL_ADDR_CODE = "MAILADDR";
	public static final String FAMILY_ADDR_CODE = "FAMADDR";
	public static final String CASE_ADDR_CODE = "CASEADDR";
	public static final String ES100K_CODE = "ES100KID";
	public static final String GENDER_CODE = "GENDER";
	
	/**
	 * The MCI statuses are single letters, unlike ACTIVE "AC" and INACTIVE "IA" above.
	 */
	public static final String ACTIVE_MCI = "A";
	public static final String INACTIVE_MCI = "I";
	public static final String DEATHDATE_CODE = "DEATHDATE";
	public static final String DOB_CODE ="DOB";
	public static final String SSN = "SSN";
	public static final String SSA = "SSA";
	public static final String CLIENT_NAME_CODE = "CLIENTNAME";
	public static final String HOMEPHONE = "HOMEPHONE";
	public static final String CELLPHONE = "CELLPHONE";
	
	//MAGI 
	public static final String TAX_FILER_IND = "TAX_FILER_IND";
	public static final String DEPENDENT_IND = "DEPENDENT_IND";
	public static final String MARRIED_FILLING_JOINTLY_IND = "MARRIED_FILLING_JOINTLY_IND";
	public static final String TAX_DEP_CLAIMED_MARRIED_SW = "TAX_DEP_CLAIMED_MARRIED_SW";
	/**
	 * These switch values are one-letter Strings, not chars like CHAR_P and CHAR_S, and a String
	 * never equals a char through equals.
	 */
	public static final String PRIMARY_TAX_FILER_SW = "P";
	public static final String SPOUSE_TAX_FILER_SW = "S";
	public static final String FIND_TAX_FILER_CD = "findTaxFilerIndicator";
	public static final String TAX_FILER_SW = "TAX_FILER_SW";
	public static final String SELF_EMPLOYED_SW = "SELF_EMPLOYED_SW";
	public static final String EMPLOYED_SW = "EMPLOYED_SW";
	public static final String UNEARNED_INC_SW = "UNEARNED_INC_SW";
	public static final String DISABLED_SW = "DISABLED_SW";
	public static final String PREGNANT_SW = "PREGNANT_SW";
	public static final String MAGI_INCOME_SW = "MAGI_INCOME_SW";
	public static final String SUPPORT_PAYMENT_SW = "SUPPORT_PAYMENT_SW";
	/**
	 * Both paths end in '/', so a file name is appended directly. For example, FILE_PATH + "a.xml"
	 * gives gov/lanvotro/nextgen/in/batch/beanio/xml/a.xml. FILE_PATH has no leading slash, which is
	 * the form ClassLoader resource lookup takes.
	 */
	public static final String MAPPING_FILE_PATH  = "mapping/";
	public static final String FILE_PATH = "gov/lanvotro/nextgen/in/batch/beanio/xml/";
    /**
     * FILE_PATH_KEY is the key name "filePath", not a path; the path itself is FILE_PATH.
     */
    public static final String FILE_PATH_KEY = "filePath";
	//SSA Bendex ALERT ID .
	public static final int SSA_NOT_FOUND_ALERT_ID = 9;
	public static final int DIFF_FIRST_NAME_WITH_SSN_LISTED_ALERT_ID = 10;
	public static final int DOB_DOES_NOT_MATCH_ALERT_ID = 11;
	public static final int DIFF_LAST_NAME_WITH_SSN_LISTED_ALERT_ID = 12;
	public static final int INPUT_SSN_NOT_VERIF_ALT_SSN_GVN_ALERT_ID = 13;
	public static final int SSA_SHOWS_DIFF_LAST_NAME_ALERT_ID = 14;
	public static final int MULTI_SSNS_ASSIGNED_ALERT_ID = 15;
	public static final int SSA_IND_CLIENT_DECEASED_ALERT_ID = 16;
	public static final int SSA_VER_BUT_UNABLE_VER_CITIZENSHIP_ALERT_ID = 17;
	public static final String MINUS_ONE = "-1";
	public static final char CHAR_M = 'M';
	public static final char CHAR_HASH = '#';
	public static final char CHAR_F = 'F';
	public static final char CHAR_C = 'C';
	public static final char CHAR_S = 'S';
	public static final char CHAR_P = 'P';
	/**
	 * '$' is a regex metacharacter, so splitting on String.valueOf(CHAR_DOLLAR) needs
	 * Pattern.quote, while '#' needs no escape; indexOf takes either char directly.
	 */
	public static final char CHAR_DOLLAR = '$';
	/**
	 * ALERT_TEXT starts with this same word, so ALERT_TEXT.startsWith(SPACES_IDENTIFIER) is true.
	 */
	public static final String SPACES_IDENTIFIER = "SPACES";
	
	/**
	 * HISPANIC_CODE's "NH" is also in HAWAIIAN_OR_PACIFIC_ISLANDER_RACE_CODES, ASIAN_CODE's "AS"
	 * is in ASIAN_RACE_CODES, and BLACK_AMERICAN_ASIAN_CODE's "AA" is in
	 * BLACK_OR_AFRICAN_RACE_CODES.
	 */
	public static final String HISPANIC_CODE = "NH";
	public static final String AMERICAN_INDIAN_ALASKAN_NATIVE_CODE = "AI";
	public static final String ASIAN_CODE = "AS";
	public static final String BLACK_AMERICAN_ASIAN_CODE = "AA";
	public static final String WHITE_CODE = "WH";
	/**
	 * Arrays.asList builds these lists when INConstants is initialized. They are fixed size, so
	 * add or remove throws UnsupportedOperationException, while set replaces an element for every
	 * reader. Test membership with contains, so ETHNICITY_CODES.contains("PR") is true.
	 */
	public static final List<String> ETHNICITY_CODES = Arrays.asList("MX","MA","CH","PR","CU","HS");
	/**
	 * "CH" is in both ETHNICITY_CODES and this ten-entry list, so one code can pass more than one
	 * contains test.
	 */
	public static final List<String> ASIAN_RACE_CODES = Arrays.asList("AS","AN","VT","KR","CH","FP","JP","GU","SA","OA");
	public static final List<String> BLACK_OR_AFRICAN_RACE_CODES = Arrays.asList("AA","BL");
	public static final List<String> HAWAIIAN_OR_PACIFIC_ISLANDER_RACE_CODES = Arrays.asList("NH","PI");
	/**
	 * Zero-padded two-digit Strings: String.format("%02d", 7) gives "07", which equals Digits_07,
	 * while String.valueOf(7) gives "7", which matches none of them.
	 */
	public static final String Digits_01 = "01";
	public static final String Digits_02 = "02";
	public static final String Digits_03 = "03";
	public static final String Digits_04 = "04";
	public static final String Digits_05 = "05";
	public static final String Digits_06 = "06";
	public static final String Digits_07 = "07";
	public static final String Digits_08 = "08";
	public static final String Digits_09 = "09";
	public static final String Digits_10 = "10";
	public static final String Digits_11 = "11";
	public static final String ACF801_CONTACT_EMAIL = "ACF801_CONTACT_EMAIL";
	public static final String ACF801_CONTACT_FAX = "ACF801_CONTACT_FAX";
	public static final String ACF801_CONTACT_PHONE = "ACF801_CONTACT_PHONE";
	public static final String ACF801_CONTACT_NAME = "ACF801_CONTACT_NAME";
	
	
	public static final String ACF801_RELATIVE = "Relative";
	public static final String ACF801_NON_RELATIVE ="Non-Relative";
	public static final String SOLQ_PWD = "password";
	public static final String FFM_OUT_HUB_PWD_PROP = "FFM_OUT_HUB_PASSWORD"; 

	/**
	 * A class nested in an interface is public and static, so its fields are read as
	 * INConstants.SEARCHS.NAME. Most fields here lack final, so they are not compile-time
	 * constants: each read goes through the field, and an assignment anywhere in the class loader
	 * is seen by every later reader.
	 */
	public static class SEARCHS {

		public static String NCP_TRGR_CD_NTB = "NTB";
		/**
		 * Seven three-digit transaction codes held as Strings, so they match "100" and never the
		 * int 100.
		 */
		public static String TRANS_CD_100 = "100";
		public static String TRANS_CD_200 = "200";
		public static String TRANS_CD_201 = "201";
		public static String TRANS_CD_202 = "202";
		public static String TRANS_CD_300 = "300";
		public static String TRANS_CD_400 = "400";
		public static String TRANS_CD_500 = "500";

		public static String SINGLE_SPACE = " ";
		/**
		 * The same char as YES.
		 */
		public static char CS_FLAG_CHANG_IND_Y = 'Y';

		/**
		 * Every TRIGGER_CD_ value in SEARCHS is exactly five characters. The numbered groups run
		 * NDU01 to NDU10, NEU01 to NEU05, NOU01 to NOU08, NCU01 to NCU06 and NU001 to NU003.
		 */
		public static String TRIGGER_CD_NDU01 = "NDU01";
		public static String TRIGGER_CD_NDU02 = "NDU02";
		public static String TRIGGER_CD_NDU03 = "NDU03";
		public static String TRIGGER_CD_NDU04 = "NDU04";
		public static String TRIGGER_CD_NDU05 = "NDU05";
		public static String TRIGGER_CD_NDU06 = "NDU06";
		public static String TRIGGER_CD_NDU07 = "NDU07";
		public static String TRIGGER_CD_NDU08 = "NDU08";
		public static String TRIGGER_CD_NDU09 = "NDU09";
		public static String TRIGGER_CD_NDU10 = "NDU10";
		public static String TRIGGER_CD_NPADD = "NPADD";
		public static String TRIGGER_CD_NEU01 = "NEU01";
		public static String TRIGGER_CD_NEU02 = "NEU02";
		public static String TRIGGER_CD_NEU03 = "NEU03";
		public static String TRIGGER_CD_NEU04 = "NEU04";
		public static String TRIGGER_CD_NEU05 = "NEU05";
		public static String TRIGGER_CD_NOU01 = "NOU01";
		public static String TRIGGER_CD_NOU02 = "NOU02";
		public static String TRIGGER_CD_NOU03 = "NOU03";
		public static String TRIGGER_CD_NOU04 = "NOU04";
		public static String TRIGGER_CD_NOU05 = "NOU05";
		public static String TRIGGER_CD_NOU06 = "NOU06";
		public static String TRIGGER_CD_NOU07 = "NOU07";
		public static String TRIGGER_CD_NOU08 = "NOU08";
		public static String TRIGGER_CD_NOADD = "NOADD";
		public static String TRIGGER_CD_NCADD = "NCADD";
		public static String TRIGGER_CD_NCU01 = "NCU01";
		public static String TRIGGER_CD_NCU02 = "NCU02";
		public static String TRIGGER_CD_NCU03 = "NCU03";
		public static String TRIGGER_CD_NCU04 = "NCU04";
		public static String TRIGGER_CD_NCU05 = "NCU05";
		public static String TRIGGER_CD_NCU06 = "NCU06";
		public static String TRIGGER_CD_NRU01 = "NRU01";
		public static String TRIGGER_CD_NU001 = "NU001";
		public static String TRIGGER_CD_NU002 = "NU002";
		public static String TRIGGER_CD_NU003 = "NU003";
		public static String TRIGGER_CD_NEWBN = "NEWBN";

		/**
		 * These eleven codes all start with S, which keeps them apart from the N-prefixed group
		 * above.
		 */
		public static String TRIGGER_CD_SCWTR = "SCWTR";
		public static String TRIGGER_CD_SCRTO = "SCRTO";
		public static String TRIGGER_CD_SIAUP = "SIAUP";
		public static String TRIGGER_CD_SCNPT = "SCNPT";
		public static String TRIGGER_CD_SCPTU = "SCPTU";
		public static String TRIGGER_CD_SCADU = "SCADU";
		public static String TRIGGER_CD_SNPCL = "SNPCL";
		public static String TRIGGER_CD_SNCCL = "SNCCL";
		public static String TRIGGER_CD_SNPRO = "SNPRO";
		public static String TRIGGER_CD_SNCRO = "SNCRO";
		public static String TRIGGER_CD_STFGR = "STFGR";

		public static String FIND_BY_INTERFACE_AND_TRIGGER_CD_LIST = "findByInNmTrgCd";
		public static String INTERFACE_NAME = "CSED";
		public static String NCP_DETAILS_CHANGE = "ncpdetailschange";
		public static String NCP_EMP_CHANGE = "ncpempchange";
		public static String NCP_OTHER_DETAILS_UPDATE = "ncpotherdetailsupdate";
		public static String NCP_CHILD_UPDATE = "ncpchildupdate";
		public static String SEARCHS_CASE_DETAILS = "searchscasedetails";

		/**
		 * This map comes from INSEARCHSUtil.getSEARCHSTriggerCodeMap() during SEARCHS static
		 * initialization. That runs once, in textual order, on the first read of a non-constant
		 * field such as this one; reading a static final String here does not start it. If the
		 * call throws, that first access fails with ExceptionInInitializerError and later ones
		 * with NoClassDefFoundError.
		 */
		public static Map<String, List<String>> triggerNCPCodeMap = INSEARCHSUtil.getSEARCHSTriggerCodeMap();
		/**
		 * Both codes hold "AF". They are non-final and declared after triggerNCPCodeMap, so if
		 * code run from that initializer call reads them through SEARCHS, it sees null.
		 */
		public static String RECORD_100_PGM_CD = "AF";
		public static String RECORD_300_PGM_CD = "AF";
		/**
		 * A constant boolean, so javac may drop a branch on it that can never run, and a new value
		 * reaches only callers compiled afterwards.
		 */
		public static final boolean IS_TEST = true;

		/**
		 * The five RACE_CD_ codes line up by suffix with one-letter RACE_CD_SEARCHS_ forms: PI
		 * with P, WH with W, AI with N, AS with S and BL with B.
		 */
		public static final String RACE_CD_PI = "PI";
		public static final String RACE_CD_WH = "WH";
		public static final String RACE_CD_AI = "AI";
		public static final String RACE_CD_AS = "AS";
		public static final String RACE_CD_BL = "BL";
		public static final String RACE_CD_SEARCHS_PI = "P";
		public static final String RACE_CD_SEARCHS_WH = "W";
		public static final String RACE_CD_SEARCHS_AI = "N";
		public static final String RACE_CD_SEARCHS_AS = "S";
		public static final String RACE_CD_SEARCHS_BL = "B";
	
		
		/**
		 * Assigned last in SEARCHS initialization, after triggerNCPCodeMap. The RACE_CD_ constants
		 * above are compile-time constants, so they are already readable when this call runs.
		 */
		public static Map<String, String> raceCodeMap = INSEARCHSUtil.getSEARHCSRaceCodeMapping();
	};

	/**
	 * ORION Constants
	 *
	 */
	public static class ORION {

		public static final String PE_FIRST_NAME = "fristName";
		public static final String PE_LAST_NAME = "lastName";
		public static final String PE_BUSINESS_NAME = "businessName";
		public static final String PE_COUNTY = "county";
		public static final String PE_TAX_YEAR = "taxYear";
		/**
		 * The two KEY_ values are dotted property names, not values; the int below is a separate
		 * constant holding 10.
		 */
		public static final String KEY_PROPERTYTAXINQUIRY_WS_MAXRECORDS = "orion.propertytaxinquiry.ws.maxrecords";
		public static final String KEY_PROPERTYTAXINQUIRY_WS_TARGET_ENDPOINT = "orion.propertytaxinquiry.ws.targetendpoint";

		public static final int PROPERTYTAXINQUIRY_WS_MAXRECORDS = 10;
		/**
		 * Inside ORION this FUNCTION_NAME hides the outer INConstants.FUNCTION_NAME, so the simple
		 * name yields "orionpropertytax" here and "functionName" in code outside the nested class.
		 */
		public static final String FUNCTION_NAME = "orionpropertytax";
        public static final String SEND_XML_FILE_NAME = "OrionOutbound.xml";

	}
	
	/**
	 * DIFSLA Constants
	 *
	 */
	public static class DIFSLA {

		public static final String HDR_PROFRAMNAME = "DIFSLA";
		/**
		 * HDR_AGENCYCODE is DTL_AGENCYABRV followed by DIFSLA_AGENCYCODE ("MT" + "612" gives
		 * "MT612"), but it is written as its own literal, so changing either of those leaves it as
		 * it is.
		 */
		public static final String HDR_AGENCYCODE = "MT612";
		public static final String DIFSLA_AGENCYCODE = "612";
	
		public static final String HDR_CONTACTPERSON = "Alex Sample";
		public static final String HDR_TELNUM = "5555550100";
		public static final String DTL_TAXYRCD = "F01";
		public static final String DTL_AGENCYABRV = "MT";

        public static final String SEND_XML_FILE_NAME = "DIFSLAElgOutbound.xml";
        public static final String FUNCTION_NAME = "difslaelg";

        public static final int IDIV_MIN_AGE = 16;

        public static final String JOB_ID_SEND_ELG = "SD-DIFSLA-SA";
        /**
         * Separate from SEARCHS.IS_TEST and PARIS.IS_TEST; each nested class has its own flag,
         * read by its qualified name.
         */
        public static final boolean IS_TEST = true;
        public static final String TEST_AS_OF_DATE = "JUN-30-2011";
        public static final String JOB_ID_RCV_MA_ELG = "MA-DIFSA-SLY";
	}
	
	/**
	 * PARIS Constants
	 *
	 */
	public static class PARIS {

		public static final String HDR_PROFRAMNAME = "DIFSLA";
		/**
		 * Here HDR_AGENCYCODE is "612" without the "MT" that DIFSLA puts in front, so the two
		 * header codes differ.
		 */
		public static final String HDR_AGENCYCODE = "612";
	
		public static final String HDR_CONTACTPERSON = "Alex Sample";
		public static final String HDR_TELNUM = "5555550100";
		public static final String DTL_TAXYRCD = "F01";
		public static final String DTL_AGENCYABRV = "MT";

        /**
         * The same file name and function name as DIFSLA, so these two values cannot tell the two
         * classes apart.
         */
        public static final String SEND_XML_FILE_NAME = "DIFSLAElgOutbound.xml";
        public static final String FUNCTION_NAME = "difslaelg";

        public static final int IDIV_MIN_AGE = 16;

        public static final String JOB_ID_SEND_ELG = "SD-DIFSLA-SA";
        public static final boolean IS_TEST = true;
        public static final String TEST_AS_OF_DATE = "JUN-30-2011";
        /**
         * Apart from this job ID and HDR_AGENCYCODE, each PARIS field has a DIFSLA field with the
         * same name and value, so a change made in one class must be copied to the other to keep
         * them equal.
         */
        public static final String JOB_ID_RCV_MA_PARIS = "IN-PARIS-MA5";
	}
}
