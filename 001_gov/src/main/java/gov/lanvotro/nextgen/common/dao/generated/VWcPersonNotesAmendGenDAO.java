/*
 * Sets up an FwTableDAO for VWcPersonNotesAmendCargo with a fixed table name, history type 0 and a
 * column list.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VWcPersonNotesAmendCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_WC_PERSON_NOTES_AMEND (history type 0, key ROWID).
 */
public class VWcPersonNotesAmendGenDAO extends FwTableDAO<VWcPersonNotesAmendCargo>
{
	public VWcPersonNotesAmendGenDAO()
	{
		// The key array is empty, and the column list holds only the four audit fields.
		super(VWcPersonNotesAmendCargo.class, "V_WC_PERSON_NOTES_AMEND", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
