/*
 * Maps ED_MA_SPEND_DOWN_BILLS onto EdMaSpendDownBillsCargo through one FwTableDAO constructor
 * call.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.EdMaSpendDownBillsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table ED_MA_SPEND_DOWN_BILLS (history type 0, key MEDICAL_BILL_SEQ_NUM).
 */
public class EdMaSpendDownBillsGenDAO extends FwTableDAO<EdMaSpendDownBillsCargo>
{
	public EdMaSpendDownBillsGenDAO()
	{
		// 15 columns with MEDICAL_BILL_SEQ_NUM as key and first entry; unlike most tables here,
		// neither CASE_NUM nor INDV_ID is listed, only EDG_NUM, EDG_TRACE_ID and
		// SPEND_DOWN_SEQ_NUM as ids.
		super(EdMaSpendDownBillsCargo.class, "ED_MA_SPEND_DOWN_BILLS", 0,
				new String[] { "MEDICAL_BILL_SEQ_NUM" },
				new String[] { "MEDICAL_BILL_SEQ_NUM", "DELETE_SW", "DHS_PAID_AMT", "DHS_PAID_SW", "DISPOSITION_DT",
						"EDG_NUM", "EDG_TRACE_ID", "PROVIDER_NOTIFY_SW", "SPEND_DOWN_SEQ_NUM", "USED_AMT",
						"USED_MONTH_DT", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
