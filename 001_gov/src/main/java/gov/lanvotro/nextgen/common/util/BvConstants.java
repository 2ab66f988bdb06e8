/*
 * Holds the shared code values for the BV code: payment bases, program codes, status, trigger,
 * adjustment and transaction codes, report labels, alert and business-function ids. It also holds
 * a few job and file names. Every member is static and read directly, with no methods or
 * instances. Most are `static final` literals, which the compiler copies into each class that
 * reads them, so changing a value needs those callers recompiled too. Many codes share a value,
 * such as "CR", "OP" and "PA", so a string holding one cannot show which constant it came from.
 */
package gov.lanvotro.nextgen.common.util;

/**
 * This class consist of all the BV constants.
 */

public class BvConstants {

	// Payment Basis
	public static final String TOA_CDCS = "CDCS";
	/**
	 * Payment-basis codes are four characters. The value can differ from the name's suffix: TOA_EA
	 * holds "EMAS". Two more live further down, TOA_TP01 and TOA_STFS, and TOA_STFS holds "TP71".
	 */
	public static final String TOA_TP09 = "TP09";
	public static final String TOA_EA = "EMAS";
	public static final String TOA_RFSS = "RFSS";

	/**
	 * Two-letter program codes. PGMCD_FS equals FOODSTAMPS and PGMCD_TF equals CASH, but PGMCD_CDC
	 * is "CD" while CHILDCARE is "CDC", so the two forms of child care cannot be swapped in a
	 * comparison.
	 */
	public static final String PGMCD_FS = "FS";
	public static final String PGMCD_CDC = "CD";
	public static final String PGMCD_TF = "TF";

	// Common constants
	public static final String YES = "Y";
	public static final String NO = "N";
	/**
	 * These char forms compare with ==, while YES and NO are Strings and need equals. A char 'Y'
	 * never equals the String "Y" through equals.
	 */
	public static final char SWITCHYES = 'Y';
	public static final char SWITCHNO = 'N';
	/**
	 * OVERPAY shares "OP" with STATUS_STD_RECOUPMENT and the open claim-status constants.
	 * ERRORTYPE_IP shares "IP" with IPV_ERROR.
	 */
	public static final String OVERPAY = "OP";
	public static final String UNDERPAY = "UP";
	public static final String NODISCREPANCY = "ND";
	public static final String ERRORTYPE_IP = "IP";
	public static final String ERRORTYPE_AE = "AE";
	public static final String ERRORTYPE_CE = "CE";
	public static final String SOURCE_CO = "CO";
	public static final String SOURCE_FI = "FI";
	public static final String SIGNED_REPAY = "CS";
	public static final String IPV_ADMN_HEARING = "IH";
	/**
	 * BLANK has length zero and SPACE has length one, so they are different values for equals and
	 * isEmpty.
	 */
	public static final String BLANK = "";
	public static final String SPACE = " ";

	// Date formats
	public static final String FORMAT_MM_DD_YYYY = "mm/dd/yyyy";
	/**
	 * These are plain pattern strings. FORMAT_MMDDYYYY uses hyphens despite a name without
	 * separators, and the year-first pattern uses hyphens as well.
	 */
	public static final String FORMAT_MMDDYYYY = "mm-dd-yyyy";
	public static final String FORMAT_YYYY_MM_DD = "yyyy-mm-dd";

	public static final String CLAIMTYPE_MANUAL = "MN";
	public static final String CLAIMTYPE_SYSTEM = "SY";

	/**
	 * One-letter action codes. Several match other one-letter codes, such as "D", "U" and "R" in
	 * the adjustment group and "P"/"A" in the status indicators, so a lone letter only has meaning
	 * together with the field it came from.
	 */
	public static final String ACTIONCD_N = "N";
	public static final String ACTIONCD_R = "R";
	public static final String ACTIONCD_A = "A";
	public static final String ACTIONCD_S = "S";
	public static final String ACTIONCD_I = "I";
	public static final String ACTIONCD_U = "U";

	public static final String ACTIONCD_F = "F";
	public static final String ACTIONCD_D = "D";

	/**
	 * Trigger codes run from two to five characters and mix letters and digits. TRIGGERCD_14401
	 * and TRIGGERCD_1440A differ only in the last character.
	 */
	public static final String TRIGGERCD_ADMT = "ADMT";
	public static final String TRIGGERCD_DELQ = "DELQ";
	public static final String TRIGGERCD_TOP = "TOP";
	public static final String TRIGGERCD_1440A = "1440A";
	public static final String TRIGGERCD_1440B = "1440B";
	public static final String TRIGGERCD_1440C = "1440C";
	public static final String TRIGGERCD_14401 = "14401";
	public static final String TRIGGERCD_14402 = "14402";
	public static final String TRIGGERCD_1440D = "1440D";
	public static final String TRIGGERCD_1440E = "1440E";
	public static final String TRIGGERCD_4354 = "4354";
	public static final String TRIGGERCD_BV001 = "BV001";
	public static final String TRIGGERCD_BV002 = "BV002";
	public static final String TRIGGERCD_BVC10 = "BVC10";
	
	public static final String TRIGGERCD_ARD = "ARD";
    public static final String TRIGGERCD_ARE = "ARE";
    public static final String TRIGGERCD_ARF = "ARF";
    
    public static final String COLLECTIONAGENCYCD_TP = "TP";
    public static final String COLLECTIONAGENCYCD_MA = "MA";
    public static final String COLLECTIONAGENCYCD_IT = "IT";

	/**
	 * The two balance adjustments use two letters, while the debt and posting adjustments use one.
	 * ADJUSTMENT_UNPOST "U" and ADJUSTMENT_REPOST "R" equal ACTIONCD_U and ACTIONCD_R.
	 */
	public static final String ADJUSTMENT_DECREASE_BALANCE = "AD";
	public static final String ADJUSTMENT_INCREASE_BALANCE = "AU";
	public static final String ADJUSTMENT_INCREASE_DEBT = "I";
	public static final String ADJUSTMENT_DECREASE_DEBT = "D";
	public static final String ADJUSTMENT_DEPOSIT_POST = "P";
	public static final String ADJUSTMENT_JOURNAL_POST = "J";
	public static final String ADJUSTMENT_HISTORY_POST = "H";
	public static final String ADJUSTMENT_UNPOST = "U";
	public static final String ADJUSTMENT_REPOST = "R";

	public static final String EXPUNGED_EBT_BENEFITS = "EX";
	public static final String NEW_CLAIM = "NC";
	public static final String OFFSET_OVERCOLLECTION = "OO";
	/**
	 * OFFSET_SUPPLEMENT is the only three-character code in this transaction group.
	 * BENEFITS_CANCELLED "CA" matches TRANSACTION_CODE_CA and DISPOSEREASON_CA.
	 */
	public static final String OFFSET_SUPPLEMENT = "OFF";
	public static final String OFFSET_COLLECTION = "OT";
	public static final String PAYMENT = "PY";
	public static final String STANDARD_RECOUPMENT = "RC";
	public static final String SYSTEM_DECREASED_BALANCE = "RD";
	public static final String REIMBURSE_OVERCOLLECTION = "RI";
	public static final String SUPPLEMENTAL_RECOUPMENT = "RS";
	public static final String SYSTEM_INCREASED_BALANCE = "RU";
	public static final String REVERSED = "RV";
	public static final String WRITEOFF_SYSTEM = "WR";
	public static final String BENEFITS_CANCELLED = "CA";

	public static final String STATUS_PO = "PO";
	public static final String STATUS_PP = "PP";
	public static final String STATUS_CR = "CR";
	public static final String SUSPENDED = "SP";
	public static final String DECEASED = "DE";
	public static final String PENDING_ADMIN_HEARING = "PH";
	public static final String CASH_PAYMENT = "CP";
	public static final String BANKRUPTCY = "BA";
	public static final String ADDSW = "ADDSW";
	public static final String REFERRALCD_HO = "HO";

	public static final String PIPE = "|";
	public static final String INTAKE = "IN";
	/**
	 * Participant status codes. PARTSTATUS_IT "IT" matches COLLECTIONAGENCYCD_IT.
	 */
	public static final String PARTSTATUS_EA = "EA";
	public static final String PARTSTATUS_EC = "EC";
	public static final String PARTSTATUS_DA = "DA";
	public static final String PARTSTATUS_OA = "OA";
	public static final String PARTSTATUS_DP = "DP";
	public static final String PARTSTATUS_ET = "ET";
	public static final String PARTSTATUS_DC = "DC";
	public static final String PARTSTATUS_IT = "IT";
	public static final String PARTSTATUS_CI = "CI";
	public static final String PARTSTATUS_IS = "IS";
	public static final String PARTSTATUS_OI = "OI";

	public static final String LOGGER_RECOVERY_CATEGORY = "recovery";
	public static final String SND_TOP_CERTIFIED_AUTHORIZED_FILENAME = "filename";

	// BV Job Summary Report Constants
	public static final String SUMM_REP_TOTAL_RECORDS_READ = "Number of Triggers Read:";
	/**
	 * Several labels end in runs of spaces of differing length. Those spaces are part of each
	 * value and go wherever the label is printed as is.
	 */
	public static final String SUMM_REP_TOTAL_RECORDS_PROCESSED = "Number of Triggers Processed:   ";
	public static final String SUMM_REP_TOTAL_DUPLICATE_RECORDS = "Number of Duplicate Triggers:     ";
	public static final String SUMM_REP_TOT_NUMBEROF_EXCEPTIONS = "Number of Excepions Written:     ";
	public static final String SUMM_REP_TOT_RECORDS_WRITTEN_TO_FILE = "Number of Records Written Into Send File:  ";
	public static final String SUMM_REP_TOT_RECORDS_READ_FROM_FILE = "Number of Records Read From  File:  ";
	public static final String SUMM_REP_SSN = "Processing SSN";
	/**
	 * The line width of 80 and value width of 20 are counts of characters.
	 */
	public static final int SUMMARY_REP_LINE_WIDTH = 80;
	public static final int SUMMARY_REP_VALUE_WIDTH = 20;

	/**
	 * Each pending, authorize and specialist marker comes as both a char and a String, so the form
	 * must match the field it is compared against.
	 */
	public static final char PENDINGCURRENTINDICATOR = 'P';
	public static final String PENDINGCURRENTINDICATOR_STR = "P";
	public static final String PENDINGSTATUS = "PE";
	public static final String SYSTEMDISCREPANCY = "SY";
	public static final char DELETESWITCHNO = 'N';
	public static final char DELETESWITCHYES = 'Y';

	public static final String FOODSTAMPS = "FS";
	public static final String CASH = "TF";
	public static final String CHILDCARE = "CDC";
	public static final String DEFAULT_ERROR_CD = "CR";
	public static final String DEFAULT_SOURCE_CD = "AR";
	public static final String DEFAULT_REASON_CD = "CDR";
	public static final char PENDING = 'P';
	public static final char AUTHORIZE = 'A';
	public static final char SPECIALIST = 'R';
	public static final String PENDING_STR = "P";
	public static final String AUTHORIZE_STR = "A";
	public static final String SPECIALIST_STR = "R";
	public static final String PENDINGAGREEMENT = "PA";

	public static final String TOA_TP01 = "TP01";

	public static final char EFIP_SW_YES = 'Y';

	public static final String RS_JobTitleCd = "33"; // Recoupment Specialist
														// Job Title Code

	public static final long ALERT_TASK_V = 1029;
	public static final long ALERT_TASK_W = 1048;
	public static final long ALERT_TASK_X = 1050;
	public static final long ALERT_TASK_Y = 1049;
	public static final long ALERT_TASK_Z = 1051;
	public static final String TOA_STFS = "TP71";
	public static final String DISASTERRECOVERY = "DRPC";
	/**
	 * The array repeats the literal values of TOA_TP01, DISASTERRECOVERY and TOA_STFS instead of
	 * referring to them, so changing one of those constants leaves the array unchanged. `final`
	 * fixes only the array reference.
	 */
	public static final String TYPE_OF_ASSISTANCE[] = { "TP01", "DRPC",
			"TP71" };
	public static final String RECOUPMENTSPECIALIST = "Recoupment Specialist";

	public static final String DISPOSEREASON_CR = "CR";
	public static final String DISPOSEREASON_CA = "CA";
	public static final String DISPOSEREASON_CD = "CD";
	public static final String DISPOSEREASON_CT = "CT";

	// Quoted status and trigger code lists
	public static final String STATUS_CD_ALL = "'AP', 'BA', 'CL', 'CO', 'CP', 'CR', 'DE', 'OP', 'PA', 'PE', 'PH', 'PI', 'PR', 'SP', 'SU'";
	public static final String STATUS_CD_RECOUPMENT = "'CO', 'CR', 'OP'";
	public static final String STATUS_CD_OFFSET = "'AP', 'CO', 'CP', 'CR', 'OP'";
	/**
	 * The trigger lists are written out rather than built from the TRIGGERCD constants. "0289"
	 * appears only in the food stamp list, and 14401 and 14402 appear only in the TANF list.
	 */
	public static final String FS_TRIGGER_CODES = "'1440A', '1440B', '1440C', '0289'";
	public static final String TF_TRIGGER_CODES = "'1440A', '1440B', '1440C', '14401', '14402'";

	public static final long ALERT_RECOVERY_1 = 1060L;
	public static final long ALERT_RECOVERY_2 = 1061L;

	// IPV
	public static final String IPV_ERROR = "IP";
	public static final String IPV_CDC_PROVIDER = "PI";
	public static final String STATUS_CLOSED = "CL";
	public static final String STATUS_STD_RECOUPMENT = "OP";
	public static final String BELOW_THRESHOLD = "BT";
	
	public static final String FULLY_COLLECTED = "FC";
	public static final String TRANSACTION_CODE_CA = "CA";
	public static final String TF_DESC = "TANF";
	public static final String FS_DESC = "FOOD STAMPS";
	public static final long RS_BUSINESS_FN_ID = 1723L;

	/**
	 * Claim and agreement codes. DENIED_CD and BVCLAIMSTATUS_DENIED share "DN", and
	 * CLAIM_STATUS_CLOSED, STATUS_CLOSED and BVCLAIMSTATUS_CLOSED all hold "CL".
	 */
	public static final String BV_STANDARD_RECOUPMENT_CD  ="SA";
	public static final String BV_CASH_PAYMENTS_CD  ="IN";
	public static final String APPROVED_CD  ="AP";
	public static final String PENDING_CD ="PE";
	public static final String DENIED_CD   ="DN";
	public static final String TERMINATED_CD ="TN";
	public static final String CLAIM_STATUS_CLOSED ="CL";
	public static final String CLAIM_STATUS_STD_RECOUPMENT_OPEN="OP";
	public static final char CLAIM_STATUS_INDICATOR_AUTH = 'A';
	public static final String CLAIM_STATUS_PENDING_AGREEMENT = "PA";
	public static final String PENDING_WITH_OIG  ="PI";
	public static final String RT_BVCLAIMSTATUS = "BVCLAIMSTATUS";
	
	public static final String RF_COLLECTION_STATUS_CD = "RF";
	public static final String  RECORD_TYPE_1 = "1";
	public static final String  PAYMENT_METHOD_CD_TP = "TP";
	public static final String  PAYMENT_METHOD_CD_TR = "TR";
	public static final String  TRANSACTION_CD_OT = "OT";
	public static final String  TRANSACTION_CD_PO = "PO";
	public static final String  TRANSACTION_CD_PP = "PP";
	public static final String  ERROR_CD_IN = "IN";
	public static final String  ERROR_CD_OM = "OM";
	public static final String  ERROR_CD_PG = "PG";
	public static final String  MT_COLLECTION_STATUS_CD = "MT";
	public static final String  DOC_ID_FXX083 ="FXX083";
	public static final String  REFERRAL_STATUS_CD_LM = "LM";
	public static final String  REFERRAL_STATUS_CD_AE = "AE";
	public static final String  REFERRAL_STATUS_CD_DM = "DM";
	public static final String  REFERRAL_CD_MT = "MT";
	public static final String  PRGM_CD_FA = "FA";
	
	public static final long PROVIDER_RECOUP_BUS_FN_ID = 4760;
	public static final String PROVIDERRECOUPMENT = "Provider Recoupment";
	/**
	 * This list is STATUS_CD_OFFSET with 'SP' appended, in the same quoted format.
	 */
	public static final String STATUS_CD_PAYMENT = "'AP', 'CO', 'CP', 'CR', 'OP', 'SP'";
	
	public static final String CNTL = "CNTL";
	/**
	 * Job ids follow a hyphenated pattern of three segments. The two names below are kept exactly
	 * as spelled, since they are compared or looked up as whole strings.
	 */
	public static final String BATCH_JOB_ID_ADDRESSMATCH = "BV-AMEMN-MLY";
	public static final String BATCH_JOB_ID_CERTIFIEDADJUSTMENT = "BV-CAEMN-WLY";
	public static final String SEND_ADDRESS_MATCH_FILE = "SendAddrressMatchFileToTopMrg";
	public static final String SEND_CERTIFIED_ADJUSTMENT = "BVSndTopAdjustmentMrg";
	
	// Authorize pending claims
	public static final long APC_BUS_FN_ID = 5711;
	public static final String AUTHORIZEPENDINGCLAIMS = "Authorize Pending Claims";
	
	public static final long DCH_BUS_FN_ID = 4861;
	public static final String STATUS_WD = "WD";
	public static final String PAYMENT_METHOD_CD_ST = "ST";
	
	public static final String TRIGGERCD_MARCS = "MARCS";
    public static final String DEBTOR_TYPE_CD_PRIMARY ="P";
    public static final String DEBTOR_TYPE_CD_SECONDARY = "S";
    public static final String DEBTOR_TYPE_CD_ADDITIONAL ="A";
    public static final String REFERRALCD_EX = "EX";
	/**
	 * BVCLAIMSTATUS_SUSPENDED is "SU", while the older SUSPENDED constant above is "SP". Both
	 * appear in STATUS_CD_ALL.
	 */
	public static final String BVCLAIMSTATUS_OPEN = "OP";
	public static final String BVCLAIMSTATUS_CLOSED = "CL";
	public static final String BVCLAIMSTATUS_BANKRUPTCY = "BA";
	public static final String BVCLAIMSTATUS_PENDING = "PE";
	public static final String BVCLAIMSTATUS_PENDING_HEARING = "PH";
	public static final String BVCLAIMSTATUS_DENIED = "DN";
	public static final String BVCLAIMSTATUS_SUSPENDED = "SU";
	
	public static final String ROPI_FUNCTION_NAME = "chimescurrentaccountbal";
	/**
	 * This is the property name the standard JAXB Marshaller reads to turn on indented output.
	 * JAXB_NAMESPACE is written in dotted package form.
	 */
	public static final String MARSHALLER_FORMAT_CONFIG = "jaxb.formatted.output";
	public static final String JAXB_NAMESPACE = "gov.mt.dphhs.sfsl.jaxb.cargo.generated";
	/**
	 * The two process switch values are chars, so they compare with ==.
	 */
	public static final char PROCESS_SW_E = 'E';
	public static final char PROCESS_SW = 'P';
	public static final String SOURCE_SYSTEM = "CE";

	public static final String SUMM_REP_TOT_NUM_OVERPAYMENT_RECORD_PROCESSED = "Total Overpayment Record processed";
	public static final String SUMM_REP_TOT_NUM_OVERPAYMENT_RECORD_EXCEPTIONS = "Total Overpayment Record Exceptioned out";
	public static final String SUMM_REP_TOT_NUM_OVERPAYMENT_RECORD_FAILED = "Total Overpayment Record Failed";
	public static final String SUMM_REP_TOT_NUM_OVERPAYMENT_RECORD_INSERTED = "Total Overpayment Record Inserted";
	
	/**
	 * These two fields are not final. So they are not compile-time constants: callers read the
	 * current value at run time, and the fields cannot serve as switch case labels.
	 */
	public static String CLOSED_SNAP_OVERPAYMENT="133";
	public static String DELINQUENT_CLAIM="132";
	
	public static final String PGMCD_LIHEAP = "LI";
	/**
	 * ADDRESS_RESIDENCE "PA" shares its value with PENDINGAGREEMENT and
	 * CLAIM_STATUS_PENDING_AGREEMENT, so only the field being checked tells them apart.
	 */
	public final static String ADDRESS_US = "US";
	public final static String ADDRESS_FORIEGN = "FO";
	public final static String ADDRESS_MILITARY = "MI";
	public final static String ADDRESS_RESIDENCE = "PA";
	public final static String DOWNLOAD_TYPE_TOP_EXCEL = "DELINQUENTCLAIMS";
}
