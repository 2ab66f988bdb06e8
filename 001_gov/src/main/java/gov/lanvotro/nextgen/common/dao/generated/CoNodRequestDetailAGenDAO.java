/*
 * Ties CoNodRequestDetailCargo to CO_NOD_REQUEST_DETAIL_A by handing FwTableDAO constant metadata
 * and nothing else.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.CoNodRequestDetailCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table CO_NOD_REQUEST_DETAIL_A (history type 1, key ROWID).
 */
public class CoNodRequestDetailAGenDAO extends FwTableDAO<CoNodRequestDetailCargo>
{
	public CoNodRequestDetailAGenDAO()
	{
		// No key is passed; the nineteen entries, ROWID and ARCHIVE_DT among them, match
		// CoNodRequestDetailGenDAO one for one, and both tables share the cargo class.
		super(CoNodRequestDetailCargo.class, "CO_NOD_REQUEST_DETAIL_A", 1,
				new String[] { },
				new String[] { "CO_NOD_SEQ", "CANCELED_EDG_TRACE_ID", "CASE_NUM", "CO_REQ_SEQ", "DOC_ID", "EDG_NUM",
						"EDG_TRACE_ID", "PAYMONTH", "PROCESS_SW", "PROGRAM_CD", "ROWID", "SAS_AUTHORIZED_SW",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ", "ARCHIVE_DT" });
	}
}
