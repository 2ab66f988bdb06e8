/*
 * Shared constants for a case-processing flow that runs in batch, conversion and other modes. The
 * file holds key names for parameter maps, program and case-mode codes, single-letter status
 * indicators, E-prefixed status codes, job names and list keys. Interface fields are implicitly
 * public static final, so any class that implements or imports this interface reads the same
 * values. Several values repeat under different names, so code that compares these strings cannot
 * tell those constants apart.
 */
package gov.lanvotro.nextgen.common.util;

public interface IMUConstants
{
	
	/**
	 * Map key names do not follow one case style: some values are upper-case copies of the
	 * constant name and others are camelCase such as "asOfDate", so lookups must go through the
	 * constant rather than a string rebuilt from its name.
	 */
	String CASE_NUM =  "CASE_NUM";
	String AS_OF_DATE = "asOfDate";
	String FIND_BY_ALL_CASE_REQUESTS = "findByAllCaseRequests";
	String EDG_RUN_MODE = "EDG_RUN_MODE";
	String EDG_PGM_CODE = "EDG_PGM_CODE";
	String EDBC_PGM_CODE = "edbcPgmCode";
	String USER_ID = "USER_ID";
	String BATCH_USER_ID = "BATCH";
	String CASE_RUN_MODE = "CASE_RUN_MODE";
	String EDG_FAILURE_MODE = "EDG_FAILURE_MODE";
	String AUTH_MODE_BATCH = "batch";
	String AUTH_MODE_CONVERSION_BASE = "CVB";
	String AUTH_MODE_CONVERSION = "CV";
	
	String CONNECTION = "CONNECTION";
	String PROG_LIST =  "PROG_LIST"; 
	String MU_EDG_BEGIN_DT = "MU_EDG_BEGIN_DT";
	String TRIGGER_CODE_LIST = "TRIGGER_CODES";
	String SSI_TRIGGER = "IN032";
	
	String FS = "FS";
	/**
	 * The value is "TF", not the constant's name, so it matches program codes stored as "TF".
	 */
	String TANF = "TF";
	String MA = "MA";
	String ME = "ME";
	String CC = "CC";
	
	/**
	 * PENDING and CASE_STATUS_CD_PE both hold "PE", so a check against either one matches the same
	 * code.
	 */
	String PENDING = "PE";
	char EDG_REPRCS_SW_Y = 'Y';

	/**
	 * CASE_MODE_ONGOING and CASE_MODE_OG both hold "OG", and "CV" is also the value of
	 * AUTH_MODE_CONVERSION and MU_CONVERSION, so these pairs are interchangeable in equals checks.
	 */
	String CASE_MODE_IN = "IN";
	String CASE_MODE_PR = "PR";
	String CASE_MODE_ONGOING = "OG";
	String CASE_MODE_IR = "IR";
	String CASE_MODE_RE = "RE";
	String CASE_MODE_OG = "OG";
	String CASE_MODE_CV = "CV";
	String CASE_MODE_MC = "MC";
	
	String TRIGGER_CD = "TRIGGER_CD";
	String SCHD_RUN_DT = "SCHD_RUN_DT";
	String REQUEST_USER_ID = "REQUEST_USER_ID";
	
	/**
	 * MU_STATUS_FAILURE and APP_ERROR share the value "E003".
	 */
	String MU_STATUS_SUCCESS = "111";
	String MU_STATUS_FAILURE = "E003";
                
	String MU_DLY = "MU-BED01-DLY";
	String CV_DLY = "MU-CVE01-DLY";
	String MU_CLD = "MU-CLDCV-DLY"; 
	String MU_STOP_LIS = "MU-STOPB-DLY"; 
	
	/**
	 * These are char values, not Strings, so they are compared with == against char fields.
	 */
	char MU_STATUS_IND_OPEN = 'O';
	char MU_STATUS_IND_SUCCESSFULL = 'S';
	char MU_STATUS_IND_PENDING = 'P';
	char MU_STATUS_IND_ERROR = 'E';
	
	String MU_RUN_MODE = "runMode";
	String MU_CONVERSION = "CV";
	
	/**
	 * E-prefixed status codes continue further down with CV_PRIOR_MTH_RUN, MU_STATUS_E009 and
	 * FF_MONTH_APPROVED_EDG_PENDING.
	 */
	String CASE_IN_REVIEW_MODE = "E001";
	String EDG_PENDING = "E002";
	String APP_ERROR = "E003";
	String RESULTS_OVERRIDDEN = "E004";
	String MU_STATUS_SSI  = "E006";
	String DENIED_OR_TERMINATED = "E007";
	String NO_SSI = "E010";

	String CV_TP_MISMATCH = "CV0001";
	String CV_BENEFIT_INCREASE = "CV0002";
	String CV_BENEFIT_DECREASE = "CV0003";	
	
	String MESSAGING_MUTRIGGER_QUEUE_ID = "muTriggerQueue";
	String FACTORY_MODE_EDBC = "edbc";
	String SENDMQMSG = "SENDMQMSG";
	String LOGGER_MASSUPDATE_CATEGORY = "massupdate";
	String CASE_STATUS_CD_DN = "DN";
	String CASE_STATUS_CD_TN = "TN";
	String CASE_STATUS_CD_PE = "PE";
	String CASE_STATUS_CD_AP = "AP";
	String SERVICE_CD = "SC";
	String CV_PRIOR_MTH_RUN = "E005";
	
	String UPDATE_CASE_MODE = "updateCaseMode";
	String EDG_RUN_MODE_SP = "SP";
	/**
	 * This is a boxed Character rather than a char, so a comparison against another Character
	 * object by == tests identity, while equals tests the value.
	 */
	Character EDG_RUN_MODE_SP_T = new Character('T');
	String SPL_TRIGGER_SP001 = "SP001";
	String SSI_TRIGGER_IN035 = "IN035";
	
	String COMB_CASE_SEQ_NUM = "combCaseSeqNum";
	String CASE_PROCESS_ORDER = "caseProcessOrder";
	String NEXT_COMB_CASE_SEQ_NUM = "nextCombCaseSeqNum";
  
	String MU_STATUS_E009  = "E009";
	String SPL_TRIGGER_SP003 = "SP003";
	String ED_ACTION_FF_MONTH_PENDING = "58";
	String FF_MONTH_APPROVED_EDG_PENDING = "E011";
	String NEW_BORN_TRIGGER = "IN002";
	String PARTIAL_DISPOSITION_OF_TP45_EDG = "EL012";
	String MA_NOTICES = "MA_NOTICES";
	String CD_NOTICES = "CD_NOTICES";
	String FS_NOTICES = "FS_NOTICES";
	String TF_NOTICES = "TF_NOTICES";
	String LI_NOTICES = "LI_NOTICES";
	
	/**
	 * Values are matched exactly, including their mixed case, so callers should reference the
	 * constant rather than retype the string.
	 */
	String PREMLIST = "PremList"; 
	String MA_COLALIST = "ColaList"; 
	String CHANGE_REP_LIST = "ChangeRepList"; 
	String CLIENT_SHARE_LIST = "CLientShareList"; 
	String MA_ANNUAL_LIST = "MaAnnualList" ;  
	String FULL_INDV_LIST =  "FullIndvList";
	
}
