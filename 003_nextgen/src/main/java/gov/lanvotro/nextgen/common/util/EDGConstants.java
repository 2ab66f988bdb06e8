/*
 * Gathers the fixed codes that eligibility processing compares against. These include
 * relationship, status and program codes, four-character type-of-assistance (TOA) codes,
 * denial-reason and message codes, fact names, map keys and finder names. Every field declared
 * directly in the interface is implicitly public static final, and every nested class is
 * implicitly public static, so an implementing class can use the names unqualified. Several
 * two-column tables pair a TOA code with an individual fact name or a level string, and grouping
 * arrays (some also wrapped as Arrays.asList views) list codes that are handled alike. Logic lives
 * only in ToaOrder, which ranks TOA codes through a map filled at class initialisation;
 * ME_CC_LINKED_TOA, which maps codes between linked groups in both directions; and
 * MA_OTHER_BENEFIT_IND, which checks a one-character indicator against a set.
 */
package gov.lanvotro.nextgen.common.util;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Every top-level String, char, int, long and double here is a compile-time constant, so javac
 * copies its value into each class that uses it; changing a value means recompiling those users,
 * or they keep the old value. Arrays and lists are not inlined and are read at run time.
 */
public interface EDGConstants {
    public static final String MARRIED = "MA";
    public static final String UNMARRIED = "NM";
    public static final String FULLTIME = "FT";
    public static final String HALFTIME = "HT";
    /**
     * Relationship codes are two letters each. The SPOUSE, PARENT, CHILD and GRANDCHILD arrays
     * below group them, so a relationship class can be tested by membership in the matching array
     * instead of comparing against each single constant.
     */
    public static final String MOTHER = "MO";
    public static final String FATHER = "FA";
    public static final String STEPMOTHER = "SM";
    public static final String STEPFATHER = "SF";
    public static final String BROTHER = "BR";
    public static final String SISTER = "SI";
    public static final String SON = "SO";
    public static final String DAUGHTER = "DA";
    public static final String STEPSON = "SS";
    public static final String STEPDAUGHTER = "SD";
    public static final String GRANDSON = "GS";
    public static final String GRANDDAUGHTER = "GD";
    public static final String STEPGRANDSON = "SR";
    public static final String STEPGRANDDAUGHTER = "SH";
    public static final String HUSBAND = "HU";
    public static final String WIFE = "WI";

    /**
     * The final modifier fixes only the array reference. An element written by any caller changes
     * the grouping for every user, and arrays have no content-based equals, so compare contents
     * with Arrays.equals or by looping over the elements.
     */
    public static final String[] SPOUSE = new String[] {WIFE, HUSBAND};
    public static final String[] PARENT = new String[] {MOTHER, FATHER, STEPMOTHER, STEPFATHER };
    /**
     * Step relations sit next to natural ones, so a membership test on CHILD counts SS and SD
     * exactly as it counts SO and DA.
     */
    public static final String[] CHILD = new String[] { SON, DAUGHTER,
                                             STEPSON, STEPDAUGHTER };
    /**
     * The step-grandchild codes SR and SH do not follow the initials of their names, so read them
     * from this array or the constants rather than deriving them.
     */
    public static final String[] GRANDCHILD = new String[] {GRANDSON,  GRANDDAUGHTER,
                                             STEPGRANDSON, STEPGRANDDAUGHTER };


    //SSI status
    public static final String FULLPAID = "FULLPAID";
    /**
     * The SSI status values are full words rather than two-letter codes, so they can never collide
     * with the short codes elsewhere in this interface.
     */
    public static final String TWOTHIRDPAID = "TWOTHIRDPAID";

    //Resource De-Ems from SS011 TOA
    public static final String ELIGIBLE_ADULT = "EA";
    public static final String ELIGIBLE_CHILD = "EC";
    public static final String EXCLUDED_ADULT = "XA";
    public static final String EXCLUDED_CHILD = "XC";
    public static final String INELIGIBLE_STUDENT = "IS";
    public static final String OTHER_ADULT ="OA";
    public static final String OTHER_CHILD ="OC";
    //Disqualified FS Individuals
    public static final String DISQUALIFIED_CHILD = "DC";
    /**
     * DISQUALIFIED_ADULT holds "DA", the same value as DAUGHTER. A stored "DA" means one or the
     * other only according to the field it was read from.
     */
    public static final String DISQUALIFIED_ADULT = "DA";
    public static final String DISQUALIFIED_PRORATED_INDV = "DP";

    //EDG Status Code - 25.0//

    public static final String PEND = "PE";
    /**
     * Status codes are two letters. DENIED here and BenefitStatus.DENIED both hold "DN", so a "DN"
     * matches either name.
     */
    public static final String APPROVED = "AP";
    public static final String TERMINATED = "TN";
    public static final String DENIED = "DN";
    public static final String FAIL = "FL";
    public static final String NOT_APPLICABLE = "NA";
    public static final String PASS = "PS";


    //Program Code - 7

    public static final String TANF = "TF";
    public static final String FOOD_STAMPS = "FS";

    /**
     * FMA and TMA both hold "MA", as does MARRIED. A string comparison cannot separate them, so
     * the field being compared decides which meaning a "MA" carries.
     */
    public static final String FMA = "MA";
    public static final String TMA = "MA";
    public static final String REP = "RE";
    /**
     * SSI is the only three-letter program code here. The SSI income type further down is the
     * two-letter "SI", which also equals SISTER.
     */
    public static final String SSI = "SSI";
    public static final String ME = "ME";
    public static final String COMMUNITY_CARE = "CC";
    public static final String CDC = "CD";
    public static final String IOS = "IO";
    public static final String MOS = "MO";

    //INCOME TYPE - 32
    public static final String INCOME_TYPE_SSI = "SI";

    //Assistance - 33

    public static final String TP01 = "TP01";
    /**
     * Each TOA constant's value equals its own name, for example TP05 is "TP05". Aliases further
     * down (OTGP, STFS and the *_DUMMY names) reuse these values instead of adding new codes.
     */
    public static final String TP02 = "TP02";
    public static final String TP05 = "TP05";
    public static final String TP09 = "TP09";
    public static final String TP07 = "TP07";
    public static final String TP08 = "TP08";
    public static final String TP13 = "TP13";
    public static final String TP14 = "TP14";
    public static final String TP17 = "TP17";
    public static final String TP19 = "TP19";
    public static final String TP20 = "TP20";
    public static final String TP23 = "TP23";
    public static final String TP24 = "TP24";
    public static final String TP25 = "TP25";
    public static final String TP26 = "TP26";
    public static final String TP29 = "TP29";   //Grand86
    public static final String TP30 = "TP30";
    public static final String TP31 = "TP31";   //Newdoc
    public static final String TP32 = "TP32";   //MC - 365
    public static final String TP33 = "TP33";   //IntlContraception
    public static final String TP34 = "TP34";
    public static final String TP35 = "TP35";
    public static final String TP36 = "TP36";
    public static final String TP40 = "TP40";
    public static final String TP42 = "TP42";
    public static final String TP43 = "TP43";
    public static final String TP44 = "TP44";
    public static final String TP45 = "TP45";
    public static final String TP47 = "TP47";
    public static final String TP48 = "TP48";   //ElimMT35
    public static final String TP50 = "TP50";   //Medicaid SSI
    public static final String TP55 = "TP55";   //ChinaCat
    public static final String TP56 = "TP56";   //FC
    public static final String TP60 = "TP60";   //DRPC - One Time Grant
    public static final String TP61 = "TP61";   //DRPC - TANF
    public static final String TP62 = "TP62";   //CC
    public static final String TP63 = "TP63";

    public static final String TP64 = "TP64";   //Self Endorser
    public static final String TP65 = "TP65";   // MCSN
    public static final String TP66 = "TP66";   //CSMN
    public static final String TP67 = "TP67";   //PSMN
    public static final String TA13 = "TA13";   //SCNP
    public static final String TP70 = "TP70";   //Medicaid for Pregnant Women Only
    public static final String TP71 = "TP71";   //SERS
    public static final String TP72 = "TP72";   //TAResource
    public static final String TP90 = "TP90";   //Disqualified Adult
    public static final String TP91 = "TP91";   //Disqualified Child
    public static final String TP95 = "TP95";   //Core Group
    public static final String TP98 = "TP98";   //Disqualified Prorated Individual
    public static final String TP99 = "TP99";   //Ineligible Student
    /**
     * OTGP holds the same "TP60" as TP60, so the two names are interchangeable in any comparison.
     */
    public static final String OTGP = "TP60";	//One Time Grant Payment
    public static final String TP86 = "TP86";   //Redetermination Monthly Payment
    public static final String TP69 = "TP69";   //BCCP


  //new MA  assistance codes
    public static final String TA08 = "TA08";
    /**
     * TA-prefixed codes share the four-character form of the TP codes. Several also appear as bare
     * literals in the tables below, such as "TA08" in MA_LEVEL_IND and SSI_RECIP_TP_CODES, so
     * those literals must be edited alongside any change here.
     */
    public static final String TA26 = "TA26";
    public static final String TA04 = "TA04";
    public static final String TA05 = "TA05";
    public static final String TA15 = "TA15";
    public static final String TA25 = "TA25";
    public static final String TA02 = "TA02";
    public static final String TA03 = "TA03";
    public static final String TA01 = "TA01";
    public static final String TA27 = "TA27";

    public static final String BCCP = "BCCP";
    public static final String RUMM = "RUMM";
    /**
     * PLAN_FIRST holds "PFFP", but MA_TPC_ATTR and ToaOrder spell "PFFP" as a literal. Changing
     * this constant leaves those rows untouched.
     */
    public static final String PLAN_FIRST = "PFFP";

    public static final String CDCS = "CDCS";
    /**
     * STFS aliases TP71, whose value "TP71" ToaOrder ranks at 60.
     */
    public static final String STFS = "TP71";

    /**
     * ME_WAIVER's value "TA10" is also written as a literal in ME_WAIVER_TP_CODES, MA_TPC_ATTR,
     * ToaOrder and both ME_CC_LINKED_TOA methods. All of these must agree for the linked-code
     * lookups to match.
     */
    public static final String ME_WAIVER = "TA10";

    public static final String RAPC = "RAPC";
    public static final String RAPM = "RAPM";
    public static final String SDAC = "SDAC";

    /**
     * Each *_DUMMY name aliases an existing TOA value: MA_DUMMY is TP08, TF_DUMMY is TP01,
     * MA_UNDOC_DUMMY is TP31, ME_DUMMY is TP30 and MC_DUMMY is TP26. A record carrying one of
     * these values therefore matches both names.
     */
    public static final String MA_DUMMY = "TP08";
    public static final String TF_DUMMY = "TP01";
    public static final String MA_UNDOC_DUMMY = "TP31";
    public static final String ME_DUMMY = "TP30";
    public static final String MC_DUMMY = "TP26";

    //Dummy codes used for Medicare Buy in Program
    public static final String TA31 = "TA31";
    public static final String ASDW = "ASDW";
    public static final String FCDW = "FCDW";
    /**
     * FCTM has a row in MA_TPC_ATTR but none in ToaOrder.order, so getTOALevelIndex("FCTM") falls
     * through to MAX_ORDER and such a code sorts after every listed TOA.
     */
    public static final String FCTM = "FCTM";

    //Group 2 TA Codes
    public static final String G2CM = "G2CM";
    /**
     * ToaOrder ranks the Group 2 codes G2PM at 330, G2UM at 340, G2CM at 350 and G2SM at 360. That
     * ranking differs from the order of GROUP_2_TP_CODES.
     */
    public static final String G2PM = "G2PM";
    public static final String G2UM = "G2UM";
    public static final String G2SM = "G2SM";

    //SP011 TOA
    public static final String AS4E = "AS4E";
    public static final String FC4E = "FC4E";



    //SERS TOAs
    public static final String TP_SERS = "SERS";
    /**
     * ToaOrder ranks SERS at 530, SERB at 532 and SERM at 534. TP_SERE has no row, so
     * getTOALevelIndex("SERE") returns MAX_ORDER.
     */
    public static final String TP_SERE = "SERE";
    public static final String TP_SERB = "SERB";
    public static final String TP_SERM = "SERM";

    /**
     * Lists TP30 through TP36 consecutively, then TA31.
     */
    public static final String[] EMERGENCY_MA_TOA = new String[]{TP30,TP31,TP32,TP33,TP34,TP35,TP36,TA31};
    /**
     * SP011_MA_TOA holds the elements of FC_MA_TOA followed by those of AS_MA_TOA. The three
     * arrays are separate objects, so editing one of the smaller arrays does not update the
     * combined one.
     */
    public static final String[] SP011_MA_TOA = new String[]{FC4E,FCDW,AS4E,ASDW};
    public static final String[] FC_MA_TOA = new String[]{FC4E,FCDW};
    public static final String[] AS_MA_TOA = new String[]{AS4E,ASDW};

    /**
     * Arrays.asList returns a fixed-size view backed by SP011_MA_TOA: set writes through to the
     * array, add or remove throws UnsupportedOperationException, and the raw List type returns
     * Object, so callers must cast elements to String.
     */
    public static final List SP011_MA_TOA_LIST = Arrays.asList(SP011_MA_TOA);
    // Linked CC TOAs for recertification
    public static final String[] RECERT_CC_TOA = new String[]{
        TP62, //CC
        TP05, //Emergency
        TP64, //Self-Endorser
        TP67, //PSMN
        TP63, //MCSN
        TP64, //Self-Endorser
        TP65, //MCSN
        TP66, //CSMN
        TA13, //SCNP
        TP86  //Redetermination Monthly Payment
    };

    //Emergency MA Spenddown individual fact. A list of fact names
    public static final String[] EMERGENCY_MA_SW = new String[]{"indvMedicallyNeedyReq","indvSpendDownReq","indvChild1to5MAReq",
   	                                                                    "indvChild6to18MAReq","indvChildUnder1Req","indvPregMAReq"};
    //Immigration
    public static final String UNDOC_ALIEN = "UN";
    public static final String DOC_ALIEN = "DO";


    //EDG Run Mode

    public static final char IN_CG = 'C';
    public static final char IN_EDG = 'E';
    public static final char EX_EDG = 'X';
    /**
     * blank is the character with code zero, not a space. A char field that was never assigned
     * defaults to that same zero, so such a field compares equal to blank.
     */
    public static final char blank = 0;

    /**
     * EDBC_PROCESSED, COPY_CREATED and VOLUNTARY_WITHDRAW_FAILURE_TO_PROVIDE_INFO all hold 'P'.
     * These are separate code sets that share a letter, so a 'P' is read according to the field it
     * came from.
     */
    public static final char EDG_PROCESSED = 'T';
    public static final char EDBC_PROCESSED = 'P';
    public static final char AUTHORIZED = 'A';

    public static final char COPY_CREATED = 'P';
    public static final char COPY_COMPLETED = 'C';

    public static final char VOLUNTARY_WITHDRAW_WRITTEN = 'W';
    public static final char VOLUNTARY_WITHDRAW_VERBAL = 'V';
    /**
     * MICAP_APPLYING_CASHFAP is the character '3', whose int value is 51. Compare it with a char;
     * comparing a field with the number 3 would not match.
     */
    public static final char MICAP_APPLYING_CASHFAP = '3';
    public static final char VOLUNTARY_FAP_NOSHOW = 'Z';
    public static final char VOLUNTARY_WITHDRAW_MEMBER_INACTIVATION = 'M';
    public static final char VOLUNTARY_WITHDRAW_FAILURE_TO_PROVIDE_INFO = 'P';
    public static final char APPLICANT_CAN_NOT_BE_FILING_REP = 'X';
    public static final char VOLUNTARY_WITHDRAW_NO_SHOW = 'N';

    /**
     * NR_VOLUNTARY_QUIT and NR_VOLUNTARY_QUIT_WRITTEN share "EL0036", so a stored reason code of
     * that value equals both names.
     */
    public static final String NR_VOLUNTARY_QUIT = "EL0036";
    public static final String NR_VOLUNTARY_QUIT_WRITTEN = "EL0036";
    public static final String NR_VOLUNTARY_QUIT_VERBAL = "EL0049";
    public static final String NR_VOLUNTARY_WITHDRAW_FAILURE_TO_PROVIDE_INFO = "EL0034";
    public static final String NR_VOLUNTARY_QUIT_MEMBER_INACTIVATION = "EL0200";
    public static final String NR_MISSED_FAPAPPOINTMENT = "EL0199";
    public static final String NR_MICAP_INDV_APPL_CASHFAP = "EL0220";
    public static final String NR_MORE_THAN_8_MTH = "EL0040";
    public static final String NR_NO_LONGER_PREG = "EL0043";
    public static final String NR_OTHER_GROUP = "EL0044";
    public static final String NR_PERIOD_ELAPSED = "EL0045";
    public static final String NR_SEMIANNUAL_ELAPSED = "EL1330";
    public static final String NR_PREG_ELAPSED = "EL0046";
    public static final String NR_NOT_MEETING_PGM_REQ = "EL0039";
    public static final String NR_165_INCOME_FAIL = "EL3006";
    public static final String NR_MEDICARE_COSTSHARE_REQ_FAIL = "EL0110";
    public static final String MINOR_PARENT = "MPA";

    public static final String NR_ALL_CASE_INDVS_DECEASED = "EL0051";
    public static final String NR_NO_VALID_APP = "EL1426"; //TODO - Tweak the application: check for status
    public static final String NR_INDV_DECEASED = "EL0037";
    public static final String NR_SPENDDOWN_PERIOD_EXCEEDED = "EL0052";	//TODO - calculation for application: agedVd-rp-cd-colum
    public static final String NR_FAILED_AGE_REQMNT = "EL0028";

    public static final String NR_FAILED_UNDOC_ALIEN_STATUS = "EL1054";
    public static final String NR_FAILED_ALIEN_STATUS = "EL1055";
    public static final String NR_NO_MEDICAL_BILLS = "EL1044";
    public static final String NR_MISSED_APPOINTMENT = "EL1075"; //TODO - apptMissedType
    public static final String FILING_RER_DENIALREASON = "EL0198";
    public static final String NR_UNFURNISHED_INFO = "EL1091"; //TODO: check. May need to trap from processes
    public static final String NR_FAILURE_FOR_APP_MONTH = "EL5079"; //TODO - XrefTransactionIdToEdg
    public static final String NR_UNABLE_TO_LOCATE = "EL1093"; //TODO - CVT
    public static final String NR_CASE_NOT_CONVERTED = "EL0124"; // TODO - CVT
    public static final String NR_PRA_FAILURE = "EL1205"; // TODO - CVT
    public static final String NR_MIDMONTH_FAILURE = "EL0125"; // TODO - CVT
    public static final String NR_DN_DUE_TO_CANCELLED_BI = "EL0126"; // TODO - CVT

    public static final String NR_MC_OTHER_GROUP = "EL0058";
    public static final String NR_CERT_OTHER_GROUP = "EL0030";
    public static final String NR_FAILED_RESIDENCY = "EL1052";
    public static final String NR_INDV_IN_JAIL = "EL1116";
    public static final String NR_FAILED_TO_SIGN_APP = "EL1119"; //TODO - Check for tweak in the application: kId
    public static final String NR_INVALID_LA_TYPE =  "EL0002"; //DC validation

    public static final String NR_NOTAUTH_WITHIN_30DAYS = "EL0188";
    public static final String NR_SER_AUTH_PRD_ENDED = "EL0189";
    /**
     * Holds the same "EL0199" as NR_MISSED_FAPAPPOINTMENT, so either name matches that reason
     * code.
     */
    public static final String NR_VOLUNTARY_FAP_NOSHOW = "EL0199";


    //Message Codes
    public static final String MSG_ALL_PGM_DN_TN = "3001";
    public static final String MSG_INVALID_CASE_NUM = "3002";
    public static final String MSG_INVALID_CASE_MODE = "2001";
    public static final String MSG_INVALID_DATA_DATE = "3005";
    public static final String MSG_INVALID_DATA_INDV_DATE = "3006";
    public static final String MSG_INVALID_INVERSE_RELATIONSHIP = "3011";
    public static final String MSG_REQ_DATA_NOT_COLLECTED = "2002";
    public static final String MSG_START_COMPLETE_ACTION = "1019";
    public static final String MSG_OVERRIDDEN_EDG_FOUND = "E004";
    public static final String MSG_NO_ACTIVE_PROGRAMS = "3004";
    public static final String MSG_NO_EDG_BUILT = "1020";
    public static final String MSG_RETRO_ACTIVE_DENIAL = "4031";
    public static final String MSG_APP_ERROR = "4032";
    public static final String MSG_HIST_BENEFIT_REDUCTION = "4014";
    public static final String MSG_INVALID_ALIEN_SPONSOR = "3012";
    public static final String MSG_PRIOR_CONVERSION_DATE_ERR = "21684";




    /**
     * NR_EL5079 holds the same "EL5079" as NR_FAILURE_FOR_APP_MONTH.
     */
    public static final String NR_EL5079 = "EL5079";
    /**
     * The SER codes are the strings "1", "2" and "3", not ints, so they match only string fields.
     */
    public static final String SER_CD_BURIAL = "1";
    public static final String SER_CD_MH = "2";
    public static final String SER_CD_SER = "3";
    // Constants for each program that are set up
    // as programCode in program table program_design
    public static final String PR_CODE_TANF = "T";
    public static final String PR_CODE_FMA =  "M";
    public static final String PR_CODE_1931 = "1";
    public static final String PR_CODE_FS =   "F";
    public static final String PR_CODE_ME =   "E";
    public static final String PR_CODE_MC =   "Q";
    public static final String PR_CODE_SER =  "S";
    public static final String PR_CODE_BURIAL = "B";
    public static final String PR_CODE_MH = "H";
    public static final String PR_CODE_ED = "D";
    public static final String PR_CODE_CDC = "C";
    public static final String PR_CODE_REP = "R";
    public static final String PR_CODE_SSP = "L";
    public static final String PR_CODE_IOS = "I";
    public static final String PR_CODE_MOS = "O";
    public static final String PR_CODE_PSF = "P";
    /**
     * PR_CODE_ED and PR_CODE_DSS both hold "D", so a program code of "D" matches either name.
     */
    public static final String PR_CODE_DSS = "D";

    /**
     * ABSENCE_LOC_HOSPITAL, HOSPITAL and HOME all hold "HO", so a stored "HO" equals all three
     * names.
     */
    public static final String ABSENCE_LOC_HOSPITAL = "HO";
    public static final int[] AGES = new int[]{ 21, 20, 1 };
    public static final String BLANK_STRING = "";
    public static final String EL3001 = "EL3001";
    public static final String EL3002 = "EL3002";
    public static final String EL3003 = "EL3003";
    public static final String EL3030 = "EL3030"; //NR_PERIOD_ELAPSED - Not to include in DC

    //ITF Guide
    public static final String DEFAULT_PRIOR_MED_CD = "P0";


    public static final String EMPLOYMENTMILITARY = "EM";
    public static final String HOSPITAL = "HO";
    public static final String OUTPATIENT = "OP";
    public static final String SCHOOL = "SC";
    public static final String HOMECHILDREN = "HC";
    public static final String TEMPSEPERATION = "TS";
    public static final String VACATION = "VC";
    public static final String SEEKINGEMP = "SE";


    /**
     * Each row is {TOA code, individual fact name}. Keys mix constants and literals. Several codes
     * share a fact name (TP07 and TP20 map to indvTMAReq; TP21, TP22 and TP18 map to
     * indvWidowDACReq; HKEM and TP44 map to indvChild6to18MAReq), so looking up a code from a fact
     * name can give more than one answer, and a first-match search depends on row order.
     */
    public static final String[][] MA_TPC_ATTR = {
                                    //TPC      //EDG_FACT_NM
                                    {TP13, "indvSSIReq"},
                                    {"TA22", "indvManualSSIReq"},
                                    {"SSIA", "indvSSIAReq"},
                                    {TP08, "indv1931Req"},
                                    {TP07, "indvTMAReq"},
                                    {TP45, "indvNewBornReq"},
                                    {TP20, "indvTMAReq"},
                                    {FCTM, "indvFCTMReq"},
                                    {FC4E, "indvFC4EReq"},
                                    {FCDW, "indvFCDWReq"},
                                    {AS4E, "indvTitile4EReq"},
                                    {ASDW, "indvASDWReq"},
                                    {RUMM, "indvRUMMReq"},
                                    {TP19, "indvSDCReq"},
                                    {"HCCM", "indvHCCMReq"},
                                    {"CHWM", "indvCHWMReq"},
                                    {"SEDM", "indvSEDMReq"},
                                    {"TA10", "indvHCBSReq"},
                                    {"TP21", "indvWidowDACReq"},
                                    {"TP22", "indvWidowDACReq"},
                                    {"TP18", "indvWidowDACReq"},
                                    {"TP03", "indvPickleReq"},
                                    {"TP43", "indvChildUnder1Req"},
                                    {"TP40", "indvPregMAReq"},
                                    {"HKEM", "indvChild6to18MAReq"},
                                    {"TP44", "indvChild6to18MAReq"},
                                    {"FTWM", "indvFTWMReq"},
                                    {"ADMA", "indvADMAReq"},
                                    {"ECMA", "indvECMAReq"},
                                    {G2PM, "indvG2PMReq"},
                                    {G2UM, "indvG2UMReq"},
                                    {G2CM, "indvG2CMReq"},
                                    {G2SM, "indvG2SMReq"},
                                    {BCCP, "indvBCCPReq"},
                                    {"TP02", "indvRMAReq"},
                                    {"REPM", "indvREPMReq"},
                                    {"AMPM", "indvAMPMReq"},
                                    {"SSIT", "indvSSITReq"},
                                    {"PFFP", "indvPFFPReq"},
                                    {"TMAP", "indvTMAPReq"}
                                   };

                                    /** Individual Factors that indicate the reason for institutionalization
                                     */
    public static final String INDV_INST_REQ_FLAGS[] = {"indvInstReq",
                                         "indvCAFinReq",
                                         "indvPickleReq",
                                         "indvSsichildReq",
                                         "indvWidowDACReq",
                                         "indvSSIPriorReq",
                                         "indvRider51Req"};

                                    /** Individual Factors to identify TOA-sulatable record with TP30
                                     */
    public static final String EMERGENCY_MA_TOA_ATTR[] = {"indvTA31Req",
                                          "indvMedicallyNeedyReq",
                                          "indvSpendDownReq",
                                          "indvChild1to5MAReq",
                                          "indvChild6to18MAReq",
                                          "indvChildUnder1Req",
                                          "indvPregMAReq"
                                          };



                                    /**
                                     * Levels are strings, so they must be parsed before being
                                     * ordered. "TP08" has "10" and "TP03" has "5": a string
                                     * compare puts "10" before "5", while parsing gives 10 > 5.
                                     * Many codes share a level (seven carry "40"), so level alone
                                     * does not give a total order.
                                     */
                                    public static final String[][] MA_LEVEL_IND = {
                                    // {TP_CODE, LEVEL}
                                        {"TA01", "1"},
                                        {"TA02", "1"},
                                        {"TA03", "1"},
                                        {"TA04", "1"},
                                        {"TA05", "1"},
                                        {"TA06", "1"},
                                        {"TA07", "1"},
                                        {"TA08", "1"},
                                        {"TA09", "1"},
                                        {"TA22", "1"},
                                        {"TA26", "1"},
                                        {"TP13", "1"},
                                        {"TP38", "1"},
                                        {"TP39", "1"},
                                        {"TP46", "1"},
                                        {"TA12", "2"},
                                        {"TP10", "2"},
                                        {"TP15", "2"},
                                        {"TP16", "2"},
                                        {"TP17", "2"},
                                        {"TP14", "2"},
                                        {"TP03", "5"},
                                        {"TP19", "5"},
                                        {"TP21", "5"},
                                        {"TP22", "5"},
                                        {"TP18", "5"},
                                        {"TP11", "5"},
                                        {"TP08", "10"},
                                        {"TA31", "10"},
                                        {"TP20", "20"},
                                        {"TP37", "20"},
                                        {"TP07", "20"},
                                        {"TP70", "30"},
                                        {"TP40", "40"},
                                        {"TP36", "40"},
                                        {"TP45", "40"},
                                        {"TP43", "40"},
                                        {"TP35", "40"},
                                        {"TP48", "40"},
                                        {"TP33", "40"},
                                        {"TP44", "40"},
                                        {"TP34", "40"},
                                        {"TP47", "50"},
                                        {"TP42", "60"},
                                        {"TP55", "60"},
                                        {"TP31", "60"},
                                        {"TP02", "60"},
                                        {"TP50", "65"},
                                        {"TA15", "65"},
                                        {"TA16", "65"},
                                        {"TA17", "65"},
                                        {"TP30", "65"},
                                        {"TA24", "65"},
                                        {"TA25", "65"},
                                        {"TA27", "68"},
                                        {"TP56", "70"},
                                        {"TP32", "70"},
                                        {"TP29", "80"}
                                      };



    /**
     * The five codes mapped to indvInstReq (TA12, TP10, TP15, TP16, TP17) are exactly the INST_ME
     * codes, and each also has level "2" in MA_LEVEL_IND. Most fact names here also appear in
     * INDV_INST_REQ_FLAGS.
     */
    public static final String[][] ME_TPC_ATTR = {
                                    //TPC      //EDG_FACT_NM
                                    {"TA12", "indvInstReq"},
                                    {"TP10", "indvInstReq"},
                                    {"TP15", "indvInstReq"},
                                    {"TP16", "indvInstReq"},
                                    {"TP17", "indvInstReq"},
                                    {"TP03", "indvPickleReq"},
                                    {"TP19", "indvSsichildReq"},
                                    {"TP21", "indvWidowDACReq"},
                                    {"TP22", "indvWidowDACReq"},
                                    {"TP18", "indvWidowDACReq"},
                                    {"TP11", "indvSSIPriorReq"},
                                    {"TP50", "indvRider51Req"},
                                    {"TA15", "indvRider51Req"},
                                    {"TA16", "indvRider51Req"},
                                    {"TA17", "indvRider51Req"},
                                    {"TA24", "indvRider51Req"},
                                    {"TA25", "indvRider51Req"},
                                    {"TA27", "indv3MonthPriorReq"},
                                    {"TP30", "indvAgedDisabledEmerReq"}
                                    };


    /**
     * Each code maps to a distinct fact name, so a lookup in either direction has one answer. TP26
     * here is also the value of MC_DUMMY.
     */
    public static final String[][] MC_TPC_ATTR = {
                                    //TPC      //EDG_FACT_NM
                                    {"TP24", "indvQMBReq"},
                                    {"TP23", "indvSLMBReq"},
                                    {"TP26", "indvQI1Req"},
                                    {"TP27", "indvQI2Req"},
                                    {"TP25", "indvQDWIReq"}
                                    };


                                    /**
                                     * TP26, TP27 and TP25 all have level "3", so level cannot
                                     * order them. ToaOrder ranks them TP25 at 480, TP26 at 490 and
                                     * TP27 at 500.
                                     */
                                    public static final String[][] MC_LEVEL_IND = {
                                    // {TP_CODE, LEVEL}
                                        {"TP24", "1"},
                                        {"TP23", "2"},
                                        {"TP26", "3"},  //TP26 is for QMB+/QI I
                                        {"TP27", "3"},
                                        {"TP25", "3"}
                                      };

    /**
     * Maps the three cash codes TP01, RAPC and SDAC to their fact names. The keys are literals, so
     * they do not follow TF_DUMMY, RAPC or SDAC if those constants change.
     */
    public static final String[][] CASH_TPC_ATTR = {
                                    //TPC      //EDG_FACT_NM
                                    {"TP01", "indvFIPReq"},
                                    {"RAPC", "indvRAPReq"},
                                    {"SDAC", "indvSDAReq"}
                                    };


                                    /**
                                     * The cash levels 1, 2 and 3 follow the same relative order as
                                     * the ToaOrder ranks of these codes, which are 10, 20 and 30.
                                     */
                                    public static final String[][] CASH_LEVEL_IND = {
                                    // {TP_CODE, LEVEL}
                                        {"TP01", "1"},
                                        {"RAPC", "2"},
                                        {"SDAC", "3"}
                                      };


    /**
     * These are the same five codes as the indvInstReq rows of ME_TPC_ATTR, in a different order.
     * Membership tests do not depend on order.
     */
    public static final String[] INST_ME = new String[]{"TP10", "TP15", "TP16", "TP17", "TA12" };
    /**
     * ToaOrder ranks these four codes consecutively at 260, 270, 280 and 290 (TP43, TP40, TP44,
     * HKEM).
     */
    public static final String[] HK_MA = new String[]{"TP43","TP40","TP44", "HKEM" };
    public static final String[] RIDER51_TP_CODES = new String[] { "TA15", "TA16", "TA17", "TA24", "TA25", "TP51" };
    public static final String SAS_ACTION_PENDING = "4002";

    /**
     * Both codes are also in HK_MA, so anything in this array also passes a membership test
     * against HK_MA.
     */
    public static final String[] CHILD_MA_TP_CODES = new String[] {"TP43","TP44"};
    /**
     * Holds the four Group 2 constants in SM, PM, UM, CM order. This is not their ToaOrder
     * ranking, so sort them through getTOALevelIndex when ranking matters.
     */
    public static final String[] GROUP_2_TP_CODES = new String[] {G2SM, G2PM, G2UM, G2CM};

    /**
     * Each of these codes has a row in MA_TPC_ATTR. TA22 also appears in MANUAL_SSI_TP_CODES, so a
     * TA22 record passes both membership tests.
     */
    public static final String[] SSI_TP_CODES={ "TP13","TA22","SSIA","SSIT"};
    /**
     * Every code in MANUAL_SSI_TP_CODES and SSI_RECIP_TP_CODES has level "1" in MA_LEVEL_IND.
     */
    public static final String[] MANUAL_SSI_TP_CODES={"TA04","TA05","TA06","TA07","TA09","TA22"};
    public static final String[] SSI_RECIP_TP_CODES={"TA08","TP13","TP38","TP39","TP46","TA26"};
    /**
     * The values of MANUAL_SSI_WAIVER and SSI_WAIVER reappear as literals in ME_WAIVER_TP_CODES
     * and MA_LEVEL_IND (level "1").
     */
    public static final String MANUAL_SSI_WAIVER = "TA03";
    public static final String SSI_WAIVER = "TA02";
    /**
     * TP20 and TP07 both map to indvTMAReq in MA_TPC_ATTR and both have level "20", so neither
     * table tells the two apart; ToaOrder does, ranking TP07 at 120 and TP20 at 140.
     */
    public static final String[] TMA_TP_CODES ={TP20,TP07};
    /**
     * This is the same kind of fixed-size, write-through raw view as SP011_MA_TOA_LIST, here
     * backed by TMA_TP_CODES.
     */
    public static final List TMA_TOA_LIST = Arrays.asList(TMA_TP_CODES);
    /**
     * Holds the values of ME_WAIVER, SSI_WAIVER and MANUAL_SSI_WAIVER written as literals, plus
     * TP51.
     */
    public static final String[] ME_WAIVER_TP_CODES ={"TA10","TA02","TA03","TP51"};
    public static final List ME_WAIVER_TOA_LIST = Arrays.asList(ME_WAIVER_TP_CODES);
    /**
     * The MA_LEVEL_IND levels of these codes are TP40 "40", TP36 "40", TP45 "40" and TP02 "60".
     */
    public static final String[] TIMEBOUND_TP_CODES = {"TP40","TP36","TP45","TP02"};


  // SQL SELECT Column Names
    public static final String EDG_RUN_MODE = "EDG_RUN_MODE";
    /**
     * A constant's name and its value can differ, as here, where MU_TRIGGER_CODES holds
     * "TRIGGER_CODES". Use the value when matching column or map keys.
     */
    public static final String MU_TRIGGER_CODES = "TRIGGER_CODES";
    public static final String EDG_PGM_CODE = "EDG_PGM_CODE";
    public static final String AS_OF_DATE = "AS_OF_DATE";
    public static final String MIN_DATE = "MIN_DATE";
    public static final String MAX_DATE = "MAX_DATE";
    public static final String CONNECTION = "CONNECTION";
    /**
     * The resource limits are doubles. Both values are exactly representable, but computed totals
     * compared against them may carry binary rounding.
     */
    public static final double PS_RSC_LIMIT_AMT = 3000.00;
    public static final double FL_RSC_LIMIT_AMT = 2000.00;


    // Custom Obj name for individual data in request of EDG dev. coding
    public static final String INDV_ID_DATA = "INDV_ID_DATA";

    public static final String YES = "Y";
    public static final String NO = "N";


    //Absence Locations
    public static final String HOME = "HO";
    public static final String ABSENT = "AB";
    public static final String DRUG_ALC_TRTMNT_CENTER = "TC";
    /**
     * CASE_MODE_ONGOING holds the same "OG" as CaseMode.ONGOING and ActivityType.ONGOING.
     */
    public static final String CASE_MODE_ONGOING = "OG";

    public static final String INCL_RQP_PARENT = "RQP";
    public static final String PROVIDER_PAYMENT = "PM";


    public static final String MSG_NO_DATA_CHANGE = "4005";
    public static final String MSG_INVALID_CC_REQ = "4006";
    public static final String MSG_SV_CHANGED_ELIG = "4007";
    public static final String MSG_SV_CASE_NOT_IN_OG = "4009";
    public static final String MSG_SSI_DENIAL = "4008";
    public static final String MSG_INVALID_PHY_ADDRESS = "4010";
    public static final String MSG_INVALID_COUNTY_CD = "4011";
    public static final String MSG_NO_EDGS_TO_DISPLAY = "4012";
    public static final String MSG_SV_CASE_PP_MODE = "4013";
    public static final String MSG_NO_MA_REQ_EXISTS = "4016";


    //Data Change for SV cases
    public static final String DC_CASE_PROGRAM = "dcCaseProgram";
    public static final String DC_CASE_DATA_CHANGE = "dcCaseDataChange";

    /**
     * Held as a month/day/year string, not a date object. It must be parsed with a matching
     * pattern before being compared with dates, because string order of month-first dates does not
     * follow time order.
     */
    public static final String HIGH_DATE = "12/31/9999";

    // custom object name in data request for EDP dc dev coding
    public static final String EDBC_PROC_ELIG_DETAIL = "EBDC_PROC_ELIG_DETAIL";
    // custom object name in data request for EDG Auth. dev coding
    public static final String AUTH_ELIG_DETAIL = "AUTH_ELIG_DETAIL";

    // columnNames for building ELIG_KEY in the map of data row
    public static final String BASE_EDG_NUM = "BASE_EDG_NUM";
    public static final String BASE_TRACE_ID = "BASE_TRACE_ID";
    public static final String AUTH_TRACE_ID = "AUTH_TRACE_ID";
    public static final String EDG_COPY_ELIG_DETAIL = "EDG_COPY_ELIG_DETAIL";

    public static final String FS_PUBLIC_ASSISTANCE = "TP06";
    /**
     * FS_NON_PUBLIC_ASSISTANCE holds the same "TP09" as TP09, which ToaOrder ranks at 510.
     * FS_PUBLIC_ASSISTANCE's "TP06" has no ToaOrder row and ranks at MAX_ORDER.
     */
    public static final String FS_NON_PUBLIC_ASSISTANCE = "TP09";


    public static final String PROC_ID_EDG = "EDG";
    public static final String INST_LIVING_ARGMNT = "NF";

    // Constants for Hibernate FinderMethods

    public static final String FindByAuth = "findByAuth";
    /**
     * Each value is a case-sensitive finder name.
     */
    public static final String FindByAllUnAuth = "findByAllUnAuth";
    public static final String FindByRecordsToVoid = "findByRecordsToVoid";
    public static final String FindBySerEligSeq = "findBySerEligSeq";
    public static final String FindByCaseNum = "findByCaseNum";
    public static final String FindByEdgNum = "findByEdgNum";
    public static final String FindByEDBCProcess = "findByEDBCProcess";
    public static final String FindByCaseIndv = "findByCaseIndv";
    public static final String FindByAllCaseRequests = "findByAllCaseRequests";
    public static final String FindByIndvsInCase = "findByIndvsInCase";
    public static final String FindByIndvList = "findByIndvList";
    public static final String FindByAllToa = "findByAllToa";
    public static final String FindByCaseIndvInMonth = "findByCaseIndvInMonth";
    public static final String FindByCaseNumNoEndDt = "findByCaseNumNoEndDt";
    public static final String FindByCaseReusable = "findByCaseReusable";
    public static final String FindByUsedEdgNum = "findByUsedEdgNum";
    public static final String FindByOpenChangeToDt = "findByOpenChangeToDt";
    public static final String FindByIndvTypeOfAsst = "findByIndvTypeOfAsst";
    public static final String FindByNextEdgNum = "findByNextEdgNum";
    public static final String FindByNextCmaGroupNum = "findByNextCmaGroupNum";
    public static final String FindByNextTraceId = "findByNextTraceId";
    public static final String FindByNextTransactionId = "findByNextTransactionId";
    public static final String FindByAuthorizableRecords = "findByAuthorizableRecords";
    public static final String FindByPendingEDMs = "findByPendingEDMs";
    public static final String FindBySASAction = "findBySASAction";
    public static final String FindBySasSendRecords = "findBySasSendRecords";
    public static final String FindByRecToVoid = "findByRecToVoid";
    public static final String FindBySASReceive = "findBySASReceive";
    public static final String FindByAuthIhfs = "findByAuthIhfs";
    public static final String FindByCaseIndvList = "findByCaseIndvList";
    public static final String FindByCancelledBenefit = "findByCancelledBenefit";
    public static final String FindByPendingLtcPayments = "findByPendingLtcPayments";
    public static final String FindByProgramCdAndHistNavInd = "findByProgramCdAndHistNavInd";

    /**
     * findByAuth and FindByAuth hold the same "findByAuth", so either spelling selects the same
     * finder.
     */
    public static final String findByAuth = "findByAuth";
    public static final String findByFutureCertDateEdg = "findByFutureCertDateEdg";
    public static final String findByCdcType = "findByCdcType";
    public static final String findByOtherType = "findByOtherType";
    public static final String findByCdcCPType = "findByCdcCPType";
    public static final String findByCaseNumSSIPend = "findByCaseNumSSIPend";
    public static final String findByTMAIndvId = "findByTMAIndvId";

// TP Code flow
    public static final char FORM_1830_PRINT_IND_BATCH = 'B'; // WORK_USERID for 1830 printing DC when TP16 ends
    /**
     * Membership is by string value, so RAPC here matches the same "RAPC" used in CASH_TPC_ATTR
     * and ToaOrder. RAPM has no ToaOrder row and ranks at MAX_ORDER.
     */
    public static final String[] FIXED_CERT_TOA =new String[] {TP09,TP40,TP45,TP07,TP20,TP01,RAPC,RAPM}; // TOAs that don't need to be linked off on cert
    public static final long TP19_AgeLimit = 18;

    public static final String LTC_PEND_FOR_LIVING_ARGMNT = "1025";

                                    /**
                                     * Both fact names also appear in MA_TPC_ATTR, as the facts for
                                     * SSIT and SSIA.
                                     */
                                    public static final String[] IN_CASCADE_SSI_ATTR = {"indvSSITReq","indvSSIAReq"};
    /**
     * A fixed-size, write-through raw view of IN_CASCADE_SSI_ATTR, so its elements come back as
     * Object.
     */
    public static final List IN_CASCADE_ATTR_LIST = Arrays.asList(IN_CASCADE_SSI_ATTR);

    public static final String PROCESS_ID_IN = "IN";
    public static final String RUN_CONVERSION_MONTH = "RUN_CONVERSION_MONTH";

    // Emergency request denial indicators and their denial reason codes
    public static final char NO_EMERGENCY = 'A';
    /**
     * These indicators include the digit characters '1' and '2', so compare them as chars;
     * comparing with the ints 1 or 2 would not match.
     */
    public static final char REQ_NOT_COVERED_POLICY = 'B';
    public static final char NO_COURT_ORDER_EVICTION = 'H';
    public static final char NO_FORECLOSURE_NOTICE = 'J';
    public static final char HOUSE_NOT_TAX_SALE = 'K';
    public static final char NO_SHUTTOFF_NOTICE = 'Q';
    public static final char EMERGENCY_ALREADY_RESOLVED = 'U';
    public static final char CAP_REACHED = 'Y';
    public static final char NO_VALID_NEED = '1';
    public static final char OTHER = '2';

    public static final String NO_EMERGENCY_FOR_REQ = "EL9017";
    public static final String REQ_NOT_UNDER_COVERED_POLICY = "EL9018";
    public static final String COURT_ORDER_EVICTION_FOR_REQ = "EL9019";
    public static final String NO_FORECLOSURE_NOTICE_REQ = "EL9020";
    public static final String NO_TAX_SALE_FOR_REQ = "EL9021";
    public static final String SHUTOFF_NOTICE_FOR_REQ = "EL9022";
    public static final String EMERGENCY_RESOLVED_FOR_REQ = "EL9023";
    public static final String OTHER_REQ = "EL9024";
    public static final String CAP_REACHED_FOR_REQ = "EL9011";
    public static final String NO_VALID_NEED_REQ = "EL9002";
    public static final String SP014_DENIAL = "EL9026";

    /**
     * CaseMode below repeats four of these values (PR, IN, OG, RE), so a case-mode string also
     * equals the matching activity type.
     */
    public static class ActivityType {
        public static final String INTAKE="IN";
        public static final String PERIODIC_REVIEW = "PR";
        public static final String ONGOING = "OG";
        public static final String RESCIND = "RE";
        public static final String RECERT = "RC";
        public static final String CONVERSION = "CO";
        public static final String INCOMPLETE_REVIEW = "IR";
        public static final String CASE_READING = "CR";
        public static final String SUPERVISOR_REVIEW = "SR";
        public static final String CASE_MAINTENANCE = "CM";
    }

    /**
     * Run modes here are strings, while EDGRunMode uses chars. CONVERSION is "CV", unlike
     * ActivityType.CONVERSION, which is "CO".
     */
    public static class CaseRunMode {
        public static final String ONLINE = "ONLINE";
        public static final String BATCH = "BATCH";
        public static final String CONVERSION = "CV"; // Used by issuance process
    }

    /**
     * COPY is 'C', the same char as IN_CG and COPY_COMPLETED, but these are separate code sets
     * read from different fields.
     */
    public static class EDGRunMode {
        public static final char RUN = 'R';
        public static final char COPY = 'C';
        public static final char OVERRIDE = 'O';
        public static final char MIDMONTH_COPY = 'M';
        public static final char COPY_EDG_DATA = 'E';
        public static final char SPECIAL_TRIGGERS = 'T';
        public static final char SANCTION_COPY = 'S';
    }

    /**
     * These chars equal the first character of PR_CODE_TANF, PR_CODE_FS and PR_CODE_FMA, so
     * charAt(0) of those strings compares equal to these values.
     */
    public static class EDGProgramCode {
        public static final char TANF = 'T';
        public static final char FS = 'F';
        public static final char MA = 'M';
    }

    public static class CaseMode {
        public static final String PERIODIC_REVIEW = "PR";
        public static final String INTAKE = "IN";
        public static final String ONGOING = "OG";
        public static final String RESCIND = "RE";
    }

    /**
     * Inside this class the simple name DENIED refers to BenefitStatus.DENIED, which shadows the
     * outer DENIED; both hold "DN". INCREASED is "IN", the same string as ActivityType.INTAKE.
     */
    public static class BenefitStatus {
        public static final String INCREASED = "IN";
        public static final String DECREASED = "DE";
        public static final String DENIED = "DN";
        public static final String SUSTAIN = "SU";
    }

    /**
     * Ranks TOA codes for sorting. The order table is copied into toaOrderMap once, when the class
     * is initialised, and getTOALevelIndex then answers each query from that map.
     */
    public static class ToaOrder {
       /**
        * The map is raw, package-private and not final. It is written only by the static block
        * during class initialisation, which the JVM finishes before any thread can use the class,
        * so later readers see every entry.
        */
       static Map toaOrderMap = new HashMap();
       /**
        * Returned for any code without a row. It is larger than every rank in order (the highest
        * is 600), so unlisted codes sort after all listed ones.
        */
       static long MAX_ORDER = 99999;

       /**
        * Ranks are strings, and row position does not decide rank: SSPC at "85" is listed before
        * TP13 at "80". Sorting must use the parsed rank from getTOALevelIndex.
        */
       public static final String[][]order = { // TP_CODE  ORDER
                                               {TP01,	 "10"},
                                               {RAPC,	 "20"},
                                               {SDAC,	 "30"},
                                               {"AFDC",	"40"},
                                               {"DRPC",	"50"},
                                               {TP71,	 "60"},
                                               {"SFAC",	"65"},
                                               {"REPC",	"70"},
                                               {"SSPC",	"85"},
                                               {TP13,	 "80"},
                                               {"TA22",	"90"},
                                               {"SSIA",	"100"},
                                               {TP08,	 "110"},
                                               {TP07,	 "120"},
                                               {TP45,	 "130"},
                                               {TP20,	 "140"},
                                               {FC4E,	 "143"},
                                               {FCDW,	 "146"},
                                               {AS4E,	 "150"},
                                               {ASDW,	 "160"},
                                               {RUMM,	 "165"},
                                               {TP19,	 "170"},
                                               {"HCCM",	"180"},
                                               {"CHWM",	"190"},
                                               {"SEDM",	"200"},
                                               {"TA10",	 "210"},
                                               {"TP21",	"220"},
                                               {"TP22",	"230"},
                                               {"TP18",	"240"},
                                               {"TP03",	"250"},
                                               {"TP43",	"260"},
                                               {TP40,	 "270"},
                                               {"TP44",	"280"},
                                               {"HKEM",	"290"},
                                               {"FTWM",	"300"},
                                               {"ADMA",	"310"},
                                               {"ECMA",	"320"},
                                               {G2PM,	 "330"},
                                               {G2UM,	 "340"},
                                               {G2CM,	 "350"},
                                               {G2SM,	 "360"},
                                               {BCCP,	 "370"},
                             		               {"TP02",	 "374"},
                                               {"REPM",	"378"},
                                               {"AMPM",	"380"},
                             		               {"SSIT",  "390"},

                             		               {"PFFP",	"420"},
                                               {"TMAP",	"430"},
                                               {"MTMA",  "435"},
                                               {"NRHM",  "440"},
                                               {"NSMH",  "445"},
                                               {"RCHM",  "450"},
                                               {"TP24",	"460"},
                                               {"TP23",	"470"},
                                               {"TP25",	"480"},
                                               {"TP26",	"490"},
                                               {"TP27",	"500"},
                                               {"TP09",	"510"},
                                               {CDCS,    "520"},
                                               {TP_SERS, "530"},
                                               {TP_SERB, "532"},
                                               {TP_SERM, "534"},
                                               {"DSSV",  "535"},
                                               {"PSFS",	"570"},
                                               {"IOSV",	"580"},
                                               {"MIGS",	"590"},
                                               {"FFSV",	"600"}
                                            };


       static {
         String TOA = null;
         String ORDER = null;
         // The loop copies each row into the map, so a code listed twice keeps its later rank. The
         // block must stay below the order declaration, because static initialisers run in textual
         // order and order would otherwise not yet be assigned.
         for(int i=0; i< order.length ; i++ ) {
             TOA = order[i][0];
             ORDER = order[i][1];
             toaOrderMap.put(TOA, ORDER);
         }
       }

         /**
          * Example: "TP08" is found with "110" and returns 110; "XXXX" is not found and returns
          * 99999. Callers sort ascending by this value to put TP01 (10) first and unlisted codes
          * last.
          */
         public static long getTOALevelIndex( String toa ) {
            String toaLevel = null;
            // No null key is ever stored, so a null toa fails containsKey and also gets MAX_ORDER.
            if (toaOrderMap.containsKey(toa)) {
              toaLevel  = (String) toaOrderMap.get( toa );
              // Long.valueOf parses the rank string into a Long, which unboxes to the long return
              // value. A rank that is not a decimal number would throw NumberFormatException here.
              return Long.valueOf(toaLevel);
            }
            else {
              // sort TOA at the end of the list
              return MAX_ORDER;
            }
        } // end of static get of TOALevelIndex()
    } // end of static inner class ToaOrder


    /**
     * Action codes are numeric strings, so compare them with equals rather than as numbers.
     */
    public static class EDBCActionCode {
      public static final String NO_OP = "54";
      public static final String COPIED_FOR_SANCTION = "59";
      public static final String COPIED_FOR_FF2 = "60";
      public static final String COPIED_FOR_FS_DISQ = "61";

    }

    /**
     * Links ME codes to their community-care codes in both directions: TA10 pairs with the nine
     * codes in CC_TA10_TPCODES, and TP14 pairs with TA11.
     */
    public static class ME_CC_LINKED_TOA {

      /**
       * Mirrors CC_TA10_TPCODES for constant-time membership checks in getLinkedMETPCode. It is
       * filled once, by the static block below.
       */
      static Set CC_TA10_TPCODE_SET = new HashSet();

       /**
        * getLinkedCCTPCodes returns this array itself, so a caller writing into it changes later
        * results, while CC_TA10_TPCODE_SET keeps the values loaded at initialisation.
        */
       static String[] CC_TA10_TPCODES = { TP05,  // Emergency MA CC
                                           TP62,  // Community Care
                                           TP63,  // Mass. Community Care SN
                                           TP64,  // Self Endorser SN
                                           TP65,  //  Mass. Complex Secondary Needs   SN
                                           TP66,  //  Community Secondary Needs  SN
                                           TA13,  //  School Child Nursing  SN
                                           TP67,  //  Personal Secondary Needs  SN
                                           "TP68"   //  Constant Attendant
                                     };
      static {
       // Runs after the array initialiser because static initialisers execute in textual order, so
       // the set receives all nine codes.
       CC_TA10_TPCODE_SET.addAll(Arrays.asList(CC_TA10_TPCODES));
      }
      /**
       * Example: "TA10" returns the shared nine-code array, "TP14" returns a new one-element array
       * {"TA11"}, and any other code returns null, so callers must check for null.
       */
      public static String[]  getLinkedCCTPCodes(String tpCode) {
                 // Calls equals on tpCode, so a null argument throws NullPointerException rather
                 // than returning null.
                 if (tpCode.equals("TP14"))
                    return new String[]{"TA11"};
                 else if (tpCode.equals("TA10"))
                    return CC_TA10_TPCODES;
                 else
                    return null;
               }

       /**
        * The reverse of getLinkedCCTPCodes. Example: "TP62" or "TP05" gives "TA10", "TA11" gives
        * "TP14", and anything else gives null.
        */
       public static String getLinkedMETPCode(String tpCode) {
                 // HashSet.contains(null) is false, so a null tpCode passes this check and then
                 // throws NullPointerException at tpCode.equals.
                 if ( CC_TA10_TPCODE_SET.contains(tpCode) )
                    return "TA10";
                 else if (tpCode.equals("TA11"))
                    return "TP14";
                 else
                    return null;
               }
    }

  /**
   * FMA here is the char 'M', unrelated to the outer FMA string "MA". Inside this class, SSI and
   * FMA shadow the outer names of the same spelling.
   */
  public static class MA_OTHER_BENEFIT_IND {
      public static final char SSI    = 'S';
      public static final char FOSTER_CARE = 'F';
      public static final char ADOPTION_SUBSIDY = 'A';
      public static final char LTC_TRANSITIONAL = 'L';
      public static final char CHIP = 'C';
      public static final char FMA = 'M';

      /**
       * Public and not final, so any code can add to, remove from or replace this set.
       * isValidOtherBenefitInd reads it at call time and reflects such changes.
       */
      public static Set OTHER_BENEFIT_IND_SET = new HashSet();
      static {
          // Each char is boxed into a Character before being stored. HashSet matches by
          // Character.equals, which compares values, so separately boxed instances still match.
          OTHER_BENEFIT_IND_SET.add( new Character(SSI));
          OTHER_BENEFIT_IND_SET.add( new Character(FOSTER_CARE));
          OTHER_BENEFIT_IND_SET.add( new Character(ADOPTION_SUBSIDY));
          OTHER_BENEFIT_IND_SET.add( new Character(LTC_TRANSITIONAL));
          OTHER_BENEFIT_IND_SET.add( new Character(CHIP));
          OTHER_BENEFIT_IND_SET.add( new Character(FMA));
      }


      /**
       * Example: 'S' is boxed, found in the set, and returns true; 'X' is not in the set and
       * returns false. Only the six chars added in the static block pass unless the set is
       * changed.
       */
      public static boolean isValidOtherBenefitInd( char ind) {
          Character charInd = new Character(ind);
          if (OTHER_BENEFIT_IND_SET.contains(charInd)) {
              return true;
          }
          return false;
      }
  } // end of MA_OTHER_BENEFIT_IND


  /**
   * Only one severity level is defined.
   */
  public static class EXCEPTION_SEVERITY {
    public static final String LOW = "LOW";
  }

  /**
   * Each trigger code's value equals its name. They are listed out of numeric order, which does
   * not matter because matching is by value.
   */
  public static class MUTriggerCodes {
      public static final String SP001 = "SP001";
      public static final String SP004 = "SP004";
      public static final String SP005 = "SP005";
      public static final String SP007 = "SP007";
      public static final String SP015 = "SP015";
      public static final String SP010 = "SP010";
      public static final String SP011 = "SP011";
      public static final String SP016 = "SP016";
      public static final String SP013 = "SP013";
  }

}
