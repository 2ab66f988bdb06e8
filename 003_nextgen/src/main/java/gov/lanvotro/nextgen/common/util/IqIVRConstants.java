/*
 * Holds string constants: program defaults, four-digit response codes, one- and two-letter status
 * and benefit codes, format patterns, blank placeholders and key names.
 */
package gov.lanvotro.nextgen.common.util;

/**
 * Constants used by Interactive Query IVR
 */


public final class IqIVRConstants 
{
    public static final String FS_DEFAULT = "FS";
    public static final String TF_DEFAULT = "TF";
    public static final String MA_DEFAULT = "FMA";
       
    /**
     * VALID_CASE and TIERS_CASE share the value 0012, so a code compared against these strings
     * cannot tell those two outcomes apart.
     */
    public static final String INVALID_CASE_NUMBER = "0001";    
    public static final String INVALID_INDIVIDUAL_NUMBER = "0002";
    public static final String SAVERR_CASE = "0011";
    public static final String FSTFMA_CASE = "0003";    
    public static final String MA_ONLY_CASE = "0004";
    public static final String VALID_CASE = "0012";
    public static final String TIERS_CASE = "0012";
                
    /**
     * Individual eligibility uses a one-letter code, group status a two-letter code, and benefit
     * type a one-letter code.
     */
    public static final String ELIGIBLE_INDIVIDUAL = "E";  
    public static final String INELIGIBLE_INDIVIDUAL = "N";  
    public static final String PENDING_EDG = "PE";               
    public static final String DENIED_EDG = "DN";               
    public static final String APPROVED_EDG = "AP";               
    public static final String TERMINATED_EDG = "TN";
    public static final String REGULAR_BENEFIT = "R";
    public static final String SUPPLEMENTAL_BENEFIT = "S";
    public static final String UNAVAILABLE_BENEFIT = "U";
    public static final String DATE_FORMAT = "YYYYMMDD";
    public static final String TIME_FORMAT = "HHMM";
    /**
     * Both placeholders are a single space rather than an empty string, so an absent date or
     * amount still takes up one character.
     */
    public static final String NO_DATA_VALUE = " ";
    public static final String NO_AMOUNT_VALUE = " ";

    /**
     * Each key's value is the same as its constant name.
     */
    public static final String CASE_NUM = "CASE_NUM";
    public static final String EDG_NUM = "EDG_NUM";
    public static final String PROGRAM_CD = "PROGRAM_CD";
    public static final String EDG_STS_CD = "EDG_STS_CD";
    public static final String BENEFIT_MTH = "BENEFIT_MTH";
    public static final String BENEFIT_AMT = "BENEFIT_AMT";
    public static final String BENEFIT_TYPE = "BENEFIT_TYPE";
    public static final String BENEFIT_AVL_DT = "BENEFIT_AVL_DT";
    public static final String ELIG_END_DT = "ELIG_END_DT";
    public static final String NEXT_APPT_DT = "NEXT_APPT_DT";
    public static final String NEXT_APPT_TM = "NEXT_APPT_TM";
    public static final String STATUS = "STATUS";
    public static final String INDV_ID = "INDV_ID";
    public static final String INDV_PART_STS_CD = "INDV_PART_STS_CD";
    public static final String INDV_MTH = "INDV_MTH";
}
