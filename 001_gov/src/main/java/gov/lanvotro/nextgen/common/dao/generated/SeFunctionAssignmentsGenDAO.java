package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.SeFunctionAssignmentsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table SE_FUNCTION_ASSIGNMENTS (history type 0, key ROLE_ID, LOC_ID, BUS_FN_ID: a role's function at a location).
 */
public class SeFunctionAssignmentsGenDAO extends FwTableDAO<SeFunctionAssignmentsCargo>
{
	public SeFunctionAssignmentsGenDAO()
	{
		super(SeFunctionAssignmentsCargo.class, "SE_FUNCTION_ASSIGNMENTS", 0,
				new String[] { "ROLE_ID", "LOC_ID", "BUS_FN_ID" },
				new String[] { "BUS_FN_ID", "AUTH_LEVEL_CD", "AVAILABLE_MODE_IND", "LOC_ID", "ROLE_ID", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
