/*
 * Sets up a FwTableDAO for VDcCaseNotesCargo rows of V_DC_CASE_NOTES, with no key column.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseNotesCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_DC_CASE_NOTES (history type 0, key ROWID).
 */
public class VDcCaseNotesGenDAO extends FwTableDAO<VDcCaseNotesCargo>
{
	public VDcCaseNotesGenDAO()
	{
		// CASE_NUM is the only column named besides the four create and update columns.
		super(VDcCaseNotesCargo.class, "V_DC_CASE_NOTES", 0,
				new String[] {  },
				new String[] { "CASE_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
