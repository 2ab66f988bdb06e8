/*
 * Maps DC_BLIND_WRK_EXPENSE rows onto DcBlindWrkExpenseCargo through FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcBlindWrkExpenseCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_BLIND_WRK_EXPENSE (history type 0, key BD_WE_SEQ_NUM).
 */
public class DcBlindWrkExpenseGenDAO extends FwTableDAO<DcBlindWrkExpenseCargo>
{
	public DcBlindWrkExpenseGenDAO()
	{
		// Sixteen columns: key BD_WE_SEQ_NUM first, eleven data columns, then four audit columns;
		// there is no UNIQUE_TRANS_ID or HISTORY_SEQ.
		super(DcBlindWrkExpenseCargo.class, "DC_BLIND_WRK_EXPENSE", 0,
				new String[] { "BD_WE_SEQ_NUM" },
				new String[] { "BD_WE_SEQ_NUM", "AMT_PER_FREQUENCY", "EFF_BEGIN_DT", "EFF_END_DT", "EXPENSE_TYPE_CD",
						"EXPENSE_VERIF_CD", "FINAL_EXPENSE_DT", "FREQUENCY_CD", "IMPAIRMENT_TYPE_CD", "INDV_ID",
						"VERF_RECEIVED_DT", "VOID_SW", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
