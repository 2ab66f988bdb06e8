/*
 * Declares 75 public String constants laid out as a grid: three dwelling groups (SINGLE, DUPLEX,
 * APARTMENT), each with five series named NG, PR, FO, EL and OTR, each series indexed 1 to 5.
 * Every value is a whole number written as a string, so callers must parse it before comparing or
 * doing arithmetic; as strings, "885" sorts before "1007" would be wrong, since "885" sorts after
 * it. Within every series the values rise strictly from index 1 to 5, and for the same series and
 * index SINGLE is larger than DUPLEX, which is larger than APARTMENT.
 */
package gov.lanvotro.nextgen.common.util;

public final class LiheapConstants
{
	// Start - SINGLE FAMILY
	public static final String SINGLE_NG_1 = "772";
	/**
	 * Names follow group_series_index; the index is part of the name rather than an array
	 * position, so choosing a value from a computed index needs an explicit mapping in the caller.
	 */
	public static final String SINGLE_NG_2 = "885";
	public static final String SINGLE_NG_3 = "1007";
	public static final String SINGLE_NG_4 = "1214";
	public static final String SINGLE_NG_5 = "1459";

	public static final String SINGLE_PR_1 = "3171";
	public static final String SINGLE_PR_2 = "3459";
	public static final String SINGLE_PR_3 = "3575";
	public static final String SINGLE_PR_4 = "4013";
	public static final String SINGLE_PR_5 = "4465";

	public static final String SINGLE_FO_1 = "3942";
	public static final String SINGLE_FO_2 = "4026";
	public static final String SINGLE_FO_3 = "4434";
	public static final String SINGLE_FO_4 = "4873";
	public static final String SINGLE_FO_5 = "5290";

	public static final String SINGLE_EL_1 = "1539";
	public static final String SINGLE_EL_2 = "1846";
	public static final String SINGLE_EL_3 = "2039";
	public static final String SINGLE_EL_4 = "2431";
	public static final String SINGLE_EL_5 = "2803";

	/**
	 * Each OTR series repeats the NG series of the same group value for value, here 772 to 1459;
	 * editing an NG value leaves the matching OTR value unchanged unless it is edited too.
	 */
	public static final String SINGLE_OTR_1 = "772";
	public static final String SINGLE_OTR_2 = "885";
	public static final String SINGLE_OTR_3 = "1007";
	public static final String SINGLE_OTR_4 = "1214";
	public static final String SINGLE_OTR_5 = "1459";

	/**
	 * DUPLEX values fall between SINGLE and APARTMENT for the same series and index, for example
	 * NG_1 reads 772, 699, 588 across the three groups.
	 */
	public static final String DUPLEX_NG_1 = "699";
	public static final String DUPLEX_NG_2 = "790";
	public static final String DUPLEX_NG_3 = "857";
	public static final String DUPLEX_NG_4 = "975";
	public static final String DUPLEX_NG_5 = "1069";

	public static final String DUPLEX_PR_1 = "2074";
	public static final String DUPLEX_PR_2 = "2442";
	public static final String DUPLEX_PR_3 = "2677";
	public static final String DUPLEX_PR_4 = "3007";
	public static final String DUPLEX_PR_5 = "3524";

	public static final String DUPLEX_FO_1 = "3309";
	public static final String DUPLEX_FO_2 = "3326";
	public static final String DUPLEX_FO_3 = "3869";
	public static final String DUPLEX_FO_4 = "4302";
	public static final String DUPLEX_FO_5 = "4615";

	public static final String DUPLEX_EL_1 = "1074";
	public static final String DUPLEX_EL_2 = "1219";
	public static final String DUPLEX_EL_3 = "1387";
	public static final String DUPLEX_EL_4 = "1496";
	public static final String DUPLEX_EL_5 = "1644";

	public static final String DUPLEX_OTR_1 = "699";
	public static final String DUPLEX_OTR_2 = "790";
	public static final String DUPLEX_OTR_3 = "857";
	public static final String DUPLEX_OTR_4 = "975";
	public static final String DUPLEX_OTR_5 = "1069";

	public static final String APARTMENT_NG_1 = "588";
	public static final String APARTMENT_NG_2 = "665";
	public static final String APARTMENT_NG_3 = "721";
	public static final String APARTMENT_NG_4 = "887";
	public static final String APARTMENT_NG_5 = "899";

	public static final String APARTMENT_PR_1 = "1630";
	public static final String APARTMENT_PR_2 = "1919";
	public static final String APARTMENT_PR_3 = "2103";
	public static final String APARTMENT_PR_4 = "2363";
	public static final String APARTMENT_PR_5 = "2769";

	/**
	 * In every group and at every index the series rank FO, then PR, then EL, then NG and OTR; for
	 * APARTMENT index 1 that is 2535, 1630, 708, 588.
	 */
	public static final String APARTMENT_FO_1 = "2535";
	public static final String APARTMENT_FO_2 = "2548";
	public static final String APARTMENT_FO_3 = "2963";
	public static final String APARTMENT_FO_4 = "3295";
	public static final String APARTMENT_FO_5 = "3535";

	public static final String APARTMENT_EL_1 = "708";
	public static final String APARTMENT_EL_2 = "860";
	public static final String APARTMENT_EL_3 = "1200";
	public static final String APARTMENT_EL_4 = "1246";
	public static final String APARTMENT_EL_5 = "1423";

	public static final String APARTMENT_OTR_1 = "588";
	public static final String APARTMENT_OTR_2 = "665";
	public static final String APARTMENT_OTR_3 = "721";
	public static final String APARTMENT_OTR_4 = "887";
	public static final String APARTMENT_OTR_5 = "899";

}
