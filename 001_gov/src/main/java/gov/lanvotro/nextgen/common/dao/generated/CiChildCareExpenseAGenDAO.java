/*
 * Describes CI_CHILD_CARE_EXPENSE_A to FwTableDAO with CiChildCareExpenseCargo, the cargo class
 * shared with the CI_CHILD_CARE_EXPENSE DAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.CiChildCareExpenseCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table CI_CHILD_CARE_EXPENSE_A (history type 1, key ROWID).
 */
public class CiChildCareExpenseAGenDAO extends FwTableDAO<CiChildCareExpenseCargo>
{
	public CiChildCareExpenseAGenDAO()
	{
		// History type 1 and an empty key; the eleven columns are identical to the base table's,
		// with the history columns last.
		super(CiChildCareExpenseCargo.class, "CI_CHILD_CARE_EXPENSE_A", 1,
				new String[] { },
				new String[] { "CHILD_ID", "AMOUNT", "MEMBER_ID", "OTHER_CHILD_NAME", "SEQ_NUM", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
