/*
 * Supplies FwTableDAO with the cargo class, table name and column lists for T1023_APP_IN_SELFE;
 * all behavior is inherited.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.T1023AppInSelfeCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table T1023_APP_IN_SELFE (history type 0, key INDV_SEQ_NUM).
 */
public class T1023AppInSelfeGenDAO extends FwTableDAO<T1023AppInSelfeCargo>
{
	public T1023AppInSelfeGenDAO()
	{
		// INDV_SEQ_NUM is the sole key entry and leads the second array, which then lists APP_NUM,
		// SEQ_NUM and the create/update user and date columns.
		super(T1023AppInSelfeCargo.class, "T1023_APP_IN_SELFE", 0,
				new String[] { "INDV_SEQ_NUM" },
				new String[] { "INDV_SEQ_NUM", "APP_NUM", "SEQ_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
