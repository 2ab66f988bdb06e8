/*
 * Configures the inherited FwTableDAO for DC_UNEARNED_NATIVE_PAY with DcUnearnedNativePayCargo
 * rows; only a constructor is declared.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedNativePayCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_UNEARNED_NATIVE_PAY (history type 0, key UNEARNED_SEQ_NUM).
 */
public class DcUnearnedNativePayGenDAO extends FwTableDAO<DcUnearnedNativePayCargo>
{
	public DcUnearnedNativePayGenDAO()
	{
		// Passes 0 with UNEARNED_SEQ_NUM as the sole key, repeated as the first of nine columns,
		// none of which is UNIQUE_TRANS_ID or HISTORY_SEQ.
		super(DcUnearnedNativePayCargo.class, "DC_UNEARNED_NATIVE_PAY", 0,
				new String[] { "UNEARNED_SEQ_NUM" },
				new String[] { "UNEARNED_SEQ_NUM", "EXPENSE_DT", "INDV_ID", "PAYMENT_AMT", "UNEARNED_INC_VRF_CD",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
