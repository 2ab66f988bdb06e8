/*
 * Maps the history table ED_INDV_NOTICE_REASONS_A onto EdIndvNoticeReasonsCargo, shared with
 * EdIndvNoticeReasonsGenDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table ED_INDV_NOTICE_REASONS_A (history type 1, key ROWID).
 */
public class EdIndvNoticeReasonsAGenDAO extends FwTableDAO<EdIndvNoticeReasonsCargo>
{
	public EdIndvNoticeReasonsAGenDAO()
	{
		// Same 11 columns as the base DAO, but EDG_TRACE_ID is not passed as a key here: the key
		// array is empty.
		super(EdIndvNoticeReasonsCargo.class, "ED_INDV_NOTICE_REASONS_A", 1,
				new String[] { },
				new String[] { "EDG_TRACE_ID", "CASE_NUM", "FAILURE_REASON_CODE", "INDV_ID", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}
