package gov.lanvotro.nextgen.common.util;

/**
 * Public string constants used across the application, such as form
 * identifiers, report headings, and file and configuration keys.
 */
public final class CoConstants {

	/**
	 * Same opening sentence as INTERVIEW_FOR_REVIEW_NO_DESC, without the sentence about the
	 * interview.
	 */
	public static final String INTERVIEW_FOR_REVIEW_NO_DESC_TANF="Your benefits are due for review." ;
	public static final String STANDARD_TEXT="StandardText";
	/**
	 * Same value as COVERAGEGROUPCODE_MA but held apart, so each can change alone.
	 */
	public static final String INTERVIEW_MEDICAID_PROGRAM_CD = "MA";
	/**
	 * The interview states come in three spellings: the full words here, the short codes just
	 * below, and "SC" and "RS" further down. Each set matches only values written in that same
	 * set.
	 */
	public static final String SCHEDULED_VALUE="SCHEDULED";
	public static final String RESCHEDULED_VALUE="RESCHEDULED";
	public static final String SCHEDULED ="SCH";
	public static final String RESCHEDULED ="RESCH";
	/**
	 * CO Interview for None Description1
	 */
	public static final String INTERVIEW_FOR_APPLICATION_NO_DESC1 = "Your application was received on";
	/**
	 * CO Interview for None Description2
	 */
	public static final String INTERVIEW_FOR_APPLICATION_NO_DESC2 = ". To qualify, you must also complete an interview.";
	/**
	 * CO Interview for None Description
	 */
	public static final String INTERVIEW_FOR_REVIEW_NO_DESC = "Your benefits are due for review. To qualify, you must complete an interview.";
	/**
	 * CO Interview for None Description
	 */
	public static final String INTERVIEW_FOR_OTHER_NO_DESC = "We need to meet with you regarding your benefits.";
	/**
	 * CO Interview for Expedited
	 */
	public static final String INTERVIEW_FOR_EXPEDITED = "Expedited";
	/**
	 * CO Interview for Application
	 */
	public static final String INTERVIEW_FOR_APPLICATION_DESC = "APPLICATION";
	/**
	 * CO Interview for Review
	 */
	public static final String INTERVIEW_FOR_REVIEW_DESC = "REVIEW";
	/**
	 * CO Interview for Other
	 */
	public static final String INTERVIEW_FOR_OTHER_DESC = "OTHER";
	/**
	 * CO Interview Scheduled Code
	 */
	public static final String INTERVIEW_SCHEDULED_CD = "SC";

	/**
	 * CO Interview Rescheduled Code
	 */
	public static final String INTERVIEW_RESCHEDULED_CD = "RS";

	/**
	 * CO Interview Scheduled
	 */
	public static final String INTERVIEW_SCHEDULED = "Scheduled";
	/**
	 * CO Interview Rescheduled
	 */
	public static final String INTERVIEW_RESCHEDULED = "Rescheduled";

	/**
	 * CO Interview For Application CD
	 */
	public static final String INTERVIEW_FOR_APPLICATION_CD = "APP";

	/**
	 * CO Interview For Review CD
	 */
	public static final String INTERVIEW_FOR_REVIEW_CD = "REV";

	/**
	 * CO Interview For Other CD
	 */
	public static final String INTERVIEW_FOR_OTHER_CD = "OTH";
	/**
	 * File Net Tab Type
	 */
	public static final String FILE_NET_TAB_TYPE = "filenet.TabType";

	/**
	 * File Net Object Store Name
	 */
	public static final String FILE_NET_OBJECT_STORE_NAME = "edms.objectStoreName";

	public static final String EW_OFFICE_HOURS="MyOfficeHoursAre";
	public static final String SSP_LINK="https://portal.example/";
	/**
	 * SNAP has two codes here, "FS" and "SN" below, so a check against one will not match data
	 * that carries the other.
	 */
	public static final String SNAP_PROGRAM_CD = "FS";
	public static final String CCAP_PROGRAM_CD = "CCAP";
	public static final String SNAP_PROGRAM_CD_SN = "SN";
	/**
	 * Tag form of a document id: "T-" followed by the id, as in "T-NDFSN59".
	 */
	public static final String TNDFSN59 = "T-NDFSN59";
	/**
	 * Second code for CCAP next to "CCAP" above, and a comparison against one does not match the
	 * other.
	 */
	public static final String CCAP_PROG_CD = "CD";
	public static final String PREMIUM_TYPE = "PremiumType";
	public static final String VERIFICATION_REQUESTED="VerificationRequested";
	public static final String TERMINATION_DT = "terminationDate";
	public static final String TNDHCUIN26 = "T-NDHCUIN26";
	public static final String Excess_EBT_CardReplacement="ExcessEBTCardReplacement";
	/**
	 * Date pattern: full month name, a hyphen, then a four-digit year.
	 */
	public static final String EBT_CardReplacement_Date_Format="MMMM-yyyy";
	/**
	 * The leading space lets this follow a county name directly, giving "<county> Office".
	 */
	public static final String countyNameOnly=" Office";
	/**
	 * Tag and bare id for one document, where the tag is "T-" plus DOC_ID_NDHCN0052.
	 */
	public static final String TNDHCN0052 = "T-NDHCN0052";
	public static final String DOC_ID_NDHCN0052 = "NDHCN0052";
	public static final String InterviewerName = "InterviewersName";
	public static final String InterviewLocation = "InterviewScheduledLocation";
	public static final String InterviewStatus = "CoInterviewStatus";
	public static final String InterviewersName = "";
	public static final String TANF_PROGRAM_CD_SN = "TF";
	/**
	 * Action values. Each is its own name except PREVIEW_COCMC, which holds "PREVIEW".
	 */
	public static final String PREVIEW_COCMC="PREVIEW";
	public static final String GENERATE="GENERATE";
	public static final String ACTION="ACTION";
	public static final String UPDATE="UPDATE";
	/**
	 * PDF file names. The _LOC suffix marks a file name, not a form id.
	 */
	public static final String PSMForm_LOC="PhysicianStatementforMedicaid.pdf";
	public static final String MEWForm_LOC="sfn00187.pdf";
	public static final String PSMTForm_LOC="sfn00132.pdf";

	/**
	 * Application Name
	 */
	public static final String APPLICATION_NAME = "APPLICATION_NAME";
	/**
	 * Application UserId
	 */
	public static final String APPLICATION_USER_ID = "APPLICATION_USER_ID";
	/**
	 * Form id paired with its PDF file name on the next line, and the other ATH ids that have a
	 * _LOC name pair the same way.
	 */
	public static final String SPOUSAL_ASSETS = "ATH035";
	public static final String SpousalAssetsForm_LOC="sfn00052.pdf";

	/**
	 * Same pairing as above, where the tag is "T-" plus DOC_ID_NDHCN0053.
	 */
	public static final String TNDHCN0053="T-NDHCN0053";
	public static final String DOC_ID_NDHCN0053="NDHCN0053";
	public static final String INTERVIEW_SCHEDULED_DATE="InterviewScheduledDate";
	public static final String INTERVIEW_SCHEDULED_TIME="InterviewScheduleTime";
	public static final String PHYSICIAN_STATEMENT_FOR_MEDICAID_TEMP_STAY="ATH029";
	public static final String MEDICAL_EXPENSE_WORKSHEET="ATH028";
	/**
	 * CO ATH032 AssignmentOfBenefits
	 */
	public static final String AssignmentOfBenefits="ATH032";
	public static final String JobsStatusChange="ATH033";
	public static final String AssignmentOfBenefits_LOC="assignmentOfBenefits.pdf";
	public static final String JOBstatuschange_LOC="JOBstatuschange.pdf";

	public static final String PSEIForm_LOC="sfn00113.pdf";
	public static final String IIMAForm_LOC="sfn00413.pdf";
	public static final String GSMForm_LOC="sfn01076.pdf";
	public static final String ANForm_LOC="DN403AcknowledgmentofNonrepresentation.pdf";
	public static final String ADIForm_LOC="sfn01059.pdf";
	public static final String RVLIForm_LOC="sfn00363.pdf";
	public static final String SCSIForm_LOC="SFN74ChildSupportInformation.pdf";


	public static final String NOTICE_OF_RIGHT_TO_CLAIM_GOOD_CAUSE="ATH034";
	public static final String NRCGCForm_LOC="sfn00443.pdf";

	public static final String REQUEST_TO_CLAIM_GOOD_CAUSE="ATH019";
	public static final String RTGCForm_LOC="sfn00446.pdf";
	public static final String CHANGE_REPORT_FORM="ATH015";
	public static final String HIC_EFFECTIVENESS_REVIEW="ATH016";
	public static final String ASSET_VERIFICATION="ATH021";
	public static final String POST_SECONDARY_EDUCATION_INFORMATION="ATH003";
	public static final String SCHOOL_VERIFICATION="ATH007";
	public static final String ACKNOWLEDEMENT_OF_NONREPRESENTATION="ATH013";
	public static final String GROWERS_STATEMENT_FOR_MIGRANTS="ATH020";
	public static final String AFFIDAVIT_FOR_SNAP_WORK_REQUIREMENTS="ATH022";
	public static final String AFFIDAVIT_FOR_SNAP_BEST_WORK_REGISTRANTS="ATH023";
	public static final String INDIVIDUAL_INDIAN_MONIES_ACCOUNT="ATH024";
	public static final String AUTHORIZATION_TO_DISCLOSE_INFORMATION="ATH025";
	public static final String REQUEST_FOR_LIFE_INSURANCE="ATH026";
	public static final String SFN73_CHILD_SUPPORT_INFORMATION="ATH027";
	/**
	 * Named after the form number, but the value is its PDF file name.
	 */
	public static final String SFN00817="sfn00817.pdf";
	public static final String CO_HPE_EFORM_LOC="CO_HPE_EFORM_LOC";

	public static final String CO_SCHEDULING = "COScheduling";
	public static final String CO_TRANSPORTATION= "COTransportation";	
	
	/**
	 * CO file artifact path
	 */
	public static final String CO_PDF_FILES_PATH = "CO_PDF_FILES_PATH";

	/**
	 * Configuration key name, not a path, and its value is the key itself.
	 */
	public static final String CO_ONLINE_PDF_FILES_PATH = "CO_ONLINE_PDF_FILES_PATH";

	/*
	 * CO Generate Peek wait time
	 */
	public static final String CO_WAIT_TIME = "CO_WAIT_TIME";


	//File Net
	/**
	 * CO File Net properties
	 */
	public static final String FILENET_PROPERTIES = "fileNetEnvironment";
	/**
	 * File Net Doc Class
	 */
	public static final String FILE_NET_DOC_CLASS = "FILE_NET_DOC_CLASS";

	/**
	 * File Net Notices Doc Class
	 */
	public static final String FILE_NET_NOTICES_DOC_CLASS = "FILE_NET_NOTICES_DOC_CLASS";

	/**
	 * File Net Doc Title
	 */
	public static final String FILE_NET_DOC_TITLE = "FILE_NET_DOC_TITLE";

	/**
	 * File Net Folder Name
	 */
	public static final String FILE_NET_FOLDER_NAME = "FILE_NET_FOLDER_NAME";

	/**
	 * File Net Location
	 */
	public static final String FILE_NET_LOCATION = "filenet.fileLocation";


	/**
	 * Global String False
	 */
	public static final String STRING_FALSE = "false";


	/**
	 * File Net URL
	 */
	public static final String FILE_NET_URL = "edms.FileNetDocService";

	/**
	 * File net User Id
	 */
	public static final String FILE_NET_USERID = "FileNetUserId";

	/**
	 * File net Password
	 */
	public static final String FILE_NET_PASSWD = "FileNetPwd";

	/**
	 * File Net Env
	 */
	public static final String FILE_NET_ENV = "fileNet.env";

	/**
	 * File Net Major Version
	 */
	public static final String FILE_NET_MAJOR_VER = "fileNet.majorVersion";


	/**
	 * File Net Notice
	 */
	public static final String NOTICES = "NOTICES";

	/**
	 * CO File Net Download Path
	 */
	public static final String CO_FILENET_DOWN_PATH = "CO_FileNet_DOWN_PATH";

	/**
	 * CO File Net Notices Doc Id
	 */
	public static final String FILE_NET_NOTICES_DOC_ID = "FILE_NET_NOTICES_DOC_ID";

	/**
	 * CO File Net Notices
	 */
	public static final String FILE_NET_NOTICES_ = "FILE_NET_NOTICES_";

	/**File Net Title */

	public static final String FILE_NET_TITLE = "TITLE";

	/**
	 * Configuration key name whose value is the key itself.
	 */
	public static final String CO_1095B_MERGED_PDF_FILES_PATH = "CO_1095B_MERGED_PDF_FILES_PATH";

	/**file path**/
	public static final String CO_MERGED_PDF_FILES_PATH = "CO_MERGED_PDF_FILES_PATH";

	public static final String CO_EMAIL_PDF_FILES_PATH = "CO_EMAIL_PDF_FILES_PATH";

	/**
	 * PDF file chunk size for EMAIL
	 */
	public static final String CO_PDF_CHUNK_SIZE = "CO_PDF_CHUNK_SIZE";

	/**
	 * String Unknown
	 */
	public static final String STRING_UNKNOWN = "Unknown";

	/*
	 * Absentparent sequence name for finessehandler
	 */
	public static final String ABSENT_PARENT_NAME = "AbsentParentSeqNum";

	/*request receive date for absentparent name/clean sweep*/
	public static final String RECEIVED_DATE = "ReceivedDate";

	/*Reason for good cause for absentparent name/clean sweep*/
	public static final String CSC001 = "CSC001";
	/**
	 * Each good cause reason code through CSC017 holds its own name as its value.
	 */
	public static final String CSC002 = "CSC002";
	public static final String CSC003 = "CSC003";
	public static final String CSC004 = "CSC004";
	public static final String CSC005 = "CSC005";
	public static final String CSC006 = "CSC006";
	public static final String CSC007 = "CSC007";
	public static final String CSC008 = "CSC008";
	public static final String CSC009 = "CSC009";
	public static final String CSC010 = "CSC010";
	public static final String CSC011 = "CSC011";
	public static final String CSC012 = "CSC012";
	public static final String CSC013 = "CSC013";
	public static final String CSC014 = "CSC014";
	public static final String CSC015 = "CSC015";
	public static final String CSC016 = "CSC016";
	public static final String CSC017 = "CSC017";

	public static final String GOOD_CAUSE_REASON = "GoodReason";

	/*Good cause form identifiers*/
	public static final String CO_CS_013 = "CS-FM133";
	/**
	 * The number in each name is not part of its value, since CO_CS_013 holds "CS-FM133", so go by
	 * the value.
	 */
	public static final String CO_CS_014 = "CS-FM124";
	public static final String CO_CS_015 = "CS-EF18";

	public static final String CO_CS_016 = "CS-EF17";

	public static final String CO_CS_017 = "CS-EF101";

	/*Cooperation Due Date*/
	public static final String DUE_DATE="CODueDate";

	/*File Net Main Title*/
	/**Property Name:CO_HP_ENV**/
	public static final String CO_HP_ENV = "CO_HP_ENV";
	/**
	 * Each of these codes holds its own name as its value.
	 */
	public static final String EMAIL = "EMAIL";
	public static final String MAIL = "MAIL";
	public static final String PEND = "PEND";
	public static final String PROC = "PROC";
	public static final String IMGD = "IMGD";

	/**
	 * Single-letter reprint flag.
	 */
	public static final String REPRINT = "R";

	/**AUTH_REP_NAME.**/

	public static final String AUTH_REP_NAME = "AUTH_REP_NAME";

	/**
	 * Paired with CLOSE_BRACKET to wrap text, so OPEN_BRACKET + "x" + CLOSE_BRACKET gives "(x)".
	 */
	public static final String OPEN_BRACKET = "(";

	public static final String CLOSE_BRACKET = ")";

	//Electronic communication selection for a member
	public static final String ELECTTRONIC_SELECTION = "NDHCGNN07";
	//text field dynamic or static
	public static final String STATIC_TEXT = "Y";

	//same as above condition for InterviewerName
	public static final String SAME_AS_ABOVE = "Same as Above";

	/**
	 * Reference table name.
	 */
	public static final String REF_TABLE_COMLYNOTICEDAY = "COMLYNOTICEDAY";

	/**
	 * Notice Batch Job Summary
	 */

	public static final String NOTICE_BATCH_SUMMARY = "NOTICE_BATCH_SUMMARY";

	/**
	 * Report keys, and each value equals its name.
	 */
	public static final String TRIGGER_BATCH_SUMMARY = "TRIGGER_BATCH_SUMMARY";

	public static final String UPDATE_BATCH_SUMMARY = "UPDATE_BATCH_SUMMARY";

	public static final String PBOWS_BATCH_SUMMARY = "PBOWS_BATCH_SUMMARY";

	public static final String EMAIL_BATCH_SUMMARY = "EMAIL_BATCH_SUMMARY";

	/**
	 * Both the name and the value carry a double underscore, so a lookup spelled with a single
	 * underscore will not find this key.
	 */
	public static final String FILENET_BATCH__SUMMARY = "FILENET_BATCH__SUMMARY";

	/**
	 * Notice Batch Job Summary Constants
	 */
	public static final String HEADLINE = "Summary Report for ";

	/**
	 * Each count label ends in a colon with no trailing space, so "Number of triggers failed:"
	 * joined with 3 gives "Number of triggers failed:3" unless the caller adds the space.
	 */
	public static final String TRIGGER_MESSAGE1 = "Total Number of triggers to be inserted:";

	public static final String TRIGGER_MESSAGE2 = "Number of triggers inserted successfully:";

	public static final String TRIGGER_MESSAGE3 = "Number of triggers failed:";



	/**
	 * The same colon rule holds for every count label below, while HEADLINE above ends in a space
	 * so a name can follow it directly.
	 */
	public static final String NOTICE_MESSAGE1 = "Total Number of Records to be processed:";

	public static final String NOTICE_MESSAGE2 = "Number of Records processed successfully:";

	public static final String NOTICE_MESSAGE3 = "Number of Records failed:";

	public static final String NOTICE_MESSAGE4 = "Number of Blank XML Suppressed:";

	//PBOWS Summary Report Constants
	public static final String PBOWS_HEADLINE = "Summary for the CO-PBOWS Batch:";

	public static final String PBOWS_MESSAGE1 = "Total Number of files to send to Pitney Bowes:";

	public static final String PBOWS_MESSAGE2 = "Number of files successfully sent:";

	public static final String PBOWS_MESSAGE3 = "Number of files not sent:";

	//EMAIL Summary Report Constants
	public static final String EMAIL_HEADLINE = "Summary for the CO-EMAIL Batch:";

	public static final String EMAIL_MESSAGE1 = "Total Number of files to move:";

	public static final String EMAIL_MESSAGE2 = "Number of files successfully copied to email folder:";

	public static final String EMAIL_MESSAGE3 = "Number of file copy failed:";

	//UPDATE Batch FileNet Operation Constants

	public static final String UPDATE_BATCH_FILENET_HEADLINE = "Summary for CO-UPDATE BATCH FileNet Operation";

	public static final String UPDATE_BATCH_FILENET_MESSAGE1 = "Total Number of files to be uploaded to FileNet:";

	public static final String UPDATE_BATCH_FILENET_MESSAGE2 = "Number of files successfully uploaded to FileNet:";

	public static final String UPDATE_BATCH_FILENET_MESSAGE3 = "Number of file upload to FileNet failed:";

	//UPDATE Batch Summary Report Constants
	public static final String UPDATE_BATCH_HEADLINE = "Summary for CO-UPDATE BATCH:";

	public static final String UPDATE_BATCH_MESSAGE1 = "Total Number of notices to be processed:";

	public static final String UPDATE_BATCH_MESSAGE2 = "Number of notices successfully processed:";

	public static final String UPDATE_BATCH_MESSAGE3 = "Number of notices failed in processing:";

	/**
	 * Reference table holding the 1095-B field keys listed after it.
	 */
	public static final String REF_TABLE_COFORM1095BFIELDS="COFORM1095BFIELDS";

	public static final String PROVIDERNAME ="PROVIDERNAME";

	/**
	 * The value drops the PROVIDER prefix that the name carries, as do the provider keys through
	 * ZIP. The sender keys below keep their prefix. Lookups go by the value.
	 */
	public static final String PROVIDEREIN ="EIN";

	public static final String PROVIDERCONTACTPHONE ="CONTACTPHONE";

	public static final String PROVIDERSTREETADDRESS ="STREETADDRESS";

	public static final String PROVIDERCITY ="CITY";

	public static final String PROVIDERSTATE ="STATE";

	public static final String PROVIDERCOUNTRY ="COUNTRY";

	public static final String PROVIDERZIP ="ZIP";

	public static final String SENDERNAME ="SENDERNAME";

	public static final String SENDERADDRLINE1 ="SENDERADDRLINE1";

	public static final String SENDERADDRLINE2 ="SENDERADDRLINE2";

	public static final String SENDERCITY ="SENDERCITY";

	public static final String SENDERSTATE ="SENDERSTATE";

	public static final String SENDERCOUNTRY ="SENDERCOUNTRY";

	public static final String SENDERZIP ="SENDERZIP";

	public static final String SENDERPHONE ="SENDERPHONE";

	public static final String SENDEREMAIL ="SENDEREMAIL";

	public static final String SENDEROFFICEPHONE ="SENDEROFFICEPHONE";

	public static final String REF_TABLE_EDNEGACTIONDATE="EDNEGACTIONDATE";

	public static final String REF_TABLE_EDADEQUATENOTICEDATE="EDADEQUATENOTICEDATE";

	public static final String NEGACTIONDATE="NEGACTIONDATE";

	public static final String STATE_OFFICE="State Office";

	public static final String NDHCUIN23="NDHCUIN23";

	/**
	 * Despite the shorter name, this holds the tagged form of NDHCUIN23 above: "T-" followed by
	 * the full id.
	 */
	public static final String NDHCUI23="T-NDHCUIN23";

	/**
	 * Same value as DOC_ID_NDHCN0052, so the two names give one id, and editing one without the
	 * other splits them.
	 */
	public static final String NDHCN0052 = "NDHCN0052";

	/**
	 * Same value as DOC_ID_NDHCN0053, under the same rule as the line above.
	 */
	public static final String NDHCN0053 = "NDHCN0053";

	public static final String PRIMARY_INDIVIDUAL = "Primary Individual";
	public static final String AUTHORIZED_REPRESENTATIVE = "Authorized Representative";
	public static final String VENDOR = "Vendor";
	/**
	 * Two-letter recipient codes: "PI" for the primary individual and "VD" for the vendor.
	 */
	public static final String RECEPIENT_PRIMARY_INDIVIDUAL = "PI";
	public static final String RECEPIENT_VENDOR = "VD";
	public static final String NOTICE_ATTACHMENTS = "NoticeAttachment";
	public static final String CDC_SUM_PENDING_LABEL = "Pending";

	public static final String NDCCN0071 = "NDCCN0071";
	
	public static final String ED_COMM_100 ="ED-COMM-100";

	/** Tag Name from the database for Notices letter */
	public static final String T_NDHCCSN01 = "T-NDHCCSN01";
	/**
	 * As with the first entry, each tag here is "T-" plus the id it names, for instance
	 * "T-NDHCCSN02" for NDHCCSN02 in the list that follows.
	 */
	public static final String T_NDHCCSN02 = "T-NDHCCSN02";
	public static final String T_NDHCCSN03 = "T-NDHCCSN03";
	public static final String T_NDHCCSF04 = "T-NDHCCSF04";
	public static final String T_NDHCGNN05 = "T-NDHCGNN05";
	public static final String T_NDHCMNN06 = "T-NDHCMNN06";
	public static final String T_NDHCGNN07 = "T-NDHCGNN07";
	public static final String T_NDHCMNN08 = "T-NDHCMNN08";
	public static final String T_NDHCREF09 = "T-NDHCREF09";
	public static final String T_NDHCREF10 = "T-NDHCREF10";
	public static final String T_NDHCMNN10 = "T-NDHCMNN10";
	public static final String T_NDMAELN11 = "T-NDMAELN11";
	public static final String T_NDHCGNN12 = "T-NDHCGNN12";
	public static final String T_NDMAELN13 = "T-NDMAELN13";
	public static final String T_NDHCGNF15 = "T-NDHCGNF15";
	public static final String T_NDHCREN17 = "T-NDHCREN17";
	public static final String T_NDHCELN18 = "T-NDHCELN18";
	public static final String T_NDMAELN19 = "T-NDMAELN19";
	public static final String T_NDHCUIN20 = "T-NDHCUIN20";
	public static final String T_NDHCUIN21 = "T-NDHCUIN21";
	public static final String T_NDMAELF23 = "T-NDMAELF23";
	public static final String T_NDMAELN21 = "T-NDMAELN21";
	public static final String T_NDCCN0071 = "T_NDCCN0071";
	public static final String T_NDHCUIN27 = "T-NDHCUIN27";

	/**
	 * Bare ids that match a tag above once "T-" is put in front.
	 */
	public static final String NDHCCSN01= "NDHCCSN01";
	public static final String NDHCCSN02= "NDHCCSN02";
	public static final String NDHCCSN03= "NDHCCSN03";
	public static final String NDHCCSF04= "NDHCCSF04";
	public static final String NDHCGNN05= "NDHCGNN05";
	public static final String NDHCMNN06= "NDHCMNN06";
	public static final String NDHCGNN07= "NDHCGNN07";
	public static final String NDHCMNN08= "NDHCMNN08";
	public static final String NDHCREF09= "NDHCREF09";
	public static final String NDHCMNN10= "NDHCMNN10";
	public static final String NDMAELN11= "NDMAELN11";
	public static final String NDHCGNN12= "NDHCGNN12";
	public static final String NDMAELN13= "NDMAELN13";
	public static final String NDHCGNF15= "NDHCGNF15";
	public static final String NDHCREN17= "NDHCREN17";
	public static final String NDHCELN18= "NDHCELN18";
	public static final String NDMAELN19= "NDMAELN19";
	public static final String NDHCUIN20= "NDHCUIN20";
	public static final String NDHCUIN21= "NDHCUIN21";
	public static final String NDMAELF23= "NDMAELF23";
	public static final String NDMAELN21= "NDMAELN21";
	public static final String NDHCUIN22= "NDHCUIN22";


	/**
	 * Holds the same value as NDCONTACTINFO below, so both names resolve to the one key.
	 */
	public static final String NDCONTACTLINK="NDCONTACTINFO";

	public static final String SSPSITE="SSPSITE";
	/**
	 * Each key's value is the constant's own name.
	 */
	public static final String	ATTNUM	="ATTNUM";
	public static final String	CMSNUM	="CMSNUM";
	public static final String	CMSSITE	="CMSSITE";
	public static final String  DRUAMT ="DRUAMT";
	public static final String	EBSANUM	="EBSANUM";
	public static final String	EBSASITE="EBSASITE";
	public static final String	EMRAMT 	="EMRAMT";
	public static final String	FEDAMT 	="FEDAMT";
	public static final String	HCCCASE	=	"HCCCASE";
	public static final String	HIMSITE	= 	"HIMSITE";
	public static final String	HOSAMT	= 	"HOSAMT";
	public static final String	NDCONTACTINFO	= 	"NDCONTACTINFO";
	public static final String	NDPSCNUM	= "NDPSCNUM";
	public static final String 	NDPSCSITE	="NDPSCSITE";
	public static final String	NURAMT 		= "NURAMT";
	public static final String	OCPAMT	=	"OCPAMT";
	public static final String	PAAMT 	= "PAAMT";
	public static final String	PHLAMT 	= "PHLAMT";
	public static final String	PHYAMT 	=   "PHYAMT";
	public static final String	PODAMT 	= "PODAMT";
	public static final String	PSYCHAMT	=   "PSYCHAMT";
	public static final String	RURAMT 	= "RURAMT";
	public static final String	SHPNUM 	= "SHPNUM";
	public static final String	SHPSITE = "SHPSITE";
	public static final String	SPHAMT 	= 	"SPHAMT";
	public static final String	SPIAMT 	= "SPIAMT";
	public static final String	VERIZONNUM = "VERIZONNUM";

	public static final String RT_COUNTY = "COUNTY";
	public static final String COUNTY_70 = "55";
	public static final String COUNTY_100 = "100";
	/**
	 * Reference table code, followed by its two entry codes.
	 */
	public static final String RT_EDCOE="EDCOE";
	public static final String RT_EDCOE_TOA="TOA";
	public static final String RT_EDCOE_NOTICE="NOTICE";
	/**
	 * Reference table whose coverage group codes follow.
	 */
	public static final String REF_TABLE_EDCOVERAGEGROUP = "EDCOVERAGEGROUP";
	public static final String COVERAGEGROUPCODE_MA = "MA";
	public static final String COVERAGEGROUPCODE_MX = "MX";
	public static final String COVERAGEGROUPCODE_HS = "HS";

	public static final String REF_TABLE_NOTICEFIELDS="NOTICEFIELDS";

	public static final String DEPARTMENT_OF_REVENUE_CODE = "DOR";
	public static final String DEPUTY_AGENCY_CLERK_CODE = "DAC";	
	/**
	 * These carry no surrounding spaces, so the caller supplies them when joining: "a " + IS + "
	 * b" gives "a is b".
	 */
	public static final String IS = "is";
	public static final String IS_NOT = "is not";
	public static final String NCH001 = "NCH001";
}
