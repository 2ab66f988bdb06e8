/*
 * Binds InSaveResponseCargo to IN_SAVE_RESPONSE_A, the same cargo type that InSaveResponseGenDAO
 * binds to IN_SAVE_RESPONSE.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InSaveResponseCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table IN_SAVE_RESPONSE_A (history type 0, key ROWID).
 */
public class InSaveResponseAGenDAO extends FwTableDAO<InSaveResponseCargo>
{
	public InSaveResponseAGenDAO()
	{
		// This passes 0, and its eight columns have no UNIQUE_TRANS_ID, HISTORY_SEQ or ARCHIVE_DT.
		// The key array is empty.
		super(InSaveResponseCargo.class, "IN_SAVE_RESPONSE_A", 0,
				new String[] { },
				new String[] { "SAVE_REQUEST_SEQ_NUM", "INDV_ID", "SAVE_RESPONSE_STATUS_CD", "STEP_NUM", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
