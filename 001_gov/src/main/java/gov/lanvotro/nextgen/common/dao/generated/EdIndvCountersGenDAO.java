/*
 * Binds the table ED_INDV_COUNTERS to EdIndvCountersCargo through FwTableDAO and adds no methods.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCountersCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table ED_INDV_COUNTERS (history type 0, key CHILD_INDV_ID).
 */
public class EdIndvCountersGenDAO extends FwTableDAO<EdIndvCountersCargo>
{
	public EdIndvCountersGenDAO()
	{
		// CHILD_INDV_ID is the only key, while INDV_ID is a separate plain column; the fifteen
		// columns hold no history columns.
		super(EdIndvCountersCargo.class, "ED_INDV_COUNTERS", 0,
				new String[] { "CHILD_INDV_ID" },
				new String[] { "CHILD_INDV_ID", "CASE_NUM", "COUNTER_BEGIN_DT", "COUNTER_END_DT", "COUNTER_TYPE_CD",
						"DI_IND", "EDG_NUM", "EDG_TRACE_ID", "ET_EXEMPT_RSN_CD", "INDV_ID", "PROGRAM_CD",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
