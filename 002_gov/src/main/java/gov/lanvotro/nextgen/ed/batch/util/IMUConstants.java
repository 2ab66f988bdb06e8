package gov.lanvotro.nextgen.ed.batch.util;

/**
 * The Interface IMUConstants.
 */
public interface IMUConstants {

	/** The Constant CASE_NUM. */
	public static final String CASE_NUM = "CASE_NUM";

	/** The Constant AS_OF_DATE. */
	public static final String AS_OF_DATE = "asOfDate";

	/** The Constant EDG_RUN_MODE. */
	public static final String EDG_RUN_MODE = "edgRunMode";

	/** The Constant FIND_BY_ALL_CASE_REQUESTS. */
	public static final String FIND_BY_ALL_CASE_REQUESTS = "findByAllCaseRequests";

	/** The Constant EDG_PGM_CODE. */
	public static final String EDG_PGM_CODE = "EDG_PGM_CODE";
	
	/**
	 * Edbc pgm code
	 */
	public static final String EDBC_PGM_CODE = "edbcPgmCode";
	
	
	/** The Constant USER_ID. */
	public static final String USER_ID = "USER_ID";

	/** The Constant BATCH_USER_ID. */
	public static final String BATCH_USER_ID = "BATCH";

	/** The Constant CASE_RUN_MODE. */
	public static final String CASE_RUN_MODE = "CASE_RUN_MODE";

	/** The Constant EDG_FAILURE_MODE. */
	public static final String EDG_FAILURE_MODE = "EDG_FAILURE_MODE";


	/** The Constant AUTH_MODE_BATCH. */
	public static final String AUTH_MODE_BATCH = "batch";

	/** The Constant AUTH_MODE_CONVERSION_BASE. */
	public static final String AUTH_MODE_CONVERSION_BASE = "CVB";

	/** The Constant AUTH_MODE_CONVERSION. */
	public static final String AUTH_MODE_CONVERSION = "CV";
	
	/** The Constant CONNECTION. */
	public static final String CONNECTION = "CONNECTION";

	/** The Constant FS - Program Type Short Description. */
	public static final String FS = "FS";

	/** The Constant TANF - Program Type Short Description. */
	public static final String TANF = "TF";

	/** The Constant MA - Program Type Short Description. */
	public static final String MA = "MA";

	/** The Constant ME - Program Type Short Description. */
	public static final String ME = "ME";

	/** The Constant MC - Program Type Short Description. */
	public static final String MC = "MC";

	/** The Constant CC - Program Type Short Description. */
	public static final String CC = "CC";
	/** The Constant SS - Program Type Short Description. */
	public static final String SS = "SS";

	/** The Constant PENDING. */
	public static final String PENDING = "PE";

	/** The Constant NT. */
	public static final String NT = "NT";

	/** The Constant EDG_REPRCS_SW_Y - In Review Switch. */
	public static final char EDG_REPRCS_SW_Y = 'Y';

	/** The Constant CASE_MODE_IN. */
	public static final String CASE_MODE_IN = "IN";

	/** The Constant CASE_MODE_PR. */
	public static final String CASE_MODE_PR = "PR";

	/** The Constant CASE_MODE_MC. */
	public static final String CASE_MODE_MC = "MC";

	/** The Constant TRIGGER_CD. */
	public static final String TRIGGER_CD = "TRIGGER_CD";

	/** The Constant SCHD_RUN_DT. */
	public static final String SCHD_RUN_DT = "SCHD_RUN_DT";

	/** The Constant REQUEST_USER_ID. */
	public static final String REQUEST_USER_ID = "REQUEST_USER_ID";
	

	/** The Constant MU Status - Success. */
	public static final String MU_STATUS_SUCCESS = "111";

	/** The Constant MU Status - FAILURE. */
	public static final String MU_STATUS_FAILURE = "E003";

	/** The Constant MU DELAY PROCESSING FLAG. */
	public static final String MU_DLY = "MU-BEDBC-DLY";
	/** The Constant CV DELAY PROCESSING FLAG. */
	public static final String CV_DLY = "MU-CEDBC-DLY";
	/** The Constant CV-Upload DELAY PROCESSING FLAG. */
	public static final String MU_CLD = "MU-CLD01-DLY";

	/** The Constant MU STATUS INDICATOR - Open */
	public static final char MU_STATUS_IND_OPEN = 'O';

	/** The Constant MU STATUS INDICATOR - Successfull */
	public static final char MU_STATUS_IND_SUCCESSFULL = 'S';

	/** The Constant MU STATUS INDICATOR - Pending */
	public static final char MU_STATUS_IND_PENDING = 'P';

	/** The Constant MU STATUS INDICATOR - Error */
	public static final char MU_STATUS_IND_ERROR = 'E';
	
	/** The Constant MU RUN MODE */
	public static final String MU_RUN_MODE = "runMode";
	
	/** The Constant MU CONVERSION */
	public static final String MU_CONVERSION = "CV";

	/* START: MC Failure Codes */
	/** The Constant MC Failure Code - Case in Review Mode */
	public static final String CASE_IN_REVIEW_MODE = "E001";

	/** The Constant MC Failure Code - EDG pending */
	public static final String EDG_PENDING = "E002";

	/** The Constant MC Failure Code - Application Error */
	public static final String APP_ERROR = "E003";

	/** The Constant MC Failure Code - Results Overriden */
	public static final String RESULTS_OVERRIDDEN = "E004";

	/* START: CV Failure Codes */
	/** The Constant CV Failure Code- CV TP Mismatch */
	public static final String CV_TP_MISMATCH = "CV0001";
	/** The Constant CV Failure Code- CV Benefit Amount Increase */
	public static final String CV_BENEFIT_INCREASE = "CV0002";
	/** The Constant CV Failure Code- CV Benefit Amount Decrease */
	public static final String CV_BENEFIT_DECREASE = "CV0003";
	/** The Constant CV Failure Code- CV CG Mismatch */
	public static final String CV_CG_MISMATCH = "CV0004";
	/** The Constant CV Failure Code- CV EDG Mismatch */
	public static final String CV_EDG_MISMATCH = "CV0005";
	/** The Constant CV Failure Code- CV Denied EDG */
	public static final String CV_DENIED_EDG = "CV0006";
	/** The Constant CV Failure Code- CV Program Mismatch */
	public static final String CV_PROG_MISMATCH = "CV0007";
	/** The Constant CV Failure Code- CV CDC Auth Hrs Mismatch */
	public static final String CV_CDC_AUTH_HRS_MISMATCH = "CV0008";
	/** The Constant CV Failure Code- CV Dept Pay Percent Mismatch */
	public static final String CV_DEPT_PAY_PERCENTAGE = "CV0009";
	/** The Constant CV Failure Code- CV Scope Code Mismatch */
	public static final String CV_SCOPE_CD_MISMATCH = "CV0010";
	/** The Constant CV Failure Code- CV Coverage Code Mismatch */
	public static final String CV_COVERAGE_CD_MISMATCH = "CV0011";
	/** The Constant CV Failure Code- CV Loc Code Mismatch */
	public static final String CV_LOC_CD_MISMATCH = "CV0012";
	/** The Constant CV Failure Code- CV Indv Mismatch */
	public static final String CV_INDV_MISMATCH = "CV0013";
	/** The Constant CV Failure Code- CV Patient Pay Mismatch */
	public static final String CV_PATIENT_PAY_MISMATCH = "CV0014";
	/** The Constant CV Failure Code- CV Deduct amount Mismatch */
	public static final String CV_DEDUCTIBLE_AMT_MISMATCH = "CV0015";
	/** The Constant CV Failure Code- CV Cross-TOA Mismatch*/
	public static final String CV_CROSS_TOA_MISMATCH="CV0016";
	/** The Constant CV Failure Code- CV Line Item Mismatch*/
	public static final String CV_SERVICE_DTLS_MISMATCH = "CV0019";	

	/** The Constant SSI_TP_CODES. */
	public final static String[] SSI_TP_CODES = { "TA01", "TA02", "TA03",
			"TA05", "TA06", "TA07", "TA09", "TA22", "TP13", "TP38", "TP39", "TP46" };

	/* END: CV Failure Codes */
	
	public final static String CD = "CD";
	
	/**
	 * These two key values are camel case, while most keys in this interface are upper case. The
	 * exact string, not the constant name, must match wherever the value is stored and looked up.
	 */
	public final static String COMB_CASE_SEQ_NUM = "combCaseSeqNum";
	public final static String CASE_PROCESS_ORDER = "caseProcessOrder";
	
	/**
	 * E005 extends the E-series failure codes. E003 is shared by MU_STATUS_FAILURE and APP_ERROR,
	 * so a stored E003 cannot tell those two apart. A new code needs an unused value to stay
	 * distinguishable.
	 */
	public final static String CV_PRIOR_MTH_RUN = "E005";
	/**
	 * Several values repeat under different names: "CV" for AUTH_MODE_CONVERSION and
	 * MU_CONVERSION, and "MC" for MC and CASE_MODE_MC. Changing one of them leaves its twin
	 * unchanged. String comparison is case-sensitive, so "FullIndvList" must be matched exactly.
	 */
	public final static String FULL_INDV_LIST = "FullIndvList";

}
