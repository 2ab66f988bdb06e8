/*
 * Maps DC_BUDGET_PROJECTION rows onto DcBudgetProjectionCargo through FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcBudgetProjectionCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_BUDGET_PROJECTION (history type 0, key ROWID).
 */
public class DcBudgetProjectionGenDAO extends FwTableDAO<DcBudgetProjectionCargo>
{
	public DcBudgetProjectionGenDAO()
	{
		// Only the four audit columns are listed and the key array is empty, so no data column
		// name reaches FwTableDAO.
		super(DcBudgetProjectionCargo.class, "DC_BUDGET_PROJECTION", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
