/*
 * Configures an FwTableDAO for WcEmpPlanCargo with a fixed table name, history type 0 and fourteen
 * columns.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.WcEmpPlanCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table WC_EMP_PLAN (history type 0, key ROWID).
 */
public class WcEmpPlanGenDAO extends FwTableDAO<WcEmpPlanCargo>
{
	public WcEmpPlanGenDAO()
	{
		// The key array is empty, so INDV_ID and ENROLLMENT_MONTH are passed only as plain
		// columns.
		super(WcEmpPlanCargo.class, "WC_EMP_PLAN", 0,
				new String[] {  },
				new String[] { "DATE_ENROLLMENT_SUBMITTED_DT", "ENROLLMENT_MONTH", "GOOD_CAUSE_SW", "GOOD_CAUSE_VRF",
						"GOOD_CAUSE_VRF_DT", "INDV_ID", "PLAN_CREATED_BY", "POP", "POP_END_DT", "POP_START_DT",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
