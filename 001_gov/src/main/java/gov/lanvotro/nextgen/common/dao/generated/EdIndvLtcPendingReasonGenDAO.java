/*
 * Binds ED_INDV_LTC_PENDING_REASON to its cargo class through one FwTableDAO constructor call and
 * declares nothing else.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.EdIndvLtcPendingReasonCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table ED_INDV_LTC_PENDING_REASON (history type 0, key EDG_TRACE_ID).
 */
public class EdIndvLtcPendingReasonGenDAO extends FwTableDAO<EdIndvLtcPendingReasonCargo>
{
	public EdIndvLtcPendingReasonGenDAO()
	{
		// 12 columns with the key EDG_TRACE_ID first; unlike the history-type-1 DAOs here, no
		// UNIQUE_TRANS_ID or HISTORY_SEQ column is listed.
		super(EdIndvLtcPendingReasonCargo.class, "ED_INDV_LTC_PENDING_REASON", 0,
				new String[] { "EDG_TRACE_ID" },
				new String[] { "EDG_TRACE_ID", "CASE_NUM", "DELETE_SW", "INDV_ID", "PEND_SEQUENCE_NUM",
						"PENDING_REASON_CD", "PROCESS_ID", "VOID_SW", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
