/*
 * Configures FwTableDAO for SsBrgConflictStatusCargo with a fixed table description; nothing
 * beyond the constructor is defined.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.SsBrgConflictStatusCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table SS_BRG_CONFLICT_STATUS (history type 0, key SS_BRG_CONFLICT_STATUS_SEQ_NUM).
 */
public class SsBrgConflictStatusGenDAO extends FwTableDAO<SsBrgConflictStatusCargo>
{
	public SsBrgConflictStatusGenDAO()
	{
		// Seven columns: the key SS_BRG_CONFLICT_STATUS_SEQ_NUM, APP_NUM, PAGE_ID and the four
		// audit columns. SsBrgConflictKeyMapGenDAO lists the same key name as a plain column.
		super(SsBrgConflictStatusCargo.class, "SS_BRG_CONFLICT_STATUS", 0,
				new String[] { "SS_BRG_CONFLICT_STATUS_SEQ_NUM" },
				new String[] { "SS_BRG_CONFLICT_STATUS_SEQ_NUM", "APP_NUM", "PAGE_ID", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
