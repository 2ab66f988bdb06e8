/*
 * Configures the inherited FwTableDAO for VTmTaskStatusCargo under V_TM_TASK_STATUS, keyed on the
 * single column EMP_ID.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VTmTaskStatusCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_TM_TASK_STATUS (history type 0, key EMP_ID).
 */
public class VTmTaskStatusGenDAO extends FwTableDAO<VTmTaskStatusCargo>
{
	public VTmTaskStatusGenDAO()
	{
		// EMP_ID and CASE_APP_NUMBER precede the four audit columns. The key column is repeated as
		// the first list entry.
		super(VTmTaskStatusCargo.class, "V_TM_TASK_STATUS", 0,
				new String[] { "EMP_ID" },
				new String[] { "EMP_ID", "CASE_APP_NUMBER", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
