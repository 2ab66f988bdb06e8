/*
 * Binds table V_ED_ELIGIBILITY_INDV to VEdEligibilityIndvCargo, and its only member is a
 * constructor that hands FwTableDAO the table layout.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VEdEligibilityIndvCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_ED_ELIGIBILITY_INDV (history type 0, key INDV_ID).
 */
public class VEdEligibilityIndvGenDAO extends FwTableDAO<VEdEligibilityIndvCargo>
{
	public VEdEligibilityIndvGenDAO()
	{
		// INDV_ID is the single key, while T1_CASE_NUM, T2_CASE_NUM and EDG_NUM are passed as
		// ordinary columns. The 38 data columns sit between the key and the create and update user
		// and date fields, and both T1_ and T2_ variants of the case number and of the eligibility
		// begin and end dates are listed.
		super(VEdEligibilityIndvCargo.class, "V_ED_ELIGIBILITY_INDV", 0,
				new String[] { "INDV_ID" },
				new String[] { "INDV_ID", "AGE_IN_MONTHS", "BENEFITEND_DT", "BENEFITSTART_DT", "CATEGORY_IND",
						"CG_ELIG_RSLT_CD", "CG_STATUS_CD", "CONSIDER_INCOME_SW", "CONSIDER_RESOURCE_SW",
						"COVERAGE_GROUP", "CURRENT_ELIG_IND", "DISABILITY_SW", "EDBC_RUN_DT", "EDG_NUM",
						"ET_REG_IND", "GROUP_IND", "HOUSEHOLD_TYPE_CD", "LEVEL_OF_CARE_CD", "MULTI_ELIG_REC_SW",
						"NORMAL_PARTICIPATION_HOURS", "PART_STATUS_CD", "PAYMENT_BEG_DT", "PAYMENT_END_DT",
						"POTENTIAL_GRANTEE_SW", "PROGRAM_CD", "REC_BEGIN_DT", "REC_END_DT", "REQUEST_DT",
						"SECONDARY_MED_COVERAGE_CD", "T1_CASE_NUM", "T1_COPAY_AMT", "T1_EDG_TRACE_ID",
						"T1_ELIGIBILITY_BEG_DT", "T1_ELIGIBILITY_END_DT", "T2_ABAWD_SW", "T2_CASE_NUM",
						"T2_ELIGIBILITY_BEG_DT", "T2_ELIGIBILITY_END_DT", "TYPE_OF_ASSISTANCE_CD",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
