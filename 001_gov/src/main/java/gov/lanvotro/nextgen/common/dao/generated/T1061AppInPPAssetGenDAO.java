/*
 * Supplies FwTableDAO with the cargo class, table name and column lists for T1061_APP_IN_PP_ASSET;
 * all behavior is inherited.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.T1061AppInPPAssetCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table T1061_APP_IN_PP_ASSET (history type 0, key INDV_SEQ_NUM).
 */
public class T1061AppInPPAssetGenDAO extends FwTableDAO<T1061AppInPPAssetCargo>
{
	public T1061AppInPPAssetGenDAO()
	{
		// INDV_SEQ_NUM is the only key entry; the second array repeats it, then APP_NUM, SEQ_NUM
		// and the create/update user and date columns.
		super(T1061AppInPPAssetCargo.class, "T1061_APP_IN_PP_ASSET", 0,
				new String[] { "INDV_SEQ_NUM" },
				new String[] { "INDV_SEQ_NUM", "APP_NUM", "SEQ_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
