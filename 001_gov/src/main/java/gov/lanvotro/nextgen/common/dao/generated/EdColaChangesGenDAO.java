/*
 * Maps EdColaChangesCargo onto ED_COLA_CHANGES through FwTableDAO, with EDG_TRACE_ID as the sole
 * key and the flag 0.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.EdColaChangesCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table ED_COLA_CHANGES (history type 0, key EDG_TRACE_ID).
 */
public class EdColaChangesGenDAO extends FwTableDAO<EdColaChangesCargo>
{
	/**
	 * Every instance gets the same configuration.
	 */
	public EdColaChangesGenDAO()
	{
		// EDG_TRACE_ID leads the list, and CASE_NUM and EDG_NUM are plain columns. No sequence is
		// registered for the key, and no history columns are listed.
		super(EdColaChangesCargo.class, "ED_COLA_CHANGES", 0,
				new String[] { "EDG_TRACE_ID" },
				new String[] { "EDG_TRACE_ID", "CASE_NUM", "COLA_MONTH", "DI_NOTICE_TRIGGERED_SW", "ED_NOTICE_SET_SW",
						"EDBC_RUN_DT", "EDG_NUM", "NOTICE_REASON", "TRIGGER_CD", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
