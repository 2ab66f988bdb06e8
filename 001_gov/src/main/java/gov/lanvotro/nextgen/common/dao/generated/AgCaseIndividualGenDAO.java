/*
 * Maps AG_CASE_INDIVIDUAL to AgCaseIndividualCargo. The key array is empty, so none of the listed
 * columns, such as CASE_NUM or INDV_ID, is passed as a key.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.AgCaseIndividualCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table AG_CASE_INDIVIDUAL (history type 0, key ROWID).
 */
public class AgCaseIndividualGenDAO extends FwTableDAO<AgCaseIndividualCargo>
{
	public AgCaseIndividualGenDAO()
	{
		super(AgCaseIndividualCargo.class, "AG_CASE_INDIVIDUAL", 0,
				new String[] {  },
				new String[] { "CASE_NUM", "HEAD_OF_HOUSEHOLD_SW", "INDV_ID", "VOID_SW", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
