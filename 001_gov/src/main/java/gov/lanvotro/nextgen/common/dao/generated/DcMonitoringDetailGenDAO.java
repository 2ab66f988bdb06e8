/*
 * Binds DcMonitoringDetailCargo to DC_MONITORING_DETAIL through FwTableDAO, with setting 1, keyed
 * on MONITOR_ID.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcMonitoringDetailCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_MONITORING_DETAIL (history type 1, key MONITOR_ID).
 */
public class DcMonitoringDetailGenDAO extends FwTableDAO<DcMonitoringDetailCargo>
{
	public DcMonitoringDetailGenDAO()
	{
		// MONITOR_ID is both the key and the first column, the same key column DcMonitoringGenDAO
		// names.
		super(DcMonitoringDetailCargo.class, "DC_MONITORING_DETAIL", 1,
				new String[] { "MONITOR_ID" },
				new String[] { "MONITOR_ID", "INDV_ID", "MONITORING_MODE", "VOID_SW", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
