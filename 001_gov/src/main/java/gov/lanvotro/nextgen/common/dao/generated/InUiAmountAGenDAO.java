/*
 * Provides FwTableDAO access to IN_UI_AMOUNT_A with InUiAmountCargo, which is shared with
 * InUiAmountGenDAO for IN_UI_AMOUNT.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InUiAmountCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table IN_UI_AMOUNT_A (history type 1, key ROWID).
 */
public class InUiAmountAGenDAO extends FwTableDAO<InUiAmountCargo>
{
	public InUiAmountAGenDAO()
	{
		// No key columns are given. PAYER_SEQUENCE_NUM is the only non-audit data column, followed
		// by the history columns, and the list matches InUiAmountGenDAO exactly.
		super(InUiAmountCargo.class, "IN_UI_AMOUNT_A", 1,
				new String[] { },
				new String[] { "PAYER_SEQUENCE_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT",
						"UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}
