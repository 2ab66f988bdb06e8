/*
 * Gathers text and character constants shared by batch code: message fragments for logs and
 * exceptions, upper-case record-type and field names, job codes, ready-quoted lists of document
 * codes, record and design identifiers, barcode pieces, date patterns, and setting keys. It has no
 * methods and no mutable state, so there is no call order to keep, and callers read the public
 * static final fields directly. Each field is a final initialised with a literal, so Java treats
 * it as a constant expression. Code that reads one keeps the value it was built with until that
 * code is rebuilt too.
 */
package gov.lanvotro.nextgen.co.batch.util;

/**
 * Declared final so it cannot be subclassed; every member is a public static constant, so callers
 * never need an instance.
 */
public final class CoBatchConstants {
	
	// Job ID not passed
	public static final String JOB_ID_NOT_PASSED = "Job-ID should be passed as an argument. Cannot proceed.";
	// GenericBatchController exception
	public static final String TBC_EXCEPTION = "GenericBatchController Exception ";
	// Error Handling
	public static final String CANNOT_PROCEED = " ... Cannot proceed.";
	// Parameters not specified
	public static final String PARAMETERS_NOT_SPECIFIED = "Parameters Not Specified..Cannot Proceed";
	// Start Batch Run control - Insert failure
	public static final String START_BATCH_RUN_CONTROL_INSERT_FAILURE = "Start Batch Run Control: Insert Failure";
	// End Batch Run Control - Update Failure
	public static final String END_BATCH_RUN_CONTROL_UPDATE_FAILED = "End Batch Run Control: Update Failure";
	// Could not get connection from tbc
	public static final String COULD_NOT_GET_CONNECTION_FROM_TBC = "Could not get Connection from tbc..";
	// FIND_BY_TO_BE_INSERTED
	public static final String FIND_BY_TO_BE_INSERTED = "findByToBeInserted";
	// FIND_BY_OPEN_INTEREST_LISTS 
	public static final String FIND_BY_OPEN_INTEREST_LISTS = "findByOpenInterestLists";
	// Could not select from V_AR_INTERESTLIST_APPNUM
	public static final String COULD_NOT_SELECT_FROM_V_AR_INTERESTLIST_APPNUM = "Could not Select from V_AR_INTERESTLIST_APPNUM";
	// Could not set attributes for job
	public static final String COULD_NOT_SET_ATTRIBUTES_FOR_JOB = "Could not set attributes for job ";
	// Could not REMOVE attributes for job
	public static final String COULD_NOT_REMOVE_ATTRIBUTES_FOR_JOB = "Could not REMOVE attributes for job ";
	// Parallel Run Number
	public static final String PARALLEL_RUN_NUMBER = " Parallel Run Number ";
	// Summary Report
	public static final String SUMMARY_REPORT = "Summary Report";
	// Unique Case Number for this run
	public static final String UNIQUE_CASE_NO_COUNT = "Unique CaseNumber Count - ";
	// Load distributed per instance
	public static final String LOAD_DISTRIBUTED_PER_INSTANCE = "Load distributed per Instance -";
	// Exception occured while writing to batch summary
	public static final String EXCEPTION_WHILE_WRITING_TO_BATCH_SUMMARY = "Exception while writing to Batch Summary...";
	// Exception occurred
	public static final String EXCEPTION_OCCURED = "Exception occured.....................";
	// Error closing connection
	public static final String ERROR_CLOSING_CONNECTION = "Error closing con ";
	// Get row from result set
	public static final String GET_ROW_FROM_RESULT_SET = "getRowFromResultSet : ";
	// Exception getting result set
	public static final String EXCEPTION_GETTING_RESULT_SET = "exception getting resultSet....";
	// Error populating as of Date
	public static final String ERROR_POPULATING_AS_OF_DATE_IN_SIMPLE_DATE_FORMAT = "Error populating as of Date - new SimpleDateFormat....format(parsedDate)).toString()";
	// Error parsing as of Date
	public static final String ERROR_PARSING_AS_OF_DATE = "Error populating as of Date sdfSource.parse";
	// Error while processing CoBatchInterestListsDriver
	public static final String ERROR_WHILE_PROCESSING_CO_BATCH_INTEREST_LIST_DRIVER = "Error while processing CoBatchInterestListsDriver.";
	// value of 'zipSortInfoLength'
	public static final String ERROR_IN_ZIP_SORT_INFO_LENGTH = "Error: value of 'zipSortInfoLength' ";

	/**
	 * Several messages above end in a space so that a value appended to them reads cleanly, for
	 * example COULD_NOT_SET_ATTRIBUTES_FOR_JOB plus "42" gives "Could not set attributes for job
	 * 42"; this one ends directly after its last word, so a caller appending detail must add its
	 * own separator.
	 */
	public static final String ERROR_WHILE_PROCESSING_POPULATE_PARALLEL_ATTRIBUTES = "Error while processing populateParallelAttributes";

    /**
     * The RT_ and FLD_ values are upper-case plain strings, so a lookup with them matches only
     * where the other side uses the same spelling and case; changing one value changes every
     * lookup that uses it.
     */
    public static final String RT_BATCHDETAILS = "COCPCBATCHDETAILS";
    public static final String RT_GROUPCODES = "COGROUPCODES";
    public static final String FLD_CODE = "CODE";
    public static final String FLD_DESCRITION = "DESCRIPTION";
    public static final String FLD_BILLINGCODE = "COBILLINGCODE";
    public static final String FLD_INSTRUCTION = "INSTRUCTION";
    public static final String FLD_ENVELOPE = "ENVELOPE";
    public static final String FLD_INSERTS = "INSERTS";
    public static final String FLD_PRIORITY = "COPRIORITY";
    public static final String FLD_LOGICAL_FILE_NAME = "LOGICALFILENAME";
    public static final String FLD_FOLDER_NAME = "FOLDERNAME";
    public static final String FLD_DOCIDS = "DOCIDS";
    public static final String FLD_MOREDOCIDS = "MOREDOCIDS";

    /**
     * Each job code here is "CO-", five characters, "-", then three letters, and the constant name
     * is the same text with hyphens turned into underscores, so CO_P4487_MLY holds "CO-P4487-MLY".
     * They are compared as exact strings, so a value must keep its hyphens and case.
     */
    public static final String CO_P4487_MLY = "CO-P4487-MLY";
    public static final String CO_P1010_MLY = "CO-P1010-MLY";
    public static final String CO_PVERF_DLY = "CO-PVERF-DLY";
    public static final String CO_PMNUL_DLY = "CO-PMNUL-DLY";
    public static final String CO_GENPL_DLY = "CO-GENPL-DLY";
    public static final String CO_PDNFW_DLY = "CO-PDNFW-DLY";
    public static final String CO_P240A_DLY = "CO-P240A-DLY";
    public static final String CO_P146A_MLY = "CO-P146A-MLY";
    public static final String CO_P432C_DLY = "CO-P432C-DLY";
    public static final String CO_P1605_DLY = "CO-P1605-DLY";
    public static final String CO_P1046_MLY = "CO-P1046-MLY";
    public static final String CO_P2063_MLY = "CO-P2063-MLY";
    public static final String CO_P3688_DLY = "CO-P3688-DLY";
    public static final String CO_P1099_DLY = "CO-P1099-DLY";
    public static final String CO_P1440_DLY = "CO-P1440-DLY";

    /**
     * CO_P0805_BLY and CO_P0805_DLY share the same five-character middle yet differ in the last
     * part, so they are distinct values and neither can stand in for the other.
     */
    public static final String CO_P0198_DLY = "CO-P0198-DLY";
    public static final String CO_P0805_BLY = "CO-P0805-BLY";
    public static final String CO_P4634_DLY = "CO-P4634-DLY";
    public static final String CO_P4656_MLY = "CO-P4656-MLY";
    public static final String CO_P2240_DLY = "CO-P2240-DLY";
    public static final String CO_P4358_DLY = "CO-P4358-DLY";
    public static final String CO_P4354_DLY = "CO-P4354-DLY";
    public static final String CO_P4807_DLY = "CO-P4807-DLY";
    public static final String CO_P1241_ALY = "CO-P1241-ALY";
    public static final String CO_P0506_ALY = "CO-P0506-ALY";
    public static final String CO_P0505_ALY = "CO-P0505-ALY";
    public static final String CO_P0504_MLY = "CO-P0504-MLY";
    public static final String CO_P0509_MLY= "CO-P0509-MLY";
    public static final String CO_P0508_DLY = "CO-P0508-DLY";
    public static final String CO_P0586_WLY = "CO-P0586-WLY";
    public static final String CO_P0556_DLY = "CO-P0556-DLY";
    public static final String CO_P4101_ALY = "CO-P4101-ALY";
    public static final String CO_P0512_DLY = "CO-P0512-DLY";
    public static final String CO_P4033_QLY = "CO-P4033-QLY";
    public static final String CO_P3380_MLY = "CO-P3380-MLY";
    public static final String CO_P432P_DLY = "CO-P432P-DLY";
    public static final String CO_P4639_QLY = "CO-P4639-QLY";
    public static final String CO_P0455_MLY = "CO-P0455-MLY";
    public static final String CO_P0958_MLY = "CO-P0958-MLY";
    public static final String CO_P0289_DLY = "CO-P0289-DLY";
    public static final String CO_P0533_ALY = "CO-P0533-ALY";
    public static final String CO_P1094_DLY = "CO-P1094-DLY";
    public static final String CO_P0430_QLY = "CO-P0430-QLY";
    public static final String CO_P0537_DLY = "CO-P0537-DLY";
    public static final String CO_P2020_DLY = "CO-P2020-DLY";
    public static final String CO_P0805_DLY = "CO-P0805-DLY";
    /**
     * BICDCBRBLY holds its own name as its value, with no "CO-" prefix or hyphens, so any check
     * that relies on the hyphenated shape of its neighbours would not match it.
     */
    public static final String BICDCBRBLY = "BICDCBRBLY";
    public static final String CO_P0553_ALY = "CO-P0553-ALY";
    public static final String CO_PR150_WLY = "CO-PR150-WLY";
    public static final String CO_P1381_WLY = "CO-P1381-WLY";
    public static final String CO_PR171_MLY = "CO-PR171-MLY";
    public static final String CO_PR172_WLY = "CO-PR172-WLY";

    /**
     * These identifiers are numeric text held as String, so they must be compared with equals, not
     * as numbers; each keeps exactly the six or three characters written.
     */
    public static final String BANNER_RECORD_SET = "700006";
    public static final String BANNER_DESIGN_ID = "998";
    public static final String TRAILER_RECORD_SET = "700007";
    public static final String ADDRSEE_ADDR_RECORD_ID = "700002";
    public static final String ADDRSEE_HEADER_RECORD_ID = "700003";
    public static final String TRAILER_DESIGN_ID = "999";

    /**
     * The value carries no path or extension, and these names, like the keys below it, are
     * case-sensitive exact strings.
     */
    public static final String CO_BATCH_USER_PROPERTIES_FILE = "CoBatchUser";
    public static final String USER_ACTIVE_SW = "UserActive";
    public static final String UAT_USERS = "ProcessUser";
    public static final String ENV = "ENV";
    public static final String BARCODE_START = "";
    public static final String BARCODE_END = "";
    /**
     * Both end markers are one-character strings, "0" and "1", so each adds exactly one character
     * when appended.
     */
    public static final String BARCODE_END_FOR_SAME_CASE = "0";
    /**
     * Kept as a String of six zeros so that appending it adds exactly six characters; held as an
     * int it would print as a single "0".
     */
    public static final String BARCODE_INSERTER_FEED = "000000";
    public static final String BARCODE_END_OF_SET = "1";
    public static final String BARCODE_CODE_RECORD_ID = "600007";
    
    /**
     * Each list is one string of codes already wrapped in single quotes and joined by commas
     * without spaces, so it can be dropped in as a ready list of quoted literals; a new entry must
     * keep the same quoting and comma or the list loses that form.
     */
    public static final String CO_P4487_Doc_List = "'FXX224','FXX225'";
    public static final String CO_P1010_Doc_List = "'FXX300','FXX259'";
    /**
     * Codes may repeat across lists: 'FXX043' and 'FXX118' sit here and in CO_P3688_Doc_List, and
     * 'FXX170' here and in CO_P3380_Doc_List, so editing one list leaves the others unchanged.
     */
    public static final String CO_PVERF_Doc_List = "'FXX032','FXX307','FXX314','FXX193','FXX058','FXX060','FXX002','FXX003','FXX022','FXX021','FXX019','FXX029','FXX100','FXX045','FXX099','FXX053','FXX031','FXX192','FXX220','FXX043','FXX035','FXX033','FXX059','FXX061','FXX066','FXX028','FXX067','FXX056','FXX159','FXX182','FXX118','FXX034','FXX223','FXX133','FXX004','FXX064','FXX152','FXX165','FXX153','FXX170'";
    public static final String CO_PMNUL_Doc_List = "'FXX005','FXX006','FXX012','FXX026','FXX027','FXX040','FXX046','FXX047','FXX051','FXX052','FXX055','FXX062','FXX063','FXX098','FXX125','FXX151','FXX154','FXX155','FXX156','FXX180','FXX183','FXX186','FXX194','FXX200','FXX201','FXX202','FXX212','FXX227','FXX237','FXX245','FXX303','FXX317','FXX318','FXX157','FXX162','FXX171','FXX174','FXX176','FXX177','FXX178','FXX179'";
    public static final String CO_GENPL_Doc_List = "'FXX321','FXX184','FXX304','FXX306','FXX239','FXX301','FXX126','FXX127','FXX037','FXX172','FXX164','FXX169','FXX096'";

    /**
     * A list may hold a single code, as here, and still keeps the surrounding single quotes.
     */
    public static final String CO_P1605_Doc_List = "'TF0001'";
    public static final String CO_P0198_Doc_List = "'FXX221'";
    public static final String CO_P4639_Doc_List = "'FXX233'";
    public static final String CO_PDNFW_Doc_List = "'FXX083'";
    public static final String CO_P0508_Doc_List = "'FXX217'";
    public static final String CO_P3688_Doc_List = "'FXX043','FXX118'";
    public static final String CO_P3380_Doc_List = "'FXX170'";
    public static final String CO_P0556_Doc_List = "'FXX141'";
    public static final String CO_P432P_Doc_List = "'FXX308','FXX309','FXX311','FXX312'";
    public static final String CO_P0805_Doc_List = "'FXX018'";
    /**
     * Both codes here, 'FXX304' and 'FXX321', also appear in CO_GENPL_Doc_List.
     */
    public static final String CO_PAPPL_Doc_List = "'FXX304','FXX321'";
    
    public static final String CO_PAPPL_DLY = "CO-PAPPL-DLY";
    public static final String CO_PR920_WLY = "CO-PR920-WLY";
    public static final String CO_P1496_DLY = "CO-P1496-DLY";
    public static final String CO_P022A_DLY = "CO-P022A-DLY";
    /**
     * These are SimpleDateFormat patterns, the class the date-error messages above name; MM means
     * month while lower-case mm would mean minutes, so the first gives hyphen-joined
     * year-month-day and the second slash-joined month/day/year.
     */
    public static final String asOfDtYYYYMMDD = "yyyy-MM-dd";
    public static final String asOfDtMMDDYYYY = "MM/dd/yyyy";
    public static final String CO_A1605_DLY = "CO-A1605-DLY";
    public static final String CO_M1605_DLY = "CO-M1605-DLY";
    public static final String CO_PHIAA_DLY = "CO-PHIAA-DLY";
    public static final String CO_A1010_MLY = "CO-A1010-MLY";
    public static final String CO_A2063_MLY = "CO-A2063-MLY";
    public static final String CO_AMIAA_DLY = "CO-AMIAA-DLY";
    /**
     * Two-letter codes compared as exact strings, like SER_ADDR_TYPE_CD and PHYSICAL_ADDR_TYPE_CD
     * below.
     */
    public static final String RCPT_AUTH_REP = "AR";
    public static final String RCPT_CLIENT_PHYSICAL = "CP";
    public static final String BLOB_ACTIVITY_TYPE = "GETPRINTSTRING";
    public static final String BLOB_UPDATE_ACTIVITY = "UpdateRequestRecipient";
    public static final String RT_ALT_PAYEE = "ALTERNATEPAYEETYPE";

    public static final String FLD_ALLMA = "ALLMA";
	public static final String WIN_OS = "Windows";
	/**
	 * Held as the text "20", not a number: compared as strings it sorts before "3" because '2'
	 * precedes '3', so parse it first wherever numeric order matters.
	 */
	public static final String DEFAULT_PRIORITY = "20";
	public static final String SER_ADDR_TYPE_CD = "AA";
	public static final String  PHYSICAL_ADDR_TYPE_CD= "PA";
	/**
	 * A char, not a String, so it is compared with == against another char;
	 * "S".equals(SER_AUTH_REP_IND) is false because the char boxes to a Character.
	 */
	public static final char SER_AUTH_REP_IND = 'S';
	public static final String PRD_ENV = "PRD";

	/**
	 * Single char values like SER_AUTH_REP_IND, so the same == comparison applies.
	 */
	public static final char CHAR_T = 'T';
	public static final char CHAR_P = 'P';
	
	public static final String CO_P0033_MLY = "CO-P0033-MLY";
	public static final String CO_P0034_MLY = "CO-P0034-MLY";
	public static final String CO_P0035_MLY = "CO-P0035-MLY";
	public static final String CO_P0504_DLY = "CO-P0504-DLY";
	public static final String CO_R1099_DLY = "CO-R1099-DLY";
	public static final String CO_P1514_DLY = "CO-P1514-DLY";
	/**
	 * Uses the same quoted, comma-joined form as the Doc_List strings, though its name does not
	 * end in Doc_List.
	 */
	public static final String VERF_1046="'FXX041','FXX124'";
	public static final String CO_A3503_DLY = "CO-A3503-DLY";
	public static final String CO_P048A_DLY = "CO-P048A-DLY";
	public static final String CO_P4481_WLY = "CO-P4481-WLY";
	public static final String CO_P481B_WLY = "CO-P481B-WLY";
	public static final String CO_P481F_WLY = "CO-P481F-WLY";
	/**
	 * This value holds underscores where the other job codes hold hyphens, so it equals only text
	 * spelled "CO_F102_MLY", never "CO-F102-MLY".
	 */
	public static final String CO_F102_MLY = "CO_F102_MLY";
	
}
