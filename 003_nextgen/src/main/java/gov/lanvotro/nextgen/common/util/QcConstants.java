/*
 * Holds the shared constants used across the QC code: program, status, activity, transaction and
 * sample codes, property and template keys, document property names, message codes and data type
 * names. The class has no methods or state beyond these static final values. Many values are short
 * codes matched as exact, case-sensitive strings, so changing one changes every comparison that
 * uses it.
 */
package gov.lanvotro.nextgen.common.util;

/**
 * Class that holds static constants
 */
public class QcConstants {


    /**
     * The flag and action values are key strings equal to, or close to, their own names, not
     * display text.
     */
    public final static String EDIT_FLAG = "EDIT_FLAG";
    public final static String DELETE_FLAG = "DELETE_FLAG";
    public final static String ACTION_FIELD = "ACTION";
    /**
     * The two alt texts differ only in the case of "edit", so exact string comparisons treat them
     * as different values.
     */
    public final static String EDIT_BUTTON_ALT = "Click to edit this record.";
    public final static String EDIT_BUTTON = "Edit";
    public final static String EDIT_IMG = "/images/editImage.gif";
    public final static String EDIT_IMG_ALT = "Click to Edit this record.";

    public final static String PROGRAM_CD_COMMUNITY_CARE = "CC";
    public final static String PROGRAM_CD_MEDICAID = "ME";
    /**
     * The value includes its own single quotes and comma, so it has the form of a SQL IN list
     * ('ME','MC') rather than a single bare code like PROGRAM_CD_MEDICAID.
     */
    public final static String PROGRAM_CD_MEMC = "'ME','MC'";

    /**
     * This is the quoted form of "CC"; comparing it with PROGRAM_CD_COMMUNITY_CARE fails because
     * the quote characters are part of the string.
     */
    public final static String PROGRAM_CD_CC = "'CC'";
    /**
     * The same two programs as PROGRAM_CD_MEMC, joined into one four-letter code with no quotes or
     * separator.
     */
    public final static String PROGRAM_CD_MEMC_REF_TABLE = "MEMC";
    public final static String SAMPLE_STATE_PRIMARY = "SP";
    public final static String SAMPLE_STATE_REPLACEMENT = "SR";
    public final static String SAMPLE_REGIONAL_PRIMARY = "RP";

    /**
     * "AP" is also CG_STATUS_CD_APPROVED, and "IN" appears as both CASE_INITIAL and
     * ACTIVITY_TYPE_INITIAL, so a bare code only has meaning together with the field it came from.
     */
    public final static String APPLICATION_STATUS_CD_APPLICATION_PENDING = "AP";
    public final static String APPLICATION_STATUS_CD_CASE_PENDING = "CP";
    public final static String APPLICATION_STATUS_CD_DENIED = "DE";
    public final static String APPLICATION_STATUS_CD_APPLICATION_COMPLETE = "AC";

    public final static String CG_STATUS_CD_APPROVED = "AP";
    public final static String CG_STATUS_CD_DENIED = "DN";
    public final static String CG_STATUS_CD_TERMINATED = "TN";

    public final static String CASE_INITIAL = "IN";

    /**
     * The batch mode flags are Strings, while NO and YES below are chars; "Y".equals('Y') is false
     * because the char is boxed to a Character, so each must be compared with a value of its own
     * type.
     */
    public final static String BATCH_MODE_NO = "N";
    public final static String BATCH_MODE_YES = "Y";

    public final static char NO = 'N';
    public final static char YES = 'Y';

    public final static String INITIAL_M = "M";
    public final static String INITIAL_C = "C";

    public static final String PRIMARY_WORKER_ID = "PW";

    public static final String ACTIVITY_TYPE_INITIAL = "IN";
    public static final String ACTIVITY_TYPE_PERIODIC_REVIEW = "PR";
    public static final String ACTIVITY_TYPE_INCOMPLETE_REVIEW = "IR";
    public static final String ACTIVITY_TYPE_ONGOING = "ON";

    public static final String TRANSACTION_TYPE_CERT_APP = "CA";
    public static final String TRANSACTION_TYPE_DENIED_APP = "DA";
    public static final String TRANSACTION_TYPE_PERIODIC_REV_APPVD = "PA";
    public static final String TRANSACTION_TYPE_PERIODIC_REV_DENIED = "PD";
    public static final String TRANSACTION_TYPE_INCOMPLETE_REV_APPVD = "IA";
    public static final String TRANSACTION_TYPE_INCOMPLETE_REV_DENIED = "ID";

    public static final String UNIVERSE_TYPE_CC_CASE_READING = "CCCR";
    public static final String UNIVERSE_TYPE_ME_CASE_READING = "MECR";
    public static final String UNIVERSE_TYPE_CC_CASE_VALIDATION = "CCCV";
    public static final String UNIVERSE_TYPE_ME_CASE_VALIDATION = "MECV";

    public static final String PART_STATUS_CD_CHILD = "EC";
    public static final String PART_STATUS_CD_ADULT = "EA";

    /**
     * Aid types are held as text, so they must be compared with equals, not ==, and not as ints.
     */
    public static final String AID_TYPE1 = "1";
    public static final String AID_TYPE2 = "2";
    public static final String AID_TYPE3 = "3";
    public static final String AID_TYPE5 = "5";

    /**
     * Unlike most codes here, areas are ints and are compared numerically.
     */
    public static final int AREA1 = 1;
    public static final int AREA3 = 3;
    public static final int AREA5 = 5;
    public static final int AREA7 = 7;
    public static final int AREA9 = 9;

    public final static String POLICY_SPECIALIST = "Policy Specialist";

    // Base name of the QC properties file
    public static final String QC_PROP_FILENAME = "qc";
    /**
     * The value equals the constant name, which makes it a property key rather than a path; the
     * location itself comes from the qc properties.
     */
    public static final String QC_REVIEW_FORM_TEMPLATE_LOC = "QC_REVIEW_FORM_TEMPLATE_LOC";

    /**
     * The sample types are numeric strings "1" to "10". Sorted as text, "10" comes before "2", so
     * any ordering that must be numeric has to parse them first.
     */
    public static final String QC_SAMPE_TYPE_CCAP = "1";
    public static final String QC_SAMPE_TYPE_LIHEAP = "2";
    public static final String QC_SAMPE_TYPE_HCC_POSITIVE = "3";
    public static final String QC_SAMPE_TYPE_HCC_NEGATIVE = "4";
    public static final String QC_SAMPE_TYPE_SNAP_ACTIVE = "5";
    public static final String QC_SAMPE_TYPE_SNAP_NEGATIVE = "6";
    public static final String QC_SAMPE_TYPE_SNAP_ME_CLAIMS = "7";
    public static final String QC_SAMPE_TYPE_SNAP_ME_ACTIVE = "8";
    public static final String QC_SAMPE_TYPE_SNAP_ME_NEGATIVE = "9";
    public static final String QC_SAMPE_TYPE_TANF = "10";

    /**
     * Template codes reuse the digits of the sample types with different meanings. For example "4"
     * is HCC_NEGATIVE as a sample type but the SNAP template here, so the two sets cannot be used
     * in place of each other.
     */
    public static final String QC_REVIEW_FINDINGS_FORM_TEMPLATE = "0";
    public static final String QC_REVIEW_FORM_CCAP_TEMPLATE = "1";
    public static final String QC_REVIEW_FORM_LIHEAP_TEMPLATE = "2";
    public static final String QC_REVIEW_FORM_HCC_TEMPLATE = "3";
    public static final String QC_REVIEW_FORM_SNAP_TEMPLATE = "4";
    public static final String QC_REVIEW_FORM_TANF_TEMPLATE = "5";
    public static final String QC_REVIEW_FINDINGS_FORM = "6";

    /**
     * Each form key has a matching _VERSION key below; both are looked up by name, with values
     * identical to the constant names.
     */
    public static final String QC_REVIEW_FORM_HCC = "QC_REVIEW_FORM_HCC";
    public static final String QC_REVIEW_FORM_SNAP = "QC_REVIEW_FORM_SNAP";
    public static final String QC_REVIEW_FORM_TANF = "QC_REVIEW_FORM_TANF";
    public static final String QC_REVIEW_FORM_LIHEAP = "QC_REVIEW_FORM_LIHEAP";
    public static final String QC_REVIEW_FORM_CCAP = "QC_REVIEW_FORM_CCAP";
    public static final String QC_REVIEW_FINDINGS_FORM_CD = "QC_REVIEW_FINDINGS_FORM";
    public static final String QC_REVIEW_FORM_HCC_VERSION = "QC_REVIEW_FORM_HCC_VERSION";
    public static final String QC_REVIEW_FORM_SNAP_VERSION = "QC_REVIEW_FORM_SNAP_VERSION";
    public static final String QC_REVIEW_FORM_TANF_VERSION = "QC_REVIEW_FORM_TANF_VERSION";
    public static final String QC_REVIEW_FORM_LIHEAP_VERSION = "QC_REVIEW_FORM_LIHEAP_VERSION";
    public static final String QC_REVIEW_FORM_CCAP_VERSION = "QC_REVIEW_FORM_CCAP_VERSION";
    public static final String QC_REVIEW_FINDINGS_FORM_VERSION = "QC_REVIEW_FINDINGS_FORM_VERSION";

    public static final String QC_TEMP_PDF_LOC = "QC_TEMP_PDF_LOC";

    public static final String QC_EXCEL_DOWNLOAD_TYPE_UNIVERSE = "UNIVERSE";
    public static final String QC_EXCEL_DOWNLOAD_TYPE_SAMPLE = "SAMPLE";
    /**
     * The separator is two characters, comma then space, so joining A and B gives "A, B".
     */
    public static final String QC_EXCEL_DOWNLOAD_PROP_SEPARATOR = ", ";
    /**
     * Date pattern of two-digit month, two-digit day, four-digit year, an underscore, then 24-hour
     * hours, minutes and seconds, giving 15 characters with no separators that are unsafe in file
     * names.
     */
    public static final String QC_EXCEL_FILENAME_TIMESTAMP_FORMAT ="MMddyyyy_HHmmss";
    /**
     * Three placeholders in java.text.MessageFormat syntax. Passing "SAMPLE", x and y gives
     * "QAQC_SAMPLE_x_y". A numeric argument is formatted with grouping, so 12345 would appear as
     * "12,345".
     */
    public static final String QC_EXCEL_FILENAME_SYNTAX = "QAQC_{0}_{1}_{2}";
    /**
     * Column dates use a slash pattern of 10 characters, unlike the file-name pattern above.
     */
    public static final String QC_EXCEL_COLUMN_TIMESTAMP_FORMAT ="MM/dd/yyyy";

    public static final String QC_EXCEL_DOWNLOAD_TYPE_REVIEW_TRACKER = "REVIEWTRACKER";

    public static final String QC_FORM_OBJ = "QAQC_FORM";
    public static final String QC_REVIEW_FORM_NAME = "QAQC_REVIEW_FORM";
	public static final String QC_REVIEW_FINDINGS_FORM_NAME = "QAQC_REVIEW_FINDINGS_FORM";
    public static final String NAME_CONNECTOR = "_";
    /**
     * The extension is upper case, so a case-sensitive check against ".pdf" does not match it.
     */
    public static final String QC_REVIEW_FORM_EXT = ".PDF";
    public static final String TEMPLATE_CODE_TABLE = "QAQCTEMPLATE";
    public static final String FILENET_CODE_TABLE = "QAQCFILENETPARAMS";
    public static final String QC_REVIEW_FORM_TYPE = "RF";
    public static final String QC_REVIEW_FINDINGS_FORM_TYPE = "RFF";
    /**
     * The value is a dotted property key, not the document class name itself.
     */
    public static final String QC_FILENET_DOCLASS = "filenet.QAQCDocClass";

    /**
     * These values are mixed-case document property names; they are matched exactly as written,
     * including "Names" for the client name and "FFY".
     */
    public static final String QC_BATCHNUMBER = "BatchNumber";
    public static final String QC_CASENUMBER = "CaseNumber";
    public static final String QC_REVIEWNUMBER = "ReviewNumber";
    public static final String QC_SAMPLE_MONTH = "SampleMonth";
    public static final String QC_CLIENT_ID = "ClientID";
    public static final String QC_CLIENT_NAME = "Names";
    public static final String QC_ND_SHORT_NAME = "NDShortName";
    public static final String QC_QAQC_DOC_TYPE = "QAQCDocumentType";
    public static final String QC_REC_NUMBER = "RecordControlNumber";
    public static final String QC_SUBJECT_TITLE = "SubjectTitle";
    public static final String QC_PI_ID = "PrimaryClientID";
    public static final String QC_PI_NAME = "PrimaryClientName";
    public static final String QC_DATE = "Date";
    public static final String QC_DOB = "DateofBirth";
    public static final String QC_FEDERAL_FISCAL_YEAR = "FFY";
    /**
     * The value is the literal word SPACES, not blank characters.
     */
    public static final String QC_BATCHNUMBER_KEYWORD = "SPACES";

    public static final String FORM_CORRECT_FINDINGS = "C";
    public static final String FORM_ERROR_FINDINGS = "E";

    public static final String REVIEW_TYPE_KEYWORD = "reviewTypeCd_";
    public static final String QC_PDF_PROPERTY_FILE_NAME = "QCReviewFormProperties";

    public static final String READONLY_PDF_FIELDS = "READONLY_PDF_FIELDS";
    public static final String MANDATORY_PDF_FIELDS = "MANDATORY_PDF_FIELDS";
    public static final String CONDITIONAL_PDF_FIELDS = "CONDITIONAL_PDF_FIELDS";
    public static final String RESULT_PDF_FIELDS = "RESULT_PDF_FIELDS";
    /**
     * The value is the name of a code table key; the codes that follow are the entries. QC030 to
     * QC038 report failures, while QC039 marks a successful submission. The QC540xx codes use a
     * longer numbering.
     */
    public static final String DOC_SUBMISSION_FAILURE = "ERRORCODES";
    public static final String MANDATORY_FIELDS_FAILURE = "QC030";
    public static final String CONDITIONAL_FIELDS_FAILURE = "QC031";
    public static final String REVIEW_FORM_FAILURE = "QC032";
    public static final String RESPONSE_FIELDS_FAILURE = "QC033";
    public static final String SECURITY_TOKEN_FAILURE = "QC034";
    public static final String FORM_FILENAME_FAILURE = "QC035";
    public static final String SECURITY_ROLE_FAILURE = "QC036";
    public static final String STATUS_UPLOAD_SUBMIT_FAILURE = "QC037";
    public static final String NO_FORM_FAILURE = "QC038";
    public static final String FORM_SUBMISSION_SUCCESSFUL = "QC039";
    public static final String NO_DOWNLOAD_FAILURE = "QC54019";
    public static final String INCORRECT_FILE_FAILURE = "QC54020";
    public static final String READONLY_UPLOAD_FAILURE = "QC54021";
    public static final String READONLY_SUBMIT_FAILURE = "QC54022";

    public static final String READONLY_CARGO_FIELDS = "READONLY_CARGO_FIELDS";
    public static final String RESULT_CARGO_FIELDS = "RESULT_CARGO_FIELDS";
    public static final String RESULT_CARGO_FIELDTYPES = "RESULT_CARGO_FIELDTYPES";
    public static final String ERROR_FIELDTYPES = "ERROR_FIELDS";
    public static final String FORM_MIME_TYPE = "application/pdf";

    public static final String SECURITY_KEY = "PDF_SECURITY_TOKEN";
    public static final String REVIEW_DOC_OBJECT = "REVIEW_DOC_OBJECT";
    public static final String REQUEST_REVIEW_NUMBER = "reviewNumber";


    /**
     * These match Class.getName() for primitive types: long.class.getName() is "long", while
     * Long.class.getName() is "java.lang.Long". Both spellings are listed so that primitive and
     * wrapper fields can each be recognised.
     */
    public static final String DATATTYPE_PRIMITIVE_LONG = "long";
    public static final String DATATTYPE_PRIMITIVE_INTEGER = "int";
    public static final String DATATTYPE_PRIMITIVE_DOUBLE = "double";

    public static final String DATATTYPE_TIMESTAMP = "java.sql.Timestamp";
    public static final String DATATTYPE_LONG = "java.lang.Long";
    public static final String DATATTYPE_INTEGER = "java.lang.Integer";
    public static final String DATATTYPE_DOUBLE = "java.lang.Double";


    public static final String TASK_QA_CATEGORY = "QA";
    public static final String TASK_QC_CATEGORY = "QC";
    /**
     * Task codes are numeric strings and are compared as text.
     */
    public static final String TASK_HCC_REVIEW_FORM_SUBMITTED = "276";
    public static final String TASK_OTHER_REVIEW_FORM_SUBMITTED = "252";


    /**
     * Review status codes. The supervisor assignment steps are RAS1 to RAS3 followed by RAS4, even
     * though the first constant has no number in its name. The county steps are RAC1 to RAC3.
     */
    public static final String STATUS_ASSIGNED = "RA";
    public static final String STATUS_STARTED = "RS";
    public static final String STATUS_ASSIGNED_SUPERVISOR = "RAS1";
    public static final String STATUS_ASSIGNED_SUPERVISOR_2 ="RAS2";
    public static final String STATUS_ASSIGNED_SUPERVISOR_3 ="RAS3";
    public static final String STATUS_ASSIGNED_SUPERVISOR_ITERATION_END ="RAS4";
    public static final String STATUS_ASSIGNED_PS = "RAP";
    public static final String STATUS_ASSIGNED_COUNTY_1 = "RAC1";
    public static final String STATUS_ASSIGNED_COUNTY_2 = "RAC2";
    public static final String STATUS_ASSIGNED_COUNTY_3 = "RAC3";
    public static final String STATUS_ASSIGNED_SUPERVISOR_COMPLETION="RSC";
    public static final String STATUS_CLOSED="RC";

    public static final String STATUS_RE_REVIEW = "RIP";
    public static final String STATUS_POLICY_SPECIALIST_APPROVED="PSA";

    /**
     * Form actions are the strings "1" to "3", and decisions are single letters; all are compared
     * as Strings.
     */
    public static final String FORM_ACTION_ACCEPT = "1";
    public static final String FORM_ACTION_REJECT = "2";
    public static final String FORM_ACTION_SAVE = "3";
    public static final String DECISION_AGREE = "A";
    public static final String DECISION_DISAGREE = "D";
    public static final String FORM_FIELD = "FORM_FIELD";

    public static final String NEW_REVIEW_STATUS = "NEW_REVIEW_STATUS";
    /**
     * Same values as BATCH_MODE_YES and BATCH_MODE_NO, as Strings, unlike the char YES and NO.
     */
    public static final String YES_KEYWORD = "Y";
    public static final String NO_KEYWORD  = "N";
    /**
     * The values are camelCase flag names, distinct from the constant names, and must match
     * exactly where they are read.
     */
    public static final String IS_QAQC_STAFF = "isQaReviewerOrSupervisor";
    public static final String IS_POLICY_SPECIALIST = "isPolicySpecialist";
    public static final String IS_COUNTY_STAFF = "isCountyStaff";
    /**
     * The value is the code "READ", used for the read-only reference column.
     */
    public static final String REF_COLUMN_ISREADONLY = "READ";

}
