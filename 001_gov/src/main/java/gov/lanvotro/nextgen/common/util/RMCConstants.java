/*
 * Gathers shared constant values: program and status codes, lookup result codes with their
 * messages, change-type codes, paired action codes, typed placeholder values, alert ids, yes and
 * no flags, and pieces of an HTML link.
 */
package gov.lanvotro.nextgen.common.util;

import java.sql.Timestamp;

public final class RMCConstants {
	public static final String FS_PROG_CD = "FS";
	public static final String APPROVED = "AP";
	public static final String PENDING = "PE";

	
	/**
	 * This code and NO_RECORDS_FOUND_CODE share the value '01', so checking the code alone cannot
	 * tell the two outcomes apart.
	 */
	public static String NO_INDV_RECORDS_FOUND_CODE = "01";
	public static String NO_RECORDS_FOUND_CODE = "01";

	public static String NO_RECORDS_FOUND_MSG = "NO RECORDS FOUND FOR THE VALUES ENTERED." ;
	public static String INVALID_CASE_NUM_CODE = "02";
	public static String SUCCESS_CODE = "0";
	public static String NO_INDV_RECORDS_FOUND_DESC = "NO INDV RECORDS FOUND FOR : ";
	public static String NO_CASE_RECORDS_FOUND_DESC = "NO CASE RECORDS FOUND FOR : ";
	public static String  NO_DATA_FOUND= "NO DATA FOUND ";
	public static  String EXCEPTION_FOUND= "EXCEPTION_OCCURED";
	public static String INVALID_CASE_NUM_DESC = "INVALID CASE NUMBER";
	public static String SUCCESS_DESC = "SUCCESS";
	public static String INDIVIDUAL_DECEASED_OR_DEATH = "DT";
	public static String ADDRESS_OR_PHONE_CHANGE = "AD";
	public static  String INDIVIDUAL_MOVED_INTO_HOUSE_HOLD = "HI";
	public static String INDIVIDUAL_MOVED_OUT_HOUSE_HOLD ="HO";
	public static String MARRIED_STATUS = "MR";
	public static String DIVORCE_STATUS = "DV";
	public static String ADD_MEMBER_TO_CASE="AI";
	public static String EARNED_INCOME = "EI";
	public static String OTHER_INCOME = "OI";
	public static String DISABILITY="DB";
	public static String SHELTER_HOUSING_EXPENSE_BILL = "HB";
	public static String UTILITY_EXPENSE_BILL="UB";
	
	
	
	
	/**
	 * Transaction outcome codes '03' and '04' continue past the lookup codes '01' and '02', and
	 * each has its own message text.
	 */
	public static String TRANSACTION_SUCCESS_CODE="03";
	public static String TRANSACTION_SUCCESS_MSG="INSERTED";
	
	public static String TRANSACTION_FAILURE_CODE="04";
	public static String TRANSACTION_FAILURE_MSG="NOT_INSERTED";
	
	
	
	/**
	 * Held as a string in month, day, year order, so it must be parsed with that layout before use
	 * as a date.
	 */
	public static String HIGH_DATE = "12/31/2999";
	
	public static char ACTION_CD='I';
    /**
     * Each self-service action code is 'R' followed by the letter of the matching
     * RMC_CHANGE_ACTION char, so 'RM' pairs with 'M' and 'RE' pairs with 'E'.
     */
    public static final String SS_CHANGE_ACTION_NEW = "RN";
    public static final String SS_CHANGE_ACTION_MODIFY = "RM";
    public static final String SS_CHANGE_ACTION_END = "RE";

    public static final char RMC_CHANGE_ACTION_NEW = 'N';
    public static final char RMC_CHANGE_ACTION_MODIFY = 'M';
    public static final char RMC_CHANGE_ACTION_END = 'E';

    public static String INDIVIDUAL_HOUSE_HOLD_INFORMATION="IH";

	public static String INDIVIDUAL_LIVING_ARRANGEMENT_INFORMATION="IL";
	public static String SELF_EMPLOYMENT_INCOME = "SE";
	public static String UNERARNED_INCOME = "UI";
	public static String RENTAL_OR_ROOM_BOARD = "RR";
	public static String INDIVIDUAL_RELATIONSHIP = "IR";
	public static String INDIVIDUAL_EDUCATION="IE";
	public static String INDIVIDUAL_ADD_DEMOGRAPHICS = "ID";
	
	public static final char CHAR_CONSTANT='a';
	public static final String STRING_CONSTANT="";
	public static final boolean BOOLEAN_CONSTANT=true;
	public static final int INT_CONSTANT=101;
	public static final Integer INTEGER_CONSTANT=102;
	public static final long LONG_CONSTANT=103L;
	public static final Long LONG_OBJ_CONSTANT=104L;
	/**
	 * Timestamp(0L) is the epoch instant. The numeric constants around it hold the distinct values
	 * 101 to 106, and the double and float ones widen their int literals to 105.0 and 106.0.
	 */
	public static final Timestamp DATETIME_CONSTANT=new Timestamp(0L);
	public static final double DOUBLE_CONSTANT=105;
	public static final float FLOAT_CONSTANT=106;
	
	public static final long RMC_ALERT_ID = 102;
	public static final long RMB_ALERT_ID = 103;
	
	public static final String YES = "Y";
	public static final String NO = "N";
	
	/**
	 * The three parts are joined as PART_1, then the application number, PART_2, the source
	 * indicator and PART_3. The result is an anchor whose onClick opens the PDF view page in a new
	 * window.
	 */
	public static final String PDF_LINK_PART_1 = "<br/><a class=\"blueLink\" href=\"#\" onClick=\"window.open('/jsp/st/ViewSelfServicePDF.jsp?SS_APP_NUM=";
	public static final String PDF_LINK_PART_2 = "&APP_SRC_IND=";
	public static final String PDF_LINK_PART_3 = "','','left=100,top=0,width=800,height=700,toolbar=0,scrollbars=0,status=0');\">Click Here</a>";
	public static final String IMAGES_FOLDER_PATH = "IMAGES_FOLDER_PATH";
	public static final String HHS_NextGen_Logo = "Picture4.png";
	
}
