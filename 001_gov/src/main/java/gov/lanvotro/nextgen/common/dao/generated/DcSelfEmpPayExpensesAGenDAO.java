/*
 * Configures FwTableDAO for DcSelfEmpPayExpensesCargo on the _A table. The cargo type and all 24
 * columns match DcSelfEmpPayExpensesGenDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpPayExpensesCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_SELF_EMP_PAY_EXPENSES_A (history type 1, key ROWID).
 */
public class DcSelfEmpPayExpensesAGenDAO extends FwTableDAO<DcSelfEmpPayExpensesCargo>
{
	/**
	 * Takes no arguments, so the settings are fixed per class.
	 */
	public DcSelfEmpPayExpensesAGenDAO()
	{
		// Differs from the base DAO only in the table name and the empty key array. ARCHIVE_DT
		// ends both lists, after HISTORY_SEQ.
		super(DcSelfEmpPayExpensesCargo.class, "DC_SELF_EMP_PAY_EXPENSES_A", 1,
				new String[] { },
				new String[] { "PAY_EXP_SEQ_NUM", "ALL_PROG_AMT", "DISCOVERY_DT", "EXP_COMMENTS_TXT", "GROSS_BUS_PROFIT",
						"INC_EXP_MONTHS_REC_CD", "INCOME_EXPENSE_SW", "INCOME_SOURCE", "INDV_ID",
						"PAYMENT_EXPENSE_AMT", "PAYMENT_EXPENSE_DT", "PAYMENT_EXPENSE_TYPE_CD",
						"PAYMENT_NON_ACA_AMT", "REPORT_DT", "SELF_EMP_SEQ_NUM", "TIMELY_SW", "VOID_SW",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ", "ARCHIVE_DT" });
	}
}
