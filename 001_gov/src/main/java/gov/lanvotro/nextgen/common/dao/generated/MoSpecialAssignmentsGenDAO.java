/*
 * Binds MoSpecialAssignmentsCargo to MO_SPECIAL_ASSIGNMENTS with history type 0. The class
 * consists only of the constructor feeding FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.MoSpecialAssignmentsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table MO_SPECIAL_ASSIGNMENTS (history type 0, key ROWID).
 */
public class MoSpecialAssignmentsGenDAO extends FwTableDAO<MoSpecialAssignmentsCargo>
{
	public MoSpecialAssignmentsGenDAO()
	{
		// Passes an empty key array. OFFICE_NUM, SP_ASSIGN_TYPE_CD, SP_ENTITY_NUM,
		// SP_ENTITY_TYPE_CD and VOID_SW come before the audit columns.
		super(MoSpecialAssignmentsCargo.class, "MO_SPECIAL_ASSIGNMENTS", 0,
				new String[] {  },
				new String[] { "OFFICE_NUM", "SP_ASSIGN_TYPE_CD", "SP_ENTITY_NUM", "SP_ENTITY_TYPE_CD", "VOID_SW",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
