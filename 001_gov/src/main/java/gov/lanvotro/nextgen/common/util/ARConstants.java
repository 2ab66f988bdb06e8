/*
 * Shared constants kept as static final fields: key names such as "ARDCMODE" and
 * "CURRENT_PAGE_MODE", short program and mode codes, Y/N flags as both char and String, a date
 * pattern, numeric codes and switch names; there are no methods and no state to change.
 */
package gov.lanvotro.nextgen.common.util;

/**
 * Every field is a compile-time constant, so Java copies its value into each class that reads it,
 * and a changed value reaches those classes only when they are recompiled.
 */
public class ARConstants {

    public static final String AR_DC_MODE = "ARDCMODE";
    /**
     * REG_MODE and AR hold the same value "AR", so a match on either name matches the other;
     * changing one alone would split them.
     */
    public static final String REG_MODE = "AR";
    /**
     * MAINT_MODE and AM share the value "AM", in the same way as REG_MODE and AR.
     */
    public static final String MAINT_MODE = "AM";
    /**
     * DC_MODE and DC both hold "DC", so they stay interchangeable only while their values agree.
     */
    public static final String DC_MODE = "DC";
    public static final String SSA_MODE = "SSA_CLEARANCE";
    public static final String AR_DC_PAGE_MODE = "ARDCPAGEMODE";
    /**
     * READONLY_MODE is the String "0", while CHAR_ZERO is the char '0' and ELEMENT_ZERO the int 0;
     * values of different types never compare equal.
     */
    public static final String READONLY_MODE = "0";
    public static final String CURRENT_PAGE_MODE = "CURRENT_PAGE_MODE";
    public static final String APP_NUM = "appNum";
    public static final String CASE_NUM = "CASE_NUMBER";

    public static final String MA = "MA"; 														// Medical Assistance
    public static final String TF = "TF"; 												// TANF
    public static final String ME = "ME"; 															// Medical Section
    public static final String FS = "FS"; 															// FAP Assistance
    public static final String CC = "CC"; 										// Child Care Assistance
    public static final String CD = "CD";      								// Child Development Assistance
    public static final String LI = "LI"; 												// LIHEAP
    public static final String REP = "RE"; 													// Emergency REP
    public static final String MO = "MO";
    public static final String PGI10 = "PGI10";
    public static final String NAI10 = "NAI10";
    //Related to Application
    public static final String AR = "AR";
    public static final String AM = "AM";

    //Related to Emergency
    public static final String EC = "EC";

    public static final String ET = "ET";
    public static final String EM = "EM";
    /**
     * CHAR_Y and CHAR_N are chars, while Y and N below are Strings with the same letters; use the
     * one whose type matches the value being compared.
     */
    public static final char CHAR_Y = 'Y';
    public static final char CHAR_N = 'N';
    public static final String EB = "EB";
    public static final String EF = "EF";
    public static final String ED = "ED";
    public static final String EL = "EL";
    public static final String N = "N";
    public static final String Y = "Y";

    public static final String P0 = "P0";
    /**
     * A java.text date pattern: four-digit year, two-digit month and two-digit day, separated by
     * hyphens.
     */
    public static final String yyyy_MM_dd = "yyyy-MM-dd";
    public static final String P1 = "P1";
    public static final String P2 = "P2";
    public static final String P3 = "P3";

    public static final char CHAR_ZERO = '0';
    public static final int ELEMENT_ZERO = 0;
    public static final String PRI = "PRI";
    public static final String AP = "AP";
    public static final String NONPRI = "NONPRI";
    public static final String DC = "DC";
    public static final String PROGRAM_VALIDATED = "Programs_Validated";
    public static final String MA_FORM_CD = "maFormCd";
    public static final String NOT_A_MICHIGAN_COUNTY = "167";

    public static final String MOMS_BUS_FN = "3910";
    public static final String CSHCS_BUS_FN = "3911";
    /**
     * These two codes are long, while the two above are Strings, so each must be compared in its
     * own type.
     */
    public static final long MI_CAP_BUS_FN = 5360;
    public static final long MI_FCTMA_BUS_FN = 6162;

    public static final String IS_SUPERVISOR = "IS_SUPERVISOR";

    public static final String APPL_FILED_IN_ERR = "FI";
    public static final String PROG_DNY = "DN";

    public static final String APP_START_DT = "Application Start Date";
    public static final String APP_REQ_DT = "Application Requested Date";
    public static final String MAFORM_OPAP = "OPAP";

    public static final String KINSHIP_SW = "kinshipSw";
    public static final String DIVERSION_SW = "diversionSw";
    public static final String SPECIFIC_CRISIS_SW = "specificCrisisSw";

    public static final String KINSHIP_SW_VAL = "kinshipSwVal";
    public static final String DIVERSION_SW_VAL = "diversionSwVal";
    public static final String SPECIFIC_CRISIS_SW_VAL = "specificCrisisSwVal";

}
