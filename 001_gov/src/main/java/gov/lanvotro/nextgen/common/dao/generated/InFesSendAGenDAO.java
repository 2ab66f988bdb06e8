/*
 * Binds InFesSendCargo to IN_FES_SEND_A with history type 1. It uses the cargo class also used by
 * InFesSendGenDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InFesSendCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table IN_FES_SEND_A (history type 1, key ROWID).
 */
public class InFesSendAGenDAO extends FwTableDAO<InFesSendCargo>
{
	public InFesSendAGenDAO()
	{
		// The key array is empty, and the 19 columns end with UNIQUE_TRANS_ID and HISTORY_SEQ.
		// Unlike InFedClientUiMatchAGenDAO, this call lists no ARCHIVE_DT column.
		super(InFesSendCargo.class, "IN_FES_SEND_A", 1,
				new String[] { },
				new String[] { "DOCUMENT_ID", "LOGIN_ID", "MEMBER_ID", "ORIGINATOR", "REQUEST_ID", "SOURCE_EVENT",
						"SOURCE_SYSTEM", "STATUS_CODE", "STATUS_MESSAGE", "TARGET_EVENT", "TARGET_SYSTEM",
						"TRANSACTION_DATE", "TYPE_IDENTIFIER", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
