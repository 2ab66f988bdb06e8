/*
 * Ties CiMemberExpenseCargo to CI_MEMBER_EXPENSE_A by giving FwTableDAO constant table metadata.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.CiMemberExpenseCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table CI_MEMBER_EXPENSE_A (history type 1, key ROWID).
 */
public class CiMemberExpenseAGenDAO extends FwTableDAO<CiMemberExpenseCargo>
{
	public CiMemberExpenseAGenDAO()
	{
		// The empty key array names no key; otherwise these columns, EXPENSE_AMT included, match
		// CiMemberExpenseGenDAO exactly.
		super(CiMemberExpenseCargo.class, "CI_MEMBER_EXPENSE_A", 1,
				new String[] { },
				new String[] { "MEMBER_ID", "EXPENSE_AMT", "SEQUENCE_NUM", "VOID_SW", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
