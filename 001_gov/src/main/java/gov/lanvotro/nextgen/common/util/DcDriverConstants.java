/*
 * Holds the shared literals of a page-driven data collection flow. These are page ids, request and
 * session key names, case mode, status and action codes, button names with their image paths and
 * alt text, and numeric business function ids. The class has no methods. Its one run-time step is
 * the static initializer, which fills two public maps once, when the class is first initialized,
 * before any code can read them. Many constants share a value with others. Code that compares a
 * stored code or a submitted button name against these constants cannot tell which of those
 * constants the value came from.
 */
package gov.lanvotro.nextgen.common.util;

import java.util.HashMap;
import java.util.Map;

/**
 *  Keeps track of Drivers Data
 **/
public class DcDriverConstants {


	/**
	 * This value is also built into DC_START_PAGE_URL. Java treats literal static final Strings
	 * such as these as constant expressions and inlines them into the classes that read them, so
	 * those classes must be recompiled before they see a changed value.
	 */
	public static final String DC_START_PAGE_ID = "DCIIS";
	
	/** Medicaid Eligibility page id **/
	public static final String MEDICAID_ELIGIBILITY_PAGE_ID = "DCEPP";

	/** constant for Child Care Needs Schedule Details page **/
	public static final String CHILD_CARE_NEEDS_SCHEDULE_DETAILS = "DCCCN";

	/** constant for Activity Child Care Needs Summary page **/
	public static final String ACTIVITY_CHILD_CARE_NEEDS_SUMMARY = "DCHAS";

        /** constant for Non-Custodial Parent Compatation Details page **/
	public static final String NON_CUST_PARENT_COMP_DETAILS = "DCAND";
        
	/**
	 * The name and the value are the same text, as with DCHHS just below, so callers get the same
	 * string whether they write the name or the literal.
	 */
	public static final String DCIDC = "DCIDC";

	/** Client household status page **/
	public static final String DCHHS = "DCHHS";


	/**
	 * Holds the same "DCCMC" as DC_CHECK_MODE_PAGE_ID, so a page-id comparison against either
	 * constant matches the same page.
	 */
	public static final String DC_CASE_ACTION_PAGE_ID = "DCCMC";
	/**
	 * Concatenated from DC_START_PAGE_ID, so it resolves to "/jsp/dc/DCIISInitiate.jsp". Renaming
	 * the start page id moves this path as well.
	 */
	public static final String DC_START_PAGE_URL = "/jsp/dc/" + DC_START_PAGE_ID + "Initiate.jsp";
    
    public static final String DC_CHANGE_START_PAGE_ID = "DCHPA";

	public static final String DC_OTHER_PROG_START_PAGE_ID = "DCOPB";
	public static final String DC_CHECK_MODE_PAGE_ID = "DCCMC";

	/**
	 * A key whose value repeats its name. The three DRIVER_REQ_ constants after it are plain short
	 * words, not keys. DRIVER_REQ_PROCESS holds the same "PROCESS" as ACTION_FIELD_VALUE further
	 * down.
	 */
	public static final String DRIVER_REQ_TYP = "DRIVER_REQ_TYP";
	public static final String DRIVER_REQ_LOOP = "LOOP";
	public static final String DRIVER_REQ_PREPROCESS = "PREPROCESS";
	public static final String DRIVER_REQ_PROCESS = "PROCESS";

	/**
	 * These three switch keys each hold their own name as their value, so renaming a constant
	 * leaves the stored key unchanged.
	 */
	public static final String ADD_INDIVIDUAL_SW = "ADD_INDIVIDUAL_SW";
	public static final String DELETE_INDIVIDUAL_SW = "DELETE_INDIVIDUAL_SW";
	public static final String MODIFY_INDIVIDUAL_SW = "MODIFY_INDIVIDUAL_SW";

	/**
	 * A single pipe character. String.split reads its argument as a regular expression, and there
	 * a bare "|" splits after every character, so it must be quoted, for example with
	 * Pattern.quote, before it is used there.
	 */
	public static final String QUEUE_SEPERATOR = "|";

	/**
	 * Key names whose value equals the constant's name. The same is true of most upper-case keys
	 * in this class.
	 */
	public static final String NEW_APP_OLD_CASE_SW = "NEW_APP_OLD_CASE_SW";
	public static final String DRIVER_CASE_APP_NBR = "DRIVER_CASE_APP_NBR";
    public static final String LOGGED_IN_USER_OBJECT         = "DC_LOGGED_IN_USER_OBJECT";

    
	public static final String DB_CASE_MODE = "DB_CASE_MODE";
	public static final String CASE_DATA_CHANGE_ERR_VALID = "CASE_DATA_CHANGE_ERR_VALID";

	/**
	 * Two-letter status codes. "PE" is also the value of MODE_PRESUMPTIVEELIG and
	 * MODE_VIEW_DATA_COLLECTION, so a bare "PE" cannot show whether it was meant as a status or as
	 * a mode.
	 */
	public static final String CASE_STATUS_DENIED = "DN";
	public static final String CASE_STATUS_TERMINATED = "TN";
	public static final String CASE_STATUS_PENDING  = "PE";

	
    /**
     * CASE_MODE is a key. RMC_CASE_MODE is a three-letter code, while the MODE_ values below are
     * mostly two letters.
     */
    public static final String CASE_MODE                     = "CASE_MODE";
    public static final String RMC_CASE_MODE					= "RMC";
	public static final String MODE_INTAKE = "IN";
	/**
	 * A single "R", distinct from "RE" and "RL". A startsWith("R") test would still match all
	 * three.
	 */
	public static final String MODE_REDETERMINATION = "R";
	public static final String MODE_REACTIVATION = "RE";
	/**
	 * Holds the same "RE" as MODE_REACTIVATION. A switch over mode strings cannot list both as
	 * case labels, because Java rejects duplicate constant labels.
	 */
	public static final String MODE_REOPEN  = "RE";
	public static final String MODE_REOPEN_LN  = "RL";
	public static final String MODE_CONVERSION = "CV"; 
	public static final String MODE_ONGOING = "OG"; 
	public static final String MODE_CASEREADING = "CR";
	public static final String MODE_INCOMPLETEREVIEW = "IR";
	/**
	 * Shares "IR" with the mode constant on the line above.
	 */
	public static final String MODE_CHANGEACTION = "IR";
	public static final String MODE_PERIODICREVIEW = "PR";
	/**
	 * Shares "PR" with the mode constant on the line above, with REDETERMINATION, and with the
	 * initiate action code further down.
	 */
	public static final String MODE_COMPLETEACTION = "PR";
	/**
	 * Shares "PE" with CASE_STATUS_PENDING and MODE_VIEW_DATA_COLLECTION.
	 */
	public static final String MODE_PRESUMPTIVEELIG = "PE";
	public static final String MODE_SPECIALREVIEW = "SP";
	public static final String MODE_SUPERVISORREVIEW = "SR";
	 public static final String MODE_APPREG  = "AR";
	 public static final String MODE_APPMAINTAINENCE  = "AM";
	 public static final String MODE_MONITORINITIAL = "MI"; 
     public static final String MODE_MONITORFOLLOW = "MF"; 
     /**
      * "MC" here and "CM" in ACTION_CREATE_MANUAL_SSI use the same letters in reverse order, and
      * they are separate values.
      */
     public static final String MODE_SSIMANUALCREATE = "MC";
	 public static final String MODE_PAYMENTMANAGEMENT = "PM";
     public static final String MODE_INTERESTLIST = "IL";
     /**
      * "PS" also appears as ACTION_SECOND_LEVEL_REVIEW. "PA" on the next line also appears as
      * ACTION_INTIAL_ASSET_ASSES.
      */
     public static final String MODE_PRESCREENER  = "PS";
     public static final String MODE_PASARR       = "PA";
     public static final String MODE_SPRA 		  = "SA";
      

	/**
	 * Set to -1 so that an unknown count can never equal a real count, including ZERO_LOOP_COUNT.
	 * A test such as count > 0 still treats unknown and zero the same way.
	 */
	public static final int UNKNOWN_LOOP_COUNT = -1;
	public static final int ZERO_LOOP_COUNT = 0;
	/**
	 * These values are mixed case, and map and attribute lookups are case-sensitive, so
	 * "NoOfLoops" and "NOOFLOOPS" are different keys.
	 */
	public static final String NO_OF_LOOPS = "NoOfLoops";
	public static final String LOOP_NO = "LoopNo";

	public static final String STORED_OBJECT = "STORED_OBJECT";
	public static String END_LUW_SW = "END_LUW_SW";

	/**
	 * Mixed-case values, unlike CASE_INDIVIDUAL_LIST, which repeats its own upper-case name.
	 */
	public static final String INDIVIDUAL_LIST = "Individual_List";
	public static final String COMPLETE_INDIVIDUAL_LIST = "Complete_Individual_List";

	public static final String CASE_INDIVIDUAL_LIST = "CASE_INDIVIDUAL_LIST";
	public static final String SELECTED_INDV_ID = "SELECTED_INDV_ID";

	public static final String EDIT_FLAG = "EDIT_FLAG";
	public static final String MAINTAIN_FLAG = "MAINTAIN_FLAG";
	public static final String DELETE_FLAG = "DELETE_FLAG";

	/**
	 * The value differs from the constant's name, so a text search for where this entry is set has
	 * to use the literal as well as the name.
	 */
	public static final String CASE_HEADER = "DCCHResults_item";

	public static final String COMMENTS_CARGO = "commentsResults_item";
	public static final String APPLICATION_NUMBER = "APPLICATION_NUMBER";
	/**
	 * "AC" is also the value of MODE_ADD_CASE_NARRATIVE.
	 */
	public static final String APP_STATUS_COMPLETE = "AC";
	public static final String CASE_NUMBER = "CASE_NUMBER";

	/**
	 * The value is not the constant's name and it differs from STORED_OBJECT, so the two objects
	 * are kept under separate keys.
	 */
	public static final String CO_STORED_OBJECT = "CORRESPONDENCE_OBJECT";

	public static final String CASE_RECEIVED_DATE = "CASE_RECEIVED_DATE";
	public static final String CASE_EFF_BEGIN_DATE = "CASE_EFF_BEGIN_DATE";	
	public static final String ACTION_DATE = "ACTION_DATE";

	public static final String LUW_DATA_CHANGED_SW = "LUW_DATA_CHANGED_SW";
	 /**
	  * Keyed by page id. The static block below fills it, and get returns null for any page id
	  * that has no entry.
	  */
	 public static Map QUEUE_MAP = new HashMap();
	  /**
	   * Holds the same seven page ids as QUEUE_MAP but pairs each with another page id, so the two
	   * maps are looked up by the same key.
	   */
	  public static Map SUMMARY_MAP = new HashMap();

	static {

		// Each of these seven page ids gets one queue id here and one summary page id below. For
		// example, "DCAGD" gives "IQIAA" from QUEUE_MAP and "DCAGS" from SUMMARY_MAP. A page added
		// to only one map gets null from the other.
		QUEUE_MAP.put("DCAGD", "IQIAA");
		QUEUE_MAP.put("DCMND", "IQIMN");
		QUEUE_MAP.put("DCAMG", "IQIDG");
		QUEUE_MAP.put("DCSPB", "IQISP");
		QUEUE_MAP.put("DCMEE", "IQIMR");
		QUEUE_MAP.put("DCSPD", "IQISI");
		QUEUE_MAP.put("DCFAA", "IQISL");

		// Both maps have the same seven keys, and each maps to a distinct summary page id, so a
		// lookup never has two candidates to choose from.
		SUMMARY_MAP.put("DCAGD", "DCAGS");
		SUMMARY_MAP.put("DCMND", "DCMNS");
		SUMMARY_MAP.put("DCAMG", "DCADS");
		SUMMARY_MAP.put("DCSPB", "DCSPO");
		SUMMARY_MAP.put("DCMEE", "DCMEC");
		SUMMARY_MAP.put("DCSPD", "DCSPA");
		SUMMARY_MAP.put("DCFAA", "DCFAS");
	}
	public static final String ADD_COMMENTS_IMG = "/images/pageLevelCommentsAdd.gif";
	public static final String VIEW_COMMENTS_IMG = "/images/pageLevelCommentsView.gif";
	public static final String CORRESPONDENCE_IMG = "/images/pageLevelGenerateCO.gif";
	/**
	 * Uses the same image path as VIEW_COMMENTS_IMG, so the two controls differ only in their alt
	 * text.
	 */
	public static final String CORRESPONDENCE_IMG_2 = "/images/pageLevelCommentsView.gif";
	public static final String ADD_COMMENTS_ALT = "Click to Enter Comments.";
	public static final String VIEW_COMMENTS_ALT = "Click to View Comments";
	public static final String CORRESPONDENCE_IMG_ALT = "Click to Generate Correspondence.";
	public static final String CORRESPONDENCE_IMG_2_ALT = "Click to Generate Second Correspondence.";

	public static final String BUTTON_CLOSE_IMG = "/images/buttonClose.gif";
	public static final String BUTTON_CLOSE_ALT = "Click to close this window.";

	public static final String ERROR_CODE_STRING = "ERROR_CODE_STRING";

	public static final String EFF_BEGIN_FROM_DATE = "EFF_BEGIN_FROM_DATE";
	public static final String EFF_BEGIN_TO_DATE = "EFF_BEGIN_TO_DATE";

	public static final String VIEW_ALL_RECORDS_SW = "VIEW_ALL_RECORDS_SW";

	/**
	 * PAGE_MODE is a key equal to its own name, while DC_PAGE_MODE holds a different literal, so
	 * the two are separate keys.
	 */
	public static final String PAGE_MODE = "PAGE_MODE";
        public static final String DC_PAGE_MODE = "ARDCPAGEMODE";

	/**
	 * Values of an action parameter. Each one differs from the others, except that JUMP_ACTION and
	 * JUMP_ACTION_CC are two different strings.
	 */
	public static final String ALERTS_ACTION = "fromAlerts";
	public static final String JUMP_ACTION = "fromMedicaid";
	public static final String JUMP_ACTION_CC = "Jump";
	public static final String APPREG_ACTION = "Start";
	public static final String MAINT_FUNCTIONAL_AREA_CD = "MAINT_FUNCTIONAL_AREA_CD";
	public static final String AR_APP_NUM = "appNum";
	public static final String  EDBC_ACTION   = "fromEDBC";
	public static final String  INTERESTLIST_ACTION   = "fromInterestList";
	public static final String  PRESCREENER_ACTION   = "fromPrescreener";
	public static final String  PAYMGMT_ACTION   = "fromPayMgmt";
	public static final String  PASARR_ACTION   = "fromPasarr";
	public static final String  PM_PAGE_ID           = "PAYMGMT_PAGE_ID";
	public static final String NEXT_BUTTON = "Next";
	/**
	 * BACK_BUTTON and PREVIOUS_BUTTON both hold "Previous", so a submitted "Previous" matches
	 * both.
	 */
	public static final String BACK_BUTTON = "Previous";
	public static final String PREVIOUS_BUTTON = "Previous";
	public static final String ADD_BUTTON = "Add";
	public static final String EDIT_BUTTON = "Edit";
	public static final String UPDATE_BUTTON = "Update";
	public static final String DELETE_BUTTON = "Delete";
	public static final String NEXT_PAGE_ID = "NEXT_PAGE_ID";
	public static final String PAGE_ID = "PAGE_ID";
	public static final String ADD_WITH_ARROW_BUTTON = "AddWithArrow";
	public static final String ADD_ARROW_BUTTON = "AddWithArrow";
	public static final String REMOVE_ARROW_BUTTON = "DeleteWithArrow";
	public static final String  SUBMIT_BUTTON                 = "Submit";
	public static final String  SEARCH_BUTTON                 = "Search";
	public static final String RESCHEDULE_BUTTON = "ReSchedule";
	public static final String CANCEL_BUTTON = "Cancel";
	public static final String ADD_EMP_BUTTON = "AddEmployee";
	public static final String ADD_CLIENT_BUTTON = "AddClient";
	/**
	 * Holds the same "AddWithArrow" as ADD_WITH_ARROW_BUTTON, ADD_ARROW_BUTTON and
	 * ADD_PROG_BUTTON, though their images differ. The submitted name alone therefore does not
	 * show which of these four was pressed.
	 */
	public static final String ADD_INDV_BUTTON = "AddWithArrow";
	public static final String MARK_NO_SHOW_BUTTON = "MarkNoShow";
	public static final String ASSIGN_BUTTON = "Assign";
	public static final String FILE_CLEAR_BUTTON = "FileClearance";
	public static final String CONVERT_CASE_BUTTON = "ConvertCase";
	public static final String CONVERT_INDV_BUTTON = "ConvertIndividual";
	public static final String SELECT_ALL_BUTTON = "SelectAll";
	public static final String ADD_PROG_BUTTON = "AddWithArrow";
	public static final String PRINT_BUTTON	 = "Print";
	public static final String GENERATE_BUTTON = "Generate";
	public static final String NEW_ENTRY_BUTTON = "NewEntry";
	/**
	 * These two are key names for request fields, not button values.
	 */
	public static final String FORM_NAME                      = "formName";
	public static final String VALIDATE_FLAG                 = "validateFlag";
	/**
	 * The VCR button values pair with the VCR_ image and alt constants further down, linked by
	 * matching names.
	 */
	public static final String    VCR_PREVIOUS_BUTTON           = "VCRPrevious";
	public static final String    VCR_NEXT_BUTTON               = "VCRNext";
	public static final String    SAVE_HELP_BUTTON              = "SaveHelp";
	public static final String    PREVIEW_BUTTON                = "Preview";

	/**
	 * Each image path below starts with "/images/". Several constants point at the same file, such
	 * as ADD_IMG and ADD_BUTTON_IMG, or REQUIRED_IMAGE and BULLET_REQUIRED_IMG.
	 */
	public static final String NEXT_BUTTON_IMG = "/images/buttonNext.gif";
	public static final String PREVIOUS_BUTTON_IMG = "/images/buttonPrevious.gif";
	public static final String ADD_BUTTON_IMG = "/images/buttonAdd.gif";
	public static final String ADD_ARROW_BUTTON_IMG = "/images/buttonAddWithArrow.gif";
	public static final String REMOVE_ARROW_BUTTON_IMG = "/images/buttonRemoveWithArrow.gif";
	public static final String EDIT_BUTTON_IMG = "/images/buttonEdit.gif";
	public static final String UPDATE_BUTTON_IMG = "/images/buttonUpdate.gif";
	public static final String DELETE_BUTTON_IMG = "/images/buttonDelete.gif";
	public static final String RESET_BUTTON_IMG = "/images/buttonReset.gif";
	public static final String SUBMIT_BUTTON_IMG            = "/images/buttonSubmit.gif";
	public static final String SEARCH_BUTTON_IMG            = "/images/buttonSearch.gif";

	public static final String  ADD_IMG                = "/images/buttonAdd.gif";
	public static final String  EDIT_IMG               = "/images/editImage.gif";

	public static final String  SEARCH_IMG             = "/images/searchImage.gif";

	public static final String  Manage_Conditional_Assistance_IMG    = "/images/ManCondAssistance.gif";

	public static final String PREVIOUS_NOTE_IMG        = "/images/PrevNoteImg.gif";
	/**
	 * Each _DIS path is a second image that sits beside its enabled twin and shares its alt text.
	 */
	public static final String PREVIOUS_NOTE_IMG_DIS    = "/images/PrevNoteImg_dis.gif";
	public static final String PREVIOUS_NOTE_ALT        = "Click to go to previous note";
	public static final String NEXT_NOTE_IMG            = "/images/NextNoteImg.gif";
	public static final String NEXT_NOTE_IMG_DIS        = "/images/NextNoteImg_dis.gif";
	public static final String NEXT_NOTE_ALT            = "Click to go to next note";
	public static final String REMOVE_SELECTED_IMG      = "/images/RemoveSelectedImg.gif";
	public static final String REMOVE_SELECTED_ALT      = "Click to remove selected entries";

	public static final String  PREVIEW_ICON_IMG        = "/images/readOnlyImage.gif";

	public static final String VOID_IMG ="/images/voidImage.gif";
	public static final String DELETE_IMG ="/images/deleteImage.gif";
	public static final String DELETE_IMG_DISABLED ="/images/deleteImageGray.gif";
	public static final String SPACER_IMG = "/images/spacer.gif";
	public static final String BULLET_REQUIRED_IMG = "/images/bulletRequired.gif";
	public static final String BULLET_ROTATED_IMG = "/images/bulletRotated.gif";
	public static final String BULLET_UNSELECTED_IMG = "/images/bulletUnselected.gif";
	public static final String RESCHEDULE_BUTTON_IMG = "/images/buttonReschedule.gif";
	public static final String CANCEL_BUTTON_IMG = "/images/buttonCancel.gif";
	public static final String ADD_EMP_BUTTON_IMG = "/images/buttonAddEmployee.gif";
	public static final String ADD_CLIENT_BUTTON_IMG = "/images/buttonAddClient.gif";
	public static final String ADD_INDV_BUTTON_IMG = "/images/buttonAddIndividual.gif";
	public static final String MARK_NO_SHOW_BUTTON_IMG = "/images/buttonMarkNoShow.gif";
	public static final String ASSIGN_BUTTON_IMG = "/images/buttonAssign.gif";
	public static final String FILE_CLEAR_BUTTON_IMG = "/images/buttonFileClearance.gif";
	public static final String CONVERT_CASE_BUTTON_IMG = "/images/buttonConvertCase.gif";
	public static final String CONVERT_INDV_BUTTON_IMG = "/images/buttonConvertIndividual.gif";
	public static final String SELECT_ALL_BUTTON_IMG = "/images/buttonSelectAll.gif";
	public static final String ADD_PROG_BUTTON_IMG = "/images/buttonAddProgram.gif";
	public static final String PRINT_BUTTON_IMG	 = "/images/buttonPrint.gif";
	public static final String GENERATE_BUTTON_IMG = "/images/buttonGenerate.gif";
	public static final String READONLY_BACKGROUND_IMG = "/images/readOnlyBackground.gif";
	/**
	 * A grey variant of ADD_BUTTON_IMG. Both share ADD_BUTTON_ALT, since no separate alt text is
	 * defined for the disabled add button.
	 */
	public static final String ADD_BUTTON_DISABLED_IMG = "/images/buttonAddGray.gif";
	public static final String NEW_ENTRY_BUTTON_IMG = "/images/buttonNewEntry.gif";
	public static final String    VCR_PREVIOUS_BUTTON_IMG       = "/images/buttonVCRPrevious.gif";
	public static final String    VCR_NEXT_BUTTON_IMG           = "/images/buttonVCRNext.gif";
	public static final String    SAVE_HELP_BUTTON_IMG          = "/images/buttonSaveHelp.gif";
	public static final String    PREVIEW_BUTTON_IMG            = "/images/buttonPreview.gif";

	/**
	 * Alt texts for the images above, matched by the shared name prefix. ADD_BUTTON_ALT,
	 * ADD_ARROW_BUTTON_ALT and ADD_WITH_ARROW_BUTTON_ALT hold the same sentence.
	 */
	public static final String NEXT_BUTTON_ALT = "Click to go to the next screen.";
	public static final String PREVIOUS_BUTTON_ALT = "Click to go to the previous screen.";
	public static final String ADD_BUTTON_ALT = "Click to Add another record.";
	public static final String ADD_ARROW_BUTTON_ALT = "Click to Add another record.";
	public static final String EDIT_BUTTON_ALT = "Click to edit this record.";
	public static final String READ_IMAGE_ALT = "Click to read this record.";
	public static final String SEARCH_IMAGE_ALT = "Click to search this record.";
	public static final String Manage_Conditional_Assistance_ALT = "Click to manage conditional assistance.";
	public static final String UPDATE_BUTTON_ALT = "Click to update this record.";
	public static final String DELETE_BUTTON_ALT = "Click to delete this record.";
	public static final String RESET_BUTTON_ALT = "Click to reset the form.";
	public static final String SUBMIT_BUTTON_ALT = "Click to submit the form.";
	public static final String SEARCH_BUTTON_ALT = "Click to search.";
	public static final String ADD_IMG_ALT = "Click to Add this record.";
	public static final String DELETE_IMG_ALT = "Click to Delete this record.";
	public static final String EDIT_IMG_ALT = "Click to Edit this record.";
	/**
	 * Same path as BULLET_REQUIRED_IMG.
	 */
	public static final String REQUIRED_IMAGE = "/images/bulletRequired.gif";
	public static final String RESCHEDULE_BUTTON_ALT = "Click to Reschedule.";
	public static final String CANCEL_BUTTON_ALT = "Click to Cancel.";
	public static final String ADD_EMP_BUTTON_ALT = "Click to Add Employee.";
	public static final String ADD_CLIENT_BUTTON_ALT = "Click to Add Client.";
	public static final String ADD_INDV_BUTTON_ALT = "Click to Add Individual.";
	public static final String MARK_NO_SHOW_BUTTON_ALT = "Mark No Show.";
	public static final String ASSIGN_BUTTON_ALT = "Assign.";
	public static final String FILE_CLEAR_BUTTON_ALT = "File Clearance.";
	public static final String CONVERT_CASE_BUTTON_ALT = "Convert Case.";
	public static final String CONVERT_INDV_BUTTON_ALT = "Convert Individual.";
	public static final String SELECT_ALL_BUTTON_ALT = "Select All.";
	public static final String ADD_PROG_BUTTON_ALT = "Click to Add Program.";
	public static final String PRINT_BUTTON_ALT	 = "Click to Print.";
	public static final String GENERATE_BUTTON_ALT = "Click to Generate.";
	public static final String NEW_ENTRY_BUTTON_ALT = "New Entry.";
	public static final String    VCR_PREVIOUS_BUTTON_ALT       = "VCR Previous";
	public static final String    VCR_NEXT_BUTTON_ALT           = "VCR Next";
	public static final String    SAVE_HELP_BUTTON_ALT          = "Click to Save Help";
	public static final String    PREVIEW_BUTTON_ALT            = "Click to Preview";

	/** It contains the page id of the parent page  **/
	public static final String  PARENT_PAGE_ID       = "PARENT_PAGE_ID";

	public static final String INQUIRY_PAYMENT_MGMT_CIN     = "IQ_CIN";

	public static final String ACTION_FIELD = "ACTION";
	/**
	 * ACTION_FIELD names the field, and this constant gives its value. "PROCESS" equals
	 * DRIVER_REQ_PROCESS, so the two compare equal.
	 */
	public static final String ACTION_FIELD_VALUE = "PROCESS";
	
	public static final String REQUESTED_PAGE_ID = "REQUESTED_PAGE_ID";
	
	
	/** It keeps the flag of JS Display the errors or not   **/
	public static final String JS_DISPLAY_ERRORS_SW        = "JS_DISPLAY_ERRORS_SW";

        public static final String DYNAMIC_TAB_INFO            ="DYNAMIC_TAB_INFO";
	public static final String PAGE_TITLE			      = "COMPLETE_PAGE_TITLE";
	/**
	 * Holds "PAGE_ID", the same value as PAGE_ID, so the two constants name one key.
	 */
	public static final String PAGE                          = "PAGE_ID";


	
	public static final String RESULTS_FRAME = "searchResults";
        public static final String ADD_WITH_ARROW_BUTTON_ALT = "Click to Add another record.";
        /**
         * Same path as ADD_ARROW_BUTTON_IMG.
         */
        public static final String ADD_WITH_ARROW_BUTTON_IMG = "/images/buttonAddWithArrow.gif";
        public static final String SERVICE_SCHEDULE = "serviceSchedule";
	/**
	 * Each NUM_n holds exactly n, from 0 through 13, with NUM_0 declared after NUM_9. The names
	 * carry only the number, so changing one changes every place that uses it.
	 */
	public static final int NUM_1 = 1;
	public static final int NUM_2 = 2;
	public static final int NUM_3 = 3;
	public static final int NUM_4 = 4;
	public static final int NUM_5 = 5;
	public static final int NUM_6 = 6;
	public static final int NUM_7 = 7;
	public static final int NUM_8 = 8;
    public static final int NUM_9 =9;
    public static final int NUM_0 = 0;
	public static final int NUM_10 =10;
	public static final int NUM_11 =11;
	public static final int NUM_12 =12;
	public static final int NUM_13 =13;
	
   /**
    * One-letter codes, all distinct, including BUSRULE_LUWCD_REMOVEONLY further down: Y, E, N, A,
    * L and R.
    */
   public static final String BUSRULE_LUWCD_ENDLUW = "Y";
   public static final String BUSRULE_LUWCD_EDBC = "E";
   public static final String BUSRULE_LUWCD_MIDLUW = "N";
   public static final String BUSRULE_LUWCD_ADDONLY = "A";
   public static final String BUSRULE_LUWCD_LOOP = "L";
   
   /**
    * Camel-case keys. Lookups are case-sensitive, so they must be used with exactly this spelling.
    */
   public static final String INTERVIEW_MODE = "interviewMode";
   public static final String CASE_OR_APPLICATION_NUMBER = "caseOrApplicationNumber";
   public static final String ACTION_INITIALIZE = "initialize";
   public static final String APPLICATION_RECEIVED_DATE = "APPLICATION_RECEIVED_DATE";
   public static final String CASE_ACTION = "caseAction";
   /**
    * "CO" is also the value of ACTION_CONT_PREV.
    */
   public static final String MODE_CONTINUEPREVIOUSACTION = "CO";
   public static final String DC_INDIVIDUAL_SUMMARY = "DCDIS";
   public static final String DC_PROGRAM_REQUEST_SUMMARY = "DCPAS";
   /**
    * "MA" equals ACTION_ADD_PERSON. "AP" on the next line equals ACTION_ADD_PROGRAM and
    * CASE_STATUS_APPROVED.
    */
   public static final String ADD_MEMBER = "MA";
   public static final String ADD_PROGRAM ="AP";
   public static final String REDETERMINATION = "PR";
   public static final String MODE_VIEW_DATA_COLLECTION ="PE";
   /**
    * "CM" is the reverse of MODE_SSIMANUALCREATE's "MC", so the two must not be swapped.
    */
   public static final String ACTION_CREATE_MANUAL_SSI="CM";
   public static final String ACTION_INTIAL_ASSET_ASSES="PA";
   public static final String ACTION_CASE_CHANGE ="PC";
   
	/**
	 * Two-letter action codes. Several repeat values of the mode constants above, as the notes on
	 * those constants show.
	 */
	public static final String ACTION_REGISTER_MONTHLY_REPORT = "MR";
	public static final String ACTION_INTAKE = "PI";
	public static final String ACTION_CONT_PREV ="CO";
	public static final String ACTION_ADD_PERSON = "MA";
	public static final String ACTION_ADD_PROGRAM = "AP";
	public static final String ACTION_INITIATE_REVIEW = "PR";
	public static final String ACTION_SECOND_LEVEL_REVIEW = "PS";
	public static final String ACTION_REACTIVATE_CASE ="RC";
	public static final String MESSAGE_CODE = "MessageCode";
	public static final String FOR_CASE_MODE_CHANGE = "forCaseModeChange";
	public static final String BUSRULE_LUWCD_REMOVEONLY= "R";
	public static final String SWITCH_DRIVER ="SWITCH_DRIVER";
	public static final String DATES_SUBMIT_CLICKED ="datesSubmitClicked";
	/**
	 * Business function ids are long values. All the scalar ones in this class are distinct: 3107,
	 * 3457, 3507, 3560, 1749, 5110, 3510, 2558 and 2957.
	 */
	public static final long SSI_LOCAL_OFFICE_BUS_FN = 3107L;
	public static final long SSI_CENTRAL_OFFICE_BUS_FN = 3457L;
	public static final long CLOSED_CASE_UPDATE_BUS_FN = 3507L;
	public static final long SSI_DCH_BUS_FN = 3560L;
    public static final String CASE_ACTION_FROM_ALERTS ="caseActionFromAlerts";
    public static final String ERROR_CODE_FROM_ALERTS = "alertsMesgCode";
    public static final String PLACE_HOLDERS_FROM_ALERTS = "placeHoldersFromAlerts";
    public static final String CASE_STATUS_APPROVED = "AP";
    public static final long CASE_READ_BUS_FN = 1749L;
    public static final String DCH_USER              = "dchUser";
    public static final long DCH_BUY_IN = 5110L;
    public static final long DCH_TPL_DATA_COLLECTION = 3510L;
    
    //Self Service Integration
    public static final String SELF_SERVICE_APP_NUM = "SELF_SERVICE_APP_NUM";
    /**
     * "SS" is an application type code, while SS_MODE further down is a key, so the two are not
     * interchangeable.
     */
    public static final String SELF_SERVICE_APP_TYPE_CD = "SS";
    public static final String IS_SELF_SERVICE_APP = "IS_SELF_SERVICE_APP";
    public static final String IS_FEDERAL_MARKET_APP = "IS_FEDERAL_MARKET_APP";
    public static final String IS_LIS_APP = "IS_LIS_APP";
    public static final String IS_CAPS_APP ="IS_CAPS_APP";
    //CAPS 
    public static final String IS_CAPS 				 = "isCAPS";
    /**
     * "CA" is the application type code that sits beside "SS" above.
     */
    public static final String CAPS_APP_TYPE_CD      = "CA";
    public static final String SS_MODE = "SS_MODE";
    public static final String FM_MODE = "FM_MODE"; 
    public static final String SS_ACTION = "fromSS";
    public static final String IS_RMC_ADD_MEMBER	 = "IS_RMC_ADD_MEMBER";
    public static final long DCH_BUY_IN_ALERT = 2558L;
    public static final long DCH_BUY_IN_SUPERVISOR = 2957L;
    
    /**
     * Declared as char, so equals against a String such as "P" is always false. Compare against
     * charAt(0) or String.valueOf of this value.
     */
    public static final char RSS_PEND_ADD_PROG = 'P';
    public static final String RSS_ADDED_PROGRAM = "rssAddedProgram";
    public static final String DC_DRIVER_LAST_PAGE ="DCVPD";
    public static final String BENEFIT_MONTH = "benefitMonth";
    
	/**
	 * Holds three consecutive ids, 500003 to 500005, separate from the scalar
	 * CLOSED_CASE_UPDATE_BUS_FN of 3507. Arrays have no contains method, so a membership test has
	 * to loop over the elements.
	 */
	public static final long[] CLOSED_CASE_UPDATE_BUS_FN_ID = {500003L,500004L,500005L};
	
	//Generic Program Driver
	 public static final String MODE_GENERIC_ENROLL       = "GE";
	 public static final String MODE_GENERIC_MAINTAIN       = "GM";
	 public static final String GENERIC_ACTION = "fromGeneric";
    public static final String DC_CLIENT_INFORMATION_PAGE_ID = "DCDID";
    /**
     * Holds the same "DCHHS" as the DCHHS constant above, so both name one page.
     */
    public static final String DC_CLIENT_HOUSEHOLD_STATUS_PAGE_ID = "DCHHS";
    public static final String DC_FILE_CLEARANCE_SUMMARY_PAGE_ID = "DCFID";
    /**
     * Shares "AC" with APP_STATUS_COMPLETE.
     */
    public static final String MODE_ADD_CASE_NARRATIVE="AC";
    public static final String ACTION_START ="start";
    
    //Interim check driver
    public static final String DC_CHECK_INITIATE_REVEIW_PAGE_ID= "DCCAS";
    public static final String DC_ELIGIBILITY_WRAPUP_PAGE_ID= "DCELE";
    /**
     * Holds the same "DCPAS" as DC_PROGRAM_REQUEST_SUMMARY.
     */
    public static final String DC_CHANGE_START_PAGE_ID_DETAIL = "DCPAS";
    public static final String INTERIM_REVERT_TO_OPEN ="INTERIM_REVERT_TO_OPEN";
    public static final String INTERIM_REVERT_TO_OPEN_STATE ="INTERIM_REVERT_TO_OPEN_STATE";
    public static final String SS_DISABLE_NEXT ="SS_DISABLE_NEXT";
    public static final String SSP_LOOP_COUNT = "SSP_LOOP_COUNT";
    
    /**
     * Three related keys built on one stem, with suffixes that keep them distinct.
     */
    public static final String RMC_ADD_SUMMARY_PAGE = "RMC_ADD_SUMMARY_PAGE";
    public static final String RMC_ADD_SUMMARY_PAGE_DCHHS = "RMC_ADD_SUMMARY_PAGE_DCHHS";
    public static final String RMC_ADD_SUMMARY_PAGE_DCHHS_F = "RMC_ADD_SUMMARY_PAGE_DCHHS_F";
    public static final String IS_RMC_SSP_ADD_MEMBER = "IS_RMC_SSP_ADD_MEMBER";
    public static final String SSP_RMB_QUESTION_MAP = "SSP_RMB_QUESTION_MAP";
    /****** Constants for SSP RMB*************/
    
    /**Unearned income related questions SSP RMB**/

   public static final String SSP_RMB_UNEARNED_INCOME_CHANGE_INDICATOR = "othrIncmChgInd";

    
    /**Self Employment relatesd questions SSP RMB**/

   public static final String SSP_RMB_SELF_EMPLOYMENT_CHANGE_INDICATOR = "selfEmplChgInd";
    
   
   /**Employment related Questions**/
   
    public static final String SSP_RMB_EMPLOYMENT_CHANGE_INDICATOR = "eiChgSw";

    /**Education related questions**/
    
    public static final String SSP_RMB_EDUCATION_CHANGE_INDICATOR = "schlEnrlChgInd";

    /**Disability Related Questions**/
    
    public static final String SSP_RMB_DISABILITY_CHANGE_INDICATOR = "dablStatInd";
    /**
     * The SSP RMB values are camel-case names and are matched case-sensitively. Each one differs
     * from the others, so each change question is stored under its own key.
     */
    public static final String SSP_RMB_AGED_DISABILITY_CHANGE_INDICATOR = "irweChgInd";
    
    /**Pregnancy related question SSP RMB**/

    public static final String SSP_RMB_PREGNANCY_CHANGE_INDICATOR = "pregAddStatInd";
    /**
     * The pregnancy question has two keys, an Ind and a Sw, which are separate entries.
     */
    public static final String SSP_RMB_PREGNANCY_CHANGE_SWITCH = "pregChgStatSw";
    
    /**Tax related question SSP RMB**/

    public static final String SSP_RMB_TAX_CHANGE_INDICATOR = "taxInfoSw";
    
    /**Room & Board related questions SSP RMB**/
    
    public static final String SSP_RMB_ROOM_AND_BOARD_INDICATOR = "roomBrdChgInd";
    
    /**Vehicle related questions SSP RMB**/
    
    public static final String SSP_RMB_VEHICLE_ASSET_ADD_INDICATOR = "vehAsetAddInd";
    /**
     * Vehicle assets have separate add and change keys, like the liquid asset keys below.
     */
    public static final String SSP_RMB_VEHICLE_ASSET_CHANGE_INDICATOR = "vehAsetChgInd";
    
    /**Liquid related Questions  SSP RMB**/
    
    public static final String SSP_RMB_LIQUID_ASSET_BANK_CHANGE_INDICATOR = "liquidAssetBankAccChgInd";
    /**
     * Bank, cash and other each have a change key. Two more keys below cover liquid asset change
     * and add as a whole, so there are five distinct keys in all.
     */
    public static final String SSP_RMB_LIQUID_ASSET_CASH_CHANGE_INDICATOR = "liquidAssetCashChgInd";
    public static final String SSP_RMB_LIQUID_ASSET_OTHER_CHANGE_INDICATOR = "liquidAssetOtherChgInd";
    public static final String SSP_RMB_LIQUID_ASSET_CHANGE_INDICATOR = "liquidAssetChgInd";
    public static final String SSP_RMB_LIQUID_ASSET_ADD_INDICATOR = "liquidAssetAddInd";
    
    /**
     * Keys with mixed-case values. STGTABLE holds a table-style name rather than a key that
     * repeats the constant's name.
     */
    public static final String RELATIONSHIPCARGOLIST ="relationShipStCargoListJSON";
    public static final String RELATIONCONFLICT ="relationConflictSelect";
    public static final String STGTABLE= "T1005AppHshlRlt";
    public static final String RT_IMPLEMENTATION = "IMPLEMENTATION";
    /**
     * Day and month are both 01, so the text reads as 1 January 1900 under either MM/dd/yyyy or
     * dd/MM/yyyy.
     */
    public static final String LOW_DATE="01/01/1900";
}
