/*
 * Binds the table ED_INDV_CCAD_BUDGET to EdIndvCcadBudgetCargo through FwTableDAO and adds no
 * methods of its own.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCcadBudgetCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table ED_INDV_CCAD_BUDGET (history type 0, key ROWID).
 */
public class EdIndvCcadBudgetGenDAO extends FwTableDAO<EdIndvCcadBudgetCargo>
{
	public EdIndvCcadBudgetGenDAO()
	{
		// The key array is empty, although EDG_TRACE_ID and INDV_ID are present. The twenty-three
		// columns list the income amounts and GC_YEARLY_CNTBL_INC_AMT alphabetically, followed by
		// the four audit columns and no history columns.
		super(EdIndvCcadBudgetCargo.class, "ED_INDV_CCAD_BUDGET", 0,
				new String[] {  },
				new String[] { "CASE_NUM", "CHLD_SUP_INC_AMT", "EDG_TRACE_ID", "GC_YEARLY_CNTBL_INC_AMT",
						"GRS_ERN_INC_AMT", "GRS_UN_INC_AMT", "IN_KIND_SM_INC_AMT", "INDV_ID", "RCA_GRANT_INC_AMT",
						"RR_RETIREMENT_INC_AMT", "RSDI_INC_AMT", "SSI_INC_AMT", "TANF_GRANT_INC_AMT",
						"VA_COMP_INC_AMT", "VA_DIC_INC_AMT", "VA_OTHR_INC_AMT", "VA_PENSION_INC_AMT",
						"VA_SP_NEEDS_AMT", "WORKERS_COMP_INC_AMT", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
