/*
 * Binds MoUnitWorkAssignmentsCargo to MO_UNIT_WORK_ASSIGNMENTS with history type 0. It names
 * RESPONSIBLE_EMP_ID as the key for the inherited FwTableDAO operations.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.MoUnitWorkAssignmentsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table MO_UNIT_WORK_ASSIGNMENTS (history type 0, key RESPONSIBLE_EMP_ID).
 */
public class MoUnitWorkAssignmentsGenDAO extends FwTableDAO<MoUnitWorkAssignmentsCargo>
{
	public MoUnitWorkAssignmentsGenDAO()
	{
		// RESPONSIBLE_EMP_ID is the key and the first column. WORK_ASSIGNMENT_ID, the responsible
		// office and unit numbers, and the assignment date range are listed as ordinary columns.
		super(MoUnitWorkAssignmentsCargo.class, "MO_UNIT_WORK_ASSIGNMENTS", 0,
				new String[] { "RESPONSIBLE_EMP_ID" },
				new String[] { "RESPONSIBLE_EMP_ID", "ASSIGN_BEGIN_DT", "ASSIGN_END_DT", "ASSIGNMENT_LEVEL_CD",
						"BUS_FUNC_CD", "RESPONSIBLE_ENTITY_TYPE_CD", "RESPONSIBLE_OFFICE_NUM",
						"RESPONSIBLE_UNIT_NUM", "UNIT_NUM", "VOID_SW", "WORK_ASSIGNMENT_ID", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
