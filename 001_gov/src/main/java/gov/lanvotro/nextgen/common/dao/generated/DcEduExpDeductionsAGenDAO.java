/*
 * Maps DcEduExpDeductionsCargo to the DC_EDU_EXP_DEDUCTIONS_A table through the inherited
 * FwTableDAO code; the cargo type is shared with DcEduExpDeductionsGenDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcEduExpDeductionsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_EDU_EXP_DEDUCTIONS_A (history type 1, key ROWID).
 */
public class DcEduExpDeductionsAGenDAO extends FwTableDAO<DcEduExpDeductionsCargo>
{
	public DcEduExpDeductionsAGenDAO()
	{
		// Lists the same 21 columns as DcEduExpDeductionsGenDAO but passes an empty key array, so
		// ED_EXPENSE_SEQ_NUM and EDJ_EXP_DEDUCTIONS_SEQ are both ordinary columns here.
		super(DcEduExpDeductionsCargo.class, "DC_EDU_EXP_DEDUCTIONS_A", 1,
				new String[] { },
				new String[] { "ED_EXPENSE_SEQ_NUM", "DISCOVERY_DT", "EDJ_EXP_DEDUCTIONS_SEQ", "EXPENSE_AMT",
						"FREQUNCY_CD", "INCLUDE_SW", "INDV_ID", "PAID_DT", "PAYMENT_INDICATOR_CD",
						"PAYMENT_REASON_CD", "REPORT_DT", "TIMELY_SW", "TYPE_CD", "VERIFICATION_CD", "VOID_SW",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ" });
	}
}
