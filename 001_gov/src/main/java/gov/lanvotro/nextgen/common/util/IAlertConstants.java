/*
 * Declares shared compile-time constants. Most are String keys whose value is their own name, such
 * as CASE_NUM holding "CASE_NUM". Alongside them are short code values and two char flags. Because
 * these are constant expressions, the compiler copies their values into each class that uses them,
 * so a changed value takes effect only after those classes are recompiled.
 */
package gov.lanvotro.nextgen.common.util;

/**
 * This interface declares constants used for alerts.
 *
 */
public interface IAlertConstants {
    public static final String CASE_NUM = "CASE_NUM";
    public static final String EDG_NUM = "EDG_NUM";
    public static final String INDV_ID = "INDV_ID";
    public static final String CASE_MODE = "CASE_MODE";
    public static final String CHOICES_STATUS_CD = "CHOICES_STATUS_CD";
    public static final String CHOICES_OPEN_DT = "CHOICES_OPEN_DT";
    public static final String CHOICES_CLOSE_DT = "CHOICES_CLOSE_DT";
    public static final String ASSESSMENT_DT = "ASSESSMENT_DT";
    public static final String LITERACY_LEVEL_CD = "LITERACY_LEVEL_CD";
    public static final String CHOICES_NOTIFICATION_DT = "CHOICES_NOTIFICATION_DT";
    public static final String TANF_TIER_LEVEL = "TANF_TIER_LEVEL";
    public static final String EDUCATION_LEVEL_CD = "EDUCATION_LEVEL_CD";
    public static final String WORK_HISTORY_NUM_MTHS = "WORK_HISTORY_NUM_MTHS";
    public static final String DATA_CORRECTION_SW = "DATA_CORRECTION_SW";
    public static final String CREATE_USER = "CREATE_USER";
    public static final String CURRENT_DATE = "CURRENT_DATE";
    public static final String CONNECTION = "CONNECTION";
    public static final String CHOICES_STATUS_DT = "CHOICES_STATUS_DT";
    public static final String DISPOSITION_MONTH = "DISPOSITION_MONTH";
    public static final String INDIVIDUALS = "INDIVIDUALS";
    public static final String CURRENT_ELIG_IND = "CURRENT_ELIG_IND";
    public static final String TYPE_OF_ASSISTANCE = "TYPE_OF_ASSISTANCE";
    public static final String ADJ_REASON_CD_IN = "ADJ_REASON_CD_IN";
    /**
     * From here on the values are short codes rather than copies of the name. For ADJ_REASON_CD_DI
     * and ADJ_REASON_CD_DC the values "RC" and "TC" do not match the end of the name, so check the
     * value rather than inferring it from the name.
     */
    public static final String SUPERVISOR = "S";
    public static final String ADJ_REASON_CD_DI = "RC";
    public static final String ADJ_REASON_CD_DC = "TC";
    public static final String OPEN_STATUS = "O";
    public static final String CLOSE_STATUS = "C";
    /**
     * YES and NO are char, not String. They match a char with ==, but they never equal a String
     * such as "Y" through equals.
     */
    public static final char YES = 'Y';
    public static final char NO = 'N';
    public static final String TP01 = "TP01";
    public static final String TP61 = "TP61";
    public static final String PART_STATUS_CD_EA = "EA";
    public static final String RECOUP_IND = "R";
    public static final String TL_TYPE_CD_TS = "TS";
    public static final String TL_TYPE_CD_TF = "TF";
    public static final String TL_TYPE_CD_TP = "TP";
    /**
     * Self-named keys resume here and continue through the TWC_ group below.
     */
    public static final String MESSAGE_CD = "MESSAGE_CD";
    public static final String ADDITIONAL_ALERT_TEXT = "ADDITIONAL_ALERT_TEXT";
    public static final String ADDITIONAL_ALERT_PARA = "ADDITIONAL_ALERT_PARA";
    
    public static final String TWC_FMR_GD_CAUSE_ST_DT = "TWC_FMR_GD_CAUSE_ST_DT";
    public static final String TWC_FMR_GD_CAUSE_END_DT = "TWC_FMR_GD_CAUSE_END_DT";
    public static final String TWC_RCN_GD_CAUSE_ST_DT = "TWC_RCN_GD_CAUSE_ST_DT";
    public static final String TWC_RCN_GD_CAUSE_END_DT = "TWC_RCN_GD_CAUSE_END_DT";
    public static final String TWC_NOTIFICATION_CD = "TWC_NOTIFICATION_CD";
}
