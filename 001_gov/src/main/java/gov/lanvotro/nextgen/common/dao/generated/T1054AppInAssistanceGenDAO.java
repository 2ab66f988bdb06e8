/*
 * Supplies FwTableDAO with the cargo class, table name and column lists for
 * T1054_APP_IN_ASSISTANCE; all behavior is inherited.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.T1054AppInAssistanceCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table T1054_APP_IN_ASSISTANCE (history type 0, key INDV_SEQ_NUM).
 */
public class T1054AppInAssistanceGenDAO extends FwTableDAO<T1054AppInAssistanceCargo>
{
	public T1054AppInAssistanceGenDAO()
	{
		// INDV_SEQ_NUM is the only key entry and leads the second array, which then lists APP_NUM,
		// SEQ_NUM and the create/update user and date columns.
		super(T1054AppInAssistanceCargo.class, "T1054_APP_IN_ASSISTANCE", 0,
				new String[] { "INDV_SEQ_NUM" },
				new String[] { "INDV_SEQ_NUM", "APP_NUM", "SEQ_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
