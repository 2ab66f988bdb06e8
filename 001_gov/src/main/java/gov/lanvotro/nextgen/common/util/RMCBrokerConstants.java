package gov.lanvotro.nextgen.common.util;

/**
 * String keys and status codes shared by the RMC and RMB flows; the key constants' values equal
 * their own names.
 */
public class RMCBrokerConstants {
	public static final String RMC = "RMC";
	public static final String RMB = "RMB";
	public static final String SHOW_RMC_RC_POPUP = "SHOW_RMC_RC_POPUP";
	public static final String IS_RMC_APP = "IS_RMC_APP";
	public static final String APPLICATION_REPORT_DATE= "APPLICATION_REPORT_DATE";
	public static final String RMC_CHANGE_REPORT_VO= "RMC_CHANGE_REPORT_VO";
	public static final String RMC_PREFILL_STATUS = "RMC_PREFILL_STATUS";
	public static final String RMC_PREFILL_VALUE = "RMC_PREFILL_VALUE";
	
	
	/**
	 * Status values are compared as exact strings, including spaces and case, e.g. "Change
	 * Resolved".
	 */
	public static final String RMC_STATUS_CHANGE = "Change";
	public static final String RMC_STATUS_CHANGE_RESOLVED = "Change Resolved";
	public static final String RMC_STATUS_CHANGE_IGNORED = "Change Ignored";
	public static final String RMC_STATUS_CHANGE_PROCESSED = "Change Processed";
	public static final String RMC_STATUS_NOT_APPLICABLE = "NA";
	
	public static final String RMC_CONFLICT_STATUS_CD = "C"; // Conflict and not been resolved
	public static final String RMC_RESOLVE_CONFLICT_STATUS_CD = "CC"; // Conflict and been resolved

	/**
	 * Both constants hold "RMC_KEY_VAL", so either name reads and writes the same entry.
	 */
	public static final String RMC_KEY_IND = "RMC_KEY_VAL";
	public static final String RMC_KEY_VAL = "RMC_KEY_VAL"; // the code returned
	// by RMC analyser while comparing one case
	// data with another
	public static final String RMC_KEY_MAP = "RMC_KEY_MAP"; // To get a map of
	// all the codes
	// returned by
	// analyser

	public static final String CONFLICT_ADDR_KEY_CODE = "AD"; // ADDRESS
	/**
	 * The "IN" and "OI" codes also appear in RMCConstants and as a queue mode, so the context
	 * decides which meaning applies.
	 */
	public static final String CONFLICT_INDV_KEY_CODE = "IN"; // key_individual_id code
	public static final String CONFLICT_SELFEMP_KEY_CODE = "SE"; // SELF
																	// EMPLOYERMENT
	public static final String CONFLICT_EMP_KEY_CODE = "EM"; // EMPLOYERMENT
	public static final String CONFLICT_UNEARNED_KEY_CODE = "OI"; // UNEARNED INCOME
	public static final String CONFLICT_DIS_KEY_CODE = "DI"; // DISABILITY

	public static final String RMC_CONFLICT_STATUS = "RMC_CONFLICT_STATUS"; // To hold
	// the
	// status
	// code
	// for
	// the
	// conflict.
	public static final String RMC_INDV_SEQ_NUM = "RMC_INDV_SEQ_NUM"; // To hold
	// the
	// individual
	// sequence
	// number

	public static final String RMC_TRACK_ID = "RMC_TRACK_ID";
	public static final String RMC_CHANGE_SEQ_NUM = "RMC_CHANGE_SEQ_NUM";
	public static final String INDV_SEQ_NUM = "INDV_SEQ_NUM";
	public static final String INDV_SEQ_NUM_DCDID = "INDV_SEQ_NUM_DCDID";
	public static final String INDV_ID = "INDV_ID";
	public static final String SS_FIELD_MAPPINGS = "SS_FIELD_MAPPINGS";
	public static final String SS_PREFILL_STATUS = "SS_PREFILL_STATUS";
	public static final String IS_RMB_APP = "IS_RMB_APP";
	
}
