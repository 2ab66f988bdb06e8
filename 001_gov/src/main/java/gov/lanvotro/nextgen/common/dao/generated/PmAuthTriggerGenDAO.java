/*
 * Binds PmAuthTriggerCargo to PM_AUTH_TRIGGER with history type 0. All behavior is inherited from
 * FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.PmAuthTriggerCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table PM_AUTH_TRIGGER (history type 0, key ROWID).
 */
public class PmAuthTriggerGenDAO extends FwTableDAO<PmAuthTriggerCargo>
{
	public PmAuthTriggerGenDAO()
	{
		// Passes an empty key array, and only the four audit columns are listed.
		super(PmAuthTriggerCargo.class, "PM_AUTH_TRIGGER", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
