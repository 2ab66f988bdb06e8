/*
 * Binds the table ED_INACTIVE_INDV_TRIGGER to EdInactiveIndvTriggerCargo through FwTableDAO and
 * adds no methods.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.EdInactiveIndvTriggerCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table ED_INACTIVE_INDV_TRIGGER (history type 0, key ROWID).
 */
public class EdInactiveIndvTriggerGenDAO extends FwTableDAO<EdInactiveIndvTriggerCargo>
{
	public EdInactiveIndvTriggerGenDAO()
	{
		// The key array is empty; CASE_NUM, CERTIFICATION_DT, INDV_ID and PROCESS_SW precede the
		// four audit columns.
		super(EdInactiveIndvTriggerCargo.class, "ED_INACTIVE_INDV_TRIGGER", 0,
				new String[] {  },
				new String[] { "CASE_NUM", "CERTIFICATION_DT", "INDV_ID", "PROCESS_SW", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
