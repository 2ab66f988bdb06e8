/*
 * Maps ED_INDV_LOC_ELIGIBILITY rows onto EdIndvLocEligibilityCargo by handing FwTableDAO every
 * setting in one super call; the class declares no other members.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.EdIndvLocEligibilityCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table ED_INDV_LOC_ELIGIBILITY (history type 0, key ROWID).
 */
public class EdIndvLocEligibilityGenDAO extends FwTableDAO<EdIndvLocEligibilityCargo>
{
	public EdIndvLocEligibilityGenDAO()
	{
		// Of the 15 names, the first 11 are table data and the last 4 are audit columns; the key
		// array is empty, so none of them is passed as a key.
		super(EdIndvLocEligibilityCargo.class, "ED_INDV_LOC_ELIGIBILITY", 0,
				new String[] {  },
				new String[] { "CASE_NUM", "COPAY_AMT", "EDG_TRACE_ID", "INDV_ID", "LEVEL_OF_CARE_CD",
						"LOC_ELIG_BEGIN_DT", "LOC_ELIG_END_DT", "LOC_SUB_CD", "MMIS_PROVIDER_ID", "OVERRIDE_SW",
						"PROVIDER_COUNTY_CD", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
