package gov.lanvotro.nextgen.common.util;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static constants, and the private constructor blocks instances. The String and
 * primitive values are compile-time constants, so javac copies them into every class that reads
 * them. After changing a value, recompile each user, or it keeps the old value.
 */
public final class CoConstants
{
    // Print Modes
    public static final String BATCH_CD = "B";
    /**
     * These String codes use the same letters as the char print modes further down ('B', 'O'). A
     * String never equals a Character, so compare each value only against constants of its own
     * type.
     */
    public static final String ONLINE_CD = "O";

    // CO Reference Tables.
    public static final String CO_NAME = "correspondence";
    public static final String CO_BLANK = "blankNotice";

    // CO Business Rules.
    public static final String DPHHS_HCS_VOT = "CO-VOT-MLY";

    // Class Names Implementing Interfaces.
    public static final String ICoOnline = "gov.lanvotro.nextgen.co.util.OnlineCoDriver";
    /**
     * These are fully qualified class names held as plain strings, so the compiler does not check
     * them. Renaming or moving one of these classes leaves the string pointing at the old name
     * until it is edited by hand.
     */
    public static final String ICoBatch = "gov.lanvotro.nextgen.co.batch.bo.CoBatch";
    public static final String ICoPCL = "gov.lanvotro.nextgen.co.util.PCLGenerator";
    public static final String ICoFileName = "gov.lanvotro.nextgen.co.util.CoFileName";

    // Warrant Status Codes.
    public static final String WRNT_LOST_STOLEN = "WLS";
    public static final String WRNT_NOT_RECD = "WNR";

    // Ebt cancellation codes
    public static final String EBT_CANCEL_REISSUE_WRNT = "CER";
    public static final String EBT_CANCEL = "CEB";

    // Language codes
    public static final String LANG_ENGLISH = "EN";
    public static final String LANG_SPANISH = "SP";

    // COTEXT Table Code
    public static final String COTEXT_ENGLISH_SPANISH = "ES";

    public static final String LANG_VIETNAMESE = "VN";
    public static final String LANG_ARABIC = "AR";
    public static final String MASS_MAIL_TEXT = "MASSMAILTEXT";
    /**
     * The numeric language codes are a separate scheme from the two-letter ones above. "1" and
     * "EN" are not interchangeable, and only three numeric codes are defined here, with none for
     * Arabic. COTEXT_ENGLISH_SPANISH is "ES", which is not LANG_SPANISH ("SP").
     */
    public static final String ENGLISH_CODE = "1";
    public static final String SPANISH_CODE = "2";
    public static final String VIETNAMESE_CODE = "3";

    // TOA (Type of Assistance) Codes.
    public static final String TOA_CWP = "TP05";
    public static final String TOA_TP01 = "TP01";
    public static final String RFSS = "RFSS";
    public static final String RAPC = "RAPC";
    public static final String EMAS = "EMAS";

    public static final String TOA_NF = "TP17";

    //Q-Recipients
    public static final String TOA_SLMB = "TP23";
    public static final String TOA_ALMB = "TP26";
    public static final String TOA_ALM2 = "TP27";
    public static final String TOA_QMB = "TP24";
    public static final String TOA_QDWI = "TP25";
    /**
     * TOA_QI1 has the same value as TOA_ALMB ("TP26"), and TOA_QI2 has the same value as TOA_ALM2
     * ("TP27"). A value comparison cannot tell these pairs apart, and a switch on these strings
     * cannot use both constants of a pair as case labels.
     */
    public static final String TOA_QI1 = "TP26";
    public static final String TOA_QI2 = "TP27";

    public static final String TOA_CLASS = "TP62";

    public static final String TOA_CBA = "TP63";

    public static final String TOA_DBMD = "TP64";
    public static final String TOA_HCS = "TP65";
    public static final String TOA_MDCP = "TP67";

    public static final String TOA_TLC = "TP69";

    public static final String TOA_AFC = "TP73";
    public static final String TOA_CMPAS = "TP75";
    public static final String FORM_FCH774 = "FCH774";
    public static final String TOA_DAHS_XIX = "TP76";
    public static final String TOA_DAHS_XX = "TP77";
    public static final String TOA_ERS = "TP78";
    public static final String TOA_FC = "TP79";
    public static final String TOA_HDM = "TP80";
    public static final String TOA_PHC = "TP81";
    public static final String TOA_RESIDENTIAL_CARE = "TP82";
    public static final String TOA_RESPITE_CARE = "TP83";
    public static final String TOA_SSPD = "TP84";
    public static final String TOA_SSPD_24HRS = "TP85";
    public static final String TOA_IHFS = "TP86";

    public static final String TOA_TP07 = "TP07";
    public static final String TOA_TP08 = "TP08";
    public static final String TOA_TP37 = "TP37";
    public static final String TOA_TP49 = "TP49";   // Alcohol and Drug Abuse
    public static final String TOA_TP56 = "TP56";
    public static final String TOA_TP60 = "TP60";
    public static final String TOA_TP61 = "TP61";
    public static final String TOA_TP71 = "TP71";
    public static final String TOA_TP72 = "TP72";
    public static final String TOA_TA23 = "TA23";

    // WTP Code
    public static final String TOA_ALL = "ALL";
    public static final String TOA_CCAD = "CCAD";
    public static final String TOA_PE = "PE";

    // SSA Codes.
    public static final String TOA_EMERGENCY = "EMERGENCY";
    public static final String TOA_LIMITED = "LIMITED";
    public static final String TOA_REGULAR = "REGULAR";

    // Program Codes.
    public static final String PROGRAM_CC = "CC";
    public static final String PROGRAM_ME = "ME";
    public static final String PROGRAM_TF = "TF";
    public static final String PROGRAM_FS = "FS";

    public static final String TYPE_OF_ASSISTANCE = "TYPEOFASSISTANCE";

    // EBT Confidential Code
    public static final String EDG = "EDG";

    public static final String EDGTRACEID = "EDG_TRACE_ID";
    public static final String CREATESEQ = "CREATE_SEQ";

    public static final String PAYMONTH = "PAYMONTH";

    /**
     * This section defines the EJ Bo variable Name of Transaction history
     */
    public static final String SERVICE = "SC";
    public static final String TILE = "TL";
    public static final String LEVEL_OF_CARE = "LC";

    public static final String GROUP_IND_CERTIFIED = "C"; //Certified Group Indicator
    public static final String GROUP_IND_EXCLUDED = "X"; //Excluded Group Indicator

    public static final String CURRENT_ELIG_IND_ACTIVE = "A"; //Certification Type Indicator
    /**
     * Here "C" means cancelled, while GROUP_IND_CERTIFIED uses "C" for certified. Read the letter
     * together with the field it came from.
     */
    public static final String CURRENT_ELIG_IND_CANCELLED = "C"; //Certification Type Indicator

    public static final String TEST_RESULT_FAIL = "FL"; //Test Result Indicator
    public static final String TEST_RESULT_PASS = "PS"; //Test Result Indicator

    /**
     * The CG status codes repeat the EDBC codes below ("AP", "DN", "TN"), and "PE" is also the
     * value of TOA_PE. A bare value does not show which set it belongs to.
     */
    public static final String CG_STATUS_CD_CERTIFIED = "AP";
    public static final String CG_STATUS_CD_DENIED = "DN";
    public static final String CG_STATUS_CD_TERMINATED = "TN";
    public static final String CG_STATUS_CD_PENDING = "PE";

    public static final String EDBC_STATUS_CD_APPROVED = "AP";
    public static final String EDBC_STATUS_CD_DENIED = "DN";
    public static final String EDBC_STATUS_CD_TERMINATED = "TN";

    public static final String TILE_AMT = "TA";
    public static final String TILE_VALUE = "TV";

    public static final String PRORATED = "PR";
    public static final String NOT_PRORATED = "NP";

    public static final String TF0001_TYPE = "1";
    public static final String TF0002_TYPE = "2";
    /**
     * TF0003_TYPE equals TF0001_TYPE ("1"), and TF0004_TYPE equals TF0002_TYPE ("2"). Testing the
     * type alone does not distinguish these documents.
     */
    public static final String TF0003_TYPE = "1";
    public static final String TF0004_TYPE = "2";

    //Start of Doc ID Mapping String constants
    public static final String TF0001_DOC_ID = "TF0001";
    public static final String NDIS01_DOC_ID = "NDIS01";
    public static final String TF0002_DOC_ID = "TF0002";
    public static final String TF0003_DOC_ID = "TF0003";
    public static final String TF0004_DOC_ID = "TF0004";
    public static final String FXX003_DOC_ID = "FXX003";
    public static final String FXX013_DOC_ID = "FXX013";
    public static final String FXX151_DOC_ID = "FXX151";
    public static final String FXX152_DOC_ID = "FXX152";
    public static final String FXX153_DOC_ID = "FXX153";
    public static final String FXX164_DOC_ID = "FXX164";
    public static final String FXX170_DOC_ID = "FXX170";
    public static final String FXX180_DOC_ID = "FXX180";
    public static final String FXX182_DOC_ID = "FXX182";
    public static final String FXX199_DOC_ID = "FXX199";
    public static final String FXX210_DOC_ID = "FXX210";
    public static final String FXX216_DOC_ID = "FXX216";
    public static final String FXX300_DOC_ID = "FXX300";
    public static final String FXX402_DOC_ID = "FXX402";
    public static final String FXX403_DOC_ID = "FXX403";
    public static final String FXX404_DOC_ID = "FXX404";
    public static final String FXX405_DOC_ID = "FXX405";
    public static final String FXX406_DOC_ID = "FXX406";
    public static final String NXX004_DOC_ID = "NXX004";
    public static final String NXX005_DOC_ID = "NXX005";
    public static final String FXX197_DOC_ID = "FXX197";
    public static final String FXX014_DOC_ID = "FXX014";
    public static final String FXX322_DOC_ID = "FXX322";
    /**
     * This is the same value as SECOND_RECERT_REQ.
     */
    public static final String R2 = "R2";
    public static final String NEW_BORN_DOC_ID = "FXX087";

    /**
     * Formula DHS0641 document ids
     * */
    public static final String DHS0641_EN_DOC_ID= "FXX371";
    public static final String DHS0641_SP_DOC_ID="FXX372";

    //End of Doc ID Mapping String constants

    //proper lookup for EDTOA
    public static final String REF_TABLE_EDTOA = "EDTOA";
    public static final String REF_TABLE_DENIALREASON = "DENIALREASON";
    public static final String COREASONCODE = "COREASONCODE";

    public static final String REF_TABLE_EDREASON = "EDREASONCD";
    public static final String REF_TABLE_EDVCL = "EDVCL";
    public static final String REF_TABLE_EDRESULT = "EDRESULT";
    public static final String REF_TABLE_PROGRAM = "PROGRAM";
    public static final String REF_TABLE_EDPRTSTSCD = "EDPRTSTSCD";
    public static final String REF_TABLE_TPCODE = "TPCODE";

    //Service Details Indicator
    public static final String REF_TABLE_LIVINGARRANGEMENTYPE = "LIVINGARRANGEMENTYPE";
    public static final String REF_TABLE_DAYOFWEEK = "DAYOFWEEK";
    public static final String REF_TABLE_EDSERVICEDTLS = "EDSERVICEDETAILS";
    public static final String REF_TABLE_EDLTCPENDREASON = "EDLTCPENDREASON";
    public static final String REF_TABLE_DCSERVICEPLANUNITTYPE = "DCSERVICEPLANUNITTYPE";
    public static final String REF_TABLE_DCRESOURCETYPE = "DCRESOURCETYPE";
    public static final String REF_TABLE_TRUSTTYPE = "TRUSTTYPE";
    public static final String REF_TABLE_PAYEXPFREQUENCY = "PAYEXPFREQUENCY";
    public static final String REF_TABLE_UNEARNEDSOURCE = "UNEARNEDSOURCE";

    //properties lookup
    public static final String REF_TABLE_NAMEPREFIX = "NAMEPREFIX";
    public static final String REF_TABLE_NAMESUFFIX = "NAMESUFFIX";
    public static final String REF_TABLE_LANGUAGE = "LANGUAGE";
    public static final String REF_TABLE_GENDER = "GENDER";
    public static final String REF_TABLE_RACE = "RACE";
    public static final String REF_TABLE_ETHNICITY = "ETHNICITY";
    public static final String REF_TABLE_STREETDIRECTION = "STREETDIRECTION";
    public static final String REF_TABLE_STREETTYPE = "STREETTYPE";
    public static final String REF_TABLE_COUNTY = "COUNTY";
    public static final String REF_TABLE_DCPRESCREENERFACILITY = "DCPRESCREENERFACILITY";
    public static final String REF_TABLE_ARLIVINGWITH = "ARLIVINGWITH";
    public static final String REF_TABLE_ARHIGHNEEDCRITERIA = "ARHIGHNEEDCRITERIA";
    public static final String REF_TABLE_ARPRIORITY = "ARPRIORITY";
    public static final String REF_TABLE_DCPRESCREENERTASKS = "DCPRESCREENERTASKS";
    public static final String REF_TABLE_DCPRESCREENERDISABILITY = "DCPRESCREENERDISABILITY";
    public static final String REF_TABLE_ARREFERRALRELATIONTYPE = "ARREFERRALRELATIONTYPE";
    public static final String REF_TABLE_ARAUTHREPRELATIONSHIP = "ARAUTHREPRELATIONSHIP";
    public static final String REF_TABLE_DCCAREGIVERRELATIONSHIP = "DCCAREGIVERRELATIONSHIP";
    public static final String REF_TABLE_COCAREPARTNERS = "COCAREPARTNERS";
    public static final String REF_TABLE_COLEGALAIDOFFICE = "COLEGALAIDOFFICE";

    public static final String REF_TABLE_CO1200REQUESTTYPE = "CO1200REQUESTTYPE";

    /**
     * This holds the same table name as REF_TABLE_EDREASON, so both constants look up
     * "EDREASONCD".
     */
    public static final String REF_TABLE_EDREASONCD = "EDREASONCD";
    //EDSDAPRVDRRATE lookup
    public static final String REF_TABLE_EDSDAPRVDRRATE = "EDSDAPRVDRRATE";
    /**
     * "CODE" is also the value of REF_TABLE_EDFINPARMS_CODE and FILTER_COLUMN_CODE.
     */
    public static final String REF_TABLE_EDSDAPRVDRRATE_CODE = "CODE";
    public static final String REF_TABLE_EDSDAPRVDRRATE_VALUE = "MONTH";

    public static final String REF_TABLE_EDFINPARMS = "EDFINPARMS";
    public static final String REF_TABLE_EDFINPARMS_CODE = "CODE";
    public static final String REF_TABLE_EDFINPARMS_VALUE = "FINSDAINCALL";

    /**
     * Constants related with TF Approval Indicator
     * */
    public static final String COLUMN_LONG_DESCRIPTION = "LONGDESCRIPTION";
    public static final String FILTER_COLUMN_SSI_SW = "SSISW";
    public static final String FILTER_COLUMN_CODE = "CODE";

    /*
     * Constants used through out the program
     */
    public static final String EMPTY_STRING = "";
    public static final String SPACE = " ";
    /**
     * The value is five space characters, not a '\t' tab, so it always adds exactly five columns
     * of width.
     */
    public static final String TAB = "     ";
    public static final String COLON = ":";
    public static final String COMMA = ",";
    public static final String HYPHEN = "-";
    public static final String DOT = ".";

    /**
     * The value is two tilde characters, so a separator built from it is two characters long.
     */
    public static final String TILDA = "~~";
    /**
     * String.trim() strips only characters up to U+0020, so it leaves this character in place.
     * Removing it requires strip() or an explicit replace.
     */
    public static final String NO_BREAK_SPACE = "\u00a0";//&nbsp in HTML

    // Return Message Priorities.
    public static final String PRIORITY_1 = "1";
    public static final String PRIORITY_2 = "2";

    public static final String YES = "Yes";
    public static final String NO = "No";

    public static final String FIRST_RECERT_REQ = "R1"; //first recert request
    public static final String SECOND_RECERT_REQ = "R2"; //second recert request

    /**
     * Both values are Strings. Parse them before doing arithmetic, e.g.
     * Integer.parseInt(TLC_MOVE_BY_DATE_DAYS) gives 60.
     */
    public static final String TLC_MOVE_BY_DATE_DAYS = "60";
    public static final String IHFS_RCPT_RCV_BY_DATE_MONTHS = "6";

    public static final String DOLLAR_SYMBOL = "$";

    public static final String INCOME_SECTION = "INCOME";
    public static final String RESOURCE_SECTION = "RESOURCE";

    public static final String INCOME_AND_RESOURCE_SECTION = "INCOME_AND_RESOURCE_SECTION";
    public static final String ELIGIBILITY_SECTION = "ELIGIBILITY";
    public static final String EDG_SECTION = "EDG_SECTION";
    public static final String INDIVIDUAL_SECTION = "INDIVIDUAL_SECTION";

    public static final String TYPE_GROUP = "GROUP";
    public static final String TYPE_INDIVIDUAL = "INDIVIDUAL";

    public static final String PRIOR_MA_0 = "P0";
    public static final String PRIOR_MA_1 = "P1";
    public static final String PRIOR_MA_2 = "P2";
    public static final String PRIOR_MA_3 = "P3";

    public static final String SIMPLIFIED_REPORTING_1 = "SR1";
    public static final String SIMPLIFIED_REPORTING_2 = "SR2";
    public static final String SIMPLIFIED_REPORTING_3 = "SR3";

    public static final String CC_DESCRIPTION = "Community Care";
    public static final String ME_DESCRIPTION = "Medicaid Eligibility";
    public static final String MC_DESCRIPTION = "Medicare Cost Sharing";
    public static final String FS_DESCRIPTION = "Food Stamps";
    public static final String CO_TANF_100="CO-TANF-100"; //monthly benefit confirmation doc id.
    public static final String CO_TANF_200="CO-TANF-200"; //monthly earned income confirmation doc id.

    public static final String MA_DESCRIPTION = "Medical Assistance";
    public static final String TF_DESCRIPTION = "Temporary Assistance for Needy Families";

    // Provider Table Data for Notice.
    public static final String PROVIDER = "Provider";
    public static final String PROVIDER_ID = "Vendor No";
    public static final String PROVIDER_SERVICE = "Service";
    public static final String PROVIDER_TYPE = "Type";
    public static final String EFFECTIVE_DATE = "Effective Date";
    public static final String TERMINATION_DATE = "Termination Date";

    /**
     * These values equal TEST_RESULT_PASS and TEST_RESULT_FAIL.
     */
    public static final String PASS = "PS";
    public static final String FAIL = "FL";
    public static final String NOT_APPLICABLE = "NA";
    /**
     * These are chars, unlike the String "C" codes elsewhere in this class. Comparing them to a
     * String with equals is always false.
     */
    public static final char CASE = 'C';
    public static final char APPLICATION = 'A';

    /* TF0003 - Notice of Decision: !Income EXCEEDS SSI standards
     */

    public static final String DOC_ID_3671_1_TF0003 = "FXX359";

    /* TF0003 - Notice of Decision: !Resources Exceed TF Standard.
     */
    public static final String DOC_ID_TF0006_TF0003 = "FXX361";

    /*
     * TF0004 - Work Participation Conciliation and Financial Penalty
     */
    public static final String DOC_ID_1277_TF0004 = "FXX362";

    /*
     * TF0003 - Notice of Decision: SSI received
     */
    public static final String DOC_ID_1279_TF0003 = "FXX363";

    /*
     * TF0004 - Caretaker of Last Resort WTP Exemption Granted
     */
    public static final String DOC_ID_1296_TF0004 = "FXX365";

    /*
     * TF0003 - Notice of Decision: Conditional SSA Benefits
     */
    public static final String DOC_ID_TF0042_TF0003 = "FXX341";

    /*
     * RL - Report Response
     */
    public static final String DOC_ID_RL = "FXX027";

    /**
     * The value is "SERVICES_MAP", not "SERVICES_LIST". Anything keyed on this value must use the
     * string as written.
     */
    public static final String SERVICES_LIST = "SERVICES_MAP";

    public static final String CO_LTC_CARGO = "CO_LTC_CARGO";
    public static final String CO_NOD_INDIVIDUAL_CARGO = "CO_NOD_INDIVIDUAL_CARGO";
    public static final String DESCRIPTION = "DESCRIPTION";
    public static final String REGIONCODE = "REGIONCODE";

    /**
     * This is the same value as PROGRAM_ME.
     */
    public static final String TLC_ME = "ME";
    public static final String TLC_RD = "RD"; //Reapply Decision
    public static final String TLC_UD = "UD"; //Undecided.
    public static final String TLC_HI = "HI"; //Hearing Initiated.

    /**
     * Credit agency address keys
     */
    public static final String CREDITAGENCYADDRESS = "CREDITAGENCYADDRESS";
    public static final String ADDRESSLINE1 = "ADDRESSLINE1";
    public static final String ADDRESSLINE2 = "ADDRESSLINE2";
    public static final String CITY = "CITY";
    public static final String STATE = "STATE";
    public static final String ZIPCODE = "ZIPCODE";
    public static final String PHONE = "PHONE";

    /**
     * Text in Summary Document ID
     */
    public static final String NONE = "None";
    public static final String ONGOING = "Ongoing";
    /**
     * The trailing space is part of the value, so a following word needs no separator. SP_COMMENTS
     * carries the same trailing space.
     */
    public static final String COMMENTS = "Comments: ";
    
    public static final String REASON_TYPE_1 = "reasonType1";
    public static final String REASON_TYPE_2 = "reasonType2";
    public static final String REASON_TYPE_3 = "reasonType3";
    public static final String REASON_TYPE_4 = "reasonType4";
    public static final String REASON_TYPE_5 = "reasonType5";
    public static final String REASON_TYPE_6 = "reasonType6";
     
    /**
     * Time limit constants
     * */
    public static final String TIME_LIMIT_STATE = "TS";
    /**
     * This is the same value as PROGRAM_TF.
     */
    public static final String TIME_LIMIT_FEDERAL = "TF";
    /**
     * These two are long, not String like the codes around them, so they can be used directly in
     * arithmetic: 36 and 60.
     */
    public static final long TIME_LIMIT_STATE_IF_NOREC = 36;
    public static final long TIME_LIMIT_FEDERAL_IF_NOREC = 60;
    public static final String LOSING_HARDSHIP_COUNTY_EL5045 = "EL5045";
    public static final String LOSING_HARDSHIP_COUNTY_EL1067 = "EL1067";
    
    /**
     * Constants used in CO Summary Formula Document 
     */
    public static final String RESOURCES = "Resources";
    public static final String INCOME = "Income";
    public static final String FS_TEXT = "Food Stamps";
    public static final String MA_TEXT = "Medical Assistance";
    public static final String TF_TEXT = "Temporary Assistance for Needy Families";
    /**
     * Each summary text begins with a space that is part of the value. Code that trims the text or
     * compares it with equals must account for that space.
     */
    public static final String FS_SUMMARY_TEXT = " Food Stamps Summary";
    public static final String MA_SUMMARY_TEXT = " Medical Assistance Summary";
    public static final String TF_SUMMARY_TEXT = " Temporary Assistance for Needy Families Summary";
    public static final String CC_SUMMARY_TEXT = " Community Care Summary";
    public static final String ME_SUMMARY_TEXT = " Medicaid Eligibility Summary";
    public static final String MC_SUMMARY_TEXT = " Medicare Cost Sharing Summary";
    public static final String SP_INCOME_SECTION = "Los INGRESOS" ;
    public static final String SP_RESOURCE_SECTION = "El RECURSO";
    public static final String SP_ONGOING = "Progresivo";
    public static final String SP_COMMENTS = "Los comentarios: ";
    public static final String SP_CC_DESCRIPTION = "El Cuidado de la comunidad";
    public static final String SP_ME_DESCRIPTION = "La Elegibilidad del seguro m-dico";
    public static final String SP_MC_DESCRIPTION = "Compartir de Costo de seguro m-dico";
    public static final String SP_FS_DESCRIPTION = "Estampillas para comida";
    public static final String SP_MA_DESCRIPTION = "Asistencia m-dica";
    public static final String SP_TF_DESCRIPTION = "Temporary Assistance for Needy Families";
    public static final String SP_FS_TEXT = "Food Stamps";
    public static final String SP_MA_TEXT = "Medical Assistance";
    public static final String SP_TF_TEXT = "Asistencia Temporal a Familias Necesitadas";
    public static final String SP_FS_SUMMARY_TEXT = " Food Stamps El resumen";
    public static final String SP_MA_SUMMARY_TEXT = " Medical Assistance El resumen";
    public static final String SP_TF_SUMMARY_TEXT = " Asistencia Temporal a Familias Necesitadas El resumen";
    
    /**
     * Attach Material Content
     */ 
     public static final long BLANK_LABEL_ID = 8157;
     public static final String ELIGIBLE_ADULT = "EA";
    
    /**
     * Keywords to integrate Batch Append Draft 
     * */
    public static final String APPEND_DRAFT_YES_PARAMETERS = "-S -ef:pcma -NOPRE -NOWIN -NOUNI "
                                                              + "-DIA:'TIERS' -DIT:'TIERS Correspondence' -DIC:'TIERS'";
    /**
     * The two argument strings differ only in "-ef:pcma" versus "-ef:cma". Each is built from two
     * literals joined with +, and the trailing space in the first literal keeps "-NOUNI" and
     * "-DIA" as separate arguments.
     */
    public static final String APPEND_DRAFT_NO_PARAMETERS  = "-S -ef:cma -NOPRE -NOWIN -NOUNI "
                                                              + "-DIA:'TIERS' -DIT:'TIERS Correspondence' -DIC:'TIERS'";
    public static final String TEMPLATE_DEFN_BEGIN_PART = "y0x";
    public static final String TEMPLATE_DEFN_END_PART = "y1x10x";
    
    /**
     * Doc Gen
     * */
    public static final String PCL = "PCL";
    public static final String PAGELOC = "PAGELOC";
    
    /**
     * Interest List
     * */
    public static final String INTEREST_LIST_JOB_ID = "CO-ILLPL-DLY";
    public static final String BATCH_INTEREST_LIST_PREPROCESS_USER_ID = "BATCH_CO_ILP";
    public static final String BATCH_INTEREST_LIST_UPDATE_USER_ID = "BATCH_CO_ILU";
    /**
     * Batch 1200 Service
     * */
    public static final String BATCH_1200_JOB_ID= "CO-RELPL-DLY";
    /**
     * These user IDs equal the interest-list IDs above, so records written by either job carry the
     * same user.
     */
    public static final String BATCH_1200_PREPROCESS_USER_ID = "BATCH_CO_ILP";
    public static final String BATCH_1200_UPDATE_USER_ID = "BATCH_CO_ILU";
    /**
     * "R3" differs from both FIRST_RECERT_REQ ("R1") and SECOND_RECERT_REQ ("R2").
     */
    public static final String UPDATE_FIRST_RECERT_REQUEST_TO = "R3";

    /**
     * Principal Batch Interface
     */
    
    //Modes in which the document are being printed
    public static final char PRINT_MODE_BATCH = 'B';
    /**
     * These char modes repeat the letters of the String codes BATCH_CD and ONLINE_CD. Only 'I' has
     * no String counterpart here.
     */
    public static final char PRINT_MODE_ONLINE = 'O';
    public static final char PRINT_MODE_IMMIDIATE = 'I';
    
    //Trigger for Pending Correspondence:
    public static final char PENDING_TRIGGER_YES = 'Y';
    public static final char PENDING_TRIGGER_NO = 'N';
    
    //Trigger for History Correspondence:
    public static final char HISTORY_TRIGGER_NO = 'N';
    public static final char HISTORY_TRIGGER_YES = 'Y';
    
    //Trigger for Draft Correspondence:
    public static final char DRAFT_TRIGGER_NO = 'N';
    public static final char DRAFT_TRIGGER_YES = 'Y';
    
    //Service Type Used In CO ACTION CODE LOOKUP -- COACTION
    public static final char PAYMONTH_CD = 'P';
    /**
     * SERVICE_CD is 'C', not the "SC" held by SERVICE, because these chars are a separate code
     * set.
     */
    public static final char SERVICE_CD = 'C';
    public static final char UNIT_TYPE_CD = 'U';
    
    public static final String SERVICES_AND_ITEM_LIST = "SERVICES_AND_ITEM_LIST";
    public static final String SERVICES_TRANS_ID_LIST = "SERVICES_TRANS_ID_LIST";
    
    /*
    * This class represents the Constants used in Correspondence
    */
    private CoConstants()
    {
    }

    /**
     * Holds the list of TFIndicatorId's for which Notice of disposition is to be sent.
     */
    public static final List nodTFsList = new ArrayList();

    /**
     * This has the same value as BLANK_LABEL_ID (8157). Changing one does not change the other.
     */
    public static final long DE_ELEMENT_ID_DUMMY_LABEL = 8157L;

    public static final String HANDBOOK_SECTION = "HANDBOOK_SECTION";
    public static final String REASON_TEXT = "REASON_TEXT";

    /**
     * Service unit types
     */
    public static final String SERVICE_UNIT_TYPE_WEEKLY = "1";
    public static final String SERVICE_UNIT_TYPE_MONTHLY = "2";
    public static final String SERVICE_UNIT_TYPE_PER_AUTHORIZATION = "4";
    
}
