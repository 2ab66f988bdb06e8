/*
 * Pairs BiExtSummaryCargo with BI_EXT_SUMMARY. Only the table name sets it apart from
 * BiExtSummaryAGenDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.BiExtSummaryCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table BI_EXT_SUMMARY (history type 1, key ROWID).
 */
public class BiExtSummaryGenDAO extends FwTableDAO<BiExtSummaryCargo>
{
	public BiExtSummaryGenDAO()
	{
		// The 1 passed third goes with the trailing UNIQUE_TRANS_ID, HISTORY_SEQ and ARCHIVE_DT
		// columns.
		super(BiExtSummaryCargo.class, "BI_EXT_SUMMARY", 1,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ", "ARCHIVE_DT" });
	}
}
