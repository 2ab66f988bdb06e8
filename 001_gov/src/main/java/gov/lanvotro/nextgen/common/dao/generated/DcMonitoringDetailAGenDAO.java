/*
 * Binds DcMonitoringDetailCargo to DC_MONITORING_DETAIL_A through FwTableDAO, with setting 1 and
 * no key columns.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcMonitoringDetailCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_MONITORING_DETAIL_A (history type 1, key ROWID).
 */
public class DcMonitoringDetailAGenDAO extends FwTableDAO<DcMonitoringDetailCargo>
{
	public DcMonitoringDetailAGenDAO()
	{
		// Passes the same list as DcMonitoringDetailGenDAO, which keys it on MONITOR_ID.
		super(DcMonitoringDetailCargo.class, "DC_MONITORING_DETAIL_A", 1,
				new String[] { },
				new String[] { "MONITOR_ID", "INDV_ID", "MONITORING_MODE", "VOID_SW", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
