/*
 * Configures FwTableDAO for ShSchedulePlanCargo with a constructor-only table description.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.ShSchedulePlanCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table SH_SCHEDULE_PLAN (history type 0, key ROWID).
 */
public class ShSchedulePlanGenDAO extends FwTableDAO<ShSchedulePlanCargo>
{
	public ShSchedulePlanGenDAO()
	{
		// The key array is empty, and the column array holds only the four create/update audit
		// columns.
		super(ShSchedulePlanCargo.class, "SH_SCHEDULE_PLAN", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
