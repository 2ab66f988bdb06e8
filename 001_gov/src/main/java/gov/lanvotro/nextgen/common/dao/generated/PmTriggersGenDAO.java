/*
 * Maps PmTriggersCargo rows to PM_TRIGGERS by passing fixed table metadata to FwTableDAO; the
 * class adds no members beyond its constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.PmTriggersCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table PM_TRIGGERS (history type 0, key PROVIDER_ID).
 */
public class PmTriggersGenDAO extends FwTableDAO<PmTriggersCargo>
{
	public PmTriggersGenDAO()
	{
		// Twelve columns are passed. PROVIDER_ID is the only key, so CASE_NUM, INDV_ID, TRIGGER_CD
		// and the other non-audit columns are ordinary columns.
		super(PmTriggersCargo.class, "PM_TRIGGERS", 0,
				new String[] { "PROVIDER_ID" },
				new String[] { "PROVIDER_ID", "BEGIN_DT", "CASE_NUM", "INDV_ID", "KEY_DATA", "PM_INTERFACE_NAME_CD",
						"PROCESS_IND", "TRIGGER_CD", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
