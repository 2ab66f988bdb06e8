/*
 * Configures FwTableDAO for SE_USER_ASSIGNMENTS_A, sharing SeUserAssignmentsCargo with
 * SeUserAssignmentsGenDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.SeUserAssignmentsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table SE_USER_ASSIGNMENTS_A (history type 1, key ROWID).
 */
public class SeUserAssignmentsAGenDAO extends FwTableDAO<SeUserAssignmentsCargo>
{
	public SeUserAssignmentsAGenDAO()
	{
		// The key array is empty. The columns match SeUserAssignmentsGenDAO, including DUMMY, and
		// they end at HISTORY_SEQ with no ARCHIVE_DT.
		super(SeUserAssignmentsCargo.class, "SE_USER_ASSIGNMENTS_A", 1,
				new String[] { },
				new String[] { "LOC_ID", "DUMMY", "EFF_BEGIN_DT", "EFF_END_DT", "ROLE_ID", "USER_ID", "VOID_SW",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ" });
	}
}
