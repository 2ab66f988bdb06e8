/*
 * Binds InPrisonersMatchCargo to IN_PRISONERS_MATCH_A, the same cargo that InPrisonersMatchGenDAO
 * uses for IN_PRISONERS_MATCH.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InPrisonersMatchCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table IN_PRISONERS_MATCH_A (history type 1, key ROWID).
 */
public class InPrisonersMatchAGenDAO extends FwTableDAO<InPrisonersMatchCargo>
{
	public InPrisonersMatchAGenDAO()
	{
		// The eight columns have RECORD_TRANSMIT_SW as the only data column ahead of the CREATE_,
		// UPDATE_, UNIQUE_TRANS_ID, HISTORY_SEQ and ARCHIVE_DT columns.
		super(InPrisonersMatchCargo.class, "IN_PRISONERS_MATCH_A", 1,
				new String[] { },
				new String[] { "RECORD_TRANSMIT_SW", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT",
						"UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}
