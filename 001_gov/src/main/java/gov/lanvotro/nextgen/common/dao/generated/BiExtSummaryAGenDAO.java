/*
 * Pairs BiExtSummaryCargo with the history table BI_EXT_SUMMARY_A, passing no key columns and
 * sharing its cargo type with BiExtSummaryGenDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.BiExtSummaryCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table BI_EXT_SUMMARY_A (history type 1, key ROWID).
 */
public class BiExtSummaryAGenDAO extends FwTableDAO<BiExtSummaryCargo>
{
	public BiExtSummaryAGenDAO()
	{
		// The list matches the base table's: four audit columns, then UNIQUE_TRANS_ID, HISTORY_SEQ
		// and ARCHIVE_DT.
		super(BiExtSummaryCargo.class, "BI_EXT_SUMMARY_A", 1,
				new String[] { },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ", "ARCHIVE_DT" });
	}
}
