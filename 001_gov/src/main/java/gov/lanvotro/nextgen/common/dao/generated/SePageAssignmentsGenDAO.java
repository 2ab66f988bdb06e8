/*
 * Configures FwTableDAO for SE_PAGE_ASSIGNMENTS with SePageAssignmentsCargo as the row type.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.SePageAssignmentsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table SE_PAGE_ASSIGNMENTS (history type 0, key BUS_FN_ID, PAGE_ID).
 */
public class SePageAssignmentsGenDAO extends FwTableDAO<SePageAssignmentsCargo>
{
	public SePageAssignmentsGenDAO()
	{
		// The two-part key is BUS_FN_ID then PAGE_ID, the first two columns in the same order.
		// VOID_SW and the four create and update audit columns complete the list, with history
		// type 0.
		super(SePageAssignmentsCargo.class, "SE_PAGE_ASSIGNMENTS", 0,
				new String[] { "BUS_FN_ID", "PAGE_ID" },
				new String[] { "BUS_FN_ID", "PAGE_ID", "VOID_SW", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
