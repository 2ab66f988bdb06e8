/*
 * Maps ED_INDV_ME_BUDGET onto EdIndvMeBudgetCargo by passing FwTableDAO its table name, history
 * type, composite key and column list in one constructor call.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.EdIndvMeBudgetCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table ED_INDV_ME_BUDGET (history type 0, key CASE_NUM, EDG_TRACE_ID, INDV_ID).
 */
public class EdIndvMeBudgetGenDAO extends FwTableDAO<EdIndvMeBudgetCargo>
{
	/**
	 * Takes no arguments; every instance is configured with the same fixed values.
	 */
	public EdIndvMeBudgetGenDAO()
	{
		// The three key columns lead the 24-name list in the same order as the key array; 17
		// amount columns follow before the four audit columns.
		super(EdIndvMeBudgetCargo.class, "ED_INDV_ME_BUDGET", 0,
				new String[] { "CASE_NUM", "EDG_TRACE_ID", "INDV_ID" },
				new String[] { "CASE_NUM", "EDG_TRACE_ID", "INDV_ID", "CHLD_SUP_INC_AMT", "DEDUCTIBLE_AMT",
						"GC_YEARLY_CNTBL_INC_AMT", "GRS_ERN_INC_AMT", "GRS_UN_INC_AMT", "IN_KIND_SM_INC_AMT",
						"OTHR_UN_INC_AMT", "RR_RETIREMENT_INC_AMT", "RSC_INC_AMT", "RSC_PROD_INC_AMT",
						"RSDI_INC_AMT", "VA_COMP_INC_AMT", "VA_DIC_INC_AMT", "VA_OTHR_INC_AMT",
						"VA_PENSION_INC_AMT", "VA_SP_NEEDS_AMT", "WORKERS_COMP_INC_AMT", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
