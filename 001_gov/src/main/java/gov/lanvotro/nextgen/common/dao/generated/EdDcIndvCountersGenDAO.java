/*
 * Maps EdDcIndvCountersCargo onto ED_DC_INDV_COUNTERS through FwTableDAO, keyed on CHILD_INDV_ID
 * alone, with the flag 0.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.EdDcIndvCountersCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table ED_DC_INDV_COUNTERS (history type 0, key CHILD_INDV_ID).
 */
public class EdDcIndvCountersGenDAO extends FwTableDAO<EdDcIndvCountersCargo>
{
	/**
	 * No arguments, so every instance is configured identically.
	 */
	public EdDcIndvCountersGenDAO()
	{
		// The key is CHILD_INDV_ID, and it leads the list. INDV_ID, CASE_NUM and EDG_NUM are
		// listed as plain columns and take no part in the key.
		super(EdDcIndvCountersCargo.class, "ED_DC_INDV_COUNTERS", 0,
				new String[] { "CHILD_INDV_ID" },
				new String[] { "CHILD_INDV_ID", "CASE_NUM", "COUNTER_BEGIN_DT", "COUNTER_END_DT", "COUNTER_TYPE_CD",
						"EDG_NUM", "EFF_BEGIN_DT", "ET_EXEMPT_RSN_CD", "INDV_ID", "PROGRAM_CD", "VOID_SW",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
