/*
 * Configures FwTableDAO for ShFreeTimeSlotsCargo with a fixed table description and adds nothing
 * else.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.ShFreeTimeSlotsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table SH_FREE_TIME_SLOTS (history type 0, key ROWID).
 */
public class ShFreeTimeSlotsGenDAO extends FwTableDAO<ShFreeTimeSlotsCargo>
{
	public ShFreeTimeSlotsGenDAO()
	{
		// The key array is empty, so no column is named as key here. The seven columns are
		// OFFICE_NUM, RUN_DT, UNIT_NUM and the four audit columns.
		super(ShFreeTimeSlotsCargo.class, "SH_FREE_TIME_SLOTS", 0,
				new String[] {  },
				new String[] { "OFFICE_NUM", "RUN_DT", "UNIT_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
