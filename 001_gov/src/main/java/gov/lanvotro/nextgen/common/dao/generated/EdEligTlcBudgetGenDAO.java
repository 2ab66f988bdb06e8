/*
 * Binds the table ED_ELIG_TLC_BUDGET to EdEligTlcBudgetCargo through FwTableDAO and adds no
 * methods.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.EdEligTlcBudgetCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table ED_ELIG_TLC_BUDGET (history type 0, key ROWID).
 */
public class EdEligTlcBudgetGenDAO extends FwTableDAO<EdEligTlcBudgetCargo>
{
	public EdEligTlcBudgetGenDAO()
	{
		// The key array is empty; five data columns are listed alphabetically, followed by the
		// four audit columns and no history columns.
		super(EdEligTlcBudgetCargo.class, "ED_ELIG_TLC_BUDGET", 0,
				new String[] {  },
				new String[] { "BENEFIT_AMT", "CASE_NUM", "EDG_TRACE_ID", "EXP_LIMIT_AMT", "TOT_CNTBL_EXP_AMT",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
