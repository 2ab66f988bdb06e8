/*
 * Holds string constants for SDX batch work, and the class has only static final fields and no
 * methods. They fall into groups: three-digit message identifiers, labels for a batch summary
 * report, key names for lists and values, input-field keys for an enquiry screen, and a few
 * three-character codes.
 */
package gov.lanvotro.nextgen.common.util;

/**
 * SdxConstants class used to hold common constants
 * across SDX classes.
 */
public class INSdxConstants {

    
    // Messages Identifiers
    public static final String MSG_NO_4 = "004";
    /**
     * Message numbers are zero-padded strings, so they must be compared as strings: "004" does not
     * equal "4".
     */
    public static final String MSG_NO_7 = "007";
    public static final String MSG_NO_9 = "009";
    public static final String MSG_NO_11 = "011";
    public static final String MSG_NO_12 = "012";
    public static final String MSG_NO_13 = "013";
    public static final String MSG_NO_14 = "014";
    public static final String MSG_NO_25 = "025";
    public static final String MSG_NO_26 = "026";
    public static final String MSG_NO_27 = "027";
    public static final String MSG_NO_103 = "103";
    public static final String MSG_NO_104 = "104";
    public static final String MSG_NO_105 = "105";
    public static final String MSG_NO_107 = "107";
    public static final String MSG_NO_111 = "111";
    /**
     * The report labels s1 to s14 carry trailing spaces, so text written after a label starts
     * further to the right. Trimming a label or changing its padding shifts the report layout.
     */
    public static final String s1 = "TOTAL TRANS INPUT                      ";
    public static final String s2 =	"TOTAL DUPS DROPPED                     ";
    public static final String s3 = "TOTAL ESS-PER DROPPED                  ";
    public static final String s4 =   "TOTAL TRANS EDITED IN                  ";
    public static final String s5 = "NO ACTION RECORD CHANGES               ";
    public static final String s6 = "TRANS E02 BYPASSED                     ";
    public static final String s7 = "NEW CODES NOT PROCESSED                ";
    public static final String s8 = "NUMBER OF EXCEPTIONAL CASES            ";
    public static final String s9 = "3RD PARTY INS with Trans 01 or 03      ";
    public static final String s10 = "TOTAL SSA MEDICAL ELIGIBILITY          ";
    public static final String s11 = "TOTAL WITH P OR T DISABILITY           ";
    public static final String s12 =  "C01 or M01 CHANGES TO n98 DENIAL       ";
    public static final String s13 =  "TOTAL ACTIVE WITH LIV-ARR D            ";
    public static final String s14 =  "N07 < 18 YRS OLD                       ";
    /**
     * s16 to s26 pad two-character codes, "01" to "09" plus "0W" and "0Z", in the same way as the
     * labels above.
     */
    public static final String s16 =  "01                                     ";                                                           
    public static final String s17 = "02                                     ";    
    public static final String s18 =  "03                                     ";
    public static final String s19 = "04                                     ";
    public static final String s20 = "05                                     ";
    public static final String s21 = "06                                     ";
    public static final String s22 = "07                                     ";
    public static final String s23 = "08                                     "; 
    public static final String s24 = "09                                     ";
    public static final String s25 = "0W                                     ";
    public static final String s26 = "0Z                                     ";                                    
    /**
     * title and Header_val1 are padded like the report labels, but Header_val2 is not, so it takes
     * only its own six characters.
     */
    public static final String title = "SDX BATCH SUMMARY REPORT              ";                                    
    public static final String Header_val1 = "TRANSACTION_TYPE                      ";
    public static final String Header_val2 = "SDX_IN";
    
    /**
     * Most values in this group repeat the constant's own name exactly. SDX_SSI_BENEFIT_TYPE is
     * the exception: its value is "SSI".
     */
    public static final String INDV_DEMO_LIST = "INDV_DEMO_LIST";
    public static final String INDV_LIVING_ARGNMNTS_LIST = "INDV_LIVING_ARGNMNTS_LIST";
    public static final String INDV_SSI_LIST = "INDV_SSI_LIST";
    public static final String INDV_UNEARNED_INCOME_LIST = "INDV_UNEARNED_INCOME_LIST";
    public static final String INDV_EARNED_INCOME_LIST = "INDV_EARNED_INCOME_LIST";
    public static final String SDX_SSI_BENEFIT_TYPE = "SSI";
    public static final String INDV_SSCN_LIST = "INDV_SSCN_LIST";
    public static final String INDV_INDV_LIST = "INDV_INDV_LIST";
    public static final String LIV_ARNG_CD = "LIV_ARNG_CD";
    public static final String SPOUSE_CD = "SPOUSE_CD";
    public static final String DEATH_DT = "DEATH_DT";
    public static final String CASE_RESIDENCE_ADDR_LIST = "CASE_RESIDENCE_ADDR_LIST";
    public static final String CASE_MAILING_ADDR_LIST = "CASE_MAILING_ADDR_LIST";
    public static final String SDXCARGO_LIST = "SDXCARGO_LIST";
    public static final String INDV_UNEARNED_INCOME_SPLIT_LIST = "INDV_UNEARNED_INCOME_SPLIT_LIST";
    public static final String CASE_NUMBER = "CASE_NUMBER";
    public static final String UPD_ID = "UPD_ID";
    
    public static final String INDV_ID = "INDV_ID";
    public static final String ADDRESS_COLLECTION  = "ADDRESS_COLLECTION";
    
    /**
     * Unlike its neighbours, this value starts with a lower-case letter, so a lookup built with
     * the upper-case spelling "DYNATABLELOADDATA" will not match it.
     */
    public static final String DynaTableLoadData = "dynaTableLoadData";
    public static final String CASE_APP_DATE = "CASE_APP_DATE";
    
    public static final String CATEGORY_IND = "CATEGORY_IND";
    public static final String SSI_UNEARNED_INCOME_AMT = "SSI_UNEARNED_INCOME_AMT";
    public static final String UNEARNED_INCOME_GROUP = "UNEARNED_INCOME_GROUP";
    public static final String CATEGORY_SW = "CATEGORY_SW"; 
    public static final String INDVLIST_1 = "INDVLIST_1"; 
    public static final String INDVLIST_2 = "INDVLIST_2"; 
    public static final String MED_BEGIN_DTS  = "MED_BEGIN_DTS";
    public static final String MED_END_DTS  = "MED_END_DTS";
    public static final String SSI_APPROVAL_DTS  = "SSI_APPROVAL_DTS";
    
    //DC Enquiry Screen Constants
    public static final String INPUT_FIRST_NAME = "INPUT_FIRST_NAME";
    public static final String INPUT_LAST_NAME = "INPUT_LAST_NAME";
    public static final String INPUT_MIDDLE_INITIAL = "INPUT_MIDDLE_INITIAL";
    public static final String INPUT_INDV_ID  = "INPUT_INDV_ID";
    public static final String INPUT_CASE_NUM  = "INPUT_CASE_NUM";
    public static final String INPUT_SSN  = "INPUT_SSN";
    public static final String INPUT_GENDER  = "INPUT_GENDER";
    public static final String INPUT_DATE_OF_BIRTH  = "INPUT_DATE_OF_BIRTH";
    public static final String INPUT_USER_ID  = "INPUT_USER_ID";
    public static final String DC_UNEARNED_INCOME_GROUP = "DC_UNEARNED_INCOME_GROUP";
    public static final String DC_EARNED_INCOME_GROUP = "DC_EARNED_INCOME_GROUP";
    public static final String DC_SELF_EMP_INCOME_GROUP = "DC_SELF_EMP_INCOME_GROUP";
    public static final String BJ_COUNT = "BJ_COUNT";
    public static final String TRANS_ELIG_SUMMARY = "TRANS_ELIG_SUMMARY";

    //Constant Values
    public static final String STR_C01 = "C01";
    public static final String STR_M01 = "M01";
    public static final String STR_M02 = "M02";
    public static final String STR_T01 = "T01";
    public static final String STR_T32 = "T32";
    public static final String STR_T33 = "T33";       

    /**
     * The job identifier is a fixed literal and is used exactly as written.
     */
    public static final String SDX_TREASURY_JOB_ID = "IN-RSXVM-ONR";
    public static final String SSI_STATUS = "SSI_STATUS";
    public static final String MANADATORY_CODE = "MANADATORY_CODE";
}
