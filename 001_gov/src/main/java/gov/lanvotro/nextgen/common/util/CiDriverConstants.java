/*
 * Holds the shared string keys, codes and display values for this code: page ids, attribute names,
 * case mode and status codes, button names with their image paths and alt text, business function
 * ids, and two lookup maps keyed by page id. Nearly every member is a public static final String,
 * char or number, and Java inlines those into each class that reads them, so a changed value
 * reaches a caller only once that caller is recompiled. The exceptions are END_LUW_SW, the two
 * maps and the CLOSED_CASE_UPDATE_BUS_FN_ID array. None of these is a compile-time constant, so
 * they are read from this class at run time. The maps get their entries once, from the static
 * block, when the class is initialized.
 */
package gov.lanvotro.nextgen.common.util;

import java.util.HashMap;
import java.util.Map;

/**
 * All members are static, so nothing here depends on an instance of the class.
 */
public class CiDriverConstants {
	/*
	 * Driver Function Controller Constants
	 */
	public static final String START_PAGE_ID                   = "CIIAR";
	/**
	 * Holds the same value as START_PAGE_ID, so an equality check against either constant matches
	 * the same page id.
	 */
	public static final String PAGE_ID_CIIAR                   = "CIIAR";
	public static final String PAGE_ID_CMICP                   = "CMICP";
	public static final String PAGE_ID_CIICD                   = "CIICD";
	public static final String PAGE_ID_CIAPM                   = "CIAPM";
	/**
	 * Same value as PAGE_ID_CMICP, so this start page and that page id compare equal.
	 */
	public static final String START_PAGE_ID_MAINTAIN_CASE     = "CMICP";
	public static final String START_PAGE_URL                  = "/jsp/cs/ci/CIAPRApplicationRequest.jsp";
	/**
	 * DRIVER_REQ_LOOP below is lower case while the two values after it are upper case;
	 * String.equals is case sensitive, so LOOP would not match loop.
	 */
	public static final String DRIVER_REQ_TYP                  = "DRIVER_REQ_TYP";    
	public static final String DRIVER_REQ_LOOP                 = "loop";
	public static final String DRIVER_REQ_PREPROCESS           = "PREPROCESS";
	/**
	 * Same text as ACTION_FIELD_VALUE, so either constant passes the same equality check.
	 */
	public static final String DRIVER_REQ_PROCESS              = "PROCESS";
	public static final String ADD_INDIVIDUAL_SW               = "ADD_INDIVIDUAL_SW";
	public static final String DELETE_INDIVIDUAL_SW            = "DELETE_INDIVIDUAL_SW";
	public static final String MODIFY_INDIVIDUAL_SW            = "MODIFY_INDIVIDUAL_SW";
	/**
	 * The pipe is a regex alternation character, so splitting on it with String.split needs it
	 * quoted, for example with Pattern.quote; a bare split on the pipe splits between every
	 * character.
	 */
	public static final String QUEUE_SEPERATOR                 = "|";
	public static final String NEW_APP_OLD_CASE_SW             = "NEW_APP_OLD_CASE_SW";
	public static final String DRIVER_CASE_APP_NBR             = "DRIVER_CASE_APP_NBR";
	public static final String LOGGED_IN_USER_OBJECT           = "DC_LOGGED_IN_USER_OBJECT";
	public static final String DB_CASE_MODE                    = "DB_CASE_MODE";
	public static final String CASE_DATA_CHANGE_ERR_VALID      = "CASE_DATA_CHANGE_ERR_VALID";
	/**
	 * These status codes share their text with mode codes further down; CASE_STATUS_PENDING and
	 * MODE_PRESUMPTIVEELIG are both PE, so what a value means depends on which attribute it was
	 * read from.
	 */
	public static final String CASE_STATUS_DENIED              = "DN";
	public static final String CASE_STATUS_TERMINATED          = "TN";
	public static final String CASE_STATUS_PENDING             = "PE";
	public static final String CASE_MODE                       = "CASE_MODE";
	
	/**
	 * Mode codes are short strings compared by value, and several names below share one code, so a
	 * branch on the mode cannot tell such names apart.
	 */
	public static final String MODE_INTAKE                     = "IN";
	public static final String MODE_REDETERMINATION            = "R";
	/**
	 * MODE_REACTIVATION and MODE_REOPEN are both RE, so a switch over the mode can list the value
	 * only once; two case labels with the same constant do not compile.
	 */
	public static final String MODE_REACTIVATION               = "RE";
	public static final String MODE_REOPEN                     = "RE";
	public static final String MODE_REOPEN_LN                  = "RL";
	public static final String MODE_CONVERSION                 = "CV";
	public static final String MODE_ONGOING                     = "CG";
	public static final String MODE_INITIATE_INTAKE     	   = "CT";
	public static final String MODE_MAINTAIN_MEMBER         = "MT";
	public static final String MODE_CASEREADING                = "CR";
	/**
	 * IR here and PR two lines below each stand for two names; REDETERMINATION further down is PR
	 * as well.
	 */
	public static final String MODE_INCOMPLETEREVIEW           = "IR";
	public static final String MODE_CHANGEACTION               = "IR";
	public static final String MODE_PERIODICREVIEW             = "PR";
	public static final String MODE_COMPLETEACTION             = "PR";
	public static final String MODE_PRESUMPTIVEELIG            = "PE";
	public static final String MODE_SPECIALREVIEW              = "SP";
	public static final String MODE_SUPERVISORREVIEW           = "SR";
	public static final String MODE_CIPREG                     = "CI";
	public static final String MODE_APPREG                     = "AR";
	public static final String MODE_APPMAINTAINENCE            = "AM";
	public static final String MODE_MONITORINITIAL             = "MI";
	public static final String MODE_MONITORFOLLOW              = "MF";
	public static final String MODE_SSIMANUALCREATE            = "MC";
	public static final String MODE_PAYMENTMANAGEMENT          = "PM";
	public static final String MODE_INTERESTLIST               = "IL";
	public static final String MODE_PRESCREENER                = "PS";
	public static final String MODE_PASARR                     = "PA";
	public static final String MODE_SPRA                       = "SA";

	
	
	/**
	 * The -1 sentinel is negative, so it cannot be mistaken for a real count, which starts at
	 * ZERO_LOOP_COUNT.
	 */
	public static final int    UNKNOWN_LOOP_COUNT              = -1;
	public static final int    ZERO_LOOP_COUNT                 = 0;
	/**
	 * Attribute names for the loop total and the current loop number; they are keys, not counts.
	 */
	public static final String NO_OF_LOOPS                     = "NoOfLoops";
	public static final String LOOP_NO                         = "LoopNo";
	public static final String STORED_OBJECT                   = "STORED_OBJECT";
	/**
	 * Without final this is not a compile-time constant: callers read its current value from this
	 * class at run time, and any code can assign it.
	 */
	public static       String END_LUW_SW                      = "END_LUW_SW";
	public static final String INDIVIDUAL_LIST                 = "Individual_List";
	public static final String COMPLETE_INDIVIDUAL_LIST        = "Complete_Individual_List";
	public static final String CASE_INDIVIDUAL_LIST            = "CASE_INDIVIDUAL_LIST";
	public static final String SELECTED_INDV_ID                = "SELECTED_INDV_ID";
	public static final String EDIT_FLAG                       = "EDIT_FLAG";
	public static final String MAINTAIN_FLAG                   = "MAINTAIN_FLAG";
	public static final String DELETE_FLAG                     = "DELETE_FLAG";
	/**
	 * The text of these keys differs from the constant names, so search for the value, not the
	 * name, when tracing where such an attribute is set.
	 */
	public static final String CASE_HEADER                     = "DCCHResults_item";
	public static final String COMMENTS_CARGO                  = "commentsResults_item";
	public static final String APPLICATION_NUMBER              = "APPLICATION_NUMBER";
	/**
	 * AC is also the value of MODE_ADD_CASE_NARRATIVE.
	 */
	public static final String APP_STATUS_COMPLETE             = "AC";
	public static final String CASE_NUMBER                     = "CASE_NUMBER";
	/**
	 * CASE_NUMBR holds caseNumber while CASE_NUMBER holds CASE_NUMBER, so the two name different
	 * attributes.
	 */
	public static final String CASE_NUMBR                      = "caseNumber";
	public static final String CO_STORED_OBJECT                = "CORRESPONDENCE_OBJECT";
	public static final String CASE_RECEIVED_DATE              = "CASE_RECEIVED_DATE";
	public static final String CASE_EFF_BEGIN_DATE             = "CASE_EFF_BEGIN_DATE";
        public static final String ACTION_DATE                     = "ACTION_DATE";
	public static final String LUW_DATA_CHANGED_SW             = "LUW_DATA_CHANGED_SW";
	/**
	 * A raw, public, non-final HashMap from detail page id to queue page id, filled by the static
	 * block; get returns null for any page id not put there.
	 */
	public static Map          QUEUE_MAP                       = new HashMap();
	/**
	 * Same shape as QUEUE_MAP, but it maps a detail page id to a summary page id.
	 */
	public static Map          SUMMARY_MAP                     = new HashMap();
	
	/**
	 * Root-relative image paths, each paired by name prefix with an _ALT text a few lines below.
	 */
	public static final String ADD_COMMENTS_IMG        	   	    = "/images/pageLevelCommentsAdd.gif";
	public static final String VIEW_COMMENTS_IMG         	   	= "/images/pageLevelCommentsView.gif";
	public static final String CORRESPONDENCE_IMG        		= "/images/pageLevelGenerateCO.gif";
	public static final String CORRESPONDENCE_IMG_2        		= "/images/pageLevelCommentsView.gif";
	public static final String ADD_COMMENTS_ALT          	 	= "Click to Enter Comments.";
	public static final String VIEW_COMMENTS_ALT         		= "Click to View Comments";
	public static final String CORRESPONDENCE_IMG_ALT    		= "Click to Generate Correspondence.";
	public static final String CORRESPONDENCE_IMG_2_ALT  		= "Click to Generate Second Correspondence.";
	public static final String BUTTON_CLOSE_IMG            		= "/images/buttonClose.gif";
	public static final String BUTTON_CLOSE_ALT          	    = "Click to close this window.";
	
	/**
	 * Attribute keys whose text equals the constant name.
	 */
	public static final String ERROR_CODE_STRING 			= "ERROR_CODE_STRING";
	public static final String EFF_BEGIN_FROM_DATE 			= "EFF_BEGIN_FROM_DATE";
	public static final String EFF_BEGIN_TO_DATE 			= "EFF_BEGIN_TO_DATE";
	public static final String VIEW_ALL_RECORDS_SW			= "VIEW_ALL_RECORDS_SW";
	public static final String PAGE_MODE = "PAGE_MODE";
	/**
	 * Most of these values begin with from. APPREG_ACTION is Start, while ACTION_START further
	 * down is start, and equals treats the two as different.
	 */
	public static final String ALERTS_ACTION = "fromAlerts";
	public static final String JUMP_ACTION = "fromMedicaid";
	public static final String APPREG_ACTION = "Start";
	public static final String AR_APP_NUM = "appNum";
	public static final String EDBC_ACTION = "fromEDBC";
	public static final String INTERESTLIST_ACTION = "fromInterestList";
	public static final String PRESCREENER_ACTION = "fromPrescreener";
	public static final String PAYMGMT_ACTION = "fromPayMgmt";
	public static final String PASARR_ACTION  = "fromPasarr";
	public static final String PM_PAGE_ID	=	"PAYMGMT_PAGE_ID";
	/**
	 * BACK_BUTTON and PREVIOUS_BUTTON are both Previous, and ADD_WITH_ARROW_BUTTON,
	 * ADD_ARROW_BUTTON and ADD_INDV_BUTTON are all AddWithArrow, so a check for any one of a group
	 * also matches the others.
	 */
	public static final String NEXT_BUTTON 	= 	"Next";
	public static final String BACK_BUTTON 	= 	"Previous";
	public static final String PREVIOUS_BUTTON =   "Previous";
	public static final String ADD_BUTTON =   "Add";
	public static final String EDIT_BUTTON =   "Edit";
	public static final String UPDATE_BUTTON =   "Update";
	public static final String DELETE_BUTTON =   "Delete";
	/**
	 * PAGE_ID here and PAGE further down hold the same text, PAGE_ID, so they address the same
	 * attribute.
	 */
	public static final String NEXT_PAGE_ID			= "NEXT_PAGE_ID";
	public static final String PAGE_ID				= "PAGE_ID";
	public static final String ADD_WITH_ARROW_BUTTON	= "AddWithArrow";
	public static final String ADD_ARROW_BUTTON	= "AddWithArrow";
	public static final String REMOVE_ARROW_BUTTON = "DeleteWithArrow";
	public static final String SUBMIT_BUTTON		= "Submit";
	public static final String SEARCH_BUTTON		= "Search";
	public static final String RESCHEDULE_BUTTON		= "ReSchedule";
	public static final String CANCEL_BUTTON		= "Cancel";
	public static final String ADD_EMP_BUTTON		= "AddEmployee";
	public static final String ADD_CLIENT_BUTTON		= "AddClient";
	public static final String ADD_INDV_BUTTON		= "AddWithArrow"; //Add Individual
	public static final String MARK_NO_SHOW_BUTTON		= "MarkNoShow";
	public static final String ASSIGN_BUTTON		= "Assign";
	public static final String FILE_CLEAR_BUTTON		= "FileClearance";
	public static final String CONVERT_CASE_BUTTON		= "ConvertCase";
	public static final String CONVERT_INDV_BUTTON		= "ConvertIndividual";
	public static final String SELECT_ALL_BUTTON		= "SelectAll";
	public static final String PRINT_BUTTON					= "Print";
	public static final String GENERATE_BUTTON				= "Generate";
	public static final String NEW_ENTRY_BUTTON				= "NewEntry";
	/**
	 * Unlike most keys in this file, these two are camel case, and that matters because lookups by
	 * name are case sensitive.
	 */
	public static final String FORM_NAME            = "formName";
    public static final String VALIDATE_FLAG        = "validateFlag";
    public static final String VCR_PREVIOUS_BUTTON  = "VCRPrevious";
    public static final String VCR_NEXT_BUTTON      = "VCRNext";
    public static final String SAVE_HELP_BUTTON		= "SaveHelp";
    public static final String PREVIEW_BUTTON		= "Preview";
	
	/**
	 * Button image paths follow the button names above by prefix; ADD_IMG further down points to
	 * the same file as ADD_BUTTON_IMG.
	 */
	public static final String NEXT_BUTTON_IMG 	= "/images/buttonNext.gif";
	public static final String PREVIOUS_BUTTON_IMG = "/images/buttonPrevious.gif";
	public static final String ADD_BUTTON_IMG = "/images/buttonAdd.gif";
	public static final String ADD_ARROW_BUTTON_IMG = "/images/buttonAddWithArrow.gif";
	public static final String REMOVE_ARROW_BUTTON_IMG = "/images/buttonRemoveWithArrow.gif";
	public static final String EDIT_BUTTON_IMG = "/images/buttonEdit.gif";
	public static final String UPDATE_BUTTON_IMG = "/images/buttonUpdate.gif";
	public static final String DELETE_BUTTON_IMG = "/images/buttonDelete.gif";
	public static final String RESET_BUTTON_IMG = "/images/buttonReset.gif";
	public static final String SUBMIT_BUTTON_IMG = "/images/buttonSubmit.gif";
	public static final String SEARCH_BUTTON_IMG = "/images/buttonSearch.gif";
	
	public static final String ADD_IMG = "/images/buttonAdd.gif";
	public static final String EDIT_IMG = "/images/editImage.gif";
	public static final String SEARCH_IMG = "/images/searchImage.gif";
	public static final String Manage_Conditional_Assistance_IMG = "/images/ManCondAssistance.gif";
	public static final String PREVIOUS_NOTE_IMG = "/images/PrevNoteImg.gif";
	/**
	 * Each _DIS path differs from its partner only by the _dis suffix in the file name.
	 */
	public static final String PREVIOUS_NOTE_IMG_DIS = "/images/PrevNoteImg_dis.gif";
	public static final String PREVIOUS_NOTE_ALT = "Click to go to previous note";
	public static final String NEXT_NOTE_IMG = "/images/NextNoteImg.gif" ;
	public static final String NEXT_NOTE_IMG_DIS = "/images/NextNoteImg_dis.gif" ;
	public static final String NEXT_NOTE_ALT = "Click to go to next note";
	public static final String REMOVE_SELECTED_IMG = "/images/RemoveSelectedImg.gif" ;
	public static final String REMOVE_SELECTED_ALT = "Click to remove selected entries";
	public static final String PREVIEW_ICON_IMG    = "/images/readOnlyImage.gif";
	public static final String VOID_IMG    = "/images/voidImage.gif";
	public static final String DELETE_IMG = "/images/deleteImage.gif";
	/**
	 * DELETE_IMG_DISABLED uses the Gray suffix rather than _dis, so the two naming patterns cannot
	 * be derived from each other.
	 */
	public static final String DELETE_IMG_DISABLED = "/images/deleteImageGray.gif";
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
	public static final String PRINT_BUTTON_IMG = "/images/buttonPrint.gif";
	public static final String GENERATE_BUTTON_IMG = "/images/buttonGenerate.gif";
	public static final String READONLY_BACKGROUND_IMG = "/images/readOnlyBackground.gif";
	public static final String ADD_BUTTON_DISABLED_IMG = "/images/buttonAddGray.gif";
	public static final String NEW_ENTRY_BUTTON_IMG = "/images/buttonNewEntry.gif";
	public static final String VCR_PREVIOUS_BUTTON_IMG = "/images/buttonVCRPrevious.gif";
     public static final String VCR_NEXT_BUTTON_IMG = "/images/buttonVCRNext.gif";
    public static final String SAVE_HELP_BUTTON_IMG	= "/images/buttonSaveHelp.gif";
    public static final String PREVIEW_BUTTON_IMG	= "/images/buttonPreview.gif";
	

	/**
	 * Alt texts are plain sentences, matched by prefix to the _IMG paths above.
	 */
	public static final String NEXT_BUTTON_ALT = "Click to go to the next screen.";
	public static final String PREVIOUS_BUTTON_ALT = "Click to go to the previous screen.";
	public static final String ADD_BUTTON_ALT = "Click to Add another record.";
	/**
	 * Same text as ADD_BUTTON_ALT and ADD_WITH_ARROW_BUTTON_ALT.
	 */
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
	public static final String PRINT_BUTTON_ALT = "Click to Print.";
	public static final String GENERATE_BUTTON_ALT = "Click to Generate.";
	public static final String NEW_ENTRY_BUTTON_ALT = "New Entry.";
	public static final String VCR_PREVIOUS_BUTTON_ALT = "VCR Previous";
	public static final String VCR_NEXT_BUTTON_ALT = "VCR Next";
	public static final String SAVE_HELP_BUTTON_ALT	 = "Click to Save Help";
	public static final String PREVIEW_BUTTON_ALT	 = "Click to Preview";
	
	public static final String PARENT_PAGE_ID 					= "PARENT_PAGE_ID";
	public static final String INQUIRY_PAYMENT_MGMT_CIN 		= "IQ_CIN";
	
	/**
	 * ACTION_FIELD is the key and ACTION_FIELD_VALUE a value for it; that value is the same text
	 * as DRIVER_REQ_PROCESS.
	 */
	public static final String ACTION_FIELD = "ACTION";
	public static final String ACTION_FIELD_VALUE = "PROCESS";
	public static final String REQUESTED_PAGE_ID = "REQUESTED_PAGE_ID";
	public static final String JS_DISPLAY_ERRORS_SW = "JS_DISPLAY_ERRORS_SW";
	public static final String DYNAMIC_TAB_INFO	=	"DYNAMIC_TAB_INFO";

    public static final String PAGE_TITLE = "COMPLETE_PAGE_TITLE";
	/**
	 * PAGE_TITLE above holds COMPLETE_PAGE_TITLE, not PAGE_TITLE, so search by the value when
	 * tracing it.
	 */
	public static final String PAGE = "PAGE_ID";
	public static final String RESULTS_FRAME = "searchResults";
	public static final String ADD_WITH_ARROW_BUTTON_ALT = "Click to Add another record.";
	/**
	 * Same path as ADD_ARROW_BUTTON_IMG.
	 */
	public static final String ADD_WITH_ARROW_BUTTON_IMG = "/images/buttonAddWithArrow.gif";	
	public static final String SERVICE_SCHEDULE = "serviceSchedule";
	/**
	 * Named small integers from 0 through 13; each value is the number in its name, for example
	 * NUM_12 is 12.
	 */
	public static final int    NUM_1 =1;
	public static final int     NUM_2 =2;
	public static final int     NUM_3 =3;
	public static final int     NUM_4 =4;
	public static final int     NUM_5 =5;
	public static final int     NUM_6 =6;
	public static final int     NUM_7 =7;
	public static final int     NUM_8 =8;
	public static final int     NUM_9 =9;
	public static final int     NUM_0 =0;
	public static final int     NUM_10 =10;
	public static final int     NUM_11 =11;
	public static final int     NUM_12 =12;
	public static final int     NUM_13 =13;
        
	/**
	 * Single-letter codes; R here elsewhere is also MODE_REDETERMINATION, but the two belong to
	 * different sets of codes.
	 */
	public static final String BUSRULE_LUWCD_ENDLUW = "Y"; // DataCollection Type Driver is an end LUW of IR or PR
	public static final String BUSRULE_LUWCD_EDBC = "E";		// EDBC Type Driver	
	public static final String BUSRULE_LUWCD_MIDLUW = "N";	// DataCollection Type Driver in a middle LUW of IR or PR
	public static final String BUSRULE_LUWCD_ADDONLY = "A";	// Add Only Type Driver Functions
	public static final String BUSRULE_LUWCD_LOOP = "L";	// Loop Type Driver
	public static final String BUSRULE_LUWCD_REMOVEONLY = "R";	// Remove ONLY Type Driver Function
	public static final String INTERVIEW_MODE	= "interviewMode";
	
	public static final String CASE_OR_APPLICATION_NUMBER ="caseOrApplicationNumber";
	
	public static final String ACTION_INITIALIZE ="initialize";
	public static final String APPLICATION_RECEIVED_DATE ="APPLICATION_RECEIVED_DATE";
	public static final String CASE_ACTION ="caseAction";
	/**
	 * MODE_PATERNITY below is PE, the same as MODE_PRESUMPTIVEELIG, CASE_STATUS_PENDING and
	 * MODE_VIEW_DATA_COLLECTION.
	 */
	public static final String MODE_CONTINUEPREVIOUSACTION		 			= "CO";
	public static final String MODE_CASEMAINTAIN							= "CJ";
	public static final String MODE_GUIDELINES							= "GL";
	public static final String MODE_PATERNITY							= "PE";
	public static final String MODE_OBLIGATIONS							= "FI";
	/**
	 * Five-letter page ids, in the same form as the page ids at the top of the class.
	 */
	public static final String MODE_GUIDELINES_START_PAGE_ID			= "GLSUM";
	public static final String MODE_PATERNITY_START_PAGE_ID				= "PESUM";
	public static final String MODE_PATERNITY_DETAIL_PAGE_ID			= "PEESD";
	public static final String MODE_OBLIGATION_START_PAGE_ID			= "FIOSH";
	
	public static final String INTAKE_ID = "intakeId";
	
	/**
	 * Several of these codes repeat others. ADD_PROGRAM matches CASE_STATUS_APPROVED,
	 * REDETERMINATION matches MODE_PERIODICREVIEW, ACTION_INTIAL_ASSET_ASSES matches MODE_PASARR,
	 * and ACTION_SECOND_LEVEL_REVIEW matches MODE_PRESCREENER.
	 */
	public static final String ADD_MEMBER	= "MA";
	public static final String ADD_PROGRAM = "AP";
	public static final String REDETERMINATION = "PR";
	public static final String MODE_VIEW_DATA_COLLECTION = "PE";
	public static final String ACTION_CREATE_MANUAL_SSI = "CM";
	public static final String ACTION_INTIAL_ASSET_ASSES = "PA";
	public static final String ACTION_CASE_CHANGE = "PC";
	public static final String ACTION_INTAKE = "PI";
	public static final String ACTION_SECOND_LEVEL_REVIEW = "PS";
	public static final String ACTION_REACTIVATE_CASE = "RC";
	public static final String MESSAGE_CODE 		= "MessageCode";
	public static final String FOR_CASE_MODE_CHANGE = "forCaseModeChange";
	public static final String SWITCH_DRIVER 		= "SWITCH_DRIVER";
	public static final String DATES_SUBMIT_CLICKED	= "datesSubmitClicked";
	
	//Bus.Fns for Closed Update Case
	public static final long SSI_LOCAL_OFFICE_BUS_FN  = 3107L;
	/**
	 * Business function ids are long. The L suffix here and the plain int literals below, such as
	 * CASE_READ_BUS_FN, both give long values, because an int literal widens on assignment.
	 */
	public static final long SSI_CENTRAL_OFFICE_BUS_FN = 3457L;
	public static final long CLOSED_CASE_UPDATE_BUS_FN = 3507L; 
	public static final long SSI_DCH_BUS_FN  = 3560L;
	
	//From Alerts on Interview Summary
	public static final String CASE_ACTION_FROM_ALERTS  		= "caseActionFromAlerts";
	/**
	 * Attribute names for the alert case action, message code and placeholders.
	 */
	public static final String ERROR_CODE_FROM_ALERTS  			= "alertsMesgCode";
	public static final String PLACE_HOLDERS_FROM_ALERTS		= "placeHoldersFromAlerts";
	public static final String CASE_STATUS_APPROVED				= "AP";
	public static final long   CASE_READ_BUS_FN					= 1749;
	
	//DCH Changes
	public static final String DCH_USER = "dchUser";
	/**
	 * Plain int literals widened to long, as with the other business function ids.
	 */
	public static final long DCH_BUY_IN = 5110;
	public static final long DCH_TPL_DATA_COLLECTION = 3510;

	//Self Service Changes
	public static final String SELF_SERVICE_APP_NUM = "SELF_SERVICE_APP_NUM";
	/**
	 * Two-letter application type codes; SELF_SERVICE_APP_NUM above is a key, not a code.
	 */
	public static final String SELF_SERVICE_APP_TYPE_CD="SS";
    public static final String IS_SELF_SERVICE_APP  = "IS_SELF_SERVICE_APP";
    public static final String IS_CAPS_APP="IS_CAPS_APP";
    /**
     * IS_CAPS holds isCAPS and IS_CAPS_APP holds IS_CAPS_APP, so the two name different
     * attributes.
     */
    public static final String IS_CAPS = "isCAPS";
    public static final String CAPS_APP_TYPE_CD="CA";
    public static final String SS_MODE = "SS_MODE";
	public static final String SS_ACTION  		= "fromSS";
	
	public static final String IS_RMC_ADD_MEMBER = "IS_RMC_ADD_MEMBER";

	//DCH Changes
	public static final long DCH_BUY_IN_ALERT = 2558; //From CICFC - Alert (caseRead) -  DCH Buy-In
	public static final long DCH_BUY_IN_SUPERVISOR = 2957; //Supervisor Add - DCH Buy-In
	/**
	 * As a char, this must be compared with == or against another char; String.equals with a boxed
	 * Character never returns true, because a Character is not a String.
	 */
	public static final char RSS_PEND_ADD_PROG = 'P'; //Program Pending Pause
	public static final String RSS_ADDED_PROGRAM = "rssAddedProgram";
	/**
	 * A five-letter page id in the same form as PAGE_ID_CIIAR.
	 */
	public static final String DRIVER_LAST_PAGE = "CIISP";
	public static final String BENEFIT_MONTH	=	"benefitMonth";
	
	/**
	 * The final modifier fixes only the array reference; any code can still overwrite its three
	 * elements.
	 */
	public static final long[] CLOSED_CASE_UPDATE_BUS_FN_ID = {500003, 500004, 500005};//SSICaseUpdate(Local), SSICaseUpdate(Centrl) & SSICaseUpdate(DCH)
	
	/**
	 * Two-letter mode codes like the earlier ones; GENERIC_ACTION follows the from pattern of the
	 * other action values.
	 */
	public static final String MODE_GENERIC_ENROLL    		= "GE";
	public static final String MODE_GENERIC_MAINTAIN		= "GM";
	public static final String GENERIC_ACTION  					= "fromGeneric";
	
	public static final String MODE_ADD_CASE_NARRATIVE    	= "AC";
	
	/**
	 * Lower-case start, unlike APPREG_ACTION, which is Start.
	 */
	public static final String ACTION_START = "start";
	
	// Detail page id -> queue page id and summary page id
	static {
		// Runs once at class initialization, after the field initializers above, so QUEUE_MAP and
		// SUMMARY_MAP already exist when these puts execute. Reading only compile-time constants
		// does not initialize the class, but the first use of either map does, and that fills both
		// maps before the read. QUEUE_MAP gets seven entries.
		QUEUE_MAP.put("DCAGD", "IQIAA");
		QUEUE_MAP.put("DCMND", "IQIMN");
		QUEUE_MAP.put("DCAMG", "IQIDG");
		QUEUE_MAP.put("DCSPB", "IQISP");
		QUEUE_MAP.put("DCMEE", "IQIMR");
		QUEUE_MAP.put("DCSPD", "IQISI");
		QUEUE_MAP.put("DCFAA", "IQISL");
		// SUMMARY_MAP gets the same seven keys as QUEUE_MAP, so any page id found in one is found
		// in the other. For example, DCAGD yields IQIAA from QUEUE_MAP and DCAGS from SUMMARY_MAP.
		// A key added to only one map makes get on the other return null for it.
		SUMMARY_MAP.put("DCAGD", "DCAGS");
		SUMMARY_MAP.put("DCMND", "DCMNS");
		SUMMARY_MAP.put("DCAMG", "DCADS");
		SUMMARY_MAP.put("DCSPB", "DCSPO");
		SUMMARY_MAP.put("DCMEE", "DCMEC");
		SUMMARY_MAP.put("DCSPD", "DCSPA");
		SUMMARY_MAP.put("DCFAA", "DCFAS");
	}
}
