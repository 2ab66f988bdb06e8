/*
 * Binds EdPurgeTriggerCargo to ED_PURGE_TRIGGER. The constructor is the class's only member, so
 * every operation is inherited from FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.EdPurgeTriggerCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table ED_PURGE_TRIGGER (history type 0, key EDG_TRACE_ID).
 */
public class EdPurgeTriggerGenDAO extends FwTableDAO<EdPurgeTriggerCargo>
{
	public EdPurgeTriggerGenDAO()
	{
		// EDG_TRACE_ID leads the column list as the single key. Eight data columns in alphabetical
		// order follow it, then the audit columns.
		super(EdPurgeTriggerCargo.class, "ED_PURGE_TRIGGER", 0,
				new String[] { "EDG_TRACE_ID" },
				new String[] { "EDG_TRACE_ID", "CASE_NUM", "CURRENT_ELIG_IND", "EDBC_RUN_DT", "EDG_NUM",
						"EDG_TRANSACTION_ID", "PARTITION_CRITERIA", "PROGRAM_CD", "TYPE_OF_ASSISTANCE_CD",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
