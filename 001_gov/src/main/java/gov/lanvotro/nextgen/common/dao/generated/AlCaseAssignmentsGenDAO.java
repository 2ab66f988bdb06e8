/*
 * Maps AL_CASE_ASSIGNMENTS to AlCaseAssignmentsCargo with a four-column composite key.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.AlCaseAssignmentsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table AL_CASE_ASSIGNMENTS (history type 0, key ALERT_TYPE_CD, CASE_NUM, PROGRAM_CD, TYPE_OF_ASSISTANCE_CD).
 */
public class AlCaseAssignmentsGenDAO extends FwTableDAO<AlCaseAssignmentsCargo>
{
	public AlCaseAssignmentsGenDAO()
	{
		// The four key columns come first in the column list, in the same order as the key array;
		// EMP_ID and the audit columns follow.
		super(AlCaseAssignmentsCargo.class, "AL_CASE_ASSIGNMENTS", 0,
				new String[] { "ALERT_TYPE_CD", "CASE_NUM", "PROGRAM_CD", "TYPE_OF_ASSISTANCE_CD" },
				new String[] { "ALERT_TYPE_CD", "CASE_NUM", "PROGRAM_CD", "TYPE_OF_ASSISTANCE_CD", "EMP_ID",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
