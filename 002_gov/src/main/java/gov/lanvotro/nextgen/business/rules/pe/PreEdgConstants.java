/*
 * Groups constants for this package: keys into the request map read by PreEdgManager.execute,
 * arrays of assistance code values, two-letter status codes and numeric message codes.
 */
package gov.lanvotro.nextgen.business.rules.pe;

public interface PreEdgConstants {
char blank = 0;

	/**
	 * CASE_NUM, USER_ID and CONNECTION are keys looked up in the map passed to
	 * PreEdgManager.execute, and the value under CASE_NUM must be a numeric string.
	 */
	public static final String CASE_NUM = "caseNumber";
    public static final String USER_ID = "USER_ID";
    public static final String CONNECTION = "CONNECTION";
    public static final long MASON_MANOR = 5997;
	public static final String[] NON_FULL_MEDICAID_TPs = { "TA11", "TP14",
		"TP30", "TP31", "TP32", "TP33", "TP34", "TP35", "TP36", "TP62",
		"TP89" };
	
	public static final String[] CC_TYPE_OF_ASST = { 
		"TA11", "TA13","TA14", "TP04", "TP05", "TP28", "TP49", "TA23", "TP62",
		"TP63", "TP64", "TP65", "TP66", "TP67", "TP68", "TP69", "TP73", "TP74",
		"TP75", "TP76", "TP77", "TP78", "TP79", "TP80","TP81","TP82","TP83",
		"TP84","TP85","TP86" };
	public static final String[] CC_POT_TOA_LIST1 = {"TP73", "TP74",
		"TP62", "TP63", "TP75","TP76", "TP77", "TP64", "TP78", "TP79", 
		"TA11", "TP65", "TP66", "TP80", "TP86","TP67", "TP81", "TP68",
		"TP83", "TP84", "TP05", "TA14", "TP04", "TP85","TA13", "TP82" };
	
	/**
	 * TP68 also appears in CC_POT_TOA_LIST1 and CC_POT_TOA_LIST3, so the lists overlap.
	 */
	public static final String[] CC_POT_TOA_LIST2 = {"TA23","TP49","TP28","TP68"};
	
	public static final String[] CC_POT_TOA_LIST3 = {"TP73", "TP74", "TP62", "TP63", 
		"TP75", "TP76", "TP77", "TP64", "TP78", "TP79", "TA11", "TP65", "TP66", "TP80", "TP86", 
		"TP67", "TP81", "TP68", "TP83", "TP84", "TP05", "TP69", "TP85", "TA13","TP82" };
	
	public static final String[] WAIVER_TYPE_OF_ASST = {"TA11", "TA13", "TP05", "TP62", "TP63", "TP64", "TP65", "TP66", "TP67", "TP68"};
	public static final String RELEASED = "RL";
	public static final String PEND = "PE";
	/**
	 * Message code raised by PreEdgManager both when a case has no program records and when none
	 * of them has program code CC.
	 */
	public static final String NO_CC_REQUEST = "4001";
	
	public static final String MSG_NO_CASE_ADDRESS = "3013";

}
