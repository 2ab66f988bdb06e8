/*
 * Supplies FwTableDAO with the cargo class, table name and column lists for T1068_STU_LOAN; all
 * behavior is inherited.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.T1068StuLoanCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table T1068_STU_LOAN (history type 0, key ROWID).
 */
public class T1068StuLoanGenDAO extends FwTableDAO<T1068StuLoanCargo>
{
	public T1068StuLoanGenDAO()
	{
		// The key array is empty, and the second array holds only the create and update user and
		// date columns.
		super(T1068StuLoanCargo.class, "T1068_STU_LOAN", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
