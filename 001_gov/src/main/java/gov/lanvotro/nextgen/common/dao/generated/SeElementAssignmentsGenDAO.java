/*
 * Points FwTableDAO at SE_ELEMENT_ASSIGNMENTS with SeElementAssignmentsCargo as the row type.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.SeElementAssignmentsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table SE_ELEMENT_ASSIGNMENTS (history type 0, key ROWID).
 */
public class SeElementAssignmentsGenDAO extends FwTableDAO<SeElementAssignmentsCargo>
{
	public SeElementAssignmentsGenDAO()
	{
		// Passes an empty key array and only the four create and update audit columns, under
		// history type 0. These are the same arguments SeAnnouncementsOfficeGenDAO passes.
		super(SeElementAssignmentsCargo.class, "SE_ELEMENT_ASSIGNMENTS", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
