/*
 * Maps VPmEnStatusDcIndvCargo onto V_PM_EN_STATUS_DC_INDV with no logic of its own.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VPmEnStatusDcIndvCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_PM_EN_STATUS_DC_INDV (history type 0, key ROWID).
 */
public class VPmEnStatusDcIndvGenDAO extends FwTableDAO<VPmEnStatusDcIndvCargo>
{
	public VPmEnStatusDcIndvGenDAO()
	{
		// As in the other audit-only DAOs, there is no key column, and only the four create and
		// update columns are named.
		super(VPmEnStatusDcIndvCargo.class, "V_PM_EN_STATUS_DC_INDV", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
