/*
 * Supplies FwTableDAO with the cargo class, table name and column lists for
 * T1066_APP_IN_SELF_EMPL_EXPENSE; all behavior is inherited.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.T1066AppInSelfEmplExpenseCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table T1066_APP_IN_SELF_EMPL_EXPENSE (history type 0, key INDV_SEQ_NUM).
 */
public class T1066AppInSelfEmplExpenseGenDAO extends FwTableDAO<T1066AppInSelfEmplExpenseCargo>
{
	public T1066AppInSelfEmplExpenseGenDAO()
	{
		// The key is INDV_SEQ_NUM alone; like T1035AppInMedIGenDAO, the second array omits
		// SEQ_NUM, listing only APP_NUM and the create/update user and date columns after it.
		super(T1066AppInSelfEmplExpenseCargo.class, "T1066_APP_IN_SELF_EMPL_EXPENSE", 0,
				new String[] { "INDV_SEQ_NUM" },
				new String[] { "INDV_SEQ_NUM", "APP_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
