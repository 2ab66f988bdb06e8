/*
 * Binds ED_INDV_NOTICE_REASONS to EdIndvNoticeReasonsCargo through a single FwTableDAO constructor
 * call.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table ED_INDV_NOTICE_REASONS (history type 1, key EDG_TRACE_ID).
 */
public class EdIndvNoticeReasonsGenDAO extends FwTableDAO<EdIndvNoticeReasonsCargo>
{
	public EdIndvNoticeReasonsGenDAO()
	{
		// EDG_TRACE_ID is the one key and the first of 11 columns; the list is kept equal to the
		// _A DAO's, which passes no key.
		super(EdIndvNoticeReasonsCargo.class, "ED_INDV_NOTICE_REASONS", 1,
				new String[] { "EDG_TRACE_ID" },
				new String[] { "EDG_TRACE_ID", "CASE_NUM", "FAILURE_REASON_CODE", "INDV_ID", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}
