/*
 * Holds the shared constants for the BI batch jobs: job names and the user ids that pair with
 * them, validation message prefixes with the "Check ..." texts beside them, BIxxx validation
 * codes, status flags, report counter labels and a few upper-case table or column names. The class
 * keeps no state and runs no logic. Every field is a static final literal, so Java inlines each
 * one into any class that reads it, and a changed value takes effect only once those classes are
 * recompiled. Several constants share one value, so code that compares by value cannot tell them
 * apart.
 */
package gov.lanvotro.nextgen.bi.batch.constants;

public class  BIBatchConstants {

	/**
	 * A long run of '0' characters. ZEROES.substring(0, n) yields n zeros for any n up to the
	 * literal's length; a larger n throws StringIndexOutOfBoundsException.
	 */
	public static final String ZEROES = "00000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000";
	/**
	 * The same construction with blanks: SPACES.substring(0, n) gives n spaces, bounded by this
	 * literal's length in the same way.
	 */
	public static final String SPACES = "                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                           ";
	/**
	 * A two-letter lookup value; CDC_BENEFIT_NUM_LOOK_UP further down follows the same pattern
	 * with "CD".
	 */
	public static final String MA_BENEFIT_NUM_LOOK_UP = "MA";
	/**
	 * RECORD, BODY and ERROR_IN_METHOD end in a colon and a space, so a value concatenated after
	 * them reads as a labelled field; for example, RECORD + 42 gives "Record: 42".
	 */
	public static final String RECORD = "Record: ";
	public static final String BODY = "Body: ";
	public static final String ERROR_IN_METHOD = "Error in method: ";
	public static final String SUMMARYTITLE = "SUMMARY_TITLE";
	/**
	 * The text ends in '=' after the key names, so the values appended should follow that order,
	 * REC_SEQ first and then CASE_NUM. DUPLICATE_EDG_ISSUANCE_RECORD uses the order CASE_NUM,
	 * EDG_NUM.
	 */
	public static final String DUPLICATE_ISSUANCE_RECORD = "Duplicate Trigger for record: (REC_SEQ, CASE_NUM) =";
	/**
	 * Each VALIDATE_* message ends in ": " and takes an identifier appended after it. Each is
	 * paired by name with a CHECK_* text that states the test, as VALIDATE_AUTHORIZE_AMT is with
	 * CHECK_AUTHORIZE_AMT.
	 */
	public static final String VALIDATE_AUTHORIZE_AMT = "No Authorized Amount Exists for the Issuance: ";
	public static final String VALIDATE_BENEFIT_TYPE_CD = "No Benefit Type Exists for the Issuance: ";
	public static final String VALIDATE_ISSUANCE_METHOD_CD = "No Issuance Method Exists for the Issuance: ";
	public static final String VALIDATE_PAYMENT_BEGIN_DT = "No Payment Begin Date Exists for Issuance: ";
	/**
	 * One-character String brackets; START + "123" + END gives "[123]".
	 */
	public static final String VALIDATE_BRACKET_START = "[";
	public static final String VALIDATE_BRACKET_END  = "]";
	public static final String CHECK_AUTHORIZE_AMT = "Check if the authorized_amt is empty";
	public static final String CHECK_BENEFIT_TYPE_CD = "Check id benefit_type_cd is empty";
	public static final String CHECK_ISSUANCE_METHOD_CD = "Check if issuance_method_cd empty";
	public static final String CHECK_PAYMENT_BEGIN_DT = "Check if payment_begin_dt empty";
	/**
	 * These three messages end in "Case Num: ", so the case number is the value appended.
	 */
	public static final String ERROR_IN_OFFSET_CALCULATION = "Error while calculating Offset for Case Num: ";
	public static final String ERROR_IN_RECOUPMENT_CALCULATION = "Error while calculating Recoupment for Case Num: ";
	public static final String INVALID_ISSUANCE_AMT = "Invalid Authorized Amount for Case Num: ";
	/**
	 * A two-letter issuance type code; DD and EP further down are values of the same kind. Because
	 * they are Strings, matching them needs equals rather than ==.
	 */
	public static final String BENEFIT_ISSUANCE_TYPE_WT = "WT";
	/**
	 * One String of single-quoted codes separated by ", ", the shape of the list inside an SQL IN
	 * (...) clause. Adding or removing a code must keep the quotes and commas intact.
	 */
	public static final String SSI_TOA2 = "'IN02', 'SA02', 'AB03', 'MN04', 'AB04', 'SH01', 'SH02', 'SH03', 'SH04', 'ES03'";
	/**
	 * PROCESSED_FLAG has the same value, 'P', as TRIGGER_STATUS_IND_PROCESSED further down. Being
	 * chars, these flags compare with ==.
	 */
	public static final char PROCESSED_FLAG = 'P'; 
	public static final char HOLD_FLAG = 'H'; 
	public static final String CHECK_NET_BENEFIT_AMT = "Check if the net_benefit_amt is empty";
	/**
	 * The individual-level counterparts of the issuance VALIDATE_* messages; the individual's
	 * identifier is appended after the ": ".
	 */
	public static final String VALIDATE_INDV_AUTHORIZE_AMT = "No Authorized Amount Exists for the Individual: ";
	public static final String VALIDATE_INDV_BENEFIT_TYPE_CD = "No Benefit Type Exists for the Individual: ";
	public static final String VALIDATE_INDV_ISSUANCE_METHOD_CD = "No Issuance Method Exists for the Individual: ";
	public static final String VALIDATE_INDV_PAYMENT_BEGIN_DT = "No Payment Begin Date Exists for Individual: ";
	public static final String VALIDATE_INDV_NET_BENEFIT_AMT = "No Net Benefit Amount Exists for the Individual: ";
	public static final String VALIDATE_INDV_TOA_CD = "No Type of Assistance Code Exists for the Individual: ";
	public static final String VALIDATE_INDV_BEN_TYPE_CD = "No Benefit Type Code Exists for the Individual: ";
	public static final String CHECK_TOA_CD = "Check id type_of_assistance_cd is empty";
	/**
	 * Takes the case-edge trace ID appended rather than an issuance or individual key.
	 */
	public static final String VALIDATE_AUTHORIZE_AMT_CASE_EDGE = "No Authorized Amount Exists for the Case-Edge Trace ID: ";
	/**
	 * This check and VALIDATE_ED_RECOUPMENT_AMT compare a stored recoupment amount with a
	 * calculated one; the message takes the differing value appended.
	 */
	public static final String CHECK_ED_RECOUPMENT_AMT = "Check if the EdEligibility Recoupment Amount is same as the calculated recoupment amount";
	public static final String VALIDATE_ED_RECOUPMENT_AMT = "EdEligibility Recoupment Amount is not same as the calculated recoupment amount: ";
	public static final String VALIDATE_INDV_PROGRAM_CD = "No Program Code Exists for the Individual: ";
	public static final String DUPLICATE_EDG_ISSUANCE_RECORD = "Duplicate Trigger for record: (CASE_NUM, EDG_NUM) =";
	public static final String CHECK_PROGRAM_CD = "Check id program_cd is empty";
	public static final String VALIDATE_COVERAGE_GROUP = "No Coverage Group Exists";
	public static final String CHECK_COVERAGE_GROUP = "Check coverage_group is empty";
	/**
	 * The label names two keys joined by a hyphen, "Case Num-EdgTraceId", ahead of the appended
	 * text.
	 */
	public static final String NEGATIVE_ISSUANCE_AMT = "Invalid Authorized Amount for Case Num-EdgTraceId: ";
	public static final String CHECK_NEG_ISSUANCE_AMT = "Check if Authorized Amount is negative";
	//BI Validation Error Codes
		public static  final String BI000 = "BI000";
		/**
		 * Base validation codes. Each value equals its field name. BIBatchErrorCodes repeats these
		 * codes after a job-name prefix, as in "BI-ITANF-DLY-BI007".
		 */
		public static  final String BI001 = "BI001";
		public static  final String BI002 = "BI002";
		public static  final String BI003 = "BI003";
		public static  final String BI004 = "BI004";
		public static  final String BI005 = "BI005";
		public static  final String BI006 = "BI006";
		public static  final String BI007 = "BI007";
		public static  final String BI008 = "BI008";	
		public static  final String BI009 = "BI009";
		public static  final String BI010 = "BI010";
		public static  final String BI011 = "BI011";
		public static  final String BI012 = "BI012";
		public static  final String BI013 = "BI013";
		public static  final String BI014 = "BI014";
		public static  final String BI015 = "BI015";
		public static  final String BI016 = "BI016";

		/**
		 * Job names follow the form BI-<five letters>-<DLY, MLY or WLY>. Where a *_USERID constant
		 * exists, it is the same text with the hyphens removed; for example, "BI-ITANF-DLY"
		 * becomes "BIITANFDLY".
		 */
		public static  final String BIMADLY = "BI-ISSMA-DLY";
		public static  final String BIMAMLY = "BI-ISSMA-MLY";
		public static  final String BITANFMLY = "BI-ITANF-MLY";
		public static  final String BIITFSTMLY = "BI-ITFST-MLY";
		public static  final String CASE_HASH = "CASE_HASH";
		public static  final String BIITANFDLY = "BI-ITANF-DLY";
		public static  final String BIITANFDLY_USERID = "BIITANFDLY";
		
		
		public static  final String BICCAPDLY = "BI-ICCAP-DLY";
		public static  final String BICCAPDLY_USERID = "BIICCAPDLY";
		/**
		 * CDC_BENEFIT_NUM_LOOK_UP and CCAP_PROGRAM_CD hold the same value, "CD", so either name
		 * matches the same stored code.
		 */
		public static  final String CDC_BENEFIT_NUM_LOOK_UP = "CD";
		public static final String CCAP_PROGRAM_CD = "CD";
		
		/**
		 * Each of BI017, BI018 and BI019 is declared next to an "Invalid ..." message. Those
		 * messages report a value that is present, unlike the "No ... Exists" messages.
		 */
		public static  final String BI017 = "BI017";
		public static final String INVALID_INDV_ISSUANCE_METHOD_CD ="Invalid Issuance Method Exists for the Individual: ";
		public static  final String BI018 = "BI018";
		public static final String INVALID_INDV_TOA_CD = "Invalid Type of Assistance Code Exists for the Individual: ";	
		public static  final String BI019= "BI019";
		public static final String INVALID_CASE_BENEFIT_TYPE_CD = "Invalid Issuance Type for Issuance: ";
	
		/**
		 * A message and check pair for the benefit month, in the same shape as the other
		 * VALIDATE_/CHECK_ pairs.
		 */
		public static final String VALIDATE_BENEFIT_MNTH =  "No Benefit Month Date Exists for Issuance: ";
		public static final String CHECK_BENEFIT_MNTH = "Check if benefit_month empty";
		
	/**
	 * More base codes whose values equal their names. BI025 to BI029 are declared further down the
	 * class.
	 */
	public static  final String BI020= "BI020";
	public static  final String BI021= "BI021";
	public static  final String BI022= "BI022";
	public static  final String BI023= "BI023";
	public static  final String BI024= "BI024";
	public static  final String BI030= "BI030";


	public static  final String BI_TLTCK_DLY = "BI-TLTCK-DLY";
	/**
	 * Trigger status chars: 'T' for pending and 'P' for processed, with DUPLICATE_TRIGGER 'O'
	 * further down. YES and NO are 'Y' and 'N' indicator chars.
	 */
	public static final char AL_TRIGGER_STATUS_IND_PENDING='T';
	public static final char TRIGGER_STATUS_IND_PROCESSED = 'P';
	public static final char YES = 'Y';
	public static final char NO = 'N';
	/**
	 * Two-letter role codes as Strings. The ineligible-child code is "CI", not "IC", so it breaks
	 * the letter order the other child codes use.
	 */
	public static final String ELIGIBLE_CHILD = "EC";
    public static final String ELIGIBLE_CARETAKER ="ET";
    public static final String DISQUALIFIED_CHILD = "DC";
    public static final String INELIGIBLE_CHILD = "CI";
    public static final String DISQUALIFIED_CARETAKER = "DT";
    public static final String INELIGIBLE_CARETAKER = "IT";
    public static final String NORTH_DAKOTA_STATE = "ND";
    public static final char DUPLICATE_TRIGGER = 'O';
    public static final String IS_SPOUSE = "SPS";
    /**
     * Two codes joined by ';' in one String. An equals test against a single code such as "ED0655"
     * fails on it; matching requires splitting on ';' or a contains test.
     */
    public static final String IS_SANCTIONED = "ED0655;ED0425";
    
    public static final String BILIHEAPWLY = "BI-LIHEP-WLY";
    
    public static  final String BIIFSSTMLY = "BI-IFSST-MLY";
    public static  final String BIIFSSTMLY_USERID = "BIIFSSTMLY";
    
    /**
     * Report counter labels with no trailing colon or space, so any count printed with them needs
     * its own separator.
     */
    public static final String RECORDS_READ =  "Total number of records read"; 
    public static final String RECORDS_READ_DV =  "Total number of Diversion records read"; 
    public static final String RECORDS_READ_SP =  "Total number of Suspended records read"; 
    public static final String NUMBER_OF_ERRRORS_TECH =  "Number of Technical exceptions encountered"; 
    public static final String NUMBER_OF_ERRRORS_BUS =  "Number of Business exceptions encountered"; 
    public static final String NUMBER_OF_ERRRORS =  "Total number of Unprocessed records"; 
    public static final String RECORDS_PROCESSED =  "Total number of records processed";
    public static final String RECORDS_UPDATED =  "Total number of records updated"; 
    public static final String RECORDS_DUPLICATE =  "Total Number of records marked as Duplicate"; 
    
    public static final String BI025 = "BI025";
    
    /**
     * A payee-code message and check pair, declared right after BI025.
     */
    public static final String VALIDATE_MANUAL_ISSUANCE_PAYEE_CD = "Invaild Payee Code Exists";
    public static final String CHECK_MANUAL_ISSUANCE_PAYEE_CD = "Check payee_cd is empty";
    
    /**
     * BATCH_NAME and NAME_OF_BATCH hold the identical text "Name of Batch:". That text and DATE
     * end in a colon without a trailing space, unlike RECORD and BODY.
     */
    public static final String BATCH_NAME = "Name of Batch:";
    public static final String DATE = "Date:";
	public static final String NAME_OF_BATCH = "Name of Batch:";
    public static final String VALIDATE_CORRECT_ISSUANCE_METHOD_CD ="Invaild Issuance Method for the record ";
    public static final String CHECK_CORRECT_ISSUANCE_METHOD_CD = "Check issuance_method_cd is incorrect";

	/**
	 * DD and EP join WT as issuance type codes; TF is a program code compared the same way, as a
	 * String.
	 */
	public static final String BENEFIT_ISSUANCE_TYPE_DD = "DD";
	public static final String BENEFIT_ISSUANCE_TYPE_EP = "EP";
	public static final String PROGRAM_CD_CASH_TF = "TF";
	/**
	 * Declared as long, so these can be passed where a long is expected without a cast.
	 */
	public static final long NOTICE_TRIGGER_54 = 54;
	public static final long NOTICE_TRIGGER_58 = 58;
	
	/**
	 * Summary labels for zero-dollar issuances. The two NEGATIVE_* messages end in ": " and take
	 * the issuance identifier appended.
	 */
	public static final String COUNT_OF_ZERO_DOLLAR_ISSAUNCE="Count of $0 Issuance records";
	public static final String NEGATIVE_AUTHORIZE_AMT="Negative Authorized Amount Exists for the Issuance: ";
	public static final String NEGATIVE_BENEFIT_AMT="Negative Benefit Amount Exists for the Issuance: ";
	
	/**
	 * BI026 and BI027 are declared beside CHECK_BENEFIT_AMT and the dollar-total label.
	 */
	public static  final String BI026 = "BI026";
	public static final String BI027 = "BI027";
	public static  final String CHECK_BENEFIT_AMT = "Check if the benefit_amt is empty";
	public static final String TOTAL_DOLLAR_AMOUNTS_ISSUED= "Total Dollar Amounts issued";	
    public static  final String BI028 = "BI028";
	/**
	 * Further counter labels in the same "Total number of ..." form as RECORDS_READ.
	 */
	public static final String RECORDS_ROLLBACK = "Total number of records rollback";
	public static final String RECORDS_HOLD = "Total number of records hold";
	public static final String RECORDS_UPDATED_OLD = "Total number of old records issued";
	
	public static final String BENEFIT_TYPE_CD_UD="UD";
	public static final String INVOICE_NUM = "INVOICE_NUM";
	
	/**
	 * BI029 is followed by three messages that each end in "Rec_seq: " and take the record
	 * sequence number appended.
	 */
	public static final String BI029 = "BI029";
	public static final String INVOICE_NUM_EMPTY = "PaymentId data not present in BI_ISSSUANCE_TRIGGER for Rec_seq: ";
	public static final String INVOICE_NUM_UD_EXCEPTION = "Error read/write VM_OPUPPAYMENT_DETAILS for Rec_seq: ";
	public static final String INVOICE_NUM_EXCEPTION = "Error read/write PM_CCAP_PAYMENT for Rec_seq: ";
	
	/**
	 * Of these three labels, only the first two end in a space, so appending a count of 5 gives
	 * "...records read 5" but "...records updated5".
	 */
	public static final String RECORDS_READ_INDV =  "Total number of individual records read "; 
	public static final String RECORDS_ERROR_INDV =  "Total number of individual Unprocessed records "; 
	public static final String RECORDS_UPDATED_INDV =  "Total number of individual records updated";

	/**
	 * Upper-case identifiers with no separators. Any lookup made with them is an exact,
	 * case-sensitive String match.
	 */
	public static final String EXCEPTION_DESC = "EXCEPTIONDESC"; 
	public static final String BATCH_EXCEPTION_CODE_TABLE = "BATCHEXCEPTIONS";
	public static final String EXCEPTION_CODE = "BATCHEXCEPTIONCD";
	/**
	 * Ends in "SS : " with a space before the colon, ahead of the appended value.
	 */
	public static final String VALIDATE_GRANT_ISSUANCE="Validate grant has to be authorized for corresponidng SS : ";
	/**
	 * These user ids match the monthly job names with hyphens removed; for example, "BI-ITANF-MLY"
	 * in BITANFMLY becomes "BIITANFMLY".
	 */
	public static final String BIITANFMLY_USERID = "BIITANFMLY";
	public static final String BIISNAPMLY_USERID = "BIISNAPMLY";
	public static final String BIISSMAMLY_USERID = "BIISSMAMLY";
	

}
