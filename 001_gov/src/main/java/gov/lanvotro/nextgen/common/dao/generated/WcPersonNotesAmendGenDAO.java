/*
 * Configures an FwTableDAO for WcPersonNotesAmendCargo with a fixed table name, history type 0,
 * key PERSON_NOTES_SEQ_NUM and seven columns.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.WcPersonNotesAmendCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table WC_PERSON_NOTES_AMEND (history type 0, key PERSON_NOTES_SEQ_NUM).
 */
public class WcPersonNotesAmendGenDAO extends FwTableDAO<WcPersonNotesAmendCargo>
{
	public WcPersonNotesAmendGenDAO()
	{
		// The key name is the same as in WcPersonNotesGenDAO. AMENDMENT_DT and AMMENDED_BY are the
		// only other columns outside the audit fields.
		super(WcPersonNotesAmendCargo.class, "WC_PERSON_NOTES_AMEND", 0,
				new String[] { "PERSON_NOTES_SEQ_NUM" },
				new String[] { "PERSON_NOTES_SEQ_NUM", "AMENDMENT_DT", "AMMENDED_BY", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
