/*
 * Maps DcEducationExpenseCargo to the DC_EDUCATION_EXPENSE_A table; DcEducationExpenseGenDAO also
 * uses this cargo type.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcEducationExpenseCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_EDUCATION_EXPENSE_A (history type 1, key ROWID).
 */
public class DcEducationExpenseAGenDAO extends FwTableDAO<DcEducationExpenseCargo>
{
	public DcEducationExpenseAGenDAO()
	{
		// Uses the same 16 columns as DcEducationExpenseGenDAO. Only the table name and the empty
		// key array differ, which leaves ED_EXPENSE_SEQ_NUM as a plain column.
		super(DcEducationExpenseCargo.class, "DC_EDUCATION_EXPENSE_A", 1,
				new String[] { },
				new String[] { "ED_EXPENSE_SEQ_NUM", "DISCOVERY_DT", "EFF_BEGIN_DT", "EFF_END_DT", "EXPENSE_TYPE_CD",
						"HIST_NAV_IND", "INDV_ID", "REPORT_DT", "TIMELY_SW", "VOID_SW", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
