/*
 * Pairs BiExtFsSummaryCargo with BI_EXT_FS_SUMMARY, using the same cargo type, third argument and
 * column list as BiExtFsSummaryAGenDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.BiExtFsSummaryCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table BI_EXT_FS_SUMMARY (history type 1, key ROWID).
 */
public class BiExtFsSummaryGenDAO extends FwTableDAO<BiExtFsSummaryCargo>
{
	public BiExtFsSummaryGenDAO()
	{
		// Neither array names a business column: the key array is empty, and the column list holds
		// only audit and history columns.
		super(BiExtFsSummaryCargo.class, "BI_EXT_FS_SUMMARY", 1,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ", "ARCHIVE_DT" });
	}
}
