/*
 * Holds the string constants shared by the NDVerify search web-service code. They fall into
 * groups: messages for invalid request fields, response codes each paired with a description, SOAP
 * namespaces and service names, property keys, data-source labels, and support-order type codes
 * with their descriptions. All fields are public static final Strings, so callers compare them
 * with equals rather than by reference.
 */
package us.nd.state.itd.apps.dhs.elig.ndverify.web.search.ws;

/**
 * This class holds all the constants used by Web Service calls
 */
public class NDVerifyConstants {

	/**
	 * Despite its name, this value is a fault label and not a numeric code like the response codes
	 * further down.
	 */
	public static final String RESPONSE_CODE = "SOAP Fault Error";

	public static final String INVALID_DATERANGE = "Invalid/Missing-Search Start date or Search End Date";

	public static final String INVALID_DOB = "Invalid/Missing Date-of-Birth";

	public static final String INVALID_FN = "Invalid/Missing First Name";

	public static final String INVALID_LN = "Invalid/Missing Last Name";

	public static final String INVALID_MN = "Invalid Middle Name";

	public static final String INVALID_SUFFIX = "Invalid Suffix";

	public static final String INVALID_SSN = "Invalid SSN";

	public static final String INVALID_CLIENTID = "Invalid Client ID";
	
	public static final String INVALID_GENDER = "Invalid Gender";

	public static final String INVALID_CASEID = "Invalid Case ID";

	public static final String SSN_CLIENTID_REQUIRED = "SSN or Client ID Required";

	/**
	 * Shared zero-length value, so callers can reuse one constant instead of writing the literal.
	 */
	public static final String EMPTYSTRING = "";

	public static final String MALE = "M";
	public static final String FEMALE = "F";

	/**
	 * Lookup names for individuals; the spellings are exact string values, so any query or switch
	 * keyed on them must match character for character.
	 */
	public static final String FINDBY_INDVID = "findByIndividualId";
	public static final String FINDBY_SSN_DOB_FN_LN = "findbySSNLastFirstnameAndDob";
	public static final String FINDBY_SSN_FN_LN = "findBySSNLastAndFirstName";
	public static final String FINDBY_INDIVIDUAL = "findByIndvidual";

	/*
	 * Response codes for different possibilities
	 */
	public static final String SSN_NO_MATCH_CODE = "7304";
	/**
	 * Each *_CODE value is a four-digit string followed by its *_DESC text, so a response can
	 * carry both; they are strings, so leading zeros such as those in "0000" are kept.
	 */
	public static final String SSN_NO_MATCH_DESC = "SSN Does not match what is on file";

	public static final String FN_NO_MATCH_CODE = "7312";
	public static final String FN_NO_MATCH_DESC = "First Name does not match what is on file";

	public static final String LN_NO_MATCH_CODE = "7311";
	public static final String LN_NO_MATCH_DESC = "Last Name does not match what is on file";

	public static final String DOB_NO_MATCH_CODE = "7100";
	public static final String DOB_NO_MATCH_DESC = "Date of Birth does not match what is on file";

	public static final String MN_NO_MATCH_CODE = "7316";
	public static final String MN_NO_MATCH_DESC = "Middle Name does not match what is on file";

	public static final String SUFFIX_NO_MATCH_CODE = "7317";
	public static final String SUFFIX_NO_MATCH_DESC = "Suffix does not match what is on file";

	public static final String GENDER_NO_MATCH_CODE = "7318";
	public static final String GENDER_NO_MATCH_DESC = "Gender does not match what is on file";

	public static final String CLIENTID_NO_MATCH_CODE = "7315";
	public static final String CLIENTID_NO_MATCH_DESC = "Client ID does not match what is on file";

	public static final String APPLICANT_NOT_FOUND_CODE = "7313";
	public static final String APPLICANT_NOT_FOUND_DESC = "Applicant Not Found";

	public static final String MULTIPLE_RECORDS_CODE = "7777";
	public static final String MULTIPLE_RECORDS_DESC = "More than one record found \u0096 This would tell if the Demographic check found more than 1 row. This is a highly unlikely response";

	/**
	 * This is the code even though the name has no _CODE suffix; its description is the constant
	 * that follows.
	 */
	public static final String NO_ELIGIBILITY_PERIOD_FOUND = "8888";
	public static final String NO_ELIGIBILITY_PERIOD_FOUND_DESC = "No eligiblity periods found based on date range";

	public static final String BUSINESS_TXN_UNSUCCESSFUL = "9999";
	public static final String BUSINESS_TXN_UNSUCCESSFUL_DESC = "Business Transaction Unsuccessful";

	/**
	 * Only a description is defined here; there is no matching code constant for missing mandatory
	 * parameters.
	 */
	public static final String MANDATORY_PARAMS_MISSING_DESC = "Required Parameters missing the Request";

	/**
	 * "0000" is the numeric success code, separate from the word-form RESPONSE_SUCCESS_CODE
	 * further down; the two should not be confused when checking results.
	 */
	public static final String BUSINESS_TXN_SUCCESSFUL = "0000";
	public static final String BUSINESS_TXN_SUCCESSFUL_DESC = "Business Transaction Successful";
	/*
	 * End Response codes for different possibilities
	 */

	/*
	 * Namespace and service names
	 */
	public static final String NDVERIFY_OUTBOUND_NAMESPACE = "http://ws.search.web.ndverify.elig.dhs.apps.itd.state.nd.us";
	/**
	 * Two endpoint pairs are defined, each a namespace plus a service name. The NDVerify namespace
	 * and service name match the literals passed to QName in SearchMasterAService and
	 * SearchMasterService.
	 */
	public static final String EDRS_OUTBOUND_NAMESPACE = "http://edrs-gen4.fns.weltevel.gov";
	public static final String NDVERIFY_OUTBOUND_SVCNAME = "SearchMasterService";
	public static final String EDRS_OUTBOUND_SVCNAME = "Gen4WcfService";

	public static final String EMP_NO_MATCH_DESC = "Employee Number does not match what is on file";

	public static final String ALT_NAME_NO_MATCH_DESC = "Alternative Last Name does not match what is on file";

	public static final String INVALID_PRORAMSELECTED = "Invalid Program selected";
	public static final String INVALID_SOURCEID = "Invalid Source ID";
	
	public static final String PROGRAM_SELECTED = "MEDICAID";
	public static final String SOLQ_SRC = "SSI Benefits";
	public static final String VITAL_RECORDS_SRC = "ND Vital Records";
	public static final String NEW_HIRE_SRC = "New Hire";
	public static final String FACSES_SRC = "FACSES";

	/**
	 * These are property names, not URLs. SearchMasterAService.getResponseFromNDVerify reads the
	 * key with this same value from in.properties to find the endpoint.
	 */
	public static final String ND_VERIFY_MULE_URL = "nd_verify_mule_url";
	public static final String EDRS_MULE_URL = "edrs_mule_url";
	
	/**
	 * Two-letter record type codes, kept distinct from the court-type codes that follow.
	 */
	public static final String TYPE_CODE_COURT = "CO";
	public static final String TYPE_CODE_LEDGER = "LE";
	public static final String TYPE_CODE_PAY = "PM";

	/**
	 * Each court-type code is followed by its human-readable description, so code and label can be
	 * mapped in pairs.
	 */
	public static final String COURT_TYPE_CS = "CS";
	public static final String COURT_TYPE_DESCRIPTION_CS = "Child Support";
	
	public static final String COURT_TYPE_SP = "SP";
	public static final String COURT_TYPE_DESCRIPTION_SP = "Spousal Support";
	
	public static final String COURT_TYPE_HI = "HI";
	public static final String COURT_TYPE_DESCRIPTION_HI = "Health Insurance";
	
	public static final String COURT_TYPE_MS = "MS";
	public static final String COURT_TYPE_DESCRIPTION_MS = "Medical Support";

	public static final String COURT_TYPE_DA = "DA";
	public static final String COURT_TYPE_DESCRIPTION_DA = "Due on Arrears";
	
	/**
	 * Word-form success marker. SearchMasterAService declares its own constant with the same
	 * value.
	 */
	public static final String RESPONSE_SUCCESS_CODE = "SUCCESS";
	public static final String RESPONSE_SUCCESS_DESCRIPTION = "Successful Response Received From ND Verify";
	
	public static final String RESPONSE_NO_DATA_FOUND_FOR_CLIENT = "No Data Returned From ND Verify For Client";
	
	public static final String NO_BIRTH_DEATH_RECORD_FOUND_FOR_CLIENT = "No Birth/Death Record Returned From ND Verify For Client";

}
