/*
 * Binds DC_SUPPORT_MAINTENANCE to DcSupportMaintenanceCargo, and shares that cargo class and
 * column list with the _A DAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcSupportMaintenanceCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_SUPPORT_MAINTENANCE (history type 1, key SUPPORT_SEQ_NUM).
 */
public class DcSupportMaintenanceGenDAO extends FwTableDAO<DcSupportMaintenanceCargo>
{
	public DcSupportMaintenanceGenDAO()
	{
		// SUPPORT_SEQ_NUM is passed on its own in the first array and again as the first entry of
		// the full column list, so a rename must touch both places.
		super(DcSupportMaintenanceCargo.class, "DC_SUPPORT_MAINTENANCE", 1,
				new String[] { "SUPPORT_SEQ_NUM" },
				new String[] { "SUPPORT_SEQ_NUM", "EFF_BEGIN_DT", "INDV_ID", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
