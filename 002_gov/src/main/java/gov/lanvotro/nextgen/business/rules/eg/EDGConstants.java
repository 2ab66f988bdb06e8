/*
 * Supplies the rules package's shared codes as interface constants. These are short code strings
 * for statuses, results, programs, relationships and types of assistance, along with reason and
 * message codes, single-character flags, finder and map-key names, and arrays and two-column
 * tables that group codes or pair them with attribute names or level numbers. Classes that
 * implement the interface can read every field by its bare name. Nested holder classes group
 * further constants, and three of them answer lookups from collections filled once by static
 * initializers on first use: ranking a type-of-assistance code, linking codes to one another, and
 * checking a benefit indicator. Nothing changes after loading unless a caller writes into a shared
 * array, collection or non-final static field.
 */
package gov.lanvotro.nextgen.business.rules.eg;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Every field here is implicitly public, static and final, and every nested class is implicitly
 * public and static, whatever modifiers are written. Fields set from String or char literals are
 * compile-time constants, so the compiler copies their values into each class that reads them.
 * After changing a value, recompile every user, or those users keep the old text.
 */
public interface EDGConstants {

	// Constants for data
	static final String MARRIED = "MA";
	/**
	 * Holds the same two letters as ELIGIBLE_ADULT in the result-code group. The equals method
	 * cannot tell the two apart, so the field or column a value was read from is what gives it
	 * meaning.
	 */
	static final String EA = "EA";
	static final String UNMARRIED = "NM";
	static final String FULLTIME = "FT";
	static final String HALFTIME = "HT";
	static final String PARENT = "PA"; // Non-step(bloodline)

	
	/**
	 * Each of these key strings spells its own constant name, except DI_ACTION_KEY, whose value
	 * ends in _DT rather than _KEY. Always look up through the constant; a key rebuilt from the
	 * constant's name would miss.
	 */
	static final String COPAY_AMOUNT = "COPAY_AMOUNT";
	static final String SUPPLEMENT_RECOUPMENT_AMT = "SUPPLEMENT_RECOUPMENT_AMT";
	static final String SUPPLEMENT_OFFSET_AMT = "SUPPLEMENT_OFFSET_AMT";
	static final String OVERRIDE_SW = "OVERRIDE_SW";
	static final String DI_ACTION_KEY = "DI_ACTION_DT";
	// Relationship codes
	static final String STEPPARENT = "STP";
	static final String SIBLING = "SB";
	static final String CHILD = "CH";
	static final String STEPCHILD = "STC";
	static final String GRANDCHILD = "GC";
	/**
	 * Unlike the relationship codes around it, this value is a camel-case key rather than a short
	 * code. Its place in this group does not make it a relationship code.
	 */
	static final String MARK_FINAL = "selectedEdPotentiallyEligCargo";
	static final String SPOUSE = "SPS";
	/**
	 * These arrays group relationship codes so that one membership test covers several forms.
	 * PARENTARRAY, for example, holds both PA and STP. The final modifier fixes only the array
	 * reference: storing into an element changes that element for every class that reads the
	 * array.
	 */
	static final String[] SPOUSEARRAY = { SPOUSE };
	static final String [] PARENTARRAY = {PARENT, STEPPARENT};
	static final String [] CHILDARRAY = {CHILD, STEPCHILD};
	static final String [] GRANDCHILDARRAY = {GRANDCHILD};
	
	static final String FULLPAID = "FULLPAID";
	static final String TWOTHIRDPAID = "TWOTHIRDPAID";

	// Eligibility result codes

	static final String ELIGIBLE_ADULT = "EA";
	static final String ELIGIBLE_CHILD = "EC";
	static final String EXCLUDED_ADULT = "XA";
	static final String EXCLUDED_CHILD = "XC";
	static final String INELIGIBLE_STUDENT = "IS";
	static final String OTHER_ADULT = "OA";
	static final String OTHER_CHILD = "OC";
	static final String DISQUALIFIED_CHILD = "DC";
	static final String DISQUALIFIED_ADULT = "DA";
	static final String DISQUALIFIED_PRORATED_INDV = "DP";
	
	static final String PEND = "PE";
	static final String APPROVED = "AP";
	static final String TERMINATED = "TN";
	static final String DENIED = "DN";
	static final String FAIL = "FL";
	static final String NOT_APPLICABLE = "NA";
	/**
	 * PASS holds the same two letters as the program code PSF. A status and a program code with
	 * this value can only be told apart by where the value came from.
	 */
	static final String PASS = "PS";
	
	
	// Program Codes
	static final String TANF = "TF";
	static final String FOOD_STAMPS = "FS";
	/**
	 * FMA and TMA both hold MA, as does MARRIED. A comparison against any one of them matches all
	 * three, so no branch can separate these meanings by value alone.
	 */
	static final String FMA = "MA";
	static final String TMA = "MA";
	static final String REP = "RE";
	static final String RSS = "RSS";
	static final String RFSS = "RFSS";
	static final String SSI = "SSI";
	static final String ME = "ME";
	static final String MC = "MC";
	
	
	static final String COMMUNITY_CARE = "CC";
	static final String CDC = "CD";
	/**
	 * SER holds the same text as SEEKINGEMP in the absence-location group. PSF holds the same text
	 * as PASS.
	 */
	static final String SER = "SE";
	static final String SSP = "SS";
	static final String IOS = "IO";
	static final String PSF = "PS";
	static final String MOS = "MO";
	static final String DSS = "DS";
	
	static final String INCOME_TYPE_SSI = "SI";
	// Type of Assistance

	static final String TP01 = "TP01";
	/**
	 * Each TPnn and TAnn constant holds exactly its own name. That is why the tables below can mix
	 * these constants with literals such as "TA22" or "TP27" for codes that have no constant.
	 * Identical literal and constant text is interned, so the two compare equal with equals and
	 * also with ==.
	 */
	static final String TP02 = "TP02";
	static final String TP05 = "TP05";
	static final String TP09 = "TP09";
	static final String TP07 = "TP07";
	static final String TP08 = "TP08";
	static final String TP13 = "TP13";
	static final String TP14 = "TP14";
	static final String TP17 = "TP17";
	static final String TP19 = "TP19";
	static final String TP20 = "TP20";
	static final String TP23 = "TP23";
	static final String TP24 = "TP24";
	static final String TP25 = "TP25";
	static final String TP26 = "TP26";
	static final String TP29 = "TP29";
	static final String TP30 = "TP30";
	static final String TP31 = "TP31";
	static final String TP32 = "TP32";
	static final String TP33 = "TP33";
	static final String TP34 = "TP34";
	static final String TP35 = "TP35";
	static final String TP36 = "TP36";
	static final String TP40 = "TP40";
	static final String TP42 = "TP42";
	static final String TP43 = "TP43";
	static final String TP44 = "TP44";
	static final String TP45 = "TP45";
	static final String TP47 = "TP47";
	static final String TP48 = "TP48";
	static final String TP50 = "TP50";
	static final String TP51 = "TP51";
	static final String TP55 = "TP55";
	static final String TP56 = "TP56";
	static final String TP60 = "TP60";
	static final String TP61 = "TP61";
	static final String TP62 = "TP62";
	static final String TP63 = "TP63";
	static final String TP64 = "TP64";
	static final String TP65 = "TP65";
	static final String TP66 = "TP66";
	static final String TP67 = "TP67";
	static final String TA13 = "TA13";
	static final String TP70 = "TP70";
	static final String TP71 = "TP71";
	static final String TP72 = "TP72";
	static final String TP90 = "TP90";
	static final String TP91 = "TP91";
	static final String TP95 = "TP95";
	static final String TP98 = "TP98";
	static final String TP99 = "TP99";
	
	/**
	 * OTGP is a second name for the TP60 value. Either one matches the other.
	 */
	static final String OTGP = "TP60";
	
	
	static final String TP86 = "TP86";
	
	static final String TP69 ="TP69";
	
	static final String TA08  = "TA08";
	static final String TA26 = "TA26";
	static final String TA04 = "TA04";
	static final String TA05 = "TA05";
	static final String TA15 = "TA15";
	static final String TA25 = "TA25";
	static final String TA02 = "TA02";
	static final String TA03 = "TA03";
	static final String TA01 = "TA01";	
	static final String TA27 = "TA27";
	
	static final String BCCP = "BCCP";
	static final String RUMM = "RUMM";
	
	static final String PLAN_FIRST = "PFFP";
	
	static final String CDCS = "CDCS";
	
	
	/**
	 * STFS is a second name for the TP71 value.
	 */
	static final String STFS = "TP71";
	
	/**
	 * The value is the same text as the "TA10" literal used in ME_CC_LINKED_TOA and in the
	 * ToaOrder table. It also appears in ME_WAIVER_TP_CODES below.
	 */
	static final String ME_WAIVER = "TA10";	
	
	static final String MGPW = "MGPW";
	static final String MGAD = "MGAD";
	static final String MGNB = "MGNB";
	static final String MG05 = "MG05";
	static final String MG19 = "MG19";
	static final String MG21 = "MG21";
	static final String MGFE = "MGFE";
	static final String MGPC = "MGPC";
	
	/**
	 * RAPC holds the three letters RCA, not the text "RAPC". The "RAPC" literal used in
	 * CASH_TPC_ATTR, CASH_LEVEL_IND and ToaOrder never equals this constant. Arrays built from the
	 * constant, such as FIXED_CERT_TOA, carry RCA instead.
	 */
	static final String RAPC =  "RCA";
	static final String RAPM =  "RAPM";
	static final String SDAC = "SDAC";

    /**
     * Each of these constants repeats an existing type-of-assistance value rather than introducing
     * a new one. MA_DUMMY equals TP08, TF_DUMMY equals TP01, MA_UNDOC_DUMMY equals TP31, ME_DUMMY
     * equals TP30 and MC_DUMMY equals TP26.
     */
    static final String MA_DUMMY = "TP08";
    static final String TF_DUMMY = "TP01";
    static final String MA_UNDOC_DUMMY = "TP31";
    static final String ME_DUMMY = "TP30";
    static final String MC_DUMMY =  "TP26";
    
    static final String TA31 = "TA31";
    
	static final String ASDW = "ASDW";
	static final String FCDW = "FCDW";
	static final String FCTM = "FCTM";
	static final String G2CM = "G2CM";
	static final String G2PM = "G2PM";
	static final String G2UM = "G2UM";
	static final String G2SM = "G2SM";
	static final String AS4E = "AS4E";
	static final String FC4E = "FC4E";
	
	/**
	 * These values carry no TP prefix and match ToaOrder keys directly. SERS ranks 530, SERB 532
	 * and SERM 534. TP_SERE has no ToaOrder row, so ToaOrder.getTOALevelIndex returns MAX_ORDER
	 * for it.
	 */
	static final String TP_SERS = "SERS";
	static final String TP_SERE = "SERE";
	static final String TP_SERB = "SERB";
	static final String TP_SERM = "SERM";

	/**
	 * Holds the seven codes TP30 through TP36 followed by TA31, eight entries in all.
	 */
	static final String[] EMERGENCY_MA_TOA = new String[] 
   				{ TP30, TP31, TP32, TP33,
				  TP34, TP35, TP36, TA31 };
	
	/**
	 * This array is FC_MA_TOA followed by AS_MA_TOA, but all three are written out as separate
	 * literals. A code added to one of the smaller arrays must be added here by hand, or the
	 * arrays stop agreeing.
	 */
	static final String[] SP011_MA_TOA = new String[] { FC4E, FCDW, AS4E, ASDW };
	
	static final String[] FC_MA_TOA = new String[] { FC4E, FCDW };
	
	static final String[] AS_MA_TOA = new String[] { AS4E, ASDW };
	
	/**
	 * Arrays.asList returns a fixed-size list view backed by SP011_MA_TOA itself. Calling add or
	 * remove throws UnsupportedOperationException, and set writes straight through to the array.
	 * The raw List type hands elements back as Object, so each one needs a cast to String.
	 */
	static final List SP011_MA_TOA_LIST = Arrays.asList( SP011_MA_TOA );
	
	/**
	 * Shares eight distinct codes with CC_TA10_TPCODES in ME_CC_LINKED_TOA, but it is a separate
	 * array. Editing one list never updates the other.
	 */
	static final String[] RECERT_CC_TOA = new String[] 
        				    { TP62, TP05, TP64, TP67, TP63, TP64, TP65, TP66, TA13, TP86  };
	/**
	 * Lists six per-individual attribute names. EMERGENCY_MA_TOA_ATTR further down holds the same
	 * six names, preceded by "indvTA31Req".
	 */
	static final String[] EMERGENCY_MA_SW = new String[]
        { "indvMedicallyNeedyReq", "indvSpendDownReq", 
          "indvChild1to5MAReq", "indvChild6to18MAReq",
          "indvChildUnder1Req", "indvPregMAReq"
        };
	
	static final String UNDOC_ALIEN="UN";
	static final String DOC_ALIEN="DO";
	
	// Codes for row in Batch Table
	static final char IN_CG = 'C';
	static final char IN_EDG = 'E';
	static final char EX_EDG = 'X';
	/**
	 * This is the NUL character, code point 0, not a space. A column that holds ' ' does not equal
	 * it.
	 */
	static final char blank = '\0';
	static final char EDG_PROCESSED = 'T';
	/**
	 * EDBC_PROCESSED and COPY_CREATED are both 'P', and IN_CG and COPY_COMPLETED are both 'C'.
	 * Equality cannot separate the two members of a pair. Putting both members of a pair as case
	 * labels in one switch does not compile.
	 */
	static final char EDBC_PROCESSED = 'P';
	static final char AUTHORIZED = 'A';
	
	static final char COPY_CREATED = 'P';
	static final char COPY_COMPLETED = 'C';
	
	// Voluntary Withdrawal Types
	static final char VOLUNTARY_WITHDRAW_WRITTEN = 'W';
	static final char  VOLUNTARY_WITHDRAW_MEMBER_INACTIVATION = 'M';

	static final char VOLUNTARY_WITHDRAW_FAILURE_TO_PROVIDE_INFO = 'P';

	/**
	 * This 'X' is the same char as EX_EDG, and VOLUNTARY_WITHDRAW_FAILURE_TO_PROVIDE_INFO shares
	 * 'P' with EDBC_PROCESSED. Withdrawal types and batch-row codes therefore must not be mixed in
	 * one comparison.
	 */
	static final char  APPLICANT_CAN_NOT_BE_FILING_REP = 'X'; 
	
	
	static final char VOLUNTARY_WITHDRAW_VERBAL = 'V';
	
	/**
	 * This is the digit character '3', whose int value is 51. Comparing it with the integer 3 is
	 * false, so compare against the char.
	 */
	static final char  MICAP_APPLYING_CASHFAP = '3';
	
	static final char  VOLUNTARY_FAP_NOSHOW = 'Z';
	
	static final char VOLUNTARY_WITHDRAW_NO_SHOW = 'N';
	                                                           
	
	/**
	 * NR_VOLUNTARY_QUIT and NR_VOLUNTARY_QUIT_WRITTEN hold the same reason code. Choosing either
	 * one produces identical output.
	 */
	static final String NR_VOLUNTARY_QUIT ="EL0036";
	
	static final String NR_VOLUNTARY_QUIT_WRITTEN = "EL0036";
	
	static final String NR_VOLUNTARY_QUIT_VERBAL = "EL0049";
	
	static final String NR_VOLUNTARY_WITHDRAW_FAILURE_TO_PROVIDE_INFO = "EL0034";
	
	static final String NR_VOLUNTARY_QUIT_MEMBER_INACTIVATION = "EL0200";
	
	static final String NR_CLIENT_REQ_WITHDRAWAL = "EL0067";

	static final String NR_FAILED_EMPLOYABILITY_PLAN = "EL0068";	
	
	/**
	 * NR_VOLUNTARY_FAP_NOSHOW further down holds this same code, so both names yield one reason.
	 */
	static final String NR_MISSED_FAPAPPOINTMENT = "EL0199";
	
	static final String NR_MICAP_INDV_APPL_CASHFAP  = "EL0220";
	static final String NR_MORE_THAN_8_MTH = "EL0040";
	static final String NR_NO_LONGER_PREG = "EL0043";
	static final String NR_OTHER_GROUP = "EL0044";
	static final String NR_PERIOD_ELAPSED = "EL0045";
	static final String NR_SEMIANNUAL_ELAPSED = "EL1330";
	static final String NR_PREG_ELAPSED = "EL0046";
	static final String NR_NOT_MEETING_PGM_REQ = "EL0039";
	static final String NR_165_INCOME_FAIL = "EL3006";
	static final String NR_MEDICARE_COSTSHARE_REQ_FAIL = "EL0110";

	static final String MINOR_PARENT = "MPA";
	static final String NR_ALL_CASE_INDVS_DECEASED = "EL0051";
	static final String NR_NO_VALID_APP = "EL1426";
	static final String NR_INDV_DECEASED = "EL0037";
	static final String NR_SPENDDOWN_PERIOD_EXCEEDED = "EL0052";
	static final String NR_FAILED_AGE_REQMNT = "EL0028";
	static final String NR_FAILED_UNDOC_ALIEN_STATUS = "EL1054";
	static final String NR_FAILED_ALIEN_STATUS = "EL1055";
	static final String NR_NO_MEDICAL_BILLS = "EL1044";
	static final String NR_MISSED_APPOINTMENT = "EL1075";
	static final String FILING_RER_DENIALREASON = "EL0198";
	static final String NR_UNFURNISHED_INFO = "EL1091";
	/**
	 * NR_EL5079 further down holds the same code under a second name.
	 */
	static final String NR_FAILURE_FOR_APP_MONTH = "EL5079";
	static final String NR_UNABLE_TO_LOCATE = "EL1093";
	static final String NR_CASE_NOT_CONVERTED = "EL0124";
	static final String NR_PRA_FAILURE = "EL1205";
	static final String NR_MIDMONTH_FAILURE = "EL0125";
	static final String NR_DN_DUE_TO_CANCELLED_BI = "EL0126";
	static final String NR_MC_OTHER_GROUP = "EL0058";
	static final String NR_CERT_OTHER_GROUP = "EL0030";
	static final String NR_FAILED_RESIDENCY = "EL1052";
	static final String NR_INDV_IN_JAIL = "EL1116";
	static final String NR_FAILED_TO_SIGN_APP = "EL1119";
	static final String NR_INVALID_LA_TYPE = "EL0002";
	static final String NR_NOTAUTH_WITHIN_30DAYS = "EL0188";
	static final String NR_SER_AUTH_PRD_ENDED = "EL0189";

	static final String NR_VOLUNTARY_FAP_NOSHOW = "EL0199";
	
	//Error code for Individual belongs to a group who has been denied or termianted 
	static final String MSG_ALL_PGM_DN_TN ="3001";
	static final String MSG_INVALID_CASE_NUM ="3002";
	static final String MSG_INVALID_CASE_MODE ="2001";
	static final String MSG_INVALID_DATA_DATE ="3005";
	static final String MSG_INVALID_DATA_INDV_DATE ="3006";
	static final String MSG_INVALID_INVERSE_RELATIONSHIP = "3011";
	static final String MSG_REQ_DATA_NOT_COLLECTED = "2002";
	static final String MSG_START_COMPLETE_ACTION = "1019";
	/**
	 * All the other message codes in this group are digit strings, but this one starts with a
	 * letter. Integer.parseInt on it throws NumberFormatException, so keep message codes as
	 * Strings.
	 */
	static final String MSG_OVERRIDDEN_EDG_FOUND = "E004";
	
	//error code for no active programs found for the view case
	static final String MSG_NO_ACTIVE_PROGRAMS = "3004";
	static final String MSG_NO_EDG_BUILT= "1020";
	
	static final String MSG_RETRO_ACTIVE_DENIAL = "4031";
	static final String MSG_APP_ERROR = "4032";
	
	static final String MSG_HIST_BENEFIT_REDUCTION = "4014";
	static final String MSG_INVALID_ALIEN_SPONSOR = "3012";
	static final String MSG_PRIOR_CONVERSION_DATE_ERR = "21684";
	
	static final String NR_EL5079="EL5079";
	
	/**
	 * These are one-character Strings, not ints or chars. "1".equals(1) and "1".equals('1') are
	 * both false because of boxing, so compare with String values.
	 */
	static final String SER_CD_BURIAL = "1";
	static final String SER_CD_MH = "2";
	static final String SER_CD_SER = "3";
	
	static final String PR_CODE_TANF = "T";
	static final String PR_CODE_EA = "A";
	static final String PR_CODE_FMA = "M";
	static final String PR_CODE_1931 = "1";
	static final String PR_CODE_FS = "F";
	static final String PR_CODE_ME = "E";
	static final String PR_CODE_MC = "Q";
	static final String PR_CODE_SER = "S";
	static final String PR_CODE_BURIAL = "B";
	static final String PR_CODE_MH = "H";
	/**
	 * PR_CODE_ED and PR_CODE_DSS further down both hold "D", so one value stands for two program
	 * codes.
	 */
	static final String PR_CODE_ED = "D";
	static final String PR_CODE_CDC = "C";
	static final String PR_CODE_RSS = "R";
	static final String PR_CODE_SSP = "L";
	static final String PR_CODE_IOS = "I";
	static final String PR_CODE_MOS = "O";
	static final String PR_CODE_PSF = "P";
	static final String PR_CODE_DSS = "D";
	
	static final String ABSENCE_LOC_HOSPITAL = "HO" ; 
    
	/**
	 * The three ints are ordered from largest to smallest. The array is shared and mutable, so
	 * assigning AGES[0] changes the value every reader sees.
	 */
	static final int[]	AGES = { 21, 20, 1 };
	static final String BLANK_STRING ="";
	
	static final String EL3001 = "EL3001";
	static final String EL3002 = "EL3002";
	static final String EL3003 = "EL3003";
	static final String EL3030 = "EL3030";
	static final String DEFAULT_PRIOR_MED_CD = "P0";
	
	static final String EMPLOYMENTMILITARY = "EM";
	/**
	 * HOSPITAL, ABSENCE_LOC_HOSPITAL and HOME all hold "HO", so any one of them matches the other
	 * two.
	 */
	static final String HOSPITAL = "HO" ;
	static final String OUTPATIENT = "OP" ; 
	static final String SCHOOL = "SC" ;
	static final String HOMECHILDREN = "HC" ; 
	static final String TEMPSEPERATION = "TS" ;
	static final String VACATION = "VC" ; 
	static final String SEEKINGEMP =  "SE" ;
	
	/**
	 * Each row is {code, attribute name}. Some codes appear in more than one row: HKEM and TP44
	 * each map to both indvChild6to18MAReq and indvChild1to19MAReq. Some attribute names also
	 * repeat: TP07 and TP20 share indvTMAReq, and TP21, TP22 and TP18 share indvWidowDACReq. A
	 * scan for one code must continue past the first match to find every attribute, and a map
	 * keyed by code would keep only one row per code.
	 */
	static final String[][] MA_TPC_ATTR= new String[][] {
	    {TP13, "indvSSIReq"},
	    {"TA22", "indvManualSSIReq"},
	    {"SSIA", "indvSSIAReq" },
	    {TP08, "indv1931Req"},
	    {TP07, "indvTMAReq"},
	    {TP45, "indvNewBornReq"},
	    {TP20, "indvTMAReq"},
	    {FC4E, "indvFC4EReq"},
	    {FCDW, "indvFCDWReq"},
	    {AS4E, "indvTitile4EReq"},
	    {ASDW, "indvASDWReq"},
	    {TP19, "indvSDCReq"},
	    {"HCCM", "indvHCCMReq"},
	    {"CHWM", "indvCHWMReq"},
	    {"SEDM", "indvSEDMReq"},
	    {"TP21", "indvWidowDACReq"},
	    {"TP22", "indvWidowDACReq"},
	    {"TP18", "indvWidowDACReq"},
	    {"TP03", "indvPickleReq"},
	    {TP43, "indvChildUnder1Req"},
	    {TP40, "indvPregMAReq"},
	    {"HKEM", "indvChild6to18MAReq"},
	    {"HKEM", "indvChild1to19MAReq"},
	    {TP44, "indvChild6to18MAReq"},
	    {TP44, "indvChild1to19MAReq"},
	    {"ADMA","indvADMAReq"},
	    {"ECMA","indvECMAReq"},
	    {G2PM,"indvG2PMReq"},
	    {G2UM,"indvG2UMReq"},
	    {G2CM,"indvG2CMReq"},
	    {G2SM,"indvG2SMReq"},
	    {"AMPM","indvAMPMReq"},
	    {"SSIT","indvSSITReq"},
	    {"TMAP","indvTMAPReq"}};

	/**
	 * ME_TPC_ATTR reads this array by position, using indexes 0 and 2 through 6. Index 1 is not
	 * referenced there. Inserting or reordering entries silently changes which flag each ME code
	 * maps to. This array must also stay declared above ME_TPC_ATTR, because an initializer cannot
	 * read a field declared after it.
	 */
	static final String[] INDV_INST_REQ_FLAGS = new String[] { "indvInstReq", "indvCAFinReq", "indvPickleReq",
																"indvSsichildReq", "indvWidowDACReq",
																"indvSSIPriorReq", "indvRider51Req" };
	
	/**
	 * Matches EMERGENCY_MA_SW with "indvTA31Req" added at index 0. Every other name therefore sits
	 * one position later than in that array.
	 */
	static final String[] 	EMERGENCY_MA_TOA_ATTR= new String[] {
		"indvTA31Req",
		"indvMedicallyNeedyReq",
		"indvSpendDownReq", 
		"indvChild1to5MAReq", 
		"indvChild6to18MAReq", 
		"indvChildUnder1Req", 
		"indvPregMAReq" 
		};
	
	/**
	 * Each row is {code, level}, and the level is a String. Compare levels after parsing them: as
	 * Strings, "10".compareTo("2") is negative, while 10 is greater than 2 numerically. Rows are
	 * listed by ascending level from "1" to "80", and many codes share one level. A lookup by code
	 * does not depend on row order.
	 */
	static final String[][] MA_LEVEL_IND = new String[][] {
		{ TA01, "1" },
	    { TA02, "1" },
	    { TA03, "1" },
	    { TA04, "1" },
	    { TA05, "1" },
	    { "TA06", "1" },
	    { "TA07", "1" },
	    { TA08, "1" },
	    { "TA09", "1" },
	    { "TA22", "1" },
	    { TA26, "1" },
	    { TP13, "1" },
	    { "TP38", "1" },
	    { "TP39", "1" },
	    { "TP46", "1" },
	    { "TA12", "2" },
	    { "TP10", "2" },
	    { "TP15", "2" },
	    { "TP16", "2" },
	    { TP17, "2" },
	    { TP14, "2" },	    
	    { "TP03", "5" },
	    { TP19, "5" },
	    { "TP21", "5" },
		{ "TP22", "5" },
		{ "TP18", "5" },
    	{ "TP11", "5" },
	    { TP08, "10" },
	    { TA31, "10" },
	    { TP20, "20" },
	    { "TP37", "20" },
    	{ TP07, "20" },
    	{ TP70, "30" },	
	    { TP40, "40" },
	    { TP36, "40" },
	    { TP45, "40" },
	    { TP43, "40" },
	    { TP35, "40" },
	    { TP48, "40" },
	    { TP33, "40" },
	    { TP44, "40" },
	    { TP34, "40" },
	    { TP47, "50" },
	    { TP42, "60" },
	    { TP55, "60" },
	    { TP31, "60" },
	    { TP02, "60" },
	    { TP50, "65" },
	    { TA15, "65" },
	    { "TA16", "65" },
	    { "TA17", "65" },
	    { TP30, "65" },
	    { "TA24", "65" },
	    { TA25, "65" },
	    { TA27, "68" },
	    { TP56, "70" },
	    { TP32, "70" },
    	{ TP29, "80" }

	    };
	/**
	 * The attribute in each row is copied from INDV_INST_REQ_FLAGS when the interface initializes.
	 * For example, the TP19 row takes index 3, "indvSsichildReq". MA_TPC_ATTR maps TP19 to
	 * "indvSDCReq", so the two tables give different attributes for the same code.
	 */
	static final String[][] ME_TPC_ATTR = new String[][] {
	    { "TA12", INDV_INST_REQ_FLAGS[0]},
	    { "TP10", INDV_INST_REQ_FLAGS[0]},
	    { "TP15", INDV_INST_REQ_FLAGS[0]},
	    { "TP16", INDV_INST_REQ_FLAGS[0]},
	    { TP17, INDV_INST_REQ_FLAGS[0]},
	    { "TP03", INDV_INST_REQ_FLAGS[2]},
	    { TP19, INDV_INST_REQ_FLAGS[3]},
	    { "TP21", INDV_INST_REQ_FLAGS[4]},
		{ "TP22", INDV_INST_REQ_FLAGS[4]},
		{ "TP18", INDV_INST_REQ_FLAGS[4]},
    	{ "TP11", INDV_INST_REQ_FLAGS[5]},
    	{ TP50, INDV_INST_REQ_FLAGS[6]},
    	{ TA15, INDV_INST_REQ_FLAGS[6]},
	    { "TA16", INDV_INST_REQ_FLAGS[6]},
	    { "TA17", INDV_INST_REQ_FLAGS[6]},
	    { "TA24", INDV_INST_REQ_FLAGS[6]},
	    { TA25, INDV_INST_REQ_FLAGS[6]},
	    { TA27, "indv3MonthPriorReq"},
		{ TP30, "indvAgedDisabledEmerReq"}
    	};
	
	/**
	 * Each row pairs one of the five codes with an attribute name. MC_LEVEL_IND below covers the
	 * same five codes.
	 */
	static final String[][] MC_TPC_ATTR= new String[][] {
	    {TP24, "indvQMBReq"},
	    {TP23, "indvSLMBReq"},
	    {TP26, "indvQI1Req"},
	    {"TP27", "indvQI2Req"},
	    {TP25, "indvQDWIReq"}};
	 
	/**
	 * TP26, TP27 and TP25 share level "3", so a level alone cannot identify which of those codes
	 * it came from. The trailing comma before the closing brace is legal in an array initializer
	 * and adds no element.
	 */
	static final String[][] MC_LEVEL_IND = new String[][] {
	        { TP24, "1"},
	        { TP23, "2" },
	        { TP26, "3" },
	        { "TP27", "3" },
	        { TP25, "3" },
	         };
	
	/**
	 * The second row is keyed by the literal "RAPC", not the RAPC constant, which holds a
	 * different value.
	 */
	static final String[][] CASH_TPC_ATTR = new String[][] { 
		{ TP01, "indvFIPReq" },
		{ "RAPC", "indvRAPReq" }
	};
	
	/**
	 * SDAC has a level here but no row in CASH_TPC_ATTR, so an attribute lookup for it finds
	 * nothing.
	 */
	static final String[][] CASH_LEVEL_IND = new String[][] { 
		{ TP01, "1" },
		{ "RAPC", "2" },	
		{ SDAC, "3" }
	};
	
	
	/**
	 * Holds exactly the five codes that ME_TPC_ATTR maps to INDV_INST_REQ_FLAGS[0].
	 */
	static final String[] INST_ME = new String[] { "TP10", "TP15", "TP16", TP17, "TA12" };
	static final String[] HK_MA = new String[] {TP43, TP40, TP44, "HKEM"};

	/**
	 * Five of these six codes, TA15, TA16, TA17, TA24 and TA25, are also ME_TPC_ATTR rows mapped
	 * to INDV_INST_REQ_FLAGS[6].
	 */
	static final String[] RIDER51_TP_CODES = new String[] {
		TA15, "TA16", "TA17", "TA24", TA25, TP51
	};
	
	static final String SAS_ACTION_PENDING = "4002";
	
	static final String[] CHILD_MA_TP_CODES = new String[] {
		TP43, TP44,
	};

	static final String[] GROUP_2_TP_CODES = new String[] {
		G2SM, G2PM, G2UM, G2CM,
	};
	
	/**
	 * Membership in these SSI lists is not exclusive. "TA22" appears both here and in
	 * MANUAL_SSI_TP_CODES, so a code can pass more than one list test.
	 */
	static final String[] SSI_TP_CODES = new String[] {
		TP13,	// SSI
		"TA22",	// Manual SSI
		"SSIA",	// SSI
		"SSIT",	// SSIT
	};
	static final String[] MANUAL_SSI_TP_CODES = new String[] {
		TA04,	// SSI IRWE
		TA05,	// SSI SED
		"TA06",	// SSI DIB
		"TA07",	// SSI SSP
		"TA09",	// SSI SPA
		"TA22",	// Manual SSI
	};
	/**
	 * Every code in this list has level "1" in MA_LEVEL_IND.
	 */
	static final String[] SSI_RECIP_TP_CODES = new String[] {
		TA08,	// SSI Recip CHIP
		TP13,	// SSI
		"TP38",	// SSI
		"TP39",	// SSI
		"TP46",	// SSI
		TA26,	// Manual CHIP
	};
	/**
	 * MANUAL_SSI_WAIVER and SSI_WAIVER are second names for TA03 and TA02. Both values also appear
	 * in ME_WAIVER_TP_CODES, together with TA10 and TP51.
	 */
	static final String MANUAL_SSI_WAIVER = TA03;
	static final String SSI_WAIVER = TA02;
	/**
	 * Each list below is a fixed-size Arrays.asList view of the array just above it. The contains
	 * method uses equals, and writing through the list changes the array.
	 */
	static final String[] TMA_TP_CODES = new String[] { TP20, TP07 };
	static final List TMA_TOA_LIST = Arrays.asList(TMA_TP_CODES);
	static final String[] ME_WAIVER_TP_CODES = new String[] { ME_WAIVER, TA02, TA03, TP51 };
	static final List ME_WAIVER_TOA_LIST = Arrays.asList(ME_WAIVER_TP_CODES);

	static final String[] TIMEBOUND_TP_CODES = new String[] {
		TP40, TP36, TP45, TP02 
	};
	
	// constants for variables in edgVariableData class object 
	static final String EDG_RUN_MODE = "EDG_RUN_MODE";
	/**
	 * The value drops the MU_ prefix that the constant's name carries, so look the key up through
	 * the constant.
	 */
	static final String MU_TRIGGER_CODES = "TRIGGER_CODES";
	static final String EDG_PGM_CODE = "EDG_PGM_CODE";
	static final String	AS_OF_DATE = "AS_OF_DATE";
	
	// Constants for use in DC frame work queries
	static final String MIN_DATE = "MIN_DATE";
	static final String MAX_DATE = "MAX_DATE";
	static final String CONNECTION  ="CONNECTION";
	/**
	 * Both limits are doubles; the int literals widen, so 3000 is stored as 3000.0. Any comparison
	 * with an amount is a floating-point comparison.
	 */
	static final double PS_RSC_LIMIT_AMT = 3000;
	static final double FL_RSC_LIMIT_AMT =2000;
	// Constants for use in handling xml in PersistentObjects
	static final String INDV_ID_DATA ="INDV_ID_DATA" ;
	static final String YES ="Y";
	static final String NO ="N";
	static final String HOME ="HO";
	static final String ABSENT ="AB";
	static final String DRUG_ALC_TRTMNT_CENTER= "TC";
	static final String CASE_MODE_ONGOING = "OG";
	static final String INCL_RQP_PARENT = "RQP";
	public static final String PROVIDER_PAYMENT = "PM";
   // Error message codes for screens
    static final String MSG_NO_DATA_CHANGE = "4005";
    static final String MSG_INVALID_CC_REQ = "4006";
    static final String MSG_SV_CHANGED_ELIG = "4007";
    static final String MSG_SV_CASE_NOT_IN_OG = "4009";
    static final String MSG_SSI_DENIAL = "4008";
    static final String MSG_INVALID_PHY_ADDRESS = "4010";
    static final String MSG_INVALID_COUNTY_CD = "4011";
    static final String MSG_NO_EDGS_TO_DISPLAY = "4012";
    static final String MSG_SV_CASE_PP_MODE = "4013";
    static final String MSG_NO_MA_REQ_EXISTS = "4016";

    static final String DC_CASE_PROGRAM = "dcCaseProgram";
    static final String DC_CASE_DATA_CHANGE = "dcCaseDataChange";
      
    /**
     * Written in the month/day/year layout that DATE_FORMAT describes, so it parses with that
     * pattern.
     */
    static final String HIGH_DATE = "12/31/9999";
    
    static final String EDBC_PROC_ELIG_DETAIL = "EBDC_PROC_ELIG_DETAIL";
    static final String AUTH_ELIG_DETAIL = "AUTH_ELIG_DETAIL";
    static final String BASE_EDG_NUM = "BASE_EDG_NUM";
    static final String BASE_TRACE_ID = "BASE_TRACE_ID";
    static final String AUTH_TRACE_ID = "AUTH_TRACE_ID";
    static final String EDG_COPY_ELIG_DETAIL = "EDG_COPY_ELIG_DETAIL";
    
    /**
     * FS_NON_PUBLIC_ASSISTANCE holds the same text as TP09. TP06 has no TP constant of its own.
     */
    static final String FS_PUBLIC_ASSISTANCE = "TP06";
    static final String FS_NON_PUBLIC_ASSISTANCE = "TP09";
    static final String RSS_TYPE_OF_ASSISTANCE = "RFSS";

    static final String PROC_ID_EDG = "EDG";
    
    static final String INST_LIVING_ARGMNT = "NF";
    
    // Query names
    static final String FindByAllCaseIndv = "findByAllCaseIndv";
	/**
	 * Several finder strings here and below appear under more than one identifier. FindByAuth and
	 * findByAuth hold the same value, as do FindByNextTraceId and FIND_BY_NEXT_TRACE_ID. Names
	 * that differ only in case are distinct Java identifiers, but their values are equal.
	 */
	static final String FindByAuth = "findByAuth";
	static final String FindByAllUnAuth = "findByAllUnAuth";
	static final String findByAllTANF= "findByAllTANF";
	static final String FindByRecordsToVoid = "findByRecordsToVoid";
	static final String FindBySerEligSeq= "findBySerEligSeq";
	static final String FindByCaseNum = "findByCaseNum";
	static final String FindAllByCaseNum = "findAllByCaseNum";
	static final String FindByEdgNum = "findByEdgNum";
	static final String FindByEDBCProcess = "findByEDBCProcess";
	static final String FindByCaseIndv = "findByCaseIndv";
	static final String FindByAllCaseRequests = "findByAllCaseRequests";
	static final String FindByIndvsInCase = "findByIndvsInCase";
	static final String FindByIndvList = "findByIndvList";
	static final String FindByAllToa= "findByAllToa";
	static final String FindByCaseIndvInMonth= "findByCaseIndvInMonth";
	static final String FindByCaseNumNoEndDt= "findByCaseNumNoEndDt";
	static final String FindByCaseReusable = "findByCaseReusable";
	
	static final String FindByUsedEdgNum = "findByUsedEdgNum";
	static final String FindByOpenChangeToDt = "findByOpenChangeToDt";
	static final String FindByIndvTypeOfAsst = "findByIndvTypeOfAsst"; 	
	static final String FindByNextEdgNum = "findByNextEdgNum";
	static final String FindByNextCmaGroupNum = "findByNextCmaGroupNum";
	static final String FindByNextTraceId = "findByNextTraceId";
	static final String FindByNextTransactionId ="findByNextTransactionId";
	static final String FindByAuthorizableRecords = "findByAuthorizableRecords";
	static final String FindByPendingEDMs = "findByPendingEDMs";
    static final String FindBySASAction = "findBySASAction";
    static final String FindBySasSendRecords = "findBySasSendRecords";
    static final String FindByRecToVoid = "findByRecToVoid";
    static final String FindBySASReceive = "findBySASReceive";
    
    static final String FindByAuthIhfs = "findByAuthIhfs";
    
    static final String FindByCaseIndvList = "findByCaseIndvList";
    
    static final String FindByCancelledBenefit = "findByCancelledBenefit";
    static final String FindByPendingLtcPayments = "findByPendingLtcPayments";
    
    static final String FindByProgramCdAndHistNavInd ="findByProgramCdAndHistNavInd";
    
    static final String findByAuth = "findByAuth";
    
    static final String findByFutureCertDateEdg = "findByFutureCertDateEdg";

    static final String findByCdcType = "findByCdcType";

    static final String findByOtherType = "findByOtherType";

    static final String findByCdcCPType = "findByCdcCPType";
    
	static final String findByCaseNumSSIPend = "findByCaseNumSSIPend";
	
	static final String findByTMAIndvId = "findByTMAIndvId";
	static final char FORM_1830_PRINT_IND_BATCH = 'B';
	
	/**
	 * Built from constants, so its RAPC entry is the RAPC constant's value, not the "RAPC"
	 * literal.
	 */
	static final String [] FIXED_CERT_TOA = new String [] { TP09 ,TP40 ,TP45 ,TP07 ,TP20,TP01, RAPC, RAPM };
	
	/**
	 * Declared long, so the int literal 18 widens. Comparing it with an int age promotes that age
	 * to long.
	 */
	static final long TP19_AgeLimit = 18;
	static final String ED430 = "ED430";
	
	static final String LTC_PEND_FOR_LIVING_ARGMNT = "1025";
	
	static final String [] IN_CASCADE_SSI_ATTR = new String[] { "indvSSITReq", "indvSSIAReq" } ;   
	/**
	 * A fixed-size view over IN_CASCADE_SSI_ATTR. Both attribute names also appear in MA_TPC_ATTR,
	 * for SSIT and SSIA.
	 */
	static final List     IN_CASCADE_ATTR_LIST = Arrays.asList( IN_CASCADE_SSI_ATTR );
	
	static final String PROCESS_ID_IN = "IN";
	static final String RUN_CONVERSION_MONTH = "RUN_CONVERSION_MONTH";
	
	static final char NO_EMERGENCY = 'A';
	static final char REQ_NOT_COVERED_POLICY = 'B';
	static final char NO_COURT_ORDER_EVICTION = 'H';
	static final char NO_FORECLOSURE_NOTICE = 'J';
	static final char HOUSE_NOT_TAX_SALE = 'K';
	static final char NO_SHUTTOFF_NOTICE = 'Q';
	static final char EMERGENCY_ALREADY_RESOLVED = 'U';
	static final char CAP_REACHED = 'Y';
	static final char NO_VALID_NEED = '1';
	static final char OTHER = '2';
	/**
	 * The single-character codes above and these reason Strings are separate sets. Nothing in this
	 * interface pairs a char with a reason, so any pairing has to be coded where the values are
	 * used.
	 */
	static final String NO_EMERGENCY_FOR_REQ = "EL9017";
	static final String REQ_NOT_UNDER_COVERED_POLICY = "EL9018";
	static final String COURT_ORDER_EVICTION_FOR_REQ = "EL9019";
	static final String NO_FORECLOSURE_NOTICE_REQ = "EL9020";
	static final String NO_TAX_SALE_FOR_REQ = "EL9021";
	static final String SHUTOFF_NOTICE_FOR_REQ = "EL9022";
	static final String EMERGENCY_RESOLVED_FOR_REQ = "EL9023";
	static final String OTHER_REQ = "EL9024";
	static final String CAP_REACHED_FOR_REQ = "EL9011";
	static final String NO_VALID_NEED_REQ = "EL9002";
	static final String SP014_DENIAL = "EL9026";
	static final String LIVING_ARRANGEMENT_FOSTER_CARE = "FO";
	static final String LIVING_ARRANGEMENT_MEDICAL_FACILITY = "ME";
	static final String LIVING_ARRANGEMENT_ASSISTED_LIVING = "AL";
	static final String FindDCCaseProgramByCaseRequestsMA = "findDCCaseProgramByCaseRequestsMA";
	static final String FindDcCaseIndividualMA = "findDcCaseEDMIndividualMA";
	static final String FIND_DC_INDV_HH_STATUS_FOR_EDM_MA = "findDcIndvHHStatusForEdmMA";
	static final String FindDCDemographicCargoMA = "findDCDemographicCargoMA";
	static final String FindDcCasePrgmIndvNotInCaseMA = "findDcCasePrgmIndvNotInCaseMA";
	static final String FindDcCaseHOHMA = "findDcCaseHOHMA";
	static final String FindDcInLivingArgmntCargoMA = "findDcInLivingArgmntCargoMA";
	static final String FindDcRelationShipsMA = "findDcRelationShipsMA";
	static final String GET_AND_REMOVE_ELIGIBILITY_P_V_I_IND_RECORDS_MA = "getAndRemoveEligibilityPVIIndRecordsMA";
	static final String GET_ELIGIBILITY_V_IND_RECORDS_MA = "getEligibilityVIndRecordsMA";
	static final String GET_MAX_EDG_TRACE_ID = "getMaxEdgeTraceIdForMA";
	static final String FIND_BY_NEXT_TRACE_ID = "findByNextTraceId";
	static final String findByIndvIdsIfRecvPEBenifitsInTwelveMth = "findByIndvIdsIfRecvPEBenifitsInTwelveMth";
	static final String C_FLAG = "C";
	static final String M_FLAG = "M";
	static final String findByIndvForMonth = "findByIndvForMonth";
	static final String findByIndivId = "findByIndivId";
	static final String findByCaseNo = "findByCaseNo";
	static final String FIND_PREV_AUTH_RECORDS = "findPrevAuthRecords";
	static final String FIND_PREV_AUTH_RECORDS_FOR_RETRO = "findPrevAuthRecordsForRetro";
	static final String FIND_PREV_PEND_RECORDS = "findPrevPendRecords";
	static final String VERIFICATION_STATUS_CD_KEY = "VERIFICATION_STATUS_CD";
	static final String VERIFICATION_FES_STATUS_CD = "STFS_ELIG_RSLT_CD";
	static final String APPLICATION_DT_KEY = "APPLICATION_DT";
	static final String PREV_AUTH_REC_OF_SAME_APP = "PREV_AUTH_REC_OF_SAME_APP";
	static final String CG_ELIG_RSLT_CD_KEY = "CG_ELIG_RSLT_CD";
	static final String CG_STATUS_CD_KEY = "CG_STATUS_CD";
	static final String ACTIVITY_TYPE_KEY = "ACTIVITY_TYPE";
	static final String BENEFIT_STATUS_KEY = "BENEFIT_STATUS";
	static final String PAYMENT_END_DATE_NOT_NULL_KEY = "PAYMENT_END_DATE_NOT_NULL";
	static final String DISP_ELIG_BEG_DT_KEY = "DISP_ELIG_BEG_DT";
	static final String EDG_NUM_KEY = "EDG_NUM";
	static final String ET_REG_IND = "ET_REG_IND";
	static final String CURR_ELIG_IND_KEY = "CURR_ELIG_IND";
	static final String COVERAGE_GROUP = "COVERAGE_GROUP";
	static final String PROG_SUB_GROUP_KEY = "PROG_SUB_GROUP";
	static final String SPEND_DOWN_AMT_KEY = "SPEND_DOWN_AMT";
	static final String MA_COVERAGE_CD_KEY = "MA_COVERAGE_CD";
	static final String LEVEL_OF_CARE_CD_KEY = "LEVEL_OF_CARE_CD";
	static final String COST_SHARE_APPLICANT_AMT_KEY = "COST_SHARE_FEE_APPLICANT";
	static final String COST_SHARE_COUPLE_AMT_KEY = "COST_SHARE_FEE_COUPLE";
	static final String PAYMENT_AMT = "PAYMENT_AMT";
	static final String GROUP_IND = "GROUP_IND";
	static final String EDBC_ACTION_CD = "EDBC_ACTION_CD";
	static final String COE_CODE = "COE";
	static final String PREV_ONGOING_AUTH_REC_KEY = "PreviousOngoingAuthorizedRecord";
	static final String PREV_EDM_CURR_RUN_KEY = "PreviousEDMCurrentRun";
	static final String CURR_EDM_CURR_RUN_KEY_TF = "CurrentEDMCurrentRun";
	static final String CURR_EDM_CURR_AUTH_KEY_TF = "CurrentEDMCurrentAuth";
	static final String FIND_BY_PRSN_ID_AND_BNFT_MONTH = "findByPrsnIdAndBnftMonth";
	static final String FIND_BY_INDV_ID_AND_BNFT_MONTH = "findByIndvIdAndBnftMonth";
	static final String FIND_BY_DISBL_ID_AND_DISBL_APPL_SEQ = "findByDisblIdAndDisblApplSeq";
	static final String FIND_BY_CASE_INDV_ID_AND_EDM_FOR_MA = "findByCaseIndvIdAndEdmForMA";
	/**
	 * Holds the same text as findByIndivId above.
	 */
	static final String FIND_BY_INDIV_ID = "findByIndivId";
	static final String FIND_BY_PROGRAM_CD = "findByProgramCd";
	static final String FIND_BY_INDIV_ID_AND_DELIVERY_DT_DROPS_BETWEEN = "findByIndivIdAndDeliveryDtDropsBetween";
	static final String FIND_BY_INDIV_ID_AND_EDM = "findByIndivIdAndEDM";
	static final String FIND_BY_INDIV_ID_AND_EDM_FOR_MA = "findByIndivIdAndEDMForMA";
	static final String FIND_MA_ONGOING_REC_BY_INDVID_CASE = "findMAOngoingRecordByIndv";
	static final String FIND_BY_CASE_NUM = "findByCaseNum";
	static final String FIND_BY_CASE_INDV = "findByCaseIndv";
	static final String FIND_DC_CASE_EDM_INDIVIDUAL_MA = "findDcCaseEDMIndividualMA";
	static final String FIND_DC_CASE_EDM_INDIVIDUAL_MA_NEW = "findDcCaseEDMIndividualMANEW";
	static final String FIND_BY_ALL_CASE_INDV = "findByAllCaseIndv";
	static final String FIND_BY_INDV_ID_AND_EDM_FOR_MA = "findByIndvIdAndEdmForMA";
	static final String FIND_BY_INDV_IDS_IF_RECV_PE_BENEFITS_IN_TWELVE_MTH = "findByIndvIdsIfRecvPEBenifitsInTwelveMth";
	static final String FIND_BY_INDV_FOR_MONTH = "findByIndvForMonth";
	static final String FIND_BY_CASE_NUM_INDV_ID_AND_EDM_FOR_MA = "findByCaseNumIndvIdAndEdmForMA";
	static final String FIND_BY_CASE_NUM_INDV_ID_FOR_MA = "findByCaseNumIndvIdForMA";
	static final String FIND_BY_CASE_NUM_AND_EDM_FOR_MA = "findByCaseNumAndEdmForMA";
	static final String FIND_MAX_BY_INDV_ID = "findMaxByIndvId";
	static final String FIND_BY_CASE_INDV_FOR_MA = "findByCaseIndvForMA";
	static final String FIND_BY_CASE_INDV_JOINT_OWNERSHIP_FOR_MA = "findByCaseIndvMA";
	static final String FIND_BY_SEQUENCE_NUMBER_MA = "findBySeqNumberMA";
	static final String FIND_BY_SEQUENCE_NUMBER_FOR_ALL_MA = "findBySeqNumberForAllMA";
	static final String FIND_BY_RESOURCE_TYPE_UNEARNED_INCOME_MA = "findByResourceTypeMA";
	static final String FIND_BY_AUTH_STATUS_EDM_MINUS_SIX_MONTHS_FOR_MA = "findByAuthStatusEDMminus6monthsForMA";
	static final String FIND_BY_AUTH_STATUS_PREV_EDM_MINUS_SIX_MONTHS_FOR_MA = "findByAuthStatusPrevEDMminus6monthsForMA";
	static final String FIND_BY_PARTIAL_PRIMARY_KEY = "findByPartialPrimaryKey";
	static final String FIND_BY_PARTIAL_PRIMARY_KEY_FOR_MA = "findByPartialPrimaryKeyFrMA";
	static final String FIND_BY_PARTIAL_PRIMARY_KEY_MA = "findByPartialPrimaryKeyMA";
	static final String FIND_BY_INDV_ID_SEQ_NUM = "findByIndvIdSeqNum";
	static final String FIND_BY_QUALIFYING_WORK_ACTIVITY = "findByQualifyingWorkActivity";
	static final String FIND_OTHER_CASE_BENEFITS_FOR_INDIV_ID_FOR_MA = "findOtherCaseBenefitsForIndivIdForMA";
	static final String FIND_BY_CASE_INDV_MA = "findByCaseIndvMA";
	static final String FIND_ACA_BENEFITS_IN_OTHER_CASE_FOR_EDM = "findACABenifitOfIndvInOtherCasesForEdmMA";
	static final String FIND_BY_CASE_NUM_INDV_ID_EDM_AND_SEQ_NUM_FOR_MA = "findByCaseNumIndvIdEdmAndSeqNumForMA";
	static final String FIND_BY_INDV_ID_SEC_RACE = "findByIndvId";
	/**
	 * RESOURCE_LIFE_INSURANCE shares "LI" with LIHEAP. RESOURCE_OTHER and RESOURCE_OTHR hold
	 * different values, "OR" and "OT", so they never match each other.
	 */
	static final String RESOURCE_VEHICLE = "VH";
	static final String RESOURCE_REAL_PROPERTY = "RP";
	static final String RESOURCE_TRUST = "TR";
	static final String RESOURCE_LIFE_INSURANCE = "LI";
	static final String RESOURCE_LIVE_STOCK = "LV";
	static final String RESOURCE_MINERAL_RIGHTS = "MR";
	static final String RESOURCE_UNUSUAL_PROPERTY = "UV";
	static final String RESOURCE_UNUSUAL_PROPERTY_VALUE = "UU";
	static final String RESOURCE_BURIAL = "BU";
	static final String RESOURCE_LIQUID_RESOURCE = "LQ";
	static final String RESOURCE_LIQUID_ANNUITIES = "ANN";
	static final String RESOURCE_LIQUID_PROMISSORY_NOTES = "PN";
	static final String RESOURCE_NON_LIQUID_RESOURCE = "NL";
	static final String RESOURCE_OTHER = "OR";
	static final String RESOURCE_OTHR = "OT";
	static final String READER_TIME = "Read";
	static final String LOADER_TIME = "Load";
	static final String RULES_EXECUTION_TIME = "Rules";
	static final String UNLOADER_TIME = "Unload";
	static final String PERSISTANCE_TIME = "Persist";
	static final String FRAMEWORK_TIME = "FT";
	static final String SSI_ST_CD_B = "B";
	static final String SSI_ST_CD_SSP = "SSP";
	static final String SSI_ST_CD_SSIP = "SSIP";
	static final String MA_MANUAL_CASCADE = "MAManualCascade";
	static final String FIND_BY_CASE_NUM_AND_INDV_ID_FOR_MA = "findByCaseNumAndIndvIdForMA";
	static final String FIND_BY_OWNER_INDV = "findByOwnerIndv";
	static final String FIND_BY_OWNER_INDV_FR_MA = "findByOwnerIndvFrMA";
	static final String FIND_BY_SEQ_NUMBER_FOR_RESOURCE = "findBySeqNumberforResource";
	static final String FIND_BY_SEQ_NUMBER_ONLY_FOR_RESOURCE = "findBySeqNumberOnlyforResource";
	static final String FIND_GIFT_INCOME_BY_INDVID_IN_CALENDAR_YEAR_FOR_MA = "findGiftIncomeByIndvIdInCalenderYearForMA";
	static final String FIND_ALL_INCOME_BY_INDVID_IN_CALENDAR_YEAR_FOR_MA = "findAllIncomeByIndvIdInCalenderYearForMA";
	static final String FIND_BY_INDV_ID_UNEARNED_SEQ_NUM_AND_EDM_FOR_MA = "findByIndvIdUnearnedSeqNumAndEdmForMA";
	static final String FIND_BY_CASE_NUMBER = "findByCaseNumber";
	static final String FIND_BY_INDV_ID_AND_RSC_SEQ_NUM_FOR_MA = "findByIndvIdAndRscSeqNumForMA";
	static final String FIND_BY_INDV_ID_AND_SEQ_NUM_FOR_MA = "findByIndvIdAndSeqNumForMA";
	static final String GET_ELIGIBILITY_IND_RECORDS_MA = "getEligibilityIndRecordsMA";
	static final String FIND_BY_CASE_PROGRAM_CODE_MA = "findByCaseProgramCodeMA";
	static final String FIND_BY_EDG_NUM_NOT_IN_ELIG_MA = "findByEdgNumNotInEligMA";
	static final String GET_ELIGIBILITY_TANF_GRANT_RECORDS_MA = "getEligibilityTanfGrantRecordsMA";
	static final String FETCH_NATIVE_PAYMENT_RECORDS_FOR_MA = "fetchNativePaymentRecordsForMA";
	static final String FETCH_NATIVE_BUDGET_RECORDS_FOR_MA = "fetchNativeBudgetRecordsForMA";
	static final String FETCH_NATIVE_PAYMENT_RECORDS_FOR_MA_VERF = "fetchNativePaymentRecordsForMAVerf";
	static final String FIND_ALL_EARNED_INCOME_BY_INDVID_IN_CALENDAR_YEAR_FOR_MA = "findAllEarnedIncomeByIndvIdInCalenderYearForMA";
	static final String FIND_BY_CASE_INDIV_SEQ_UNERND_MA = "findByCaseNumIdvIdEdmNSeqNmFrUnerndMA";
	static final String FIND_ALL_BY_SINGLE_INDV = "findAllByCaseSingleIndv";
	static final String FIND_BY_ALL_CASE_SINGLE_INDV = "findByAllCaseSingleIndv";
	static final String FIND_BY_CASE_NUM_PREVIOUS_EDM_AUTHORIZED_MA = "findByCaseNumPreviousEdmAuthorizedMA";
	static final String FIND_BY_CASE_INDV_ID_MA = "findByCaseIndvIdMA";
	static final String FIND_ALL_INDV_ID_AND_BNF_MONTH = "findAllIndvIdAndBnftMonth";
	static final String FIND_BY_PROVIDER_NUM_AND_BNFT_MONTH = "findByProviderNumAndBnftMonth";
	
	/**
	 * CONVERSION here is "CV", while ActivityType.CONVERSION is "CO", so the two conversion codes
	 * never compare equal.
	 */
	static class CaseRunMode {
		
		static public final String ONLINE = "ONLINE";
		static public final String BATCH = "BATCH";	
		static public final String CONVERSION = "CV";

	}
	
	/**
	 * The seven run-mode chars are all distinct, so they can serve together as case labels in one
	 * switch.
	 */
	static class EDGRunMode {

		static public final char RUN = 'R';
		static public final char COPY = 'C';
		static public final char OVERRIDE = 'O';
		static public final char MIDMONTH_COPY = 'M';
		static public final char COPY_EDG_DATA = 'E';
		static public final char SPECIAL_TRIGGERS = 'T';
		static public final char SANCTION_COPY = 'S';
		
	}
	
	/**
	 * These chars have the same letters as PR_CODE_TANF, PR_CODE_FS and PR_CODE_FMA, but they are
	 * chars, not Strings. "T".equals('T') boxes the char to a Character and returns false.
	 */
	static class EDGProgramCode {
		
		static public final char TANF = 'T';
		static public final char FS = 'F';
		static public final char MA = 'M';
		
	}
	
	/**
	 * Holds the same four values as the first four ActivityType constants. ActivityType adds six
	 * more codes that a case mode never takes.
	 */
	static class CaseMode {
		static public final String PERIODIC_REVIEW = "PR";
		static public final String INTAKE = "IN";
		static public final String ONGOING = "OG";
		static public final String RESCIND = "RE";
	}

	static class ActivityType {
		   static public final String INTAKE = "IN";
		   static public final String PERIODIC_REVIEW = "PR";
		   static public final String ONGOING = "OG";
		   static public final String RESCIND = "RE";
		   static public final String RECERT = "RC";
		   static public final String CONVERSION = "CO";
		   static public final String INCOMPLETE_REVIEW = "IR"; // Incomplete review
		   static public final String CASE_READING = "CR"; // Case Reading
		   static public final String SUPERVISOR_REVIEW = "SR";  // Supervisor Review
		   static public final String CASE_MAINTENANCE = "CM"; // Case Maintenance
	}
	
	/**
	 * DENIED here is the same "DN" as the top-level DENIED, and INCREASED shares "IN" with
	 * ActivityType.INTAKE.
	 */
	static class BenefitStatus {
		static public final String INCREASED = "IN";
		static public final String DECREASED = "DE";
		static public final String DENIED = "DN";
		static public final String SUSTAIN = "SU";
	}


	/**
	 * Ranks type-of-assistance codes by a number taken from a fixed table. The table is copied
	 * into a map once, when this class is first used, and looked up by code afterwards.
	 */
	static class ToaOrder {
		
		/**
		 * The map is raw and package-visible, and the field is not final. It is filled only by the
		 * static block below, which runs after the order table above it has been initialized.
		 */
		static Map toaOrderMap = new HashMap();
		/**
		 * This value is returned for any code missing from the table. Because it exceeds every
		 * rank in the table, the largest of which is 600, unknown codes rank after all listed
		 * ones.
		 */
		static long MAX_ORDER = 99999;
		/**
		 * Each row is {code, rank}, with the rank written as a decimal String. The rank comes from
		 * the second column, not from the row's position: SSPC with 85 sits before TP13 with 80,
		 * yet TP13 has the smaller rank.
		 */
		public static final String [][] order = new String [][]{
				{ "TP01", "10" } ,{ "RAPC", "20" } ,{ "SDAC", "30" } ,{ "AFDC", "40" } ,
				{ "DRPC", "50" } ,{ "TP71", "60" } ,{ "SFAC", "65" } ,{ "REPC", "70" } ,
				{ "SSPC", "85" } ,{ "TP13", "80" } ,{ "TA22", "90" } ,{ "SSIA", "100" } ,
				{ "TP08", "110" } ,{ "TP07", "120" } ,{ "TP45", "130" } ,{ "TP20", "140" } ,
			 { "FC4E", "143" } ,{ "FCDW", "146" } ,{ "AS4E", "150" } ,{ "ASDW", "160" } ,
		 { "RUMM", "165" } ,{ "TP19", "170" } ,
				{ "HCCM", "180" } ,{ "CHWM", "190" } ,{ "SEDM", "200" } ,{ "TA10", "210" } ,
				{ "TP21", "220" } ,{ "TP22", "230" } ,{ "TP18", "240" } ,{ "TP03", "250" } ,
				{ "TP43", "260" } ,{ "TP40", "270" } ,
			 { "TP44", "280" } ,{ "HKEM", "290" } ,
				{ "FTWM", "300" } ,{ "ADMA", "310" } ,{ "ECMA", "320" } ,{ "G2PM", "330" } ,
				{ "G2UM", "340" } ,{ "G2CM", "350" } ,{ "G2SM", "360" } ,{ "BCCP", "370" } ,{ "TP02", "374" } ,{ "REPM", "378" } ,
				{ "AMPM", "380" } ,{ "SSIT", "390" } ,
			 { "PFFP", "420" } ,{ "TMAP", "430" } ,{ "MTMA", "435" } ,{ "NRHM", "440" } ,
			 { "NSMH", "445" } ,{ "RCHM", "450" } ,
				{ "TP24", "460" } ,{ "TP23", "470" } ,{ "TP25", "480" } ,{ "TP26", "490" } ,
				{ "TP27", "500" } ,{ "TP09", "510" } ,{ "CDCS", "520" } ,
			 { "SERS", "530" } ,{ "SERB", "532" } ,{ "SERM", "534" } ,{ "DSSV", "535" } ,
			 { "PSFS", "570" } ,{ "IOSV", "580" } ,{ "MIGS", "590" } ,{ "FFSV", "600" } ,
		};
		static {  
			// HashMap.put replaces an existing entry, so if a code appeared in two rows, the later
			// row's rank would win.
			String TOA = null; String ORDER = null;
	        for (int i = 0; i < order.length; i++) {
	        	TOA = order[i][0];
	        	ORDER = order[i][1];
	        	toaOrderMap.put(TOA, ORDER);
	        }
		}
		/**
		 * Returns the code's rank as a long, or MAX_ORDER if the code is absent. For example,
		 * "TP08" maps to "110" and returns 110, while "ZZZZ" returns 99999. A null code returns
		 * MAX_ORDER, because the map holds no null key.
		 */
		public static long getTOALevelIndex(String toa){
			String toaLevel = null;
			if(toaOrderMap.containsKey(toa)){
				toaLevel = (String) toaOrderMap.get(toa);
				// The String is parsed on every call. A rank that is not a valid number would
				// throw NumberFormatException here, not when the class loads.
				return Long.valueOf(toaLevel).longValue();
			}
			return MAX_ORDER;
		}
	}
	
	static class EDBCActionCode {
		public static final String NO_OP = "54";
		public static final String COPIED_FOR_SANCTION = "59";
		public static final String COPIED_FOR_FF2 = "60";
		public static final String COPIED_FOR_FS_DISQ = "61";		
		public static final String NO_CHANGE = "55";
	}
	 
	/*
	 * Links between ME type-of-assistance codes and their community care codes:
	 * TP14 is linked to TA11, and TA10 to the community care codes below.
	 */
	static class ME_CC_LINKED_TOA {
		
		/**
		 * Raw set filled from CC_TA10_TPCODES by the static block that follows. addAll copies the
		 * elements, so later writes to the array do not change the set.
		 */
		static Set CC_TA10_TPCODE_SET = new HashSet();
		static String[] CC_TA10_TPCODES = new String[]{ TP05, TP62,  TP63,TP64,TP65,TP66, TA13,TP67, "TP68" };
		static { 
			CC_TA10_TPCODE_SET.addAll(Arrays.asList(CC_TA10_TPCODES));
		}
		
		/**
		 * Returns a new one-element array for TP14 and the shared CC_TA10_TPCODES array for
		 * "TA10". Any other code returns null, so callers must check for null. Writing into the
		 * array returned for "TA10" alters it for later calls. A null tpCode throws
		 * NullPointerException.
		 */
		public static String[] getLinkedCCTPCodes(String tpCode){
			if(tpCode.equals(TP14)) return new String[]{"TA11"};
			else if(tpCode.equals("TA10")) return CC_TA10_TPCODES;
			else
				return null;
		}
		/**
		 * Does the reverse of getLinkedCCTPCodes. Each of the nine CC_TA10_TPCODES returns "TA10",
		 * "TA11" returns TP14, and anything else returns null. A null tpCode passes the set test,
		 * which is false, then throws NullPointerException at equals.
		 */
		public static String getLinkedMETPCode(String tpCode){
			if(CC_TA10_TPCODE_SET.contains(tpCode)) return "TA10";
			else if(tpCode.equals("TA11")) return TP14;
			else
				return null;
		}
		
	}
	
	/**
	 * Holds six indicator chars and a set of their boxed values. The set is filled once at class
	 * initialization and used by the validity check below.
	 */
	static class MA_OTHER_BENEFIT_IND {
		public static final char SSI = 'S';
		public static final char  FOSTER_CARE = 'F';
		public static final char ADOPTION_SUBSIDY = 'A';
		public static final char LTC_TRANSITIONAL = 'L';
		public static final char CHIP = 'C';
		public static final char FMA = 'M';
		/**
		 * The field is public, mutable and not final. Adding or removing an element changes what
		 * isValidOtherBenefitInd accepts for every caller.
		 */
		public static Set OTHER_BENEFIT_IND_SET = new HashSet();
		
		static { 
			OTHER_BENEFIT_IND_SET.add(new Character(SSI));
			OTHER_BENEFIT_IND_SET.add(new Character(FOSTER_CARE));
			OTHER_BENEFIT_IND_SET.add(new Character(ADOPTION_SUBSIDY));
			OTHER_BENEFIT_IND_SET.add(new Character(LTC_TRANSITIONAL));
			OTHER_BENEFIT_IND_SET.add(new Character(CHIP));
			OTHER_BENEFIT_IND_SET.add(new Character(FMA));
			
		}
		/**
		 * Boxes the char and tests set membership. For example, 'S' returns true and 'X' returns
		 * false. The test is case-sensitive, so 's' also returns false.
		 */
		public static boolean isValidOtherBenefitInd(char ind){
			Character charInd = new Character(ind);
			if(OTHER_BENEFIT_IND_SET.contains(charInd)) return true;
			else
			return false;
		}
	}
	static class EXCEPTION_SEVERITY {
		public static final String LOW = "LOW";
	}
	static class MUTriggerCodes {
		public static final String SP001 ="SP001";
		public static final String SP004 ="SP004";
		public static final String SP005 ="SP005";
		public static final String SP007 ="SP007";
		public static final String SP015 ="SP015";
		public static final String SP010 ="SP010";
		public static final String SP011 ="SP011";
		public static final String SP016 ="SP016";
		public static final String SP013 ="SP013";
	}
	
	static final String NR_SSI_REQUIREMENTS_NOT_MET="EL0183";
	
	static final String GROUP_DOES_NOT_MEET_PROGRAM_REQUIREMENT="ED0140";

	static final	String FIND_ED_INDV_ELIGIBILITY_BY_EDG_TRACE_ID_CASE_NUM="findByCaseNumOrderByIndvId";

	static final String FIND_BY_CASE_NUM_FOR_MA = "findByCaseNumForMA";
	static final String FIND_BY_CASE_NUM_FOR_VERF="findByCaseNumForVerf";
	static final String FIND_BY_CASE_NUM_FOR_MA_SUP_IND_D = "findByCaseNumForMAForSupIndAsD";
	static final String FIND_BY_CASE_NUM_FOR_OUR = "findByCaseNumForOUR";
	static final String FIND_BY_CASE_NUM_FOR_SUP_IND_D = "findByCaseNumForSupIndAsD";
	
	static final String INCOME = "income";
	static final String EXPENSE = "expense";
	
	static final String FIND_EDG_OVERRIDE_BY_CASE_NUM_EDG_NUM_DATES = "findByCaseNumEdgNumDates";
	static final String FIND_EDG_OVERRIDE_DETAILS_BY_CASE_NUM_EDG_NUM_OVERRIDE_ID = "findByCaseNumEdgNumOvrdId";
	static final String FIND_ED_INDV_ELIGIBILITY_BY_EDG_TRACE_ID_CASE_NUM_TARGET_SW = "findByCaseNumEdgTraceIDTargetSwMA";
	static final String FIND_NY_DIS_BNF_MNTH = "findByDISABAndBnftMnth";
	static final String FIND_NF_INCUR_EXP_BNF_MNTH = "findByMDCLXAndBnftMnth";
	static final String FIND_NF_DISB_EXP_BNF_MNTH = "findByBLDSXAndBnftMnth";
	
	static final String FIND_BY_ALL_INDV_ID_FOR_MA = "findByAllIndvIdForMA";
	static final String FIND_BY_INSTITUTION_DET="findByInstitutionDetails";
	static final String FIND_BY_CHILD = "findByChild";
	static final String FIND_BY_INDV_ID_OPEN_ENDED = "findByIndvIdOpenEnded";
	static final String FIND_CURRENT_ADDRESSES_EFF_END_DATE = "findCurrentAddressesEffEndDate";

	static final String FIND_BY_CASE_NUM_PROGRAM_MA = "findByCaseNumProgramMA";
	static final String FIND_BY_CASE_NUM_MIN_PROG_STATUS_DT = "findMinProgStatusDtCaseProgram";
	static final String FIND_BY_PREVIOUS_EDM_INDV_MA = "findByPreviousEDMMonth";
	static final String FIND_BY_PREVIOUS_EDM_INDV_AUTH_MA = "findByPreviousEDMAutorizdMonth";
	static final String FIND_BY_PREVIOUS_EDM_INDV_MOST_RECENT_MA = "findByPreviousEDMMostRecentMonth";
	static final String FIND_BY_PREVIOUS_EDM_MOST_RECENT_REC = "findByPreviousEDMMostRecentMonthRec";
	static final String FIND_BY_ALL_INDVID_AND_EDM_FOR_MA = "findByAllIndivIdAndEDMForMA";
	static final String FIND_BY_ALL_INDVID_AND_PREV_EDM_FOR_MA = "findByAllIndivIdAndPrevEDMForMA";

	
	static final String FIND_BY_INDV_PROG_CD_FFM = "findByIndvProgCdFfm";
	static final String FIND_BY_CASE_NUM_APP_RECDATE_PROGRAM_MA = "findByCaseNumAppRecDateProgramMA";
	static final String FIND_INDV_BY_CASE ="findIndividualsInCase";
	static final String FIND_CASE_BY_APP_DATE ="findByCaseIndvApprovalDate";
	static final String FIND_BY_INDV_ID_FOR_END_DATE_NULL="findByIndvIdforEndDateNull";
	static final String FIND_BY_INDV_ID_FOR_MA = "findByIndvIdForMA";
	static final String FIND_BY_ALL_CASE_INDV_FOR_MED_HEALTH_CHECK = "findByAllCaseIndvForMedHealthCheck";
	static final String FIND_BY_INDV_ID_FOR_PREGWOMAN = "findByIndvIdForPregWoman";
	static final String FIND_BY_BFR_AFTR_EDM_WORKING_HRS = "findByBfrAftrEdmWorkingHrs";
	static final String FIND_BY_INDV_ID = "findByIndvId" ;
	static final String FIND_BY_INDV_CASE = "findByIndividualsInCase" ;
	static final String FIND_BY_CASE_NUM_EDM_FOR_MA = "findByCaseNumEdmMA" ;
	
	
	/** Type of Assistance values **/
	static final String  TYPE_OF_ASSISTANCE_MSO1 = "MS01";
	/**
	 * The constant names spell MSO with the letter O, while the values use the digit zero, as in
	 * MS01. A value rebuilt from a name would not match.
	 */
	static final String  TYPE_OF_ASSISTANCE_MSO2 = "MS02";
	static final String  TYPE_OF_ASSISTANCE_MSO3 = "MS03";
	static final String  TYPE_OF_ASSISTANCE_MSO4 = "MS04";
	static final String  TYPE_OF_ASSISTANCE_MSO5 = "MS05";
	static final String  TYPE_OF_ASSISTANCE_MSO6 = "MS06";
	
	
	static final String FIND_BY_CASE_NUM_NOT_MA_ELIGIBLE_PROGRAM_MA = "findByCaseNumNotMAEligibleProgramsMA";
	
	static final String FIND_BY_CASE_NUMBER_ALL_PROGRAMS_NOT_MA = "findByAllCaseNumberExcMA";
		
	static final String RETURN_CHIMES_INDV_ID = "returnChimesIndvID";
	
	/** Queries for the ongoing authorized records of a case number. **/
	static final String FIND_ONGOING_AUTH_RECORDS_BY_CASE_NUM_AND_CURR_ELIG_IND_FOR_MA = "findOngoingAuthRecordsByCaseNumAndCurrEligIndForMA";	
	static final String FIND_TRANS_ONGOING_AUTH_RECORDS_BY_CASE_NUM_AND_CURR_ELIG_IND_FOR_MA = "findTransExtendOngoingAuthRecordsByCaseNumAndCurrEligIndForMA";
	
	static final String FIND_BY_ALL_INDV_ID_EDG_TRACE_ID_AND_CASE_NUM = "findByAllIndvIdEdgTraceIDAndCaseNum";
	
	static final String FIND_BY_ALL_INDV_ID_AND_OPEN_BUDGET_END_DT_FOR_MA = "findByAllIndvIdAndBudgetEndDtForMA";
	static final String FIND_BY_ALL_INDV_ID_AND_OPEN_BUDGET_END_DT_FOR_ALIMONY_FOR_MA ="findByAllIndvIdAndBudgetEndDtForAlimonyForMA";
		
	static final String FIND_BY_CASE_ID_PRCD_CD_AND_AUTH_STATUS_CD = "findByCaseIdPrcdCdAndAuthStatusCd";
	
	static final String MA_ERROR_MESSAGE_CODE = "MA1000";
	static final String MSG_NO_INDV_REQUESTED_FOR_MA="2008";
	static final String 	EDM_ELIGIBILITY_CARGO_ARRAY_MAP = "eligibilityCargoArrayMap";
	static final String 	FIND_PREV_AUTH_REC_FOR_INDV_MA = "findPrevAuthRecordForIndvMA";
	
	static final String FIND_BY_CASE_NUM_EDG_TRACE_ID_MA = "findByCaseNumberEdgTraceId";
	static final String 	FIND_EDG_OVERRIDE_BY_CASE_NUM_EDM = "findByCaseNumEDM";
	static final String FIND_BY_PRIMARY_KEY = "findByPrimaryKey";
	
	static final String FIND_BY_CASE_NUM_EDG_NUM_OVRD_ID_MA = "findByCaseNumEdgNumOvrdIdMA";
	
	static final String PREV_BENEFITS = "PB";
	static final String PREV_BENEFITS_OTHER_THAN_MA = "PBM";

	static final String MEC_DATA_READ_FOR_MA = "MEC_DATA_READ_FOR_MA";
	static final String MEC_MEDICAID_SOURCE_DESC = "Vision - Medicaid";
	static final String MEC_TECS_MEDICAID_SOURCE_DESC = "TECS - Medicaid";
	static final String MEC_QI_SOURCE_DESC = "Qualified Individual 1";
	static final String MEC_QMB_SOURCE_DESC = "QMB - Medicaid";
	static final String MEC_SLMB_SOURCE_DESC = "SLMB - Medicaid";
	static final String HPE = "Hospital Presumptive Eligibility" ;
	static final String MA_MEC_ERROR_MESSAGE_CODE = "MA3000";
	/**
	 * The message ends with a space, so text appended to it stays separated from the sentence.
	 */
	static final String MEC_CHECK_EXCEPTION = "Exception while checking benefits in legacy system. ";
	static final String MEC_SNAP_CONSTANT = "MEC SNAP CONSTANT";
	static final String MEC_TANF_CONSTANT = "MEC TANF CONSTANT";
	static final String MEC_CCAP_CONSTANT = "MEC CCAP CONSTANT";
	static final String FIND_BY_INDV_ID_BNFT_MNTH_EXPENSE_TYPE= "findByIndvIdBnftMnthExpsenseType";

	static final String ELIGIBILITY_END_DT           = "ELIG_END_DT";
	static final String EDG_PART_STATUS_CODE         = "EDG_PART_STATUS_CODE";
	static final String ELIGIBILITY_BEGIN_DT         = "ELIG_BEGIN_DT";
	static final String ESTIMATED_ELIGIBILITY_END_DT = "EST_ELIG_END_DT";
	static final String SEMI_ANNUAL_REVIEW_DUE_DT    = "SEMI_ANNUAL_REVIEW_DT";
	static final String SIMPLIFIED_REPORTN_GRP_CD    = "SIMPLIFIED_REPORTN_GRP_CD";
	
	static final String BENEFIT_AMT="BENEFIT_AMT";
	static final String NET_BENEFIT_AMT="NET_BENEFIT_AMT";
	
		static final String EDG_TRAN_ID="EDG_TRAN_ID";
		static final String CERT_END_DT="CERT_END_DT";
		static final String MID_CERT_END_DT="MID_CERT_END_DT";
		static final String CERT_BEGIN_DT="CERT_BEGIN_DT";
		static final String DESPOSITION_CERT_BEGIN_DT="DESPOSITION_CERT_BEGIN_DT";
		
		static final String NEW_CERT_APPL_DT = "NEW_CERT_APPL_DT";
		static final String PRGM_REQ_APP_DT  = "PRGM_REQ_APP_DT";
		static final String PAY_BEG_DT  = "PAY_BEG_DT";
		
		
		static final String ASS_UNIT_SIZE  = "ASS_UNIT_SIZE";
		
		
		/**
		 * The value is POT_GROSS_BENEFIT_AMT, which shares nothing with the constant's name. Read
		 * this key only through the constant.
		 */
		static final String EXCESS_INCOME      = "POT_GROSS_BENEFIT_AMT";
		static final String LEVEL_OF_CARE      = "LEVEL_OF_CARE";
		static final String CONSIDER_INCOME_SW = "CONSIDER_INCOME_SW";
		static final String INC_EXCL_ELIG_RSLT_CD  = "INC_EXCL_ELIG_RSLT_CD";
		
		static final String CS_ACA      = "A";
		static final String CS_NON_ACA     = "NA";
		static final String CS_BOTH   =  "BOTH" ;
		static final String CS_CSU_ACA     =  "CA" ;
		static final String CS_CSU_NON_ACA     =  "CNA";
		static final String CS_MED      = "MED";
		
		static final String FindByOnlyIndvIdForLivingArrngment="findByIndvId";
		
		static final String TLP_MONTH_SW = "TLP_MONTH_SW";
		static final String TLP_COUNT = "TLP_COUNT";
		/**
		 * These four fields are typed Object and set by method calls, so they are not compile-time
		 * constants. The compiler does not copy them into callers, reading one forces this
		 * interface to initialize, they cannot be switch case labels, and callers must cast them,
		 * for example (String) TOT_ERN_INC, before using String methods.
		 */
		static final Object TOT_ERN_INC = begin$TOT_ERN_INC();
		static final Object TRANSITION_COUNT =begin$TRANSITION_COUNT();
		static final Object DIVERSION_COUNT = begin$DIVERSION_COUNT();
		static final Object TANF_TOA = begin$TANF_TOA();
		static final String  LIHEAP  = "LI";
		static final String PAP_SW		  		= "PAP_SW";
		static final String EXPEDITED_SW    = "EXPEDITED_SW";
		
		static final String RSN_CD_CLNT_REQ="SCR";
		static final String FES_LIVING_ARNGMNTS  = "FES_LIVING_ARRANGEMENTS";
		static final String MA_FES_CODE_EXCEPTION = "MA4000:";
		static final String FES_CHECK_EXCEPTION = "FES Level of Care service call could not be completed.";
		static final String FES_CHECK_EXCEPTION_TILDE = "FES Level of Care service call could not be completed. ~  ";
		/**
		 * These FES codes are Strings with leading zeros. Parsing "0401" as an int gives 401, and
		 * parsed values no longer equal these constants, so compare them as Strings.
		 */
		static final String FES_TRNSCTION_SUCCESSFUL = "0000";
		static final String FES_CD_ERROR = "9999";
		static final String FES_CD_UNAUTH_ACCESS = "0401";
		static final String FES_CD_INVALID_CLIENT_ID = "1000";
		static final String FES_INVALID_LOC_STRT = "2000";
		static final String FES_INVALID_LOC_STOP = "3000";
		static final String FES_LOCSTRT_GRTR_THN_LOCSTP = "4000";
		
		static final String FIND_LATEST_RECORD_FOR_ALL_INDV = "findLatestRecordForAllIndv";
		  
		  /**
		   * This is the char 'N', while NO is the String "N". The two never compare equal.
		   */
		  static final char BY_PASS_SW_NO = 'N';
		  static final String FES_HOSPICE_CD  ="HSP";
		  static final String MEC_TANF_DATES = "MEC_TANF_DATES";
		  static final String PSP_SW   = "PSP_SW";
	static final String FIND_BY_CASE_NUM_EDG_TRACE_ID_CAT_CD = "findByCaseNumEdgTraceIdCatCd";
		static final String EXEMPT_REASON_COUNT  = "EXEMPT_REASON_COUNT";
		/**
		 * The leading zero is part of the value. Parsing it to an int gives 7, which no longer
		 * matches this String.
		 */
		static final String VERIFIED_PROVIDER = "07";
		static final String FAILURE_REASON_CD = "FAILURE_REASON_CD";
		
		static final String PREV_EDM_CARGO     = "PREV_EDM_CARGO";
		static final String ISP_ID             = "ISP_ID";
		
		static final String PTBD_SW = "PTBD_SW";
		static final String GRS_ERN_INC_AMT = "GRS_ERN_INC_AMT";
		static final String CNTBL_GRS_INC_AMT = "CNTBL_GRS_INC_AMT";
		static final String FIND_AUTH_REP_ASSOC_FOR_SNAP = "findAuthrepAssocForSNAPProg";
		static final String FIND_AUTH_REP_FOR_SNAP = "findAuthrepForSNAPProg";
		static final String  findActiveByCaseNumNew = "findActiveByCaseNumNew";		
		static final String FILINGUNITSUMMARY_BUDGETINGMETHOD = "EDBUDGETMTD";
		
		/**
		 * Lowercase 't' differs from EDGProgramCode.TANF, which is 'T', because char comparison is
		 * case-sensitive.
		 */
		static final char TANF_INDICATOR = 't';
		
		/**
		 * Both values are negative. Adding EDM_SUBTRACTOR to 5 gives 2, while subtracting it gives
		 * 8, so the sign decides the direction wherever these values are applied.
		 */
		static final int EDM_SUBTRACTOR = -3;
		
	    static final int TANF_RETRO_MONTH = -2;
	    
		/**
		 * In java.text.SimpleDateFormat pattern syntax, MM is month and dd is day of month.
		 * Lowercase mm would mean minutes.
		 */
		static final String DATE_FORMAT = "MM/dd/yyyy";
		
		 static final String UPA_SERVICE_CHECK = "UPACHECK";

	/**
	 * These static interface methods are implicitly public. Each one returns a fixed String typed
	 * as Object, and they run when the four Object fields above are initialized during interface
	 * initialization.
	 */
	static Object begin$TOT_ERN_INC() {
		return "TOT_ERN_INC";
	}

	static Object begin$TRANSITION_COUNT() {
		return "TRANSITION_COUNT";
	}

	static Object begin$DIVERSION_COUNT() {
		return "DIVERSION_COUNT";
	}

	static Object begin$TANF_TOA() {
		return "TANF_TOA";
	}
		 
}
