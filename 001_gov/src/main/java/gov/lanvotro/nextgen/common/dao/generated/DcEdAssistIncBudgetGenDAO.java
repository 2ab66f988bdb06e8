/*
 * Maps DcEdAssistIncBudgetCargo to DC_ED_ASSIST_INC_BUDGET. The constructor, its only member,
 * fixes the table name, history type, key and column list that are handed to the inherited
 * FwTableDAO code.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcEdAssistIncBudgetCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_ED_ASSIST_INC_BUDGET (history type 0, key ED_ASSISTANCE_SEQ_NUM).
 */
public class DcEdAssistIncBudgetGenDAO extends FwTableDAO<DcEdAssistIncBudgetCargo>
{
	public DcEdAssistIncBudgetGenDAO()
	{
		// ED_ASSISTANCE_SEQ_NUM is both the single key and the first of 22 columns. Column names
		// are plain strings, so the compiler does not catch a misspelling in this list.
		super(DcEdAssistIncBudgetCargo.class, "DC_ED_ASSIST_INC_BUDGET", 0,
				new String[] { "ED_ASSISTANCE_SEQ_NUM" },
				new String[] { "ED_ASSISTANCE_SEQ_NUM", "BUDGET_BEGIN_DT", "BUDGET_END_DT", "BUDGETED_AMT",
						"FIRST_PAYDT_FOR_BUDGET_MONTH", "FIRST_PAYDT_FOR_CERTIFICATION", "INDV_ID",
						"LAST_PAYDT_FOR_BUDGET_MONTH", "LAST_PAYDT_FOR_CERTIFICATION", "PAYMENTS_EXPECTED",
						"PAYMENTS_RECEIVED", "PRIOR_MA_BUDGETED_AMT", "PRIOR_MA_PAYMENTS_EXPECTED",
						"PRIOR_MA_PAYMENTS_RECEIVED", "PRIOR_MA_TOTAL_EXPENSE_AMT", "PROJECTION_AMT",
						"TOTAL_EXPENSE_AMT", "VOID_SW", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
