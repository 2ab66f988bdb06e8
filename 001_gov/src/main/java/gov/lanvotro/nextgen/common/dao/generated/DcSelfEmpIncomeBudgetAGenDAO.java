/*
 * Configures FwTableDAO for DcSelfEmpIncomeBudgetCargo on the _A table. The cargo type and all 38
 * columns match DcSelfEmpIncomeBudgetGenDAO, leaving the table name and key array as the only
 * differences.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeBudgetCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_SELF_EMP_INCOME_BUDGET_A (history type 1, key ROWID).
 */
public class DcSelfEmpIncomeBudgetAGenDAO extends FwTableDAO<DcSelfEmpIncomeBudgetCargo>
{
	/**
	 * Takes no arguments, so every instance is alike.
	 */
	public DcSelfEmpIncomeBudgetAGenDAO()
	{
		// The key array is empty even though SELF_EMP_SEQ_NUM heads the list. The remaining
		// columns run alphabetically up to VOID_SW, followed by the audit columns,
		// UNIQUE_TRANS_ID, HISTORY_SEQ and ARCHIVE_DT.
		super(DcSelfEmpIncomeBudgetCargo.class, "DC_SELF_EMP_INCOME_BUDGET_A", 1,
				new String[] { },
				new String[] { "SELF_EMP_SEQ_NUM", "ABD_BUDGET_AMT", "ABD_INCOME_EXPENSES", "ACA_BUDGET_AMT",
						"ACA_FMA_INCOME_EXPENSES", "ACA_INCOME_EXPENSES", "ACA_UNEARNED_BUD_AMT", "AUDIT_DT",
						"AUDIT_USER_ID", "AVG_FLG_UTILITY_AMT", "BUDGET_BEGIN_DT", "BUDGET_END_DT",
						"CASH_BUDGET_AMT", "CASH_INCOME_EXPENSES", "CASH_UNEARNED_BUD_AMT", "CCAP_BUDGET_AMT",
						"CCAP_INCOME_EXPENSES", "CCAP_UNEARNED_BUD_AMT", "INDV_ID", "LIHEAP_BUDGET_AMT",
						"LIHEAP_INCOME_EXPENSES", "LIHEAP_UNEARNED_BUD_AMT", "NONACA_BUDGET_AMT",
						"NONACA_INCOME_EXPENSES", "NONACA_UNEARNED_BUD_AMT", "RETRO_BUDGET_AMT",
						"RETRO_EXPENSE_BUDGET_AMT", "SNAP_BUDGET_AMT", "SNAP_INCOME_EXPENSES",
						"SNAP_UNEARNED_BUD_AMT", "VOID_SW", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}
