/*
 * String constants for the eligibility-check service: fault messages for bad input, named-query
 * identifiers, response codes with their descriptions, service names, status values and program
 * codes. Each response code and its text are separate constants, so building a response takes both
 * halves of a pair. The class holds only static final strings and computes nothing.
 */
package us.nd.state.itd.apps.dhs.elig.services.program.eligibility.ws;

/**
 * Has no methods and is used only through its static fields.
 */
public class CheckProgramEligibilityConstants {

	//SOAP Fault Response CodeS
	public static final String RESPONSE_CODE="SOAP Fault Error";
	/**
	 * Fault messages naming the request input that failed validation.
	 */
	public static final String INVALID_DATE="Invalid/Missing-Search Start date or Search End Date";
	public static final String INVALID_DOB="Invalid Date-of-Birth";
	public static final String INVALID_FN="Invalid First Name";
	public static final String INVALID_LN="Invalid Last Name";
	public static final String INVALID_MN="Invalid Middle Name";
	public static final String INVALID_SUFFIX="Invalid Suffix";
	public static final String INVALID_SSN="Invalid SSN";
	public static final String INVALID_CLIENTID="Invalid Client ID";
	public static final String INVALID_GENDER = "Invalid Gender";
	public static final String INVALID_CASEID = "Invalid Case ID";
	public static final String SSN_CLIENTID_REQUIRED="SSN or Client ID Required";
	
	//Other CodeS
	public static final String EMPTYSTRING="";
	
	/**
	 * Single-letter gender codes, compared as exact strings.
	 */
	public static final String MALE="M";
	public static final String FEMALE="F";
	
	//Named Queries
	public static final String FINDBY_INDVID="findByIndividualId";
	/**
	 * These must equal the names the queries are registered under, spelling and case included, so
	 * they must not be normalised or corrected.
	 */
	public static final String FINDBY_SSN_DOB_FN_LN="findbySSNLastFirstnameAndDob";
	public static final String FINDBY_SSN_FN_LN="findBySSNLastAndFirstName";
	public static final String FINDBY_INDIVIDUAL="findByIndvidual";
	
	//Codes for various response outcomes
	public static final String SSN_NO_MATCH_CODE="7878";
	/**
	 * Response codes are four-digit strings, each paired with a _DESC message.
	 */
	public static final String SSN_NO_MATCH_DESC="SSN & Client ID does not match what is on file";
	
	public static final String FN_NO_MATCH_CODE="7312";
	public static final String FN_NO_MATCH_DESC="First Name does not match what is on file";
	
	public static final String LN_NO_MATCH_CODE="7311";
	public static final String LN_NO_MATCH_DESC="Last Name does not match what is on file";
	
	public static final String DOB_NO_MATCH_CODE="7100";
	public static final String DOB_NO_MATCH_DESC="Date of Birth does not match what is on file";
	
	public static final String MN_NO_MATCH_CODE="7316";
	public static final String MN_NO_MATCH_DESC="Middle Name does not match what is on file";
	
	public static final String SUFFIX_NO_MATCH_CODE="7317";
	public static final String SUFFIX_NO_MATCH_DESC="Suffix does not match what is on file";
	
	public static final String GENDER_NO_MATCH_CODE="7318";
	public static final String GENDER_NO_MATCH_DESC = "Gender does not match what is on file";
	
	/**
	 * Shares code 7878 and its text with the SSN mismatch, so the code alone cannot show which of
	 * the two checks failed.
	 */
	public static final String CLIENTID_NO_MATCH_CODE="7878";
	public static final String CLIENTID_NO_MATCH_DESC="SSN & Client ID does not match what is on file";
	
	public static final String APPLICANT_NOT_FOUND_CODE="7313";
	public static final String APPLICANT_NOT_FOUND_DESC="Applicant Not Found";
	
	public static final String MULTIPLE_RECORDS_CODE="7777";
	public static final String MULTIPLE_RECORDS_DESC="More than one record found \u0096 This would tell if the Demographic check found more than 1 row. This is a highly unlikely response";
	
	/**
	 * 8888 means no periods were found in the range, 9999 means the transaction failed, and 0000
	 * means it succeeded.
	 */
	public static final String NO_ELIGIBILITY_PERIOD_FOUND="8888";
	public static final String NO_ELIGIBILITY_PERIOD_FOUND_DESC="No eligiblity periods found based on date range";
	
	public static final String BUSINESS_TXN_UNSUCCESSFUL="9999";
	public static final String BUSINESS_TXN_UNSUCCESSFUL_DESC="Business Transaction Unsuccessful";
	
	public static final String BUSINESS_TXN_SUCCESSFUL="0000";
	public static final String BUSINESS_TXN_SUCCESSFUL_DESC="Business Transaction Successful";
	
	/**
	 * Same namespace string as the service class annotations and QNames, so change them together.
	 */
	public static final String CPE_NAME_SPACE="http://ws.eligibility.program.services.elig.dhs.apps.itd.state.nd.us/";
	public static final String CPE_SVC_NAME="CheckProgramEligibility";
	public static final String CPE_INBOUND_SVC_NAME="CheckProgramEligibilityImplService";
	public static final String ND_IE_SRC_SYS_DESC="SPACES-";
	
	/**
	 * Written in the yyyy-mm-dd hh:mm:ss.f form that java.sql.Timestamp.toString produces, so
	 * comparing it as a string only works against text in that same form.
	 */
	public static final String DEFAULT_END_DATE ="9999-12-31 00:00:00.0";
	
	public static final String INVALID_DATERANGE="Start date cannot be after End Date";
	
	public static final String SNAP_RESPONSE_DESCRIPTION="TECS - SNAP";
	public static final String TANF_RESPONSE_DESCRIPTION="Vision - TANF";
	public static final String CCAP_RESPONSE_DESCRIPTION="CCAP - Childcare";

	/**
	 * OPEN, OUT and CLOSED are status words, while Y and N are single-letter flags.
	 */
	public static final String CLIENT_STATUS_OPEN="OPEN";
	public static final String CLIENT_STATUS_OUT="OUT";
	public static final String CLIENT_STATUS_CLOSE="CLOSED";
	public static final String CLIENT_STATUS_YES="Y";
	public static final String CLIENT_STATUS_NO="N";
	

	/**
	 * Two-letter program codes: SNAP is FS, TANF is TF and CCAP is CD.
	 */
	public static final String SNAP="FS";
	public static final String TANF="TF";
	public static final String CCAP="CD";
}
