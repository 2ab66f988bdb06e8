/*
 * Holds fixed string codes and no behaviour. These include three program defaults, four-digit case
 * result codes, one-letter eligibility flags, two-letter status codes, one-letter benefit types,
 * date and time layout strings and placeholders for missing values. The last group is key names
 * whose values equal their own constant names. Callers compare against or look up by these values,
 * so changing any string changes every match that uses it.
 */
package gov.lanvotro.nextgen.common.util;

public final class DaIVRConstants
{
	public final static String FS_DEFAULT = "FS";
	public final static String TF_DEFAULT = "TF";
	public final static String MA_DEFAULT = "FMA";
	public final static String INVALID_CASE_NUMBER = "0001";
	public final static String INVALID_INDIVIDUAL_NUMBER = "0002";
	/**
	 * Result codes are four-character, zero-padded strings, so compare them as strings; as ints,
	 * "0011" would lose its leading zeros.
	 */
	public final static String SAVERR_CASE = "0011";
	public final static String FSTFMA_CASE = "0003";
	public final static String MA_ONLY_CASE = "0004";
	/**
	 * VALID_CASE and TIERS_CASE share the value "0012", so a code equal to one always equals the
	 * other and the two cannot be told apart by value.
	 */
	public final static String VALID_CASE = "0012";
	public final static String TIERS_CASE = "0012";
	public final static String ELIGIBLE_INDIVIDUAL = "E";
	public final static String INELIGIBLE_INDIVIDUAL = "N";
	public final static String PENDING_EDG = "PE";
	public final static String DENIED_EDG = "DN";
	public final static String APPROVED_EDG = "AP";
	public final static String TERMINATED_EDG = "TN";
	public final static String REGULAR_BENEFIT = "R";
	public final static String SUPPLEMENTAL_BENEFIT = "S";
	public final static String UNAVAILABLE_BENEFIT = "U";
	public final static String DATE_FORMAT = "YYYYMMDD";
	public final static String TIME_FORMAT = "HHMM";
	/**
	 * Both placeholders are a single space, not an empty string, so a field with no data still has
	 * a length of one.
	 */
	public final static String NO_DATA_VALUE = " ";
	public final static String NO_AMOUNT_VALUE = " ";
	
	/**
	 * Each key name below is spelled exactly like its constant, so the constant name and the
	 * lookup key read the same.
	 */
	public final static String CASE_NUM = "CASE_NUM";
	public final static String EDG_NUM = "EDG_NUM";
	public final static String PROGRAM_CD = "PROGRAM_CD";
	public final static String EDG_STS_CD = "EDG_STS_CD";
	public final static String BENEFIT_MTH = "BENEFIT_MTH";
	public final static String BENEFIT_AMT = "BENEFIT_AMT";

	public final static String BENEFIT_TYPE = "BENEFIT_TYPE";
	public final static String BENEFIT_AVL_DT = "BENEFIT_AVL_DT";
	
	public final static String ELIG_END_DT = "ELIG_END_DT";
	
	public final static String NEXT_APPT_DT = "NEXT_APPT_DT";
	public final static String NEXT_APPT_TM = "NEXT_APPT_TM";
	public final static String STATUS = "STATUS";
	public final static String INDV_ID = "INDV_ID";
	public final static String INDV_PART_STS_CD = "INDV_PART_STS_CD";
	public final static String INDV_MTH = "INDV_MTH";
}
