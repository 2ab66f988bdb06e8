/*
 * Binds the table ED_ELIG_NOTICE_REASONS to EdEligNoticeReasonsCargo through FwTableDAO and adds
 * no methods, so every operation it offers is inherited.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table ED_ELIG_NOTICE_REASONS (history type 1, key EDG_TRACE_ID).
 */
public class EdEligNoticeReasonsGenDAO extends FwTableDAO<EdEligNoticeReasonsCargo>
{
	public EdEligNoticeReasonsGenDAO()
	{
		// EDG_TRACE_ID is both the only key and the first of the eleven columns, which end with
		// UNIQUE_TRANS_ID, HISTORY_SEQ and ARCHIVE_DT.
		super(EdEligNoticeReasonsCargo.class, "ED_ELIG_NOTICE_REASONS", 1,
				new String[] { "EDG_TRACE_ID" },
				new String[] { "EDG_TRACE_ID", "ACTION_CODE", "CASE_NUM", "FAILURE_REASON_CODE", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}
