/*
 * Maps SE_REPORTS_A onto SeReportsCargo through FwTableDAO, sharing that cargo with
 * SeReportsGenDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.SeReportsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table SE_REPORTS_A (history type 1, key ROWID).
 */
public class SeReportsAGenDAO extends FwTableDAO<SeReportsCargo>
{
	public SeReportsAGenDAO()
	{
		// The key array is empty. The eleven column names, RPT_ID through ARCHIVE_DT, are the same
		// as in SeReportsGenDAO.
		super(SeReportsCargo.class, "SE_REPORTS_A", 1,
				new String[] { },
				new String[] { "RPT_ID", "REPORT_TYPE", "RPT_DESC", "RPT_NAME", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}
