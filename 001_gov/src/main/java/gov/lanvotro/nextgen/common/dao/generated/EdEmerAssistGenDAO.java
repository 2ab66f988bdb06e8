/*
 * Binds the table ED_EMER_ASSIST to EdEmerAssistCargo through FwTableDAO and adds no methods of
 * its own.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.EdEmerAssistCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table ED_EMER_ASSIST (history type 0, key EMER_ASSIST_SEQ_NUM).
 */
public class EdEmerAssistGenDAO extends FwTableDAO<EdEmerAssistCargo>
{
	public EdEmerAssistGenDAO()
	{
		// EMER_ASSIST_SEQ_NUM is the only key. The trace column here is spelled EDGE_TRACE_ID, not
		// EDG_TRACE_ID as in the other DAOs, so code that names columns must use this spelling for
		// this table.
		super(EdEmerAssistCargo.class, "ED_EMER_ASSIST", 0,
				new String[] { "EMER_ASSIST_SEQ_NUM" },
				new String[] { "EMER_ASSIST_SEQ_NUM", "AMT_REQUESTED", "BEGIN_DT", "CASE_NUM", "CG_STATUS_CD",
						"CURRENT_ELIG_IND", "EDGE_TRACE_ID", "ELIGIBLE_AMT", "END_DT", "FAILURE_REASON_CD",
						"INCOME_ALLOCATED", "OUTCOME_STATUS_CD", "OVERRIDE_SW", "REQ_DATE", "SERVICE_TYPE_CD",
						"TYPE_OF_ASSISTANCE_CD", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
