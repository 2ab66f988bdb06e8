/*
 * Maps the history table ED_INDV_MBS_A onto EdIndvMbsCargo, the same row type EdIndvMbsGenDAO
 * uses.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.EdIndvMbsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table ED_INDV_MBS_A (history type 1, key ROWID).
 */
public class EdIndvMbsAGenDAO extends FwTableDAO<EdIndvMbsCargo>
{
	public EdIndvMbsAGenDAO()
	{
		// Lists the same 14 columns as EdIndvMbsGenDAO, ending with UNIQUE_TRANS_ID, HISTORY_SEQ
		// and ARCHIVE_DT; neither class names a key column.
		super(EdIndvMbsCargo.class, "ED_INDV_MBS_A", 1,
				new String[] { },
				new String[] { "CASE_NUM", "EDG_TRACE_ID", "INDV_ID", "MBS_BEGIN_DT", "MBS_CD", "OVERWRITE_SW",
						"SOURCE_IND", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT",
						"UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}
