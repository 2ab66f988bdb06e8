/*
 * Configures FwTableDAO for StgTeamsMaIntPushMvCargo with a fixed table description.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.StgTeamsMaIntPushMvCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table STG_TEAMS_MA_INT_PUSH_MV (history type 0, key ROWID).
 */
public class StgTeamsMaIntPushMvGenDAO extends FwTableDAO<StgTeamsMaIntPushMvCargo>
{
	public StgTeamsMaIntPushMvGenDAO()
	{
		// The key array is empty. The five columns are CASE_NUM followed by the four audit
		// columns.
		super(StgTeamsMaIntPushMvCargo.class, "STG_TEAMS_MA_INT_PUSH_MV", 0,
				new String[] {  },
				new String[] { "CASE_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
