/*
 * Maps rows of IN_RCV_CHILD_SUP_PMNT to InRcvChildSupPmntCargo through one constructor that
 * configures FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InRcvChildSupPmntCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_RCV_CHILD_SUP_PMNT (history type 0, key AP_SEARCHS_ID).
 */
public class InRcvChildSupPmntGenDAO extends FwTableDAO<InRcvChildSupPmntCargo>
{
	public InRcvChildSupPmntGenDAO()
	{
		// AP_SEARCHS_ID is the single key and the first of fifteen columns. The AP_ name columns
		// sit apart from FIRST_NAME and LAST_NAME, so both name pairs are mapped separately.
		super(InRcvChildSupPmntCargo.class, "IN_RCV_CHILD_SUP_PMNT", 0,
				new String[] { "AP_SEARCHS_ID" },
				new String[] { "AP_SEARCHS_ID", "ANTICIPATED_AMT", "AP_FST_NAME", "AP_LST_NAME", "CASE_NUM", "FIRST_NAME",
						"INCOME_DT", "INDV_ID", "LAST_NAME", "SSN", "UNEARNED_INCOME_TYPE_CD", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
