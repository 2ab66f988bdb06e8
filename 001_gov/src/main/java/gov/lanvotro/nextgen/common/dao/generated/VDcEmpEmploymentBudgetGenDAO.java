/*
 * Sets up a FwTableDAO for VDcEmpEmploymentBudgetCargo rows of V_DC_EMP_EMPLOYMENT_BUDGET, keyed
 * on T1_INDV_ID.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VDcEmpEmploymentBudgetCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_DC_EMP_EMPLOYMENT_BUDGET (history type 0, key T1_INDV_ID).
 */
public class VDcEmpEmploymentBudgetGenDAO extends FwTableDAO<VDcEmpEmploymentBudgetCargo>
{
	public VDcEmpEmploymentBudgetGenDAO()
	{
		// Seven names: the key, BUDGET_END_DT, EFF_END_DT and the four create and update columns;
		// no begin date is listed.
		super(VDcEmpEmploymentBudgetCargo.class, "V_DC_EMP_EMPLOYMENT_BUDGET", 0,
				new String[] { "T1_INDV_ID" },
				new String[] { "T1_INDV_ID", "BUDGET_END_DT", "EFF_END_DT", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
