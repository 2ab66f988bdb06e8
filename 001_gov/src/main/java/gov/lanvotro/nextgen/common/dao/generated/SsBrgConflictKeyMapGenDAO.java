/*
 * Configures FwTableDAO for SsBrgConflictKeyMapCargo with a constructor-only table description.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.SsBrgConflictKeyMapCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table SS_BRG_CONFLICT_KEY_MAP (history type 0, key ROWID).
 */
public class SsBrgConflictKeyMapGenDAO extends FwTableDAO<SsBrgConflictKeyMapCargo>
{
	public SsBrgConflictKeyMapGenDAO()
	{
		// No key is passed. Of the five columns, SS_BRG_CONFLICT_STATUS_SEQ_NUM is the key column
		// of SsBrgConflictStatusGenDAO.
		super(SsBrgConflictKeyMapCargo.class, "SS_BRG_CONFLICT_KEY_MAP", 0,
				new String[] {  },
				new String[] { "SS_BRG_CONFLICT_STATUS_SEQ_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
