/*
 * Holds the string keys for fields of a SOLQ request, such as "ssn", "dob" and "firstName",
 * together with entity and page names used by generic SOLQ code. Fields declared in an interface
 * are implicitly public, static and final, so any class can read them directly, or by implementing
 * the interface.
 */
package gov.lanvotro.nextgen.common.util;

/**
 * 
 * This interface contains String constants, used in SOLQ Interface
 * 
 */
public interface INSolqConstants {
    /*
     * SOLQ Request constants
     */
    public static final String INPUT_SSN = "ssn";
    public static final String INPUT_INDV_ID = "inputIndvId";
    public static final String INPUT_CASE_NUM = "inputCaseNum";
    /**
     * The value is "filler", which is not taken from the constant's name, so the claim account
     * number is found under "filler".
     */
    public static final String INPUT_CLAIM_ACCOUNT_NUMBER = "filler";
    public static final String INPUT_LAST_NAME = "lastName";
    public static final String INPUT_MIDDLE_INITIAL = "middleInitial";
    public static final String INPUT_FIRST_NAME = "firstName";
    public static final String INPUT_DATE_OF_BIRTH = "dob";
    public static final String INPUT_GENDER = "inputGender";
    public static final String TITLEII_REQUEST = "titleIIRequest";
    public static final String TITLEVI_REQUEST = "titleVIRequest";
    public static final String INPUT_STATE_DATA = "stateData";
    public static final String INPUT_CATEGORY_OF_ASSISTANCE_CODE = "inputCategoryOfAssistanceCode";
    public static final String INPUT_STATE_COMMUNICATION_CODE = "inputStateCommmunicationCode";
    public static final String INPUT_WELFARE_ID_NO = "inputWelfareIdNo";
    public static final String INPUT_USER_ID = "inputUserId";
    public static final String INPUT_TRAN_ID = "tranId";
    //below are for SOLQ generic code
    public static final String SOLQ_STATE_INFO = "A023ADRQV00IMUTLU62FZ037";
    /**
     * ENTITY_NAME ("SolqRequest") and SSA_ENTITY_NAME ("SOLQ") have different values, so the two
     * cannot be swapped.
     */
    public static final String ENTITY_NAME = "SolqRequest";
    public static final String SSA_ENTITY_NAME = "SOLQ";
    public static final String INPUT_PAGE_ID = "inputPageId";
}
