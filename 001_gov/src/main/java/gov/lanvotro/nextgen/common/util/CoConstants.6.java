package gov.lanvotro.nextgen.common.util;

/**
 * Every field is a compile-time String constant, so the compiler copies its value into each class
 * that reads it. After changing a value, recompile all callers or they keep the old text.
 */
public final class CoConstants {


    
    /*------------------------------- SPANISH INTERVIEW TEXT ------------------------------------*/
    public static final String INTERVIEW_FOR_APPLICATION_NO_DESC1_SP = "Su solicitud fue recibida el";
    public static final String INTERVIEW_FOR_APPLICATION_NO_DESC2_SP = ". Para calificar, tambi\u00ea\u00ae\u00a0debe completar una entrevista.";
    public static final String INTERVIEW_FOR_REVIEW_NO_DESC_SP = "Sus beneficios deben ser revisados. Para calificar, debes completar una entrevista.";
    public static final String INTERVIEW_FOR_OTHER_NO_DESC_SP = "Necesitamos reunirnos con usted con respecto a sus beneficios / cobertura.";
    public static final String INTERVIEW_FOR_REVIEW_NO_DESC_TANF_SP = "Sus beneficios deben ser revisados.";

    /**
     * paper mode for contact method and case phone
     */
    public static final String PAPER_MODE = "P";

    /**
     * electronice mode for contact method and case phone
     */
    public static final String ELECTRONICE_MODE = "E";

    /**
     * paper value
     */
    public static final String PAPER = "Paper";

    /**
     * electronic value
     */
    public static final String ELECTRONIC = "Electronic";

    /**
     * id for letter
     */
    public static final String NDHCN0095 = "NDHCN0095";

    /**
     * id for letter 2
     */
    public static final String NDHCN0073 = "NDHCN0073";

    public static final String NDFSN125 = "NDFSN125";

    /**
     * Template ids in this class are the document id with "T-" in front, so "T-" + NDFSN125 gives
     * this value. When a document id changes, change its template id to match.
     */
    public static final String T_NDFSN125 = "T-NDFSN125";

    public static final String TASK_381  = "381" ;

    public static final String DT = "DT" ;
    
    /**
     * Shares the value "IN" with IN and RF_NEWAPP, so a comparison cannot tell which of them a
     * stored code was meant as.
     */
    public static final String INC ="IN";
    
    public static final String DEATH = "Death";
    
    public static final String INCARCERATION = "Incarceration";

    public static final String TNDHCN0102 = "T-NDHCN0102";

    public static final String DOC_ID_NDHCN0102 = "NDHCN0102";

    /**
     * Program Names
     */
    public static final String TANF_PROGRAM = "TANF";

    public static final String TF_PROGRAM = "TF";

    /**
     * Full form to be printed on notice.
     */
    public static final String SNAP_FULL_FORM = "Supplemental Nutrition Assistance Program (SNAP)";

    public static final String TANF_FULL_FORM = "Temporary Assistance for Needy Families (TANF)";

    /**
     * Disposition Reason Cd
     */
    public static final String DISPOSITION_REASON_CR = "CR";

    /**
     * Disposition Reason Description
     */
    public static final String DISPOSITION_REASON_CR_DESC = "you have withdrawn your application";

    public static final String DOC_ID_NDMATBN97 = "NDMATBN97";

    public static final String TNDMATBN97 = "T-NDMATBN97";

    public static final String Age64N9Months = "64 and 9 months";

    public static final String Age65OrMore = "65 or over";

    public static final String ageDetails = "ageDetails";

    public static final String DOC_ID_NDTFMRN77 = "NDTFMRN77";

    public static final String TNDTFMRN77 = "T-NDTFMRN77";

    /**
     * This value has a space after the comma, so it never equals a list joined with PROG_CHECK
     * alone, such as MEDICATE_TANF.
     */
    public static final String FLAG_HCC_TANF = "HCC, TANF";

    public static final String FLAG_HCC = "HCC";

    public static final String FLAG_TANF = "TANF";

    /**
     * Both orders of the same pair are kept because a string comparison on a comma-joined list
     * matches only one order. Neither value has a space after the comma.
     */
    public static final String MEDICATE_TANF = "MA,TF";

    public static final String TANF_MEDICATE = "TF,MA";
    /**
     * progrm value below to be checked in the benefit program screen
     */
    public static final String PROG_CHECK = ",";

    public static final String ADD_SPACE = " ";


	/**
     * On-Hold Notes description text replaced fields
     */
    public static final String APPLICATION_TYPE = "application";
    public static final String REVIEW_TYPE = "review";
    public static final String TANF_PROGR= "TANF";
    public static final String TANF_FULL_NAME= "Temporary Assistance for Needy Families";
    /**
     * Equals TANF_FULL_NAME + " (" + TANF_PROGR + ")" and matches TANF_FULL_FORM. Edit all three
     * together.
     */
    public static final String TANF_REPRESENTATION= "Temporary Assistance for Needy Families (TANF)";
    /**
     * Pattern letters are case-sensitive. "MMM" prints the abbreviated month name in the
     * formatter's locale, "mm" would print minutes, and "YYYY" would print a week-based year.
     */
    public static final String DATE_FORMAT_DD_MMM_YYYY = "dd-MMM-yyyy";

    public static final String STRING_ACA = "ACA";

    /*--------------------------- HEALTHCARE NOTICE TEXT ---------------------------------------*/


    public static final String PHONE_TYPE_CD_H = "H";



    public static final String PHONE_TYPE_CD_W = "W" ; // This is used wherever an existing logic for Work telephone Type Code is displayed in Notice Text.

    public static final String PHONE_TYPE_CD_C = "C" ; // This is used wherever an existing logic for Cell telephone Type Code is used in various Notices.


    public static final String TAX_STATUS_MARRIED_FILING_JOINTLY = "Married Filing Jointly";
    public static final String TAX_STATUS_MARRIED_FILING_SEPARATELY = "Married Filing Separately";
    public static final String TAX_STATUS_DEPENDENT = "Dependent";
    public static final String TAX_STATUS_INDIVIDUAL = "Individual";
    /**
     * Same "$0.00" text as DeniedAmt, but the two are separate constants.
     */
    public static final String AMOUNT_DOLLAR_0_00 =  "$0.00";
    /**
     * One space on each side of the slash. The combined notice titles above contain exactly this
     * sequence.
     */
    public static final String SLASH_WITH_SPACES = " / " ;
    /**
     * The value is a comma followed by one space, with nothing before the comma.
     */
    public static final String COMMA_WITH_LEADING_SPACES = ", " ;
    public static final String EARNED_INCOME_TYPE_TIPS = "TIPS"  ;
    public static final String EARNED_INCOME_TYPE_BONUS = "BO" ;
    public static final String EARNED_INCOME_TYPE_COMMISSION = "COM" ;
    public static final String DOUBLE_ZERO_STRING = "00" ;
    /**
     * Carries its own leading dot, unlike DOUBLE_ZERO_STRING, so it must not be joined after a
     * separator that already ends in ".".
     */
    public static final String DOT_DOUBLE_ZERO_STRING = ".00" ;


    /*-------------------------------------- NDHCREF09 ----------------------------------------------*/

    /**
     * Healthcare Report Verification Notice Titles
     */
    public static final String NDHCREF09_NOTICE_TITLE_MONTHLY_REPORT = "TANF Monthly Report";
    public static final String NDHCREF09_NOTICE_TITLE_ANNUAL_REVIEW = "Review Due";
    /**
     * Equals NDHCREF09_NOTICE_TITLE_MONTHLY_REPORT + SLASH_WITH_SPACES +
     * NDHCREF09_NOTICE_TITLE_ANNUAL_REVIEW, that is "TANF Monthly Report" + " / " + "Review Due".
     * Keep the three in step if any of them changes.
     */
    public static final String NDHCREF09_NOTICE_TITLE_ANNUAL_REVIEW_TANF = "TANF Monthly Report / Review Due";
    public static final String NDHCREF09_NOTICE_TITLE_REVIEW = "Review";
    public static final String NDHCREF09_NOTICE_TITLE_REVIEW_FORM ="Review Form";
    /**
     * Same text as NDHCREF09_NOTICE_TITLE_MONTHLY_REPORT, but the two are separate constants, so
     * editing one leaves the other unchanged.
     */
    public static final String NDHCREF09_NOTICE_TITLE_TANF_MONTHLY_REPORT ="TANF Monthly Report";
    /**
     * Equals NDHCREF09_NOTICE_TITLE_TANF_MONTHLY_REPORT + " / " +
     * NDHCREF09_NOTICE_TITLE_REVIEW_FORM.
     */
    public static final String NDHCREF09_NOTICE_TITLE_REVIEW_TANF_MONTHLY_REPORT ="TANF Monthly Report / Review Form";
    public static final String STRING_HS = "HS";
    public static final String STRING_MX = "MX";


    public static final String NDHCREF09_NOTICE_SNAP_EXPEDITE = "FSE";





    public static final String NO_EMPLOYEER = "noEmployeer";



    public static final String HCC_EXPENSE_TYPE_1 = "Educator expenses";
    public static final String HCC_EXPENSE_TYPE_2 = "Business expenses of reservists, performing artists and free-basis govt officials";
    public static final String HCC_EXPENSE_TYPE_3 = "HSA account expense";
    public static final String HCC_EXPENSE_TYPE_4 = "Moving expense";
    public static final String HCC_EXPENSE_TYPE_5 = "Deductible part of Self-employment tax";
    public static final String HCC_EXPENSE_TYPE_6 = "Self employed SEP, SIMPLE, and qualified plans";
    public static final String HCC_EXPENSE_TYPE_7 = "Self employed health insurance expense";
    public static final String HCC_EXPENSE_TYPE_8 = "Penalty on early withdrawal of savings";
    public static final String HCC_EXPENSE_TYPE_9 = "IRA expense";
    public static final String HCC_EXPENSE_TYPE_10 = "Student loan interest expense";
    public static final String HCC_EXPENSE_TYPE_11 = "Tuition and fees";
    public static final String HCC_EXPENSE_TYPE_12 = "Domestic production activities expense";

    public static final String FREQUENCY_MONTHLY = "Monthly";

    /**
     * Telephone Attachment
     */
    public static final String TELEPHONE_ATTACHMENT = "ATH01";


    /**
     * Notice to the Participants to have 54th and 58th month  Status of the Participants
     */
    public static final String NDTANFF72 = "NDTANFF72";

    /**
     * Notice to the Participants to have 54th and 58th month  Status of the Participants
     */
    public static final String DOC_ID_NDTFMNN76 = "NDTFMNN76";

    /**
     * fieldName
     */
    public static final String month54th = "54thMonth";

    public static final String month58th = "58thMonth";

    /**
     * Notice to the Participants to have 54th and 58th month  Status of the Participants
     */
    public static final String TNDTFMNN76 = "T-NDTFMNN76";

    /*-------------------------------------- NDHCGNF15 ----------------------------------------------*/

    public static final String NDHCGNF15_NOTICE_TITLE = "Reminder to Report Changes";

    public static final String NDEBN111 = "NDEBN111";

    /**
     * Same value as NDHCN0073.
     */
    public static final String DOC_ID_NDHCN0073 = "NDHCN0073";

    public static final String TNDHCN0073 = "T-NDHCN0073";

    public static final String TNDHCN0095 = "T-NDHCN0095";

    public static final String NDHCN0095_DECISION_APPROVED = "APR";
    public static final String NDHCN0095_DECISION_DENIED = "DEN";
    public static final String NDHCN0095_DECISION_CLOSED = "CLS";

    public static final String T_NDHCUIN22 = "T-NDHCUIN22" ;

    public static final String PROOF = "VerifPotClaim" ;
    public static final String PROG = "Programs" ;
    public static final String SNAP = "FS" ;
    public static final String LIHEAP = "LI" ;


    /**
     * For MultiLingual Notices.
     */
    public static final String LANG_CD_MULTILINGUAL_NOTICE_ENGLISH = "0" ;
    /**
     * Language codes are the strings "0" and "1", so compare them with equals against a String,
     * not against an int.
     */
    public static final String LANG_CD_MULTILINGUAL_NOTICE_SPANISH = "1" ;

    /**
     * LIHEAP Approved Case Assistance Status
     */
    public static final String GDCAPPROVED = "approved";
    public static final String GDCDENIED = "denied";
    public static final String GDPENDING = "pending";

    /**
     * Notice text fields
     */

    public static final String ERROR_REASON_CD_IPV = "IP";

    public static final String T_NDCCAP65 = "T-NDCCAP65";
    public static final String T_NDCCAP110 = "T-NDCCAP110";
    public static final String T_NDCCAP069 = "T-NDCCAP069";
    public static final String DOC_ID_NDCCAP069 = "NDCCAP069";
    /**
     * Same value as NDEBN111.
     */
    public static final String DOC_ID_NDEBN111 = "NDEBN111";
    public static final String DOC_ID_NDCCAP110 = "NDCCAP110";
    public static final String T_NDCCAP71 = "T-NDCCAP71";
    public static final String T_NDFS0057 = "T-NDFS0057";
    public static final String DOC_ID_NDFS0057 = "NDFS0057";
    public static final String DOC_ID_NDCCAP71 = "NDCCAP71";
    public static final String DOC_ID_NDCCAP65 = "NDCCAP65";

    public static final String T_NDUNN054 = "T-NDUNN054";

    public static final String DOC_NDUNN054 = "NDUNN054";

    public static final String PTN = "PTN";

    public static final String T_NDHCN0067 = "T-NDHCN0067";

    public static final String DOC_NDHCN0067 = "NDHCN0067";

    /*Doc ID - NDCCAP092: APPEAL LETTER*/
    public static final String T_NDCCAP092 = "T-NDCCAP092";
    /*Doc ID - NDCCAP092: APPEAL LETTER*/
    public static final String DOC_ID_NDCCAP092 = "NDCCAP092";

    /*Doc ID - NDCCAP063: ADVERSE RECOUPMENT LETTER*/
    public static final String T_NDCCAP063 = "T-NDCCAP063";


    public static final String DOC_NDCCAP063 = "NDCCAP063";

    public static final String T_NDHCCTF79 = "T-NDHCCTF79";

    public static final String NDHCCTF79 = "NDHCCTF79";

    /**
     * Same value as NDHCCTF79.
     */
    public static final String DOC_NDHCCTF79 = "NDHCCTF79";

    public static final String T_NDHCCN117 = "T-NDHCCN117";


    public static final String T_NDHCMNN22 = "T-NDHCMNN22";

    public static final String NDHCMNN22 = "NDHCMNN22";

    public static final String T_NDCCAP066 = "T-NDCCAP066";

    public static final String DOC_NDCCAP066 = "NDCCAP066";

    /**
     * Lower-case, like GDCAPPROVED. String.equals is case-sensitive, so these never match
     * Approved_status or RF_APPROVED, which hold "Approved".
     */
    public static final String STATUS_APPROVED = "approved";

    public static final String STATUS_CLOSED = "closed";

    public static final String STATUS_DENIED = "denied";

    public static final String PROVIDER_AUTHORISED = "AU";

    public static final String PROVIDER_DENIED = "DN";

    public static final String PROVIDER_CLOSED = "CL";


    public static final String CO_DOC_ID_CCAP061 = "NDCCAP061";

    /**
     * Same value as CO_DOC_ID_CCAP061, and NDCCAP062 likewise repeats CO_DOC_ID_CCAP062. Either
     * name resolves to the same document id.
     */
    public static final String NDCCAP061 = "NDCCAP061";

    public static final String T_NDCCAP061 = "T-NDCCAP061";

    public static final String CO_DOC_ID_CCAP062 = "NDCCAP062";

    public static final String T_NDCCAP062 = "T-NDCCAP062";

    public static final String NDCCAP062 = "NDCCAP062";

    public static final String T_NDCCAP064 = "T-NDCCAP064";

    public static final String DOC_NDCCAP064 = "NDCCAP064";

    public static final String T_NDCDN070 = "T-NDCDN070";
    public static final String NDCDN070 = "NDCDN070";
    public static final String NDCDN070_NOTICE_TITLE = "Remittance Advice";


    public static final String  T_NDCDN114 = "T-NDCDN114";
    public static final String  NDCDN114 = "NDCDN114";
    public static final String  NDCDN114_NOTICE_TITLE = "Intentional Program Violation";



    public static final String  FIRST = "First";
    public static final String  SECOND = "Second";
    public static final String  THIRD = "Third";
    public static final String  DISQUALIFIED = "DI";

    /**
     * Levels are the strings "1" to "3", not numbers.
     */
    public static final String  IPV_LEVEL_1 ="1";
    public static final String  IPV_LEVEL_2 ="2";
    public static final String  IPV_LEVEL_3 ="3";
    public static final String  IPVREASONS ="IPVREASONS";

    public static final String  T_NDTFN115 = "T-NDTFN115";
    public static final String  NDTFN115 = "NDTFN115";

    public static final String  NDCDN115_NOTICE_TITLE = "TANF Child Support Sanction";

    

    public static final String  T_NDHCELN19 ="T-NDHCELN19";

    public static final String  CHANGES_FOR_NEXT_MONTH ="ChangesForNextMonth";



    public static final String STATUS_NOT_IN_SCHOOL = "NS";

    public static final String CODE_ED0675 = "ED0675";

    public static final String HEATING_COOLING_EXP = "Heating or Cooling Expense";

    public static final String NDHCCN117 = "NDHCCN117";

    /*SSA-VOE: NoticeTemplates*/
    public static final String T_NDHCC107 = "T-NDHCC107";
    public static final String DOC_ID_NDHCC107 = "NDHCC107";

    public static final String IN ="IN";
    public static final String OR ="OR";
    public static final String PAYERNAME = "1099PAYERNAME";
    public static final String PayerAddress1 = "1099PAYERADDRESS1";
    public static final String PayerAddress2 = "1099PAYERADDRESS2";
    public static final String PayerAddress3 = "1099PAYERADDRESS3";
    public static final String PayerId = "1099PAYERID";

    /* NEET Deferment Letter Constants */
    public static final String ALLOWABLEACTIVITIES = "ALLOWABLEACTIVITIES";
    public static final String AsOf = "As of ";
    /**
     * Same "$0.00" as AMOUNT_DOLLAR_0_00.
     */
    public static final String DeniedAmt = "$0.00";
    public static final String  Denied_Status="Denied";
    public static final String Approved_status = "Approved";
    public static final String Closed_Status = "Closed";
    public static final String DisplayFilter = "DISPLAYFILTER";
    
    
    public static final String RegionName = "REGIONNAME";
    /**
     * Matches each run of one or more characters that are not ASCII letters or digits, so accented
     * letters such as "ñ" are matched too. Replacing matches with "" turns "A-B  c" into "ABc",
     * and splitting on it treats each whole run as one separator.
     */
    public static final String regExp ="[^a-zA-Z0-9]+";
    
    public static final String TanfDenied="TANFDN";
    public static final String TanfClosed="TANFTN";
    
    public static final String NOEHeader="Header";
    public static final String NOEValue="Value";
    public static final String NOEComma="comma";
    public static final String NOENewline="newLine";
    
    /*Doc ID - NDLI0104: SOE CASE WITHDRAWN*/
    public static final String DOC_ID_NDLI0104 = "NDLI0104";

    public static final String T_NDLI0104 = "T-NDLI0104";
    
    /*Doc ID - NDLI8949: LBP CASE WITHDRAWN*/
    public static final String DOC_ID_NDLI8949 = "NDLI8949";

    public static final String T_NDLI8949 = "T-NDLI8949";

    // Doc ID - NDLI0086: SOE CASE NOTICE OF ELECTRONIC APPLICATION
     public static final String DOC_ID_NDLI0086= "NDLI0086";
     public static final String T_NDLI0086= "T-NDLI0086";
     /*ELP-PLP-LP-UD*/
     public static final String EPL="ELP";
     public static final String PLP="PLP";
     public static final String LP="LP";
     public static final String UD="UD";

    /*Doc ID - NDTFREN17 : Notice for Remedial Enhanced MECs */
    public static final String DOC_ID_NDTFREN17 = "NDTFREN17";

    public static final String TEMPLATE_ID_NDTFREN17= "T-NDTFREN17";

    /*TmpRemEnhancedReviewDiv*/
    public static final String CASE_DIVERSION = "Diversion";
    /**
     * "TANF" is also held by TANF_PROGRAM, FLAG_TANF and TANF_PROGR. Changing one of them does not
     * change the others.
     */
    public static final String CASE_TANF = "TANF";
    public static final String TRIGGER_TYPE_NDHCREN17_NONMA= "NDHCREN17_NONMA";

    /*TmpRemExtendedAbawdExempt */
    public static final String Extended_ABAWD = "ExtendedABAWD";

    //   T-NDFSN0106
    public static final String T_NDFSN0106 ="T-NDFSN0106";
    public static final String DOC_NDFSN0106 ="NDFSN0106";
    public static final String EDETREGIND= "EDETREGIND";
    public static final String YESNO="YESNO";

    //   T-NDFSN0055
    public static final String T_NDFSN0055 ="T-NDFSN0055";
    public static final String DOC_NDFSN0055 ="NDFSN0055";
    
    /*Notice of Exemption STARTS*/
    public static final String WORK = "WORC";
    public static final String BEST = "SNAPET";
    public static final String BEST_REGISTRANTS = "BEST";
    public static final String WORK_REGISTRANTS = "WORK";
    /*Notice of Exemption ENDS*/

    public static final String LT = "LT";
    /*DOC ID - NDLIN084 Trigger_Type_NDLIN084*/
    public static final String DOC_ID_NDLI084 = "NDLIN084";
    /**
     * Day comes before month here. "MM" is the numeric month, and "mm" in its place would give
     * minutes.
     */
    public static final String DATE_FORMAT_DDMMYYYY = "dd/MM/yyyy";

    /*DOC ID - NDHCC013 Trigger_Type_NDHCC013*/
    public static final String T_NDHCC013 = "T-NDHCC013";
    public static final String DOC_ID_NDHCC013 = "NDHCC013";
    public static final String T_NDHCC098 = "T-NDHCC098";
    public static final String DOC_ID_NDHCC098 = "NDHCC098";

    public static final String T_NDLI103 = "T-NDLI103";
    public static final String DOC_ID_NDLI103 = "NDLI103";


   //NDTANF078
    public static final String NDTANF078 = "NDTANF078";
    public static final String T_NDTANF078 = "T-NDTANF078";
    /**
     * Whatever is appended follows the final hyphen directly, so appending four characters gives
     * an 11-character string.
     */
    public static final String SSNMask = "XXX-XX-";
   
    /*Reporting and Financial*/
    public static final String RF_PENDING= "Pending";
    public static final String RF_APPROVED= "Approved";
    public static final String RF_NEW= "NEW";
    public static final String RF_TRIBALNEW= "Tribal NEW";
    public static final String RF_WORC= "WORC";
    public static final String RF_JOBS= "JOBS";
    public static final String RF_NEWAPP= "IN";
    public static final String RF_TANF_AP= "AP";
    public static final String RF_TANF_PE= "PE";
    public static final String RF_SANCTION= "P";
  
    /*LIHEAP Brochure - ATH030*/
    public static final String LIHEAPBrochure = "ATH030";
    
    /*DOC ID - NDSNAP074 Trigger_Type_NDSNAP074*/
    public static final String NDSNAP074 = "NDSNAP074";
    public static final String T_NDSNAP074 = "T-NDSNAP074";
    public static final String ACTIVITY_COMPONENT_TABLE = "ACTIVITYCOMPONENT";

    /*DOC ID - NDNLIREHH90 Trigger_Type_NDNLIREHH90*/
    public static final String T_NDNLIREHH90= "T-NDNLIREHH90";
    public static final String NDNLIREHH90= "NDNLIREHH90";
    public static final String ProofRequired= "ProofRequired";

    
    public static final String CLOSURE_REASON_SNAP = "ABAWD Non Compliance" ;
    
 public static final String CLOSURE_REASON_LIHEAP = "Case ending before season" ;
	
    public static final String CLOSURE_REASON_MA_NOT_AUTH = "Not Authorized" ;
    public static final String CLOSURE_REASON_MA_REVIEW_NOT_RECEIVED = "Review Not Received" ;
    public static final String CLOSURE_REASON_MA_REVIEW_CLIENT_SHARE_UNMET = "Client Share Unmet" ;
    public static final String CLOSURE_REASON_MA_WWD_UNPAID_PREMIUM = "Workers with Disability with Unpaid Premiums" ;
    public static final String CLOSURE_REASON_MA_CWD_UNPAID_PREMIUM = "Children with Disability with Unpaid Premiums" ;
    public static final String CLOSURE_REASON_MA_CWD_TURNING_NINETEEN = "Children with Disability turning age 19" ;
    public static final String CLOSURE_REASON_MA_WWD_TURNING_SIXTY_FIVE = "Workers with Disability turning age 65" ;
    public static final String CLOSURE_REASON_MA_SOCIAL_REVIEW_INCOMPLETE = "Medical/Social Review Not being Complete";
    
    /*TmpRemNoMembersExemptFirstBenefDate */
    public static final String TRIGGER_TYPE_NDHCREN17_FDOM = "NDHCREN17_FirstDayOfMnth";
    
    /* CHILDREN WITH DISABILITIES - WORKERS WITH DISABILITIES */
    public static final String CWD_ASSISTANCE_CODE = "CW10";
    public static final String WWD_ASSISTANCE_CODE = "WD10";
    public static final String RT_EDCOE_MN = "MN";
    public static final String RT_EDCOE_MACOVGRP = "MACOVGRP";
    
    public static final String HeatingAssistanceApp ="ATH014";

    /*Doc ID - NDLIN084: Notice of LIHEAP Case Information Summary */
    public static final String T_NDLIN084 = "T-NDLIN084";

    public static final String NDLIN084 = "NDLIN084";

    public static final String NDLIN084_NOTICE_TITLE = "LIHEAP Payment Summary";
    
    // Time Limit Notice NDTNFN116 :: Starts 
    public static final String NDTNFN116 = "NDTNFN116";
    public static final String T_NDTNFN116 = "T-NDTNFN116";
    public static final String SANCTIONDISRSN = "SANCTIONDISRSN";
    // Time Limit Notice NDTNFN116 :: Ends
    
    /*DOC ID - NDLIHP105*/
    public static final String T_NDLIHP105 = "T-NDLIHP105";
    public static final String NDLIHP105= "NDLIHP105";
    /**
     * Kept as text, so any leading zeros would survive. Compare it with equals.
     */
    public static final String LIHEAP_OFFICE_NUM = "102629";
    public static final String VENDOR_TYPE = "VENDORTYPE";
    
    /*LIHEAP Vendor main screen filtering by Vendor name, Fuel or Service, and Effective From date*/
    public static final String FUEL_SERVICE_TYPE = "FUELORSERVICESPROVIDED";
    public static final String FIXED_INCOME  = "FIXEDINCOME";
    public static final String PRIMARY_FUEL_TYPE = "PRIMARYFUELTYPE";
    public static final String SECONDARY_FUEL_TYPE = "SECONDARYFUELTYPE";
    public static final String CASE_STATUS = "CASESTATUS";
    /**
     * The constant named FISCAL_YEAR holds "FISCALYEAR" with no space, and FISCALYEAR holds
     * "FISCAL YEAR" with a space. Choose by value, not by name.
     */
    public static final String FISCAL_YEAR = "FISCALYEAR";
    public static final String FISCALYEAR = "FISCAL YEAR";
    public static final String PREV_FY = "PREVFYR";
    public static final String CURR_FY = "CURRFYR";
    public static final String CLOSURE_DENIAL = "CASECLOSUREDENIAL";
    
    /*Start- Exclusion of SP3 and SP4 (liheap) notices if Case Closure-denial reason is excess income or excess asset*/
     public static final String EXCESS_INCOME ="XSINC";
     public static final String EXCESS_ASSET = "XSAS";
     public static final String ED_RSN_CD_EXCESS_INCOME = "ED0145";
     public static final String ED_RSN_CD_EXCESS_ASSET = "ED0750";
     /*End*/
    
    /*Warehouse view: Filter views by using Primary Fuel and Vendor Type*/
     public static final String FILTER_VALUE_FUELOIL = "FUO";
     public static final String FILTER_VALUE_NATURALGAS = "NAG";
     public static final String FILTER_VALUE_PROPANE =  "PRO";
     public static final String FILTER_VALUE_WOOD = "WOO";
     public static final String FILTER_VALUE_COAL = "COA";
     public static final String FILTER_VALUE_ELECTRICITY = "ELE";
     public static final String FILTER_VALUE_OTHER =  "OTH";
     public static final String VENDOR_TYPE_PMCASEASSOC = "LIHEAPASSCVENDORTYPE";
     /**
      * Two-letter codes, while the FILTER_VALUE_ constants above use three-letter codes. A value
      * from one set never equals a value from the other.
      */
     public static final String PRIMARY_FUEL_FUELOIL = "FO";
     public static final String PRIMARY_FUEL_NATURALGAS = "NG";
     public static final String PRIMARY_FUEL_PROPANE =  "PR";
     public static final String PRIMARY_FUEL_WOOD = "WD";
     public static final String PRIMARY_FUEL_COAL = "CO";
     public static final String PRIMARY_FUEL_OTHER =  "OT";
     public static final String PRIMARY_FUEL_ELECTRICITY = "EC";
     
     public static final String HEATING_ASSISTANCE_APPLICATION= "HeatingAssistanceApplication.pdf";
     /* Reference table name 'LIHEAPFUEL' for Fuel or Service in Heating Assistance Application*/
     public static final String REF_TABLE_LIHEAPFUEL = "LIHEAPFUEL";
     /* Reference table name 'LIHEAPSERVICETYPE' for fuel service type in Heating Assistance Application*/
     public static final String REF_TABLE_SERVICETYPE= "LIHEAPSERVICETYPE";

    /*DOC ID - NDLIN085 Trigger_Type_NDLIN085*/
    public static final String T_NDLIN085= "T-NDLIN085";
    public static final String NDLIN085 = "NDLIN085";

    public static final String NDLIN085_NOTICE_TITLE = "LIHEAP-Client Payments";
    public static final String MP="MP";
    public static final String ESP="ESP";
    public static final String RJ="RJ";
    public static final String PA="PA";
    public static final String EM="EM";
    public static final String PM="PM";
    /**
     * Same layout as DATE_FORMAT_DD_MMM_YYYY but with a two-digit year.
     */
    public static final String ddMMMyy = "dd-MMM-yy";



    public static final String T_NDLIHP093= "T-NDLIHP093";
    public static final String NDLIHP093 = "NDLIHP093";

    /**
     * Same value "IP" as ERROR_REASON_CD_IPV, but the two are independent constants.
     */
    public static final String ERROR_CODE_IPV= "IP";
    public static final String ERROR_CODE_AGENCY_ERROR= "AE";
    public static final String ERROR_CODE_CLIENT_ERROR= "CE";
    /**
     * These are strings, so ordering is by character: "10".compareTo("9") is negative. Use them
     * for equality checks only.
     */
    public static final String TEN= "10";
    public static final String TWENTY= "20";
    public static final String THIRTY= "30";


}
