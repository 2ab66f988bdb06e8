/*
 * Binds table V_DC_MONITORING to VDcMonitoringCargo through an FwTableDAO configured in the
 * constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VDcMonitoringCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_DC_MONITORING (history type 0, key ROWID).
 */
public class VDcMonitoringGenDAO extends FwTableDAO<VDcMonitoringCargo>
{
	public VDcMonitoringGenDAO()
	{
		// No key column is passed, even though T1_MONITOR_ID is listed as the first column.
		super(VDcMonitoringCargo.class, "V_DC_MONITORING", 0,
				new String[] {  },
				new String[] { "T1_MONITOR_ID", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
