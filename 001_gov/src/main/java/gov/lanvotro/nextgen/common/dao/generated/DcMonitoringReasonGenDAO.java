/*
 * Binds DcMonitoringReasonCargo to DC_MONITORING_REASON through FwTableDAO, with setting 0 and no
 * key columns.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcMonitoringReasonCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_MONITORING_REASON (history type 0, key ROWID).
 */
public class DcMonitoringReasonGenDAO extends FwTableDAO<DcMonitoringReasonCargo>
{
	public DcMonitoringReasonGenDAO()
	{
		// Only INDV_ID, MONITOR_ID and the four audit columns are listed. As with the other DAOs
		// given 0, there is no UNIQUE_TRANS_ID or HISTORY_SEQ column.
		super(DcMonitoringReasonCargo.class, "DC_MONITORING_REASON", 0,
				new String[] {  },
				new String[] { "INDV_ID", "MONITOR_ID", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
