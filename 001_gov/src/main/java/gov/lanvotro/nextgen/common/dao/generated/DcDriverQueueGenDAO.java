/*
 * Maps DcDriverQueueCargo to DC_DRIVER_QUEUE through a single constructor that configures the
 * inherited FwTableDAO code.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcDriverQueueCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_DRIVER_QUEUE (history type 0, key CURRENT_PAGE_ID).
 */
public class DcDriverQueueGenDAO extends FwTableDAO<DcDriverQueueCargo>
{
	public DcDriverQueueGenDAO()
	{
		// CURRENT_PAGE_ID is passed both as the sole key and as the first of 15 columns. Unlike
		// the history-type-1 lists, this one has no UNIQUE_TRANS_ID or HISTORY_SEQ.
		super(DcDriverQueueCargo.class, "DC_DRIVER_QUEUE", 0,
				new String[] { "CURRENT_PAGE_ID" },
				new String[] { "CURRENT_PAGE_ID", "APP_NUM", "CASE_MODE_CD", "CASE_NUM", "EMP_ID", "FUNCTIONAL_AREA_CD",
						"QUEUE_COMPLETE_SW", "QUEUED_PAGE_LIST", "RMC_APP_NUM", "SEQUENCE_NUM",
						"VISITED_PAGE_LIST", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
