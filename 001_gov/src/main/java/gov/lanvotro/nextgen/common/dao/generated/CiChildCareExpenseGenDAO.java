/*
 * Binds CiChildCareExpenseCargo to CI_CHILD_CARE_EXPENSE through FwTableDAO with history type 1.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.CiChildCareExpenseCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table CI_CHILD_CARE_EXPENSE (history type 1, key CHILD_ID).
 */
public class CiChildCareExpenseGenDAO extends FwTableDAO<CiChildCareExpenseCargo>
{
	public CiChildCareExpenseGenDAO()
	{
		// Keyed on CHILD_ID alone, so MEMBER_ID and SEQ_NUM are plain columns; UNIQUE_TRANS_ID and
		// HISTORY_SEQ close the eleven-name list.
		super(CiChildCareExpenseCargo.class, "CI_CHILD_CARE_EXPENSE", 1,
				new String[] { "CHILD_ID" },
				new String[] { "CHILD_ID", "AMOUNT", "MEMBER_ID", "OTHER_CHILD_NAME", "SEQ_NUM", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
