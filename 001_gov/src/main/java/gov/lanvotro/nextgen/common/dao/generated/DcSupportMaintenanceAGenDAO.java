/*
 * Binds DC_SUPPORT_MAINTENANCE_A to DcSupportMaintenanceCargo, the same cargo class the
 * DC_SUPPORT_MAINTENANCE DAO uses.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcSupportMaintenanceCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_SUPPORT_MAINTENANCE_A (history type 1, key ROWID).
 */
public class DcSupportMaintenanceAGenDAO extends FwTableDAO<DcSupportMaintenanceCargo>
{
	public DcSupportMaintenanceAGenDAO()
	{
		// The column list matches DcSupportMaintenanceGenDAO's exactly, but the first array is
		// empty here rather than naming SUPPORT_SEQ_NUM. Keep the two lists in step when a column
		// changes.
		super(DcSupportMaintenanceCargo.class, "DC_SUPPORT_MAINTENANCE_A", 1,
				new String[] { },
				new String[] { "SUPPORT_SEQ_NUM", "EFF_BEGIN_DT", "INDV_ID", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
