/*
 * Binds InPrescriberCargo to IN_PRESCRIBER_A, the same cargo type that InPrescriberGenDAO binds to
 * IN_PRESCRIBER.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InPrescriberCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table IN_PRESCRIBER_A (history type 1, key ROWID).
 */
public class InPrescriberAGenDAO extends FwTableDAO<InPrescriberCargo>
{
	public InPrescriberAGenDAO()
	{
		// This passes 1 and the same twelve column names as the IN_PRESCRIBER DAO, ending with
		// UNIQUE_TRANS_ID, HISTORY_SEQ and ARCHIVE_DT. Keep both lists in step so the shared cargo
		// fits each table.
		super(InPrescriberCargo.class, "IN_PRESCRIBER_A", 1,
				new String[] { },
				new String[] { "EFF_BEGIN_DT", "FIRST_NAME", "LAST_NAME", "MID_NAME", "SUFX_NAME", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}
