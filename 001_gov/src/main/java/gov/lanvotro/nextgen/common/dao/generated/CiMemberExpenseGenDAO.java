/*
 * Ties CiMemberExpenseCargo to CI_MEMBER_EXPENSE by giving FwTableDAO constant table metadata.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.CiMemberExpenseCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table CI_MEMBER_EXPENSE (history type 1, key MEMBER_ID).
 */
public class CiMemberExpenseGenDAO extends FwTableDAO<CiMemberExpenseCargo>
{
	public CiMemberExpenseGenDAO()
	{
		// Keyed on MEMBER_ID alone; the column list is shared verbatim with
		// CiMemberExpenseAGenDAO, so one cargo class fits both tables.
		super(CiMemberExpenseCargo.class, "CI_MEMBER_EXPENSE", 1,
				new String[] { "MEMBER_ID" },
				new String[] { "MEMBER_ID", "EXPENSE_AMT", "SEQUENCE_NUM", "VOID_SW", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
