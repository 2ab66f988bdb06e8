/*
 * Binds LoDiscardResponsesCargo to the LO_DISCARD_RESPONSES_A table through one constructor that
 * passes fixed metadata to FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.LoDiscardResponsesCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table LO_DISCARD_RESPONSES_A (history type 1, key ROWID).
 */
public class LoDiscardResponsesAGenDAO extends FwTableDAO<LoDiscardResponsesCargo>
{
	public LoDiscardResponsesAGenDAO()
	{
		// The column list and the history type 1 match LoDiscardResponsesGenDAO entry for entry,
		// with the same cargo class; only the table name and the empty key array differ.
		super(LoDiscardResponsesCargo.class, "LO_DISCARD_RESPONSES_A", 1,
				new String[] { },
				new String[] { "DISCARD_RESPONSE_ID", "DATE_ELEMENT_CD", "DATE_OF_BIRTH", "DISCARD_DT",
						"DISCARD_REASON_CD", "MEMBER_ID", "OTHER_SOURCE_NAME", "REQUEST_DT", "RESPONSE_DT",
						"RESPONSE_NAME", "RESPONSE_SSN", "SOURCE_ID", "SSN", "WORKER", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
