/*
 * Ties T1088MagiExpensesCargo to table T1088_MAGI_EXPENSES by giving the FwTableDAO base class
 * fixed settings from a no-argument constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.T1088MagiExpensesCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table T1088_MAGI_EXPENSES (history type 0, key INDV_SEQ_NUM).
 */
public class T1088MagiExpensesGenDAO extends FwTableDAO<T1088MagiExpensesCargo>
{
	public T1088MagiExpensesGenDAO()
	{
		// INDV_SEQ_NUM is the only key column and heads seven columns, followed by APP_NUM,
		// SEQ_NUM and the create and update columns.
		super(T1088MagiExpensesCargo.class, "T1088_MAGI_EXPENSES", 0,
				new String[] { "INDV_SEQ_NUM" },
				new String[] { "INDV_SEQ_NUM", "APP_NUM", "SEQ_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
