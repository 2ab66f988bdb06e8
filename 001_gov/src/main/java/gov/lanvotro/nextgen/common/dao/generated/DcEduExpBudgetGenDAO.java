/*
 * Maps DcEduExpBudgetCargo to DC_EDU_EXP_BUDGET, with every table setting for the inherited
 * FwTableDAO code fixed in the constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcEduExpBudgetCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_EDU_EXP_BUDGET (history type 0, key ED_EXPENSE_SEQ_NUM).
 */
public class DcEduExpBudgetGenDAO extends FwTableDAO<DcEduExpBudgetCargo>
{
	public DcEduExpBudgetGenDAO()
	{
		// There are nine columns, keyed by ED_EXPENSE_SEQ_NUM. With history type 0, the list
		// carries no UNIQUE_TRANS_ID or HISTORY_SEQ.
		super(DcEduExpBudgetCargo.class, "DC_EDU_EXP_BUDGET", 0,
				new String[] { "ED_EXPENSE_SEQ_NUM" },
				new String[] { "ED_EXPENSE_SEQ_NUM", "BUDGET_BEGIN_DT", "BUDGET_END_DT", "BUDGETED_AMT", "INDV_ID",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
