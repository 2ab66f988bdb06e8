/*
 * Binds InFedClientUiMatchCargo to IN_FED_CLIENT_UI_MATCH_A with history type 1. It shares its
 * cargo class with InFedClientUiMatchGenDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InFedClientUiMatchCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table IN_FED_CLIENT_UI_MATCH_A (history type 1, key ROWID).
 */
public class InFedClientUiMatchAGenDAO extends FwTableDAO<InFedClientUiMatchCargo>
{
	public InFedClientUiMatchAGenDAO()
	{
		// The key array is empty, and the 12 columns match the InFedClientUiMatchGenDAO call entry
		// for entry, so only the table name differs between the two calls.
		super(InFedClientUiMatchCargo.class, "IN_FED_CLIENT_UI_MATCH_A", 1,
				new String[] { },
				new String[] { "CASE_NUM", "INDV_ID", "REQUEST_SENT_DT", "RESPONSE_RECEIVED_DT", "RESPONSE_RECEIVED_SW",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ", "ARCHIVE_DT" });
	}
}
