/*
 * Binds MoWorkAssignmentsCargo to MO_WORK_ASSIGNMENTS_A with history type 1. It shares that cargo
 * class with MoWorkAssignmentsGenDAO, and all operations come from FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.MoWorkAssignmentsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table MO_WORK_ASSIGNMENTS_A (history type 1, key RESPONSIBLE_EMP_ID).
 */
public class MoWorkAssignmentsAGenDAO extends FwTableDAO<MoWorkAssignmentsCargo>
{
	public MoWorkAssignmentsAGenDAO()
	{
		// Passes RESPONSIBLE_EMP_ID as the key and eighteen columns that match
		// MoWorkAssignmentsGenDAO exactly, so both lists must be kept identical when a column
		// changes.
		super(MoWorkAssignmentsCargo.class, "MO_WORK_ASSIGNMENTS_A", 1,
				new String[] { "RESPONSIBLE_EMP_ID" },
				new String[] { "RESPONSIBLE_EMP_ID", "ASSIGN_BEGIN_DT", "ASSIGN_END_DT", "ASSIGNMENT_LEVEL_CD",
						"ASSIGNMENT_OFFICE_NUM", "ASSIGNMENT_REGION_CD", "ASSIGNMENT_UNIT_NUM",
						"RESPONSIBLE_ENTITY_TYPE_CD", "RESPONSIBLE_OFFICE_NUM", "RESPONSIBLE_UNIT_NUM", "VOID_SW",
						"WORK_ASSIGNMENT_ID", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT",
						"UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
