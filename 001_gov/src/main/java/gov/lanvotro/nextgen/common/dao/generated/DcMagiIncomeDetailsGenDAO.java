/*
 * Binds DcMagiIncomeDetailsCargo to DC_MAGI_INCOME_DETAILS through the FwTableDAO constructor,
 * with MAGI_INCOME_SEQ_NUM as the only key column.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcMagiIncomeDetailsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_MAGI_INCOME_DETAILS (history type 0, key MAGI_INCOME_SEQ_NUM).
 */
public class DcMagiIncomeDetailsGenDAO extends FwTableDAO<DcMagiIncomeDetailsCargo>
{
	public DcMagiIncomeDetailsGenDAO()
	{
		// The key column also leads the column list. With the setting 0, the list has no
		// UNIQUE_TRANS_ID or HISTORY_SEQ column, unlike the DAOs here that are given 1 or 2.
		super(DcMagiIncomeDetailsCargo.class, "DC_MAGI_INCOME_DETAILS", 0,
				new String[] { "MAGI_INCOME_SEQ_NUM" },
				new String[] { "MAGI_INCOME_SEQ_NUM", "EFF_BEGIN_DT", "EFF_END_DT", "FINAL_PAY_DT", "FREQUENCY",
						"INCOME_AMT", "INCOME_EXP_TYPE_CD", "INDV_ID", "VERF_RECEIVED_DT", "VERIFICATION_CD",
						"VOID_SW", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
