/*
 * Configures FwTableDAO for SE_REPORTS with SeReportsCargo as the row type.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.SeReportsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table SE_REPORTS (history type 1, key RPT_ID).
 */
public class SeReportsGenDAO extends FwTableDAO<SeReportsCargo>
{
	public SeReportsGenDAO()
	{
		// The key is RPT_ID, not the RP_ID name used by the RP_ tables and SE_REPORT_ASSIGNMENTS.
		// The history columns close the list, as in the _A DAO.
		super(SeReportsCargo.class, "SE_REPORTS", 1,
				new String[] { "RPT_ID" },
				new String[] { "RPT_ID", "REPORT_TYPE", "RPT_DESC", "RPT_NAME", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}
