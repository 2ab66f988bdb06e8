/*
 * Holds the shared codes, map keys and lookup tables that the budgeting rule methods read. The
 * three lookup maps are filled once when the class loads. DcBudgetRulesRepository uses caseModes
 * to turn a case mode code into a number, and paymentTypes to turn a trimmed payment indicator
 * into a payment type; both give 0 when a code has no entry. The int constants are values those
 * rule methods return or compare against. Many String constants are keys or codes passed between
 * callers, or getter and class names in the string form DcBudgetObjectHelper resolves by
 * reflection.
 */
package gov.lanvotro.nextgen.common.util;

import java.util.HashMap;
import java.util.Map;

public class DcBudgetConstants {
	// Budget Modes
	public static final int IN_MODE = 0;
	/**
	 * evaluateBudgetMode returns IR_MODE for a case mode of 3 or more and IN_MODE otherwise, so
	 * the 0 evaluateCaseMode gives for an unknown code yields IN_MODE.
	 */
	public static final int IR_MODE = 1;

	// Payment Frequencies
	public static final int ANNUAL_FREQUENCY = 12;
	/**
	 * evaluateFrequency returns ANNUAL_FREQUENCY when its annual flag is set, MONTHLY_FREQUENCY
	 * when only the monthly flag is set, and DAILY_FREQUENCY when neither is.
	 */
	public static final int MONTHLY_FREQUENCY = 1;
	public static final int DAILY_FREQUENCY = 5;
	public static final int SEMI_ANNUAL_FREQUENCY = 6;
	public static final int QUARTERLY_FREQUENCY = 3;

	// Payment Type
	public static final int INITIAL = 101; // FIRST modes
	/**
	 * These are the values paymentTypes maps the period indicators to: evaluatePaymentType(" M ")
	 * trims to "M" and returns ONGOING, 301, while a null, blank or unmapped indicator returns 0.
	 */
	public static final int ONGOING = 301; // MIDDLE
	public static final int CHANGE = 501; // Rollover
	public static final int FINAL = 901; // last

	// Budget Period Types
	public static final String INITIAL_IND = "F";
	/**
	 * Only TIERS_PROJECTED_IND has no paymentTypes entry, so evaluatePaymentType("T") returns 0.
	 */
	public static final String CHANGE_IND = "R";
	public static final String FINAL_IND = "L";
	public static final String ONGOING_IND = "M";
        public static final String TIERS_PROJECTED_IND = "T";


	/**
	 * evaluateToTrue trims and ignores case, so a pay indicator of " y " matches this value, and a
	 * null indicator never does.
	 */
	public final static String REPRESENTATIVE = "Y";

	public final static String INITIAL_DT = "INITIAL_DT";
	public final static String FINAL_DT = "FINAL_DT";

	public final static String ALL_PAYDTS = "ALL_PAYDTS";
	public final static String ALL_REP_PAYDTS = "ALL_REP_PAYDTS";
	public final static String ALL_NON_REP_PAYDTS = "ALL_NON_REP_PAYDTS";
	public final static String REP_PAYDTS_MAP = "REP_PAYDTS_MAP";
	public final static String NON_REP_PAYDTS_MAP = "NON_REP_PAYDTS_MAP";

	public final static String REP_CARGO_MAP = "REP_CARGO_MAP";
	public final static String NON_REP_CARGO_MAP = "NON_CARGO_MAP";

	public final static String ANNUAL = "AN";

	public final static String INCOME_BUDGETING = "P";

	public static final String APP_RECVD_DT = "APP_RECVD_DT";
	public static final String ACTION_DT = "ACTION_DT";
	public static final String INTERVIEW_DT = "INTERVIEW_DT";
	public static final String CASE_MODE_CD = "CASE_MODE_CD";
	public static final String BUDGET_PROCESS_DT = "BUDGET_PROCESS_DT";

	public static final String IS_CCM = "IS_CCM";

	public static final String CCM_BEGIN_DT = "CCM_BEGIN_DT";
	public static final String CCM_END_DT = "CCM_END_DT";

        public static final String IS_CCM_SPANNED_OVER_A_MONTH = "IS_CCM_SPANNED_OVER_A_MONTH";
        public static final String CCM_TOTAL_NO_DAYS = "CCM_TOTAL_NO_DAYS";
        public static final String SEASONAL_SELF_EMP = "CW";
        public static final String REGULAR_CD = "RG";

	public static final String PAY_DT = "PAY_DT";
	public static final String PAY_IND = "PAY_IND";
	public static final String PAY_IND_CD = "PAY_IND_CD";
	public static final String PAY_AMT = "PAY_AMT";

	// Case mode code vs case mode number

	public static Map caseModes = new HashMap(10);

	/**
	 * Declared above the static block that fills it; static initializers run in text order, so the
	 * map exists before the puts run.
	 */
	public static Map paymentTypes = new HashMap(10);

	/**
	 * Keys are "MO", "SA", "QA", "AN" and "DY"; codes such as WEEKLY_WE, BIWEEKLY_BW and SM have
	 * no entry, so a lookup for them returns null.
	 */
	public static Map fixedFrequencyCounts = new HashMap(10);
        public static final int EMPLOYMENT=5001;
        public static final int SELF_EMPLOYMENT_TW=5011;
        public static final String TW="TW";
        public static final String LTC="LTC";
        /**
         * hasProjectionAmtChanged reports a change only when the absolute difference exceeds this:
         * 100 against 130 differs by 30 and counts, 100 against 125 differs by exactly 25 and does
         * not.
         */
        public static final double CHANGE_AVERAGE=25;
	static {
		// Keys are the same strings as the CASE_MODE_CD_* constants; evaluateCaseMode returns the
		// mapped number, or 0 for a missing or null code.
		caseModes.put("IN", new Integer(1999));
		caseModes.put("RE", new Integer(2999));
		caseModes.put("IR", new Integer(3999));
		caseModes.put("CV", new Integer(4999));
		caseModes.put("SP", new Integer(5999));
		caseModes.put("PR", new Integer(6999));

		paymentTypes.put("F", new Integer(INITIAL));
		paymentTypes.put("M", new Integer(ONGOING));
		paymentTypes.put("R", new Integer(CHANGE));
		paymentTypes.put("L", new Integer(FINAL));

		// MO	-- MONTHLY
		fixedFrequencyCounts.put("MO", new Integer(MONTHLY_FREQUENCY));
		fixedFrequencyCounts.put("SA", new Integer(SEMI_ANNUAL_FREQUENCY));
		fixedFrequencyCounts.put("QA", new Integer(QUARTERLY_FREQUENCY));
		fixedFrequencyCounts.put("AN", new Integer(ANNUAL_FREQUENCY));
		fixedFrequencyCounts.put("DY", new Integer(DAILY_FREQUENCY));
	}

	public static Map monthsAndActualDays = new HashMap();

	/**
	 * Fully qualified class names, the form createInstanceForService loads with Class.forName and
	 * instantiates; a name that cannot be loaded surfaces as a GenericRunTimeException.
	 */
	public static final String SELF_EMPLOYMENT = "gov.lanvotro.nextgen.business.rules.dc.budgeting.DcSelfEmpIncExpBudgetingBO";

	public static final String EMPLOYMENT_PAY_EXP_SERVICE = "gov.lanvotro.nextgen.business.entities.individualfinancial.DcEmpPaymentExpenses";

	public static final String ROOM_AND_BOARD_PAY_EXP_SERVICE = "gov.lanvotro.nextgen.business.entities.individualfinancial.DcRoomBoardPayExpenses";

	public static final String ED_ASSISTANCE_PAY_EXP_SERVICE = "gov.lanvotro.nextgen.business.entities.individualfinancial.DcEdAssistPayExpenses";

	public static final String UNEARNED_INCOME_PAY_EXP_SERVICE = "gov.lanvotro.nextgen.business.entities.individualfinancial.DcUnearnedPayExpenses";

	public static final String SELF_EMPLOYMENT_PAY_EXP_SERVICE = "gov.lanvotro.nextgen.business.entities.individualfinancial.DcSelfEmpPayExpenses";

	public static final int SELF_EMPLOYMENT_TYPE = 5111;
	public static final int ROOM_AND_BOARD_TYPE = 5211;
	public static final int ED_ASSISTANCE_TYPE = 5311;
	public static final int UNEARNED_INCOME_TYPE = 5411;

	public static final String BEGIN_DATE = "BEGIN_DATE";

	public static final String END_DATE = "END_DATE";

	public static final String PARENT_SEQ_NUM = "SEQ_NUM";

	public static final String REGULAR_HOURS = "REGULAR_HOURS";

	public static final String OT_HOURS = "OT_HOURS";

	/**
	 * Each string equals a getter name, the form introspect takes to call a no-argument public
	 * method by reflection; a name matching no method is logged and yields null.
	 */
	public static final String getPaymentExpenseDt = "getPaymentExpenseDt";

	public static final String getPaymentExpenseTypeCd = "getPaymentExpenseTypeCd";

	public static final String getPaymentExpenseAmt = "getPaymentExpenseAmt";

	public static final String getPaymentExpenseFrequencyCd = "getPaymentExpenseFrequencyCd";

	public static final String getPaymentReasonCd = "getPaymentReasonCd";

	public static final String getIncludePaymentExpenseSw = "getIncludePaymentExpenseSw";

	public static final String getPaymentIndicatorCd = "getPaymentIndicatorCd";

	public static final String getReportDt = "getReportDt";

	public static final String getChangeActionDt = "getChangeActionDt";

	public static final String getLastDayOfTheMonthSw = "getLastDayOfTheMonthSw";

	public static final String SM = "SM"; // Semi-Monthly

	/**
	 * These are char values, so they compare with == against a char, not with equals against a
	 * String such as REPRESENTATIVE.
	 */
	public static final char TRUE_Y = 'Y';

	public static final char FALSE_N = 'N';

	/**
	 * isSelfEmpOngoing returns this when compareDates yields it for dates in different months.
	 */
	public static final int NEGATIVE_NUMBER = -1;

	public static final String PAYMENT_EXP_VERF_CD = "NV";

	public static final String    CASE_MODE_CD_IN = "IN";
	public static final String    SEMI_ANNUALLY = "SA";
	public static final String    QUARTER_ANNUALLY = "QA";
 public static final String CASE_MODE_CD_SP = "SP";
    public static final String CASE_MODE_CD_CV = "CV";
    public static final String CASE_MODE_CD_IR = "IR";
    public static final String CASE_MODE_CD_PR = "PR";
    public static final String CASE_MODE_CD_RE = "RE";

    public static final String MONTHLY_MO = "MO";
    public static final String WEEKLY_WE = "WE";
    public static final String BIWEEKLY_BW = "BW";
    public static final String BI_WEEKLY_WE_AM = "2.15";
    public static final String    WEEKLY_WE_AM = "4.3";
    public static final String SEMI_MONTHLY_AM = "2.00";
    public static final String     MONTHLY_MO_AM = "1.00";

    public static final String getBudgetBeginDt = "getBudgetBeginDt";

    public static final String THIS_RECORD_EXISTS = "THIS_RECORD_EXISTS";
    public static final String THIS_RECORD_CARGO = "THIS_RECORD_CARGO";

    public static final String getPaymentExpenseVrfCd = "getPaymentExpenseVrfCd";

    public static final String getRegularHours = "getRegularHours";





}
