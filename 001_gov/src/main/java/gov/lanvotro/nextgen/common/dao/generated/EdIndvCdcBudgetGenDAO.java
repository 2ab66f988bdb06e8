/*
 * Binds the table ED_INDV_CDC_BUDGET to EdIndvCdcBudgetCargo through FwTableDAO and adds no
 * methods.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCdcBudgetCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table ED_INDV_CDC_BUDGET (history type 0, key ROWID).
 */
public class EdIndvCdcBudgetGenDAO extends FwTableDAO<EdIndvCdcBudgetCargo>
{
	public EdIndvCdcBudgetGenDAO()
	{
		// The key array is empty; only CASE_NUM, EDG_TRACE_ID, INDV_ID and the four audit columns
		// are passed.
		super(EdIndvCdcBudgetCargo.class, "ED_INDV_CDC_BUDGET", 0,
				new String[] {  },
				new String[] { "CASE_NUM", "EDG_TRACE_ID", "INDV_ID", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
