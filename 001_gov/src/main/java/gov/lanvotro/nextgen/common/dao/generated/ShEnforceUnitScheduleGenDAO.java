/*
 * Configures FwTableDAO for ShEnforceUnitScheduleCargo through its constructor; nothing else is
 * defined here, so all table operations come from the superclass.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.ShEnforceUnitScheduleCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table SH_ENFORCE_UNIT_SCHEDULE (history type 0, key SCHEDULE_SEQ_NUM).
 */
public class ShEnforceUnitScheduleGenDAO extends FwTableDAO<ShEnforceUnitScheduleCargo>
{
	public ShEnforceUnitScheduleGenDAO()
	{
		// Seven columns are passed: the key SCHEDULE_SEQ_NUM, then EMP_ID and START_DT, then the
		// four audit columns.
		super(ShEnforceUnitScheduleCargo.class, "SH_ENFORCE_UNIT_SCHEDULE", 0,
				new String[] { "SCHEDULE_SEQ_NUM" },
				new String[] { "SCHEDULE_SEQ_NUM", "EMP_ID", "START_DT", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
