/*
 * Gives FwTableDAO the metadata of SE_REPORT_ASSIGNMENTS, with SeReportAssignmentsCargo as the row
 * type.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.SeReportAssignmentsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table SE_REPORT_ASSIGNMENTS (history type 0, key LOC_ID, ROLE_ID, RP_ID).
 */
public class SeReportAssignmentsGenDAO extends FwTableDAO<SeReportAssignmentsCargo>
{
	public SeReportAssignmentsGenDAO()
	{
		// The three-part key LOC_ID, ROLE_ID, RP_ID spans the first three columns in list order.
		// VOID_SW is the only other non-audit column, and there are no history columns.
		super(SeReportAssignmentsCargo.class, "SE_REPORT_ASSIGNMENTS", 0,
				new String[] { "LOC_ID", "ROLE_ID", "RP_ID" },
				new String[] { "LOC_ID", "ROLE_ID", "RP_ID", "VOID_SW", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
