/*
 * Binds MoWorkAssignBusFunctsCargo to MO_WORK_ASSIGN_BUS_FUNCTS with history type 0.
 * WORK_ASSIGNMENT_ID is the key for inherited FwTableDAO operations.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.MoWorkAssignBusFunctsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table MO_WORK_ASSIGN_BUS_FUNCTS (history type 0, key WORK_ASSIGNMENT_ID).
 */
public class MoWorkAssignBusFunctsGenDAO extends FwTableDAO<MoWorkAssignBusFunctsCargo>
{
	public MoWorkAssignBusFunctsGenDAO()
	{
		// WORK_ASSIGNMENT_ID is both the key entry and the first column. BUS_FUNC_CD is the only
		// other non-audit column.
		super(MoWorkAssignBusFunctsCargo.class, "MO_WORK_ASSIGN_BUS_FUNCTS", 0,
				new String[] { "WORK_ASSIGNMENT_ID" },
				new String[] { "WORK_ASSIGNMENT_ID", "BUS_FUNC_CD", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
