/*
 * Groups string and char constants for conversion work: service switches and result codes, service
 * names, program names with their two-letter codes, status and address codes, flag values, message
 * texts and lookup keys. As interface fields they are implicitly public, static and final, so a
 * class can read them as CvConstants.NAME or inherit them by implementing the interface.
 */
package gov.lanvotro.nextgen.common.util;

/**
 * Conversion constant class.
 *
 */
public interface CvConstants {

	// Conversion specific constants
	public static final String LDS_SWITCH = "LDS_SERVICE_SWITCH";
	public static final String LDS_CONV_DATALOAD_SUCCESS = "LDS100001";
	public static final String LDS_CONV_SUCCESS = "0000";
	
	// LCIS Mule service settings
	public static final String LCIS_MULE_URL = "lcis_mule_url";
	public static final String LCIS_SVC_NAME = "LegacyClientInquiryService";	
	public static final String LCIS_NAME_SPACE ="http://Inquiry.client.legacy.services.eligibility.dhs.nd.gov/";
	public static final String LCIS_INDV_DETAILS = "lcisDcIndvCargo";
	public static final String LCIS9999 = "LCIS9999";
	public static final String LCIS8888 = "LCIS8888";
	
	//Pending Add Program
	public static final char RSS_PEND_ADD_PROG='P';

	//Program
	public static final String PROGRAM_SNAP = "SNAP";
	public static final String PROGRAM_TANF = "TANF";
	/**
	 * Medicaid and Liheap are in mixed case while the other program names are upper case;
	 * String.equals is case-sensitive, so comparisons must use these exact spellings.
	 */
	public static final String PROGRAM_MEDICAID = "Medicaid";
	public static final String PROGRAM_CCAP = "CCAP";
	public static final String PROGRAM_LIHEAP = "Liheap";
	/**
	 * Each code lines up with the program name above in the same order: SNAP with FS, TANF with
	 * TF, Medicaid with MA, CCAP with CD and Liheap with LI.
	 */
	public static final String PROGRAM_SNAP_CODE="FS";
	public static final String PROGRAM_TANF_CODE="TF";
	public static final String PROGRAM_MEDICAID_CODE="MA";
	public static final String PROGRAM_CCAP_CODE="CD";
	public static final String PROGRAM_LIHEAP_CODE="LI";

	//Program/Pending Status
	public static final String PROGRAM_STATUS_OPEN = "Open";
	/**
	 * The status strings are mixed case too, so a value of "OPEN" would not equal
	 * PROGRAM_STATUS_OPEN under equals.
	 */
	public static final String PROGRAM_STATUS_ACTIVE = "Active";
	public static final String PROGRAM_STATUS_PENDING = "Pending";
	public static final String PROGRAM_STATUS_RECEIVED = "Received";

	//Address
	public static final String ADDRESS_US = "US";
	public static final String ADDRESS_FORIEGN = "FO";
	public static final String ADDRESS_MILITARY = "MI";
	public static final String ADDRESS_RESIDENCE = "PA";

	public static final String FIND_BY_INDV_ID = "findByIndvIdConversion";
	public static final String APPLICATION_PENDING = "AP";

	//Constants
	public static final String YES = "Y";
	public static final String NO = "N";
	/**
	 * The separator is three tilde characters. A tilde has no special meaning in a regular
	 * expression, so String.split can take this value without escaping.
	 */
	public static final String SEPERATOR = "~~~";

	// Eligibility Constants
	public static final String CONVERT_ACTION = "Convert";
	public static final String CONV_LDS_SUCCESSFUL = "Success:: LDS Data Loaded into SPACES successfully.";
	
	public static final String SUCCESS = "Success";
	
	/**
	 * This is a SimpleDateFormat pattern: two-digit month, two-digit day and four-digit year
	 * separated by slashes. MM means month, while mm would mean minutes.
	 */
	public static final String DATE_FORMAT = "MM/dd/yyyy";
	
	// MCI constants
	public static final String MCI_WEB_SERVICE = "MCIWebService";
	public static final String NAME_ATTR_CD = "NameAttrCode";
	public static final String GENDER_ATTR_CD = "GenderAttrCode";
	public static final String SSN_ATTR_CD = "SSNAttrCode";
	public static final String SSN_ID_ISSUER = "SSNIDIssuer";
	public static final String DOB_ATTR_CD = "DOBAttrCode";
	public static final String DOD_ATTR_CD = "DateOfDeathAttrCode";
	public static final String SYT_SRC_CD = "SystemSrcCode";
	public static final String MAX_ROWS = "MaxRows";
	public static final String MIN_ROWS = "MinScore";		
	public static final String SEARCH_TYPE = "SearchType";
	public static final String SEARCH_VIEW = "SearchView";
	public static final String REC_STAT_ACTIVE = "RecStatActive";

	public static final String  DISABLE_BUTTON = "disableButton";
	
	public static final String  DISABLE_AUTHORIZE_BUTTON = "disableAuthorize";
	public static final String CV108 = "Success: Data is converted successfully, Update ongoing benefit/client share amount, if applicable.";
	public static final String  DISABLE_ADD_BUTTON = "disableAdd";
	public static final String ACTION_AUTHORIZE = "authorizeAction";
	public static final String ACTION_ADD = "addAction";
	
	public static final String REUSE_CASE_NUM = "REUSE_CASE_NUM";
	
	public static final String  CV300 = "CV300";

}
