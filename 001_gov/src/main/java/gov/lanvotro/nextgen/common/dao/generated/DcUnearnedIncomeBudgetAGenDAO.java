/*
 * Configures the inherited FwTableDAO for the history table DC_UNEARNED_INCOME_BUDGET_A, typed on
 * DcUnearnedIncomeBudgetCargo, the cargo DcUnearnedIncomeBudgetGenDAO also uses; no methods are
 * declared.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeBudgetCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_UNEARNED_INCOME_BUDGET_A (history type 1, key ROWID).
 */
public class DcUnearnedIncomeBudgetAGenDAO extends FwTableDAO<DcUnearnedIncomeBudgetCargo>
{
	public DcUnearnedIncomeBudgetAGenDAO()
	{
		// Passes an empty key array, though UNEARNED_SEQ_NUM leads the column list; the columns,
		// one budget amount per program plus budget dates, match DcUnearnedIncomeBudgetGenDAO.
		super(DcUnearnedIncomeBudgetCargo.class, "DC_UNEARNED_INCOME_BUDGET_A", 1,
				new String[] { },
				new String[] { "UNEARNED_SEQ_NUM", "ABD_BUDGET_AMT", "ABD_INCOME_EXPENSES", "ACA_BUDGET_AMT",
						"BUDGET_BEGIN_DT", "BUDGET_END_DT", "CASH_BUDGET_AMT", "CASH_INCOME_EXPENSES",
						"CCAP_BUDGET_AMT", "INCOME_WO_EXTRA_PAY", "INCOME_WO_EXTRA_PAY_SW", "INDV_ID",
						"LI_BUDGET_AMT", "RETRO_BUDGET_AMT", "SNAP_BUDGET_AMT", "SNAP_INCOME_EXPENSES", "VOID_SW",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ" });
	}
}
