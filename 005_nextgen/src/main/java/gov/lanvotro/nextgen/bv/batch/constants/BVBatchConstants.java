/*
 * Holds the String and char constants shared by the BV batches: program and status codes, short
 * message codes placed beside their message texts, task ids, and labels for record counts.
 */
package gov.lanvotro.nextgen.bv.batch.constants;

/**
 * This Class is to contain all the Constant strings used in the Batch
 */

public class BVBatchConstants {
	public static final String SNAP_PROG_CD="FS";
	public static final String CASE_CLOSED_CD = "TN";
	/**
	 * YES is a char while PROCESS_SWITCH_YES is the String "Y"; "Y".equals('Y') is false because
	 * the char is boxed to a Character, so use the constant whose type matches the value being
	 * compared.
	 */
	public static final char YES = 'Y';

	/**
	 * In Java date pattern letters this means a two-digit day, an abbreviated month name and a
	 * two-digit year, so the month text depends on the locale used for formatting or parsing.
	 */
	public static final String DATE_FORMAT1 = "dd-MMM-yy";

	/** Constants used for logging messages in Batch Log Table*/
	public static final String RECORD = "Record : ";
	public static final String BODY = "BODY";
	/**
	 * Each short code sits just before its text, so BV001 goes with ERRORWHILEWRITING and BV002
	 * with TASKERROR; keep code and text together when adding more.
	 */
	public static final String BV001 = "BV001";
	public static final String ERRORWHILEWRITING = "An Error occured while Writing the record";
	public static final String BV002 = "BV002";
	public static final String TASKERROR = "An Error occured at the time of Committing task for the worker";
	/**
	 * TECH001, TECH002 and TECH003 go with the read, process and write failure texts, one for each
	 * phase of handling a record.
	 */
	public static final String TECH001 = "TECH001";
	public static final String TECH001DESC = "AN ERROR OCCURED WHILE READING A RECORD";
	public static final String TECH002 = "TECH002";
	public static final String TECH002DESC = "AN ERROR OCCURED WHILE PROCESSING A RECORD";
	public static final String TECH003 = "TECH003";
	public static final String TECH003DESC = "AN ERROR OCCURED WHILE WRITING A RECORD";
	public static final String ERRORWHILEPROCESSING = "Error while processing ";

	/*Task Identifier */
	public static final String TASKFORCLAIMGARNISHMENT = "132";
	/**
	 * Task ids are Strings; BvCommonBO.createTask handles only "127" specially, so a task id such
	 * as this one takes its other branch, where the map key becomes AdditionalParam and the map
	 * value becomes CaseAppNumber.
	 */
	public static final String TASKFORADJUSTCLAIM = "133";
	/*Constants used by BV-CLCLS-DLY Batch */
	
	public static final String BV_CLCLS_DLY = "BV-CLCLS-DLY";
	public static final String TOP_CLOSURE_TITLE = "BV TOP Claim Closure Batch";
	public static final String ERROR_IN_METHOD = "Error in method: ";
	public static final String PROCESS_SWITCH_YES = "Y";
	/**
	 * REVERSAL_VALUE is the character '0', whose int value is 48, not the number zero, so it
	 * matches only char data holding that digit.
	 */
	public static final char REVERSAL_VALUE = '0';
	public static final char FUNDINGSOURCE = 'F';
	public static final String OFFSET_PAYMENT_METHOD_CD = "TOFF";
	public static final String REVERSAL_PAYMENT_METHOD_CD = "TREF";
	public static final String PENDING_REFUND_STATUS = "PE";


    public static final String TOP_RECOVERY_METHOD="TOP";
	
	/*Constants used by BV-TASKS-DLY Batch */
		
	
	public static final String BV_TASKS_DLY = "BV-TASKS-DLY";
	/**
	 * From BV003 to BV010 each code is followed by the texts that belong to it, such as BV003 with
	 * CHECK_TYPE_INDICATOR and VALIDATE_TYPE_INDICATOR.
	 */
	public static final String BV003 = "BV003";
	public static final String CHECK_TYPE_INDICATOR = "Check if type_indicator is empty";
	/**
	 * The VALIDATE_ texts end in a colon and a space so that an id can be appended directly,
	 * giving for example "No Type Indicator Exists for the Sequence Number: 42".
	 */
	public static final String VALIDATE_TYPE_INDICATOR = "No Type Indicator Exists for the Sequence Number: ";
	public static final String BV004 = "BV004";
	public static final String CHECK_COLLECTION_REFERRAL_ID = "Check if collection_referral_id is empty";
	public static final String VALIDATE_COLLECTION_REFERRAL_ID = "No Collection Referral ID Exists for the Sequence Number: ";
	public static final String BV005 = "BV005";
	public static final String CHECK_V_BV_CLAIM = "Check if v_bv_claim is empty";
	public static final String VALIDATE_V_BV_CLAIM = "No records exist in V_BV_CLAIM for the Sequence Number: ";
	public static final String BV006 = "BV006";
	public static final String CHECK_BV_CLAIM = "Check if bv_claim is empty";
	public static final String VALIDATE_BV_CLAIM = "No records exists in BV_CLAIM for the Collection Referral ID: ";
	public static final String BV007 = "BV007";
	public static final String CHECK_BV_CLAIM_RECOVERY = "Check if bv_claim_recovery is empty";
	public static final String VALIDATE_BV_CLAIM_RECOVERY = "No records exists in BV_CLAIM_RECOVERY for the Collection Referral ID: ";
	public static final String BV008 = "BV008";
	public static final String READ_V_BV_CLAIM = "Reading data from v_bv_claim";
	public static final String ERROR_V_BV_CLAIM = "Error while reading records from v_bv_claim for the Collection Referral ID: ";
	public static final String BV009 = "BV009";
	public static final String WRITING_RECORD = "Inside write method";
	public static final String ERROR_WRITING_RECORD = "Error while updating records for the Collection Referral ID: ";
	public static final String BV010 = "BV010";
	public static final String ERROR_CREATING_TASKS = "Error while updating records for the Collection Referral ID: ";
	public static final String EMPTY_CLAIM_RECORD = "No claim information available";
	public static final String TECH004 = "TECH004";
	/**
	 * The 25 here is only message text; as a String it cannot serve as a limit in any comparison.
	 */
	public static final String TOTAL_CLAIM_WORTH = "Total claim worth is less than 25";
	public static final String BV011 = "BV011";
	/**
	 * An opening and closing pair for wrapping a value, as in "[" + value + "]".
	 */
	public static final String VALIDATE_BRACKET_START = "[";
	public static final String VALIDATE_BRACKET_END = "]";
	
	/*Constants used by BV-CLGAR-DLY Batch */
	public static final String NAME_OF_BATCH = "Name of Batch:";
	/**
	 * The labels from here to RECORDS_ROLLBACK name record counts; NAME_OF_BATCH and BATCH_NAME
	 * hold the same text, so either one gives the same label.
	 */
	public static final String DATE = "Date:";
	public static final String BATCH_NAME = "Name of Batch:";
	public static final String RECORDS_READ = "Total number of records read";
	public static final String NUMBER_OF_ERRRORS_TECH = "Number of Technical exceptions encountered";
	public static final String NUMBER_OF_ERRRORS_BUS = "Number of Business exceptions encountered";
	public static final String NUMBER_OF_ERRRORS = "Total number of Unprocessed records";
	public static final String RECORDS_PROCESSED = "Total number of records processed";
	public static final String RECORDS_UPDATED = "Total number of records updated";
	public static final String RECORDS_DUPLICATE = "Total Number of records marked as Duplicate";
	public static final String RECORDS_ROLLBACK = "Total number of records rollback";
	/**
	 * BV000 has no text beside it; BVBatchErrorCodes holds batch-specific forms of it such as
	 * BV-CLGAR-DLY-BV000.
	 */
	public static final String BV000 = "BV000";
	public static final String EXCEPTION_DESC = "EXCEPTIONDESC";
	
	public static final String BATCH_EXCEPTION_CODE_TABLE = "BATCHEXCEPTIONS";
	public static final String EXCEPTION_CODE = "BATCHEXCEPTIONCD";

	
}
