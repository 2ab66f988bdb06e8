/*
 * Sets up an FwTableDAO for WcPersonNotesCargo with a fixed table name, history type 0, key
 * PERSON_NOTES_SEQ_NUM and seven columns.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.WcPersonNotesCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table WC_PERSON_NOTES (history type 0, key PERSON_NOTES_SEQ_NUM).
 */
public class WcPersonNotesGenDAO extends FwTableDAO<WcPersonNotesCargo>
{
	public WcPersonNotesGenDAO()
	{
		// ENTERED_BY and ENTRY_DT are the only columns between the key and the audit fields.
		super(WcPersonNotesCargo.class, "WC_PERSON_NOTES", 0,
				new String[] { "PERSON_NOTES_SEQ_NUM" },
				new String[] { "PERSON_NOTES_SEQ_NUM", "ENTERED_BY", "ENTRY_DT", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
