/*
 * Declares no methods, only constant fields of type String, char, int, long and double that name
 * finder queries, reference tables and columns, page and report identifiers, attribute keys,
 * status, reason and program codes, record identifiers and file names for batch interfaces, and
 * summary report labels. Every field is a compile-time constant, so the compiler copies its value
 * into each class that reads it, and an edited value reaches a caller only once that caller is
 * recompiled. Many short codes recur across groups, such as "EB" for issuance type, issuance
 * method, control number and trigger interface. A stored code therefore means something only
 * together with the field or table it came from.
 */
package gov.lanvotro.nextgen.common.util;

/**
 * Implementing this interface brings every field into a class under its simple name. If another
 * implemented interface declares a field with the same name, an unqualified use is ambiguous and
 * will not compile, so that class must write BiConstants.NAME instead. Interface fields are
 * implicitly public, static and final, so repeating those modifiers on each line changes nothing.
 */
public interface BiConstants {

	public static final String FXX238_DOC_ID = "FXX238";
	
	/**
	 * Holds the same "FXX330" as FORM_4116_TLC_DOC_ID near the end of the file, so a document
	 * identifier equal to "FXX330" cannot show which of the two constants produced it. Editing one
	 * without the other makes them differ.
	 */
	public static final String FXX330_DOC_ID = "FXX330";

	// provider payment
	public static final String TPCODE_G2CM = "G2CM";
	/**
	 * These codes are strings of three or four characters; TPCODE_PSF holds only three, so code
	 * that checks or pads to a fixed four-character width cannot assume every TPCODE value fills
	 * it. Several values reappear later under TOA_ and TYPE_OF_ASST_ names; for example, "TP71" is
	 * held by both TPCODE_TP71 and TOA_STFS.
	 */
	public static final String TPCODE_TMAP = "TMAP";
	public static final String TPCODE_TP07 = "TP07";
	public static final String TPCODE_TP08 = "TP08";
	public static final String TPCODE_TP20 ="TP20";
	public static final String TPCODE_PSF = "PSF";
	/**
	 * Each PAGE_ID_ constant in this file is five upper-case characters beginning with "BI".
	 * Because equals is case-sensitive, an identifier such as "bipsa" does not match.
	 */
	public static final String PAGE_ID_BIPSA ="BIPSA";
	// provider payment

	// issuance
	public static final String FIND_BY_INVOICE_NUM_MI = "findByInvoiceNumMI";

	/**
	 * Finder names are stored as exact camel-case strings, and any lookup by them sees only the
	 * value. Renaming a constant is therefore harmless, while editing a value changes what is
	 * looked up. Some values end in "MI" and similar ones do not; FIND_BY_CASE_EDG_BENEFIT_TYPE_MI
	 * and FIND_BY_CASE_EDG_BENEFIT_TYPE, for example, are different strings.
	 */
	public static final String FIND_BY_VOUCHER_NUM = "findByVoucherNum";

	public static final String FIND_BY_SER_INVOICE_NUM_MI = "findBySERInvoiceNumMI";

	public static final String FIND_BY_WARRANT_MI = "findByWarrantMI";
	
	public static final String FIND_BY_VOUCHER_CASE_NUM = "findByVoucherCaseNum";

	public static final String FIND_BY_CASE_NUM_WARRANT_MI = "findByCaseNumWarrantMI";

	public static final String FIND_BY_EDG_NUM_WARRANT_MI = "findByEdgNumWarrantMI";

	public static final String FIND_BY_CASE_EDG_NUM_WARRANT_MI = "findByCaseEdgNumWarrantMI";
	
	public static final String FIND_BY_CASE_EDG_PROVIDER_WARRANT_NUM = "findByCaseEdgProviderWarrantNum";
	public static final String FIND_BY_CASE_PROVIDER_WARRANT_NUM = "findByCaseProviderWarrantNum";
	
	/**
	 * The value ends in "ProviderNum" although the constant name ends in ID. Only the value
	 * travels with the constant, so a hand-written "findByCaseProviderId" would be a different
	 * string.
	 */
	public static final String FIND_BY_CASE_PROVIDER_ID = "findByCaseProviderNum";
	
	public static final String FIND_BY_PROVIDER_WARRANT_NUM = "findByProviderWarrantNum";
	
	public static final String FIND_BY_CASE_EDG_BENEFIT_TYPE_MI = "findByCaseEdgBenefitTypeMI";
	// issuance

	// TPCODE FOR CDC
	public static final String TPCODE_CDCS = "CDCS";

	/**
	 * Holds the same "SERS" as TOA_SER_REGULAR, just as TPCODE_CDCS above holds the same "CDCS" as
	 * TOA_CDC. A value can be tested against either constant of a pair with the same result.
	 */
	public static final String TPCODE_SERS = "SERS";

	/**
	 * Reference table names are upper-case strings with no separators, and the column names used
	 * with them are declared as separate constants. REF_TABLE_COLUMN_DESC holds the same
	 * "DESCRIPTION" as the later DESCRIPTION constant. Column constants that also mention
	 * accessibility, REF_COL_NM_ACCESSIBILITY_DT_TANF and REF_COL_NM_ACCESSIBILITY_DT_FS, are
	 * declared near the end of the file.
	 */
	public static final String REF_TABLE_MONTHLY_ACCESSIBILITY_DATE="ACCESSIBILITYDATE";
	
	// REFERENCE TABLE NAMES
	
	public static final String REF_TABLE_MONTHLY_CUTOFF_DATE="BICUTOFFDATE";
	
	public static final String REF_TABLE_ANN_SCHOOL_SUBSIDY="BIANNSCHOOLSUBSIDY";
	
	public static final String REF_TABLE_SER_SRV_CODES="EDSERSRVCODE";
	
	public static final String REF_TABLE_COLUMN_CODE="CODE";
	
	public static final String REF_TABLE_COLUMN_DESC="DESCRIPTION";
	
	public static final String REF_TABLE_PROV_SRV_TYPES = "PROVIDERSERVICES";
	
	/**
	 * These are three different strings declared together: a table name, a column name ("HOURS")
	 * and a code ("MAXHRS"). None of them can stand in for another where a name of that kind is
	 * expected.
	 */
	public static final String REF_TABLE_NAME_CDC_MAX_HRS_PER_CHILD = "EDCDCMAXHOURS";
	
	public static final String REF_TABLE_COLUMN_MAX_HRS_PER_CHILD = "HOURS";
	
	public static final String REF_TABLE_CODE_MAX_HRS_PER_CHILD = "MAXHRS";	
	
	/**
	 * The pay period table is followed by three RT_COL_NM_ column names. "PAYPRDBGDT" and
	 * "PAYPRDEDDT" differ only in "BG" versus "ED", so the two are easy to mistake for each other.
	 */
	public static final String REF_TABLE_NAME_CDC_PAY_PRD_REF_TABLE = "EDCDCPAYPRD";
	
	public static final String RT_COL_NM_CDC_PAY_PRD_BG_DT = "PAYPRDBGDT";
	
	public static final String RT_COL_NM_CDC_PAY_PRD_END_DT = "PAYPRDEDDT";
	
	public static final String RT_COL_NM_CDC_PAY_PRD_CD = "PAYPRDNUM";

	public static final String REF_TABLE_CDC_HOURLY_RATE_REF_TABLE = "BICDCHOURLYRATE";
	
	public static final String REF_TABLE_COUNTY = "COUNTY";
	
	/**
	 * Holds the same "BICDCPROVIDERCAP" as CDC_PROV_CAP_REF_TABLE near the end of the file, and
	 * REF_COL_NM_CDC_CAP_HRS holds the same "CAPHOURS" as CDC_CAP_HRS_REF_COL_NM. Each pair is
	 * interchangeable by value and stays equal only if both are edited together.
	 */
	public static final String REF_TABLE_CDC_PROV_CAP = "BICDCPROVIDERCAP";
	
	public static final String REF_COL_NM_CDC_CAP_HRS = "CAPHOURS";
	
	/**
	 * Holds the same "BENEFITSTATUSCODE" as REF_TABLE_BEN_STAT_CD, which is declared with the
	 * benefit status codes further down.
	 */
	public static final String REF_TABLE_BENEFIT_STATUS_CD = "BENEFITSTATUSCODE";
	
	public static final String REF_TABLE_MESSAGE = "MESSAGE";
	
	public static final String PAGE_ID_BIMIS = "BIMIS";
	
	public static final String PAGE_ID_BICEB = "BICEB";
	
	public static final String PAGE_ID_BIDMI = "BIDMI";
	
	public static final String PAGE_ID_BIBCE = "BIBCE";
	
	public static final String PAGE_ID_BIVBR = "BIVBR";
	
	public static final String PAGE_ID_BIPNA = "BIPNA";
	
	public static final String PAGE_ID_BIVBD = "BIVBD";
	
	public static final String PAGE_ID_BIAMC = "BIAMC";
	public static final String PAGE_ID_BIVEX = "BIVEX";
	public static final String PAGE_ID_BIREX = "BIREX";
	public static final String PAGE_ID_BIMWT = "BIMWT";
	/**
	 * Holds "TR", the same value as EBT_BENEFIT_RECORD_RECORD_ID_TRAILER, and the response code
	 * holds the same "0000" as EBT_RESPONSE_CODE. Keeping "0000" as a String preserves its four
	 * characters; Integer.parseInt("0000") would give 0 and lose the width.
	 */
	public static final String EBT_BENEFIT_RECORD_ID_TRAILER = "TR";
	public static final String EBT_BENEFIT_RECORD_RESPONSE_CODE  = "0000";
	
	public static final String EBT_DEMOGRAPHICS_PRIMARY_ACTIONCD = "01";
	/**
	 * The FS alternate and cash protective action codes both hold "05", so an action code of "05"
	 * alone cannot show which of the two constants was used.
	 */
	public static final String EBT_DEMOGRAPHICS_FS_ALTERNATE_ACTIONCD = "05";
	public static final String EBT_DEMOGRAPHICS_CASH_PROTECTIVE_ACTIONCD = "05";
	public static final String EBT_DEMOGRAPHICS_DORMANT_ACTIONCD = "06";
	public static final String EBT_DEMOGRAPHICS_EXPUNGMENT_ACTIONCD = "07";
	public static final String EBT_DEMOGRAPHICS_REACTIVEATE_ACTIONCD = "09";	

	public static final String	PAGE_ID_BITIN = "BITIN";	
	
	
	/** --------------------------------------------------------------------------------------------- **
	 * 
	 * 
	 *  SPLIT WARRANTS CONSTANTS
	 * 
	 * 
	 ** ---------------------------------------------------------------------------------------------**/
	
	
	public static final String	SPLIT_WARRANT_RECEICVE_FILENAME = "TDHS_SPLTDat";
	public static final String	PAGE_ID_BITND = "BITND";	
	public static final String	PAGE_ID_BITNR = "BITNR";
	
	/**
	 * The date patterns differ in field order and separator. "yyyymmdd" has no separator,
	 * MMDDYY_WITH_DASH and dateFormatYYYYMMDD_SH use hyphens in opposite orders, and
	 * dateFormatMMDASHYYYY has no day field. Text must therefore be parsed with the same pattern
	 * that formatted it.
	 */
	public static final String dateFormatMMDDYY = "mm/dd/yyyy";
	
	public static final String dateFormatYYYYMMDD = "yyyymmdd";
	
	public static final String dateFormatMMDASHYYYY = "mm-yyyy";
	
	/**
	 * Exception indicators are single chars, compared with == rather than equals. 'P' is also the
	 * value of CHAR_PENDING and of several later status and switch chars, so a field holding 'P'
	 * needs its context to be read.
	 */
	public static final char AT_AMOUNT_EXCEPTION_INDICATOR = 'A';
	public static final char AT_BENEFIT_EXCEPTION_INDICATOR = 'B';
	public static final char AT_EXCEPTION_PROCESSED = 'P';
	public static final char AT_EDG_EXCEPTION_INDICATOR = 'E';
	public static final String MMDDYY_WITH_DASH = "mm-dd-yyyy";
	public static final String PERCENT = "%";
	
	/**
	 * Trigger codes here and later are five-character strings, such as "BI001" here and "BI002" in
	 * ED_MASS_CHANGE_TRIGGER_CODE. The digits are part of the code text, not a count.
	 */
	public static final String TRIGGER_CODE_BI_001 = "BI001";
	
	public static final char CHAR_PENDING = 'P';
	

	/**
	 * Two-letter recoupment flags sit beside one-letter record types. "RC" is also the value of
	 * ED_ELIGIBILITY_RECOUP_IND and RSN_CD_SER_RECON, so equality with "RC" alone does not say
	 * which was meant.
	 */
	public  static final	String RECOUPMENT_FLAG_START	 = "RS";
	public   static final  String RECORD_TYPE_HEADER = "H";
	public   static final  String RECORD_TYPE_TRAILER = "T";
	public  static final  String RECORD_TYPE_RETURN ="R";
	public  static final  String RECOUPMENT_FLAG_CLOSE = "RC";
	/**
	 * The String flags and the char flags below hold the same letters but are different types.
	 * FLAG_YES.equals(CHAR_FLAG_YES) boxes the char to a Character and returns false. A String
	 * field must be compared with FLAG_YES or FLAG_NO, and a char field with == against
	 * CHAR_FLAG_YES or CHAR_FLAG_NO.
	 */
	public  static final  String FLAG_YES ="Y";
	public  static final  String FLAG_NO ="N";
	public static final char CHAR_FLAG_NO = 'N';
	public static final char CHAR_FLAG_YES = 'Y';
	// The below constants are common for the project
	public static final String EMPTY_STRING = "";
	/**
	 * HYPHEN holds the same "-" as SYMBOL_HYPHEN, and CHAR_FORWARD_SLASH the same '/' as
	 * SYMBOL_FORWARD_SLASH. String.indexOf accepts either a String or a char, but equals between a
	 * String and a boxed char is always false.
	 */
	public static final String HYPHEN      = "-";
	public static final char CHAR_HYPHEN = '-';
	public static final char CHAR_FORWARD_SLASH = '/';
	// CASE LEVEL BENEFIT

	public static final String FIND_BY_CASE_NUM_MI = "findByCaseNumMI";

	public static final String FIND_BY_EDG_NUM_MI = "findByEdgNumMI";

	public static final String FIND_BY_CASE_EDG_NUM_MI = "findByCaseEdgNumMI";

	public static final String FIND_BY_CASE_BENEFIT_NUM = "findByCaseBenefitNum";

	public static final String FIND_BY_CASE_INDV_ID = "findByCaseIndvId";
	public static final String FIND_BY_INDV_ID = "findByIndvId";

	public static final String FIND_BY_BENEFIT_NUM = "findByBenefitNum";

	public static final String FIND_BY_ISSUANCE_METHOD = "findByIssuanceMethod";
	
	public static final String FIND_BY_ISSUANCE_TYPE = "findByIssuanceType";
 	/**
 	 * The value puts the issuance type before the case number, the reverse of the order in the
 	 * constant name. The string, not the name, is what is matched.
 	 */
 	public static final String FIND_BY_CASE_NUM_AND_ISSUANCE_TYPE = "findByIssuanceTypeAndCaseNumber";

	public static final String FIND_BY_CASE_WARRANT_BENEFIT_NUM = "findByCaseWarrantBenefitNum";

	/**
	 * The value carries an "MI" suffix that the constant name lacks, so it is a different string
	 * from a hand-written "findByEdgBenefitNum".
	 */
	public static final String FIND_BY_EDG_BENEFIT_NUM = "findByEdgBenefitNumMI";

	public static final String FIND_BY_CASE_BEGIN_END_DT = "findByCaseBeginEndDate";

	public static final String FIND_BY_CASE_PROGRAM_CD = "findByCaseProgramCd";
	
	public static final String FIND_BY_FEIN = "findByFein";

	public static final String FIND_BY_PROGRAM_CD = "findByProgramCd";

	public static final String FIND_BY_INDV_ID_PROGRAM_CD = "findByIndvIdProgramCd";

	public static final String FIND_BY_EDG_PROGRAM_CD = "findByEdgProgramCd";

	public static final String FIND_BY_PROVIDER_PROGRAM_CD = "findByProviderIdProgramCd";

	public static final String USA = "USA";

	public static final String FIND_BY_CASE_EDG_NUM_GPS_MI = "findByCaseEdgNumGPSMI";

	public static final String FIND_BY_TIN_MI = "findByTinMI";

	public static final String FIND_BY_WARRANT_NUM = "findByWarrantNumber";

	public static final String FIND_BY_WARRANT_OR_VOUCHER_NUM = "findByWarrantOrVoucherNum";
	
	public static final String FIND_BY_WARRANT_LINK_NUM = "findByWarrantLinkNum";
	
	public static final String FIND_BY_CASE_WARRANT_LINK_NUM = "findByCaseWarrantLinkNum";

	public static final String FIND_BY_PROVIDERID_BEGINEND_DT = "findByProviderIdBeginEndDate";

	public static final String FIND_BY_CASE_NUM_TIN_MI = "findByCaseNumTinMI";

	public static final String FIND_BY_EDG_NUM_TIN_MI = "findByEdgNumTinMI";
	/**
	 * The value ends in "CurRow" while the constant name says CURR_REC; the value is the text in
	 * effect.
	 */
	public static final String FIND_BY_INDV_CURR_REC = "findByIndvIdCurRow";
	public static final String FIND_BY_CASE_EDG_NUM_TIN_MI = "findByCaseEdgNumTinMI";

	public static final String ACTION = "ACTION";
	
	public static final String PROCESS = "PROCESS";
	
	public static final String dateFormatYYYYMMDD_SH = "yyyy-mm-dd";
	
	public static final String PDF_PATH1 = "PDF_PATH1";
	
	public static final String FIND_BY_CASE_EDG = "findByCaseEdg";
	
	
	public static final String IS_FISCAL_USER ="isFiscalUser";
	public static final String EDG_TRACE_ID ="EDG_TRACE_ID";
	
	/**
	 * Differs from FIND_BY_CASE_EDG_BENEFIT_TYPE_MI near the top only by the missing "MI" suffix,
	 * and the two strings are not equal.
	 */
	public static final String FIND_BY_CASE_EDG_BENEFIT_TYPE = "findByCaseEdgBenefitType";
	public static final String FIND_BY_EDG_NUM_BENEFIT_NUM = "findByEdgNumBenefitNum";
	public static final String FIND_BY_CASE_EDG_BENEFIT_MONTH = "findByCaseEdgBenefitMonth";
	
	public static final String FIND_BY_BENEFIT_MONTH = "findByBenefitMonth";
	
	/**
	 * Unlike most keys here, the value is lower case with an underscore. Because equals is
	 * case-sensitive, "securityAccess" is a different string.
	 */
	public static final String SECURITY_ACCESS = "security_access";
	
	public static final String FIND_BY_PRIMARY_KEY = "findByPrimaryKey";
 
	/**
	 * From here on most values are lower-camel-case strings whose text often differs from the
	 * constant name, as CASE_NUMBER holds "iqCaseNumber". Two places that exchange a value under
	 * one of these strings must use the same text, since "caseNumber" does not equal
	 * "iqCaseNumber".
	 */
	public static final String INDEX = "index";
	
	public static final String COLLECTION_SIZE = "collSize";
	
	public static final String EVENT_DATE = "eventDate";
	
	public static final String ADDRESS_CARGO = "addrCargo";
	
	public static final String WARRANT_NEW_STATUS = "warrantNewStatus";
	
	public static final String WARRANT_STATUS_CHANGE_REASON = "warrantStatusChangeReason";
	
	public static final String CASE_NUMBER = "iqCaseNumber";
	
	public static final String EDG_NUMBER = "edgNumber";
	
	public static final String VOUCHER_NUMBER = "voucherNumber";
	
	public static final String PROVIDER_ID = "providerId";

	public static final String PROVIDER_NUMBER = "biProviderNumber";
	
	public static final String BI_PAY_PERIOD = "payPeriod";
	
	public static final String BI_CHILD_ID = "bvChildId";
	
	public static final String BI_DOC_ID = "providerDocumentNum";
 
	
	public static final String BENEFIT_MONTH = "benefitMonth";
	
	/**
	 * The value repeats "Issuance" twice and is the text in effect, whatever the constant name
	 * suggests.
	 */
	public static final String BENEFIT_NUMBER = "biIssuanceIssuance";
	
	public static final String BEGIN_DATE = "beginDate";
	
	public static final String END_DATE = "endDate";
	
	/**
	 * Holds the same "issuanceMethod" as ISSUANCE_METHOD_CODE further down, so either constant
	 * yields an equal string. ISSUANCE_METHOD_VALUE is a different key.
	 */
	public static final String ISSUANCE_METHOD = "issuanceMethod";
	
	public static final String ISSUANCE_METHOD_VALUE = "issuanceMethodValue";

	public static final String ISSUANCE_TYPE= "issuanceType";
	
	public static final String ISSUANCE_TYPE_VALUE = "issuanceTypeValue";

	
	public static final String RECORD_NUMBER = "recordNumber";
	
	public static final String PROGRAM_TYPE = "programBi";
	
	public static final String SPACES_PROVIDER_ID = "spacesProviderIDhash";
	
	public static final String VENDOR_ID = "vendorId2";
	
	public static final String FISCAL_YEAR = "fiscalYear";
	
	public static final String BILLING_NUM = "billingNumber";
	
	public static final String ISSUANCE_BEGIN_DATE = "issuanceBeginDate";
	
	public static final String ISSUANCE_END_DATE = "issuanceEndDate";
	
	public static final String PROGRAM = "program";

	/**
	 * WARRANT_NUMBER and BI_WARRANT_NUMBER both hold "biWarrantNumber", while WARRANT_NUMBER2
	 * holds "warrantNumber". The first two therefore name one key, and the third names another.
	 */
	public static final String WARRANT_NUMBER = "biWarrantNumber";
	
	public static final String WARRANT_NUMBER2 = "warrantNumber";
	
	public static final String PROVIDER_VENDOR_ID = "fein";
	
	public static final String PROGRAM_TYPE_CD = "biBenefitType";
	
	public static final String GRANTEE_CDC_INDVIDNUM = "biIssuancePersonId";
	
	public static final String BI_WARRANT_NUMBER = "biWarrantNumber";
	
	/**
	 * INVOICE_NUM holds "invoiceNum" but INVOICE_NUMBER holds "biIssuanceVoucher"; despite their
	 * similar names, the two constants give unrelated strings.
	 */
	public static final String INVOICE_NUM = "invoiceNum";
	
	public static final String BENEFIT_TYPE_CD = "benefitTypeValue";
	
	public static final String INVOICE_NUMBER = "biIssuanceVoucher";
	
	public static final String WARRANT_COLL = "warrantColl";
	
	public static final String WARRANT_CARGO = "warrantCargo";
	
	public static final String NAME_SUFFIX = "NAMESUFFIX";
	
	/**
	 * Account codes are stored as digit strings rather than ints, so they keep their exact text
	 * and are compared with equals. They are codes, not quantities to add or compare numerically.
	 */
	public static final String FS_PCA_CD = "32507";
	
	public static final String FS_INDEX_CD = "18500";
	
	/**
	 * These short keys differ from the longer ones above: CASE_NUM is "caseNum" but CASE_NUMBER is
	 * "iqCaseNumber", and EDG_NUM is "edgNum" but EDG_NUMBER is "edgNumber". EDG_NUM also equals
	 * BOP_EDG_NUM, and EDG_NUMBER equals TIN_EDG_NUMBER.
	 */
	public static final String CASE_NUM = "caseNum";
	
	public static final String EDG_NUM = "edgNum";
	
	public static final String PROVIDER_NUM = "providerNum";
	
	public static final String PAY_PERIOD = "payPer";
	
	public static final String CHILD_ID = "childIdenti";
	
	public static final String DOCUMENT_ID = "documentId";
	
	
	
	
	public static final String SHOW_HISTORY = "showHistory";
	
	
	
	
	public static final String CCDMI_STATUS_CODE = "ccdmiStatus";

	public static final String CCDMI_NUMBER = "ccdmiNumber";

	public static final String BENEFIT_STATUS_CODE = "benefitStatusCode";
	
	public static final String BI_PROGRAM_CD = "biProgramCodes";
	
	public static final String PRIORITY = "priority";
	
	/**
	 * ISSUANCE_REASON_CODE, CCDMI_REASON_CODE and EBT_CANCEL_REASON all hold "reason". Any
	 * structure keyed by that string sees the three as one key and cannot keep separate values for
	 * them.
	 */
	public static final String ISSUANCE_REASON_CODE = "reason";
	
	public static final String ISSUANCE_METHOD_CODE = "issuanceMethod";
	
	public static final String ORIGINAL_BENEFIT_NUMBER = "originalBenefitNumber";

	public static final String BENEFIT_AMOUNT = "benefitAmount";
	
	/**
	 * PAYMENT_BEGIN_DT and PAYMENT_END_DT hold the same strings as BI_PAYMENT_BEGIN_DT and
	 * BI_PAYMENT_END_DT near the end of the file.
	 */
	public static final String PAYMENT_BEGIN_DT ="paymentBeginDate";
	
	public static final String PAYMENT_END_DT ="paymentEndDate";
	
	public static final String COMMENTS ="comments";
	
	public static final String CCDMI_REASON_CODE ="reason";
	
	public static final String EBT_CANCEL_REASON ="reason";
	
	public static final String PROGRAM_CD ="programcode";
	
	public static final String EBT_ISSUANCE_STATUS ="issuanceStatus";
	
	/**
	 * "FD" is also held by MAN_ISSUANCE_REASON_CD_FOOD_DESTROYED and RSN_CD_FOOD_DESTROYED, and by
	 * BEN_STAT_CD_FORGERY_ALALYSIS_DENIED among the benefit status codes. The value alone does not
	 * say which list it came from.
	 */
	public static final String FOOD_DESTROYED_REASON_CODE = "FD";
	
	public static final String TYPE_OF_ASSISTANCE = "typeOfAssistance";
	
	public static final String BEGIN_MONTH = "beginMonth";
	
	public static final String END_MONTH = "endMonth";
	
	/**
	 * Message numbers are digit strings of different lengths. Most are five digits in the 14000
	 * series, but MESSAGE_UPDATE_FAILED is "137" and a few others have three digits, so the codes
	 * cannot be assumed to share one width.
	 */
	public static final String MESSAGE_NO_RECORDS_FOUND = "14000";
	
	public static final String MESSAGE_INVALID_PROVIDER_ID = "36304";
	
	public static final String MESSAGE_UPDATE_FAILED = "137";
	
	public static final String MESSAGE_BENEFIT_AMOUNT_CORRECTED = "14001";
	
	public static final String MESSAGE_BENEFIT_NUMBER_GENERATED_FOR_AT_ISSUANCE = "14002";
	
	public static final String MESSAGE_MANUAL_ISSUANCE_REQUESTED = "14004";
	
	public static final String MESSAGE_CANCELLATION_BENEFIT_REQUESTED = "14005";
	
	public static final String MESSAGE_ORIGINAL_BENEFIT_NOT_FOUND ="14006";
	
	public static final String MESSAGE_CASE_ADDRESS_NOT_FOUND ="14007";
	
	public static final String MESSAGE_AMOUNT_REQUETSED_EXEEDS_ORIGINAL_BENEFIT_AMOUNT ="14008";
	
	/**
	 * Unlike its neighbours, this message code has no MESSAGE_ prefix and is three digits long,
	 * like DATE_RANGE_CANNOT_EXCEED_MORE_THAN_1_MONTH and the two constants after it.
	 */
	public static final String ORIGINAL_BENEFIT_NOT_FOUND_FOR_REQUESTED_PARAMETERS ="356";
	
	public static final String MESSAGE_ORIGINAL_BENEFIT_NUMBER_DOESNOT_EXIST="14009";
	
	public static final String MESSAGE_CCDMI_STATUS_UPDATED="14010";
	
	public static final String MESSAGE_CLIENT_ALREADY_ACCESSED="14011";
	
	public static final String MESSAGE_BENEFIT_REJECTED="14012";
	
	public static final String MESSAGE_BENEFIT_ALREADY_CANCELLED="14013";
	
	public static final String MESSAGE_CANCELLATION_REJECTED="14014";
	
	public static final String MESSAGE_CANCELLATION_ALREADY_REQUESTED="14015";
	
	public static final String MESSAGE_CCDMI_ALREADY_CANCELLED="14016";
	public static final String MESSAGE_CCDMI_ALREADY_REPLACED="14017";
	
	public static final String MESSAGE_CANNOT_CANCEL_BENEFIT_ISSUANCE_AMT_ZERO="14024";
	
	public static final String MESSAGE_DENIED_EDG_FOR_CANCELLATION="14025";
	
	public static final String MESSAGE_DO_NOT_REQUEST_CANCELLATION="14026";
	
	public static final String MESSAGE_REPLACEMENT_BENEFIT_REQUESTED="14027";
	
	public static final String MESSAGE_REPLACEMENT_BENEFIT_ISSUED="14028";
	
	public static final String MESSAGE_ANNUAL_SCHOOL_SUBSIDY_CANNOT_ISSUED="14033";
	
	public static final String MESSAGE_AMOUNT_MORE_THAN_NET_INCOME="14034";
	
	public static final String MESSAGE_CANNOT_REQUESTED_THROUGH_MANUAL_ISSUANCE="14035";
	
	public static final String DATE_RANGE_CANNOT_EXCEED_MORE_THAN_1_MONTH="366";
	
	public static final String CANNOT_ISSUE_MANUAL_BENEFITS_LESS_THAN_A_YEAR="367";
	
	public static final String MANUAL_ISSUANCE_CANNOT_BE_ISSUED_FOR_FUTURE_MONTHS="368";
	
	public static final String MESSAGE_BENEFIT_HAS_ALREADY_REQUESTED="14036";
	
	public static final String PRETIERS_CHECK_MANDATORY="14037";
	
	public static final String MESSAGE_NO_INITIAL_BENEFIT="14038";
	
	
		
	public static final String MESSAGE_ERROR_SENDING_CARDHOLDERINFO_TO_EBT="14042";
	
	/**
	 * MESSAGE_NO_RECORD_EXIST ("20502") is a different code from MESSAGE_NO_RECORDS_FOUND
	 * ("14000") despite the similar names.
	 */
	public static final String MESSAGE_UPDATE_SUCCESSFUL="134";
	public static final String MESSAGE_NO_RECORD_EXIST="20502";
	
	
	
	
	/**
	 * Alert identifiers are digit strings. ALERT_ID_RF07E and ALERT_ID_RF37E hold "266" and "267"
	 * and are unrelated by value to REPORT_TF07E and REPORT_TF37E, which hold "TF-07E" and
	 * "TF-37E".
	 */
	public static final String ALERT_ID_WARRANT_RETURNED_ADDRESS_UNKNOWN = "272";
	public static final String ALERT_ID_WARRANT_RETURNED_ADDRESS_PROVIDED = "273";
	public static final String ALERT_ID_RF07E= "266";
	public static final String ALERT_ID_RF37E= "267";
	
	public static final String ED_ELIGIBILITY_RECOUP_IND = "RC";
	
	/**
	 * Holds "RG", the same value as PRIORITY_TYPE_CODE_REGULAR and BENEFIT_TYPE_CD_REGULAR.
	 * BENEFIT_TYPE_REGULAR holds "MN" instead, so the two benefit-type constants with "regular" in
	 * their names give different strings.
	 */
	public static final String PAYEE_CODE_REGULAR = "RG";
	
	/**
	 * PROGRAM_TYPE_TANF is the single letter "T", while PROGRAM_TYP_TANF two lines down is "TF". A
	 * program type read from data can equal at most one of them.
	 */
	public static final String PROGRAM_TYPE_FOOD_STAMPS = "S";
	public static final String PROGRAM_TYPE_TANF = "T";
	public static final String PROGRAM_TYP_TANF = "TF";
	
	public static final String PROGRAM_TYPE_REP = "RE";
	
	public static final String PROGRAM_TYPE_EA = "EA";

	public static final String PROGRAM_TYPE_CSS = "CSS";
	
	public static final String PROGRAM_TYPE_SSSP = "SSSP";

	public static final String PROGRAM_TYPE_TSSP = "TSSP";
	public static final String PROGRAM_TYPE_MEDICAID = "MA";
	public static final String PROGRAM_TYPE_CARE_MEDICAID = "ME";
	

	public static final String TPCODE_TP06= "TP06";
	public static final String TPCODE_ADMA= "ADMA";
	public static final String TPCODE_TP09 = "TP09";
	public static final String IN_NAME_CD = "ADDL";
	public static final String TRIGGER_CD = "ELE30";
	public static final String TPCODE_TP01 = "TP01";
	/**
	 * Holds "TP71", the same value as TPCODE_TP71 a few lines below, so either name tests equal
	 * against that code.
	 */
	public static final String TOA_STFS = "TP71";
	
	public static final String TPCODE_TP60 = "TP60";
	public static final String TPCODE_TP61 = "TP61";
	
	public static final String TPCODE_TP71 = "TP71";
	public static final String TPCODE_AFDC = "AFDC";
	public static final String TPCODE_DRPC = "DRPC";
	public static final String TPCODE_RAPC = "RAPC";
	public static final String TPCODE_SDAC = "SDAC";
	public static final String TPCODE_REPC = "REPC";
	public static final String TPCODE_TP72 = "TP72";
	
	
	/**
	 * Issuance type codes. "EB", "WT" and "CC" reappear as ISSUANCE_METHOD_CD_EBT,
	 * ISSUANCE_METHOD_CD_WARRANT and CONTROL_TYPE_CCDMI, and ISSUANCE_TYPE_EFT and
	 * ISSUANCE_TYPE_EPC later add "DD" and "EP" to this set.
	 */
	public static final String ISSUANCE_TYPE_EBT = "EB";
	
	public static final String ISSUANCE_TYPE_WARRANT = "WT";
	
	public static final String ISSUANCE_TYPE_CCDMI = "CC";
	
	public static final String ISSUANCE_TYPE_CONVERT_WARRANT = "CW";
	
	public static final String CCDMI_TRIGGER_REASON_CD_PERM_MOVE = "P";
	
	public static final String CCDMI_REASON_CD_LOST_STOLEN = "LS";
	
	public static final String CCDMI_REASON_CD_RETURN_UNDELIVERED = "RU";
	
	public static final String MAN_ISSUANCE_REASON_CD_FOOD_DESTROYED = "FD";
	
	public static final String  OVER_RECOUPMENT = "OR";
	
	public static final String ISSUANCE_PROCESS_ID ="BI";
	
	/**
	 * These issuance status codes are not the same set as the later BEN_STAT_CD_ codes. Here "IS"
	 * is named issued and "AK" acknowledged, while there "IS" is issue requested and "AK" is
	 * issued. The meaning a name gives to "IS" or "AK" depends on which list is used.
	 */
	public static final String ISSUANCE_STATUS_CODE_ISSUED = "IS";
	
	public static final String ISSUANCE_STATUS_CODE_CANCELLED="CA";
	
	public static final String ISSUANCE_STATUS_CODE_ACKNOWLEDGED="AK";
	public static final String ISSUANCE_STATUS_CODE_ADJUSTMENT ="AD";
	public static final String ISSUANCE_STATUS_CODE_NOT_ACCEPTED ="NA";
	public static final String ISSUANCE_STATUS_CODE_REPLACED = "RP";
	
	/**
	 * CANCELLATION_REQUESTED holds the same "CR" as BEN_STAT_CD_CANCEL_REQUESTED and
	 * RSN_CD_CLNT_REQ. CANCELLATION_REJECTED is "NC", not a variant of "CR".
	 */
	public static final String CANCELLATION_REQUESTED = "CR";
	
	public static final String CANCELLATION_REJECTED= "NC";
	
	
	
	
	
	public static final String TANF_CLOCK_REASON_CD_REG_ISSUANCE ="RI";
	public static final String TANF_CLOCK_REASON_CD_BEN_CANCELLATION ="BC";
	
	/**
	 * Approval indicators are chars, so they are tested with ==. BENEFIT_CONVERTED_WARRANT is 'Y',
	 * the same char as CHAR_FLAG_YES.
	 */
	public static final char ISSUANCE_TRIGGER_APPROVAL_IND_APPROVED = 'A';
	
	public static final char ISSUANCE_TRIGGER_APPROVAL_IND_CANCELLED = 'C';
	
	public static final char ISSUANCE_TRIGGER_APPROVAL_IND_WARRANT = 'W';
	
	public static final char BENEFIT_CONVERTED_WARRANT = 'Y';
	
	public static final String BENEFIT_TYPE_INITIAL = "IN";
	
	/**
	 * BENEFIT_TYPE_REGULAR and BENEFIT_TYPE_ONGOING both hold "MN", so they are interchangeable by
	 * value. A String switch that lists both as case labels will not compile, because the labels
	 * repeat.
	 */
	public static final String BENEFIT_TYPE_REGULAR = "MN";
	public static final String BENEFIT_TYPE_ONGOING = "MN";
	
	public static final String BENEFIT_TYPE_SUPPLEMENTAL = "SU";
	
	public static final String BENEFIT_TYPE_SCHOOL_SUBSIDY ="SS";
	
	public static final String BENEFIT_TYPE_COMBINED_ALLOTMENT = "CB";
	
	/**
	 * Control types run from two to five characters, from "FS" to "CSSWT". The four warrant
	 * variants end in "WT", as "TF" becomes "TFWT".
	 */
	public static final String CONTROL_TYPE_FOOD_STAMPS = "FS";
	
	
	public static final String EBT_CONTROL_NUMBER= "EB";
	
	
	public static final String CONTROL_TYPE_TANF = "TF";
	public static final String CONTROL_TYPE_TANF_WARRANT = "TFWT";
	public static final String CONTROL_TYPE_CSS_WARRANT = "CSSWT";
	public static final String CONTROL_TYPE_SS_WARRANT = "SSWT";
	public static final String CONTROL_TYPE_EA_WARRANT = "EAWT";
	public static final String CONTROL_TYPE_CCDMI = "CC";
	
	public static final String CONTROL_TYPE_WARRANT = "WT";
	
	public static final String CONTROL_TYPE_AT = "AT";
	
	public static final String CONTROL_TYPE_WARRANT_VOUCHER = "WV";
	
	/**
	 * PRIORITY_TYPE_CODE_EXPEDITED and PRIORITY_TYPE_CD_P both hold "P". The other priority codes
	 * are two letters, except PRIORITY_TYPE_MANUAL_ISSUANCE, which is "Y" like
	 * FS_DETAIL_PRIORITY_TYPE_CODE_YES.
	 */
	public static final String PRIORITY_TYPE_CODE_EXPEDITED = "P";
	
	public static final String PRIORITY_TYPE_CODE_TIMELINESS = "TL";
	
	public static final String PRIORITY_TYPE_CODE_FAIR_HEARING ="FH";
	
	public static final String PRIORITY_TYPE_CODE_REGULAR = "RG";
	
	public static final String PRIORITY_TYPE_MANUAL_ISSUANCE = "Y";
	
	public static final String PRIORITY_TYPE_CD_P = "P";
	
	public static final String FS_DETAIL_PRIORITY_TYPE_CODE_YES ="Y" ;
	
	public static final String FS_DETAIL_PRIORITY_TYPE_CODE_NO = "N";
	
	/**
	 * Claim types are ints whose declaration order does not follow their values: fraud is 1,
	 * client error 2 and agency error 3. The ADJ_TRANS_CLAIM_TYPE_ constants with the same three
	 * suffixes hold the letters A, J and L instead.
	 */
	public static final int RECOUPMENT_CLAIM_TYPE_FRAUD = 1;
	
	public static final int RECOUPMENT_CLAIM_TYPE_AGENCY_ERROR = 3;
	
	public static final int RECOUPMENT_CLAIM_TYPE_CLIENT_ERROR = 2;
	
	
	/**
	 * EXTERNAL_TRIGGER_TRANSACTION_CODE_FS_ISSUANCE and the transaction code declared two lines
	 * above it both hold "FS10". EXTERNAL_TRIGGER_INTERFACE_ID_EBT holds the same "EB" as
	 * ISSUANCE_TYPE_EBT, so in each case only the field the value sits in tells them apart.
	 */
	public static final String EXTERNAL_TRIGGER_INTERFACE_ID_ARTS = "AR";
	
	public static final String EXTERNAL_TRIGGER_INTERFACE_ID_EBT = "EB";
	
	public static final String EXTERNAL_TRIGGER_TRANSACTION_CODE_ARTS = "FS10";
	
	public static final String EXTERNAL_TRIGGER_TRANSACTION_CODE_FS_ISSUANCE = "FS10";
	
	public static final String EXTERNAL_TRIGGER_TRANSACTION_CODE_FS_CANCELLATION = "FS11";
	
	public static final String EXTERNAL_TRIGGER_TRANSACTION_CODE_TANF_ISSUANCE = "TF10";
	
	public static final String EXTERNAL_TRIGGER_TRANSACTION_CODE_TANF_CANCELLATION = "TF11";
	
	/**
	 * The four ISE codes differ only in their digits. The FS pair uses 20 and 40 and the TANF pair
	 * 10 and 30, and the second of each pair has a monthly name.
	 */
	public static final String FS_OAG_TRIGGER_CODE = "ISE20";
		public static final String FS_MONTHLY_OAG_TRIGGER_CODE = "ISE40";
	
	public static final String TANF_OAG_TRIGGER_CODE = "ISE10";
	public static final String TANF_OAG_TRIGGER_CODE_MON = "ISE30";
	public static final String CCDMI_ISS_TRIGGER_CODE = "IDE10";
	public static final String CCDMI_CAN_TRIGGER_CODE = "ICE10";
	
	public static final char EBT_DORMANT_PROC_IND_VALID='V';
	
	public static final char EBT_DORMANT_PROC_IND_PROCESSED='P';
	
	public static final char EBT_DORMANT_PROC_IND_INVALID='I';
	
	/**
	 * The program codes "FS" and "TF" match PROGRAM_CD_FOOD_STAMPS and PROGRAM_CD_CASH. The
	 * exception indicators that follow (B, E, A, T and N) are all distinct, so a switch can list
	 * each one as a case.
	 */
	public static final String EBT_EXCEPTION_PROGRAM_CD_FS ="FS";
	
	public static final String EBT_EXCEPTION_PROGRAM_CD_TANF="TF";
	
	public static final char EBT_EXCEPTION_IND_BENEFIT_NOT_FOUND = 'B';
	
	public static final char EBT_EXCEPTION_IND_EDG_NOT_FOUND = 'E';
	
	public static final char EBT_EXCEPTION_IND_GREATER_AT_ISSUANCE ='A';
	
	public static final char EBT_EXCEPTION_IND_NOT_IN_TIMEFRAME ='T';
	
	public static final char EBT_EXCEPTION_IND_NO_EXCEPTION ='N';
	
	public static final char EBT_EXCEPTION_PROCESS_IND_PROCESSED ='P';
	
	public static final char EBT_EXCEPTION_PROCESS_IND_NOT_PROCESSED ='N';
	
	public static final char TANF_BUDGET_PRORATED_SW_YES ='Y';
	
	public static final char TANF_BUDGET_PRORATED_SW_NO= 'N';
	
	public static final String EBT_EXCEPTION_REASON_CD_CONV_IP="CP";
	
	public static final String EBT_EXCEPTION_REASON_CD_SAVERR_CASE="SC";
	
	public static final String EBT_EXCEPTION_REASON_CD_TIERS_CASE="TC";
	/**
	 * WARRANT_STATUS_PAID and WARRANT_STATUS_CANCELLED are two letters ("PA" and "CA"), while the
	 * WARRANT_STATUS_CODE_ constants below are one letter ("P" for paid). Each set matches only
	 * data written in its own width. "PA" also equals BEN_STAT_CD_PAID.
	 */
	public static final String WARRANT_STATUS_PAID = "PA";	
	public static final String WARRANT_STATUS_CANCELLED = "CA";	
	

	public static final String EBT_DORMANT_RECEIVE_RECORD_CODE="D";
	
	public static final String EBT_DORMANT_PROGRAM_CATEGORY_CODE_F="F";
	
	public static final String EBT_DORMANT_PROGRAM_CATEGORY_CODE_A="A";
	
	public static final String WARRANT_STATUS_CODE_PAID ="P";
	public static final String WARRANT_STATUS_CODE_W ="W";
	public static final String WARRANT_STATUS_CODE_D ="D";
	public static final String WARRANT_STATUS_CODE_E ="E";
	
	
	/**
	 * Fund codes stay strings to keep their leading zeros. Integer.parseInt("0167") returns 167
	 * and Integer.parseInt("0001") returns 1, and neither number turns back into the
	 * four-character code. COMP_WT_ISS_BR_FUND and COMP_CANC_SEND_DETAIL_FUND later hold the same
	 * two values.
	 */
	public static final String APPROVAL_FUND_0167 ="0167";
	
	public static final String APPROVAL_FUND_0001 ="0001";
	
	/**
	 * CASE_STATUS_TRIGGER_CD holds the same "ELE30" as TRIGGER_CD above, so either name yields
	 * that code.
	 */
	public static final String CASE_STATUS_INTERFACE_CD = "CSDL";
	
	public static final String CASE_STATUS_TRIGGER_CD = "ELE30";
	
	/**
	 * The trigger process flags and the current eligibility code are chars, tested with ==. 'P'
	 * here is the same char that several other flags in this file hold.
	 */
	public static final char IN_TRIGGER_PROCESS_FLAG_X = 'X';
	public static final char IN_TRIGGER_PROCESS_FLAG_P = 'P';
	
	public static final char IN_TRIGGER_CURRENT_ELIG_CD = 'A';
	
	/**
	 * Holds "RPDL", the same value as DMG_INTERFACE_NAME_CD_FOR_BI a few lines below, so both
	 * names refer to one interface code.
	 */
	public static final String RESPONSIBLE_PARTY_INTERFACE_CD = "RPDL";
	
	/*START DMG Interface Constants */
	
	public static final String DMG_TRIGGER_CD_ATE10 = "ATE10";
	
	public static final String DMG_TRIGGER_CD_ATE40 = "ATE40";
	
	public static final String DMG_INTERFACE_NAME_CD_FOR_BI = "RPDL";
	
	public static final String DMG_TRIGGER_CD_ATE20 = "ATE20";
	
	public static final String DMG_TRIGGER_CD_ATE30 = "ATE30";
	
	public static final String ATE50_TRIGGER_CD = "ATE50";
	
	public static final String DMI10_TRIGGER_CD = "DMI10";
	
	public static final String DMC20_TRIGGER_CD = "DMC20";
	
	public static final String DMI50_TRIGGER_CD = "DMI50";
	
	/*END DMG Interface Constants */
	
	public static final String SUSPENSE_TRIGGER_REASON_CD="DO";
	
	public static final char SUSPENSE_TRIGGER_RELEASE_IND='S';
	
	/**
	 * These table names use underscores between words, unlike the REF_TABLE_ names, which have
	 * none. Each value equals its constant name minus the _TABLE_NAME suffix, so
	 * BI_FS_DETAIL_TABLE_NAME holds "BI_FS_DETAIL".
	 */
	public static final  String BI_FS_DETAIL_TABLE_NAME ="BI_FS_DETAIL";
	
	public static final  String BI_TANF_DETAIL_TABLE_NAME ="BI_TANF_DETAIL";
	
	public static final  String BI_PAYEE_DETAIL_TABLE_NAME ="BI_PAYEE_DETAIL";
	
	public static final  String BI_ISSUANCE_TRIGGER_TABLE_NAME ="BI_ISSUANCE_TRIGGER";
	
	public static final  String BI_EXTERNAL_TRIGGER_TABLE_NAME ="BI_EXTERNAL_TRIGGER";
	
	public static final  String BI_EXT_CANCELLATION_TABLE_NAME ="BI_EXT_CANCELLATION";
	
	public static final  String BI_EXT_EXCEPTION_TABLE_NAME ="BI_EXT_EXCEPTION";
	
	public static final  String BI_EBT_ACTIVITY_TABLE_NAME ="BI_EBT_ACTIVITY";
	
	public static final  String BI_EBT_DORMANT_TABLE_NAME ="BI_EBT_DORMANT";
	
	public static final  String BI_EBT_EXCEPTION_TABLE_NAME ="BI_EBT_EXCEPTION";
	
	public static final  String BI_EXT_FS_REGISTER_TABLE_NAME ="BI_EXT_FS_REGISTER";
	
	public static final  String BI_EXT_TANF_REGISTER_TABLE_NAME ="BI_EXT_TANF_REGISTER";
	
	/**
	 * The history navigation indicators S, F, P and B are distinct chars, so each can be its own
	 * case label.
	 */
	public static final char HIST_NAV_IND_START ='S';
	
	public static final char HIST_NAV_IND_FUTURE ='F';
	
	public static final char HIST_NAV_IND_PAST ='P';
	
	public static final char HIST_NAV_IND_BOTH ='B';
	
	public static final char VOID_SWITCH_YES = 'Y';
	
	public static final char VOID_SWITCH_NO = 'N';
	
	/**
	 * File identifiers are two-digit strings ("08", "02" and "18"), which keep their leading zero
	 * only because they are strings.
	 */
	public static final String EBT_BENEFIT_RECORD_FILE_ID_DAILY = "08";
	
	public static final String EBT_BENEFIT_RECORD_FILE_ID_MONTHLY = "02";
	
	public static final String EBT_BENEFIT_RECORD_FILE_ID_CANCELLATION= "18";
	
	public static final String EBT_BENEFIT_RECORD_RECORD_ID_DETAIL = "DT";
	
	public static final String EBT_BENEFIT_ACTION_CD = "01";
	
	public static final String EBT_BENEFIT_RECORD_RECORD_ID_TRAILER = "TR";
	
	/**
	 * The state identifier "MI" is also held by EBT_STATE_ID and MI_STATE_ID, and "MI" appears
	 * again as MI_ISSAUNCE_PROCESS_ID and MILITARY_FORMAT under unrelated names.
	 */
	public static final String EBT_BENEFIT_RECORD_STATE_ID = "MI";

	/**
	 * Escheatment record ids are the one-digit strings "1", "2" and "4", distinct from the
	 * two-letter EBT record ids "HD", "DT" and "TR".
	 */
	public static final String ESCHEATMENTS_RECORD_RECORD_ID_HEADER = "1";

	public static final String ESCHEATMENTS_RECORD_RECORD_ID_DETAIL = "2";
	
	public static final String ESCHEATMENTS_RECORD_RECORD_ID_TRAILER = "4";
	
	/**
	 * Both profile numbers are nine-digit strings. EBT_FS_PROFILE_NUM later holds the same value
	 * as EBT_BENEFIT_RECORD_PROFILE_NUMBER_FS.
	 */
	public static final String EBT_BENEFIT_RECORD_PROFILE_NUMBER_FS = "260010001";
	
	public static final String EBT_BENEFIT_RECORD_PROFILE_NUMBER_TANF = "260020001";
	
	/**
	 * EBT_BENEFIT_RECORD_RECORD_ID_HEADER and EBT_BENEFIT_RECORD_ID_HEADER both hold "HD", just as
	 * the two trailer constants both hold "TR".
	 */
	public static final String EBT_BENEFIT_RECORD_RECORD_ID_HEADER = "HD";
	
	public static final String EBT_BENEFIT_RECORD_ID_HEADER = "HD";
	
	/**
	 * Program category "TF" here and EBT_BENEFIT_RECORD_PROGRAM_CATEGORY_TANF below ("TANF") are
	 * different strings for similarly named categories, so data written with one does not equal
	 * the other.
	 */
	public static final String EBT_BENEFIT_RECORD_PROGRAM_CATEGORY_FS = "FS";
	public static final String EBT_BENEFIT_RECORD_PROGRAM_CATEGORY_TF = "TF";
	
	public static final String EBT_BENEFIT_CREDIT_INDICATOR = "CR";
	
	public static final String EBT_STATE_ID = "MI";
	
	public static final String EBT_FS_PROFILE_NUM = "260010001";
	
	public static final String EBT_RESPONSE_CODE = "0000";
	
	public static final String EBT_BENEFIT_RECORD_PROGRAM_CATEGORY_TANF = "TANF";
	
	/**
	 * Program types are the one-digit strings "1" to "4", two for FS and two for TANF.
	 */
	public static final String EBT_BENEFIT_RECORD_PROGRAM_TYPE_PA_FS = "1";
	
	public static final String EBT_BENEFIT_RECORD_PROGRAM_TYPE_NPA_FS = "2";
	
	public static final String EBT_BENEFIT_RECORD_PROGRAM_TYPE_PA_TANF = "3";
	
	public static final String EBT_BENEFIT_RECORD_PROGRAM_TYPE_PA_TANF_UP = "4";
	
	/**
	 * Entry sources and entry types are two characters: a letter followed by a space. trim() turns
	 * "T " into "T", which no longer equals the constant, so fixed-width text must be compared
	 * untrimmed or against trimmed constants.
	 */
	public static final String EBT_BENEFIT_RECORD_ENTRY_SOURCE_TIERS = "T ";
	
	public static final String EBT_BENEFIT_RECORD_ENTRY_SOURCE_AT = "V ";
	
	public static final String EBT_BENEFIT_RECORD_ENTRY_TYPE_REGULAR = "R ";
	
	public static final String EBT_BENEFIT_RECORD_ENTRY_TYPE_CANCELLATION = "C ";
	
	public static final String EBT_BENEFIT_RECORD_ENTRY_TYPE_SUPPLEMENTAL = "S ";
	
	public static final String EBT_BENEFIT_RECORD_ENTRY_TYPE_EXPEDITED = "X ";
	
	public static final String EBT_BENEFIT_RECORD_ENTRY_TYPE_TIMELINESS ="Z ";
	
	public static final String EBT_BENEFIT_RECORD_RESPONSE_TYPE_ACKNOWLEDGED = "AK";
	
	public static final String EBT_BENEFIT_RECORD_RESPONSE_TYPE_ADJUSTMENT = "AD";
	
	public static final String EBT_BENEFIT_RECORD_RESPONSE_TYPE_NOT_ACCEPTED = "NA";
	
	/**
	 * Both hold two spaces, so they fill a two-character width. isEmpty() is false for them, while
	 * trim().isEmpty() is true.
	 */
	public static final String EBT_BENEFIT_RECORD_RESPONSE_TYPE_SPACES = "  ";
	
	public static final String EBT_BENEFIT_RECORD_REJECTION_REASON_SPACES = "  ";
	
	public static final String EBT_BENEFIT_RECORD_REJECTION_REASON_UNKNOWN_ERROR = "99";
	
	public static final String EBT_BENEFIT_RECORD_BIO_DATA_FLAG_YES = "Y";
	
	public static final String EBT_BENEFIT_RECORD_BIO_DATA_FLAG_NO = "N";
	
	public static final String EBT_BENEFIT_RECORD_SEX_UNKNOWN = "U";
	
	/**
	 * The FMIS_RECORD_ types are the digit strings "1", "2" and "4", and the object, PAC, cost
	 * center and division codes are digit strings too. GPS_WT_ISS_COST_CENTER and
	 * GPS_WT_ISS_REG_DIV later repeat "13009" and "760".
	 */
	public static final String FMIS_MONTHLY_RECORD_EBT_TYPE = "1";
	public static final String FMIS_DAILY_RECORD_EBT_TYPE = "2";	
	public static final String FMIS_CANC_RECORD_EBT_TYPE = "4";	
	public static final String FMIS_RECORD_OBJECT_TP01 = "70102";
	public static final String FMIS_RECORD_OBJECT_TP61 = "70103";
	public static final String FMIS_RECORD_PAC_TP01 = "103";
	public static final String FMIS_RECORD_PAC_TP61 = "104";
	public static final String FMIS_RECORD_COST_CENTER = "13009";
	public static final String FMIS_RECORD_REG_DIV = "760";
	
	/**
	 * Adjustment claim types are letters, while the ADJ_TRANS_PROGRAM_AREA_ values are ints. FS is
	 * 2 and TANF is 1, the same numbers as BOP_PROGRAM_CD_FS and BOP_PROGRAM_CD_TANF.
	 */
	public static final String ADJ_TRANS_CLAIM_TYPE_FRAUD = "A";
	public static final String ADJ_TRANS_CLAIM_TYPE_CLIENT_ERROR = "J";
	public static final String ADJ_TRANS_CLAIM_TYPE_AGENCY_ERROR = "L";
	public static final int ADJ_TRANS_PROGRAM_AREA_FS = 2;
	public static final int ADJ_TRANS_PROGRAM_AREA_TANF = 1;	
	
	/**
	 * COMP_WT_ISS_BR_FUND repeats "0167" from APPROVAL_FUND_0167. COMP_WT_ISS_BR_AGENCY_OBJ and
	 * COMP_WT_ISS_BR_CONF_IND are a single space each, so their length is 1, not 0.
	 */
	public static final String COMP_WT_ISS_BR_FUND = "0167";
	public static final String COMP_WT_ISS_BR_COMP_OBJ = "7641";
	public static final String COMP_WT_ISS_BR_AGENCY_OBJ = " ";
	public static final String COMP_WT_ISS_BR_DOC_SUFFIX = "000";
	public static final String COMP_WT_ISS_BR_PAYMENT_DIST_TYPE = "R";
	public static final String COMP_WT_ISS_BR_AGENCY = "324";
	public static final String COMP_WT_ISS_BR_WRITE_IND = "1";
	public static final String COMP_WT_ISS_BR_TRANS_TYPE = "IW";
	public static final String COMP_WT_ISS_BR_CONF_IND = " ";
	
	/**
	 * The vendor id is a fourteen-digit string. As a number it would exceed the int maximum of
	 * 2147483647, and as a String it keeps its exact digits. The form number, form type and
	 * reissue flag below are one space each.
	 */
	public static final String GPS_WT_ISS_VENDOR_ID = "38880026679000";
	public static final String GPS_WT_ISS_OBJECT = "70101";
	public static final String GPS_WT_ISS_PAC = "115";
	public static final String GPS_WT_ISS_COST_CENTER = "13009";
	public static final String GPS_WT_ISS_REG_DIV = "760";
	public static final String GPS_WT_ISS_FORM_NUM = " ";
	public static final String GPS_WT_ISS_FORM_TYPE = " ";
	public static final String GPS_WT_ISS_REISSUE_FLAG = " ";
	
	/**
	 * COMP_WT_ISS_WR_TRANS_TYPE repeats "IW" from COMP_WT_ISS_BR_TRANS_TYPE.
	 * COMP_WT_ISS_WR_DISTRIB_TYPE is "V " with a trailing space, the same value as
	 * EBT_BENEFIT_RECORD_ENTRY_SOURCE_AT.
	 */
	public static final String COMP_WT_ISS_WR_ISS_CODE ="ISS";
	public static final String COMP_WT_ISS_WR_TRANS_TYPE = "IW";
	public static final String COMP_WT_ISS_WR_DISTRIB_TYPE = "V ";
	/**
	 * Fifteen lowercase 'z' characters; both the length and the case are part of the value.
	 */
	public static final String  COMP_WT_ISS_TR_ISS_KEY1	 = "zzzzzzzzzzzzzzz";
	public static final String  COMP_WT_ISS_TR_ISS_KEY2 = "ISSUE";
	
	/**
	 * COMP_CANC_SEND_AGENCY and COMP_CANC_SEND_COMP_OBJECT repeat "324" and "7641" from the
	 * COMP_WT_ISS_BR_ constants, and COMP_CANC_SEND_DETAIL_FUND repeats "0001" from
	 * APPROVAL_FUND_0001.
	 */
	public static final String COMP_CANC_SEND_AGENCY	 = "324";
	public static final String COMP_CANC_SEND_COMP_OBJECT = "7641";
	public static final String COMP_CANC_SEND_DETAIL_FUND = "0001";
	public static final String COMP_CANC_SEND_VENDOR_MC = "000";
	public static final String COMP_CANC_SEND_VENDOR_NUMBER = "38880020292";
	
	/**
	 * Send and receive records use overlapping one-letter ids under different names. "R" is the
	 * detail id when sending but the report id when receiving, and "Z" is the trailer id in both.
	 * The send header is "A" but the receive header is "H".
	 */
	public static final String COMP_CANC_SEND_RECORD_ID_HEADER	   = "A";
	public static final String COMP_CANC_SEND_RECORD_ID_DETAIL ="R";
	public static final String COMP_CANC_SEND_RECORD_ID_TRAILER ="Z";
	public static final String COMP_CANC_RECEIVE_RECORD_ID_HEADER 	   =	"H";
	public static final String COMP_CANC_RECEIVE_RECORD_ID_REPORT	   =	"R";
	public static final String COMP_CANC_RECEIVE_RECORD_ID_TRAILLER	= "Z";
	
	

	
	/**
	 * Several file name constants share a value. The daily FS, daily TANF and priority FS names
	 * are all "TDHS_EMBEDat", the monthly FS, monthly TANF and send-cancellations names are all
	 * "TDHS_MOBEDat", and both cancellation names are "TDHS_CXLCDat". Each group therefore refers
	 * to one file name.
	 */
	public static final String DAILY_FS_EBT_BENEFIT_RECORD_FILENAME = "TDHS_EMBEDat";	
	
	public static final String MONTHLY_FS_EBT_BENEFIT_RECORD_FILENAME = "TDHS_MOBEDat";
	
	public static final String SEND_CANCELLATIONS_RECORD_FILENAME = "TDHS_MOBEDat";
	
	public static final String PRIORITY_FS_EBT_BENEFIT_RECORD_FILENAME = "TDHS_EMBEDat";
	
	public static final String CANCELLATION_FS_EBT_BENEFIT_RECORD_FILENAME = "TDHS_CXLCDat";
	
	public static final String DAILY_TANF_EBT_BENEFIT_RECORD_FILENAME = "TDHS_EMBEDat";
	
	public static final String MONTHLY_TANF_EBT_BENEFIT_RECORD_FILENAME = "TDHS_MOBEDat";
	
	public static final String CANCELLATION_TANF_EBT_BENEFIT_RECORD_FILENAME = "TDHS_CXLCDat";
	
	public static final String RECEIVE_EBT_BENEFIT_RECORD_FILENAME = "BIRcvDlyEBTBenefitDat";
	
	public static final String RECEIVE_FS_DAILY_EBT_BENEFIT_RECORD_FILENAME = "BIRcvDlyFSEBTBenefitDat";
	
	public static final String RECEIVE_FS_MLY_1_EBT_BENEFIT_RECORD_FILENAME = "BIRcvMlyFS1EBTBenefitDat";
	
	public static final String RECEIVE_FS_MLY_2_EBT_BENEFIT_RECORD_FILENAME = "BIRcvMlyFS2EBTBenefitDat";
	
	public static final String RECEIVE_CASH_DLY_EBT_BENEFIT_RECORD_FILENAME = "BIRcvDlyCashEBTBenefitDat";
	
	public static final String RECEIVE_CASH_MLY_EBT_BENEFIT_RECORD_FILENAME = "BIRcvMlyCashEBTBenefitDat";
	
	public static final String RECEIVE_DEMOGRAPHIC_DLY_EBT_BENEFIT_RECORD_FILENAME = "BIRcvDlyDemoGraphicEBTBenefitDat";

	public static final String RECEIVE_DMG_CONFIRMATION_RECORD_FILENAME = "BIRcvDlyDmgConfirmationDat";
	
	public static final String EBT_RESP_PARTY_RECORD_FILENAME = "TDHS_RESPDat";
	public static final String EBT_COUPON_CONV_RECORD_FILENAME = "EBTCouponConvRecordDat";
	public static final String EBT_ACTIVITY_RECORD_FILENAME = "EBTActivityRecordDat";
	public static final String EBT_DORMANT_RECORD_FILENAME = "EBTDormantRecordDat";
	public static final String EBT_CASE_STATUS_RECORD_FILENAME = "TDHS_CASTDat";
	public static final String CONV_AT_RECON_RECORD_FILENAME = "ConvATReconRecordDat";
	/**
	 * The extension includes its leading dot, so it is appended directly: "TDHS_EMBEDat" +
	 * EBT_FILE_EXTN_NAME gives "TDHS_EMBEDat.FIL".
	 */
	public static final String EBT_FILE_EXTN_NAME = ".FIL";
	public static final int EBT_FILE_SEQ_NUM_START_VALUE = 500;
	
	public static final String ARTS_RECOP_DETAIL_CONF_FILENAME = "ARTSRecoupDetailConfirmRecordDat";
	public static final String ARTS_RECOP_CONF_FILENAME = "ARTSRecoupConfirmRecordDat";
	public static final String ARTS_FLAG_EDG_RECORD_FILENAME = "ARTSFlagEDGRecordDat";
	public static final String ARTS_RECOUP_ADJ_RECORD_FILENAME = "ARTSRecoupAdjRecordDat";
	public static final String ARTS_RECOUP_ADJ_RECORD_FS_FILENAME = "ARTSRecoupAdjFSRecordDat";
	public static final String ARTS_RECOUP_ADJ_RECORD_TANF_FILENAME = "ARTSRecoupAdjTANFRecordDat";
	
	public static final String ARTS_RECOUP_ADJ_RECORD_FS_CONF_FILENAME = "ARTSRecoupAdjFSRecordConfDat";
	public static final String ARTS_RECOUP_ADJ_RECORD_TANF_CONF_FILENAME = "ARTSRecoupAdjTANFRecordConfDat";
	public static final String ARTS_FLAG_RESP_RECORD_FILENAME = "ARTSFlagRespRecordDat";
	public static final String ARTS_FLAG_MERGE_RESP_RECORD_FILENAME = "ARTSFlagMergeRespRecordDat";
	public static final String ARTS_RECOUP_RECORD_FILENAME = "ARTSRecoupRecordDat";
	public static final String ARTS_RECOUP_DETAIL_RECORD_FILENAME = "ARTSRecoupDetailRecordDat";
	public static final String ARTS_DENIAL_FILENAME = "ARTSDenialLogicalFileDat";
	
	public static final String WEEKLY_TIN_SEND = "WeeklyTINSendDat"; 
	
	public static final String DAILY_TIN_RECEIVE = "DailyTINReceiveDat"; 
	
	public static final String WEEKLY_PNA_SEND = "WeeklyPNASendDat";
	
	public static final String DAILY_PNA_PAYMENT_RECEIVE = "DailyPNAPaymentDat";
	
	public static final String WEEKLY_PNA_CANCELLATION_RECEIVE = "WeeklyPNACancelDat";
	
	
	public static final String  DAILY_FMIS_RECORD_FILENAME	= "DailyFMISRecordDat";
	
	public static final String  MONTHLY_FMIS_RECORD_FILENAME	= "MonthlyFMISRecordDat";
	
	public static final String  CANCELLATION_FMIS_RECORD_FILENAME	= "CancellationFMISRecordDat";
	
	public static final String  DAILY_FMIS_WARRANT_RECORD_FILENAME	= "DailyFMISWarrantRecordDat";
	
	public static final String  DAILY_COMP_WARRANT_RECORD_FILENAME	= "DailyComptrollerWarrantRecordDat";
	
	public static final String  DAILY_COMP_CANCELLATION_RECEIVE_FILENAME	= "DailyComptrollerCancellationReceiveDat";
	
	public static final String  DAILY_COMP_CANCELLATION_SEND_FILENAME	= "DailyComptrollerCancellationSendDat";
	
	public static final String  DAILY_COMP_PAYMENTS_RECEIVE_RECORD_FILENAME	= "DailyComptrollerPaymentsReceiveRecordDat";
	
	public static final String  MONTHLY_FS_COMPTROLLER_RECORD_FILENAME	= "MonthlyFSComptrollerRecordDat";
	
	public static final String MONTHLY_TANF_COMPTROLLER_RECORD_FILENAME	= "MonthlyTANFComptrollerRecordDat";

	public static final String  DAILY_GPS_WARRANT_RECORD_FILENAME	= "DailyGPSWarrantRecordDat";
	
	public static final String  DAILY_GPS_WARRANT_RECEIVE_RECORD_FILENAME	= "DailyGPSWarrantReceiveRecordDat";
	
	public static final String  DAILY_GPS_PAYMENTS_RECEIVE_RECORD_FILENAME	= "DailyGPSPaymentsReceiveRecordDat";
	
	public static final String  EXCEPTION_REPORT = "ExceptionRpt";
	
	public static final String  SUMMARY_REPORT = "SummaryRpt";
	
	/**
	 * Report cycle indicators are the single-letter strings "D", "M" and "B". "D" and "M" also
	 * appear under other names, such as WARRANT_STATUS_CODE_D and PRIMARYPAYEE.
	 */
	public static final String  REP_CYCLE_IND_DAILY = "D";
	public static final String  REP_CYCLE_IND_MONTHLY = "M"; 
	
	public static final String  REP_CYCLE_IND_BIP = "B";
	
	/**
	 * Report identifiers keep their hyphens while the constant names drop them, so REPORT_TF07E1
	 * holds "TF-07E-1". REPORT_TA56001 holds "TB-56001", whose prefix differs from its name, and
	 * REPORT_ID_TF_06 later holds the same value as REPORT_TF06E.
	 */
	public static final String REPORT_TF08E ="TF-08E";
	public static final String REPORT_TS256E ="TS-256E";
	public static final String REPORT_TF06E ="TF-06E";
	public static final String REPORT_TF37E1 ="TF-37E-1";
	public static final String REPORT_TF37E ="TF-37E";
	public static final String REPORT_TF07E1 ="TF-07E-1";
	
	public static final String REPORT_TF07E ="TF-07E";
	
	public static final String REPORT_TB88801 = "TB888-01";
	public static final String REPORT_TA33E= "TA-33E";
	
	public static final String REPORT_TA39E= "TA-39E";
	
	public static final String REPORT_TA56001= "TB-56001";
	public static final String REPORT_TA91E= "TA-91E";
	
	public static final String REPORT_TA22E3= "TA-22E-3";
	
	public static final String REPORT_RF28E= "RF-28E";
	
	public static final String REPORT_RF56A= "RF-56A";
	
	public static final String REPORT_RF44B = "RF-44B";
	
	
	/**
	 * The widths come in two pairs: a line width of 80 with a value width of 20, and an FFM line
	 * width of 55 with an FFM value width of 65. In the FFM pair, the value width is larger than
	 * the line width.
	 */
	public static final int SUMMARY_REP_LINE_WIDTH=80;
	
	public static final int SUMMARY_REP_LINE_WIDTH_FFM=55;
	
	public static final int  SUMMARY_REP_VALUE_WIDTH_FFM=65;
	
	public static final int  SUMMARY_REP_VALUE_WIDTH=20;
	
	
	/**
	 * Each label ends with a space, so a number can be appended directly:
	 * SUMM_REP_TOT_NUM_EXCEPTIONS + 12 yields "Total number of exceptions 12". Labels that take a
	 * program name, such as SUMM_REP_NUM_ISSUED, end in "for " to the same effect.
	 */
	public static final String SUMM_REP_TOT_NUM_EXCEPTIONS="Total number of exceptions ";
	
	public static final String SUMM_REP_NUM_ISSUED="Number of benefits issued for ";
	
	public static final String SUMM_REP_TOT_NUM_ISSUED="Total number of benefits issued ";
	
	public static final String SUMM_REP_TOT_NUM_ANN_SCHOOL_SUBSIDIES="Total number of annual school subsidies issued ";
	
	public static final String SUMM_REP_TOT_NUM_SUSPENDED="Total number of suspended benefits ";
	
	public static final String SUMM_REP_TOT_NUM_TIN_PROCESSED ="Total number of tin processed ";
	
	public static final String SUMM_REP_TOT_NUM_PNA_PROCESSED ="Total number of pna processed ";
	
	public static final String SUMM_REP_TOT_NUM_PROCESSED ="Total number of cases processed ";
	
	public static final String SUMM_REP_TOT_NUM_SELECTED ="Total number of cases selected ";
	
	public static final String SUMM_REP_AMT_ISSUED ="Amount issued for ";
	
	public static final String SUMM_REP_TOT_AMT_ISSUED = "Total amount issued ";
	
	public static final String SUMM_REP_TOT_NUM_INSERTED = "Total number of records inserted ";
	
	public static final String SUMM_REP_TOT_NUM_CANCELLATIONS_SENT = "Total number of cancellations sent ";
	
	public static final String SUMM_REP_TOT_NUM_CANCELLATIONS_PROCESSED = "Total number of cancellations processed ";
	
	public static final String SUMM_REP_TOT_NUM_CANCELLATIONS_SELECTED = "Total number of cancellations selected ";
	
	public static final String SUMM_REP_TOT_AMT_CANCELLED = "Total amount cancelled ";
	
	public static final String SUMM_REP_TOT_NUM_RECORDS_READ = "Total number of records read ";
	
	public static final String SUMM_REP_TOT_NUM_EBT_EXCEPTIONS = "Total number of EBT exceptions logged ";
	
	public static final String SUMM_REP_TOT_NUM_FS_BEN_ACK = "Total number of FS Benefits Acknowledged ";
	
	public static final String SUMM_REP_TOT_NUM_FS_BEN_REJECT = "Total number of FS Benefits Rejected ";
	
	public static final String SUMM_REP_TOT_NUM_FS_CAN_ACK = "Total number of FS Cancellations Acknowledged ";
	
	public static final String SUMM_REP_TOT_NUM_FS_CAN_REJECT = "Total number of FS Cancellations Rejected ";
	
	public static final String SUMM_REP_TOT_NUM_TANF_BEN_ACK = "Total number of TANF Benefits Acknowledged ";
	
	public static final String SUMM_REP_TOT_NUM_TANF_BEN_REJECT = "Total number of TANF Benefits Rejected ";
	
	public static final String SUMM_REP_TOT_NUM_TANF_CAN_ACK = "Total number of TANF Cancellations Acknowledged ";
	
	public static final String SUMM_REP_TOT_NUM_TANF_CAN_REJECT = "Total number of TANF Cancellations Rejected ";
	
	/**
	 * Six-character operation codes for recoupment records. The detail pair ends in "RDL" and the
	 * plain pair in "RCP", each preceded by INS or DEL.
	 */
	public static final String BI_ART_RECOUPMENT_DETAIL_INSERT = "INSRDL";
	
	public static final String BI_ART_RECOUPMENT_DETAIL_DELETE = "DELRDL";
	
	public static final String ED_MASS_CHANGE_TRIGGER_CODE = "BI002";
	
	public static final String BI_ART_RECOUPMENT_DELETE = "DELRCP";
	
	public static final String BI_ART_RECOUPMENT_INSERT = "INSRCP";
	



/**
 * These labels end with ": " so a count can follow; for example, SUMM_REP_TOT_TOTAL + 7 gives
 * "Total : 7". The bracketed numbers are part of the label text and appear in the output as
 * written.
 */
public static final String SUMM_REP_TOT_NO_ERROR = "No error [0]: ";

public static final String SUMM_REP_TOT_INVALID_ACTION_CODE = "Invalid action code on request record [6]: ";

public static final String SUMM_REP_TOT_INVALID_PROGRAM_CODE = "Invalid program area on request record [7]: ";

public static final String SUMM_REP_TOT_CASE_NOT_SAVERR = "Can't clear recoupment; code not on SAVERR [8]: ";

public static final String SUMM_REP_TOT_RS_ALREADY_STARTED = "Can't start recoupment; recoupment already started [9]: ";

public static final String SUMM_REP_TOT_RS_NOT_STARTED = "Can't clear recoupment; recoupment has not been started [10]: ";

public static final String SUMM_REP_TOT_NO_CLIENT = "No client record submitted by ARTS for a start request [11]: ";

public static final String SUMM_REP_TOT_NO_LIABLE_CLIENT = "No liable client is active on any case in the program area [12]: ";

public static final String SUMM_REP_TOT_TOTAL = "Total : ";

public static final String SUMM_REP_TOT_CASE_NBR_UPDATED = "Total recoup Case Nbr updated : ";

public static final String SUMM_REP_TOT_BASE_RECORD_CREATED = "Total Pym Pln base records created : ";

/**
 * BOP_ keys are lower-camel-case strings. BOP_EDG_NUM holds the same "edgNum" as EDG_NUM, so both
 * name one key.
 */
public static final String BOP_EDG_NUM = "edgNum";
public static final String BOP_PROG_CD = "programCode";
public static final String BOP_COUNTY_CD = "countyCd";
public static final String BOP_TEMP_ENDORSE_SW = "tempEndorseSw";
public static final String BOP_SSN = "ssn";
public static final String BOP_DOB = "dateOfBirth";
public static final String BOP_GENDER = "gender";
public static final String BOP_FIRST_NAME = "firstName";
public static final String BOP_MID_NAME = "middleName";
public static final String BOP_LAST_NAME = "lastName";
public static final String BOP_SUFFIX = "suffix";
public static final String BOP_STREET1 = "street1";
public static final String BOP_STREET2 = "street2";
public static final String BOP_CITY = "city";
public static final String BOP_STATE = "state";
public static final String BOP_ZIP = "zipCode";
public static final String BOP_CASE_NAME_FLAG = "caseNameFlag";

/**
 * These identifiers are ints, unlike most codes here. The four special-need ids run from 0 to 3
 * with N as 0, and the three auth-rep type ids run from 1 to 3.
 */
public static final int BOP_AGENCY_ID= 1;
public static final int BOP_AUTH_REP_TYPE_ID_R =1;
public static final int BOP_AUTH_REP_TYPE_ID_P =2;
public static final int BOP_AUTH_REP_TYPE_ID_A =3;
public static final int BOP_LANGUAGE_ID_EN =1;
public static final int BOP_SPECIAL_NEED_ID_N =0;
public static final int BOP_SPECIAL_NEED_ID_H =1;
public static final int BOP_SPECIAL_NEED_ID_D =2;
public static final int BOP_SPECIAL_NEED_ID_B =3;
public static final int BOP_TX_USER_ID = 127077;
public static final int BOP_TX_SOURCE_ID = 1311;
public static final int BOP_PROGRAM_CD_TANF = 1;
public static final int BOP_PROGRAM_CD_FS = 2;
public static final String BOP_COUNTY_CD_VALUE = "TX";
/**
 * Message header values are strings. BOP_MESSAGE_MESSAGE_ID, BOP_MESSAGE_CORR_ID and
 * BOP_MESSAGE_SESSION_ID all hold "na", and BOP_MESSAGE_PRIORITY is the string "1", not an int.
 */
public static final String BOP_MESSAGE_QUEUE_ID = "REQ.PAM.BI.CARDHOLDER_INFO";
public static final String BOP_MESSAGE_QUEUE_MANAGER_ID = "DHS.TIERS";
public static final String BOP_MESSAGE_MESSAGE_ID = "na";
public static final String BOP_MESSAGE_CORR_ID = "na";
public static final String BOP_MESSAGE_SOURCE_ID = "TIERS";
public static final String BOP_MESSAGE_SESSION_ID = "na";
public static final String BOP_MESSAGE_ACTION_ID = "REQ";
public static final String BOP_MESSAGE_SERVICE_ID = "SendBICardHolderInfo";
public static final String BOP_MESSAGE_PRIORITY = "1";
public static final String BOP_ENTITY_NAME = "BICardHolderInfo";

public static final String BOP_QUEUE_NAME = "biQueue";


/**
 * These are property key names such as "server" and "timeout", not the settings themselves. The
 * actual values come from whatever source is read with these keys.
 */
public static final String BOP_PROPS_SERVER = "server";
public static final String BOP_PROPS_USERNAME = "userName";
public static final String BOP_PROPS_PASSWORD = "password";
public static final String BOP_PROPS_APP_NAME = "appName";
public static final String BOP_PROPS_HOST_NAME = "hostName";
public static final String BOP_PROPS_INTERFACE_FILENAME = "interfaceFilename";
public static final String BOP_PROPS_SERVER_LOG_FILENAME = "serverLogFilename";
public static final String BOP_PROPS_SERVER_ERR_FILENAME = "serverErrFilename";
public static final String BOP_PROPS_NATIVE_LOG_FILENAME= "nativeLogFilename";
public static final String BOP_PROPS_NATIVE_ERR_FILENAME = "nativeErrFilename";
public static final String BOP_PROPS_IMPL_SCRIPT_NAME = "bopImplScriptName";
public static final String BOP_PROPS_TIMEOUT = "timeout";	

public static final int FETCH_SIZE = 100000;

/**
 * Payee type codes. "CT" is also COUNTY_TREASURER_SERVICE_TYPE and PNA_CANCELLED_BY_BATCH, and
 * "AP" is also BEN_STAT_CD_PENDING_APPROVAL, so each is meaningful only within its own list.
 */
public static final String PAYEE_TYPE_ALTERNATE_PAYEE = "AP";

public static final String PAYEE_TYPE_PRIMARY_PAYEE = "PP";

public static final String PAYEE_TYPE_CLIENT_PAYEE_TEMPORARY = "CT";

public static final String PAYEE_TYPE_CLIENT_PAYEE_MAILING = "CM";

public static final String PAYEE_TYPE_CLIENT_PERMANENT = "CP";

/**
 * The vendor codes are digit strings whose leading zeros ("01900" and "015") are kept only because
 * they are strings.
 */
public static final String VEND_TRANSACTION_CODE="01900";

public static final String VEND_VENDOR_TYPE_CODE="2";

public static final String VEND_ORGANIZATION_CODE="B";

public static final String VEND_AGENCY_CODE="015";

// TIN module
public static final String TIN_NUMBER = "tinNumber";
/**
 * TIN_EDG_NUMBER holds the same "edgNumber" as EDG_NUMBER. TIN_SSN_1 to TIN_SSN_3 are three
 * separate keys, "ssn1ssn" through "ssn3ssn".
 */
public static final String TIN_EDG_NUMBER = "edgNumber";
public static final String TIN_SSN_1 = "ssn1ssn";
public static final String TIN_SSN_2 = "ssn2ssn";
public static final String TIN_SSN_3 = "ssn3ssn";
public static final String TIN_INDV_ID =  "individual2";
public static final String TIN_MAIL_CODE = "mailCode";
public static final String TIN_NEW_MAIL_CODE = "tinNewMailCode";
/**
 * The TIN message codes continue the five-digit message series: 14043 to 14048 run consecutively,
 * and TIN_MAIL_EXISTS jumps to 14055.
 */
public static final String TIN_MAIL_NOT_FOUND = "14043";
public static final String TIN_MAIL_NOT_THREE_CHAR_LENGTH = "14044";
public static final String TIN_MAIL_NOT_NUMERIC = "14045";
public static final String TIN_MAIL_NOT_VALID = "14046";
public static final String TIN_MAIL_NOT_COULD_NOT_BE_UPDATED = "14047";
public static final String TIN_MAIL_ADDED_SUCCESSFULLY= "14048";
public static final String TIN_MAIL_EXISTS = "14055";
public static final String ALERT_CODE_PNA_TIN_THIRTY_DAYS = "480";
public static final String ALERT_CODE_TLC_TIN_THIRTY_DAYS = "482";
public static final String ALERT_CODE_IHFS_TIN_THIRTY_DAYS = "483";
public static final String ALERT_CODE_IHFS_TIN_RECEIVED = "484";
public static final String ALERT_CODE_TLC_TIN_RECEIVED = "485";

public static final String IHFS_ALERT_ID = "479";
public static final String FISCAL_ALERT_ID = "481";
public static final String TLC_ALERT_ID= "543";

public static final String CLIENT_EXPENDITURE_ALERT_ID= "544";

// IHFS/TLC module
public static final String TPCODE_TA02= "TA02";
public static final String TPCODE_TA03= "TA03";
public static final String TPCODE_TA05= "TA05";
public static final String TPCODE_TA06= "TA06";
public static final String TPCODE_TA07= "TA07";
public static final String TPCODE_TA09= "TA09";
public static final String TPCODE_TP38= "TP38";
public static final String TPCODE_TP39= "TP39";
public static final String TPCODE_TP46= "TP46";
public static final String TPCODE_TP69= "TP69";
public static final String TPCODE_TP86= "TP86";
/**
 * Unlike the FMIS_RECORD_ object, PAC, cost center and division codes, which are strings, these
 * values are ints. They print without leading zeros and need String.valueOf before being compared
 * with a String code.
 */
public static final int PNA_F_S8_OBJECT = 71519;
public static final int PNA_F_S8_PAC = 603;
public static final int PNA_F_S8_COSTCTR = 13004;
public static final int PNA_F_S8_DIVISION = 641;



/**
 * IHFS_TLC_4116_SUBMITTED is "SU", the same as BENEFIT_TYPE_CD_SUPPLEMENTAL and
 * BEN_STAT_CD_STOP_REQ_WCU.
 */
public static final String IHFS_TLC_4116_SUBMITTED = "SU";
public static final String PNA_CANCELLED_BY_BATCH = "CT";
public static final String FORM_4109_DOC_ID = "FXX328";
public static final String FORM_4110_DOC_ID = "FXX329";

public static final String FORM_4116_TLC_DOC_ID = "FXX330";
public static final String FORM_4116_IHFS_DOC_ID = "FXX401";
public static final String FORM_46_ANNUAL_SCHOOL_SUBSIDY_ID = "FXX407";

/*
 * HHSAS Constants
 */
public static final String DAILY_HHSAS_INT923_FILENAME = "DailyHHSASInt923Dat";
public static final String MONTHLY_HHSAS_INT936_FILENAME = "MonthlyHHSASInt936Dat";
public static final String DAILY_HHSAS_INT924_FILENAME = "DailyHHSASInt924Dat";
public static final String DAILY_HHSAS_INT925_FILENAME = "DailyHHSASInt925Dat";
public static final String DAILY_HHSAS_INT928_FILENAME = "DailyHHSASInt928Dat";
public static final String DAILY_HHSAS_INT1323_FILENAME = "DailyHHSASInt1323Dat";
public static final String DAILY_HHSAS_INT1324_FILENAME = "DailyHHSASInt1324Dat";
public static final String DAILY_HHSAS_INT1325_FILENAME = "DailyHHSASInt1325Dat";
public static final String DAILY_HHSAS_INT1326_FILENAME = "DailyHHSASInt1326Dat";
public static final String DAILY_HHSAS_INT1329_FILENAME = "DailyHHSASInt1329Dat";

/**
 * DUPLICATE_TRIGGER is a readable phrase with a space, not a code. PROCESS_SW holds the same 'P'
 * as PROCESS_SW_P later.
 */
public static final String DUPLICATE_TRIGGER = "Duplicate Trigger" ;
public static final char PROCESS_SW = 'P';

/**
 * Holds the same "TF-06E" as REPORT_TF06E above, so either constant gives an equal report
 * identifier.
 */
public static final String REPORT_ID_TF_06 = "TF-06E"; //TF-06E

public static final String ISSUANCE_TYPE_EXCEPTIONCARGO = "ISSUANCE";

public static final String DEPOSIT_TYPE_EXCEPTIONCARGO = "DEPOSIT";

/**
 * Holds "ALERT_ID", the same string as ALERTS_PARAM_ALERT_ID further down.
 */
public static final String ALERT_ID = "ALERT_ID";

public static final String TPCODE_TA04 = "TA04";

public static final String TPCODE_TA08 = "TA08";

public static final String TPCODE_TA26 = "TA26";
public static final String RECEIVE_WARRANTSTATUS_RECORD_FILENAME = "BIRcvDlyMAINStatusDat";

/**
 * Holds "CD", the same value as PROGRAM_CD_CDC and CCAP_PROGRAM_CD. TOA_CDC and TPCODE_CDCS hold
 * "CDCS", a different string.
 */
public static final String PROGRAM_TYPE_CDCS="CD";



/**
 * Vendor warrant record ids are one-digit strings (detail "2", termination "6" and trailer "9"),
 * declared out of numeric order.
 */
public static final String CONS_VENWARRANT_RECORD_ID_DETAIL = "2";

public static final String CONS_VENWARRANT_RECORD_ID_TRAILER = "9";


public static final String CONS_VENWARRANT_RECORD_ID_TERMINATION = "6";

public static final String CONSOLIDATED_VEND_WARRANT_RECORD_FILENAME = "TDHS_VEND";


public static final String SER_VEND_WARRANT_RECORD_FILENAME = "TDHS_SER";

/**
 * These record ids mix the four-letter header and trailer ids "HDDR" and "TRLR" with two-digit
 * control and type ids. The same "HDDR" and "TRLR" are used for the CDC union dues and WPP records
 * later.
 */
public static final String SER_S3219_RECORD_ID_HEADER = "HDDR";

public static final String SER_S3219_RECORD_ID_CONTROL = "00";

public static final String SER_S3219_RECORD_ID_TYPE11 = "11";

public static final String SER_S3219_RECORD_ID_TYPE12 = "12";

public static final String SER_S3219_RECORD_ID_TRAILER = "TRLR";

/**
 * File control numbers are two letters. "MF" is also MONTHLY_FS_CONTROL_NUM_LOOK_UP, "SS" is also
 * SSP_BENEFIT_NUM_LOOK_UP and SS_BENEFIT_NUM_LOOK_UP, and "DC" is also CDC_RATE_GROUP_LD_UP_UD.
 */
public static final String EBT_DAILY_FS_FILE_CONTROL_NUMBER = "DF";

public static final String EBT_DAILY_SS_FILE_CONTROL_NUMBER = "SS";

public static final String EBT_DAILY_CASH_FILE_CONTROL_NUMBER = "DC";

public static final String EBT_MONTHLY_FS_FILE_CONTROL_NUMBER = "MF";

public static final String EBT_MONTHLY_CASH_FILE_CONTROL_NUMBER = "MC";

public static final String EBT_DEMOGRAPHICS_FILE_CONTROL_NUMBER = "DM";

/**
 * The transaction types are eight-character strings. The daily and monthly pairs differ only in
 * their last two letters, "UP" or "MO", and the FS and cash pairs differ only in the third letter,
 * F or C.
 */
public static final String EBT_DAILY_FS_FILE_TRANSACTION_TYPE ="MIFSBRUP";

public static final String EBT_DAILY_CASH_FILE_TRANSACTION_TYPE ="MICSBRUP";

public static final String EBT_MONTHLY_FS_FILE_TRANSACTION_TYPE ="MIFSBRMO";

public static final String EBT_MONTHLY_CASH_FILE_TRANSACTION_TYPE ="MICSBRMO";

public static final String EBT_DEMOGRAPHICS_FILE_TRANSACTION_TYPE ="MICCDEMO";

/**
 * Holds "SE", the same as SER_BENEFIT_NUM_LOOK_UP, PROGRAM_CD_SER and SER_EXCEPTION_WORKER.
 */
public static final String SER_BENEFIT_NUMBER_CONTROL_TYPE = "SE";

public static final String REMITTANCE_TYPE_ELECTRONIC_FILE = "E";

public static final String REMITTANCE_TYPE_REPORT = "R";

public static final String REMITTANCE_TYPE_SAME_FILE = "S";

/**
 * Holds "I44", the same value as BATCH_DEPT_CD_SER.
 */
public static final String SER_BATCH_AGENCY_CODE = "I44";

// CDC

public static final String BENEFIT_STATUS_RETURNED  = "RT";

/**
 * CDC reason codes share values with other lists. "NA" is also ISSUANCE_STATUS_CODE_NOT_ACCEPTED
 * and SDA_BILL_ERROR_CD_NO_AUTH, "DB" and "OB" are also SDA bill error codes, and "EB" is the EBT
 * issuance type. Each is therefore meaningful only within its own list.
 */
public static final String CDC_REASON_CODE_LATE_BILLING  = "LB";

public static final String CDC_REASON_CODE_DUPLICATE_BILL  = "DB";

public static final String CDC_REASON_CODE_OVER_BILLED  = "OB";

public static final String CDC_REASON_CODE_HRS_GRTR_THAN_90  = "EB";

public static final String CDC_REASON_CODE_NO_AUTHORIZATION  = "NA";

public static final String CDC_REASON_CODE_INVALID_BILL  = "IB";

public static final String CDC_ERROR_RSN_CD_OTHER  = "OT";

/**
 * CDC_PROCESSED_SW_NOT_PAID is the String "X", while PROCESS_SW_X later is the char 'X'. A char
 * field compared with this constant through equals never matches.
 */
public static final String CDC_PROCESSED_SW_NOT_PAID  = "X";

public static final String CDC_PROVIDER_TYPE_RELATIVE  = "RC";

public static final String CDC_PROVIDER_TYPE_DAY_CARE_AIDE  = "DA";

public static final String CDC_PROVIDER_TYPE_LICENSED_CHILD_CARE  = "LD";

public static final String CDC_PROVIDER_TYPE_UNLICENSED_CHILD_CARE  = "UP";

public static final String CDC_PROVIDER_TYPE_FED_LAND_CHILD_CARE  = "UD";

/**
 * The rate group codes "DC" and "FG" are not among the provider type values around them. "DC" also
 * equals EBT_DAILY_CASH_FILE_CONTROL_NUMBER.
 */
public static final String CDC_RATE_GROUP_LD_UP_UD  = "DC";

public static final String CDC_RATE_GROUP_RF_LG_UF_UG  = "FG";

public static final String CDC_PROVIDER_TYPE_REG_FAMILY_CHILD_CARE  = "RF";

public static final String CDC_PROVIDER_TYPE_LICENSED_GRP_CHILD_CARE  = "LG";

public static final String CDC_PROVIDER_TYPE_FED_LAND_FAMILY_CHILD_CARE  = "UF";

public static final String CDC_PROVIDER_TYPE_FED_LAND_GRP_CHILD_CARE  = "UG";

/**
 * EBT benefit types vary in length and style, from "FS" to "STFIP". EBT_BENEFIT_TYPE_RAP holds
 * "REF" rather than a value spelled like its name.
 */
public static final String EBT_BENEFIT_TYPE_FS  = "FS";

public static final String EBT_BENEFIT_TYPE_TANF  = "TANF";

public static final String EBT_BENEFIT_TYPE_LIEAP  = "LIEAP";

/**
 * A dollar sign is legal in a Java identifier, so this name compiles. Its value begins with '#',
 * as does EBT_BENEFIT_RECORD_PROGRAM_CATEGORY_LIHEAP.
 */
public static final String EBT_BENEFIT_TYPE_$1_LIEAP  = "#CBFC";

public static final String EBT_BENEFIT_TYPE_RAP  = "REF";

public static final String EBT_BENEFIT_TYPE_REP  = "REP";

public static final String EBT_BENEFIT_TYPE_STATE_FIP  = "STFIP";

public static final String EBT_BENEFIT_TYPE_SDA = "SDA";

/**
 * TYPE_OF_ASST_ values repeat TPCODE_ values: "SDAC", "TP01", "REPC" and "RAPC" are also
 * TPCODE_SDAC, TPCODE_TP01, TPCODE_REPC and TPCODE_RAPC.
 */
public static final String TYPE_OF_ASST_SDAC=  "SDAC";
public static final String TYPE_OF_ASST_STATE_FIP = "TP01";
public static final String TYPE_OF_ASST_REP = "REPC";
public static final String TYPE_OF_ASST_RAP = "RAPC";
/**
 * PCA_REFERENCE_TABLE holds the same "PCA" as PCA_CLOUMN_NAME_PCA, so the table constant and one
 * column constant share a value.
 */
public static final String PCA_CLOUMN_NAME_OBJECT = "OBJECT";
public static final String PCA_CLOUMN_NAME_INDEX = "PCAINDEX";
public static final String PCA_CLOUMN_NAME_PCA = "PCA";

public static final String PCA_REFERENCE_TABLE = "PCA";

/**
 * Eleven is the length of PCA_LOOK_UP_CD_SSP ("SSPCWCFzzzz"), declared further down; a look-up
 * code of any other length cannot equal that constant.
 */
public static final int PCA_LOOK_UP_CODE_LENGTH = 11;

/**
 * A double of 2.5. Since 2.5 is exact in binary, comparing against an age of exactly 2.5 is not
 * disturbed by rounding.
 */
public static final double CDC_INFANT_CUT_OFF_AGE = 2.5;
public static final String CDC_INDEX_CD = "96000";
public static final String CDC_OBJECT_CD = "6335";		

/**
 * These internal file names end in "Dat", except the two big-provider remittance names further
 * down, which have no such suffix.
 */
public static final String BI_DAILY_FS_FILE_NM = "BIDailyFSIssuanceDat";
public static final String BI_DAILY_CASH_FILE_NM = "BIDailyCashIssuanceDat";
public static final String BI_MONTHLY_FS_FILE_1_NM = "BIMontlhlyFSIssuanceFile1Dat";
public static final String BI_MONTHLY_FS_FILE_2_NM = "BIMontlhlyFSIssuanceFile2Dat";
public static final String BI_MONTHLY_CASH_FILE_NM = "BIMontlhlyCashIssuanceDat";
public static final String BI_DAILY_DEMOGRAPHICS_FILE_NM = "BIDailyDemographicsDat";	
public static final String BI_MONTHLY_WARRANT_CANCELLATIONS_TO_TREASURY_FILE_NM = "BIMonthlyWarrantCancellationsDat";
public static final String BI_DAILY_CLIENT_WARRANTS_FILE_NM = "BIDailyClientWarrantsDat";
public static final String BI_MONTHLY_VENDOR_WARRANTS_FILE_NM = "BIMonthlyVendorWarrantsDat";
public static final String BI_MONTHLY_VENDOR_REMITTANCE_FILE_NM = "BIMonthlyVendorWarrantsRemittanceDat";
public static final String BI_WEEKLY_SER_WARRANTS_FILE_NM = "BIWeeklySERWarrantsDat";
public static final String  BI_WEEKLY_SER_REMITTANCE_FILE_NM = "BIWeeklySERWarrantsRemittanceDat";
public static final String BI_WEEKLY_CDC_WARRANTS_FILE_NM = "BIWeeklyCDCWarrantsDat";
public static final String BI_WEEKLY_CDC_REMITTANCE_FILE_NM = "BIWeeklyCDCWarrantsRemittanceDat";
public static final String  BI_SDA_WARRANTS_FILE_NM = "BIWeeklySDAWarrantFileDat";
public static final String  BI_SDA_REMITTANCE_FILE_NM = "BIWeeklySDARemittanceFileDat";
public static final String  BI_MONTHLY_BIG_PROV_VEND_REMITTANCE_FILE_NM = "BIMonthlyBigProviderVendorRemittanceAdvice";
public static final String  BI_WEEKLY_BIG_PROV_SER_REMITTANCE_FILE_NM = "BIWeeklyBigProviderSERRemittance";

public static final String  BI_SSP_WARRANTS_FILE_NM = "BISSPWarrantsDat";	

public static final String BI_4C_FILE_NM = "BIRcv4CInfoDat"; 

public static final String ESCHEATMENTS_FILE_NM = "BiMlyEscheatmentsDat";

public static final String WPP_RCV_FILE_NM = "BIWPPRcvDat";

/**
 * The door indicators "282" and "294" and the payment types "M3", "D3" and "MD" are codes stored
 * as text, and MAIN_BATCH_TYPE is the string "4".
 */
public static final String MAIN_SIDE_DOOR_IND  = "282";
public static final String MAIN_FRONT_DOOR_IND  = "294";
public static final String MAIN_PAYMENT_TYPE_WARRANT  = "M3";
public static final String MAIN_PAYMENT_TYPE_EFT  = "D3";
public static final String MAIN_PAYMENT_TYPE_SERP  = "MD";
public static final String MAIN_BATCH_TYPE  = "4";
public static final String MAIN_DISB_METHOD_IND  = "R";

/**
 * Holds "DD", the same as ISSUANCE_METHOD_CD_EFT.
 */
public static final String ISSUANCE_TYPE_EFT = "DD";

/**
 * Each batch department code is followed by its payroll id on the next line. The *_PAYROLL
 * constants further down hold the same digits and letter with the letter moved to the end; for
 * example, "I44" here becomes "44I" there.
 */
public static final String BATCH_DEPT_CD_CLNT_WRNT = "K44";
public static final String PAYROLL_ID_CLNT_WRNT = "INT43136";
public static final String BATCH_DEPT_CD_VENDORING = "L44";
public static final String PAYROLL_ID_VENDORING = "INT43137";
public static final String BATCH_DEPT_CD_CDC = "T44";
public static final String PAYROLL_ID_CDC = "INT43140";
public static final String BATCH_DEPT_CD_SER = "I44";
public static final String PAYROLL_ID_SER = "INT43135";
public static final String BATCH_DEPT_CD_SDA  = "O44";
public static final String PAYROLL_ID_SDA = "INT43132";


public static final String BATCH_DEPT_CD_SSP = "S44";
public static final String PAYROLL_ID_SSP = "INT43139";

public static final String MAIN_DOC_DEPT  = "431";

/**
 * Holds "IS", the same as BEN_STAT_CD_ISSUE_REQUESTED and ISSUANCE_STATUS_CODE_ISSUED.
 */
public static final String BENEFIT_STATUS_ISSUE_REQUESTED = "IS";

public static final String TOA_SSP = "SSPC";

/**
 * Bank ids are three-digit strings. Most are "000", SSP and client warrants use "002", and
 * MAIN_BANK_ID_CLNT_WRNTS_RP uses "003".
 */
public static final String MAIN_BANK_ID_CDC  = "000";
public static final String MAIN_BANK_ID_SDA  = "000";
public static final String MAIN_BANK_ID_SSP  = "002";
public static final String MAIN_BANK_ID_SER  = "000";
public static final String MAIN_BANK_ID_VENDORING  = "000";

public static final String MAIN_BANK_ID_CLNT_WRNTS  = "002";
public static final String MAIN_BANK_ID_CLNT_WRNTS_RP = "003";


public static final String  COUNTY_TREASURER_SERVICE_TYPE = "CT";
public static final String  TOA_SER_MEDICAL_PAYMENTS = "SERP";

public static final String  LOCAL_OFFICE_PAYMENT_CD = "LO";

public static final char PROCESS_SW_N = 'N';

public static final String PROGRAM_CD_DI = "DI";

public static final String ISSUANCE_METHOD_CD_EB = "EB";

/**
 * The front-door prefixes are the digits "3" and "2", and the side-door prefixes are the letters
 * "S" and "F". Those letters match TAX_IND_SSN_STR and TAX_IND_ORG_FEIN_STR later.
 */
public static final String FRONT_DOOR_PAYM_SSN_PREFIX = "3";
public static final String FRONT_DOOR_PAYM_FEIN_PREFIX = "2";

public static final String SIDE_DOOR_PAYM_SSN_PREFIX = "S";
public static final String SIDE_DOOR_PAYM_FEIN_PREFIX = "F";

/**
 * Three codes of different widths: two letters, two digits and four digits.
 */
public static final String NOT_A_MICHIGAN_COUNTY_CD = "NM";
public static final String NOT_A_MICHIGAN_COUNTY_ALTERNATE_CD = "99";
public static final String NOT_A_MICHIGAN_COUNTY_SERVICE_SITE = "9900";				    
public static final String TOA_SSI_MEDICAID = "TP13";

public static final String SSP_DATES_REF_TABLE = "BISSPDATES";
public static final String SSP_DATES_REF_TABLE_COLUMN_RUN_DT_1 = "RUNDT1";
public static final String SSP_DATES_REF_TABLE_COLUMN_RUN_DT_2 = "RUNDT2";
public static final String SSP_DATES_REF_TABLE_COLUMN_RUN_DT_3 = "RUNDT3";
public static final String SSP_DATES_REF_TABLE_COLUMN_RUN_DT_4 = "RUNDT4";
public static final String SSP_DATES_REF_TABLE_COLUMN_LAST_DIGIT_OF_INDV_ID = "LASTDIGITOFINDV";

/**
 * Look-up codes are two or three characters long. SSP_BENEFIT_NUM_LOOK_UP and
 * SS_BENEFIT_NUM_LOOK_UP both hold "SS" and cannot be told apart by value, while
 * CSS_BENEFIT_NUM_LOOK_UP and SDA_BENEFIT_NUM_LOOK_UP have three characters.
 */
public static final String SSP_BENEFIT_NUM_LOOK_UP = "SS";

public static final String SER_INVOICE_NUM_LOOK_UP = "SI";

public static final String WARRANT_LINK_NUM_LOOK_UP = "LN";
public static final String MONTHLY_FS_CONTROL_NUM_LOOK_UP="MF";
public static final String REFUND_NUM_LOOK_UP="RF";
public static final String SER_ENERGY_DIRECT_LOOK_UP = "ED";
public static final String MEDICAL_PAYMENTS_DIRECT_LOOK_UP = "MP";
public static final String CDC_BENEFIT_NUM_LOOK_UP  = "CD";
public static final String SER_BENEFIT_NUM_LOOK_UP  = "SE";
public static final String TF_BENEFIT_NUM_LOOK_UP  = "TF";
public static final String CSS_BENEFIT_NUM_LOOK_UP = "CSS";
public static final String SS_BENEFIT_NUM_LOOK_UP = "SS";
public static final String FS_BENEFIT_NUM_LOOK_UP = "FS";
public static final String LI_BENEFIT_NUM_LOOK_UP = "LI";
public static final String SDA_BENEFIT_NUM_LOOK_UP = "SDA";

/**
 * TRIGGER_STATUS_CD_PAID_IN_FULL and TRIGGER_STATUS_CD_PROCESSED both hold 'P', so a trigger
 * status of 'P' cannot show which was meant. A switch listing both as case labels will not
 * compile. TRIGGER_STATUS_CD_PROCESSED_SUCCESS near the end is 'Y'.
 */
public static final char TRIGGER_STATUS_CD_OVERWRITTEN = 'O'; 

public static final char TRIGGER_STATUS_CD_PAID_IN_FULL = 'P';
public static final char TRIGGER_STATUS_CD_PAID_PARTIALLY = 'T';
public static final char TRIGGER_STATUS_CD_NOT_PAID = 'N'; 
public static final char TRIGGER_STATUS_CD_EXCEPTIONED = 'E';
public static final char TRIGGER_STATUS_CD_PROCESSED = 'P';

public static final String CDC_ERROR_CD_PROVIDER_CAP_REACHED = "PC";
/**
 * Mail codes are three-character strings: "E99", "000" and, later, MAIN_MAIL_CD_CDC_FRONT_DOOR
 * "E00". "PC" above is also SDA_BILL_ERROR_CD_PRE_CV.
 */
public static final String MAIN_MAIL_CD_ALWAYS_SIDE_DOOR = "E99";
public static final String MAIN_MAIL_CD_SIDE_DOOR = "000";	
public static final String PAGE_ID_BISMR = "BISMR";
/**
 * TOA_SER_REGULAR holds the same "SERS" as TPCODE_SERS. The SER codes share the "SER" prefix and
 * differ only in the fourth letter (S, B, E, M, A, and P for TOA_SER_MEDICAL_PAYMENTS).
 */
public static final String TOA_SER_REGULAR = "SERS";
public static final String TOA_SER_BURIAL = "SERB";
public static final String TOA_SER_ENERGY_DIRECT = "SERE";
public static final String TOA_SER_MIGRANT_HOSPITALIZATION = "SERM";
public static final String TOA_SER_ARREARAGE_PAYMENT = "SERA";
public static final String TOA_FAP ="TP09";
/**
 * These hold the same "RR" and "HH" as RSN_CD_EBT_REJECTION_RE_ISSUANCE and RSN_CD_HHC, and "HH"
 * is also HOME_HEATING_CREDIT.
 */
public static final String REASON_CD_EBT_REJECTION_RE_ISSUANCE = "RR";	
public static final String  REASON_CD_HOME_HEATING_CREDIT = "HH";	

public static final String LIEAP_PAYMENTS_PCA_CD = "32055";
public static final String LIEAP_PAYMENTS_INDEX_CD = "96000"; // Same as CDC_INDEX_CD
public static final String LIEAP_PAYMENTS_OBJECT_CD = "6335"; // Same as CDC_OBJECT_CD

public static final String CONST_CG_SIZE = "CG_SIZE";
public static final String CONST_COUNT_OF_CG_ADULTS = "COUNT_OF_CG_ADULTS";

public static final String CONST_COUNT_OF_CG_CHILD = "COUNT_OF_CG_CHILD";
/**
 * SERVICE_CD holds the same "63" as SERVICE_CD_HE_GAS_WOOD, and SERVICE_CD_64 the same "64" as
 * SERVICE_CD_EL_ALL_EL.
 */
public static final String SERVICE_CD = "63";
public static final String HOME_HEATING_CREDIT = "HH";


/**
 * One declaration gives all six job ids the modifiers written once at its start. Each id is "BI-",
 * five characters, "-" and three characters. A new id added to the list needs a comma before it,
 * with the semicolon kept at the end.
 */
public static final String
BATCH_JOB_ID_RCV_DLY_FS_CNFRMTN = "BI-RCFAP-DLY",	
BATCH_JOB_ID_RCV_DLY_CASH_CNFRMTN = "BI-RCASH-DLY",
BATCH_JOB_ID_RCV_MLY_FS_CNFRMTN_01 = "BI-RFS01-MLY",
BATCH_JOB_ID_RCV_MLY_FS_CNFRMTN_02 = "BI-RFS02-MLY",
BATCH_JOB_ID_RCV_DLY_DMG_CNFRMTN = "BI-RCDMG-DLY",
BATCH_JOB_ID_RCV_MLY_CASH_CNFRMTN = "BI-RCASH-MLY";

/**
 * These labels are readable phrases with spaces and hyphens, so a match needs the exact text,
 * including case and punctuation.
 */
public static final String SER_CAP_SCREEN_HEAT_YEARLY="Heat - Yearly";
public static final String SER_CAP_SCREEN_ELECTRIC_YEARLY="Electric - Yearly";
public static final String SER_CAP_SCREEN_COOKING_GAS_YEARLY="Water or Sewage or Cooking Gas - Yearly";
public static final String SER_CAP_SCREEN_HOME_REPAIR_ENERGY_LT="Home Repair - Energy Related - Lifetime";
public static final String SER_CAP_SCREEN_HOME_OWNERSHIP_LT="Home Ownership - Lifetime";
public static final String SER_CAP_SCREEN_HOME_REPAIR_NON_ENERGY_LT="Home Repair - Non-Energy - Lifetime";
public static final String SERVICE_CD_64="64";

/**
 * ISSUANCE_STATUS_CODE_STOP_REQUESTED_WORKER equals BEN_STAT_CD_STOP_REQ_WORKER.
 * REASON_CODE_STOLEN's "ST" is also RSN_CD_STOLEN, WARRANT_STATUS_STOPPED and BEN_STAT_CD_STOPPED.
 */
public static final String ISSUANCE_STATUS_CODE_STOP_REQUESTED_WORKER = "SW";
public static final String REASON_CODE_STOLEN="ST";
public static final String MSG_STOP_REQUEST_CANT_BE_DONE_UNTIL_WARRANT_IS_5MAILING_DAYS="Stop request can't be done until the warrant is 5 mailing days old";

/**
 * These are two-letter vendor types. The WPP_VENDOR_SRV_CD_ constants later use the single letters
 * "H", "E" and "T" instead, so a value from one set never equals one from the other.
 */
public static final String CASH_VENDOR_TYPE_HEAT = "HE";
public static final String CASH_VENDOR_TYPE_ELECTRIC = "EL";
public static final String CASH_VENDOR_TYPE_TOGETHER = "ET";
public static final String CASH_VENDOR_TYPE_SHELTER = "SH";
public static final String CASH_VENDOR_TYPE_JUDGEMENT = "JD";

/**
 * WARRANT_STATUS_RETURNED below holds "RT", the same value as BENEFIT_STATUS_RETURNED and
 * BEN_STAT_CD_RETURNED.
 */
public static final String WARRANT_STATUS_STOPPED = "ST";


public static final String WARRANT_STATUS_RETURNED = "RT";


/**
 * "FR" is also BEN_STAT_CD_FORGERY_ALALYSIS_RECOVERED, and "FI" is also
 * BEN_STAT_CD_FORGERY_ANALYSIS_REISSUED, so the same value carries differently worded names in the
 * two lists.
 */
public static final String WARRANT_STATUS_FORGERY_ANALYSIS = "FR";
public static final String WARRANT_STATUS_FORGERY_ISSUED = "FI";


/**
 * The process switch chars P, X, D, E and H, together with PROCESS_SW_N above, are distinct from
 * one another, so each can be its own case label. PROCESS_SW repeats 'P'.
 */
public static final char PROCESS_SW_P = 'P';
public static final char PROCESS_SW_X = 'X';

public static final char PROCESS_SW_D = 'D';

public static final char PROCESS_SW_E= 'E';

public static final char PROCESS_SW_H = 'H';

/**
 * The status words are mixed-case Strings, while the approval codes below are the chars 'P', 'A'
 * and 'R'. A String never equals a char, so going from one form to the other takes explicit code.
 */
public static final String STATUS_PENDING_APPROVAL = "Pending";
public static final String STATUS_APPROVED = "Approved";
public static final String STATUS_SUPERVISOR_REJECTED = "Rejected";
public static final String STATUS_CANCELLED = "Cancelled";

public static final char PENDING_APPROVAL_CODE = 'P';
public static final char APPROVED_CODE = 'A';
public static final char SUPERVISOR_REJECTED_CODE = 'R';

/**
 * Business function ids are longs holding int-sized values. The int literals widen to long, and
 * comparing one with an int variable widens that variable too, so 4213 == SER_EXCEPTION_BUSFUN is
 * true.
 */
public static final long SER_EXCEPTION_BUSFUN = 4213;
public static final long FIM_LOCAL_OFFICE_BUSFUN = 1719;
public static final long FIM_SUPERVISOR_BUSFUN = 3660;
public static final long CENTRAL_OFFICE_BUSFUN = 2607;

/**
 * "LO" is also LOCAL_OFFICE_PAYMENT_CD, "LS" is also CCDMI_REASON_CD_LOST_STOLEN, and
 * SER_EXCEPTION_WORKER's "SE" is also PROGRAM_CD_SER.
 */
public static final String LOCAL_OFFICE_WORKER = "LO";
public static final String LOCAL_OFFICE_SUPERVISOR = "LS";
public static final String CENTRAL_OFFICE_WORKER = "CO";

public static final String  SER_EXCEPTION_WORKER = "SE";
public static final String REF_TABLE_BEN_TYPE_CD = "BENEFITTYPECODE";
/**
 * "RP" is also ISSUANCE_STATUS_CODE_REPLACED. "SU" is used both as BENEFIT_TYPE_CD_SUPPLEMENTAL
 * and as BEN_STAT_CD_STOP_REQ_WCU, which belong to different lists.
 */
public static final String BEN_TYPE_CD_REPLACEMENT = "RP";

public static final String BENEFIT_TYPE_CD_INITIAL = "IN";
public static final String BENEFIT_TYPE_CD_SUPPLEMENTAL = "SU";
public static final String BENEFIT_TYPE_CD_ONGOING = "MN";
public static final String REF_TABLE_BEN_STAT_CD = "BENEFITSTATUSCODE";
public static final String BEN_STAT_CD_PENDING = "PE";
public static final String BEN_STAT_CD_ISSUE_REQUESTED = "IS";
public static final String BEN_STAT_CD_CANCELLED = "CA";
/**
 * BEN_STAT_CD_ISSUED is "AK", not "IS"; "IS" is BEN_STAT_CD_ISSUE_REQUESTED, two lines up.
 */
public static final String BEN_STAT_CD_ISSUED = "AK";
public static final String BEN_STAT_CD_CANCEL_REQUESTED = "CR";
public static final String BEN_STAT_CD_RETURNED = "RT";
public static final String BEN_STAT_CD_PAID = "PA";
public static final String BEN_STAT_CD_DIRECT_DEPOSIT_RETURNED = "DR";
public static final String BEN_STAT_CD_EBT_EXPUNGMENT = "EX";
public static final String BEN_STAT_CD_ESCHEATMENT = "ES";
public static final String BEN_STAT_CD_TAX_OFFSET = "TO";
public static final String BEN_STAT_CD_STOPPED = "ST";
public static final String BEN_STAT_CD_STOP_REQ_WORKER = "SW";
public static final String BEN_STAT_CD_STOP_REQ_WCU = "SU";
/**
 * "FD" is also the food-destroyed reason code, and "FR" is also WARRANT_STATUS_FORGERY_ANALYSIS.
 */
public static final String BEN_STAT_CD_FORGERY_ALALYSIS_REQ = "FA";
public static final String BEN_STAT_CD_FORGERY_ALALYSIS_DENIED = "FD";
public static final String BEN_STAT_CD_FORGERY_ALALYSIS_RECOVERED = "FR";
public static final String BEN_STAT_CD_EFT_REJECTED = "ER";
public static final String BEN_STAT_CD_EFT_PAYM_RETURNED = "EP";
public static final String BEN_STAT_CD_EFT_PAYM_SUBMITTED = "SM";
public static final String BEN_STAT_CD_DHS4663_PENDING = "F1";
public static final String BEN_STAT_CD_DHS4663_SUBMITTED = "F2";
public static final String BEN_STAT_CD_SUPV_REJECTED = "SR";
public static final String BEN_STAT_CD_PENDING_APPROVAL = "AP";
public static final String BEN_STAT_CD_NEVER_REPLACE="NR";
public static final String BEN_STAT_CD_FORGERY_ANALYSIS_REISSUED = "FI";

/**
 * Reason codes are two characters: two letters, or a letter and a digit such as "A1" and "U7".
 * Several repeat other lists: "CA" is also a cancelled status, "ER" is also
 * BEN_STAT_CD_EFT_REJECTED and "SR" is also BEN_STAT_CD_SUPV_REJECTED.
 */
public static final String REF_TABLE_RSN_CD = "BIREASONCODE";
public static final String RSN_CD_INACTIVE_EFT = "A1";
public static final String RSN_CD_EFT_RT_BY_BANK = "A5";
public static final String RSN_CD_ADMIN_ERROR = "AR";
public static final String RSN_CD_BILL_EXCEEDS_AUTH_AMT = "BE" ;
public static final String RSN_CD_CANCELLED_WRNT_180_DAYS = "CA";
public static final String RSN_CD_CLNT_INFO_INSUFFICIENT = "CI";
public static final String RSN_CD_CLNT_NVR_MVD_IN = "CM";
public static final String RSN_CD_CLNT_REQ = "CR";
public static final String RSN_CD_CV = "CV";
public static final String RSN_CD_DAMAGED = "DM";
public static final String RSN_CD_ERROR_EXPUNGEMENT = "EE";
public static final String RSN_CD_ENERGY_RECON = "ER";
public static final String RSN_CD_FOOD_DESTROYED = "FD";
public static final String RSN_CD_FAIR_HEARING = "FH";
public static final String RSN_CD_HHC ="HH";
public static final String RSN_CD_HEAT_RECON = "HR";
public static final String RSN_CD_INAPPROPRIATE_BILLING = "IB";
public static final String RSN_CD_INCREASED_NEED = "IN";
public static final String RSN_CD_LATE_BILLING = "LB";
public static final String RSN_CD_LOST = "LT";
public static final String RSN_CD_MISSED_APPOINTMENT = "MA";
public static final String RSN_CD_NVR_RCVD = "NR";
public static final String RSN_CD_OVER_RECOUPMENT = "OR";
public static final String RSN_CD_OTHER = "OT";
public static final String RSN_CD_PROV_RETURNED = "P1";
public static final String RSN_CD_PYMNT_NO_LONGER_REQ = "PN";
public static final String RSN_CD_PROV_REQ = "PR";
public static final String RSN_CD_PROV_DIDNT_SRV = "PS";
public static final String RSN_CD_1ST_REQ = "R1";
public static final String RSN_CD_2ND_REQ = "R2";
public static final String RSN_CD_3RD_REQ = "R3";
public static final String RSN_CD_SER_RECON = "RC";
public static final String RSN_CD_EBT_REJECTION_RE_ISSUANCE = "RR";
public static final String  RSN_CD_SELF_CASHED = "SC";
public static final String  RSN_CD_SHLTR_REFUND = "SR";
public static final String RSN_CD_CLOTHING_ALLOWANCE = "SS";
public static final String RSN_CD_STOLEN = "ST";
public static final String RSN_CD_UNDELIVERABLE_ADDR = "U1";
public static final String RSN_CD_MOVED_NO_NEW_ADDR = "U2";
public static final String RSN_CD_ADDR_UNKNOWN = "U3";
public static final String RSN_CD_NO_SUCH_ADDR = "U4";
public static final String RSN_CD_PAYEE_DEAD = "U5";
public static final String RSN_CD_OTHER_UNDELIVERABLE = "U6";
public static final String RSN_CD_RET_2_TREASURY_BY_LOCAL_OFF = "U7";
public static final String RSN_CD_UNDELIVERABLE_ADDR_KNOWN = "UA";
public static final String RSN_CD_UNDELIVERABLE_ADDR_KNOWN_DEAD = "UD";
public static final String RSN_CD_UNDELIVERABLE_ADDR_UNKNOWN = "UN";
public static final String RSN_CD_VNDR_INCOMPELTE_WRK = "VW";

/**
 * The funding source comes in String and char forms with the same letters.
 * FUNDING_SRC_STATE_STR.equals(FUNDING_SRC_STATE_CHAR) is false because the char is boxed to
 * Character, so the form must match the field's type.
 */
public static final String FUNDING_SRC_STATE_STR = "S";
public static final String FUNDING_SRC_FEDERAL_STR = "F";
public static final char FUNDING_SRC_STATE_CHAR = 'S';
public static final char FUNDING_SRC_FEDERAL_CHAR = 'F';	

/**
 * An eleven-character code, the length given by PCA_LOOK_UP_CODE_LENGTH. Its trailing 'z'
 * characters are part of the value.
 */
public static final String PCA_LOOK_UP_CD_SSP = "SSPCWCFzzzz";

public static final String CASH_FAP_SSP_MI_CONVERSIONDT_MSG = "Manual Issuance cannot be requested for post conversion periods";
public static final String CASH_FAP_SSP_MI_APPLICATIONDT_MSG = "Manual Issuance cannot be requested prior to Application Date";

public static final String CDC_AUTHORIZATION_CONVERSIONDT_MSG = "Manual Authorization cannot be requested for post conversion periods";
public static final String CDC_AUTHORIZATION_APPLICATIONDT_MSG = "Manual Authorization cannot be requested prior to Application Date";

/**
 * Address type codes. "PA" is also BEN_STAT_CD_PAID and WARRANT_STATUS_PAID, and "MA" is also
 * PROGRAM_TYPE_MEDICAID and PROGRAM_CD_MEDICAID.
 */
public static final String ADDR_TYPE_PHYSICAL_ADDR = "PA";
public static final String ADDR_TYPE_MAILING_ADDR = "MA";
public static final String ADDR_TYPE_SRV_ADDR = "SA";
public static final String ADDR_TYPE_AUTH_REP_ADDR = "AA";

public static final String BRIDGES_SER_PAYROLL = "44I";
public static final String BRIDGES_CDC_PAYROLL = "44T";	
public static final String BRIDGES_VENDORING_PAYROLL = "44L";
public static final String BRIDGES_CLIENT_PAYROLL = "44K";
public static final String BRIDGES_SSP_PAYROLL = "44S";
public static final String BRIDGES_SDA_PAYROLL = "44O";

/**
 * The payment status letters U, C, I, P and S are one-character Strings, not chars, so they are
 * compared with equals.
 */
public static final String MAIN_PAYMENT_STATUS_UNDELIVERABLE ="U";
public static final String MAIN_PAYMENT_STATUS_CANCELLED ="C";
public static final String MAIN_PAYMENT_STATUS_ISSUED ="I";
public static final String MAIN_PAYMENT_STATUS_PAID ="P";
public static final String MAIN_PAYMENT_STATUS_STOPPED ="S";

public static final String REF_TABLE_ISSUANCE_METHOD_CD = "ISSUANCEMETHODCODE";
public static final String ISSUANCE_METHOD_CD_EBT = "EB";
public static final String ISSUANCE_METHOD_CD_WARRANT = "WT";
public static final String ISSUANCE_METHOD_CD_EFT = "DD";

/**
 * PROCESS_ID_BI holds the same "BI" as ISSUANCE_PROCESS_ID, and PROCESS_ID_DI the same "DI" as
 * PROGRAM_CD_DI.
 */
public static final String PROCESS_ID_BI = "BI";
public static final String PROCESS_ID_DI = "DI";
public static final String REF_TABLE_PROGRAM_CD = "PROGRAM";
public static final String PROGRAM_CD_FOOD_STAMPS = "FS"; //For FAP
public static final String PROGRAM_CD_CASH = "TF"; 
public static final String PROGRAM_CD_CDC = "CD";
public static final String PROGRAM_CD_SER = "SE";
public static final String PROGRAM_CD_MEDICAID = "MA";
public static final String PROGRAM_CD_SSP = "SS";

public static final String PROGRAM_CD_MIGRANT_OUTREACH = "MO";
public static final String PROGRAM_CD_INDIAN_OUTREACH = "IO";


public static final String TOA_CDC = "CDCS";


/**
 * A double of 1000.00, which is exact in binary. Sums of cent amounts in double generally are not
 * exact, so a total meant to equal it can differ by a tiny fraction; for example, 0.1 + 0.2
 * evaluates to 0.30000000000000004.
 */
public static final double EBT_CUT_OFF_AMT = 1000.00;

public static final int RECONCILIATION_VENDORING_CUT_OFF_DAYS = 90;

/**
 * These are mixed-case words, distinct from the one-letter FLAG_YES and FLAG_NO: "Yes".equals("Y")
 * is false.
 */
public static final String STRING_YES = "Yes";
public static final String STRING_NO = "No";

public static final char CHAR_MANUAL_ISSUANCE_SW_M = 'M';

/**
 * A single blank character, length 1.
 */
public static final String SPACE = " ";

public static final String MI_STATE_ID = "MI";
/**
 * The provider finders use a FINDER_ prefix rather than FIND_BY_, and their values differ from
 * their names; for example, FINDER_PROVIDER_SERVICE_WITH_DATES holds "findByProviderIdOnly".
 */
public static final String FINDER_PROVIDER_SERVICE_WITH_DATES = "findByProviderIdOnly";
public static final String FINDER_PROVIDER_SERVICE_WITHOUT_DATES="findByProviderIdServSeqNum";
public static final String FINDER_PROVIDER_ADDR_WITH_ADDR_SEQ = "findByProviderIdSeqNum";
public static final String FINDER_PROVIDER_ADDR_WITH_ADDR_SEQ_AND_EFF_DT = "findByProviderIdSequenceNumber";

/**
 * The aging indicators are the two-digit strings "01", "02" and "05", with leading zeros kept as
 * text.
 */
public static final String AGING_INDICATOR_WARN = "01";
public static final String AGING_INDICATOR_DORM = "02";
public static final String AGING_INDICATOR_EXPUN = "05";

public static final String EXPUNGEMENT_PROGRAM_TYPE_CASH = "C";
public static final String EXPUNGEMENT_PROGRAM_TYPE_FS = "F";

public static final String FILE_NAME_EXPUNGEMENT_FILE_FROM_EBT = "BIRcvDlyEBTExpungementDat";

public static final String MAIN_TREASURY_STAT_CD_TAX_OFFSET_G = "G";
public static final String MAIN_TREASURY_STAT_CD_TAX_OFFSET_S = "S";
public static final String MAIN_TREASURY_STAT_CD_TAX_OFFSET_B = "B";

public static final String INDIVIDUAL_NUMBER = "individualNumber";

/**
 * CO_PRINT_MODE_ and CO_CASE_APP_FLAG are chars. CO_CASE_APP_FLAG holds the same 'C' as
 * CO_APP_FLAG_CASE, declared later.
 */
public static final char CO_PRINT_MODE_BATCH = 'B';
public static final char CO_PRINT_MODE_ONLINE = 'O';
public static final char CO_CASE_APP_FLAG = 'C';

public static final String REF_TABLE_COLUMN_SER_CAP_GRP_CD = "CAPGROUPCODE";
public static final String REF_TABLE_SER_CAP_LIMIT = "EDSERSRVCAPLIMIT";

public static final String REF_TABLE_COLUMN_YEARLY_CAP = "YTDCAP";
public static final String REF_TABLE_COLUMN_LIFE_TIME_CAP = "LIFECAP";
public static final String REF_TABLE_COLUMN_SER_SERVICE_TYPE_FILTER = "SERVICETYPECODE";
/**
 * Alert parameter names are upper case with underscores. ALERTS_PARAM_CALLING_PG_ID is
 * "CALLINGPG_ID" while ALERTS_PARAM_CALLING_PROGRAM_ID is "CALLING_PROG_ID", and only the exact
 * text matches.
 */
public static final String ALERTS_PARAM_CASE_NUM = "CASE_NUM";
public static final String ALERTS_PARAM_CREATE_USER = "CREATE_USER";
public static final String ALERTS_PARAM_DISTRIBUTION = "DISTRIBUTION";
public static final String ALERTS_PARAM_CASE_MODE = "CASE_MODE";
public static final String ALERTS_PARAM_CALLING_PG_ID = "CALLINGPG_ID";
public static final String ALERTS_PARAM_CURRENT_DATE = "CURRENT_DATE";
public static final String ALERTS_PARAM_EMP_ID = "EMP_ID";
public static final String ALERTS_PARAM_ALERT_ID = "ALERT_ID";
public static final String ALERTS_PARAM_ADDITIONAL_ALERT_TEXT = "ADDITIONAL_ALERT_TEXT";
public static final String ALERTS_PARAM_CALLING_PROGRAM_ID = "CALLING_PROG_ID";
public static final String ALERTS_PARAM_UPDATE_USER = "UPDATE_USER";
public static final String ALERTS_PARAM_UPDATE_DT = "UPDATE_DATE";
public static final String ALERTS_PARAM_PROCESSED_DT  = "PROCESSED_DATE";
public static final String ALERTS_PARAM_APP_NUM = "APP_NUM";

public static final String REF_TABLE_MAN_ISS_MAX_AMT = "BIMANUALISSUANCEMAXAMT";

/**
 * Service codes are digit strings, but SERVICE_CD_HE_FUEL carries a letter ("63A"). The group
 * cannot be parsed as ints: Integer.parseInt("63A") throws NumberFormatException.
 */
public static final String SERVICE_CD_HE_GAS_WOOD = "63";
public static final String SERVICE_CD_HE_FUEL = "63A";

public static final String SERVICE_CD_EL_ALL_EL = "64";  
public static final String SERVICE_CD_EL_NON_HE = "65";

public static final String SERVICE_CD_WATER_SEWAGE = "60";
public static final String SERVICE_CD_COOKING_GAS = "61";
public static final String SERVICE_CD_MORTGAGE = "40";
public static final String  SERVICE_CD_PROPERTY_TX = "41";
public static final String  SERVICE_CD_MOBILE_HOME_LOT_RENT = "42";
public static final String  SERVICE_CD_HOME_OWNERS_INSURANCE = "43";
public static final String  SERVICE_CD_HE_ARREARS = "22";
public static final String  SERVICE_CD_ET_ARREARS = "23";
public static final String  SERVICE_CD_EL_ARREARS = "24";


public static final String SER_CAP_SCREEN_LIENABLE_SERVICES="Lienable Services";

public static final String BRIDGES_CASE_MSG ="Cannot request Manual Issuance on a Bridges case";

public static final char PROCESSED_CD_SSP_BENEFIT_DECREASED = 'B';
public static final String MAIN_MAIL_CD_CDC_FRONT_DOOR = "E00";
/**
 * One declaration holds both column names, which differ only in the "TANF" or "FS" before
 * ACCESSIBILITYDAY.
 */
public static final String 
REF_COL_NM_ACCESSIBILITY_DT_TANF = "TANFACCESSIBILITYDAY",
REF_COL_NM_ACCESSIBILITY_DT_FS = "FSACCESSIBILITYDAY";
/**
 * The gap is an int count of days, while the begin day is the String "16", so one must be
 * converted before they are combined. "16" + 10 concatenates to "1610", whereas
 * Integer.parseInt("16") + 10 gives 26.
 */
public static final int CASH_SECOND_BENEFIT_DAYS_GAP		= 10 ;
public static final String CASH_SECOND_BENEFIT_BEGIN_DT = "16" ;

public static final String REF_TABLE_BIG_PROVIDERS = "BIPROVIDERREMITFILE";

/**
 * FS_OBJECT_CD "6325" differs from CDC_OBJECT_CD "6335" in a single digit.
 */
public static final String FS_OBJECT_CD = "6325";


public static final String REF_TABLE_CDC_UNION_DUES = "BICDCUNIONDUES";
public static final String RT_CDC_LEGSILATIVE_CHANGES_EFF_DT = "CDCLEGISLATIVEDATES";
public static final String REF_TABLE_SDA_PROV_PAYMENT_AMT = "EDSDAPRDVRRATE";

/**
 * Two constants share this declaration: the union rate code "01" and the column name
 * "UNIONPERCENTAGE".
 */
public static final String CDC_UNION_RT_CD = "01", REF_COL_NM_CDC_UNION_PERCENTAGE = "UNIONPERCENTAGE";

public static final String FILE_NM_CDC_UNION_DUES = "BiCDCUnionDuesDat";
public static final String CDC_UNION_DUES_FILTER = "CDCUNIONSW";

/**
 * The header and trailer ids repeat "HDDR" and "TRLR", and CDC_UNION_DUES_FILE_ID_MD_TEST holds
 * the same "TEST" as WPP_FILE_ID_TEST.
 */
public static final String 
CDC_UNION_DUES_FILE_HEADER_REC_ID= "HDDR",
CDC_UNION_DUES_FILE_TRAILER_REC_ID = "TRLR",
CDC_UNION_DUES_FILE_SYS_ID = "BR",
CDC_UNION_DUES_FILE_TRADING_PARTNER_ID = "FIAMHBCC",
CDC_UNION_DUES_FILE_ID = "CDUN", 
CDC_UNION_DUES_FILE_ID_MD_PRD = "DUES",
CDC_UNION_DUES_FILE_ID_MD_TEST = "TEST",
CDC_UNION_DUES_FILE_ID_MD_PROP = "CDC_UNION_FILE_MD";


public static final String MANUAL_EBT_DMG_TRIGGER_CD = "BTE20";
/**
 * CO_APP_FLAG_CASE repeats 'C' from CO_CASE_APP_FLAG, and CO_APP_FLAG_PROVIDER is 'P'.
 */
public static final char 
CO_APP_FLAG_CASE = 'C',
CO_APP_FLAG_PROVIDER = 'P';
public static final String
BI_GRANTEE_ID = "granteeId",
BI_PAYMENT_AMOUNT = "paymentAmount",
BI_PAYMENT_BEGIN_DT = "paymentBeginDate",
BI_PAYMENT_END_DT = "paymentEndDate";


/**
 * SDA service types are four-digit strings with a leading zero, billing types are upper-case
 * words, and service type codes and bill error codes are two letters. "DB", "OB", "OT" and "NA"
 * repeat CDC reason code values, and "PC" repeats CDC_ERROR_CD_PROVIDER_CAP_REACHED.
 */
public static final String 
SDA_SRV_TYPE_HOME_FOR_AGED = "0601",
SDA_SRV_TYPE_DOMICILIARY_AFC = "0602",
SDA_SRV_TYPE_PERSONAL_AFC = "0603",
SDA_SRV_TYPE_PERSONAL_CNTY_INFIRMARY = "0606",
SDA_SRV_TYPE_DOMICILIARY_CNTY_INFIRMARY = "0607",
SDA_BILLING_TYPE_HOME_FOR_AGED = "HOMESFORTHEAGED",
SDA_BILLING_TYPE_PERSONAL = "PERSONAL",
SDA_BILLING_TYPE_DOMICILIARY = "DOMICILIARY",
SDA_SRV_TYPE_CD_HOME_FOR_AGED = "HA",
SDA_SRV_TYPE_CD_COUNTY_INFIRMARY = "CF",
SDA_SRV_TYPE_CD_ADULT_FOSTER_CARE_HOME = "AF",
SDA_BILL_ERROR_CD_DUPLICATE = "DB",
SDA_BILL_ERROR_CD_INVALID_PERIOD = "IP",
SDA_BILL_ERROR_CD_MULTIPLE_MONTHS = "SM",
SDA_BILL_ERROR_CD_OVERLAPPING = "OB",
SDA_BILL_ERROR_CD_OTHER = "OT",
SDA_BILL_ERROR_CD_NO_AUTH ="NA",
SDA_BILL_ERROR_CD_PRE_CV ="PC";



/**
 * The WPP record types reuse "HDDR" and "TRLR" with the two-letter detail id "DT". The eligibility
 * codes are two-digit strings: "00", then "02" through "06".
 */
public static final String
WPP_FILE_REC_TYPE_HEADER = "HDDR",
WPP_FILE_REC_TYPE_DETAIL = "DT",
WPP_FILE_REC_TYPE_TRAILER = "TRLR",
WPP_ELIG_CD_ELIGIBLE = "00",
WPP_ELIG_CD_NOT_ELIGIBLE = "02",
WPP_ELIG_CD_NO_MATCH = "03",
WPP_ELIG_CD_INVALID_FUEL_TYPE = "04",
WPP_ELIG_CD_NO_FUNDS = "05",
WPP_ELIG_CD_ADDR_MIS_MATCH = "06";

/**
 * A double of 18.0, exact in binary. An age held as an int is widened to double for the
 * comparison, so 18 >= ADULT_AGE is true.
 */
public static final double ADULT_AGE = 18.0;

/**
 * One declaration typed String covers a table name, vendor service letters, fuel type digits, file
 * names and numbers, and batch job ids. The fuel types are the digit strings "1", "2", "8" and
 * "9", and the receive and send file numbers are consecutive numbers as text, "5189" and "5190".
 */
public static final String REF_TABLE_WPP_UTILITY_CD = "BIAPPUTILITYINC",
WPP_VENDOR_SRV_CD_HEAT = "H",
WPP_VENDOR_SRV_CD_ELECTRIC = "E",
WPP_VENDOR_SRV_CD_TOGETHER = "T",
FUEL_TYPE_NATURAL_GAS = "1",
FUEL_TYPE_ELECTRICITY= "2",
FUEL_TYPE_NO_HEAT_OBLIGATIONS = "9",
FUEL_TYPE_OTHER_UNKNOWN = "8",
SERVICE_TYPE_CD_ENERGY = "FL",
WPP_SND_FILE_NM = "BiSndWPP",
WPP_FILE_NUM_RCV = "5189",
WPP_FILE_NUM_SND = "5190",
WPP_FILE_ID_PRD = "PROD",
WPP_FILE_ID_TEST = "TEST",
WPP_FILE_APP_CD = "PG",
BATCH_JOB_ID_RCV_WPP_DTE = "BI-DTWPP-ONR",
BATCH_JOB_ID_RCV_WPP_CE = "BI-CEWPP-ONR",
BATCH_JOB_ID_RCV_WPP_SE = "BI-SEWPP-ONR";

public static final String
WPP_RCV_FILE_DT = "BiDTERcvWinProtectDat",
WPP_RCV_FILE_SE = "BiSEMRcvWinProtectDat",
WPP_RCV_FILE_CE = "BiCERcvWinProtectDat";


/**
 * The value is mixed case, "MiCAP", so "MICAP" does not equal it.
 */
public static final String TOA_MICAP = "MiCAP";

public static final String WAYNE_COUNTY_REASON_CD = "WL";

public static final String 
CDC_PROV_CAP_REF_TABLE = "BICDCPROVIDERCAP",
CDC_CAP_HRS_REF_COL_NM = "CAPHOURS";


/**
 * Lower case, the text Boolean.toString produces. Boolean.parseBoolean ignores case, so it reads
 * "TRUE" as true, even though "TRUE".equals(STRING_TRUE) is false.
 */
public static final String STRING_TRUE = "true";
public static final String STRING_FALSE = "false";

/**
 * The tax indicators come in String and char forms with the same letters; as with the flags above,
 * a String never equals the char form.
 */
public static final String 
TAX_IND_ORG_FEIN_STR = "F",
TAX_IND_SSN_STR = "S";
public static final char TAX_IND_ORG_FEIN_CHAR = 'F', TAX_IND_SSN_CHAR = 'S';


/**============LIHEAP==========*/
public static final String 
BI_LIHEAP_FILE_NM_1 = "BiLiheapFile1Dat",
BI_LIHEAP_FILE_NM_2 = "BiLiheapFile2Dat";

/**
 * A table name followed by three column names, all upper case without separators.
 */
public static final String REF_TABLE_NAME_DOLLAR_LIHEAP_PARAMS = "DOLLARLIHEAPPARMS";
public static final String REF_TABLE_COLUMN_ISSUE_SW = "ISSUESW";
public static final String REF_TABLE_COLUMN_CUTOFF_DT = "CUTOFFDATE";
public static final String REF_TABLE_COLUMN_LIHEAP_AMT = "LIHEAPAMT";

public static final String LIHEAP = "LIHEAP";
public static final String LIHEAP_TYPE_OF_ASSISTANCE = "LIHP";

public static final String BATCH_JOB_ID_RCV_LIHEAP_1_CNFRMTN = "BI-RLH01-ONR";
public static final String BATCH_JOB_ID_RCV_LIHEAP_2_CNFRMTN = "BI-RLH02-ONR";

public static final String RECEIVE_LIHEAP_PAYMENT_RECORD_1_FILENAME = "BIRcvLiheapPayments1Dat";
public static final String RECEIVE_LIHEAP_PAYMENT_RECORD_2_FILENAME = "BIRcvLiheapPayments2Dat";
public static final String EBT_BENEFIT_RECORD_PROGRAM_CATEGORY_LIHEAP = "#LIEAP";

public static final String CDC_PROVIDER_TRAINING_TIER_1 = "T1";
public static final String CDC_PROVIDER_TRAINING_TIER_2 = "T2";
public static final String DENIED ="DN";

/**
 * SYMBOL_DOUBLE_BACKWARD_SLASH is written "\\" in source, but the escape makes it a single
 * backslash of length 1. Passed to String.split as a regular expression it is an incomplete escape
 * and throws PatternSyntaxException, so a literal split needs Pattern.quote.
 */
public static final String 
FAP_BENEFIT_NUM_PREFIX = "S",
CASH_BENEFIT_NUM_PREFIX = "C",
SYMBOL_DOUBLE_BACKWARD_SLASH = "\\",
SYMBOL_HYPHEN = "-";

/**
 * SYMBOL_FORWARD_SLASH repeats CHAR_FORWARD_SLASH. SYMBOL_PERIOD is a char; a String "." given to
 * split would be a regex matching any character, while the char can go to indexOf or replace(char,
 * char) as a literal.
 */
public static final char 
SYMBOL_FORWARD_SLASH = '/',
SYMBOL_PERIOD = '.';


/**
 * Two ints, 28 and 34, six apart. Read as a half-open range, as substring(28, 34) would read them,
 * they cover six characters; counting both ends, they cover seven.
 */
public static final int EBT_PAYMENT_FILE_AMT_START_POSITION = 28, EBT_PAYMENT_FILE_AMT_END_POSITION = 34;



/**
 * The file status chars H, R, P, M, B, S and E are all distinct, so a switch can list each one.
 * 'P' and 'S' also appear as chars elsewhere in this file with other meanings.
 */
public static final char 
FILE_STATUS_ABORTED = 'H',
FILE_STATUS_RECEIVED = 'R',
FILE_STATUS_PROCESSED = 'P',
FILE_STATUS_MERGED = 'M',
FILE_STATUS_BEING_PROCESSED = 'B',
FILE_STATUS_SENT = 'S',
FILE_STATUS_ENDED_SUCCESSFULLY = 'E';


public static final String ELIGIBILITY_PROGRAM_CD_EMERGENCY_ASSISTANCE = "EA";
public static final String ELIGIBILITY_PROGRAM_CD_TANF_ASSISTANCE = "TF";
public static final String ELIGIBILITY_PROGRAM_CD_SNAP_ASSISTANCE = "FS";


public static final String TANF_SUPP_SERVICE_CODE = "WoRC";
public static final String SNAP_SUPP_SERVICE_CODE = "SNAPET";

public static final String	OTHER_PROGRAMS_PROCESS_ID= "OP";
/**
 * A dotted Java package name held as text. The compiler does not check it against any package, so
 * renaming the package leaves this string unchanged.
 */
public static final String	SFSL_JAXB_NAMESPACE= "gov.mt.dphhs.sfsl.jaxb.cargo.generated";

public static final String SOURCE_SYSTEM= "CE";
public static final String TRANSACTION_TYPE= "PMT";
public static final String TRANSACTION_REASON= "E";


//SFSL Util Constants
public static final String PROGRAM_TYPE_CASH= "TF";
/**
 * PROGRAM_TYPE_SNAP is "FS" and PROGRAM_TYPE_CASH above is "TF", but
 * PROGRAM_TYPE_EMERGENCY_ASSISTANCE is the word "Cash", not the "EA" held by PROGRAM_TYPE_EA.
 * equals is case-sensitive, so "CASH" does not match it.
 */
public static final String PROGRAM_TYPE_SNAP= "FS";
public static final String PROGRAM_TYPE_EMERGENCY_ASSISTANCE= "Cash";

public static final String TRANSACTION_STATUS_EXPUNGED= "EX";
public static final String PREVIOUS= "Previous";
public static final String CANCEL= "Cancel";

/**
 * The three SFSL_ constants hold key names equal to their own constant names, not an endpoint, a
 * user or a password.
 */
public static final String APPLICATION_PROPERTY = "Application";
public static final String 
SFSL_PAYEE_ENDPOINT = "SFSL_PAYEE_ENDPOINT",
SFSL_PAYEE_USER = "SFSL_PAYEE_USER",
SFSL_PAYEE_PASSWORD ="SFSL_PAYEE_PASSWORD";

public static final String RESULT_COLL = "Results_coll";

/**
 * Unlike the earlier summary labels, these end without a trailing space or colon, so callers must
 * add their own separator; for example, SUMM_REP_TOT_NUM_BENEFIT_ISSUANCE_SENT + 5 gives "Total
 * Number Of Benefit Issuances Sent5".
 */
public static final String SUMM_REP_TOT_NUM_BENEFIT_ISSUANCE_SENT = "Total Number Of Benefit Issuances Sent";

public static final String SUMM_REP_TOT_NUM_BENEFIT_ISSUANCE_EXCETIONS = "Total Number Of Benefit Issuances Exceptioned Out";

public static final String SUMM_REP_TOT_NUM_CASH_BENEFIT_ISSUANCE_SENT = "Total Number Of CASH Benefit Issuances Sent";

public static final String SUMM_REP_TOT_NUM_CASH_BENEFIT_ISSUANCE_EXCETIONS = "Total Number Of CASH Benefit Issuances Exceptioned Out";

public static final String SUMM_REP_TOT_NUM_CASH_SS_BENEFIT_ISSUANCE_SENT = "Total Number Of CASH Supportive Services Benefit Issuances Sent";

public static final String SUMM_REP_TOT_NUM_CASH_SS_BENEFIT_ISSUANCE_EXCETIONS = "Total Number Of CASH Supportive Services Benefit Issuances Exceptioned Out";

public static final String SUMM_REP_TOT_NUM_CASH_CSS_BENEFIT_ISSUANCE_SENT = "Total Number Of CASH CSS Benefit Issuances Sent";

public static final String SUMM_REP_TOT_NUM_CASH_CSS_BENEFIT_ISSUANCE_EXCETIONS = "Total Number Of CASH CSS Benefit Issuances Exceptioned Out";

public static final String SUMM_REP_TOT_NUM_CASH_RCA_BENEFIT_ISSUANCE_SENT = "Total Number Of CASH RCA Benefit Issuances Sent";

public static final String SUMM_REP_TOT_NUM_CASH_RCA_BENEFIT_ISSUANCE_EXCETIONS = "Total Number Of CASH RCA Benefit Issuances Exceptioned Out";

public static final String SUMM_REP_TOT_NUM_CASH_EA_BENEFIT_ISSUANCE_SENT = "Total Number Of CASH EA Benefit Issuances Sent";

public static final String SUMM_REP_TOT_NUM_CASH_EA_BENEFIT_ISSUANCE_EXCETIONS = "Total Number Of CASH EA Benefit Issuances Exceptioned Out";

public static final String SUMM_REP_TOT_NUM_SNAP_BENEFIT_ISSUANCE_SENT = "Total Number Of SNAP Benefit Issuances Sent";

public static final String SUMM_REP_TOT_NUM_SNAP_BENEFIT_ISSUANCE_EXCETIONS = "Total Number Of SNAP Benefit Issuances Exceptioned Out";

public static final String SUMM_REP_TOT_NUM_SNAP_SS_BENEFIT_ISSUANCE_SENT = "Total Number Of SNAP Supportive Services Benefit Issuances Sent";

public static final String SUMM_REP_TOT_NUM_SNAP_SS_BENEFIT_ISSUANCE_EXCETIONS = "Total Number Of SNAP Supportive Services Benefit Issuances Exceptioned Out";

public static final String SUMM_REP_TOT_NUM_EBT_BENEFIT_ISSUANCE = "Total Number Of Benefit Issuances Sent with issuance method as EBT";

public static final String SUMM_REP_TOT_NUM_DD_BENEFIT_ISSUANCE = "Total Number Of Benefit Issuances Sent with issuance method as Direct Deposit";

public static final String SUMM_REP_TOT_NUM_WT_BENEFIT_ISSUANCE = "Total Number Of Benefit Issuances Sent with issuance method as Warrant";

public static final String SUMM_REP_TOT_NUM_EBT_DEMOGRAPHIC_SENT = "Total Number Of EBT Demographic records Sent";

public static final String SUMM_REP_TOT_NUM_ADD_EBT_DEMOGRAPHIC_RECORD = "Total Number Of EBT Demographic ADD records";

public static final String SUMM_REP_TOT_NUM_CHANGE_EBT_DEMOGRAPHIC_RECORD = "Total Number Of EBT Demographic CHANGE records";

public static final String SUMM_REP_TOT_NUM_DELETE_EBT_DEMOGRAPHIC_RECORD = "Total Number Of EBT Demographic DELETE records";

public static final String SUMM_REP_TOT_NUM_EXCEPTION_EBT_DEMOGRAPHIC_RECORD = "Total Number Of EBT Demographic EXCEPTION records";

public static final String SUMM_REP_TOT_NUM_BENEFIT_RECORD_PROCESSED = "Total Benefit Status Record processed";

public static final String SUMM_REP_TOT_NUM_BENEFIT_RECORD_EXCEPTIONS = "Total Benefit Status Record Exceptioned out";

public static final String SUMM_REP_TOT_NUM_BENEFIT_RECORD_FAILED = "Total Benefit Status Record Failed";

public static final String SUMM_REP_TOT_NUM_BENEFIT_RECORD_INSERTED = "Total Benefit Status Record Inserted";

public static final String ED_FIN_PARMS_TABLE = "EDFINPARMS";

public static final String FINPARAMETERS = "FINPARAMETERS";

public static final String POST_EMP_TANF_MONTH_1= "POSTEMPTANFMONTH1";

public static final String POST_EMP_TANF_MONTH_2= "POSTEMPTANFMONTH2";

public static final String POST_EMP_TANF_MONTH_3= "POSTEMPTANFMONTH3";

/**
 * Seven five-character trigger codes in one declaration, all starting with "EBTD" and differing
 * only in the last letter.
 */
public static final String 
EBT_DEMO_TRIGGER_EBTDA= "EBTDA",
EBT_DEMO_TRIGGER_EBTDN= "EBTDN",
EBT_DEMO_TRIGGER_EBTDC= "EBTDC",
EBT_DEMO_TRIGGER_EBTDD= "EBTDD",
EBT_DEMO_TRIGGER_EBTDS= "EBTDS",
EBT_DEMO_TRIGGER_EBTDR= "EBTDR",
EBT_DEMO_TRIGGER_EBTDU= "EBTDU";

/**
 * "MI" is also MI_STATE_ID and MILITARY_FORMAT. The MESSAGE_BI constants are five-character
 * strings, not numbers.
 */
public static final String 
HPE = "HPE",
CONVERSION_PROCESS_ID= "CV",
MI_ISSAUNCE_PROCESS_ID= "MI",
MESSAGE_BI600 ="BI600",
MESSAGE_BI700 ="BI700",
MESSAGE_BI800 ="BI800",
MESSAGE_BI520 ="BI520",
MESSAGE_BI540 ="BI540",
MESSAGE_BI560 ="BI560",
MESSAGE_BI580 ="BI580";
/**
 * One declaration covers page ids, collection and cargo keys, finder names, codes and full
 * user-facing sentences. BENEFIT_TYPE_UNDERPAYMENT is "UD", the same as
 * CDC_PROVIDER_TYPE_FED_LAND_CHILD_CARE and RSN_CD_UNDELIVERABLE_ADDR_KNOWN_DEAD.
 */
public static final String 
PAGE_ID_BIIMS="BIIMS",
PAGE_ID_BIIMD="BIIMD",
COVERAGE_END_DATE="31/01/2016",
PERSON_HOUSEHOLD_CUSTOM_COLL="PersonDetails_Results_Collection",
BI_ELIGIBILITY_ISSUANCE_CUSTOM_COLL="BiEligibilityIssCustomColl",
BI_MA_ISSUANCE_CUSTOM_COLL="biMaIssuanceCustomColl",
ED_ELIGIBILITY_AUTHORIZED_ARRAY="EdEligibilityAuthorizedArray",
BI_MA_ISSUANCE_DETAILS_CARGO="BiMaIssuanceDetails",
FIND_BY_CASE_AUTHORIZED_MA_ISSUANCE="findAuthorizedRecordsByCaseNumForMAIssuance",
FIND_BY_CASE_AUTHORIZED="findAuthorizedRecordsByCaseNum",
FIND_BY_APP_NUMBER_INDV = "findByAppseNumberIndvibliInfo",
FIND_BY_CASE_INDV_HISTORY_RECORD="findAuthorizedByIndvHistoryRecord",
FIND_BY_INDV_AUTHORIZED="findAuthorizedByIndv",
FIND_BY_HPE_INDV_HISTORY_RECORD="findHPEAuthorizedByIndvHistoryRecord",
FIND_BY_HPE_INDV_AUTHORIZED="findHPEAuthorizedByIndv",
MEDICAID_COVERAGE_GROUP_MX="MX",
PRIOR_MED_CD_0="P0",
TRANSACTION_SUCC_MESG="Information Sent to MMIS successfully.",
TRANSACTION_FAIL_MESG="Information not sent to MMIS.",
TRANSACTION_ERROR_MESG="MMIS was not able to process your request. Please try again later.",
BENEFIT_TYPE_CODE="benefitTypeCode",
CASE_APPNUM_HASH="caseAppNumHash",
BLANK="",
BENEFIT_TYPE_UNDERPAYMENT="UD";
public static final char TRIGGER_STATUS_CD_PROCESSED_SUCCESS='Y';
/**
 * REGULAR is "TF", the same as PROGRAM_CD_CASH, and TRANSITION is "TR", the same as the EBT
 * trailer record id. The ED_ codes are two-digit strings declared in no numeric order. COLON,
 * FORWARD_SLASH and SEMICOLON are one-character Strings, unlike the char SYMBOL_FORWARD_SLASH.
 */
public static final String
BI_BENEFIT_TYPE_SNAP="S",
BENEFIT_TYPE_CD_IMMEDIATE="IM",
BENEFIT_TYPE_CD_REGULAR="RG",
ISSUANCE_TYPE_EPC = "EP",

TANF_STATUS_CHANGE = "312",
EMERGENCY_LIHEAP = "114",
TRANSITION_TO_POST_TANF = "315",
POST_TANF_CLOSING = "316",
BI_TANF_SUPPORTIVE_SERVICES_PAGE= "BITSS",
ED_TANF_SUPPORTIVE_SERVICES_PAGE= "EDTSS",
SUPPORTIVE_SERVICES_COLLECTION="biSupportiveServicesCollection",
ELIGIBILITY_COLLECTION="edELigibility",
POST_TANF_CARGO="cargoForPostTANF",
SS_ALL_INDV_CARGOS="vDcCaseIndvDetailsCargos",
SIX_MONTH_CLOSURE_DT="sixMonthClosureDate",
CASE_NUMBER_HASH="caseNumberHash",
POST_TANF="PO", 
DIVERSION="DV",
KINSHIP="KC",
TRANSITION="TR",
REGULAR = "TF",

COLON = ":",
FORWARD_SLASH = "/",
SEMICOLON = ";",

ED_CLOSED = "12",
ED_ELIGIBLE = "11",
ED_PENDING = "31",
ED_NO_CHANGE = "55",
ED_CANNOT_CHANGE = "52",
ED_NO_ISSUANCE_CHANGE = "54",
ED_PENDING_OVERPAYMENT = "53",
ED_UNDERPAYMENT	= "32",
ED_SUPPLEMENT = "51",
ED_POTENTIAL_ISSUANCE_CHANGE = "60";
/**
 * Three tildes. '~' has no special meaning in a regular expression, so split(SEPERATOR) treats it
 * literally, and a field that itself contains "~~~" is split as well.
 */
public static final String SEPERATOR = "~~~";

public static final String
	DESCRIPTION = "DESCRIPTION";

public static final String
	PRIMARYPAYEE = "M",
	PROTECTIVEPAYEE = "T";

public static final String	
	US_FORMAT = "US",
	MILITARY_FORMAT = "MI",
	FOREIGN_FORMAT = "FO";

/**
 * These user ids are ten-character upper-case strings.
 */
public static final String BIITANFMLY_USERID= "BIITANFMLY";
public static final String BIISNAPMLY_USERID= "BIISNAPMLY";
public static final String BIISSMAMLY_USERID= "BIISSMAMLY";
/**
 * Holds the same "CD" as PROGRAM_CD_CDC and PROGRAM_TYPE_CDCS.
 */
public static final String CCAP_PROGRAM_CD= "CD";
public static final String BICCAPDLY_USERID= "BIICCAPDLY";

}
