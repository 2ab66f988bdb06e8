package gov.lanvotro.nextgen.common.util;

/**
 * Constants for correspondence codes, recipient types, benefit actions, element types and labels.
 */
public final class CoConstants {
    /**
     * Every field here is a compile-time constant, so its value is copied into each class that
     * uses it when that class is compiled. After changing a value, recompile every user, or the
     * old copies keep the previous value. Many values repeat across the groups below ("DN", "IN",
     * "AP", "TF", 'C', 'Y'), so a value alone never tells which group it came from. The daily
     * service unit type is the string "5", so it equals only a string, never the int VAL_FIVE.
     */
    public static final String SERVICE_UNIT_TYPE_DAILY = "5";
    public static final String EDREASON_EL5003 = "EL5003";
    public static final String EDREASON_EL5005 = "EL5005";
    /**
     * These status codes overlap other groups: "IN" is also DE_ELEMENT_TYPE_IN and INDIVIDUAL_CD,
     * "CE" is DE_ELEMENT_TYPE_CE, and "DN" is DENIED and DN.
     */
    public static final String BENEFIT_STATUS_INCREASED = "IN";
    public static final String BENEFIT_STATUS_SUSTAINED = "SU";
    public static final String BENEFIT_STATUS_DECREASED = "DE";
    public static final String BENEFIT_STATUS_CERTIFIED = "CE";
    public static final String BENEFIT_STATUS_DENIED = "DN";
    /**
     * This is the char form of STRING_PIPE. In a regular expression, such as the argument of
     * String.split, a bare "|" splits between every character, so "a|b".split("|") gives "a", "|",
     * "b". The pipe must be quoted (\\| or Pattern.quote) to split on the pipe itself.
     */
    public static final char PIPE              = '|';
    public static final char YES_CHAR          = 'Y';
    public static final char NO_CHAR           = 'N';
    public static final String ADDRESS_TYPE_AUTHORIZED_REP    = "AA";

    /**
     * Recipient codes.
     */
    public static final String RECIPIENT_SDX_PAYEE          = "SP";
    public static final String RECIPIENT_BI_PAYEE           = "BP"; //BI Payee
    public static final String RECIPIENT_AUTHORIZED_REP     = "AR"; //Authorized Representative
    public static final String RECIPIENT_CLIENT_PHYSICAL    = "CP";
    public static final String RECIPIENT_PM_PROVIDER        = "PM";
    public static final String RECIPIENT_CLIENT             = "CT";
    public static final String RECIPIENT_DATA_NAME_SEPARATOR= "-";
    public static final String RECIPIENT_AGENCY             = "AG";
    public static final String RECIPIENT_TW_PROVIDER        = "TP";  //Texas Works Provider
    public static final String RECIPIENT_LTC_VENDOR         = "LV";  //LTC Vendor
    public static final String RECIPIENT_FXX003_NOTIFY_RECIPIENTS = "N3";
    public static final String RECIPIENT_TW_PRESCRIBER      = "TR";  //Texas Works Prescriber
    /**
     * From here on, the recipient values are display text with spaces and mixed case instead of
     * two-letter codes. String matches are exact and case-sensitive, so each value must be kept
     * letter for letter as written.
     */
    public static final String RECIPIENT_LANDLORD           = "Land Lord";
    public static final String RECIPIENT_EMPLOYER           = "Employer";
    public static final String RECIPIENT_REGISTERAR         = "Registerar";
    public static final String RECIPIENT_OIG                = "OIG";
    public static final String RECIPIENT_DHS                = "DHS";
    public static final String RECIPIENT_PENSION_PROVIDER   = "Pension Provider";
    public static final String RECIPIENT_DBMD_PROVIDER      = "DBMD Provider";
    public static final String RECIPIENT_CLASS_PROVIDER     = "CLASS Provider";
    public static final String RECIPIENT_BUREAU_OF_VETERANS = "Bureau of Veterans Affairs";
    public static final String RECIPIENT_MEDICAL_PRACTIONER = "Medical Practitioner";
    public static final String RECIPIENT_NURSING_FACILITY   = "Nursing Facility";    
    public static final String RECIPIENT_TEACHERS_RETIREMENT_SYSTEM = "Teachers Retirement System";    
    public static final String RECIPIENT_NURSING_HOME_PROVIDER_AGENCY = "Nursing Home / Provider Agency";
    public static final String RECIPIENT_NF_ICFMR           = "Nursing Facility / ICFMR";  
    public static final String RECIPIENT_TEXAS_REHABILITATION = "Texas Rehabilitation Commission";
    public static final String RECIPIENT_TXMHR_PROGRAM      = "TXMHR program Coordinator";
    public static final String RECIPIENT_RAILROAD           = "Railroad Retirement Board";
    public static final String RECIPIENT_FINANCIAL_INSTITUTION = "Financial Institution";
    public static final String RECIPIENT_HEALTH_INSURANCE_PROVIDER = "Health Insurance Provider";
    /**
     * These char kinds share their letters with CHAR_P, CHAR_S and CHAR_V, and 'S' is also SKIP.
     */
    public static final char RECIPIENT_PROVIDER             = 'P';
    public static final char RECIPIENT_SPACES_PROVIDER      = 'S';
    public static final char RECIPIENT_VENDOR               = 'V';
        
    /**
     * Print codes.
     */
    public static final char PRINT_ORIGINAL   = 'O';
    public static final char PRINT_REPRINT    = 'R'; 
    
    /**
     * Keys for correspondence properties.
     */
    public static final String CORRESPONDENCE_PROPERTIES = "correspondence";
    /**
     * A changed key value no longer finds entries stored under the old name.
     */
    public static final String CO_WSDL_PATH = "CO_WSDL_PATH";
    public static final String CO_WSDL_PASSWORD = "CO_WSDL_PASSWORD";
    public static final String CO_WSDL_USERNAME = "CO_WSDL_USERNAME";
    public static final String CO_TEMP_XML_PATH = "CO_TEMP_XML_PATH";
    public static final String CO_PDF_PATH = "CO_PDF_PATH";
    public static final String CO_LOCAL_PRINT_TEMP_PDF = "CO_LOCAL_PRINT_TEMP_PDF";    
    public static final String HPEXSTREAM_TIMEOUT = "HPEXSTREAM_TIMEOUT";
    
    /**
     * Pipe separator as a String.
     */
    public static final String STRING_PIPE       = "|";
    
    //Address Constants   
    public static final char CONFIGURE_ADDRESS_YES = 'Y';
    public static final char CONFIGURE_ADDRESS_NO  = 'N';    
    /**
     * The address position pair and the coversheet pair both use 0 and 1, so an int from one pair
     * is accepted where the other is expected without any error.
     */
    public static final int  SUFFIX_ADDRESS        = 0;
    public static final int  PREFIX_ADDRESS        = 1;
    public static final int  ADD_COVERSHEET        = 0;
    public static final int  IGNORE_COVERSHEET     = 1;    
    public static final String ADDRESS_TAG        = "&&ADDRESS_LABEL";

    /**
     * ZERO_STRING and STRING_ZERO hold equal strings, as do Y and YES_STRING_Y, and N and
     * NO_STRING_N, so either name of a pair matches the same input.
     */
    public static final String ZERO_STRING        = "0"; 
    
    public static final String TEXAS_WORKS_PROGRAM = "TW";
    public static final String RECIPIENT_HE_OFFICER = "HO";
    
    public static final int BENEFIT_ACTION_CE_IN_DE   = 1;
    public static final int BENEFIT_ACTION_DN         = 2;
    /**
     * Shares the value 1 with BENEFIT_ACTION_CE_IN_DE, so an int check cannot tell the two apart,
     * and both cannot be case labels of one switch statement. The other actions take the values 2
     * to 5.
     */
    public static final int BENEFIT_ACTION_IN         = 1;
    public static final int BENEFIT_ACTION_CE         = 5;
    public static final int BENEFIT_ACTION_SU         = 3;
    public static final int BENEFIT_ACTION_DE         = 4;

    public static final String SHOW_RESOURCES    = "SHOW_RESOURCES";
    public static final String SHOW_INCOME       = "SHOW_INCOME";
    public static final String SHOW_INDV_REASONS = "SHOW_INDV_REASONS";
    public static final String NOT_SUPPRESSED_REASONS = "NOT_SUPPRESSED_REASONS";
    public static final String ALL               = "ALL";
    public static final String TYPE_REASONS       = "REASONS";
    public static final String TYPE_INCOME        = "INCOME";
    public static final String TYPE_RESOURCE      = "RESOURCE";
    public static final String TYPE_ROOMANDBOARD  = "ROOMANDBOARD";
    public static final String TYPE_SERVICES      = "SERVICES";
    public static final String INDV_ID           = "INDV_ID";
    /**
     * 'C' is also CHIP and CHAR_C, so a char check cannot tell them apart.
     */
    public static final char   GROUP_INDICATOR_CERTIFIED = 'C';
    public static final char   GROUP_INDICATOR_ERRORED = 'E';
    /**
     * Each suffix starts with "/" and has no leading space, so "250.00" + PER_MONTH_SYMBOL reads
     * "250.00/mo.". Only the month form ends with a period.
     */
    public static final String PER_MONTH_SYMBOL   = "/mo.";
    public static final String PER_HOURS_SYMBOL   = "/hrs";
    public static final String PER_WEEK_SYMBOL    = "/wk";
    public static final String ELIGIBILTY_GROUP_NUMBER ="Eligibility Group Number";    
    
    public static final String REASONS_LIST        = "REASONS_LIST";
    

    //Strings constants
    public static final String EDG_TRACE_ID_STRING = "EDG_TRACE_ID_STRING";
    public static final String DENIED_LABEL  = "Denied";   
    public static final String GRANTED_LABEL = "Granted";
    
    /**
     * APPROVED and DENIED hold the same strings as AP, DN, DE_ELEMENT_TYPE_AP and
     * BENEFIT_STATUS_DENIED. DENIED_CHAR and TERMINATED_CHAR are single chars, so they never equal
     * these two-letter strings.
     */
    public static final String APPROVED              = "AP";
    public static final String DENIED                = "DN";
    public static final char   DENIED_CHAR           = 'D';    
    public static final String TERMINATED            = "TN";
    public static final char   TERMINATED_CHAR       = 'T';

    public static final String ELIGIBLE_DATA_MAP = "ELIGIBLE_DATA_MAP";
    public static final String CO_TF_PROGRAM_CARGO = "CO_TF_PROGRAM_CARGO";
    public static final String CO_TF_TRACE_CARGO = "CO_TF_TRACE_CARGO";
    public static final String DOC_ID_FXX199 = "FXX199";
    public static final String DOC_ID_FXX027 = "FXX027";
    
    // TYPE CONSTANTS
    public static final String TYPE_EDG_EMPLOYEE_CONTACT = "TYPE_EDG_EMPLOYEE_CONTACT";


    public static final String REF_TABLE_CO_TRANSITIONS = "COTRANSITIONS";
    public static final String REF_TABLE_CO_TRANSITION = "COTRANSITION";
    public static final String TYPE_ISP = "ISP";
    public static final String CLIENT_STRING = "CLIENT";
    public static final String PROVIDER_STRING = "PROVIDER";

    public static final String TYPE_CREDIT_DETAILS  = "CREDIT";   
    public static final String TYPE_PRA_NON_COOP  = "PRA_NON_COOP";
    public static final String TYPE_LOSING_HARDSHIP = "LOSING_HARDSHIP";
    public static final String PRA_NON_COOP_OAG_EL1036 = "EL1036";
    
    
    
    //FIELD ELEMENT Types
    
    public static final String DE_ELEMENT_TYPE_1TP60   = "1TP60";    
    public static final String DE_ELEMENT_TYPE_AC      = "AC";    
    public static final String DE_ELEMENT_TYPE_AD      = "AD";
    public static final String DE_ELEMENT_TYPE_ADDR    = "ADDR";    
    public static final String DE_ELEMENT_TYPE_AE      = "AE";    
    public static final String DE_ELEMENT_TYPE_AI      = "AI";    
    public static final String DE_ELEMENT_TYPE_AL      = "AL";
    public static final String DE_ELEMENT_TYPE_AM      = "AM";    
    public static final String DE_ELEMENT_TYPE_AP      = "AP";    
    public static final String DE_ELEMENT_TYPE_BK      = "BK";
    public static final String DE_ELEMENT_TYPE_BM      = "BM";    
    public static final String DE_ELEMENT_TYPE_CASE    = "CASE";
    public static final String DE_ELEMENT_TYPE_CB      = "CB";
    public static final String DE_ELEMENT_TYPE_CE      = "CE";    
    public static final String DE_ELEMENT_TYPE_CI      = "CI";    
    public static final String DE_ELEMENT_TYPE_CM      = "CM";
    public static final String DE_ELEMENT_TYPE_CS      = "CS";
    
    public static final String DE_ELEMENT_TYPE_DADDR   = "DADDR";    
    public static final String DE_ELEMENT_TYPE_DATE    = "DATE";
    public static final String DE_ELEMENT_TYPE_DDT     = "DDT";    
    public static final String DE_ELEMENT_TYPE_DL      = "DL";    
    public static final String DE_ELEMENT_TYPE_DPH     = "DPH";
    public static final String DE_ELEMENT_TYPE_DSN     = "DSN";
    public static final String DE_ELEMENT_TYPE_DT      = "DT";    
    public static final String DE_ELEMENT_TYPE_DTF     = "DTF";    
    public static final String DE_ELEMENT_TYPE_DTN     = "DTN";    
    public static final String DE_ELEMENT_TYPE_DTX     = "DTX";
    
    public static final String DE_ELEMENT_TYPE_EG      = "EG";    
    public static final String DE_ELEMENT_TYPE_ES      = "ES";
    
    public static final String DE_ELEMENT_TYPE_FROM    = "FROM";
    public static final String DE_ELEMENT_TYPE_FTE    = "FTE";
    
    public static final String DE_ELEMENT_TYPE_HEADER  = "HEADER";
    
    public static final String DE_ELEMENT_TYPE_IN      = "IN";
    public static final String DE_ELEMENT_TYPE_MUL     = "MUL";
    public static final String DE_ELEMENT_TYPE_IS      = "IS";
    public static final String DE_ELEMENT_TYPE_IT      = "IT";
    
    public static final String DE_ELEMENT_TYPE_LB      = "LB";    
    public static final String DE_ELEMENT_TYPE_LP      = "LP";
    
    public static final String DE_ELEMENT_TYPE_MQ      = "MQ";
    public static final String DE_ELEMENT_TYPE_MY      = "MY";
    
    public static final String DE_ELEMENT_TYPE_NAME    = "NAME";
    public static final String DE_ELEMENT_TYPE_NM      = "NM";
    
    public static final String DE_ELEMENT_TYPE_OF      = "OF";
    
    public static final String DE_ELEMENT_TYPE_PE      = "PE";
    public static final String DE_ELEMENT_TYPE_PG      = "PG";    
    public static final String DE_ELEMENT_TYPE_PH      = "PH";
    public static final String DE_ELEMENT_TYPE_PN      = "PN";
    public static final String DE_ELEMENT_TYPE_PR      = "PR";    
    
    public static final String DE_ELEMENT_TYPE_QB      = "QB";
    
    public static final String DE_ELEMENT_TYPE_RD      = "RD";
    public static final String DE_ELEMENT_TYPE_RETURN  = "RETURN";
    public static final String DE_ELEMENT_TYPE_RS      = "RS";
    public static final String DE_ELEMENT_TYPE_RT      = "RT";
    
    public static final String DE_ELEMENT_TYPE_SN      = "SN";
    
    public static final String DE_ELEMENT_TYPE_TA      = "TA";
    public static final String DE_ELEMENT_TYPE_TD      = "TD";
    public static final String DE_ELEMENT_TYPE_TF      = "TF";
    public static final String DE_ELEMENT_TYPE_TITLE   = "TITLE";
    public static final String DE_ELEMENT_TYPE_TM      = "TM";
    public static final String DE_ELEMENT_TYPE_TN      = "TN";
    public static final String DE_ELEMENT_TYPE_TO      = "TO";
    public static final String DE_ELEMENT_TYPE_TX      = "TX";
    
    public static final String DE_ELEMENT_TYPE_VB      = "VB";
    public static final String DE_ELEMENT_TYPE_VC      = "VC";
    public static final String DE_ELEMENT_TYPE_VD      = "VD";    
    public static final String DE_ELEMENT_TYPE_VM      = "VM";    
    
    public static final String DE_ELEMENT_TYPE_WA      = "WA";
    public static final String DE_ELEMENT_TYPE_WDD     = "WDD";
    public static final String DE_ELEMENT_TYPE_WE      = "WE";
    public static final String DE_ELEMENT_TYPE_WEDD    = "WEDD";
    public static final String DE_ELEMENT_TYPE_WR      = "WR";
    
    public static final String DE_ELEMENT_TYPE_DA      = "DA";    
    public static final String DE_ELEMENT_TYPE_WST     = "WST";  
    public static final String DE_ELEMENT_TYPE_INW     = "INW";     
    public static final String DE_ELEMENT_TYPE_TMW     = "TMW";  
    public static final String DE_ELEMENT_TYPE_SLD     = "SLD";
    public static final String FWSECURITY              = "FWSECURITY";  
    
    public static final String LABEL_CONTACT_NAME     = "Contact Name";  
    public static final String LABEL_ADVISOR_NAME     = "Advisor Name"; 
    public static final String LABEL_CONTACT_PHONE     = "Contact Phone";  
    public static final String LABEL_ADVISOR_PHONE     = "Advisor Phone"; 
    
    public static final String DE_ELEMENT_TYPE_ZP            = "ZP";      // Zip Code
    public static final String DE_ELEMENT_TYPE_ED            = "ED";
    public static final String DE_ELEMENT_TYPE_ME            = "ME";
    public static final String DE_ELEMENT_TYPE_TP60          = "TP60";
    public static final String DE_ELEMENT_TYPE_TF1           = "TF1";
    /**
     * The name ends in TC but the value is "TCP", so a check written against the literal "TC" does
     * not match it.
     */
    public static final String DE_ELEMENT_TYPE_TC            = "TCP";
    /**
     * Because both names hold "TF1", they also cannot be case labels of one string switch, and a
     * check against either one matches both.
     */
    public static final String DE_ELEMENT_TYPE_DTF1          = "TF1";     // Same code as DE_ELEMENT_TYPE_TF1
    public static final String DE_ELEMENT_TYPE_VA            = "VA";
    
    public static final String DE_ELEMENT_TYPE_TBL       = "TBL";        // Table
    public static final String DE_ELEMENT_TYPE_TBH       = "TBH";        // Table Header
    
    public static final String DE_ELEMENT_TYPE_SLT       = "SLT";        // Selected Items
    public static final String DE_ELEMENT_TYPE_CIA       = "CIA";
    public static final String DE_ELEMENT_TYPE_MSL       = "MSL";
    public static final String DE_ELEMENT_TYPE_LHD       = "LHD";
    
    public static final String SELECTED_VAL_INCOME    = "INC";    // Income
    public static final String SELECTED_VAL_ASSET     = "AST";    // Asset
    public static final String SELECTED_VAL_SNAP      = "FS";     // SNAP
    public static final String SELECTED_VAL_LIHEAP    = "LI";     // LIHEAP
    /**
     * "TF" and "MA" are also DE_ELEMENT_TYPE_TF and MA, so a selected value and an element type
     * can compare equal.
     */
    public static final String SELECTED_VAL_TANF      = "TF";     // TANF
    public static final String SELECTED_VAL_MEDICAID  = "MA";     // Medicaid
    
    public static final int VAL_ONE                         = 1;    // One
    public static final int VAL_TWO                         = 2;    // Two
    public static final int VAL_THREE                       = 3;    // Three
    public static final int VAL_FOUR                        = 4;    // Four
    public static final int VAL_FIVE                        = 5;    // Five
    public static final int VAL_SIX                         = 6;    // Six
    public static final int VAL_SEVEN                       = 7;    // Seven
    public static final int VAL_EIGHT                       = 8;    // Eight
    public static final int VAL_NINE                        = 9;    // Nine
    public static final int VAL_TEN                         = 10;   // Ten
    public static final int VAL_ELEVEN                      = 11;   // Eleven
    public static final int VAL_TWELVE                      = 12;   // Twelve
    
    // Care-of address prefix
    public static final String CARE_OF                    = "c/o ";
    public static final String LEGAL_GUARDIAN             = "LG"; // Legal Guardian
    public static final char   CHIP                       = 'C';  // CHIP
    public static final char   SKIP                       = 'S';
    public static final String TYPE_VERIFICATIONS       = "VERIFICATIONS";
    public static final String CODE                     = "CODE";
    public static final String TYPE_COMMUNITY_ATTENDANT = "COMMUNITY_ATTENDANT";
    public static final String TOA_TP14                 = "TP14";
    public static final String TOA_TA11                 = "TA11";
    
    //Reference table constants
    public static final String REF_TABLE_EDLTCBUDGETTYPE = "EDLTCBUDGETTYPE";
    public static final String REF_TABLE_EDLTCLIMITS     = "EDLTCLIMITS";
    public static final String COUPLE                    = "COUPLE";
    public static final String INDIVIDUAL                = "INDIVIDUAL";
    public static final String COMPANION                 = "COMPANION";
    public static final String COUPLE_CD                 = "CU";
    public static final String INDIVIDUAL_CD             = "IN";
    public static final String COMPANION_CD              = "CO";
    public static final String SLMBINCLT = "SLMBINCLT";
    public static final String QMBINCLT = "QMBINCLT";
    public static final String QI1INCLT = "QI1INCLT";
    public static final String QI2INCLT = "QI2INCLT";
    public static final String QDWIINCLT = "QDWIINCLT";
    //Reference table code for hand book sections
    public static final String HANDBOOKSECTION = "HANDBOOKSECTION";
    
    //Yes or No values 
    public static final String YES_STRING_Y = "Y";
    public static final String  NO_STRING_N = "N";
    
    public static final String TYPE_PREVIOUSLY_CERTIFIED   = "PREVIOUSLY_CERTIFIED";
    public static final String DOC_ID_NOD001    = "NOD001";
    public static final String TRACE         = "TRACE";
    public static final String EDGE         = "EDGE";
    /**
     * Index of the first element of an array or list.
     */
    public static final int ZEROTH_ELEMENT  = 0;
    
    
    public static final String HEARINGDATE = "HearingDate";
    public static final String PREHEARINGDATE = "PreHearingDate";
    public static final String PERSONPHONENUMBER = "PersonPhoneNumber";
    public static final String PERSONTITLE = "PersonTitle";
    public static final String REQ_SEQ = "REQ_SEQ";
    public static final String CASEORAPPLICATIONNUMBER = "caseOrApplicationNumber";
    public static final String FINDBYREQSEQ = "findByReqSeq";
    public static final String NORMAL = "NORMAL";
    public static final String RPT_SEQ  = "RPT_SEQ";
    public static final String CORECIPIENTSELECTED = "coRecipientSelected";
    public static final String FINDBYPRIMARYKEY  = "findByPrimaryKey";
    
    
    public static final String COVPC = "COVPC";
    
    public static final String COVHC = "COVHC";
    
    public static final String COMSO = "COMSO";
    public static final String COMRO = "COMRO";
    public static final String BOTT = "BOTT";
    
    public static final String Y  = "Y";
    
    public static final String N  = "N";
    
    /**
     * Equals the text Java produces when a null reference is turned into a string, as with "" +
     * null or String.valueOf((Object) null). Comparing with it finds such text, not a null
     * reference itself.
     */
    public static final String NULL_NULL  = "null";
    
    public static final char CHAR_A = 'A';
    public static final char CHAR_P = 'P';
    public static final char CHAR_V = 'V';
    public static final char CHAR_Z = 'Z';   
    public static final char CHAR_C = 'C';
    public static final char CHAR_N = 'N';
    public static final char CHAR_S = 'S';
    public static final char CHAR_T = 'T';
    public static final char CHAR_Y = 'Y';
    public static final char CHAR_SPACE = ' ';
    
    public static final String STRING_ZERO = "0";
    public static final String CO_CURR_USER = "CO_CURR_USER";
    public static final String RESULTS_COLL  = "Results_coll";
    public static final String FINDBYALLROWS = "findByAllRows";
    public static final String PARENTPAGE = "parentPage";
    
    public static final String STRING_134 = "134";
    public static final String STRING_137 = "137";
    public static final String STRING_16379 = "16379";
    public static final String SOURCE = "source";
    public static final String BEGIN = "begin";
    public static final String COREQUEST = "coRequest";
    public static final String REQUESTED_PAGE_ID   = "REQUESTED_PAGE_ID";
    public static final String STRING_16831 = "16831";
    public static final String NEXTDET = "NEXTDET";
    public static final String COVHD = "COVHD";
    public static final String STRING_TRUE = "true";
    public static final String PREVIEW = "preview";
    public static final String STRING_16376 = "16376";
    public static final String PROCESSPEND = "processPend";
    public static final String AP = "AP";
    public static final String DN = "DN";
    public static final String ME = "ME";
    public static final String CC = "CC";
    public static final String MA = "MA";
    public static final String EN = "EN";
    public static final String DC_TANF_200 = "DC-TANF-200";
    public static final String DC_SNAP_220 = "DC-SNAP-220";
    public static final String MANUAL_CLOSURE_DATE  = "ManualClosureDate";
    public static final String SP = "SP";
    public static final String FXX076 = "FXX076";
    public static final String CPN001 = "CPN001";
    public static final String FXX014 = "FXX014";
    public static final String FXX237 = "FXX237";
    
    public static final String STRING_B = "B";
    public static final String IL0001 = "IL0001";
    public static final String IL0002 = "IL0002";
    public static final char CHAR_I = 'I';
    public static final char CHAR_M = 'M';
    public static final char CHAR_O = 'O';
    public static final char CHAR_B = 'B';
    public static final char CHAR_F = 'F';
    public static final char CHAR_D = 'D';
    public static final char CHAR_E = 'E';
    public static final char CHAR_L = 'L';
    
    public static final String FXX072 = "FXX072";
    public static final String FXX073 =  "FXX073";
    public static final String FXX053 =  "FXX053";
    public static final String STRING_O = "O";
    public static final String FXX005 =  "FXX005";
    public static final String FXX006 =  "FXX006";
    public static final String LOSINGOFFICE = "LosingOffice";
    public static final String GAININGOFFICE = "GainingOffice";
    public static final String EDGNUMBER = "EdgNumber";
    public static final String BENEFITMONTHS = "BenefitMonths";
    public static final String PAGE_ID = "PAGE_ID";
    public static final String OFFICESWITCH  = "OfficeSwitch";
    public static final String FIELDNAME = "FieldName";
    public static final String GAININGADVISOR = "GainingAdvisor";
    public static final String COEMP  = "COEMP";
    public static final String LOSINGADVISOR = "LosingAdvisor";
    public static final String COABA = "COABA";
    public static final String COWAR = "COWAR";
    public static final String WARRANTDD  = "WarrantDD";
    public static final String COWDD  = "COWDD";
    public static final String SUBMIT  = "Submit";
    public static final String COBEN  = "COBEN";
    public static final String BENEFIT = "Benefit";
    public static final String DOCID  = "docId";
    public static final String DATAFORPREPOPULATION = "DataForPrePopulation";
    public static final String RESULTS_COLLFIELD = "Results_collField";
    public static final String RESULTS_COLLAREA  = "Results_collArea";
}
