/*
 * Ties In1701NotesInfoCargo to IN1701_NOTES_INFO, keyed on CHILD_TRACE_ID, with history type 0.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.In1701NotesInfoCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN1701_NOTES_INFO (history type 0, key CHILD_TRACE_ID).
 */
public class In1701NotesInfoGenDAO extends FwTableDAO<In1701NotesInfoCargo>
{
	public In1701NotesInfoGenDAO()
	{
		// These seven columns match the child info table's first seven but omit UNIQUE_TRANS_ID,
		// HISTORY_SEQ and ARCHIVE_DT, which fits the type 0 passed here.
		super(In1701NotesInfoCargo.class, "IN1701_NOTES_INFO", 0,
				new String[] { "CHILD_TRACE_ID" },
				new String[] { "CHILD_TRACE_ID", "CASE_NUM", "EDG_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
