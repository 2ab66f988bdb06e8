/*
 * Holds the service's fixed result codes and message texts as public string constants. Most
 * results come as CODE and DESC pairs, while the field validation messages carry text only. The
 * class has no state or behaviour.
 */
package gov.lannofen.cms.dsh.sim.ee.vnem;

/**
 * Constants class for VerifyNonEsiMec Service
 */
public class VerifyNonEsiMecServiceConstants {
		//Error Responses Begins here.
		public static final String RESPONSE_CODE = "SOAP Fault Error";
		/**
		 * This is the only validation message with its own numeric code; the INVALID messages
		 * below it have no paired code.
		 */
		public static final String INVALID_DATERANGE_CODE = "5600";
		public static final String INVALID_DATERANGE_DESC = "Invalid Date Range \u0096 From Date or To Date";
		public static final String INVALID_DOB = "Invalid/Missing Date-of-Birth";
		public static final String INVALID_FN = "Invalid/Missing First Name";
		public static final String INVALID_LN = "Invalid/Missing Last Name";
		public static final String INVALID_MN = "Invalid Middle Name";
		public static final String INVALID_SUFFIX = "Invalid Suffix";
		public static final String INVALID_SSN = "Invalid/Missing SSN";
		public static final String INVALID_GENDER = "Invalid Gender";
		public static final String INVALID_CASEID = "Invalid Case ID";
		public static final String EMPTYSTRING = "";
		
		//Others 
		public static final String FINDBY_INDVID = "findByIndividualId";
		/**
		 * These four values are method-style names kept as plain strings. Their spellings differ
		 * in letters and case, so any match against them must use them exactly as written.
		 */
		public static final String FINDBY_SSN_DOB_FN_LN = "findbySSNLastFirstnameAndDob";
		public static final String FINDBY_SSN_FN_LN = "findBySSNLastAndFirstName";
		public static final String FINDBY_INDIVIDUAL = "findByIndvidual";
		
		//No Matches based on input criteria
		public static final String SSN_NO_MATCH_CODE = "7304";
		/**
		 * The per-field mismatch codes run from 7000 for gender to 7312 for first name. They are
		 * distinct from 7777, which is used for multiple records.
		 */
		public static final String SSN_NO_MATCH_DESC = "SSN Does not match what is on file";
		public static final String FN_NO_MATCH_CODE = "7312";
		public static final String FN_NO_MATCH_DESC = "First Name does not match what is on file";
		public static final String LN_NO_MATCH_CODE = "7311";
		public static final String LN_NO_MATCH_DESC = "Last Name does not match what is on file";
		public static final String DOB_NO_MATCH_CODE = "7100";
		public static final String DOB_NO_MATCH_DESC = "Date of Birth does not match what is on file";	
		public static final String GENDER_NO_MATCH_CODE = "7000";
		public static final String GENDER_NO_MATCH_DESC = "Gender does not match what is on file";
		public static final String BUSINESS_TX_SUCCESSFUL_CODE = "0";
		/**
		 * This description starts with a space, and NO_ENROLLMENT_DESC ends with one. Code that
		 * compares or concatenates these texts gets those spaces too.
		 */
		public static final String BUSINESS_TX_SUCCESSFUL_DESC = " Business Transaction Successful";
		
		public static final String APPLICANT_NOT_FOUND_CODE = "7313";
		public static final String APPLICANT_NOT_FOUND_DESC = "Applicant Not Found";
		
		
		public static final String BUSINESS_TX_UNSUCCESSFUL_CODE = "9999";
		public static final String BUSINESS_TX_UNSUCCESSFUL_DESC = "Business Transaction Unsuccessful";
		
		//Multiple Records Error
		public static final String MULTIPLE_RECORDS_CODE = "7777";
		public static final String MULTIPLE_RECORDS_DESC = "More than one record found";
		
		//No Enrollment Information for Date Range
		public static final String NO_ENROLLMENT_CODE = "8888";
		public static final String NO_ENROLLMENT_DESC = "No enrollment information found based on date range ";
		
		/**
		 * Unlike the applicant codes beside it, this request-identification message has no numeric
		 * code of its own.
		 */
		public static final String INVALID_SOURCEID = "Invalid/Missing Request Identification Code";
		public static final String APPLICANT_DECEASED_CODE = "7314";
		public static final String APPLICANT_DECEASED_DESC = "Applicant Deceased";
}
