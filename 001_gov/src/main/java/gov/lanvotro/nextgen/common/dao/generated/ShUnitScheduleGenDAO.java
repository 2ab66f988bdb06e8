/*
 * Configures FwTableDAO for ShUnitScheduleCargo with one constructor; every table operation is
 * inherited.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.ShUnitScheduleCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table SH_UNIT_SCHEDULE (history type 0, key RECUR_SEQ_NUM).
 */
public class ShUnitScheduleGenDAO extends FwTableDAO<ShUnitScheduleCargo>
{
	public ShUnitScheduleGenDAO()
	{
		// Eleven columns: the key RECUR_SEQ_NUM, six unit/event columns including
		// UNIT_SCHD_SEQ_NUM, then the four audit columns.
		super(ShUnitScheduleCargo.class, "SH_UNIT_SCHEDULE", 0,
				new String[] { "RECUR_SEQ_NUM" },
				new String[] { "RECUR_SEQ_NUM", "BLOCK_CD", "EVENT_BEGIN_DATETIME", "EVENT_END_DATETIME", "REASON_CD",
						"UNIT_NUM", "UNIT_SCHD_SEQ_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
