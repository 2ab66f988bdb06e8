/*
 * Defines the shared code values, key names and code lists used by the eligibility-determination
 * rules, with no methods and no behaviour of its own. Every field is implicitly public, static and
 * final because it sits in an interface, so classes read them by qualified name or by implementing
 * the interface. The only state is the contents of the array constants, and all readers share
 * those arrays. Many literals recur across unrelated fields, such as "PE", "IN" and "EA", so a
 * code only has meaning together with the field or column it was read from.
 */
package gov.lanvotro.nextgen.business.rules.ed;

/**
 * Description:
 * Business Interface for the EDG module.
 *
 */
public interface IEdEligCodes
{

	/**
	 * String and primitive fields with literal initializers are compile-time constants, so their
	 * values are copied into each class that uses them when it is compiled; after changing one
	 * here, recompile every user. "PE" is also the value of ELIG_RSLT_CD_PENDING,
	 * BENEFIT_STATUS_PENDING, VERIFICATION_STATUS_CD_PENDING and NE_RESULTCD_PENDING.
	 */
	String        STATUS_CD_PENDING                  = "PE";
    /**
     * "DN" equals BENEFIT_STATUS_DENY, and "SP" on the suspended line equals ELIG_RSLT_CD_SUSPEND,
     * so an equals test on the text cannot tell the status set from the result set.
     */
    String        STATUS_CD_DENIED                   = "DN";
    String        STATUS_CD_APPROVED                 = "AP";
    String        STATUS_CD_TERMINATED               = "TN";
    String        STATUS_CD_SUSPENDED                = "SP";

    /**
     * "PS" is shared with PASS, VERIFICATION_STATUS_CD_PASS, SER_PS_RSLT_CD and PROGRAM_CD_PS.
     * "FL" is shared with FAIL, VERIFICATION_STATUS_CD_FAIL and SER_FL_RSLT_CD. ELIG_RSLT_CD_NT,
     * declared much further down, belongs to this result set as well.
     */
    String        ELIG_RSLT_CD_PASS                  = "PS";
    String        ELIG_RSLT_CD_FAIL                  = "FL";
    String        ELIG_RSLT_CD_PENDING               = "PE";
    /**
     * "NA" is the same text as NATIVE_AMERICAN and UNEARNED_INCOME_Tribal_Distributions.
     */
    String        ELIG_RSLT_CD_NA                    = "NA";
	String        ELIG_RSLT_CD_SUSPEND				 = "SP";
	
    /**
     * "IN" is the same text as BENEFIT_STATUS_INCREASE, NON_COOP_TYPE_CD_IN and
     * LTC_BUDGET_CD_INDIVIDUAL. ACTIVITY_TYPE_CHANGE_ACTION ("IR") is a further activity type
     * declared below.
     */
    String        ACTIVITY_TYPE_INTAKE               = "IN";
    String        ACTIVITY_TYPE_CONVERSION           = "CV";
    String        ACTIVITY_TYPE_COMPLETE_REVIEW      = "PR";
    String        ACTIVITY_TYPE_ONGOING              = "OG";

    /**
     * These are char values, so compare them with ==. VOID_SW_Y further down holds the same letter
     * as a String, and a Character never equals a String through equals, so a value must be
     * compared against the constant of matching type.
     */
    char          VOID_SW_YES                        = 'Y';
    char          VOID_SW_NO                         = 'N';
    /**
     * CV_IND_PE, CURRENT_ELIG_IND, CURRENT_ELIG_IND_PROCESSED and CURRENT_ELIG_INDICATOR_P all
     * hold 'P', so a test against any one of them also accepts the others. Further indicator
     * letters (A, C, T, I, V, Y) are declared later.
     */
    char          CV_IND_PE                          = 'P';
    char          CV_IND_NOT_CV                      = 'N';
    char          CURRENT_ELIG_IND                   = 'P';
    char          CURRENT_ELIG_IND_PROCESSED         = 'P';
	char		  CURRENT_ELIG_INDICATOR_P			 = 'P';
    // Request parameters
    String        REQUEST_CASE_NUM                   = "CASE_NUM";
    /**
     * These values are key names, not data, and a lookup matches only the exact text including
     * case. REQUEST_CASE_NUM and CASE_NUM both hold "CASE_NUM", so they address the same entry.
     */
    String        REQUEST_CURRENT_DT                 = "currentDate";
    String        REQUEST_MODULE_SWITCH              = "moduleSwitch";
    String        REQUEST_BEGIN_DATE                 = "beginDate";
    String        REQUEST_BEGIN_DATE1                = "beginDate1";
    String        REQUEST_END_DATE                   = "endDate";
    String        REQUEST_END_DATE1                  = "endDate1";
    String        REQUEST_CONNECTION                 = "CONNECTION";

    // Module
    String        MODULE_SWITCH_EDG                  = "EDG";
    /**
     * MODULE_SWITCH_OPS, declared later, is one more switch value. "NF" is also the value of
     * PROCESS_ID_NF and LA_TYPE_CD_NF. MODULE_SWITCH_FROM_REQUEST is a session key name, not a
     * switch value.
     */
    String        MODULE_SWITCH_NF                   = "NF";
    String        MODULE_SWITCH_RSC                  = "RSC";
    String        MODULE_SWITCH_FIN                  = "FIN";
    String        MODULE_SWITCH_EDBC                 = "EDBC";
    String        MODULE_SWITCH_DI                   = "DI";
    String        MODULE_SWITCH_RM                   = "RM";

    /**
     * "IN" and "DN" in this set repeat codes from the activity and status sets above.
     */
    String        BENEFIT_STATUS_SUSTAIN             = "SU";
    String        BENEFIT_STATUS_CERTIFY             = "CE";
    String        BENEFIT_STATUS_DECREASE            = "DE";
    String        BENEFIT_STATUS_INCREASE            = "IN";
    String        BENEFIT_STATUS_DENY                = "DN";
    String        BENEFIT_STATUS_PENDING             = "PE";

    /**
     * PART_STATUS_CD_OTHER_ADULT ("OA") is declared much lower but belongs to this set. "EA" is
     * also CATEGORY_EMPLOYMENT_INCOME, PROGRAM_CD_EA and EMER_ALIEN_SW.
     */
    String        PART_STATUS_CD_ELIGIBLE_ADULT      = "EA";
    String        PART_STATUS_CD_EXCLUDED_ADULT      = "XA";
    String        PART_STATUS_CD_ELIGIBLE_CHILD      = "EC";
    String        PART_STATUS_CD_EXCLUDED_CHILD      = "XC";
    String        PART_STATUS_CD_OTHER_CHILD         = "OC";
    String        PART_STATUS_CD_DP                  = "DP";

    // program type codes
    String        PROGRAM_CD_MA                      = "MA";
    String        PROGRAM_CD_FS                      = "FS";
    String        PROGRAM_CD_TANF                    = "TF";
    /**
     * PROGRAM_CD_FMA and PROGRAM_CD_MA are both "MA", and so is ADDR_TYPE_MA, so a match on one
     * name also matches the others.
     */
    String        PROGRAM_CD_FMA                     = "MA";
    String        PROGRAM_CD_CC                      = "CC";
    String        PROGRAM_CD_ME                      = "ME";
    String        PROGRAM_CD_MC                      = "MC";
    /**
     * "SE" is also CATEGORY_SELFEMPLOYMENT_INCOME and BUDGET_TYPE_SE.
     */
    String        PROGRAM_CD_SER                     = "SE";
    String        PROGRAM_CD_CDC                     = "CD";
    String        PROGRAM_CD_REP                     = "RE";
    /**
     * Unlike its two-character neighbours, this code is three characters long.
     */
    String		  PROGRAM_CD_RSS                     = "RSS";
    String        PROGRAM_CD_DS                      = "DS";
    String        PROGRAM_CD_FF                      = "FF";
    String        PROGRAM_CD_IO                      = "IO";
    String        PROGRAM_CD_PS                      = "PS";
    String        PROGRAM_CD_SS                      = "SS";
    String        PROGRAM_CD_MO                      = "MO";
    String        PROGRAM_CD_EA                      = "EA";

    /**
     * Four-character codes. RUMM repeats as TP_RUMM, PSFS repeats as PREVENTIVE_SERVICES, and
     * PROGRAM_CD_SA and PROGRAM_CD_SD appear near the end of the interface.
     */
    String        MA_01                              = "MA01";
    String        MA_02                              = "MA02";
    String        MA_10                              = "MA10";
    String        MA_20                              = "MA20";
    String        MA_30                              = "MA30";
    String        MA_40                              = "MA40";
    String        MA_50                              = "MA50";
    String        MA_60                              = "MA60";
    String        MA_70                              = "MA70";
    String        MA_71                              = "MA71";
    String        MA_72                              = "MA72";
    String        MA_73                              = "MA73";
    String        MA_74                              = "MA74";
    String        MA_75                              = "MA75";
    String        MA_76                              = "MA76";
    String 		  MA_87								 = "MA87";
    String        RUMM                               = "RUMM";
    String        BCCP                               = "BCCP";
    String        MIGS                               = "MIGS";
    String        DSSV                               = "DSSV";
    String        FFSV                               = "FFSV";
    String        IOSV                               = "IOSV";
    String        PSFS                               = "PSFS";


    /**
     * For most TP_ names the digits in the name match the value, but OTGP below holds "TP60", the
     * same value as TP_60.
     */
    String        TP_06                              = "TP06";
    String        TP_09                              = "TP09";
    String        TP_71                              = "TP71";
    String        TP_72                              = "TP72";
    String        OTGP                               = "TP60";
    String        TP_01                              = "TP01";
    String        TP_61                              = "TP61";

    String        TP_08                              = "TP08";
    String        TP_30                              = "TP30";

    String        TP_55                              = "TP55";
    String        TP_40                              = "TP40";
    String        TP_45                              = "TP45";

    String        TP_02                              = "TP02";
    String        TP_20                              = "TP20";

    String        TP_07                              = "TP07";
    String        TP_37                              = "TP37";
    String        TP_56                              = "TP56";
    /**
     * TP_32 here and TP32 further down both hold "TP32", and TP_33/TP33, TP_34/TP34 and TP_35/TP35
     * pair up the same way, so either spelling of the name gives the same code.
     */
    String        TP_32                              = "TP32";

    String        TP_23                              = "TP23";
    String        TP_24                              = "TP24";
    String        TP_25                              = "TP25";
    String        TP_26                              = "TP26";
    String        TP_27                              = "TP27";

    String        TP_14                              = "TP14";
    String        TP_29                              = "TP29";
    String        TP_43                              = "TP43";
    String        TP_44                              = "TP44";
    String        TP_47                              = "TP47";
    String        TP_48                              = "TP48";
    String        TP_33                              = "TP33";
    String        TP_34                              = "TP34";
    String        TP_35                              = "TP35";

    /**
     * Same value as OTGP.
     */
    String        TP_60                              = "TP60";



    String        TP_SS                              = "TPSS";
    String        G2PM                               = "G2PM";
    String        G2CM                               = "G2CM";
    /**
     * The value "SDAC" does not begin with TP, despite the TP_ prefix on the name.
     */
    String        TP_SDA                             = "SDAC";

    /**
     * Same value as RUMM.
     */
    String        TP_RUMM                            = "RUMM";
    String        REPC                               = "REPC";
    String        RAPC                               = "RAPC";
    String        CDCS                               = "CDCS";

    /**
     * Named aliases for TP codes, several of which are declared again under other names: TP73 as
     * AFC, TA_73 and TP_AFC; TP82 as RES, TA_82 and TP_RES_CARE; TP81 as PHC and TP_PHC; TP75 as
     * CMPAS and TP_75; TP67 as MDCP and TP_MDCP.
     */
    String        ERS                                = "TP78";
    String        AFC                                = "TP73";
    String        PHC                                = "TP81";
    String        RES                                = "TP82";
    String        DAHSXIX                            = "TP76";
    String        DAHSXX                             = "TP77";
    String        RESPITE                            = "TP83";
    String        CMPAS                              = "TP75";
    String        HCS                                = "TP65";
    String        MDCP                               = "TP67";
    String        DBMD                               = "TP64";


    String        TMAP                               = "TMAP";
    String        FC4E                               = "FC4E";
    String        ASDW                               = "ASDW";
    String        HKEM                               = "HKEM";
    String        G2UM                               = "G2UM";
    String        REPM                               = "REPM";
    String        PFFP                               = "PFFP";


    String        FCDW                               = "FCDW";
    String        FCTM                               = "FCTM";
    /**
     * Same value as TP_MEDICAID_WAIVERS.
     */
    String 		  TA10								 = "TA10";

    /**
     * TP_03, TP_18 and TP_21 further down hold the same three values, and TP_ADMA repeats ADMA.
     */
    String        TP03                               = "TP03";
    String        TP18                               = "TP18";
    String        TP21                               = "TP21";

    String        ADMA                               = "ADMA";

    String        ECMA                               = "ECMA";

    String        G2SM                               = "G2SM";
    String        FTWM                               = "FTWM";
    String        HCCM                               = "HCCM";
    String        CHWM                               = "CHWM";
    String        AMPM                               = "AMPM";

    String        SSIT                               = "SSIT";
	String        SSIA                               = "SSIA";
	String        SEDM                               = "SEDM";
	String		  SSPC 								 = "SSPC";

	String        AS4E								 = "AS4E";
	
    /**
     * Same value as PSFS.
     */
    String        PREVENTIVE_SERVICES                = "PSFS";

    char          MIGRANT_HOUSEHOLD_SW_YES           = 'Y';

    char          GROUP_IND_C                        = 'C';
    char          GROUP_IND_E                        = 'E';
    char          GROUP_IND_X                        = 'X';
    /**
     * Together with PEN_DI_IND_D, PEN_DIS_IND_V and PEN_DIS_IND_U (declared later), this forms one
     * indicator set; note that the name of the 'D' entry is spelled differently from the rest.
     */
    char          PEN_DIS_IND_N                      = 'N';
    char          PEN_DI_IND_D                       = 'D';
    char          PEN_DIS_IND_V                      = 'V';

    // EDG Reprocess SW values
    char          EDG_REPROCESS_SW_NO                = 'N';
    /**
     * REQUEST_EDG_REPROCESS_SW and REQUEST_MAONLY_EDG_REPROCESS_SW, declared later, are key names
     * for carrying a switch, not switch values.
     */
    char          EDG_REPROCESS_SW_YES               = 'Y';

    // EC record not found for the given keys
    String		  EC_NO_RECORDS_FOUND				 = "777";
    /**
     * Message codes are digit strings, so compare them as text ("777" and the number 777 do not
     * match). More such codes follow, e.g. EC_4020, EC_4024, EC_4027 and MSG_MORE_THAN_ONE_CRTKR.
     */
    String        NO_HEAD_OF_HOUSEHOLD               = "780";
    String        MORE_THAN_ONE_RECORD_HEAD_OF_HOUSEHOLD = "781";
    /**
     * Both values begin with EX followed by a module switch value.
     */
    String		  EX_EDG							 = "EXEDG";
    String		  EX_EDBC							 = "EXEDBC";

    /**
     * These single-char action codes are a different type from the two-digit String
     * EDBC_ACTION_CD_ values declared later, so the two sets cannot be compared directly.
     */
    char          ACTION_CODE_APPROVED               = 'A';
    char          ACTION_CODE_DENIED                 = 'D';
    char          ACTION_CODE_TERMINATED             = 'T';
    char          ACTION_CODE_CHANGE                 = 'C';

    /**
     * EL_NOTICE_REASONS lists EL5001 through EL5005 again as literal strings rather than
     * references to these fields, so changing a value here does not change that array.
     */
    String		   FAILURE_REASON_CODE_EL5001         = "EL5001";
    String		   FAILURE_REASON_CODE_EL5002         = "EL5002";
    String		   FAILURE_REASON_CODE_EL5003         = "EL5003";
    String		   FAILURE_REASON_CODE_EL5004         = "EL5004";
    String		   FAILURE_REASON_CODE_EL5005         = "EL5005";
    String		   FAILURE_REASON_CODE_EL1054         = "EL1054";
    String		   FAILURE_REASON_CODE_EL1055         = "EL1055";
    String         FAILURE_REASON_CODE_EL5079         = "EL5079";
    String         FAILURE_REASON_CODE_EL6017         = "EL6017";

    /**
     * "NF" also serves as MODULE_SWITCH_NF.
     */
    String		   PROCESS_ID_RS                      = "RS";
    String		   PROCESS_ID_NF                      = "NF";

    /**
     * Category codes mix upper and lower case, and String.equals is case-sensitive. "ls" is shared
     * with RESOURCE_CATEGORY_LUMPSUM, while CATEGORY_LUMPSUM_INCOME_TYPE ("lm") and
     * UNEARNED_INCOME_Lump_Sum ("LS") are different codes.
     */
    String         CATEGORY_UNEARNED_INCOME           = "UN";
    String         CATEGORY_EDUCATIONAL_INCOME        = "ed";
    String         CATEGORY_ROOMBOARD_INCOME          = "rb";
    String         CATEGORY_LUMPSUM_INCOME            = "ls";
    String         INCOME_TYPE_TANF                   = "ta";
    String         INCOME_TYPE_CASH                   = "AC";


    /**
     * Five characters long, unlike the two-letter category codes around it.
     */
    String         CATEGORY_SUPPORT_DEDUCTION         = "chsps";

    // Categories for Rsrc method values
    String         RESOURCE_CATEGORY_BURIAL           = "bu";
    /**
     * Further resource categories (li, bi, lv, mr, uu) are declared further down the interface.
     */
    String         RESOURCE_CATEGORY_LIQUID           = "lq";
    String         RESOURCE_CATEGORY_LUMPSUM          = "ls";
    String         RESOURCE_CATEGORY_MISCPAYMENTS     = "mp";
    String         RESOURCE_CATEGORY_REALPROPERTY     = "rp";
    String         RESOURCE_CATEGORY_TRUST            = "tr";
    String         RESOURCE_CATEGORY_VEHICLE          = "vh";

    String         CATEGORY_EMPLOYMENT_INCOME         = "EA";
    String         CATEGORY_SELFEMPLOYMENT_INCOME     = "SE";

    String         CATEGORY_DEPCARE_DEDUCTION         = "dc";
    String         CATEGORY_UTILITY_DEDUCTION         = "ut";
    String         CATEGORY_SHELTER_DEDUCTION         = "sh";
    String         CATEGORY_ADDITIONAL_DEDUCTION      = "ad";

    /**
     * "me" is a prefix of "med", so a startsWith("me") test matches both
     * CATEGORY_MEDICAL_DEDUCTION and CATEGORY_MEDICAD_DEDUCTION; an exact equals keeps them apart.
     */
    String         CATEGORY_MAGI_DEDUCTION            = "MAD";
    String         CATEGORY_MAGI_INCOME               = "MAI";
    String         CATEGORY_EDU_EXP_DEDUCTION         = "ee";
    String         CATEGORY_MEDICAL_DEDUCTION         = "me";
    String		   CATEGORY_MEDICAD_DEDUCTION		  = "med";
    char           SPEND_DOWN_IND_YES                 = 'Y';

    char           CHAR_INIT_SPACE                    = 0;
    /**
     * Typed long, so it can be assigned to long fields without a cast.
     */
    long           NUM_INIT_ZERO                      = 0;
    char           DISABILITY_SW_YES                  = 'Y';
	char           DISABILITY_SW_NO                   = 'N';

    String         VERIFICATION_STATUS_CD_PENDING     = "PE";
    String         VERIFICATION_STATUS_CD_FAIL        = "FL";
    String         VERIFICATION_STATUS_CD_PASS        ="PS";

    char           FS_EXPEDITED_SW_YES                = 'Y';

    // session constants
    String         ED_ELIG_PREV_MTH_FIRST_EDM         = "ED_ELIG_PREV_MTH_FIRST_EDM";
    /**
     * In the session key names of this block, each value is spelled exactly like its field name,
     * so searching for the text finds both the declaration and any literal uses.
     */
    String         ED_ELIG_PREV_MTH_OTHER_EDM         = "ED_ELIG_PREV_MTH_OTHER_EDM";
    String         ED_INDV_PREV_MTH_FIRST_EDM         = "ED_INDV_PREV_MTH_FIRST_EDM";
    String         ED_INDV_PREV_MTH_OTHER_EDM         = "ED_INDV_PREV_MTH_OTHER_EDM";
    String         ED_ELIG_PREV_PREV_MTH_FIRST_EDM    = "ED_ELIG_PREV_PREV_MTH_FIRST_EDM";
    String         ED_ELIG_PREV_PREV_MTH_OTHER_EDM    = "ED_ELIG_PREV_PREV_MTH_OTHER_EDM";
    String         ELIG_DETAIL_PREV_MTH               = "ELIG_DETAIL_PREV_MTH";
    String         EG_DATA_HANDLER                    = "EG_DATA_HANDLER";
    String         NF_DATA_HANDLER                    = "NF_DATA_HANDLER";
    String         DC_CASE_PROGRAM_CARGO              = "DC_CASE_PROGRAM_CARGO";
    String         ELIG_DETAIL_ALL_DB                 = "ELIG_DETAIL_ALL_DB"; 
    String		   MODULE_SWITCH_FROM_REQUEST         = "MODULE_SWITCH_FROM_REQUEST";
    String         FIRST_MONTH_FLAG               = "FIRST_MONTH_FLAG";
    String         ELIG_DETAIL_PROCCESSED             = "ELIG_DETAIL_PROCCESSED";
    String         ELID_DETAIL_ALL_PROCCESSED         = "ELID_DETAIL_ALL_PROCCESSED";

    // Allowed Incusion Reason Codes
    String INCLUSION_RSN_REQUIRED_PARENT              = "RQP";
    /**
     * Three-letter inclusion reason codes; each is distinct from the others in this set.
     */
    String INCLUSION_RSN_MINOR_PARENT                 = "MPA";
    String INCLUSION_RSN_OTHER_RELATED_CARE_TAKER     = "OCT";
    String INCLUSION_RSN_ELIGIBLE_CHILD               = "ELC";


    String RELATIONSHIP_MOTHER                        = "MO";

    // Non Coop Types
    String EMP_NONCOOP_CHOICES               = "CHO";
    /**
     * NON_COOP_TYPE_CD_CHO, declared later, holds the same "CHO" as EMP_NONCOOP_CHOICES. Further
     * non-coop type codes appear with PRDA, QCA, CP, AD and IN.
     */
    String EMP_NONCOOP_TEXAS_WORK_COMMITTEE  = "TWC";
    String EMP_NONCOOP_ET        			 = "ET";
    String NON_COOP_TYPE_CD_OAG              = "OAG";
    String PERSONAL_RESP_AGREEMENT           = "PRA";
    /**
     * These are chars; YES_STRING and NO_STRING further down hold the same letters as Strings, for
     * comparisons with String fields.
     */
    char   YES                               = 'Y';
    char   NO                                = 'N';
    char   CHAR_BLANK_VALUE                  = ' ';
    String STRING_INIT_VALUE                  = "";

	/**
	 * Duplicates of ELIG_RSLT_CD_PASS and ELIG_RSLT_CD_FAIL.
	 */
	String         PASS                      = "PS";
	String         FAIL                      = "FL";
	char           DISIND_I                  = 'I';
	String         EL1046				     = "EL1046";
    String		SESSION_USER_ID                  = "USER_ID";

    char          RISK_LEVEL_HIGH            = 'H';
    char          RISK_LEVEL_MEDIUM          = 'M';
    char          RISK_LEVEL_LOW             = 'L';
    /**
     * PRIOR_MED_CD_0 ("P0"), declared further down, extends this set.
     */
    String        PRIOR_MED_CD_1             = "P1";  //Prior Period Medical allowable valuess
    String        PRIOR_MED_CD_2             = "P2";
    String        PRIOR_MED_CD_3             = "P3";

    long          CLAIM_TYPE_IND             = 4;

    String REQUEST_CASE_RUN_MODE       = "CASE_RUN_MODE";
    /**
     * REQUEST_CASE_RUN_MODE is the key name and CASE_RUN_MODE_ONLINE is one value stored under it.
     */
    String CASE_RUN_MODE_ONLINE        = "ONLINE";
    char   STRIKER_SW_YES              = 'Y';
    char   STRIKER_SW_NO               = 'N';
    /**
     * Pre-strike indicator letters; PRE_STRIKE_INC_FAIL further down is a failure reason code, not
     * an indicator.
     */
    char   PRE_STRIKE_IND_P			   ='P';
    char   PRE_STRIKE_IND_A			   ='A';
    char   PRE_STRIKE_IND_C			   ='C';
    String DC_EID_CD                   =  "EID";
    String DC_MED_ALLOW_CD             =  "STMD";
    String DC_LOSS_OF_ERNGS			   =  "LOE";                   

    /**
     * These hold MIN_DATE and MAX_DATE, different text from EDBC_MIN and EDBC_MAX declared later,
     * so the two pairs name different keys.
     */
    String REQUEST_EDBC_MIN_DATE       = "MIN_DATE";
    String REQUEST_EDBC_MAX_DATE       = "MAX_DATE";
    
    String    PRE_STRIKE_INC_FAIL			 = "EL3020";
    String  FAILURE_REASON_CODE_EL5065     = "EL5065"; 
    
	String CARGO = "CARGO";
	String   			  ADDR_TYPE_MA				 = "MA";
	String   			  ADDR_TYPE_PA				 = "PA"; 
	String         		  DOC_ID_FXX032              = "FXX032";
	String         		  DOC_ID_NCH034              = "NCH034";
	String				  PRINT_DATE			     = "PRINT_DATE";
	char CASE_APP_FLAG_C =  'C';
	char PRINT_MODE_B = 'B';
	char CO_ACTION_CODE_C = 'C';
	/**
	 * These and LOW_DATE/HIGH_DATE are month/day/year text. Comparing them with String.compareTo
	 * orders them by month first, so a value from a later year can sort before an earlier one;
	 * they must be parsed as dates before comparing by date.
	 */
	String 			      DEF_ESTIMATED_ELIG_END_DT  = "12/31/3000";
	String				  DEF_PEN_END_DT             = "12/31/1999";
	
	long PAYMENT_MTHD_1 = 1;
	
	String 				TP31								="TP31";
    String 				TP32								="TP32";
    String 				TP33 								="TP33";
    String 				TP34								="TP34";
    String 				TP35 								="TP35";
    String 				TP36 								="TP36";
    String 				TA31 								="TA31";   
	
    /**
     * Built from the TP31 to TP36 fields above, in that order, so changing one of those fields
     * changes this list. An array field is not a compile-time constant: it is created once when
     * the interface is initialized, its reference cannot be reassigned but its elements can, and
     * every reader sees the same array.
     */
    String[]			EMERGENCY_MA_TOA					={TP31,TP32,TP33,TP34,TP35,TP36};
    
    String				ED_INDV_DATE_SPECIFIC = "ED_INDV_DATE_SPECIFIC";
    
    
    /**
     * Unlike the two default dates above, the high date here holds a different year, so code that
     * tests for an open-ended date must use the same constant the value was stored with.
     */
    String				LOW_DATE							= "01/01/1900";
    String				HIGH_DATE							= "12/31/9999";
    
    String   VCL_ID_CD = "V010";
    
    /**
     * Key names whose text equals the field name; SPEND_DOWN_UPDATE_DT further down follows the
     * same pattern.
     */
    String BEFORE_SPEND_DOWN_MET_DT = "BEFORE_SPEND_DOWN_MET_DT";
    String AFTER_SPEND_DOWN_MET_DT = "AFTER_SPEND_DOWN_MET_DT";
    String SPEND_DOWN_MET_DT_CASE_NUM = "SPEND_DOWN_MET_DT_CASE_NUM";
    String SPEND_DOWN_MET_DT_EDG_NUM = "SPEND_DOWN_MET_DT_EDG_NUM";
    String SPEND_DOWN_MET_DT = "SPEND_DOWN_MET_DT";
    
    String PART_STATUS_CD_OTHER_ADULT = "OA";
    String              FAILURE_REASON_CODE_EL5081         = "EL5081";
    
    String SPEND_DOWN_UPDATE_DT = "SPEND_DOWN_UPDATE_DT";
    String FAILURE_REASON_CODE_EL0044 = "EL0044";
    String EC_NO_RECORD_FOUND_FOR_SPENDDOWN_MET_DT = "3007";
    
    /**
     * 'U' is also the value of CASE_PROFILE_PEND, PRA_PENDING_U and PEN_DIS_IND_U.
     */
    char   CASE_PROFILE_UNKNOWN = 'U';
    
	String FS_OVERRIDES ="FS_OVERRIDES";
	String TP_86="TP86";
	String TP_75="TP75";
	String TP_69="TP69";
	String TA_11 = "TA11";
    /**
     * Despite the TA_ prefix, both values begin with TP: TA_73 matches AFC and TP_AFC, and TA_82
     * matches RES and TP_RES_CARE.
     */
    String TA_73 = "TP73";
    String TA_82 = "TP82";
    
	/**
	 * ME_INST_TP_CODES has eleven codes and ME_COMM_TP_CODES on the next declaration has seven,
	 * and no code appears in both arrays.
	 */
	String[] ME_INST_TP_CODES={"TP10","TP15","TP16","TP17","TP50","TP51","TA10","TA12","TA15","TA16","TA17"};

	String[] ME_COMM_TP_CODES={"TP03","TP11","TP18","TP19","TP21","TP22","TP30"};

	String PAY_DTLS_TYPE_TLC="TLC"; 
	String PAY_DTLS_TYPE_SS="SS"; 
	String PAY_DTLS_TYPE_CE="CE"; 
	String PAY_DTLS_TYPE_WARRANT="WT"; 
    String CATEGORY_MISC_EXPENSE = "mx";
    String REALPROOERTY_TYPE_LAND="LN";


    /**
     * Holds the same five codes, in the same order, as CC_WAIVER_TP_CODES_FOR_TAS; they are two
     * separate array objects, so a write to an element of one does not show in the other.
     */
    String []ISP_TP_CODES = {"TP05","TP62","TP63","TP64","TP67"};

    /**
     * 24 codes. It contains every code in TP_ICFMR (TP10, TP15, TA12) and in TP_RIDER51 (TA15,
     * TA16, TA17, TP51).
     */
    String []COPAY_TP_CODES = {"TA06","TA07","TA08","TA09","TA10","TA12",
    		                  "TA15","TA16","TA17","TP10","TP15","TP16","TP17",
    		                  "TP38","TP39","TP41","TP46","TP50","TP51",
    						  "TP69","TP73","TP75","TP82","TP86"};
    String TP_17 = "TP17";
    String TA_12 = "TA12";
    String TA_15 = "TA15";
    String TA_16 = "TA16";
    
    String        BENEFITTYPE_SSI             = "SSI"; 
    /**
     * Eleven codes. CC_FIN_TP_CODES below holds the same eleven plus TP69, TP75 and TP86, for
     * fourteen in all.
     */
    String[] CCAD_BUDGET_TP_CODES = {"TP04","TP73","TP74","TP77","TP78","TP79","TP80","TP82","TP83","TP84","TP85"};
     
    String         SR1                             = "SR1";
    String         SR2                             = "SR2";
    String		   PRIOR_MED_CD_0				   = "P0";

    String		   FAILURE_REASON_CODE_DI4012	   = "DI4012";
    /**
     * Key names for benefit amount and status values, alongside the other REQUEST_ keys.
     */
    String		   REQUEST_SYS_BENEFIT_AMT		   = "SYS_BENEFIT_AMT";	
    String		   REQUEST_SYS_BENEFIT_STATUS	   = "SYS_BENEFIT_STATUS";
    String         RESOURCE_CATEGORY_LIFE_INSURANCE     = "li";   
    String         RESOURCE_CATEGORY_BURIAL_SPACE_ITEMS = "bi";
    String         RESOURCE_CATEGORY_LIVE_STOCK         = "lv";
    String         RESOURCE_CATEGORY_MINERAL_RIGHTS     = "mr";
    String         RESOURCE_CATEGORY_UNUSUAL_PROPERTY   = "uu";
    
    /**
     * The value is "TP14", which also appears in TP_CODES_FOR_UNPROC_MEDICAID_EDGES.
     */
    String TP_FIN_FE =  "TP14";
    String []CC_FIN_TP_CODES = {"TP04","TP69","TP73","TP74","TP75","TP77","TP78","TP79","TP80","TP82","TP83","TP84","TP85","TP86"};
    
    
    String REQUEST_EDG_REPROCESS_SW         = "REQUEST_EDG_REPROCESS_SW";
    String REQUEST_MAONLY_EDG_REPROCESS_SW = "REQUEST_MAONLY_EDG_REPROCESS_SW";
    String TP_PACE = "TP68"; //PACE
    /**
     * A four-code subset of COPAY_TP_CODES and of MED_INST_TP_CODES.
     */
    String[] TP_RIDER51 = {"TA15","TA16","TA17","TP51"};
    String TRUST_TYPE_QIT = "QI";
    String TP_MEDICAID_WAIVERS = "TA10";
    /**
     * "IN" here is the same text as ACTIVITY_TYPE_INTAKE and BENEFIT_STATUS_INCREASE.
     */
    String LTC_BUDGET_CD_COUPLE = "CU";
	/**
	 * "FC" and "AF" are exactly the two entries of FCWaiverLivingArgnmnts; "AF" is also
	 * SSN_APPLIEDFOR.
	 */
	String LA_TYPE_CD_AFC = "FC";
	String LA_TYPE_CD_ASST_LIVING = "AF";
	String OVERRIDEN_LIST = "OVERRIDEN_LIST";
	String[] TP_ICFMR={"TP10","TP15","TA12"};
	String LTC_BUDGET_CD_INDIVIDUAL = "IN";
	String		RELATIONSHIP_HUSBAND    = "HU";
    String		RELATIONSHIP_WIFE       = "WI";
    String DENY_EDG    = "DENY_EDG";
	String COVERAGE_MTH    = "COVERAGE_MTH";	
	/**
	 * "SA" is also the value of PROGRAM_CD_SA.
	 */
	String CASE_MODE_PRA = "SA";
	/**
	 * Nine codes. TP_WV_EXCEPT_MDCP holds the same list without TP67, which is the value of MDCP
	 * and TP_MDCP.
	 */
	String[] CC_WAIVER_TP_CODES = {"TA13","TP05","TP62","TP63","TP64","TP65","TP66","TP67","TP68"};			
	/**
	 * Contains all six EMERGENCY_MA_TOA codes, in a different order, plus TP30 and TP14, so
	 * matching by index against that array does not line up; use membership tests instead.
	 */
	String[] TP_CODES_FOR_UNPROC_MEDICAID_EDGES = {"TP31","TP35","TP34","TP33","TP36","TP32","TP30","TP14"};
	/**
	 * Thirteen entries mixing four-letter codes with TP codes; they are written as literals, so
	 * renaming a value in a field such as TMAP does not update this list.
	 */
	String[] TP_CODES_NOT_FULL_CUV_MEDICAID_EDGES = {"PFFP","HKEM","FTWM","TMAP","AMPM","TP24","TP23","TP26","TP25","G2UM","G2CM","G2SM","G2PM"};
	String   FAILURE_REASON_CODE_EL3032 =   "EL3032";
	String   DRAFT_SW = "DRAFT_SW";
	String   RESULT = "RESULT";
	
    String   VCL_ID_CD_V109 = "V109";
    String VCL_ID_CD_V127 = "V127";
    String VCL_ID_CD_V128 = "V128";
    String VCL_ID_CD_V006 = "V006";
    String CASE_PROFILE = "CP";
    String CASE_NUM = "CASE_NUM";
	String VCL_CARGO_ARRAY = "VCL_CARGO_ARRAY";
	//TANF budget familiy size
	String VCL_ID_CD_V250 = "V250";
	/**
	 * VCL id codes collected, together with the group below, into TANF_PFP_VCL_ID_CDS.
	 */
	String VCL_ID_CD_V251 = "V251";
	String VCL_ID_CD_V252 = "V252";
	String VCL_ID_CD_V253 = "V253";
	String VCL_ID_CD_V254 = "V254";
	String VCL_ID_CD_V255 = "V255";
	String VCL_ID_CD_V256 = "V256";
	String VCL_ID_CD_V257 = "V257";
	String VCL_ID_CD_V258 = "V258";
	String VCL_ID_CD_V259 = "V259";
	String VCL_ID_CD_V260 = "V260";
	String VCL_ID_CD_V261 = "V261";
	//TANF PFP 
	String VCL_ID_CD_V431 = "V431";
	String VCL_ID_CD_V432 = "V432";
	String VCL_ID_CD_V433 = "V433";
	String VCL_ID_CD_V434 = "V434";
	String VCL_ID_CD_V435 = "V435";
	String VCL_ID_CD_V436 = "V436";
	String VCL_ID_CD_V437 = "V437";
	String VCL_ID_CD_V439 = "V439";

	/**
	 * Twenty entries, built from field references: the twelve codes V250 through V261 first, then
	 * the eight in the group above, so changing one of those fields changes this array at
	 * interface initialization.
	 */
	String[] TANF_PFP_VCL_ID_CDS = {VCL_ID_CD_V250, VCL_ID_CD_V251, VCL_ID_CD_V252,VCL_ID_CD_V253,VCL_ID_CD_V254,VCL_ID_CD_V255,VCL_ID_CD_V256,VCL_ID_CD_V257,VCL_ID_CD_V258,VCL_ID_CD_V259,VCL_ID_CD_V260,VCL_ID_CD_V261 ,VCL_ID_CD_V431,VCL_ID_CD_V432,VCL_ID_CD_V433,VCL_ID_CD_V434,VCL_ID_CD_V435,VCL_ID_CD_V436,VCL_ID_CD_V437,VCL_ID_CD_V439};
	
	String FAILURE_REASON_CODE_EL1205 = "EL1205";
	String NON_COOP_TYPE_CD_PRDA    = "PRDA";

	/**
	 * "NR" here and SSN_APPLIEDFOR ("AF") further down are the two SSN status values shown in this
	 * interface.
	 */
	String SSN_NOT_REQUIRED   = "NR";

	String ACTIVITY_TYPE_CHANGE_ACTION = "IR";
	
	String CHANGEMODE = "CHANGEMODE";
	
	String			  EDBC_PROCESSED	 				= "EDBC_PROCESSED";
	
	char PEN_DIS_IND_U = 'U';

	String TP_13 = "TP13";

	String TP_16 = "TP16";





    /**
     * Digit-string message codes, compared as text.
     */
    String		EC_4024                   = "4024";
    String		EC_4020                   = "4020";

    /**
     * Aliases of AFC, RES and PHC above, plus the codes for CBA and CLASS; TP_SSPD_24HR's value
     * "TP85" also appears in TP_SSPD.
     */
    String 		TP_AFC					= "TP73";
    String 		TP_RES_CARE				= "TP82";
    String 		TP_PHC					= "TP81";
    String 		TP_CBA					= "TP63";
    String 		TP_CLASS				= "TP62";
    String 		TP_SSPD_24HR			= "TP85";
    /**
     * Eight codes: CC_WAIVER_TP_CODES minus TP67.
     */
    String[] 	TP_WV_EXCEPT_MDCP       = {"TA13","TP05",
    		"TP62","TP63","TP64","TP65","TP66","TP68"};
    String[] 	TP_SSPD			        = {"TP84","TP85"};

    /**
     * 29 codes; it includes every code in CC_WAIVER_TP_CODES and in COST_CEILING_TP_CODES.
     */
    String[] 	TP_CC_EXCEPT_CM		= {"TA11","TA13","TA14","TP04","TP05","TP28","TP49",
			   "TA23","TP62","TP63","TP64","TP65","TP66","TP67","TP68","TP69",
			   "TP73","TP75","TP76","TP77","TP78","TP79","TP80","TP81","TP82",
			   "TP83","TP84","TP85","TP86"};          

	  /**
	   * BENEFITTYPE_SSI is the third benefit type, declared earlier.
	   */
	  String     BENEFITTYPE_RSDI_RTMNT = "SSA"; 
	  String     BENEFITTYPE_RSDI_DISABILITY = "RSDI";
	  
	  /**
	   * All nine of these codes also appear in MED_INST_TP_CODES, which has seventeen entries:
	   * these nine plus TP10, TP15, TA12, TP16, TP17, TA15, TA16 and TA17.
	   */
	  String[]   INST_SSI_TP_CODES = {"TA02","TA06","TP38","TA03","TA07","TP39","TA05","TA09","TP46"};
	  String[]   MED_INST_TP_CODES ={"TP10","TP15","TA12","TA05","TA09","TP46","TP17","TA02","TA06","TP38","TP16","TA03","TA07","TP39","TA15","TA16","TA17"};
	  String FAILURE_REASON_CODE_EL0051  = "EL0051";
	  /**
	   * Alert ids are digit strings, while ALERT_JET_ID further down is an int, so the two cannot
	   * be compared directly.
	   */
	  String ALERT_ID_256 = "256";
	  String ALERT_ID_257 = "257";
	  String ALERT_ID_258 = "258";
	  
	  String ALERT_ID_421 = "421";
	  String ALERT_ID_422 = "422";
	  String ALERT_ID_423 = "423";
	  String ALERT_ID_424 = "424";
	  String ALERT_ID_427 = "427";
	  String ALERT_ID_428 = "428";
	  String ALERT_ID_429 = "429";
	  String ALERT_ID_430 = "430";
	  String ALERT_ID_666 = "666";
	  /**
	   * These three values contain an underscore ("TA_13", "TP_05", "TP_66"), so they do not equal
	   * "TA13", "TP05" or "TP66" in arrays such as CC_WAIVER_TP_CODES, or the value of TP_CWP.
	   */
	  String TA_13="TA_13";
	  String TP_05="TP_05";
	  String HCSO="TP_66";

	  String TP_22	=	"TP22";
	  String TP_19	=	"TP19";


	  String EMP_ID="empid";
	  String OTHER	=	"OTHER";
	  
	  /** PAS service codes */
	  String[] PAS_SRV_CODES	=	{"17","17C","17CV","17D","17DV","17V"};
	  String LTC	=	"LTC";
	  String TEXAS_WORKS	=	"TW";
	  String USER_INFO="USERINFO";	

	  
	 /** Roomboard apartment based service codes */
	 
	  String[] RC_APT_SRV_CODES	=	{"19A","19B","19J","19K","19O"};
	  
	  String[] NON_OVRLP_CC_SRV_GRPS =	{"7C","7D","7F","7G"};
	  
	  /**
	   * EL-style failure reason codes stored under NR_ names.
	   */
	  String NR_VOL_QUIT_WRITTEN="EL0036";
	  String NR_VOL_QUIT_VERBAL = "EL0049";
	  
	  /** To get notice reasons of EL among failure reason codes**/	  
	  String[]	EL_NOTICE_REASONS	=	{"EL5001","EL5002","EL5003","EL5004","EL5005"};
 
	    /**
	     * Two-digit strings, so "11" matches only the text and not the number 11. The values run
	     * 11-13, 31-32, 51-55 and 58-61, plus OPS_CHANGED_EDBC_STATUS_CD ("57") declared later.
	     */
	    String EDBC_ACTION_CD_APPROVED   = "11";
		String EDBC_ACTION_CD_TERMINATED = "12";
		String EDBC_ACTION_CD_DENIED     = "13";		
		String EDBC_ACTION_CD_PENDING    = "31";
		String EDBC_ACTION_CD_PENDING_DATA  = "32";	
		String EDBC_ACTION_CD_SUPPLEMENT    = "51";
		String EDBC_ACTION_CD_NO_SUPPLEMENT = "52";		
		String EDBC_ACTION_CD_OP_REFERRAL    =  "53";
		String EDBC_ACTION_CD_NO_OP_REFERRAL =  "54";

		String EDBC_ACTION_CD_NO_CHANGE          = "55";
		String EDBC_ACTION_CD_APP_FF_MTH_PENDING =  "58";		
		String EDBC_ACTION_CD_FF_MTH1_PENDING    =  "59";		
		String EDBC_ACTION_CD_FF_MTH2_PENDING    =  "60";
		String EDBC_ACTION_CD_SANCTION_ON_DENIED =  "61";
		
		 String     ELIG_RSLT_CD_NT                  = "NT";     // not tested
	    
		 
		 /**
		  * Seven codes, all of which are also in TP_CC_EXCEPT_CM.
		  */
		 String[] COST_CEILING_TP_CODES={"TA23", "TP49","TP62","TP63","TP64","TP67","TP05"};
		 /**
		  * "15" and "16" are also the values of ALL_ELECTRIC_HOUSEHOLD_CD and
		  * NON_HEAT_ELECTRICITY_CAP_CD, so a match needs to know which field the code came from.
		  */
		 String DME_SRV_CD = "15";
		 String HOME_MOD_SRV_CD = "16";
		 String DENTAL_SRV_CD   = "5A";
		 String TAS_SRV_CD    = "53";
		 
		 /**
		  * LIMIT_TYPE_ and LIMIT_DATA_ reuse the same strings "01" through "04" for different
		  * meanings.
		  */
		 String LIMIT_TYPE_LT     = "01";
		 String LIMIT_TYPE_ISP    = "02";
		 String LIMIT_TYPE_7ISP   = "03";
		 String LIMIT_TYPE_ANNUAL = "04";
		 
		 String LIMIT_DATA_RESPITE = "01";
		 String LIMIT_DATA_HM      = "02";
		 String LIMIT_DATA_DME     = "03";
		 String LIMIT_DATA_DENTAL  = "04";
		 char INC_EXCL_IND_M     = 'M';
			
		 String           EC_EXSPRA_NOT_APPLICABLE  = "4025";
		 
		 String MODULE_SWITCH_OPS	= "OPS";  
		 String SERVICES_DATA_TYPE_CD_SC = "SC"; 
		 String EC_4027 = "4027";
		 /**
		  * Ends in a percent sign. In an SQL LIKE pattern that character matches any suffix, while
		  * String.equals compares it as a literal character.
		  */
		 String RESPITE_SRV_CD    = "11%";
	
		 
		 /**
		  * Eight entries with "TP67" listed twice: a contains test is unaffected, but iterating or
		  * counting sees seven distinct codes as eight.
		  */
		 String[]            OPS_EEED_TP_CODES               = {"TA13","TP05","TP62","TP63","TP64","TP65","TP67","TP67"};
		 /**
		  * Further indicator letters alongside 'P'; VOID_SW_P shares 'P' with them.
		  */
		 char CURRENT_ELIG_INDICATOR_A    =  'A';
		 char CURRENT_ELIG_INDICATOR_C    =  'C';
		 char VOID_SW_P                   =  'P';

    String FAILURE_REASON_CODE_EL2004 = "EL2004";
    String FAILURE_REASON_CODE_EL3023       = "EL3023";
    
    String[]           EL_TEST_NOTICE_REASONS = {""};
    
    /**
     * A String, unlike the char VOID_SW_YES, though both hold the letter Y.
     */
    String VOID_SW_Y 	= "Y";  
    
    /**
     * TP56 plus five of the six EMERGENCY_MA_TOA codes; TP35 is not among them.
     */
    String[]  MED_NAFOR_REHAB_TP_CODES  = {"TP56","TP31","TP32","TP33","TP34","TP36"};
    
    String   TP_42 = "TP42";
    
    char CV_DC_MCI_LTC_CONV_IND_C = 'C';
    
    /**
     * The pair TA22 and TP13 also appears in the TP_29, TP_21 and TP_22 arrays below and in all
     * three CHILDREN arrays.
     */
    String[] MA_ME_SSI_TP_CODES = {"TA22","TP13"};
    
    /**
     * In each array of this block, the first element is the code named by the field's suffix, for
     * example TP29 here, followed by related codes.
     */
    String[] STATE_TIME_LIMIT_TRANSITIONAL_TP_29={"TP29","TP08","TA22","TP13"};
    String[] SSI_DENIED_CHILDREN_TP_19={"TP19","TP13","TA17"};
    String[] DISABLED_WIDOW_TP_21={"TP21","TP13","TA22"};
    String[] EARLY_AGED_WORKER_TP_22={"TP22","TP13","TA22"};
    String[] IMD_TP_16={"TP16","TA07","TP39"};
    String[] NURSING_FACILITY_TP_17={"TP17","TA06","TP38"};
    String     NON_COOP_TYPE_CD_CHO         = "CHO";
    String[] RIDER_51_ICFMR_STATE_SCHOOL_TA_16={"TA16","TA09","TP46"};
    String[] RIDER_51_NURSING_FACILITY_TA_17={"TA17","TA06","TP38"};
    /**
     * The three CHILDREN arrays share TA22, TP13, TA06, TA07 and TP08; TP43's list also holds TP44
     * and TP48, and the TP44 and TP48 lists each hold the other.
     */
    String[] CHILDREN_1_TP_43={"TP43","TA22","TP13","TA06","TA07","TP08","TP44","TP48"};
    String[] CHILDREN_6_18_TP_44={"TP44","TA22","TP13","TA06","TA07","TP08","TP48"};
    String[] CHILDREN_1_5_TP_48={"TP48","TA22","TP13","TA06","TA07","TP08","TP44"};
    String[] RIDER_51J_TP_50={"TP50","TA17","TA13"};
    String[] FS_TP_06_09={"TP06","TP09"};
    String[] TF_TP_01_61={"TP01","TP61"};
    String[] ICFMR_STATE_SCHOOL_TP_10={"TP10","TA09"}; 
    
    String[] FCWaiverLivingArgnmnts = {"AF","FC"};
    
    char CURRENT_ELIG_INDICATOR_T = 'T';
    String LTC_PEND_1016 = "1016";
    char PRA_PENDING_U    = 'U';
    /**
     * LEVEL_OF_CARE repeats the values of LEVEL_OF_CARE_DBMD_BL, LEVEL_OF_CARE_CLASS_CL and
     * LEVEL_OF_CARE_LC as literals, and LEVEL_OF_NEEDS includes LEVEL_CD_LEVEL_OF_NEEDS ("LN").
     */
    String[] LEVEL_OF_CARE = {"BL","CL","LC"};
    String[] LEVEL_OF_NEEDS = {"HL","LN"};
    /**
     * Two-letter tile codes; TILES_SB_TI holds "SB", while "TI" is held by TILES_NF_IMD_TI and
     * LEVEL_CD_TILE.
     */
    String TILES_CBA_CT = "CT";
    String TILES_SB_TI = "SB";
    String TILES_CWP_CW = "CW";
    String TILES_HOSPICE_HT = "HT";
    String TILES_MEDCP_MD = "MD";
    String TILES_PACE_PT = "PT";
    String TILES_NF_IMD_TI = "TI";
    String TILES_ST = "ST";
    String LEVEL_OF_CARE_DBMD_BL = "BL";
    String LEVEL_OF_CARE_CLASS_CL = "CL";
    String LEVEL_OF_CARE_LC = "LC";
    String LEVEL_CD_TILE = "TI";
    String LEVEL_CD_LEVEL_OF_CARE = "LC";
    String LEVEL_CD_LEVEL_OF_NEEDS = "LN";
    /**
     * Aliases: "TP05" as TP_CWP, and "TP67" as TP_MDCP and MDCP.
     */
    String TP_CWP = "TP05";
    String TP_MDCP = "TP67";
    String EDBC_MIN = "EDBC_MIN";
    String EDBC_MAX = "EDBC_MAX";
    String PRA_REQUIRED = "RQ";
    String NR_NO_MEDICAL_BILLS = "EL1044";
    /**
     * TA15_SERVICEGROUPCD and TA16_SERVICEGROUPCD both hold "5".
     */
    String TP17_SERVICEGROUPCD = "1";
    String TA12_SERVICEGROUPCD = "6";
    String TA15_SERVICEGROUPCD = "5";
    String TA16_SERVICEGROUPCD = "5";
    String SSN_APPLIEDFOR = "AF";
    
    String REQUEST_ELIG_RESULT_NT_SW         = "REQUEST_ELIG_RESULT_NT_SW";
    String REQUEST_ME_SSI_SW         = "REQUEST_ME_SSI_SW";
    String TA_22 = "TA22";
    
  //Initial table select size constants
	int DEFAULT_TABLE_SELECT_SIZE=100;
	/**
	 * Ascending sizes of 100, 500, 1000 and 3000; the DEFAULT size is the smallest of the four,
	 * below MINIMAL.
	 */
	int MINIMAL_TABLE_SELECT_SIZE=500;
	int NORMAL_TABLE_SELECT_SIZE=1000;
	int MAX_TABLE_SELECT_SIZE=3000;
	
	String MSG_MORE_THAN_ONE_CRTKR = "4018";
	
	String OPS_CHANGED_EDBC_STATUS_CD = "57";
	
	 String LIFE_INSURANCE ="LF";
	 
	 
    /**
     * Lower camel-case names; the text must match exactly, case included. FindByCasePgmIndv and
     * FIND_BY_INDV_FOR_MA, declared later, follow the same form.
     */
    String FindByCaseIndv="findByCaseIndv";
        
    String FindByAllCaseIndv="findByAllCaseIndv";
    
    String FindByCaseNum="findByCaseNum";
    
    String FindByAllCaseRequests="findByAllCaseRequests";
    
    String FindByCaseIndvInclPriorRec="findByCaseIndvInclPriorRec";
    
    String FindByCaseIndvInclEmpRec = "findByCaseIndvInclEmpRec";
    
    String FindByCaseIndvList = "findByCaseIndvList";
    
    String FindByOtherCaseIndv = "findByOtherCaseIndv";
    
    String GetAllPregForCaseIndv = "getAllPregForCaseIndv";
    
    String findByCaseIndvETOAGNonCoop = "findByCaseIndvETOAGNonCoop";
    
    String findByCaseIndvSnapWorcReg = "findByCaseIndvSnapWorcReg";
    
    String KEY_EDG_NUM = "KEY_EDG_NUM";
    String KEY_PGMCD = "KEY_PGMCD";
    
	String TP_49="TP49";
	String TP_28="TP28";
	String TA_23="TA23";
	String FAILURE_REASON_CODE_EL5202 = "EL5202";
	  
	/**
	 * Special trigger codes, declared out of numeric order (SP002 before SP001).
	 */
	String SPECIAL_TRIGGER_CD_SP002 = "SP002";
	String SPECIAL_TRIGGER_CD_SP001 = "SP001";
	String SPECIAL_TRIGGER_CD_SP003 = "SP003";
	String SPECIAL_TRIGGER_CD_SP004 = "SP004";
	String FAILURE_REASON_CODE_EL5204 = "EL5204";
	
	
	
	/**
	 * A digit string, not a number.
	 */
	String  STATE_FUNDS = "100";
	String FUNDS_1915C = "1915C";
	String[] CC_WAIVER_TP_CODES_FOR_TAS = {"TP05","TP62","TP63","TP64","TP67"};
	String LA_TYPE_CD_NF = "NF";
	String RUN_ONLY_SV = "RUN_ONLY_SV";
    
    String NON_COOP_TYPE_CD_QC   = "QCA";
    String NON_COOP_TYPE_CD_CP = "CP";
    String NON_COOP_TYPE_CD_AD = "AD";
    String NON_COOP_TYPE_CD_IN = "IN";
    String FindByCasePgmIndv = "findByCasePgmIndv";
    
   	/**
   	 * "SE" is also PROGRAM_CD_SER and CATEGORY_SELFEMPLOYMENT_INCOME.
   	 */
   	String BUDGET_TYPE_SE = "SE";
   	String BUDGET_TYPE_OT = "OT"; 
   	String CATEGORY_LUMPSUM_INCOME_TYPE = "lm";
   	
   	/**
   	 * Single-char funding codes; FEDERAL and STATE are separate String values, not interchangeable
   	 * with these chars.
   	 */
   	char   FUNDING_CD_FEDERAL   = 'F';
   	char   FUNDING_CD_STATE     = 'S';
   	String FEDERAL  = "FEDERAL";
   	String STATE    = "STATE";

 	String DRPC = "DRPC";
 	String SERS = "SERS";
 	String SERM = "SERM";
 	String SERB = "SERB";
 	String SERC = "SERC";
 	 /** Elementary levels of education list*/
 	
 	String[] ELMENTARY_HS_EDUCATION_LEVEL	=	{"G1","G2","G3","G4","G5","G6","G7","G8","G9","SO","JU"};
 	 
 	/** Full time enrollmentCd*/
 	 
 	String  ENROLMENTCD_FULL_TIME		= 	"FT";
 	 
 	 
 	 
 	 /** Transportation service codes */
 	 
	String[] TRANSPORTATION_SERVICE_CODES 	=	{"TA","TC"};

	/** SSI specific unearned income types */
	 
	String[] SSI_UNEARNED_INCOME	=	{"SP","SI","SS"};
	 
	/** Relationship codes specific to Spouse*/
	 
	String[] REL_SHIP_CODES_SPOUSE	=	{"HU","WI"};

	/** Relationship codes specific to Child
	 */
	 
	String[] REL_SHIP_CODES_CHILD	=	{"SO","DA","SS","SD","AS","AD"};

	
	String  HCBS_APPROVED_CD	=	"HS";
	 
	String  PACE_APPROVED_CD	=	"PC";
	
	
	/**
	 * An int, unlike the String ALERT_ID_ constants.
	 */
	int ALERT_JET_ID	= 1117;
	
	String FRC_FUNDING_IND = "08";

	 	 
	String VRF_NOTICE_RSN = "EL6110";
	
	String SER_PS_RSLT_CD = "PS";
	String SER_FL_RSLT_CD = "FL";
	String SER_COPAY_APR_SUP = "Supervisor";
	String CDC_MWA_ACTIVITY	= 	"AA";
	String NE_RESULTCD_PENDING = "PE";
	String DSS_FAPET_SRVCD = "FE" ;
	String PROTECTIVE_SERVICES = "CPS";
	String CDC_CPS_IND_3 = "3";
	String DSS_12M_CAP = "12M";
	String DSS_LIFETIME_CAP = "LIFE";
	/**
	 * "FS" and "CC" are also PROGRAM_CD_FS and PROGRAM_CD_CC.
	 */
	String 	DSS_FSS_SERVICE		= 	"FS";
	String 	DSS_FRC_CHILD_CARE	= 	"CC";
	String FIN_FAILURE_RSN_INC = "EL3007";
	String SER_GRP_SHORTFALL = "shortFall";
	String SER_GRP_COPAY = "copay";
	/**
	 * Display text, matched character for character.
	 */
	String SER_CAP_SCREEN_HEAT_YEARLY = "Heat - Yearly";
	String SER_CAP_SCREEN_ELECTRIC_YEARLY = "Electric - Yearly";
	
	String SER_CAP_SCREEN_COOKING_GAS_YEARLY="Water or Sewage or Cooking Gas - Yearly";
	String SER_CAP_SCREEN_HOME_REPAIR_ENERGY_LT="Home Repair - Energy Related - Lifetime";
	String SER_CAP_SCREEN_HOME_OWNERSHIP_LT="Home Ownership - Lifetime";
	String SER_CAP_SCREEN_HOME_REPAIR_NON_ENERGY_LT="Home Repair - Non-Energy - Lifetime";
	/**
	 * Ends with a trailing space, so trimmed text does not equal this value.
	 */
	String SER_CAP_SCREEN_HEAT_DELIVERABLE_FUEL = "Heat Deliverable Fuel - Yearly ";
	String SER_CAP_NON_HEAT_ELECTRIC_YEARLY = "Heat and Non-Heat Electric - Yearly";
	
	String BEFORE = "BEFORE";
	String PRESENTATION_TIER = "pres";
	String SESSION_ID = "sessionId";
    String RUN_EDG_MONTHS = "RUN_EDG_MONTHS";
	
	String DOC_ID_FXX019 ="FXX019";
	String DOC_ID_FXX069 ="FXX069";
	String DOC_ID	= "DOCID";
	
	/**
	 * Digit-string cap codes; "15" and "16" overlap DME_SRV_CD and HOME_MOD_SRV_CD.
	 */
	String HEAT_NATURALGAS_CAP_CD = "13";
	String HEAT_DELIVERABLE_FUEL_CAP_CD = "14";
	String ALL_ELECTRIC_HOUSEHOLD_CD = "15";
	String NON_HEAT_ELECTRICITY_CAP_CD = "16";
	String ALL_ELECTRIC_VENDORPAYMENTS_AMT = "togetherAmt";
	
	String REVIEW_PENDING_CD_RI = "RI";
	String FAILURE_REASON_CODE_EL5060 = "EL5060";
	String TP_03 = "TP03";
	String TP_18 = "TP18";
    String TP_21 = "TP21";
    String TP_ADMA = "ADMA";
    
    String FISCAL_YR = "FISCAL_YR";
    String NO_PRA_DETAILS="21798";
    
	String ED_ELIG_AUTH_PROTESTED_MONTH = "edEligAuthProtestedMonth"; 
	String 	CHIMES_APPLICATION = "CHM"; 
	String 	SIMPLIFIED_REPORTING_GRPCD_SR3 = "SR3"; 
	String UNEARNED_INCOME_ST = "ST";
	String UNEARNED_INCOME_SS = "SS";

	/**
	 * "AD" is also NON_COOP_TYPE_CD_AD and appears in REL_SHIP_CODES_CHILD; MEDICARE_SW is a
	 * one-letter String, not a char.
	 */
	String ADOPTION_SW = "AD";
    String MEDICARE_SW = "M";
    String EMER_ALIEN_SW = "EA";

	String YES_STRING = "Y";
	String NO_STRING = "N";
	
	/**
	 * "HPE" is a prefix of the other three codes, so startsWith("HPE") matches all four, while
	 * equals picks out just one.
	 */
	String HPECH_PROG_CD = "HPECH";
	String HPECS_PROG_CD = "HPECS";
	String HPEEX_PROG_CD = "HPEEX";
	String HPE_PROG_CD = "HPE";
	String MED_COVERAGE_GRP = "MED";
	String HMK_COVERAGE_GRP = "HMK";
	String FFC_COVERAGE_GRP = "FFC";
	String MSP_COVERAGE_GRP = "MSP";
	
	char CATEGORY_IND_A = 'A';
	char CATEGORY_IND_D = 'D';
	/**
	 * The zero char, the same value as CHAR_INIT_SPACE and different from CHAR_BLANK_VALUE.
	 */
	char BLANK_CHAR = '\0';
	
	String 		  PROCESS_SW_R	                     = "R";
	
	String 		  ERROR_CODE_DC022	  			     = "DC022";
	
	String QUATERS_40_VRF_CD_CS = "CS";
	String QUATERS_40_VRF_CD_UN = "UN";

	
	String COMMA = ",";
	
	String MANUAL_CASCADE = "manualCascade"; 
	
	/**
	 * The int literal 0 is widened to the double 0.0.
	 */
	double DOUBLE_ZERO = 0;
	
	/**
	 * Single-letter indicators; INCOME_NORMAL_SCREEN ("NS") further down is a different,
	 * two-letter code.
	 */
	String NORMAL_SCREEN_IND = "N";
	String PARENT_DEEMING_IND = "P";
	String SPONSOR_DEEMING_IND = "S";
	
	String FIND_BY_INDV_FOR_MA = "findByIndvForMA";
	
	/**
	 * Upper-case reference table and column names.
	 */
	String REF_TABLE_UNEARNED_INCOME_TYPE = "UNEARNEDINCOMETYPE";
	String REF_TABLE_RESOURCE_INCOME_TYPE = "RESOURCEINCOMETYPE";
	String REF_TABLE_SUPPORT_EXPENSE_TYPE = "SUPPORTEXPENSETYPE";
	String REF_TABLE_DESCRIPTION_COL = "DESCRIPTION";
	String REF_TABLE_CATEGORY_COL = "CATEGORY";
	String REF_TABLE_FINPARAMETERS = "FINPARAMETERS";
	String REF_TABLE_MAEDFINPARMS = "MAEDFINPARMS";

	String UNEARNED_INCOME_TYPE_T1 = "T1";
	String UNEARNED_INCOME_TYPE_T2 = "T2";
	/**
	 * NATIVE_AMERICAN_PER_CAPITA and UNEARNED_INCOME_IIM_Monies both hold "NAPC", and
	 * NATIVE_AMERICAN and UNEARNED_INCOME_Tribal_Distributions both hold "NA".
	 */
	String NATIVE_AMERICAN_PER_CAPITA = "NAPC";
	String NATIVE_AMERICAN = "NA";
	String CHILD_SUPPORT_ARREARS = "CSA";
	String CHILD_SUPPORT_CURRENT = "CSC";
	String CHILD_SUPPORT_LUMP_SUM = "CSLS";
	String VA_PENSION = "VAP";
	String UNEARNED_INCOME_GIFTS = "GI";
	String UNEARNED_INCOME_Tribal_Distributions = "NA";
	String UNEARNED_INCOME_IIM_Monies = "NAPC";
	String UNEARNED_INCOME_Lump_Sum     = "LS";
	String INCOME_PRODUCING_RSC_INCOME     = "IPRI";
	String INTEREST_BEARING_RSC_INCOME 	= "IBRI";
	String INCOME_GENERATING_RSC_INCOME = "IGRI";
		
	String EXPENSE_TYPE_CODE = "E";
	String UNEARNED = "unearned";
	String SELF_EMPLOYMENT = "SelfEmployment";
	
	String ERROR_CODE_4019 = "4019";
	
	String NATIVE_AMERICAN_PUBLIC_LAW_PL189 = "P.L. 94-189";
	String NATIVE_AMERICAN_PUBLIC_LAW_25US = "25US";
	String STUDENT_STATUS_TYPE_7GT12 = "7GT12";
	String STUDENT_STATUS_TYPE_7LT12 = "7LT12";
	
	/**
	 * 'U' is shared with CASE_PROFILE_UNKNOWN.
	 */
	char CASE_PROFILE_PEND = 'U';
	char CASE_PROFILE_HISTORICAL = 'H';
	
	String REF_TABLES_PICKLE_STANDARD = "PICKLESTNDRDS";
	String REF_TABLE_LIVING_SITUATION = "LIVINGSITUATION";
	String PICKLE_BEGIN_DT = "PKLS_BEGIN_DT";
	String PICKLE_END_DT = "PKLS_END_DT";
	
	String INCOME_NORMAL_SCREEN = "NS";
	String CSIMA = "CSIMA"; 
	
	/**
	 * EDG_OVERRIDE_SW shares 'Y' with CURRENT_ELIG_INDICATOR_Y.
	 */
	char CURRENT_ELIG_INDICATOR_I = 'I';
	char CURRENT_ELIG_INDICATOR_V = 'V';
	char CURRENT_ELIG_INDICATOR_Y = 'Y';
	char EDG_OVERRIDE_SW	=	'Y'; 
	/**
	 * Digit-string codes compared as text.
	 */
	String EDG_STATUS_CODE = "5";
	String PARTICIPATION_STATUS_CODE = "7";
	String INCURMENT_AMOUNT_CODE = "45";
	String NH_OBLIGATION_AMOUNT_CODE = "46";
	
	
	/**
	 * Same value as NON_FIN_TYP_SSI_SPN.
	 */
	String SSI_SPAN_TYP = "ssispan";
	String NON_FIN_TYP_AGE = "age";
	String NON_FIN_TYP_SSN = "ssn";
	String NON_FIN_TYP_DTH = "death";
	String NON_FIN_TYP_SSI_SPN = "ssispan";
	String NON_FIN_SSN_APP = "ssnapplicationdate";
	String NON_FIN_DT_ENTRY = "dateofentry";
	String NON_FIN_40_Q="40q";
	String NON_FIN_ALIEN = "alien";
	String NON_FIN_TYP_REL = "relation";
	String NON_FIN_TYP_PREG = "pregnancy";
	String NON_FIN_TYP_CTZN = "citizenship";
	String NON_FIN_DET_CTZN = "citizen";
	String NON_FIN_TYP_RESIDENCE = "residence";
	String NON_FIN_TYP_IDENTITY = "identity";
	String NON_FIN_TYP_TAX = "tax";
	String VERF_DATA_SOURCE_TYP  = "db";
	String NON_FIN_TYP_MED_NUM = "mednum";
	String NON_FIN_TYP_DISABILITY = "disability";
	String EXPENSE_UTILITY = "Utility";
	//Non fiannial types
	String NON_FIN_TYP_TEMP_ABSENCE = "absence";
	/**
	 * More lower-case type names for non-financial data, in the same form as those above.
	 */
	String NON_FIN_TYP_EDUCATION = "education";
	String NON_FIN_TYP_GRADUATION = "graddate";
	String NON_FIN_TYP_LIVINGARNGMNT = "livingarrangements";
	String NON_FIN_TYP_FESLIVINGARNGMNT = "feslivingarrangements";
	String NON_FIN_TYP_HEALTHINS = "healthins";
	String NON_FIN_TYP_GENDER = "gender";
	String NON_FIN_TYP_OUTOFSTATE = "outofstate";
	String NON_FIN_TYP_WWD = "wwd";
	String NON_FIN_TYP_AUTH_REP = "authrep";
	/**
	 * Short upper-case codes distinct from the income category codes earlier in the interface.
	 */
	String EARNED_INCOME_AUTH_CODE = "EI";
	String SELF_EMPLOYMENT_INCOME_AUTH_CODE = "SEI";
	String UNEARNED_INCOME_AUTH_CODE = "UI";
	
	String ALIMONY = "Alimony";
	
	/**
	 * "SA" is also CASE_MODE_PRA.
	 */
	String PROGRAM_CD_SA = "SA";
	String PROGRAM_CD_SD = "SD";
	
	String PERMANENT_DISABILITY = "Prmnt";
	String TEMPORARY_DISABILITY = "Tmpry";
	/**
	 * "RE" is also the value of PROGRAM_CD_REP.
	 */
	String IMMIGRANT_REFUGEE_CD = "RE";
	
	/**
	 * The value is spelled exactly like the field name.
	 */
	String EdDirectorSessionEJBBean = "EdDirectorSessionEJBBean";
}
