/*
 * Supplies FwTableDAO with the cargo class, table name and column lists for T1060_APP_IN_RP_ASSET;
 * all behavior is inherited.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.T1060AppInRPAssetCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table T1060_APP_IN_RP_ASSET (history type 0, key INDV_SEQ_NUM).
 */
public class T1060AppInRPAssetGenDAO extends FwTableDAO<T1060AppInRPAssetCargo>
{
	public T1060AppInRPAssetGenDAO()
	{
		// INDV_SEQ_NUM is the only key entry; the second array repeats it, then APP_NUM, SEQ_NUM
		// and the create/update user and date columns.
		super(T1060AppInRPAssetCargo.class, "T1060_APP_IN_RP_ASSET", 0,
				new String[] { "INDV_SEQ_NUM" },
				new String[] { "INDV_SEQ_NUM", "APP_NUM", "SEQ_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
