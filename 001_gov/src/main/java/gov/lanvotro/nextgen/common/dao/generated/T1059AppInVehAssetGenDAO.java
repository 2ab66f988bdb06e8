/*
 * Supplies FwTableDAO with the cargo class, table name and column lists for
 * T1059_APP_IN_VEH_ASSET; all behavior is inherited.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.T1059AppInVehAssetCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table T1059_APP_IN_VEH_ASSET (history type 0, key INDV_SEQ_NUM).
 */
public class T1059AppInVehAssetGenDAO extends FwTableDAO<T1059AppInVehAssetCargo>
{
	public T1059AppInVehAssetGenDAO()
	{
		// INDV_SEQ_NUM is the only key entry and leads the second array, which then lists APP_NUM,
		// SEQ_NUM and the create/update user and date columns.
		super(T1059AppInVehAssetCargo.class, "T1059_APP_IN_VEH_ASSET", 0,
				new String[] { "INDV_SEQ_NUM" },
				new String[] { "INDV_SEQ_NUM", "APP_NUM", "SEQ_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
