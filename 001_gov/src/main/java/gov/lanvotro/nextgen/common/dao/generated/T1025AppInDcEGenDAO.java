/*
 * Supplies FwTableDAO with the cargo class, table name and column lists for T1025_APP_IN_DC_E; all
 * behavior is inherited.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.T1025AppInDcECargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table T1025_APP_IN_DC_E (history type 0, key INDV_SEQ_NUM).
 */
public class T1025AppInDcEGenDAO extends FwTableDAO<T1025AppInDcECargo>
{
	public T1025AppInDcEGenDAO()
	{
		// INDV_SEQ_NUM is the only key entry; the second array repeats it, then APP_NUM, SEQ_NUM
		// and the create/update user and date columns.
		super(T1025AppInDcECargo.class, "T1025_APP_IN_DC_E", 0,
				new String[] { "INDV_SEQ_NUM" },
				new String[] { "INDV_SEQ_NUM", "APP_NUM", "SEQ_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
