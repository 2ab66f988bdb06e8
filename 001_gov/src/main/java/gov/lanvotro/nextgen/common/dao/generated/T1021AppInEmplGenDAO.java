/*
 * Supplies FwTableDAO with the cargo class, table name and column lists for T1021_APP_IN_EMPL; all
 * behavior is inherited.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.T1021AppInEmplCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table T1021_APP_IN_EMPL (history type 0, key EMPL_SEQ_NUM).
 */
public class T1021AppInEmplGenDAO extends FwTableDAO<T1021AppInEmplCargo>
{
	public T1021AppInEmplGenDAO()
	{
		// EMPL_SEQ_NUM is the only key entry and also heads the second array, followed by APP_NUM,
		// INDV_SEQ_NUM and the create/update columns.
		super(T1021AppInEmplCargo.class, "T1021_APP_IN_EMPL", 0,
				new String[] { "EMPL_SEQ_NUM" },
				new String[] { "EMPL_SEQ_NUM", "APP_NUM", "INDV_SEQ_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
