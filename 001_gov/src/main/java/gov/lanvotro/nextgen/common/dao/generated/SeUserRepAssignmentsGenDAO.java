/*
 * Points FwTableDAO at SE_USER_REP_ASSIGNMENTS with SeUserRepAssignmentsCargo as the row type.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.SeUserRepAssignmentsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table SE_USER_REP_ASSIGNMENTS (history type 0, key LOC_ID).
 */
public class SeUserRepAssignmentsGenDAO extends FwTableDAO<SeUserRepAssignmentsCargo>
{
	public SeUserRepAssignmentsGenDAO()
	{
		// LOC_ID is the single key, as in SeUserAssignmentsGenDAO. However, the history type is 0
		// and no UNIQUE_TRANS_ID or HISTORY_SEQ columns are listed.
		super(SeUserRepAssignmentsCargo.class, "SE_USER_REP_ASSIGNMENTS", 0,
				new String[] { "LOC_ID" },
				new String[] { "LOC_ID", "EFF_BEGIN_DT", "EFF_END_DT", "REP_SECURITY", "USER_ID", "VOID_SW",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
