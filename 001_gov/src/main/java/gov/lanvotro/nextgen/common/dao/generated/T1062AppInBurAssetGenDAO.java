/*
 * Supplies FwTableDAO with the cargo class, table name and column lists for
 * T1062_APP_IN_BUR_ASSET; all behavior is inherited.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.T1062AppInBurAssetCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table T1062_APP_IN_BUR_ASSET (history type 0, key INDV_SEQ_NUM).
 */
public class T1062AppInBurAssetGenDAO extends FwTableDAO<T1062AppInBurAssetCargo>
{
	public T1062AppInBurAssetGenDAO()
	{
		// INDV_SEQ_NUM is the only key entry and leads the second array, which then lists APP_NUM,
		// SEQ_NUM and the create/update user and date columns.
		super(T1062AppInBurAssetCargo.class, "T1062_APP_IN_BUR_ASSET", 0,
				new String[] { "INDV_SEQ_NUM" },
				new String[] { "INDV_SEQ_NUM", "APP_NUM", "SEQ_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
