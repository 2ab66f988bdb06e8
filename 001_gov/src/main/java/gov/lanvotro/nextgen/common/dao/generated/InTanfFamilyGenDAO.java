/*
 * Describes table IN_TANF_FAMILY to FwTableDAO so that its rows map onto InTanfFamilyCargo. Only
 * the constructor is declared. Its key column name, TANF_FAMILY_SEQ_NUM, also appears in the
 * IN_TANF_ADULT and IN_TANF_CHILD descriptions.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InTanfFamilyCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_TANF_FAMILY (history type 0, key TANF_FAMILY_SEQ_NUM).
 */
public class InTanfFamilyGenDAO extends FwTableDAO<InTanfFamilyCargo>
{
	public InTanfFamilyGenDAO()
	{
		// History type 0 with TANF_FAMILY_SEQ_NUM as the single key column, listed first. The
		// other columns cover benefit, child care, transportation and food stamp amounts with
		// their month counts, plus closure, sanction and switch flags, and end with the
		// CREATE_/UPDATE_ columns.
		super(InTanfFamilyCargo.class, "IN_TANF_FAMILY", 0,
				new String[] { "TANF_FAMILY_SEQ_NUM" },
				new String[] { "TANF_FAMILY_SEQ_NUM", "ADDR_ZIP5", "BENEFIT_AMT", "BENEFIT_MONTHS_COUNT", "CASE_NUM",
						"CHILD_SUPPORT_AMT", "CLOSURE_DT", "COUNTY_FIPS", "FAM_SANC_ADULT_NO_DIPLOMA_SW",
						"FAMILY_CR_AMT", "IS_FLY_EXEMPT_TIME_LIMIT", "NEW_APPLICATION", "NUM_FAMILY_MEMBERS",
						"OTHER_AMT", "OTHER_MONTHS_COUNT", "REASON_FOR_CLOSURE", "REC_SUB_HOUSING",
						"RECEIVES_MA", "REPORT_MONTH_YEAR", "SANC_TEEN_PARENT_NOT_ATTN_SW",
						"SUB_CHILD_CARE_AMT", "TANF_CHILDCARE_AMT", "TANF_CHILDCARE_CHILD_COUNT",
						"TANF_CHILDCARE_MONTHS_COUNT", "TANF_FMLY_NEW_CHILD_FMLY_IND", "TRANS_SERVICES_AMT",
						"TRANS_SERVICES_MONTHS_COUNT", "TRANSPORTATION_AMT", "TRANSPORTATION_MONTHS_COUNT",
						"WORK_REQ_SANC_SW", "TYPE_FAMILY_WP", "RECEIVES_FOOD_STAMPS", "FOOD_STAMPS_AMT",
						"REDUCTIONS_SANC_TOT_AMT", "RECOUP_OF_PRIOR_OVER_PYMT_AMT", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
