package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.RmOtherPayExpensesCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table RM_OTHER_PAY_EXPENSES (history type 0, key ROWID).
 */
public class RmOtherPayExpensesGenDAO extends FwTableDAO<RmOtherPayExpensesCargo>
{
	public RmOtherPayExpensesGenDAO()
	{
		super(RmOtherPayExpensesCargo.class, "RM_OTHER_PAY_EXPENSES", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
