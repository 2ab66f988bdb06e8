/*
 * Extends FwTableDAO for InIncomePayPeriodStgCargo and table IN_INCOME_PAY_PERIOD_STG, and
 * declares no member but its constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InIncomePayPeriodStgCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_INCOME_PAY_PERIOD_STG (history type 0, key ROWID).
 */
public class InIncomePayPeriodStgGenDAO extends FwTableDAO<InIncomePayPeriodStgCargo>
{
	public InIncomePayPeriodStgGenDAO()
	{
		// The key array is empty, and the column list names only the four create and update user
		// and date columns.
		super(InIncomePayPeriodStgCargo.class, "IN_INCOME_PAY_PERIOD_STG", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
