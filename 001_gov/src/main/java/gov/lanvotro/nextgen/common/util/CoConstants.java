/*
 * Gathers the string, character and number values that correspondence code compares against,
 * prints or uses as keys: print modes, program and assistance codes, document and template ids,
 * reference-table names, screen field keys, property keys, notice wording and batch summary
 * captions. Nearly every member is a static final field with no behaviour, read by name and
 * matched with equals for Strings or == for chars and numbers. Three list fields work differently:
 * nodTFsList is filled by the static block at the end, GOOD_CAUSE_JOBS_NOTICES is an ArrayList
 * copied from three document ids, and VENDOR_TYPE_LIST wraps a fixed array. Those three are
 * objects created when the class initializes, so reading one runs that initialization, unlike
 * reading an inlined constant. Many values repeat under different names, so a bare value does not
 * show which group it came from.
 */
package gov.lanvotro.nextgen.common.util;

import java.util.ArrayList;
import java.util.List;
import java.util.Arrays;

/* Public string, character and integer constants shared across the application. */
/**
 * Holds only static constants, and the private constructor blocks instances. The String and
 * primitive values are compile-time constants, so javac copies them into every class that reads
 * them. After changing a value, recompile each user, or it keeps the old value.
 *
 * Constants for correspondence codes, recipient types, benefit actions, element types and labels.
 *
 * Holds only compile-time constants. Java copies the value of a static final String literal or
 * primitive into every class that reads it, so after changing a value, recompile all classes that
 * use it or they keep the old value.
 *
 * Public string constants used across the application, such as form
 * identifiers, report headings, and file and configuration keys.
 *
 * Every field is a compile-time String constant, so the compiler copies its value into each class
 * that reads it. After changing a value, recompile all callers or they keep the old text.
 *
 * 
 * This file contains constansts values
 *  
 *
 */
public final class CoConstants
{
    // Print Modes
    public static final String BATCH_CD = "B";
    /**
     * BATCH_CD and ONLINE_CD are one-letter Strings, while PRINT_MODE_BATCH and PRINT_MODE_ONLINE
     * further down hold the same letters as char. A String never equals a char: "B".equals('B')
     * boxes the char to a Character and returns false. Match each field against a value of its own
     * type, or convert with String.valueOf first.
     */
    public static final String ONLINE_CD = "O";

    // CO Reference Tables.
    public static final String CO_NAME = "correspondence";
    /**
     * CO_NAME above holds the same text as CORRESPONDENCE_PROPERTIES further down, so a lookup
     * keyed by either reaches the same entry. They are separate constants, though, and editing one
     * leaves the other unchanged.
     */
    public static final String CO_BLANK = "blankNotice";

    // CO Business Rules.
    public static final String DPHHS_HCS_VOT = "CO-VOT-MLY";

    // Class Names Implementing Interfaces.
    public static final String ICoOnline = "gov.lanvotro.nextgen.co.util.OnlineCoDriver";
    /**
     * These values are fully qualified class names held as plain text. The compiler does not check
     * them against real classes, so moving or renaming a named class leaves the string pointing at
     * a name that no longer exists. If a string is passed to Class.forName, that surfaces only at
     * run time as ClassNotFoundException.
     */
    public static final String ICoBatch = "gov.lanvotro.nextgen.co.batch.bo.CoBatch";
    public static final String ICoPCL = "gov.lanvotro.nextgen.co.util.PCLGenerator";
    public static final String ICoFileName = "gov.lanvotro.nextgen.co.util.CoFileName";

    // Warrant Status Codes.
    public static final String WRNT_LOST_STOLEN = "WLS";
    public static final String WRNT_NOT_RECD = "WNR";

    // Ebt cancellation codes
    public static final String EBT_CANCEL_REISSUE_WRNT = "CER";
    /**
     * Both cancellation codes are three letters; EBT_EXPUNGE, EBT_ERR_CANCEL and EBT_RE further
     * down are two-letter codes, so length alone separates the two sets.
     */
    public static final String EBT_CANCEL = "CEB";

    // Language codes
    public static final String LANG_ENGLISH = "EN";
    /**
     * Language codes come in three schemes: two-letter codes here (EN, SP, VN, AR), digit strings
     * ENGLISH_CODE to VIETNAMESE_CODE starting at 1, and LANG_CD_MULTILINGUAL_NOTICE_ENGLISH and
     * _SPANISH starting at 0. The digit "1" means English under ENGLISH_CODE but Spanish under
     * LANG_CD_MULTILINGUAL_NOTICE_SPANISH, so read a code against the scheme it came from.
     */
    public static final String LANG_SPANISH = "SP";

    // COTEXT Table Code
    public static final String COTEXT_ENGLISH_SPANISH = "ES";

    /**
     * COTEXT_ENGLISH_SPANISH above holds ES, which matches none of the single-language codes, so a
     * test against LANG_ENGLISH or LANG_SPANISH alone does not match a combined entry.
     */
    public static final String LANG_VIETNAMESE = "VN";
    public static final String LANG_ARABIC = "AR";
    public static final String MASS_MAIL_TEXT = "MASSMAILTEXT";
    public static final String ENGLISH_CODE = "1";
    public static final String SPANISH_CODE = "2";
    public static final String VIETNAMESE_CODE = "3";

    // TOA (Type of Assistance) Codes.
    public static final String TOA_CWP = "TP05";
    /**
     * Not every constant named TOA_ follows the TP-plus-two-digits pattern: TOA_TA23, TOA_ALL,
     * TOA_EMERGENCY, TOA_TMAP and TOA_PSFS do not. A prefix test on TP therefore matches only part
     * of this set.
     */
    public static final String TOA_TP01 = "TP01";
    public static final String RFSS = "RFSS";
    public static final String RAPC = "RAPC";
    public static final String EMAS = "EMAS";

    public static final String TOA_NF = "TP17";

    //Q-Recipients
    public static final String TOA_SLMB = "TP23";
    /**
     * TOA_ALMB and TOA_QI1 both hold TP26, and TOA_ALM2 and TOA_QI2 both hold TP27. Equality
     * checks cannot tell the members of each pair apart. A switch on a String cannot list both as
     * case labels, because duplicate constant labels do not compile.
     */
    public static final String TOA_ALMB = "TP26";
    public static final String TOA_ALM2 = "TP27";
    public static final String TOA_QMB = "TP24";
    /**
     * Holds TP25, the same text as TOA_TP25 declared much further down, so either name matches the
     * same stored code.
     */
    public static final String TOA_QDWI = "TP25";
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
    /**
     * TOA_ALL holds the same text as ALL further down. TOA_PE holds PE, which is also the value of
     * CG_STATUS_CD_PENDING, DE_ELEMENT_TYPE_PE and RF_TANF_PE.
     */
    public static final String TOA_CCAD = "CCAD";
    public static final String TOA_PE = "PE";

    // SSA Codes.
    public static final String TOA_EMERGENCY = "EMERGENCY";
    /**
     * These three are whole upper-case words, and String.equals is case sensitive, so "Emergency"
     * does not match TOA_EMERGENCY. equalsIgnoreCase matches either case.
     */
    public static final String TOA_LIMITED = "LIMITED";
    public static final String TOA_REGULAR = "REGULAR";

    // Program Codes.
    public static final String PROGRAM_CC = "CC";
    /**
     * Program codes repeat under other names. PROGRAM_ME equals TLC_ME and ME; PROGRAM_CC equals
     * CC; PROGRAM_FS equals SNAP, SNAP_PROGRAM_CD and SELECTED_VAL_SNAP; PROGRAM_TF equals
     * TIME_LIMIT_FEDERAL, DE_ELEMENT_TYPE_TF and TRASFER_ASSETS_CD. A matched value tells the
     * caller only the letters, not which list it was drawn from.
     */
    public static final String PROGRAM_ME = "ME";
    public static final String PROGRAM_TF = "TF";
    public static final String PROGRAM_FS = "FS";

    public static final String TYPE_OF_ASSISTANCE = "TYPEOFASSISTANCE";

    // EBT Confidential Code
    public static final String EDG = "EDG";

    /**
     * EDGTRACEID and CREATESEQ hold upper-case keys with underscores. EDG_TRACE_ID_STRING further
     * down holds its own name as text, which differs from EDGTRACEID, so a value stored under one
     * key is not found under the other.
     */
    public static final String EDGTRACEID = "EDG_TRACE_ID";
    public static final String CREATESEQ = "CREATE_SEQ";

    public static final String PAYMONTH = "PAYMONTH";

    /**
     * This section defines the EJ Bo variable Name of Transaction history
     */
    public static final String SERVICE = "SC";
    /**
     * SERVICE holds SC, the same text as INTERVIEW_SCHEDULED_CD, and TILE holds TL. Equal text
     * across groups means the column or field a value came from decides its meaning.
     */
    public static final String TILE = "TL";
    public static final String LEVEL_OF_CARE = "LC";

    public static final String GROUP_IND_CERTIFIED = "C"; //Certified Group Indicator
    public static final String GROUP_IND_EXCLUDED = "X"; //Excluded Group Indicator

    public static final String CURRENT_ELIG_IND_ACTIVE = "A"; //Certification Type Indicator
    /**
     * CURRENT_ELIG_IND_CANCELLED and GROUP_IND_CERTIFIED both hold C. The letter alone does not
     * say which indicator it came from; the field it was read from does.
     */
    public static final String CURRENT_ELIG_IND_CANCELLED = "C"; //Certification Type Indicator

    public static final String TEST_RESULT_FAIL = "FL"; //Test Result Indicator
    /**
     * PASS and FAIL further down hold the same PS and FL, and FL is also the value of the
     * standalone FL constant, so these names are interchangeable in comparisons.
     */
    public static final String TEST_RESULT_PASS = "PS"; //Test Result Indicator

    /**
     * The CG_STATUS_CD_ and EDBC_STATUS_CD_ groups hold the same AP, DN and TN as APPROVED,
     * DENIED, TERMINATED, AP and DN further down, so any of them matches the same stored code.
     * DENIED_CHAR and TERMINATED_CHAR are chars 'D' and 'T', which never equal these Strings.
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

    /**
     * The four TFnnnn_TYPE values pair up: TF0001 and TF0003 give 1, TF0002 and TF0004 give 2.
     * Going from a type back to a document is therefore ambiguous, because each type value belongs
     * to two documents.
     */
    public static final String TF0001_TYPE = "1";
    public static final String TF0002_TYPE = "2";
    public static final String TF0003_TYPE = "1";
    public static final String TF0004_TYPE = "2";

    //Start of Doc ID Mapping String constants
    public static final String TF0001_DOC_ID = "TF0001";
    /**
     * NDIS01_DOC_ID holds the same text as NON_DISCLOSURE_DOCID. The TF0001 to TF0004 ids on the
     * neighbouring lines are the same four strings the static block at the end adds to nodTFsList.
     */
    public static final String NDIS01_DOC_ID = "NDIS01";
    /**
     * Every document id in this block is six characters. Most start with FXX and one with NXX, but
     * the TFnnnn and NDIS01 ids do not, so a check on the FXX prefix rejects them while a length
     * check of six accepts all.
     */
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
     * R2 holds the same text as SECOND_RECERT_REQ further down, so either name matches the same
     * stored request code.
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
    /**
     * Reference table names are plain strings. A misspelled or renamed table is not caught by the
     * compiler; it surfaces only when a lookup using the name runs.
     */
    public static final String REF_TABLE_DENIALREASON = "DENIALREASON";
    public static final String COREASONCODE = "COREASONCODE";

    /**
     * REF_TABLE_EDREASON here and REF_TABLE_EDREASONCD further down both hold EDREASONCD, so
     * either name reaches the same table.
     */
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

    public static final String REF_TABLE_EDREASONCD = "EDREASONCD";
    //EDSDAPRVDRRATE lookup
    public static final String REF_TABLE_EDSDAPRVDRRATE = "EDSDAPRVDRRATE";
    /**
     * Each of these two tables gets a _CODE and a _VALUE column name. Both tables use CODE for the
     * first column, the same text as FILTER_COLUMN_CODE and CODE; only the _VALUE column differs,
     * MONTH here and FINSDAINCALL for EDFINPARMS.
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
    /**
     * One space character. ADD_SPACE further down holds the same, and CHAR_SPACE holds it as a
     * char.
     */
    public static final String SPACE = " ";
    /**
     * Holds five space characters, not a tab character, so text padded with it always moves five
     * columns, whatever tab stops the output uses.
     */
    public static final String TAB = "     ";
    public static final String COLON = ":";
    /**
     * COMMA_CHAR and PROG_CHECK further down hold the same comma as a String. A comma has no
     * special meaning in a regular expression, so String.split(COMMA) cuts exactly at each comma.
     */
    public static final String COMMA = ",";
    /**
     * RECIPIENT_DATA_NAME_SEPARATOR holds the same hyphen. Outside a character class a hyphen is a
     * plain character in a regular expression, so split(HYPHEN) cuts at each hyphen.
     */
    public static final String HYPHEN = "-";
    /**
     * String.split takes a regular expression, and a dot matches any character. "a.b".split(DOT)
     * therefore returns an empty array: every character is a match and trailing empty strings are
     * removed. Split on Pattern.quote(DOT) or "\\." to cut at the dot itself.
     */
    public static final String DOT = ".";

    /**
     * Two tilde characters, not one. indexOf(TILDA) finds only doubled tildes and skips single
     * ones.
     */
    public static final String TILDA = "~~";
    /**
     * String.trim() and String.strip() both leave this character in place: it is above U+0020, and
     * Character.isWhitespace returns false for non-breaking spaces. Cleaning text that contains it
     * needs an explicit replace.
     */
    public static final String NO_BREAK_SPACE = "\u00a0";//&nbsp in HTML

    // Return Message Priorities.
    public static final String PRIORITY_1 = "1";
    /**
     * Priorities are digit strings, so they compare as text; compareTo would put "10" before "2".
     * With only the single digits 1 and 2 defined here, text order and number order agree.
     */
    public static final String PRIORITY_2 = "2";

    /**
     * YES and NO hold the words Yes and No. The one-letter forms are YES_STRING_Y, Y and
     * YES_STRING (Strings) and YES_CHAR (char). "Y".equals(YES) is false, so pick the constant
     * whose form matches the stored value.
     */
    public static final String YES = "Yes";
    public static final String NO = "No";

    public static final String FIRST_RECERT_REQ = "R1"; //first recert request
    public static final String SECOND_RECERT_REQ = "R2"; //second recert request

    /**
     * A number stored as text. Concatenation keeps it text, so TLC_MOVE_BY_DATE_DAYS + 1 gives
     * "601". Call Integer.parseInt first to get 60 for arithmetic.
     */
    public static final String TLC_MOVE_BY_DATE_DAYS = "60";
    /**
     * Also text: Integer.parseInt returns 6. Passing the field where an int parameter is expected
     * does not compile, so the parse cannot be skipped by accident in that case.
     */
    public static final String IHFS_RCPT_RCV_BY_DATE_MONTHS = "6";

    /**
     * For zero amounts, AMOUNT_DOLLAR_0_00 and DeniedAmt further down already hold the whole
     * string $0.00, with the symbol included.
     */
    public static final String DOLLAR_SYMBOL = "$";

    public static final String INCOME_SECTION = "INCOME";
    public static final String RESOURCE_SECTION = "RESOURCE";

    /**
     * INCOME_SECTION and TYPE_INCOME hold the same INCOME, and RESOURCE_SECTION and TYPE_RESOURCE
     * the same RESOURCE. INCOME_AND_RESOURCE_SECTION, EDG_SECTION and INDIVIDUAL_SECTION keep
     * _SECTION in their value; INCOME_SECTION, RESOURCE_SECTION and ELIGIBILITY_SECTION do not.
     */
    public static final String INCOME_AND_RESOURCE_SECTION = "INCOME_AND_RESOURCE_SECTION";
    public static final String ELIGIBILITY_SECTION = "ELIGIBILITY";
    public static final String EDG_SECTION = "EDG_SECTION";
    public static final String INDIVIDUAL_SECTION = "INDIVIDUAL_SECTION";

    public static final String TYPE_GROUP = "GROUP";
    /**
     * TYPE_INDIVIDUAL and INDIVIDUAL further down both hold INDIVIDUAL, so the two names are
     * interchangeable in comparisons.
     */
    public static final String TYPE_INDIVIDUAL = "INDIVIDUAL";

    public static final String PRIOR_MA_0 = "P0";
    /**
     * NON_RETRO_MONTH_IND and RETRO_MONTH_IND further down hold P0 and P1, the same text as
     * PRIOR_MA_0 and PRIOR_MA_1.
     */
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

    /**
     * MA_DESCRIPTION and MA_TEXT hold identical text. TF_DESCRIPTION, TF_TEXT, TANF_FULL_NAME and
     * SP_TF_DESCRIPTION all hold the same English phrase.
     */
    public static final String MA_DESCRIPTION = "Medical Assistance";
    public static final String TF_DESCRIPTION = "Temporary Assistance for Needy Families";

    // Provider Table Data for Notice.
    public static final String PROVIDER = "Provider";
    public static final String PROVIDER_ID = "Vendor No";
    public static final String PROVIDER_SERVICE = "Service";
    public static final String PROVIDER_TYPE = "Type";
    public static final String EFFECTIVE_DATE = "Effective Date";
    public static final String TERMINATION_DATE = "Termination Date";

    public static final String PASS = "PS";
    public static final String FAIL = "FL";
    public static final String NOT_APPLICABLE = "NA";
    /**
     * CASE and APPLICATION are chars. CHAR_C and CHAR_A hold the same letters, so they compare
     * equal with ==; none of these equals a one-letter String.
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
     * The key text is SERVICES_MAP. A map entry or attribute written under this constant is found
     * only by the same constant or that exact text.
     */
    public static final String SERVICES_LIST = "SERVICES_MAP";

    public static final String CO_LTC_CARGO = "CO_LTC_CARGO";
    public static final String CO_NOD_INDIVIDUAL_CARGO = "CO_NOD_INDIVIDUAL_CARGO";
    public static final String DESCRIPTION = "DESCRIPTION";
    public static final String REGIONCODE = "REGIONCODE";

    public static final String TLC_ME = "ME";
    public static final String TLC_RD = "RD"; //Reapply Decision
    public static final String TLC_UD = "UD"; //Undecided.
    public static final String TLC_HI = "HI"; //Hearing Initiated.

    /**
     * Credit agency address keys
     */
    public static final String CREDITAGENCYADDRESS = "CREDITAGENCYADDRESS";
    /**
     * Two of these keys collide with other groups: CITY and STATE hold the same text as
     * PROVIDERCITY and PROVIDERSTATE, and PHONE the same as SERPHONE. In one map keyed by both
     * families these entries would overwrite each other.
     */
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
     * Ends with a colon and one space, so COMMENTS + "late" gives "Comments: late" with no extra
     * separator. SP_COMMENTS further down has the same ending.
     */
    public static final String COMMENTS = "Comments: ";
    
    /**
     * The six keys differ only in the last digit, so "reasonType" + i for i from 1 to 6 builds the
     * same texts as these constants.
     */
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
    public static final String TIME_LIMIT_FEDERAL = "TF";
    /**
     * Both limits are long. Comparing one with an int widens the int, so no cast is needed; 36 and
     * 60 are fixed at compile time.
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
     * The _SUMMARY_TEXT values start with a space, so appending one directly to a word leaves a
     * single space between them: "Case" + FS_SUMMARY_TEXT gives "Case Food Stamps Summary".
     */
    public static final String FS_SUMMARY_TEXT = " Food Stamps Summary";
    public static final String MA_SUMMARY_TEXT = " Medical Assistance Summary";
    public static final String TF_SUMMARY_TEXT = " Temporary Assistance for Needy Families Summary";
    public static final String CC_SUMMARY_TEXT = " Community Care Summary";
    public static final String ME_SUMMARY_TEXT = " Medicaid Eligibility Summary";
    public static final String MC_SUMMARY_TEXT = " Medicare Cost Sharing Summary";
    /**
     * The SP_ constants parallel the English ones nearby, but several keep English text:
     * SP_TF_DESCRIPTION, SP_FS_TEXT, SP_MA_TEXT, and the Food Stamps and Medical Assistance
     * summary lines. Choosing an SP_ constant does not by itself give Spanish wording.
     */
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
     * The two option strings differ only in the -ef value, pcma in the YES form and cma in the NO
     * form; the rest is identical. Each pair of literals is folded into one constant by the
     * compiler, so the + costs nothing at run time.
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
     * BATCH_1200_PREPROCESS_USER_ID and BATCH_1200_UPDATE_USER_ID hold the same text as the
     * interest-list user ids above, so the user id alone does not tell which of the two jobs
     * acted.
     */
    public static final String BATCH_1200_PREPROCESS_USER_ID = "BATCH_CO_ILP";
    public static final String BATCH_1200_UPDATE_USER_ID = "BATCH_CO_ILU";
    /**
     * Holds R3, the code after FIRST_RECERT_REQ (R1) and SECOND_RECERT_REQ (R2).
     */
    public static final String UPDATE_FIRST_RECERT_REQUEST_TO = "R3";

    /**
     * Principal Batch Interface
     */
    
    //Modes in which the document are being printed
    public static final char PRINT_MODE_BATCH = 'B';
    public static final char PRINT_MODE_ONLINE = 'O';
    /**
     * PRINT_MODE_IMMIDIATE holds 'I', the same char as CHAR_I. PRINT_MODE_ONLINE and
     * PRINT_ORIGINAL both hold 'O', so a char of 'O' alone does not say which of the two meanings
     * applies.
     */
    public static final char PRINT_MODE_IMMIDIATE = 'I';
    
    //Trigger for Pending Correspondence:
    public static final char PENDING_TRIGGER_YES = 'Y';
    public static final char PENDING_TRIGGER_NO = 'N';
    
    //Trigger for History Correspondence:
    public static final char HISTORY_TRIGGER_NO = 'N';
    /**
     * All three trigger pairs hold the same 'Y' and 'N' chars as YES_CHAR, NO_CHAR, CHAR_Y and
     * CHAR_N, so they compare equal with == across groups.
     */
    public static final char HISTORY_TRIGGER_YES = 'Y';
    
    //Trigger for Draft Correspondence:
    public static final char DRAFT_TRIGGER_NO = 'N';
    public static final char DRAFT_TRIGGER_YES = 'Y';
    
    //Service Type Used In CO ACTION CODE LOOKUP -- COACTION
    public static final char PAYMONTH_CD = 'P';
    /**
     * PAYMONTH_CD holds 'P' like CHAR_P and RECIPIENT_PROVIDER; SERVICE_CD holds 'C' like CASE,
     * CHAR_C and CHIP. These chars never equal the String constants PAYMONTH or SERVICE.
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
     * Same number as BLANK_LABEL_ID. One is written with an L suffix and the other as an int
     * literal widened to long; both give the long value 8157.
     */
    public static final long DE_ELEMENT_ID_DUMMY_LABEL = 8157L;

    public static final String HANDBOOK_SECTION = "HANDBOOK_SECTION";
    public static final String REASON_TEXT = "REASON_TEXT";

    /**
     * Service unit types
     */
    public static final String SERVICE_UNIT_TYPE_WEEKLY = "1";
    /**
     * Unit-type codes are 1, 2, 4 and 5 as text; none of the four holds 3. Compare them with
     * equals, or parse them first for numeric use.
     */
    public static final String SERVICE_UNIT_TYPE_MONTHLY = "2";
    public static final String SERVICE_UNIT_TYPE_PER_AUTHORIZATION = "4";
    public static final String SERVICE_UNIT_TYPE_DAILY = "5";
    public static final String EDREASON_EL5003 = "EL5003";
    public static final String EDREASON_EL5005 = "EL5005";
    /**
     * The BENEFIT_STATUS_ values are two-letter Strings, while BENEFIT_ACTION_ further down are
     * ints with matching suffixes. This class has no conversion between the two sets.
     * BENEFIT_STATUS_DENIED shares DN with CG_STATUS_CD_DENIED.
     */
    public static final String BENEFIT_STATUS_INCREASED = "IN";
    public static final String BENEFIT_STATUS_SUSTAINED = "SU";
    public static final String BENEFIT_STATUS_DECREASED = "DE";
    public static final String BENEFIT_STATUS_CERTIFIED = "CE";
    public static final String BENEFIT_STATUS_DENIED = "DN";
    /**
     * PIPE is a char; STRING_PIPE and FLATFILE_SEPARATOR hold the same character as a String. In a
     * regular expression | means alternation, so "a|b".split(STRING_PIPE) splits between every
     * character and gives a, |, b. Split on Pattern.quote(STRING_PIPE) or "\\|" to cut at the
     * pipe.
     */
    public static final char PIPE              = '|';
    public static final char YES_CHAR          = 'Y';
    public static final char NO_CHAR           = 'N';
    /**
     * Holds AA, the same text as ADDR_TYPE_CD_AA further down.
     */
    public static final String ADDRESS_TYPE_AUTHORIZED_REP    = "AA";

    /**
     * Recipient codes.
     */
    public static final String RECIPIENT_SDX_PAYEE          = "SP";
    public static final String RECIPIENT_BI_PAYEE           = "BP"; //BI Payee
    public static final String RECIPIENT_AUTHORIZED_REP     = "AR"; //Authorized Representative
    /**
     * The recipient constants mix two-letter codes such as SP, BP and CT with full display names
     * such as Land Lord. The chars P, S and V form a third set. A stored two-letter code never
     * equals one of the name constants.
     */
    public static final String RECIPIENT_CLIENT_PHYSICAL    = "CP";
    public static final String RECIPIENT_PM_PROVIDER        = "PM";
    public static final String RECIPIENT_CLIENT             = "CT";
    public static final String RECIPIENT_DATA_NAME_SEPARATOR= "-";
    public static final String RECIPIENT_AGENCY             = "AG";
    public static final String RECIPIENT_TW_PROVIDER        = "TP";  //Texas Works Provider
    public static final String RECIPIENT_LTC_VENDOR         = "LV";  //LTC Vendor
    public static final String RECIPIENT_FXX003_NOTIFY_RECIPIENTS = "N3";
    public static final String RECIPIENT_TW_PRESCRIBER      = "TR";  //Texas Works Prescriber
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
    public static final char RECIPIENT_PROVIDER             = 'P';
    public static final char RECIPIENT_SPACES_PROVIDER      = 'S';
    public static final char RECIPIENT_VENDOR               = 'V';
        
    /**
     * Print codes.
     */
    public static final char PRINT_ORIGINAL   = 'O';
    /**
     * PRINT_REPRINT is the char 'R', and REPRINT further down is the String "R"; they do not
     * compare equal with each other. CHAR_R and OVERPAYMENT_RECORD_IND hold the same char.
     */
    public static final char PRINT_REPRINT    = 'R'; 
    
    /**
     * Keys for correspondence properties.
     */
    public static final String CORRESPONDENCE_PROPERTIES = "correspondence";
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
    public static final int  SUFFIX_ADDRESS        = 0;
    /**
     * SUFFIX_ADDRESS and ADD_COVERSHEET are both 0, and PREFIX_ADDRESS and IGNORE_COVERSHEET both
     * 1. The int alone does not say which pair it belongs to, so pass these only where the
     * matching pair is expected.
     */
    public static final int  PREFIX_ADDRESS        = 1;
    public static final int  ADD_COVERSHEET        = 0;
    public static final int  IGNORE_COVERSHEET     = 1;    
    /**
     * Begins with the same two characters as STRING_AMPERSAND, so a search for && also finds this
     * tag.
     */
    public static final String ADDRESS_TAG        = "&&ADDRESS_LABEL";

    public static final String ZERO_STRING        = "0"; 
    
    public static final String TEXAS_WORKS_PROGRAM = "TW";
    public static final String RECIPIENT_HE_OFFICER = "HO";
    
    public static final int BENEFIT_ACTION_CE_IN_DE   = 1;
    public static final int BENEFIT_ACTION_DN         = 2;
    /**
     * BENEFIT_ACTION_IN and BENEFIT_ACTION_CE_IN_DE are both 1, so a switch on an int cannot use
     * both as case labels (duplicate labels do not compile), and a value of 1 does not say which
     * was meant. The other actions are 2 to 5, one value each.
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
     * These are chars. GROUP_IND_CERTIFIED above holds C as a String, and the char never equals
     * it.
     */
    public static final char   GROUP_INDICATOR_CERTIFIED = 'C';
    public static final char   GROUP_INDICATOR_ERRORED = 'E';
    /**
     * Unit suffixes with no leading space: "$" + "12.00" + PER_MONTH_SYMBOL gives "$12.00/mo.",
     * with the dot ending the suffix.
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
    /**
     * REF_TABLE_CO_TRANSITIONS and REF_TABLE_CO_TRANSITION name two tables whose names differ by
     * one final letter, so picking the wrong one still compiles.
     */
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
    /**
     * Element type codes overlap other groups: DE_ELEMENT_TYPE_AP holds AP like APPROVED,
     * DE_ELEMENT_TYPE_TF holds TF like PROGRAM_TF, and DE_ELEMENT_TYPE_CASE holds CASE like
     * ELEMENT_TYPE_CASE. The field a value was read from decides which meaning applies.
     */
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
    public static final String DE_ELEMENT_TYPE_TC            = "TCP";
    /**
     * Because DE_ELEMENT_TYPE_TF1 and this constant hold the same text, a switch on a String can
     * list only one of them as a case label.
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
    public static final String SELECTED_VAL_TANF      = "TF";     // TANF
    public static final String SELECTED_VAL_MEDICAID  = "MA";     // Medicaid
    
    /**
     * Plain ints from 1 to 12, each equal to its literal, so VAL_TWELVE - VAL_ONE is 11. Used
     * directly as an index into a twelve-element array, VAL_TWELVE throws
     * ArrayIndexOutOfBoundsException, because indexes run from 0 to 11.
     */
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
    /**
     * CHIP, CHAR_C, CASE and SERVICE_CD all hold 'C', so == cannot tell them apart. SKIP holds
     * 'S', like CHAR_S and RECIPIENT_SPACES_PROVIDER.
     */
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
    /**
     * INDIVIDUAL_CD holds IN, as do BENEFIT_STATUS_INCREASED, INC and IN. COMPANION_CD holds CO,
     * as does PRIMARY_FUEL_COAL.
     */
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
     * Same value as ELEMENT_ZERO further down: index 0, the first element of a list or array.
     */
    public static final int ZEROTH_ELEMENT  = 0;
    
    
    public static final String HEARINGDATE = "HearingDate";
    public static final String PREHEARINGDATE = "PreHearingDate";
    public static final String PERSONPHONENUMBER = "PersonPhoneNumber";
    public static final String PERSONTITLE = "PersonTitle";
    public static final String REQ_SEQ = "REQ_SEQ";
    /**
     * Unlike most keys in this class, these values are in mixed case. Map keys and equals are case
     * sensitive, so each matches only text with the same capitals.
     */
    public static final String CASEORAPPLICATIONNUMBER = "caseOrApplicationNumber";
    /**
     * FINDBYREQSEQ, FINDBYALLROWS and FINDBYPRIMARYKEY hold method names as text. If one is used
     * for a reflective call, renaming the target method does not update it and the compiler does
     * not warn.
     */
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
     * The four-letter word null, not a null reference. String.valueOf((Object) null) and "" + null
     * both produce this text, so comparing against it catches values that were null before being
     * turned into strings.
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
    
    /**
     * Numbers held as text, compared character by character: "0134" does not equal STRING_134,
     * even though both parse to 134.
     */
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
    /**
     * Boolean.parseBoolean(STRING_TRUE) returns true. parseBoolean ignores case, so "TRUE" also
     * parses to true, even though "TRUE".equals(STRING_TRUE) is false.
     */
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
    /**
     * SP holds the same text as LANG_SPANISH, CG_STATUS_CD_SUSPENDED and RECIPIENT_SDX_PAYEE, so
     * its meaning depends on the field it is compared with.
     */
    public static final String SP = "SP";
    public static final String FXX076 = "FXX076";
    public static final String CPN001 = "CPN001";
    public static final String FXX014 = "FXX014";
    public static final String FXX237 = "FXX237";
    
    /**
     * STRING_B, B and BATCH_CD all hold B as a String; CHAR_B and PRINT_MODE_BATCH hold it as a
     * char.
     */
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

    /**
     * The Fw variants add Fw to the end of the keys above. They are separate keys: data stored
     * under RESULTS_COLLFIELD is not visible under RESULTS_COLLFIELDFW.
     */
    public static final String RESULTS_COLLFIELDFW ="Results_collFieldFw";

    public static final String RESULTS_COLLAREAFW = "Results_collAreaFw";

    public static final String TRIGGERING_SYSTEM = "TRIGGERING_SYSTEM";

    /**
     * PAGEID (pageId), PAGE_ID (PAGE_ID) and REQUESTED_PAGE_ID differ in case and wording, so they
     * are three separate keys.
     */
    public static final String PAGEID = "pageId";

    public static final String SAVEDATA = "SaveData";

    public static final String APPEALID = "AppealId";

    public static final String COPDF = "COPDF";

    /**
     * Two ampersands. ADDRESS_TAG begins with the same pair, so a search for this text finds that
     * tag as well.
     */
    public static final String STRING_AMPERSAND = "&&";

    public static final String DEBUGBASE = "debugBase";

    public static final String X ="X";
    public static final String G ="G";
    public static final String L = "L";

    public static final String ABAWD ="Abawd";

    public static final String WARRANT ="Warrant";

    public static final String CERTIFIED ="Certified";

    public static final String INITIALIZE = "Initialize";

    public static final String DL = "DL";

    public static final String GENERATECO = "GenerateCo";

    public static final String COMCI = "COMCI";
    public static final String STRING_103 = "103";
    public static final String CASEAPPNUM = "CASEAPPNUM";


    public static final String FINALPG = "finalpg";
    public static final String FINALINDV = "finalindv";
    public static final String SCAINDICATOR = "sCAIndicator";

    public static final String COMDI = "COMDI";
    public static final String C = "C";
    public static final String VARAPPDCINDVCOLLECTION = "vArAppDcIndvCollection";
    public static final String VARAPPLICATIONINDVCOLLECTION = "vArApplicationIndvCollection";

    public static final String COMAR = "COMAR";
    public static final String A = "A";
    public static final String B= "B";

    public static final String V= "V";
    public static final String CASEAPPINDICATOR ="caseAppIndicator";
    public static final String NUMBERA = "numberA";
    public static final String COMCR = "COMCR";
    public static final String STRING_141 = "141";
    public static final String STRING_54000 = "54000";
    public static final String READONLY = "readOnly";


    public static final String NOSPACE = "";
    public static final int ELEMENT_ZERO = 0 ;
    /**
     * Index constants for positions 0, 1 and 2. get(ELEMENT_TWO) on a two-element list throws
     * IndexOutOfBoundsException, since the last valid index there is 1.
     */
    public static final int ELEMENT_ONE = 1 ;
    public static final int ELEMENT_TWO = 2 ;

    public static final String ACTION_Insert = "Insert";
    public static final String ACTION_Update = "Update";

    public static final String APPEAL_PROG_CD_6 = "06";
    /**
     * Program codes padded to two digits. Integer.parseInt("06") gives 6, but String.valueOf(6)
     * gives "6", which does not equal APPEAL_PROG_CD_6. String.format("%02d", 6) rebuilds "06".
     */
    public static final String APPEAL_PROG_CD_8 = "08";
    public static final String APPEAL_PROG_CD_10 = "10";
    public static final String APPEAL_PROG_CD_11 = "11";


    public static final String ELEMENT_TYPE_CASE = "CASE";
    public static final String ELEMENT_TYPE_INDV = "INDV";



    public static final String DOC_ID_FXX074 = "FXX074";
    public static final String DOC_ID_FXX075 = "FXX075";
    public static final String FXX086 = "FXX086";
    public static final String MASS_UPDATE = "MASS_UPDATES";

    public static final String MASSUPDATELABEL = "MASSUPDATELABEL";
    public static final String CONTACTPHONELABEL = "CONTACTPHONELABEL";
    public static final String CONTACTNAMELABEL = "CONTACTNAMELABEL";
    public static final String MU = "MU";
    public static final char CHAR_G = 'G';


    /**
     * Holds the char with code 0, not the digit '0' (code 48). CHAR_0 == '0' is false and
     * Character.isDigit(CHAR_0) is false; appending it to a String adds an invisible NUL
     * character.
     */
    public static final char CHAR_0= 0 ;

    /**
     * Same char as PRINT_REPRINT and OVERPAYMENT_RECORD_IND, so == treats all three alike.
     */
    public static final char CHAR_R = 'R';


    public static final String   EBT_EXPUNGE = "EX";
    public static final String   EBT_ERR_CANCEL = "CA";
    public static final String   VIEW_YES = "VIEW_YES";
    public static final String   EBT_RE="RE";
    public static final String RECIPIENT_LYNCH_VS_RANK = "LR";
    public static final String CANCEL_TRIGGER = "CANCEL";
    public static final String NO_CANCEL_TRIGGER = "NO_CANCEL";
    public static final String CO_CORRESPONDENCE_OBJ = "CO_CORRESPONDENCE_OBJ";
    public static final String DECISION = "decision";
    public static final String FL = "FL";
    public static final String TP30S = "TP3";
    public static final String TP56 = "TP56";
    public static final String TP32 = "TP32";
    public static final String FXX365 = "FXX365";
    public static final String UPDATE_TRIGGER = "UPDATE_TRIGGER";
    public static final String PRIMARY_EDG = "PRIMARY_EDG";
    public static final String SECONDARY_EDGS = "SECONDARY_EDGS";
    public static final String DOC_ID = "DOC_ID";
    public static final String TOA_TA31 = "TA31";

    //Manual Data Entry
    public static final String RETURN_NEWLINE_CHAR = "\r\n";
    /**
     * RETURN_NEWLINE_CHAR above is two characters, carriage return then line feed, so its length
     * is 2. FLATFILE_SEPARATOR holds a pipe, which must be quoted before use as a String.split
     * pattern, as described for PIPE.
     */
    public static final String FLATFILE_SEPARATOR = "|";
    public static final String MANUAL_HEADER_ADDRES = "ToAddress";
    public static final String MANUAL_AUTH_DATE = "COAuthorizationDate";
    public static final String MANUAL_SPOUPROT_AMT = "ProtSpAmt";
    public static final String MANUAL_SPOUSE_ASSET = "SpoAsset";
    public static final String MANUAL_COMMSPOU_ALLOW = "SpoResAllowance";
    public static final String SPOUSE_KEEP_AMT = "SpoKeepAmt";
    public static final String MIN_PRA_SPOUSE = "MinSpoPRA";
    public static final String MAX_PRA_SPOUSE = "MaxSpPRAAmt";

    public static final String MEDICALCARE_ST_DT= "MedCareStDt";


    public static final String INITIAL_ASSET = "InitialAssAmt";

    public static final String MANUAL_FACILITY_ADDRESS= "facilityAddress";
    public static final String MANUAL_FACILITY_NAME= "facilityName";
    public static final String MANUAL_TREATMENTPRG_FROMDT="startDate";
    public static final String MANUAL_TREATMENTPRG_TODT = "endDate" ;
    public static final String MANUAL_APPT_DT="appointmentDate";
    public static final String MANUAL_APPT_TM="appointmentTime";
    public static final String MANUAL_APPT_LOC="appointmentLocation";
    public static final String MANUAL_AUTHRT_STD = "STD";
    /**
     * MANUAL_AUTHRT_STD and AUTHRT_STD both hold STD, and MANUAL_AUTHRT_SPEC and AUTHRT_SPEC both
     * hold SPEC, so either name matches the same value.
     */
    public static final String MANUAL_AUTHRT_SPEC = "SPEC";
    public static final String AUTHRT_STD = "STD";
    public static final String AUTHRT_SPEC = "SPEC";
    public static final String CDC_PROVIDER_TYPE ="CDC";
    public static final String MANUAL_ADD_INFO  ="AddInfo";

    public static final String MANUAL_SCHOOL_ADDRESS= "schoolAddress";
    public static final String MANUAL_SCHOOL_NAME= "schoolNm";
    public static final String MANUAL_COMMENTS= "commentsFor0142";
    public static final String MANUAL_OTHER_COMMENTS= "commentsFor1020";
    public static final String MANUAL_FINANCIAL_ADD= "address";
    public static final String MANUAL_FINANCIAL_NM= "FinancialInstitutionName";

    public static final String MANUAL_HOSPITAL_NM= "BigComments";
    /**
     * Holds ToAddress, the same key as MANUAL_HEADER_ADDRES. MANUAL_CHILD_AFFIDAVIT_NM shares
     * facilityName with MANUAL_FACILITY_NAME. In one map keyed by these strings, writing one field
     * of a pair overwrites the other.
     */
    public static final String MANUAL_HOSPITAL_ADD= "ToAddress";
    public static final String MANUAL_CHILD_AFFIDAVIT_NM= "facilityName";

    public static final String MANUAL_AMT_FS= "AmountFS";
    public static final String MANUAL_AMT_CDC= "amount1";
    public static final String MANUAL_INELIG_FROM_DT= "ineligibleReceiptPeriod";
    public static final String MANUAL_INELIG_TO_DT= "date1";

    public static final String MANUAL_CASE_ST= "FraudCaseStatus";
    public static final String MANUAL_PROG_VIOLATION= "FraudProgViolations";

    public static final String MANUAL_PHYSICIAN_NM= "PhysicianNm";
    public static final String MANUAL_PHYSICIAN_ADD= "physicianAddress";

    public static final String MANUAL_DISABLING_CONDITION= "DisablingConditions";
    public static final String MANUAL_APP_DT= "NewAppDate";
    public static final String MANUAL_REAPP_DT="ReApplicationDt";
    public static final String MANUAL_REOPEN_DT="ReOpeningDt";
    public static final String MANUAL_MEDREV_DT= "MedicalRevDt";
    public static final String MANUAL_CASEREV_DT= "CaseRevDt";
    public static final String MANUAL_RETROMA_MONTH="RetroMAMonth";
    public static final String MANUAL_PROGRAM_OTHER="OtherPm";
    public static final String MANUAL_REF_PROGRAM="COProgram";
    public static final String MANUAL_PSYCH_NM= "PsyName";
    public static final String MANUAL_PSYCH_ADD= "PsyAdd";

    public static final String MANUAL_MRT_ADD= "MedRevTeamAdd";

    public static final String MANUAL_CLAIM_NOAPPREASON="NoappReason";
    public static final String MANUAL_CLAIM_STATUS="ClaimStatus";
    public static final String MANUAL_CLAIMST_OTHER="OtherClaimStatus";
    public static final String MANUAL_DATE_AWARDED="DateAwarded";
    /**
     * The first child key carries a CO prefix and the next three do not, so "ChildName" + i
     * rebuilds the keys only for i from 2 to 4.
     */
    public static final String MANUAL_CHILDNM1="COChildName1";
    public static final String MANUAL_CHILDNM2="ChildName2";
    public static final String MANUAL_CHILDNM3="ChildName3";
    public static final String MANUAL_CHILDNM4="ChildName4";

    /**
     * These three follow one pattern, "CopChildName" + i for i from 1 to 3.
     */
    public static final String MANUAL_COPR_CHILDNM1="CopChildName1";
    public static final String MANUAL_COPR_CHILDNM2="CopChildName2";
    public static final String MANUAL_COPR_CHILDNM3="CopChildName3";

    public static final String MANUAL_SSA_ADD= "addressofSSA";

    public static final String MANUAL_RT_BASISCLAIM="ClaimBasis";
    public static final String MANUAL_RT_OURDECISION="OurDecision";
    public static final String MANUAL_RT_GOODCAUSE="GoodCauChildren";
    public static final String MANUAL_RT_BASISFINDING="BasisFinding";
    public static final String MANUAL_RT_SSIBENEFITS="ClientReqTo";

    public static final String RT_CO834FRAUDCASEST="CO834FRAUDCASEST";
    public static final String RT_CO0834FRAUDPROGVAL="CO0834FRAUDPROGVAL";
    public static final String RT_CO0049APROGRAM="CO0049APROGRAM";
    public static final String RT_CO0049BUCLAIMST="CO0049BUCLAIMSTATUS";
    public static final String RT_CO2169CLAIMBASIS="CO2169CLAIMCAUSE";
    public static final String RT_CO2169OURDECISION="CO2169OURDECISION";
    public static final String RT_CO2169GOODCAUSE="CO2169GOODCAUSE";
    public static final String RT_CO2169BASISFINDING="CO2169BASISFINDING";
    public static final String RT_CO1552SSIBENEFITS="CO1552SSIBENEFITS";

    /**
     * Holds a forward slash. Unlike PIPE and DOT, a slash has no special meaning in a regular
     * expression, so String.split(DASH) cuts at each slash as written.
     */
    public static final String DASH="/";

    public static final String INDV_BURIAL_RSC_AMT="Total countable Burial resource amount";
    /**
     * Each INDV_ and SPS_ pair in this block holds identical text, so a printed label does not
     * show whether its amount came from the individual or the spouse.
     */
    public static final String SPS_BURIAL_RSC_AMT="Total countable Burial resource amount";
    public static final String INDV_LIQ_RSC_AMT="Total countable Liquid resource amount";
    public static final String SPS_LIQ_RSC_AMT="Total countable Liquid resource amount";
    public static final String INDV_LUMP_SUM_RSC_AMT="Total countable Lump-sum resource amount";
    public static final String SPS_LUMP_SUM_RSC_AMT="Total countable Lump-sum resource amount";
    public static final String INDV_PERS_PROP_RSC_AMT="Total countable Personal Property resource amount";
    public static final String SPS_PERS_PROP_RSC_AMT="Total countable Personal Property resource amount";
    public static final String INDV_REAL_PROP_RSC_AMT="Total countable Real Property resource amoun";
    public static final String SPS_REAL_PROP_RSC_AMT="Total countable Real Property resource amoun";
    public static final String INDV_TRUST_RSC_AMT="Total countable Trust resource amount";
    public static final String SPS_TRUST_RSC_AMT="Total countable Trust resource amount";
    public static final String INDV_VEH_RSC_AMT="Total countable vehicle resource amount";
    public static final String SPS_VEH_RSC_AMT="Total countable vehicle resource amount";
    /**
     * The two life insurance labels begin with a space, unlike the others in this block. Appended
     * after another word they give one space; printed on their own they show a leading blank.
     */
    public static final String INDV_LIFE_INS_RSC_AMT=" Life insurance Resource amount";
    public static final String SPS_LIFE_INS_RSC_AMT=" Life insurance Resource amount";

    public static final String INDV_LIVE_STOCK_RSC_AMT="Countable resource based on available livestock";
    public static final String SPS_LIVE_STOCK_RSC_AMT="Countable resource based on available livestock";
    public static final String INDV_MINERAL_RGHT_RSC_AMT="Countable resource based on mineral royalties";
    public static final String SPS_MINERAL_RGHT_RSC_AMT="Countable resource based on mineral royalties";
    public static final String INDV_OTHER_RSC_AMT="Countable resource based on other resources";
    public static final String SPS_OTHER_RSC_AMT= "Countable resource based on other resources";
    public static final String INDV_TOTAL_CNTBL_RSC_AMT= "Total Countable resource amount";
    public static final String SPS_TOTAL_CNTBL_RSC_AMT= "Total Countable resource amount";


    /**
     * Date formats
     */

    public static final String DATE_FORMAT = "MM/dd/yyyy";
    /**
     * Pattern letters follow java.text.SimpleDateFormat: yyyy is the year, MM the two-digit month
     * (lower-case mm would be minutes) and dd the day of month. DATE_FORMAT and DATE_FORMAT_MM
     * hold the same pattern, as do DATE_FORMAT_YYYYMMDD and DATE_FORMAT_TOP. Year-month-day order
     * makes formatted strings sort in date order.
     */
    public static final String DATE_FORMAT_YYYYMMDD = "yyyy-MM-dd";
    public static final String DATE_FORMAT_MM = "MM/dd/yyyy";
    public static final String DATE_FORMAT_TOP = "yyyy-MM-dd";
    /**
     * EEEE gives the full weekday name in the formatter's locale, so the language follows that
     * locale, not the notice language. DATE_FORMAT_DAY_OF_WEEK further down holds the same
     * pattern.
     */
    public static final String DAY_OF_THE_WEEK = "EEEE";

    public static final String DOC_ID_FXX012 = "FXX012";
    public static final String DOC_ID_FXX098 = "FXX098";
    public static final String DOC_ID_FXX096 = "FXX096";
    public static final String DOC_ID_FXX214 = "FXX214";
    public static final String DOC_ID_FXX033 = "FXX033";

    /**
     * Form field keys in lower camel case. Each matches only text with exactly the same letters
     * and capitals.
     */
    public static final String WORKER_COMPENSATION = "workerCompensation";
    public static final String WORKER_CURRENT_STATUS = "workerCurrentStatus";
    public static final String MILTARY_PENSION = "miltaryPension";
    public static final String MILTARY_CURRENT_STATUS = "militaryCurrentStatus";
    public static final String DISABILITY = "disability";
    public static final String LAW_SUIT_CURRENT_STATUS = "lawSuitCurrentStatus";
    public static final String IMPAIRMENT = "impairment";
    public static final String BETTER_WORSE = "betterWorse";
    public static final String MENTAL_HEALTH = "mentalHealth";
    public static final String DOCTOR_HEALTH_CARE_NAME = "doctorHealthCareName";
    public static final String DOCTOR_HEALTH_CARE_ADDR = "doctorHealthCareAddr";
    public static final String FREQUENCY = "frequency";
    public static final String LAST_UPDATED = "lastUpdated";
    public static final String HOSPITAL_NAME = "hospitalName";
    public static final String HOSPITAL_ADDR = "hospitalAddress";
    public static final String HOSPITAL_MONTH_YEAR = "hopitalizedMonthYear";
    public static final String HOSPITALIZATION = "hospitalization";
    public static final String MEDICATIONS = "medications";
    public static final String MEDICATION_NAME = "medicationName";
    public static final String MEDICATION_DOSAGE = "medicalDosage";
    public static final String MEDICATION_REASON = "medicationReason";
    public static final String COUNTER_MEDICATION = "counterMedication";
    public static final String OVER_MEDICATION_NAME = "overMedicationName";
    public static final String NON_PRES_DOSAGE = "nonPresDosage";
    public static final String REASON_FOR_NON_PRES_MEDICATION = "reasonForNonPrespMedication";
    public static final String SPECIALIST_EVALUATION = "specialistEvaluation";
    public static final String SPECIALIST_NAME = "specialistName";
    public static final String SPECIALIST_ADDR = "specialistAddress";
    public static final String REFERRED_MONTH_YEAR = "referredMonthYear";
    public static final String REFERRED_BY = "referredBy";
    public static final String ADDITIONAL_SCHOOLING = "additionalSchooling";
    public static final String ADDITIONAL_SCHOOLING_EXPLAIN = "additionalSchoolingExplain";
    public static final String CLIENT_WORKING = "clientWorking";
    public static final String AVERAGE_HOURS = "averageHours";
    public static final String DATE_STARTED = "dateStarted";
    public static final String AVERAGE_GROSS = "averageGross";
    public static final String EMPLOYMENT_PLACE ="employmentPlace";
    public static final String JOB_TITLE = "jobTitle";
    public static final String RETURN_WORK = "returnWork";
    public static final String EXPLAIN_RETURN_JOB = "explainReturnJob";
    public static final String WORKER_OBSERVATIONS = "workerObservations";
    public static final String RT_CO0049BUWORKEROBS = "CO0049BUWORKEROBS";
    /**
     *
     * TMAP TOA constants
     */
    public static final String TOA_TMAP = "TMAP";
    public static final String TOA_G2PM = "G2PM";
    public static final String TOA_G2UM = "G2UM";
    public static final String TOA_G2CM = "G2CM";
    public static final String TOA_G2SM = "G2SM";
    public static final String TOA_FTWM = "FTWM";

    public static final String EDREASON_EXCESS_ASSET = "EL2001";

    // DE Program Codes
    public static final String PROGRAM_CD = "CD";
    /**
     * PROGRAM_CD holds CD, like CCAP_PROG_CD. PROGRAM_LI holds LI, like LIHEAP and
     * SELECTED_VAL_LIHEAP. PROGRAM_MA holds MA, like MA and INTERVIEW_MEDICAID_PROGRAM_CD.
     * PROGRAM_RE holds RE, like EBT_RE, REVERT_TO_OPEN and ACTIVITY_TYPE_REINSTATEMENT.
     */
    public static final String PROGRAM_LI = "LI";
    public static final String PROGRAM_MO = "MO";
    public static final String PROGRAM_RE = "RE";
    public static final String PROGRAM_FF = "FF";
    public static final String PROGRAM_MA = "MA";


    public static final String LAST_JOB_DESC = "lastJobDesc";
    public static final String USUAL_OCCUP = "usualOccupation";
    public static final String DISABILITIES = "disabilities";

    public static final String UPDATE_CPC = "UPDATE_CPC";

    public static final String PRIMARY_DX = "primaryDx";

    public static final String PRIMARY_DX_CODE = "primaryDxCode";

    public static final String OTHER_DX = "otherDx";

    public static final String RT_CO0049AEDECISION = "CO0049AEDECISION";

    public static final String PHYSICAL = "physical";

    public static final String RT_CO0049AEPHYSICAL = "CO0049AEPHYSICAL";

    public static final String EXT_LIMITATIONS_LIFT_U10 = "extLimitationsUnder10";

    public static final String EXT_LIMITATIONS_LIFT_10 = "extLimitations10";

    public static final String EXT_LIMITATIONS_LIFT_20 = "extLimitations20";

    public static final String EXT_LIMITATIONS_LIFT_25 = "extLimitations25";

    public static final String EXT_LIMITATIONS_LIFT_50 = "extLimitations50";

    public static final String RT_CO0049AEEXTLIMITLIFT = "CO0049AEEXTLIMITLIFT";

    public static final String EXT_LIMITATIONS_STAND = "extLimitationsStand";

    public static final String RT_CO0049AEEXTLIMITSTAND = "CO0049AEEXTLIMITSTAND";

    public static final String OTHER_LIMITATIONS = "OtherLimitations";

    public static final String MENTAL_LIMITATIONS = "mentalLimitations";

    public static final String RT_CO0049AEMENTALLIMIT = "CO0049AEMENTALLIMIT";

    public static final String OTHER_CONSIDERATIONS = "otherConsiderations";

    public static final String INSURANCE_AMT = "insuranceAmt";

    public static final String POLICY_EXP_DATE = "policyExpDate";

    public static final String INSURANCE_COMPANY = "insuranceCompany";

    public static final String RESULT_CD = "OP";
    public static final String JAIL_ADDRESS = "jailAddress";
    public static final String INMATE_NUMBER = "inmateNumber";
    public static final String ACCOUNT_PERIOD_FROM = "accountPeriodFrom";
    public static final String ACCOUNT_PERIOD_TO = "accountPeriodTo";
    public static final String PENAL_INSTITUTIONS = "penalInstitutions";
    public static final String RECORD_160530 = "160530";
    /**
     * Includes the leading dot, so "notice" + FILE_EXT_RTF gives notice.rtf.
     * endsWith(FILE_EXT_RTF) is case sensitive and does not match .RTF.
     */
    public static final String FILE_EXT_RTF = ".rtf";

    public static final String MEDICAID = "Medicaid";
    public static final String RT_CO1111PATIENTPAYAMT = "CO1111PATIENTPAYAMT";
    public static final String SSBENEFITSDATE = "SSBenefitsDate";
    public static final String REQUESTHEARINGDATE = "RequestHearingDate";
    public static final String HEARINGRECEIVEDDATE="HearingReceivedDate";

    public static final String PATIENTPAYAMTCONTDATE = "PATIENTPAYAMTCONDATE";
    public static final String RT_COWEATHERIZATIONAGENCY = "COWEATHERIZATIONAGENCY" ;
    public static final String WEATHERIZATIONCODE = "WEATHERIZATIONCODE" ;
    public static final String DIRECTORNAME = "DIRECTOR_NAME" ;
    public static final String DESIGNATION = "DIRDESIG";
    public static final String ADDRESS = "ADDRESS";
    public static final String PHONENO = "PHONENO";
    public static final String DE_ELEMENT_TYPE_INV = "INV";

    public static final String INVOICE_NUMBER ="invoiceNumber" ;
    public static final String VENDOR_NUMBER ="vendorNumber" ;
    /**
     * EC also equals ELIGIBLE_CHILD and PRIMARY_FUEL_ELECTRICITY, and EA equals ELIGIBLE_ADULT, so
     * these short codes carry no group of their own.
     */
    public static final String EC ="EC";
    public static final String EA = "EA";
    public static final String XC = "XC";
    public static final String XA = "XA" ;


    public static final String RT_CO0849ISSUANCE="CO0849ISSUANCE";
    public static final String VENDOR_NUM = "VendorNo";
    public static final String JAIL_NAME = "COJailName";
    public static final String DATE_CONFINEMENT ="dateOfConfinement";
    public static final String HEARING_TIME = "HearingTime";
    public static final String PREHEARING_TIME = "PreHearingTime";
    public static final String ASSISTINGFAMILY = "AssistingFamily";
    public static final String MANAGINGFAMILY = "ManagingFamily";
    public static final String TITLE = "Title";
    public static final String PROGRAMCONFERENCE = "ProgramConference";
    public static final String HEARING_OFFICE_ADDRESS="HOAddress";

    /**
     * Holds TANF, like TANF_PROGRAM, FLAG_TANF, TANF_PROGR and CASE_TANF.
     */
    public static final String FIP="TANF";
    public static final String Programs = "Programs";
    public static final String FROMDATE = "fromDate";
    public static final String TODATE = "toDate";

    public static final String DISABILITYINFO = "disabilityInfo";
    public static final String ADDINFO = "AdditionalCoInformation";
    public static final String CALLMISSING = "callMissing";
    public static final String CALLHELP = "callHelp" ;
    public static final String NON_DISCLOSURE_DOCID = "NDIS01";
    public static final String FAP_ONLY_TEXTORDER="2";

    public static final String ATTACH_FORM="COMaterialsAttached";
    public static final String PROVIDER_SCREEN_NAME = "ProviderName";
    public static final String PROVIDER_ADDRESS_SCREEN_NAME = "ProviderAddress";

    public static final String RT_CO0800FORMSTOCOMPLETE = "CO0800FORMSTOCOMPLETE";
    public static final String FORMS_TO_COMPLETE = "formsToComplete";

    /**
     * Upper-case agency keys. RF_AGENCYCITY and its neighbours further down hold mixed-case keys
     * for the same parts, so the two sets never match each other.
     */
    public static final String  AGENCYCITY= "AGENCYCITY";
    public static final String AGENCYADDR="AGENCYADDR";
    public static final String AGENCYSTATE="AGENCYSTATE";
    public static final String AGENCYZIP="AGENCYZIP";
    public static final String AGENCYPHONE="AGENCYPHONE";

  public static final String EDCDCPAYPRD = "EDCDCPAYPRD";

  public static final String DELETE_PENDING_HEARING = "deletedPendingHearing";

  public static final String AUTHORIZED_TO_RELASE_SCREEN_NAME = "AuthorizedToRelease";

  public static final String OTHER_1555_SCREEN_NAME = "Other1555i";

  /**
   * Address
   */
  public static final String ADDRESS_SCREEN_NAME = "Address";

  public static final String ADDRESSEE_SCREEN_NAME = "name";

  public static final String BUSINESS_ADDRESS_SCREEN_NAME = "businessNameAddress";

  /**
   * Return Date
   */
  public static final String RETURN_DATE_SCREEN_NAME = "returnDate";

  /**
   * Alert Category
   */
  public static final String CO3050ACTIONS = "CO3050ACTIONS";
  public static final String HEARING_REQ_ACTIONS = "hearingReqActions";

  /**
   * CO Provider Type
   */
  public static final String PROVIDER_NAME = "COProviderName";
  public static final String PROVIDER_ADDRESS = "COProviderAddress";

  /**
   * CO Participating Program Type
   */
  public static final String CDC = "Child Development and Care";

  /**
   * CO Program Description Type
   */
  public static final String MC_PROGRAM_DESCRIPTION = "Medicare Savings Program";

  /**
   * CO Approval Type
   */
  public static final String MEDICAL_SERVICE_PROVIDER_NAME = "medSrvPrvdrName";

  /**
   * CO Resource Amount Type
   */
  public static final String BURIAL_RSC_AMT = "Burial";
  public static final String LIQ_RSC_AMT = "Liquid";
  public static final String LUMP_SUM_RSC_AMT = "Lump Sum";
  public static final String REAL_PROP_RSC_AMT = "Real Property";
  public static final String TRUST_RSC_AMT = "Trust";
  public static final String VEH_RSC_AMT = "Vehicle";
  public static final String LIFE_INS_RSC_AMT = "Life Insurance";
  public static final String MINERAL_RGHT_RSC_AMT = "Mineral Rights";
  public static final String OTHER_RSC_AMT = "Other Resources";
  public static final String TOTAL_CNTBL_RSC_AMT = "Total Countable Resources Amount";

  /**
   * CO Document Ids
   */
  public static final String FXX320_DOC_ID = "FXX320";
  public static final String FXX238_DOC_ID = "FXX238";
  public static final String FXX239_DOC_ID = "FXX239";
  public static final String FXX240_DOC_ID = "FXX240";
  public static final String FXX241_DOC_ID = "FXX241";
  public static final String FXX315_DOC_ID = "FXX315";

  /**
   * CO Program Category Type
   */
  public static final String PROGRAM_TYPE_CD_ER = "ER";

  /**
   * CO Employment Searching Type Code
   */
  public static final char ET_REG_IND_M = 'M';

  public static final char ET_REG_IND_D = 'D';

  /**
   * CO Document Ids
   */
  public static final String FXX222_DOC_ID = "FXX222";
  public static final String FXX246_DOC_ID = "FXX246";

  /**
   * CO Attachment Document Id
   */
  public static final String FXX132_DOC_ID = "FXX132";

  /**
   * CO Ebt Card Document Id
   */
  public static final String FXX302_DOC_ID = "FXX302";

  /**
   * CO Activity Type Code
   */
  public static final String TOA_TP09 = "TP09";

  /**
   * CO Activity Type Code
   */
  public static final String ET_ACT_TYPE_CD = "MN";

  /**
   * CO Employment Searching Type Code
   */
  public static final char ET_REG_IND_V = 'V';

  /**
   * CO EdbcNoteRole Type Code
   */
  public static final String DSP_ROLE_CD = "DSP";

  /**
   * CO Intent to Reduce Document Id
   */
  public static final String FXX203_DOC_ID = "FXX203";

  /**
   * CO Intent to Close Document Id
   */
  public static final String FXX221_DOC_ID = "FXX221";

  /**
   * CO Intent to Increase Document Id
   */
  public static final String FXX198_DOC_ID = "FXX198";

  public static final String TOA_PSFS = "PSFS";

  /**
   * CO CommercialEmploymentServicesReferral Document Id
   */
  public static final String FXX185_DOC_ID = "FXX185";
  public static final String ADDRESSEE_SCREEN_NAME_FXX186 = "agencyName";
  public static final String EMPLOYER_ADDRESS = "employerAddress038";
  public static final String ADDITIONAL_INFORMATION_ONE = "addInfo1";
  public static final String ADDITIONAL_INFORMATION_TWO = "addInfo2";
  public static final String INCOME_INFORMATION_FROM_DATE = "fromDate038";
  public static final String INCOME_INFORMATION_TO_DATE = "toDate038";
  public static final String ADDITIONAL_INFORMATION_COMMENTS = "addInfoComments";

  /**
   * CO Extra Element Type Code
   */
  public static final String DE_ELEMENT_TYPE_RDT = "RDT";

  /**
   * CO HEIL Letter Document ID
   */
  public static final String FXX097_DOC_ID = "FXX097";

  /**
   * CO TAMI Transfer Document ID
   */
  public static final String FXX038_DOC_ID = "FXX038";

  /**
   * CO HEI Letter Document ID
   */
  public static final String FXX095_DOC_ID = "FXX095";

  /**
   * Holds the three letters CDC, as does CDC_PROVIDER_TYPE. contains or indexOf with it matches
   * only that whole substring.
   */
  public static final String SEARCH_CHARACTER = "CDC";

  /**
   * CO Program Descriptions
   */
  public static final String FAP_DESCRIPTION = "Food Assistance Program";
  /**
   * CDC_DESCRIPTION holds the same text as CDC above, so either prints the same program name.
   */
  public static final String CDC_DESCRIPTION = "Child Development and Care";
  public static final String SER_DESCRIPTION = "State Emergency Relief";
  public static final String PSF_DESCRIPTION = "Preventive Services for Families";
  public static final String SSP_DESCRIPTION = "State Supplement Program";
  public static final String RP_DESCRIPTION = "Repatriate Program";

  /**
   * Approval Letter Document ID
   */
  public static final String FXX018_DOC_ID = "FXX018";

  /**
   * Closing Letter Document ID
   */
  public static final String FXX009_DOC_ID = "FXX009";

  /**
   * Denial Letter Document ID
   */
  public static final String FXX174_DOC_ID = "FXX174";

  /**
   * Pending Letter Document ID
   */
  public static final String FXX125_DOC_ID = "FXX125";

  /**
   * Activity Type Constants
   */
  public static final String ACTIVITY_TYPE_INCREASED = "IN";
  /**
   * ACTIVITY_TYPE_INITIAL and ACTIVITY_TYPE_INCREASED both hold IN, so a switch on a String can
   * use only one of them as a case label, and a stored IN does not say which activity was meant.
   */
  public static final String ACTIVITY_TYPE_INITIAL = "IN";
  public static final String ACTIVITY_TYPE_REINSTATEMENT = "RE";

  /**
   * VER HD Macro ID
   */
  public static final String MACRO_ID_3503 = "191";

  /**
   * Consecutive numbers 191 to 195 held as text. MACRO_ID_1150_EN and _SP are adjacent values;
   * nothing here derives one from the other.
   */
  public static final String MACRO_ID_1605 = "192";

  public static final String MACRO_ID_0170 = "193";

  public static final String MACRO_ID_1150_EN = "194";

  public static final String MACRO_ID_1150_SP = "195";

  /**
   * Verification Request Document ID
   */
  public static final String FXX032_DOC_ID = "FXX032";

  /**
   * Verification Request Document ID
   */
  public static final String FXX321_DOC_ID = "FXX321";

  /*
   *
   * QDE Barcode Document ID
   */
  public static final String FXX126_DOC_ID = "FXX126";

  /*
   *
   * QDSS Barcode Document ID
   */
  public static final String FXX127_DOC_ID = "FXX127";

  public static final int MONTH_RANGE = 2;

  /*
    *
    * Goodcause Denial Document ID
    */
  public static final String FXX176_DOC_ID = "FXX176";

  /*
   *
   * Goodcause Denial Document ID
   */
  public static final String FXX177_DOC_ID = "FXX177";

  /*
   * Bar Codes Constants
   */
  public static final String BARCODE_CODE_START_RECORD_ID = "100006";
  public static final String BARCODE_CODE_RECORD_ID = "100007";
  public static final String BARCODE_START = "";
  public static final String BARCODE_END = "";
  public static final String BARCODE_END_FOR_SAME_CASE = "0";
  public static final String BARCODE_INSERTER_FEED = "000000";
  /**
   * BARCODE_END_FOR_SAME_CASE and BARCODE_END_OF_SET are the single digits 0 and 1 as text, so
   * appending one adds exactly one character.
   */
  public static final String BARCODE_END_OF_SET = "1";

  /**
   * Holds three lines: each break is CRLF followed by the prefix 350301| at the start of the next
   * line. The two literals are folded into one constant by the compiler.
   */
  public static final String RETURN_ATTENTION_TEXT_3503 = "Please return at least\r\n350301|"
      + "one of the requested proofs\r\n350301|for each verification and person listed below.";

  /**
   * One paragraph with no line breaks. The four literals join with the space kept at the start or
   * end of each piece, so each join has exactly one space.
   */
  public static final String FS_EXPEDITED_TEXT_3503 = "Because you needed Food Assistance Program (FAP) benefits "
      + "right away, we postponed asking you to give us certain information. We now need you to"
      + " bring or mail in the information requested below or you will not receive FAP benefits"
      + " beyond month.";


  /* Penalty Language */
  public static final String EL6101 = "EL6101";

  public static final String PENALTY_EL1017 = "EL1017";

  public static final String PENALTY_EL1018 = "EL1018";

  public static final String PENALTY_EL1019 = "EL1019";

  public static final String PENALTY_EL1327 = "EL1327";

  public static final String PENALTY_EL1328 = "EL1328";

  public static final String PENALTY_EL1329 = "EL1329";

  public static final String RT_ENERGYVENDORTYPE = "ENERGYVENDORTYPE";

  public static final String CITIZENSTATUSVRF = "CITIZENSTATUSVRF";

  public static final String FXX242_DOC_ID = "FXX242";

  /* Processed Codes */
  public static final char PROCESSED_CD_N = 'N';

  public static final char PROCESSED_CD_T = 'T';

  public static final char PROCESSED_CD_P = 'P';

  public static final String FXX048_DOC_ID = "FXX048";

  public static final String FXX049_DOC_ID = "FXX049";

  public static final String STATUS_AK = "AK";

  public static final String MISSING_HOUSEHOLD_3503 = "We need information to enable us to"
      + " establish your continuing eligibility for assistance and our efforts to contact you"
      + " have failed.  Please contact your specialist immediately.";

  public static final String TOA_AMPM = "AMPM";

  public static final String TOA_TP40 = "TP40";

  public static final String TOA_TP43 = "TP43";

  public static final String TOA_TP44 = "TP44";

  public static final String TOA_TP25 = "TP25";

  public static final String WAIVER_IND = "WAIVERIND";

  public static final String CASH_PROGRAM_DENIED_TEXT = "TANF Assistance is denied.";

  public static final String MEDICAID_PROGRAM_DENIED_TEXT = "Medical Assistance is denied.";

  public static final String MEDICARE_PROGRAM_DENIED_TEXT = "Medicare Cost Sharing Assistance is denied.";

  /**
   * Benefit Calculation Reason Translator Constants
   */
  /** FS */
  public static final String FAP_SELF_EMPLOYMENT_INCOME_AMOUNT = "Suppress";

  /**
   * The reason texts in this block are multi-line records. Each line ends with a pipe and CRLF,
   * and each following line starts with 160523|. In order this one gives the sentence, a
   * manual-item line, an empty line, the internal code line with M1001, and another empty line:
   * five CRLFs in all. All pieces are literals folded into one constant.
   */
  public static final String FAP_NET_EARNED_INCOME_AMOUNT = "Your net earned income amount has changed."
      + " |\r\n" + "160523|"
      + "Manual Item(s): BEM 500, 550|\r\n" + "160523|" + "\r\n"
      + "160523|"
      + "Internal use only code: " + "M1001|\r\n" + "160523|" + "\r\n";

  /**
   * Same five-line layout, with internal code M1002. Only the first sentence and that code differ
   * from the earned-income record above.
   */
  public static final String FAP_NET_UNEARNED_INCOME = "Your net unearned income amount has changed."
      + " |\r\n" + "160523|"
      + "Manual Item(s): BEM 500, 550|\r\n" + "160523|" + "\r\n"
      + "160523|"
      + "Internal use only code: " + "M1002|\r\n"
      + "160523|" + "\r\n";

  /**
   * The first sentence is split across two literals. The compiler joins them into "Your dependent
   * care deduction amount has changed." with a single space at the join; the internal code is
   * M1003.
   */
  public static final String FAP_DEPENDENT_CARE_DEDUCTION_AMOUNT = "Your dependent care deduction"
      + " amount has changed." + " |\r\n" + "160523|" + "Manual Item(s): BEM 554|\r\n" + "160523|"
      + "\r\n"
      + "160523|"
      + "Internal use only code: " + "M1003|\r\n" + "160523|" + "\r\n";

  /**
   * Same layout with code M1005. The trailing + "" adds no characters, so the folded value ends
   * with 160523| and CRLF like the others.
   */
  public static final String FAP_MEDICAL_DEDUCTION_AMOUNT = "Your medical expense deduction amount"
      + " has changed." + " |\r\n" + "160523|" + "Manual Item(s): BEM 554|\r\n" + "160523|"
      + "\r\n"
      + "160523|"
      + "Internal use only code: " + "M1005|\r\n" + "160523|" + "\r\n"
      + "";

  public static final String FAP_CHILD_SUPPORT_DEDUCTION_AMOUNT = "Your child support expense deduction"
      + " amount has changed." + " |\r\n" + "160523|" + "Manual Item(s): BEM 554|\r\n" + "160523|"
      + "\r\n"
      + "160523|" + "Internal use only code: " + "M1004|\r\n" + "160523|" + "\r\n";

  /**
   * The first line spans two literals and reads as one sentence about shelter and income; the
   * manual line lists three items and the internal code is M1006.
   */
  public static final String FAP_EXCESS_SHELTER_DEDUCTION_AMOUNT = "Your shelter deduction amount"
      + " has changed because shelter expense has changed or income has changed."
      + " |\r\n" + "160523|" + "Manual Item(s): BEM 500, 550, 554|\r\n" + "160523|" + "\r\n"
      + "160523|"
      + "Internal use only code: " + "M1006|\r\n" + "160523|" + "\r\n";

  /** TANF */
  public static final String CASH_SELF_EMPLOYMENT_INCOME_AMOUNT = "Suppress";

  /**
   * The cash records use the same five-line layout and 160523| prefix, with internal codes M1007
   * to M1011. CASH_SELF_EMPLOYMENT_INCOME_AMOUNT above holds the single word Suppress instead of a
   * record, as do the FAP and CDC self-employment entries.
   */
  public static final String CASH_EARNED_INCOME_AMOUNT = "Your earned income amount has changed."
      + " |\r\n" + "160523|" + "Manual Item(s): BEM 500, 518|\r\n" + "160523|" + "\r\n"
      + "160523|" + "Internal use only code: " + "M1007|\r\n" + "160523|" + "\r\n";

  public static final String CASH_UNEARNED_INCOME_AMOUNT = "Your total unearned income amount has changed."
      + " |\r\n" + "160523|" + "Manual Item(s): BEM 500, 518|\r\n" + "160523|" + "\r\n"
      + "160523|"
      + "Internal use only code: " + "M1008|\r\n" + "160523|" + "\r\n";

  public static final String CASH_SUPPORT_AMOUNT = "Your support amount paid has changed."
      + " |\r\n" + "160523|" + "Manual Item(s): BEM 518|\r\n" + "160523|" + "\r\n" + "160523|"
      + "Internal use only code: " + "M1009|\r\n" + "160523|" + "\r\n";

  public static final String CASH_SPOUSAL_DEDUCTION_AMOUNT = "Your spousal deduction amount (SDA) has changed."
      + " |\r\n" + "160523|" + "Manual Item(s): BEM 518|\r\n" + "160523|" + "\r\n"
      + "160523|"
      + "Internal use only code: " + "M1010|\r\n" + "160523|" + "\r\n";

  /**
   * The sentence ends with a period and a space, and the next literal starts with " |", so the
   * first line has two spaces before the pipe.
   */
  public static final String CASH_FARM_LOSS_DEDUCTION_AMOUNT = "Your farm loss deduction amount has changed. "
      + " |\r\n" + "160523|" + "Manual Item(s): BEM 518|\r\n" + "160523|" + "\r\n"
      + "160523|"
      + "Internal use only code: " + "M1011|\r\n" + "160523|" + "\r\n";

  /**
   * The internal code on the fourth line is EL1007, the same text as the EL1007 constant further
   * down; the first line also has two spaces before its pipe.
   */
  public static final String CASH_IMMUNIZATION_PENALTY_AMT = "A child under age 6 is not immunized. "
      + " |\r\n" + "160523|" + "Manual Item(s): BEM 202|\r\n" + "160523|" + "\r\n" + "160523|"
      + "Internal use only code: " + "EL1007|\r\n" + "160523|" + "\r\n";

  /** CDC */
  public static final String CDC_SELF_EMPLOYMENT_INCOME_AMOUNT = "Suppress";

  /**
   * In the CDC and medical records, the first four lines start with 160521| and the last starts
   * with 160523|. The internal code text carries a leading space, giving " M1012".
   */
  public static final String CDC_EARNED_INCOME_AMOUNT = "Your earned income amount has changed."
      + " |\r\n" + "160521|" + "Manual Item(s): BEM 500, 525|\r\n" + "160521|" + "\r\n"
      + "160521|"
      + "Internal use only code: " + " M1012|\r\n" + "160523|" + "\r\n";

  /**
   * The + at the end of one source line and "160521|" on the next are still one concatenation, so
   * the line break in the source adds nothing to the value.
   */
  public static final String CDC_UNEARNED_INCOME_AMOUNT = "Your total unearned income amount has changed. "
      + " |\r\n" + "160521|" + "Manual Item(s): BEM 500, 525|\r\n" + "160521|" + "\r\n"
      +
      "160521|"
      + "Internal use only code: " + " M1013|\r\n" + "160523|" + "\r\n";

  /** Medical */
  public static final String MEDICAID_UNEARNED_INCOME_AMOUNT = "Your net unearned income amount has changed. "
      + " |\r\n" + "160521|"
      + "Manual Item(s): BEM 500, 546, 545|\r\n" + "160521|" + "\r\n"
      + "160521|"
      + "Internal use only code: " + " M1015|\r\n" + "160523|" + "\r\n";

  /**
   * Internal code M1014; MEDICAID_UNEARNED_INCOME_AMOUNT above, declared first, carries M1015. The
   * manual line lists three items.
   */
  public static final String MEDICAID_EARNED_INCOME_AMOUNT = "Your net earned income amount has changed. "
      + " |\r\n" + "160521|"
      + "Manual Item(s): BEM 500, 546, 545|\r\n" + "160521|" + "\r\n"
      + "160521|"
      + "Internal use only code: " + " M1014|\r\n" + "160523|" + "\r\n";

  /* Export to Server Document Ids */
  public static final String FXX329_DOC_ID = "FXX329";

  public static final String FXX083_DOC_ID = "FXX083";

  /* CAF info Not Received */
  public static final String FXX110_DOC_ID = "FXX110";

  public static final String EDREASON_EL3038 = "EL3038";

  public static final String EDREASON_EL3039 = "EL3039";

  /* Application Processed CO Document ID */
  public static final String FXX141_DOC_ID = "FXX141";

  /**
   * Each label starts with a space, so "TANF" + APPROVAL_LABEL gives "TANF Approval".
   */
  public static final String APPROVAL_LABEL = " Approval";
  public static final String DENIAL_LABEL = " Denial";
  public static final String CLOSURE_LABEL = " Closure";

  /**
   * The CDC summary labels start with a space in the same way but use past-tense words: "CDC" +
   * CDC_SUM_DENIAL_LABEL gives "CDC Denied".
   */
  public static final String CDC_SUM_APPROVAL_LABEL = " Approved";
  public static final String CDC_SUM_DENIAL_LABEL = " Denied";
  public static final String CDC_SUM_CLOSURE_LABEL = " Closed";

  // ADR document Constants
  public static final String POBOX = "POBOX";

  public static final String OC = "OC";

  public static final String DC = "DC";

  public static final String MANUAL_AGENCY_NAME_3043 = "AgencyName3043";

  public static final String MANUAL_CONTRACT_NO_3043 = "DHSContractNo3043";

  public static final String MANUAL_SERVICE_DATE_3043 = "ServiceDate3043";

  public static final String MANUAL_DISASTER_RELIEF_3043 = "DisasterRelief3043";

  public static final String MANUAL_DIRECT_SUP_SVCS_3043 = "DirectSupportServices3043";

  public static final String MANUAL_EIC_3043 = "EarnedIncomeTaxCredit3043";

  public static final String MANUAL_OTHER_3043 = "Other3043";

  public static final String MANUAL_OTHER_COMMENTS_3043 = "otherComments3043";

  // Start of Manual Items screen constant for window 1291
  public static final String MANUAL_PATIENT_NAME_1291 = "PatientName1291";

  /**
   * Every key for window 1291 ends in 1291. Capitals vary from key to key, so copy the constant
   * rather than retyping the text.
   */
  public static final String MANUAL_PATIENT_ADDRESS_1291 = "patientAddress1291";

  public static final String MANUAL_AUTH_BEGIN_DATE_1291 = "AuthBeginDate1291";

  public static final String MANUAL_RES_CNT_HOSPTL_1291 = "ResidentCountyHosp1291";

  public static final String MANUAL_NON_MGRNT_HOSPTL_1291 = "NonMigrantHosp1291";

  public static final String MANUAL_NON_RES_HOSPTL_1291 = "NonResidentHosp1291";

  public static final String MANUAL_VOL_SERVICES_1291 = "VolunteerServices1291";

  public static final String MANUAL_REPATRIATE_1291 = "Repatriate1291";

  public static final String MANUAL_EMERG_SERVICES_1291 = "EmergencyServices1291";

  public static final String MANUAL_FAM_SAFE_CHILD_1291 = "StrFamSafeChild1291";

  public static final String MANUAL_ADOPTION_1291 = "Adoption1291";

  /**
   * Each percentage key puts Perc before the 1291 suffix of its partner key: Adoption1291 pairs
   * with AdoptionPerc1291.
   */
  public static final String MANUAL_ADOPTION_PCNT_1291 = "AdoptionPerc1291";

  public static final String MANUAL_FAMILY_SUPPORT_1291 = "FamilySupport1291";

  public static final String MANUAL_FAMILY_SUPPORT_PCNT_1291 = "FamilySupportPerc1291";

  public static final String MANUAL_PLACEMENT_PREV_1291 = "PlacementPrev1291";

  public static final String MANUAL_PLACEMENT_PREV_PCNT_1291 = "PlacementPrevPerc1291";

  public static final String MANUAL_REUNIFICATION_1291 = "Reunification1291";

  public static final String MANUAL_REUNIFICATION_PCNT_1291 = "ReunificationPerc1291";

  public static final String MANUAL_MA_TRANSPRT_1291 = "MATransportation1291";

  public static final String MANUAL_MA_TRANSPRT_ELIG_CAT_1291 = "MATransportationEligCatDesc1291";

  public static final String MANUAL_OTHER_1291 = "Other1291";

  public static final String MANUAL_OTHER_DESCRPTION_1291 = "OtherDescription1291";

  public static final String MANUAL_ST_REIMBR_FUNDS_1291 = "StateReimbursableFunds1291";

  public static final String MANUAL_CNTY_FUNDS_1291 = "CountyFunds1291";

  public static final String MANUAL_NO_1291 = "No1291";

  public static final String MANUAL_YES_1291 = "Yes1291";

  public static final String MANUAL_DHS_2157_1291 = "DHS21571291";

  public static final String MANUAL_DHS_18011_1291 = "DHS18011291";

  public static final String MANUAL_PAYEE_VENDOR_NAME_1291 = "PayeeVendorName1291";

  public static final String MANUAL_VENDOR_FEIN_SSN_1291 = "VendorFEINSSN1291";

  public static final String MANUAL_PAYEE_VENDOR_ADDRESS_1291 = "PayeeVendorAddress1291";

  public static final String MANUAL_SERVICES_AUTHORIZED_1291 = "DescriptionServicesAuthorized1291";

  public static final String MANUAL_CLIENT_CHECK_1291 = "ClientCheck1291";

  public static final String MANUAL_VENDOR_CHECK_1291 = "VendorCheck1291";

  public static final String MANUAL_DHS2083_PURCHASE_ORDER_1291 = "DHS2083PurchaseOrder1291";

  public static final String MANUAL_MAIL_TO_1291 = "MailTo1291";

  public static final String MANUAL_PICK_UP_BY_1291 = "PickUpBy1291";

  public static final String MANUAL_CLIENT_1291 = "Client1291";

  public static final String MANUAL_VENDOR_1291 = "Vendor1291";

  public static final String MANUAL_THIRD_PARTY_1291 = "ThirdParty1291";

  public static final String MANUAL_TOTAL_1291 = "Total1291";

  public static final String MANUAL_CLIENT_PAY_1291 = "ClientPay1291";

  public static final String MANUAL_DHS_PAY_1291 = "DHSPay1291";

  public static final String MANUAL_DUE_DATE_1291 = "DueDate1291";

  public static final String MANUAL_REMARKS_1291 = "Remarks1291";

  // End of Manual Items window 1291 constants;

  /* Manual Items 0045 Window */

  public static final String MANUAL_MI_CHILD_0045 = "miChild0045";

  public static final String MANUAL_FTW_0045 = "freedomToWork0045";

  public static final String MANUAL_POLICY_EXCEP_0045 = "policyException0045";

  public static final String MANUAL_BCCPT_0045 = "bccptp0045";

  public static final String MANUAL_BCCPT_ELIG_0045 = "bccptpEligible0045";

  public static final String MANUAL_BCCPT_OTHER_INFO_0045 = "bccptpOtherInfo0045";

  public static final String MANUAL_MED_EXPENSES_0045 = "medicalExpenses0045";

  public static final String MANUAL_BCCPT_ADDRESS_0045 = "bccptpAddress0045";

  public static final String MANUAL_MED_EXPENSE_COMMENTS_0045 = "medicalExpenseComments0045";

  public static final String MANUAL_ADDRESS_0045 = "address0045";

  /* Address types for BCCPT and Medical Expenses */

  public static final String PO = "PO";

  /**
   * Referential Constants
   */

  public static final String REF_TABLE_PROVIDERSERVICES_VALUE = "PROVIDERSERVICES";

  public static final String REF_TABLE_SDABILLING_ERRORCD = "SDABILLINGERRORCD";

  /**
   * Verification Checklist Screen printsw
   */

   public static final String VCL_PRINT_SW="PRINTSW";

  /**
   * Medical Services Provider ID Constants
   */
  public static final String PAGE_ID_CO160 = "CO160";
  public static final String PROVIDER_ID_SCREEN_NAME = "medicalServicesProviderIDText";
  public static final String FXX160_DOC_ID = "FXX160";
  public static final String EL1091 = "EL1091";

  /**
   * CO Overissuance Reason
   */
  public static final String OVERISSUANCEREASON = "overissuanceReason";
  public static final String MANUALITEMS = "manualItems";
  public static final String FXX169_DOC_ID = "FXX169";

  /**
   * CO Address Type
   */
  public static final String CLIENT_MAILING = "Client Mailing";
  public static final String AUTH_REP = "Auth Rep";
  public static final String CLIENT_PHYSICAL = "Client Physical";

  /**
   * CO AccountText
   */
  public static final String BURIAL_SERVICE = "6";

  /**
   * ADDR_TYPE_CD_AA equals ADDRESS_TYPE_AUTHORIZED_REP, ADDR_TYPE_CD_AM equals MA_AUTH_REP,
   * ADDR_TYPE_CD_PA equals PA, and ADDR_TYPE_CD_MA equals PROGRAM_MA and MA.
   */
  public static final String ADDR_TYPE_CD_AA = "AA";

  public static final String ADDR_TYPE_CD_AM = "AM";

  public static final String ADDR_TYPE_CD_PA = "PA";

  public static final String ADDR_TYPE_CD_MA = "MA";

  public static final String RT_ALTERNATEPAYEETYPE = "ALTERNATEPAYEETYPE";
  public static final String ALLMA = "ALLMA";


  /********************** Verbal and Signed Statement Constants ********************************/
  public static final char SIGNED_STATEMENT = 'W';

  /**
   * VERBAL_STATEMENT holds 'V', like CHAR_V, RECIPIENT_VENDOR and ET_REG_IND_V.
   */
  public static final char VERBAL_STATEMENT = 'V';

  public static final String PROGRAM_AMP = "AMP";

  public static final String PROGRAM = "PROGRAM";

  public static final String FXX008_DOC_ID = "FXX008";

  /**
   * Holds 12, the same text as EDBC_ACTION_TN further down.
   */
  public static final String EDBC_ACTION_CD_TERMINATION = "12";
  public static final String INFO = "Info";

  /********************** Verification Postponement Constants ********************************/

  public static final char PSEUDO_AUTHORIZED = 'Q';
  public static final String EL2002 = "EL2002";
  public static final String EL7001 = "EL7001";
  public static final String EL1007 = "EL1007";
  /**
   * Each _LABEL ends with a colon and no space, so AUTHORITY_LABEL + SPACE + AUTHORITY_TEXT is
   * needed to keep the label and text apart.
   */
  public static final String AUTHORITY_LABEL = "Authority:";
  public static final String AUTHORITY_TEXT = "7CFR 273.14";
  public static final String RESPONSE_LABEL = "Response:";
  public static final String RESPONSE_TEXT = "Voluntary";
  public static final String PENALTY_LABEL = "Penalty:";
  public static final String PENALTY_TEXT = "Food Assistance benefits will stop.";
  public static final String FXX328_DOC_ID = "FXX328";

  /************************** Summary document Constants **********************************/

  public static final String BRIDGES_ISSUANCE_OFFICE = "Bridges";
  public static final String RT_EDSERSRVCODE = "EDSERSRVCODE";
  public static final String SPO = "SPO";
  public static final String EL1429 = "EL1429";

  /**
   * System constants.
   */
  public static final String CO_PVERF_DLY = "CO-PVERF-DLY";

  /**
   * CO PART ID for Request Coversheet
   */
  public static final String COVERSHEET_RECORD_SET = "710002";

  /************************* CO Start get State Case Id Error *********************************************/
  public static final String EL8007 = "EL8007";

  /************************* CO Summary document table constants *********************************************/

  public static final String TABLEDATAPERIOD = "Period|";

  /**
   * Table header cells end with a pipe, the same character as STRING_PIPE: TABLEDATAPERIOD +
   * TABLEDATACDC gives "Period|CHILDS NAME|" with one pipe after each cell.
   */
  public static final String TABLEDATACDC = "CHILDS NAME|";

  public static final String TABLEDATASER = "SERVICE REQUESTED|";

  public static final String OA = "OA";

  public static final char ET_REG_IND_N = 'N';

  public static final String SPNAME = "SPNAME";

  public static final String SERPHONE = "PHONE";

	/**
	 * This TANF text is the first sentence of INTERVIEW_FOR_REVIEW_NO_DESC below, so a startsWith
	 * test with it matches both.
	 */
	public static final String INTERVIEW_FOR_REVIEW_NO_DESC_TANF="Your benefits are due for review." ;
	public static final String STANDARD_TEXT="StandardText";
	public static final String INTERVIEW_MEDICAID_PROGRAM_CD = "MA";
	/**
	 * The same status appears in four forms: SCHEDULED_VALUE (SCHEDULED), SCHEDULED (SCH),
	 * INTERVIEW_SCHEDULED_CD (SC) and INTERVIEW_SCHEDULED (Scheduled). None equals another, so
	 * compare with the form the data uses.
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
	public static final String SNAP_PROGRAM_CD = "FS";
	public static final String CCAP_PROGRAM_CD = "CCAP";
	public static final String SNAP_PROGRAM_CD_SN = "SN";
	public static final String TNDFSN59 = "T-NDFSN59";
	public static final String CCAP_PROG_CD = "CD";
	public static final String PREMIUM_TYPE = "PremiumType";
	public static final String VERIFICATION_REQUESTED="VerificationRequested";
	public static final String TERMINATION_DT = "terminationDate";
	public static final String TNDHCUIN26 = "T-NDHCUIN26";
	public static final String Excess_EBT_CardReplacement="ExcessEBTCardReplacement";
	/**
	 * MMMM gives the full month name in the formatter's locale, then a hyphen and the four-digit
	 * year.
	 */
	public static final String EBT_CardReplacement_Date_Format="MMMM-yyyy";
	/**
	 * Starts with a space, so a county name followed by this constant reads "<county> Office" with
	 * one space.
	 */
	public static final String countyNameOnly=" Office";
	public static final String TNDHCN0052 = "T-NDHCN0052";
	public static final String DOC_ID_NDHCN0052 = "NDHCN0052";
	public static final String InterviewerName = "InterviewersName";
	public static final String InterviewLocation = "InterviewScheduledLocation";
	public static final String InterviewStatus = "CoInterviewStatus";
	public static final String InterviewersName = "";
	public static final String TANF_PROGRAM_CD_SN = "TF";
	/**
	 * PREVIEW_COCMC holds PREVIEW in upper case, while PREVIEW holds preview in lower case. They
	 * do not compare equal with equals.
	 */
	public static final String PREVIEW_COCMC="PREVIEW";
	public static final String GENERATE="GENERATE";
	public static final String ACTION="ACTION";
	public static final String UPDATE="UPDATE";
	/**
	 * Bare file names with the .pdf extension and no directory part.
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
	public static final String SPOUSAL_ASSETS = "ATH035";
	public static final String SpousalAssetsForm_LOC="sfn00052.pdf";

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
	public static final String SFN00817="sfn00817.pdf";
	public static final String CO_HPE_EFORM_LOC="CO_HPE_EFORM_LOC";

	public static final String CO_SCHEDULING = "COScheduling";
	public static final String CO_TRANSPORTATION= "COTransportation";	
	
	/**
	 * CO file artifact path
	 */
	public static final String CO_PDF_FILES_PATH = "CO_PDF_FILES_PATH";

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
	 * The good-cause reasons run from CSC001 to CSC017 with three zero-padded digits, so
	 * String.format("CSC%03d", n) rebuilds each one for n from 1 to 17.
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
	 * Five form identifiers with two different prefixes, CS-FM and CS-EF, and unrelated numbers,
	 * so none can be derived from another.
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
	 * EMAIL and MAIL differ only by the leading E, so contains or endsWith with MAIL also matches
	 * EMAIL; equals tells them apart.
	 */
	public static final String EMAIL = "EMAIL";
	public static final String MAIL = "MAIL";
	public static final String PEND = "PEND";
	public static final String PROC = "PROC";
	public static final String IMGD = "IMGD";

	/**
	 * REPRINT is the String "R"; PRINT_REPRINT is the char 'R', and equals between them is false.
	 */
	public static final String REPRINT = "R";

	/**AUTH_REP_NAME.**/

	public static final String AUTH_REP_NAME = "AUTH_REP_NAME";

	/**
	 * OPEN_BRACKET + text + CLOSE_BRACKET gives (text) with no spaces inside the brackets.
	 */
	public static final String OPEN_BRACKET = "(";

	public static final String CLOSE_BRACKET = ")";

	//Electronic communication selection for a member
	public static final String ELECTTRONIC_SELECTION = "NDHCGNN07";
	//text field dynamic or static
	public static final String STATIC_TEXT = "Y";

	//same as above condition for InterviewerName
	public static final String SAME_AS_ABOVE = "Same as Above";

	public static final String REF_TABLE_COMLYNOTICEDAY = "COMLYNOTICEDAY";

	/**
	 * Notice Batch Job Summary
	 */

	public static final String NOTICE_BATCH_SUMMARY = "NOTICE_BATCH_SUMMARY";

	public static final String TRIGGER_BATCH_SUMMARY = "TRIGGER_BATCH_SUMMARY";

	public static final String UPDATE_BATCH_SUMMARY = "UPDATE_BATCH_SUMMARY";

	public static final String PBOWS_BATCH_SUMMARY = "PBOWS_BATCH_SUMMARY";

	public static final String EMAIL_BATCH_SUMMARY = "EMAIL_BATCH_SUMMARY";

	public static final String FILENET_BATCH__SUMMARY = "FILENET_BATCH__SUMMARY";

	/**
	 * Notice Batch Job Summary Constants
	 */
	public static final String HEADLINE = "Summary Report for ";

	/**
	 * Each message ends with a colon and no space, so TRIGGER_MESSAGE1 + 5 prints "...inserted:5".
	 * Add SPACE between them if a gap is wanted.
	 */
	public static final String TRIGGER_MESSAGE1 = "Total Number of triggers to be inserted:";

	public static final String TRIGGER_MESSAGE2 = "Number of triggers inserted successfully:";

	public static final String TRIGGER_MESSAGE3 = "Number of triggers failed:";



	public static final String NOTICE_MESSAGE1 = "Total Number of Records to be processed:";

	public static final String NOTICE_MESSAGE2 = "Number of Records processed successfully:";

	public static final String NOTICE_MESSAGE3 = "Number of Records failed:";

	/**
	 * Ends with a colon and no space like the three notice messages above; four lines make up this
	 * summary, one more than the trigger summary.
	 */
	public static final String NOTICE_MESSAGE4 = "Number of Blank XML Suppressed:";

	//PBOWS Summary Report Constants
	public static final String PBOWS_HEADLINE = "Summary for the CO-PBOWS Batch:";

	public static final String PBOWS_MESSAGE1 = "Total Number of files to send to Pitney Bowes:";

	public static final String PBOWS_MESSAGE2 = "Number of files successfully sent:";

	public static final String PBOWS_MESSAGE3 = "Number of files not sent:";

	//EMAIL Summary Report Constants
	public static final String EMAIL_HEADLINE = "Summary for the CO-EMAIL Batch:";

	/**
	 * These three lines follow the same shape as the other summaries: a total, a success count and
	 * a failure count, each label ending in a colon.
	 */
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

	public static final String REF_TABLE_COFORM1095BFIELDS="COFORM1095BFIELDS";

	public static final String PROVIDERNAME ="PROVIDERNAME";

	public static final String PROVIDEREIN ="EIN";

	public static final String PROVIDERCONTACTPHONE ="CONTACTPHONE";

	public static final String PROVIDERSTREETADDRESS ="STREETADDRESS";

	public static final String PROVIDERCITY ="CITY";

	public static final String PROVIDERSTATE ="STATE";

	public static final String PROVIDERCOUNTRY ="COUNTRY";

	/**
	 * PROVIDERZIP holds ZIP, unlike ZIPCODE (ZIPCODE), so the two keys never match each other.
	 */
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
	 * Template ids are the document id with T- in front: "T-" + NDHCUIN23 equals NDHCUI23.
	 */
	public static final String NDHCUI23="T-NDHCUIN23";

	public static final String NDHCN0052 = "NDHCN0052";

	public static final String NDHCN0053 = "NDHCN0053";

	public static final String PRIMARY_INDIVIDUAL = "Primary Individual";
	public static final String AUTHORIZED_REPRESENTATIVE = "Authorized Representative";
	public static final String VENDOR = "Vendor";
	public static final String RECEPIENT_PRIMARY_INDIVIDUAL = "PI";
	public static final String RECEPIENT_VENDOR = "VD";
	public static final String NOTICE_ATTACHMENTS = "NoticeAttachment";
	public static final String CDC_SUM_PENDING_LABEL = "Pending";

	public static final String NDCCN0071 = "NDCCN0071";
	
	public static final String ED_COMM_100 ="ED-COMM-100";

	/** Tag Name from the database for Notices letter */
	public static final String T_NDHCCSN01 = "T-NDHCCSN01";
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
	/**
	 * This value uses an underscore after the T, unlike the T- on the neighbouring template ids,
	 * so "T-" + NDCCN0071 does not equal T_NDCCN0071.
	 */
	public static final String T_NDCCN0071 = "T_NDCCN0071";
	public static final String T_NDHCUIN27 = "T-NDHCUIN27";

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
	 * Holds NDCONTACTINFO, the same text as the NDCONTACTINFO constant below.
	 */
	public static final String NDCONTACTLINK="NDCONTACTINFO";

	public static final String SSPSITE="SSPSITE";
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
	public static final String RT_EDCOE="EDCOE";
	public static final String RT_EDCOE_TOA="TOA";
	public static final String RT_EDCOE_NOTICE="NOTICE";
	public static final String REF_TABLE_EDCOVERAGEGROUP = "EDCOVERAGEGROUP";
	/**
	 * STRING_HS and STRING_MX further down hold the same HS and MX as COVERAGEGROUPCODE_HS and
	 * _MX, and COVERAGEGROUPCODE_MA equals MA and PROGRAM_MA.
	 */
	public static final String COVERAGEGROUPCODE_MA = "MA";
	public static final String COVERAGEGROUPCODE_MX = "MX";
	public static final String COVERAGEGROUPCODE_HS = "HS";

	public static final String REF_TABLE_NOTICEFIELDS="NOTICEFIELDS";

	public static final String DEPARTMENT_OF_REVENUE_CODE = "DOR";
	public static final String DEPUTY_AGENCY_CLERK_CODE = "DAC";	
	/**
	 * Sentence fragments with no surrounding spaces, so a sentence built from them needs SPACE on
	 * each side: name + " " + IS_NOT + " eligible".
	 */
	public static final String IS = "is";
	public static final String IS_NOT = "is not";
	public static final String NCH001 = "NCH001";


    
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

    public static final String T_NDFSN125 = "T-NDFSN125";

    public static final String TASK_381  = "381" ;

    public static final String DT = "DT" ;
    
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

    /**
     * TANF_FULL_FORM holds the same text as TANF_REPRESENTATION further down, and SNAP_FULL_FORM
     * follows the same pattern of full name then short name in brackets.
     */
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

    public static final String FLAG_HCC_TANF = "HCC, TANF";

    public static final String FLAG_HCC = "HCC";

    public static final String FLAG_TANF = "TANF";

    /**
     * equals is order and space sensitive: "TF,MA" does not equal MEDICATE_TANF, so each order has
     * its own constant. Splitting either on PROG_CHECK gives the same two codes, MA and TF.
     * FLAG_HCC_TANF has a space after its comma, so splitting it on a comma leaves " TANF" with a
     * leading blank.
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
    public static final String TANF_REPRESENTATION= "Temporary Assistance for Needy Families (TANF)";
    /**
     * MMM gives the short month name in the formatter's locale, so the letters differ between
     * locales while the dd and yyyy parts stay numeric.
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
    public static final String AMOUNT_DOLLAR_0_00 =  "$0.00";
    public static final String SLASH_WITH_SPACES = " / " ;
    /**
     * Holds a comma followed by one space, the same as COMMA_SPACE further down.
     */
    public static final String COMMA_WITH_LEADING_SPACES = ", " ;
    public static final String EARNED_INCOME_TYPE_TIPS = "TIPS"  ;
    public static final String EARNED_INCOME_TYPE_BONUS = "BO" ;
    public static final String EARNED_INCOME_TYPE_COMMISSION = "COM" ;
    public static final String DOUBLE_ZERO_STRING = "00" ;
    /**
     * Appending DOT_DOUBLE_ZERO_STRING to a whole-dollar amount such as "12" gives "12.00";
     * DOUBLE_ZERO_STRING supplies the two digits without the dot.
     */
    public static final String DOT_DOUBLE_ZERO_STRING = ".00" ;


    /*-------------------------------------- NDHCREF09 ----------------------------------------------*/

    /**
     * Healthcare Report Verification Notice Titles
     */
    public static final String NDHCREF09_NOTICE_TITLE_MONTHLY_REPORT = "TANF Monthly Report";
    public static final String NDHCREF09_NOTICE_TITLE_ANNUAL_REVIEW = "Review Due";
    /**
     * The combined titles join two single titles with SLASH_WITH_SPACES:
     * NDHCREF09_NOTICE_TITLE_MONTHLY_REPORT + " / " + NDHCREF09_NOTICE_TITLE_ANNUAL_REVIEW gives
     * this value. NDHCREF09_NOTICE_TITLE_TANF_MONTHLY_REPORT below holds the same text as
     * NDHCREF09_NOTICE_TITLE_MONTHLY_REPORT.
     */
    public static final String NDHCREF09_NOTICE_TITLE_ANNUAL_REVIEW_TANF = "TANF Monthly Report / Review Due";
    public static final String NDHCREF09_NOTICE_TITLE_REVIEW = "Review";
    public static final String NDHCREF09_NOTICE_TITLE_REVIEW_FORM ="Review Form";
    public static final String NDHCREF09_NOTICE_TITLE_TANF_MONTHLY_REPORT ="TANF Monthly Report";
    public static final String NDHCREF09_NOTICE_TITLE_REVIEW_TANF_MONTHLY_REPORT ="TANF Monthly Report / Review Form";
    public static final String STRING_HS = "HS";
    public static final String STRING_MX = "MX";


    public static final String NDHCREF09_NOTICE_SNAP_EXPEDITE = "FSE";





    public static final String NO_EMPLOYEER = "noEmployeer";



    /**
     * The twelve expense labels carry their number only in the constant name, so reaching them by
     * number needs an array or switch built from these constants.
     */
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

    /**
     * Holds the word Monthly; MONTHLY_FREQ further down holds the code MO, and the two never
     * compare equal.
     */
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

    public static final String DOC_ID_NDHCN0073 = "NDHCN0073";

    public static final String TNDHCN0073 = "T-NDHCN0073";

    public static final String TNDHCN0095 = "T-NDHCN0095";

    /**
     * Three-letter decision codes. "APR".startsWith(AP) is true but "APR".equals(AP) is false, so
     * these do not match the two-letter status codes.
     */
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
    public static final String LANG_CD_MULTILINGUAL_NOTICE_SPANISH = "1" ;

    /**
     * LIHEAP Approved Case Assistance Status
     */
    public static final String GDCAPPROVED = "approved";
    /**
     * GDCAPPROVED holds lower-case approved, like STATUS_APPROVED; Approved_status holds Approved
     * with a capital, and equals between the two forms is false.
     */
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

    public static final String DOC_NDHCCTF79 = "NDHCCTF79";

    public static final String T_NDHCCN117 = "T-NDHCCN117";


    public static final String T_NDHCMNN22 = "T-NDHCMNN22";

    public static final String NDHCMNN22 = "NDHCMNN22";

    public static final String T_NDCCAP066 = "T-NDCCAP066";

    public static final String DOC_NDCCAP066 = "NDCCAP066";

    public static final String STATUS_APPROVED = "approved";

    public static final String STATUS_CLOSED = "closed";

    public static final String STATUS_DENIED = "denied";

    public static final String PROVIDER_AUTHORISED = "AU";

    public static final String PROVIDER_DENIED = "DN";

    public static final String PROVIDER_CLOSED = "CL";


    public static final String CO_DOC_ID_CCAP061 = "NDCCAP061";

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
     * IPV_LEVEL_1 to _3 are the digits 1 to 3 as text. FIRST, SECOND and THIRD hold the matching
     * words, and IPV_FIRST_OFFENSE and its neighbours further down hold the full phrases.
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
    /**
     * These keys start with the digits 1099 followed by upper-case words, and each key differs
     * from its neighbours only in its last word or digit.
     */
    public static final String PAYERNAME = "1099PAYERNAME";
    public static final String PayerAddress1 = "1099PAYERADDRESS1";
    public static final String PayerAddress2 = "1099PAYERADDRESS2";
    public static final String PayerAddress3 = "1099PAYERADDRESS3";
    public static final String PayerId = "1099PAYERID";

    /* NEET Deferment Letter Constants */
    public static final String ALLOWABLEACTIVITIES = "ALLOWABLEACTIVITIES";
    /**
     * AsOf ends with a space, and AS_OF further down has a space on both sides, so "Status" +
     * AS_OF + "today" gives "Status as of today".
     */
    public static final String AsOf = "As of ";
    public static final String DeniedAmt = "$0.00";
    public static final String  Denied_Status="Denied";
    public static final String Approved_status = "Approved";
    public static final String Closed_Status = "Closed";
    public static final String DisplayFilter = "DISPLAYFILTER";
    
    
    public static final String RegionName = "REGIONNAME";
    /**
     * The pattern matches one or more characters that are not ASCII letters or digits. "A-B
     * C".replaceAll(regExp, "") gives "ABC", and "A-B  C".split(regExp) gives A, B and C, because
     * each run of separators counts as one match.
     */
    public static final String regExp ="[^a-zA-Z0-9]+";
    
    public static final String TanfDenied="TANFDN";
    /**
     * TANF_CLOSED_INDV further down holds TANFTNIN, which starts with TanfClosed, so
     * startsWith(TanfClosed) matches both while equals matches only this one.
     */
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
    /**
     * The constant named WORK holds WORC, the same text as RF_WORC, and WORK_REGISTRANTS holds
     * WORK; BEST holds SNAPET and BEST_REGISTRANTS holds BEST. Compare against the value needed,
     * not the name.
     */
    public static final String BEST = "SNAPET";
    public static final String BEST_REGISTRANTS = "BEST";
    public static final String WORK_REGISTRANTS = "WORK";
    /*Notice of Exemption ENDS*/

    public static final String LT = "LT";
    /*DOC ID - NDLIN084 Trigger_Type_NDLIN084*/
    public static final String DOC_ID_NDLI084 = "NDLIN084";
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
     * Seven characters ending in a hyphen. SSNMask + the last four digits gives an
     * eleven-character masked number, for example XXX-XX-1234.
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
    /**
     * RF_SANCTION is the String "P"; CHAR_P and PROCESSED_CD_P hold the char, and the two types do
     * not compare equal.
     */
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
    public static final String LIHEAP_OFFICE_NUM = "102629";
    public static final String VENDOR_TYPE = "VENDORTYPE";
    
    /*LIHEAP Vendor main screen filtering by Vendor name, Fuel or Service, and Effective From date*/
    public static final String FUEL_SERVICE_TYPE = "FUELORSERVICESPROVIDED";
    public static final String FIXED_INCOME  = "FIXEDINCOME";
    public static final String PRIMARY_FUEL_TYPE = "PRIMARYFUELTYPE";
    public static final String SECONDARY_FUEL_TYPE = "SECONDARYFUELTYPE";
    public static final String CASE_STATUS = "CASESTATUS";
    public static final String FISCAL_YEAR = "FISCALYEAR";
    /**
     * FISCAL_YEAR holds FISCALYEAR with no space, and FISCALYEAR holds FISCAL YEAR with a space.
     * Use the constant whose value is needed.
     */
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
      * The primary-fuel codes are two letters and the filter values above are three, and no
      * mapping between the two sets is declared here. PRIMARY_FUEL_PROPANE (PR) also equals
      * PRORATED, and PRIMARY_FUEL_OTHER (OT) equals ONETIME_FREQ.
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
     * Two-digit year pattern, the same as DATE_FORMAT1 further down. When SimpleDateFormat parses
     * yy, it picks the century that puts the date within 80 years before and 20 years after the
     * moment the formatter was created.
     */
    public static final String ddMMMyy = "dd-MMM-yy";



    public static final String T_NDLIHP093= "T-NDLIHP093";
    public static final String NDLIHP093 = "NDLIHP093";

    public static final String ERROR_CODE_IPV= "IP";
    public static final String ERROR_CODE_AGENCY_ERROR= "AE";
    /**
     * ERROR_CODE_IPV equals ERROR_REASON_CD_IPV; ERROR_CODE_AGENCY_ERROR equals
     * DE_ELEMENT_TYPE_AE; ERROR_CODE_CLIENT_ERROR equals BENEFIT_STATUS_CERTIFIED and
     * DE_ELEMENT_TYPE_CE.
     */
    public static final String ERROR_CODE_CLIENT_ERROR= "CE";
    public static final String TEN= "10";
    public static final String TWENTY= "20";
    /**
     * TEN, TWENTY and THIRTY are text: TEN + TWENTY gives "1020", while Integer.parseInt on each
     * and then addition gives 30.
     */
    public static final String THIRTY= "30";

	public static final String DOC_NDTANF078 = "NDTANF078";
	public static final String HOUSEHOLD = "Household";
	public static final String T_NDHCC118 = "T-NDHCC118";
	public static final String DOC_ID_NDHCC118 = "NDHCC118";
	public static final String LIHEAPReqForPayment = "ATH031";
	
	public static final String HOURLY = "HR";
	public static final String PART_TIME = "PT";
	public static final String PART_TIME_VAL = "Part Time";
	public static final String FULL_TIME_VAL = "Full Time";
	public static final String FULL_TIME = "FT";
	public static final String HALF_TIME = "HT";
	public static final String HO = "HO";
	/**
	 * A double, so 153 is stored as 153.0 and division with it stays in floating point: 100 /
	 * CCAP_HOURLY_SMR is about 0.6536, not 0 as int division would give.
	 */
	public static final double CCAP_HOURLY_SMR = 153;
	public static final String CASE_NOTES_TEXT = "CaseNotesText";
	/**
	 * Ends with a space, so RECIPIENT_NAME_WHEN_DECEASED + name gives "Estate Of " followed
	 * directly by the name.
	 */
	public static final String RECIPIENT_NAME_WHEN_DECEASED = "Estate Of ";
	public static final String T_NDLIN0109 = "T-NDLIN0109";
	public static final String DOC_ID_NDLIN0109 = "NDLIN0109";
	public static final String LIHEAP_END_DT = "31-MAY";
	public static final String Liheap =  "LIHEAP";
	public static final String Premium_LIHEAP = "Premium LIHEAP";
	public static final String Emergency_LIHEAP = "Emergency LIHEAP";
	public static final String REF_TABLE_VENDORERROR = "VENDORERROR";
	/**
	 * Full month name, then a comma with no space, then the four-digit year; the month name
	 * follows the formatter's locale.
	 */
	public static final String DATE_FORMAT_MONTHYEAR = "MMMM,yyyy";
	public static final String NDHCFSF83 = "NDHCFSF83";
	public static final String T_NDHCFSF83 = "T-NDHCFSF83";
	public static final String Children_Name = "childrenName";
	public static final String Service_month = "serviceMonth";
	public static final String ERROR_CODE_FIVE = "5";
	public static final String AS_OF = " as of ";
	
	public static final String THIRTYFIRST_MAY = "5/31/";

	public static final String DOC_NDTANFN119 = "NDTANFN119";
	public static final String T_NDTANFN119 = "T-NDTANFN119";
	public static final String JOB_WORKER_CODE = "JOB";
	public static final String DATE_FORMAT_DAY_OF_WEEK = "EEEE";
	public static final String DATE_FORMAT_DATE_OF_MONTH = "dd";
	public static final String DATE_FORMAT_MONTH = "MMMM";
	/**
	 * With SimpleDateFormat, hh is the 12-hour clock hour 01 to 12 and aaa the AM/PM marker, so
	 * 21:05 formats as 09:05 PM. Without the marker, a morning time and an evening time would
	 * print the same.
	 */
	public static final String DATE_FORMAT_TIME = "hh:mm aaa";
	public static final String DOC_NDTANFN120 = "NDTANFN120";
	public static final String T_NDTANFN120 = "T-NDTANFN120";
	public static final String MEETING_ATTENDED = "did";
	/**
	 * Fragments for one sentence: "did not".startsWith(MEETING_ATTENDED) is true, so a startsWith
	 * test cannot tell attended from not attended; equals can.
	 */
	public static final String MEETING_NOT_ATTENDED = "did not";
	public static final String SANCTION_RECOMENDED = "Y";
	public static final String SANCTION_NOT_RECOMENDED = "N";
	public static final String JOB_SERVICE_WORKER_TYPE = "Job Service";
	public static final String DOCID_NCH0057 = "NDFS0057";
	public static final String TOP60_TRIGGER_CD = "TOP60";
	/**
	 * TOP60_TRIGGER_CD starts with TOP60_IN_NM_CD, so a startsWith test with TOP matches both.
	 */
	public static final String TOP60_IN_NM_CD = "TOP";
	public static final String CLAIM_ID = "ClaimId";
	public final static String CLAIM_AMOUNT = "ClaimAmt";
	public final static String TOP_IN_BATCH_SUMMARY = "TOP_IN_BATCH_SUMMARY";
	public final static String TOP60_NOTICE_MESSAGE1 = "Total Number of TOP 60 Records to be processed:";
	public final static String TOP60_NOTICE_MESSAGE2 = "Number of TOP 60 Records processed successfully:";
	public final static String TOP60_NOTICE_MESSAGE3 = "Number of TOP 60 Records failed:";
	public final static String INDIVIDUAL_NAME = "IndividualName";
	public final static String DATE_OF_ORIENTATION = "DateOfOrientation";
	public final static String TIME_OF_ORIENTATION = "TimeOfOrientation";
	public final static String NAME_AND_LOC_OF_CONTACTPERSON ="NameandLocationOfContactPerson";
	public final static String RTTABLE_BESTORIENTATION="BESTORIENTATION";
	public final static String HH="hh";
	/**
	 * MM here holds lower-case mm, which in a date pattern means minutes; the upper-case MM in
	 * DATE_FORMAT means the month. HH holds lower-case hh, the 12-hour clock hour.
	 */
	public final static String MM="mm";
	public final static String AMPM="AMPM";
	public static final String REQUEST_FOR_PAYMENT ="Request for Payment";
	
	public static final String LIHEAP_RENTERBENEFIT = "RB";
	
	public static final String LIHEAP_EMERGENCY = "EL";
	
	public static final String TRASFER_ASSETS_CD = "TF";
	public static final String REVERT_TO_OPEN="RE";
	public static final String CHANGE_IN_HH = "CHS";
	/**
	 * CHANGE_IN_HH and CHANGE_IN_HH_INCREASE both hold CHS, so a stored CHS does not say which was
	 * meant, and a switch can list only one of them.
	 */
	public static final String CHANGE_IN_HH_INCREASE = "CHS";
	public static final String CHANGE_IN_HH_DECREASE = "DCHS";
	public static final String NO_CHANGE_TITLE_CD = "NCH";
	public static final String NO_LONGER_DISABLED = "NLD";
	public static final String CLAIM_RECOVERY_TITLE_CD = "DOPR";
	public static final String WORKER_ERROR_TITLE_CD = "WE";
	public static final String WORK_REQUIREMENT = "WR";
	public static final String CHANGE_IN_INCOME = "II";
	public static final String DEC_IPV = "DDI";
	public static final String BEST_NON_COM_DC = "NCB";
	public static final String TANF_NON_COM = "TNC";
	public static final String PENDING_HEARING = "PHD";
	public static final String GIL = "GIL";
	public static final String OTHER_REASONS = "DOR";
	public static final String ABAWDS = "ANC";
	public static final String DEC_ALLOWABLE = "DAE";
	/**
	 * OVER_PAYMENT and CLAIM_RECOVERY_TITLE_CD both hold DOPR; OTHER_REASONS holds DOR, like
	 * DEPARTMENT_OF_REVENUE_CODE, and INCOME_DC holds DI, like DISQUALIFIED.
	 */
	public static final String OVER_PAYMENT = "DOPR";
	public static final String BEST_NON_COM_IN = "IAE";
	public static final String BENEFITS_IN = "IDA";
	public static final String INCOME_DC = "DI";
	public static final String DEEFAULT_IN = "IDOR";
	public static final String EXTRA_BENEFITS = "EB";
	public static final String IDD = "IDD";
	public final static String DOC_NDTANFN121 = "NDTANFN121";
	public final static String T_NDTANFN121 = "T-NDTANFN121";
	/**
	 * Built once when the class initializes: Arrays.asList wraps the three document ids and new
	 * ArrayList copies them into a growable list. The field is final but the list is not, so add,
	 * remove or clear change it for every reader in the JVM. contains returns true for NDTANFN119,
	 * NDTANFN120 and NDTANFN121 and false for other ids.
	 */
	public final static List<String> GOOD_CAUSE_JOBS_NOTICES = new ArrayList<String>(Arrays.asList(DOC_NDTANFN119, DOC_NDTANFN120, DOC_NDTANFN121));
	public final static String REF_TABLE_SUPPSERVAMT = "SUPPSERVAMT";
	public final static String FINPARAMETERS = "FINPARAMETERS";
	public final static String JOB_RETENTION_CODE = "JRTSS";
	public final static String HOUSING_EXPENSES_CODE = "PTDC";
	public final static String TRANSPORTATION_CODE = "PTTR";
	public final static String TANF_APPROVED_INCREASED = "increased";
	public final static String TANF_APPROVED_DECREASED = "decreased";
	
	public final static String LIHEAP_RFP_JOB_ID = "CO-N089T-WLY";
	public static final String PDF_SOURCE_FOLDER = "PDF_SOURCE_FOLDER";
	public static final String PDF_MERGED_XML_DATA_FIE = "PDF_MERGED_XML_DATA_FIE";
	public static final String PDF_BATCH_SUMMARY = "PDF_BATCH_SUMMARY";
	public static final String PDF_DESTINATION_FOLDER = "PDF_DESTINATION_FOLDER";
	public static final String PDF_HP_ENGINE_EXECUTION_FILE_PATH = "PDF_HP_ENGINE_EXECUTION_FILE_PATH";
	public static final String PDF_HP_ENGINE_PATH = "PDF_HP_ENGINE_PATH";
	public static final String PDF_CONTROL_FILE = "PDF_CONTROL_FILE";
	public static final String PDF_HP_MESSAGE_FILE_PATH = "PDF_HP_MESSAGE_FILE_PATH";
	public static final String BATCH_CO_GNPDF_DLY = "CO-GNPDF-DLY";
	public static final String BATCH_CO_GNPDF_DLY_LINE_1 = "XML Files to be merged: ";
	public static final String BATCH_CO_GNPDF_DLY_LINE_2 = "XML Files merged successfully: ";
	public static final String BATCH_CO_GNPDF_DLY_LINE_3 = "XML Files failed to be merged: ";
	public static final String BATCH_CO_GNPDF_DLY_LINE_4 = "Total PDF generated: ";
	public static final String BATCH_CO_GNPDF_DLY_HP_HEADLINE = "HP Engine execution - ";
	public static final String HP_CO_GNPDF_DLY_LINE_1 = "Program start";
	public static final String HP_CO_GNPDF_DLY_LINE_1_INIT = "Engine Execution Failed.";
	public static final String HP_CO_GNPDF_DLY_LINE_2 = "Number of customers processed";
	/**
	 * Each _INIT value is the matching plain label followed by ": NA", so the plain label + ": " +
	 * a count gives a line of the same shape.
	 */
	public static final String HP_CO_GNPDF_DLY_LINE_2_INIT = "Number of customers processed: NA";
	public static final String HP_CO_GNPDF_DLY_LINE_3 = "Number of customer communications produced";
	public static final String HP_CO_GNPDF_DLY_LINE_3_INIT = "Number of customer communications produced: NA";
	public static final String HP_CO_GNPDF_DLY_LINE_4 = "Number of pages processed";
	public static final String HP_CO_GNPDF_DLY_LINE_4_INIT = "Number of pages processed: NA";
	
	public static final String RECOVERY_TYPE_RCP = "RCP"; 
	public static final String RECOVERY_TYPE_REP = "REP";
	public static final String RECOVERY_TYPE_RCA = "RCA";
	public static final String ERROR_CODE_FR = "FR";
	/**
	 * EXPLANATION_TEXT_PREFIX + 3 + EXPLANATION_TEXT_SUFFIX gives "See point 3 below"; the prefix
	 * ends and the suffix starts with a space.
	 */
	public static final String EXPLANATION_TEXT_PREFIX = "See point ";
	public static final String COMMA_CHAR = ",";
	public static final String EXPLANATION_TEXT_SUFFIX = " below";
	/**
	 * Arrays.asList returns a fixed-size list backed by its array: add and remove throw
	 * UnsupportedOperationException, while set replaces an element in place. contains("PM")
	 * returns true; EM and PM in the list hold the same text as the EM and PM constants.
	 */
	public static final List<String> VENDOR_TYPE_LIST = Arrays.asList("PR","SE", "EM", "PM");
	public static final String VENDOR_TYPE_PREMIUM = "Premium";
	public static final String PROVIDER_COMMON_TYPE = "Provider";
	public static final String REVIEW_TYPE_RR = "RR";
	public static final String REVIEW_TYPE_RC = "RC";
	
	public final static String CHNG_RPT_CLSR =      "CHANGEREPORTCLOSURE";
	public final static String REF_TABLE_CCAPSMILIMITS = "CCAPSMILIMITS";
	public final static String CCAP85SMI = "FPL85UL";
	public final static String REF_TABLE_EDFSLIMITS = "EDFSLIMITS";
	public final static String ADDPR = "ADDPR";
	public static final String FS130PCTLIMIT = "FS130PCTLIMIT";
	/**
	 * Text, not numbers: IPV_1_MONTHS + 1 gives "121", while Integer.parseInt(IPV_1_MONTHS) + 1
	 * gives 13.
	 */
	public final static String IPV_2_MONTHS = "24";
	public final static String IPV_1_MONTHS = "12";
	public final static String PIC_EDBC_ACTION_CODE = "60";
	/**
	 * String.format with this pattern rounds to two decimals and uses the default locale: 7.5
	 * gives "7.50", or "7,50" in a locale with a decimal comma.
	 */
	public final static String DOUBLE_AMOUNT_FORMATTER = "%.2f";
	public final static String MEDICARE_TYPE = " are not entitled for Medicare Part A";
	public final static String COMMA_SPACE = ", ";
	public final static String TANF_NON_COMPLIANCE_REASON  = "TANF Work Requirements Non-Compliance";
	public final static String NDCCAP092_OFFICENAME = "Child Care Assistance Program";
	public final static String NDCCAP092_ADDR1 = "123 Sample Road, Unit 9";
	public final static String NDCCAP092_ADDR2 = "Exampleville XX 00000-0000";
	public final static String NDCCAP092_OFFICE_PHONE = "(555) 555-0100";
	public final static String NDCCAP092_OFFICE_FAX = "(555) 555-0101";
	
	public final static String IPV_FIRST_OFFENSE = "First Offense";
	public final static String IPV_SECOND_OFFENSE = "Second Offense";
	public final static String IPV_THIRD_OFFENSE = "Third Offense";
	public final static String REPAYMENT_AGRREMENT_DOC_NAME = "Repayment Agreement Form";
	public final static String NDCCTFLI51_DOC_ID = "NDCCTFLI51";
	public final static String ATTACH_TOA = "Telephone Assistance Certificate";
	public final static String ATTACH_GIL = "Household GIL Reporting Requirement";
	/**
	 * The comma is on opposite sides: NO_ATTACH_WITH_COMMA is "No," and COMMA_NO is ",No", so one
	 * fits before further text and the other after earlier text.
	 */
	public final static String NO_ATTACH_WITH_COMMA = "No,";
	public final static String COMMA_NO = ",No";

	public static final String UNDERPAYMENT_REASON_HOUSEHOLD_SIZE_CHANGE = "Change In Household Composition";
	public static final String UNDERPAYMENT_REASON_INCOME_CHANGE = "Change In Income";
	public static final String UNDERPAYMENT_REASON_EXPENSE_CHANGE = "Change In Expenses";
	
	public static final String T_NDCCAP124 = "T-NDCCAP124";
	public static final String DOC_ID_NDCCAP124 = "NDCCAP124";
	
	/**
	 * An int, while the ALERT_502_ keys below carry 502 only as text;
	 * Integer.toString(REMINDER_TO_REPORT_CHANGES_ALERT_ID) gives "502".
	 */
	public final static int REMINDER_TO_REPORT_CHANGES_ALERT_ID = 502;
	public final static String ALERT_502_BATCH_SUMMARY = "ALERT_502_BATCH_SUMMARY";
	public final static String ALERT_502_NOTICE_MESSAGE1 = "Total Number of ALERT 502 Records to be processed:";
	public final static String ALERT_502_NOTICE_MESSAGE2 = "Number of ALERT 502 Records processed successfully:";
	public final static String ALERT_502_NOTICE_MESSAGE3 = "Number of ALERT 502 Records failed:";
	public final static String BLANK = "Blank";
	
	public final static String SUPPRESSION_EXP_CD = "SUP01";
	public final static String DELAY_RSN_CD_INSTITUTE = "INST";

	public static final String RF_AGENCYADDRESSLINE1                = "AgencyAddressLine1";
	public static final String RF_AGENCYADDRESSLINE2                = "AgencyAddressLine2";
	public static final String RF_AGENCYCITY                        = "AgencyCity";
	public static final String RF_AGENCYSTATE                       = "AgencyState";
	public static final String RF_AGENCYZIP                      = "AgencyZip";
	
	public static final String ND                      = "ND";
	public static final String JAN                      = "01";
	/**
	 * Two-digit month numbers as text, in the same form as the MM field of DATE_FORMAT.
	 * Integer.parseInt("08") gives 8; only an int literal written 08 fails to compile.
	 */
	public static final String AUG                      = "08";
	/**
	 * Same pattern as ddMMMyy above, so formatting with either gives the same string.
	 */
	public static final String DATE_FORMAT1                      = "dd-MMM-yy";
	public static final String TILL                      = "till";
	public static final String IS_DISQ_FROM = "is disqualified from";
	public static final String MULTIPLE_PROGRAM = "Multiple";
	
	/**
	 * VENDOR_STRING holds VENDOR in capitals, while VENDOR holds Vendor; equals between them is
	 * false.
	 */
	public static final String VENDOR_STRING = "VENDOR";
	public static final String DOC_ID_NDCCAP126 = "NDCCAP126";
	public static final String TEMPLATE_ID_NDCCAP126 = "T-NDCCAP126";
	public static final String DOC_ID_NDCCAP127 = "NDCCAP127";
	public static final String TEMPLATE_ID_NDCCAP127 = "T-NDCCAP127";
	public static final String MANUAL_TRIGGER = "ManualTrigger";
	public static final String AUTO_TRIGGER = "AutoTrigger";
	public static final String CLAIM_CREATED_IN_ERROR = "IV";
	
	public static final String REF_TABLE_BVERRORREASON = "BVERRORREASON";
	public static final String REF_TABLE_BVERRORTYPE = "BVERRORTYPE";
	
	public final static String APPROVED_RELATIVES_STATUS = "ApprovedRelativesStatus";
	public static final String APPROVED_RELATIVE_NAME = "ApprovedRelativeName";
	public final static String CHILD = "Child";
	public final static String CHILD1 = "Child1AR";
	/**
	 * Only the first two child keys end in AR, so "Child" + i + "AR" rebuilds keys 1 and 2, and
	 * "Child" + i rebuilds keys 3 to 5.
	 */
	public final static String CHILD2 = "Child2AR";
	public final static String CHILD3 = "Child3";
	public final static String CHILD4 = "Child4";
	public final static String CHILD5 = "Child5";
	public final static String AUTHORIZED = "Authorized";
	public final static String CoPROVIDERID = "COProviderId";
	public static final String RELATIVEDECISIONCOLL = "relativeDecisionColl";
	public static final String NDHCN0067_RELATIVE_DECISION_PROVIDER ="NDHCN0067_RELATIVE_DECISION_PROVIDER" ;
	public static final String COMMON_DYNA_TABLE = "COMMON_DYNA_TABLE";
	public static final String CO513 = "CO513";
	public static final String Insert_data = "Insert_data";
	public static final String Delete_data = "Delete_data";
	public static final String Update_data = "Update_data";
	public static final String NDHCN0067_STATUS = "NDHCN0067_STATUS";
	public static final String NDHCN0067_APPREL = "NDHCN0067_APPREL";
	/**
	 * Eleven codes with no spaces, so split(COMMA) gives them exactly.
	 * FIN_VCL_CODES.contains("V04") is true as a substring match even though no code is V04, so
	 * split first and compare each code with equals.
	 */
	public final static String FIN_VCL_CODES = "V211,V042,V224,V050,V120,V073,V093,V083,V993,V600,V085";
	public static final String RFV_CODE_TABLE_DESCRIPTION = "Description";
	public final static String LIQUIDRESOURCETYPE = "LIQUIDRESOURCETYPE";
	public final static String OTHERASSETTYPE = "OTHERASSETTYPE";
	public final static String VEHICLETYPE = "VEHICLETYPE";
	public final static String EARNEDINCTYPE = "EARNEDINCTYPE";
	public final static String UNEARNEDINCOMETYPE = "UNEARNEDINCOMETYPE";
	public final static String CCADCTYPE = "CCADCTYPE";
	public final static String MEDICALEXPENSETYPE = "MEDICALEXPENSETYPE";
	public final static String SHELTEREXPENSETYPE = "SHELTEREXPENSETYPE";
	public final static String ADDITIONALEXPENSETYPE = "ADDITIONALEXPENSETYPE";
	/**
	 * Seven of these codes appear in FIN_VCL_CODES, and V993 also appears in EXPENSESVCLCODES.
	 */
	public static final String V211 = "V211";
	public static final String V042 = "V042";
	public static final String V224 = "V224";
	public static final String V050 = "V050";
	public static final String V120 = "V120";
	public static final String V993 = "V993";
	public static final String V600 = "V600";
	public static final String MA_AUTH_REP = "AM";
	public static final String FS_AUTH_REP = "AS";
	public static final String AUTHORIZED_REP = "Authorized Representative";

	public static final String REF_TABLE_EDEDBCACTION = "EDEDBCACTION";
	
	public static final char OVERPAYMENT_RECORD_IND = 'R';
	public static final char AUTHORIZED_RECORD_IND = 'A';
	public static final char NO_ISSUANCE_RECORD_IND = 'W';
	public static final char CANCELLED_RECORD_IND = 'C';
	public static final String NON_RETRO_MONTH_IND = "P0";
	/**
	 * NON_RETRO_MONTH_IND and RETRO_MONTH_IND hold P0 and P1, the same text as PRIOR_MA_0 and
	 * PRIOR_MA_1.
	 */
	public static final String RETRO_MONTH_IND = "P1";
	public static final String ELIGIBLE_CARETAKER = "ET";
	public static final String ELIGIBLE_CHILD = "EC";
	
	//eligibility status
	public static final String ELIGIBILITY_STATUS_RESTORED = "Restored";
	public static final String ELIGIBILITY_STATUS_NO_CHANGE = "No Change";
	public static final String ELIGIBILITY_STATUS_CHANGED = "Changed";	
	public static final String ELIGIBILITY_STATUS_SUSPENDED = "Suspended";	
	
	public static final String ELIGIBILITY_STATUS_ELIGIBLE = "Eligible";	
	/**
	 * ELIGIBILITY_STATUS_DENIED equals DENIED_LABEL and Denied_Status; ELIGIBILITY_STATUS_CLOSED
	 * equals Closed_Status; ELIGIBILITY_STATUS_SUSPENDED equals SUSPENDED_STATUS.
	 */
	public static final String ELIGIBILITY_STATUS_DENIED = "Denied";	
	public static final String ELIGIBILITY_STATUS_CLOSED = "Closed";
	
	public static final String DIVERSION_COVERAGE_GROUP = "DV";
	public static final String TANF_TRANSITION_COVERAGE_GROUP = "TR";
	public static final String TANF_KINSHIP_COVERAGE_GROUP = "KC";
	public static final String SUSPENDED_STATUS = "Suspended";
	public static final String EDBC_ACTION_DN = "13";
	public static final String EDBC_ACTION_TN = "12";
	public static final String EDBC_ACTION_AP = "11";
	/**
	 * Action codes are two-digit text: 11, 12, 13 and 61 here, with 32 and 60 elsewhere.
	 * EDBC_ACTION_TN equals EDBC_ACTION_CD_TERMINATION.
	 */
	public static final String EDBC_ACTION_SP = "61";
	
	/**
	 * A line feed, a tab and another line feed, with no carriage return, unlike
	 * RETURN_NEWLINE_CHAR. The blank line it makes holds a tab. DISCRETE_LINE holds the same text,
	 * and SINGLE_LINE is the first two characters.
	 */
	public final static String DOUBLE_NEW_LINE = "\n\t\n";
	public final static String TANF_CLOSED_INDV = "TANFTNIN";

	public static final String CG_STATUS_CD_SUSPENDED = "SP";
	public static final String EDBC_ACTION_CODE_UNDERPAYMENT = "32";
	public static final String TEXT_SUSPEND = "Suspend";
	public static final String TEXT_CHANGE = "Change";
	public final static String DISCRETE_LINE = "\n\t\n";
	public final static String SNAPCLOSED = "SNAPTN";
	public final static String NOTICEFIELDS_REF_TABLE = "NOTICEFIELDS";
	public final static String HELPLINE_NUMBER_COLUMN = "EBTCARDNUMBER";
	public final static String SNAP_EXPEDITED_ONE = "1";
	public final static String SNAP_EXPEDITED_TWO = "2";
	public final static String IS_EXPEDITED_TEXT = "isExpedited";
	public final static String EXPEDITED_MONTH_TEXT = "expeditedMonth";
	public final static String SS_TYPE_EH = "EH";
	public final static String SS_TYPE_TA = "TA";
	public final static String SS_TYPE_JR = "JR";
	public final static String SS_CATEGORY_DSS = "DSS";
	public final static String SS_CATEGORY_TSS = "TSS";
	public final static String SS_CATEGORY_JSS = "JSS";
	/**
	 * GENERAL_DELIVERY and GENERAL_DELIVERY_ADDRESSES differ only in case, so equalsIgnoreCase
	 * matches both and equals matches one.
	 */
	public final static String GENERAL_DELIVERY = "General Delivery";
	public final static String COUNTY_SERVICE = "County Social Service Office";
	public final static String COUNTY_SERVICE_RECIP_TYPE = "CS";
	public static final String GENERAL_DELIVERY_RECIP_TYPE = "GD";
	public static final String GENERAL_DELIVERY_ADDRESSES = "GENERAL DELIVERY";
	public static final String US_ADDRESS = "US";
	public final static String UTILITYEXPENSELIST = "UTILITYEXPENSELIST";
	public final static String CCAP_CERTIFICATES = "CCAPCertificates";
	/**
	 * Sixteen codes, split the same way as FIN_VCL_CODES; V073, V085, V093 and V993 appear in both
	 * lists.
	 */
	public final static String EXPENSESVCLCODES = "V014,V073,V080,V085,V094,V093,V092,V111,V461,V488,V514,V528,V309,V982,V900,V993";
	public final static String RF = "TRF";
	public final static String BENEFITMONTHFORMAT = "MMM-yy";
	
	public final static String NDHCREF09_TITLE_RF_TMR = "Review Form and TANF Monthly Report";
	public final static String CASE_MODE_INTAKE = "IN";
	public final static String CASE_MODE_REVIEW = "PR";
	public final static String T1 = "T1";
	/**
	 * Nine two-letter frequency codes. MONTHLY_FREQ (MO) also equals PROGRAM_MO, and
	 * TWICEMONTHLY_FREQ (TM) equals DE_ELEMENT_TYPE_TM.
	 */
	public static final String ANNUAL_FREQ = "AN";
	public static final String BIWEEKLY_FREQ = "BI";
	public static final String IRREGULAR_FREQ = "IR";
	public static final String MONTHLY_FREQ = "MO";
	public static final String QUARTERLY_FREQ = "QU";
	public static final String SEMIANNUAL_FREQ = "SA";
	public static final String TWICEMONTHLY_FREQ = "TM";
	public static final String WEEKLY_FREQ = "WK";
	public static final String ONETIME_FREQ="OT";
	public static final String EARNED_INCOME_TYPE_TI = "TI";
	/**
	 * A line feed followed by a tab, with no carriage return; DOUBLE_NEW_LINE adds a second line
	 * feed after it.
	 */
	public static final String SINGLE_LINE = "\n\t";
	public static final String DOC_ID_NDFSN128 = "NDFSN128";
	public static final String T_NDFSN128 = "T-NDFSN128";
	public static final String COMPLIANCE_DUE_DATE = "ComplianceDueDate";
	public static final String YES_STRING = "Y";
	/**
	 * Holds "N", the no counterpart of YES_STRING.
	 */
	public static final String NO_STRING = "N";

	static {
		// Runs once, at class initialization, after the field initializers above it in text order,
		// so nodTFsList already holds an empty ArrayList here. Moving this block above the field
		// declaration would make these add calls an illegal forward reference that does not
		// compile. The raw List type means readers get Object and cast to String.
		nodTFsList.add("TF0001");
		// The add order fixes the list order: index 0 is TF0001 and index 3 is TF0004. The
		// literals equal TF0001_DOC_ID to TF0004_DOC_ID, and since string literals are interned
		// they are the same objects, though equals is the comparison to use.
		nodTFsList.add("TF0002");
		nodTFsList.add("TF0003");
		nodTFsList.add("TF0004");
	}
    
}
