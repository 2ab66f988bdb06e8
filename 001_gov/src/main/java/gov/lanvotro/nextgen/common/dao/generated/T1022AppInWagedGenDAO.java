/*
 * Supplies FwTableDAO with the cargo class, table name and column lists for T1022_APP_IN_WAGED;
 * all behavior is inherited.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.T1022AppInWagedCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table T1022_APP_IN_WAGED (history type 0, key EMPL_SEQ_NUM).
 */
public class T1022AppInWagedGenDAO extends FwTableDAO<T1022AppInWagedCargo>
{
	public T1022AppInWagedGenDAO()
	{
		// The key matches T1021AppInEmplGenDAO's; the second array adds SEQ_NUM after
		// INDV_SEQ_NUM, ahead of the create/update user and date columns.
		super(T1022AppInWagedCargo.class, "T1022_APP_IN_WAGED", 0,
				new String[] { "EMPL_SEQ_NUM" },
				new String[] { "EMPL_SEQ_NUM", "APP_NUM", "INDV_SEQ_NUM", "SEQ_NUM", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
