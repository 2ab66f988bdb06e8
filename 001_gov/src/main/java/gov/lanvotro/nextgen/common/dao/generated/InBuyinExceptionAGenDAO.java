/*
 * Binds IN_BUYIN_EXCEPTION_A to InBuyinExceptionCargo, the cargo InBuyinExceptionGenDAO uses for
 * IN_BUYIN_EXCEPTION, with history type 1 and an identical column list.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InBuyinExceptionCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table IN_BUYIN_EXCEPTION_A (history type 1, key ROWID).
 */
public class InBuyinExceptionAGenDAO extends FwTableDAO<InBuyinExceptionCargo>
{
	public InBuyinExceptionAGenDAO()
	{
		// Here IN_BUYIN_RECEIVE_SEQ_NUM is only a column; the key array is empty, whereas the
		// IN_BUYIN_EXCEPTION DAO uses it as key.
		super(InBuyinExceptionCargo.class, "IN_BUYIN_EXCEPTION_A", 1,
				new String[] { },
				new String[] { "IN_BUYIN_RECEIVE_SEQ_NUM", "ERROR_MSG", "EXCEPTION_CODE", "INDV_ID", "PROCESS_SW",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ" });
	}
}
