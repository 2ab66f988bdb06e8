/*
 * Maps VPmAuthStatusDtCargo onto V_PM_AUTH_STATUS_DT as a configuration-only FwTableDAO subclass.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VPmAuthStatusDtCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_PM_AUTH_STATUS_DT (history type 0, key ROWID).
 */
public class VPmAuthStatusDtGenDAO extends FwTableDAO<VPmAuthStatusDtCargo>
{
	public VPmAuthStatusDtGenDAO()
	{
		// The key array is empty, and no view-specific column is listed; the audit columns are the
		// whole list.
		super(VPmAuthStatusDtCargo.class, "V_PM_AUTH_STATUS_DT", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
