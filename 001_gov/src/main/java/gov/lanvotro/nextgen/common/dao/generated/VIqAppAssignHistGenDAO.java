/*
 * Binds table V_IQ_APP_ASSIGN_HIST to VIqAppAssignHistCargo, adding only a constructor to
 * FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VIqAppAssignHistCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_IQ_APP_ASSIGN_HIST (history type 0, key ROWID).
 */
public class VIqAppAssignHistGenDAO extends FwTableDAO<VIqAppAssignHistCargo>
{
	public VIqAppAssignHistGenDAO()
	{
		// The key array is empty, and APP_NUM is the one data column listed before the create and
		// update user and date fields.
		super(VIqAppAssignHistCargo.class, "V_IQ_APP_ASSIGN_HIST", 0,
				new String[] {  },
				new String[] { "APP_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
