/*
 * Collects the literal values that data collection pages share: keys for cargos, collections,
 * flags and stored objects in result maps, short type, status and program codes, page ids, message
 * codes, role names, image paths, and a few delimiter and regex strings. The class declares no
 * methods and no instance fields, so code reads these static fields directly by class name.
 * Through the extends clause, the public static members of DcDriverConstants can also be reached
 * by this class name. Almost every field is static final with a literal initializer, which Java
 * inlines into each class that reads it, so a changed value takes effect only in classes
 * recompiled against it. Many names share one value, and some similar names hold different values,
 * so go by the value, not the name.
 */
package gov.lanvotro.nextgen.common.util;

/**
 * Constants related to Data Collection pages.
 */

public final class DcConstants extends DcDriverConstants {


    /* Constants for replacing CSRM action carrgo's */

    public static final String OLD_CSRMA_CARGO = "Old_CSRMA_Cargo";

    /**
     * Differs from OLD_CSRMA_CARGO only by the Old_ prefix, so the two keys name separate map
     * entries and can hold two cargos at once. String keys match case-sensitively, so csrma_cargo
     * would not find this entry.
     */
    public static final String CSRMA_CARGO = "CSRMA_Cargo";

    /* Constants for History Navigation flag */


    public static final String HISTORY_NAV_FLAG = "HISTORY_NAV_FLAG";

    /* Key for Policy Collection in Result Hashmap */

    public static final String HEALTH_COV_POLICY_COLL = "Results_hcPolicies";

    /**
     * HEALTH_COV_COLL and HEALTH_COV_POLICY_COLL share the Results_hc start and differ only by the
     * Policies suffix. A startsWith(HEALTH_COV_COLL) check therefore accepts both keys; only
     * equals keeps them apart.
     */
    public static final String HEALTH_COV_COLL = "Results_hc";

    /**
     * The two cargo keys here are camelCase while the PROPS values below begin with a capital, so
     * no two of these four health coverage strings are equal.
     */
    public static final String HEALTH_COVERAGE_CARGO = "healthCoverageCargo";

    public static final String HEALTH_COV_POLICY_CARGO = "healthCovPolicyCargo";

    public static final String HEALTH_COV_POL_PROPS = "HealthCoveragePolicy";

    /**
     * HEALTH_COV_POL_PROPS is this value plus Policy, so
     * "HealthCoveragePolicy".startsWith(HEALTH_COV_PROPS) is true; only an exact comparison tells
     * the two apart.
     */
    public static final String HEALTH_COV_PROPS = "HealthCoverage";

    public static final String HEALTH_COLL = "healthColl";

    /**
     * Holds its own name as its value, as AUTHORIZED_HIFA_USER does further down; the two strings
     * differ, so each names its own entry.
     */
    public static final String AUTHORIZED_TPL_USER = "AuthorizedTPLUser";

    /* IncomeTypeCodes */

    public static final String INCOME_TYPE_CD = "I";

    /**
     * The income, payment and expense type codes are single uppercase letters compared as Strings,
     * so they match only in that case: "i".equals(INCOME_TYPE_CD) is false.
     */
    public static final String PAYMENTS_TYPE_CD = "P";

    public static final String EXPENSES_TYPE_CD = "E";

    /* Type code values for Joint Ownership page */
    public static final String JO_TYPE_CD_REAL_PROPERTY = "RP";

    /**
     * The JO, UI_TYPE_CD and RESOURCE_TYPE groups agree on LQ, LS, TR and VH. For those four
     * kinds, a code from one group equals the code for the same kind in the others; the burial and
     * unusual value codes do not line up across the groups.
     */
    public static final String JO_TYPE_CD_LIQUID_RESOURCES = "LQ";

    /**
     * Burial is BU here and in UI_TYPE_CD_BURIAL but BR in RESOURCE_TYPE_BURIAL, so a burial code
     * taken from this group fails an equals check against the resource group.
     */
    public static final String JO_TYPE_CD_BURIAL_RESOURCES = "BU";

    public static final String JO_TYPE_CD_VEHICLES = "VH";

    public static final String JO_TYPE_CD_TRUST = "TR";

    public static final String JO_TYPE_CD_LUMPSUM_RESOURCES = "LS";

    /* AR/TR Page modes */
    public static final String ARDCMODE           =          "ARDCMODE";
    /* MODC page mode */
    public static final String MODCMODE           =          "MODCMODE";
    /* Data Collection page mode */
    public static final String DCMODE             =         "DC";
    /* Data Collection Constraint HashMap */
    public static final String DCCOHASHMAP        =         "DCCOHM";
    /* Data Collection NFQ OAG page mode */
    public static final String DCNFQ_OAG_MODE     =        "DCNFQ_OAG_MODE";
    /* Data Collection NFQ Parenting page mode */
    public static final String DCNFQ_PARENTING_MODE    =   "DCNFQ_PARENTING_MODE";
    /* Data Collection NFQ Immunization page mode */
    public static final String DCNFQ_IMMUNIZATION_MODE    =   "DCNFQ_IMMUNIZATION_MODE";
    /*  Data Collection NFQ Helath Steps page mode */
    public static final String DCNFQ_HELATHSTEPS_MODE    =  "DCNFQ_HELATHSTEPS_MODE";
    /*  Data Collection Room & Board page mode */
    public static final String DCINQ_ROOMBOARD_MODE = "DCINQ_ROOMBOARD_MODE";
    /*  Data Collection New Born page mode */
    public static final String DCINQ_NEWBORN_MODE = "DCINQ_NEWBORN_MODE";
    /* Data Collection Minor Parent page mode */
    public static final String DCINQ_MINORPARENT_MODE = "DCINQ_MINORPARENT_MODE";
    /* Data Collection Pregnancy INQ page mode */
    public static final String DCINQ_PREGNANCY_MODE = "DCINQ_PREGNANCY_MODE";
    /* Data Collection Adoption Subsidy INQ page mode */
    public static final String DCINQ_ADOPTIONSUBSIDY_MODE = "DCINQ_ADOPTIONSUBSIDY_MODE";
    /* Data Collection Buriel Provision INQ page mode */
    public static final String DCINQ_BURAILPROVISION_MODE = "DCINQ_BURAILPROVISION_MODE";
    /* Data Collection Child Worker Disability INQ page mode */
    public static final String DCINQ_CHILDWORKERDISABILITY_MODE = "DCINQ_CHILDWORKERDISABILITY_MODE";
    /* Data Collection LTCPolicy INQ page mode */
    public static final String DCINQ_LTCPOLICY_MODE = "DCINQ_LTCPOLICY_MODE";
    /* Data Collection MedicalBillsPolicy INQ page mode */
    public static final String DCINQ_MEDICALBILLS_MODE = "DCINQ_MEDICALBILLS_MODE";
    /* Data Collection Medicare Savings INQ page mode */
    public static final String DCINQ_MEDICARESAVINGS_MODE = "DCINQ_MEDICARESAVINGS_MODE";
    /* Data Collection Parole INQ page mode */
    public static final String DCINQ_PAROLECASE_MODE = "DCINQ_PAROLECASE_MODE";
    /* Data Collection TPL INQ page mode */
    public static final String DCINQ_TPLREQ_MODE = "DCINQ_TPLREQ_MODE";
    /* Data Collection SUQ shelter page mode */
    public static final String DCSUQ_SHEL_MODE = "DCSUQ_SHEL_MODE";
    /* Data Collection SUQ Utility page mode */
    public static final String DCSUQ_UTIL_MODE = "DCSUQ_UTIL_MODE";
    /* Data Collection New Finger Image Mode */
    public static final String DCNFQ_FINGERIMAGE_MODE ="DCNFQ_FINGERIMAGE_MODE";
    /* Data Collection Pregnancy Reporting Mode */
    public static final String DCNFQ_PRA_MODE ="DCNFQ_PRA_MODE";
    /* Data Broker Image Paths */
    public static final String DATA_BROKER_IMG ="/images/pageLevelDataBroker.gif";

    /* Button Names */
    public static final String GENERATE_PDF__BUTTON = "GeneratePDF";

    /* Joint Ownership STORED OBJECTS KEY CONSTANTS */
    public static final String JO_TYPE_CD_UNUSUAL_PROPERTY_VALUE = "UU";

    /**
     * The livestock, life insurance, mineral rights and misc payment codes in this UI group hold
     * the same strings as the RESOURCE_TYPE group below: LV, LI, MR and MP. None of these appears
     * in the JO group.
     */
    public static final String UI_TYPE_CD_LIVESTOCK = "LV";

    public static final String UI_TYPE_CD_VEHICLES = "VH";

    public static final String UI_TYPE_CD_LIQUID = "LQ";

    public static final String UI_TYPE_CD_LUMPSUM = "LS";

    public static final String UI_TYPE_CD_TRUST = "TR";

    public static final String UI_TYPE_CD_BURIAL = "BU";

    /**
     * The unusual value code takes three forms: UU for joint ownership, UV in this UI group and OR
     * in RESOURCE_TYPE_UNUSAL_VALUE, and no two of them compare equal.
     */
    public static final String UI_TYPE_CD_UNUSAL_VALUE = "UV";

    public static final String UI_TYPE_CD_LIFE_INSURANCE = "LI";

    public static final String UI_TYPE_CD_MINERAL_RIGHTS = "MR";
    
    public static final String UI_TYPE_CD_MISC_PAYMENTS = "MP";

    /**
     * Unlike the UI group, the RESOURCE_TYPE group also carries RP for real property, the same
     * string as JO_TYPE_CD_REAL_PROPERTY.
     */
    public static final String RESOURCE_TYPE_VEHICLE = "VH";

    public static final String RESOURCE_TYPE_LIQUID = "LQ";

    public static final String RESOURCE_TYPE_LUMPSUM = "LS";

    public static final String RESOURCE_TYPE_TRUST = "TR";

    /**
     * BR is also the value of INC_DOC_TYPE_BUS_REC, so a bare BR could be either code; only the
     * field it was read from tells which.
     */
    public static final String RESOURCE_TYPE_BURIAL = "BR";

    public static final String RESOURCE_TYPE_LIVESTOCK = "LV";

    public static final String RESOURCE_TYPE_UNUSAL_VALUE = "OR";

    public static final String RESOURCE_TYPE_LIFE_INSURANCE = "LI";

    public static final String RESOURCE_TYPE_MINERAL_RIGHTS = "MR";
    
    public static final String RESOURCE_TYPE_MISC_PAYMENTS = "MP";

    public static final String RESOURCE_TYPE_REAL_PROPERTY = "RP";

	/**
	 * From here down to DISABLED_FLAG, each key holds its own name as its value, so a key seen in
	 * a map dump reads the same as the constant name.
	 */
	public static final String SEPARATE_STORED_OBJECT = "SEPARATE_STORED_OBJECT";

	public static final String ACTION_FLAG = "ACTION_FLAG";

	public static final String ADD_FLAG = "ADD_FLAG";
	
	/**
	 * Four NEXT and PREVIOUS pairs follow, for the suffixes DCSEQ, DCSEP, DCSER and DCSEU. All
	 * eight values differ, so each names a separate entry, and setting one never replaces another.
	 */
	public static final String PREVIOUS_DCSEQ = "PREVIOUS_DCSEQ";
	
	public static final String NEXT_DCSEQ = "NEXT_DCSEQ";
	
	public static final String NEXT_DCSEP = "NEXT_DCSEP";
	
	public static final String PREVIOUS_DCSEP = "PREVIOUS_DCSEP";
	
	public static final String NEXT_DCSER = "NEXT_DCSER";
	
	public static final String PREVIOUS_DCSER = "PREVIOUS_DCSER";
	
	public static final String NEXT_DCSEU = "NEXT_DCSEU";
	
	public static final String PREVIOUS_DCSEU = "PREVIOUS_DCSEU";
	
	public static final String DISABLED_FLAG = "DISABLED_FLAG";
	
	 //Comments
	public static final String ADD_COMMENTS_DISABLEDIMG= "/images/pageLevelCommentsAddGray.gif";
	
	/**
	 * The record codes NR, CR and VR and the SAS status codes RQ, RJ and AP that follow are six
	 * distinct two-letter strings.
	 */
	public static final String NEW_RECORD = "NR";
	
	public static final String CHANGE_REQUESTED_RECORD = "CR";
	
	public static final String VOID_REQUESTED_RECORD = "VR";
	/* SAS Status of record*/
	public static final String SAS_REQUESTED  =      "RQ";
	
	public static final String SAS_REJECTED   =      "RJ";
	
	/**
	 * AP is also the value of CASE_APPROVED, so an equals test against either constant matches the
	 * same text.
	 */
	public static final String SAS_APPROVED   =      "AP";	
	
    
    public static final String DELETE_CARGOS   = "DELETE_CARGOS";
    
    public static final String UPDATE_CARGOS   = "UPDATE_CARGOS";
    
    /*Historical Navigation indicator*/
    public static final char HIST_NAV_IND_M = 'M';
    /**
     * The history navigation indicators are primitive chars and compare with ==. A String never
     * equals one of them: "M".equals(HIST_NAV_IND_M) boxes the char to a Character and returns
     * false.
     */
    public static final char HIST_NAV_IND_S = 'S';
    public static final char HIST_NAV_IND_P = 'P';
    public static final char HIST_NAV_IND_F = 'F';
    
    public static final String MISSINGSET = "MISSINGSET";
    
    /**
     * The payment collections come as insert, update, delete and load keys. The EXP and JO groups
     * repeat the same four with their own prefix, while the unprefixed group further down has only
     * delete, update and insert.
     */
    public static final String PAYINSERTCOLL = "PAYINSERTCOLL";
    
    public static final String PAYUPDATECOLL = "PAYUPDATECOLL";
    
    public static final String PAYDELETECOLL = "PAYDELETECOLL";
    
    public static final String PAYLOADCOLL = "PAYLOADCOLL";
    
    public static final String EXPINSERTCOLL = "EXPINSERTCOLL";
    
    public static final String EXPUPDATECOLL = "EXPUPDATECOLL";
    
    public static final String EXPDELETECOLL = "EXPDELETECOLL";
    
    public static final String EXPLOADCOLL = "EXPLOADCOLL";
    
    /**
     * The same char as CHAR_SWITCH_Y and VOID_CHAR_SWITCH_Y. The String YES also holds Y, but as a
     * String it is not equal to this char.
     */
    public static final char INCLUDE_SW = 'Y';
    
    /**
     * The payment indicators are one-letter Strings, unlike the char HIST_NAV_IND_F.
     * PAY_IND_F.equals("F") is true, while comparing it with HIST_NAV_IND_F needs a conversion
     * such as String.valueOf.
     */
    public static final String PAY_IND_L = "L";
    public static final String PAY_IND_R = "R";
    public static final String PAY_IND_F = "F";
    
    /**
     * Holds the same string as DYNA_TABLE_RESULTS, so both names address one map entry, and a put
     * through either replaces what the other stored.
     */
    public static final String dynaTableResult="dynaTableResult";
    
    public static final String INCOME_DYNATABLE_OBJECT = "INCOME_DYNATABLE_OBJECT";
    
	public static final String EXPENSES_DYNATABLE_OBJECT = "EXPENSES_DYNATABLE_OBJECT";
    
    /**
     * The income, expense and payment dyna table keys each hold their own names, so they differ
     * from the unprefixed DYNATABLE_OBJECT and from SCHEDULE_EXP_DYNATABLE_OBJECT.
     */
    public static final String PAYMENT_DYNATABLE_OBJECT = "PAYMENT_DYNATABLE_OBJECT";
    
    /**
     * Lower camel case like dynaTableResult but a different string, so result data and load data
     * sit under separate keys.
     */
    public static final String dynaTableLoadData = "dynaTableLoadData";
	
	public static final String BANNER_MESSAGE = "BANNER_MESSAGE";
	
	public static final String INCOME_CARGO = "INCOME_CARGO";
	/* Results Collection in Result Hashmap */
	public static final String RESULTS_SEAS_MONTHS_ITEMS = "Results_seas_months_items";
	
	/**
	 * FORM1040_CARGO and FORM1040_CARGO_NONACA are separate keys. FORM_1040 holds form1040 and
	 * FORM_1040_NON_ACA holds SEWN, and no two of these four strings are equal.
	 */
	public static final String FORM1040_CARGO = "FORM1040_CARGO";
	
	public static final String FORM1040_CARGO_NONACA = "FORM1040_CARGO_NONACA";
	
	public static final String SELF_EMP_WKSHT_BUS = "SELF_EMP_WKSHT_BUS";
	
	public static final String SELF_EMP_WKSHT_FARM = "SELF_EMP_WKSHT_FARM";
	
	public static final String SELF_EMP_WKSHT_PSHIP = "SELF_EMP_WKSHT_PSHIP";
	
	public static final String SELF_EMP_WKSHT_SCORP = "SELF_EMP_WKSHT_SCORP";
	
	public static final String SELF_EMP_ROOM_BOARD = "SELF_EMP_ROOM_BOARD";
	
	/*  for Income Seasonal Months*/
	public static final String INCOME_SEASONAL_MONTHS_COLLECTION = "INCOME_SEASONAL_MONTHS_COLLECTION";
	
	/*  for Income Recurring Months*/
	public static final String INCOME_RECURRING_MONTHS_COLLECTION = "INCOME_RECURRING_MONTHS_COLLECTION";
	
	/*  for Tribal Per Cap Months*/
	public static final String INCOME_TRIBAL_MONTHS_COLLECTION = "INCOME_TRIBAL_MONTHS_COLLECTION";
	
	/* Results Items in Result Hashmap */
	public static final String Results_item = "Results_item";
	
	/**
	 * PAYCollHash, EXPCollHash and SCHEDULECollHash keep their mixed case in the value, so lookups
	 * must reproduce that exact case.
	 */
	public static final String PAYCollHash = "PAYCollHash";
	
	public static final String EXPCollHash = "EXPCollHash";
	/**
	 * Keeps its lower camel name, corrSw, as its value.
	 */
	public static final String corrSw = "corrSw";
	
	/* Income page */
	public static final String ED_ASSISTANCE_PAYMENTS = "ED_ASSISTANCE_PAYMENTS_DYNA_CARGO";
    /*  Payment page*/	
	public static final String PAYMENTS_CARGO = "PAYMENTS_CARGO";
	/* Old EDAS CARGO*/
	public static final String OLD_EDAS_CARGO = "OLD_EDAS_CARGO";
	/* Detail page*/
	public static final String DET_CARGO = "DET_CARGO";
	/* Exp page*/
	public static final String PAY_CARGO = "PAY_CARGO";
	/* Exp page*/
	public static final String PAY_CARGO_EDIT = "PAY_CARGO_EDIT";
	/* PageIds*/
	public static final int DCIEA = 5001;
	/**
	 * The five page ids run from 5001 for DCIEA to 5005 for DCIEE in letter order, each one more
	 * than the last. They are int, unlike text page ids such as PAGE_ID_DCRCA.
	 */
	public static final int DCIEB = 5002;
	public static final int DCIEC = 5003;
	public static final int DCIED = 5004;
	public static final int DCIEE = 5005;
	/* History Date*/
	public static final String HIST_EFF_BEG_DT = "HIST_EFF_BEG_DT";
	/* Employment page*/
	public static final String EmpPayments = "EmpPayments";
	public static final String EmpExpenses = "EmpExpenses";
	
	/*For F Page*/
	public static final String OLD_EMP_CARGO = "OLD_EMP_CARGO";
  public static final String SEQUENCE_NUM  = "SEQUENCE_NUM";
  /*Errors*/
  public static final String errCode_21215 = "21215"; //"''{0}'' cannot be greater than ''{1}''." 
  /*For EDAS - For MICR
   * On the last payment a 90% Average Calculation must be performed to determine the unearned income.
   *  This amount must be present on the Income page. Since the worker must select a Unearned Income type code, 
   *  the message must let the worker know that he/she need not add this amount if the client is receiving unearned income 
   * If the client does not have unearned income add this amount as unearned income using EP, MDHSS%, and 90% Average
   */
   public static final String  NINETY_PERCENT_CARGO = "NINETY_PERCENT_CARGO";    
  
    /**
     * Lowercase, unlike most keys in this class, so a lookup with COMMENTS and one with "COMMENTS"
     * reach different entries.
     */
    public static final String COMMENTS = "comments";
    
    public static final String BLANK = ""; // empty String of Size "0"

    /**
     * The message codes here are digit strings, not numbers: ERR20502.equals("20502") is true, but
     * comparing with the int 20502 needs Integer.parseInt or String.valueOf first. ERR42000 and
     * ERR20500 carry no message text in this class.
     */
    public static final String ERR20502 = "20502"; // System date must be either same or future month
    
    public static final String ERR42000 = "42000";
    
    public static final String ERR20742 = "20742"; // Verification Source is required when Verification Status Type is VF or TS
    
    public static final String ERR20500 = "20500";
    
    public static final String ERR20503 = "20503"; // Begin month must be on or before End month
    
    public static final String ERR20504 = "20504"; // Begin month Requires End month
    
    public static final String ERR20734 = "20734"; // This is a key component of eligibility.
    
    public static final String ERR20501 = "20501"; // Either Frequency and Number or Future End Dt must be provided.
    
    public static final String ERR21355 = "21355"; // Number/week required for Frequency W (weekly).
    
    public static final String ERR20804 = "20804"; // Verification should be select as Requested
      
    public static final String ERR21759 = "21759"; // Verification Type must be 'FV'
    
    public static final String ERR20746 = "20746"; // Requested
    
    public static final String ERR20797 = "20797"; //  At least one Action Code is required.
    
    public static final String ERR20632 = "20632"; // Scheduled reviews not allowed when there are open reviews.
    
    public static final String ERR20522 = "20522"; // Development for open reviews Exist
    
    public static final String ERR20827 = "20827"; // Overlapping review to be completed by must be for the same reason as current review.
    
    public static final String ERR21155 = "21155"; // This is a change report action code, but there are no change 
                                                   // review reason codes.
    public static final String ERR4220 = "4220"; // '{0}' is invalid for the business function.
    
    public static final String ERR21790 = "21790"; // Please Select an Action Code.
    
    public static final String ERR21744 = "21744"; // A negative amount cannot be set as an increase.

	/* Constants for Income Verification Type */
	public static final char VOID_SWITCH = 'N';
	
	/**
	 * A two-decimal zero held as text. new BigDecimal(EXP_AMOUNT) has scale 2, so it is equal to
	 * BigDecimal.ZERO by compareTo but not by equals.
	 */
	public static final String EXP_AMOUNT = "0.00";
	
	/*Expenses Stored Objects */
	public static final String HISTORY_SEQ_NUM = "HISTORY_SEQ_NUM";
	/**
	 * UNIQUE_TRANS_ID, ROOMBOARDINC_SEQ_NUM and PAY_EXP_SEQ_NUM, like HISTORY_SEQ_NUM above, hold
	 * their own names. SEQUENCE_NUM and ABSENT_PARENT_SEQ_NUM are separate strings.
	 */
	public static final String UNIQUE_TRANS_ID = "UNIQUE_TRANS_ID";
	public static final String ROOMBOARDINC_SEQ_NUM = "ROOMBOARDINC_SEQ_NUM";
	public static final String PAY_EXP_SEQ_NUM = "PAY_EXP_SEQ_NUM";

	/**
	 * Holds unincType, which shares no text with the name UNIQUE_TYPE; likewise
	 * NON_REP_AMOUNT_TYPE holds nonRepAmtType.
	 */
	public static final String UNIQUE_TYPE = "unincType";

	public static final String NON_REP_AMOUNT_TYPE = "nonRepAmtType";
	
	/**
	 * These Y and N values are Strings equal to YES and NO, and N is also HOH_SW. The char forms
	 * of the same letters, such as CHAR_SWITCH_Y and CHAR_SWITCH_N, are never equal to them.
	 */
	public static final String DATA_CHANGE_SW = "Y";
	public static final String DATA_CHANGE_SW_N = "N";
	
	/* Constants To Store key ,value from the effectiveBeginDate 
	 * stored Object to load it into HiddenTag while coming from History*/
	public static final String HIST_EFF_BEGIN_DT = "effectiveBeginDate";
	/* Stored Object DynaTable*/
	public static final String DYNATABLE_OBJECT = "DYNATABLE_OBJECT";
	/*Result Value for DynaTable*/
	public static final String DYNA_TABLE_RESULTS = "dynaTableResult";
	/**
	 * Char twins of DATA_CHANGE_SW and DATA_CHANGE_SW_N. The same letters recur as the chars
	 * VOID_CHAR_SWITCH_Y, VOID_CHAR_SWITCH_N, VOID_SWITCH, PRIMARY_SW and INCLUDE_SW.
	 */
	public static final char CHAR_SWITCH_Y = 'Y';
	public static final char CHAR_SWITCH_N = 'N';

	//For Alien Registration
	public static final String TRANSFER_CARGO = "TRANSFER_CARGO";
	/**
	 * Differs from EA_ADDRESS_CARGO, which holds dcCaseAddressesCargo, so the two address cargos
	 * use separate entries.
	 */
	public static final String ADDRESS_CARGO = "ADDRESS_CARGO";
	/**
	 * JOUPDATECOLL and JODELETECOLL are different strings from JOINTOWNERSHIPUPDATECOLL and
	 * JOINTOWNERSHIPDELETECOLL further down, so the short and long forms address different
	 * entries.
	 */
	public static final String JOLOADCOLL = "JOLOADCOLL";
	public static final String JOUPDATECOLL = "JOUPDATECOLL";
	public static final String JOINSERTCOLL = "JOINSERTCOLL";
	public static final String JODELETECOLL = "JODELETECOLL";
	//For Pending Requests
	public static final String DELETECOLL = "DELETECOLL";
	/**
	 * The unprefixed collection keys differ from PAYINSERTCOLL, EXPINSERTCOLL and JOINSERTCOLL,
	 * and likewise for the update and delete forms, so each group keeps its own entries.
	 */
	public static final String UPDATECOLL = "UPDATECOLL";
	public static final String INSERTCOLL = "INSERTCOLL";
	
	public static final String PARENT_PAGE_ID = "PARENT_PAGE_ID";
	/**
	 * Holds cin, the same value as CINDIVIDUAL, and the text
	 * REGEX_TO_SEARCH_PARTICULAR_TEXT_IN_STRING looks for before the equals sign. INDIVIDUAL_ID
	 * and INDV_ID hold Individual_id and Indv_id, so three similar names reach three different
	 * keys.
	 */
	public static final String INDVIDUAL_ID ="cin";
	
	//HCC Medicare Determination
	public static final char VOID_CHAR_SWITCH_Y = 'Y';
	/**
	 * The void, insert, delete and update switches are the chars Y, N, I, D and U, with no letter
	 * repeated. As compile-time constants they can serve together as case labels in one switch on
	 * a char.
	 */
	public static final char VOID_CHAR_SWITCH_N = 'N';
	public static final char INSERT_CHAR_SWITCH_I = 'I';
	public static final char DELETE_CHAR_SWITCH_D = 'D';
	public static final char UPDATE_CHAR_SWITCH_U = 'U';
	
	//For MultiReferrals
	public static final String MA = "MA";
	/**
	 * TANF holds TF, the same value as TANF_PROGRAM_CD, and FS below holds the same value as
	 * SNAP_PROGRAM_CD, so a test against either name gives the same result.
	 */
	public static final String TANF = "TF";
	public static final String EA  = "EA";
	/**
	 * RSS does not appear in OTHER_PROGRAM_CODES or OTHER_WITHDRAW_PROGRAM_CODES, nor do EA and
	 * FS.
	 */
	public static final String RSS = "RSS";
	public static final String FS = "FS";
	public static final String ISSUANCEMETHOD = "ISSUANCEMETHOD";
	public static final String CODE     = "CODE";
	/**
	 * EBT begins with the value of EB, so EBT.startsWith(EB) is true; only equals tells these two
	 * codes apart.
	 */
	public static final String EBT     = "EBT";
	public static final String EB     = "EB";
	/**
	 * The value is the plural Programs_Validated, so the key text differs from the constant name.
	 */
	public static final String PROGRAM_VALIDATED ="Programs_Validated";
	public static final String PROTECT_PROG_APP_DATE ="protectApplicationRequestDate";
	
	public static final String StoredObjects = "StoredObjects";
	public static final String MA_FORM_CD = "MaFormCd";
	
	public static final String MIGRANT_HOSP_INDVS = "migrantHospIndvs";
	
	/**
	 * These switch keys hold lower camel values ending in Sw, while the ones further down, such as
	 * MedicareSw, start with a capital, so the two groups never share a key.
	 */
	public static final String JOINT_OWNER_SW = "jointOwnerSw";
	public static final String TRANSFER_SW = "transferSw";
	public static final String INCOME_PRODUCING_SW = "incomeProducingSw";
	public static final String ADDNL_DETL_SW = "additionalDetailsSw";
	public static final String EXPENSES_SW = "expensesSw";
	public static final String HOME_STEAD_SW = "homeSteadSw";
	//Supervisor Review for Active CV
	public static final String SHOW_CV_MISMATCH_MSG = "showMessage";
	public static final String IS_BENIFIT_MISMATCH = "isMisMatch";
	public static final String CV_MISMATCH_PROG_LIST = "progList";
	public static final String IS_CV_MISMATCH = "CV_MISMATCH";
	/**
	 * Role names are phrases with spaces and mixed case, compared as written. DCH LOC Specialist
	 * and DCH LOC Override Specialist both end with Specialist, so an endsWith or contains check
	 * on that word matches either role; only equals separates them.
	 */
	public static final String DCH_LOC_WORKER = "DCH LOC Worker";
	public static final String DCH_LOC_SPECIALIST = "DCH LOC Specialist";
	public static final String DCH_LOC_OVERRIDE_SPECIALIST = "DCH LOC Override Specialist";
	
	/**
	 * Level of care codes are two-digit Strings, with a leading zero in 07. "07".equals("7") is
	 * false, and Integer.parseInt(LEVEL_OF_CARE_CD_07) gives 7, dropping the zero, so these codes
	 * compare reliably only as text.
	 */
	public static final String LEVEL_OF_CARE_CD_07 ="07";
	public static final String LEVEL_OF_CARE_CD_11 ="11";
	public static final String LEVEL_OF_CARE_CD_16 ="16";
	public static final String LA_TYPE_CD_JL ="JL";
	public static final String FACILITIES_TYPE_ICFMR ="IC";
	public static final String ROLE_VIEW_SOLQ ="View SOLQ";
	/**
	 * DCH_BUS_FN_ID, VIEW_SOLQ_BUS_FUNC_ID, SOLQ_ACCESS and CERTIFICATION_DCH_BUS_FN are Strings,
	 * while SSI_DCH_SUPERVISOR, VENDOR_MAINTENANCE_BUS_FN and the BUSFUNC ids are longs. Comparing
	 * one kind to the other needs Long.parseLong or String.valueOf first.
	 */
	public static final String DCH_BUS_FN_ID ="2307";
	public static final String NOT_A_MICHIGAN_COUNTY ="167";
	public static final String REVIEW_REQUIRED = "RR";
	public static final String VIEW_SOLQ_BUS_FUNC_ID ="1739";
	//Interim Status
	public static final String IS_INTERIM_MESSAGE_TO_BE_DISPLAYED ="isMessageForInterim";
	/**
	 * The two interim message keys differ by a leading remove, so each flag has its own entry.
	 */
	public static final String IS_INTERIM_MESSAGE_TO_BE_REMOVED ="removeIsMessageForInterim";
	public static final String IS_INTERIM_STATE ="is_interim_state";
	/**
	 * Form codes are two uppercase letters. IS_MEDICAID_FORM holds MA, the same text as
	 * MEDICAID_PROGRAM_CD, so the value alone does not show which of the two it came from.
	 */
	public static final String IS_REDET_FORM="PR";
	public static final String IS_HEALTHY_KIDS_FORM="HK";
	public static final String IS_MEDICAID_FORM="MA";
	public static final String IS_FAMILY_PLANNIG_FORM="PF";
	public static final String IS_FACILITY_ADMISSION_FORM="FA";
	public static final String IS_RETROMEDICAID_FORM="RA";
	/**
	 * ASSIST_WEBSERVICE_URL holds a key name, ASSIST_WEBSERVICE_URL, rather than an address.
	 */
	public static final String ASSIST_WEBSERVICE    =   "AssistWebService";
	public static final String ASSIST_WEBSERVICE_URL         = "ASSIST_WEBSERVICE_URL";
	
	public static final String DB_CASE_ACTION    =   "dbCaseAction";
	/**
	 * DN and TN differ from PENDING_PROGRAM_STATUS_CD further down, which holds PE.
	 */
	public static final String PROGRAM_STATUS_DENIED    =   "DN";
	public static final String PROGRAM_STATUS_TERMINATED    =   "TN";
	
	public static final String REVIEW_INITIATED    =   "RI";
	//For Nursing Care
	public static final String KINSHIP_CARE_CONSTANT ="4510";
	
	/**
	 * The value starts with a lowercase m, while the name starts with MRT, so the exact key text
	 * is mRTReferralProvided.
	 */
	public static final String MRTReferralProvided = "mRTReferralProvided";
	
	public static final String REAL_PROPERTY_INCOME_TABS_SW = "realPropertyIncomeTabsSw";
	
	public static final String SER = "SE";
	public static final String IAA = "IAA";
	/**
	 * A pipe-joined list of nine codes. As a regex, the pipes mean alternation:
	 * "MA".matches(OTHER_PROGRAM_CODES) is true and "MAX" is false. Splitting it with String.split
	 * needs an escaped pipe, since a bare pipe splits between every character.
	 */
	public static final String OTHER_PROGRAM_CODES = "TF|MA|MC|CD|PS|SS|MO|DS|IO";
	public static final String DENIALREASON = "DENIALREASON";
	public static final String DCWITHDRAWREASONCD = "DCWITHDRAWREASONCD";
	public static final String CD = "CD";
	public static final String LI = "LI";
	public static final String IO = "IO";
	/**
	 * Lists the same codes in the same order as OTHER_PROGRAM_CODES but only seven, leaving out CD
	 * and IO. So "CD".matches(OTHER_WITHDRAW_PROGRAM_CODES) is false while it matches
	 * OTHER_PROGRAM_CODES.
	 */
	public static final String OTHER_WITHDRAW_PROGRAM_CODES = "TF|MA|MC|PS|SS|MO|DS";
	/**
	 * The String Y, a different type from the char constants holding the same letter; YES_VALUE
	 * holds the word Yes, which YES does not equal.
	 */
	public static final String YES = "Y";
	/**
	 * Long values compare with == against other longs. When boxed, a Long never equals an Integer
	 * of the same number, so Long.valueOf(2957).equals(2957) is false.
	 */
	public static final long SSI_DCH_SUPERVISOR = 2957;
	public static final long SSI_DCH_BUYIN = 2558;
    public static final long VENDOR_MAINTENANCE_BUS_FN = 5160;
    public static final String IS_MICAP_CASE = "isMicapCase";
    
    public static final String SOLQ_ACCESS = "5410";
    public static final String SPECIALSKILLS_IO_CODE = "15";
    public static final String CERTIFICATION_DCH_BUS_FN = "4861";

   /*pageIds excluded from DCPQ and DC integration*/

     public static final String DCH_EXCLUSION_PAGE_LIST="DCCDN,DCCNS,DCCPN,DCPPP,DCACC,DCACS,DCPSD,DCWPS,DCSRA,DCSRD,DCSRH,DCSRN,DCSRS,DCBSD,DCBSS,DCAPA,DCAPS,DCAPL,DCASA,DCAPM,DCASB,DCAPC,DCAPR,DCAPB,DCAPU,DCSUN,DCSUX,DCSUS,DCRSA,DCRSM,DCRSY";
	
     /**
      * Single-character delimiters kept as Strings: HYPHEN_CHAR, SPACE, EQUAL_CHAR, PIPE_CHAR,
      * COMMA and COLON_STRING, even where the name says CHAR. Of these, only PIPE_CHAR has a
      * special meaning in a regex.
      */
     public static final String HYPHEN_CHAR = "-";
     
     /**
      * Differs from RESULTS_ITEM by the AuthRep_ prefix, so these results sit in an entry of their
      * own.
      */
     public static final String AUTHORIZED_REP_RESULTS_ITEM = "AuthRep_Results_item";
     
     public static final String SPACE = " ";
     
     public static final String HOUSEHOLD_MEMBER_NAME = "HouseholdMemberName";
     
     public static final String EQUAL_CHAR = "=";
     
     /**
      * The Java escapes yield the regex cin=.*?\| : cin and an equals sign, then the shortest run
      * of characters up to the first literal pipe. In "name=A|cin=123|x=5|", find() matches
      * "cin=123|"; the lazy .*? stops at the first pipe, where a greedy .* would run to the last.
      * With no pipe after the cin value nothing matches, and by default the dot does not cross
      * line breaks.
      */
     public static final String REGEX_TO_SEARCH_PARTICULAR_TEXT_IN_STRING = "cin=.*?\\|"; 
     
     /**
      * Passed to String.split, a bare pipe is an empty alternation that splits between every
      * character: "a|b".split(PIPE_CHAR) gives a, |, b. Pattern.quote(PIPE_CHAR) splits on the
      * pipe itself.
      */
     public static final String PIPE_CHAR = "|";
     
/**
 * The value spells Authorised with an s, unlike AUTHORIZED in the name, so the key text is
 * Authorised_Representative_List.
 */
public static final String AUTHORIZED_REPRESENTATIVE_LIST = "Authorised_Representative_List";
     
     /**
      * AR is also AUTH_REP_TYPE. POWER_OF_ATTORNEY_TYPE holds PA, which is also the value of
      * PARENT_OF and ADDRESS_TYPE_RESIDENCE.
      */
     public static final String AUTH_REP_SRC_TYPE_CODE = "AR";
     
     public static final String CINDIVIDUAL = "cin";
	 public static final String INDV_INFO = "INDV_INFO";
	 /* Stored Objects SQS alignments*/
	 public static final char PRIMARY_SW = 'N';
	 /**
	  * HOH_SW is the String N, while PRIMARY_SW above is the char N, so each must be compared in
	  * its own type.
	  */
	 public static final String HOH_SW = "N";
	 public static final String CASE_NUMBER ="CASE_NUMBER";
	 public static final String ABAWD_COLL_NEW ="abawdCollNew";
	 public static final String ABAWD_COLL_REGAIN ="abawdCollRegain";
	 public static final String SEARCHED_CASE_NUMBER = "SEARCHED_CASE_NUMBER";
	 public static final String INITIALIZE = "initialize";

	  /**
	   * SERVICE_STATUS_HARD is two letters, HS, while SERVICE_STATUS_REQUESTED_CD further down is
	   * the single letter R.
	   */
	  public static final String SERVICE_STATUS_HARD = "HS";	 
	  public static final String SERVICE_REQ_SEQ_NUM = "serviceReqSeqNum";
	  /**
	   * The first five characters of the DCSRD, DCSRN and DCSRH prop file values, like those of
	   * DC_CHILDREN_LINK_PROP_FILE, are page ids that also appear in DCH_EXCLUSION_PAGE_LIST.
	   */
	  public static final String DCSRD_PROP_FILE = "DCSRDEmergencyAssistanceDetails";

	  public static final String DCSRN_PROP_FILE = "DCSRNEligibilityQuestions";

	  public static final String DCSRH_PROP_FILE = "DCSRHVendorDetails";
	  
	  public static final String EMERGENCY_ASSIST_CARGO = "dcEmergencyAssistCargo";
	  
	  public static final String PHONE_COLLECTION = "arPhoneCollection";
	  
	  public static final String EA_ADDRESS_CARGO = "dcCaseAddressesCargo";
	  
	  public static final String SERVICE_TYPE_CD = "serviceType";
	  
	  public static final String VENDOR_DETAILS ="VD";
	  
	  public static final String SERVICE_STATUS_REQUESTED_CD = "R";
	  
	  public static final String PAGE_MODE = "PAGE_MODE";
	//Warning Wrank Remove Constants
	  public static final String EMERGENCY_SITUATION_EXIST = "emergencySituationExist";
	  /**
	   * Together with EMERGENCY_SITUATION_EXIST above, the keys down to EMER_ASST_RESOLVE are nine
	   * distinct lower camel strings, so each flag is stored and removed independently of the
	   * others.
	   */
	  public static final String CHILD_UNDER_AGE = "childUnderAge";
	  public static final String INDIVIDUAL_IN_THIRD_TRIMESTER = "individualInThirdTrimester";
	  public static final String UNFORSEEN_EVENT_AFFECT_CHILD = "unforseenEventAffectChild";
	  public static final String OTHER_REASON_FOR_EMERRISE = "otherReasonForEmerRise";
	  public static final String ALL_OTHER_EMER_MEANS_EXHAUSTED = "allOtherEmerMeansExhausted";
	  public static final String HOUSEHOLD_OTHER_EXPENDITURE = "householdOtherExpenditure";
	  public static final String ALL_EXPENDITURES_BASIC_NEEDS = "allExpendituresBasicNeeds";
	  public static final String EMER_ASST_RESOLVE = "emerAsstResolve";
	  
	  public static final String PREG_COLL = "Preg_Coll";
	  public static final String PREG_CARGO = "Preg_Cargo";
	  /**
	   * The same string as Results_item declared earlier, so both constants address one entry.
	   */
	  public static final String RESULTS_ITEM = "Results_item";
	  public static final String RESULTS_COLL = "Results_coll";
	  public static final String PREGNANCY_CUSTOM_COLLECTION = "PregnancyCustomCollection";
	  
	  public static final String SNAP_WORK_SEQ_NUM ="snapWorkSeqNum";
	  public static final String SNAP_WORK_REG_CARGO = "edSnapWorkRegCargo";
	  public static final String CURRENT_SNAP_WORK_REG_COLL = "currentSNAPWorkRegCollection";
	  public static final String CURRENT_SNAP_WORK_REG_INDV_COLL = "currentSNAPWorkRegIndvCollection";
	  public static final String CURRENT_SNAP_WORK_REG_ELIG_INDV_COLL = "currentSNAPWorkRegEligIndvCollection";
	  public static final String EMPLOYMENT_TRAINING_FORM_SIGNED_DT = "employmentTrainingFormSignedDt";
	  public static final String RESULTS_SNAP_WRK_REG_COLL  ="Results_SnapWrkReg_Coll"; 
	  public static final String RESULTS_SNAP_WRK_REG_INDV_COLL ="Results_SnapWrkRegIndv_Coll";
	  public static final String RESULTS_SNAP_WRK_REG_ELIG_INDV_COLL ="Results_SnapWrkRegEligIndv_Coll";
	  
	  /**
	   * Starts with a space so it can follow a word directly: PERSON + IS gives "person is".
	   * Trimming it leaves "is" and loses that separation.
	   */
	  public static final String IS = " is";
	  public static final String PERSON = "person";
	  /**
	   * PENALTIES_COLL and PENALTIES_PROPS differ from MA_PENALTIES_COLL and MA_PENALTIES_PROPS by
	   * an MA prefix, with changed case in MApenaltiesColl, so the two penalty sets use separate
	   * entries.
	   */
	  public static final String PENALTIES_COLL = "penaltiesColl";
	  public static final String PENALTIES_CARGO = "edDcIndvDisqPenaltiesCargo";
	  public static final String PENALTIES_PROPS = "PenaltyPeriod";
	  public static final String PENALTIES_INDV_CARGO = "penaltiesIndvCargo";
	  public static final String DCSQC_CARGO = "DCSQC_CARGO";
	  public static final String PRG_NC_TYPE="QCA";
	  public static final String NON_COOP_TYPE_CD = "nonCoOpType";
	  public static final String ALIAS_COLLECTION = "ALIAS_COLLECTION";
	  public static final String RACE_COLLECTION = "RACE_COLLECTION";
	  public static final String ABSENT_PARENT_ALIAS_COLLECTION = "Absent_Parents_Alias_Collection";
	  /**
	   * Holds form2, text that differs from the name FROM_2.
	   */
	  public static final String FROM_2 = "form2";
	  public static final String ABSENT_PARENT_SSN = "ABSENT_PARENT_SSN";
	  public static final String ABSENT_PARENT_NAME = "ABSENT_PARENT_NAME";
	  public static final String EXISTING_SPL_NCP = "EXISTING_SPL_NCP";
	  public static final String RACE_RESULTS = "Race_Results_item";
	  public static final String ABSENT_PARENT_SEQ_NUM = "ABSENT_PARENT_SEQ_NUM";
	  /**
	   * RFD is also FIA_STATUS_REFERRED, so one text serves two constants. DSN differs from
	   * FIA_STATUS_DISENROLLED, DSR, only in its last letter.
	   */
	  public static final String IPV_DECESION = "DSN";
	  public static final String IPV_REFERED = "RFD";
	  public static final String ZIP_CODE_ACTION = "zipCodeAction";
	  public static final String ASSET_TRANSFER_SW = "assetTransferSw";
	  public static final String IS_SUPERVISOR = "IS_SUPERVISOR";
	  /**
	   * Begins with DCAPB, one of the ids in DCH_EXCLUSION_PAGE_LIST, like the DCSR prop file
	   * names above.
	   */
	  public static final String DC_CHILDREN_LINK_PROP_FILE = "DCAPBAbsentParentChildLink";
	  public static final String   TYPE1 = "TYPE1";
	  public static final String   TYPE2 = "TYPE2";
	  public static final String   TYPE4 = "TYPE4";
	  public static final String CHILD_SUPPORT = "CHILD_SUPPORT";
	  public static final String INCOME_TYPES_MAP = "incomeTypesMap";
	  public static final String UNEARNED_INCOME_TYPE = "unearnedIncomeTp";
	  public static final String DEP_MAP = "dependentMap";
	  public static final String CHILD_SUPP_COLLECTION = "childSuppCollection";
	  public static final String UNEARNED_INCOME_CHILD_SUPPORT_PROPERTIES = "UnearnedIncomeHousehold1";
	  
	  /*DCPRCE*/
	  public static final String RESRC_CHARS_COLL = "rscCharacteristicsColl";
	  public static final String RESRC_CHARS_CARGO = "rscCharacteristicsCargo";
	  public static final String LIQUID_RSRC_PROPS = "LiquidResources";
	  public static final String LIQUID_RES_ADDNL_DETL_CARGO = "dcLiquidResAddnlDetlCargo";
	  public static final String LIQUID_RES_ANN_CARGO = "dcLiquidResAnnuitiesCargo";
	  /**
	   * ERR90012, ERR90013, ERR90015 and the later ERR900 codes carry no message text here; like
	   * the other ERR codes, they are digit strings.
	   */
	  public static final String ERR90012 = "90012";
	  public static final String ERR90013 = "90013";
	  /**
	   * The characteristic codes BUR and ANN are three letters and PN is two. BUR differs from
	   * both BU and BR, which stand for burial elsewhere in this class.
	   */
	  public static final String CHAR_BURIAL_CD = "BUR";
	  public static final String CHAR_ANNUITIES_CD = "ANN";
	  public static final String CHAR_PROMISSORY_NOTE_CD = "PN";
	  public static final String LIQUID_RESOURCES_CARGO = "LIQUID_RESOURCES_CARGO";
	  public static final String LIQUID_RESOURCES_HISTORY_CARGO = "LIQUID_RESOURCES_HISTORY_CARGO";
	  public static final String RESRC_JOINT_OWNERSHIP_CARGO = "DCRJG_LCARGO";
	  public static final String REAL_PROPERTY_CARGO = "REAL_PROPERTY_CARGO";
	  public static final String ERR90015 = "90015";
	  /**
	   * Display texts, compared exactly. Burial Contract / Plot has a space on both sides of the
	   * slash, while REAL_PROPERTY_CONTRACT_FOR_DEED further down has one only before it, so the
	   * two do not share one spacing pattern.
	   */
	  public static final String BURIAL_RESOURCES_TYPE = "Burial Contract / Plot";
	  public static final String LIVESTOCK_RESOURCES_TYPE = "Livestock";
	  public static final String LIVESTOCK_CARGO ="LIVESTOCK_CARGO";
	  
	  /*DCPCA*/
	  public static final String PAGE_ID_DCRCA ="DCRCA";
	  public static final String Pop_Up ="Pop_Up"; 
	  /**
	   * The text true in lowercase. Boolean.parseBoolean(FLAG_TRUE) gives true, and
	   * FLAG_TRUE.equalsIgnoreCase("TRUE") is true while equals("TRUE") is false.
	   */
	  public static final String FLAG_TRUE ="true";
	  public static final String Conditional_Assistance_Collection ="Conditional_Assistance_Coll";
	  public static final String RESOURCE_TYPE = "Resource_Type";
	  public static final String DESCRIPTION_VALUE = "Description_Val";
	  public static final String INTEREST_EARNING = "interestEarning";
	  public static final String LIFE_INSURANCE_CARGO = "DCRIT_CARGO";
	  
	  /*DCPRMR*/
	  public static final String OIL_AND_MINERAL_RIGHTS = "OIL AND MINERAL RIGHTS";
	  /**
	   * IP is also RESOURCE_CHAR_INCOME_PRODUCING, so both names hold the same characteristic
	   * code.
	   */
	  public static final String MINERALS_INCOME_PRODUCING = "IP";
	  public static final String UNEARNED_INCOME_TYPE_IPRI = "IPRI"; /*include prior*/ 
	  public static final String UNEARNED_INCOME_TYPE_IBRI = "IBRI"; /*before change*/
	  /**
	   * Holds the upper case word DESCRIPTION, while DESCRIPTION_VALUE holds Description_Val, so
	   * they are two different keys.
	   */
	  public static final String DESCRIPTION = "DESCRIPTION";
	  public static final String MINERAL_CHARACTERISITIC = "resCharacteristic";
	  public static final String ASSET_TRANSFER = "TA";
	  
	  /*WORC Referrals*/
	  public static final String EXPENSE_TIMESTAMP_MAP = "timestampMapExpense";
	  public static final String EXPENSE_CARGO_ARRAY = "expenseCargoArray";
	  public static final String EXPENSE_DYNA_MAP = "expenseDynaMap";
	  public static final String EXPENSE_VERIFICATION = "expensesVerification";
	  public static final String EXPENSE_TYPE = "expenseType";
	  public static final String NO_OF_MONTHS_TO_COVER = "numberOfMonths";
	  public static final String FINAL_EXPENSE_DATE = "finalExpenseDate";
	  /**
	   * Action words in full upper case, distinct from the one-letter char switches I, U and D, so
	   * a value from one set never equals one from the other.
	   */
	  public static final String ADD_ACTION = "ADD";
	  public static final String UPDATE_ACTION = "UPDATE";
	  public static final String DELETE_ACTION = "DELETE";
	  public static final String SPOUSE_REF_CODE = "SPS";
	  public static final String SPOUSAL_RELATION = "SPOUSAL_RELATION";
	  /**
	   * RENT_CD holds four letters and LOT_RENT_CD two, SURE and LR, and neither is a prefix of
	   * the other.
	   */
	  public static final String RENT_CD = "SURE";
	  public static final String LOT_RENT_CD = "LR";
	  public static final String REAL_PROPERTY_CONTRACT_FOR_DEED = "Real Property /Contract for Deed";
	  /**
	   * The FIA status codes are three letters. RFD equals IPV_REFERED, and DSR differs from
	   * IPV_DECESION, DSN, by its last letter.
	   */
	  public static final String FIA_STATUS_REFERRED = "RFD";
	  public static final String FIA_STATUS_ENROLLED =  "ENR";
	  public static final String FIA_STATUS_DISENROLLED = "DSR";
	  public static final String WORC_REFERRAL_DATA = "Worc_Referral_Data";
	  public static final String SNAP_ENROLLED_STATUS = "SNAPET";
	  public static final String WORC_ENROLLED_STATUS = "WORC";
	  /**
	   * The words Yes and No, not the letters held by YES and NO, so YES_VALUE.equals(YES) is
	   * false.
	   */
	  public static final String YES_VALUE = "Yes";
	  public static final String NO_VALUE = "No";
	  /**
	   * Individual_id and Indv_id differ from each other and from the cin held by INDVIDUAL_ID and
	   * CINDIVIDUAL, so these four names reach three keys.
	   */
	  public static final String INDIVIDUAL_ID = "Individual_id";
	  public static final String INDV_ID = "Indv_id";
	  public static final String FIA_DETAILS = "Fia_Details_values";
	  public static final String DC_WORC_REF_CARGO = "DC_WORC_REF_CARGO";
	  public static final String TANF_PROGRAM_CD = "TF";
	  public static final String COVERAGE_DATE = "Coverage_Req_Dt";
	  public static final String WORC_SINGLE_RECORD = "Worc_Single_Record";
	  /**
	   * DC004 to DC023 mix letters and digits, so unlike the ERR codes they cannot be read as
	   * numbers: Integer.parseInt(DC004) throws NumberFormatException.
	   */
	  public static final String ERR90021 = "90021";
	  public static final String ERR90024 = "90024";
	  public static final String ERR90035 = "90035";
	  public static final String DC004 = "DC004";
	  public static final String DC005 = "DC005";
	  public static final String DC012 = "DC012";
	  public static final String DC013 = "DC013";
	  public static final String DC023 = "DC023";
	  
	  //employment
	  public static final String BUSINESS_RECORD_CARGO = "businessRecordCargo";
	  public static final String VCR_FLAG = "VCR_FLAG";
	  /**
	   * The income document types are two letters. BR here equals RESOURCE_TYPE_BURIAL, so a bare
	   * BR could be either code.
	   */
	  public static final String INC_DOC_TYPE_BUS_REC = "BR";
	  public static final String INC_DOC_TYPE_NEW_BUS = "NB";
	  public static final String INC_DOC_TYPE_SCH_C = "SC";
	  public static final String INC_DOC_TYPE_SCH_F = "SF";
	  public static final String INC_DOC_TYPE_FORM_1040 = "FM";
	  public static final String INCOME_DOCUMENTATION = "incomeDocumentation";
	  public static final String BUSINESS_JOINTLY_OWNED_SW = "businessJointlyOwnedSw";
	  //SEW
	  public static final String FORM_1040 = "form1040";
	  /**
	   * SEWN starts with the SEW held by SELF_EMP_WORKSHEET, so
	   * FORM_1040_NON_ACA.startsWith(SELF_EMP_WORKSHEET) is true; only equals keeps them apart.
	   */
	  public static final String FORM_1040_NON_ACA = "SEWN";
	  public static final String SELF_EMP_WORKSHEET = "SEW";
	  /**
	   * The self-employment income codes are two letters, except SCI, which has three.
	   */
	  public static final String SELF_EMP_BUSINC = "BI";
	  public static final String SELF_EMP_FARMINC = "FI";
	  public static final String SELF_EMP_PSHIPINC = "PI";
	  public static final String SELF_EMP_SCORPINC = "SCI";
	  
	  public static final String SCHEDULE_EXP_DYNATABLE_OBJECT	= "SCHEDULE_EXP_DYNATABLE_OBJECT";
	  
	  public static final String INCOME_CARGO_SCHEDULE_F="INCOME_CARGO_SCHEDULE_F";
	  public static final String SCHEDULE_EXP_COLLN="SCHEDULE_EXP_COLLN";
	  
	  public static final String SCHEDULECollHash="SCHEDULECollHash";
	  public static final String SCHEDULEC_CARGO="SCHEDULEC_CARGO";
	  
	  /**
	   * These long forms hold values different from JOUPDATECOLL and JODELETECOLL, and this long
	   * form has no insert or load key.
	   */
	  public static final String 	JOINTOWNERSHIPUPDATECOLL	= "JOINTOWNERSHIPUPDATECOLL";
		public static final String 	JOINTOWNERSHIPDELETECOLL	= "JOINTOWNERSHIPDELETECOLL";
		
		 public static final String PROGRAM_LIST				= "ProgramList";
		  public static final String BULLET_REQUIRED_IMG		= "/images/bulletRequired.gif";	
		  public static final String ERR21898                    = "21898";
		  public static final String BENEFIT_MONTH               = "benefitMonth";
		  
		  public static final String MA_SUPERVISOR = "Medicaid Supervisor";
		 /*CSCD Starts*/
		  public static final String PARENT_CSCD_AFTER = "PARENT_CSCD_AFTER";
		  /**
		   * CAPS_TRIGGER holds CAPS. Every CAPS_EA_TRIGGER value starts with EA, and the
		   * CSED_SEARCHS triggers start with SC except NCU06, so a prefix test on SC misses that
		   * one.
		   */
		  public static final String CAPS_TRIGGER = "CAPS";
		  public static final String CAPS_EA_TRIGGER_EANM = "EANM";
		  public static final String CAPS_EA_TRIGGER_EAAL = "EAAL";
		  public static final String CAPS_EA_TRIGGER_EAGN = "EAGN";
		  public static final String CAPS_EA_TRIGGER_EASSN = "EASSN";
		  public static final String CAPS_EA_TRIGGER_EADOB = "EADOB";
		  public static final String CAPS_EA_TRIGGER_EAIND = "EAIND";
		  public static final String CAPS_EA_TRIGGER_EAADD = "EAADD";
		  public static final String CAPS_EA_TRIGGER_EAREL = "EAREL";
		  public static final String CSED_SEARCHS_TRIGGER_SCADU = "SCADU";
		  public static final String CSED_SEARCHS_TRIGGER_SCRTO = "SCRTO";
		  public static final String CSED_SEARCHS_TRIGGER_SCNPT = "SCNPT";
		  public static final String CSED_SEARCHS_TRIGGER_SCPTU = "SCPTU";
		  public static final String CSED_SEARCHS_TRIGGER_NCU06 = "NCU06";
          public static final String CSCD_DATE = "CSCD_DATE";
          public static final String LAST_PAYMENT_DATE = "LAST_PAYMENT_DATE";
          public static final String WORKSHEET_EDITABLE = "WORKSHEET_EDITABLE";
          public static final String CSCD_BEFORE = "CSCD_BEFORE";
          public static final String PAY_CARGOS = "PAY_CARGOS";
          public static final String SNAP_PROGRAM_CD  = "FS";
          public static final String MEDICAID_PROGRAM_CD  = "MA";
          /**
           * PA for residence is also PARENT_OF and POWER_OF_ATTORNEY_TYPE. MA for mailing is also
           * MEDICAID_PROGRAM_CD, IS_MEDICAID_FORM and the MA constant, so an address type code
           * means something only when read from its own field.
           */
          public static final String ADDRESS_TYPE_RESIDENCE  = "PA";
          public static final String ADDRESS_TYPE_MAILING  = "MA";
          /*CSCD ends*/
          public static final String HMK_USER = "HMK_USER";
          public static final String IS_NORMAL_USER = "IS_NORMAL_USER";
          /**
           * These ids are six-digit long literals. They compare with == against other longs, but
           * not against String ids such as DCH_BUS_FN_ID without conversion.
           */
          public static final long ASSET_OVERRIDE_BUSFUNC = 550010;
          public static final long RES_OVERRIDE_BUSFUNC = 550003;
          public static final long QC_REVIEWER=500020;
          public static final long QC_STATISTICIAN=500023;
          public static final long QC_POLICY_SPECIALIST=500012;
          public static final long QC_MANAGER=500081;
          public static final long RES_BURIAL_COND_BUSFUNC = 500077;
          
          //SDES feature
          public static final String SDES_INTERFACE_NAME = "SVES";
          /**
           * SDES_INTERFACE_NAME holds SVES, text that differs from the SDES in the constant names,
           * and the trigger text is DRSKY.
           */
          public static final String SDES_TRIGGER_NAME = "DRSKY";
          
          public static final String  RESOURCE_CHAR_INCOME_PRODUCING = "IP";
          public static final String  REAL_PROP_CONTRACT_FOR_DEED = "CFD";
          /**
           * NONE is the int 0, while NONE_VAL further down is the String NON; the two share a name
           * stem but neither type nor value.
           */
          public static final int  NONE = 0;
          public static final String CASE_APPROVED = "AP";
          /**
           * The cardholder values are lowercase words, unlike UPDATE_ACTION and the other upper
           * case action words, so "update".equals(UPDATE_ACTION) is false.
           */
          public static final String CARDHOLDER_UPDATE = "update";
          public static final String CARDHOLDER_EMPTY = "empty";
          public static final String CARDHOLDER_UPDATE_ACCESS = "updateAccess";
          public static final String CARDHOLDER_INSERT = "insert";
          
    	   /**
    	    * This field and the four letters below lack final, so they are not compile-time
    	    * constants: readers get the field's current value at run time, and none can serve as a
    	    * case label. The pattern matches one or more ASCII letters, so
    	    * "abc".matches(REGEX_ALPHABETS) is true, while "ab1" and an accented letter such as
    	    * "é" give false.
    	    */
    	   public static String	REGEX_ALPHABETS		  =		"[A-Za-z]+";
    	   /**
    	    * HEARING, APPLICATION, CASE and AGENCY are the single letters H, A, C and G, so any
    	    * two of them compare unequal.
    	    */
    	   public static String HEARING = "H";
    	   public static String APPLICATION = "A";
   		   public static String CASE = "C";
   		   public static String AGENCY = "G";
   		   
   		   public static final String SSP_LOOP_COUNT = "SSP_LOOP_COUNT";
   		   public static final String IS_QUESTION = "IS_QUESTION";
   		   /**
   		    * SSI_COLL holds SSI_Coll while SSIColl holds SSIColl; the names differ by one
   		    * underscore, and so do the keys.
   		    */
   		   public static final String SSI_COLL = "SSI_Coll";
   		   public static final String SSIColl = "SSIColl";
   		   public static final String SSI_CARGO = "SSI_Cargo";
   		   /**
   		    * The String N, the same as DATA_CHANGE_SW_N and HOH_SW.
   		    */
   		   public static final String NO = "N";
   		   
   		   /**
   		    * Waivers_COLL has an upper case COLL while Waivers_Cargo uses mixed case, so a lookup
   		    * must match each key's case exactly.
   		    */
   		   public static final String WAIVERS_CARGO = "Waivers_Cargo";
   	       public static final String WAIVERS_COLL = "Waivers_COLL";
   	       public static final String DCINQ_WAIVER_MODE = "DCINQ_WAIVER_MODE";
   	       /* DCPHIFA */
   	       public static final String AUTHORIZED_HIFA_USER = "AuthorizedHIFAUser";
   	       /**
   	        * These switch keys end in Sw and start with a capital. Dac_Pickle_SW is the one name
   	        * in mixed case, but its value, DacPickleSw, has the same form as the rest.
   	        */
   	       public static final String MEDICARE_SW = "MedicareSw";
   	       public static final String PREADMISSION_SW = "PreadmissionSw";
   	       public static final String NURSING_HOME_SW = "NursingHomeSw";
   	       public static final String MBCCTP_SW = "MbcctpSw";
   	       public static final String WAIVER_SW = "WaiverSw";
   	       public static final String SSI_SW = "SsiSw";
   	       public static final String QWA_SW = "QwaSw";
   	       public static final String Dac_Pickle_SW = "DacPickleSw";
   	       public static final String HIFA_SW = "HifaSw";
   	       /* End DCPHIFA*/
   	       /*Panel Section*/
   	       public static final String FOSTER_CARE_SW = "FosterCareSw";
   	       public static final String COBRA_SW = "CobraSw";
   	       public static final String REFUGEE_MEDICAL_SW = "RefugeeMedicalSw";
   	       public static final String HCOV_SW = "HcovSw";
   	       public static final String HIPP_SW = "HippSw";
   	       /**
   	        * MAPenaltyPeriod is the PenaltyPeriod of PENALTIES_PROPS with an MA prefix, so the two
   	        * props names stay separate.
   	        */
   	       public static final String MA_PENALTIES_PROPS = "MAPenaltyPeriod";                //DCPSD
   	       public static final String COMMA                    = ",";
   	       public static final String CASE_SEQUENCE_NUMBER = "Case_Seq_Num";
   	       public static final String CASE_NOTE_TEXT = "caseNotesText";
   	       public static final String ADD_MA_PROG_FLAG = "addMaProgFlag";
   	       public static final String FORCE_PUSH = "forceNotReconciledPush";
   	       public static final String INTAKE_CASE_MODE = "IN";
   	       public static final String PENDING_PROGRAM_STATUS_CD = "PE";
   	       public static final String USER_ID = "USER_ID";
   	       /**
   	        * Keeps its lower camel name, isSSAppMode, as its value.
   	        */
   	       public static final String isSSAppMode	= "isSSAppMode";
   	       public static final String 	MA_PENALTIES_COLL	= "MApenaltiesColl";  
             /**
              * Five-letter text page ids, the same length as the ids in DCH_EXCLUSION_PAGE_LIST.
              * None of these three, nor DCRCA, appears in that list.
              */
             public static final String PAGE_ID_DCSQD="DCSQD";
             public static final String PAGE_ID_DCBDE="DCBDE";
             public static final String PAGE_ID_DCBDS="DCBDS";
             public static final String BLIND_DISABLE_SW = "BdExpenseSw";   //DC MOD
             public static final String BLIND_DISABLE = "BLIND_DISABLE";
             /**
              * Starts with a space, so trimming changes it: " BLIND
              * DISABLE".trim().equals(BLIND_DISABLE_CD) is false. It also differs from
              * BLIND_DISABLE, whose value has an underscore and no leading space.
              */
             public static final String BLIND_DISABLE_CD = " BLIND DISABLE";
             public static final String ADD_WITH_ARROW_ACTION = "AddWithArrow";
             public static final String DELETE_ROW_ID = "deleteRowId";
             public static final String EDIT_ROW_ID = "editRowId";
                //Health Coverage Relation Ship 
        public static final String CSIMA_CARGO = "CSIMA_Cargo";
        
        /**
         * The CSIMA and FIMA cargos follow the same current and Old_ pairing as CSRMA_CARGO, and
         * each pair is two distinct keys.
         */
        public static final String OLD_CSIMA_CARGO = "Old_CSIMA_Cargo";
        
        public static final String FIMA_CARGO = "FIMA_Cargo";
        
        public static final String OLD_FIMA_CARGO = "Old_FIMA_Cargo";
        
        /**
         * Relationship codes: PA, CH and SB are two letters, and STP and STC are three, but
         * STEP_SIBLING_OF is the two-letter SS, which also appears in OTHER_PROGRAM_CODES. PA is
         * also the value of POWER_OF_ATTORNEY_TYPE and ADDRESS_TYPE_RESIDENCE.
         */
        public static final String PARENT_OF = "PA";

        public static final String STEP_PARENT_OF = "STP";
        
        public static final String CHILD_OF = "CH";
        
        public static final String STEP_CHILD = "STC";
        
        public static final String SIBLING_OF = "SB";
        
        public static final String STEP_SIBLING_OF = "SS";
        
        /**
         * TPNH_CARGO is upper case while TPNH_COLL holds the lowercase tpnh_coll, whereas the
         * Refugee pair keeps mixed case in both.
         */
        public static final String TPNH_CARGO = "TPNH_CARGO";
        
        public static final String TPNH_COLL = "tpnh_coll";
        
        public static final String FOSTER_CARE_CARGO = "FOSTER_CARE_CARGO";
        
        public static final String Refugee_COLL = "Refugee_Coll";
         
        public static final String Refugee_CARGO = "Refugee_Cargo";
        
        public static final String DC_CASE_PROGRAM_CARGO = "dcCaseProgramCargo";
        
        public static final String DC_CASE_CARGO = "dcCaseCargo";
        public static final String IS_USER_IN_HELPER_ROLE = "isUserInHelperRole";
        
		public static final String DAYS_AFTER_CLOSURE = "daysAfterClosure";
        
      //LDS Approved Scenario's codes switch
        public static final String LDS_CODE = "LDS";
        /**
         * LDS_CONV_DATALOAD_SUCCESS equals LDS_CODE above joined to LDS_SUCCESS_STATUS_CD: LDS
         * plus 100001 gives LDS100001. A change to either part breaks that equality.
         */
        public static final String LDS_CONV_SUCCESS ="0000";
        public static final String LDS_CONV_DATALOAD_SUCCESS = "LDS100001";
    	public static final String LDS_SUCCESS_STATUS_CD = "100001";
    	public static final String LDS_FAILURE_STATUS_CD = "199991";
    	public static final String LDS_SWITCH = "LDS_SERVICE_SWITCH";
        /**
         * LDS_UPCOMING_REVIEW holds LDS_DETERMINED_REVIEW, a value that does not repeat its name.
         */
        public static final String LDS_UPCOMING_REVIEW = "LDS_DETERMINED_REVIEW";
        /**
         * ED reason codes are ED plus four digits. HCC_NO_REVIEW_REASON_CD and
         * OTHER_PROG_NO_REVIEW_REASON_CD further down use the same form, and all eight values
         * differ.
         */
        public static final String ED_REASON_ADEQUATE_CHILD_SUPPORT = "ED0715";
        public static final String ED_REASON_EXCESS_INCOME = "ED0145";
        public static final String ED_REASON_NON_RECEIPT_MLY_REPORT = "ED1005";
        public static final String ED_REASON_INCOMPLETE_MLY_REPORT = "ED1035";
        public static final String ED_REASON_JOBS_SANCTION = "ED0425";
        public static final String ED_REASON_INFO_NOT_PROVIDED = "ED0150";
        
       /*Income Common For DCS*/
        public static final String VALIDATION_CODE = "validationCode";
		/**
		 * VALIDATION_CODE and COMPARISON_DATE are lower camel keys, while the VALIDATION_135
		 * constants hold five-digit strings.
		 */
		public static final String COMPARISON_DATE = "comparisonDate";
		public static final String VALIDATION_13503 = "13503";
		public static final String VALIDATION_13506 = "13506";
		public static final String VALIDATION_13509 = "13509";
		public static final String VALIDATION_13510 = "13510";
		public static final String VALIDATION_13511 = "13511";
		/*Income Common For DCS*/
	      public static final String ACA = "ACA";
	      /**
	       * NON_ACA holds NonACA, which ends with the ACA value, so "NonACA".endsWith(ACA) is true
	       * while equals is false.
	       */
	      public static final String NON_ACA = "NonACA";
	      /**
	       * CD_EDTOA and RT_ROW_TOATYPE each hold their name with the CD_ or RT_ROW_ prefix
	       * removed: EDTOA and TOATYPE.
	       */
	      public static final String CD_EDTOA            = "EDTOA";
	      public static final String RT_ROW_TOATYPE    = "TOATYPE";
	      public static final String DELETED_MONTHS_COUNT    = "deletedMonthsCount";
	      /**
	       * Task ids are Strings of two or three digits. TASK_ID_37 equals "37" but not the int
	       * 37, and in String order "123" sorts before "37".
	       */
	      public static final String TASK_ID_55 = "55";
	      public static final String TASK_ID_37 = "37";
	      public static final String TASK_ID_123 = "123";
	      public static final String TASK_ID_63 = "63";
	      public static final String TASK_ID_213 = "213";
	      public static final String TASK_ID_201 = "201";
	      public static final String TASK_ID_289 = "289";
	      public static final String TASK_ID_291 = "291";
	      public static final String TASK_ID_292 = "292";
	      public static final String TASK_ID_300 = "300";
	      public static final String TASK_ID_352 = "352";
          public static final String PROVIDER_CARGO              ="providerCargo";
          public static final String PROVIDER_PHY_ADDR  ="providerPhyAddr";
          public static final String PROVIDER_MAIL_ADDR  ="providerMailAddr";
          public static final String IS_EDIT_MODE  ="isEditMode";
          /**
           * The provider statuses CL and DI and the vendor status UA are three distinct two-letter
           * codes.
           */
          public static final String PROVIDER_STATUS_CLOSED    = "CL";
          public static final String PROVIDER_STATUS_DISQUALIFIED    = "DI";
          public static final String VENDOR_STATUS_UNAUTHORIZED    = "UA";
          public static final String OLD_PROVIDER_STATUS = "oldProviderStatus";
          public static final String HCC_NO_REVIEW_REASON_CD = "ED0075";
          public static final String OTHER_PROG_NO_REVIEW_REASON_CD = "ED0690";
          //Cardhoder Case #
          public static final long VM_CASE_NUM =999999;
          /**
           * The before-change name keys mix case: firstName_Before_change,
           * middleName_Before_change and lastName_Before_change.
           */
          public static final String FIRST_NAME_BEFORE_CHANGE = "firstName_Before_change";
          public static final String MIDDLE_NAME_BEFORE_CHANGE ="middleName_Before_change";
          public static final String LAST_NAME_BEFORE_CHANGE ="lastName_Before_change";
          
          
          /**
           * AR, PA and LG are two letters, and AR equals AUTH_REP_SRC_TYPE_CODE.
           */
          public static final String AUTH_REP_TYPE="AR";
          public static final String POWER_OF_ATTORNEY_TYPE="PA";
          public static final String LEGAL_GUARDIAN_TYPE="LG";
          /**
           * isLegalGuardianRecord and typeChangedFromLG are lower camel keys distinct from
           * LEGAL_GUARDIAN_TYPE, which holds LG.
           */
          public static final String IS_LEGAL_GUARDIAN_RECORD = "isLegalGuardianRecord";
          public static final String TYPE_CHANGED_FROM_LG = "typeChangedFromLG";
          /**
           * GO_LIVE_DATE, R2STARTDATE and the date constants below hold key names, not dates.
           * LIHEAP_IMPLEMENTATION_DATE holds a value ending in _DT rather than _DATE.
           */
          public static final String GO_LIVE_DATE = "GO_LIVE_DATE";
          public static final String R2STARTDATE = "R2STARTDATE";
          public static final String VOLUNTEER_DETAILS = "Volunteer_Details";
          
        public static final String LIHEAP_IMPLEMENTATION_DATE = "LIHEAP_IMPLEMENTATION_DT";
        public static final String R2_REVIEW_START_DATE = "R2REVIEWSTARTDATE";
        /**
         * A two-digit String, so arithmetic needs Integer.parseInt first, which gives 24.
         */
        public static final String  HOURS_12_AM = "24";
        /**
         * The value ALORD shares no text with the name IS_TANF_OVERRIED_PAGE.
         */
        public static final String  IS_TANF_OVERRIED_PAGE = "ALORD";
        
        /**
         * CC6H and CC12 are four-character codes that hold their own names.
         */
        public static final String ERR90040 = "90040";
        public static final String CC6H = "CC6H";
    	public static final String CC12 = "CC12"; 
    	
    //The following constants are used for Medicare Code Type of A and B
    	public static final String MEDICARE_TYPE_A_IN_CD ="S35"; //This code will be received from the Interface 
    	/**
    	 * The in codes are Strings, S35 and 350, while the DC codes are the chars A and B, so no
    	 * equals check links one form to the other.
    	 */
    	public static final String MEDICARE_TYPE_B_IN_CD = "350"; //This code will be received from the Interface
    	public static final char MEDICARE_TYPE_A_DC_CD ='A'; //This code has been use internally
    	public static final char MEDICARE_TYPE_B_DC_CD ='B';
    	 
		public static final String CIRCUMSTANCES_START_CHANGE_DATE = "circumstancesStartChangeDate";
		public static final String EFF_BEGIN_END_DATE = "effBeginEndDate";
		public static final String INDV_ELIG_STU_REASON_EXISTS = "indvEligStuReasonExists";
		// Program and Individual Level Withdrawal
		public static final String VALIDATION_DC5000 = "DC5000";
		/**
		 * Mixes letters and digits like DC004, so it cannot be read as a number.
		 */
		public static final String WARNING_MESSAGE_DISPLAY="warningMessageDisplay";
		
		//Medicare Number
		public static final String MBI_LABEL = "Medicare Beneficiary Identifier (MBI)";
	    /**
	     * Label texts with spaces and parentheses, compared as written. As a worked join,
	     * MBI_LABEL + COLON_STRING gives the label followed directly by a colon.
	     */
	    public static final String HICN_LABEL = "Medicare Claim Number (HICN)";
	    public static final String RMN_LABEL = "Railroad Medicare Number";
		public static final String COLON_STRING = ":";
		/**
		 * Holds INDV_CLAIMNOS, which drops the underscore between CLAIM and NOS that the name has.
		 */
		public static final String INDV_CLAIM_NOS = "INDV_CLAIMNOS";
		/**
		 * The three-letter String NON, not the int NONE.
		 */
		public static final String NONE_VAL = "NON";
		/**
		 * refCin has cin only with a capital C, so the case-sensitive
		 * REGEX_TO_SEARCH_PARTICULAR_TEXT_IN_STRING does not match inside refCin=.
		 */
		public static final String REF_CIN = "refCin";
		//Data Change Indicator
    	public static final String NON_ACA_SW = "NON_ACA_SW";
		
		/**
		 * Holds its own name, as NON_ACA_SW above does, and the two strings differ, so they are
		 * separate flags.
		 */
		public static final String HCC_ONLY_CASE = "HCC_ONLY_CASE";
    }
