/*
 * Ties CoRequestHistoryDetailCargo to CO_REQUEST_HISTORY_DETAIL_A by passing constant table
 * metadata to the FwTableDAO constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.CoRequestHistoryDetailCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table CO_REQUEST_HISTORY_DETAIL_A (history type 1, key ROWID).
 */
public class CoRequestHistoryDetailAGenDAO extends FwTableDAO<CoRequestHistoryDetailCargo>
{
	public CoRequestHistoryDetailAGenDAO()
	{
		// The key array is empty; CO_REQ_SEQ, CO_DET_SEQ and CO_RPT_SEQ are all plain columns
		// here, and ARCHIVE_DT follows HISTORY_SEQ at the end.
		super(CoRequestHistoryDetailCargo.class, "CO_REQUEST_HISTORY_DETAIL_A", 1,
				new String[] { },
				new String[] { "CO_REQ_SEQ", "ACTIVATE", "CO_DET_SEQ", "CO_RPT_SEQ", "PRINT_DT", "PRINT_MODE",
						"REPRINT_SW", "REQ_DT", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT",
						"UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}
