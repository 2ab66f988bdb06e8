/*
 * Supplies FwTableDAO with the cargo class, table name and column lists for
 * T1056_APP_IN_DEDUCTION; all behavior is inherited.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.T1056AppInDeductionCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table T1056_APP_IN_DEDUCTION (history type 0, key INDV_SEQ_NUM).
 */
public class T1056AppInDeductionGenDAO extends FwTableDAO<T1056AppInDeductionCargo>
{
	public T1056AppInDeductionGenDAO()
	{
		// INDV_SEQ_NUM is the only key entry and leads the second array, which then lists APP_NUM,
		// SEQ_NUM and the create/update user and date columns.
		super(T1056AppInDeductionCargo.class, "T1056_APP_IN_DEDUCTION", 0,
				new String[] { "INDV_SEQ_NUM" },
				new String[] { "INDV_SEQ_NUM", "APP_NUM", "SEQ_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
