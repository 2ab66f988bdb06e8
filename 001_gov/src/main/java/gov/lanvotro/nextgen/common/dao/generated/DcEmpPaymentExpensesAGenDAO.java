/*
 * Maps DcEmpPaymentExpensesCargo to the DC_EMP_PAYMENT_EXPENSES_A table; the cargo type is shared
 * with DcEmpPaymentExpensesGenDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcEmpPaymentExpensesCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_EMP_PAYMENT_EXPENSES_A (history type 0, key ROWID).
 */
public class DcEmpPaymentExpensesAGenDAO extends FwTableDAO<DcEmpPaymentExpensesCargo>
{
	public DcEmpPaymentExpensesAGenDAO()
	{
		// Unlike the other _A DAOs here, this one passes history type 0, and its 22 columns stop
		// at the four audit columns with no UNIQUE_TRANS_ID or HISTORY_SEQ. Otherwise the list
		// matches DcEmpPaymentExpensesGenDAO, except for the empty key array.
		super(DcEmpPaymentExpensesCargo.class, "DC_EMP_PAYMENT_EXPENSES_A", 0,
				new String[] { },
				new String[] { "EMP_SEQ_NUM", "ACTUAL_ANTICIPATED_CD", "CHANGE_ACTION_DT", "DISCOVERY_DT",
						"EXCLUDE_FRM_AVG_RSN_CD", "FINAL_PAYMENT_SW", "HRS_WORKED", "INDV_ID", "PAY_EXP_SEQ_NUM",
						"PAYMENT_EXPENSE_AMT", "PAYMENT_EXPENSE_DT", "PAYMENT_EXPENSE_FREQUENCY_CD",
						"PAYMENT_EXPENSE_VRF_CD", "PAYROLL_DEDUCTION_AMT", "REPORT_DT", "TIMELY_SW", "VOID_SW",
						"WAGES_PER_HOUR", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
