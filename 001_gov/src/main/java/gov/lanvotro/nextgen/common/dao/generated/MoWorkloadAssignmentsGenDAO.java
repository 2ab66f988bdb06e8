/*
 * Binds MoWorkloadAssignmentsCargo to MO_WORKLOAD_ASSIGNMENTS with history type 0. It is the only
 * DAO here with a two-column key.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.MoWorkloadAssignmentsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table MO_WORKLOAD_ASSIGNMENTS (history type 0, key OFFICE_NUM, UNIT_NUM).
 */
public class MoWorkloadAssignmentsGenDAO extends FwTableDAO<MoWorkloadAssignmentsCargo>
{
	public MoWorkloadAssignmentsGenDAO()
	{
		// The key is OFFICE_NUM then UNIT_NUM. Those two names also open the column list in the
		// same order, ahead of ASSIGN_DET1_CD and ASSIGN_DET2_CD.
		super(MoWorkloadAssignmentsCargo.class, "MO_WORKLOAD_ASSIGNMENTS", 0,
				new String[] { "OFFICE_NUM", "UNIT_NUM" },
				new String[] { "OFFICE_NUM", "UNIT_NUM", "ASSIGN_DET1_CD", "ASSIGN_DET2_CD", "VOID_SW", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
