/*
 * Binds DC_TEAMS_MERGE_CASES to DcTeamsMergeCasesCargo, with all data access inherited from
 * FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcTeamsMergeCasesCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_TEAMS_MERGE_CASES (history type 0, key ROWID).
 */
public class DcTeamsMergeCasesGenDAO extends FwTableDAO<DcTeamsMergeCasesCargo>
{
	public DcTeamsMergeCasesGenDAO()
	{
		// Passes 0 and lists only CASE_NUM plus the four audit columns, with no UNIQUE_TRANS_ID or
		// HISTORY_SEQ.
		super(DcTeamsMergeCasesCargo.class, "DC_TEAMS_MERGE_CASES", 0,
				new String[] {  },
				new String[] { "CASE_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
