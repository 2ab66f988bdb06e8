/*
 * Binds the table ED_ELIG_NOTICE_REASONS_A to EdEligNoticeReasonsCargo through FwTableDAO and adds
 * no methods, so every operation it offers is inherited.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table ED_ELIG_NOTICE_REASONS_A (history type 1, key ROWID).
 */
public class EdEligNoticeReasonsAGenDAO extends FwTableDAO<EdEligNoticeReasonsCargo>
{
	public EdEligNoticeReasonsAGenDAO()
	{
		// The key array is empty, and the eleven columns match EdEligNoticeReasonsGenDAO name for
		// name and in the same order.
		super(EdEligNoticeReasonsCargo.class, "ED_ELIG_NOTICE_REASONS_A", 1,
				new String[] { },
				new String[] { "EDG_TRACE_ID", "ACTION_CODE", "CASE_NUM", "FAILURE_REASON_CODE", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}
