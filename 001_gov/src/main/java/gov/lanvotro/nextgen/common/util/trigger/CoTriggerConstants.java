/*
 * Collects shared constants for trigger handling: string keys for a trigger's parameter map,
 * single-character codes, integer return codes and a regular expression that splits
 * comma-separated values. Nothing here holds state; callers read the values directly.
 */
package gov.lanvotro.nextgen.common.util.trigger;

public class CoTriggerConstants {

	public static final String TRIGGER_PROPERTIES = "coTriggerProperties";

	public static final String EMPTY = "";

	public static final String CASE_NUM = "caseNum";
	public static final String INDV_ID = "indvId";
	public static final String PROVIDER_ID = "providerId";
	public static final String PROGRAM = "program";
	public static final String REQUEST_USER_ID = "requestUserId";
	public static final String MISC_PARAM = "miscParams";
	public static final String EDG_NUM = "edgNum";
	public static final String EDG_TRACE_ID = "edgTraceId";
	public static final String CASE_APP_FLAG = "caseAppFlag";
	public static final String DRAFT_SW = "draftSw";
	public static final String APP_NUM = "appNum";
	public static final String GENERATE_DT = "generateDt";

	public static final long ZERO = 0;

	public static final char CHAR_C = 'C';
	public static final char CHAR_P = 'P';
	public static final char CHAR_A = 'A';
	public static final char CHAR_N = 'N';
	public static final char CHAR_Y = 'Y';
	public static final char CHAR_S = 'S';
	public static final char CHAR_V = 'V';

	/**
	 * Success is zero and each failure code is negative, so any result below zero marks a failure.
	 */
	public static final int RETURN_TYPE_SUCCESS = 0;
	public static final int RETURN_TYPE_INSERT_FAILURE = -1;
	public static final int RETURN_TYPE_TRIGGER_TYPE_NOT_PRESENT = -2;
	public static final int RETURN_TYPE_INCOMPLETE_INVALID_MAP_PARAMS = -3;

	/**
	 * Splits on a comma together with the whitespace around it, so "A , B,C" yields A, B and C;
	 * whitespace before the first item or after the last one is kept.
	 */
	public static final String SPLITTER_PATTERN = "\\s*,\\s*";
}
