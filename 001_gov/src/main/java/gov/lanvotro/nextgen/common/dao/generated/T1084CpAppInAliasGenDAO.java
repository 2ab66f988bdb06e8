/*
 * Ties T1084CpAppInAliasCargo to table T1084_CP_APP_IN_ALIAS by giving the FwTableDAO base class
 * fixed settings from a no-argument constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.T1084CpAppInAliasCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table T1084_CP_APP_IN_ALIAS (history type 0, key INDV_SEQ_NUM).
 */
public class T1084CpAppInAliasGenDAO extends FwTableDAO<T1084CpAppInAliasCargo>
{
	public T1084CpAppInAliasGenDAO()
	{
		// INDV_SEQ_NUM is the only key column and heads seven columns, with APP_NUM, SEQ_NUM and
		// the create and update columns.
		super(T1084CpAppInAliasCargo.class, "T1084_CP_APP_IN_ALIAS", 0,
				new String[] { "INDV_SEQ_NUM" },
				new String[] { "INDV_SEQ_NUM", "APP_NUM", "SEQ_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
